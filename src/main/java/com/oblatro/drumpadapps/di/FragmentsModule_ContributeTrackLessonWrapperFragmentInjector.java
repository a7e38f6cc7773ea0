/*
 * Makes TrackLessonWrapperFragment injectable. The module names its subcomponent and adds that
 * subcomponent's factory to the class-keyed injector map. Injecting the fragment then finds the
 * factory by class and uses a subcomponent created for that instance.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.tutorial.TrackLessonWrapperFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeTrackLessonWrapperFragmentInjector.TrackLessonWrapperFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeTrackLessonWrapperFragmentInjector {
    private FragmentsModule_ContributeTrackLessonWrapperFragmentInjector() {
    }

    /**
     * Binding into the map lets one shared map serve every fragment registered by sibling modules.
     */
    @Binds
    @IntoMap
    @ClassKey(TrackLessonWrapperFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        TrackLessonWrapperFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface TrackLessonWrapperFragmentSubcomponent extends AndroidInjector<TrackLessonWrapperFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrackLessonWrapperFragment> {
        }
    }
}
