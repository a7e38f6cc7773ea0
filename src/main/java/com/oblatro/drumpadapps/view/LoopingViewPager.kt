package com.oblatro.drumpadapps.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A ViewPager that turns its pages by itself every [setInterVal] milliseconds while scrolling is
 * started, going back to the first page after the last, and reports taps through [onClick].
 */
class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private val onClickSubject = PublishSubject.create<Unit>()

    /**
     * Emits once for each tap on the pager; [currentPage] tells which page was tapped.
     */
    val onClick: Observable<Unit> = onClickSubject

    val currentPage: Int
        get() = currentItem

    private var interval = 5000L
    private var scrolling = false
    private val handler = Handler(Looper.getMainLooper())

    private val pageRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                // The last page wraps round to the first one.
                val next = (currentItem + 1) % count
                setCurrentItem(next, next != 0)
            }
            handler.postDelayed(this, interval)
        }
    }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClickSubject.onNext(Unit)
            return false
        }
    })

    fun setInterVal(interval: Long) {
        this.interval = interval
        if (scrolling) {
            startScroll()
        }
    }

    /**
     * Starts (or restarts) turning the pages; the first turn comes one interval from now.
     */
    fun startScroll() {
        scrolling = true
        handler.removeCallbacks(pageRunnable)
        handler.postDelayed(pageRunnable, interval)
    }

    fun stopScroll() {
        scrolling = false
        handler.removeCallbacks(pageRunnable)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /** A click not made by touch (accessibility) is a tap too. */
    override fun performClick(): Boolean {
        onClickSubject.onNext(Unit)
        return super.performClick()
    }

    override fun onDetachedFromWindow() {
        // A detached pager must not keep turning pages; scrolling resumes when it is attached again.
        handler.removeCallbacks(pageRunnable)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrolling) {
            startScroll()
        }
    }
}
