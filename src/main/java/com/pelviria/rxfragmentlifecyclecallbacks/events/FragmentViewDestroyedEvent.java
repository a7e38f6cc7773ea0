package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onDestroyView()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentViewDestroyedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onDestroyView takes no arguments.
     */
    public FragmentViewDestroyedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
