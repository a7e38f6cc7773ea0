/*
 * Registers SettingsFragment for member injection. The subcomponent factory is put into the
 * class-keyed map of AndroidInjector factories, and the injector for a SettingsFragment is built
 * from it when that fragment asks to be injected.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSeettingsFragmentInjector {
    private FragmentsModule_ContributeSeettingsFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SettingsFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        /**
         * The inherited create method takes the fragment instance and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
