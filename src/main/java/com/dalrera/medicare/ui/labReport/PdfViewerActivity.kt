/*
 * Shows one lab or USG report PDF for a sample. The sample id and report type come from the
 * intent, and a background thread asks HomeViewModel for the PDF bytes. Results from both the lab
 * and the USG request are read back only through labReportPdf, whose observer is registered before
 * the fetch starts. Non-empty bytes are written to a file that the PDF view then opens. USG
 * reports also get a button that shows a details dialog filled from Prefs.
 */
package com.dalrera.medicare.ui.labReport

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.Observer
import androidcommon.base.BaseActivity
import com.google.android.material.button.MaterialButton
import com.dalrera.medicare.R
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityPdfViewerBinding
import com.dalrera.medicare.ui.HomeViewModel
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PdfViewerActivity : BaseActivity() {

    /**
     * A missing extra gives 0, which skips the download at the check below.
     */
    private val sampleID by lazy { intent.getIntExtra(sampleId, 0) }

    /**
     * This may be null. Any value other than "lab" in any case, null included, takes the USG fetch
     * branch.
     */
    private val reportType by lazy { intent.getStringExtra(TYPE) }

    private val homeViewModel by viewModel<HomeViewModel>()

    private val binding by lazy { ActivityPdfViewerBinding.inflate(layoutInflater) }

    companion object {

        init {
            // Native code backing the image filters used for brightness and contrast; a host
            // without it still opens the screen.
            try {
                System.loadLibrary("NativeImageProcessor")
            } catch (e: UnsatisfiedLinkError) {
            }
        }

        private const val sampleId = "SAMPLEID"
        private const val TYPE = "TYPE"

        /**
         * Callers must pass a positive sampleID, or the screen shows only its title.
         */
        fun newIntent(context: Context, sampleID: Int, testType: String): Intent {
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra(sampleId, sampleID)
            intent.putExtra(TYPE, testType)
            return intent
        }
    }

    private val prefs by inject<Prefs>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        fileObserver()

        // The match ignores case, so "USG" and "usg" both show the details button.
        if (reportType.equals("usg", true)) {

            binding.btViewDetails.visibility = View.VISIBLE

            binding.toolbar.tvToolbarTitle.text = "USG Report"


        } else {
            binding.toolbar.tvToolbarTitle.text = "Lab Report"
        }

        if (sampleID > 0) {
            showProgress("Downloading Image...")
            // Only the ViewModel request runs on this thread; the result returns through the
            // LiveData observer.
            thread {

                if (reportType.equals("lab", true)) {
                    homeViewModel.getLabReportPdf(sampleID.toString())
                } else {
                    homeViewModel.getUsgReportPdf(sampleID.toString())
                }
            }

        }

        binding.btViewDetails.setOnClickListener {

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            // Back and outside taps do not close it, so only the cancel button dismisses it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_usg_report_details)

            val tvHeading = dialog.findViewById<TextView>(R.id.tvHeading)
            val tvDetails = dialog.findViewById<TextView>(R.id.tvDetails)
            val tvCancel = dialog.findViewById<MaterialButton>(R.id.tvCancel)

            tvHeading.text = prefs.usgHead
            tvDetails.text = prefs.usgDetails

            tvCancel.setOnClickListener { dialog.dismiss() }

            dialog.show()

        }

    }

    private fun fileObserver() {
        homeViewModel.labReportPdf.observe(this, Observer {

            // A null value leaves the progress indicator showing.
            if (it == null) return@Observer

            hideProgress()

            // An empty array hides the progress but leaves the viewer blank.
            if (it.isNotEmpty()) {
                writeBytesAsPdf(it)
            }
        })
    }

    private fun writeBytesAsPdf(bytes: ByteArray) {

        bytes.toString()

        // The file name is fixed, so each report overwrites the previous one.
        val image = File(getExternalFilesDir(null), "temp_report.pdf")

        // use closes the stream before the viewer reads the file.
        FileOutputStream(image).use { os -> os.write(bytes) }

        binding.pdfView.initWithFile(image)

    }

}
