package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onPause()}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentPausedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {

    /**
     * Carries only the FragmentManager and the fragment, because onPause takes no arguments.
     */
    public FragmentPausedEvent(final FragmentManager fm, final F fragment) {
        super(fm, fragment);
    }

}
