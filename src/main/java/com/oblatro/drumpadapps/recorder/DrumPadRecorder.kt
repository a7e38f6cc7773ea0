/*
 * Records a drum pad performance and saves it as a record. Taps reach SampleSequenceRecorder
 * between startRecording and stopRecording, and prepareRecording only publishes PREPARING and a
 * countdown event. Stopping from ON starts a background chain that waits for the renderer's
 * samples and reads the track. It then renders the sequence to PCM, encodes it to AAC, copies the
 * cover and creates a draft record row. Status, the encoding flag, errors and the new record id
 * reach observers through subjects and emitters.
 */
package com.oblatro.drumpadapps.recorder

import android.app.Application
import android.util.Log
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.configuration.Configuration
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.RecordEntity
import com.oblatro.drumpadapps.mymusic.records.RecordInfo
import com.oblatro.drumpadapps.track.EmptyRecordException
import com.oblatro.drumpadapps.track.RecordingStatus
import com.oblatro.drumpadapps.track.TrackUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject

class DrumPadRecorder @Inject constructor(
    private val sampleSequenceRecorder: SampleSequenceRecorder,
    private val sampleSequenceRenderer: SampleSequenceRenderer,
    private val pcmToAacEncoder: PcmToAacEncoder,

    private val application: Application,
    private val tracksDatabase: TracksDatabase
) {

    @Volatile private var trackId: Long? = null

    private var saveRecordDisposable: Disposable? = null
    /**
     * Plain copy of the last status pushed to the subject, so the is... checks read it without
     * subscribing.
     */
    private var recordingStatus = RecordingStatus.OFF
    private val recordingStatusSubject = BehaviorSubject.createDefault(recordingStatus).toSerialized()
    private val onShowRecordingCountdownEmitter = RxEventEmitter<Unit>()
    /**
     * True while a save runs, false after success, an empty take or an error; toSerialized lets
     * onNext be called from both the caller and the background thread.
     */
    private val encodingTrackSubject = BehaviorSubject.createDefault(false).toSerialized()
    private val onRecordErrorEmitter = RxEventEmitter<Throwable>()
    private val onOpenRecordOptionsEmitter = RxEventEmitter<Long>()

    fun getRecordingStatus(): Observable<RecordingStatus> = recordingStatusSubject

    val onShowRecordingCountdown: Observable<Unit>
        get() = onShowRecordingCountdownEmitter.observe()

    fun isPreparingRecording(): Boolean = recordingStatus == RecordingStatus.PREPARING

    fun isRecording(): Boolean = recordingStatus == RecordingStatus.ON

    val encodingTrack: Observable<Boolean> = encodingTrackSubject

    /**
     * Returns at once, since createDefault guarantees the subject always holds a value.
     */
    fun isEncodingRecord(): Boolean = encodingTrackSubject.blockingFirst()

    val onRecordError: Observable<Throwable>
        get() = onRecordErrorEmitter.observe()

    val onOpenRecordOptions: Observable<Long>
        get() = onOpenRecordOptionsEmitter.observe()

    fun loadSamples(trackId: Long) {
        this.trackId = trackId

        sampleSequenceRenderer.loadSamples(trackId)
    }

    fun reset() {
        // Cancels a save chain still waiting or running before the renderer's samples are reset.
        saveRecordDisposable?.dispose()
        sampleSequenceRenderer.reset()
    }

    fun prepareRecording() {
        recordingStatus = RecordingStatus.PREPARING
        recordingStatusSubject.onNext(recordingStatus)

        // Only signals observers; the recorder is not touched until startRecording.
        onShowRecordingCountdownEmitter.onNext(Unit)
    }

    fun startRecording() {
        recordingStatus = RecordingStatus.ON
        recordingStatusSubject.onNext(recordingStatus)

        // Clearing first keeps events from an earlier take out of the new sequence.
        sampleSequenceRecorder.reset()
        sampleSequenceRecorder.startRecording()
    }

    fun onStartSample(sampleId: Long) {
        sampleSequenceRecorder.onStartSample(sampleId)
    }

    fun onStopSample(sampleId: Long) {
        sampleSequenceRecorder.onStopSample(sampleId)
    }

    fun stopRecording() {
        val previousRecordingStatus = recordingStatus
        recordingStatus = RecordingStatus.OFF
        recordingStatusSubject.onNext(recordingStatus)

        // Status is set OFF and published even when stopping from PREPARING, which ends a
        // countdown without saving; only a stop from ON goes on to save.
        if (previousRecordingStatus != RecordingStatus.ON) return

        sampleSequenceRecorder.stopRecording()

        encodingTrackSubject.onNext(true)

        // Waits for the first true from getSamplesLoaded so rendering uses loaded samples, then
        // reads the track row once; trackId!! is evaluated here on the caller thread, so
        // loadSamples must have run first.
        saveRecordDisposable = sampleSequenceRenderer.getSamplesLoaded()
            .filter { loaded -> loaded }
            .take(1)
            .ignoreElements()
            .andThen(tracksDatabase.trackDao().getTrackObservable(trackId!!).firstOrError())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { track ->
                val trackEntity = track.orNull() ?: return@doOnSuccess

                // Taken after the recorder was stopped, so it holds the whole take; an empty one
                // ends the save with EmptyRecordException and writes no files.
                val recordedSequence = sampleSequenceRecorder.createSequence()
                if (recordedSequence.eventList.isEmpty()) {
                    onRecordErrorEmitter.onNext(EmptyRecordException())
                    encodingTrackSubject.onNext(false)
                    return@doOnSuccess
                }

                val recordInfo = createDraftRecord(trackName = trackEntity.name)

                // Output goes to filesDir/records/<record id>/, e.g. records/42/Beat.aac with
                // cover.jpg beside it; mkdir leaves an existing folder as is.
                val filesDir = File(application.filesDir, "records").apply { mkdir() }
                val recordDir = File(filesDir, recordInfo.id.toString()).apply { mkdir() }

                // The PCM file is only an intermediate: rendered, fed to the encoder, then deleted
                // once the AAC is written.
                val pcmFile = File(recordDir, "${recordInfo.name}.pcm")
                FileOutputStream(pcmFile).use { pcmOutputStream ->
                    sampleSequenceRenderer.renderInPlace(recordedSequence, pcmOutputStream)
                }

                FileInputStream(pcmFile).use { pcmInputStream ->
                    FileOutputStream(File(recordDir, "${recordInfo.name}.aac")).use { aacOutputStream ->
                        pcmToAacEncoder.encode(pcmInputStream, aacOutputStream)
                    }
                }
                pcmFile.delete()

                val trackCover = TrackUtils.getDownloadedTrackCoverFile(application, trackEntity.id)
                // This throws if the downloaded cover file is missing; the error handler then
                // clears the encoding flag and emits the record error.
                FileInputStream(trackCover).use { coverInputStream ->
                    FileOutputStream(File(recordDir, "cover.jpg")).use { coverOutputStream ->
                        coverInputStream.copyTo(coverOutputStream)
                    }
                }

                // Cleared before the id is emitted, so observers opening record options already
                // see encoding finished.
                encodingTrackSubject.onNext(false)

                onOpenRecordOptionsEmitter.onNext(recordInfo.id)
            }
            .subscribe({}, { error ->
                if (Configuration.LOGS_ENABLED) {
                    Log.d("track_rec", "Saving record failed: ", error)
                }
                // Exceptions from DAO calls, file I/O or encoding in the chain land here; clearing
                // the flag keeps isEncodingRecord from staying true.
                encodingTrackSubject.onNext(false)
                onRecordErrorEmitter.onNext(error)
            })
    }

    /**
     * Keeps a single draft: earlier drafts' folders and rows are removed, then a unique name is
     * chosen and the new row inserted and read back with blocking calls on the save chain's
     * thread.
     */
    private fun createDraftRecord(trackName: String): RecordInfo {
        val draftRecords = tracksDatabase.recordDao().getAllDraftRecords()
        for (draftRecord in draftRecords) {
            File(application.filesDir.absolutePath + "/records/" + draftRecord.id).deleteRecursively()
        }
        tracksDatabase.recordDao().deleteDraftRecords()

        val existingRecordNames = tracksDatabase.recordDao().getSimilarRecordNames("$trackName%")
        var recordName = trackName
        var counter = 2
        // Example: with Beat and Beat 2 taken, the loop tries Beat 2, then Beat 3, and stops
        // there.
        while (recordName in existingRecordNames) {
            recordName = "$trackName $counter"
            counter++
        }

        val recordId = tracksDatabase.recordDao()
            .insertRecord(RecordEntity(name = recordName, trackName = trackName))
            .blockingGet()

        // get() expects the row just inserted to be found by its id.
        return tracksDatabase.recordDao().getRecordInfo(recordId).blockingFirst().get()
    }
}
