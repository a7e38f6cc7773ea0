/*
 * Registers TrackLessonListFragment with dagger.android. A subcomponent for the fragment is
 * declared, and its factory is bound into the map of injector factories under the fragment's
 * class. An injection request for this fragment is served from that map entry.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTrackLessonListFragmentInjector {
    private FragmentsModule_ContributeTrackLessonListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TrackLessonListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        TrackLessonListFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface TrackLessonListFragmentSubcomponent extends AndroidInjector<TrackLessonListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackLessonListFragment> {
        }
    }
}
