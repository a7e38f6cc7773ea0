package com.oblatro.drumpadapps.media

import android.media.MediaPlayer
import android.util.Log
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Plays one AudioDataSource at a time with a MediaPlayer. Progress is absent while stopped, has no
 * position and duration while preparing, and is re-emitted every PROGRESS_PERIOD_MS while playing.
 * A finished or failed source counts as stopped.
 */
class MediaPlayerAdapter {

    private var mediaPlayer: MediaPlayer? = null
    private var audioDataSource: AudioDataSource? = null
    private var progressDisposable: Disposable? = null
    private val audioProgressInfoSubject: Subject<Optional<AudioProgressInfo>> =
        BehaviorSubject.createDefault(Optional.absent<AudioProgressInfo>()).toSerialized()

    fun getAudioProgressInfo(): Observable<Optional<AudioProgressInfo>> = audioProgressInfoSubject

    @Synchronized
    fun start(audioDataSource: AudioDataSource) {
        stopPlayer()
        this.audioDataSource = audioDataSource
        val mediaPlayer = MediaPlayer()
        this.mediaPlayer = mediaPlayer
        mediaPlayer.setOnPreparedListener { preparedPlayer -> onPrepared(preparedPlayer) }
        mediaPlayer.setOnCompletionListener { completedPlayer -> onFinished(completedPlayer) }
        mediaPlayer.setOnErrorListener { failedPlayer, what, extra ->
            Log.w(TAG, "playback error: what=$what; extra=$extra")
            onFinished(failedPlayer)
            true
        }
        publish(audioDataSource.createAudioProgressInfo(System.currentTimeMillis(), null, null))
        try {
            audioDataSource.bind(mediaPlayer)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // A source that cannot be opened (e.g. a preview not downloaded yet) plays nothing.
            Log.w(TAG, "cannot open audio data source", e)
            stopPlayer()
        }
    }

    @Synchronized
    fun stop() {
        stopPlayer()
    }

    @Synchronized
    fun release() {
        stopPlayer()
    }

    @Synchronized
    private fun onPrepared(preparedPlayer: MediaPlayer) {
        if (preparedPlayer !== mediaPlayer) {
            return
        }
        preparedPlayer.start()
        publishProgress()
        progressDisposable = Observable.interval(PROGRESS_PERIOD_MS, PROGRESS_PERIOD_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe { publishProgress() }
    }

    @Synchronized
    private fun onFinished(finishedPlayer: MediaPlayer) {
        if (finishedPlayer === mediaPlayer) {
            stopPlayer()
        }
    }

    @Synchronized
    private fun publishProgress() {
        val mediaPlayer = mediaPlayer ?: return
        val audioDataSource = audioDataSource ?: return
        val duration = mediaPlayer.duration.toLong()
        publish(
            audioDataSource.createAudioProgressInfo(
                System.currentTimeMillis(),
                mediaPlayer.currentPosition.toLong(),
                // MediaPlayer reports -1 when the stream has no known length.
                if (duration >= 0) duration else null
            )
        )
    }

    private fun publish(audioProgressInfo: AudioProgressInfo?) {
        audioProgressInfoSubject.onNext(Optional.fromNullable(audioProgressInfo))
    }

    private fun stopPlayer() {
        progressDisposable?.dispose()
        progressDisposable = null
        val mediaPlayer = this.mediaPlayer
        this.mediaPlayer = null
        audioDataSource = null
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
            } catch (e: IllegalStateException) {
                // Not started yet: release below is enough.
            }
            mediaPlayer.release()
            publish(null)
        }
    }

    companion object {
        private const val TAG = "MediaPlayerAdapter"
        private const val PROGRESS_PERIOD_MS = 1000L
    }
}
