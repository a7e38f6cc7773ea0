/*
 * Supplies ImportTrackDtoInteractor objects built from the Application and a TracksDatabase. The
 * providers are kept until get(), which resolves both and constructs a new interactor on every
 * call. The TrackUpdateInstaller and TracksImporter factories both request this interactor type,
 * so each of their get() calls pulls from a provider of it.
 */
package com.oblatro.drumpadapps.track.importer;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportTrackDtoInteractor_Factory implements Factory<ImportTrackDtoInteractor> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  public ImportTrackDtoInteractor_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public ImportTrackDtoInteractor get() {
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get());
  }

  public static ImportTrackDtoInteractor_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new ImportTrackDtoInteractor_Factory(applicationProvider, tracksDatabaseProvider);
  }

  public static ImportTrackDtoInteractor newInstance(Application application,
      TracksDatabase tracksDatabase) {
    return new ImportTrackDtoInteractor(application, tracksDatabase);
  }
}
