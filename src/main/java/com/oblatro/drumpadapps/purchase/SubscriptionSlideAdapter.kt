/*
 * Supplies a ViewPager2 with one page fragment per slide, each built from a slide's two resource
 * ids. setSlideList replaces the whole list and refreshes every page. createFragment reads the
 * list by position.
 */
package com.oblatro.drumpadapps.purchase

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubscriptionSlideAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {
    private val slideList = mutableListOf<SubscriptionSlide>()

    fun setSlideList(slideList: List<SubscriptionSlide>) {
        this.slideList.clear()
        this.slideList.addAll(slideList)
        // The list is swapped whole with no per-item diff, so every page is rebound.
        this.notifyDataSetChanged()
    }

    override fun getItemCount() = slideList.size

    override fun createFragment(position: Int): Fragment {
        val subscriptionSlide = slideList[position]

        return SubscriptionSlideFragment.newInstance(
            subscriptionSlide.slideImageResId,
            subscriptionSlide.titleResId
        )
    }
}
