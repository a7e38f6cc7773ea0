/*
 * Builds OnboardingTutorialGenreSelectionFragmentViewModel instances for Dagger. It holds one
 * Provider per constructor argument and resolves both only when get() runs. The static create and
 * newInstance methods let callers either wrap providers in a factory or build the view model
 * directly from dependencies they have already resolved.
 */
package com.oblatro.drumpadapps.onboarding;

import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingTutorialGenreSelectionFragmentViewModel_Factory implements Factory<OnboardingTutorialGenreSelectionFragmentViewModel> {
  /**
   * Providers are stored rather than their values, so each get() asks them again; whether that
   * returns a shared or a new object depends on how each type is bound.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  public OnboardingTutorialGenreSelectionFragmentViewModel_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.soundpacksDownloaderProvider = soundpacksDownloaderProvider;
  }

  @Override
  public OnboardingTutorialGenreSelectionFragmentViewModel get() {
    // Arguments are passed in newInstance's parameter order, analytics first and then the
    // downloader, and each get() call produces a new view model.
    return newInstance(analyticsProvider.get(), soundpacksDownloaderProvider.get());
  }

  public static OnboardingTutorialGenreSelectionFragmentViewModel_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    return new OnboardingTutorialGenreSelectionFragmentViewModel_Factory(analyticsProvider, soundpacksDownloaderProvider);
  }

  public static OnboardingTutorialGenreSelectionFragmentViewModel newInstance(Analytics analytics,
      SoundpacksDownloader soundpacksDownloader) {
    return new OnboardingTutorialGenreSelectionFragmentViewModel(analytics, soundpacksDownloader);
  }
}
