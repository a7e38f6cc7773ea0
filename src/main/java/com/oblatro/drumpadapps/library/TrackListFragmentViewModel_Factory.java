/*
 * Builds TrackListFragmentViewModel instances for Dagger from seven dependencies: the Application,
 * the tracks database, the media player adapter, the library track converter, the subscription
 * info interactor, the genre name interactor and the soundpacks downloader. Construction only
 * stores the providers. get then resolves one value from each provider and passes them to
 * newInstance, so every get produces a new view model. Unlike the genre list view model, this one
 * receives no analytics or native ads dependency, and the subscription interactor comes before the
 * genre name interactor in its argument lists.
 */
package com.oblatro.drumpadapps.library;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.media.MediaPlayerAdapter;
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor;
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackListFragmentViewModel_Factory implements Factory<TrackListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider;

  private final Provider<LibraryTrackConverter> libraryTrackConverterProvider;

  /**
   * This provider comes before the genre name interactor's in every argument list here. The two
   * have different types, so swapping them would fail to compile rather than misbehave.
   */
  private final Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider;

  private final Provider<GetGenreNameInteractor> getGenreNameInteractorProvider;

  private final Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  public TrackListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LibraryTrackConverter> libraryTrackConverterProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetGenreNameInteractor> getGenreNameInteractorProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.mediaPlayerAdapterProvider = mediaPlayerAdapterProvider;
    this.libraryTrackConverterProvider = libraryTrackConverterProvider;
    this.getCurrentSubscriptionInfoInteractorProvider = getCurrentSubscriptionInfoInteractorProvider;
    this.getGenreNameInteractorProvider = getGenreNameInteractorProvider;
    this.soundpacksDownloaderProvider = soundpacksDownloaderProvider;
  }

  @Override
  public TrackListFragmentViewModel get() {
    // Each call makes one lookup per provider, seven in total, in the order newInstance expects.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), mediaPlayerAdapterProvider.get(), libraryTrackConverterProvider.get(), getCurrentSubscriptionInfoInteractorProvider.get(), getGenreNameInteractorProvider.get(), soundpacksDownloaderProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is shared.
   */
  public static TrackListFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<MediaPlayerAdapter> mediaPlayerAdapterProvider,
      Provider<LibraryTrackConverter> libraryTrackConverterProvider,
      Provider<GetCurrentSubscriptionInfoInteractor> getCurrentSubscriptionInfoInteractorProvider,
      Provider<GetGenreNameInteractor> getGenreNameInteractorProvider,
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider) {
    return new TrackListFragmentViewModel_Factory(applicationProvider, tracksDatabaseProvider, mediaPlayerAdapterProvider, libraryTrackConverterProvider, getCurrentSubscriptionInfoInteractorProvider, getGenreNameInteractorProvider, soundpacksDownloaderProvider);
  }

  /**
   * Takes resolved dependencies for callers that bypass providers. Its parameter order must stay
   * in step with the view model's constructor, with get and with create.
   */
  public static TrackListFragmentViewModel newInstance(Application application,
      TracksDatabase tracksDatabase, MediaPlayerAdapter mediaPlayerAdapter,
      LibraryTrackConverter libraryTrackConverter,
      GetCurrentSubscriptionInfoInteractor getCurrentSubscriptionInfoInteractor,
      GetGenreNameInteractor getGenreNameInteractor, SoundpacksDownloader soundpacksDownloader) {
    return new TrackListFragmentViewModel(application, tracksDatabase, mediaPlayerAdapter, libraryTrackConverter, getCurrentSubscriptionInfoInteractor, getGenreNameInteractor, soundpacksDownloader);
  }
}
