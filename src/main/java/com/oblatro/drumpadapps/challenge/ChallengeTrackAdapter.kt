/*
 * Shows challenge days in a RecyclerView, where each row draws a timeline segment, a day badge, a
 * cover and an overlay that depends on the track's state. setTracks replaces the whole list and
 * redraws it. onBindViewHolder first checks whether the track has an unlock time, and only then
 * looks at its Status. Clicks on the cover button are passed on as tracks through onUnlockTrack or
 * onOpenTrack. Each view holder owns a CompositeDisposable for its click and countdown
 * subscriptions, which is cleared on every rebind and on recycling, so a reused row never keeps a
 * previous track's timer or click handler.
 */
package com.oblatro.drumpadapps.challenge

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.ItemChallengeTrackBinding
import com.oblatro.drumpadapps.track.TrackUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatterBuilder
import java.util.concurrent.TimeUnit

class ChallengeTrackAdapter : RecyclerView.Adapter<ChallengeTrackAdapter.ChallengeTrackViewHolder>() {

    /**
     * Adapter-owned copy of the tracks; positions index straight into it.
     */
    private val itemList = mutableListOf<ChallengeTrack>()
    private val onUnlockTrackEmitter = RxEventEmitter<ChallengeTrack>()
    private val onOpenTrackEmitter = RxEventEmitter<ChallengeTrack>()
    /**
     * Prints a period as zero-padded hours, minutes and seconds, so 0 h 5 min 7 s becomes
     * "00:05:07".
     */
    private val periodFormatter = PeriodFormatterBuilder()
        .printZeroAlways()
        .minimumPrintedDigits(2)
        .appendHours()
        .appendSeparator(":")
        .appendMinutes()
        .appendSeparator(":")
        .appendSeconds()
        .toFormatter()

    /**
     * Emits the bound track when its "GET FOR FREE" button is clicked.
     */
    val onUnlockTrack: Observable<ChallengeTrack>
        get() = onUnlockTrackEmitter.observe()

    /**
     * Emits the bound track when its "OPEN TRACK" button is clicked.
     */
    val onOpenTrack: Observable<ChallengeTrack>
        get() = onOpenTrackEmitter.observe()

    override fun getItemCount() = itemList.size

