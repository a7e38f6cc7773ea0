/*
 * Feeds a RecyclerView with library track cards, either as a fixed-width horizontal row that ends
 * in a "more" button or as a full-width vertical grid, chosen by the mode given to the
 * constructor. submitList replaces the whole list and rebinds every item. Each bind sets the
 * card's soundpack status, cover, badges and preview playback state, and wires click and touch
 * streams into subjects that callers read through the public observables. The first bound track
 * card measures its own width once before drawing, and that width together with a CoverSizeInfo
 * fixes the guideline and cover sizes that every later holder reuses. In horizontal mode the more
 * button reports a visibility ratio through a pre-draw listener that is registered only while it
 * is attached.
 */
package com.oblatro.drumpadapps.library

import android.animation.ValueAnimator
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.ItemLibraryMoreBinding
import com.oblatro.drumpadapps.databinding.ItemLibraryTrackBinding
import com.oblatro.drumpadapps.track.GetComplexityImageResourseInteractor
import com.oblatro.drumpadapps.track.TrackCoverOverlayAnimator
import com.oblatro.drumpadapps.track.TrackUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The mode is fixed for the adapter's lifetime and decides the item count, whether a more button
 * exists and how wide track cards are.
 */
class LibraryTrackAdapter(private val mode: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MODE_HORIZONTAL_LIST = 1
        const val MODE_VERTICAL_GRID = 2
        const val VIEW_TYPE_TRACK = 1
        const val VIEW_TYPE_MORE_BUTTON = 2
    }

    /**
     * Item width in pixels. It stays null until the first track bind's pre-draw callback stores
     * the measured width, and it is never reset afterwards.
     */
    var _measuredItemWidth: Int? = null
    /**
     * Throws NullPointerException when called before that measurement, so callers first check
     * _measuredItemWidth as createTrackViewHolder does.
     */
    internal fun getMeasuredItemWidth(): Int {
        return _measuredItemWidth!!
    }

    /**
     * If still null at measurement time it is created with defaults, then replaced by a copy
     * carrying side sizes derived from the item width.
     */
    var _coverSizeInfo: CoverSizeInfo? = null
    internal fun getCoverSizeInfo(): CoverSizeInfo {
        return _coverSizeInfo!!
    }

    private val libraryTrackList = ArrayList<LibraryTrack>()
    private val getComplexityImageResourseInteractor = GetComplexityImageResourseInteractor()
    private val onOpenTrackEmitter = RxEventEmitter<OpenLibraryTrackInfo>()
    private val onOpenGenreEmitter = RxEventEmitter<Unit>()
    /**
     * Starts at 1 so a new subscriber gets a value before the more button is ever drawn;
     * toSerialized lets onNext be called from more than one thread without breaking the subject's
     * ordering rules.
     */
    private val moreButtonVisibleRatioSubject = BehaviorSubject.createDefault(1f).toSerialized()
    private val onPreviewPlaybackEventEmitter = RxEventEmitter<PreviewPlaybackEvent>()
    /**
     * Emits the id of each track whose download area was tapped while its soundpack was neither
     * queued nor loading.
     */
    private val onEnqueueSoundpackDownloadSubject = PublishSubject.create<Long>().toSerialized()

    init {
        // With stable ids, RecyclerView matches holders by getItemId across notifyDataSetChanged
        // rather than by position alone.
        setHasStableIds(true)
    }

    val onOpenTrack: Observable<OpenLibraryTrackInfo>
        get() = onOpenTrackEmitter.observe()

    val onOpenGenre: Observable<Unit>
        get() = onOpenGenreEmitter.observe()

    val onPreviewEvent: Observable<PreviewPlaybackEvent>
        get() = onPreviewPlaybackEventEmitter.observe()

    /**
     * Exposed as a plain Observable so callers can subscribe but cannot push values.
     */
    val onEnqueueSoundpackDownloadObservable: Observable<Long> = onEnqueueSoundpackDownloadSubject

    val moreButtonVisibleRatioObservable: Observable<Float> = moreButtonVisibleRatioSubject


    override fun getItemCount(): Int {
        return when (mode) {
            // One extra slot holds the more button, e.g. 5 tracks give 6 items and position 5 is
            // the button.
            MODE_HORIZONTAL_LIST -> libraryTrackList.size + 1
            else -> libraryTrackList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In horizontal mode only the last position is the button, so track positions map straight
        // to libraryTrackList indices.
        return if (MODE_HORIZONTAL_LIST == mode && position == itemCount - 1) {
            VIEW_TYPE_MORE_BUTTON
        } else {
            VIEW_TYPE_TRACK
        }
    }

    override fun getItemId(position: Int): Long {
        return when (getItemViewType(position)) {
            VIEW_TYPE_TRACK -> {
                libraryTrackList[position].id
            }
            // The more button always gets -1 as its id.
            VIEW_TYPE_MORE_BUTTON -> {
                -1L
            }
            else -> {
                // Unreachable while getItemViewType returns only the two known types.
                throw IllegalStateException()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TRACK -> {
                createTrackViewHolder(parent)
            }
            VIEW_TYPE_MORE_BUTTON -> {
                createMoreButtonViewHolder(parent)
            }
            else -> {
                throw IllegalStateException("Unknnown view type: $viewType")
            }
        }
    }

    private fun createTrackViewHolder(parent: ViewGroup): TrackViewHolder {
        val context = parent.context
        val binding = ItemLibraryTrackBinding.inflate(LayoutInflater.from(context), parent, false)
        val layoutParams = binding.root.layoutParams
        when (mode) {
            MODE_HORIZONTAL_LIST -> {
                // 144dp converted to pixels for the screen density, e.g. 288 px at density 2.
                layoutParams.width = context.resources.displayMetrics.run {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        144f,
                        this
                    ).toInt()
                }
            }
            MODE_VERTICAL_GRID -> {
                // In the grid the card fills whatever width its column gives it.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding.root.layoutParams = layoutParams

        val holderTrack = TrackViewHolder(binding)

        // Holders created after the first measurement get their sizes at once; earlier ones only
        // get them through the bind's pre-draw callback.
        if (_measuredItemWidth != null) {
            applyMeasuredItemWidth(holderTrack)
            // Uses the default playing = false, so the idle size; bindTrack reapplies the size for
            // the track's real playing state.
            applyMeasuredCoverSize(holderTrack)
        }

        return holderTrack
    }

    private fun createMoreButtonViewHolder(parent: ViewGroup): MoreButtonViewHolder {
        return MoreButtonViewHolder(
            ItemLibraryMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("ida_ntwrk", "LibraryTrackAdapter.onBindViewHolder pos=$position")
        when (getItemViewType(position)) {
            VIEW_TYPE_TRACK -> {
                bindTrack(
                    holder as TrackViewHolder, position
                )
            }
            VIEW_TYPE_MORE_BUTTON -> {
                bindMoreButton(
                    holder as MoreButtonViewHolder, position
                )
            }
            else -> {
                throw IllegalStateException("Unknnown view type: ${getItemViewType(position)}")
            }
        }
    }

    private fun bindTrack(holderTrack: TrackViewHolder, position: Int) {
        // A recycled holder still holds subscriptions from its previous track, and clearing them
        // stops old taps from emitting the old track's id.
        holderTrack.compositeDisposable.clear()

        val track = libraryTrackList[position]

        // The previous track is kept on the holder but is used here only for logging.
        val prevTrack = holderTrack.prevTrack
        holderTrack.prevTrack = track

        Log.d("ida_lta", "h=${holderTrack}; track: $track")
        Log.d("ida_lta", "h=${holderTrack}; prevTrack: $prevTrack")

        val measuredItemWidth = _measuredItemWidth
        if (measuredItemWidth == null) {
            // Waits until the card is laid out so itemView.width is real before storing it.
            OneShotPreDrawListener.add(holderTrack.itemView) {
                // Several holders can queue this listener before any of them fires, so only the
                // first one to run stores the width and sizes.
                if (_measuredItemWidth == null) {
                    _measuredItemWidth = holderTrack.itemView.width

                    val coverSizeInfo = _coverSizeInfo
                    if (coverSizeInfo == null) {
                        _coverSizeInfo = CoverSizeInfo.createDefault(holderTrack.itemView.context)
                    }

                    // E.g. width 400 and sizeDelta 20 give a playing side of 380 and an idle side
                    // of 360.
                    val playingSideSize = getMeasuredItemWidth() - getCoverSizeInfo().sizeDelta
                    val idleSideSize = getMeasuredItemWidth() - getCoverSizeInfo().sizeDelta * 2
                    _coverSizeInfo = getCoverSizeInfo().copy(idleSideSize, playingSideSize)
                }

                // Every queued listener applies the stored sizes to its own holder, including
                // those that did not do the measuring.
                applyMeasuredItemWidth(holderTrack)
                applyMeasuredCoverSize(holderTrack, track.playing)
            }
        } else {
            applyMeasuredItemWidth(holderTrack)
            applyMeasuredCoverSize(holderTrack, track.playing)
        }

        // Unique per track id, so the cover view passed in OpenLibraryTrackInfo can be matched by
        // name in a shared-element transition.
        holderTrack.binding.coverImageView.transitionName = "track_cover_${track.id}"

        // Four states: ready hides all status views; loading shows the progress ring; queued shows
        // the down arrow with an empty ring; otherwise the cloud icon shows.
        if (track.soundpackReady) {
            holderTrack.binding.soundpackStatusBackgroundView.visibility = View.INVISIBLE
            holderTrack.binding.soundpackStatusImageView.visibility = View.INVISIBLE
            holderTrack.binding.soundpackProgressCircularProgressBar.visibility = View.INVISIBLE
            holderTrack.binding.soundpackProgressCircularProgressBar.indeterminateMode = false
        } else {
            holderTrack.binding.soundpackStatusBackgroundView.visibility = View.VISIBLE
            if (track.soundpackLoading) {
                holderTrack.binding.soundpackStatusImageView.visibility = View.INVISIBLE
                holderTrack.binding.soundpackProgressCircularProgressBar.visibility = View.VISIBLE
                // Scales the soundpack progress by 100 for the bar, so 0.35 shows as 35.
                holderTrack.binding.soundpackProgressCircularProgressBar.progress =
                    track.soundpackProgress * 100f
            } else if (track.soundpackQueued) {
                holderTrack.binding.soundpackStatusImageView.visibility = View.VISIBLE
                holderTrack.binding.soundpackStatusImageView.setImageResource(R.drawable.ic_arrow_down_3)
                holderTrack.binding.soundpackProgressCircularProgressBar.visibility = View.VISIBLE
                holderTrack.binding.soundpackProgressCircularProgressBar.progress = 0f
            } else {
                holderTrack.binding.soundpackStatusImageView.visibility = View.VISIBLE
                holderTrack.binding.soundpackStatusImageView.setImageResource(R.drawable.ic_cloud)
                holderTrack.binding.soundpackProgressCircularProgressBar.visibility = View.INVISIBLE
            }
        }


        // Loads the downloaded cover file for this track id with Glide's disk cache turned off, so
        // each bind reads the file again.
        Glide
            .with(holderTrack.itemView)
            .load(
                TrackUtils.getDownloadedTrackCoverFile(
                    holderTrack.itemView.context,
                    track.id
                )
            )
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontTransform()
            )
            .dontTransform()
            .into(holderTrack.binding.coverImageView)

        holderTrack.binding.nameTextView.text = track.name

        holderTrack.binding.complexityImageView.setImageResource(
            getComplexityImageResourseInteractor.get(track.complexity)
        )

        val visibilityByExamples = if (track.containsVideoExamples) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holderTrack.binding.exampleDelimiterView.visibility = visibilityByExamples
        holderTrack.binding.exampleImageView.visibility = visibilityByExamples

        holderTrack.binding.paidImageView.visibility = if (track.pay) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holderTrack.binding.boughtImageView.visibility = if (track.bought) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // The stop icon gets 3dp padding and the start icon 6dp, so the two icons are drawn at
        // different sizes inside the same view.
        if (track.playing) {
            holderTrack.binding.playPreviewImageView.setImageResource(R.drawable.ic_preview_stop)
            val padding = holderTrack.itemView.context.resources.displayMetrics
                .run {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, this).toInt()
                }
            holderTrack.binding.playPreviewImageView.setPadding(padding, padding, padding, padding)
        } else {
            holderTrack.binding.playPreviewImageView.setImageResource(R.drawable.ic_preview_start)
            val padding = holderTrack.itemView.context.resources.displayMetrics
                .run {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, this).toInt()
                }
            holderTrack.binding.playPreviewImageView.setPadding(padding, padding, padding, padding)
        }

        if (track.playing) {
            // The overlay animation runs only while the track's preview is playing and is stopped
            // on every other bind.
            holderTrack.trackCoverOverlayAnimator.start(holderTrack.binding.overlayView)
        } else {
            holderTrack.trackCoverOverlayAnimator.stop(holderTrack.binding.overlayView)
        }

        if (track.playing) {
            holderTrack.binding.previewAnimationView.visibility = View.VISIBLE
            // Posting defers playAnimation until after this bind returns and the view has been
            // made visible.
            holderTrack.binding.previewAnimationView.post {
                holderTrack.binding.previewAnimationView.playAnimation()
            }
        } else {
            holderTrack.binding.previewAnimationView.visibility = View.GONE
        }


        // The animator belongs to the holder, so it is cancelled and stripped of listeners before
        // each bind; otherwise a recycled card's bar would keep showing the previous track's
        // progress.
        holderTrack.progressAnimator.cancel()
        holderTrack.progressAnimator.removeAllUpdateListeners()

        if (track.playing) {
            holderTrack.binding.circularProgressBar.visibility = View.VISIBLE
            // Without a known duration the bar spins instead of showing progress.
            if (track.durationMs == null) {
                holderTrack.binding.circularProgressBar.indeterminateMode = true
            } else {
                holderTrack.binding.circularProgressBar.indeterminateMode = false

                // Time passed since the position was reported; progressInfoTimestamp and
                // currentPositionMs must be non-null whenever durationMs is set.
                val timestampDelta =
                    System.currentTimeMillis() - track.progressInfoTimestamp!!

                holderTrack.progressAnimator.addUpdateListener { animation ->
                    holderTrack.binding.circularProgressBar.progress =
                        animation.animatedValue as Float
                }
                holderTrack.progressAnimator.duration = track.durationMs

                // Seeks to the estimated current position, e.g. duration 30000, position 10000 and
                // 2000 ms elapsed give 12000 ms, so the bar resumes at 40 and runs linearly to
                // 100.
                holderTrack.progressAnimator.currentPlayTime =
                    track.currentPositionMs!! + timestampDelta

                holderTrack.progressAnimator.start()
            }
        } else {
            holderTrack.binding.circularProgressBar.visibility = View.INVISIBLE
        }

        // While the soundpack is queued or loading, no download subscription exists, so taps on
        // the area emit nothing.
        if (!track.soundpackQueued && !track.soundpackLoading) {
            holderTrack.compositeDisposable.add(
                holderTrack.binding.downloadClickAreaView
                    .clicks()
                    .subscribe {
                        onEnqueueSoundpackDownloadSubject.onNext(track.id)
                    }
            )
        }

        holderTrack.compositeDisposable.addAll(
            holderTrack.itemView
                .touches {
                    true
                }
                .subscribe { motionEvent ->
                    Log.d("ida_ntwrk", "itemView.touches pos=$position")

                    val coverSizeInfo = _coverSizeInfo

                    // Picks the cover side that matches the playing state captured at bind time;
                    // it is null until the sizes have been measured.
                    val sideSizeToRoundCorners = if (track.playing) {
                        coverSizeInfo?.playingSideSize
                    } else {
                        coverSizeInfo?.idleSideSize
                    }

                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Shrinks the cover by sizeDelta while pressed, e.g. an idle side of
                            // 360 becomes 340.
                            if (coverSizeInfo != null && sideSizeToRoundCorners != null) {
                                val coverImageView = holderTrack.binding.coverImageView
                                val layoutParams = coverImageView.layoutParams
                                layoutParams.width =
                                    sideSizeToRoundCorners - coverSizeInfo.sizeDelta
                                layoutParams.height =
                                    sideSizeToRoundCorners - coverSizeInfo.sizeDelta
                                coverImageView.layoutParams = layoutParams
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            val coverImageView = holderTrack.binding.coverImageView
                            // Every ACTION_UP opens the track, passing the cover view for the
                            // transition, whether or not the finger moved.
                            onOpenTrackEmitter.onNext(
                                OpenLibraryTrackInfo(
                                    track,
                                    coverImageView
                                )
                            )

                            if (coverSizeInfo != null && sideSizeToRoundCorners != null) {
                                val layoutParams = coverImageView.layoutParams
                                layoutParams.width = sideSizeToRoundCorners
                                layoutParams.height = sideSizeToRoundCorners
                                coverImageView.layoutParams = layoutParams
                            }
                        }
                        // A cancelled gesture restores the cover size without opening the track.
                        MotionEvent.ACTION_CANCEL -> {
                            if (coverSizeInfo != null && sideSizeToRoundCorners != null) {
                                val coverImageView = holderTrack.binding.coverImageView
                                val layoutParams = coverImageView.layoutParams
                                layoutParams.width = sideSizeToRoundCorners
                                layoutParams.height = sideSizeToRoundCorners
                                coverImageView.layoutParams = layoutParams
                            }
                        }
                    }
                },
            holderTrack.binding.previewClickAreaView
                .clicks()
                .subscribe {
                    Log.d("ida_ntwrk", "previewClickAreaView.clicks() pos=$position")

                    // Toggles the preview: a playing track asks to stop, any other asks to start.
                    val event = if (track.playing) {
                        PreviewPlaybackEvent(
                            track.id,
                            PreviewPlaybackEvent.TYPE_STOP
                        )
                    } else {
                        PreviewPlaybackEvent(
                            track.id,
                            PreviewPlaybackEvent.TYPE_START
                        )
                    }

                    onPreviewPlaybackEventEmitter.onNext(event)
                }
        )
    }

    /**
     * Each bind replaces the click subscription, and every click asks to open the genre with no
     * payload.
     */
    private fun bindMoreButton(holderMore: MoreButtonViewHolder, position: Int) {
        holderMore.compositeDisposable.clear()
        holderMore.compositeDisposable.addAll(
            holderMore.itemView
                .clicks()
                .subscribe {
                    onOpenGenreEmitter.onNext(Unit)
                }
        )
    }


    internal fun applyMeasuredItemWidth(holderTrack: TrackViewHolder) {
        // Places the horizontal guideline at a distance equal to the item width, making the area
        // above it square.
        holderTrack.binding.horizontalGuideline1.setGuidelineBegin(getMeasuredItemWidth())
    }

    /**
     * Sets the cover to a square of the playing or idle side; requires both measured values, since
     * the getters throw while they are null.
     */
    internal fun applyMeasuredCoverSize(
        holderTrack: TrackViewHolder,
        playing: Boolean = false
    ) {
        val coverImageView = holderTrack.binding.coverImageView
        val sideSize = if (playing) {
            getCoverSizeInfo().playingSideSize
        } else {
            getCoverSizeInfo().idleSideSize
        }

        val layoutParams = coverImageView.layoutParams
        layoutParams.width = sideSize
        layoutParams.height = sideSize
        coverImageView.layoutParams = layoutParams
    }

    class TrackViewHolder(val binding: ItemLibraryTrackBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var prevTrack: LibraryTrack? = null

        /**
         * Runs linearly from 0 to 100 so the animated value equals the percentage of the track's
         * duration that has elapsed.
         */
        val progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            interpolator = LinearInterpolator()
        }

        val trackCoverOverlayAnimator = TrackCoverOverlayAnimator()

        val compositeDisposable = CompositeDisposable()

        init {
            // Clips the cover and overlay content to their view outlines.
            binding.coverImageView.clipToOutline = true
            binding.overlayView.clipToOutline = true
        }
    }

    /**
     * Inner so the pre-draw listener can push into the adapter's moreButtonVisibleRatioSubject.
     */
    inner class MoreButtonViewHolder(
        val binding: ItemLibraryMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reused by every pre-draw call, so no Rect is allocated per frame.
         */
        internal val localVisibleRect = Rect()

        // Emits the share of the button hidden past its right edge
        val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                itemView.getLocalVisibleRect(localVisibleRect)
                // E.g. width 200 and a visible right edge of 150 give 1 - 0.75 = 0.25.
                val visibleRatio = 1f - localVisibleRect.right.toFloat() / itemView.width
                moreButtonVisibleRatioSubject.onNext(visibleRatio)
                // Returning true lets the frame go on drawing.
                return true
            }
        }

        val compositeDisposable = CompositeDisposable()

        init {
            binding.revealFrameLayout.clipToOutline = true
        }
    }

    /**
     * Copies the given list and redraws everything, with no diffing; stable ids keep holders
     * matched to their tracks.
     */
    fun submitList(trackList: List<LibraryTrack>) {
        Log.d("ida_lta", "submitList: -----------------------------------------------------------")
        libraryTrackList.clear()
        libraryTrackList.addAll(trackList)
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only in horizontal mode and only for the last position, whose holder is the more button,
        // so the cast holds there.
        if (mode == MODE_HORIZONTAL_LIST && holder.adapterPosition == itemCount - 1) {
            val holderMore = holder as MoreButtonViewHolder
            holderMore.itemView.viewTreeObserver.addOnPreDrawListener(holderMore.onPreDrawListener)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // This checks the holder type rather than its position, which may be unresolved at
        // detach, so the pre-draw listener never stays on the view tree after detach.
        if (holder is MoreButtonViewHolder) {
            holder.itemView.viewTreeObserver.removeOnPreDrawListener(holder.onPreDrawListener)
        }
    }

}
