// Stand-in for zomato photofilters, which no registry serves: adds brightness to every channel.
package com.zomato.photofilters.imageprocessors.subfilters

import com.zomato.photofilters.imageprocessors.SubFilter

class BrightnessSubFilter(private val brightness: Int) : SubFilter {
    override fun process(channel: Int) = (channel + brightness).coerceIn(0, 255)
}
