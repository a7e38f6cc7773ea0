/*
 * Shows a dialog that tracks one track's soundpack download and switches between a progress view
 * and an error view. The track id goes from the arguments to the ViewModel, which starts the
 * download in onCreate. onResume subscribes to the ViewModel's progress and close streams and to
 * both buttons, and onPause drops those subscriptions. Each snapshot updates the percentage and
 * the guideline, and a switch between failure and non-failure cross-fades the two view groups.
 */
package com.oblatro.drumpadapps.track.downloader

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentDialogSoundpackDownloadProgressBinding
import com.oblatro.drumpadapps.di.SoundpackDownloadProgressDialogFragmentViewModelFactory
import com.oblatro.drumpadapps.track.OpenTrackPreviewInfo
import com.oblatro.drumpadapps.track.TrackUtils
import com.oblatro.drumpadapps.view.DialogUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SoundpackDownloadProgressDialogFragment : DaggerDialogFragment() {

    companion object {
        private const val ARG_TRACK_ID = "track_id"

        /**
         * Stores the track id in the arguments so it is restored with the fragment and read back
         * in onCreate.
         */
        fun newInstance(trackId: Long): SoundpackDownloadProgressDialogFragment {
            return SoundpackDownloadProgressDialogFragment().apply {
                arguments = Bundle().also {
                    it.putLong(ARG_TRACK_ID, trackId)
                }
            }
        }
    }

    /**
     * Set by Dagger injection before onCreate, which needs it to build the ViewModel.
     */
    @set:Inject
    lateinit var viewModelFactory: SoundpackDownloadProgressDialogFragmentViewModelFactory

    private lateinit var viewModel: SoundpackDownloadProgressDialogFragmentViewModel
    private var _binding: FragmentDialogSoundpackDownloadProgressBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroy, when _binding is null.
     */
    private val binding get() = _binding!!

    private var trackId: Long = 0L
    /**
     * Holds the subscriptions made in onResume; clear in onPause disposes them but leaves the
     * container reusable for the next resume.
     */
    private val resumedCompositeDisposable = CompositeDisposable()
    // null until the first progress update has been shown
    private var failureShown: Boolean? = null
    private var errorShown: Boolean = false

    /**
     * Reads viewModel, so accessing it before onCreate throws because the lateinit property is not
     * yet set.
     */
    val onOpenTrackPreview: Observable<OpenTrackPreviewInfo>
        get() = viewModel.onOpenTrackPreview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            trackId = it.getLong(ARG_TRACK_ID)
        }
        // ViewModelProvider returns the same ViewModel after a configuration change, so its guard
        // ignores the repeated downloadSoundpack call below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SoundpackDownloadProgressDialogFragmentViewModel::class.java)
        viewModel.downloadSoundpack(trackId)
    }

    override fun getTheme(): Int {
        return R.style.SoundpackDownloadProgressTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogUtils.setupDialogToInheritFullscreenMode(dialog, requireActivity())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogSoundpackDownloadProgressBinding.inflate(inflater, container, false)
        loadCover()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Dims the content behind the dialog to 70 percent; the attributes must be
                // assigned back for the window to apply the change.
                val params = window.attributes
                params.dimAmount = 0.7f
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window.attributes = params
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every subscription below lives only while resumed, so progress and close events that
        // arrive while paused are not handled here.
        resumedCompositeDisposable.addAll(
            viewModel.onClose
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                },
            viewModel.soundpackDownloadProgress
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showDownloadProgress(it)
                },
            binding.closeImageButton.clicks()
                .subscribe {
                    viewModel.close()
                },
            binding.tryAgainButton.clicks()
                .subscribe {
                    viewModel.tryAgain()
                }
        )
    }

    override fun onPause() {
        super.onPause()

        resumedCompositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()

        _binding = null
    }

    private fun loadCover() {
        // Disk caching is disabled so the cover file is read from disk on each load, and
        // dontTransform skips Glide's transformations.
        Glide.with(requireContext())
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .load(TrackUtils.getDownloadedTrackCoverFile(requireContext(), trackId))
            .dontTransform()
            .into(binding.coverImageView)
    }

    private fun showDownloadProgress(downloadProgress: SoundpackDownloadProgress) {
        // For example, 512 of 2048 bytes gives 0.25, shown as 25% with the guideline at a quarter;
        // a progressMax of -1 shows 0%.
        val percent = (downloadProgress.progressFraction * 100).toInt()
        binding.progressTextView.text = "$percent% downloading"
        binding.soundpackProgressGuideline.setGuidelinePercent(downloadProgress.progressFraction)

        val progressViews = listOf(binding.coverImageView,
                binding.progressTextView,
                binding.soundpackProgressConstraintLayout)
        val errorViews = listOf(binding.errorImageView,
                binding.errorTextView,
                binding.tryAgainButton)

        val wasFailureShown = failureShown
        val failureType = downloadProgress.failureType
        if (failureType != null) {
            // Any other non-null failure type still switches to the error view but keeps the image
            // and text set earlier.
            if (failureType == "network") {
                binding.errorImageView.setImageResource(R.drawable.img_network_failure)
                binding.errorTextView.setText(R.string.no_internet_connection)
            } else if (failureType == "disk") {
                binding.errorImageView.setImageResource(R.drawable.img_disk_failure)
                binding.errorTextView.setText(R.string.no_free_disk_space_on_device)
            }
            // The null of the first update counts as a state change, so one group is always made
            // visible; later updates in the same state skip the fade.
            if (wasFailureShown == null || wasFailureShown == false) {
                failureShown = true
                binding.errorGroup.visibility = View.VISIBLE

                errorViews.forEach { view ->
                    view.alpha = 0f
                    view.animate()
                        .apply {
                            cancel()
                            duration = 300
                            alpha(1f)
                        }
                }

                progressViews.forEach { view ->
                    view.alpha = 1f
                    view.animate()
                        .apply {
                            cancel()
                            duration = 300
                            alpha(0f)
                            withEndAction {
                                // Hides the group only once the fade ends; _binding is read again
                                // because the view may have been destroyed by then.
                                _binding?.progressGroup?.visibility = View.INVISIBLE
                            }
                        }
                }
            }
        } else {
            if (wasFailureShown == null || wasFailureShown == true) {
                failureShown = false
                // Mirrors the failure branch: the progress views fade in and the error group is
                // hidden when its fade-out ends.
                binding.progressGroup.visibility = View.VISIBLE

                progressViews.forEach { view ->
                    view.alpha = 0f
                    view.animate()
                        .apply {
                            cancel()
                            duration = 300
                            alpha(1f)
                        }
                }

                errorViews.forEach { view ->
                    view.alpha = 1f
                    view.animate()
                        .apply {
                            cancel()
                            duration = 300
                            alpha(0f)
                            withEndAction {
                                _binding?.errorGroup?.visibility = View.INVISIBLE
                            }
                        }
                }
            }
        }
    }
}
