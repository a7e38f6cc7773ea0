package com.oblatro.drumpadapps.di;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TracksDatabase by delegating to DatabaseModule.provideTrackDatabase with the
 * application.
 */
public final class DatabaseModule_ProvideTrackDatabaseFactory implements Factory<TracksDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideTrackDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TracksDatabase get() {
    // The application is resolved on every get; any caching depends on how the component scopes
    // this binding.
    return provideTrackDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideTrackDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideTrackDatabaseFactory(module, applicationProvider);
  }

  public static TracksDatabase provideTrackDatabase(DatabaseModule instance,
      Application application) {
    // A null from the module method is rejected here instead of being injected into dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackDatabase(application));
  }
}
