/*
 * Lets dagger.android inject MainFragment. The nested subcomponent's factory is filed in the
 * injector-factory map under MainFragment's class, so an injection request for that class finds
 * this factory and builds a subcomponent that fills the fragment's fields.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeMainFragmentInjector {
  private FragmentsModule_ContributeMainFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
