/*
 * Fills the injectable members of a TrackLessonListFragment after the fragment has been created
 * elsewhere. injectMembers first sets the Android injector through DaggerFragment's own members
 * injector, then hands a view model factory to the fragment's setter. Both values come from
 * providers fetched at injection time, so the fragment must pass through injectMembers before it
 * uses the view model factory.
 */
package com.oblatro.drumpadapps.tutorial;

import com.oblatro.drumpadapps.di.TrackLessonListFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackLessonListFragment_MembersInjector implements MembersInjector<TrackLessonListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackLessonListFragmentViewModelFactory> viewModelFactoryProvider;

  public TrackLessonListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackLessonListFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrackLessonListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackLessonListFragmentViewModelFactory> viewModelFactoryProvider) {
    return new TrackLessonListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrackLessonListFragment instance) {
    // The parent DaggerFragment members are filled first, so the base fragment's injector is set
    // before the subclass's own member.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so wiring code can inject this member alone; it goes through setViewModelFactory rather
   * than a field, so the fragment's setter decides how the factory is stored.
   */
  public static void injectSetViewModelFactory(TrackLessonListFragment instance,
      TrackLessonListFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
