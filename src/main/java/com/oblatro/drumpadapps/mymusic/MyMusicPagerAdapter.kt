/*
 * Feeds a ViewPager2 with one page per tab type, in the order given to setTabTypeList. Each page's
 * fragment is chosen from its tab type, and callers can map a page index back to its type.
 */
package com.oblatro.drumpadapps.mymusic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment
import com.oblatro.drumpadapps.mymusic.purchases.PurchasedTrackListFragment
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment

class MyMusicPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val myMusicTabTypeList = mutableListOf<MyMusicTabType>()

    /**
     * Replaces the whole list and refreshes every page. The elements are copied in, so later
     * changes to the caller's list do not reach the pager.
     */
    fun setTabTypeList(myMusicTabTypeList: List<MyMusicTabType>) {
        this.myMusicTabTypeList.clear()
        this.myMusicTabTypeList.addAll(myMusicTabTypeList)
        notifyDataSetChanged()
    }

    /**
     * Returns null for an index outside the list instead of throwing.
     */
    fun getTabType(position: Int): MyMusicTabType? {
        return myMusicTabTypeList.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return myMusicTabTypeList.size
    }

    /**
     * Unlike getTabType, an out-of-range position throws here.
     */
    override fun createFragment(position: Int): Fragment {
        return when (myMusicTabTypeList[position]) {
            MyMusicTabType.PURCHASES -> PurchasedTrackListFragment.newInstance()
            MyMusicTabType.FAVORITES -> FavoritesFragment.newInstance()
            MyMusicTabType.SAVED_TRACKS -> SavedTracksFragment.newInstance()
        }
    }

}
