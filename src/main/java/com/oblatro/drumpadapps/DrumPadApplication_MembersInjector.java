/*
 * Fills the injectable fields of a DrumPadApplication from two providers. injectMembers calls
 * get() once on each provider per call, passes the dispatching Android injector to the Dagger
 * Android base-class injector, then assigns the worker factory to the application's own field.
 */
package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.di.DaggerWorkerFactory;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DrumPadApplication_MembersInjector implements MembersInjector<DrumPadApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider;

  public DrumPadApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.daggerWorkerFactoryProvider = daggerWorkerFactoryProvider;
  }

  public static MembersInjector<DrumPadApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider) {
    return new DrumPadApplication_MembersInjector(androidInjectorProvider, daggerWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(DrumPadApplication instance) {
    // The Android injector goes through the base-class helper because that field belongs to the
    // Dagger application superclass.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDaggerWorkerFactory(instance, daggerWorkerFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory can set the field without a provider; writing the field
   * directly requires it to be non-private.
   */
  public static void injectDaggerWorkerFactory(DrumPadApplication instance,
      DaggerWorkerFactory daggerWorkerFactory) {
    instance.daggerWorkerFactory = daggerWorkerFactory;
  }
}
