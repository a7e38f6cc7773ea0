/*
 * Runs one drum-pad player screen in one of three modes (free play, lesson or full track), chosen
 * by the integer stored under ARG_MODE by the companion factories. onCreate asks the view model to
 * load the matching content and starts watching the confirmation and tutorial dialogs for their
 * events. onResume subscribes to the view model's streams and to view clicks, and renders each
 * emission through a show… method. onPause undoes all of that work. The binding, the loop-button
 * map, the pre-draw rectangles and the tooltip, overlay and redirect views are shared between
 * those renderers. They are valid only between onCreateView and onDestroyView, so late animator
 * and dismiss callbacks reach views through _binding?.
 */
package com.oblatro.drumpadapps.track

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.text.Spannable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.appodeal.ads.Appodeal
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentTrackPlayerBinding
import com.oblatro.drumpadapps.di.TrackPlayerFragmentViewModelFactory
import com.oblatro.drumpadapps.drumpad.DrumPadFragment
import com.oblatro.drumpadapps.drumpad.SideInfo
import com.oblatro.drumpadapps.drumpad.SideType
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment
import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment
import com.oblatro.drumpadapps.view.HighlightView
import com.oblatro.drumpadapps.view.LinearGradientFontSpan
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.view.touches
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TrackPlayerFragment : DaggerFragment() {

    /**
     * Used once in onCreate to build the view model. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var viewModelFactory: TrackPlayerFragmentViewModelFactory
    /**
     * Assigned in onCreate. The public close and open observables below read it, so they fail if
     * accessed before onCreate.
     */
    internal lateinit var viewModel: TrackPlayerFragmentViewModel

    /**
     * Non-null only from onCreateView until onDestroyView. Callbacks that can outlive the view,
     * such as animator updates and balloon dismissals, go through _binding?. so they do nothing
     * once the view is gone.
     */
    internal var _binding: FragmentTrackPlayerBinding? = null
    /**
     * Throws NullPointerException when used outside the view's lifetime, so only lifecycle methods
     * and view-bound subscriptions use it.
     */
    private val binding get() = _binding!!

    /**
     * Holds the dialog start and stop watchers registered in onCreate. It lives until onDestroy
     * disposes it.
     */
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()
    /**
     * Holds subscriptions to a running play-tutorial dialog's events. The dialog's stop clears it,
     * so the next dialog instance subscribes afresh.
     */
    private val drumpadPlayTutorialDialogFragmentCompositeDisposable = CompositeDisposable()
    /**
     * Holds the save and cancel subscriptions of a running save-loop dialog, cleared when that
     * dialog stops.
     */
    private val saveLoopConfirmationDialogFragmentCompositeDisposable = CompositeDisposable()
    /**
     * Holds the clear-loop subscription of a running delete-loop dialog, cleared when that dialog
     * stops.
     */
    private val deleteLoopConfirmationDialogFragmentCompositeDisposable = CompositeDisposable()
    /**
     * Holds every subscription made in onResume. onPause clears it, so a second resume does not
     * stack a second set of handlers.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Holds at most the example button's click handler. It is replaced on each new example info.
     */
    private val exampleCompositeDisposable = CompositeDisposable()
    /**
     * Holds click handlers whose action depends on the current TrackPlayerInfo.
     * showTrackPlayerInfo clears it first, so a button never keeps a handler from an older state.
     */
    private val trackPlayerInfoCompositeDisposable = CompositeDisposable()
    /**
     * Holds the click and long-click handlers of all loop buttons. It is rebuilt on every loop
     * list.
     */
    private val loopsCompositeDisposable = CompositeDisposable()

    /**
     * The multiplier last rendered in full-track mode, kept across recreation. The combo animation
     * plays only when this value moves from 1 to 2.
     */
    private var shownMultiplier: Int = 1
    /**
     * Built in init and reused. Starting it again after cancel replays the whole bounce from the
     * beginning.
     */
    private val comboChangeAnimator = AnimatorSet()

    /**
     * Becomes true when the user taps listen or play in a lesson. It is saved, so onResume stops
     * restarting the listen highlight from then on.
     */
    private var listenHighlightHidden: Boolean = false
    /**
     * Set when the user accepts the tutorial redirect, so onResume can bring the highlight back.
     * It is cleared when the tutorial button is tapped.
     */
    private var acceptRedirectToTutorialShown: Boolean = false

    /**
     * Runs at construction, before any view or context exists. Both update listeners therefore
     * check _binding and context on each frame instead of capturing views.
     */
    init {
        // Scale goes 1 → 1.2 → 1 over 400 ms: a 20% swell that returns to normal size.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            duration = 400L
            addUpdateListener {
                val scale = it.animatedValue as Float
                _binding?.multiplierFrameLayout?.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
        // Offset goes 0 → −10 dp → 0 and is converted to pixels on each frame. For example, at
        // density 2 the peak is −20 px, which moves the view up.
        val translateAnimator = ValueAnimator.ofFloat(0f, -10f, 0f).apply {
            duration = 400L
            addUpdateListener {
                context?.let { ctx ->
                    val translateY = it.animatedValue as Float
                    val translateYPixel = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        translateY,
                        ctx.resources.displayMetrics
                    )
                    _binding?.multiplierFrameLayout?.translationY = translateYPixel
                }
            }
        }
        // Both animators share the 400 ms duration, so swell and lift peak together.
        comboChangeAnimator.playTogether(scaleAnimator, translateAnimator)
    }

    /**
     * False when arguments are missing or hold any other mode.
     */
    val freePlayMode: Boolean
        get() = arguments?.getInt(ARG_MODE) == MODE_FREE_PLAY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives a configuration change, along
        // with its loaded content and streams.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(TrackPlayerFragmentViewModel::class.java)

        // Present only on recreation. It brings back the flags written in onSaveInstanceState so
        // highlights and the combo check carry on where they were.
        savedInstanceState?.let {
            shownMultiplier = savedInstanceState.getInt(TAG_SHOWN_MULTIPLIER)
            listenHighlightHidden = savedInstanceState.getBoolean(TAG_LISTEN_HIGHLIGHT_HIDDEN, false)
            listenHighlightShownOnce = savedInstanceState.getBoolean(TAG_LISTEN_HIGHLIGHT_SHOWN_ONCE, false)
            acceptRedirectToTutorialShown = savedInstanceState.getBoolean(TAG_ACCEPT_REDIRECT_TO_TUTORIAL_SHOWN, false)
        }

        //workaround of auto restore
        if (childFragmentManager.findFragmentById(R.id.drumpad_fragment_container_view) != null) {
            // Nothing is added to the container before this check in this method, so a fragment
            // found here comes from restored manager state. It is swapped synchronously for a new
            // side-A pad, so the pad shown matches a freshly started screen.
            val transaction = childFragmentManager.beginTransaction()
            val drumpadFragment = DrumPadFragment.newInstance(SideType.SIDE_A)
            transaction.replace(R.id.drumpad_fragment_container_view, drumpadFragment)
            transaction.commitNow()
        }

        // Missing arguments or an unknown mode load nothing. Bundle.getLong returns 0 when a key
        // is absent, so a lesson built without ids loads ids of 0.
        val args = arguments
        var isLesson = false
        args?.let {
            val mode = args.getInt(ARG_MODE)
            val trackId = args.getLong(ARG_TRACK_ID)
            if (mode == MODE_LESSON) {
                val lessonId = args.getLong(ARG_LESSON_ID)
                viewModel.loadLesson(trackId, lessonId)
                isLesson = true
            } else if (mode == MODE_FREE_PLAY) {
                val fromOnboarding = args.getBoolean(ARG_FROM_ONBOARDING, false)
                viewModel.loadTrack(trackId, fromOnboarding)
            } else if (mode == MODE_FULL_TRACK) {
                viewModel.loadFullTrack(trackId)
            }
        }

        // Only lesson mode listens to the play tutorial dialog. Its onTryToPlay events are
        // forwarded to tryToPlay.
        if (isLesson) {
            val onTryToPlayConsumer = Consumer<Unit> { viewModel.tryToPlay() }

            // Each start of a matching dialog subscribes to its events, and each stop clears those
            // subscriptions. A dialog therefore drives the view model only while it is started.
            fragmentLifecycleCompositeDisposable.addAll(
                RxFragmentLifecycleCallbacks.getOnFragmentStarted(
                    parentFragmentManager,
                    true,
                    DrumpadPlayTutorialDialogFragment::class.java
                )
                    .subscribe { fragment ->
                        drumpadPlayTutorialDialogFragmentCompositeDisposable.addAll(
                            fragment.onTryToPlay.subscribe(onTryToPlayConsumer)
                        )
                    },
                RxFragmentLifecycleCallbacks.getOnFragmentStopped(
                    parentFragmentManager,
                    true,
                    DrumpadPlayTutorialDialogFragment::class.java
                )
                    .subscribe {
                        drumpadPlayTutorialDialogFragmentCompositeDisposable.clear()
                    }
            )
        }

        // The save dialog's confirm keeps the recorded loop, and its cancel discards it.
        // Dismissing the dialog without either event leaves the loop as the view model holds it.
        val onSaveLoopConfirmationConsumer = Consumer<Unit> { viewModel.saveRecordedLoop() }
        val onCanLoopConfirmationConsumer = Consumer<Unit> { viewModel.deleteRecordedLoop() }

        // Same start-and-stop pattern as the tutorial dialog. It is registered in every mode
        // because loops can be recorded in free play and lessons.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnFragmentStarted(
                parentFragmentManager,
                true,
                SaveLoopConfirmationDialogFragment::class.java
            )
                .subscribe { fragment ->
                    saveLoopConfirmationDialogFragmentCompositeDisposable.addAll(
                        fragment.onSaveLoop.subscribe(onSaveLoopConfirmationConsumer),
                        fragment.onCancel.subscribe(onCanLoopConfirmationConsumer)
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentStopped(
                parentFragmentManager,
                true,
                SaveLoopConfirmationDialogFragment::class.java
            )
                .subscribe {
                    saveLoopConfirmationDialogFragmentCompositeDisposable.clear()
                }
        )

        // Confirming the delete dialog makes the view model delete the loop that deleteLoop asked
        // about earlier.
        val onClearLoopConsumer = Consumer<Unit> { viewModel.confirmDeleteLoop() }

        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnFragmentStarted(
                parentFragmentManager,
                true,
                DeleteLoopConfirmationDialogFragment::class.java
            )
                .subscribe { fragment ->
                    deleteLoopConfirmationDialogFragmentCompositeDisposable.addAll(
                        fragment.onClearLoop.subscribe(onClearLoopConsumer)
                    )
                },
            RxFragmentLifecycleCallbacks.getOnFragmentStopped(
                parentFragmentManager,
                true,
                DeleteLoopConfirmationDialogFragment::class.java
            )
                .subscribe {
                    deleteLoopConfirmationDialogFragmentCompositeDisposable.clear()
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to its
        // container itself.
        _binding = FragmentTrackPlayerBinding.inflate(inflater, container, false)
        // Tells the ad SDK which view id hosts the banner before onResume and adjustAdBanner call
        // show.
        Appodeal.setBannerViewId(R.id.appodeal_banner_view)
        binding.listenOverlayProgressView.startCornersRounded = true
        binding.playOverlayProgressView.endCornersRounded = true
        //Allow drawing child view outside the parent bounds
        binding.playerConstraintLayout.clipChildren = false
        binding.playerConstraintLayout.clipToOutline = false
        binding.playerConstraintLayout.clipToPadding = false
        binding.drumpadFragmentContainerView.clipChildren = false
        binding.drumpadFragmentContainerView.clipToOutline = false
        binding.drumpadFragmentContainerView.clipToPadding = false

        // Keys 1 to 5 match the loop ids that showLoops derives as list index + 1. The map is
        // rebuilt on every view creation, so its holders and their animators point at the current
        // views. A loop list longer than five entries makes getValue throw NoSuchElementException.
        loopButtonHolderByLoopIdMap = mapOf(
            1 to LoopButtonHolder(binding.loop1Button, binding.loop1FrameView),
            2 to LoopButtonHolder(binding.loop2Button, binding.loop2FrameView),
            3 to LoopButtonHolder(binding.loop3Button, binding.loop3FrameView),
            4 to LoopButtonHolder(binding.loop4Button, binding.loop4FrameView),
            5 to LoopButtonHolder(binding.loop5Button, binding.loop5FrameView)
        )
        // Clips the redirect buttons' children to their background outline, so content follows the
        // button shape.
        binding.redirectAction1ConstraintLayout.clipToOutline = true
        binding.redirectAction2ConstraintLayout.clipToOutline = true
        binding.topBarAction1OverlayView.endCornersRounded = true

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Called on every start. onStop pairs it with stopPlayback and stopAllLoopsPlayback.
        viewModel.startFullTrack()
    }

    override fun onResume() {
        super.onResume()

        // Lesson mode only. The first show waits 600 ms, and later resumes restart the highlight
        // at once. The pending start is kept so onPause can cancel it if the screen leaves within
        // the 600 ms.
        arguments?.let {
            val mode = arguments?.getInt(ARG_MODE)
            if (mode == MODE_LESSON) {
                if (!listenHighlightHidden) {
                    if (listenHighlightShownOnce) {
                        startListenHighlight()
                    } else {
                        listenHighlightShownOnce = true
                        startListenHighlightDisposable =
                            AndroidSchedulers.mainThread().scheduleDirect({
                                startListenHighlight()
                            }, 600L, TimeUnit.MILLISECONDS)
                    }
                }
            }
        }

        // These listeners copy on-screen rectangles on every draw, so the tooltip holes and the
        // touch test use current positions. onPause removes them all, so the tree holds no
        // listeners while paused.
        loopButtonHolderByLoopIdMap.values.forEach {
            binding.root.viewTreeObserver.addOnPreDrawListener(it.frameOnPreDrawListener)
        }
        binding.root.viewTreeObserver.addOnPreDrawListener(listenOnPreDrawListener)
        binding.root.viewTreeObserver.addOnPreDrawListener(action1OnPreDrawListener)
        // Keeps hole 2 of the main overlay matched to the layout bounds of the second action's
        // overlay each time it is laid out.
        binding.topBarAction2OverlayView.addOnLayoutChangeListener(action2OnLayoutChangeListener)

        viewModel.logScreenOpen()

        // Restores the tutorial highlight that onPause hid, if the redirect was accepted and the
        // tutorial button has not been tapped since.
        if (acceptRedirectToTutorialShown) {
            showTutorialHighlight()
        }

        // Each stream is moved to the main thread before touching views. throttleLatest passes the
        // first item at once and then at most one per 100 ms, always the newest. For example, ten
        // updates inside 100 ms render as the first and the last only.
        resumedCompositeDisposable.addAll(
            //TODO think about queue
            viewModel.trackPlayerInfo
                .subscribeOn(Schedulers.io())
                .throttleLatest(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showTrackPlayerInfo(it) },
            viewModel.lessonVideoExampleInfo
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { info ->
                    showLessonVideoExampleInfo(info)
                },
            viewModel.loops
                .throttleLatest(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLoops(it) },
            viewModel.lessonProgressObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLessonProgress(it) },
            viewModel.adBannerHidden
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adjustAdBanner(it) },
            viewModel.onOpenSide
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openSide(it) },
            viewModel.onShowListenTooltip
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showListenTooltip() },
            viewModel.onShowLoopIntroTooltip
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLoopIntroTooltip(it) },
            viewModel.onShowLoopLessonFailureTooltip
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLoopLessonFailureTooltip(it) },
            viewModel.onShowPlayTooltip
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { },
            viewModel.onShowPlayDrumpadTutorial
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showPlayDrumpadTutorial() },
            viewModel.onShowLoopsTutorial
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLoopsTutorial() },
            viewModel.onShowRedirectToTutorial
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showRedirectToTutorial() },
            viewModel.onAcceptRedirectToTutorial
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { acceptRedirectToTutorial() },
            viewModel.onDeclineRedirectToTutorial
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { declineRedirectToTutorial() },
            viewModel.onDeleteLoopConfirmation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showDeleteLoopConfirmation() },
            viewModel.onSaveLoopConfirmation
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSaveLoopConfirmation() },
            viewModel.onShowRecordingCountdown
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showRecordingCountdown(it)
                },
            viewModel.onHideRecordingCountdown
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hideRecordingCountdown() },
            viewModel.onRecordError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showRecordError(it) },
            viewModel.onLoopRecordError
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLoopRecordError(it) },
            viewModel.encodingTrack
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showEncodingTrack(it) },
            viewModel.onOpenRecordOptions
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openRecordOptions(it) },
            viewModel.metronomeStartedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isMetronomeOn ->
                    if (isMetronomeOn) {
                        // Running metronome: switch to the stop background and play the animation.
                        binding.toggleMetronomeButton.setBackgroundResource(R.drawable.bg_metronome_stop)
                        binding.metronomeLottieAnimationView.playAnimation()
                    } else {
                        binding.toggleMetronomeButton.setBackgroundResource(R.drawable.bg_metronome_start)
                        binding.metronomeLottieAnimationView.cancelAnimation()
                        // Stopping also rewinds the animation to its first frame, so the icon does
                        // not freeze mid-beat.
                        binding.metronomeLottieAnimationView.progress = 0f
                    }
                },
            viewModel.onShowLessonDifficulty
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLessonDifficulty(it)
                },
            viewModel.onLessonPadPressedResultObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showOnLessonPadPressedResult(it)
                },

            //Clicks
            binding.closeImageButton.clicks()
                .subscribe { viewModel.close() },
            binding.topBarAction3Button.clicks()
                .subscribe { viewModel.changeSide() },
            binding.countdownOverlayConstraintLayout.touches {
                // The predicate decides whether each touch is consumed. While a recording is being
                // prepared, samples load or a record is encoded, the countdown overlay swallows
                // touches so the pad below cannot be played. Otherwise touches pass through. The
                // empty subscribe still installs the listener.
                viewModel.isPreparingRecording() || viewModel.isLoadingSamples() || viewModel.isEncodingRecord()
            }.subscribe(),
            binding.redirectAction1ConstraintLayout.clicks()
                .subscribe { viewModel.acceptRedirect() },
            binding.redirectAction2ConstraintLayout.clicks()
                .subscribe { viewModel.declineRedirect() },
            binding.redirectOverlayWithHoleView.touches {
                // The redirect overlay swallows every touch except one inside the tutorial
                // button's highlight while that highlight is visible. This lets the user tap the
                // tutorial button through the hole and nothing else.
                binding.topBarAction1OverlayView.visibility != View.VISIBLE ||
                        !action1GlobalVisibleRect.contains(it.x.toInt(), it.y.toInt())
            }.subscribe(),
            binding.toggleMetronomeButton.clicks()
                .subscribe { viewModel.toggleMetronome() }
        )

        // Shown on every resume and hidden in onPause. adjustAdBanner may hide it again once
        // adBannerHidden emits.
        Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
    }

    //TODO make common for all tutorial extensions
    private val listenGlobalVisibleRect = Rect()
    /**
     * Records where the listen progress bar sits on screen before each draw. Returning true lets
     * the draw go ahead.
     */
    private val listenOnPreDrawListener: ViewTreeObserver.OnPreDrawListener =
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.listenOverlayProgressView.getGlobalVisibleRect(
                    listenGlobalVisibleRect
                )
                return true
            }
        }

    /**
     * Last on-screen rectangle of the tutorial button's overlay. It is read by
     * showTutorialHighlight and the redirect overlay's touch test, and stays all zeros until the
     * first pre-draw.
     */
    private val action1GlobalVisibleRect = Rect()
    private val action1OnPreDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            binding.topBarAction1OverlayView.getGlobalVisibleRect(action1GlobalVisibleRect)
            return true
        }
    }

    /**
     * The bounds passed in are relative to the view's parent, not the screen. Hole 2 is therefore
     * placed in that parent's coordinates.
     */
    private val action2OnLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            binding.overlayWithHoleView.setHole2Rect(
                RectF(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat()
                )
            )
        }
    }

    /**
     * Saved with the instance state, so only the first highlight after screen creation waits the
     * 600 ms.
     */
    private var listenHighlightShownOnce: Boolean = false
    /**
     * Pending delayed start of the listen highlight. onPause disposes it.
     */
    private var startListenHighlightDisposable: Disposable? = null
    private fun startListenHighlight() {
        binding.listenHighlightView.visibility = View.VISIBLE

        // The animator is created once. Later calls make the view visible again and restart the
        // animator that onPause cancels, and hideListenHighlight cancels it permanently.
        if (listenTooltipAnimator != null) {
            listenTooltipAnimator?.start()
            return
        }

        // First call only: a 1 s animator repeats forever and asks the highlight view to redraw
        // its progress on each frame, through _binding? so frames after view destruction do
        // nothing.
        listenTooltipAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { _binding?.listenHighlightView?.updateProgress() }
        }

        binding.listenHighlightView.apply {
            // 10 dp radius, converted to pixels for the current screen density.
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                requireContext().resources.displayMetrics
            )
            endCornersRounded = false
            start()
        }
        listenTooltipAnimator?.start()
    }

    override fun onPause() {
        super.onPause()

        // Cancel the delayed first highlight and pause the running one. onResume starts them again
        // unless the user has since tapped listen or play.
        startListenHighlightDisposable?.dispose()
        listenTooltipAnimator?.cancel()

        // Removes exactly the listeners onResume added, so the next resume adds them once again.
        loopButtonHolderByLoopIdMap.values.forEach {
            binding.root.viewTreeObserver.removeOnPreDrawListener(it.frameOnPreDrawListener)
        }
        binding.root.viewTreeObserver.removeOnPreDrawListener(listenOnPreDrawListener)
        binding.root.viewTreeObserver.removeOnPreDrawListener(action1OnPreDrawListener)
        binding.topBarAction2OverlayView.removeOnLayoutChangeListener(action2OnLayoutChangeListener)
        // Drops every stream and click subscription made since resume. Nothing renders into the
        // view while paused.
        resumedCompositeDisposable.clear()
        exampleCompositeDisposable.clear()
        trackPlayerInfoCompositeDisposable.clear()
        loopsCompositeDisposable.clear()

        // Any track or loop recording and the metronome are stopped when the screen loses focus.
        viewModel.stopRecording()
        viewModel.stopLoopRecording()
        viewModel.stopMetronome()
        Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)

        // Cancels the 2 s wait after a declined redirect. If that wait was pending, the panel is
        // hidden here, because doPostRedirectDecline will not run to hide it.
        postRedirectDeclineDisposable?.dispose()
        if (awaitingPostRedirect) {
            binding.redirectToTutorialConstraintLayout.visibility = View.GONE
        }
        // The tutorial highlight is taken down on every pause. onResume restores it when
        // acceptRedirectToTutorialShown is still set.
        binding.topBarAction1OverlayView.visibility = View.INVISIBLE
        tutorialHighlightAnimator.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Playback stops only on stop, so a paused but still visible screen keeps playing.
        viewModel.stopPlayback()
        viewModel.stopAllLoopsPlayback()
        // Dismissing also runs the balloon's dismiss listener, which hides the hole overlay.
        tooltipBalloon?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree. The fragment itself can outlive its view, for example on the
        // back stack.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAG_SHOWN_MULTIPLIER, shownMultiplier)
        outState.putBoolean(TAG_LISTEN_HIGHLIGHT_HIDDEN, listenHighlightHidden)
        outState.putBoolean(TAG_LISTEN_HIGHLIGHT_SHOWN_ONCE, listenHighlightShownOnce)
        outState.putBoolean(TAG_ACCEPT_REDIRECT_TO_TUTORIAL_SHOWN, acceptRedirectToTutorialShown)
    }

    /**
     * dispose rather than clear, because the fragment is finished. A disposed composite also
     * disposes anything added to it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentLifecycleCompositeDisposable.dispose()
        drumpadPlayTutorialDialogFragmentCompositeDisposable.dispose()
        saveLoopConfirmationDialogFragmentCompositeDisposable.dispose()
        deleteLoopConfirmationDialogFragmentCompositeDisposable.dispose()
    }

    /**
     * All three progress bars are reset to 0 first, then only the bar for the current status is
     * filled. This leaves no bar stuck at an old value.
     */
    private fun showLessonProgress(info: LessonPlaybackProgressInfo) {
        binding.listenOverlayProgressView.indicateRemainingProgress = false
        binding.listenOverlayProgressView.progress = 0f
        binding.centerOverlayProgressView.progress = 0f
        binding.playOverlayProgressView.progress = 0f

        // Moves the guideline to the overall progress fraction, from 0 to 1 across the parent.
        binding.lessonProgressGuideline.setGuidelinePercent(info.progress)
        when (info.lessonStatus) {
            LessonStatus.LISTENING -> {
                // Values below 0.001 count as no ending. For example, endingProgress 0.0005 with
                // mainPartProgress 0.4 fills the listen bar to 0.4 and leaves the center bar
                // empty.
                if (info.endingProgress >= 0.001) {
                    binding.centerOverlayProgressView.progress = info.endingProgress
                } else {
                    binding.listenOverlayProgressView.progress = info.mainPartProgress
                }
            }
            LessonStatus.PLAYING ->
                binding.playOverlayProgressView.progress = info.progress
            else -> {
            }
        }

        when (info.lessonStatus) {
            // While playing or idle, the listen bar changes to a remaining-progress style fixed at
            // the furthest point listened. It overrides the 0 it was reset to above.
            LessonStatus.PLAYING, LessonStatus.IDLE -> {
                binding.listenOverlayProgressView.apply {
                    indicateRemainingProgress = true
                    progress = info.listeningMaxProgress
                }
            }
            else -> {
            }
        }

        // The difficulty badge is dropped, without its fade, as soon as playing progress moves
        // past 0.
        if (LessonStatus.PLAYING == info.lessonStatus && info.progress > 0f) {
            binding.lessonDifficultyConstraintLayout.animate()
                .cancel()
            binding.lessonDifficultyConstraintLayout.visibility = View.INVISIBLE
        }
    }

    private fun showLessonVideoExampleInfo(info: LessonVideoExampleInfo) {
        // The old click handler is removed first, so a new video id replaces the old one instead
        // of opening both.
        exampleCompositeDisposable.clear()
        // Null, empty or blank ids hide the example button.
        if (info.videoId.isNullOrBlank()) {
            binding.youtubeImageView.visibility = View.GONE
        } else {
            binding.youtubeImageView.visibility = View.VISIBLE
            // Captures the id of this info, so the click opens the video that was current when the
            // button was rendered.
            val openExample = { openExample(info.videoId) }
            exampleCompositeDisposable.add(binding.youtubeImageView.clicks()
                .subscribe {
                    viewModel.markExpandedExampleButtonAsClicked()
                    openExample()
                })
        }
    }

    private fun showTrackPlayerInfo(trackPlayerInfo: TrackPlayerInfo) {
        // Old click handlers go first. Each mode renderer then adds handlers that fit the new
        // state.
        trackPlayerInfoCompositeDisposable.clear()

        val trackPlayerMode = trackPlayerInfo.trackPlayerMode
        when (trackPlayerMode) {
            TrackPlayerMode.FREE -> showTrackPlayerInfoFreePlay(trackPlayerInfo)
            TrackPlayerMode.LESSON -> showTrackPlayerInfoLesson(trackPlayerInfo)
            TrackPlayerMode.FULL_TRACK -> showTrackPlayerInfoFullTrack(trackPlayerInfo)
            else -> {
            }
        }

        // Every mode sets the side icon. A side other than A or B throws IllegalStateException.
        @DrawableRes val sideIcon: Int
        sideIcon = when (trackPlayerInfo.currentSide) {
            SideType.SIDE_A -> R.drawable.ic_side_a
            SideType.SIDE_B -> R.drawable.ic_side_b
            else -> throw IllegalStateException("Unknown DrumPad side type: " + trackPlayerInfo.currentSide)
        }
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            sideIcon
        )
        binding.topBarAction3Button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            drawable, null, null
        )
        binding.topBarAction3Button.setText(R.string.side)
    }

    private fun showTrackPlayerInfoFullTrack(trackPlayerInfo: TrackPlayerInfo) {
        binding.titleTextView.visibility = View.GONE
        binding.youtubeImageView.visibility = View.GONE
        binding.scoreTextView.visibility = View.VISIBLE
        // Without a score, the track name takes the score's place and the multiplier and combo
        // views are hidden.
        if (trackPlayerInfo.score == null) {
            binding.scoreTextView.text = trackPlayerInfo.trackName
            binding.multiplierFrameLayout.visibility = View.GONE
            comboChangeAnimator.cancel()
            binding.comboLottieAnimationView.visibility = View.GONE
        } else {
            binding.scoreTextView.text = trackPlayerInfo.score.toString()
            // A multiplier of 1 or less hides the badge. From 2 up the badge is tinted: 3 gets one
            // color, 5 another, and 2, 4 and all others share the third.
            if (trackPlayerInfo.multiplier > 1) {
                binding.multiplierFrameLayout.visibility = View.VISIBLE
                binding.comboLottieAnimationView.visibility = View.VISIBLE
                binding.multiplierTextView.text = "x${trackPlayerInfo.multiplier}"
                val colorRes =
                    when (trackPlayerInfo.multiplier) {
                        3 -> R.color.dark_orchid
                        5 -> R.color.dark_orange
                        else -> R.color.dodger_blue
                    }
                binding.multiplierFrameLayout.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorRes)

                // The bounce and combo animation play only on the step from 1 to 2. For example, 2
                // → 3 just changes text and color.
                if (shownMultiplier == 1 && trackPlayerInfo.multiplier == 2) {
                    comboChangeAnimator.cancel()
                    comboChangeAnimator.start()

                    binding.comboLottieAnimationView.apply {
                        cancelAnimation()
                        playAnimation()
                    }
                }
            } else {
                comboChangeAnimator.cancel()
                binding.multiplierFrameLayout.visibility = View.GONE
                binding.comboLottieAnimationView.visibility = View.GONE
            }
        }
        // Stored after every render, including the hide branches, so a fall back to 1 lets the
        // next 2 play the animation again.
        shownMultiplier = trackPlayerInfo.multiplier
        // Full-track mode hides all top-bar actions and shows the progress bar instead.
        binding.topBarAction1Button.visibility = View.GONE
        binding.topBarAction1OverlayView.visibility = View.INVISIBLE
        binding.topBarAction2Button.visibility = View.GONE
        binding.topBarAction2OverlayView.visibility = View.GONE
        binding.topBarAction3Button.visibility = View.GONE

        binding.lessonProgressConstraintLayout.visibility = View.VISIBLE
    }

    private fun showTrackPlayerInfoFreePlay(trackPlayerInfo: TrackPlayerInfo) {
        binding.titleTextView.text = trackPlayerInfo.trackName
        binding.topBarAction1Button.visibility = View.VISIBLE
        binding.topBarAction2Button.visibility = View.VISIBLE
        binding.topBarAction3Button.visibility = View.VISIBLE
        binding.youtubeImageView.visibility = View.GONE
        binding.lessonProgressConstraintLayout.visibility = View.GONE

        // The first action becomes the tutorial button. A tap also ends any redirect prompt and
        // its highlight before asking the view model to open the tutorial.
        binding.topBarAction1Button.setText(R.string.tutorial)
        binding.topBarAction1Button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_tutorial),
            null,
            null
        )
        binding.topBarAction1Button.setBackgroundResource(R.drawable.bg_dark_button)
        trackPlayerInfoCompositeDisposable.add(
            binding.topBarAction1Button.clicks()
                .subscribe {
                    acceptRedirectToTutorialShown = false
                    binding.redirectToTutorialConstraintLayout.visibility = View.GONE
                    binding.topBarAction1OverlayView.visibility = View.INVISIBLE
                    tutorialHighlightAnimator.cancel()
                    viewModel.openTutorial()
                })

        // OFF: a tap prepares recording. PREPARING: no handler is added, so taps do nothing until
        // the status changes. ON: a tap stops the recording.
        when (trackPlayerInfo.recordingStatus!!) {
            RecordingStatus.OFF -> {
                binding.topBarAction2Button.setBackgroundResource(R.drawable.bg_dark_button_wide)
                binding.topBarAction2Button.setText(R.string.record)
                trackPlayerInfoCompositeDisposable.add(
                    binding.topBarAction2Button.clicks()
                        .subscribe {
                            viewModel.prepareRecording()
                        })
            }
            RecordingStatus.PREPARING -> {
                binding.topBarAction2Button.setBackgroundResource(R.drawable.bg_dark_button_wide)
                binding.topBarAction2Button.setText(R.string.record)
            }
            RecordingStatus.ON -> {
                binding.topBarAction2Button.setBackgroundResource(R.drawable.bg_red_button_wide_iddle)
                binding.topBarAction2Button.setText(R.string.recording)
                trackPlayerInfoCompositeDisposable.add(
                    binding.topBarAction2Button.clicks()
                        .subscribe {
                            viewModel.stopRecording()
                        })
            }
        }
        binding.topBarAction2Button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rec),
            null,
            null
        )

        binding.loopsLinearLayout.visibility = View.VISIBLE
    }

    //TODO think how it can be reworked
    private var tooltipBalloon: Balloon? = null
    /**
     * Drives the listen highlight view, not the balloon. hideListenHighlight strips its listeners.
     */
    private var listenTooltipAnimator: ValueAnimator? = null
    private fun showListenTooltip() {
        tooltipBalloon?.dismiss()

        // The hole uses the rectangle from the last pre-draw pass. If no draw has happened yet,
        // the rectangle is still all zeros and the hole has no size.
        binding.overlayWithHoleView.setHole1Rect(
            RectF(
                listenGlobalVisibleRect
            )
        )
        binding.overlayWithHoleView.holeCornerRadius = (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                requireContext().resources.displayMetrics
            )
        )
        binding.overlayWithHoleView.hole1EndCornersRounded = false
        binding.overlayWithHoleView.apply {
            visibility = View.VISIBLE
            hole1Visible = true
            hole2Visible = false
        }

        // The balloon's dismiss listener hides the overlay again.
        tooltipBalloon = createBalloon("First listen to the music.\nThen catch the rhythm and play!")
        tooltipBalloon?.showAlignBottom(binding.listenOverlayProgressView)
    }

    private fun showLoopIntroTooltip(enabledLoopId: Int) {
        tooltipBalloon?.dismiss()

        // An id with no holder returns before anything is shown.
        val loopHolder = loopButtonHolderByLoopIdMap[enabledLoopId] ?: return
        binding.overlayWithHoleView.setHole1Rect(RectF(loopHolder.frameGlobalVisibleRect))
        binding.overlayWithHoleView.holeCornerRadius = (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                requireContext().resources.displayMetrics
            )
        )
        binding.overlayWithHoleView.hole1EndCornersRounded = true
        binding.overlayWithHoleView.apply {
            visibility = View.VISIBLE
            hole1Visible = true
            hole2Visible = false
        }

        // The loop frame is highlighted only while this balloon is up. Dismissing it stops the
        // animator and hides the frame.
        loopHolder.frameView.apply {
            visibility = View.VISIBLE
            start()
        }
        loopHolder.highlightLoopAnimator.start()

        tooltipBalloon = createBalloon(
            "Now let’s learn something new! \nThis will help you to play better",
            onDismissRunnable = {
                loopHolder.highlightLoopAnimator.cancel()
                loopHolder.frameView.visibility = View.INVISIBLE
            }
        )
        tooltipBalloon?.showAlignBottom(loopHolder.frameView)
    }

    private fun showLoopLessonFailureTooltip(enabledLoopId: Int) {
        tooltipBalloon?.dismiss()

        // An id outside 1 to 5 throws NullPointerException here.
        val loopHolder = loopButtonHolderByLoopIdMap[enabledLoopId]!!
        binding.overlayWithHoleView.setHole1Rect(RectF(loopHolder.frameGlobalVisibleRect))
        binding.overlayWithHoleView.holeCornerRadius = (
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                requireContext().resources.displayMetrics
            )
        )
        binding.overlayWithHoleView.hole1EndCornersRounded = true
        binding.overlayWithHoleView.apply {
            visibility = View.VISIBLE
            hole1Visible = true
            hole2Visible = false
        }

        tooltipBalloon = createBalloon("Stuck on this lesson? \nTry to play with loops")
        tooltipBalloon?.showAlignBottom(loopHolder.frameView)
    }

    private var playTooltipAnimator: ValueAnimator? = null
    private fun showPlayTooltip() {
        tooltipBalloon?.dismiss()

        binding.overlayWithHoleView.apply {
            visibility = View.VISIBLE
            hole1Visible = false
            hole2Visible = true
        }
        binding.topBarAction2OverlayView.visibility = View.VISIBLE

        if (playTooltipAnimator != null) return

        playTooltipAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { _binding?.topBarAction2OverlayView?.updateProgress() }
        }
        binding.topBarAction2OverlayView.start()
        playTooltipAnimator?.start()

        tooltipBalloon = createBalloon("Now try to replay listened passage")
        tooltipBalloon?.showAlignBottom(binding.topBarAction2OverlayView)
    }

    /**
     * Expose view-model events to the host for navigation. Each getter reads viewModel, so
     * subscribing before onCreate fails.
     */
    val onCloseFreePlay: Observable<Unit> get() = viewModel.onCloseFreePlay
    val onCloseLesson: Observable<Unit> get() = viewModel.onCloseLesson
    val onCloseFullTrack: Observable<Unit> get() = viewModel.onCloseFullTrack
    val onOpenTutorial: Observable<OpenTrackInfo> get() = viewModel.onOpenTutorial
    val onOpenLessonResult: Observable<OpenLessonResultInfo> get() = viewModel.onOpenLessonResult
    val onOpenFullTrackResult: Observable<OpenFullTrackResultInfo>
        get() = viewModel.onOpenFullTrackResult
    val onPurchaseSubscription: Observable<Unit> get() = viewModel.onPurchaseSubscription

    //TODO think about color
    private fun createBalloon(
        message: String,
        onDismissRunnable: () -> Unit = {}
    ): Balloon {
        // Not focusable, so the balloon does not take focus. Every dismissal runs the caller's
        // callback first and then hides the hole overlay, through _binding? in case the view is
        // gone.
        return Balloon.Builder(requireContext())
            .apply {
                isFocusable = false
                isStatusBarVisible = false
            }
            .setArrowColor(Color.parseColor("#E5272A36"))
            .setBackgroundColor(Color.parseColor("#E5272A36"))
            .setPadding(12)
            .setMarginLeft(16)
            .setMarginRight(16)
            .setMarginTop(8)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setTextSize(16f)
            .setText(message)
            .setElevation(8)
            .apply { setLifecycleOwner(lifecycleOwner) }
            .setOnBalloonDismissListener {
                onDismissRunnable()
                _binding?.overlayWithHoleView?.visibility = View.GONE
            }
            .build()
    }

    /**
     * Empty until onCreateView fills it. Code that runs before then finds no holders.
     */
    private var loopButtonHolderByLoopIdMap: Map<Int, LoopButtonHolder> = emptyMap()

    private fun showLoops(loopList: List<LoopInfo>) {
        // Loop handlers are rebuilt from scratch on each list. Each button's handlers carry the
        // LoopInfo from this render.
        loopsCompositeDisposable.clear()
        loopList.forEachIndexed { index, info ->
            val loopId = index + 1
            val loopHolder = loopButtonHolderByLoopIdMap.getValue(loopId)
            // Both pulse animators are stopped and their old listeners dropped. Otherwise each
            // render would stack another listener writing the button's tint.
            loopHolder.pendingLoopAnimator.apply {
                cancel()
                removeAllUpdateListeners()
            }
            loopHolder.recordingLoopAnimator.apply {
                cancel()
                removeAllUpdateListeners()
            }
            loopHolder.loopButton.isEnabled = info.enabled
            // Disabled loops are drawn at 35% opacity. The tint is reset to white before each
            // status may change it.
            loopHolder.loopButton.alpha = if (info.enabled) 1f else 0.35f
            loopHolder.loopButton.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            when (info.status) {
                LoopStatus.STOPPED -> {
                    loopHolder.loopButton.setBackgroundResource(R.drawable.bg_recorded_loop)
                    loopHolder.loopButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_loop_2
                        )
                    )
                }
                LoopStatus.QUEUED_TO_PLAY -> {
                    loopHolder.loopButton
                        .setBackgroundResource(R.drawable.bg_recorded_loop_idle)
                    val playingTintList = ColorStateList.valueOf(Color.parseColor("#00A3FF"))
                    loopHolder.loopButton.imageTintList = playingTintList
                    loopHolder.loopButton.setImageResource(R.drawable.ic_loop_2)

                    // Pulses the blue tint with alpha 1 → 0.6 → 1 once per second. For example,
                    // 255 × 0.6 gives 153 at the faintest point. currentPlayTime = 0 restarts the
                    // cycle from full alpha.
                    loopHolder.pendingLoopAnimator.apply {
                        currentPlayTime = 0
                        addUpdateListener {
                            val alpha = it.animatedValue as Float
                            val alphaInt = (255 * alpha).toInt()
                            loopHolder.loopButton.imageTintList =
                                playingTintList.withAlpha(alphaInt)
                        }
                        start()
                    }
                }
                LoopStatus.PLAYING -> {
                    loopHolder.loopButton
                        .setBackgroundResource(R.drawable.bg_recorded_loop_playing)
                    loopHolder.loopButton.setImageResource(R.drawable.ic_loop_2)
                }
                LoopStatus.EMPTY -> {
                    loopHolder.loopButton.setBackgroundResource(R.drawable.bg_empty_loop)
                    loopHolder.loopButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_rec
                        )
                    )
                }
                LoopStatus.RECORDING -> {
                    val recordingTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                    loopHolder.loopButton.imageTintList = recordingTintList
                    loopHolder.loopButton.setBackgroundResource(R.drawable.bg_loop_rec)
                    loopHolder.loopButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_rec
                        )
                    )

                    // Pulses the white icon with alpha 1 → 0.8 → 1 every 2 s, dipping to 204 of
                    // 255.
                    loopHolder.recordingLoopAnimator.apply {
                        currentPlayTime = 0
                        addUpdateListener {
                            val alpha = it.animatedValue as Float
                            val alphaInt = (255 * alpha).toInt()
                            loopHolder.loopButton.imageTintList =
                                recordingTintList.withAlpha(alphaInt)
                        }
                        start()
                    }
                }
            }

            // longClicks returning true marks the long press as handled, so the click handler does
            // not also fire for it.
            loopsCompositeDisposable.addAll(
                loopHolder.loopButton.clicks()
                    .subscribe { onLoopButtonClick(loopId, info) },
                loopHolder.loopButton.longClicks { true }
                    .subscribe { onLoopButtonLongClick(loopId, info) }
            )
        }
    }

    /**
     * Acts on the status captured at the last render. A stopped loop starts, a queued or playing
     * loop stops, an empty slot prepares recording into it, and a recording slot stops recording.
     */
    private fun onLoopButtonClick(loopId: Int, loop: LoopInfo) {
        when (loop.status) {
            LoopStatus.STOPPED -> {
                viewModel.startLoop(loopId)
            }
            LoopStatus.QUEUED_TO_PLAY,
            LoopStatus.PLAYING -> {
                viewModel.stopLoop(loopId)
            }
            LoopStatus.EMPTY -> {
                viewModel.prepareLoopRecording(loopId)
            }
            LoopStatus.RECORDING -> {
                viewModel.stopLoopRecording()
            }
        }
    }

    /**
     * Long press removes only stopped loops that are not built in. The view model then asks for
     * confirmation through onDeleteLoopConfirmation.
     */
    private fun onLoopButtonLongClick(loopId: Int, loop: LoopInfo) {
        if (LoopStatus.STOPPED == loop.status) {
            if (!loop.builtin) {
                viewModel.deleteLoop(loopId)
            }
        }
    }

    private fun showDeleteLoopConfirmation() {
        // Shown in the child manager under a fixed tag. Its events reach the view model through
        // the watchers set up in onCreate.
        DeleteLoopConfirmationDialogFragment.newInstance()
            .show(childFragmentManager, TAG_DIALOG_DELETE_LOOP_CONFIRMATION)
    }

    private fun showSaveLoopConfirmation() {
        SaveLoopConfirmationDialogFragment.newInstance()
            .show(childFragmentManager, TAG_DIALOG_SAVE_LOOP_CONFIRMATION)
    }

    private fun showPlayDrumpadTutorial() {
        DrumpadPlayTutorialDialogFragment.newInstance()
            .show(childFragmentManager, TAG_DIALOG_DRUMPAD_PLAY_TUTORIAL)
    }

    private fun showLoopsTutorial() {
        LoopsTutorialDialogFragment.newInstance()
            .show(childFragmentManager, TAG_DIALOG_DRUMPAD_PLAY_TUTORIAL)
    }

    /**
     * True from a declined redirect until its 2 s wait ends. onPause uses it to hide the panel if
     * the wait is cut short.
     */
    private var awaitingPostRedirect = false
    /**
     * The scheduled 2 s wait itself, disposed in onPause.
     */
    private var postRedirectDeclineDisposable: Disposable? = null
    /**
     * First redirect step: a dimmed panel with accept and decline buttons and no hole yet.
     */
    private fun showRedirectToTutorial() {
        binding.redirectToTutorialConstraintLayout.visibility = View.VISIBLE
        binding.redirectMentorHeadAction1ImageView.visibility = View.GONE
        binding.redirectOverlayWithHoleView.apply {
            setOverlayColor(Color.parseColor("#CC000000"))
            hole1Visible = false
        }
        binding.redirectMessageTextView.text = createSpannableWithHighlightedText(
            "Want to learn how to play like a pro?",
            "how to play"
        )
        binding.redirectAction1ConstraintLayout.visibility = View.VISIBLE
        binding.redirectAction2ConstraintLayout.visibility = View.VISIBLE

        animateRedirectMessageAppearance()
    }

    private fun acceptRedirectToTutorial() {
        // Saved so the highlight survives pause and recreation until the tutorial button is
        // tapped.
        acceptRedirectToTutorialShown = true
        binding.redirectToTutorialConstraintLayout.visibility = View.VISIBLE
        binding.redirectAction1ConstraintLayout.visibility = View.GONE
        binding.redirectAction2ConstraintLayout.visibility = View.GONE
        binding.redirectMessageTextView.text = createSpannableWithHighlightedText(
            "Use Tutorials to master your skills!",
            "Tutorials"
        )

        animateRedirectMessageAppearance()
        showTutorialHighlight()
    }

    /**
     * Created at construction and reused for every highlight. Each frame redraws the tutorial
     * overlay's progress, 1 s per cycle, repeating until cancelled.
     */
    private val tutorialHighlightAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { _binding?.topBarAction1OverlayView?.updateProgress() }
    }

    /**
     * Cuts the dim overlay's hole over the tutorial button, using the last pre-draw rectangle, and
     * animates the button's overlay.
     */
    private fun showTutorialHighlight() {
        binding.topBarAction1OverlayView.visibility = View.VISIBLE
        binding.redirectOverlayWithHoleView.apply {
            setHole1Rect(RectF(action1GlobalVisibleRect))
            hole1Visible = true
        }
        binding.topBarAction1OverlayView.start()

        tutorialHighlightAnimator.start()
    }

    private fun declineRedirectToTutorial() {
        binding.redirectToTutorialConstraintLayout.visibility = View.VISIBLE
        binding.redirectOverlayWithHoleView.apply {
            hole1Visible = false
        }
        binding.redirectMessageTextView.text = createSpannableWithHighlightedText(
            "OK! But you’re welcome to try Tutorials later",
            "Tutorials"
        )
        binding.redirectAction1ConstraintLayout.visibility = View.GONE
        binding.redirectAction2ConstraintLayout.visibility = View.GONE

        // The 2 s wait starts only after the message finishes appearing. If another message
        // animation cancels this one first, the end action does not run, and neither does the
        // wait.
        awaitingPostRedirect = true
        animateRedirectMessageAppearance(Runnable {
            postRedirectDeclineDisposable = AndroidSchedulers.mainThread().scheduleDirect({
                awaitingPostRedirect = false
                doPostRedirectDecline()
            }, 2000L, TimeUnit.MILLISECONDS)
        })
    }

    //TODO stroke with gradient
    private fun createSpannableWithHighlightedText(text: String, subtext: String): Spannable {
        // Only the first occurrence of subtext gets the gradient. Every caller here passes a
        // subtext found in text. One that is missing gives index −1, which setSpan rejects with an
        // exception.
        val spannable = Spannable.Factory.getInstance().newSpannable(text)
        val subtextStartIndex = spannable.indexOf(subtext)
        spannable.setSpan(
            LinearGradientFontSpan(
                intArrayOf(
                    Color.parseColor("#0BA7FF"),
                    Color.parseColor("#FF00E5")
                )
            ),
            subtextStartIndex,
            subtextStartIndex + subtext.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun doPostRedirectDecline() {
        // Ends the redirect: hides the panel and the tutorial highlight, then shows the mentor
        // head at full size.
        binding.redirectToTutorialConstraintLayout.visibility = View.GONE
        binding.topBarAction1OverlayView.visibility = View.INVISIBLE

        binding.redirectMentorHeadAction1ImageView.run {
            visibility = View.VISIBLE
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            // After 2 s the head shrinks and fades to nothing over 250 ms. The animator starts by
            // itself on the next frame.
            animate().run {
                startDelay = 2000L
                interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.33f, 1.03f)
                alpha(0f)
                scaleX(0f)
                scaleY(0f)
                duration = 250L
            }
        }
    }

    private fun animateRedirectMessageAppearance(endAction: Runnable? = null) {
        // The message starts 30 dp low and transparent, then rises and fades in over 300 ms.
        val shiftY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f,
            requireContext().resources.displayMetrics
        )
        binding.redirectMessageFrameLaout.run {
            translationY = shiftY
            alpha = 0f
            animate().run {
                // Cancels any running message animation first. A cancelled animation skips its end
                // action, so an earlier decline timer is never scheduled.
                cancel()
                alpha(1f)
                translationY(0f)
                duration = 300L
                withEndAction(endAction)
            }
        }
    }

    private fun showTrackPlayerInfoLesson(trackPlayerInfo: TrackPlayerInfo) {
        // The title follows the lesson phase. Only TITLE shows the lesson's own name.
        val lessonName = when (trackPlayerInfo.lessonTitleType) {
            LessonTitleType.GET_READY -> "Get ready..."
            LessonTitleType.PLAY -> "Play!"
            LessonTitleType.TITLE -> trackPlayerInfo.lessonName
        }
        binding.titleTextView.text = lessonName
        binding.topBarAction1Button.visibility = View.GONE
        binding.topBarAction2Button.visibility = View.GONE
        binding.topBarAction3Button.visibility = View.GONE
        binding.loopsLinearLayout.visibility = View.VISIBLE
        binding.listenButton.visibility = View.VISIBLE
        binding.listenOverlayProgressView.visibility = View.VISIBLE
        binding.listenLinearLayout.visibility = View.VISIBLE
        binding.centerDelimeterView.visibility = View.VISIBLE
        binding.centerOverlayProgressView.visibility = View.VISIBLE
        binding.playButton.visibility = View.VISIBLE
        binding.playOverlayProgressView.visibility = View.VISIBLE
        binding.playLinearLayout.visibility = View.VISIBLE

        val busyColor = Color.parseColor("#00A3FF")
        val idleColor = Color.parseColor("#FFFFFF")
        val hintColor = Color.parseColor("#E52A52")
        // While listening, the listen button shows the busy color, and a tap stops listening.
        if (trackPlayerInfo.lessonStatus === LessonStatus.LISTENING) {
            binding.listenImageView.imageTintList = ColorStateList.valueOf(busyColor)
            binding.listenTextView.text = getString(R.string.listening)
            binding.listenTextView.setTextColor(busyColor)
            trackPlayerInfoCompositeDisposable.add(binding.listenButton.clicks()
                .subscribe { viewModel.stopListeningLesson() })
        } else {
            // Listen progress p drives text and color. At p ≤ 0.01 the button reads listen. At
            // 0.01 < p < 0.75 it uses the hint color. At p ≤ 0.99 it shows a truncated percent, so
            // p = 0.456 reads "Listened 45%". Above 0.99 it reads "Listened". For example, p = 0.8
            // reads "Listened 80%" in the idle color.
            val color =
                if (trackPlayerInfo.maxLessonProgress > 0.01 && trackPlayerInfo.maxLessonProgress < 0.75f) hintColor else idleColor

            val title = if (trackPlayerInfo.maxLessonProgress <= 0.01f)
                getString(R.string.listen)
            else if (trackPlayerInfo.maxLessonProgress <= 0.99f)
                "Listened ${(trackPlayerInfo.maxLessonProgress * 100).toInt()}%"
            else
                "Listened"

            binding.listenImageView.imageTintList = ColorStateList.valueOf(color)
            binding.listenTextView.text = title
            binding.listenTextView.setTextColor(color)
            trackPlayerInfoCompositeDisposable.add(binding.listenButton.clicks()
                .subscribe {
                    // The first tap on listen or play hides the listen highlight for good.
                    hideListenHighlight()
                    viewModel.onListenClick()
                })
        }

        // While playing, the play button becomes a stop button in the busy color. Otherwise it
        // starts play.
        if (trackPlayerInfo.lessonStatus === LessonStatus.PLAYING) {
            binding.playTextView.text = getString(R.string.stop)
            binding.playTextView.setTextColor(busyColor)
            binding.playImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_stop_lesson)
            )
            binding.playImageView.imageTintList = ColorStateList.valueOf(busyColor)
            trackPlayerInfoCompositeDisposable.add(
                binding.playButton.clicks()
                    .subscribe { viewModel.stopPlayingLesson() }
            )
        } else {
            binding.playTextView.text = getString(R.string.play)
            binding.playTextView.setTextColor(idleColor)
            binding.playImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_lesson)
            )
            binding.playImageView.imageTintList = ColorStateList.valueOf(idleColor)

            trackPlayerInfoCompositeDisposable.add(
                binding.playButton.clicks()
                    .subscribe {
                        hideListenHighlight()
                        viewModel.onPlayClick()
                    }
            )
        }
    }

    private fun hideListenHighlight() {
        // Strips the listeners, so even if the animator is started again it no longer redraws the
        // view. The flag below keeps onResume from restarting it.
        listenTooltipAnimator?.run {
            cancel()
            removeAllUpdateListeners()
        }
        binding.listenHighlightView.visibility = View.INVISIBLE
        listenHighlightHidden = true
    }

    private fun showRecordingCountdown(type: RecordingType) {
        // Old listeners are removed so the countdown has exactly one listener, and it carries the
        // current recording type.
        binding.countdownLottieAnimationView.removeAllAnimatorListeners()
        binding.countdownLottieAnimationView.addAnimatorListener(
            RecordingCountdownListener(
                type,
                this
            )
        )
        // Always plays from the start and makes the countdown visible.
        binding.countdownLottieAnimationView.progress = 0f
        binding.countdownLottieAnimationView.visibility = View.VISIBLE
        binding.countdownLottieAnimationView.playAnimation()
    }

    private fun hideRecordingCountdown() {
        // Removing the listener means a countdown hidden before its end never starts recording.
        binding.countdownLottieAnimationView.removeAllAnimatorListeners()
        binding.countdownLottieAnimationView.visibility = View.INVISIBLE
    }

    private fun showRecordError(exception: Throwable) {
        class EmptyRecordExceptionDialogFragment : DialogFragment() {
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
                AlertDialog.Builder(requireContext())
                    .setMessage("Nothing was recorded")
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
        }

        // Only an empty recording gets a message. Other errors show nothing.
        when (exception) {
            is EmptyRecordException -> {
                EmptyRecordExceptionDialogFragment()
                    .show(childFragmentManager, TAG_DIALOG_RECORD_ERROR_EMPTY_RECORD)
            }
        }
    }

    private fun showLoopRecordError(exception: Throwable) {
        class EmptyLoopExceptionDialogFragment : DialogFragment() {
            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
                AlertDialog.Builder(requireContext())
                    .setMessage("Nothing was recorded in the loop")
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
        }

        // Only an empty loop gets a message. Other errors show nothing.
        when (exception) {
            is EmptyLoopException -> {
                EmptyLoopExceptionDialogFragment()
                    .show(childFragmentManager, TAG_DIALOG_RECORD_ERROR_EMPTY_LOOP)
            }
        }
    }

    private fun openSide(sideInfo: SideInfo) {
        val drumPadFragment =
            DrumPadFragment.newInstance(sideInfo.type)
        // Animated swaps slide side A in from the left and side B in from the right. The last two
        // animations are used when the transaction is popped. Unanimated swaps use commitNow, so
        // the new pad is in place before the method returns.
        if (sideInfo.animate) {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            if (sideInfo.type == SideType.SIDE_A) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
            fragmentTransaction
                .replace(R.id.drumpad_fragment_container_view, drumPadFragment)
            fragmentTransaction.commit()
        } else {
            val fragmentTransaction = childFragmentManager.beginTransaction()
            fragmentTransaction
                .replace(R.id.drumpad_fragment_container_view, drumPadFragment)
            fragmentTransaction.commitNow()
        }
    }

    private fun showEncodingTrack(encoding: Boolean) {
        // The preloader covers the screen while a record is being encoded. The countdown overlay
        // also swallows touches during that time.
        if (encoding) {
            binding.preloaderFrameLayout.visibility = View.VISIBLE
        } else {
            binding.preloaderFrameLayout.visibility = View.INVISIBLE
        }
    }

    private fun openRecordOptions(recordId: Long) {
        RecordOptionsDialogFragment.newInstance(recordId, 0)
            .show(childFragmentManager, TAG_DIALOG_RECORD_OPTIONS)
    }

    private fun adjustAdBanner(adBannerHidden: Boolean) {
        if (adBannerHidden) {
            binding.bannerDelimeterView.visibility = View.GONE
            binding.emptyAdImageView.visibility = View.GONE
            binding.appodealBannerView.visibility = View.GONE
            Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
        } else {
            binding.bannerDelimeterView.visibility = View.VISIBLE
            binding.emptyAdImageView.visibility = View.VISIBLE
            binding.appodealBannerView.visibility = View.VISIBLE
            Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
        }
    }

    private fun openExample(videoId: String) {
        // Playback stops before the video dialog opens, so the two do not sound together.
        viewModel.stopPlayback()
        LessonExampleDialogFragment.newInstance(videoId)
            .show(childFragmentManager, TAG_DIALOG_LESSON_EXAMPLE)
    }

    private fun showLessonDifficulty(difficulty: LessonDifficulty) {
        var withLottie = false
        // A change of level plays the transition file from old to new starting at frame 0. For
        // example, 2 → 3 loads difficulty_2_3.json. An unchanged level shows the last frame of a
        // transition into it: level 3 uses difficulty_1_3.json at progress 1. Levels outside 1 to
        // 3 throw IllegalStateException.
        val lottieAnimationPath = if (difficulty.oldDifficulty != difficulty.newDifficulty) {
            withLottie = true
            "lottie_files/difficulty_${difficulty.oldDifficulty}_${difficulty.newDifficulty}.json"
        } else {
            val index = when (difficulty.newDifficulty) {
                1 -> 2
                2 -> 3
                3 -> 1
                else -> throw IllegalStateException()
            }
            "lottie_files/difficulty_${index}_${difficulty.newDifficulty}.json"
        }
        binding.lessonDifficultyLottieAnimationView.setAnimation(lottieAnimationPath)
        binding.lessonDifficultyLottieAnimationView.progress = if (withLottie) 0f else 1f

        binding.lessonDifficultyConstraintLayout.visibility = View.VISIBLE
        binding.lessonDifficultyConstraintLayout.alpha = 0f
        // The running fade is cancelled first, so its end action cannot hide the badge while it
        // fades in again. After the 200 ms fade-in the transition plays and the hide is scheduled.
        binding.lessonDifficultyConstraintLayout.animate()
            .cancel()
        binding.lessonDifficultyConstraintLayout.animate()
            .setStartDelay(0L)
            .setDuration(200L)
            .alpha(1f)
            .withEndAction {
                if (withLottie) {
                    binding.lessonDifficultyLottieAnimationView.playAnimation()
                }
                hideLessonDifficulty()
            }
    }

    private fun hideLessonDifficulty() {
        // Waits 1.5 s at full opacity, fades out over 200 ms, then turns invisible. A new show
        // cancels this before it runs.
        binding.lessonDifficultyConstraintLayout.alpha = 1f
        binding.lessonDifficultyConstraintLayout.animate()
            .cancel()
        binding.lessonDifficultyConstraintLayout.animate()
            .setStartDelay(1500L)
            .setDuration(200L)
            .alpha(0f)
            .withEndAction {
                binding.lessonDifficultyConstraintLayout.visibility = View.INVISIBLE
            }
    }

    /**
     * Holds the fragment only weakly, so the listener kept by the countdown view does not keep the
     * fragment reachable. At the end of the countdown it hides the view and starts the matching
     * recording. Cancellation starts nothing.
     */
    private class RecordingCountdownListener(
        private val type: RecordingType,
        fragment: TrackPlayerFragment
    ) : Animator.AnimatorListener {
        private val fragmentWk: WeakReference<TrackPlayerFragment?> =
            WeakReference(fragment)

        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            fragmentWk.get()?.apply {
                hideRecordingCountdown()
                when (type) {
                    RecordingType.TRACK -> viewModel.startRecording()
                    RecordingType.LOOP -> viewModel.startLoopRecording()
                }
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private fun showOnLessonPadPressedResult(result: TrackPlayerFragmentViewModel.LessonPadPressedResult) {
        // A result worth two stars shows no flash. Three stars flash the perfect highlight, and
        // any other count flashes the bad one.
        val starCount = LessonUtils.getStarCount(result.successPercent)
        if (starCount == 2) return

        @DrawableRes val highlightRes: Int
        val lessonPadPressedResult = if (starCount == 3) {
            R.drawable.bg_tap_highlight_perfect
        } else {
            R.drawable.bg_tap_highlight_bad
        }
        highlightRes = lessonPadPressedResult

        //TODO animate with lottie similar to ripple effect
        binding.tapHighlightImageView.apply {
            // Each press restarts the flash at full opacity, cancelling the previous fade, then
            // fades out over 200 ms.
            setImageResource(highlightRes)
            visibility = View.VISIBLE
            alpha = 1f
            animate()
                .apply { cancel() }
                .setStartDelay(0L)
                .setDuration(200L)
                .alpha(0f)
                .withEndAction {
                    visibility = View.INVISIBLE
                }
        }
    }

    /**
     * The mode values are compared against ARG_MODE in onCreate, onResume and freePlayMode. The
     * TAG_ keys name dialogs and saved-state entries.
     */
    companion object {
        private const val ARG_LESSON_ID = "lesson_id"
        private const val ARG_TRACK_ID = "track_id"
        private const val ARG_MODE = "mode"
        private const val MODE_FREE_PLAY = 1
        private const val MODE_LESSON = 2
        private const val MODE_FULL_TRACK = 3
        private const val ARG_FROM_ONBOARDING = "from_onboarding"
        private const val TAG_DIALOG_LESSON_EXAMPLE = "lesson_example"
        private const val TAG_DIALOG_DRUMPAD_PLAY_TUTORIAL = "drumpad_play_tutorial"
        private const val TAG_DIALOG_SAVE_LOOP_CONFIRMATION = "save_loop_confirmation"
        private const val TAG_DIALOG_DELETE_LOOP_CONFIRMATION = "delete_loop_confirmation"
        private const val TAG_DIALOG_LOOPS_TUTORIAL = "loops_tutorial"
        private const val TAG_DIALOG_RECORD_OPTIONS = "record_options"
        private const val TAG_DIALOG_RECORD_ERROR_EMPTY_RECORD = "dialog_record_error_empty_record"
        private const val TAG_DIALOG_RECORD_ERROR_EMPTY_LOOP = "dialog_record_error_empty_loop"
        private const val TAG_SHOWN_MULTIPLIER = "shown_multiplier"
        private const val TAG_LISTEN_HIGHLIGHT_HIDDEN = "listen_highlight_hidden"
        private const val TAG_LISTEN_HIGHLIGHT_SHOWN_ONCE = "listen_highlight_shown_once"
        private const val TAG_ACCEPT_REDIRECT_TO_TUTORIAL_SHOWN = "accept_redirect_to_tutorial_shown"

        /**
         * Free play needs only the track id. fromOnboarding is passed on to loadTrack.
         */
        fun newInstanceFreePlayMode(
            trackId: Long,
            fromOnboarding: Boolean = false
        ): TrackPlayerFragment {
            val fragment =
                TrackPlayerFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_MODE, MODE_FREE_PLAY)
            arguments.putLong(ARG_TRACK_ID, trackId)
            arguments.putBoolean(ARG_FROM_ONBOARDING, fromOnboarding)
            fragment.arguments = arguments

            return fragment
        }

        /**
         * Lesson mode is the only mode that reads a lesson id.
         */
        fun newInstanceLessonMode(trackId: Long, lessonId: Long): TrackPlayerFragment {
            val fragment =
                TrackPlayerFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_MODE, MODE_LESSON)
            arguments.putLong(ARG_TRACK_ID, trackId)
            arguments.putLong(ARG_LESSON_ID, lessonId)
            fragment.arguments = arguments

            return fragment
        }

        /**
         * Full-track mode loads by track id alone.
         */
        fun newInstanceFullTrack(trackId: Long): TrackPlayerFragment {
            val fragment =
                TrackPlayerFragment()
            val arguments = Bundle()
            arguments.putInt(ARG_MODE, MODE_FULL_TRACK)
            arguments.putLong(ARG_TRACK_ID, trackId)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Bundles one loop slot's button, highlight frame and animators. It is built per view
     * creation, so its animators are tied to the current views.
     */
    internal class LoopButtonHolder(val loopButton: ImageButton, val frameView: HighlightView) {
        /**
         * Pulse for a queued loop. showLoops attaches and removes the tint listener on each
         * render.
         */
        val pendingLoopAnimator = ValueAnimator.ofFloat(1f, 0.6f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
        }

        /**
         * Slower, shallower pulse for a recording loop, also given its listener by showLoops.
         */
        val recordingLoopAnimator =
            ValueAnimator.ofFloat(1f, 0.8f, 1f).apply {
                duration = 2000L
                repeatCount = ValueAnimator.INFINITE
            }

        /**
         * Last on-screen rectangle of the frame, used for the tooltip holes.
         */
        val frameGlobalVisibleRect = Rect()
        /**
         * Added and removed on the root's tree in onResume and onPause.
         */
        val frameOnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                frameView.getGlobalVisibleRect(frameGlobalVisibleRect)
                return true
            }
        }

        /**
         * Repaints the frame's progress each frame, 1 s per cycle, until showLoopIntroTooltip's
         * dismiss callback cancels it.
         */
        val highlightLoopAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { frameView.updateProgress() }
        }

        init {
            frameView.apply {
                // The frame uses an 8 dp radius with rounded end corners, which matches the 8 dp
                // hole the loop tooltips cut around it.
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    resources.displayMetrics
                )
                endCornersRounded = true
            }
        }
    }
}
