/*
 * Shows the patient picked in PatientListActivity, lists that patient's medication records and
 * lets the user add a new one. On creation it fills the header from the shared selectedPatient,
 * attaches observers to three HomeViewModel LiveData streams and asks for the medication and
 * prescription lists by UHID. Drug names from the prescription response fill the drugs list, which
 * is both the autocomplete source and the whitelist that validateData checks. A valid form becomes
 * a TblPatientMedication sent through the view model. A successful add reloads the medication list
 * and clears the form.
 */
package com.dalrera.medicare.ui.medication

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidcommon.base.BaseActivity
import androidcommon.extension.showErrorDialog
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.content.ContextCompat
import com.dalrera.medicare.R
import com.dalrera.medicare.adapters.PatientMedicationListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityPatientMedicationBinding
import com.dalrera.medicare.domain.dbmodel.TblPatientMedication
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import com.hornet.dateconverter.DatePicker.DatePickerDialog.OnDateSetListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class PatientMedicationActivity : BaseActivity() {

    companion object {
        /**
         * The intent carries no extras, because the patient is read from the static
         * PatientListActivity.selectedPatient.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, PatientMedicationActivity::class.java)
    }

    private val binding by lazy { ActivityPatientMedicationBinding.inflate(layoutInflater) }
    private lateinit var patientMedicationListAdapter: PatientMedicationListAdapter
    private val prefs: Prefs by inject()
    /**
     * Read once when the activity is constructed, while the header fields read selectedPatient
     * directly, so both must point at the same patient.
     */
    var item: ViewIPDPatient = PatientListActivity.selectedPatient
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Appended to by the prescription observer and never cleared, and its entries may be null.
     */
    private val drugs = arrayListOf<String?>()
    /**
     * Tracks whether clForm is shown, and it is flipped only by the topTitle click.
     */
    var addPrescriptionExpanded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.toolbar.tvToolbarTitle.text = "Patient Medication"
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvFullName.text = HtmlCompat.fromHtml(
            "${PatientListActivity.selectedPatient.fname} ${PatientListActivity.selectedPatient.mname} ${PatientListActivity.selectedPatient.lname}",
            0
        )
        binding.tvAddress.text = HtmlCompat.fromHtml(
            "<b>Address: </b>${PatientListActivity.selectedPatient.address}",
            0
        )
        binding.tvSr.text = HtmlCompat.fromHtml(
            "<b>Sr.: </b>${PatientListActivity.selectedPatient.srNo}",
            0
        )
        binding.tvUHID.text = HtmlCompat.fromHtml(
            "<b>UHID: </b>${PatientListActivity.selectedPatient.UHID}",
            0
        )
        binding.tvSex.text = HtmlCompat.fromHtml(
            "<b>Sex: </b>${PatientListActivity.selectedPatient.sex}",
            0
        )
        binding.tvAge.text = HtmlCompat.fromHtml(
            "<b>Age: </b>${PatientListActivity.selectedPatient.age} (${PatientListActivity.selectedPatient.ageType})",
            0
        )

        // Shown once here and hidden by whichever observer first receives a non-null response.
        showProgress()
        listFromServerObserver()
        homeViewModel.getMedicationList(item.UHID)
        homeViewModel.getPatientPrescriptionList(item.UHID)

        binding.topTitle.setOnClickListener { view: View? ->
            if (addPrescriptionExpanded) {
                addPrescriptionExpanded = false
                binding.clForm.visibility = View.GONE
                // Each toggle turns the arrow by 180 degrees, so it alternates between its two
                // orientations.
                binding.ivArrow.rotationX = binding.ivArrow.rotationX - 180f
            } else {
                addPrescriptionExpanded = true
                binding.clForm.visibility = View.VISIBLE
                binding.ivArrow.rotationX = binding.ivArrow.rotationX + 180f
            }
        }

        binding.etDate.setOnClickListener(object : View.OnClickListener {
            // monthOfYear is zero-based, so a pick of day 5, month index 2, year 2024 is written
            // as "05/03/2024", the dd/MM/yyyy form that validateData splits.
            var date = OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val day = String.format("%02d", dayOfMonth)
                val month = String.format("%02d", monthOfYear + 1)
                binding.etDate.setText("$day/$month/$year")
            }

            override fun onClick(v: View) {
                val dpd = DatePickerDialog.newInstance(
                    date
                )
                dpd.setVersion(DatePickerDialog.Version.VERSION_1)
                dpd.setAccentColor(ContextCompat.getColor(this@PatientMedicationActivity, R.color.primary_color))
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
        })

        // The initial hour and minute are the time when initView ran, not when the dialog is later
        // opened.
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        val minute = c[Calendar.MINUTE]
        val dialog: TimePickerDialog = TimePickerDialog(
            this,
            R.style.DialogTheme,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                // Convert the 24-hour pick into 12-hour form with AM/PM
                var hours = selectedHour
                var am = "AM"
                if (selectedHour >= 12) {
                    am = "PM"
                }
                // Hour 0 becomes 12 AM, hour 12 stays 12 PM, and 13:05 becomes "01:05:00 PM", with
                // the seconds always fixed at 00.
                if (selectedHour > 12) {
                    hours = selectedHour - 12
                } else if (selectedHour == 0) {
                    hours = 12
                }
                binding.etTime.setText("" + String.format("%02d:%02d", hours, selectedMinute) + ":00 " + am)
            },
            hour,
            minute,
            false
        )

        binding.etTime.setOnClickListener {
            dialog.show()
        }
    }

    /**
     * Takes a View so it can serve as a click handler, but it only delegates to validateData.
     */
    fun btAddClicked(view: View) {
        validateData()
    }

    /**
     * Fields are checked in order and only the first failure is reported, and each failing branch
     * clears the errors of the fields checked before it.
     */
    private fun validateData() {
        if (binding.etDrug.text.isNullOrBlank()) {
            binding.tiDrug.error = "Drug is required"
        } else if (!drugs.contains(binding.etDrug.text.toString())) {
            binding.tiDrug.error = "Drug name is not in a list"
        } else if (binding.etDate.text.isNullOrBlank()) {
            binding.tiDate.error = "Date is required"
            binding.tiDrug.error = null
        } else if (binding.etTime.text.isNullOrBlank()) {
            binding.tiTime.error = "Time is required"
            binding.tiDrug.error = null
            binding.tiDate.error = null
        } else {
            binding.tiDrug.error = null
            binding.tiDate.error = null
            binding.tiTime.error = null
            // etDate holds dd/MM/yyyy; it is converted to an English date
            var dateConverter = DateConverter()
            // Relies on the dd/MM/yyyy text from the date listener, so indexes 2, 1 and 0 give the
            // year, month and day passed to getEnglishDate.
            var date = binding.etDate.text.toString().split("/")
            var engDate = dateConverter.getEnglishDate(
                date[2].toInt(),
                date[1].toInt(),
                date[0].toInt()
            )
            // The converted date is built with month + 1 and no padding, so year 2024, month 0 and
            // day 7 gives "2024-1-7". The raw date and time texts are sent as well, and the user
            // name carries an "-android" suffix.
            val medication = TblPatientMedication(
                null, item.UHID,
                item.regno, binding.etDrug.text.toString(),
                "${engDate.year}-${engDate.month + 1}-${engDate.day}",
                binding.etDate.text.toString(), binding.etTime.text.toString(),
                "${prefs.userName}-android", null
            )
            // No progress is shown for the add, although its response observer still calls
            // hideProgress.
            homeViewModel.addPatientMedication(medication)
        }
    }


    private fun listFromServerObserver() {
        homeViewModel.medicationList.observe(this) { response ->
            if (response == null) return@observe

            hideProgress()
            if (response.status.equals("success", true)) {

                // A successful but empty response leaves the list's visibility as it was, while a
                // non-empty one builds a new adapter each time.
                if (!response.tblPatientMedication.isNullOrEmpty()) {
                    binding.list.visibility = View.VISIBLE
                    patientMedicationListAdapter = PatientMedicationListAdapter()
                    patientMedicationListAdapter.setItems(response.tblPatientMedication)
                    binding.rvPrescriptionList.layoutManager =
                        GridLayoutManager(this, 1)
                    binding.rvPrescriptionList.adapter = patientMedicationListAdapter
                }

            } else {
                // Hidden only when the status is not "success", compared case-insensitively.
                binding.list.visibility = View.GONE
            }
        }
        homeViewModel.patientPrescriptionList.observe(this) { response ->
            if (response == null) return@observe

            hideProgress()
            when (response.status.equals("success", true)) {
                true -> {
                    if (!response.tblPrescriptionDetail.isNullOrEmpty()) {
                        // Names are appended without clearing drugs first, so repeated responses
                        // add the same names again.
                        for (item in response.tblPrescriptionDetail) {
                            drugs.add(item.drugName)
                        }
                        val adapter =
                            ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, drugs)
                        binding.etDrug.setAdapter(adapter)
                        // A tap shows the full suggestion list without the user typing anything.
                        binding.etDrug.setOnClickListener { binding.etDrug.showDropDown() }
                    }
                }
                else -> {}
            }
        }
        homeViewModel.addPatientMedicationResponse.observe(this) { response ->
            if (response == null) return@observe
            hideProgress()
            if (response.status.equals("Success", true)) {
                // Reloading the medication list fires the first observer, which rebuilds the
                // adapter with the new record.
                homeViewModel.getMedicationList(item.UHID)
                binding.etDrug.setText("")
                binding.etDate.setText("")
                binding.etTime.setText("")
            } else {
                showErrorDialog(
                    message = response.message,
                    label = "Try Again",
                    title = "Error",
                    icon = R.drawable.ic_error_for_dilog,
                    color = Color.RED, isCancellable = false
                ) {
                    // "Try Again" runs validateData on whatever the form holds now, so a
                    // still-valid form is submitted again.
                    validateData()
                }
            }
        }
    }
}
