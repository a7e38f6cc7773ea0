/*
 * Hosts the three bottom-navigation tabs of the main screen in separate child containers. Each
 * tab's fragment is added on its first visit and afterwards only shown or hidden, so its state
 * survives tab switches. Launch options arrive as bundle arguments through newInstance, and the
 * library tab reads them when it is first created. Switching tabs stops audio in the tab being
 * left and moves the Appodeal banner into the visible tab's banner view. A subscription made in
 * onCreate keeps a reference to the started SavedTracksFragment so its playback can be stopped,
 * and onDestroy disposes it.
 */
package com.oblatro.drumpadapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.appodeal.ads.Appodeal
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.databinding.FragmentMainBinding
import com.oblatro.drumpadapps.di.MainFragmentViewModelFactory
import com.oblatro.drumpadapps.library.GenreListFragment
import com.oblatro.drumpadapps.mymusic.MyMusicFragment
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment
import com.oblatro.drumpadapps.settings.SettingsFragment
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MainFragment : DaggerFragment() {

    companion object {

        const val ARG_TYPE = "type"
        /**
         * The enum is stored as one of these ints, so newInstance and openTab must agree on the
         * values.
         */
        const val TYPE_AFTER_SPLASH = 1
        const val TYPE_AFTER_ONBOARDING = 2

        const val ARG_TRACK_ID = "track_id"

        /**
         * For example, AFTER_ONBOARDING with track 42 gives arguments {type=2, track_id=42}.
         * Without a track, track_id is left out.
         */
        fun newInstance(
            openMainInfo: OpenMainInfo
        ) =
            MainFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        ARG_TYPE,
                        when (openMainInfo.type) {
                            OpenMainType.AFTER_SPLASH -> TYPE_AFTER_SPLASH
                            OpenMainType.AFTER_ONBOARDING -> TYPE_AFTER_ONBOARDING
                        }
                    )
                    // Only trackId goes into the bundle; fromOnboarding and postMainAction are not
                    // carried into the arguments.
                    openMainInfo.openTrackInfo?.let { openTrackInfo ->
                        putLong(ARG_TRACK_ID, openTrackInfo.trackId)
                    }
                }
            }
    }

    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: MainFragmentViewModelFactory

    private lateinit var viewModel: MainFragmentViewModel

    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()

    private var favoritesFragment: FavoritesFragment? = null
    private val favoritesFragmentCompositeDisposable = CompositeDisposable()

    /**
     * Set while a SavedTracksFragment in the parent manager is started and nulled when it stops,
     * so openTab reaches only a live instance.
     */
    private var savedTracksFragment: SavedTracksFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the same view model instance for this fragment across configuration
        // changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MainFragmentViewModel::class.java)

        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnFragmentStarted(
                parentFragmentManager,
                true,
                SavedTracksFragment::class.java
            )
                .subscribe { fragment ->
                    savedTracksFragment = fragment
                },
            RxFragmentLifecycleCallbacks.getOnFragmentStopped(
                parentFragmentManager,
                true,
                SavedTracksFragment::class.java
            )
                .subscribe {
                    savedTracksFragment = null
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)

        // Passing null removes any insets listener on the navigation view, so it falls back to
        // default inset dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView, null)

        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_library -> {
                    openTab(TabType.LIBRARY)
                }
                R.id.action_my_music -> {
                    openTab(TabType.MY_MUSIC)
                }
                R.id.action_settings -> {
                    openTab(TabType.SETTINGS)
                }
            }
            // Returning true for every item, including unmatched ids, tells the view to mark the
            // tapped item as selected.
            true
        }
        binding.bottomNavigationView.setOnNavigationItemReselectedListener { menuItem ->
        }

        // After a restore, the child manager already holds the tab fragments, so the library tab
        // is only added on a fresh start and is not duplicated.
        if (childFragmentManager.findFragmentById(R.id.library_fragment_container_view) == null) {
            openTab(TabType.LIBRARY)
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the lifecycle subscriptions so they stop writing savedTracksFragment
        // after destruction.
        fragmentLifecycleCompositeDisposable.clear()
        favoritesFragment = null
        favoritesFragmentCompositeDisposable.clear()
        savedTracksFragment = null
    }


    /**
     * Looks up the current fragment in each tab's container, then builds one transaction that
     * shows or adds the chosen tab and hides the others. Leaving the library stops its track
     * preview, and leaving My Music stops record playback.
     */
    private fun openTab(tabType: TabType) {
        val libraryFragment =
            childFragmentManager.findFragmentById(
                R.id.library_fragment_container_view
            ) as GenreListFragment?
        val myMusicFragment =
            childFragmentManager.findFragmentById(
                R.id.my_music_fragment_container_view
            )
        val settingsFragment =
            childFragmentManager.findFragmentById(
                R.id.settings_fragment_container_view
            )

        val transaction = childFragmentManager.beginTransaction()
        // Custom animations only apply to operations added after this call, so it must come before
        // any show, hide or add.
        transaction.setCustomAnimations(
            android.R.animator.fade_in,
            android.R.animator.fade_out,
        )
        when (tabType) {
            TabType.LIBRARY -> {
                if (libraryFragment != null) {
                    transaction.show(libraryFragment)
                } else {
                    // False when there are no arguments or no type key. For example,
                    // TYPE_AFTER_SPLASH (1) gives false and TYPE_AFTER_ONBOARDING (2) gives true.
                    val isFromOnboarding = arguments?.let { args ->
                        args.containsKey(ARG_TYPE)
                            && args.getInt(ARG_TYPE) == TYPE_AFTER_ONBOARDING
                    } ?: false

                    transaction.add(
                        R.id.library_fragment_container_view,
                        GenreListFragment.newInstance(isFromOnboarding)
                    )
                }
                if (myMusicFragment != null) {
                    transaction.hide(myMusicFragment)
                    savedTracksFragment?.stopRecordPlayback()
                    // The banner is hidden only when a My Music fragment exists.
                    Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
                }
                if (settingsFragment != null) {
                    transaction.hide(settingsFragment)
                }
            }
            TabType.MY_MUSIC -> {
                if (libraryFragment != null) {
                    transaction.hide(libraryFragment)
                    libraryFragment.stopTrackPreview()
                }
                if (myMusicFragment != null) {
                    // The banner view id is set before show so the ad goes into this tab's own
                    // banner view. On the first visit, the fragment is only added and no banner
                    // call is made.
                    Appodeal.setBannerViewId(R.id.my_music_appodeal_banner_view)
                    Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
                    transaction.show(myMusicFragment)
                } else {
                    transaction.add(
                        R.id.my_music_fragment_container_view,
                        MyMusicFragment.newInstance()
                    )
                }
                if (settingsFragment != null) {
                    transaction.hide(settingsFragment)
                }
            }
            TabType.SETTINGS -> {
                if (libraryFragment != null) {
                    transaction.hide(libraryFragment)
                    libraryFragment.stopTrackPreview()
                }
                if (myMusicFragment != null) {
                    transaction.hide(myMusicFragment)
                    savedTracksFragment?.stopRecordPlayback()
                }
                if (settingsFragment != null) {
                    Appodeal.setBannerViewId(R.id.settings_appodeal_banner_view)
                    Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
                    transaction.show(settingsFragment)
                } else {
                    transaction.add(
                        R.id.settings_fragment_container_view,
                        SettingsFragment.newInstance()
                    )
                }
            }
        }
        // commit schedules the transaction to run later on the main thread rather than applying it
        // immediately.
        transaction.commit()
    }

    /**
     * One value per bottom navigation item handled in onCreateView.
     */
    private enum class TabType {
        LIBRARY, MY_MUSIC, SETTINGS
    }

}
