/*
 * Shows the purchased tracks in a grid. While the fragment is started it renders every list the
 * view model emits, and while it is resumed it forwards the adapter's preview and
 * soundpack-download events back to the view model. The view model lives from onCreate onward,
 * while the binding and adapter exist only between onCreateView and onDestroyView. Anything that
 * reads them outside that window throws. Scroll position, measured item width and cover size are
 * kept in fields when the view is destroyed, so the next view and adapter start from the previous
 * values.
 */
package com.oblatro.drumpadapps.mymusic.purchases

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentPurchasedTrackListBinding
import com.oblatro.drumpadapps.di.PurchasedTrackListFragmentViewModelFactory
import com.oblatro.drumpadapps.library.CoverSizeInfo
import com.oblatro.drumpadapps.library.LibraryTrackAdapter
import com.oblatro.drumpadapps.library.OpenLibraryTrackInfo
import com.oblatro.drumpadapps.library.PreviewPlaybackEvent
import com.oblatro.drumpadapps.library.TrackList
import com.oblatro.drumpadapps.view.GridLayoutSpacingItemDecoration
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PurchasedTrackListFragment : DaggerFragment() {
  private var _binding: FragmentPurchasedTrackListBinding? = null
  /**
   * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
   */
  private val binding get() = _binding!!

  private var _libraryTrackAdapter: LibraryTrackAdapter? = null
  private val libraryTrackAdapter get() = _libraryTrackAdapter!!
  /**
   * Read through the adapter getter, so it throws when no view exists, and after the view is
   * recreated it returns the new adapter's stream.
   */
  val onOpenTrack: Observable<OpenLibraryTrackInfo> get() = libraryTrackAdapter.onOpenTrack

  @Inject lateinit var viewModelFactory: PurchasedTrackListFragmentViewModelFactory
  private lateinit var viewModel: PurchasedTrackListFragmentViewModel

  private val startedCompositeDisposable = CompositeDisposable()
  private val resumedCompositeDisposable = CompositeDisposable()
  /**
   * Holds the RecyclerView state saved in onDestroyView until the next showTrackList restores it;
   * it is null otherwise.
   */
  private var pendingTrackListRecyclerViewState: Parcelable? = null
  private var measuredItemWidth: Int? = null
  private var coverSizeInfo: CoverSizeInfo? = null

  fun stopTrackPreview() {
    viewModel.stopTrackPreview()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment, so the same view model outlives view destruction and its list keeps
    // flowing to each new view.
    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(PurchasedTrackListFragmentViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    _binding = FragmentPurchasedTrackListBinding.inflate(inflater, container, false)
    _libraryTrackAdapter = LibraryTrackAdapter(2).also { adapter ->
      adapter._measuredItemWidth = measuredItemWidth
      // On the first view there are no carried-over values, so defaults are built from the
      // context.
      adapter._coverSizeInfo = coverSizeInfo ?: CoverSizeInfo.createDefault(requireContext())
    }
    binding.trackListRecyclerView.apply {
      suppressLayout(true)
      val spanCount = requireContext().resources.getInteger(R.integer.track_column_count)
      layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
      itemAnimator = null

      // 8 dp converted to pixels for the screen density and truncated, e.g. 8 × 2.75 = 22.0 → 22
      // px.
      val spacingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        requireContext().resources.displayMetrics,
      ).toInt()
      addItemDecoration(
        GridLayoutSpacingItemDecoration(
          spacingPx = spacingPx,
          columnCount = 2,
        )
      )
    }
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Cleared in onStop, so the list only updates while the fragment is visible, and each emission
    // re-renders the whole list.
    startedCompositeDisposable.addAll(
      viewModel.getTrackList()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          Log.d("ida_lfcl", "PurchasedTrackListFragment.showTrackList")
          showTrackList(trackList = it)
        },
    )
  }

  override fun onResume() {
    super.onResume()
    // Both subscriptions are cleared in onPause, so adapter events are acted on only while the
    // fragment is resumed; preview event types other than start and stop are ignored.
    resumedCompositeDisposable.addAll(
      libraryTrackAdapter.onPreviewEvent
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { previewEvent ->
          when (previewEvent.type) {
            PreviewPlaybackEvent.TYPE_START -> {
              viewModel.startTrackPreview(trackId = previewEvent.trackId)
            }
            PreviewPlaybackEvent.TYPE_STOP -> {
              viewModel.stopTrackPreview()
            }
          }
        },
      libraryTrackAdapter.onEnqueueSoundpackDownloadObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { trackId ->
          viewModel.enqueueSoundpackDownload(trackId = trackId)
        }
    )
  }

  override fun onPause() {
    super.onPause()
    // clear() rather than dispose() keeps the container usable for the subscriptions added again
    // in the next onResume.
    resumedCompositeDisposable.clear()
  }

  override fun onStop() {
    super.onStop()
    startedCompositeDisposable.clear()
    // Stops any running preview when the fragment leaves the screen.
    viewModel.stopTrackPreview()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // saveHierarchyState stores the view's state under its id, so reading that id back returns
    // just the RecyclerView's state; this must happen before the binding is nulled below.
    pendingTrackListRecyclerViewState = SparseArray<Parcelable>().also {
      binding.trackListRecyclerView.saveHierarchyState(it)
    }.get(binding.trackListRecyclerView.id)
    measuredItemWidth = libraryTrackAdapter._measuredItemWidth
    coverSizeInfo = libraryTrackAdapter._coverSizeInfo
    _libraryTrackAdapter = null
    _binding = null
  }

  private fun showTrackList(trackList: TrackList) {
    // An empty list hides the grid and shows the empty layout; INVISIBLE keeps both views' layout
    // space.
    val showRecyclerView = trackList.trackList.isNotEmpty()
    binding.let {
      (if (showRecyclerView) View.VISIBLE else View.INVISIBLE).let {
        binding.trackListRecyclerView.visibility = it
      }
      (if (showRecyclerView) View.INVISIBLE else View.VISIBLE).let {
        binding.emptyConstraintLayout.visibility = it
      }
    }
    // The saved scroll state is restored only once, on the first list after the view is rebuilt,
    // so later emissions don't jump back.
    pendingTrackListRecyclerViewState?.let { savedState ->
      SparseArray<Parcelable>().also {
        it.put(binding.trackListRecyclerView.id, savedState)
        binding.trackListRecyclerView.restoreHierarchyState(it)
      }
      pendingTrackListRecyclerViewState = null
    }
    libraryTrackAdapter.submitList(trackList.trackList)
    // The adapter is attached only on the first delivery, after its list was submitted, so the
    // grid never shows an empty adapter; later emissions only submit.
    if (binding.trackListRecyclerView.adapter == null) {
      binding.trackListRecyclerView.adapter = libraryTrackAdapter
    }
  }

  companion object {
    fun newInstance(): PurchasedTrackListFragment {
      return PurchasedTrackListFragment()
    }
  }
}
