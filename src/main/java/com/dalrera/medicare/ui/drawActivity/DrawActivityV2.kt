/*
 * Shows a tabbed drawing screen for prescription pages of the patient picked in
 * OpdPatientListActivity, with one MainDrawFragment per tab in a ViewPager2. In edit mode it first
 * downloads the stored files on a background thread and builds a tab for each one. Otherwise it
 * builds the tabs from the section heads that tabsFromLocalDb emits. The save icon gathers each
 * tab's drawing, or a fallback bitmap, into files and passes them to the view model, whose result
 * opens a success or error dialog. Tab i is matched to editFiles[i] or tabs[i] by position, so
 * every list must keep the same order.
 */
package com.dalrera.medicare.ui.drawActivity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import androidcommon.base.BaseActivity
import androidcommon.extension.loggerE
import androidcommon.extension.showCustomDialog
import androidcommon.extension.showErrorDialog
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.ActivityDrawV2Binding
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.models.PrescriptionFiles
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import kotlin.concurrent.thread
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DynamicFragmentAdapter

class DrawActivityV2 : BaseActivity() {
    private val binding by lazy { ActivityDrawV2Binding.inflate(layoutInflater) }
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Fragments are added in the same order as tabs, so tab index i is adapter fragment i.
     */
    val adapter = DynamicFragmentAdapter(this)
    /**
     * The pages of the latest save; each save tap fills it afresh.
     */
    var files = ArrayList<PrescriptionFiles>()
    /**
     * Section heads from the local database, filled only when not editing; at save, their DSHID is
     * read by tab index.
     */
    var tabs = ArrayList<TblDischargeSumHeads>()

    companion object {
        private const val isEdits: String = "ISEDIT"
        // isEdit reads this flag back once, and a missing extra counts as false, meaning a new
        // prescription.
        fun newIntent(context: Context, isEdit: Boolean) =
            Intent(context, DrawActivityV2::class.java).apply {
                putExtra(isEdits, isEdit)
            }
    }

    private val isEdit by lazy {
        intent.getBooleanExtra(isEdits, false)
    }
    /**
     * Stored files from the download, kept in tab order so that index i gives tab i its DSHID and
     * fallback bitmap.
     */
    var editFiles = ArrayList<PrescriptionFiles>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text = "Prescription's"
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.ivScan.isVisible = true
        binding.toolbar.ivScan.setImageDrawable(getDrawable(R.drawable.ic_save))
        if (isEdit) {
            // The observer is registered before the fetch starts, so it receives the posted result
            // and can hide the progress dialog.
            fileObserver()
            showProgress("Downloading Image...")
            // getFile runs off the main thread, and its result reaches fileObserver, which builds
            // the tabs.
            thread {
            homeViewModel.getFile(OpdPatientListActivity.selectedPatient.UHID,OpdPatientListActivity.selectedPatient.regno,"")}
        } else {
            setDynamicFragmentToTabLayout()
        }
        binding.toolbar.ivScan.setOnClickListener {
            try {
                files.clear()
                // An index past the end of editFiles or tabs throws in both the try and the catch
                // branch, and the outer catch then logs it, so no save is sent.
                for (i in 0 until binding.tabs.tabCount) {
                    try {
                        val fragment = adapter.getFragment(i)
                        files.add(
                            PrescriptionFiles(
                                binding.tabs.getTabAt(i)?.text.toString(),
                                fragment.getData(),
                                OpdPatientListActivity.selectedPatient.UHID,
                                OpdPatientListActivity.selectedPatient.regno,
                                if (isEdit) editFiles[i].DSHID else tabs[i].DSHID,
                                1
                            )
                        )
                    } catch (e: Exception) {
                        // A tab never opened has no drawing, so its stored page is saved again, or the
                        // blank letterhead for a new file
                        files.add(
                            PrescriptionFiles(
                                binding.tabs.getTabAt(i)?.text.toString(),
                                if (isEdit) editFiles[i].file else BitmapFactory.decodeResource(
                                    resources,
                                    R.drawable.letterhead_example
                                ),
                                OpdPatientListActivity.selectedPatient.UHID,
                                OpdPatientListActivity.selectedPatient.regno,
                                if (isEdit) editFiles[i].DSHID else tabs[i].DSHID,
                                1
                            )
                        )
                    }
                }
                // The observer is added on the first save tap only, so a later tap neither stacks a
                // second one nor gets the previous result again.
                if (!homeViewModel.savePrescriptionFile.hasObservers()) saveObserver()
                showProgress("saving files ...")
                homeViewModel.savePrescriptionFiles(files)
            } catch (e: Exception) {
                // Any exception thrown in the loop skips showProgress and savePrescriptionFiles,
                // so nothing is sent for that tap.
                loggerE(e.message.toString())
            }
        }


    }

    private fun saveObserver() {

        homeViewModel.savePrescriptionFile.observe(this) {
            // Null values are skipped, so a dialog opens only for a real save result.
            it ?: return@observe

            hideProgress()
            // The status check ignores case, so "SUCCESS" also counts, and OK on the dialog leaves
            // the screen through onBackPressed.
            if (it.status.equals("success",true)) {

                showCustomDialog(
                    it.message,
                    true,
                    "ok",
                    onPosClick = { onBackPressed() },
                    onNegClick = {}
                )
            } else {
                // On failure the screen stays open, and the next save tap rebuilds files from the
                // current drawings.
                showErrorDialog(
                    it.message, "Try Again", "Error",
                    R.drawable.ic_error_for_dilog, Color.RED
                )
            }

        }
    }

    private fun setDynamicFragmentToTabLayout() {
        homeViewModel.tabsFromLocalDb.observe(this)
        {
            it ?: return@observe
            // An empty list builds no tabs, and a save tap then sends an empty files list.
            if (it.isNotEmpty()) {
                tabs.clear()
                tabs.addAll(it)
                for (item in it) {
                    // A null description gives the adapter an empty title, while the tab itself
                    // gets a null text.
                    adapter.addFragment(MainDrawFragment(), item.DSHeadDescription ?: "")
                    binding.tabs.addTab(binding.tabs.newTab().setText(item.DSHeadDescription))
                }
                binding.viewpager.adapter = adapter
                binding.viewpager.setCurrentItem(0)
                // Swiping is turned off, so the page changes only when a tab is tapped.
                binding.viewpager.isUserInputEnabled = false
                // attach() clears the tabs added above and creates one per adapter page, each
                // titled through getTabTitle.
                TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
                    tab.text = adapter.getTabTitle(position)
                }.attach()
            }
        }
    }

    private fun fileObserver() {
        homeViewModel.getFile.observe(this)
        {
            it ?: return@observe
            if (it.isNotEmpty()) {
                editFiles.clear()
                editFiles.addAll(it)
                for (item in it) {
                    adapter.addFragment(
                        MainDrawFragment().newInstance(
                            item
                        ),
                        item.fileType ?: ""
                    )
                    binding.tabs.addTab(binding.tabs.newTab().setText(item.fileType))
                }
                binding.viewpager.adapter = adapter
                binding.viewpager.setCurrentItem(0)
                binding.viewpager.isUserInputEnabled = false
                TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
                    tab.text = adapter.getTabTitle(position)
                }.attach()
            }
            // Runs for any non-null result, including an empty list, so the progress dialog closes
            // even when no tabs appear.
            hideProgress()

        }
    }
}
