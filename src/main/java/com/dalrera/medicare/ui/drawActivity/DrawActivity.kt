package com.dalrera.medicare.ui.drawActivity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import androidcommon.base.BaseActivity
import androidcommon.extension.showCustomDialog
import androidcommon.extension.showErrorDialog
import androidx.core.view.isVisible
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.ActivityDrawBinding
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import kotlin.concurrent.thread
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Draws the pages of the selected OPD patient's prescription file, one DrawFragment a page, and
 * saves them all as the file's pages in order.
 */
class DrawActivity : BaseActivity() {

    private val binding by lazy { ActivityDrawBinding.inflate(layoutInflater) }
    private val homeViewModel: HomeViewModel by viewModel()
    private val pages = ArrayList<DrawFragment>()

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * The adapter reads pages live, so a page must be in the list before its insert is
             * notified.
             */
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text = "Prescription"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.toolbar.ivScan.isVisible = true
        binding.toolbar.ivScan.setImageResource(R.drawable.ic_save)

        // Without the extra there is one page. Pages made here exist before the adapter is set, so
        // they need no notify.
        repeat(intent.getIntExtra(PAGES, 1)) { addPage() }
        binding.viewPager.adapter = adapter
        // Swiping would draw; pages change with the buttons.
        binding.viewPager.isUserInputEnabled = false

        binding.btAddPage.setOnClickListener {
            addPage()
            // The new page is the last one. With two pages, the third goes in at index 2.
            adapter.notifyItemInserted(pages.size - 1)
            binding.viewPager.currentItem = pages.size - 1
        }
        // ViewPager2 keeps currentItem between 0 and the last page, so Back on the first page and
        // Next on the last do nothing.
        binding.btBackPage.setOnClickListener { binding.viewPager.currentItem -= 1 }
        binding.btNextPage.setOnClickListener { binding.viewPager.currentItem += 1 }

        saveObserver()
        binding.toolbar.ivScan.setOnClickListener {
            // Drawings are read from the page fragments on this thread, before the save moves off
            // it.
            val drawings = pages.map { it.getData() }
            showProgress("saving files ...")
            val patient = OpdPatientListActivity.selectedPatient
            // The save runs on its own thread. Its result comes back through addPrescriptionFile,
            // which hides the progress.
            thread { homeViewModel.prescriptionFile(drawings, patient.UHID, patient.regno) }
        }
    }

    /** A page for the next page number; every page is kept alive so that save can read it. */
    private fun addPage() {
        // Page numbers start at 1: the first page made gets 1.
        pages.add(DrawFragment.newInstance(pages.size + 1))
        // The limit grows with the list, so every page stays created and getData can read each
        // one.
        binding.viewPager.offscreenPageLimit = pages.size
    }

    private fun saveObserver() {
        homeViewModel.addPrescriptionFile.observe(this) {
            it ?: return@observe
            hideProgress()
            if (it.status.equals("success", true)) {
                // After a successful save, OK leaves the screen.
                showCustomDialog(it.message, true, "ok", onPosClick = { onBackPressed() })
            } else {
                showErrorDialog(it.message, "Try Again", "Error", R.drawable.ic_error_for_dilog, Color.RED)
            }
        }
    }

    companion object {
        private const val PAGES = "PAGES"

        /** The page canvas: the screen's width, and its height in the A-series paper ratio. */
        val width: Int get() = Resources.getSystem().displayMetrics.widthPixels
        /**
         * A screen 1080 px wide gives a page (1080 * 1.414).toInt() = 1527 px tall.
         */
        val height: Int get() = (width * 1.414).toInt()

        /** pages is how many pages the file has, 1 for a new one. */
        fun newIntent(context: Context, pages: Int): Intent =
            Intent(context, DrawActivity::class.java).putExtra(PAGES, pages)
    }
}
