package com.dalrera.medicare.customView

import android.view.View
import android.widget.ImageView
import com.dalrera.medicare.R

fun setParallaxTransformation(
    page: View,
    position: Float
) {
    val imageView: ImageView = page.findViewById(R.id.img)

    when {
        (position < -1) -> { // [-Infinity,-1)
            page.alpha = 1f
        }
        (position <= 1) -> { // [-1,1]
            // Integer division of page.width by 2 drops an odd pixel; a page 1080 wide at position
            // 0.5 shifts the image by -270.
            imageView.translationX = -position * (page.width / 2) //Half the normal speed
        }
        else -> { // (1,+Infinity]
            page.alpha = 1f
        }
    }
}
