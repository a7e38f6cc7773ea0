/*
 * Registers TrackTutorialCompleteFragment with dagger.android. The subcomponent factory declared
 * here is bound into the multibound map under the fragment's class. When the fragment is injected,
 * that entry supplies a subcomponent that fills its members.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector {
    private FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector() {
    }

    /**
     * The value type is widened to AndroidInjector.Factory<?> so factories for different fragments
     * can share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackTutorialCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        TrackTutorialCompleteFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface TrackTutorialCompleteFragmentSubcomponent extends AndroidInjector<TrackTutorialCompleteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackTutorialCompleteFragment> {
        }
    }
}
