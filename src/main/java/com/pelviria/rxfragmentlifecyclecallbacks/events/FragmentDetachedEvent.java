package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onDetach()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentDetachedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onDetach takes no arguments.
     */
    public FragmentDetachedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
