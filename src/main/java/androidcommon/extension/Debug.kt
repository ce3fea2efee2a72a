/*
 * Runs a block only in debug builds; debugOnly also requires the compile-time developerTest flag,
 * which is set to true.
 */
package androidcommon.extension

import com.dalrera.medicare.BuildConfig

const val developerTest = true

fun debugOnly(func: () -> Unit) {
    if (BuildConfig.DEBUG && developerTest)
        func()
}

fun developerTestOnly(func: () -> Unit) {
    if (BuildConfig.DEBUG)
        func()
}
