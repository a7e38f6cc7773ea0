/*
 * Constructs SoundpacksDownloader objects from four collaborators: the Application, the
 * TracksDatabase, the WebApiService and a TracksImporter. The constructor and create() store the
 * providers without reading them. Only get() resolves them, one call each, and passes the results
 * to newInstance. A TracksImporter is itself built from a web API service, the database and
 * further importer types, so resolving tracksImporterProvider may build that whole chain on each
 * get().
 */
package com.oblatro.drumpadapps.track.downloader;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;
import com.oblatro.drumpadapps.track.importer.TracksImporter;
import com.oblatro.drumpadapps.webapi.WebApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundpacksDownloader_Factory implements Factory<SoundpacksDownloader> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<WebApiService> webApiServiceProvider;

  private final Provider<TracksImporter> tracksImporterProvider;

  public SoundpacksDownloader_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<WebApiService> webApiServiceProvider,
      Provider<TracksImporter> tracksImporterProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.webApiServiceProvider = webApiServiceProvider;
    this.tracksImporterProvider = tracksImporterProvider;
  }

  @Override
  public SoundpacksDownloader get() {
    // Reads the four providers in constructor order, once each per call. Since newInstance always
    // uses new, this factory never reuses a downloader between calls.
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), webApiServiceProvider.get(), tracksImporterProvider.get());
  }

  public static SoundpacksDownloader_Factory create(
      Provider<Application> applicationProvider, Provider<TracksDatabase> tracksDatabaseProvider,
      Provider<WebApiService> webApiServiceProvider,
      Provider<TracksImporter> tracksImporterProvider) {
    return new SoundpacksDownloader_Factory(applicationProvider, tracksDatabaseProvider, webApiServiceProvider, tracksImporterProvider);
  }

  public static SoundpacksDownloader newInstance(Application application,
      TracksDatabase tracksDatabase, WebApiService webApiService,
      TracksImporter tracksImporter) {
    return new SoundpacksDownloader(application, tracksDatabase, webApiService, tracksImporter);
  }
}
