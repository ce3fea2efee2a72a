// Stand-in for zomato photofilters, which no registry serves: applies its sub-filters to a
// bitmap's pixels, in Kotlin rather than the library's native code.
package com.zomato.photofilters.imageprocessors

import android.graphics.Bitmap

interface SubFilter {
    /** The changed value of one colour channel, 0 to 255. */
    fun process(channel: Int): Int
}

class Filter {
    private val subFilters = ArrayList<SubFilter>()

    fun addSubFilter(subFilter: SubFilter) {
        subFilters.add(subFilter)
    }

    /** Filters bitmap in place, which must be mutable, and returns it. */
    fun processFilter(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            var (r, g, b) = Triple(pixels[i] shr 16 and 0xFF, pixels[i] shr 8 and 0xFF, pixels[i] and 0xFF)
            for (subFilter in subFilters) {
                r = subFilter.process(r)
                g = subFilter.process(g)
                b = subFilter.process(b)
            }
            pixels[i] = (pixels[i] and 0xFF000000.toInt()) or (r shl 16) or (g shl 8) or b
        }
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return bitmap
    }
}
