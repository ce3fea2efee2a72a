/*
 * Feeds a ViewPager one zoomable PhotoView page per bitmap in the list. instantiateItem inflates
 * the page, saves its bitmap as a PNG file and loads the image from that file's path. The page
 * layout itself is returned as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.dalrera.medicare.ui.drawActivity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.dalrera.medicare.R
import java.io.File
import java.io.FileOutputStream

class ViewPagerAdapter(
    private val mContext: Context,
    private val mListData: List<Bitmap>
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mListData.size
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        val layout: ViewGroup =
            inflater.inflate(R.layout.item_image_view, container, false) as ViewGroup
        val ivImageFile = layout.findViewById<PhotoView>(R.id.ivImageFile)
        // The bitmap is written to a temporary file and shown from its path
        val f = File(mContext.getExternalFilesDir(null), "temp.png")
        FileOutputStream(f).use {
            // PNG is lossless, so the quality value 100 has no effect.
            mListData[position].compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        ivImageFile.setImageURI(Uri.parse(f.getPath()))
        container.addView(layout)
        return layout
    }
}
