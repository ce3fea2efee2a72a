/*
 * Fades the receiver view in from fully transparent to fully opaque over duration milliseconds,
 * after a 100 ms delay, and keeps it opaque afterwards.
 */
package androidcommon.extension

import android.view.View
import android.view.animation.AlphaAnimation

fun View.fadeInAnimation(duration: Long = 1200) {
    val fadeOut = AlphaAnimation(1F, 0F).apply {
        setDuration(duration)
        setFillAfter(true)
    }
    val fadeIn = AlphaAnimation(0F, 1F).apply {
        setDuration(duration)
        setFillAfter(true)
        setStartOffset(100 + fadeOut.getStartOffset())
    }
    startAnimation(fadeIn)
}
