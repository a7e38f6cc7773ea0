/*
 * Injects an existing LessonResultFragment. injectMembers sets the dispatching Android injector on
 * its DaggerFragment base and then passes a LessonResultFragmentViewModelFactory to the fragment's
 * setViewModelFactory. Both values come from providers stored at construction and are resolved on
 * each call. The static create wraps the constructor, and injectSetViewModelFactory sets the
 * factory alone.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.di.LessonResultFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonResultFragment_MembersInjector
    implements MembersInjector<LessonResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LessonResultFragmentViewModelFactory> viewModelFactoryProvider;

  public LessonResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LessonResultFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LessonResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LessonResultFragmentViewModelFactory> viewModelFactoryProvider) {
    return new LessonResultFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LessonResultFragment instance) {
    // The base-class injector goes first, then the fragment's own setter, and each provider is
    // read once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSetViewModelFactory(
      LessonResultFragment instance, LessonResultFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
