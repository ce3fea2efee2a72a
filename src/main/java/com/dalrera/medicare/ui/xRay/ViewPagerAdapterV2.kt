/*
 * Pager adapter that builds one page per bitmap, with a zoomable image and a settings bar holding
 * brightness and contrast sliders. A button on the page shows or hides that bar. Each slider
 * change filters a fresh copy of the page's original bitmap, shows the result and restores the
 * zoom scale read when the page was built. Because every change starts from the original, the two
 * sliders do not combine: the image reflects only the slider moved last. The inflated layout
 * serves as the page key that destroyItem and isViewFromObject receive back.
 */
package com.dalrera.medicare.ui.xRay

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.dalrera.medicare.R
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter

/**
 * The list order is the page order, and getCount returns its size.
 */
class ViewPagerAdapterV2(private val mContext: Context, private val mListData: List<Bitmap>) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        val layout = inflater.inflate(R.layout.item_xray_image_view, container, false) as ViewGroup
        val ivImageFile: PhotoView = layout.findViewById(R.id.ivImageFile)
        val ivSetting = layout.findViewById<ImageButton>(R.id.ivSetting)
        // Holds the bar state for this page only, and false means the next tap shows the bar.
        var v = false
        val ll = layout.findViewById<LinearLayout>(R.id.llSettingBar)
        val sbContras = layout.findViewById<SeekBar>(R.id.sbContras)
        val sbBrightness = layout.findViewById<SeekBar>(R.id.sbBrightness)
        val originalBitmap = mListData[position]
        ivImageFile.setImageBitmap(originalBitmap)
        // Read once after the original bitmap is set, then reapplied after every filtered bitmap
        // so a slider move keeps this zoom level.
        val scale = ivImageFile.scale
        ivSetting.setOnClickListener {
            if (v) {
                ll!!.visibility = View.GONE
                v = false
            } else {
                ll!!.visibility = View.VISIBLE
                v = true
            }
        }

        sbBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Works on a new mutable ARGB_8888 copy, so the original bitmap is never changed
                // and earlier moves do not stack.
                val finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val myFilter = Filter()
                // The slider progress is passed unchanged as the brightness amount.
                myFilter.addSubFilter(BrightnessSubFilter(progress))
                ivImageFile.setImageBitmap(myFilter.processFilter(finalBitmap));
                ivImageFile.setScale(scale)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        sbContras.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val finalBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val myFilter = Filter()
                // Progress is scaled by 0.02, so 50 gives a contrast of 1.0 and 100 gives 2.0.
                myFilter.addSubFilter(ContrastSubFilter(progress * .01f * 2))
                ivImageFile.setImageBitmap(myFilter.processFilter(finalBitmap));
                ivImageFile.setScale(scale)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The returned layout is the key that isViewFromObject compares against and that
        // destroyItem later removes.
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem always returns the inflated layout view.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mListData.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
