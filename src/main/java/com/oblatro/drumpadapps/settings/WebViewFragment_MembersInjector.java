/*
 * Injects an existing WebViewFragment with two members: the dispatching Android injector required
 * by its DaggerFragment base and the factory for its view model. The constructor stores the two
 * providers. injectMembers resolves both on every call and applies them in order, and the static
 * injectSetViewModelFactory sets the factory alone from a value that is already resolved.
 */
package com.oblatro.drumpadapps.settings;

import com.oblatro.drumpadapps.di.WebViewFragmentViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WebViewFragmentViewModelFactory> viewModelFactoryProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewFragmentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewFragmentViewModelFactory> viewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The base-class injector is set before the view model factory, and each call pulls fresh
    // values from both providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSetViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSetViewModelFactory(
      WebViewFragment instance, WebViewFragmentViewModelFactory viewModelFactory) {
    instance.setViewModelFactory(viewModelFactory);
  }
}
