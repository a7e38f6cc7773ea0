package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.library.GenreListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link GenreListFragment} into the Dagger injector map.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeGenreListFragmentInjector {
  private FragmentsModule_ContributeGenreListFragmentInjector() {}

  /**
   * The key must be GenreListFragment.class for dispatching injection to find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GenreListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenreListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GenreListFragmentSubcomponent extends AndroidInjector<GenreListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GenreListFragment> {}
  }
}
