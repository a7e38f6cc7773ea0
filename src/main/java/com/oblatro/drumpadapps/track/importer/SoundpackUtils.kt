/*
 * Unpacks a downloaded track-update zip into a track's directory, and gives the per-track path
 * where that zip is kept. getTrackUpdateFile supplies the path that installSoundpack reads from.
 * The zip is deleted only after every entry has been read without an exception.
 */
package com.oblatro.drumpadapps.track.importer

import android.content.Context
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object SoundpackUtils {

    fun getTrackUpdateFile(context: Context, trackId: Long) =
        File(context.filesDir, "track_updates/$trackId/soundpack.zip")

    fun installSoundpack(soundpackFile: File, targetDir: File) {
        // The trailing separator stops the prefix check from matching sibling paths, for example a
        // target of /x/track against /x/track2/a.
        val targetPath = targetDir.canonicalPath + File.separator
        ZipInputStream(BufferedInputStream(FileInputStream(soundpackFile))).use {
            val buffer = ByteArray(4096)
            var entry = it.nextEntry
            while (entry != null) {
                val file = File(targetDir, entry.name)

                // entries resolving outside targetDir are skipped
                if (file.canonicalPath.startsWith(targetPath)) {
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        // Parent directories are created here, so a file entry does not need
                        // its directory entry first.
                        file.parentFile?.mkdirs()
                        FileOutputStream(file).use { out ->
                            do {
                                val n = it.read(buffer)
                                if (n == -1) break
                                out.write(buffer, 0, n)
                            } while (true)
                        }
                    }
                }
                it.closeEntry()
                entry = it.nextEntry
            }
        }
        soundpackFile.delete()
    }
}
