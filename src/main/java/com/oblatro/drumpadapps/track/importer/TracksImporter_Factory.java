/*
 * Assembles TracksImporter, which needs the most dependencies of these factories: the Application,
 * TracksDatabase, WebApiService, an ImportTrackDtoInteractor, LocalConfig, Gson and a
 * TrackUpdateInstaller. The constructor and create() only store the seven providers. get()
 * resolves each provider once and forwards the values to newInstance. TrackUpdateInstaller also
 * depends on an ImportTrackDtoInteractor, so a single get() asks for that interactor type twice:
 * once directly and once through the installer. The two may or may not be the same object,
 * depending on how the providers are bound.
 */
package com.oblatro.drumpadapps.track.importer;

import android.app.Application;

import com.google.gson.Gson;
import com.oblatro.drumpadapps.configuration.LocalConfig;
import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.webapi.WebApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracksImporter_Factory implements Factory<TracksImporter> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<WebApiService> webApiServiceProvider;

  private final Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider;

  private final Provider<LocalConfig> localConfigProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read last in get(), so the installer's own dependencies are requested separately from the
   * values already resolved for TracksImporter.
   */
  private final Provider<TrackUpdateInstaller> trackUpdateInstallerProvider;

  public TracksImporter_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<WebApiService> webApiServiceProvider,
      Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider,
      Provider<LocalConfig> localConfigProvider, Provider<Gson> gsonProvider,
      Provider<TrackUpdateInstaller> trackUpdateInstallerProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.webApiServiceProvider = webApiServiceProvider;
    this.importTrackDtoInteractorProvider = importTrackDtoInteractorProvider;
    this.localConfigProvider = localConfigProvider;
    this.gsonProvider = gsonProvider;
    this.trackUpdateInstallerProvider = trackUpdateInstallerProvider;
  }

  @Override
  public TracksImporter get() {
    // Each provider is read exactly once per call, in the positional order of the TracksImporter
    // constructor. Because newInstance always uses new, repeated get() calls produce separate
    // importers.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), webApiServiceProvider.get(), importTrackDtoInteractorProvider.get(), localConfigProvider.get(), gsonProvider.get(), trackUpdateInstallerProvider.get());
  }

  public static TracksImporter_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<WebApiService> webApiServiceProvider,
      Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider,
      Provider<LocalConfig> localConfigProvider, Provider<Gson> gsonProvider,
      Provider<TrackUpdateInstaller> trackUpdateInstallerProvider) {
    return new TracksImporter_Factory(applicationProvider, tracksDatabaseProvider, webApiServiceProvider, importTrackDtoInteractorProvider, localConfigProvider, gsonProvider, trackUpdateInstallerProvider);
  }

  public static TracksImporter newInstance(Application application,
      TracksDatabase tracksDatabase, WebApiService webApiService,
      ImportTrackDtoInteractor importTrackDtoInteractor, LocalConfig localConfig, Gson gson,
      TrackUpdateInstaller trackUpdateInstaller) {
    return new TracksImporter(application, tracksDatabase, webApiService, importTrackDtoInteractor, localConfig, gson, trackUpdateInstaller);
  }
}
