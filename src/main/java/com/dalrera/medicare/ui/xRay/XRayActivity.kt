/*
 * Shows images fetched for an id from the launching intent as pages of a swipeable pager.
 * newIntent stores the id; onCreate registers the observer, shows a progress message and, for ids
 * above zero, asks the view model on a background thread to fetch the files. Each byte array that
 * arrives is decoded to a bitmap, and the bitmaps become the pages.
 */
package com.dalrera.medicare.ui.xRay

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidcommon.base.BaseActivity
import com.dalrera.medicare.databinding.ActivityXrayBinding
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.drawActivity.ViewPagerAdapter
import java.io.ByteArrayInputStream
import java.io.InputStream
import kotlin.concurrent.thread
import org.koin.androidx.viewmodel.ext.android.viewModel

class XRayActivity : BaseActivity() {

    /**
     * A missing extra gives 0, which skips the fetch.
     */
    private val xRayId: Int by lazy { intent.getIntExtra(xray, 0) }

    private val homeViewModel: HomeViewModel by viewModel()

    private val binding: ActivityXrayBinding by lazy {
        ActivityXrayBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.apply {
            tvToolbarTitle.text = "File"
            ivBack.setOnClickListener { onBackPressed() }
        }

        fileObserver()
        showProgress("Downloading Image...")
        if (xRayId > 0) {
            // The result comes back through the observed getXrayFile value, not through this call.
            thread {
                homeViewModel.getXrayFile(xRayId.toString())
            }
        }
    }

    private fun fileObserver() = homeViewModel.getXrayFile.observe(this, {
        // A null value is ignored and leaves the progress message showing.
        if (it == null) return@observe
        hideProgress()
        // An empty list hides progress but sets no adapter.
        if (it.isNotEmpty()) {
            val listDate = ArrayList<Bitmap>()
            it.forEach { bytes ->
                val data = bytes
                val imageStream: InputStream = ByteArrayInputStream(data)
                val theImage = BitmapFactory.decodeStream(imageStream)
                // A payload that cannot be decoded as an image yields null and gets no page.
                theImage?.let { listDate.add(it) }
            }
            binding.viewPager.adapter = ViewPagerAdapter(this, listDate)
        }
    })

    companion object {
        fun newIntent(context: Context, xrayId: Int): Intent {
            return Intent(context, XRayActivity::class.java).apply {
                putExtra(xray, xrayId)
            }
        }

        // Key shared by newIntent and xRayId, so both use the same extra.
        private const val xray = "XRayID"
    }
}
