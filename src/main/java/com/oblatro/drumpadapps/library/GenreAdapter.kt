/*
 * Drives a RecyclerView of mixed rows: one banner carousel, genre rows that each hold a horizontal
 * track list, and native ad rows, picked by each GenreWrapper's type. Events from the carousel and
 * from each row's nested LibraryTrackAdapter are forwarded into adapter-level streams, so a caller
 * subscribes once rather than per row. Scroll and pager state of nested views is kept in
 * stateBundle under the genre id as a string, or "-1" for the banner. State is saved when a row is
 * recycled, when the adapter is detached, or by getState. It is applied and removed on the next
 * bind of that id. Call restoreState before rows are bound for it to take effect.
 */
package com.oblatro.drumpadapps.library

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.ItemBannersBinding
import com.oblatro.drumpadapps.databinding.ItemGenreBinding
import com.oblatro.drumpadapps.databinding.ItemGenreNativeAdBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * The injected interactor supplies each genre row's title from the genre id.
 */
class GenreAdapter @Inject constructor(
    private val getGenreNameInteractor: GetGenreNameInteractor
) : ListAdapter<GenreWrapper, RecyclerView.ViewHolder>(itemDiffCallback) {
    companion object {
        const val VIEW_TYPE_BANNER = 1
        const val VIEW_TYPE_GENRE = 2
        const val VIEW_TYPE_NATIVE_AD = 3

        /**
         * The banner pager's saved state is stored in the same bundle as genre rows, under the key
         * "-1".
         */
        private const val BANNER_LIST_ID = -1

    }

    private var _bannerWidth: Int? = null
    private val bannerListWidth: Int get() = _bannerWidth!!

    /**
     * Set on bind and cleared on recycle, so detach and getState read only a holder still showing
     * the banner.
     */
    private var boundBannerListViewHolder: BannerListViewHolder? = null
    private var currentBanner = 0

    /**
     * Shared by every genre row's nested RecyclerView, so track item views can be reused across
     * rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    private val onBannerClickEmitter = RxEventEmitter<Banner.Type>()
    val onBannerClick get() = onBannerClickEmitter.observe()

    private val onOpenGenreEmitter = RxEventEmitter<Int>()
    val onOpenGenre get() = onOpenGenreEmitter.observe()

    private val onPreviewPlaybackEventEmitter = RxEventEmitter<PreviewPlaybackEvent>()
    val onPreviewEvent get() = onPreviewPlaybackEventEmitter.observe()

    /**
     * Serialized, so onNext calls forwarded from several rows on different threads are delivered
     * one at a time.
     */
    private val onEnqueueSoundpackDownloadSubject: Subject<Long> = PublishSubject.create<Long>().toSerialized()
    val onEnqueueSoundpackDownloadObservable: Observable<Long> get() = onEnqueueSoundpackDownloadSubject

    private val onOpenTrackEmitter = RxEventEmitter<OpenLibraryTrackInfo>()
    val onOpenTrack get() = onOpenTrackEmitter.observe()

    /**
     * Pending states waiting for their row to be bound. An entry is removed once applied, so it
     * restores only once.
     */
    private val stateBundle = Bundle()
    /**
     * Genre id to the holder currently bound for it. Filled in bindGenre and emptied per entry in
     * onViewRecycled.
     */
    private val boundViewHolderByGenreIdMap = LinkedHashMap<Int, GenreViewHolder>()

    /**
     * The when is exhaustive over GenreWrapper.Type, so a new type will not compile until it is
     * mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            GenreWrapper.Type.BANNER -> VIEW_TYPE_BANNER
            GenreWrapper.Type.GENRE -> VIEW_TYPE_GENRE
            GenreWrapper.Type.NATIVE_AD -> VIEW_TYPE_NATIVE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_BANNER -> {
                BannerListViewHolder(
                    ItemBannersBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEW_TYPE_GENRE -> {
                val viewBinding = ItemGenreBinding.inflate(layoutInflater, parent, false)
                // Each inflated genre row root gets a distinct generated id, so no two rows share
                // one id.
                viewBinding.root.id = View.generateViewId()
                GenreViewHolder(viewBinding, viewPool)
            }
            VIEW_TYPE_NATIVE_AD -> {
                NativeAdViewHolder(
                    ItemGenreNativeAdBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> {
                // Any view type not returned by getItemViewType throws IllegalStateException.
                error("Unknown view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.d("ida_ntwrk", "GenreAdapter.onBindViewHolder pos=$position")
        // Holders are cast by the view type they were created for, which matches the item's type
        // at this position.
        when (getItemViewType(position)) {
            VIEW_TYPE_BANNER -> {
                bindBanner(holder as BannerListViewHolder, position)
            }
            VIEW_TYPE_GENRE -> {
                bindGenre(holder as GenreViewHolder, position)
            }
            VIEW_TYPE_NATIVE_AD -> {
                bindNativeAd(holder as NativeAdViewHolder, position)
            }
        }
    }

    private fun bindBanner(holder: BannerListViewHolder, position: Int) {
        Log.d("Appodeal-IDA-X", "GenreAdapter.bindBanner")
        // Drops the click subscription from any earlier bind, so clicks don't also report pages of
        // an older bannerList.
        holder.compositeDisposable.clear()
        // A BANNER item must carry a bannerList; if it is null, the !! throws.
        val bannerList = getItem(position).bannerList!!

        // restoreHierarchyState looks up state by view id, so the saved parcelable is wrapped in a
        // SparseArray under the pager's id and then removed from the bundle.
        stateBundle.getParcelable<Parcelable>(BANNER_LIST_ID.toString())?.let { parcelable ->
            val sparseParcelableArray = android.util.SparseArray<Parcelable>()
            sparseParcelableArray.put(holder.binding.bannerLoopingViewPager.id, parcelable)
            holder.binding.bannerLoopingViewPager.restoreHierarchyState(sparseParcelableArray)
            stateBundle.remove(BANNER_LIST_ID.toString())
        }

        holder.bannerAdapter.setBannerList(bannerList)
        holder.binding.bannerLoopingViewPager.startScroll()
        holder.compositeDisposable.addAll(
            holder.binding.bannerLoopingViewPager.onClick
                .subscribe {
                    // The current page indexes the bannerList captured in this bind, so clicks map
                    // to the list that was bound.
                    val banner = bannerList[holder.binding.bannerLoopingViewPager.currentPage]
                    onBannerClickEmitter.onNext(banner.type)
                }
        )

        // Remembered so onDetachedFromRecyclerView can stop auto-scrolling and getState can read
        // the pager's live state.
        boundBannerListViewHolder = holder
    }

    private fun bindGenre(holder: GenreViewHolder, position: Int) {
        Log.d("Appodeal-IDA-X", "GenreAdapter.bindGenre")
        // Drops the previous genre's forwarding subscriptions. Otherwise a reused holder would
        // report events under the old genre id.
        holder.compositeDisposable.clear()

        val genre = getItem(position).genre!!

        // Restores the nested track list's scroll state saved for this genre id, then removes it
        // so it is applied once.
        stateBundle.getParcelable<Parcelable>(genre.id.toString())?.let { parcelable ->
            val sparseParcelableArray = android.util.SparseArray<Parcelable>()
            sparseParcelableArray.put(holder.binding.trackListRecyclerView.id, parcelable)
            holder.binding.trackListRecyclerView.restoreHierarchyState(sparseParcelableArray)
            stateBundle.remove(genre.id.toString())
        }

        holder.binding.genreTextView.text = getGenreNameInteractor.get(genre.id)

        holder.libraryTrackAdapter.submitList(genre.trackList)
        // The more button and the nested adapter's own open-genre event both open this row's
        // genre, with the id captured at bind time.
        holder.compositeDisposable.addAll(
            Observable.merge(
                holder.binding.moreButton.clicks(),
                holder.libraryTrackAdapter.onOpenGenre
            )
                .subscribe {
                    onOpenGenreEmitter.onNext(genre.id)
                },
            holder.libraryTrackAdapter.onPreviewEvent
                .subscribe { onPreviewPlaybackEventEmitter.onNext(it) },
            holder.libraryTrackAdapter.onEnqueueSoundpackDownloadObservable
                .subscribe { onEnqueueSoundpackDownloadSubject.onNext(it) },
            holder.libraryTrackAdapter.onOpenTrack
                .subscribe { onOpenTrackEmitter.onNext(it) },
            holder.libraryTrackAdapter.moreButtonVisibleRatioObservable
                .subscribe {
                    // The ratio becomes the button's alpha. Below 0.01 the button is made
                    // INVISIBLE, so it keeps its space but takes no clicks. For example, 0.005
                    // hides it and 0.5 shows it half transparent.
                    holder.binding.moreButton.alpha = it
                    holder.binding.moreButton.visibility = if (it < 0.01f) View.INVISIBLE else View.VISIBLE
                }
        )

        // Lets recycle, detach and getState find this holder's nested list and save it under the
        // right genre id.
        boundViewHolderByGenreIdMap[genre.id] = holder
    }

    private fun bindNativeAd(holder: NativeAdViewHolder, position: Int) {
        Log.d("Appodeal-IDA-X", "GenreAdapter.bindNativeAd")
        // Resets whatever the previous ad bound here left behind: its interaction registration and
        // any provider view added to the layout.
        holder.binding.nativeAdView.unregisterViewForInteraction()
        holder.providerView?.let { holder.binding.lessonConstraintLayout.removeView(it) }
        holder.providerView = null
        // A NATIVE_AD item must carry a nativeAdWrapper; its nativeAd may be null, which shows the
        // placeholder image instead of the ad group.
        val nativeAdWrapper = getItem(position).nativeAdWrapper!!
        val nativeAd = nativeAdWrapper.nativeAd
        if (nativeAd == null) {
            holder.binding.emptyAdImageView.visibility = View.VISIBLE
            holder.binding.adGroup.visibility = View.GONE
        } else {
            holder.binding.emptyAdImageView.visibility = View.GONE
            holder.binding.adGroup.visibility = View.VISIBLE

            holder.binding.titleTextView.text = nativeAd.title
            holder.binding.nativeAdView.titleView = holder.binding.titleTextView

            holder.binding.descriptionTextView.text = nativeAd.description
            holder.binding.nativeAdView.descriptionView = holder.binding.descriptionTextView

            holder.binding.ctaButton.text = nativeAd.callToAction
            holder.binding.nativeAdView.callToActionView = holder.binding.ctaButton

            holder.binding.nativeAdView.nativeIconView = holder.binding.nativeIconView

            // The provider view may already sit in another parent. A View can have only one
            // parent, so it is detached first, or addView would throw.
            val providerView: View? = nativeAd.getProviderView(holder.itemView.context)
            if (providerView != null) {
                val oldParent = providerView.parent
                if (oldParent != null && oldParent is ViewGroup) {
                    oldParent.removeView(providerView)
                }

                // ConstraintSet refers to views by id, so the added view needs a fresh unique one.
                providerView.id = View.generateViewId()
                providerView.layoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                holder.binding.lessonConstraintLayout.addView(providerView)

                // Cloning keeps the layout's existing constraints and adds only the provider
                // view's. Top and start are pinned with an 8dp margin. At density 2.0 that is
                // 16px; toInt truncates any fraction.
                val constraintSet = ConstraintSet()
                constraintSet.clone(holder.binding.lessonConstraintLayout)
                constraintSet.connect(
                    providerView.id,
                    ConstraintSet.TOP,
                    holder.binding.lessonConstraintLayout.id,
                    ConstraintSet.TOP,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, holder.itemView.context.resources.displayMetrics)
                        .toInt()
                )
                constraintSet.connect(
                    providerView.id,
                    ConstraintSet.START,
                    holder.binding.lessonConstraintLayout.id,
                    ConstraintSet.START,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, holder.itemView.context.resources.displayMetrics)
                        .toInt()
                )
                constraintSet.applyTo(holder.binding.lessonConstraintLayout)
                // Kept so the next bind or a recycle can remove exactly the view this bind added.
                holder.providerView = providerView
            }
            // Assigned even when null, so the ad view never keeps the provider view of an earlier
            // ad.
            holder.binding.nativeAdView.providerView = providerView

            // Registration comes last, after title, description, call-to-action, icon and provider
            // views are all assigned on nativeAdView.
            holder.binding.nativeAdView.registerView(nativeAd)
        }
    }

    /**
     * Runs when a row leaves the screen for the pool. Its nested state is saved here while the
     * views still hold it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        when (holder.itemViewType) {
            VIEW_TYPE_BANNER -> {
                holder as BannerListViewHolder
                boundBannerListViewHolder = null
                stateBundle.putParcelable(BANNER_LIST_ID.toString(), getItemViewState(holder))
            }
            VIEW_TYPE_GENRE -> {
                holder as GenreViewHolder
                // A holder is found by identity with a linear scan of bound genres. If no entry
                // matches, nothing is saved for it.
                val genreId = boundViewHolderByGenreIdMap.entries.firstOrNull { it.value === holder }?.key
                if (genreId != null) {
                    boundViewHolderByGenreIdMap.remove(genreId)
                    stateBundle.putParcelable(genreId.toString(), getItemViewState(holder))
                }
            }
            VIEW_TYPE_NATIVE_AD -> {
                holder as NativeAdViewHolder
                holder.binding.nativeAdView.unregisterViewForInteraction()
                holder.providerView?.let { holder.binding.lessonConstraintLayout.removeView(it) }
                holder.providerView = null
            }
        }
    }

    /**
     * Snapshots every still-bound row and the banner pager and stops auto-scrolling. The map and
     * boundBannerListViewHolder are left as they are.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        boundViewHolderByGenreIdMap.forEach { (genreId, holder) ->
            stateBundle.putParcelable(genreId.toString(), getItemViewState(holder))
        }

        boundBannerListViewHolder?.binding?.bannerLoopingViewPager?.stopScroll()
        boundBannerListViewHolder?.let {
            stateBundle.putParcelable(BANNER_LIST_ID.toString(), getItemViewState(it))
        }
    }

    /**
     * Copies stateBundle, then overlays live state from bound holders, so rows on screen report
     * their current scroll. stateBundle itself is not changed.
     */
    fun getState(): Bundle {
        val result = Bundle(stateBundle)
        boundViewHolderByGenreIdMap.forEach { (genreId, holder) ->
            result.putParcelable(genreId.toString(), getItemViewState(holder))
        }
        boundBannerListViewHolder?.let {
            result.putParcelable(BANNER_LIST_ID.toString(), getItemViewState(it))
        }
        return result
    }

    /**
     * Replaces all pending states. Each is consumed when a row with that genre id, or the banner,
     * is next bound.
     */
    fun restoreState(state: Bundle) {
        stateBundle.clear()
        stateBundle.putAll(state)
    }

    /**
     * saveHierarchyState stores a view's state under its own id, so the nested list's entry is
     * read back by that id. This relies on the list having an id, since views without one save
     * nothing.
     */
    private fun getItemViewState(holder: GenreViewHolder): Parcelable {
        val sparseParcelableArray = android.util.SparseArray<Parcelable>()
        holder.binding.trackListRecyclerView.saveHierarchyState(sparseParcelableArray)
        return sparseParcelableArray.get(holder.binding.trackListRecyclerView.id)
    }

    private fun getItemViewState(holder: BannerListViewHolder): Parcelable {
        val sparseParcelableArray = android.util.SparseArray<Parcelable>()
        holder.binding.bannerLoopingViewPager.saveHierarchyState(sparseParcelableArray)
        return sparseParcelableArray.get(holder.binding.bannerLoopingViewPager.id)
    }

    /**
     * Each banner holder owns its own pager adapter and subscriptions. The page listener stops
     * auto-scroll while the user drags and restarts it once the pager is idle.
     */
    class BannerListViewHolder(
        val binding: ItemBannersBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val bannerAdapter = BannerAdapter2()
        val compositeDisposable = CompositeDisposable()

        init {
            // setInterVal receives 5 * 1000 = 5000.
            binding.bannerLoopingViewPager.setInterVal(5 * 1000L)
            binding.bannerLoopingViewPager.setAdapter(bannerAdapter)
            binding.bannerLoopingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> binding.bannerLoopingViewPager.stopScroll()
                        ViewPager.SCROLL_STATE_IDLE -> binding.bannerLoopingViewPager.startScroll()
                    }
                }
            })
        }
    }

    /**
     * Sets up the nested list once per holder: horizontal, no item animator, transparent dividers,
     * and the adapter-wide shared pool. Per-genre data arrives in bindGenre.
     */
    class GenreViewHolder(
        val binding: ItemGenreBinding,
        viewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(binding.root) {
        val compositeDisposable = CompositeDisposable()
        val libraryTrackAdapter: LibraryTrackAdapter

        init {
            binding.trackListRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.trackListRecyclerView.itemAnimator = null
            binding.trackListRecyclerView.addItemDecoration(
                DividerItemDecoration(itemView.context, DividerItemDecoration.HORIZONTAL)
                    .apply {
                        // If the divider drawable resource can't be loaded, the !! throws when the
                        // holder is created.
                        setDrawable(itemView.context.getDrawable(R.drawable.bg_divider_transparent_horizontal_4dp)!!)
                    }
            )
            libraryTrackAdapter = LibraryTrackAdapter(1)
            binding.trackListRecyclerView.adapter = libraryTrackAdapter

            binding.trackListRecyclerView.setRecycledViewPool(viewPool)
        }
    }

    class NativeAdViewHolder(val binding: ItemGenreNativeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The view this holder added to lessonConstraintLayout for the current ad, or null if none
         * was added.
         */
        var providerView: View? = null
    }
}

