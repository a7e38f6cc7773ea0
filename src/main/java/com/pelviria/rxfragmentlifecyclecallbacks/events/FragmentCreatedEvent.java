package com.pelviria.rxfragmentlifecyclecallbacks.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onCreate(Bundle)}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentCreatedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {
    /**
     * Null on a first creation, non-null only when the fragment is restored from saved state.
     */
    private final Bundle savedInstanceState;

    public FragmentCreatedEvent(final FragmentManager fm, final F fragment,
            final Bundle savedInstanceState) {
        super(fm, fragment);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Returns the Bundle passed to the {@link Fragment#onCreate(Bundle)}.
     *
     * @return the Bundle passed to the {@link Fragment#onCreate(Bundle)}.
     */
    public Bundle getSavedInstanceState() {
        // Returns the same Bundle reference that was passed in, not a copy.
        return savedInstanceState;
    }

}
