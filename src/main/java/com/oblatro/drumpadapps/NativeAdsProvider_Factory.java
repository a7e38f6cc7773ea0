/*
 * Creates NativeAdsProvider objects, which need no dependencies. create() returns one shared
 * factory, while get() builds a new NativeAdsProvider on each call.
 */
package com.oblatro.drumpadapps;

import dagger.internal.Factory;

public final class NativeAdsProvider_Factory implements Factory<NativeAdsProvider> {
  @Override
  public NativeAdsProvider get() {
    return newInstance();
  }

  public static NativeAdsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdsProvider newInstance() {
    return new NativeAdsProvider();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built once, when create()
   * first runs.
   */
  private static final class InstanceHolder {
    private static final NativeAdsProvider_Factory INSTANCE = new NativeAdsProvider_Factory();
  }
}
