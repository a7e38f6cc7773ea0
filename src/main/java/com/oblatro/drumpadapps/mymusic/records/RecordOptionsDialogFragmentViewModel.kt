/*
 * Backs a dialog of actions on one saved recording: playback, rename, delete, share, save and
 * close. A caller must call loadRecord first, which stores the id and mode and pushes the id into
 * a replaying subject; the action methods read recordId with !! and assume that call came first.
 * Most actions read the record row once from the DAO, touch the file at
 * filesDir/records/<id>/<name>.aac where needed, and report back through event emitters or the
 * replaying ui state and name error subjects. Analytics events carry the record's name, which is
 * loaded once and cached, and onCleared releases the player and disposes the held subscriptions.
 */
package com.oblatro.drumpadapps.mymusic.records

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel

import com.google.common.base.Optional
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.media.AudioProgressInfo
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.io.File
import java.io.IOException

import javax.inject.Inject

class RecordOptionsDialogFragmentViewModel @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val mediaPlayerAdapter: MediaPlayerAdapter,
    private val analytics: Analytics,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor
): ViewModel() {

    //region BASIC DATA

    private var recordId: Long? = null
    /**
     * A BehaviorSubject replays the latest id, so getRecordInfo and the name loader still see an
     * id pushed before they subscribed; toSerialized lets onNext be called from several threads.
     */
    private val recordIdSubject: Subject<Long> = BehaviorSubject.create<Long>().toSerialized()
    /**
     * Only chooses analytics: 0 enables the play and stop events, 1 selects the tap_track_options_
     * names for rename, delete and save, and any other value selects the screen_records_ names.
     */
    private var mode: Int? = null

    //endregion BASIC DATA

    //region EVENTS

    private val onDismissEmitter = RxEventEmitter<Unit>()
    /**
     * Fired when confirmDelete or save completes and directly by close, asking the view to go
     * away.
     */
    fun getOnDismiss(): Observable<Unit> = onDismissEmitter.observe()

    /**
     * Carries the FileProvider content Uri built in share.
     */
    private val onShareRecordEmitter = RxEventEmitter<Uri>()
    fun getOnShareRecord(): Observable<Uri> = onShareRecordEmitter.observe()

    /**
     * Carries the stored name after cancelRename, so the view can drop the text typed into its
     * edit field.
     */
    private val onResetEditNameEmitter = RxEventEmitter<String>()
    fun getOnResetEditName(): Observable<String> = onResetEditNameEmitter.observe()

    /**
     * Only asks the view to confirm; nothing is removed until confirmDelete is called.
     */
    private val onDeleteConfirmationEmitter = RxEventEmitter<Unit>()
    fun getOnDeleteConfirmation(): Observable<Unit> = onDeleteConfirmationEmitter.observe()

    /**
     * Starts at BASE; rename switches to RENAME, and cancelRename or a successful updateName
     * switch back to BASE.
     */
    private val uiStateSubject: Subject<RecordOptionsUiState> = BehaviorSubject.createDefault(RecordOptionsUiState.BASE).toSerialized()
    fun getUiState(): Observable<RecordOptionsUiState> = uiStateSubject
    /**
     * Absent means no error; EMPTY is set for blank input and DUPLICATE when the database reports
     * a constraint violation.
     */
    private val editNameErrorSubject: Subject<Optional<EditRecordNameErrorType>> = BehaviorSubject.createDefault<Optional<EditRecordNameErrorType>>(Optional.absent()).toSerialized()
    fun getEditNameError(): Observable<Optional<EditRecordNameErrorType>> = editNameErrorSubject

    //endregion EVENTS

    fun loadRecord(recordId: Long, mode: Int) {
        // Calling this again moves getRecordInfo to the new id, because its switchMap drops the
        // query for the old one.
        this.recordId = recordId
        this.mode = mode
        recordIdSubject.onNext(recordId)
    }

    /**
     * Absent rows are filtered out, so nothing is emitted while the row is missing, for example
     * after it has been deleted.
     */
    fun getRecordInfo(): Observable<RecordInfo> {
        return recordIdSubject
                .switchMap { recordId ->
                    tracksDatabase.recordDao().getRecordInfo(recordId)
                            .filter(Optional<RecordInfo>::isPresent)
                            .map(Optional<RecordInfo>::get)
                }
    }

    fun getAudioProgressInfo(): Observable<Optional<AudioProgressInfo>> =
            mediaPlayerAdapter.getAudioProgressInfo()

    /**
     * Held so stop, rename and onCleared can cancel a lookup that has not yet started playback.
     */
    private var playDisposable: Disposable? = null

    fun play() {
        if (mode == 0) {
            runOnSourceTrackNameReady {
                analytics.log(
                        eventName = "screen_records_play",
                        "name" to it
                )
            }
        }

        // take(1) uses only the current row, so later database changes do not restart playback; if
        // the row is absent nothing plays.
        playDisposable = tracksDatabase.recordDao().getRecordInfo(recordId!!)
                .take(1)
                .filter(Optional<RecordInfo>::isPresent)
                .map(Optional<RecordInfo>::get)
                .subscribe { recordInfo ->
                    mediaPlayerAdapter.start(RecordAudioDataSource(application, recordInfo))
                }
    }

    fun stop() {
        if (mode == 0) {
            runOnSourceTrackNameReady {
                analytics.log(
                        eventName = "screen_records_stop",
                        "name" to it
                )
            }
        }
        stopInternal()
    }

    /**
     * Stops without logging analytics; delete and share use it.
     */
    private fun stopInternal() {
        playDisposable?.dispose()
        mediaPlayerAdapter.stop()
    }

    fun rename() {
        runOnSourceTrackNameReady {
            analytics.log(
                    eventName = if (mode == 1) {
                                "tap_track_options_rename"
                            } else {
                                "screen_records_rename"
                            },
                    "name" to it
            )
        }

        // The same steps as stopInternal, done before the state switches to RENAME.
        playDisposable?.dispose()
        mediaPlayerAdapter.stop()
        uiStateSubject.onNext(RecordOptionsUiState.RENAME)
    }

    private var resetEditNameDisposable: Disposable? = null

    fun cancelRename() {
        editNameErrorSubject.onNext(Optional.absent())
        uiStateSubject.onNext(RecordOptionsUiState.BASE)

        // The previous lookup is disposed so that only the latest cancel emits a name.
        resetEditNameDisposable?.dispose()
        resetEditNameDisposable = tracksDatabase.recordDao().getRecordInfo(recordId!!)
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    onResetEditNameEmitter.onNext(it.get().name)
                }
    }

    private var updateNameDisposable: Disposable? = null

    fun updateName(name: String) {
        // Cleared first so that an error from an earlier attempt does not linger when this input
        // is valid.
        editNameErrorSubject.onNext(Optional.absent())

        // For example, "   " sets EMPTY and returns without touching the database.
        if (name.isBlank()) {
            editNameErrorSubject.onNext(Optional.of(EditRecordNameErrorType.EMPTY))
            return
        }

        // The stored name is updated before the file is moved, so a constraint violation fails the
        // chain before the file is touched.
        updateNameDisposable = tracksDatabase.recordDao().getRecordInfo(recordId!!)
                .take(1)
                .map(Optional<RecordInfo>::get)
                .flatMapCompletable { recordInfo ->
                    tracksDatabase.recordDao().updateRecordName(recordInfo.id, name)
                            .andThen(Completable.defer {
                                // The file on disk is named after the record, so it is moved only
                                // after the database update succeeds. If the move fails, the
                                // stored name is set back to the old one.
                                val moved = File(
                                        application.filesDir.absolutePath +
                                                "/records/" +
                                                recordInfo.id +
                                                "/" +
                                                recordInfo.name +
                                                ".aac"
                                )
                                        .renameTo(File(
                                                application.filesDir.absolutePath +
                                                        "/records/" +
                                                        recordInfo.id +
                                                        "/" +
                                                        name +
                                                        ".aac"
                                        ))
                                if (moved) {
                                    Completable.complete()
                                } else {
                                    // The rollback completes first, then the IOException fails the
                                    // chain, so the success branch that sets BASE does not run.
                                    tracksDatabase.recordDao().updateRecordName(recordInfo.id, recordInfo.name)
                                            .andThen(Completable.error(IOException("Record file could not be moved")))
                                }
                            })
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { uiStateSubject.onNext(RecordOptionsUiState.BASE) },
                        {
                            // Only constraint violations map to DUPLICATE, and the ui state stays
                            // at RENAME so the user can retry.
                            if (it is SQLiteConstraintException) {
                                editNameErrorSubject.onNext(Optional.of(EditRecordNameErrorType.DUPLICATE))
                            }
                        }
                )
    }

    /**
     * Stops playback and asks for confirmation; the row and its files stay until confirmDelete.
     */
    fun delete() {
        runOnSourceTrackNameReady {
            analytics.log(
                    eventName = if (mode == 1) {
                                "tap_track_options_delete"
                            } else {
                                "screen_records_delete"
                            },
                    "name" to it
            )
        }

        stopInternal()
        onDeleteConfirmationEmitter.onNext(Unit)
    }

    private var deleteDisposable: Disposable? = null

    fun confirmDelete() {
        // Copied into a local so that the doOnComplete lambda deletes the folder for the id read
        // in this call.
        val deleteRecordId = recordId!!
        Log.d("ida_rec_del", "confirmDelete record = ${deleteRecordId}")
        deleteDisposable = tracksDatabase.recordDao()
                .deleteRecord(deleteRecordId)
                .doOnComplete {
                    // Runs only after the row deletion completes; deleteRecursively removes the
                    // whole records/<id> folder, including the .aac file inside it.
                    File(application.filesDir.absolutePath + "/records/" + deleteRecordId)
                            .deleteRecursively()
                }
                .subscribeOn(Schedulers.io())
                .subscribe {
                    onDismissEmitter.onNext(Unit)
                }
    }

    private var shareDisposable: Disposable? = null

    fun share() {
        // Playback is stopped before the file is handed to another app.
        stopInternal()
        shareDisposable?.dispose()
        shareDisposable = tracksDatabase.recordDao()
                .getRecordInfo(recordId!!)
                .take(1)
                .map(Optional<RecordInfo>::get)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // The same layout updateName uses: a record with id 7 named Beat resolves to
                    // filesDir/records/7/Beat.aac.
                    val recordFile = File(
                            application.filesDir.absolutePath + "/records/" + it.id + "/" + it.name + ".aac"
                    )

                    // getUriForFile throws IllegalArgumentException unless the authority matches a
                    // declared provider whose paths cover this file.
                    val fileUri = FileProvider.getUriForFile(
                            application,
                            "com.oblatro.drumpadapps.fileprovider",
                            recordFile
                    )
                    onShareRecordEmitter.onNext(fileUri)
                }
    }

    private var saveDisposable: Disposable? = null

    fun save() {

        runOnSourceTrackNameReady {
            analytics.log(
                    eventName = if (mode == 1) {
                                "tap_track_options_save"
                            } else {
                                "screen_records_save"
                            },
                    "name" to it
            )
        }

        // Sets the record's status to 1 and dismisses once the update completes.
        saveDisposable = tracksDatabase.recordDao().updateRecordStatus(
                recordId!!,
                1
        )
                .subscribeOn(Schedulers.io())
                .subscribe {
                    onDismissEmitter.onNext(Unit)
                }
    }

    fun close() {
        runOnSourceTrackNameReady {
            analytics.log(
                    eventName = "tap_track_options_close",
                    "name" to it
            )
        }

        // Dismisses at once, without waiting for the queued analytics call to run.
        onDismissEmitter.onNext(Unit)
    }

    override fun onCleared() {
        super.onCleared()

        // The player is released before the subscriptions are disposed.
        mediaPlayerAdapter.release()

        deleteDisposable?.dispose()
        saveDisposable?.dispose()
        updateNameDisposable?.dispose()
        playDisposable?.dispose()
        shareDisposable?.dispose()

        resetEditNameDisposable?.dispose()

        // Pending analytics callbacks that have not yet received the name are dropped here.
        runOnSourceTrackNameReadyCompositeDisposable.dispose()
        loadSourceTrackNameDisposable?.dispose()
    }

    /**
     * Reduces the subscription info to its isActive flag.
     */
    fun getSubscriptionActive(): Observable<Boolean> =
            getCurrentSubscriptionInfoInteractor.get()
                    .map { it.isActive }

    //region SOURCE TRACK NAME

    private var sourceTrackNameSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    /**
     * Holds one subscription per queued analytics callback so they can all be disposed together.
     */
    private val runOnSourceTrackNameReadyCompositeDisposable = CompositeDisposable()

    /**
     * Each call queues block for the first cached name, delivered on the main thread. For example,
     * if rename and then delete are tapped before the name loads, both blocks run when it arrives;
     * once the name is cached, later blocks run right away with it.
     */
    private fun runOnSourceTrackNameReady(block: (String) -> Unit) {
        runOnSourceTrackNameReadyCompositeDisposable.add(
                sourceTrackNameSubject
                        .take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(block)
        )

        // The loader starts at most once per ViewModel; because of take(1), the cached name is the
        // first one loaded, and a later rename or loadRecord does not change it.
        if (loadSourceTrackNameDisposable == null) {
            loadSourceTrackNameDisposable = recordIdSubject
                    .switchMap { tracksDatabase.recordDao().getRecordInfo(it) }
                    .filter(Optional<RecordInfo>::isPresent)
                    .map {
                        it.get().name
                    }
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        sourceTrackNameSubject.onNext(it)
                    }
        }
    }

    /**
     * Stays null until the first runOnSourceTrackNameReady call starts the loader.
     */
    private var loadSourceTrackNameDisposable: Disposable? = null

    //endregion SOURCE TRACK NAME
}
