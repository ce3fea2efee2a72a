/*
 * Writes a message to logcat at debug or error level, under one shared default tag.
 */
package androidcommon.extension

import android.util.Log

fun logger(message: String, tag: String = "MediCare") {
    Log.d(tag, message)
}

fun loggerE(message: String, tag: String = "MediCare") {
    Log.e(tag, message)
}
