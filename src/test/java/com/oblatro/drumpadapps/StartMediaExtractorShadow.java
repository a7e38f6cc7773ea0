/*
 * Registers each existing file path with Robolectric's extractor as one audio track, with one
 * channel at 44.1 kHz, before the parent's setDataSource looks that path up. Paths ending in .mp3
 * get the MPEG mime type and every other file gets AAC. The track's payload is the file's raw
 * bytes, and its duration is fixed at CLIP_DURATION_US.
 */
package com.oblatro.drumpadapps;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Host part: MediaExtractor as a phone runs it. A device's extractor reads the file it is handed
 * and finds one audio track in it; Robolectric's extractor only knows tracks the host registers,
 * so each existing file becomes one mono 44.1 kHz track (a short clip) holding the file's bytes.
 */
@Implements(MediaExtractor.class)
public class StartMediaExtractorShadow extends ShadowMediaExtractor {

  /**
   * Two seconds in microseconds, the same length as StartPhone's 2000 ms media-player clips.
   */
  static final long CLIP_DURATION_US = 2_000_000L;

  @Implementation
  @Override
  protected void setDataSource(String path) {
    File file = new File(path);
    if (file.isFile()) {
      String mime = path.endsWith(".mp3") ? MediaFormat.MIMETYPE_AUDIO_MPEG : MediaFormat.MIMETYPE_AUDIO_AAC;
      MediaFormat format = MediaFormat.createAudioFormat(mime, 44_100, 1);
      format.setLong(MediaFormat.KEY_DURATION, CLIP_DURATION_US);
      try {
        addTrack(DataSource.toDataSource(path), format, Files.readAllBytes(file.toPath()));
      } catch (IOException e) {
        // A read failure surfaces unchecked, since the overridden method declares no checked
        // exception.
        throw new IllegalStateException(e);
      }
    }
    // Reached for missing paths too, so the parent's own handling of a path with no registered
    // track still applies.
    super.setDataSource(path);
  }
}
