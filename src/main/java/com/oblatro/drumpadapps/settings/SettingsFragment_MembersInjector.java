/*
 * Fills the injectable members of an already constructed SettingsFragment: the dispatching Android
 * injector, the view model factory and the trial info formatter. The constructor keeps one
 * provider per member. injectMembers resolves each provider and hands the value to a setter, while
 * the static inject methods let a caller set one member from a value it already has. The
 * fragment's own members are set through its public setters rather than through fields.
 */
package com.oblatro.drumpadapps.settings;

import com.oblatro.drumpadapps.di.SettingsFragmentViewModelFactory;
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * This member belongs to the DaggerFragment base, so it is set through
   * DaggerFragment_MembersInjector rather than through a method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SettingsFragmentViewModelFactory> viewModelFactoryProvider;

  private final Provider<TrialInfoFormatter> trialInfoFormatterProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<TrialInfoFormatter> trialInfoFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trialInfoFormatterProvider = trialInfoFormatterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SettingsFragmentViewModelFactory> viewModelFactoryProvider,
      Provider<TrialInfoFormatter> trialInfoFormatterProvider) {
    return new SettingsFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, trialInfoFormatterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The base-class member is injected first, then the two setters in declaration order. Each
    // provider's get() is called once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSetTrialInfoFormatter(instance, trialInfoFormatterProvider.get());
  }

  /**
   * Static, so the fragment's setter can be driven with a ready value without building a provider
   * or an injector instance.
   */
  public static void injectSetViewModelFactory(
      SettingsFragment instance, SettingsFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }

  public static void injectSetTrialInfoFormatter(
      SettingsFragment instance, TrialInfoFormatter trialInfoFormatter) {
    instance.setTrialInfoFormatter(trialInfoFormatter);
  }
}
