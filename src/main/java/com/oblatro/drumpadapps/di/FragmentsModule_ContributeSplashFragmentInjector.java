/*
 * Lets SplashFragment receive injected members. Its subcomponent factory goes into the map of
 * AndroidInjector factories keyed by the fragment's class, and that map entry is used when the
 * fragment is injected.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeSplashFragmentInjector {
    /**
     * Private, so the module is only read by Dagger and not instantiated.
     */
    private FragmentsModule_ContributeSplashFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SplashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SplashFragmentSubcomponent.Factory builder
    );

    /**
     * The subcomponent is a child of whichever component includes this module, so it can use that
     * component's bindings.
     */
    @Subcomponent
    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashFragment> {
        }
    }
}
