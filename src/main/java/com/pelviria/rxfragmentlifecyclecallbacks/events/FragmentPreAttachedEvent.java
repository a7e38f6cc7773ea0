package com.pelviria.rxfragmentlifecyclecallbacks.events;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * An event that represents calling of the {@link FragmentManager.FragmentLifecycleCallbacks#onFragmentPreAttached(FragmentManager, Fragment, Context)}.
 *
 * @param <F> type of the Fragment.
 */
public class FragmentPreAttachedEvent<F extends Fragment> extends FragmentLifecycleEvent<F> {
    /**
     * Held for the event's lifetime, so keeping the event also keeps the Context reachable.
     */
    private final Context context;

    public FragmentPreAttachedEvent(final FragmentManager fm, final F fragment,
            final Context context) {
        super(fm, fragment);
        this.context = context;
    }

    /**
     * Returns the Context given at construction; it is the same Context later passed to the attach
     * callback.
     */
    public Context getContext() {
        return context;
    }

}
