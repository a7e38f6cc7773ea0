package com.pelviria.rxfragmentlifecyclecallbacks.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onActivityCreated(Bundle)}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentActivityCreatedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {
    /**
     * Null when the fragment is created fresh rather than restored; nothing here replaces it with
     * an empty Bundle.
     */
    private final Bundle savedInstanceState;

    public FragmentActivityCreatedEvent(final FragmentManager fm, final F fragment,
            final Bundle savedInstanceState) {
        super(fm, fragment);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Returns the Bundle passed to the {@link Fragment#onActivityCreated(Bundle)}.
     *
     * @return the Bundle passed to the {@link Fragment#onActivityCreated(Bundle)}.
     */
    public Bundle getSavedInstanceState() {
        // Returns the same Bundle reference that was passed in, not a copy.
        return savedInstanceState;
    }

}
