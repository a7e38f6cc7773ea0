/*
 * Builds TrackUpdateInstaller objects from the Application, a TracksDatabase, a Gson instance and
 * an ImportTrackDtoInteractor. Nothing is resolved when the factory is created. get() reads each
 * of the four providers once, in constructor order, and passes the values to newInstance. The
 * interactor is itself built from the Application and the database, so one get() can reach the
 * application and database providers more than once. Whether those reads return the same objects
 * is up to their bindings.
 */
package com.oblatro.drumpadapps.track.importer;

import android.app.Application;

import com.google.gson.Gson;
import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackUpdateInstaller_Factory implements Factory<TrackUpdateInstaller> {
  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider;

  public TrackUpdateInstaller_Factory(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider, Provider<Gson> gsonProvider,
      Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
    this.gsonProvider = gsonProvider;
    this.importTrackDtoInteractorProvider = importTrackDtoInteractorProvider;
  }

  @Override
  public TrackUpdateInstaller get() {
    return newInstance(applicationProvider.get(), tracksDatabaseProvider.get(), gsonProvider.get(), importTrackDtoInteractorProvider.get());
  }

  public static TrackUpdateInstaller_Factory create(Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider, Provider<Gson> gsonProvider,
      Provider<ImportTrackDtoInteractor> importTrackDtoInteractorProvider) {
    return new TrackUpdateInstaller_Factory(applicationProvider, tracksDatabaseProvider, gsonProvider, importTrackDtoInteractorProvider);
  }

  public static TrackUpdateInstaller newInstance(Application application,
      TracksDatabase tracksDatabase, Gson gson,
      ImportTrackDtoInteractor importTrackDtoInteractor) {
    // Callers of newInstance must supply all four values themselves; nothing here checks them for
    // null.
    return new TrackUpdateInstaller(application, tracksDatabase, gson, importTrackDtoInteractor);
  }
}
