/*
 * Provides member injection for SoundpackDownloadProgressDialogFragment. A subcomponent typed to
 * that dialog fragment is declared, and its factory is bound into the class-keyed map of injector
 * factories, so injecting the dialog looks up its class, creates the subcomponent and injects the
 * fields.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector {
    private FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SoundpackDownloadProgressDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SoundpackDownloadProgressDialogFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface SoundpackDownloadProgressDialogFragmentSubcomponent extends AndroidInjector<SoundpackDownloadProgressDialogFragment> {
        /**
         * Each create call takes the dialog instance and yields a subcomponent for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SoundpackDownloadProgressDialogFragment> {
        }
    }
}
