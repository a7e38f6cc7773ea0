/*
 * Shows the saved tracks as a vertical list and passes list taps to the view model. The view model
 * sends back the list, and requests to open a track's options dialog. The list subscription runs
 * from onStart to onStop. The playback and options subscriptions run from onResume to onPause, so
 * taps are only handled while the fragment is resumed. Playback is stopped whenever the fragment
 * stops. The adapter is created once in onCreate and attached to each new view.
 */
package com.oblatro.drumpadapps.mymusic.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentSavedTracksBinding
import com.oblatro.drumpadapps.di.SavedTracksFragmentViewModelFactory
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import kotlin.Unit

class SavedTracksFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: SavedTracksFragmentViewModelFactory
    @Inject lateinit var recordInfoAdapterProvider: Provider<RecordInfoAdapter>

    /**
     * Lets the host observe purchase taps on the adapter's subscription item; reading it before
     * onCreate fails because recordInfoAdapter is lateinit.
     */
    val onPurchaseSubscription: Observable<Unit>
        get() = recordInfoAdapter.onPurchaseSubscription

    private lateinit var viewModel: SavedTracksFragmentViewModel
    lateinit var recordInfoAdapter: RecordInfoAdapter

    /**
     * Cleared in onStop, so the list subscription made in onStart never outlives the started
     * state; clear() keeps the container reusable on the next onStart.
     */
    private val startedCompositeDisposable = CompositeDisposable()
    /**
     * Cleared in onPause to pair with the subscriptions added in onResume.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    private var _binding: FragmentSavedTracksBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Needs onCreate to have run first, since viewModel is lateinit.
     */
    fun stopRecordPlayback() {
        viewModel.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SavedTracksFragmentViewModel::class.java)
        // Taken from the provider once per fragment instance; with retainInstance the same adapter
        // and its list are reattached to each recreated view.
        recordInfoAdapter = recordInfoAdapterProvider.get()
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSavedTracksBinding.inflate(inflater, container, false)

        binding.recordsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.HORIZONTAL
        )
        val dividerDrawable =
            requireContext().getDrawable(R.drawable.bg_divider_transparent_vertical_8dp)!!
        dividerItemDecoration.setDrawable(dividerDrawable)
        binding.recordsRecyclerView.addItemDecoration(dividerItemDecoration)

        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The adapter is set here, after the view exists, rather than in onCreateView.
        binding.recordsRecyclerView.adapter = recordInfoAdapter
    }

    override fun onStart() {
        super.onStart()
        // Records are loaded on the io scheduler, but results are delivered on the main thread
        // because showRecordInfoList changes views.
        startedCompositeDisposable.addAll(
            viewModel.getRecordInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showRecordInfoList(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        resumedCompositeDisposable.addAll(
            viewModel.getOnOpenRecordOptionsEmitter()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { openRecordOptions(it) },
            recordInfoAdapter.onRecordPlaybackEvent
                .subscribe { event ->
                    if (event.type == RecordPlaybackEvent.TYPE_START) {
                        // A start event plays the tapped record; event types other than start and
                        // stop are ignored.
                        viewModel.play(event.recordId)
                    } else if (event.type == RecordPlaybackEvent.TYPE_STOP) {
                        viewModel.stop()
                    }
                },
            recordInfoAdapter.onOpenRecordOptions
                .subscribe { viewModel.openRecordOptions(it) }
        )
    }

    override fun onPause() {
        super.onPause()
        resumedCompositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()
        startedCompositeDisposable.clear()
        // Playback ends as soon as the fragment is no longer visible, in addition to dropping the
        // list subscription.
        viewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the retained fragment does not hold a destroyed view tree.
        _binding = null
    }

    private fun showRecordInfoList(recordInfoList: List<RecordInfoWrapper>) {
        val listIsEmpty = recordInfoList.isEmpty()
        // isInvisible keeps both views in the layout; for an empty list the recycler hides and the
        // empty layout shows, and for three items the reverse.
        binding.recordsRecyclerView.isInvisible = listIsEmpty
        binding.emptyConstraintLayout.isInvisible = !listIsEmpty
        recordInfoAdapter.submitList(recordInfoList)
    }

    private fun openRecordOptions(recordId: Long) {
        RecordOptionsDialogFragment
            .newInstance(recordId, 1)
            .show(childFragmentManager, "record_options")
    }

    companion object {
        fun newInstance(): SavedTracksFragment = SavedTracksFragment()
    }
}
