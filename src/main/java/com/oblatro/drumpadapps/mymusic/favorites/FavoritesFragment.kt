/*
 * Shows the user's favorite tracks in a vertical list and passes taps on to the view model.
 * onCreate builds the view model and adapter once, and onCreateView inflates the view. The adapter
 * is attached in onViewStateRestored. The track list is subscribed between onStart and onStop, and
 * adapter clicks between onResume and onPause, with each pair using its own CompositeDisposable.
 * Other code can listen for open requests through getOnOpenTrack and for loaded covers through
 * getOnTrackCoverReady.
 */
package com.oblatro.drumpadapps.mymusic.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentFavoritesBinding
import com.oblatro.drumpadapps.di.FavoritesFragmentViewModelFactory
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FavoritesFragment : DaggerFragment() {
        @set:Inject
        lateinit var viewModelFactory: FavoritesFragmentViewModelFactory

        private lateinit var viewModel: FavoritesFragmentViewModel
        private lateinit var favoriteTrackAdapter: FavoriteTrackAdapter
        private var _binding: FragmentFavoritesBinding? = null

        /**
         * Holds the position of the last tapped row, set before each open request, and stays null
         * until the first tap.
         */
        var lastOpenTrackPosition: Int? = null

        val binding: FragmentFavoritesBinding
            get() {
                // Throws if read before onCreateView has set _binding.
                return _binding!!
            }

        companion object {
            fun newInstance(): FavoritesFragment {
                return FavoritesFragment()
            }
        }

        /**
         * Only valid after onCreate has set viewModel. Emits each opened track after the view
         * model has logged the tap.
         */
        fun getOnOpenTrack(): Observable<OpenFavoriteTrackInfo> {
            return viewModel.getOnOpenTrackEmitter()
        }

        /**
         * Needs onCreate to have created the adapter first.
         */
        fun getOnTrackCoverReady(): Observable<Int> {
            return favoriteTrackAdapter.onTrackCoverReady
        }

        private val startedCompositeDisposable = CompositeDisposable()
        private val resumedCompositeDisposable = CompositeDisposable()

        /**
         * This class only sets it, to true on each tap.
         */
        var transitionNotStarted = true

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            viewModel =
                ViewModelProvider(this, viewModelFactory).get(FavoritesFragmentViewModel::class.java)
            favoriteTrackAdapter = FavoriteTrackAdapter()
            // The retained instance keeps its view model and adapter across configuration changes,
            // so only the view is rebuilt.
            retainInstance = true
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
            binding.favoritesRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
            // The !! throws if the drawable can't be loaded.
            val dividerDrawable =
                requireContext().getDrawable(R.drawable.bg_divider_transparent_vertical_8dp)!!
            dividerItemDecoration.setDrawable(dividerDrawable)
            binding.favoritesRecyclerView.addItemDecoration(dividerItemDecoration)
            return binding.root
        }

        override fun onViewStateRestored(savedInstanceState: Bundle?) {
            super.onViewStateRestored(savedInstanceState)
            // The adapter outlives each view, so it is attached again to every newly created
            // RecyclerView.
            binding.favoritesRecyclerView.adapter = favoriteTrackAdapter
        }

        override fun onStart() {
            super.onStart()
            // The query runs on the io scheduler, and results come back on the main thread because
            // showFavoriteTrackList touches views. Every emission redraws the list.
            startedCompositeDisposable.addAll(
                viewModel.getFavoriteTrackList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showFavoriteTrackList(it)
                    }
            )
        }

        override fun onResume() {
            super.onResume()
            // Click subscriptions exist only while the fragment is resumed, so taps after onPause
            // are not acted on.
            resumedCompositeDisposable.addAll(
                favoriteTrackAdapter.onOpenTrack.subscribe { openFavoriteTrackInfo ->
                    lastOpenTrackPosition = openFavoriteTrackInfo.position
                    transitionNotStarted = true
                    viewModel.openTrack(openFavoriteTrackInfo)
                },
                favoriteTrackAdapter.onUnfavoriteTrack.subscribe { favoriteTrack ->
                    viewModel.unfavorite(favoriteTrack)
                }
            )
        }

        override fun onPause() {
            super.onPause()
            // clear disposes the current subscriptions but leaves the composite usable, so the
            // next onResume can add to it again.
            resumedCompositeDisposable.clear()
        }

        override fun onStop() {
            super.onStop()
            startedCompositeDisposable.clear()
        }

        /**
         * An empty list shows the empty layout and hides the RecyclerView. INVISIBLE keeps both
         * laid out. submitList still runs on an empty list, so old rows are removed.
         */
        private fun showFavoriteTrackList(trackList: List<FavoriteTrack>) {
            val favoriteTracksIsEmpty = trackList.isEmpty()
            binding.favoritesRecyclerView.visibility =
                if (favoriteTracksIsEmpty) View.INVISIBLE else View.VISIBLE
            binding.emptyConstraintLayout.visibility =
                if (favoriteTracksIsEmpty) View.VISIBLE else View.INVISIBLE
            favoriteTrackAdapter.submitList(trackList)
        }
    }
