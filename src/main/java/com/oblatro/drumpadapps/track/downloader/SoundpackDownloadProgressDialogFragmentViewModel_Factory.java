/*
 * Builds SoundpackDownloadProgressDialogFragmentViewModel instances from a SoundpacksDownloader
 * and a TracksDatabase. The constructor and create() only store the two providers. Both providers
 * are read when get() runs, so every get() call asks them again and constructs a new view model.
 * Whether those two dependencies are shared between view models depends on how the providers are
 * bound.
 */
package com.oblatro.drumpadapps.track.downloader;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundpackDownloadProgressDialogFragmentViewModel_Factory implements Factory<SoundpackDownloadProgressDialogFragmentViewModel> {
  private final Provider<SoundpacksDownloader> soundpacksDownloaderProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public SoundpackDownloadProgressDialogFragmentViewModel_Factory(
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.soundpacksDownloaderProvider = soundpacksDownloaderProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public SoundpackDownloadProgressDialogFragmentViewModel get() {
    // Resolves both dependencies in the order the constructor expects and delegates to
    // newInstance, so the provider path and direct construction share one code path.
    return newInstance(soundpacksDownloaderProvider.get(), tracksDatabaseProvider.get());
  }

  public static SoundpackDownloadProgressDialogFragmentViewModel_Factory create(
      Provider<SoundpacksDownloader> soundpacksDownloaderProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new SoundpackDownloadProgressDialogFragmentViewModel_Factory(soundpacksDownloaderProvider, tracksDatabaseProvider);
  }

  public static SoundpackDownloadProgressDialogFragmentViewModel newInstance(
      SoundpacksDownloader soundpacksDownloader, TracksDatabase tracksDatabase) {
    return new SoundpackDownloadProgressDialogFragmentViewModel(soundpacksDownloader, tracksDatabase);
  }
}
