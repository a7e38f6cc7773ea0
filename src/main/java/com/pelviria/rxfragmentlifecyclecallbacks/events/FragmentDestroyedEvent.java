package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onDestroy()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentDestroyedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onDestroy takes no arguments.
     */
    public FragmentDestroyedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
