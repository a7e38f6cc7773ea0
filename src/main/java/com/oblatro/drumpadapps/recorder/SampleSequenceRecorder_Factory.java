/*
 * Supplies SampleSequenceRecorder instances, which take no constructor arguments. create() returns
 * one shared factory held in InstanceHolder, while each get() constructs a new recorder.
 */
package com.oblatro.drumpadapps.recorder;

import dagger.internal.Factory;

public final class SampleSequenceRecorder_Factory implements Factory<SampleSequenceRecorder> {
  @Override
  public SampleSequenceRecorder get() {
    return newInstance();
  }

  public static SampleSequenceRecorder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SampleSequenceRecorder newInstance() {
    return new SampleSequenceRecorder();
  }

  private static final class InstanceHolder {
    private static final SampleSequenceRecorder_Factory INSTANCE = new SampleSequenceRecorder_Factory();
  }
}
