package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onResume()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentResumedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onResume takes no arguments.
     */
    public FragmentResumedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
