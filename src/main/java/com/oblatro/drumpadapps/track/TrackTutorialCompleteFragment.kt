/*
 * Shows the end-of-lesson screen for one track lesson: the track cover, the best result and the
 * average result of all users as percentages, plus buttons to close, play the track or replay the
 * lesson. The track and lesson ids travel in the arguments bundle from newInstance to onCreate,
 * which passes them to the view model. onResume subscribes to the view model's info stream and
 * renders each emission on the main thread. Clicks go to the view model, which republishes them
 * through onClose, onPlayTrack and onReplayLesson for the host to observe, and every subscription
 * lives only between onResume and onPause.
 */
package com.oblatro.drumpadapps.track

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.oblatro.drumpadapps.OpenTrackInfo
import com.oblatro.drumpadapps.databinding.FragmentTrackTutorialCompleteBinding
import com.oblatro.drumpadapps.di.TrackTutorialCompleteFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TrackTutorialCompleteFragment : DaggerFragment() {
    companion object {
        private const val ARG_TRACK_ID = "track_id"
        private const val ARG_LESSON_ID = "lesson_id"

        /**
         * Ids go in the arguments bundle rather than the constructor so they survive the fragment
         * being recreated by the system.
         */
        fun newInstance(trackId: Long, lessonId: Long): TrackTutorialCompleteFragment {
            val fragment = TrackTutorialCompleteFragment()
            val args = Bundle()
            args.putLong(ARG_TRACK_ID, trackId)
            args.putLong(ARG_LESSON_ID, lessonId)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentTrackTutorialCompleteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentTrackTutorialCompleteBinding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: TrackTutorialCompleteFragmentViewModelFactory
    private lateinit var viewModel: TrackTutorialCompleteFragmentViewModel

    /**
     * These three read the lateinit viewModel, so they throw if accessed before onCreate has run.
     */
    val onClose: Observable<Unit> get() = viewModel.onClose
    val onPlayTrack: Observable<OpenTrackInfo> get() = viewModel.onPlayTrack
    val onReplayLesson: Observable<OpenLessonInfo> get() = viewModel.onReplayLesson
    /**
     * Holds the info and close-button subscriptions made in onResume.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    /**
     * Holds the play and replay click subscriptions, which are rebuilt on every info emission.
     */
    private val trackTutorialCompleteInfoCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(TrackTutorialCompleteFragmentViewModel::class.java)

        val args = arguments
        // Without arguments, load is never called, so the info stream never emits and the screen
        // is never filled in.
        if (args != null) {
            val trackId = args.getLong(ARG_TRACK_ID)
            val lessonId = args.getLong(ARG_LESSON_ID)
            viewModel.load(trackId, lessonId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTrackTutorialCompleteBinding.inflate(inflater, container, false)

        binding.coverImageView.clipToOutline = true
        binding.playTrackConstraintLayout.clipToOutline = true

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val closeImageButton = binding.closeImageButton
        resumedCompositeDisposable.addAll(
            viewModel.trackTutorialCompleteInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showTrackTutorialCompleteInfo(it) },

            closeImageButton.clicks().subscribe { viewModel.close() }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear, unlike dispose, leaves both containers usable for the next onResume.
        resumedCompositeDisposable.clear()
        trackTutorialCompleteInfoCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showTrackTutorialCompleteInfo(trackTutorialCompleteInfo: TrackTutorialCompleteInfo) {
        // Drops the click handlers from a previous emission so each click fires once, with the
        // latest ids.
        trackTutorialCompleteInfoCompositeDisposable.clear()

        val glide = Glide.with(requireContext())
        // With Glide's disk cache turned off, each display decodes the cover file from storage
        // again.
        val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
        glide.applyDefaultRequestOptions(requestOptions)
            .load(TrackUtils.getDownloadedTrackCoverFile(requireContext(), trackTutorialCompleteInfo.trackId))
            .dontTransform()
            .into(binding.coverImageView)

        // For example, a best result of 87 is shown as 87%.
        binding.bestPercentValueTextView.text = "${trackTutorialCompleteInfo.bestResultPercent}%"
        binding.averagePercentValueTextView.text = "${trackTutorialCompleteInfo.allUsersAverageResultPercent}%"

        val playTrackConstraintLayout = binding.playTrackConstraintLayout
        val replayConstraintLayout = binding.replayConstraintLayout

        trackTutorialCompleteInfoCompositeDisposable.addAll(
            playTrackConstraintLayout.clicks()
                .subscribe { viewModel.playTrack(OpenTrackInfo(trackTutorialCompleteInfo.trackId)) },

            replayConstraintLayout.clicks()
                .subscribe { viewModel.replayLesson(trackTutorialCompleteInfo.trackId, trackTutorialCompleteInfo.lessonId) },
        )
    }
}
