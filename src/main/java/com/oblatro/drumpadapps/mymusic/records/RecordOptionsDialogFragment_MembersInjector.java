/*
 * Fills the dependencies of an existing RecordOptionsDialogFragment. injectMembers first sets the
 * fragment's Android injector through the injector of its bottom-sheet base class, then passes a
 * view-model factory to setViewModelFactory. Both values are taken from Providers stored at
 * construction, so each injectMembers call resolves them afresh.
 */
package com.oblatro.drumpadapps.mymusic.records;

import com.oblatro.drumpadapps.di.DaggerBottomSheetDialogFragment_MembersInjector;
import com.oblatro.drumpadapps.di.RecordOptionsDialogFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordOptionsDialogFragment_MembersInjector implements MembersInjector<RecordOptionsDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RecordOptionsDialogFragmentViewModelFactory> viewModelFactoryProvider;

  public RecordOptionsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecordOptionsDialogFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordOptionsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RecordOptionsDialogFragmentViewModelFactory> viewModelFactoryProvider) {
    return new RecordOptionsDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordOptionsDialogFragment instance) {
    // The inherited injector field is set by the base class's own static helper, so this class
    // never touches that field itself.
    DaggerBottomSheetDialogFragment_MembersInjector.injectSetAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a factory value rather than a Provider can set it without building
   * an injector. It goes through the fragment's setter, not a field.
   */
  public static void injectSetViewModelFactory(RecordOptionsDialogFragment instance,
      RecordOptionsDialogFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
