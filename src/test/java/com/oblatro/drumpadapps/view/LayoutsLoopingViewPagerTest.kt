/*
 * Checks LoopingViewPager's auto-paging on a Robolectric main looper whose clock only moves when
 * the test idles it. After startScroll with a 1000 ms interval, the page advances exactly on each
 * interval and wraps from the last of three pages to the first. It stays put after stopScroll, and
 * a down/up touch emits one value on onClick. Pages is a minimal PagerAdapter whose pages are
 * empty views that serve as their own keys.
 */
package com.oblatro.drumpadapps.view

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.oblatro.drumpadapps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsLoopingViewPagerTest {

    /**
     * Each page view is added to the container and returned as its own key, which isViewFromObject
     * matches by identity.
     */
    private class Pages(private val count: Int) : PagerAdapter() {
        override fun getCount() = count
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    @Test
    fun pagesEveryIntervalWrapsAroundStopsAndReportsTaps() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity's views are created with the app theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val pager = LoopingViewPager(activity)
        activity.setContentView(pager)
        pager.adapter = Pages(3)
        pager.setInterVal(1000L)
        val looper = shadowOf(Looper.getMainLooper())
        // Subscribed before any touch so the tap below is recorded.
        val taps = pager.onClick.test()

        pager.startScroll()
        // At 999 ms the first step is not due yet; one more millisecond brings page 1.
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(0, pager.currentPage)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, pager.currentPage)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(2, pager.currentPage)
        looper.idleFor(Duration.ofMillis(1000))
        // The third page wraps round to the first.
        assertEquals(0, pager.currentPage)

        pager.stopScroll()
        // Five intervals pass with no page change after stopScroll.
        looper.idleFor(Duration.ofMillis(5000))
        assertEquals(0, pager.currentPage)

        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms apart at (10, 10), with no movement, make one tap.
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        taps.assertValueCount(1)
    }
}
