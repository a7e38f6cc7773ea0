/*
 * Makes WebViewFragment injectable. Its subcomponent factory is bound into the map of injector
 * factories keyed by the fragment's class, and injection of the fragment is served from that
 * entry.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.settings.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what lets Dagger build the nested subcomponent as a child.
 */
@Module(subcomponents = FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeWebViewFragmentInjector {
    private FragmentsModule_ContributeWebViewFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        WebViewFragmentSubcomponent.Factory builder
    );

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }
}
