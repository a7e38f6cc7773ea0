/*
 * Shows one list of library tracks, chosen by the arguments the companion factories set: a genre,
 * the top 10 tracks or video lessons. The ViewModel starts loading in onCreate, and onResume
 * subscribes to its list stream and to toolbar, preview and download events from the adapter,
 * routing each back to the ViewModel. onPause clears these subscriptions. Because the instance is
 * retained while views are rebuilt, onDestroyView saves the recycler's state and the adapter's
 * measured width and cover size, and the next onCreateView and first showTrackList reuse them.
 */
package com.oblatro.drumpadapps.library

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.appodeal.ads.Appodeal
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentGenreTrackListBinding
import com.oblatro.drumpadapps.di.TrackListFragmentViewModelFactory
import com.oblatro.drumpadapps.view.GridLayoutSpacingItemDecoration
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TrackListFragment : DaggerFragment() {
	/**
	 * Set through the setter by Dagger injection; it must be set before onCreate asks
	 * ViewModelProvider for the ViewModel.
	 */
	@set:Inject
	lateinit var viewModelFactory: TrackListFragmentViewModelFactory

	private lateinit var viewModel: TrackListFragmentViewModel
	private var _binding: FragmentGenreTrackListBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val binding get() = _binding!!
	private var _libraryTrackAdapter: LibraryTrackAdapter? = null
	private val libraryTrackAdapter get() = _libraryTrackAdapter!!
	private val resumedCompositeDisposable = CompositeDisposable()
	/**
	 * Recycler state saved in onDestroyView and held until the next list arrives in showTrackList.
	 */
	private var pendingTrackListRecyclerViewState: Parcelable? = null
	private var measuredItemWidth: Int? = null
	private var coverSizeInfo: CoverSizeInfo? = null
	val onOpenTrack
		get() = libraryTrackAdapter.onOpenTrack
	val onClose
		get() = viewModel.getOnClose()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel = ViewModelProvider(this, viewModelFactory)[TrackListFragmentViewModel::class.java]

		// Missing arguments or an unknown mode start no load at all.
		arguments?.let {
			when(it.getInt(ARG_MODE)) {
				MODE_GENRE -> viewModel.loadGenre(it.getInt(ARG_GENRE_ID))
				MODE_TOP_10_TRACKS -> viewModel.loadTop10Tracks()
				MODE_VIDEO_LESSONS -> viewModel.loadVideoLessons()
			}
		}

		// The instance survives configuration changes, so the fields saved in onDestroyView are
		// still here when the view is recreated.
		retainInstance = true
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		_binding = FragmentGenreTrackListBinding.inflate(inflater, container, false)
		_libraryTrackAdapter = LibraryTrackAdapter(2).apply {
			this._measuredItemWidth = this@TrackListFragment.measuredItemWidth
			// Keeps the previous view's sizes, and falls back to default cover sizes on the first
			// view.
			this._coverSizeInfo = this@TrackListFragment.coverSizeInfo ?: CoverSizeInfo.createDefault(requireContext())
		}

		binding.trackListRecyclerView.apply {
			suppressLayout(true)
			// The column count comes from resources, so it can differ between configurations.
			val columnCount = requireContext().resources.getInteger(R.integer.track_column_count)
			layoutManager = GridLayoutManager(requireContext(), columnCount, GridLayoutManager.VERTICAL, false)
			itemAnimator = null
			addItemDecoration(
					GridLayoutSpacingItemDecoration(
							TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, requireContext().resources.displayMetrics).toInt(),
							2
					)
			)
		}

		Appodeal.setBannerViewId(R.id.genre_track_list_appodeal_banner_view)

		return binding.root
	}

	override fun onResume() {
		super.onResume()

		// Subscriptions are made on every resume and cleared on pause, so no callbacks arrive
		// while the fragment is paused.
		resumedCompositeDisposable.addAll(
				viewModel.getTrackList()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe {
							showTrackList(it)
						},
				binding.toolbar.navigationClicks()
						.subscribe {
							viewModel.close()
						},
				libraryTrackAdapter.onPreviewEvent
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe {
							// Events of any other type are ignored.
							if (it.type == PreviewPlaybackEvent.TYPE_START) {
								viewModel.startTrackPreview(it.trackId)
							}
							else if (it.type == PreviewPlaybackEvent.TYPE_STOP) {
								viewModel.stopTrackPreview()
							}
						},
				libraryTrackAdapter.onEnqueueSoundpackDownloadObservable
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe {
								trackId -> viewModel.enqueueSoundpackDownload(trackId)
						}
		)

		Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
	}

	override fun onPause() {
		super.onPause()

		// clear() rather than dispose() keeps the composite usable for the next onResume; a
		// disposed composite would dispose anything added to it later.
		resumedCompositeDisposable.clear()
		Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
	}

	override fun onStop() {
		super.onStop()

		// Stops any playing preview once the fragment is no longer visible.
		viewModel.stopTrackPreview()
	}

	override fun onDestroyView() {
		super.onDestroyView()

		val trackListRecyclerViewState = SparseArray<Parcelable>()
		// Saves the whole hierarchy into a map keyed by view id; only the recycler's own entry is
		// then kept.
		binding.trackListRecyclerView.saveHierarchyState(trackListRecyclerViewState)
		pendingTrackListRecyclerViewState = trackListRecyclerViewState.get(binding.trackListRecyclerView.id)
		measuredItemWidth = libraryTrackAdapter._measuredItemWidth
		coverSizeInfo = libraryTrackAdapter._coverSizeInfo

		// Dropping the references releases the destroyed views; the saved fields above carry what
		// the next view needs.
		_binding = null
		_libraryTrackAdapter = null
	}

	private fun showTrackList(trackList: TrackList) {
		binding.toolbar.title = trackList.title
		// Saved state is restored only once, on the first list after the view is recreated, so
		// later list updates don't move the scroll position.
		pendingTrackListRecyclerViewState?.let {
			val state = SparseArray<Parcelable>()
			state.put(binding.trackListRecyclerView.id, it)
			binding.trackListRecyclerView.restoreHierarchyState(state)
			pendingTrackListRecyclerViewState = null
		}
		libraryTrackAdapter.submitList(trackList.trackList)
		// The adapter is attached only once, so later submissions update the list without
		// resetting the recycler.
		if (binding.trackListRecyclerView.adapter == null) {
			binding.trackListRecyclerView.adapter = libraryTrackAdapter
		}

		// All three banner views and the ad follow this flag.
		if (trackList.showAdBanner) {
			binding.bannerDelimeterView.visibility = View.VISIBLE
			binding.emptyAdImageView.visibility = View.VISIBLE
			binding.genreTrackListAppodealBannerView.visibility = View.VISIBLE
			Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
		}
		else {
			binding.bannerDelimeterView.visibility = View.GONE
			binding.emptyAdImageView.visibility = View.GONE
			binding.genreTrackListAppodealBannerView.visibility = View.GONE
			Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
		}
	}

	/**
	 * ARG_MODE picks which load onCreate starts, and ARG_GENRE_ID is read only in MODE_GENRE.
	 */
	companion object {
		private const val ARG_MODE = "mode"
		private const val MODE_GENRE = 1
		private const val ARG_GENRE_ID = "genre_id"
		private const val MODE_TOP_10_TRACKS = 2
		private const val MODE_VIDEO_LESSONS = 3

		/**
		 * Only the genre mode carries an extra argument, the genre id.
		 */
		fun newInstanceGenre(genreId: Int) =
				TrackListFragment().apply {
					arguments = Bundle().apply {
						putInt(ARG_MODE, MODE_GENRE)
						putInt(ARG_GENRE_ID, genreId)
					}
				}

		fun newInstanceTop10Tracks() =
				TrackListFragment().apply {
					arguments = Bundle().apply {
						putInt(ARG_MODE, MODE_TOP_10_TRACKS)
					}
				}

		fun newInstanceVideoLessons() =
				TrackListFragment().apply {
					arguments = Bundle().apply {
						putInt(ARG_MODE, MODE_VIDEO_LESSONS)
					}
				}

	}
}
