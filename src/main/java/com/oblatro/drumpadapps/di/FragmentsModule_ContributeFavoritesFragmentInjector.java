package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory for {@link FavoritesFragment} into the Dagger injector map.
 */
@dagger.Module(subcomponents = FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeFavoritesFragmentInjector {
  private FragmentsModule_ContributeFavoritesFragmentInjector() {}

  /**
   * The key must be FavoritesFragment.class for the injector map lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
