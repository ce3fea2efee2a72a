/*
 * Shows the X-ray images for one id in a swipeable pager. onCreate builds the view, attaches the
 * observer and shows a progress message, then starts the fetch on a background thread when the id
 * is above 0. The observer hides the progress and decodes each item of the result into a bitmap.
 * It then gives the list of bitmaps to a new pager adapter.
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
import kotlin.concurrent.thread
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewXRayActivity : BaseActivity() {

    /**
     * Defaults to 0 when the extra is missing, and onCreate starts a download only for values
     * above 0.
     */
    private val xRayId: Int by lazy { intent.getIntExtra(xray, 0) }
    private val homeViewModel: HomeViewModel by viewModel()
    private val binding: ActivityXrayBinding by lazy {
        ActivityXrayBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        init {
            // Native code backing the image filters used for brightness and contrast; a host
            // without it still opens the screen.
            try {
                System.loadLibrary("NativeImageProcessor")
            } catch (e: UnsatisfiedLinkError) {
            }
        }

        private const val xray = "XRayID"
        /**
         * Builds the launch intent, putting the id under the private key that xRayId reads back.
         */
        fun newIntent(context: Context, xrayId: Int): Intent {
            return Intent(context, NewXRayActivity::class.java).apply {
                putExtra(xray, xrayId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text = "File"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        // The observer is attached before the fetch is started, so the result posted by the view
        // model is handled here.
        fileObserver()
        showProgress("Downloading Image...")
        // The id is handed over as a string, and the call runs on a plain background thread
        // instead of the main thread.
        if (xRayId > 0) xRayId.toString().let { xrayId ->
            thread { homeViewModel.getXrayFile(xrayId) }
        }
    }

    private fun fileObserver() {
        homeViewModel.getXrayFile.observe(this) {
            // A null result is ignored, so the progress message stays on screen.
            it ?: return@observe
            hideProgress()
            // An empty result hides the progress but sets no adapter, so the pager stays blank.
            if (it.isNotEmpty()) {
                val listDate: ArrayList<Bitmap> = ArrayList()
                for (bytes in it) {
                    val data = bytes
                    val imageStream = data.inputStream()
                    val theImage = BitmapFactory.decodeStream(imageStream)

                    // A byte array that is not an image decodes to null and gets no page.
                    theImage?.let { listDate.add(it) }
                }
                // Each new result replaces the previous adapter, so the pages rebuild from the
                // first one.
                binding.viewPager.adapter = ViewPagerAdapterV2(this@NewXRayActivity, listDate)
            }
        }
    }
}