/**
 * The banner counts as the same item whenever both items are banners. Genres match by id and ads
 * by fakeId. Items of differing types never match.
 */
private val itemDiffCallback = object : DiffUtil.ItemCallback<GenreWrapper>() {
    override fun areItemsTheSame(oldItem: GenreWrapper, newItem: GenreWrapper): Boolean {
        if (oldItem.type != newItem.type) return false
        return when (oldItem.type) {
            GenreWrapper.Type.BANNER -> true
            GenreWrapper.Type.GENRE -> oldItem.genre!!.id == newItem.genre!!.id
            GenreWrapper.Type.NATIVE_AD -> oldItem.nativeAdWrapper!!.fakeId == newItem.nativeAdWrapper!!.fakeId
        }
    }

    override fun areContentsTheSame(oldItem: GenreWrapper, newItem: GenreWrapper): Boolean {
        if (oldItem.type != newItem.type) return false
        return when (oldItem.type) {
            // Returning false makes every list update rebind a banner that is still present.
            GenreWrapper.Type.BANNER -> false
            // Genre contents compare with equals on the whole genre, including its track list as
            // far as equals covers it.
            GenreWrapper.Type.GENRE -> oldItem.genre == newItem.genre
            GenreWrapper.Type.NATIVE_AD -> oldItem.nativeAdWrapper!!.nativeAd == newItem.nativeAdWrapper!!.nativeAd
        }
    }

    // A non-null payload makes RecyclerView rebind the existing holder in place rather than swap
    // in a new one. The two-argument onBindViewHolder still handles it, because the payload
    // overload is not overridden.
    override fun getChangePayload(oldItem: GenreWrapper, newItem: GenreWrapper): Any? {
        return Any()
    }
}
