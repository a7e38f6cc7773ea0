/*
 * Declares how TrackListFragment is injected. Its subcomponent factory is placed in the map of
 * AndroidInjector factories under the fragment's class, and that entry is looked up when the
 * fragment requests injection.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.library.TrackListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTrackListFragmentInjector {
    private FragmentsModule_ContributeTrackListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TrackListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        TrackListFragmentSubcomponent.Factory builder
    );

    /**
     * The subcomponent has no modules of its own, so it can only use bindings from the enclosing
     * component.
     */
    @Subcomponent
    public interface TrackListFragmentSubcomponent extends AndroidInjector<TrackListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackListFragment> {
        }
    }
}
