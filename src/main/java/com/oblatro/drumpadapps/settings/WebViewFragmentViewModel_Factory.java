/*
 * Supplies WebViewFragmentViewModel objects that need no dependencies, so one shared factory is
 * enough and each get() simply constructs a new view model.
 */
package com.oblatro.drumpadapps.settings;

import dagger.internal.Factory;

public final class WebViewFragmentViewModel_Factory implements Factory<WebViewFragmentViewModel> {
  @Override
  public WebViewFragmentViewModel get() {
    return newInstance();
  }

  public static WebViewFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewFragmentViewModel newInstance() {
    return new WebViewFragmentViewModel();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, the first time create() touches it, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final WebViewFragmentViewModel_Factory INSTANCE =
        new WebViewFragmentViewModel_Factory();
  }
}
