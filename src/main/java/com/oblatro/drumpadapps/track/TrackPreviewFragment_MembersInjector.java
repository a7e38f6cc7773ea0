/*
 * Fills in the injected members of a TrackPreviewFragment after the fragment object already
 * exists, following Dagger's MembersInjector contract. Five providers are kept: one for the
 * android injector that the DaggerFragment base type stores, and four for values the fragment
 * receives through its own setter methods. Each injectMembers call asks every provider once and
 * passes the result in, so these members stay unset until injectMembers has run on that fragment.
 */
package com.oblatro.drumpadapps.track;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.di.TrackPreviewFragmentViewModelFactory;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TrackPreviewFragment_MembersInjector implements MembersInjector<TrackPreviewFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call gets whatever instance its
   * binding supplies, fresh or shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TrackPreviewFragmentViewModelFactory> viewModelFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetComplexityImageResourseInteractor> setComplexityImageResourseInteractorProvider;

  private final Provider<TrialInfoFormatter> trialInfoFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TrackPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackPreviewFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetComplexityImageResourseInteractor> setComplexityImageResourseInteractorProvider,
      Provider<TrialInfoFormatter> trialInfoFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.setComplexityImageResourseInteractorProvider = setComplexityImageResourseInteractorProvider;
    this.trialInfoFormatterProvider = trialInfoFormatterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<TrackPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TrackPreviewFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetComplexityImageResourseInteractor> setComplexityImageResourseInteractorProvider,
      Provider<TrialInfoFormatter> trialInfoFormatterProvider) {
    return new TrackPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, setComplexityImageResourseInteractorProvider, trialInfoFormatterProvider);
  }

  @Override
  public void injectMembers(TrackPreviewFragment instance) {
    // The android injector is set first through the helper for the DaggerFragment base, then the
    // fragment's own setters run in a fixed order. If a provider throws, the setters after it are
    // not called. Values are passed on without null checks.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetAnalytics(instance, analyticsProvider.get());
    injectSetSetComplexityImageResourseInteractor(instance, setComplexityImageResourseInteractorProvider.get());
    injectSetTrialInfoFormatter(instance, trialInfoFormatterProvider.get());
  }

  /**
   * Each static inject method makes exactly one setter call, so it can be used alone to set a
   * single member on an existing fragment.
   */
  public static void injectSetViewModelFactory(TrackPreviewFragment instance,
      TrackPreviewFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }

  public static void injectSetAnalytics(TrackPreviewFragment instance, Analytics analytics) {
    instance.setAnalytics(analytics);
  }

  public static void injectSetSetComplexityImageResourseInteractor(
      TrackPreviewFragment instance,
      GetComplexityImageResourseInteractor setComplexityImageResourseInteractor) {
    instance.setSetComplexityImageResourseInteractor(setComplexityImageResourseInteractor);
  }

  public static void injectSetTrialInfoFormatter(TrackPreviewFragment instance,
      TrialInfoFormatter trialInfoFormatter) {
    instance.setTrialInfoFormatter(trialInfoFormatter);
  }
}
