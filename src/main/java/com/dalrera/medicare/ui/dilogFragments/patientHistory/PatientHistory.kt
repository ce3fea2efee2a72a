/*
 * Shows the patient picked in the list screen and lets the user write or edit that patient's
 * history note with a dated entry. initView attaches three observers, then asks HomeViewModel for
 * the patient's history by UHID. A loaded note fills the form and switches the screen into update
 * mode. The update flag and updateId are shared between that observer and the save click, which
 * validates the note and then calls either insert or update. Both results appear in a dialog, and
 * on success the screen closes.
 */
package com.dalrera.medicare.ui.dilogFragments.patientHistory

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidcommon.base.BaseActivity
import androidcommon.extension.showErrorDialog
import androidx.core.content.ContextCompat
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.ActivityPatientHistoryBinding
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import com.hornet.dateconverter.Model
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatientHistory : BaseActivity() {

    /**
     * Decides on save between insert and update; it becomes true only when the server returns a
     * non-empty history, and false otherwise.
     */
    var update = false
    private val homeViewModel: HomeViewModel by viewModel()

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PatientHistory::class.java)
        }
    }

    /**
     * Id of the loaded history record, sent with updates; stays 0 until a history loads.
     */
    var updateId = 0
    /**
     * Read once when the activity is constructed, so it holds whichever patient the list screen
     * had selected at that moment.
     */
    var item: ViewIPDPatient = PatientListActivity.selectedPatient

    private val binding by lazy { ActivityPatientHistoryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()


    }

    private fun initView() {

        binding.toolbar.tvToolbarTitle.text = "Patient History"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        // Observers are attached before the fetch below, so its response reaches them.
        historyFromServerObserver()
        insertHistoryObserver()
        updateHistoryObserver()
        homeViewModel.getPatientHistory(item.UHID)

        // The date field defaults to today's date from the converter, written as dd/mm/yyyy.
        val converter = DateConverter()

        val nepaliDate: Model = converter.todayNepaliDate
        val day = String.format("%02d", nepaliDate.day)
        val month = String.format(
            "%02d",
            nepaliDate.month + 1
        ) // In Nepali calendar, months are zero-indexed like in Gregorian calendar
        val year: Int = nepaliDate.year

        // Day 5 with month field 0 gives "05/01/" followed by the year.
        val formattedDate = "$day/$month/$year"
        binding.etDate.setText(formattedDate)

        // Any edit of the history makes the save button visible again
        binding.etPatientHistory.addTextChangedListener(afterTextChanged = {
            binding.btSave.visibility = View.VISIBLE
        })

        // The date-set callback is a field of this listener, created once and reused by every
        // picker opened from the field.
        binding.etDate.setOnClickListener(object : View.OnClickListener {
            var date =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    binding.etDate.setText(
                        "${String.format("%02d", dayOfMonth)}/${String.format("%02d", monthOfYear + 1)}/${year}"
                    )
                }

            override fun onClick(v: View) {
                val dpd: DatePickerDialog = DatePickerDialog.newInstance(date)
                dpd.setVersion(DatePickerDialog.Version.VERSION_1)
                dpd.setAccentColor(ContextCompat.getColor(this@PatientHistory, R.color.primary_color))

                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
        })

        binding.tvAddress.text = "Address: ${item.address}"
        binding.tvAge.text = "Age: ${item.age} (${item.ageType})"
        binding.tvFullName.text = "${item.fname} ${item.mname} ${item.lname}"
        binding.tvSex.text = "Sex: ${item.sex}"
        binding.tvSr.text = "Sr. : ${item.srNo}"
        binding.tvUHID.text = "UHID : ${item.UHID}"


        binding.btSave.setOnClickListener {
            // The text is trimmed first, so input made only of spaces counts as empty.
            if (binding.etPatientHistory.text.toString().trim().isEmpty()
            ) {
                binding.tiPatientHistory.error = "patient history can't be empty"
            } else if (binding.etPatientHistory.text.toString().trim().length < 5) {
                binding.tiPatientHistory.error = "patient history requires more then 5 characters"
            } else {
                binding.tiPatientHistory.error = null
                if (update) {
                    // Update mode also sends updateId from the loaded record, along with the
                    // trimmed note and date text.
                    homeViewModel.updatePatientHistory(
                        item.UHID, item.regno,
                        binding.etPatientHistory.text.toString().trim(), this,
                        binding.etDate.text.toString().trim(),updateId
                    )
                } else {
                    homeViewModel.insertPatientHistory(
                        item.UHID, item.regno,
                        binding.etPatientHistory.text.toString().trim(), this,
                        binding.etDate.text.toString().trim()
                    )
                }
            }
        }
    }

    private fun historyFromServerObserver() {
        // Null values are skipped, and the status is compared ignoring case.
        homeViewModel.getPatientHistory.observe(this) { it ->
            if (it == null) {
                return@observe
            }
            if (it.status.equals("success", true)) {
                val patientHistory = it.tblPatient
                if (patientHistory != null && patientHistory.historyDetail.isNotEmpty()) {
                    binding.etPatientHistory.setText(patientHistory.historyDetail)

                    try {
                        // Keeps the part of entryDateTime before the first space, splits it on
                        // "-", and passes the three pieces in order to getNepaliDate. Any parse or
                        // index failure is swallowed and leaves the date field as it was.
                        val s = patientHistory.entryDateTime.split(" ")[0]
                        val converter = DateConverter()

                        val date = converter.getNepaliDate(  s.split("-")[0].toInt(),s.split("-")[1].toInt(),   s.split("-")[2].toInt())
                        val day = String.format("%02d", date.day)
                        val month = String.format(
                            "%02d",
                            date.month + 1
                        ) // In Nepali calendar, months are zero-indexed like in Gregorian calendar
                        val year: Int = date.year
                        val formattedDate = "$day/$month/$year"
                        binding.etDate.setText(formattedDate)
                    } catch (e: Exception) {
                    }



                    // The button is hidden after setText on purpose: setText fires the text
                    // watcher, which would show it again. Only a later user edit brings the button
                    // back.
                    binding.btSave.text = "UPDATE"
                    binding.btSave.visibility = View.GONE
                    update = true
                    // The saved id is what updatePatientHistory receives on the next save.
                    updateId = patientHistory.hisID
                } else {
                    update = false
                }
            } else {
                update = false
            }
        }
    }

    private fun insertHistoryObserver() {
        // On success, closing the dialog runs onBackPressed and leaves the screen; on failure, the
        // user stays on the form to try again.
        homeViewModel.insertPatientHistory.observe(this) { it ->
            if (it == null) {
                return@observe
            }
            if (it.status.equals("success", true)) {

                showErrorDialog(
                    it.message,
                    "OK",
                    "Success",
                    R.drawable.ic_success_for_dialog,
                    Color.GREEN
                ) {
                    onBackPressed()
                }


            } else {
                showErrorDialog(
                    it.message,
                    "Try Again",
                    "Error",
                    R.drawable.ic_error_for_dilog,
                    Color.RED
                )
            }
        }
    }

    private fun updateHistoryObserver() {
        // Handled the same way as insert results.
        homeViewModel.updatePatientHistory.observe(this) { it ->
            if (it == null) {
                return@observe
            }
            if (it.status.equals("success", true)) {

                showErrorDialog(
                    it.message,
                    "OK",
                    "Success",
                    R.drawable.ic_success_for_dialog,
                    Color.GREEN
                ) {
                    onBackPressed()
                }


            } else {
                showErrorDialog(
                    it.message,
                    "Try Again",
                    "Error",
                    R.drawable.ic_error_for_dilog,
                    Color.RED
                )
            }
        }
    }


}
