/*
 * Constructs GenreListFragmentViewModel instances for Dagger from nine dependencies: the
 * Application, the tracks database, the media player adapter, the library track converter,
 * analytics, the genre name interactor, the subscription info interactor, the native ads provider
 * and the soundpacks downloader. The constructor and create only store providers, and nothing is
 * resolved until get. At that point get pulls one value from each provider and hands them to
 * newInstance. Every get call therefore builds a new view model, and any provider that itself
 * creates objects produces new ones too.
 */
package com.oblatro.drumpadapps.library;

import android.app.Application;

import com.oblatro.drumpadapps.NativeAdsProvider;
import com.oblatro.drumpadapps.analytics.Analytics;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenreListFragmentViewModel_Factory implements Factory<GenreListFragmentViewModel> {
  /**
   * Providers are held unresolved, so each dependency is fetched only when a view model is
   * actually built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  private final Provider<LibraryTrackConverter> libraryTrackConverterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<NativeAdsProvider> nativeAdsProvider;

  private final Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  /**
   * The argument order here matches create and newInstance, and the providers are stored exactly
   * as given, without null checks.
   */
  public GenreListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LibraryTrackConverter> libraryTrackConverterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetGenreNameInteractor> getGenreNameInteractorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<NativeAdsProvider> nativeAdsProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.libraryTrackConverterProvider = libraryTrackConverterProvider;
    this.analyticsProvider = analyticsProvider;
    this.getGenreNameInteractorProvider = getGenreNameInteractorProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.nativeAdsProvider = nativeAdsProvider;
    this.soundpacksDownloaderProvider = soundpacksDownloaderProvider;
  }

  @Override
  public GenreListFragmentViewModel get() {
    // Each provider is called once per get, in newInstance's parameter order, so building one view
    // model makes nine lookups.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), mediaPlayerAdapterProvider.get(), libraryTrackConverterProvider.get(), analyticsProvider.get(), getGenreNameInteractorProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), nativeAdsProvider.get(), soundpacksDownloaderProvider.get());
  }

  /**
   * Static entry point for wiring code; it returns a new factory on every call rather than a
   * shared one.
   */
  public static GenreListFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LibraryTrackConverter> libraryTrackConverterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GetGenreNameInteractor> getGenreNameInteractorProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<NativeAdsProvider> nativeAdsProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    return new GenreListFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, mediaPlayerAdapterProvider, libraryTrackConverterProvider, analyticsProvider, getGenreNameInteractorProvider, getCurrentSubscriptionInfoInteractorProvider, nativeAdsProvider, soundpacksDownloaderProvider);
  }

  /**
   * Builds the view model from values that are already resolved, passing them to its constructor
   * in this exact order. A change to the view model's constructor signature must be mirrored here,
   * in get, in create and in the fields.
   */
  public static GenreListFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, MediaPlayerAdapter mediaPlayerAdapter,
      LibraryTrackConverter libraryTrackConverter, Analytics analytics,
      GetGenreNameInteractor getGenreNameInteractor,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      NativeAdsProvider nativeAdsProvider, SoundpacksDownloader soundpacksDownloader) {
    return new GenreListFragmentViewModel(application, tracksDatabase, mediaPlayerAdapter, libraryTrackConverter, analytics, getGenreNameInteractor, getCurrentSubscriptionInfoInteractor, nativeAdsProvider, soundpacksDownloader);
  }
}
