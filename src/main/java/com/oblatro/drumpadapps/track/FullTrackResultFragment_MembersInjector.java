/*
 * Completes injection of an already built FullTrackResultFragment by setting the dispatching
 * Android injector on its DaggerFragment base and then its view model factory through
 * setViewModelFactory. Both values come from providers kept since construction and are resolved
 * again on each injectMembers call. create wraps the constructor, and the static setter helper
 * lets a caller set the factory from a value it already has.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.di.FullTrackResultFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FullTrackResultFragment_MembersInjector
    implements MembersInjector<FullTrackResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FullTrackResultFragmentViewModelFactory> viewModelFactoryProvider;

  public FullTrackResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FullTrackResultFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullTrackResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FullTrackResultFragmentViewModelFactory> viewModelFactoryProvider) {
    return new FullTrackResultFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullTrackResultFragment instance) {
    // The base injector is set before the fragment's own factory, the same order the other
    // fragment injectors use.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSetViewModelFactory(
      FullTrackResultFragment instance, FullTrackResultFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
