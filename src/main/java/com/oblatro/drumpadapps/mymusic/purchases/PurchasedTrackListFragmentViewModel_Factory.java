/*
 * Assembles PurchasedTrackListFragmentViewModel instances for Dagger from six providers: the
 * Application, the tracks database, media playback, library-track conversion, subscription lookup
 * and soundpack downloading. Creating the factory, whether through the constructor or create, only
 * records the providers. The get method resolves all six in one pass and forwards them in the same
 * order to newInstance, which calls the view-model constructor. Since the providers are asked on
 * every get call, each view model receives whatever values they return at that time, whether new
 * or shared.
 */
package com.oblatro.drumpadapps.mymusic.purchases;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.library.LibraryTrackConverter;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedTrackListFragmentViewModel_Factory implements Factory<PurchasedTrackListFragmentViewModel> {
  /**
   * There is one provider field for each constructor parameter of the view model, and each is kept
   * for the factory's lifetime.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  private final Provider<LibraryTrackConverter> libraryTrackConverterProvider;

  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  /**
   * Stores the providers without resolving them, so creating the factory does not touch the
   * database, the media player or the downloader.
   */
  public PurchasedTrackListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LibraryTrackConverter> libraryTrackConverterProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.libraryTrackConverterProvider = libraryTrackConverterProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.soundpacksDownloaderProvider = soundpacksDownloaderProvider;
  }

  @Override
  public PurchasedTrackListFragmentViewModel get() {
    // All six providers are resolved left to right before the view model exists, so if any
    // provider throws, no view model is created.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), mediaPlayerAdapterProvider.get(), libraryTrackConverterProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), soundpacksDownloaderProvider.get());
  }

  public static PurchasedTrackListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LibraryTrackConverter> libraryTrackConverterProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    return new PurchasedTrackListFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, mediaPlayerAdapterProvider, libraryTrackConverterProvider, getCurrentSubscriptionInfoInteractorProvider, soundpacksDownloaderProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies that are already resolved,
   * without using the providers.
   */
  public static PurchasedTrackListFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, MediaPlayerAdapter mediaPlayerAdapter,
      LibraryTrackConverter libraryTrackConverter,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      SoundpacksDownloader soundpacksDownloader) {
    return new PurchasedTrackListFragmentViewModel(application, tracksDatabase, mediaPlayerAdapter, libraryTrackConverter, getCurrentSubscriptionInfoInteractor, soundpacksDownloader);
  }
}
