/*
 * Supplies GetComplexityImageResourseInteractor objects, which take no dependencies. create hands
 * out one shared factory and get() constructs a new interactor on every call.
 */
package com.oblatro.drumpadapps.track;

import dagger.internal.Factory;

public final class GetComplexityImageResourseInteractor_Factory
    implements Factory<GetComplexityImageResourseInteractor> {
  @Override
  public GetComplexityImageResourseInteractor get() {
    return newInstance();
  }

  public static GetComplexityImageResourseInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetComplexityImageResourseInteractor newInstance() {
    return new GetComplexityImageResourseInteractor();
  }

  /**
   * Builds the shared factory once, lazily, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final GetComplexityImageResourseInteractor_Factory INSTANCE =
        new GetComplexityImageResourseInteractor_Factory();
  }
}
