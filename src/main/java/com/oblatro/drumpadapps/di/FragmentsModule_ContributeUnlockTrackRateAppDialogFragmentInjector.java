/*
 * Wires UnlockTrackRateAppDialogFragment into member injection. A subcomponent for the dialog
 * fragment is declared, and its factory is put into the class-keyed map of AndroidInjector
 * factories. Injecting the dialog then uses that entry to create the subcomponent.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector {
    /**
     * Only the annotations are used, so no instance is ever needed.
     */
    private FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(UnlockTrackRateAppDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        UnlockTrackRateAppDialogFragmentSubcomponent.Factory builder
    );

    /**
     * The subcomponent is tied to exactly this dialog class as its injection target.
     */
    @Subcomponent
    public interface UnlockTrackRateAppDialogFragmentSubcomponent extends AndroidInjector<UnlockTrackRateAppDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UnlockTrackRateAppDialogFragment> {
        }
    }
}
