/*
 * Shows a list of genres with a blurred bar for the current track, and passes user actions on to a
 * view model. onCreate gets the view model and calls init. onCreateView builds the binding, the
 * list divider, an adapter taken from the provider and the blur setup. From onResume to onPause,
 * subscriptions feed list and track data into the views and adapter events into the view model.
 * Adapter state outlives view recreation through pendingGenreAdapterState, which is applied after
 * the next list submission; the adapter is attached to the RecyclerView at that same point.
 */
package com.oblatro.drumpadapps.library

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.common.base.Optional
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.configuration.Configuration
import com.oblatro.drumpadapps.databinding.FragmentGenreListBinding
import com.oblatro.drumpadapps.di.GenreListFragmentViewModelFactory
import com.oblatro.drumpadapps.track.TrackUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import eightbitlab.com.blurview.BlurViewFacade
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider

class GenreListFragment : DaggerFragment() {

    private var _binding: FragmentGenreListBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so any callback that may run late
     * checks _binding instead.
     */
    private val binding get() = _binding!!
    private var _genreAdapter: GenreAdapter? = null
    private val genreAdapter get() = _genreAdapter!!

    @Inject
    lateinit var viewModelFactory: GenreListFragmentViewModelFactory

    @Inject
    lateinit var genreAdapterProvider: Provider<GenreAdapter>

    lateinit var viewModel: GenreListFragmentViewModel

    /**
     * Reads genreAdapter, so it throws if read while no view exists.
     */
    val onBannerClick: Observable<Banner.Type> get() = genreAdapter.onBannerClick
    val onOpenGenre: Observable<Int> get() = viewModel.onOpenGenre
    val onOpenTrack: Observable<OpenLibraryTrackInfo> get() = viewModel.onOpenTrack
    val onExpandCurrentTrack: Observable<CurrentTrack> get() = viewModel.onExpandCurrentTrack

    private var blurViewFacade: BlurViewFacade? = null
    /**
     * Replaced on each current-track emission, so it is kept apart from the composite.
     */
    private var expandCurrentTrackDisposable: Disposable? = null
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Set by onViewStateRestored or onDestroyView, and cleared once restoreState has applied it
     * after a list submission.
     */
    private var pendingGenreAdapterState: Bundle? = null

