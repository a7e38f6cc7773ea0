/*
 * Sets the two injected members of a TrackTutorialCompleteFragment: the android injector held by
 * its DaggerFragment base, and the view model factory it receives through setViewModelFactory.
 * create() wraps the two providers, and each injectMembers call reads both of them once, in that
 * order.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.di.TrackTutorialCompleteFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackTutorialCompleteFragment_MembersInjector implements MembersInjector<TrackTutorialCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackTutorialCompleteFragmentViewModelFactory> viewModelFactoryProvider;

  public TrackTutorialCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackTutorialCompleteFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrackTutorialCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackTutorialCompleteFragmentViewModelFactory> viewModelFactoryProvider) {
    return new TrackTutorialCompleteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackTutorialCompleteFragment instance) {
    // The base type's injector is set before the fragment's own setter, the same order the
    // TrackPreviewFragment injector uses. If androidInjectorProvider throws, setViewModelFactory
    // is never called and the fragment keeps no factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSetViewModelFactory(TrackTutorialCompleteFragment instance,
      TrackTutorialCompleteFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
