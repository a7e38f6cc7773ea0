/*
 * Builds a SampleSequenceRenderer around a SampleLoader. The loader is taken from its provider at
 * each get() call rather than at factory construction, and newInstance wraps it in a new renderer.
 */
package com.oblatro.drumpadapps.recorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleSequenceRenderer_Factory implements Factory<SampleSequenceRenderer> {
  private final Provider<SampleLoader> sampleLoaderProvider;

  public SampleSequenceRenderer_Factory(Provider<SampleLoader> sampleLoaderProvider) {
    this.sampleLoaderProvider = sampleLoaderProvider;
  }

  @Override
  public SampleSequenceRenderer get() {
    return newInstance(sampleLoaderProvider.get());
  }

  public static SampleSequenceRenderer_Factory create(Provider<SampleLoader> sampleLoaderProvider) {
    return new SampleSequenceRenderer_Factory(sampleLoaderProvider);
  }

  public static SampleSequenceRenderer newInstance(SampleLoader sampleLoader) {
    return new SampleSequenceRenderer(sampleLoader);
  }
}
