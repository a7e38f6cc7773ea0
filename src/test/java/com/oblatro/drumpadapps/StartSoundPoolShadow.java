/*
 * Makes every SoundPool load finish as a device would, so that code waiting for the load callback
 * sees each sample reported as loaded.
 */
package com.oblatro.drumpadapps;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Host part: SoundPool as a phone runs it. A device decodes each sample it is handed and then
 * reports it loaded on the main thread; Robolectric's pool waits for the host to say so.
 */
@Implements(SoundPool.class)
public class StartSoundPoolShadow extends ShadowSoundPool {

  @Implementation
  @Override
  protected int load(String path, int priority) {
    int soundId = super.load(path, priority);
    // The report is posted rather than made at once, so it reaches listeners on the main looper
    // after load has returned the id; with a paused looper it runs when the main looper next
    // idles.
    new Handler(Looper.getMainLooper()).post(() -> notifyPathLoaded(path, true));
    return soundId;
  }
}
