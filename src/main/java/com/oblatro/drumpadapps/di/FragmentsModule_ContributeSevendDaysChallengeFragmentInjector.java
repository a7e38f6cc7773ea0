/*
 * Wires SevendDaysChallengeFragment into dagger.android. The subcomponent declared here injects
 * that fragment, and its factory is added to the multibound map keyed by the fragment's class.
 * That map is where an injection call for the fragment finds it.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSevendDaysChallengeFragmentInjector {
    /**
     * The class is never instantiated; only its annotations matter.
     */
    private FragmentsModule_ContributeSevendDaysChallengeFragmentInjector() {
    }

    /**
     * The key must match the injected fragment's exact class, since the map lookup uses that
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(SevendDaysChallengeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SevendDaysChallengeFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface SevendDaysChallengeFragmentSubcomponent extends AndroidInjector<SevendDaysChallengeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SevendDaysChallengeFragment> {
        }
    }
}
