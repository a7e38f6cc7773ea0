/*
 * Fills the injectable members of a SoundpackDownloadProgressDialogFragment that already exists.
 * The fragment is not constructed here; the caller passes an existing instance to injectMembers.
 * That method first sets the Android injector the fragment inherits from the Dagger dialog
 * fragment base, then hands the view model factory to the fragment's own setter. Both values come
 * from providers read at injection time, not when this injector is constructed.
 */
package com.oblatro.drumpadapps.track.downloader;

import com.oblatro.drumpadapps.di.SoundpackDownloadProgressDialogFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SoundpackDownloadProgressDialogFragment_MembersInjector implements MembersInjector<SoundpackDownloadProgressDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SoundpackDownloadProgressDialogFragmentViewModelFactory> viewModelFactoryProvider;

  public SoundpackDownloadProgressDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SoundpackDownloadProgressDialogFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SoundpackDownloadProgressDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SoundpackDownloadProgressDialogFragmentViewModelFactory> viewModelFactoryProvider) {
    return new SoundpackDownloadProgressDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SoundpackDownloadProgressDialogFragment instance) {
    // The inherited base-class member is set before the subclass setter runs, so the Android
    // injector is already in place by the time setViewModelFactory is called.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so callers can set only the view model factory without the Android injector;
   * injectMembers also routes through it.
   */
  public static void injectSetViewModelFactory(SoundpackDownloadProgressDialogFragment instance,
      SoundpackDownloadProgressDialogFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
