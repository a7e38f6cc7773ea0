/*
 * Makes AssetManager.list answer with only the direct children of a folder on newer SDK levels, so
 * the app's asset importer sees folder names.
 */
package com.oblatro.drumpadapps.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host part: AssetManager.list as a phone answers it. Robolectric 4.18's asset manager lists every
 * file below the folder ("1/cover.jpg"); a device lists the folder's own entries ("1"), which the
 * app's importer relies on.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class DataAssetListingShadow extends ShadowArscAssetManager14 {

  @Implementation
  protected static String[] nativeList(long ptr, String path) throws IOException {
    // Example: for entries "1/cover.jpg", "1/track.json" and "2/cover.jpg" the loop keeps "1" and
    // "2", since each name is cut at its first slash. The LinkedHashSet drops the repeats and
    // keeps the order in which names were first seen. A null listing is passed through unchanged.
    String[] all = ShadowArscAssetManager10.nativeList(ptr, path);
    if (all == null) return null;
    Set<String> entries = new LinkedHashSet<>();
    for (String name : all) {
      int slash = name.indexOf('/');
      entries.add(slash < 0 ? name : name.substring(0, slash));
    }
    return entries.toArray(new String[0]);
  }
}
