/*
 * Registers TrackPlayerFragment for dagger.android injection. A subcomponent typed to the fragment
 * is declared, and its factory is bound into the class-keyed map, so injecting that fragment
 * builds the subcomponent and fills its members.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.TrackPlayerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTrackPlayerFragmentInjector {
    private FragmentsModule_ContributeTrackPlayerFragmentInjector() {
    }

    /**
     * Without this map entry, a lookup for TrackPlayerFragment would find no factory for it.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        TrackPlayerFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface TrackPlayerFragmentSubcomponent extends AndroidInjector<TrackPlayerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackPlayerFragment> {
        }
    }
}
