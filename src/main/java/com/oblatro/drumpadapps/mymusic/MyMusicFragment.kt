package com.oblatro.drumpadapps.mymusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.appodeal.ads.Appodeal
import com.google.android.material.tabs.TabLayoutMediator
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentMyMusicBinding
import com.oblatro.drumpadapps.di.MyMusicFragmentViewModelFactory
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * My Music tab: purchases, favorites and saved tracks as pages of one pager, and the ad banner
 * while no subscription is active.
 */
class MyMusicFragment : DaggerFragment() {

    @set:Inject
    lateinit var viewModelFactory: MyMusicFragmentViewModelFactory

    private lateinit var viewModel: MyMusicFragmentViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMyMusicBinding? = null
    private val binding get() = _binding!!

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val resumedCompositeDisposable = CompositeDisposable()

    private val tabTypeList = listOf(
        MyMusicTabType.PURCHASES,
        MyMusicTabType.FAVORITES,
        MyMusicTabType.SAVED_TRACKS
    )

    /**
     * Remembers the chosen tab in the view model, so a recreated view opens on it again.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabType = tabTypeList[position]
            if (tabType == viewModel.selectedTabType) {
                return
            }
            viewModel.selectedTabType = tabType
            when (tabType) {
                MyMusicTabType.FAVORITES -> viewModel.logFavoritesSelected()
                MyMusicTabType.SAVED_TRACKS -> viewModel.logSavedTracksSelected()
                MyMusicTabType.PURCHASES -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[MyMusicFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyMusicBinding.inflate(inflater, container, false)

        val myMusicPagerAdapter = MyMusicPagerAdapter(this)
        myMusicPagerAdapter.setTabTypeList(tabTypeList)
        binding.viewPager.adapter = myMusicPagerAdapter

        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (myMusicPagerAdapter.getTabType(position)) {
                MyMusicTabType.PURCHASES -> "Purchases"
                MyMusicTabType.FAVORITES -> "Favorites"
                MyMusicTabType.SAVED_TRACKS -> "Saved tracks"
                null -> null
            }
        }.also { it.attach() }

        // The first view shows the first tab; a recreated one the tab chosen before.
        val selectedTabType = viewModel.selectedTabType ?: tabTypeList.first()
        viewModel.selectedTabType = selectedTabType
        binding.viewPager.setCurrentItem(tabTypeList.indexOf(selectedTabType), false)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)

        // Registers the banner view id before the layout is shown, so the later show calls have a
        // view to fill.
        Appodeal.setBannerViewId(R.id.my_music_appodeal_banner_view)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenOpen()

        resumedCompositeDisposable.addAll(
            viewModel.subscriptionActive
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adjustAdBanner(it) }
        )
    }

    override fun onPause() {
        super.onPause()

        resumedCompositeDisposable.clear()
        Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    /**
     * The banner and its frame are shown only without an active subscription, and only while this
     * tab is visible.
     */
    private fun adjustAdBanner(subscriptionActive: Boolean) {
        if (subscriptionActive) {
            binding.bannerDelimeterView.visibility = View.GONE
            binding.emptyAdImageView.visibility = View.GONE
            binding.myMusicAppodealBannerView.visibility = View.GONE
            Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
        } else {
            binding.bannerDelimeterView.visibility = View.VISIBLE
            binding.emptyAdImageView.visibility = View.VISIBLE
            binding.myMusicAppodealBannerView.visibility = View.VISIBLE
            if (!isHidden) {
                Appodeal.show(requireActivity(), Appodeal.BANNER_VIEW)
            }
        }
    }

    companion object {
        fun newInstance(): MyMusicFragment {
            return MyMusicFragment()
        }
    }
}
