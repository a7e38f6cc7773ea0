/*
 * Wraps Robolectric's MediaCodec dequeue calls so each runs with the calling thread's interrupt
 * flag cleared, then restores the flag. Thread.interrupted both reads and clears the flag, so the
 * parent codec sees an uninterrupted thread. The finally block sets the flag back whether the call
 * returns or throws, so code after the call still observes the interrupt.
 */
package com.oblatro.drumpadapps;

import android.media.MediaCodec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Host part: MediaCodec as a phone runs it. A device's codec works outside the calling thread and
 * never sees that thread's interrupt, so a decode whose io work was disposed (and interrupted)
 * still runs to its end. Robolectric's codec answers "try again later" for good to an interrupted
 * thread, which would leave such a decode spinning on an io thread that RxJava hands out again.
 */
@Implements(MediaCodec.class)
public class StartMediaCodecShadow extends ShadowMediaCodec {

  @Implementation
  @Override
  protected int native_dequeueInputBuffer(long timeoutUs) {
    boolean interrupted = Thread.interrupted();
    try {
      return super.native_dequeueInputBuffer(timeoutUs);
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Implementation
  @Override
  protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
    // Same order as for input buffers: clear the flag, call the parent, restore the flag.
    boolean interrupted = Thread.interrupted();
    try {
      return super.native_dequeueOutputBuffer(info, timeoutUs);
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
