/*
 * Supplies dependency-free TrialInfoFormatter instances, a new one per get() or newInstance()
 * call.
 */
package com.oblatro.drumpadapps.purchase;

import dagger.internal.Factory;

public final class TrialInfoFormatter_Factory implements Factory<TrialInfoFormatter> {
  @Override
  public TrialInfoFormatter get() {
    return newInstance();
  }

  public static TrialInfoFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrialInfoFormatter newInstance() {
    return new TrialInfoFormatter();
  }

  /**
   * This holder class delays building the single shared factory until create() first reads
   * INSTANCE, and class initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final TrialInfoFormatter_Factory INSTANCE = new TrialInfoFormatter_Factory();
  }
}
