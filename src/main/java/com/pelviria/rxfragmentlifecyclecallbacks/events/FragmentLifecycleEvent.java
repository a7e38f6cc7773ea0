package com.pelviria.rxfragmentlifecyclecallbacks.events;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A base event that represents certain Fragment's lifecycle event and the Fragment itself.
 *
 * @param <F> type of the Fragment.
 */
public abstract class FragmentLifecycleEvent<F extends Fragment> {
    /**
     * Both fields are final and set once, so an event never changes after it is built; neither is
     * checked for null.
     */
    private final FragmentManager fragmentManager;
    private final F fragment;

    public FragmentLifecycleEvent(final FragmentManager fm, final F fragment) {
        this.fragmentManager = fm;
        this.fragment = fragment;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public F getFragment() {
        return fragment;
    }

}
