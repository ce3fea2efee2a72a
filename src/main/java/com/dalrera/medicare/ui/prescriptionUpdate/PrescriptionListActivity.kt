/*
 * Shows one patient's prescriptions in a single-column list, or an empty-state panel when there
 * are none. initView sets the toolbar, attaches the observer, asks HomeViewModel to load
 * prescriptions for the patient's UHID, and wires both add buttons to PrescriptionDetailsActivity
 * with -1 in place of a prescription id. Each result the observer receives builds a new adapter,
 * and tapping a row opens details for that row's UHID and prescID.
 */
package com.dalrera.medicare.ui.prescriptionUpdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidcommon.base.BaseActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrera.medicare.adapters.PrescriptionListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityPrescriptionListBinding
import com.dalrera.medicare.domain.dbmodel.TblDrugList
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionMain
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrescriptionListActivity : BaseActivity() {
    private lateinit var prescriptionListAdapter: PrescriptionListAdapter
    private val homeViewModel: HomeViewModel by viewModel()
    var prescriptionMainList: MutableList<TblPrescriptionMain> = mutableListOf()
    var drugList: MutableList<TblDrugList> = mutableListOf()
    /**
     * Read once when the activity is constructed, from the value held on PatientListActivity, so
     * it is whichever patient was selected before this screen started.
     */
    var item: ViewIPDPatient = PatientListActivity.selectedPatient

    private val binding by lazy {
        ActivityPrescriptionListBinding.inflate(layoutInflater)
    }
    private val prefs: Prefs by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.tvToolbarTitle.text = "Prescription"
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        patientPrescriptionMainListObserver()
        homeViewModel.getPatientPrescriptionMainList(item.UHID)

        listOf(binding.btAdd, binding.btAddNew).forEach { button ->
            button.setOnClickListener { startActivity(PrescriptionDetailsActivity.newIntent(this, item.UHID, -1)) }
        }
    }

    private fun patientPrescriptionMainListObserver() {
        val patientPrescriptionMainList = homeViewModel.patientPrescriptionMainList
        patientPrescriptionMainList.observe(this) {
            // Null emissions are ignored, so whatever the list or empty panel showed before stays
            // on screen.
            if (it != null) {
                if (!it.tblVitalRecords.isNullOrEmpty()) {
                    binding.clEmptyList.visibility = View.GONE
                    // A new adapter is created for every non-empty emission. Inside onItemClick,
                    // `it` is the tapped row and not the outer response.
                    prescriptionListAdapter = PrescriptionListAdapter(
                        onItemClick = {
                            startActivity(PrescriptionDetailsActivity.newIntent(this, it.UHID, it.prescID));
                        },
                    )
                    prescriptionListAdapter.setItems(it.tblVitalRecords)
                    binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, 1)
                    binding.rvPrescriptionList.adapter = prescriptionListAdapter
                } else {
                    // Shown when tblVitalRecords is null or empty.
                    binding.clEmptyList.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the patient is taken from
         * PatientListActivity.selectedPatient instead.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, PrescriptionListActivity::class.java)
            return intent
        }
    }
}
