/*
 * Injects an existing SavedTracksFragment in three steps: the Android injector through the support
 * DaggerFragment base class, then a RecordInfoAdapter Provider, then a view-model factory. Unlike
 * the other two values, the adapter is not resolved here. The fragment receives the Provider
 * itself, so it can ask for an adapter when, and as often as, it needs one. All three Providers
 * are stored at construction and read on each injectMembers call.
 */
package com.oblatro.drumpadapps.mymusic.records;

import com.oblatro.drumpadapps.di.SavedTracksFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SavedTracksFragment_MembersInjector implements MembersInjector<SavedTracksFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecordInfoAdapter> recordInfoAdapterProvider;

  private final Provider<SavedTracksFragmentViewModelFactory> viewModelFactoryProvider;

  public SavedTracksFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecordInfoAdapter> recordInfoAdapterProvider,
      Provider<SavedTracksFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.recordInfoAdapterProvider = recordInfoAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavedTracksFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecordInfoAdapter> recordInfoAdapterProvider,
      Provider<SavedTracksFragmentViewModelFactory> viewModelFactoryProvider) {
    return new SavedTracksFragment_MembersInjector(androidInjectorProvider, recordInfoAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavedTracksFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passes the Provider, not recordInfoAdapterProvider.get(), so no RecordInfoAdapter is built
    // during injection.
    injectSetRecordInfoAdapterProvider(instance, recordInfoAdapterProvider);
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Takes a Provider parameter to match what setRecordInfoAdapterProvider expects. A caller that
   * wants a fixed adapter must wrap it in a Provider.
   */
  public static void injectSetRecordInfoAdapterProvider(SavedTracksFragment instance,
      Provider<RecordInfoAdapter> recordInfoAdapterProvider) {
    instance.setRecordInfoAdapterProvider(recordInfoAdapterProvider);
  }

  public static void injectSetViewModelFactory(SavedTracksFragment instance,
      SavedTracksFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
