package com.dalrera.medicare.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager for zoomable pages: a pinch ending inside a page can leave ViewPager with a pointer
 * index it no longer has, which it reports by throwing; that touch is then not intercepted.
 */
class RajeshViewpager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Any IllegalArgumentException from ViewPager's interception gives false, so that touch goes
     * on to the page.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
