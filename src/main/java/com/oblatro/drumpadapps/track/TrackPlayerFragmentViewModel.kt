/*
 * Runs the track player screen in three modes: free play, lesson and full track. It does this by
 * feeding database reads and the events of the drum pad player, recorder, lesson player, lesson
 * exerciser and loops coordinator into Rx subjects that the screen observes. Only the first call
 * to loadTrack, loadLesson or loadFullTrack takes effect; each of them sets the mode, publishes
 * the track id, builds pads from the track's samples and subscribes to the collaborators' event
 * streams. Pad state lives in padByPadNumberMap under the instance monitor, and each change is
 * followed by publishPadList, which emits a sorted snapshot and recomputes the per-side loaded
 * flags. Lesson status moves through IDLE, LISTENING and PLAYING on lessonStatusSubject, driven by
 * player and exerciser events; a finished exercise stores the best result on the io scheduler
 * before a result event is emitted.
 */
package com.oblatro.drumpadapps.track

import android.app.Application
import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.common.base.Optional
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.configuration.GetExpandedExampleButtonClickedInteractor
import com.oblatro.drumpadapps.configuration.GetFreePlayToTutorialRedirectShownInteractor
import com.oblatro.drumpadapps.configuration.GetLessonListenTooptipShownInteractor
import com.oblatro.drumpadapps.configuration.GetLessonLoopIntroTooptipShownInteractor
import com.oblatro.drumpadapps.configuration.GetLessonTutorialCompleteInteractor
import com.oblatro.drumpadapps.configuration.GetLoopsTutorialCompleteInteractor
import com.oblatro.drumpadapps.configuration.LocalConfig
import com.oblatro.drumpadapps.configuration.SetExpandedExampleButtonClickedInteractor
import com.oblatro.drumpadapps.configuration.SetFreePlayToTutorialRedirectShownInteractor
import com.oblatro.drumpadapps.configuration.SetLessonListenTooltipShownInteractor
import com.oblatro.drumpadapps.configuration.SetLessonLoopIntroTooltipShownInteractor
import com.oblatro.drumpadapps.configuration.SetLessonTutorialCompleteInteractor
import com.oblatro.drumpadapps.configuration.SetLoopsTutorialCompleteInteractor
import com.oblatro.drumpadapps.database.TracksDatabase
import com.oblatro.drumpadapps.database.entities.FullTrackScoreEntity
import com.oblatro.drumpadapps.database.entities.LessonEntity
import com.oblatro.drumpadapps.database.entities.LessonProgressEntity
import com.oblatro.drumpadapps.database.entities.SampleEntity
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer
import com.oblatro.drumpadapps.drumpad.Pad
import com.oblatro.drumpadapps.drumpad.PadEvent
import com.oblatro.drumpadapps.drumpad.SideInfo
import com.oblatro.drumpadapps.drumpad.SideType
import com.oblatro.drumpadapps.metronome.Metronome
import com.oblatro.drumpadapps.purchase.CurrentSubscriptionInfo
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import com.oblatro.drumpadapps.recorder.DrumPadRecorder
import com.oblatro.leff.midi.MidiFile
import com.oblatro.leff.midi.event.NoteOn
import com.oblatro.leff.midi.event.meta.Tempo
import com.oblatro.leff.midi.event.meta.TimeSignature

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Every collaborator is injected and none is created here; onCleared resets recorder, lessonPlayer
 * and lessonExerciser and stops the metronome, while drumPadPlayer and loopsCoordinator only lose
 * this class's subscriptions.
 */
