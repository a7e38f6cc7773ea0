package com.pelviria.rxfragmentlifecyclecallbacks.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link Fragment#onSaveInstanceState(Bundle)}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentSaveInstanceStateEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {
    /**
     * The Bundle the state is written into, so changes made through this reference become part of
     * the saved state.
     */
    private final Bundle outState;

    public FragmentSaveInstanceStateEvent(final FragmentManager fm, final F fragment,
            final Bundle outState) {
        super(fm, fragment);
        this.outState = outState;
    }

    /**
     * Returns the Bundle passed to the {@link Fragment#onSaveInstanceState(Bundle)}.
     *
     * @return the Bundle passed to the {@link Fragment#onSaveInstanceState(Bundle)}.
     */
    public Bundle getOutState() {
        // Returns the live out Bundle, not a copy.
        return outState;
    }

}
