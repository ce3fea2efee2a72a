/*
 * Logs throwables by printing the stack trace and, unless disabled, recording them in a Chucker
 * collector. The collector is created lazily from the App instance, shows notifications and keeps
 * entries for one hour.
 */
package androidcommon.extension

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import com.dalrera.medicare.App

val chuckerCollector by lazy { ChuckerCollector(App.getInstance(), true, RetentionManager.Period.ONE_HOUR) }

fun Throwable.logException(showInNotification: Boolean = true, tag: String = "EXCEPTION_TRACKER") {
    if (showInNotification)
        chuckerCollector.onError(tag, this)
    printStackTrace()
}
