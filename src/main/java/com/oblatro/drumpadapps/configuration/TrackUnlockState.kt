package com.oblatro.drumpadapps.configuration

import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the id of the currently unlocked track in memory; absent when no track is unlocked.
 */
@Singleton
class TrackUnlockState @Inject constructor() {
    /**
     * The subject starts as absent, so new subscribers get a value at once. It is serialized, so
     * either method can be called from any thread.
     */
    private val unlockedTrackIdSubject: Subject<Optional<Long>> =
        BehaviorSubject.createDefault<Optional<Long>>(Optional.absent<Long>()).toSerialized()

    /**
     * Each subscriber first gets the latest id and then every later change; the same id is emitted
     * again if it is set twice.
     */
    val unlockedTrackId: Observable<Optional<Long>> get() = unlockedTrackIdSubject

    fun unlockTrack(trackId: Long) = unlockedTrackIdSubject.onNext(Optional.of(trackId))

    fun resetTrackUnlock() = unlockedTrackIdSubject.onNext(Optional.absent())
}
