/*
 * Builds a DrumPadRecorder from a sample sequence recorder, a sample sequence renderer, a
 * PCM-to-AAC encoder, the Application and the tracks database. Providers are stored at
 * construction and resolved only inside get(), in the order recorder, renderer, encoder,
 * application, database. newInstance then calls the DrumPadRecorder constructor, so each get()
 * returns a new recorder.
 */
package com.oblatro.drumpadapps.recorder;

import android.app.Application;

import com.oblatro.drumpadapps.database.TracksDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrumPadRecorder_Factory implements Factory<DrumPadRecorder> {
  private final Provider<SampleSequenceRecorder> sampleSequenceRecorderProvider;

  private final Provider<SampleSequenceRenderer> sampleSequenceRendererProvider;

  private final Provider<PcmToAacEncoder> pcmToAacEncoderProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<TracksDatabase> tracksDatabaseProvider;

  /**
   * Parameter order must stay aligned with create(), newInstance() and the DrumPadRecorder
   * constructor, since every argument is passed by position.
   */
  public DrumPadRecorder_Factory(Provider<SampleSequenceRecorder> sampleSequenceRecorderProvider,
      Provider<SampleSequenceRenderer> sampleSequenceRendererProvider,
      Provider<PcmToAacEncoder> pcmToAacEncoderProvider, Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    this.sampleSequenceRecorderProvider = sampleSequenceRecorderProvider;
    this.sampleSequenceRendererProvider = sampleSequenceRendererProvider;
    this.pcmToAacEncoderProvider = pcmToAacEncoderProvider;
    this.applicationProvider = applicationProvider;
    this.tracksDatabaseProvider = tracksDatabaseProvider;
  }

  @Override
  public DrumPadRecorder get() {
    // All five collaborators are requested from their providers on every call. Whether those are
    // new objects depends on the providers, not on this class. A provider that throws stops
    // construction before DrumPadRecorder is built.
    return newInstance(sampleSequenceRecorderProvider.get(), sampleSequenceRendererProvider.get(), pcmToAacEncoderProvider.get(), applicationProvider.get(), tracksDatabaseProvider.get());
  }

  public static DrumPadRecorder_Factory create(
      Provider<SampleSequenceRecorder> sampleSequenceRecorderProvider,
      Provider<SampleSequenceRenderer> sampleSequenceRendererProvider,
      Provider<PcmToAacEncoder> pcmToAacEncoderProvider, Provider<Application> applicationProvider,
      Provider<TracksDatabase> tracksDatabaseProvider) {
    return new DrumPadRecorder_Factory(sampleSequenceRecorderProvider, sampleSequenceRendererProvider, pcmToAacEncoderProvider, applicationProvider, tracksDatabaseProvider);
  }

  public static DrumPadRecorder newInstance(SampleSequenceRecorder sampleSequenceRecorder,
      SampleSequenceRenderer sampleSequenceRenderer, PcmToAacEncoder pcmToAacEncoder,
      Application application, TracksDatabase tracksDatabase) {
    return new DrumPadRecorder(sampleSequenceRecorder, sampleSequenceRenderer, pcmToAacEncoder, application, tracksDatabase);
  }
}
