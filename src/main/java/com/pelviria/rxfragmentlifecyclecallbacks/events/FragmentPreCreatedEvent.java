package com.pelviria.rxfragmentlifecyclecallbacks.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link FragmentManager.FragmentLifecycleCallbacks#onFragmentPreCreated(FragmentManager, Fragment, Bundle)}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentPreCreatedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {
    /**
     * Null on a first creation; this event comes before onCreate, so the fragment has not read the
     * Bundle yet.
     */
    private final Bundle savedInstanceState;

    public FragmentPreCreatedEvent(final FragmentManager fm, final F fragment,
            final Bundle savedInstanceState) {
        super(fm, fragment);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Returns the Bundle passed to the {@link FragmentManager.FragmentLifecycleCallbacks#onFragmentPreCreated(FragmentManager, Fragment, Bundle)}.
     *
     * @return the Bundle passed to the {@link FragmentManager.FragmentLifecycleCallbacks#onFragmentPreCreated(FragmentManager, Fragment, Bundle)}.
     */
    public Bundle getSavedInstanceState() {
        // Returns the same Bundle reference, so writes to it before onCreate runs are seen by the
        // fragment.
        return savedInstanceState;
    }

}
