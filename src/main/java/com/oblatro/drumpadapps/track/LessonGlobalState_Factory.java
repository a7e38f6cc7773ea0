/*
 * Supplies LessonGlobalState objects with no dependencies. create returns one shared factory, but
 * every get() builds a new LessonGlobalState, so this class by itself never shares one state
 * object between callers.
 */
package com.oblatro.drumpadapps.track;

import dagger.internal.Factory;

public final class LessonGlobalState_Factory implements Factory<LessonGlobalState> {
  @Override
  public LessonGlobalState get() {
    return newInstance();
  }

  public static LessonGlobalState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LessonGlobalState newInstance() {
    return new LessonGlobalState();
  }

  private static final class InstanceHolder {
    private static final LessonGlobalState_Factory INSTANCE = new LessonGlobalState_Factory();
  }
}