    /**
     * Copies the given list rather than keeping it, then refreshes every row.
     */
    fun setTracks(trackList: List<ChallengeTrack>) {
        itemList.clear()
        itemList.addAll(trackList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeTrackViewHolder {
        return ChallengeTrackViewHolder(
            ItemChallengeTrackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Uses the days field of the Period between the two calendar dates to choose the format. When
     * that field is 1 or less, it prints the exact time left, so an unlock 2 h 3 min 4 s away
     * gives "UNLOCK IN\n02:03:04". Otherwise it prints the day count, so a days field of 3 gives
     * "UNLOCK IN\n3 DAYS".
     */
    private fun formatWaitString(unlockDateTime: DateTime, now: DateTime): String {
        val daysToWait = Period(now.toLocalDate(), unlockDateTime.toLocalDate()).days
        val waitString = if (daysToWait <= 1) {
            val period = Period(now, unlockDateTime)
            periodFormatter.print(period)
        } else {
            "${daysToWait} DAYS"
        }
        return "UNLOCK IN\n" + waitString
    }

    override fun onBindViewHolder(holder: ChallengeTrackViewHolder, position: Int) {
        // Drops the timer and click subscriptions left from this holder's previous track before
        // binding a new one.
        holder.compositeDisposable.clear()
        val track = itemList[position]

        val isFirstItem = position == 0
        val isLastItem = (position == itemList.size - 1)

        // The first row has no upper line and the last has no lower line. A list of one item takes
        // the first branch and draws only the bottom half.
        when {
            isFirstItem -> {
                holder.binding.timeLineView.apply {
                    drawTopHalf = false
                    drawBottomHalf = true
                }
            }
            isLastItem -> {
                holder.binding.timeLineView.apply {
                    drawTopHalf = true
                    drawBottomHalf = false
                }
            }
            else -> {
                holder.binding.timeLineView.apply {
                    drawTopHalf = true
                    drawBottomHalf = true
                }
            }
        }

        holder.binding.dayBackgroundImageView.setImageResource(
            if (track.currentDay) R.drawable.bg_challenge_day_current else R.drawable.bg_challenge_day_regular
        )
        holder.binding.dayLine1TextView.text = track.dayNumber.toString()
        holder.binding.dayLine2TextView.text = "Day"

        bindCover(holder, track)

        // Without an unlock time the row shows a premium cover and returns before the status
        // switch, so Status is ignored here. The lock overlay is hidden once a track id exists.
        if (track.unlockDateTime == null) {
            holder.binding.lockedGroup.visibility = if (track.trackId != null) {
                View.GONE
            } else {
                View.VISIBLE
            }
            holder.binding.coverLabelTextView.text = "PREMIUM\nTRACK"
            holder.binding.coverButton.visibility = View.GONE
            // First challenge track
            if (track.dayNumber == 1) {
                holder.binding.unlockAnimationView.visibility = View.VISIBLE
            } else {
                holder.binding.unlockAnimationView.visibility = View.GONE
            }
            return
        } else {
            // Resets overlays that a reused holder may still show from another track; each status
            // branch below then turns on what it needs.
            holder.binding.lockedGroup.visibility = View.GONE
            holder.binding.missedLabelTextView.visibility = View.GONE
        }

        when (track.status) {
            ChallengeTrack.Status.LOCKED -> {
                holder.binding.lockedGroup.visibility = View.VISIBLE
                holder.binding.coverButton.visibility = View.GONE
                holder.binding.unlockAnimationView.visibility = View.GONE
                // Sets the label right away so it never shows a stale value before the first tick.
                val now = DateTime.now()
                holder.binding.coverLabelTextView.text = formatWaitString(track.unlockDateTime, now)
                val daysToWait = Period(now.toLocalDate(), track.unlockDateTime.toLocalDate()).days
                // The same days rule as formatWaitString decides whether a live countdown is
                // needed. Farther unlocks keep the static "N DAYS" label.
                if (daysToWait <= 1) {
                    // Ticks at once and then every 500 ms, and observeOn moves each tick to the
                    // main thread before the label is touched. The subscription sits in the
                    // holder's composite, so it stops on rebind or recycling.
                    holder.compositeDisposable.add(Observable.interval(
                        0L,
                        500L,
                        TimeUnit.MILLISECONDS
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            holder.binding.coverLabelTextView.text =
                                formatWaitString(track.unlockDateTime, DateTime.now())
                        })
                }
            }
            ChallengeTrack.Status.READY_TO_UNLOCK -> {
                holder.binding.lockedGroup.visibility = View.VISIBLE
                holder.binding.coverLabelTextView.text = "PREMIUM\nTRACK"
                holder.binding.coverButton.visibility = View.VISIBLE
                holder.binding.coverButton.text = "GET FOR FREE"
                // The click subscription is tied to this binding and cleared with the holder's
                // other subscriptions.
                holder.compositeDisposable.add(holder.binding.coverButton.clicks()
                    .subscribe {
                        onUnlockTrackEmitter.onNext(track)
                    })
                holder.binding.unlockAnimationView.visibility = View.VISIBLE
            }
            ChallengeTrack.Status.UNLOCKED -> {
                holder.binding.lockedGroup.visibility = View.GONE
                holder.binding.coverButton.visibility = View.VISIBLE
                holder.binding.coverButton.text = "OPEN TRACK"
                holder.compositeDisposable.add(holder.binding.coverButton.clicks()
                    .subscribe {
                        onOpenTrackEmitter.onNext(track)
                    })
                holder.binding.unlockAnimationView.visibility = View.GONE
            }
            ChallengeTrack.Status.MISSED -> {
                holder.binding.lockedGroup.visibility = View.GONE
                holder.binding.missedLabelTextView.visibility = View.VISIBLE
                holder.binding.coverButton.visibility = View.GONE
                holder.binding.unlockAnimationView.visibility = View.GONE
                // Applied after bindCover, which loads nothing for a MISSED track without a track
                // id.
                holder.binding.coverImageView.setImageResource(R.drawable.img_missed_challenge_track)
            }
        }
    }

    /**
     * Loads the downloaded cover when a track id exists, except for READY_TO_UNLOCK, which gets
     * the blurred placeholder even with an id. MISSED tracks without an id load nothing here. The
     * disk cache is turned off and no transformation is applied.
     */
    private fun bindCover(holder: ChallengeTrackViewHolder, track: ChallengeTrack) {
        if (track.trackId != null && track.status != ChallengeTrack.Status.READY_TO_UNLOCK) {
            Glide.with(holder.itemView)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .load(TrackUtils.getDownloadedTrackCoverFile(holder.itemView.context, track.trackId))
                .dontTransform()
                .into(holder.binding.coverImageView)
        } else if (track.status != ChallengeTrack.Status.MISSED) {
            // The blurred cover is a bundled asset picked by day number, so day 3 loads
            // blured_cover_3.png.
            Glide.with(holder.itemView)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .load(Uri.parse("file:///android_asset/blur_covers/blured_cover_${track.dayNumber}.png"))
                .dontTransform()
                .into(holder.binding.coverImageView)
        }
    }

    /**
     * Stops a recycled row's countdown and click handlers so they no longer update or emit for a
     * row that is off screen.
     */
    override fun onViewRecycled(holder: ChallengeTrackViewHolder) {
        super.onViewRecycled(holder)
        holder.compositeDisposable.clear()
    }

    class ChallengeTrackViewHolder(val binding: ItemChallengeTrackBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds this row's subscriptions; the adapter clears it on bind and on recycle.
         */
        val compositeDisposable = CompositeDisposable()
        init {
            // Clips the cover image to its view's outline.
            binding.coverImageView.clipToOutline = true
        }
    }
}
