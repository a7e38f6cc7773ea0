/*
 * Shows a list that mixes subscription-offer rows with recording rows, picking one of two view
 * holders from each RecordInfoWrapper's type. DiffUtil compares rows by type first, then by record
 * id for identity and by RecordInfo equality for content. Each bind clears the holder's
 * CompositeDisposable before adding click subscriptions, so a recycled holder keeps only the
 * listeners for its current item. Clicks leave the adapter as three streams: a purchase signal,
 * the record whose options to open, and start/stop playback events. For a playing record, the
 * holder's ValueAnimator drives a circular progress bar from the last reported position plus the
 * time since that report.
 */
package com.oblatro.drumpadapps.mymusic.records

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.ItemPurchaseSubscriptionForRecordsBinding
import com.oblatro.drumpadapps.databinding.ItemRecordBinding
import com.oblatro.drumpadapps.library.PreviewPlaybackEvent
import com.oblatro.drumpadapps.mymusic.records.RecordInfoWrapper.Type.PURCHASE_SUBSCRIPTION_ITEM
import com.oblatro.drumpadapps.mymusic.records.RecordInfoWrapper.Type.RECORD_INFO_ITEM
import com.oblatro.drumpadapps.purchase.TrialInfoFormatter
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class RecordInfoAdapter @Inject constructor(
    private val trialInfoFormatter: TrialInfoFormatter
) : ListAdapter<RecordInfoWrapper,
        RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RecordInfoWrapper>() {

    /**
     * Any two subscription rows count as the same item, and record rows match on id; a record row
     * must carry a non-null recordInfo or the !! throws.
     */
    override fun areItemsTheSame(oldItem: RecordInfoWrapper, newItem: RecordInfoWrapper): Boolean {
        return when {
            oldItem.type != newItem.type -> false
            else -> when (oldItem.type) {
                PURCHASE_SUBSCRIPTION_ITEM -> true
                RECORD_INFO_ITEM -> oldItem.recordInfo!!.id == newItem.recordInfo!!.id
            }
        }
    }

    /**
     * Subscription rows always report unchanged contents, so a new price on an existing offer row
     * does not by itself trigger a rebind; record rows compare their RecordInfo values with ==.
     */
    override fun areContentsTheSame(oldItem: RecordInfoWrapper, newItem: RecordInfoWrapper): Boolean {
        return when {
            oldItem.type != newItem.type -> false
            else -> when (oldItem.type) {
                PURCHASE_SUBSCRIPTION_ITEM -> true
                RECORD_INFO_ITEM -> oldItem.recordInfo == newItem.recordInfo
            }
        }
    }
}) {

    companion object {
        /**
         * getItemViewType maps each Type to one of these ids, and onCreateViewHolder and
         * onBindViewHolder switch on them, so the two values must stay distinct.
         */
        private const val VIEW_TYPE_PURCHASE_SUBSCRRIPTION = 1
        private const val VIEW_TYPE_RECORD_INFO = 2
    }

    // A PublishSubject delivers clicks only to observers subscribed at the time of the click;
    // earlier clicks are not replayed.
    private val onPurchaseSubscriptionSubject: Subject<Unit> = PublishSubject.create()
    val onPurchaseSubscription: Observable<Unit> get() = onPurchaseSubscriptionSubject

    private val onOpenRecordOptionsSubject: Subject<RecordInfo> = PublishSubject.create()
    val onOpenRecordOptions: Observable<RecordInfo> get() = onOpenRecordOptionsSubject

    private val onRecordPlaybackEventEmitter = RxEventEmitter<RecordPlaybackEvent>()
    val onRecordPlaybackEvent: Observable<RecordPlaybackEvent> get() = onRecordPlaybackEventEmitter.observe()

    // Formats createdAtDateTime as month-day-year with a 24-hour clock.
    private val dateTimeFormatter = DateTimeFormat.forPattern("MM-dd-yyyy HH:mm")

    class PurchaseSubscriptionViewHolder(
        val binding: ItemPurchaseSubscriptionForRecordsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Holds the purchase click subscription from the latest bind; the next bind clears it.
        val compositeDisposable = CompositeDisposable()

        init {
            // Clips the layout's content to its outline shape.
            binding.purchaseConstraintLayout.clipToOutline = true
        }
    }

    class RecordInfoViewHolder(
        val binding: ItemRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val compositeDisposable = CompositeDisposable()

        /**
         * The animated value runs from 0 to 100 and is written straight into
         * circularProgressBar.progress; the linear interpolator makes the bar grow evenly with
         * elapsed time.
         */
        val progressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            interpolator = LinearInterpolator()
        }

        init {
            binding.coverImageView.clipToOutline = true
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            PURCHASE_SUBSCRIPTION_ITEM -> VIEW_TYPE_PURCHASE_SUBSCRRIPTION
            RECORD_INFO_ITEM -> VIEW_TYPE_RECORD_INFO
        }
    }

    // Any view type other than the two known ids throws IllegalStateException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == VIEW_TYPE_PURCHASE_SUBSCRRIPTION -> {
                PurchaseSubscriptionViewHolder(ItemPurchaseSubscriptionForRecordsBinding.inflate(inflater, parent, false))
            }
            viewType == VIEW_TYPE_RECORD_INFO -> {
                RecordInfoViewHolder(ItemRecordBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    // The holder is cast by the item's type, which relies on RecyclerView passing a holder created
    // for that same view type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when {
            viewType == VIEW_TYPE_PURCHASE_SUBSCRRIPTION -> bindPurchaseSubscriptionViewHolder(holder as PurchaseSubscriptionViewHolder, position)
            viewType == VIEW_TYPE_RECORD_INFO -> bindRecordInfoViewHolder(holder as RecordInfoViewHolder, position)
        }
    }

    private fun bindPurchaseSubscriptionViewHolder(holder: PurchaseSubscriptionViewHolder, position: Int) {
        // clear() disposes the old subscriptions but leaves the container usable, unlike
        // dispose().
        holder.compositeDisposable.clear()

        val wrapper = getItem(position)
        val subscription = wrapper.subscription
        val context = holder.itemView.context
        // With no subscription, the price is hidden with INVISIBLE, so it keeps its space in the
        // layout.
        if (subscription != null) {
            holder.binding.priceTextView.apply {
                text = trialInfoFormatter.formatWeekly(subscription)
                visibility = View.VISIBLE
            }
            // A non-null trial period selects the free-access wording.
            holder.binding.purchaseTextView.text = if (subscription.trialPeriod != null) {
                context.getString(R.string.get_full_access_for_free)
            } else {
                context.getString(R.string.get_full_access)
            }
        } else {
            holder.binding.priceTextView.visibility = View.INVISIBLE
        }

        holder.compositeDisposable.add(
            holder.binding.purchaseConstraintLayout.clicks()
                .subscribe {
                    onPurchaseSubscriptionSubject.onNext(Unit)
                }
        )
    }

    private fun bindRecordInfoViewHolder(holder: RecordInfoViewHolder, position: Int) {
        holder.compositeDisposable.clear()

        val wrapper = getItem(position)
        val recordInfo = wrapper.recordInfo!!

        // A playing record shows the overlay with the large play icons; otherwise only the small
        // icons show.
        if (recordInfo.playing) {
            holder.binding.overlayView.visibility = View.VISIBLE
            holder.binding.playImageView.visibility = View.VISIBLE
            holder.binding.playBackgroundImageView.visibility = View.VISIBLE
            holder.binding.playSmallImageView.visibility = View.INVISIBLE
            holder.binding.playBackgroundSmallImageView.visibility = View.INVISIBLE
        } else {
            holder.binding.overlayView.visibility = View.INVISIBLE
            holder.binding.playImageView.visibility = View.INVISIBLE
            holder.binding.playBackgroundImageView.visibility = View.INVISIBLE
            holder.binding.playSmallImageView.visibility = View.VISIBLE
            holder.binding.playBackgroundSmallImageView.visibility = View.VISIBLE
        }

        with(holder.progressAnimator) {
            // Cancelling and dropping the old listeners stops an animator from an earlier bind
            // from writing progress into a row that now shows another record.
            cancel()
            removeAllUpdateListeners()
            // Progress shows only when the record is playing and its duration is known;
            // progressInfoTimestamp and currentPositionMs must then be non-null or the !! throws.
            if (recordInfo.playing && recordInfo.durationMs != null) {
                holder.binding.circularProgressBar.visibility = View.VISIBLE
                // Time elapsed since the playback position was reported
                val diffPositionMs = System.currentTimeMillis() - recordInfo.progressInfoTimestamp!!
                addUpdateListener {
                    holder.binding.circularProgressBar.progress = it.animatedValue as Float
                }
                // Duration is set before currentPlayTime because the play time is turned into a
                // fraction of the duration.
                duration = recordInfo.durationMs
                // Example: with a duration of 60000, a reported position of 15000 and a report
                // made 2000 ms ago, the play time is 17000, so the bar starts near 28.3 and
                // reaches 100 when playback should end; elapsed time past the duration puts the
                // animator at its end.
                currentPlayTime = recordInfo.currentPositionMs!! + diffPositionMs
                start()
            } else {
                holder.binding.circularProgressBar.visibility = View.INVISIBLE
            }
        }

        val context = holder.itemView.context
        // Skips Glide's disk cache and loads the cover from records/<id>/cover.jpg under the app's
        // files directory.
        Glide.with(context)
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .load("${context.filesDir.absolutePath}/records/${recordInfo.id}/cover.jpg")
            .into(holder.binding.coverImageView)

        holder.binding.nameTextView.text = recordInfo.name
        holder.binding.createdAtTextView.text = dateTimeFormatter.print(recordInfo.createdAtDateTime)

        // Both handlers capture the recordInfo from this bind. A cover click therefore sends STOP
        // if the row was bound as playing and START otherwise, and the row's state changes only
        // after a new list rebinds it.
        holder.compositeDisposable.addAll(
            holder.binding.coverImageView.clicks()
                .subscribe {
                    onRecordPlaybackEventEmitter.onNext(
                        if (recordInfo.playing) {
                            RecordPlaybackEvent(recordInfo.id, PreviewPlaybackEvent.TYPE_STOP)
                        } else {
                            RecordPlaybackEvent(recordInfo.id, PreviewPlaybackEvent.TYPE_START)
                        }
                    )
                },
            holder.binding.optionsImageButton.clicks()
                .subscribe {
                    onOpenRecordOptionsSubject.onNext(recordInfo)
                }
        )
    }
}
