/*
 * Lets TrackPreviewFragment be injected. The nested subcomponent handles the fragment's members,
 * and its factory is added to the map of injector factories keyed by the fragment's class, which
 * is where injection requests for the fragment look.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.TrackPreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTrackPreviewFragmentInjector {
    private FragmentsModule_ContributeTrackPreviewFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TrackPreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        TrackPreviewFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface TrackPreviewFragmentSubcomponent extends AndroidInjector<TrackPreviewFragment> {
        /**
         * create receives the fragment and returns the injector used for that one instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackPreviewFragment> {
        }
    }
}
