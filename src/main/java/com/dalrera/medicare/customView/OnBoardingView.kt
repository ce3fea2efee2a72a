/*
 * Builds a full-screen first-run screen in code: a ViewPager2 fills the frame and shows one image
 * per drawable in pages, and a button sits over it at the bottom centre. The pager's adapter binds
 * each position to the drawable at the same index. setParallaxTransformation is set as the page
 * transformer, so the image inside each page moves more slowly than the page. Tapping the button
 * hands control to the hosting OnBoardingActivity.
 */
package com.dalrera.medicare.customView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidcommon.base.VBViewHolder
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.OnboardingPageItemBinding
import com.dalrera.medicare.ui.OnBoardingActivity
import com.google.android.material.button.MaterialButton

/**
 * The first-run screen: pictures to swipe through, and a button on to the main screen.
 */
class OnBoardingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * List order is swipe order, and the adapter's item count is this list's size, so adding a
     * drawable adds a page.
     */
    private val pages = listOf(R.drawable.onboarding_one, R.drawable.onboarding_two, R.drawable.onboarding_three)

    init {
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<VBViewHolder<OnboardingPageItemBinding>>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                VBViewHolder(OnboardingPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = pages.size

            override fun onBindViewHolder(holder: VBViewHolder<OnboardingPageItemBinding>, position: Int) =
                holder.binding.img.setImageResource(pages[position])
        }
        pager.setPageTransformer(::setParallaxTransformation)
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val start = MaterialButton(context)
        start.text = "Get started"
        // The context must be an OnBoardingActivity; with any other host this cast throws
        // ClassCastException on tap.
        start.setOnClickListener { (context as OnBoardingActivity).startActivity() }
        addView(start, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
            // Converts 32dp to pixels and truncates; for example, density 2.75 gives 88px.
            bottomMargin = (32 * resources.displayMetrics.density).toInt()
        })
    }
}

fun setParallaxTransformation(
    page: View,
    position: Float
) {
    // Each page layout must hold an ImageView with id img, or this lookup fails for every page.
    val imageView: ImageView = page.findViewById(R.id.img)

    when {
        (position < -1) -> { // [-Infinity,-1)
            page.alpha = 1f
        }
        (position <= 1) -> { // [-1,1]
            // Moves the image against the page by half the page's travel; width 1080 at position
            // 0.5 gives -0.5 * 540 = -270px. Note that page.width / 2 is integer division.
            imageView.translationX = -position * (page.width / 2) //Half the normal speed
        }
        else -> { // (1,+Infinity]
            page.alpha = 1f
        }
    }
}
