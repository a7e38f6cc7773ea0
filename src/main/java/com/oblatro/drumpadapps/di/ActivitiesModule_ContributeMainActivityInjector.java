package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link MainActivity} into the Dagger injector map.
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeMainActivityInjector {
  private ActivitiesModule_ContributeMainActivityInjector() {}

  /**
   * The map key is MainActivity.class, so only that exact class is injected through this
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
