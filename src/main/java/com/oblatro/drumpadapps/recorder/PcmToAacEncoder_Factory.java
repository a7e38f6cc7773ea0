/*
 * Supplies PcmToAacEncoder instances with no dependencies. The factory itself is one lazily
 * created shared object, but each get() or newInstance() call constructs a new encoder.
 */
package com.oblatro.drumpadapps.recorder;

import dagger.internal.Factory;

public final class PcmToAacEncoder_Factory implements Factory<PcmToAacEncoder> {
  @Override
  public PcmToAacEncoder get() {
    return newInstance();
  }

  public static PcmToAacEncoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PcmToAacEncoder newInstance() {
    return new PcmToAacEncoder();
  }

  private static final class InstanceHolder {
    private static final PcmToAacEncoder_Factory INSTANCE = new PcmToAacEncoder_Factory();
  }
}
