/*
 * Lets dagger.android inject SavedTracksFragment. The nested subcomponent's factory is bound into
 * the map of injector factories under the fragment's class, so an injection request for that
 * fragment finds this entry, creates the subcomponent and fills the fragment's members.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSavedTracksFragmentInjector {
    /**
     * The private constructor stops instances; Dagger only reads the annotations.
     */
    private FragmentsModule_ContributeSavedTracksFragmentInjector() {
    }

    /**
     * The factory itself becomes the map value, so a second entry keyed by SavedTracksFragment in
     * the same component fails as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedTracksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SavedTracksFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface SavedTracksFragmentSubcomponent extends AndroidInjector<SavedTracksFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedTracksFragment> {
        }
    }
}
