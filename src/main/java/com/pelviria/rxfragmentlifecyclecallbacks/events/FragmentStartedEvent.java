package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onStart()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentStartedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onStart takes no arguments.
     */
    public FragmentStartedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
