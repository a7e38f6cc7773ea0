/*
 * Shows favorite tracks in a RecyclerView list and reports row taps, unfavorite taps and finished
 * cover loads through three Rx streams. Each bind loads the downloaded cover without disk caching,
 * sets badges from the track's pay, unlocked, bought and video flags, and subscribes to clicks.
 * Click subscriptions live in the holder's CompositeDisposable, which is cleared at the start of
 * the next bind, so a recycled row emits only for its current item.
 */
package com.oblatro.drumpadapps.mymusic.favorites

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.ItemFavoriteTrackBinding
import com.oblatro.drumpadapps.track.GetComplexityImageResourseInteractor
import com.oblatro.drumpadapps.track.TrackUtils
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Diffing matches rows by track id, then uses data class equality over all fields to decide
 * whether a row needs rebinding.
 */
class FavoriteTrackAdapter : ListAdapter<FavoriteTrack, FavoriteTrackAdapter.ViewHolder>(object : DiffUtil.ItemCallback<FavoriteTrack>() {
    override fun areItemsTheSame(oldItem: FavoriteTrack, newItem: FavoriteTrack): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FavoriteTrack, newItem: FavoriteTrack): Boolean {
        return oldItem == newItem
    }
}) {

    private val getComplexityImageResourseInteractor = GetComplexityImageResourseInteractor()

    // PublishSubject delivers only events emitted after a listener subscribes; earlier taps are
    // not replayed.
    private val onOpenTrackSubject: Subject<OpenFavoriteTrackInfo> = PublishSubject.create()
    val onOpenTrack: Observable<OpenFavoriteTrackInfo>
        get() = onOpenTrackSubject

    // Emits the bound position once its cover has finished loading, whether the load succeeded or
    // failed.
    private val onTrackCoverReadySubject: Subject<Int> = PublishSubject.create()
    val onTrackCoverReady: Observable<Int>
        get() = onTrackCoverReadySubject

    private val onUnfavoriteTrackSubject: Subject<FavoriteTrack> = PublishSubject.create()
    val onUnfavoriteTrack: Observable<FavoriteTrack>
        get() = onUnfavoriteTrackSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_track, parent, false)
        val binding = ItemFavoriteTrackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Drops the previous item's click subscriptions before new ones are added; without this a
        // recycled holder would fire events for both the old and new items.
        holder.compositeDisposable.clear()

        val item = getItem(position)

        // Reset on every bind because tapping unfavorite hides the button and holders are reused.
        holder.binding.unfavoriteImageButton.visibility = View.VISIBLE

        // A per-track transition name, so the cover view sent in OpenFavoriteTrackInfo can be
        // matched in a shared element transition.
        holder.binding.coverImageView.transitionName = "track_cover_${item.id}"

        // Cover readiness is reported on both success and failure
        Glide.with(holder.itemView)
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .load(TrackUtils.getDownloadedTrackCoverFile(holder.itemView.context, item.id))
            .dontTransform()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide go on with its own handling of the failure.
                    onTrackCoverReadySubject.onNext(position)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onTrackCoverReadySubject.onNext(position)
                    return false
                }
            })
            .into(holder.binding.coverImageView)

        // For example, pay=true, unlocked=false and bought=false gives VISIBLE, and any other mix
        // hides the badge. INVISIBLE keeps its space in the layout.
        val paidVisibility = if (item.pay && !item.unlocked && !item.bought) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.binding.paidImageView.visibility = paidVisibility

        // Depends on bought alone, so a bought track shows this badge and never the paid one.
        val boughtVisibility = if (item.bought) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.binding.boughtImageView.visibility = boughtVisibility

        holder.binding.nameTextView.text = item.name

        holder.binding.complexityImageView.setImageResource(
            getComplexityImageResourseInteractor.get(item.complexity)
        )

        // GONE, unlike the INVISIBLE badges above, removes the delimiter and example icon from the
        // layout entirely.
        val exampleVisibility: Int
        if (item.containsVideoExamples) {
            exampleVisibility = View.VISIBLE
        } else {
            exampleVisibility = View.GONE
        }
        holder.binding.exampleDelimiterView.visibility = exampleVisibility
        holder.binding.exampleImageView.visibility = exampleVisibility

        holder.compositeDisposable.addAll(
            holder.itemView
                .clicks()
                .subscribe {
                    // Sends the item, its cover view for the transition, and the position captured
                    // at bind time.
                    onOpenTrackSubject.onNext(
                        OpenFavoriteTrackInfo(
                            item,
                            holder.binding.coverImageView,
                            position
                        )
                    )
                },
            holder.binding.unfavoriteImageButton
                .clicks()
                .subscribe {
                    // Hides the button immediately; it stays hidden until this holder is bound
                    // again.
                    holder.binding.unfavoriteImageButton.visibility = View.INVISIBLE
                    onUnfavoriteTrackSubject.onNext(item)
                }
        )
    }

    class ViewHolder(val binding: ItemFavoriteTrackBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Owned by the holder and reused across binds; onBindViewHolder clears it rather than
         * disposing it, so it stays usable.
         */
        val compositeDisposable = CompositeDisposable()
        init {
            // Clips the cover image to the view's outline, such as a rounded background shape.
            binding.coverImageView.clipToOutline = true
        }
    }

}
