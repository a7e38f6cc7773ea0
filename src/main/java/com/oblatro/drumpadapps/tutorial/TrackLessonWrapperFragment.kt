/*
 * Hosts exactly one child screen at a time in a single container and moves the user between the
 * track player, the lesson result, the tutorial-complete screen and the full-track result. Child
 * lifecycle callbacks drive the wiring. When a child of a watched type resumes, its event streams
 * are subscribed. When it pauses, they are cleared. So only the visible child can trigger
 * navigation. Events that end the flow are funnelled into onClose for the owner to observe. The
 * first child is chosen from the creation arguments and opened only once per saved-state lifetime.
 */
package com.oblatro.drumpadapps.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appodeal.ads.Appodeal
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentTrackLessonWrapperBinding
import com.oblatro.drumpadapps.track.FullTrackResultFragment
import com.oblatro.drumpadapps.track.LessonResultFragment
import com.oblatro.drumpadapps.track.OpenFullTrackResultInfo
import com.oblatro.drumpadapps.track.OpenLessonResultInfo
import com.oblatro.drumpadapps.track.TrackPlayerFragment
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class TrackLessonWrapperFragment : DaggerFragment() {
    /**
     * Only non-null between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentTrackLessonWrapperBinding? = null
    private val binding: FragmentTrackLessonWrapperBinding
        get() = _binding!!

    /**
     * There is one composite per child type, so pausing one child clears only that child's
     * subscriptions. The lifecycle composite below stays alive until onDestroy.
     */
    private val trackPlayerFragmentCompositeDisposable = CompositeDisposable()
    private val lessonResultFragmentCompositeDisposable = CompositeDisposable()
    private val trackTutorialCompleteFragmentCompositeDisposable = CompositeDisposable()
    private val fullTrackResultFragmentCompositeDisposable = CompositeDisposable()
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()

    /**
     * Serialized so onNext calls arriving from different threads are delivered one at a time.
     * Several child subscriptions below emit into it without first switching to the main thread.
     */
    private val onCloseSubject = PublishSubject.create<Unit>().toSerialized()
    /**
     * Exposed as a plain Observable so callers can listen but not emit. Being a PublishSubject, it
     * replays nothing, so only events after subscription are seen.
     */
    val onClose : Observable<Unit>
        get() = onCloseSubject

    /**
     * Defaults to 0 when the arguments lack a value. For example, lessonId stays 0 in full-track
     * mode because that factory never stores it.
     */
    private var trackId: Long = 0
    private var lessonId: Long = 0
    private var initialFragmentOpened = false
    /**
     * 0 when no arguments are set, which matches neither MODE_LESSON nor MODE_FULL_TRACK, so no
     * initial child is opened.
     */
    private var mode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getInt(ARG_MODE)
            trackId = it.getLong(ARG_TRACK_ID)
            lessonId = it.getLong(ARG_LESSON_ID)
        }

        if (savedInstanceState != null) {
            // Restore value of members from saved state
            initialFragmentOpened = savedInstanceState.getBoolean(TAG_INITIAL_FRAGMENT_OPENED, false)
        }

        // Each watched child type gets a resumed/paused pair. On resume its streams are added to
        // that type's composite, and on pause the composite is cleared, so a replaced or hidden
        // child cannot keep navigating.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks
                .getOnFragmentResumed(childFragmentManager,false, TrackPlayerFragment::class.java)
                .subscribe {
                    trackPlayerFragmentCompositeDisposable.addAll(
                        it.onCloseLesson.subscribe {
                            onCloseSubject.onNext(Unit)
                        },
                        it.onCloseFullTrack.subscribe {
                            onCloseSubject.onNext(Unit)
                        },
                        it.onOpenLessonResult.subscribe {
                            openLessonResult(it)
                        },
                        it.onOpenFullTrackResult.subscribe {
                            openFullTrackResult(it)
                        }
                    )
                },
            RxFragmentLifecycleCallbacks
                .getOnFragmentPaused(childFragmentManager,false, TrackPlayerFragment::class.java)
                .subscribe {
                    // clear() rather than dispose() keeps the composite reusable when another
                    // player instance resumes later.
                    trackPlayerFragmentCompositeDisposable.clear()
                },
            RxFragmentLifecycleCallbacks
                .getOnFragmentResumed(childFragmentManager,false, LessonResultFragment::class.java)
                .subscribe {
                    // These streams are moved to the main thread before they reach openLesson or
                    // onCloseSubject, because openLesson runs a fragment transaction.
                    lessonResultFragmentCompositeDisposable.addAll(
                        it.onOpenNextLesson
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // interstitialRequired comes from the result screen, so an
                                // interstitial ad may follow the switch to the next lesson.
                                openLesson(it.trackId, it.lessonId, it.interstitialRequired)
                            },
                        it.onGoBackToLessonList
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                onCloseSubject.onNext(Unit)
                            }
                        )
                },
            RxFragmentLifecycleCallbacks
                .getOnFragmentPaused(childFragmentManager,false, LessonResultFragment::class.java)
                .subscribe {
                    lessonResultFragmentCompositeDisposable.clear()
                },

            RxFragmentLifecycleCallbacks
                .getOnFragmentResumed(childFragmentManager,false, TrackTutorialCompleteFragment::class.java)
                .subscribe {
                    trackTutorialCompleteFragmentCompositeDisposable.addAll(
                        it.onClose
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                onCloseSubject.onNext(Unit)
                            },
                        it.onReplayLesson
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Replaying uses the default interstitialRequired = false, so no
                                // ad is shown here.
                                openLesson(it.trackId, it.lessonId)
                            }
                    )
                },
            RxFragmentLifecycleCallbacks
                .getOnFragmentPaused(childFragmentManager,false, TrackTutorialCompleteFragment::class.java)
                .subscribe {
                    trackTutorialCompleteFragmentCompositeDisposable.clear()
                },
                RxFragmentLifecycleCallbacks
                    .getOnFragmentResumed(childFragmentManager,false, FullTrackResultFragment::class.java)
                    .subscribe {
                        fullTrackResultFragmentCompositeDisposable.addAll(
                            it.onClose.subscribe {
                                onCloseSubject.onNext(Unit)
                            },
                            it.onPlayInLessonMode.subscribe {
                                onCloseSubject.onNext(Unit)
                            },
                            it.onPlayFullTrack.subscribe {
                                // Uses the wrapper's own trackId from its arguments, not a value
                                // carried by the event.
                                openFullTrack(trackId)
                            }
                        )
                    },
                RxFragmentLifecycleCallbacks
                    .getOnFragmentPaused(childFragmentManager,false, FullTrackResultFragment::class.java)
                    .subscribe {
                        fullTrackResultFragmentCompositeDisposable.clear()
                    },
        )

        // On first creation the flag is false, so a child is opened and the flag set. After
        // recreation the restored true skips this, and the child manager restores the existing
        // child instead of replacing it.
        if (!initialFragmentOpened) {
            initialFragmentOpened = true
            when (mode) {
                MODE_LESSON -> {
                    openLesson(trackId, lessonId)
                }
                MODE_FULL_TRACK -> {
                    openFullTrack(trackId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentTrackLessonWrapperBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putBoolean(TAG_INITIAL_FRAGMENT_OPENED, initialFragmentOpened)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing every composite ends both the lifecycle callbacks and any child subscriptions
        // still active from a child that never paused.
        trackPlayerFragmentCompositeDisposable.dispose()
        lessonResultFragmentCompositeDisposable.dispose()
        trackTutorialCompleteFragmentCompositeDisposable.dispose()
        fullTrackResultFragmentCompositeDisposable.dispose()
        fragmentLifecycleCompositeDisposable.dispose()
    }

    /**
     * Public so it can be called from outside as well as from the child streams above. It replaces
     * whatever child currently fills the container.
     */
    fun openLesson(trackId: Long, lessonId: Long, interstitialRequired: Boolean = false) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.wrapper_fragment_container_view, TrackPlayerFragment.newInstanceLessonMode(trackId, lessonId))
            // commitNow executes the replacement synchronously, so the new player is in place
            // before any interstitial is requested.
            commitNow()
        }

        if (interstitialRequired) {
            Appodeal.show(requireActivity(), Appodeal.INTERSTITIAL)
        }
    }

    /**
     * Opens the player in full-track mode, which takes no lesson id.
     */
    private fun openFullTrack(trackId: Long) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.wrapper_fragment_container_view, TrackPlayerFragment.newInstanceFullTrack(trackId))
            commitNow()
        }
    }

    private fun openLessonResult(info: OpenLessonResultInfo) {
         // The tutorial-complete screen is used only when the lesson is both complete and the last
         // one. For example, lessonComplete true with lastLesson false still goes to
         // LessonResultFragment.
         if (info.lessonComplete && info.lastLesson) {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.wrapper_fragment_container_view, TrackTutorialCompleteFragment.newInstance(info.trackId, info.lessonId))
                // commit() schedules the transaction instead of running it immediately as
                // openLesson does.
                commit()
            }
        } else {
            childFragmentManager.beginTransaction().apply {
                replace(R.id.wrapper_fragment_container_view, LessonResultFragment.newInstance(info.trackId, info.lessonId, info.lessonOrder, info.successPercent))
                commit()
            }
        }
    }

    private fun openFullTrackResult(info: OpenFullTrackResultInfo) {
            childFragmentManager.beginTransaction().apply {
                // Passes the score and goodScore values through unchanged for the result screen to
                // show.
                replace(R.id.wrapper_fragment_container_view, FullTrackResultFragment.newInstance(info.trackId, info.score, info.goodScore))
                commit()
            }
    }

    companion object {

        /**
         * The factories store the mode plus ids in the arguments, which onCreate reads back. Only
         * the lesson factory stores a lesson id.
         */
        fun newInstanceLessonMode(trackId: Long, lessonId: Long) = TrackLessonWrapperFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_MODE, MODE_LESSON)
                putLong(ARG_TRACK_ID, trackId)
                putLong(ARG_LESSON_ID, lessonId)
            }
        }
        fun newInstanceFullTrackMode(trackId: Long) = TrackLessonWrapperFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_MODE, MODE_FULL_TRACK)
                putLong(ARG_TRACK_ID, trackId)
            }
        }
        /**
         * Mode values stored under ARG_MODE and matched in onCreate.
         */
        private const val MODE_LESSON = 1
        private const val MODE_FULL_TRACK = 2

        private const val ARG_MODE = "mode"
        private const val ARG_TRACK_ID = "track_id"
        private const val ARG_LESSON_ID = "lesson_id"

        /**
         * Saved-state key under which onSaveInstanceState stores the flag and onCreate restores
         * it.
         */
        private const val TAG_INITIAL_FRAGMENT_OPENED = "initial_fragment_opened"
    }
}
