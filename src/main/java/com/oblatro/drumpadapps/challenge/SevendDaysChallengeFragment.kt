/*
 * Shows the seven-day challenge: a vertical list of day tracks plus an accept button. The view
 * model supplies challenge info, and each emission redraws the list, scrolls to the current day
 * and rewires the accept button. Close, open-track and unlock-track events flow from the views and
 * adapter to the view model. The view model's close and open-track streams are re-exposed to the
 * host. All subscriptions live only between onResume and onPause.
 */
package com.oblatro.drumpadapps.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblatro.drumpadapps.databinding.FragmentSevendDaysChallengeBinding
import com.oblatro.drumpadapps.di.SevendDaysChallengeFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Unit

class SevendDaysChallengeFragment : DaggerFragment() {
    @set:Inject
    lateinit var viewModelFactory: SevendDaysChallengeFragmentViewModelFactory
    private var _binding: FragmentSevendDaysChallengeBinding? = null
    private var _tracksAdapter: ChallengeTrackAdapter? = null
    private var daysShownOnce = false

    private lateinit var viewModel : SevendDaysChallengeFragmentViewModel

    private val binding
        get() = _binding!!

    private val tracksAdapter
        get() = _tracksAdapter!!

    private val resumedCompositeDisposable = CompositeDisposable()
    private val challengeInfoCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view model is scoped to this fragment, it outlives view recreation while the
        // binding and adapter do not.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SevendDaysChallengeFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevendDaysChallengeBinding.inflate(inflater, container, false)
        _tracksAdapter = ChallengeTrackAdapter()
        binding.daysRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.daysRecyclerView.adapter = tracksAdapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Challenge info is loaded on the io scheduler but delivered on the main thread, since
        // showChallengeInfo touches views.
        resumedCompositeDisposable.addAll(
            viewModel.getChallengeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { challengeInfo -> showChallengeInfo(challengeInfo) },

            binding.closeImageButton.clicks()
                .subscribe() { _ -> viewModel.close() },

            tracksAdapter.onOpenTrack
                .subscribe() { track -> viewModel.openTrack(track) },

            tracksAdapter.onUnlockTrack
                .subscribe() { track -> viewModel.unlockTrack(track) },
        )
    }

    override fun onPause() {
        super.onPause()
        // clear (rather than dispose) keeps both containers reusable, so the next onResume can
        // subscribe again.
        resumedCompositeDisposable.clear()
        challengeInfoCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding and tracksAdapter getters throw until onCreateView runs again.
        _binding = null
        _tracksAdapter = null
    }

    private fun showChallengeInfo(challengeInfo: ChallengeInfo) {
        // Drops the accept-button click subscription from the previous emission, so repeated
        // emissions do not stack several click handlers.
        challengeInfoCompositeDisposable.clear()

        tracksAdapter.setTracks(challengeInfo.trackList)

        if (challengeInfo.challengeAccepted) {
            val currentDay = challengeInfo.trackList.indexOfFirst { challengeTrack -> challengeTrack.currentDay }
            // An index of 0 (day one) or -1 (no current day) causes no scroll. The scroll happens
            // only during the first call on this fragment instance, because daysShownOnce is set
            // at the end and never reset.
            if ((currentDay > 0) && !daysShownOnce) {
                binding.daysRecyclerView.scrollToPosition(currentDay)
            }
        }

        if (challengeInfo.challengeAccepted) {
            binding.acceptChallengeButton.visibility = View.GONE
        } else {
            binding.acceptChallengeButton.visibility = View.VISIBLE
            // The first list entry stands for day one, and its trackId is what acceptChallenge
            // receives. A null id leaves the button visible with no click handler.
            val firstDayTrackId = challengeInfo.trackList[0].trackId
            if (firstDayTrackId != null) {
                challengeInfoCompositeDisposable.addAll(
                    binding.acceptChallengeButton.clicks().subscribe() { viewModel.acceptChallenge(firstDayTrackId) }
                )
            }
        }
        daysShownOnce = true
    }

    /**
     * The host subscribes to these view model streams to react to closing and to opening a track.
     */
    val onClose: Observable<Unit>
        get() = viewModel.onClose

    val onOpenTrack: Observable<ChallengeTrack>
        get() = viewModel.onOpenTrack

    companion object {
        fun newInstance(): SevendDaysChallengeFragment {
            return SevendDaysChallengeFragment()
        }
    }
}