class TrackPlayerFragmentViewModel @Inject constructor(
    private val application: Application,
    private val tracksDatabase: TracksDatabase,
    private val drumPadPlayer: DrumPadPlayer,
    private val metronome: Metronome,
    private val recorder: DrumPadRecorder,
    private val lessonPlayer: LessonPlayer,
    private val lessonExerciser: LessonExerciser,
    private val loopsCoordinator: LoopsCoordinator,
    private val lessonGlobalState: LessonGlobalState,
    private val analytics: Analytics,
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val getLessonListenTooptipShownInteractor: GetLessonListenTooptipShownInteractor,
    private val setLessonListenTooltipShownInteractor: SetLessonListenTooltipShownInteractor,
    private val getLessonLoopIntroTooptipShownInteractor: GetLessonLoopIntroTooptipShownInteractor,
    private val setLessonLoopIntroTooltipShownInteractor: SetLessonLoopIntroTooltipShownInteractor,
    private val getLessonTutorialCompleteInteractor: GetLessonTutorialCompleteInteractor,
    private val setLessonTutorialCompleteInteractor: SetLessonTutorialCompleteInteractor,
    private val getLoopsTutorialCompleteInteractor: GetLoopsTutorialCompleteInteractor,
    private val setLoopsTutorialCompleteInteractor: SetLoopsTutorialCompleteInteractor,
    private val getExpandedExampleButtonClickedInteractor: GetExpandedExampleButtonClickedInteractor,
    private val setExpandedExampleButtonClickedInteractor: SetExpandedExampleButtonClickedInteractor,
    private val getFreePlayToTutorialRedirectShownInteractor: GetFreePlayToTutorialRedirectShownInteractor,
    private val setFreePlayToTutorialRedirectShownInteractor: SetFreePlayToTutorialRedirectShownInteractor,
    private val localConfig: LocalConfig
) : ViewModel() {
    // Emitted once per pad press while the lesson status is PLAYING, pairing the press timestamp
    // with the percent that lessonExerciser.onPadPressed returned for that press.
    data class LessonPadPressedResult(
        val timestamp: Long,
        val successPercent: Int
    )

    private var autoStartMetronomeDisposable: Disposable? = null
    // A plain mirror of trackPlayerModeSubject for synchronous reads in close, changeSide,
    // startLoop and similar calls; it stays null until a load method runs, so those calls fall
    // into their else branches before loading.
    private var trackPlayerMode: TrackPlayerMode? = null
    // compareAndSet lets only the first call among loadTrack, loadFullTrack and loadLesson
    // proceed; every later call of any of the three returns at once, so subscriptions and pads are
    // never set up twice.
    private val loadCalled = AtomicBoolean(false)
    // A BehaviorSubject, so a late subscriber such as trackPlayerInfo still receives the mode set
    // at load; toSerialized makes onNext safe from the io, computation and main threads that all
    // reach this class.
    private var trackPlayerModeSubject: Subject<TrackPlayerMode> =
        BehaviorSubject.create<TrackPlayerMode>().toSerialized()
    private val onCloseFreePlayEmitter = RxEventEmitter<Unit>()
    private val onCloseLessonEmitter = RxEventEmitter<Unit>()
    private val onCloseFullTrackEmitter = RxEventEmitter<Unit>()
    private val onOpenTutorialEmitter = RxEventEmitter<OpenTrackInfo>()
    private var preparePlayerDisposable: Disposable? = null
    private var onSampleStoppedDisposable: Disposable? = null

    // Written by the recording-status stream inside synchronized(this) and read by
    // prepareRecording; it stays false until the record count and subscription info have each
    // emitted at least once.
    private var canCreateNewRecord = false
    private var getRecordingStatusDisposable: Disposable? = null
    private var toggleTrackFavoriteStatusDisposable: Disposable? = null

    // Lesson mode
    @Volatile
    private var lastLesson: Boolean = false
    // Taken from the lesson entity inside the trackPlayerInfo combiner, so it only holds the real
    // order while trackPlayerInfo is observed; onLessonEnd copies it into OpenLessonResultInfo,
    // with 0 when no lesson has been seen.
    @Volatile
    private var lessonOrder = 0L
    // It has no default value, so every blockingFirst on it waits until a load method has
    // published the track id.
    private val trackIdSubject: Subject<Long> = BehaviorSubject.create<Long>().toSerialized()
    private val trackNameSubject: Subject<String> = BehaviorSubject.create<String>().toSerialized()
    // Starts as absent and only loadLesson sets it; the lesson-only paths call get() on it, and
    // Guava's get() on an absent Optional throws IllegalStateException, so those paths need
    // loadLesson to have run.
    private val lessonIdSubject: Subject<Optional<Long>> =
        BehaviorSubject.createDefault(Optional.absent<Long>()).toSerialized()
    // The default IDLE lets blockingFirst return at once; the current status gates pad input, loop
    // control and the handling of player and exerciser events.
    private val lessonStatusSubject: Subject<LessonStatus> =
        BehaviorSubject.createDefault(LessonStatus.IDLE).toSerialized()
    private val lessonProgressSubject: Subject<Float> =
        BehaviorSubject.createDefault(0f).toSerialized()
    private val lessonMainPartProgressSubject: Subject<Float> =
        BehaviorSubject.createDefault(0f).toSerialized()
    private val lessonEndingProgressSubject: Subject<Float> =
        BehaviorSubject.createDefault(0f).toSerialized()
    // The highest main-part progress reached while listening; lesson player ticks only raise it,
    // and a new listen resets it to 0 unless an earlier listen already reached about 100%.
    private val listeningMaxProgressSubject: Subject<Float> =
        BehaviorSubject.createDefault(0f).toSerialized()
    // Becomes true only when the exerciser reports TYPE_LESSON_LOADED in full-track mode; it gates
    // startFullTrack and is part of the per-side pads-ready flag in trackPlayerInfo, so it stays
    // false in free and lesson modes.
    private val fullTrackLoadedSubject: Subject<Boolean> =
        BehaviorSubject.createDefault(false).toSerialized()
    // Switched between TITLE, GET_READY and PLAY by pad presses, ending-progress ticks and the
    // listen-to-play handoff; trackPlayerInfo applies distinctUntilChanged to it, so repeated
    // values don't re-emit.
    private val lessonTitleTypeSubject: Subject<LessonTitleType> =
            BehaviorSubject.createDefault(LessonTitleType.TITLE).toSerialized()

    private var loadLessonTutorialCompleteInfoDisposable: Disposable? = null
    private var loadTrackBpmDisposable: Disposable? = null
    private var updateLessonTutorialProgressDisposable: Disposable? = null
    private var updateLessonListenTooltipShownDisposable: Disposable? = null
    private var updateLessonLoopIntroTooltipShownDisposable: Disposable? = null
    // Lessons - tooltip A
    private val onShowListenTooltipEmitter = RxEventEmitter<Unit>()
    // Lessons - tooltip B
    private val onShowLoopIntroTooltipEmitter = RxEventEmitter<Int>()
    // Carries the first enabled loop id; its public observable holds each emission back until the
    // lesson is PLAYING.
    private val onShowLoopLessonFailureTooltipEmitter = RxEventEmitter<Int>()
    // Lessons - tooltip C
    private val onShowPlayTooltipEmitter = RxEventEmitter<Unit>()
    // Fired once, when the first play is attempted before the lesson tutorial has been completed;
    // startPlayingLesson then returns without starting the exercise.
    private val onShowPlayDrumpadTutorialEmitter = RxEventEmitter<Unit>()

    private var updateLoopsTutorialProgressDisposable: Disposable? = null
    private val onShowLoopsTutorialEmitter = RxEventEmitter<Unit>()

    private val onShowRedirectToTutorialEmitter = RxEventEmitter<Unit>()
    private val onAcceptRedirectToTutorialEmitter = RxEventEmitter<Unit>()
    private val onDeclineRedirectToTutorialEmitter = RxEventEmitter<Unit>()

    private var markExpandedExampleButtonAsShownDisposable: Disposable? = null

    // Seeded from storage when the tutorial info loads and set to true as soon as the listen
    // tooltip is emitted.
    private var listenTooltipShown = false
    private var playDrumpadTutorialShown = false

    // Receives per-measure scores from the full-track exerciser subscription only; lesson mode
    // never emits here.
    private val onShowMeasureScore = RxEventEmitter<Int>()

    // It has no default and is fed only from the trackPlayerInfo combiner, so
    // lessonVideoExampleInfo emits nothing until trackPlayerInfo has a subscriber.
    private val exampleVideoIdSubject: Subject<Optional<String>> =
        BehaviorSubject.create<Optional<String>>().toSerialized()
    // Set once from the tutorial info in loadLesson: false whenever a tutorial tooltip is due. It
    // has no default, so lessonVideoExampleInfo stays silent in free and full-track modes.
    private val exampleButtonExpansionAllowedSubject: Subject<Boolean> =
        BehaviorSubject.create<Boolean>().toSerialized()

    private val onOpenLessonResultEmitter = RxEventEmitter<OpenLessonResultInfo>()
    private val onOpenFullTrackResultEmitter = RxEventEmitter<OpenFullTrackResultInfo>()

    // -----------------------------------
    // Pad grid
    private var currentSide: Int = SideType.SIDE_A
    // Changed only through openSide, which updates this subject and the currentSide field
    // together.
    private var currentSideSubject: Subject<Int> =
        BehaviorSubject.createDefault(SideType.SIDE_A).toSerialized()
    private val onOpenSideEmitter = RxEventEmitter<SideInfo>()
    private val onDeleteLoopConfirmationEmitter = RxEventEmitter<Unit>()
    // A LinkedHashMap, which is not thread-safe; every read and write happens inside
    // synchronized(this) or the @Synchronized publishPadList. Pads are replaced with copy() and
    // never mutated in place, so published snapshots don't change afterwards.
    private val padByPadNumberMap = LinkedHashMap<Long, Pad>()
    private val padListSubject: Subject<List<Pad>> =
        BehaviorSubject.create<List<Pad>>().toSerialized()
    // Both side flags are recomputed on every publishPadList and read without the lock by
    // isLoadingSamples, which is why they are volatile.
    @Volatile
    private var sideAPadsLoaded = false
    @Volatile
    private var sideBPadsLoaded = false

    // -----------------------------------
    private val onShowLessonDifficultyEmitter = RxEventEmitter<LessonDifficulty>()
    private val onPurchaseSubscriptionEmitter = RxEventEmitter<Unit>()

    // -----------------------------------
    private val getTrackNameCompositeDisposable = CompositeDisposable()
    private val drumPadPlayerCompositeDisposable = CompositeDisposable()
    private val loopsCoordinatorCompositeDisposable = CompositeDisposable()
    private val lessonPlayerCompositeDisposable = CompositeDisposable()
    private val lessonExerciserCompositeDisposable = CompositeDisposable()
    private var saveLessonProgressDisposable: Disposable? = null
    private var showPostLoadStateIfRequiredDisposable: Disposable? = null
    private var getIsLastLessonForTrackDisposable: Disposable? = null
    private var startFullTrackDisposable: Disposable? = null

    // -----------------------------------

    private var deleteLoopId: Int? = null

    // True while the selected loop covers at least one pad; onLessonEnd counts any such run as a
    // success, whatever the percent.
    @Volatile
    private var playingWithLoop: Boolean = false
    // Set by startLoop or stopLoop in lesson mode so that only the next LOOP_SELECTED event emits
    // a difficulty change; that handler clears it again.
    private var lessonDifficultyTriggered = false
    // Decides what happens at the end of listening: a natural end (false) starts the exercise,
    // while an explicit stop (true) leaves the lesson idle.
    private var stoppedListeningLesson = false
    // Set when the user presses a pad that was flagged initial and cleared by resetPads; while
    // false, full-track hints are flagged initial.
    private var initialHintListShown = false
    // Holds the difficulty from the last LOOP_SELECTED handling, starting at 3, so each emitted
    // LessonDifficulty carries both the previous and the new value.
    private var lastLessonDifficulty = 3
    // Disposes every subscription this class holds and resets the collaborators it started; each
    // nullable disposable is skipped when its load path never ran.
    override fun onCleared() {
        super.onCleared()
        preparePlayerDisposable?.dispose()
        onSampleStoppedDisposable?.dispose()
        toggleTrackFavoriteStatusDisposable?.dispose()
        getTrackNameCompositeDisposable.dispose()
        drumPadPlayerCompositeDisposable.dispose()
        loopsCoordinatorCompositeDisposable.dispose()
        lessonPlayerCompositeDisposable.dispose()
        lessonExerciserCompositeDisposable.dispose()
        saveLessonProgressDisposable?.dispose()
        loadLessonTutorialCompleteInfoDisposable?.dispose()
        updateLessonTutorialProgressDisposable?.dispose()
        updateLessonListenTooltipShownDisposable?.dispose()
        updateLessonLoopIntroTooltipShownDisposable?.dispose()
        getIsLastLessonForTrackDisposable?.dispose()
        loadTrackBpmDisposable?.dispose()
        showPostLoadStateIfRequiredDisposable?.dispose()
        updateLoopsTutorialProgressDisposable?.dispose()
        markExpandedExampleButtonAsShownDisposable?.dispose()
        startFullTrackDisposable?.dispose()
        getRecordingStatusDisposable?.dispose()
        autoStartMetronomeDisposable?.dispose()
        recorder.reset()
        lessonPlayer.reset()
        lessonExerciser.reset()
        metronome.stop()
    }

    // Free mode logs once the track name is known; lesson mode blocks on the lesson id, which
    // loadLesson has already published; other modes and a null mode log nothing.
    fun logScreenOpen() {
        when (trackPlayerMode) {
            TrackPlayerMode.FREE -> {
                runOnTrackNameReady { trackName ->
                    analytics.log("screen_pads_open", "name" to trackName)
                }
            }
            TrackPlayerMode.LESSON -> {
                // get() assumes lesson mode, where loadLesson set the id before the mode could be
                // read as LESSON.
                val lessonId = lessonIdSubject.blockingFirst().get()
                analytics.log("screen_playtutor_open", "lesson_id" to lessonId)
            }
            else -> { }
        }
    }

    // The analytics event and the close emission go out in the same call; the free-play log runs
    // later on the io thread once the track name is available.
    fun close() {
        when (trackPlayerMode) {
            TrackPlayerMode.FREE -> {
                runOnTrackNameReady { trackName ->
                    analytics.log("screen_pads_close", "name" to trackName)
                }
                onCloseFreePlayEmitter.onNext(Unit)
            }
            TrackPlayerMode.LESSON -> {
                val lessonId = lessonIdSubject.blockingFirst().get()
                analytics.log("tap_playtutor_back", "lesson_id" to lessonId)
                onCloseLessonEmitter.onNext(Unit)
            }
            TrackPlayerMode.FULL_TRACK -> {
                onCloseFullTrackEmitter.onNext(Unit)
            }
            else -> { }
        }
    }

    // --------------------------------------------------------------------

    val onCloseFreePlay: Observable<Unit>
        get() = onCloseFreePlayEmitter.observe()

    val onCloseLesson: Observable<Unit>
        get() = onCloseLessonEmitter.observe()

    val onCloseFullTrack: Observable<Unit>
        get() = onCloseFullTrackEmitter.observe()

    val onOpenTutorial: Observable<OpenTrackInfo>
        get() = onOpenTutorialEmitter.observe()

    val onOpenLessonResult: Observable<OpenLessonResultInfo>
        get() = onOpenLessonResultEmitter.observe()

    val onOpenFullTrackResult: Observable<OpenFullTrackResultInfo>
        get() = onOpenFullTrackResultEmitter.observe()

    val onShowListenTooltip: Observable<Unit>
        get() = onShowListenTooltipEmitter.observe()

    // Each subscriber gets at most one emission, delayed by 200 ms; when it arrives, the persisted
    // loop-intro flag is set to true, so loadLesson skips this tooltip from then on.
    val onShowLoopIntroTooltip: Observable<Int>
        get() = onShowLoopIntroTooltipEmitter.observe()
            .take(1)
            .delay(200, TimeUnit.MILLISECONDS)
            .doOnNext {
                updateLessonLoopIntroTooltipShownDisposable =
                        setLessonLoopIntroTooltipShownInteractor.set(true)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
            }

    // zip pairs the n-th failure loop id with the n-th PLAYING status, so the tooltip waits until
    // the lesson is playing. Because the status source is a BehaviorSubject, a status that is
    // already PLAYING pairs at once.
    val onShowLoopLessonFailureTooltip: Observable<Int>
        get() = Observable.zip(
            onShowLoopLessonFailureTooltipEmitter.observe(),
            lessonStatusSubject.filter { it == LessonStatus.PLAYING },
            BiFunction { loopId: Int, _: LessonStatus -> loopId }
        )
            .doOnNext {
                // Clearing the failure count on display stops isLessonFailed3Times from holding on
                // the next load, unless more failures are recorded.
                lessonGlobalState.resetLessonFailures()
            }

    val onShowPlayTooltip: Observable<Unit>
        get() = onShowPlayTooltipEmitter.observe()

    val onShowPlayDrumpadTutorial: Observable<Unit>
        get() = onShowPlayDrumpadTutorialEmitter.observe()

    val onShowLoopsTutorial: Observable<Unit>
        get() = onShowLoopsTutorialEmitter.observe()

    val onShowRedirectToTutorial: Observable<Unit>
        get() = onShowRedirectToTutorialEmitter.observe()

    val onAcceptRedirectToTutorial: Observable<Unit>
        get() = onAcceptRedirectToTutorialEmitter.observe()

    val onDeclineRedirectToTutorial: Observable<Unit>
        get() = onDeclineRedirectToTutorialEmitter.observe()

    // TODO Extract to a separate class
    fun getOnShowMeasureScore(): Observable<Int> =
        onShowMeasureScore.observe()

    // -----------------------

    val onDeleteLoopConfirmation: Observable<Unit>
        get() = onDeleteLoopConfirmationEmitter.observe()

    // --------------------------------------------

    val onSaveLoopConfirmation: Observable<Unit>
        get() = loopsCoordinator.onSaveLoopConfirmation

    // --------------------------------------------

    val onShowLessonDifficulty: Observable<LessonDifficulty>
        get() = onShowLessonDifficultyEmitter.observe()

    // Emitted by prepareRecording when no active subscription exists and the saved-record limit is
    // reached.
    val onPurchaseSubscription: Observable<Unit>
        get() = onPurchaseSubscriptionEmitter.observe()

    // --------------------------------------------------------------------

    fun loadTrack(trackId: Long, fromOnboarding: Boolean) {
        // This guard is shared with loadFullTrack and loadLesson, so only the first of the three
        // calls sets anything up.
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }
        // Runs on the io thread and toggles the metronome only the first time this is ever reached
        // on the device.
        autoStartMetronome()
        // The subject and the field are set together so that stream readers and synchronous
        // readers see the same mode.
        TrackPlayerMode.FREE.also {
            trackPlayerModeSubject.onNext(it)
            trackPlayerMode = it
        }
        trackIdSubject.onNext(trackId)
        // Free play always opens on side A, unlike lesson and full-track modes, which pick the
        // side of the lowest enabled pad.
        openSide(SideInfo(SideType.SIDE_A, false))
        initializeDrumPadPlayer(trackId)
        // Loading the samples, building the pads and loading them into the recorder all run on io;
        // the post-load check then runs on the main thread and is skipped when fromOnboarding is
        // true. Errors are swallowed, leaving the pad list unpublished.
        preparePlayerDisposable = getSampleList(trackId)
                .doOnSuccess { sampleEntityList ->
                    initializePads(sampleEntityList)
                    recorder.loadSamples(trackId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!fromOnboarding) {
                        showPostLoadStateIfRequired(trackId)
                    }
                }, {})

        // ---------------------------

        getRecordingStatusDisposable = Observable.combineLatest(
            tracksDatabase.recordDao().getAllSavedRecords().map { it.size },
            getCurrentSubscriptionInfoInteractor.get(),
            BiFunction { recordsCount: Int, currentSubscriptionInfo: CurrentSubscriptionInfo ->
                synchronized(this) {
                    // Recording is allowed with an active subscription or fewer than three saved
                    // records; for example, two saved records without a subscription gives true
                    // and three gives false.
                    canCreateNewRecord = currentSubscriptionInfo.isActive || recordsCount < 3
                }
            }
        )
            .subscribeOn(Schedulers.io())
            .subscribe()

        // ---------------------------

        loadLoops(trackId)
        // The metronome tempo comes from the track's first lesson file; with no lessons the
        // runnable returns early, and onErrorComplete drops errors such as a missing or unreadable
        // file, leaving the metronome settings unchanged.
        loadTrackBpmDisposable = Completable.fromRunnable {
            val lessonId = tracksDatabase.lessonDao().getTrackLessons(trackId).firstOrNull()?.id ?: return@fromRunnable
            loadBpmForMetronome(MidiFile(TrackUtils.getDownloadedTrackLessonFile(application, trackId, lessonId)))
        }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    // Unlike loadTrack and loadLesson, this path neither auto-starts the metronome nor loads
    // loops.
    fun loadFullTrack(trackId: Long) {
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }
        TrackPlayerMode.FULL_TRACK.also {
            trackPlayerModeSubject.onNext(it)
            trackPlayerMode = it
        }
        trackIdSubject.onNext(trackId)
        initializeDrumPadPlayer(trackId)
        lessonExerciser.loadFullTrack(trackId)
        // Full-track events are observed on the main thread; the loaded and measure-score events
        // are handled here, and every event is then passed to the shared exerciser handler.
        lessonExerciserCompositeDisposable.add(lessonExerciser.onLessonExerciserEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event.type) {
                        // Full track loaded
                        LessonExerciserEvent.TYPE_LESSON_LOADED -> {
                            fullTrackLoadedSubject.onNext(true)
                        }
                        // Measure finished
                        LessonExerciserEvent.TYPE_MEASURE_SCORE -> {
                            // TYPE_MEASURE_SCORE events are expected to carry measureScore; a null
                            // value throws here.
                            onShowMeasureScore.onNext(event.measureScore!!)
                        }
                        else -> { }
                    }
                    onLessonExerciserEvent(event)
                })
        // Both sources run on io; the lowest pad number picks the side. For example, pads [5, 14]
        // open side A because 5 is at most 12, and [13, 20] open side B. An empty list leaves the
        // side unchanged.
        preparePlayerDisposable = Single.zip(
            getSampleList(trackId),
            Single.fromCallable { getFullTrackPadNumbers(trackId) },
            BiFunction { sampleEntityList: List<SampleEntity>, enabledPadNumberList: List<Long> ->
                enabledPadNumberList.getOrNull(0)?.let { padNumber ->
                    val side = if (padNumber <= 12L) {
                        SideType.SIDE_A
                    } else {
                        SideType.SIDE_B
                    }
                    openSide(SideInfo(side, false))
                }
                // Pads whose number is not in the list are disabled; an empty list disables every
                // pad.
                initializePads(sampleEntityList, enabledPadNumberList)
            }
        )
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
        // The tempo and measure come from the same full-track MIDI file that provides the pad
        // numbers.
        loadTrackBpmDisposable = Completable.fromRunnable {
            loadBpmForMetronome(MidiFile(TrackUtils.getDownloadedTrackFullTrackFile(application, trackId)))
        }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    // Collects the distinct pad numbers of every NoteOn across all MIDI tracks. Any exception
    // stops collection and keeps whatever was gathered, so a missing file yields an empty list and
    // initializePads then disables every pad.
    private fun getFullTrackPadNumbers(trackId: Long): List<Long> {
        val padNumberSet = HashSet<Long>()
        try {
            val midiFile = MidiFile(TrackUtils.getDownloadedTrackFullTrackFile(application, trackId))
            midiFile.tracks.forEach { track -> track.events.forEach { event -> if (event is NoteOn) {
                padNumberSet.add(LessonUtils.noteToPadNumber(event.noteValue))
            } } }
        } catch (ex: Exception) { }
        // Sorting puts the lowest pad number at index 0, which loadFullTrack uses to choose the
        // opening side.
        return padNumberSet.toList().sorted()
    }

    // Sets up the listen-then-play flow: the lesson player plays the lesson back, the exerciser
    // scores the user's presses, and tutorial flags decide which tooltip, if any, appears first.
    fun loadLesson(trackId: Long, lessonId: Long) {
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }
        autoStartMetronome()

        TrackPlayerMode.LESSON.also {
            trackPlayerModeSubject.onNext(it)
            trackPlayerMode = it
        }
        trackIdSubject.onNext(trackId)
        lessonIdSubject.onNext(Optional.of(lessonId))
        initializeDrumPadPlayer(trackId)
        // take(1) reads the flag once; lastLesson stays false until that read completes on the
        // main thread.
        getIsLastLessonForTrackDisposable = tracksDatabase.lessonDao().getIsLastLessonForTrack(trackId, lessonId)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLast ->
                lastLesson = isLast
            }
        loadTrackBpmDisposable = Completable.fromRunnable {
            loadBpmForMetronome(MidiFile(TrackUtils.getDownloadedTrackLessonFile(application, trackId, lessonId)))
        }.subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
        // load is called before subscribing, and the events are observed on the main thread.
        lessonPlayer.load(trackId, lessonId)
        lessonPlayerCompositeDisposable.add(lessonPlayer.onLessonEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                onLessonPlayerEvent(event)
            }
        )
        lessonExerciser.loadLesson(trackId, lessonId)
        // Unlike full-track mode, lesson exerciser events are handled on the computation
        // scheduler; the handler relies on serialized subjects and on the pad map lock for thread
        // safety.
        lessonExerciserCompositeDisposable.add(lessonExerciser.onLessonExerciserEvent
            .observeOn(Schedulers.computation())
            .subscribe { event ->
                onLessonExerciserEvent(event)
            }
        )

        // TODO1 Move to a separate method - loadLessonTutorialCompleteInfo()
        loadLessonTutorialCompleteInfoDisposable = Observable.combineLatest(
            getLessonListenTooptipShownInteractor.get(),
            getLessonLoopIntroTooptipShownInteractor.get(),
            getLessonTutorialCompleteInteractor.get(),
            loopsCoordinator.getLoops().map { loops ->
                Optional.fromNullable(loops.firstOrNull { loopInfo -> loopInfo.enabled }?.id)
            },
            Function4 { lessonListenTooptipShown: Boolean,
                        lessonLoopIntroTooltipShown: Boolean,
                        lessonTutorialComplete: Boolean,
                        firstActiveLoopIdOptional: Optional<Int>,
                ->
                TutorialInfo(lessonListenTooptipShown, lessonLoopIntroTooltipShown, lessonTutorialComplete,
                        firstActiveLoopIdOptional.orNull())
            }
        )
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tutorialInfo ->
                listenTooltipShown = tutorialInfo.lessonListenTooptipShown
                // Only the first combination of the stored flags and the loops' first enabled loop
                // id is used, because of take(1); a later change to the loops doesn't re-run this
                // choice.
                playDrumpadTutorialShown = tutorialInfo.lessonTutorialComplete

                // Tooltip priority: the listen tooltip first; otherwise, only if an enabled loop
                // exists, the loop intro tooltip, or else the failure tooltip. Any tooltip shown
                // here blocks example-button expansion.
                var enableExampleExpansion = true
                if (!listenTooltipShown) {
                    // The shown flag is persisted before the emission, so the listen tooltip
                    // appears once; the loop intro flag, by contrast, is persisted by the observer
                    // chain of onShowLoopIntroTooltip.
                    updateLessonListenTooltipShownDisposable = setLessonListenTooltipShownInteractor
                        .set(true)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    onShowListenTooltipEmitter.onNext(Unit)
                    enableExampleExpansion = false
                    listenTooltipShown = true
                } else if (tutorialInfo.firstActiveLoopId != null) {
                    if (!tutorialInfo.lessonLoopIntroTooltipShown) {
                        onShowLoopIntroTooltipEmitter.onNext(tutorialInfo.firstActiveLoopId)
                        enableExampleExpansion = false
                    } else if (lessonGlobalState.isLessonFailed3Times(trackId, lessonId)) {
                        onShowLoopLessonFailureTooltipEmitter.onNext(tutorialInfo.firstActiveLoopId)
                        enableExampleExpansion = false
                    }
                }

                // Emitted exactly once per lesson load; lessonVideoExampleInfo also hides
                // expansion once the example button has ever been clicked.
                exampleButtonExpansionAllowedSubject.onNext(enableExampleExpansion)
            }

        // Uses the same rule as full-track mode: the lowest lesson pad at or below 12 opens side
        // A, otherwise side B; pads outside the lesson are disabled.
        preparePlayerDisposable = Single.zip(
            getSampleList(trackId),
            getLessonPadNumberList(trackId, lessonId),
            BiFunction { sampleEntityList: List<SampleEntity>, lessonPadNumberList: List<Long> ->
                lessonPadNumberList.getOrNull(0)?.let { padNumber ->
                    val side = if (padNumber <= 12L) {
                        SideType.SIDE_A
                    } else {
                        SideType.SIDE_B
                    }
                    openSide(SideInfo(side, false))
                }
                initializePads(sampleEntityList, lessonPadNumberList)
            }
        )
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})

        // Passing the lesson id lets loopsCoordinator load lesson-specific loops; free play passes
        // null.
        loadLoops(trackId, lessonId)
    }

    // Scans all MIDI tracks in order, so the last Tempo and the last TimeSignature win; for
    // example, tempos 120 then 90 set 90. toInt drops the fraction, and a value missing from the
    // file leaves that metronome setting unchanged.
    private fun loadBpmForMetronome(midiFile: MidiFile) {
        var bpm: Int? = null
        var beatsPerMeasure: Int? = null
        midiFile.tracks.forEach { track ->
            track.events.forEach { event ->
                if (event is Tempo) {
                    bpm = event.bpm.toInt()
                } else if (event is TimeSignature) {
                    beatsPerMeasure = event.numerator
                }
            }
        }
        bpm?.let(metronome::setBpm)
        beatsPerMeasure?.let(metronome::setMeasure)
    }

    // Runs once per instance because of the load guard; loop events are handled on the computation
    // scheduler and disposed in onCleared.
    private fun loadLoops(trackId: Long, lessonId: Long? = null) {
        loopsCoordinator.load(trackId, lessonId)
        loopsCoordinatorCompositeDisposable.add(loopsCoordinator.onLoopEvent
            .observeOn(Schedulers.computation())
            .subscribe { onLoopEvent(it) }
        )
    }

    // Runs once per free-play load that isn't from onboarding: it reads the two stored flags,
    // increments the stored load counter inside the combiner, and after 300 ms emits at most one
    // of the redirect or loops tutorial, persisting its shown flag.
    private fun showPostLoadStateIfRequired(trackId: Long) {
        showPostLoadStateIfRequiredDisposable = Observable.zip(
            getLoopsTutorialCompleteInteractor.get(),
            getFreePlayToTutorialRedirectShownInteractor.get(),
            BiFunction { loopsTutorialComplete: Boolean,
                         freePlayToTutorialRedirectShown: Boolean, ->
                val freePlayToTutorialRedirectMode = Firebase.remoteConfig.getLong("GoToTutorial")
                // A counter that was never stored reads as 0, meaning this is the first free-play
                // load.
                val freePlayLoadCount = localConfig.getLong("post_free_play_load_count")
                        .or(0)
                localConfig.setLong("post_free_play_load_count", freePlayLoadCount + 1)
                // The remote mode picks on which free play load (first, second or third) the redirect is offered
                val shouldRedirectToTutorial = when {
                    // Example: with mode 2, a stored count of 1 marks the second load, so a
                    // redirect is offered, and the counter becomes 2; any mode outside 1 to 3
                    // never redirects.
                    freePlayToTutorialRedirectMode == 0L -> false
                    freePlayToTutorialRedirectMode == 1L -> freePlayLoadCount == 0L
                    freePlayToTutorialRedirectMode == 2L -> freePlayLoadCount == 1L
                    freePlayToTutorialRedirectMode == 3L -> freePlayLoadCount == 2L
                    else -> false
                }

                // Any stored progress row for the track counts, whatever its percent; this
                // database read happens inside the zip combiner on the io thread.
                val hasCompletedLessons = tracksDatabase.lessonDao().getLessonProgressList(trackId).isNotEmpty()
                // The redirect takes precedence over the loops tutorial, which stays pending for a
                // later load.
                when {
                    shouldRedirectToTutorial &&
                            !freePlayToTutorialRedirectShown &&
                            !hasCompletedLessons -> TrackPostLoadState.REDIRECT_TO_TUTORIAL
                    !loopsTutorialComplete -> TrackPostLoadState.LOOPS_TUTORIAL
                    else -> TrackPostLoadState.NO_OP
                }
            }
        )
            .take(1)
            .delay(300, TimeUnit.MILLISECONDS)
            .flatMapCompletable { action ->
                when (action) {
                    TrackPostLoadState.LOOPS_TUTORIAL -> {
                        // The emission happens before the flag is written, on the computation
                        // thread that delay uses by default, so subscribers must switch threads
                        // themselves for UI work.
                        onShowLoopsTutorialEmitter.onNext(Unit)
                        setLoopsTutorialCompleteInteractor.set(true)
                    }
                    TrackPostLoadState.REDIRECT_TO_TUTORIAL -> {
                        onShowRedirectToTutorialEmitter.onNext(Unit)
                        setFreePlayToTutorialRedirectShownInteractor.set(true)
                    }
                    TrackPostLoadState.NO_OP -> Completable.complete()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // firstOrError takes only the current sample list; an empty stream fails, and both callers
    // ignore the error.
    private fun getSampleList(trackId: Long): Single<List<SampleEntity>> =
            tracksDatabase.sampleDao().getAllTrackSamples(trackId).firstOrError()

    // Sorted ascending so that index 0 is the lowest pad, which decides the opening side.
    private fun getLessonPadNumberList(trackId: Long, lessonId: Long): Single<List<Long>> =
            tracksDatabase.lessonDao().getLessonPadNumberList(trackId, lessonId)
                    .firstOrError()
                    .map { padNumberList -> padNumberList.sorted() }

    // Builds one Pad per sample, with enabled true when no list is given (free play) and otherwise
    // only for listed pad numbers. Each insertion takes the lock, a later sample with the same pad
    // number replaces the earlier one, and the list is published once at the end.
    private fun initializePads(
            sampleEntityList: List<SampleEntity>,
            enabledPadNumberList: List<Long>? = null
    ) {
        for (sampleEntity in sampleEntityList) {
            val pad = Pad(
                    id = sampleEntity.id,
                    padNumber = sampleEntity.padNumber,
                    type = sampleEntity.type,
                    duration = sampleEntity.duration,
                    finger = sampleEntity.finger,
                    enabled = enabledPadNumberList?.contains(sampleEntity.padNumber) ?: true
            )
            synchronized(this) {
                padByPadNumberMap[pad.padNumber] = pad
            }
        }
        publishPadList()
    }

    private fun initializeDrumPadPlayer(trackId: Long) {
        // Loads the samples before subscribing, so loaded-set and stopped events arrive on the
        // main thread from here on.
        drumPadPlayer.loadRegularTrack(trackId)
        drumPadPlayerCompositeDisposable.addAll(
            drumPadPlayer.getLoadedPadNumberSet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onLoadedSampleIdSetUpdated(it) },
            drumPadPlayer.getOnSamplePadNumberStopped()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSampleStopped(it) }
        )
    }

    // Marks the pads in the set as loaded, copying only pads that aren't loaded yet; numbers
    // missing from the map, such as those arriving before initializePads, are skipped. The list is
    // published even when nothing changed.
    private fun onLoadedSampleIdSetUpdated(loadedPadNumberSet: Set<Long>) {
        synchronized(this) {
            for (loadedSampleId in loadedPadNumberSet) {
                val padNumber = loadedSampleId
                val pad = padByPadNumberMap[padNumber] ?: continue
                if (pad.loaded) {
                    continue
                }
                padByPadNumberMap[padNumber] = pad.copy(loaded = true)
            }
        }
        publishPadList()
    }

    // onDownTime 0 and onUpTime 1 are the same released-pad values that resetPads writes; the
    // recorder is told of the stop after the pad list is republished.
    private fun onSampleStopped(padNumber: Long) {
        synchronized(this) {
            padByPadNumberMap[padNumber]?.let { pad ->
                padByPadNumberMap[padNumber] = pad.copy(onDownTime = 0, onUpTime = 1)
            }
        }
        publishPadList()
        recorder.onStopSample(padNumber)
    }

    // --------------------------------------------------------------------
    // Track player

    val lessonProgressObservable: Observable<LessonPlaybackProgressInfo>
        get() = Observable.combineLatest(
            lessonProgressSubject,
            lessonMainPartProgressSubject,
            lessonEndingProgressSubject,
            listeningMaxProgressSubject,
            lessonStatusSubject,
            Function5 { progress: Float,
                        mainPartProgress: Float,
                        endingProgress: Float,
                        listeningMaxProgress: Float,
                        lessonStatus: LessonStatus,
                ->
                LessonPlaybackProgressInfo(
                        progress = progress,
                        mainPartProgress = mainPartProgress,
                        endingProgress = endingProgress,
                        listeningMaxProgress = listeningMaxProgress,
                        lessonStatus = lessonStatus
                )
            }
        )

    // The inner combine builds the base info from mode, side, the matching track and max listening
    // progress; the outer combine adds lesson, status, recording, score, the pads-ready flag and
    // the title type. The final combiner also pushes the track name, video id and lesson order
    // into fields that other methods read.
    val trackPlayerInfo: Observable<TrackPlayerInfo>
        get() = Observable.combineLatest(
            Observable.combineLatest(
                trackPlayerModeSubject,
                currentSideSubject,
                trackIdSubject.switchMap { tracksDatabase.trackDao().getFreePlayTrackObservable(it) }
                    .filter { trackEntityOptional -> trackEntityOptional.isPresent }
                    .map { it.get() },
                listeningMaxProgressSubject,
                Function4 { trackPlayerMode: TrackPlayerMode,
                            currentSide: Int,
                            track: FreePlayTrack,
                            maxProgress: Float ->
                    TrackPlayerInfo(
                        trackPlayerMode = trackPlayerMode,
                        currentSide = currentSide,
                        trackId = track.id,
                        trackName = track.name,
                        trackBought = track.bought,
                        maxLessonProgress = maxProgress
                    )
                }
            ),
            Observable.combineLatest(
                trackIdSubject,
                lessonIdSubject,
                BiFunction { trackId: Long, lessonIdOptional: Optional<Long> ->
                    Pair(trackId, lessonIdOptional.orNull())
                }
            ).switchMap { (trackId, lessonId) ->
                if (lessonId == null) {
                    // Free and full-track modes have no lesson id, so an absent lesson keeps the
                    // outer combine emitting.
                    Observable.just(Optional.absent<LessonEntity>())
                } else {
                    // switchMap drops the previous lesson query whenever the track or lesson id
                    // changes.
                    tracksDatabase.lessonDao().getLessonObservable(trackId, lessonId)
                }
            },
            lessonStatusSubject,
            recorder.getRecordingStatus(),
            lessonExerciser.scoreInfo,
            Observable.combineLatest(
                padListSubject,
                currentSideSubject,
                fullTrackLoadedSubject,
                Function3 { padList: List<Pad>,
                            currentSide: Int,
                            fullTrackLoaded: Boolean ->
                    fullTrackLoaded &&
                            padList
                                .filter { (currentSide == SideType.SIDE_A && it.padNumber <= 12L) ||
                                        (currentSide == SideType.SIDE_B && it.padNumber > 12L) }
                                .all { pad -> pad.loaded }
                }
            ),
            lessonTitleTypeSubject.distinctUntilChanged(),
            Function7 { trackPlayerInfo: TrackPlayerInfo,
                        lessonOptional: Optional<LessonEntity>,
                        lessonStatus: LessonStatus,
                        recordingStatus: RecordingStatus,
                        fullTrackScoreInfo: FullTrackScoreInfo,
                        fullTrackLoaded: Boolean,
                        lessonTitleType: LessonTitleType,
                ->
                trackNameSubject.onNext(trackPlayerInfo.trackName ?: "")
                // These pushes run on every trackPlayerInfo emission, so track-name logging, the
                // video example and lessonOrder all depend on trackPlayerInfo having a subscriber.
                exampleVideoIdSubject.onNext(Optional.fromNullable(lessonOptional.orNull()?.youTubeVideoId))
                lessonOrder = lessonOptional.orNull()?.order ?: 0L
                // The base info from the inner combine is copied with the lesson fields, status,
                // recording state, score, multiplier, loaded flag and title type.
                trackPlayerInfo.copy(
                    lessonId = lessonOptional.orNull()?.id,
                    lessonName = lessonOptional.orNull()?.name,
                    lessonStatus = lessonStatus,
                    recordingStatus = recordingStatus,
                    lessonYouTubeVideoId = lessonOptional.orNull()?.youTubeVideoId,
                    score = fullTrackScoreInfo.score,
                    multiplier = fullTrackScoreInfo.multiplier,
                    fullTrackLoaded = fullTrackLoaded,
                    lessonTitleType = lessonTitleType
                )
            }
        )

    // Expansion is offered only when loadLesson allowed it and the example button has not been
    // clicked; the video id is null outside lesson mode or when the lesson has none.
    val lessonVideoExampleInfo: Observable<LessonVideoExampleInfo>
        get() = Observable.combineLatest(
            exampleVideoIdSubject.distinctUntilChanged(),
            exampleButtonExpansionAllowedSubject,
            getExpandedExampleButtonClickedInteractor.get(),
            Function3 { videoId: Optional<String>,
                        expansionAllowed: Boolean,
                        expandedExampleButtonShown: Boolean ->
                LessonVideoExampleInfo(
                    videoId.orNull(),
                    expansionAllowed && !expandedExampleButtonShown
                )
            }
        )

    // Stores the clicked flag on io, which lessonVideoExampleInfo reads through
    // getExpandedExampleButtonClickedInteractor.
    fun markExpandedExampleButtonAsClicked() {
        markExpandedExampleButtonAsShownDisposable = setExpandedExampleButtonClickedInteractor
            .set(true)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // TODO1 Extract to a separate entity
    val loops: Observable<List<LoopInfo>>
        get() = loopsCoordinator.getLoops()

    // Side A keeps pads 1 to 12 and side B keeps 13 and above; nothing is emitted until the pad
    // list, score info and elapsed time have each emitted once.
    fun getPadList(side: Int): Observable<PadListInfo> =
        Observable.combineLatest(
            padListSubject,
            lessonExerciser.scoreInfo,
            lessonExerciser.elapsedTime,
            Function3 {padList: List<Pad>, scoreInfo: FullTrackScoreInfo, lessonElapsedTime: Long ->
                val filteredPadLIst = padList.filter { pad ->
                    if (side == SideType.SIDE_A) {
                        pad.padNumber <= 12L
                    } else {
                        pad.padNumber >= 13L
                    }
                }
                PadListInfo(
                    padList = filteredPadLIst,
                    multiplier = scoreInfo.multiplier,
                    comboStartTime = scoreInfo.comboStartTime,
                    lessonElapsedTime = lessonElapsedTime
                )
            }
        )

    // Reads the flags computed in publishPadList, where disabled pads are ignored; it is true
    // before any pad list has been published only if currentSide matches neither side.
    fun isLoadingSamples(): Boolean =
        currentSide == SideType.SIDE_A && !sideAPadsLoaded ||
                currentSide == SideType.SIDE_B && !sideBPadsLoaded

    // Logs like logScreenOpen, then flips between the two sides.
    fun changeSide() {
        when (trackPlayerMode) {
            TrackPlayerMode.FREE -> {
                runOnTrackNameReady { trackName ->
                    analytics.log("screen_pads_side", "name" to trackName)
                }
            }
            TrackPlayerMode.LESSON -> {
                val lessonId = lessonIdSubject.blockingFirst().get()
                analytics.log("tap_playtutor_side", "lesson_id" to lessonId)
            }
            else -> { }
        }
        val side =  if (currentSide == SideType.SIDE_A) {
            SideType.SIDE_B
        } else {
            SideType.SIDE_A
        }
        // Unlike the load paths, this uses SideInfo's default second argument.
        openSide(SideInfo(side))
    }

    // The field, the subject and the one-shot emitter are updated in this order, so synchronous
    // readers see the new side before observers react.
    private fun openSide(sideInfo: SideInfo) {
        currentSide = sideInfo.type
        currentSideSubject.onNext(sideInfo.type)
        onOpenSideEmitter.onNext(sideInfo)
    }

    val onOpenSide: Observable<SideInfo>
        get() = onOpenSideEmitter.observe()

    // Merges both countdown sources and tags each with the kind of recording it belongs to.
    val onShowRecordingCountdown: Observable<RecordingType>
        get() = Observable.merge(
                recorder.onShowRecordingCountdown.map { RecordingType.TRACK },
                loopsCoordinator.onShowRecordingCountdown.map { RecordingType.LOOP }
        )

    // Emits whenever the latest recorder status is not PREPARING and the loops coordinator isn't
    // preparing; it can therefore emit on subscription and repeat on unrelated status changes.
    val onHideRecordingCountdown: Observable<Unit>
        get() = Observable.combineLatest(
                recorder.getRecordingStatus(),
                loopsCoordinator.isPreparingRecordingObservable,
                BiFunction { recordingStatus: RecordingStatus, isPreparingRecording: Boolean ->
                    (recordingStatus == RecordingStatus.PREPARING || isPreparingRecording).not()
                }
        )
                .filter { it }
                .map { }

    fun isPreparingRecording(): Boolean =
            recorder.isPreparingRecording() || loopsCoordinator.isPreparingRecording

    val encodingTrack: Observable<Boolean>
        get() = recorder.encodingTrack

    fun isEncodingRecord(): Boolean =
            recorder.isEncodingRecord()

    val onRecordError: Observable<Throwable>
        get() = recorder.onRecordError

    val onOpenRecordOptions: Observable<Long>
        get() = recorder.onOpenRecordOptions

    val onLoopRecordError: Observable<Throwable>
        get() = loopsCoordinator.onRecordError

    // --------------------------------------------------------------------

    fun onPadEvent(padEvent: PadEvent) {
        // Unpacks the event into the primitive overload, which the loop playback path also calls
        // directly.
        onPadEvent(
                timestamp = padEvent.timestamp,
                eventType = padEvent.type,
                padNumber = padEvent.pad.padNumber,
                sampleType = padEvent.pad.type
        )
    }

    // A PublishSubject, so subscribers see only presses made after they subscribe.
    private val onLessonPadPressedResultSubject: Subject<LessonPadPressedResult> =
            PublishSubject.create<LessonPadPressedResult>().toSerialized()
    val onLessonPadPressedResultObservable: Observable<LessonPadPressedResult>
        get() = onLessonPadPressedResultSubject

    private fun onPadEvent(timestamp: Long, eventType: Int, padNumber: Long, sampleType: Int) {
        // While the lesson is being listened to, user presses are ignored entirely, with no sound
        // and no state change.
        val lessonStatus = lessonStatusSubject.blockingFirst()
        if (lessonStatus == LessonStatus.LISTENING) {
            return
        }

        when (eventType) {
            // Pad pressed
            0 -> {
                // The sample plays and the title resets before scoring, so every accepted press
                // makes a sound.
                drumPadPlayer.playSample(padNumber, sampleType)
                lessonTitleTypeSubject.onNext(LessonTitleType.TITLE)
                // The exerciser scores every press, whatever the status; the percent is only used
                // on the pad while PLAYING.
                val successPercent = lessonExerciser.onPadPressed(padNumber).successPercent
                val nextAnimationEndTime: Long
                synchronized(this) {
                    // Assumes the pressed pad exists in the map; a press before initializePads
                    // throws.
                    padByPadNumberMap[padNumber]!!.apply {
                        nextAnimationEndTime = durationMs
                        // Pressing a pad flagged initial ends the initial-hint phase until the
                        // next resetPads.
                        if (initial) {
                            initialHintListShown = true
                        }
                        var newPad = copy(
                                playingHintStartTime = null,
                                playingHintStartTimeRelative = null,
                                playingHintEndTime = null
                        )
                        // While PLAYING, the pad shows a 300 ms post-touch window with its score;
                        // for example, a press at 10_000 gives an end of 10_300. Otherwise only
                        // the down time is recorded.
                        newPad = when (lessonStatus) {
                            LessonStatus.PLAYING -> {
                                onLessonPadPressedResultSubject.onNext(
                                        LessonPadPressedResult(timestamp,  successPercent))
                                newPad.copy(
                                        playingPostTouchStartTime = timestamp,
                                        playingPostTouchEndTime = timestamp + 300,
                                        successPercent = successPercent
                                )
                            }
                            else -> newPad.copy(onDownTime = timestamp)
                        }
                        // Re-entering the same monitor is allowed, since JVM locks are reentrant.
                        synchronized(this@TrackPlayerFragmentViewModel) {
                            padByPadNumberMap[padNumber] = newPad
                        }
                    }
                }
                publishPadList()
                // The sample's duration is passed to the loops coordinator as the end of this
                // press's animation.
                loopsCoordinator.onSampleStarted(padNumber, nextAnimationEndTime)
                recorder.onStartSample(padNumber)
            }
            // Pad released
            1 -> {
                // Release times are recorded only when IDLE; while PLAYING the post-touch window
                // drives the pad animation instead.
                if (lessonStatus == LessonStatus.IDLE) {
                    synchronized(this) {
                        padByPadNumberMap[padNumber]!!.apply {
                            val newPad = copy(onUpTime = timestamp)
                            padByPadNumberMap[padNumber] = newPad
                        }
                    }
                    publishPadList()
                }
            }
        }
    }

    fun stopPlayback() {
        // Setting the flag first stops a lesson-player END event that follows from auto-starting
        // the exercise.
        stoppedListeningLesson = true
        drumPadPlayer.stop()
        lessonPlayer.stop()
        lessonExerciser.stop()
        resetPads()
    }

    // Shares the instance monitor with every map update, so the snapshot and the per-side loaded
    // flags are consistent with one another. Example: an enabled unloaded pad 13 makes side B not
    // loaded, while a disabled unloaded pad doesn't count.
    @Synchronized
    private fun publishPadList() {
        val newPadList = ArrayList<Pad>()
        var sideAPadsLoaded = true
        var sideBPadsLoaded = true
        padByPadNumberMap.values.forEach { pad ->
            newPadList.add(pad)
            if (!pad.loaded && pad.enabled) {
                if (pad.padNumber <= 12L) {
                    sideAPadsLoaded = false
                } else {
                    sideBPadsLoaded = false
                }
            }
        }
        this.sideAPadsLoaded = sideAPadsLoaded
        this.sideBPadsLoaded = sideBPadsLoaded
        // A list of zero or one pad is already in order; longer lists are sorted by pad number,
        // because the map keeps insertion order.
        if (newPadList.size > 1) {
            newPadList.sortBy { pad -> pad.padNumber }
        }
        padListSubject.onNext(newPadList)
    }

    // --------------------------------------------------------------------
    // Recording

    fun prepareRecording() {
        // The checks run in order: an active loop recording blocks everything, then the record
        // limit redirects to purchase, and only then does track recording get ready after stopping
        // all playback.
        if (loopsCoordinator.isRecording) {
            return
        }

        if (!canCreateNewRecord) {
            onPurchaseSubscriptionEmitter.onNext(Unit)
            return
        }

        runOnTrackNameReady { trackName ->
            analytics.log("screen_pads_record", "name" to trackName)
        }
        drumPadPlayer.stop()
        loopsCoordinator.stopAllLoopsPlayback()
        recorder.prepareRecording()
    }

    // Does nothing while either kind of recording runs; outside free play it also does nothing.
    @Synchronized
    fun prepareLoopRecording(loopId: Int) {
        if (recorder.isRecording() || loopsCoordinator.isRecording) {
            return
        }

        if (trackPlayerMode == TrackPlayerMode.FREE) {
            drumPadPlayer.stop()
            loopsCoordinator.prepareLoopRecording(loopId)
        }
    }

    fun startRecording() {
        // The metronome restarts together with the recording so that its beat starts at the
        // recording's start.
        recorder.startRecording()
        // TODO Enable track recording metronome
        metronome.restart()
    }

    fun startLoopRecording() {
        // TODO Enable loop recording metronome
        metronome.restart()
        loopsCoordinator.startLoopRecording()
    }

    fun stopRecording() {
        drumPadPlayer.stop()
        loopsCoordinator.stopAllLoopsPlayback()
        recorder.stopRecording()
        // TODO Enable track recording metronome
        metronome.stop()
        // The flag is cleared so that the next toggleMetronome starts the metronome again.
        metronomeStarted = false
    }

    @Synchronized
    fun stopLoopRecording() {
        // Returns at once unless a loop recording is active, so a second stop has no effect.
        if (!loopsCoordinator.isRecording) {
            return
        }

        drumPadPlayer.stop()
        loopsCoordinator.stopLoopRecording()
        // TODO Enable loop recording metronome
        metronome.stop()
        metronomeStarted = false
    }

    fun saveRecordedLoop() {
        loopsCoordinator.saveRecordedLoop()
    }

    fun deleteRecordedLoop() {
        loopsCoordinator.deleteRecordedLoop()
    }

    // --------------------------------------------------------------------
    // Free play

    val adBannerHidden: Observable<Boolean>
        get() =
            Observable.combineLatest(
                getCurrentSubscriptionInfoInteractor.get(),
                trackIdSubject.switchMap { tracksDatabase.trackDao().getFreePlayTrackObservable(it) }
                        .filter { trackEntityOptional -> trackEntityOptional.isPresent }
                        .map { it.get() }, // TODO1 Extract Map to a method
                BiFunction { subscriptionInfo: CurrentSubscriptionInfo, freePlayTrack: FreePlayTrack ->
                    subscriptionInfo.isActive || freePlayTrack.bought
                }
            )

    // trackNameSubject is fed only from the trackPlayerInfo combiner, so the block waits until
    // trackPlayerInfo has emitted; it runs on an io thread, and its subscription is disposed in
    // onCleared.
    private fun runOnTrackNameReady(block: (String) -> Unit) {
        getTrackNameCompositeDisposable.add(
                trackNameSubject.take(1)
                        .subscribeOn(Schedulers.io())
                        .subscribe { trackName ->
                            block(trackName)
                        }
        )
    }

    // --------------------------------------------------------------------
    // Lesson controls

    fun onListenClick() {
        // Lesson-mode only, because get() throws while the lesson id is absent.
        val lessonId = lessonIdSubject.blockingFirst().get()
        analytics.log("tap_playtutor_listen", "lesson_id" to lessonId)
        startListeningLesson()
    }

    // Repeated calls while listening do nothing; an exercise in progress is stopped first, and the
    // lesson player restarts from zero progress.
    fun startListeningLesson() {
        val lessonStatus = lessonStatusSubject.blockingFirst()
        if (lessonStatus == LessonStatus.LISTENING) {
            return
        }
        if (lessonStatus == LessonStatus.PLAYING) {
            stopPlayingLesson()
        }
        // A fresh listen ends by auto-starting the exercise unless stopListeningLesson runs first.
        stoppedListeningLesson = false
        resetPads()
        drumPadPlayer.stop()
        lessonPlayer.play()
        lessonProgressSubject.onNext(0f)
        lessonMainPartProgressSubject.onNext(0f)
        lessonEndingProgressSubject.onNext(0f)
        // Once a listen has reached about 100%, that maximum is kept across later listens, so a
        // replay doesn't clear the completed-listen state.
        val listeningMaxProgress = listeningMaxProgressSubject.blockingFirst()!!
        if ((listeningMaxProgress).toDouble() < 0.999) { // => not acceptable lesson result (< 100% listening progress)
            listeningMaxProgressSubject.onNext(0f)
        }
    }

    // Marks the stop as explicit so the END event doesn't start the exercise; progress and pads
    // are reset without changing the status, which the END event sets.
    fun stopListeningLesson() {
        stoppedListeningLesson = true
        lessonPlayer.stop()
        drumPadPlayer.stop()
        lessonProgressSubject.onNext(0f)
        lessonMainPartProgressSubject.onNext(0f)
        lessonEndingProgressSubject.onNext(0f)
        resetPads()
        showPlayTooltipIfRequired()
    }

    private fun showPlayTooltipIfRequired() {
    }

    // Lesson player events: countdown (lesson start), pad activation, progress, idle (lesson end)
    // and a hint list change. Events are delivered on the main thread.
    private fun onLessonPlayerEvent(event: LessonPlayerEvent) {
        when (event.type) {
            // Countdown
            LessonPlayerEvent.TYPE_LESSON_START -> {
                lessonStatusSubject.onNext(LessonStatus.LISTENING)
            }
            // Pad activated
            LessonPlayerEvent.TYPE_SAMPLE_START -> {
                val padNumber = event.padNumber!!
                // Assumes the player only activates pads that exist in the map.
                val pad = synchronized(this) { padByPadNumberMap[padNumber]!! }
                drumPadPlayer.playSample(pad.padNumber, pad.type)
                // Follows the playback to the other side; for example, while side A is shown, pad
                // 15 switches to side B, and pad 4 on side B switches back.
                if (currentSide == SideType.SIDE_A && padNumber > 12L) {
                    openSide(SideInfo(SideType.SIDE_B))
                } else if (currentSide == SideType.SIDE_B && padNumber <= 12L) {
                    openSide(SideInfo(SideType.SIDE_A))
                }
            }
            // Playing progress
            LessonPlayerEvent.TYPE_TICK -> {
                // A missing main-part value counts as 0 for the maximum; for example, a stored
                // maximum of 0.4 and a tick of 0.55 raise it to 0.55, while a tick of 0.3 leaves
                // it unchanged.
                val mainPartProgress = event.mainPartProgress ?: 0f
                if (mainPartProgress > listeningMaxProgressSubject.blockingFirst()) {
                    listeningMaxProgressSubject.onNext(mainPartProgress)
                }
                event.progress?.let { progress ->
                    lessonProgressSubject.onNext(progress)
                }
                event.mainPartProgress?.let { mainPartProgress ->
                    lessonMainPartProgressSubject.onNext(mainPartProgress)
                }
                event.endingProgress?.let { endingProgress ->
                    lessonEndingProgressSubject.onNext(endingProgress)
                    // Any ending progress from 0.001 upward switches the title to GET_READY.
                    if (endingProgress >= 0.001f) {
                        lessonTitleTypeSubject.onNext(LessonTitleType.GET_READY)
                    }
                }
            }
            // Idle
            LessonPlayerEvent.TYPE_LESSON_END -> {
                // An END that arrives after the exercise has already started is ignored, so it
                // can't reset a lesson that is now PLAYING.
                if (lessonStatusSubject.blockingFirst() == LessonStatus.PLAYING) {
                    return
                }
                drumPadPlayer.stop()
                lessonStatusSubject.onNext(LessonStatus.IDLE)
                lessonProgressSubject.onNext(0f)
                lessonMainPartProgressSubject.onNext(0f)
                lessonEndingProgressSubject.onNext(0f)
                resetPads()
                // A natural end of listening goes straight to playing; after stopListeningLesson
                // or stopPlayback the lesson stays idle.
                if (!stoppedListeningLesson) {
                    startPlayingLesson()
                    lessonTitleTypeSubject.onNext(LessonTitleType.PLAY)
                }
            }
            // Hint list changed
            LessonPlayerEvent.TYPE_HINT_LIST -> {
                // Each hint pad must be in the map; the listen-hint window is written per pad and
                // the list is published once.
                event.hintList?.forEach { hint ->
                    synchronized(this) {
                        padByPadNumberMap[hint.padNumber]!!.apply {
                            val newPad = copy(
                                    listenHintStartTime = hint.startTime,
                                    listenHintEndTime = hint.endTime
                            )
                            padByPadNumberMap[padNumber] = newPad
                        }
                    }
                }
                publishPadList()
            }
        }
    }

    // Exerciser events: start, stop, end, a hint change and elapsed time; the loaded and measure
    // score events are handled by the full-track subscriber. Lesson mode delivers
    // these on the computation scheduler, full-track mode on the main thread.
    private fun onLessonExerciserEvent(event: LessonExerciserEvent) {
        // The status is read once at entry, so the checks below use the value from before this
        // event.
        val lessonStatus = lessonStatusSubject.blockingFirst()
        when (event.type) {
            // Started
            LessonExerciserEvent.TYPE_START -> {
                // A started exercise marks the lesson as playing, even before the user presses play.
                lessonStatusSubject.onNext(LessonStatus.PLAYING)
            }
            // Stopped
            LessonExerciserEvent.TYPE_STOP -> {
                // Stop and end events that arrive while listening are ignored, leaving the
                // listening state untouched.
                if (lessonStatus == LessonStatus.LISTENING) {
                    return
                }
                drumPadPlayer.stop()
                lessonStatusSubject.onNext(LessonStatus.IDLE)
                lessonProgressSubject.onNext(0f)
                lessonMainPartProgressSubject.onNext(0f)
                lessonEndingProgressSubject.onNext(0f)
                lessonTitleTypeSubject.onNext(LessonTitleType.TITLE)
                resetPads()
            }
            // Complete
            LessonExerciserEvent.TYPE_END -> {
                if (lessonStatus == LessonStatus.LISTENING) {
                    return
                }
                drumPadPlayer.stop()
                lessonStatusSubject.onNext(LessonStatus.IDLE)
                lessonProgressSubject.onNext(0f)
                lessonMainPartProgressSubject.onNext(0f)
                lessonEndingProgressSubject.onNext(0f)
                resetPads()
                when (trackPlayerMode) {
                    TrackPlayerMode.LESSON -> {
                        // The event must carry successPercent in lesson mode, and score and
                        // goodScore in full-track mode; a missing value throws.
                        onLessonEnd(event.successPercent!!)
                    }
                    TrackPlayerMode.FULL_TRACK -> {
                        onFullTrackEnd(event.score!!, event.goodScore!!)
                    }
                    else -> { }
                }
            }
            // Elapsed time updated
            LessonExerciserEvent.TYPE_TICK -> {
                // Every tick forwards elapsed time and waiting pads to the loops coordinator,
                // updates progress, and dims pads 1 to 24 that are missing from the active set.
                val lessonElapsedTime = event.elapsedTime!!
                loopsCoordinator.setLessonElapsedTime(lessonElapsedTime)
                loopsCoordinator.setWaitingSampleIdSet(event.waitingPadNumberSet)
                event.progress?.let { progress ->
                    lessonProgressSubject.onNext(progress)
                }
                var padNumber = 1L
                while (padNumber <= 24L) {
                    synchronized(this) {
                        padByPadNumberMap[padNumber]?.apply {
                            val shouldResetAnimation = !event.activePadNumberSet.contains(padNumber)
                            padByPadNumberMap[padNumber] = copy(
                                    dimmed = shouldResetAnimation
                            )
                        }
                    }
                    padNumber++
                }
                publishPadList()
            }
            // Hint list changed
            LessonExerciserEvent.TYPE_HINT -> {
                synchronized(this) {
                    val pad = padByPadNumberMap[event.padNumber!!]!!
                    // Hints are flagged initial only in full-track mode and only until the user
                    // presses an initial-flagged pad.
                    val itsTimeForInitialHint = !initialHintListShown && trackPlayerMode == TrackPlayerMode.FULL_TRACK
                    padByPadNumberMap[pad.padNumber] = pad.copy(
                            playingHintStartTime = event.startTime,
                            playingHintStartTimeRelative = event.startTimeRelative,
                            playingHintEndTime = event.endTime,
                            initial = itsTimeForInitialHint
                    )
                }
                publishPadList()
            }
        }
    }

    // Clears hint, touch, score, dim and initial state for pads 1 to 24, keeping their loaded,
    // enabled and loop fields, and resets the initial-hint phase.
    private fun resetPads() {
        initialHintListShown = false
        var padNumber = 1L
        while (padNumber <= 24L) {
            synchronized(this) {
                padByPadNumberMap[padNumber]?.apply {
                    val newPad = copy(
                            listenHintStartTime = null,
                            listenHintEndTime = null,
                            playingHintStartTime = null,
                            playingHintStartTimeRelative = null,
                            playingHintEndTime = null,
                            playingPostTouchStartTime = null,
                            playingPostTouchEndTime = null,
                            successPercent = null,
                            onDownTime = 0,
                            onUpTime = 1,
                            dimmed = false,
                            initial = false
                    )
                    padByPadNumberMap[padNumber] = newPad
                }
            }
            padNumber++
        }
        publishPadList()
    }

    fun onPlayClick() {
        val lessonId = lessonIdSubject.blockingFirst().get()
        analytics.log("tap_playtutor_play", "lesson_id" to lessonId)
        startPlayingLesson()
    }

    // Repeated calls while PLAYING do nothing; a running listen is stopped first. The first play
    // without a completed tutorial only shows the tutorial and returns, and tryToPlay then calls
    // this again with the flag set.
    fun startPlayingLesson() {
        val lessonStatus = lessonStatusSubject.blockingFirst()
        if (lessonStatus == LessonStatus.PLAYING) {
            return
        }
        if (lessonStatus == LessonStatus.LISTENING) {
            lessonPlayer.stop()
            drumPadPlayer.stop()
            lessonProgressSubject.onNext(0f)
            lessonMainPartProgressSubject.onNext(0f)
            lessonEndingProgressSubject.onNext(0f)
            resetPads()
        }
        // The second reset after leaving listening is harmless and also covers a start from IDLE.
        resetPads()
        drumPadPlayer.stop()
        if (!playDrumpadTutorialShown) {
            updateLessonTutorialProgressDisposable = setLessonTutorialCompleteInteractor
                .set(true)
                .subscribeOn(Schedulers.io())
                .subscribe()
            onShowPlayDrumpadTutorialEmitter.onNext(Unit)
            playDrumpadTutorialShown = true
            return
        }
        // Starting the exerciser leads to TYPE_START, which sets the status to PLAYING.
        lessonExerciser.start()
    }

    // Stopping the exerciser ends the exercise, and every loop is stopped with it.
    fun stopPlayingLesson() {
        lessonExerciser.stop()
        loopsCoordinator.stopAllLoopsPlayback()
    }

    // Only acts in full-track mode; it waits for the loaded flag and starts once. If the track is
    // already loaded, the start happens synchronously on the calling thread.
    fun startFullTrack() {
        if (TrackPlayerMode.FULL_TRACK != trackPlayerMode) {
            return
        }
        startFullTrackDisposable = fullTrackLoadedSubject
            .filter { it }
            .take(1)
            .subscribe {
                lessonExerciser.start()
            }
    }

    private fun onLessonEnd(successPercent: Int) {
        val trackId = trackIdSubject.blockingFirst()
        val lessonId = lessonIdSubject.blockingFirst().get()
        // Any run with a loop, or a score of 51% or more, clears the failure count; for example,
        // 50% without a loop records a failure for this track and lesson.
        if (playingWithLoop || successPercent >= 51) {
            lessonGlobalState.resetLessonFailures()
        } else {
            lessonGlobalState.onLessonFailed(trackId, lessonId)
        }
        saveLessonProgressDisposable = Completable
                .fromRunnable {
                    val lessonProgress = tracksDatabase.lessonDao()
                            .getLessonProgress(trackId, lessonId)
                            .orNull()
                    // Only the best score is kept; for example, a stored 70 against a new 60 stays
                    // 70, while the result screen still shows 60.
                    if (lessonProgress == null || lessonProgress.completionPercent < successPercent) {
                        tracksDatabase.lessonDao()
                                .setLessonProgress(LessonProgressEntity(trackId, lessonId, successPercent))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onOpenLessonResultEmitter.onNext(
                        OpenLessonResultInfo(
                            trackId = trackId,
                            lessonId = lessonId,
                            lessonOrder = lessonOrder,
                            successPercent = successPercent,
                            lastLesson = lastLesson
                        )
                    )
                }
    }

    // Stores the track's best full-track score the same way, then emits the result with this run's
    // score.
    private fun onFullTrackEnd(score: Int, goodScore: Boolean) {
        val trackId = trackIdSubject.blockingFirst()
        saveLessonProgressDisposable = Completable
            .fromRunnable {
                val fullTrackScore: Int? = tracksDatabase.trackDao()
                    .getFullTrackScore(trackId)
                    .orNull()
                if (fullTrackScore == null || fullTrackScore < score) {
                    tracksDatabase.trackDao()
                        .setFullTrackScore(FullTrackScoreEntity(trackId, score))
                        .blockingAwait()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onOpenFullTrackResultEmitter.onNext(
                    OpenFullTrackResultInfo(
                        trackId = trackId,
                        score = score,
                        goodScore = goodScore
                    )
                )
            }
    }

    // Blocked while either kind of recording is running.
    fun openTutorial() {
        if (loopsCoordinator.isRecording) {
            return
        }
        if (recorder.isRecording()) {
            return
        }
        val trackId = trackIdSubject.blockingFirst()
        onOpenTutorialEmitter.onNext(OpenTrackInfo(trackId))
    }

    // Logs the tutorial acknowledgement and retries the start, which now passes the tutorial
    // check.
    fun tryToPlay() {
        Log.d("ida_pad_init", "tryToPlay $this")
        val lessonId = lessonIdSubject.blockingFirst().get()
        analytics.log("tap_playtutor_got_it", "lesson_id" to lessonId)
        startPlayingLesson()
    }

    // --------------------------------------------------------------------
    // Loops

    @Synchronized
    fun startLoop(loopId: Int) {
        // In lesson mode loops change only while IDLE or PLAYING, never while listening; the
        // trigger flag makes the next LOOP_SELECTED emit a difficulty change.
        when (trackPlayerMode) {
            TrackPlayerMode.FREE -> loopsCoordinator.startLoopPlayback(loopId)
            TrackPlayerMode.LESSON -> {
                val status = lessonStatusSubject.blockingFirst()
                if (LessonStatus.IDLE == status ||
                        LessonStatus.PLAYING == status) {
                    lessonDifficultyTriggered = true
                    loopsCoordinator.startLoopPlayback(loopId)
                }
            }
            else -> { }
        }
    }

    @Synchronized
    fun stopLoop(loopId: Int) {
        when (trackPlayerMode) {
            TrackPlayerMode.FREE -> loopsCoordinator.stopLoopPlayback(loopId)
            TrackPlayerMode.LESSON -> {
                val status = lessonStatusSubject.blockingFirst()
                if (LessonStatus.IDLE == status ||
                        LessonStatus.PLAYING == status) {
                    lessonDifficultyTriggered = true
                    loopsCoordinator.stopLoopPlayback(loopId)
                }
            }
            else -> { }
        }
    }

    fun stopAllLoopsPlayback() {
        loopsCoordinator.stopAllLoopsPlayback()
    }

    // Runs on the computation scheduler; LOOP_SELECTED rewrites the loop fields of every pad, and
    // START_SAMPLE replays one pad's sample.
    private fun onLoopEvent(event: LoopEvent) {
        when (event.type) {
            LoopEvent.Type.LOOP_SELECTED -> {
                val loopPadNumberSet = event.waitingPadNumberSet!!
                val loopStartTime = event.loopStartTime
                val loopEndTime = event.loopEndTime
                // waitingPadNumberSet must be present on LOOP_SELECTED; an empty set means no loop
                // is playing.
                playingWithLoop = loopPadNumberSet.isNotEmpty()
                var lessonContainsStandalonePadsNotPartOfLoops = false
                var padNumber = 1L
                while (padNumber <= 24L) {
                    synchronized(this) {
                        padByPadNumberMap[padNumber]?.let { pad ->
                            val padContainedInLoop = loopPadNumberSet.contains(padNumber)
                            // Looks for an enabled pad of type 3 that the loop doesn't cover,
                            // which makes the difficulty 2 instead of 1.
                            if (pad.enabled &&
                                    pad.type == 3 &&
                                    !padContainedInLoop) {
                                lessonContainsStandalonePadsNotPartOfLoops = true
                            }
                            padByPadNumberMap[pad.padNumber] = pad.copy(
                                    playedByLoop = padContainedInLoop,
                                    loopStartTime = loopStartTime,
                                    loopEndTime = loopEndTime,
                                    lessonContainsStandaloneLoopNotes = event.lessonContainsStandaloneLoopNotes
                            )
                        }
                    }
                    padNumber++
                }
                publishPadList()
                if (lessonDifficultyTriggered) {
                    lessonDifficultyTriggered = false
                    val lastDifficulty = lastLessonDifficulty
                    // No loop pads gives 3, a loop with an uncovered type-3 pad gives 2, and full
                    // loop coverage gives 1; for example, moving from no loop to full coverage
                    // emits (3, 1).
                    val newDifficulty = when {
                        !playingWithLoop -> 3
                        lessonContainsStandalonePadsNotPartOfLoops -> 2
                        else -> 1
                    }
                    lastLessonDifficulty = newDifficulty
                    onShowLessonDifficultyEmitter.onNext(LessonDifficulty(lastDifficulty, newDifficulty))
                }
            }
            LoopEvent.Type.START_SAMPLE -> {
                val padNumber = event.sampleId!!
                // Pad numbers outside 1 to 24 are ignored.
                if (padNumber < 1L || padNumber > 24L) {
                    return
                }
                val timestamp = System.currentTimeMillis()
                when (trackPlayerMode) {
                    // Free play simulates a full press and a release 1 ms later through the normal
                    // pad path, so the recorder and the animations treat it as a user tap.
                    TrackPlayerMode.FREE -> {
                        val pad = synchronized(this) { padByPadNumberMap[padNumber]!! }
                        onPadEvent(timestamp, 0, padNumber, pad.type)
                        onPadEvent(timestamp + 1, 1, padNumber, pad.type)
                    }
                    TrackPlayerMode.LESSON -> {
                        // TODO Change IsAutoPlay (OLD COMMENT - Fix: IsAutoPlay = true)
                        lessonExerciser.onPadPressed(padNumber, false)
                        synchronized(this) {
                            val pad = padByPadNumberMap[padNumber]!!
                            drumPadPlayer.playSample(pad.padNumber, pad.type)
                            padByPadNumberMap[pad.padNumber] = pad.copy(
                                    listenHintStartTime = timestamp,
                                    listenHintEndTime = timestamp + 1200,
                                    playingHintStartTime = null,
                                    playingHintStartTimeRelative = null,
                                    playingHintEndTime = null
                            )
                        }
                        publishPadList()
                    }
                    else -> { }
                }
            }
            else -> { }
        }
    }

    fun deleteLoop(loopId: Int) {
        // The id waits for confirmation; confirmDeleteLoop requires this call to have happened
        // first.
        deleteLoopId = loopId
        onDeleteLoopConfirmationEmitter.onNext(Unit)
    }

    fun confirmDeleteLoop() {
        loopsCoordinator.deleteLoop(deleteLoopId!!)
    }

    fun acceptRedirect() {
        onAcceptRedirectToTutorialEmitter.onNext(Unit)
    }

    fun declineRedirect() {
        onDeclineRedirectToTutorialEmitter.onNext(Unit)
    }

    // --------------------------------------------------------------------
    // Metronome

    private var metronomeStarted = false

    // The local flag tracks what this class last asked for; it is also cleared by the
    // stop-recording paths.
    fun toggleMetronome() {
        if (metronomeStarted) {
            metronome.stop()
        } else {
            metronome.start()
        }
        metronomeStarted = !metronomeStarted
    }

    val metronomeStartedObservable: Observable<Boolean>
        get() = metronome.getStartedObservable()

    fun stopMetronome() {
        metronome.stop()
        metronomeStarted = false
    }

    // The stored flag is written before toggling, so the metronome auto-starts only once per
    // device; the toggle runs on an io thread.
    private fun autoStartMetronome() {
        autoStartMetronomeDisposable = Completable
            .fromRunnable {
                if (!localConfig.getBoolean("metronome_auto_started").or(false)) {
                    localConfig.setBoolean("metronome_auto_started", true)
                    toggleMetronome()
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    // --------------------------------------------------------------------

    private data class TutorialInfo(val lessonListenTooptipShown: Boolean,
                                    val lessonLoopIntroTooltipShown: Boolean,
                                    val lessonTutorialComplete: Boolean,
                                    val firstActiveLoopId: Int?)

    // The outcome of showPostLoadStateIfRequired; at most one of the two tutorials is shown per
    // free-play load.
    private enum class TrackPostLoadState {
        LOOPS_TUTORIAL,
        REDIRECT_TO_TUTORIAL,
        NO_OP
    }
}
