package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onStop()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentStoppedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onStop takes no arguments.
     */
    public FragmentStoppedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
