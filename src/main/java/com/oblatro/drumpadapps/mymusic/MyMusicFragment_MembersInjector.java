/*
 * Injects dependencies into an existing MyMusicFragment, first the Android injector used by
 * dagger.android and then the view-model factory through the fragment's setter. Both values come
 * from providers that are resolved on every injectMembers call, so the fragment gets each
 * provider's current value rather than one cached here.
 */
package com.oblatro.drumpadapps.mymusic;

import com.oblatro.drumpadapps.di.MyMusicFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyMusicFragment_MembersInjector implements MembersInjector<MyMusicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MyMusicFragmentViewModelFactory> viewModelFactoryProvider;

  public MyMusicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyMusicFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyMusicFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MyMusicFragmentViewModelFactory> viewModelFactoryProvider) {
    return new MyMusicFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyMusicFragment instance) {
    // The inherited injector is set before the fragment's own view-model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because it is public and static, other injection code can set the factory on a fragment
   * without holding an instance of this injector.
   */
  public static void injectSetViewModelFactory(MyMusicFragment instance,
      MyMusicFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
