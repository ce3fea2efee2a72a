/*
 * Records vital signs for the patient picked in PatientListActivity and lists those already
 * recorded. It loads the vital-sign names into the drop-down and loads the patient's records, with
 * all three observers registered before either request starts. A valid add goes through
 * homeViewModel.addVitalReport. On success it clears the value field and requests the records
 * again, and vitalRecordsObserver puts the new list into the adapter.
 */
package com.dalrera.medicare.ui.vitals

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ArrayAdapter
import androidcommon.base.BaseActivity
import androidcommon.extension.showErrorDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrera.medicare.R
import com.dalrera.medicare.adapters.PatientVitalRecordsListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityVitalsBinding
import com.dalrera.medicare.domain.dbmodel.TblPatientVitalRecords
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Records a vital sign of the patient picked in PatientListActivity and lists those recorded.
 */
class VitalsActivity : BaseActivity() {

    private val binding by lazy { ActivityVitalsBinding.inflate(layoutInflater) }
    private val homeViewModel: HomeViewModel by viewModel()
    private val prefs: Prefs by inject()
    /**
     * Read from the static field once, when the activity is constructed, so it must be set before
     * the screen is opened; a later selection does not change this screen.
     */
    private val item: ViewIPDPatient = PatientListActivity.selectedPatient
    private val vitalRecordsAdapter = PatientVitalRecordsListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text = "Vitals"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        // Null name parts are dropped rather than printed.
        binding.tvFullName.text = listOfNotNull(item.fname, item.mname, item.lname).joinToString(" ")
        binding.tvAddress.text = "Address: ${item.address}"
        binding.tvAge.text = "Age: ${item.age} (${item.ageType})"
        binding.tvSex.text = "Sex: ${item.sex}"
        binding.tvSr.text = "Sr. : ${item.srNo}"
        binding.tvUHID.text = "UHID : ${item.UHID}"

        // One span, so the records appear as a single column.
        binding.rvVitalRecords.layoutManager = GridLayoutManager(this, 1)
        binding.rvVitalRecords.adapter = vitalRecordsAdapter

        vitalSignsObserver()
        vitalRecordsObserver()
        addVitalsObserver()
        homeViewModel.getVitalSignsList()
        homeViewModel.getPatientVitalRecords(item.UHID)

        // The date is a Nepali one, dd/MM/yyyy, today's until another is picked.
        val today = DateConverter().todayNepaliDate
        // The month gets +1 here and in the picker below, so both write the field in the same
        // form: day 5 and month 2 give "05/03/" and then the year.
        binding.etDate.setText(String.format("%02d/%02d/%d", today.day, today.month + 1, today.year))
        binding.etDate.setOnClickListener {
            val dpd = DatePickerDialog.newInstance { _, year, monthOfYear, dayOfMonth ->
                binding.etDate.setText(String.format("%02d/%02d/%d", dayOfMonth, monthOfYear + 1, year))
            }
            dpd.setAccentColor(ContextCompat.getColor(this, R.color.primary_color))
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }
        binding.etTime.setOnClickListener {
            val now = Calendar.getInstance()
            // A 24-hour picker opened at the current time, writing HH:mm, so 9 and 5 become
            // "09:05". The field stays empty until a time is picked, so validation refuses an add
            // until then.
            TimePickerDialog(this, R.style.DialogTheme, { _, hourOfDay, minute ->
                binding.etTime.setText(String.format("%02d:%02d", hourOfDay, minute))
            }, now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], true).show()
        }

        binding.btAdd.setOnClickListener { validateData() }
    }

    private fun validateData() {
        // All errors are cleared first, so only the field found now is marked.
        binding.tiVitalSign.error = null
        binding.tiVital.error = null
        binding.tiDate.error = null
        binding.tiTime.error = null
        // Stops at the first blank field, in the order sign, value, date, time; only when all four
        // are filled does it send.
        when {
            binding.etVitalSign.text.isNullOrBlank() -> binding.tiVitalSign.error = "Vital sign is required"
            binding.etVital.text.isNullOrBlank() -> binding.tiVital.error = "Value is required"
            binding.etDate.text.isNullOrBlank() -> binding.tiDate.error = "Date is required"
            binding.etTime.text.isNullOrBlank() -> binding.tiTime.error = "Time is required"
            else -> {
                showProgress()
                // Only the value is trimmed. The recorder is the logged-in user's prefs.userName,
                // and the record is sent together with the UHID.
                homeViewModel.addVitalReport(
                    item.UHID,
                    TblPatientVitalRecords(
                        null,
                        binding.etVitalSign.text.toString(),
                        binding.etVital.text.toString().trim(),
                        item.regno,
                        item.UHID,
                        null,
                        binding.etDate.text.toString(),
                        binding.etTime.text.toString(),
                        null,
                        prefs.userName
                    )
                )
            }
        }
    }

    private fun vitalSignsObserver() {
        homeViewModel.vitalSignsList.observe(this) { response ->
            val signs = response?.tblVitalSigns ?: return@observe
            binding.etVitalSign.setAdapter(
                ArrayAdapter(this, android.R.layout.simple_list_item_1, signs.map { it.vitalSign })
            )
            // A tap opens the whole list without the user having to type first.
            binding.etVitalSign.setOnClickListener { binding.etVitalSign.showDropDown() }
        }
    }

    private fun vitalRecordsObserver() {
        homeViewModel.patientVitalRecordsList.observe(this) { response ->
            if (response != null && response.status.equals("success", true)) {
                // A null or non-success response keeps the shown records; a success with a null
                // list clears them.
                vitalRecordsAdapter.setItems(response.tblVitalRecords.orEmpty())
            }
        }
    }

    private fun addVitalsObserver() {
        homeViewModel.addVitals.observe(this) { response ->
            response ?: return@observe
            hideProgress()
            if (response.status.equals("success", true)) {
                // Only the value is cleared; the sign, date and time stay for the next entry.
                binding.etVital.setText("")
                homeViewModel.getPatientVitalRecords(item.UHID)
                // The same dialog as for errors, shown with the success icon and green.
                showErrorDialog(response.message, "OK", "Success", R.drawable.ic_success_for_dialog, Color.GREEN)
            } else {
                showErrorDialog(response.message, "Try Again", "Error", R.drawable.ic_error_for_dilog, Color.RED)
            }
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, VitalsActivity::class.java)
    }
}
