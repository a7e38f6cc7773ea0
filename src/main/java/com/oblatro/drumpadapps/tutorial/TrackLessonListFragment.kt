/*
 * Shows a track's lessons over a blurred copy of the screen and can highlight the first lesson
 * through a hole in an overlay. The track id and the highlight flag come from the arguments built
 * by newInstance. onCreate starts loading the track and creates the adapter. onCreateView sets up
 * the blur and the overlay, and onViewStateRestored attaches the adapter. onResume wires the
 * subscriptions, and onPause drops them. Taps on a lesson go to the view model, whose streams the
 * host subscribes to, and playing anything or touching outside the hole turns the highlight off.
 */
package com.oblatro.drumpadapps.tutorial

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.oblatro.drumpadapps.databinding.FragmentTrackLessonListBinding
import com.oblatro.drumpadapps.di.TrackLessonListFragmentViewModelFactory
import com.oblatro.drumpadapps.track.TrackUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.touches
import dagger.android.support.DaggerFragment
import eightbitlab.com.blurview.BlurViewFacade
import eightbitlab.com.blurview.RenderScriptBlur
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TrackLessonListFragment : DaggerFragment() {
    /**
     * Setter injection by the DaggerFragment base runs before onCreate, which needs this factory
     * to build the view model.
     */
    @set:Inject
    public lateinit var viewModelFactory: TrackLessonListFragmentViewModelFactory

    private lateinit var viewModel: TrackLessonListFragmentViewModel

    private var _binding: FragmentTrackLessonListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding: FragmentTrackLessonListBinding get() = _binding!!

    private lateinit var trackLessonAdapter: TrackLessonAdapter

    /**
     * Holds only the subscriptions made in onResume, so every pause drops exactly what the last
     * resume added.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Stays null until the adapter reports the first lesson's bounds; until then the touch filter
     * treats every touch as outside the hole.
     */
    private var holeRect: RectF? = null
    private var blurViewFacade: BlurViewFacade? = null

    /**
     * These delegate to viewModel, so the host must not read them before onCreate has assigned it.
     */
    val onCloseObservable: Observable<Unit> get() = viewModel.onCloseObservable

    val onPlayLesson: Observable<TrackLessonRegular> get() = viewModel.onPlayLesson

    val onPlayFullTrack: Observable<TrackLessonFull> get() = viewModel.onPlayFullTrack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(TrackLessonListFragmentViewModel::class.java)

        // If the argument were absent, getLong would return 0.
        val trackId = requireArguments().getLong(TAG_TRACK_ID)

        viewModel.loadTrack(trackId)

        val postFullTrack = requireArguments().getBoolean(TAG_POST_FULL_TRACK)

        trackLessonAdapter = TrackLessonAdapter()
        // The adapter lives as long as the fragment, not the view, so this flag outlasts view
        // recreation.
        trackLessonAdapter.firstLessonAdAnimationActive = postFullTrack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTrackLessonListBinding.inflate(inflater, container, false)


        // The window background clears each frame before it is blurred, so the blur does not pick
        // up leftover pixels.
        val windowBackground: Drawable = requireActivity().window.decorView.background
        blurViewFacade = binding.backgroundBlurView.setupWith((binding.root as ViewGroup))
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(10f)
            .setHasFixedTransformationMatrix(true)

        binding.lessonsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        val postFullTrack = requireArguments().getBoolean(TAG_POST_FULL_TRACK)

        binding.overlayWithHoleView.hole1Visible = true
        // INVISIBLE keeps the overlay in layout while hiding it when no highlight is requested.
        binding.overlayWithHoleView.visibility = if (postFullTrack) View.VISIBLE else View.INVISIBLE

        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // A recreated view gets a fresh RecyclerView, so the long-lived adapter is attached again
        // each time.
        binding.lessonsRecyclerView.adapter = trackLessonAdapter
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenOpen()

        with (binding) {
            val closeClickDisposable = closeImageButton.clicks()
                .subscribe { viewModel.close() }

            // Loading runs on the io scheduler, but results are observed on the main thread
            // because showTrackLessonListInfo writes to views.
            val trackLessonListInfoDisposable = viewModel.trackLessonListInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showTrackLessonListInfo(it) }

            val onPlayLessonDisposable = trackLessonAdapter.onPlayLesson
                .subscribe {
                    disableHoleHighlight()
                    viewModel.playLesson(it)
                }

            val onPlayFullTrackDisposable = trackLessonAdapter.onPlayFullTrack
                .subscribe {
                    disableHoleHighlight()
                    viewModel.playFullTrack(it)
                }

            // Each reported rectangle both moves the drawn hole and updates the bounds the touch
            // filter checks.
            val detectLesson1RectDisposable = trackLessonAdapter.getLesson1RectObservable()
                .subscribe {
                    holeRect = it
                    binding.overlayWithHoleView.setHole1Rect(it)
                }

            // Touches inside the hole pass through; touches outside it dismiss the highlight
            val lesson1HoleTouchDisposable = binding.overlayWithHoleView.touches {
                // With a hole of (0,100,500,300), a touch at (50,150) is inside and the handler
                // returns false, so the listener does not consume it. A touch at (50,400) disables
                // the highlight, and the handler returns true to consume it.
                val consume = holeRect?.contains(it.x, it.y) ?: false
                if (!consume)
                    disableHoleHighlight()

                return@touches !consume
            }.subscribe()

            // Adding everything to one composite lets the single clear in onPause cancel them all.
            resumedCompositeDisposable.addAll(
                trackLessonListInfoDisposable,
                closeClickDisposable,
                onPlayLessonDisposable,
                onPlayFullTrackDisposable,
                detectLesson1RectDisposable,
                lesson1HoleTouchDisposable)
        }
    }

    private fun disableHoleHighlight() {
        trackLessonAdapter.firstLessonAdAnimationActive = false
        binding.overlayWithHoleView.visibility = View.INVISIBLE
        // Writing false back into the arguments keeps the highlight off if the fragment is
        // recreated from them.
        requireArguments().putBoolean(TAG_POST_FULL_TRACK, false)
    }

    override fun onPause() {
        super.onPause()

        // clear rather than dispose leaves the composite usable for the next onResume.
        resumedCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references; any later use of binding throws.
        _binding = null
    }

    private fun showTrackLessonListInfo(trackLessonListInfo: TrackLessonListInfo) {
        // With disk caching off, Glide reads the downloaded cover file on each load.
        with (Glide.with(this).applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))) {
            this.load(TrackUtils.getDownloadedTrackCoverFile(requireContext(), trackLessonListInfo.trackId)).into(binding.backgroundCoverImageView)
        }
        binding.titleTextView.text = trackLessonListInfo.trackName
        binding.earnedStarsCountTextView.text = trackLessonListInfo.earnedStarsCount.toString()
        // A total of 15 shows as "/ 15" beside the earned count.
        binding.totalStarsCountTextView.text = "/ ${trackLessonListInfo.totalStarsCount}"
        binding.completedLessonsCountTextView.text = trackLessonListInfo.completedLessonsCount.toString()
        binding.totalLessonsCountTextView.text = "/ ${trackLessonListInfo.totalLessonsCount}"

        trackLessonAdapter.setLessonList(trackLessonListInfo.lessonList)
    }

    companion object {
        private const val TAG_TRACK_ID = "track_id"
        private const val TAG_POST_FULL_TRACK = "post_full_track"

        /**
         * postFullTrack defaults to false, so the overlay stays hidden unless the caller asks for
         * it.
         */
        fun newInstance(trackId: Long, postFullTrack: Boolean = false): TrackLessonListFragment {
            val fragment = TrackLessonListFragment()

            val args = Bundle()
            args.putLong(TAG_TRACK_ID, trackId)
            args.putBoolean(TAG_POST_FULL_TRACK, postFullTrack)

            fragment.arguments = args

            return fragment
        }
    }
}
