/*
 * Shows a preview screen for one track whose id arrives in the fragment arguments, with cover art,
 * playback progress, favorite toggle, ad banner and purchase or play actions. The view model loads
 * the track in onCreate; from onStart each track info emission rebuilds badges, labels and click
 * handlers, and from onResume audio progress emissions drive the progress ring, cover scaling and
 * the play/stop toggle. Subscriptions sit in three groups tied to the started state, the resumed
 * state and the latest track info, each cleared at the matching teardown. Three flags survive
 * recreation through saved state, so the buy tooltip and the "added" coach mark animation each run
 * at most once per fragment.
 */
package com.oblatro.drumpadapps.track

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.SkuDetails
import com.appodeal.ads.Appodeal
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.common.base.Optional
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.configuration.TrackPurchaseMode
import com.oblatro.drumpadapps.databinding.FragmentTrackPreviewBinding
import com.oblatro.drumpadapps.di.TrackPreviewFragmentViewModelFactory
import com.oblatro.drumpadapps.media.AudioProgressInfo
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter
import com.jakewharton.rxbinding3.view.clicks
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import dagger.android.support.DaggerFragment
import eightbitlab.com.blurview.BlurViewFacade
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TrackPreviewFragment : DaggerFragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, and reading binding outside that window throws.
     */
    private var _binding: FragmentTrackPreviewBinding? = null
    internal val binding get() = _binding!!

    @set:Inject
    lateinit var analytics: Analytics

    /**
     * Maps a track complexity value to the drawable resource shown in complexityImageView.
     */
    @set:Inject
    lateinit var setComplexityImageResourseInteractor: GetComplexityImageResourseInteractor

    @set:Inject
    lateinit var trialInfoFormatter: TrialInfoFormatter

    @set:Inject
    lateinit var viewModelFactory: TrackPreviewFragmentViewModelFactory
    /**
     * Created in onCreate; every event stream and lifecycle callback below reads it, so nothing
     * may touch it before onCreate.
     */
    private lateinit var viewModel: TrackPreviewFragmentViewModel
    /**
     * Expand half of the coach mark animation; it is created inside a pre-draw callback and
     * cancelled in onPause.
     */
    internal var purchaseTrackCoachMarkExpandAnimator: ValueAnimator? = null

    /**
     * Started while preview audio plays and stopped when it ends or the fragment pauses.
     */
    private val trackCoverOverlayAnimator = TrackCoverOverlayAnimator()

    /**
     * Runs from 0 to 100 so its value can be written straight into the circular progress bar as a
     * percentage; the linear interpolator keeps the percentage proportional to elapsed time, e.g.
     * a 30000 ms duration at play time 15000 gives 50f.
     */
    private val progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
        interpolator = LinearInterpolator()
    }

    /**
     * Set when the delayed tooltip task actually fires, so the tooltip is scheduled again only if
     * an earlier task was disposed before it ran.
     */
    private var buyTrackTooltipShownOnce = false
    /**
     * Set once a purchasable offer has been displayed; a later emission showing the track as
     * bought uses it to decide whether to play the "added" animation.
     */
    private var trackShownAsNotPurchased = false

    /**
     * These getters read viewModel, which is lateinit, so collecting them before onCreate throws.
     */
    val onClose: Observable<Unit> get() = viewModel.onClose
    val onOpenTrack: Observable<OpenTrackInfo> get() = viewModel.onOpenTrack
    val onOpenTutorial: Observable<OpenTrackInfo> get() = viewModel.onOpenTutorial
    val onOpenInterstitial: Observable<OpenTrackInfo> get() = viewModel.onOpenInterstitial
    val onOpenRewardedVideo: Observable<OpenTrackInfo> get() = viewModel.onOpenRewardedVideo

    private var blurViewFacade: BlurViewFacade? = null
    /**
     * Kept so onStop can dismiss a tooltip that is still on screen.
     */
    private var tooltipBalloon: Balloon? = null

    /**
     * Click subscription for the play area; it is replaced on every progress emission because its
     * handler captures the playing state of that emission.
     */
    private var playDisposable: Disposable? = null
    /**
     * Handle of the delayed tooltip task, disposed in onPause so the tooltip cannot appear while
     * the fragment is not resumed.
     */
    private var showBuyTrackTooltipIfRequiredDisposable: Disposable? = null
    /**
     * The composites are cleared, never disposed, because a cleared CompositeDisposable can accept
     * new subscriptions on the next start, resume or track info emission.
     */
    private val startedCompositeDisposable = CompositeDisposable()
    private val resumedCompositeDisposable = CompositeDisposable()
    private val trackPreviewInfoCompositeDisposable = CompositeDisposable()

    /**
     * Restores the three flags first, so the track info that arrives after onStart is interpreted
     * with the saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            buyTrackTooltipShownOnce = getBoolean(TAG_BUY_TRACK_TOOLTIP_SHOWN_ONCE, false)
            trackShownAsNotPurchased = getBoolean(TAG_TRACK_SHOWN_AS_NOT_PURCHASED, false)
            purchasedTrackCoachMarkAnimationShown =
                getBoolean(TAG_PURCHASED_TRACK_COACH_MARK_ANIMATION_SHOWN, false)
        }

        // With this fragment as owner the provider returns the same view model across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TrackPreviewFragmentViewModel::class.java)

        // requireArguments throws if the fragment was not built through newInstance.
        val trackId = requireArguments().getLong(TAG_TRACK_ID)
        viewModel.loadTrack(trackId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTrackPreviewBinding.inflate(
            inflater, container, false
        )

        // The blur view blurs the content of the root; the window background is drawn into
        // transparent areas first, and a fixed transformation matrix is declared so the blur is
        // not recomputed for view transforms.
        val windowBackground = requireActivity().window.decorView.background
        blurViewFacade = binding.backgroundBlurView.setupWith(binding.root)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(10f)
            .setHasFixedTransformationMatrix(true)

        // Clipping to the outline makes the views follow the shape of their background outline.
        binding.coverImageView.clipToOutline = true
        binding.overlayImageView.clipToOutline = true

        val trackId = requireArguments().getLong(TAG_TRACK_ID)
        // A per-track name lets a shared-element transition match this cover, e.g. track 42 gives
        // "track_cover_42".
        binding.coverImageView.transitionName = "track_cover_$trackId"

        binding.action1ConstraintLayout.clipToOutline = true
        binding.action2ConstraintLayout.clipToOutline = true
        binding.action3ConstraintLayout.clipToOutline = true
        binding.action4ConstraintLayout.clipToOutline = true
        binding.action5ConstraintLayout.clipToOutline = true

        arguments?.let {
            loadCovers(it.getLong(TAG_TRACK_ID))
        }

        // Tells the ad SDK which view in this layout hosts BANNER_VIEW ads.
        Appodeal.setBannerViewId(R.id.track_preview_appodeal_banner_view)

        return binding.root
    }

    /**
     * Track info is loaded on the io scheduler and rendered on the main thread; the subscription
     * lives until onStop.
     */
    override fun onStart() {
        super.onStart()
        startedCompositeDisposable.addAll(
            viewModel.getTrackPreviewInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackPreviewInfo ->
                    showTrackPreviewInfo(trackPreviewInfo)
                }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the open again and
        // reconnects billing.
        viewModel.logScreenOpen()
        viewModel.connectToGooglePlay()
        // Click and progress subscriptions exist only while resumed; onPause clears them, so
        // buttons do nothing while the screen is paused.
        resumedCompositeDisposable.addAll(
            viewModel.getAudioProgressInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showAudioProgressInfo(it)
                },

            binding.closeImageButton.clicks().subscribe {
                viewModel.close()
            },

            binding.favoriteToggleButton.clicks().subscribe {
                viewModel.toggleFavorite()
            },

            binding.restorePurchasesButton.clicks().subscribe {
                viewModel.restorePurchases()
            }
        )

        // onPause hides the banner; it is shown again only if the last track info left the banner
        // view visible.
        if (binding.trackPreviewAppodealBannerView.visibility == View.VISIBLE) {
            Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
        }
    }

    override fun onPause() {
        super.onPause()

        // Clearing the progress subscription first means no new progress emission can restart the
        // animators cancelled below.
        resumedCompositeDisposable.clear()
        progressAnimator.cancel()

        trackCoverOverlayAnimator.stop(binding.overlayImageView)

        playDisposable?.dispose()
        playDisposable = null

        showBuyTrackTooltipIfRequiredDisposable?.dispose()

        // Listeners are removed before cancel because cancel also reports an end: without this the
        // expand end would start the collapse, and the collapse end would hide the label and swap
        // the background. purchasedTrackCoachMarkAnimationShown stays true, so the animation is
        // not started again.
        purchaseTrackCoachMarkOneShotPreDrawListener?.removeListener()
        purchaseTrackCoachMarkExpandAnimator?.removeAllUpdateListeners()
        purchaseTrackCoachMarkExpandAnimator?.removeAllListeners()
        purchaseTrackCoachMarkExpandAnimator?.cancel()
        purchaseTrackCoachMarkCollapseAnimator?.removeAllUpdateListeners()
        purchaseTrackCoachMarkCollapseAnimator?.removeAllListeners()
        purchaseTrackCoachMarkCollapseAnimator?.cancel()

        Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
    }

    override fun onStop() {
        super.onStop()

        // Dropping the per-info subscriptions here stops the action buttons until the next onStart
        // delivers fresh track info.
        startedCompositeDisposable.clear()
        trackPreviewInfoCompositeDisposable.clear()

        // Preview audio is stopped whenever the screen leaves the started state.
        viewModel.stopPreview()

        tooltipBalloon?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Callbacks that may run later check _binding instead of binding for this reason.
        _binding = null
    }

    /**
     * Saves the same three flags that onCreate restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(TAG_BUY_TRACK_TOOLTIP_SHOWN_ONCE, buyTrackTooltipShownOnce)
        outState.putBoolean(TAG_TRACK_SHOWN_AS_NOT_PURCHASED, trackShownAsNotPurchased)
        outState.putBoolean(TAG_PURCHASED_TRACK_COACH_MARK_ANIMATION_SHOWN, purchasedTrackCoachMarkAnimationShown)
    }

    /**
     * Rebuilds the whole screen for one track info emission; the banner is shown only without an
     * active subscription.
     */
    private fun showTrackPreviewInfo(trackPreviewInfo: TrackPreviewInfo) {
        adjustAdBanner(!trackPreviewInfo.subscriptionActive)

        // Handlers from the previous emission are dropped first, so one click never triggers two
        // actions after the info changes.
        trackPreviewInfoCompositeDisposable.clear()

        binding.favoriteToggleButton.isChecked = trackPreviewInfo.favorite
        binding.nameTextView.text = trackPreviewInfo.name
        binding.authorTextView.text = trackPreviewInfo.author

        binding.complexityImageView.setImageResource(
            setComplexityImageResourseInteractor.get(trackPreviewInfo.complexity)
        )

        val examplesVisibility = if (trackPreviewInfo.containsVideoExamples) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.exampleDelimiterView.visibility = examplesVisibility
        binding.exampleImageView.visibility = examplesVisibility

        // The track counts as locked only if it is paid, no subscription is active, and it is
        // neither unlocked nor bought; e.g. pay=true, subscriptionActive=false, unlocked=false,
        // bought=true gives false and the play branch below.
        val payed = trackPreviewInfo.pay && !trackPreviewInfo.subscriptionActive
                && !trackPreviewInfo.unlocked && !trackPreviewInfo.bought

        if (payed) {
            binding.paidImageView.visibility = View.VISIBLE
            binding.boughtImageView.visibility = View.GONE

            // A trial is offered whenever the subscription carries a trial period; otherwise the
            // trial text becomes INVISIBLE, keeping its layout space.
            val trial = trackPreviewInfo.subscription?.trialPeriod != null

            val trialInfo = if (trial) {
                val trialText = trialInfoFormatter.formatWeekly(trackPreviewInfo.subscription)
                binding.trialDetailsTextView.text = trialText
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            binding.trialDetailsTextView.visibility = trialInfo
            binding.restorePurchasesButton.visibility = View.VISIBLE

            // A per-track purchase is offered only if it is enabled and both sku and its details
            // JSON are present; otherwise the two-action subscription layout below is used.
            if (trackPreviewInfo.trackPurchaseEnabled && trackPreviewInfo.sku != null
                && trackPreviewInfo.skuDetailsJson != null) {
                // The details are parsed from JSON only to read the localized price string.
                val skuDetails = SkuDetails(trackPreviewInfo.skuDetailsJson!!)

                trackShownAsNotPurchased = true

                // COACH_MARK shows the price on the coach mark chip with action group A;
                // ADJUSTED_BUTTONS hides the chip and uses group B, whose three buttons are video,
                // purchase with price, and free trial.
                when (trackPreviewInfo.trackPurchaseMode) {
                    TrackPurchaseMode.COACH_MARK -> {
                        binding.purchaseTrackCoachMarkConstraintLayout.visibility = View.VISIBLE
                        binding.purchaseTrackCoachMarkConstraintLayout.setBackgroundResource(
                            R.drawable.bg_purchase_track_coach_mark
                        )
                        binding.purchaseTrackCoachMarkPriceTextView.visibility = View.VISIBLE
                        binding.purchaseTrackCoachMarkImageView.setImageResource(R.drawable.ic_buy_track)

                        binding.actionAGroup.visibility = View.VISIBLE
                        binding.actionBGroup.visibility = View.GONE

                        binding.purchaseTrackCoachMarkPriceTextView.text = skuDetails.price
                        binding.action1TextView.text = getString(R.string.watch_short_video)
                        binding.action2TextView.text = getString(R.string.start_free_trial)

                        trackPreviewInfoCompositeDisposable.addAll(
                            binding.purchaseTrackCoachMarkConstraintLayout.clicks().subscribe {
                                viewModel.purchaseTrack(requireActivity(), trackPreviewInfo.sku)
                            },

                            binding.action1ConstraintLayout.clicks().subscribe {
                                viewModel.watchShortVideo(trackPreviewInfo)
                            },

                            binding.action2ConstraintLayout.clicks().subscribe {
                                viewModel.startFreeTrial(requireActivity(), trackPreviewInfo)
                            }
                        )

                        // The view model flag stops the tooltip across sessions, and
                        // buyTrackTooltipShownOnce stops it within this fragment.
                        if (!trackPreviewInfo.buyTrackTooltipShown) {
                            showBuyTrackTooltipIfRequired()
                        }
                    }

                    TrackPurchaseMode.ADJUSTED_BUTTONS -> {
                        binding.purchaseTrackCoachMarkConstraintLayout.visibility = View.GONE

                        binding.actionAGroup.visibility = View.GONE
                        binding.actionBGroup.visibility = View.VISIBLE

                        binding.action4PriceTextView.text = skuDetails.price

                        trackPreviewInfoCompositeDisposable.addAll(
                            binding.action3ConstraintLayout.clicks().subscribe {
                                viewModel.watchShortVideo(trackPreviewInfo)
                            },

                            binding.action4ConstraintLayout.clicks().subscribe {
                                viewModel.purchaseTrack(requireActivity(), trackPreviewInfo.sku)
                            },

                            binding.action5ConstraintLayout.clicks().subscribe {
                                viewModel.startFreeTrial(requireActivity(), trackPreviewInfo)
                            }
                        )
                    }
                }
            } else {
                // Without a purchase offer, the second action is labeled as a trial only when the
                // subscription has a trial period, but it calls startFreeTrial either way.
                binding.actionAGroup.visibility = View.VISIBLE
                binding.actionBGroup.visibility = View.GONE

                binding.action1TextView.text = getString(R.string.watch_short_video)

                if (trackPreviewInfo.subscription?.trialPeriod != null) {
                    binding.action2TextView.text = getString(R.string.start_free_trial)
                } else {
                    binding.action2TextView.text = getString(R.string.subscribe_and_play)
                }

                trackPreviewInfoCompositeDisposable.addAll(
                    binding.action1ConstraintLayout.clicks().subscribe {
                        viewModel.watchShortVideo(trackPreviewInfo)
                    },

                    binding.action2ConstraintLayout.clicks().subscribe {
                        viewModel.startFreeTrial(requireActivity(), trackPreviewInfo)
                    }
                )
            }
        } else {
            // Reached when the track is playable; the bought chip or badge appears only for a
            // bought track without an active subscription.
            when (trackPreviewInfo.trackPurchaseMode) {
                TrackPurchaseMode.COACH_MARK -> {
                    binding.boughtImageView.visibility = View.GONE

                    if (trackPreviewInfo.bought && !trackPreviewInfo.subscriptionActive) {
                        binding.purchaseTrackCoachMarkConstraintLayout.visibility = View.VISIBLE
                        binding.purchaseTrackCoachMarkConstraintLayout.setBackgroundResource(
                            R.drawable.bg_bought_track_coach_mark
                        )
                        binding.purchaseTrackCoachMarkPriceTextView.visibility = View.GONE
                        binding.purchaseTrackCoachMarkImageView.setImageResource(
                            R.drawable.ic_purchased
                        )

                        if (trackShownAsNotPurchased) {
                            // We don't need to show purchased track coach mark animation if track was
                            // shown as purchased.
                            showPurchasedTrackCoachMarkAnimationIfRequired()
                        }
                    } else {
                        binding.purchaseTrackCoachMarkConstraintLayout.visibility = View.GONE
                    }
                }

                TrackPurchaseMode.ADJUSTED_BUTTONS -> {
                    binding.purchaseTrackCoachMarkConstraintLayout.visibility = View.GONE

                    if (trackPreviewInfo.bought && !trackPreviewInfo.subscriptionActive) {
                        binding.boughtImageView.visibility = View.VISIBLE
                    } else {
                        binding.boughtImageView.visibility = View.GONE
                    }
                }
            }

            // Both purchase modes end with group A offering tutorial and start playing.
            binding.actionAGroup.visibility = View.VISIBLE
            binding.actionBGroup.visibility = View.GONE

            // INVISIBLE rather than GONE keeps the paid badge's layout space.
            binding.paidImageView.visibility = View.INVISIBLE
            binding.action1TextView.text = getString(R.string.tutorial)
            binding.action2TextView.text = getString(R.string.start_playing)

            trackPreviewInfoCompositeDisposable.addAll(
                binding.action1ConstraintLayout.clicks().subscribe {
                    viewModel.startTutorial(trackPreviewInfo)
                },

                binding.action2ConstraintLayout.clicks().subscribe {
                    viewModel.startPlaying(trackPreviewInfo)
                }
            )

            // Trial text and restore purchases are hidden because nothing needs buying.
            binding.trialDetailsTextView.visibility = View.GONE
            binding.restorePurchasesButton.visibility = View.GONE
        }
    }

    /**
     * Guards the "added" animation so it runs at most once per fragment, including after
     * recreation.
     */
    private var purchasedTrackCoachMarkAnimationShown = false

    /**
     * Kept so onPause can remove the pre-draw callback if the label has not been drawn yet.
     */
    private var purchaseTrackCoachMarkOneShotPreDrawListener: OneShotPreDrawListener? = null
    private var purchaseTrackCoachMarkCollapseAnimator: ValueAnimator? = null

    /**
     * Shows the chip with the label, waits for a pre-draw so the label has a measured width,
     * widens it from 0 to that width over 300 ms, then hands over to collapseCoachMark.
     */
    private fun showPurchasedTrackCoachMarkAnimationIfRequired() {
        if (purchasedTrackCoachMarkAnimationShown) {
            return
        }

        purchasedTrackCoachMarkAnimationShown = true

        binding.purchaseTrackCoachMarkConstraintLayout.visibility = View.VISIBLE
        binding.purchaseTrackCoachMarkConstraintLayout.setBackgroundResource(
            R.drawable.bg_purchase_track_coach_mark
        )
        binding.purchaseTrackCoachMarkImageView.setImageResource(R.drawable.ic_purchased)
        binding.purchaseTrackCoachMarkPriceTextView.visibility = View.VISIBLE
        binding.purchaseTrackCoachMarkPriceTextView.setTextColor(
            Color.parseColor("#03DAC5")
        )
        binding.purchaseTrackCoachMarkPriceTextView.text = "Added to your music!"
        // Once the label is measured, expand it to its width and then collapse it again.
        purchaseTrackCoachMarkOneShotPreDrawListener =
            binding.purchaseTrackCoachMarkPriceTextView.doOnPreDraw { label ->
                val labelWidth = label.width
                // The measured width is captured before animating, because the update listener
                // overwrites the label width from 0 upward.
                purchaseTrackCoachMarkExpandAnimator = ValueAnimator.ofInt(0, labelWidth).apply {
                    duration = 300
                    addUpdateListener { v ->
                        binding.purchaseTrackCoachMarkPriceTextView.width = v.animatedValue as Int
                    }
                    doOnEnd {
                        collapseCoachMark(labelWidth)
                    }
                    start()
                }
            }
    }

    /**
     * Shrinks the label from its full width to 0 after a 2000 ms delay over 300 ms, e.g. 240 px
     * falls to 0 starting two seconds after the expand ends; at the end the label is hidden and
     * the chip shows the bought background.
     */
    internal fun collapseCoachMark(labelWidth: Int) {

        purchaseTrackCoachMarkCollapseAnimator = ValueAnimator.ofInt(labelWidth, 0).apply {
            startDelay = 2000
            duration = 300
            addUpdateListener { v ->
                val animatedWidth = v.animatedValue as Int
                binding.purchaseTrackCoachMarkPriceTextView.width = animatedWidth
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // This also runs after a cancel; onPause removes the listener before cancelling so
                // it does not touch the views then.
                override fun onAnimationEnd(animation: Animator) {
                    binding.purchaseTrackCoachMarkPriceTextView.visibility = View.GONE
                    binding.purchaseTrackCoachMarkConstraintLayout.setBackgroundResource(
                        R.drawable.bg_bought_track_coach_mark
                    )

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        purchaseTrackCoachMarkCollapseAnimator?.start()
    }

    /**
     * The same downloaded cover file feeds the blurred background and the cover; disk caching is
     * off and dontTransform leaves the image untransformed.
     */
    private fun loadCovers(trackId: Long) {
        Glide.with(requireContext()).load(
            TrackUtils.getDownloadedTrackCoverFile(requireContext(), trackId))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform())
            .into(binding.backgroundImageView)
        Glide.with(requireContext()).load(
            TrackUtils.getDownloadedTrackCoverFile(requireContext(), trackId))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform())
            .into(binding.coverImageView)
    }

    /**
     * An absent value means nothing is playing; a present one with no duration shows an
     * indeterminate ring. The early return covers emissions that arrive after the view is
     * destroyed.
     */
    private fun showAudioProgressInfo(audioProgressInfoOptional: Optional<AudioProgressInfo>) {
        if (_binding == null) {
            return
        }

        // The old play handler is dropped here; a new one capturing the current state is
        // subscribed at the end.
        playDisposable?.dispose()

        val audioProgressInfo = audioProgressInfoOptional.orNull()

        // Cancelling and removing listeners before reconfiguring keeps exactly one listener
        // writing progress.
        progressAnimator.cancel()
        progressAnimator.removeAllUpdateListeners()

        val playing = if (audioProgressInfo != null) {
            binding.circularProgressBar.visibility = View.VISIBLE

            if (audioProgressInfo.duration == null) {
                binding.circularProgressBar.indeterminateMode = true
            } else {
                binding.circularProgressBar.indeterminateMode = false
                val durationEmulatorStartTimestamp = System.currentTimeMillis()
                // Time passed since the info was stamped is added to the reported position so the
                // ring does not lag, e.g. duration 20000, position 5000, stamp 300 ms ago gives
                // play time 5300, progress 26.5, and 14700 ms left to animate.
                val elapsedMillis = durationEmulatorStartTimestamp - audioProgressInfo.timestamp

                progressAnimator.addUpdateListener {
                    binding.circularProgressBar.progress = it.animatedValue as Float
                }
                progressAnimator.duration = audioProgressInfo.duration
                // A present duration requires a present currentPosition; a null here throws.
                progressAnimator.setCurrentPlayTime(audioProgressInfo.currentPosition!! + elapsedMillis)
                progressAnimator.start()
            }

            true
        } else {
            binding.circularProgressBar.visibility = View.INVISIBLE

            false
        }

        // Cover and overlay are scaled up by 5 % while playing and reset to 1 otherwise.
        binding.coverImageView.scaleX = if (playing) 1.05f else 1.0f
        binding.coverImageView.scaleY = if (playing) 1.05f else 1.0f

        binding.overlayImageView.scaleX = if (playing) 1.05f else 1.0f
        binding.overlayImageView.scaleY = if (playing) 1.05f else 1.0f

        if (playing) {
            trackCoverOverlayAnimator.start(binding.overlayImageView)
        } else {
            trackCoverOverlayAnimator.stop(binding.overlayImageView)
        }

        if (playing) {
            binding.previewAnimationView.visibility = View.VISIBLE
            binding.previewAnimationView.playAnimation()
        } else {
            binding.previewAnimationView.visibility = View.GONE
        }

        val playFabResourceId = if (playing) R.drawable.ic_stop else R.drawable.ic_play
        binding.playPreviewImageView.setImageResource(playFabResourceId)

        // The handler acts on the state of this emission: stop if it was playing, play otherwise.
        playDisposable = binding.previewClickAreaView.clicks().subscribe {
            if (playing) {
                viewModel.stopPreview()
            } else {
                viewModel.playPreview()
            }
        }
    }

    /**
     * The tooltip appears 600 ms later on the main thread; the flag is set inside the task, so a
     * task disposed in onPause leaves it false and a later emission can schedule again.
     */
    private fun showBuyTrackTooltipIfRequired() {
        if (!buyTrackTooltipShownOnce) {
            showBuyTrackTooltipIfRequiredDisposable = AndroidSchedulers.mainThread()
                .scheduleDirect({
                    buyTrackTooltipShownOnce = true
                    showBuyTrackTooltip()
                }, 600, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Marks the tooltip as shown in the view model before building it, and shows a fader image
     * behind it that the dismiss listener hides again.
     */
    private fun showBuyTrackTooltip() {
        viewModel.markBuyTrackTooltipShown()

        binding.tooltipFaderImageView.visibility = View.VISIBLE

        val balloon = Balloon
            .Builder(requireContext())
            .apply {
                isFocusable = false
                isStatusBarVisible = false
                val tooltipColor = Color.parseColor("#E5272A36")
                setArrowColor(tooltipColor)
                setBackgroundColor(tooltipColor)
                setPadding(12)
                setMarginLeft(16)
                setMarginRight(16)
                setMarginTop(8)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setArrowOrientation(ArrowOrientation.TOP)
                setTextSize(16f)
                setText("Like this track, but hate ads?\nUnlock it forever!")
                setElevation(8)
                setLifecycleOwner(lifecycleOwner)
                setOnBalloonDismissListener {
                    // The safe call is needed because the balloon can be dismissed after the view
                    // is destroyed.
                    _binding?.tooltipFaderImageView?.visibility = View.GONE
                }
            }
            .build()

        // Anchored below the coach mark chip, with the arrow pointing up at it.
        balloon.showAlignBottom(binding.purchaseTrackCoachMarkConstraintLayout)
        tooltipBalloon = balloon
    }

    /**
     * Keeps the banner views and the ad SDK banner in step: all shown, or all hidden.
     */
    private fun adjustAdBanner(showBanner: Boolean) {
        if (showBanner) {
            binding.bannerDelimeterView.visibility = View.VISIBLE
            binding.emptyAdImageView.visibility = View.VISIBLE
            binding.trackPreviewAppodealBannerView.visibility = View.VISIBLE
            Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
        } else {
            binding.bannerDelimeterView.visibility = View.GONE
            binding.emptyAdImageView.visibility = View.GONE
            binding.trackPreviewAppodealBannerView.visibility = View.GONE
            Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
        }
    }

    companion object {
        private const val TAG_TRACK_ID = "track_id"
        private const val TAG_BUY_TRACK_TOOLTIP_SHOWN_ONCE = "buy_track_tooltip_shown_once"
        private const val TAG_TRACK_SHOWN_AS_NOT_PURCHASED = "track_shown_as_not_purchased"
        private const val TAG_PURCHASED_TRACK_COACH_MARK_ANIMATION_SHOWN =
            "purchased_track_coach_mark_animation_shown"

        /**
         * Stores the track id under the key that onCreate and onCreateView read.
         */
        fun newInstance(trackId: Long): TrackPreviewFragment {
            val trackPreviewFragment = TrackPreviewFragment()

            val arguments = Bundle()
            arguments.putLong(TAG_TRACK_ID, trackId)

            trackPreviewFragment.arguments = arguments

            return trackPreviewFragment
        }
    }
}
