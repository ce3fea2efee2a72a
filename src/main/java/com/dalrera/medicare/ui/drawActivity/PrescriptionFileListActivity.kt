/*
 * Lists the prescription files of the patient held in OpdPatientListActivity.selectedPatient and
 * lets the user add new ones. The view model's prescriptionFileList is observed before
 * getPrescriptionFileList is called, so each reply reaches the observer. The observer hides the
 * progress indicator and fills a one-column RecyclerView. Tapping a file opens FileViewActivity
 * for it, and both add buttons open a drawing screen chosen by the prefs AI setting. The fetch is
 * repeated in onResume, so the list reloads whenever the screen returns to the foreground.
 */
package com.dalrera.medicare.ui.drawActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidcommon.base.BaseActivity
import androidcommon.extension.toastS
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrera.medicare.adapters.PrescriptionFileListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityPrescriptionList2Binding
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrescriptionFileListActivity : BaseActivity() {
    private lateinit var prescriptionListAdapter: PrescriptionFileListAdapter
    /**
     * Inflated on first use, which is the setContentView call in onCreate, before any view in the
     * binding is read.
     */
    private val binding: ActivityPrescriptionList2Binding by lazy {
        ActivityPrescriptionList2Binding.inflate(layoutInflater)
    }
    private val homeViewModel: HomeViewModel by viewModel()
    private val prefs: Prefs by inject()

    companion object {
        fun newIntent(context: Context) =
            Intent(context, PrescriptionFileListActivity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text = "Prescription Files"

        listFromServerObserver()
        showProgress()
        toastS(OpdPatientListActivity.selectedPatient.UHID.toString())
        homeViewModel.getPrescriptionFileList(OpdPatientListActivity.selectedPatient.UHID)

        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        listOf(binding.btAdd,binding.btAddNew).forEach {
            it.setOnClickListener {
                // The AI setting decides which drawing screen is opened
                if (prefs.aiEnabled.equals("True")) {
                    startActivity(DrawActivityV2.newIntent(this, false))
                } else {
                    startActivity(DrawActivity.newIntent(this, 1))
                }
            }
        }

    }

    private fun listFromServerObserver() {
        homeViewModel.prescriptionFileList.observe(this) {
            // A null emission is skipped and leaves the progress indicator showing.
            if (it == null) return@observe
            hideProgress()
            // Status is compared ignoring case, so "SUCCESS" also counts; any other status shows
            // the empty-list view.
            if (it.status.equals("success", true) == true) {
                if (!it.tblPatientFiles.isNullOrEmpty()) {
                    binding.clEmptyList.visibility = View.GONE
                    // A new adapter is built for each reply. Inside the click lambda, `it` is the
                    // tapped file, and a null opd_id throws.
                    prescriptionListAdapter = PrescriptionFileListAdapter {
                        startActivity(FileViewActivity.newIntent(
                            this,
                            it.uhid,
                            it.opd_id!!,
                            "tblPrescriptionFile",
                            it.file_date.toString()
                        ))
                    }
                    prescriptionListAdapter.setItems(it.tblPatientFiles!!)
                    // A span count of one lays the files out as a single column.
                    binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, 1)
                    binding.rvPrescriptionList.adapter = prescriptionListAdapter
                }
            } else {
                binding.clEmptyList.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        listFromServerObserver()
        showProgress()
        homeViewModel.getPrescriptionFileList(OpdPatientListActivity.selectedPatient.UHID)
    }


}
