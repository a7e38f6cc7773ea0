/*
 * Builds MediaPlayerAdapter objects for Dagger, and each get call returns a new adapter made with
 * no arguments.
 */
package com.oblatro.drumpadapps.media;

import dagger.internal.Factory;

public final class MediaPlayerAdapter_Factory implements Factory<MediaPlayerAdapter> {
  @Override
  public MediaPlayerAdapter get() {
    return newInstance();
  }

  public static MediaPlayerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaPlayerAdapter newInstance() {
    return new MediaPlayerAdapter();
  }

  /**
   * Holds the one shared factory, which the JVM creates once, the first time create is called.
   */
  private static final class InstanceHolder {
    private static final MediaPlayerAdapter_Factory INSTANCE = new MediaPlayerAdapter_Factory();
  }
}
