// Stand-in for zomato photofilters, which no registry serves: scales every channel away from or
// towards mid grey; 1 leaves the image as it is.
package com.zomato.photofilters.imageprocessors.subfilters

import com.zomato.photofilters.imageprocessors.SubFilter

class ContrastSubFilter(private val contrast: Float) : SubFilter {
    override fun process(channel: Int) = ((channel - 128) * contrast + 128).toInt().coerceIn(0, 255)
}
