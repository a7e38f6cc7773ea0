/*
 * Builds LibraryTrackConverter objects, which need no dependencies, so the factory itself holds no
 * state.
 */
package com.oblatro.drumpadapps.library;

import dagger.internal.Factory;

public final class LibraryTrackConverter_Factory implements Factory<LibraryTrackConverter> {
  @Override
  public LibraryTrackConverter get() {
    return newInstance();
  }

  public static LibraryTrackConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LibraryTrackConverter newInstance() {
    return new LibraryTrackConverter();
  }

  /**
   * Lazy holder: the single shared factory is created when create is first called, and every later
   * create returns that same factory.
   */
  private static final class InstanceHolder {
    private static final LibraryTrackConverter_Factory INSTANCE = new LibraryTrackConverter_Factory();
  }
}
