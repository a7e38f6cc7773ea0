/*
 * Runs a three-lesson onboarding drum-pad tutorial. load fetches the track asset once and builds
 * one pad per sample. It then loads the samples into the drum pad player and asks the lesson
 * exerciser for lesson 1. Exerciser events come back on the main thread: hints stamp note times on
 * pads, a loaded lesson enables its pads and schedules mentor advice before starting, and an ended
 * lesson moves to the next one or, after lesson 3, emits completion. The pad map is shared state
 * guarded by locking on the view model, and each change to it is followed by publishPadList.
 */
package com.oblatro.drumpadapps.onboarding

import android.app.Application
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.drumpad.DrumPadPlayer
import com.oblatro.drumpadapps.drumpad.Pad
import com.oblatro.drumpadapps.drumpad.PadEvent
import com.oblatro.drumpadapps.media.MediaPlayerAdapter
import com.oblatro.drumpadapps.track.FullTrackScoreInfo
import com.oblatro.drumpadapps.track.LessonExerciser
import com.oblatro.drumpadapps.track.LessonExerciserEvent
import com.oblatro.drumpadapps.track.PadListInfo
import com.oblatro.drumpadapps.track.importer.TrackAsset
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class OnboardingTutorialLearnDrumPadsFragmentViewModel @Inject constructor(
    private val application: Application,
    private val drumPadPlayer: DrumPadPlayer,
    private val mediaPlayerAdapter: MediaPlayerAdapter,
    private val lessonExerciser: LessonExerciser,
    private val onboardingTutorialDataHolder: OnboardingTutorialDataHolder,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Holds the single track-load subscription so onCleared can cancel a load that has not reached
     * initialize yet.
     */
    private var loadDisposable: Disposable? = null // 로딩 처리를 위해 필요.
    private var lessonExerciserDisposable: Disposable? = null
    /**
     * Delayed task that turns the pad 3 animation off after the pad's duration; resetPads and
     * onCleared cancel it.
     */
    private var pad3AnimatedDisposable: Disposable? = null
    /**
     * Holds the delayed mentor-advice tasks, some of which also start the lesson; stop() clears
     * them, so a stopped screen does not start a lesson on its own.
     */
    private val showMentorAdviceCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Makes load act only on its first call; later calls return at once, even with a different
     * track id.
     */
    private val loadCalled: AtomicBoolean = AtomicBoolean(false)

    /**
     * Set by load before the track is fetched and used for every lesson load and completion
     * emission.
     */
    private var tutorialTrackId: Long = 0L
    private var trackAsset: TrackAsset? = null
    private val onLearnDrumPadsCompleteEmitter: RxEventEmitter<Long> =
        RxEventEmitter()

    /** <패드 번호 - 패드 정보> 맵. 복제 인스턴스를 유지한다, */
    private val padByPadNumberMap: LinkedHashMap<Long, Pad> = LinkedHashMap()

    /** 패드 정보 목록 */
    private val padListSubject: Subject<List<Pad>> = BehaviorSubject.create<List<Pad>>().toSerialized()

    /** 현재 누르고 있는 악기 패드 번호 집합 */
    private val pressedInstrumentalPadNumbers = LinkedHashSet<Long>()

    /**
     * Becomes true once the first hinted pad of the current lesson is pressed. While it is false,
     * TYPE_HINT marks pads as initial. resetPads sets it back to false.
     */
    private var initialHintListShown: Boolean = false

    /** 3번 패드 애니메이션 상태 */
    private val pad3AnimatedSubject: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()

    /** 레슨 3에서 드럼 패드 입력을 기다리는 상태인가? */
    private val waitDrumsSubject: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()

    /** 건너뛰기 가능 상태인가? */
    private val skippableSubject: Subject<Boolean> = BehaviorSubject.createDefault(false).toSerialized()

    /**
     * Starts hidden, so a new subscriber first sees no advice.
     */
    private val mentorAdviceInfoSubject: Subject<MentorAdviceInfo> =
        BehaviorSubject.createDefault(MentorAdviceInfo(false)).toSerialized()

    /**
     * Holds the loaded-pad-number subscription made in initialize.
     */
    private val drumPadPlayerCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stays 0 until initialize sets 1; loadNextLesson raises it by one per lesson, up to 3.
     */
    private var currentLessonId: Long = 0L

    override fun onCleared() {
        super.onCleared()

        // Disposes every subscription and scheduled task the view model keeps, then resets the
        // exerciser and releases the media player; the completion task scheduled in loadNextLesson
        // is not kept and still runs.
        loadDisposable?.dispose()
        drumPadPlayerCompositeDisposable.dispose()
        lessonExerciserDisposable?.dispose()
        showMentorAdviceCompositeDisposable.dispose()
        pad3AnimatedDisposable?.dispose()

        lessonExerciser.reset()
        mediaPlayerAdapter.release()
    }

    val mentorAdviceInfo: Observable<MentorAdviceInfo>
        get() = mentorAdviceInfoSubject

    val onLearnDrumPadsComplete: Observable<Long>
        get() = onLearnDrumPadsCompleteEmitter.observe()

    /**
     * Only the first present Optional is used: filter drops empty values and take(1) ends the
     * stream. The fetch is subscribed on the io scheduler, and initialize runs on the main thread.
     */
    fun load(tutorialTrackId: Long) {
        if (!loadCalled.compareAndSet(false, true)) {
            return
        }

        this.tutorialTrackId = tutorialTrackId

        loadDisposable = onboardingTutorialDataHolder.getTrackObservable(tutorialTrackId)
            .filter {
                it.isPresent
            }
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                initialize(it.get())
            }
    }

    /**
     * Only forwards to the exerciser; lessons are otherwise started by the advice tasks scheduled
     * in onLessonExerciserEvent.
     */
    fun start() {
        lessonExerciser.start()
    }

    /**
     * Cancels pending advice, silences both players, stops the exerciser and hides advice. It
     * clears pad hints but keeps each pad's enabled state, so the same lesson's pads stay usable.
     * skippable and currentLessonId are left as they are.
     */
    fun stop() {
        showMentorAdviceCompositeDisposable.clear()
        drumPadPlayer.stop()
        mediaPlayerAdapter.stop()
        lessonExerciser.stop()

        mentorAdviceInfoSubject.onNext(MentorAdviceInfo(false))

        resetPads(keepPadsEnabled = true)
        publishPadList()
        pad3AnimatedSubject.onNext(false)
        waitDrumsSubject.onNext(false)
    }

    /**
     * Runs on the main thread from load. Both pad id and pad number come from the sample id; each
     * pad starts disabled and not loaded.
     */
    private fun initialize(trackAsset: TrackAsset) {
        synchronized(this) {
            this.trackAsset = trackAsset
        }

        // 패드에 음성 파일 정보를 세팅한다.

        trackAsset.sampleList.forEach { sampleInfo ->
            val pad = Pad(
                id = sampleInfo.id,
                padNumber = sampleInfo.id,
                type = sampleInfo.type,
                duration = sampleInfo.duration,
                finger = sampleInfo.finger,
                enabled = false,
            )

            synchronized(this) {
                // The map is keyed by pad number, so a repeated sample id replaces the earlier
                // pad.
                padByPadNumberMap[pad.padNumber] = pad
            }
        }

        publishPadList()

        // 드럼패드와 레슨 제어자를 초기화한다.

        drumPadPlayerCompositeDisposable.addAll(drumPadPlayer.getLoadedPadNumberSet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadedPadNumberSet ->
                synchronized(this) {
                    // Each emission recomputes loaded for every pad; for example, the set {1, 2}
                    // marks pads 1 and 2 loaded and all others not loaded.
                    padByPadNumberMap.forEach { (key, value) ->
                        padByPadNumberMap[key] = value.copy(loaded = loadedPadNumberSet.contains(key))
                    }
                }

                publishPadList()
            })

        // Starts loading the samples; the subscription above updates the pads' loaded flags as the
        // player reports them.
        drumPadPlayer.loadOnboardingTutorialTrack(tutorialTrackId, trackAsset)
        // Subscribed before lesson 1 is requested below, and events are handled on the main
        // thread.
        lessonExerciserDisposable = lessonExerciser.onLessonExerciserEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLessonExerciserEvent(it) }

        // 레슨 1부터 시작한다.
        currentLessonId = 1

        // Lesson 1's pads are enabled and its start is scheduled when the exerciser reports
        // TYPE_LESSON_LOADED for it.
        lessonExerciser.loadOnboardingTutorialLesson(tutorialTrackId, currentLessonId)
    }

    /**
     * Each read builds a new combineLatest. It emits only after all three sources have emitted
     * once, then again on any change, pairing the latest pads with the score multiplier, combo
     * start and elapsed time.
     */
    val padList: Observable<PadListInfo>
        get() = Observable.combineLatest(
            padListSubject,
            lessonExerciser.scoreInfo,
            lessonExerciser.elapsedTime
        ) { _padList: List<Pad>, scoreInfo: FullTrackScoreInfo, elapsedTime: Long ->
            PadListInfo(_padList, scoreInfo.multiplier, scoreInfo.comboStartTime, elapsedTime)
        }

    val pad3Animated: Observable<Boolean>
        get() = pad3AnimatedSubject

    val waitDrums: Observable<Boolean>
        get() = waitDrumsSubject

    val skippable: Observable<Boolean>
        get() = skippableSubject

    fun onPadEvent(event: PadEvent) {
        // Unpacks the UI event into the private overload.
        onPadEvent(event.timestamp, event.type, event.pad.padNumber, event.pad.type)
    }

    /**
     * Both guards run under the lock. A pad already in pressedInstrumentalPadNumbers is ignored
     * until the exerciser sends TYPE_STOP or TYPE_END, because only those events clear the set.
     */
    private fun onPadEvent(timestamp: Long, eventType: Int, padNumber: Long, sampleType: Int) {
        synchronized(this) {
            // 레슨 3에서 드럼 입력을 기다리는 동안에는 10번, 12번 패드를 무시한다.

            if (waitDrumsSubject.blockingFirst() &&
                currentLessonId == 3L &&
                (padNumber ==            10L ||
                        padNumber == 12L)
            ) {
                return
            }

            val polyEnabled = padByPadNumberMap[padNumber]?.let {
                pressedInstrumentalPadNumbers.contains(it.padNumber)
            } ?: false

            // 이미 누른(소리가 나는) 상태에서 누르는 이벤트면 무시한다.

            if (polyEnabled) {
                return
            }
        }

        // Only event type 0 is acted on; any other type returns after the checks above with no
        // effect.
        when (eventType) {
            0 -> {
                synchronized(this) {
                    // 레슨 3의 3번 패드는 미디어 플레이어로 재생한다.

                    if (currentLessonId == 3L && padNumber == 3L) {
                        // The source is built from the track id and pad number and handed to the
                        // media player adapter.
                        mediaPlayerAdapter.start(OnboardingSampleAudioDataSource(application, tutorialTrackId, padNumber))
                    } else {
                        drumPadPlayer.playSample(padNumber, sampleType)
                    }
                }

                // Called outside the lock; the response tells whether a note was waiting for this
                // press.
                val onLessonExerciserEventResponse = lessonExerciser.onPadPressed(padNumber)

                synchronized(this) {
                    padByPadNumberMap[padNumber]?.also { pad ->
                        // 대기 중인 노트에 맞춰 누른 악기 패드(타입 5)는 누르고 있는 상태로 기록한다.

                        if (onLessonExerciserEventResponse.waitingNote &&
                            pad.type == 5
                        ) {
                            pressedInstrumentalPadNumbers.add(padNumber)
                        }

                        // 이 패드가 첫 패드인 경우: 초기 패드 안내를 마무리한다.

                        if (pad.initial) {
                            // Ends the initial hint phase for this lesson, so later TYPE_HINT
                            // events no longer mark pads initial, and hides the current advice.
                            initialHintListShown = true
                            mentorAdviceInfoSubject.onNext(MentorAdviceInfo(false))

                            // 레슨 3에서 3번 패드를 누른 경우, 건너뛰기를 허용하고 드럼 입력 대기 상태로 바꾼다.

                            if (currentLessonId == 3L &&
                                pad.padNumber == 3L
                            ) {
                                skippableSubject.onNext(true)
                                pad3AnimatedSubject.onNext(true)   // 패드 길이만큼 3번 패드 애니메이션을 켠다.
                                waitDrumsSubject.onNext(true)

                                // For example, a durationMs of 1500 turns the animation off 1.5 s
                                // later. skippable stays true and waitDrums stays true until a
                                // later hint clears it.
                                pad3AnimatedDisposable = Schedulers.computation()
                                    .scheduleDirect(
                                        {
                                            pad3AnimatedSubject.onNext(false)
                                        },
                                        pad.durationMs,
                                        TimeUnit.MILLISECONDS
                                    )
                            }
                        }

                        // Drops the hint times and records the press; the up time is fixed at 300
                        // ms later, so a timestamp of 10_000 gives onUpTime 10_300.
                        padByPadNumberMap[padNumber] = pad.copy(
                            playingHintStartTime = null,
                            playingHintStartTimeRelative = null,
                            playingHintEndTime = null,
                            onDownTime = timestamp,
                            onUpTime = timestamp + 300,
                        )
                    }
                }

                // Called outside the block above; publishPadList takes the same lock itself.
                publishPadList()
            }
        }
    }

    /**
     * Runs on the main thread through the subscription made in initialize.
     */
    private fun onLessonExerciserEvent(lessonExerciserEvent: LessonExerciserEvent) {
        when (lessonExerciserEvent.type) {
            LessonExerciserEvent.TYPE_STOP -> {
                // 모든 드럼 패드 소리를 멈추고, 누르고 있던 악기 패드 상태를 초기화한다.

                drumPadPlayer.stop()

                synchronized(this) {
                    pressedInstrumentalPadNumbers.clear()
                }
            }

            LessonExerciserEvent.TYPE_END -> {
                // 모든 드럼 패드 소리를 멈추고, 누르고 있던 악기 패드 상태를 초기화한 뒤 다음 레슨을 불러온다.

                drumPadPlayer.stop()

                synchronized(this) {
                    pressedInstrumentalPadNumbers.clear()
                }

                loadNextLesson()
            }

            LessonExerciserEvent.TYPE_HINT -> {
                // 이벤트의 패드에 노트 시간 정보를 반영한다.

                synchronized(this) {
                    // Hints for pad numbers missing from the map are ignored.
                    padByPadNumberMap[lessonExerciserEvent.padNumber]?.also { pad ->
                        val initial = !initialHintListShown

                        // A hint that arrives after the first pad press ends lesson 3's drum wait,
                        // which lets presses on pads 10 and 12 through again.
                        if (!initial) {
                            waitDrumsSubject.onNext(false)
                        }

                        padByPadNumberMap[pad.padNumber] = pad.copy(
                            playingHintStartTime = lessonExerciserEvent.startTime,
                            playingHintStartTimeRelative = lessonExerciserEvent.startTimeRelative,
                            playingHintEndTime = lessonExerciserEvent.endTime,
                            initial = initial,
                        )
                    }
                }

                publishPadList()
            }

            LessonExerciserEvent.TYPE_LESSON_LOADED -> {
                // Sample type of the sample whose id matches the event's pad number, or null if
                // there is none; it goes into the advice for lessons 1 and 2.
                val firstNoteSampleId = trackAsset?.sampleList?.firstOrNull {
                    it.id == lessonExerciserEvent.padNumber
                }?.type

                // Throws if the asset or its lesson list is missing, or if no lesson has the
                // current id.
                val lessonExercise = trackAsset!!.lessonList!!.first {
                    it.id == currentLessonId
                }

                // 현재 레슨에서 쓰는 패드만 활성화한다.

                synchronized(this) {
                    // Pad numbers equal sample ids, so a pad is enabled exactly when the lesson's
                    // enabledSamples holds its number.
                    padByPadNumberMap.forEach { (key, value) ->
                        padByPadNumberMap[key] = value.copy(
                            enabled = lessonExercise.enabledSamples.contains(key)
                        )
                    }
                }

                publishPadList()

                // 레슨별 안내문을 보여준 뒤 레슨을 시작한다.

                when (currentLessonId) {
                    // Lesson 1 shows its advice 1.2 s after loading, then hides it and starts the
                    // lesson at 4.2 s, about 3 s later. Both tasks run on the computation
                    // scheduler, and the subjects are serialized for that.
                    1L -> {
                        showMentorAdviceCompositeDisposable.add(Schedulers.computation()
                            .scheduleDirect(
                                {
                                    analytics.log("screen_onboarding_tutorial_piano")
                                    mentorAdviceInfoSubject.onNext(MentorAdviceInfo(true, MentorAdviceType.PRE_LESSON_1, firstNoteSampleId))
                                },
                                1200,
                                TimeUnit.MILLISECONDS
                            ))

                        showMentorAdviceCompositeDisposable.add(Schedulers.computation()
                            .scheduleDirect(
                                {
                                    mentorAdviceInfoSubject.onNext(MentorAdviceInfo(false))
                                    lessonExerciser.start()
                                },
                                4200,
                                TimeUnit.MILLISECONDS
                            ))
                    }

                    // Lessons 2 and 3 show the previous lesson's wrap-up advice at once, then
                    // after 3 s switch to their own advice and start. That advice stays up until
                    // the first initial pad press hides it.
                    2L -> {
                        mentorAdviceInfoSubject.onNext(MentorAdviceInfo(true, MentorAdviceType.POST_LESSON_1))

                        showMentorAdviceCompositeDisposable.add(Schedulers.computation()
                            .scheduleDirect(
                                {
                                    analytics.log("screen_onboarding_tutorial_drum")
                                    mentorAdviceInfoSubject.onNext(MentorAdviceInfo(true, MentorAdviceType.PRE_LESSON_2, firstNoteSampleId))
                                    lessonExerciser.start()
                                },
                                3000,
                                TimeUnit.MILLISECONDS
                            ))
                    }

                    3L -> {
                        mentorAdviceInfoSubject.onNext(MentorAdviceInfo(true, MentorAdviceType.POST_LESSON_2))

                        showMentorAdviceCompositeDisposable.add(Schedulers.computation()
                            .scheduleDirect(
                                {
                                    analytics.log("screen_onboarding_tutorial_finally")
                                    mentorAdviceInfoSubject.onNext(MentorAdviceInfo(true, MentorAdviceType.PRE_LESSON_3))
                                    lessonExerciser.start()
                                },
                                3000,
                                TimeUnit.MILLISECONDS
                            ))
                    }

                    else -> {
                        lessonExerciser.start()
                    }
                }
            }
        }
    }

    /**
     * Locks the same monitor as the synchronized(this) blocks, so the nested locks in resetPads
     * and publishPadList re-enter it. After lesson 3, currentLessonId stays 3, the final advice
     * shows, and completion is emitted 3 s later.
     */
    @Synchronized
    private fun loadNextLesson() {
        if (currentLessonId + 1 > 3) {
            mentorAdviceInfoSubject.onNext(MentorAdviceInfo(true, MentorAdviceType.POST_LESSON_3))

            // Not cleared by stop(): a tutorial left during this advice still completes, and the
            // screen opens the next step when it resumes.
            Schedulers.computation()
                .scheduleDirect(
                    {
                        onLearnDrumPadsCompleteEmitter.onNext(tutorialTrackId)
                    },
                    3000,
                    TimeUnit.MILLISECONDS
                )
        } else {
            // For example, going from 2 to 3: the exerciser is reset and every pad is disabled
            // until TYPE_LESSON_LOADED for lesson 3 enables that lesson's pads.
            this.currentLessonId++

            lessonExerciser.reset()
            resetPads()
            publishPadList()

            lessonExerciser.loadOnboardingTutorialLesson(tutorialTrackId, currentLessonId)
        }
    }

    /**
     * Cancels the pending pad 3 animation task but does not set the animation off itself; stop()
     * does that. Only pad numbers 1 to 24 are visited, so pads numbered outside that range keep
     * their state.
     */
    private fun resetPads(keepPadsEnabled: Boolean = false) {
        pad3AnimatedDisposable?.dispose()

        synchronized(this) {
            initialHintListShown = false
        }

        for (id in 1L..24L) {
            synchronized(this) {
                // Loaded stays as drumPadPlayer.loadedPadNumberSet last said: the samples stay
                // loaded across lessons, and the set does not emit again.
                padByPadNumberMap[id]?.also { pad ->
                    var padCopy = pad.copy(
                        listenHintStartTime = null,
                        playingHintStartTimeRelative = null,
                        playingHintStartTime = null,
                        initial = false
                    )

                    if (!keepPadsEnabled) {
                        padCopy = padCopy.copy(
                            enabled = false
                        )
                    }

                    padByPadNumberMap[pad.padNumber] = padCopy
                }
            }
        }
    }

    /**
     * Copies the map's values into a new list, so later map changes do not touch an emitted list;
     * pads are replaced by copies rather than changed in place.
     */
    @Synchronized
    private fun publishPadList() {
        // 복제본을 발행한다.

        val padList = ArrayList<Pad>()

        padByPadNumberMap.forEach {
            padList.add(it.value)
        }

        if (padList.size > 1) {
            // 패드 번호 순으로 재정렬

            padList.sortBy {
                // Map order follows insertion, so sorting makes the list come out in pad-number
                // order whatever order the samples had.
                it.padNumber
            }
        }

        padListSubject.onNext(padList)
    }

    /**
     * Emits completion at once from any lesson; playback and pending tasks are not touched here.
     */
    fun skip() {
        analytics.log("tap_onboarding_tutorial_skip")
        onLearnDrumPadsCompleteEmitter.onNext(tutorialTrackId)
    }
}
