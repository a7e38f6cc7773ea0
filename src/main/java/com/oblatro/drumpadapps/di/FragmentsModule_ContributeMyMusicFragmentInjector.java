/*
 * Adds a factory for MyMusicFragment's subcomponent to the class-keyed map of injector factories.
 * An injection request for that fragment looks up its class, gets this factory, creates the
 * subcomponent and injects the instance. The subcomponent names no modules, so every binding comes
 * from its parent.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.MyMusicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeMyMusicFragmentInjector {
  private FragmentsModule_ContributeMyMusicFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MyMusicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyMusicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyMusicFragmentSubcomponent extends AndroidInjector<MyMusicFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyMusicFragment> {}
  }
}
