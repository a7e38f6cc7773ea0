/*
 * Keeps its own copy of the banners and inflates one picture page at a time as the ViewPager asks.
 * The root view returned by instantiateItem is the page key the pager uses to match, keep or
 * remove pages.
 */
package com.oblatro.drumpadapps.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.oblatro.drumpadapps.databinding.ItemBanner2Binding

/**
 * Pages of the library's banner pager, one picture per banner.
 */
class BannerAdapter2 : PagerAdapter() {

    private val bannerList = mutableListOf<Banner>()

    /**
     * Replaces the banners; every page is rebuilt, since a banner can appear or go away.
     */
    fun setBannerList(bannerList: List<Banner>) {
        // The banners are copied into the adapter's own list, so later edits to the caller's list
        // reach the pager only through another setBannerList call.
        this.bannerList.clear()
        this.bannerList.addAll(bannerList)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return bannerList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemBanner2Binding.inflate(LayoutInflater.from(container.context), container, false)
        binding.bannerImageView.setImageResource(bannerList[position].imageResId)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // The key is the page's own root view, so identity comparison pairs each key with its
        // view.
        return view === item
    }

    override fun getItemPosition(item: Any): Int {
        // Answering POSITION_NONE for every key is what makes notifyDataSetChanged destroy and
        // re-create all pages instead of keeping old pictures.
        return POSITION_NONE
    }
}
