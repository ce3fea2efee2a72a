/*
 * Shows a patient's prescription files as tabbed pages and offers a pencil button that opens a
 * drawing screen. onCreate registers the observer on homeViewModel.getFile, shows a progress
 * dialog and calls the fetch on a background thread, using the ID, OPD_ID and Table extras written
 * by newIntent. When a non-empty list arrives, the observer builds one MainViewFragment per file,
 * fills the adapter and tab strip, and records the highest page number in tp for the pencil
 * button.
 */
package com.dalrera.medicare.ui.drawActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidcommon.base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrera.medicare.R
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityFileViewBinding
import com.dalrera.medicare.models.PrescriptionFiles
import com.dalrera.medicare.ui.HomeViewModel
import kotlin.concurrent.thread
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ViewFileFragmentAdapter

class FileViewActivity : BaseActivity() {
    private val uhid = "ID"
    /**
     * Falls back to 0 when the extra is missing; opdId below behaves the same.
     */
    private val uhId: Int by lazy {
        intent.getIntExtra(uhid, 0)
    }

    private val opd_id = "OPD_ID"
    private val opdId: Int by lazy {
        intent.getIntExtra(opd_id, 0)
    }

    private val table = "Table"
    private val tableName: String? by lazy {
        intent.getStringExtra(table)
    }
    private val fileDates = "File_Date"
    private val fileDate: String? by lazy {
        intent.getStringExtra(fileDates)
    }

    private val prefs by inject<Prefs>()

    /**
     * Highest page number among loaded files; starts at 1, only grows, and is passed to
     * DrawActivity.
     */
    var tp = 1

    var tabs: ArrayList<PrescriptionFiles> = ArrayList()
    val adapter = ViewFileFragmentAdapter(this)

    private val homeViewModel: HomeViewModel by viewModel()

    private val binding by lazy {
        ActivityFileViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.tvToolbarTitle.setText("File")
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.ivScan.visibility = View.VISIBLE
        binding.toolbar.ivScan.setImageDrawable(this.getDrawable(R.drawable.ic_pencil))
        binding.toolbar.ivScan.setOnClickListener {
            // Open the drawing screen matching the AI setting
            if (prefs.aiEnabled.equals("True")) {
                val intent = DrawActivityV2.newIntent(this, true)
                startActivity(intent)
            } else {
                val intent = DrawActivity.newIntent(this, tp)
                startActivity(intent)
            }
            // The viewer closes after launching either drawing screen, so returning from the
            // drawing screen skips this one.
            finish()
        }

        fileObserver()
        showProgress("Downloading Image...")
        thread {
            homeViewModel.getFile(uhId, opdId, tableName)
        }
    }

    private fun fileObserver() {
        this.homeViewModel.getFile.observe(this) { prescriptionFiles ->

            if (prescriptionFiles == null) return@observe
            if (prescriptionFiles.isNotEmpty()) {
                tabs.clear()
                tabs.addAll(prescriptionFiles)
                for (district in prescriptionFiles) {
                    // Files with pages 1, 3 and 2 leave tp at 3; files without a page leave it
                    // unchanged.
                    if (district.page != null && district.page!! > tp) tp = district.page!!
                    val fragment = MainViewFragment().newInstance(district)
                    val title = district.fileType
                    // A file with no fileType gets a title such as "Page 2", or "Page null" when
                    // its page is also missing.
                    adapter.addFragment(fragment, title ?: "Page ${district.page}")
                    binding.tabs.addTab(binding.tabs.newTab().setText(district.fileType))
                }
                binding.viewpager.adapter = adapter
                binding.viewpager.setCurrentItem(0)
                // Swiping is turned off, so pages change only through tab taps.
                binding.viewpager.isUserInputEnabled = false
                // The mediator rewrites each tab's text from the adapter titles, so the "Page N"
                // fallback also shows on tabs whose fileType is null.
                TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
                    tab.text = adapter.getTabTitle(position)
                }.attach()
            }
            hideProgress()
        }
    }

    companion object {
        /**
         * These keys must match the constants read in the lazy fields.
         */
        fun newIntent(context: Context, uhids: Int, opdId: Int, tableName: String, fileDate: String): Intent {
            val intent = Intent(context, FileViewActivity::class.java)
            intent.putExtra("ID", uhids)
            intent.putExtra("OPD_ID", opdId)
            intent.putExtra("Table", tableName)
            intent.putExtra("File_Date", fileDate)
            return intent
        }
    }
}