    fun stopTrackPreview() {
        viewModel.stopTrackPreview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[GenreListFragmentViewModel::class.java]
        // With retainInstance set, the same instance and its fields, including
        // pendingGenreAdapterState, survive a configuration change.
        retainInstance = true
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentGenreListBinding.inflate(inflater, container, false)

        val context = requireContext()

        binding.genreListRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_genre_delimeter)!!
                setDrawable(drawable)
            })
        }
        binding.genreListRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.trackCoverImageView.clipToOutline = true

        // Not attached here; showGenreList attaches it once a list has been submitted and any
        // pending state has been restored.
        _genreAdapter = genreAdapterProvider.get()

        val rootView = requireActivity().window.decorView
        val windowBackground = rootView.background
        // The blur samples binding.root, clears each frame with the window background and uses
        // radius 20.
        blurViewFacade = binding.currentTrackBlurView.setupWith(binding.root)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(20f)
            .setHasFixedTransformationMatrix(true)

        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // getBundle returns null when the key is missing, so a saved state without adapter state
        // also drops any pending bundle.
        if (savedInstanceState != null) {
            pendingGenreAdapterState = savedInstanceState.getBundle(KEY_GENRE_ADAPTER_STATE)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenOpen()

        // Every subscription goes into one composite, so onPause stops them all together.
        resumedCompositeDisposable.addAll(
            viewModel.getGenreList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ genreList -> showGenreList(genreList) }, { e ->
                        if (Configuration.LOGS_ENABLED) {
                            // The error is only logged, and only when LOGS_ENABLED; the list views
                            // stay as they were.
                            Log.e(TAG, "Failed to load genre list: ", e)
                        }
                }),
            viewModel.getCurrentTrack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { currentTrackOptional -> showCurrentTack(currentTrackOptional) },
            genreAdapter.onOpenGenre.subscribe { genreId -> viewModel.openGenre(genreId) },
            genreAdapter.onOpenTrack.subscribe { openLibraryTrackInfo -> viewModel.openTrack(openLibraryTrackInfo) },
            genreAdapter.onPreviewEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { previewPlaybackEvent ->
                    if (previewPlaybackEvent.type == PreviewPlaybackEvent.TYPE_START) {
                        viewModel.startTrackPreview(previewPlaybackEvent.trackId)
                    } else if (previewPlaybackEvent.type == PreviewPlaybackEvent.TYPE_STOP) {
                        // Event types other than START and STOP are ignored.
                        viewModel.stopTrackPreview()
                    }
                },
            genreAdapter.onEnqueueSoundpackDownloadObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { trackId -> viewModel.enqueueSoundpackDownload(trackId) }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear rather than dispose, so the same composite accepts new subscriptions on the next
        // onResume.
        resumedCompositeDisposable.clear()
        expandCurrentTrackDisposable?.dispose()
        // Also stops any preview, so nothing keeps playing while the fragment is paused.
        viewModel.stopTrackPreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _genreAdapter is nulled; the next view restores this state after its
        // first list submission.
        pendingGenreAdapterState = genreAdapter.getState()
        _genreAdapter = null
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pending state wins because the view may be gone or not yet restored; if there is neither
        // pending state nor an adapter, nothing is saved.
        val genreAdapterState = pendingGenreAdapterState ?: _genreAdapter?.getState()
        genreAdapterState?.let { outState.putBundle(KEY_GENRE_ADAPTER_STATE, it) }
    }

    private fun showGenreList(genreList: List<GenreWrapper>) {
        Log.d("Appodeal-IDA-X", "GenreListFragment.showGenreList")
        // An empty list shows the empty text but still leaves the RecyclerView visible.
        binding.emptyTextView.visibility = if (genreList.isEmpty()) View.VISIBLE else View.INVISIBLE
        binding.errorTextView.visibility = View.INVISIBLE
        binding.genreListRecyclerView.visibility = View.VISIBLE
        // The callback runs after the list has been committed, possibly after the view was
        // destroyed, so it checks _genreAdapter and _binding rather than the throwing getters.
        genreAdapter.submitList(genreList) {
            val state = pendingGenreAdapterState
            if (state != null && _genreAdapter != null) {
                genreAdapter.restoreState(state)
                pendingGenreAdapterState = null
            }

            if (
                _binding != null &&
                binding.genreListRecyclerView.adapter == null &&
                _genreAdapter != null
            ) {
                // Attached only when no adapter is set yet, so this happens once per view.
                binding.genreListRecyclerView.adapter = genreAdapter
            }
        }
    }

    private fun showCurrentTack(currentTrackOptional: Optional<CurrentTrack>) {
        // Drops the click subscription tied to the previous track before any new one is made.
        expandCurrentTrackDisposable?.dispose()

        val track = currentTrackOptional.orNull()
        if (track != null) {
            binding.currentTrackBlurView.visibility = View.VISIBLE
            binding.genreListRecyclerView.apply {
                // Adds 58dp of bottom padding so the last rows can scroll clear of the bar; at a
                // density of 2.625 this is 152.25, truncated by toInt to 152 px.
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 58f, resources.displayMetrics).toInt()
                )
            }

            binding.trackNameTextView.text = track.name
            // DiskCacheStrategy.NONE makes Glide skip its disk cache, so the cover is read from
            // the downloaded file on each load.
            Glide.with(requireContext())
                .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(TrackUtils.getDownloadedTrackCoverFile(requireContext(), track.id))
                .into(binding.trackCoverImageView)

            val expandTrackImageButton = binding.expandTrackImageButton
            val currentTrackConstraintLayout = binding.currentTrackConstraintLayout
            // A click on either the button or the whole bar expands the track captured in this
            // call.
            expandCurrentTrackDisposable = Observable.merge(
                expandTrackImageButton.clicks(),
                currentTrackConstraintLayout.clicks()
            ).subscribe { viewModel.expandCurrentTrack(track) }

        } else {
            // INVISIBLE keeps the bar's layout space, while the bottom padding drops back to 0.
            binding.currentTrackBlurView.visibility = View.INVISIBLE
            binding.genreListRecyclerView.apply {
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    0
                )
            }
        }
    }

    companion object {

        const val TAG = "GenreListFragment"

        const val KEY_GENRE_ADAPTER_STATE = "genre_adapter_state"

        /**
         * newInstance stores the onboarding flag in the arguments under this key.
         */
        const val ARG_AFTER_ONBOARDING = "after_onboarding"

        /**
         * Creates the fragment with its arguments bundle already set.
         */
        fun newInstance(afterOnboarding: Boolean): GenreListFragment {
            val fragment = GenreListFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_AFTER_ONBOARDING, afterOnboarding)
            fragment.arguments = bundle
            return fragment
        }
    }
}
