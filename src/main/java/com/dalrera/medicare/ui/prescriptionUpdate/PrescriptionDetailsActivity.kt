/*
 * Shows one patient's prescription rows, lets the user add rows through a checked form, and sends
 * the whole list to the view model to be saved. initView registers three observers and then asks
 * for the drug list. When the drugs arrive, the drug suggestions are filled and the prescription's
 * saved rows are requested; their arrival builds the list adapter and hides the progress
 * indicator. Added rows go into the shared prescriptionList, and Save is shown only while some row
 * has isNew true. The save result either returns to the patient list or offers a retry, and a
 * signature image comes back from SignatureActivity as an activity result.
 */
package com.dalrera.medicare.ui.prescriptionUpdate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidcommon.base.BaseActivity
import androidcommon.extension.invisible
import androidcommon.extension.showCustomDialog
import androidcommon.extension.showErrorDialog
import androidcommon.extension.toastS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.content.ContextCompat
import com.dalrera.medicare.R
import com.dalrera.medicare.adapters.PrescriptionDetailsListAdapter
import com.dalrera.medicare.databinding.ActivityPrescriptionDetailsBinding
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionDetail
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.SignatureActivity
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrescriptionDetailsActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding : ActivityPrescriptionDetailsBinding by lazy {
        ActivityPrescriptionDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to 0 when the extra is absent, and is only used as text when the saved rows are
     * requested.
     */
    private val uhid : Int by lazy{
        intent.getIntExtra(UHID,0)
    }

    /**
     * Falls back to 0; it is sent with the list request and written into every row added from the
     * form.
     */
    private val prescsId : Int by lazy{
        intent.getIntExtra(PrescId,0)
    }

    private val homeViewModel: HomeViewModel by viewModel()
    private lateinit var prescriptionListAdapter: PrescriptionDetailsListAdapter
    /**
     * Set only by getSignature, from the string the signature screen returns.
     */
    private var myUri : Uri? = null
    /**
     * Holds the server rows first and the rows added here after them; the adapter, the discontinue
     * and remove callbacks, and savePrescription all work from this list.
     */
    var prescriptionList: MutableList<TblPrescriptionDetail> = arrayListOf()
    /**
     * Filled from the drug list, with a null name stored as an empty string; validateData accepts
     * a drug only if its text equals one entry exactly.
     */
    private val drugs = arrayListOf<String>()

    companion object {
        private const val UHID = "UHID"
        private const val PrescId = "PRESC_ID"

        // Writes the extras under the same keys that the lazy uhid and prescsId read back.
        fun newIntent(context: Context, uHID: Int, PrescID: Int): Intent {
            val intent = Intent(context, PrescriptionDetailsActivity::class.java)
            intent.putExtra(UHID, uHID)
            intent.putExtra(PrescId, PrescID)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView(){
        // The observers are attached before getDrugList is called, so the response triggers the
        // chain of drugs, then saved rows, then adapter.
        drugListObserver();prescriptionListObserver();prescriptionSavedObserver()

        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.toolbar.tvToolbarTitle.text = "Prescription Details"

        // Patient details come from PatientListActivity.selectedPatient and are passed through
        // HtmlCompat, so the bold tags in the label strings render.
        binding.tvFullName.text = HtmlCompat.fromHtml(
            "${PatientListActivity.selectedPatient.fname} ${PatientListActivity.selectedPatient.mname} ${PatientListActivity.selectedPatient.lname}",
            HtmlCompat.FROM_HTML_MODE_LEGACY, null, null
        )
        binding.tvAddress.text = HtmlCompat.fromHtml("<b>Address: </b>${PatientListActivity.selectedPatient.address}", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.tvSr.text = HtmlCompat.fromHtml("<b>Sr.: </b>${PatientListActivity.selectedPatient.srNo}", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.tvUHID.text = HtmlCompat.fromHtml("<b>UHID: </b>${PatientListActivity.selectedPatient.UHID}", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.tvSex.text = HtmlCompat.fromHtml("<b>Sex: </b>${PatientListActivity.selectedPatient.sex}", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.tvAge.text = HtmlCompat.fromHtml("<b>Age: </b>${PatientListActivity.selectedPatient.age} (${PatientListActivity.selectedPatient.ageType})", HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        // This indicator is hidden only in prescriptionListObserver, after the saved rows arrive.
        showProgress()
        homeViewModel.getDrugList()

        // Each tap flips the flag and the form, and turns the arrow by 180 degrees in the opposite
        // direction, so two taps bring it back to where it started.
        binding.topTitle.setOnClickListener {
            if(addPrescriptionExpanded){
                addPrescriptionExpanded = false
                binding.clForm.visibility = View.GONE
                binding.ivArrow.rotationX -= 180f
            }else{
                addPrescriptionExpanded = true
                binding.clForm.visibility = View.VISIBLE
                binding.ivArrow.rotationX += 180f
            }
        }
        binding.etStartDate.setOnClickListener(object : View.OnClickListener {
            // The picker's month is shifted by one and both day and month are padded to two
            // digits; for example, dayOfMonth 5 and monthOfYear 2 give "05/03/" followed by the
            // year.
            var date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                binding.etStartDate.setText("${String.format("%02d",dayOfMonth)}/${String.format("%02d",monthOfYear+1)}/$year")
            }
            override fun onClick(v: View) {
                val dpd = DatePickerDialog.newInstance(date)
                dpd.version = DatePickerDialog.Version.VERSION_1
                dpd.setAccentColor(ContextCompat.getColor(this@PrescriptionDetailsActivity, R.color.primary_color))
                dpd.show(supportFragmentManager, "Datepickerdialog1")
            }
        })
        // Same as the start date picker, with its own fragment tag.
        binding.etStopDate.setOnClickListener(object : View.OnClickListener {
            var date = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                binding.etStopDate.setText("${String.format("%02d",dayOfMonth)}/${String.format("%02d",monthOfYear+1)}/$year")
            }
            override fun onClick(v: View) {
                val dpd = DatePickerDialog.newInstance(date)
                dpd.version = DatePickerDialog.Version.VERSION_1
                dpd.setAccentColor(ContextCompat.getColor(this@PrescriptionDetailsActivity, R.color.primary_color))
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
        })
    }

    /**
     * The chosen signature comes back through resultLauncher.
     */
    fun doSignature(view: View) {
        resultLauncher.launch(SignatureActivity.newIntent(this))
    }
    /**
     * Sends the whole list, server rows included; the answer arrives in prescriptionSavedObserver.
     */
    fun btSubmitClicked(view: View) {
        showProgress()
        homeViewModel.savePrescription(prescriptionList)
    }
    fun btAddClicked(view: View) {
        validateData()
    }

    private fun validateData(){
        // Only the first failing check sets an error. Each branch clears the error of the field
        // checked just before it; for example, a valid drug with a blank dosage clears tiDrug and
        // flags tiDosage.
        when{
            binding.etDrug.text.isNullOrBlank() -> {
                binding.tiDrug.error = "Drug is required"
            }
            // Exact, case-sensitive match against the names loaded in drugListObserver.
            !drugs.contains(binding.etDrug.text.toString()) -> binding.tiDrug.error = "Drug name is not in a list"
            binding.etDosage.text.isNullOrBlank() -> {
                binding.tiDrug.error = null
                binding.tiDosage.error = "Dosage is required"
            }
            binding.etRoute.text.isNullOrBlank() -> {
                binding.tiDosage.error = null
                binding.tiRoute.error = "Route is required"
            }
            binding.etDirection.text.isNullOrBlank() -> {
                binding.tiRoute.error = null
                binding.tiDirection.error = "Direction is required"
            }
            binding.etStartDate.text.isNullOrBlank() -> {
                binding.tiDirection.error = null
                binding.tiStartDate.error = "Start Date is required"
            }
            binding.etStopDate.text.isNullOrBlank() -> {
                binding.tiStartDate.error = null
                binding.tiStopDate.error = "Stop Date is required"
            }
            else -> {

                // Picked dates are dd/MM/yyyy; convert them to English dates before saving
                val myDateConverter = DateConverter()

                // The dd/MM/yyyy text is split on "/" and passed as year (index 2), month (index
                // 1) and day (index 0).
                val adDateObj = myDateConverter.getEnglishDate(binding.etStopDate.text.toString().split("/")[2].toInt(),
                    binding.etStopDate.text.toString().split("/")[1].toInt(),
                    binding.etStopDate.text.toString().split("/")[0].toInt())
                val startAdDateObj = myDateConverter.getEnglishDate(binding.etStartDate.text.toString().split("/")[2].toInt(),
                    binding.etStartDate.text.toString().split("/")[1].toInt(),
                    binding.etStartDate.text.toString().split("/")[0].toInt())
                // No zero padding and the converter's month is shifted by one; for example, month
                // 2 and day 7 become "-3-7" after the year.
                val startDate = "${startAdDateObj.year}-${startAdDateObj.month+1}-${startAdDateObj.day}"
                val stopDate = "${adDateObj.year}-${adDateObj.month+1}-${adDateObj.day}"

                // The id is left null, the row is tied to prescsId, and it ends with 0 and true.
                val obj = TblPrescriptionDetail(
                    null,
                    prescsId,
                     binding.etDrug.text.toString(),
                     binding.etDosage.text.toString(),
                     binding.etRoute.text.toString(),
                     binding.etDirection.text.toString(),
                        startDate,
                        stopDate,
                    0,
                    true
                )
                // This uses the adapter created in prescriptionListObserver. The adapter is
                // refreshed, and Save becomes visible because the new row counts as new.
                prescriptionList.add(obj)
                prescriptionListAdapter.notifyDataSetChanged()
                saveVisibilityManager()

                // Clears the fields for the next entry; the error labels set on earlier attempts
                // are not touched here.
                binding.etDrug.setText("")
                binding.etDirection.setText("")
                binding.etDosage.setText("")
                binding.etStartDate.setText("")
                binding.etStopDate.setText("")
                binding.etRoute.setText("")
            }
        }
    }

    /**
     * An empty list, or one with only saved rows, hides Save.
     */
    private fun saveVisibilityManager() {
        var showSave = false
        prescriptionList.forEach {
            if (it.isNew == true)
                showSave = true
        }
        binding.btSave.visibility = if (showSave) View.VISIBLE else View.GONE
    }

    /**
     * Shows the returned image and hides the text placeholder beside it.
     */
    private fun getSignature(stringExtra: String?) {
        myUri = Uri.parse(stringExtra)
        binding.image.setImageURI(myUri)
        binding.text.invisible()
    }

    /**
     * Starts false and is flipped only by the topTitle click handler.
     */
    var addPrescriptionExpanded : Boolean = false

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the activity
     * result API requires; a canceled result is ignored.
     */
    private val resultLauncher :ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            // The signature screen returns its value under the "result" key.
            val sign = data?.getStringExtra("result")
            getSignature(sign)
        }
    }

    /**
     * A null value is skipped. The next saved-rows request is made even when no drug names came
     * back.
     */
    private fun drugListObserver(){
        homeViewModel.drugList.observe(this) {
            if (it == null)
                return@observe
            // Each emission appends to drugs without clearing it first.
            if (!it.tblDrugRecords.isNullOrEmpty()) {
                it.tblDrugRecords?.forEach {
                    drugs.add(it.drugName ?: "")
                }
                val drugAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, drugs)
                binding.etDrug.setAdapter(drugAdapter)
                binding.etDrug.setOnClickListener {
                    binding.etDrug.showDropDown()
                }
            }
            // Requesting the rows only after the drugs arrive keeps the two loads in order.
            homeViewModel.getPrescriptionList(uhid.toString(),prescsId.toString())
        }
    }

    /**
     * The adapter is created when the server's rows come back, none for a new prescription. The first
     * callback discontinues a saved row through the view model after confirmation. The second
     * callback drops a row from the local list and re-checks whether Save should stay visible.
     */
    private fun prescriptionListObserver(){
        // A null response is skipped and leaves the progress indicator showing.
        homeViewModel.prescriptionDetailList.observe(this){
            apiResponse ->
                if (apiResponse == null)
                    return@observe
            hideProgress()
            if(!apiResponse.tblPrescriptionDetail.isNullOrEmpty()){
                prescriptionList.addAll(apiResponse.tblPrescriptionDetail)
            }
            prescriptionListAdapter = PrescriptionDetailsListAdapter({
                showCustomDialog("please Confirm if you want to discontinue selected prescription", onPosClick = {
                    showProgress()
                    if(homeViewModel.disContinueSelectedPrescription(it)){
                        hideProgress()
                        toastS(this,"Prescription discontinue success")
                        // The view model call returns its Boolean directly. On success the row is
                        // found with indexOf, which uses equality, and is replaced by a copy with
                        // isDiscontinue set to 1.
                        prescriptionList[prescriptionList.indexOf(it)] = it.copy(isDiscontinue = 1)
                        prescriptionListAdapter.notifyDataSetChanged()
                    }else{
                        hideProgress()
                        showErrorDialog("Error while updating record","Try Again","Error",R.drawable.ic_error_for_dilog,Color.RED)
                    }
                })
            },{
                // Removes the first equal row; if no row is new afterward, Save is hidden.
                prescriptionList.remove(it)
                prescriptionListAdapter.notifyDataSetChanged()
                saveVisibilityManager()
            })
            prescriptionListAdapter.setItems(prescriptionList)
            // A grid with one span lays the rows out in a single column.
            binding.rvPrescriptionList.layoutManager = GridLayoutManager(this,1)
            binding.rvPrescriptionList.adapter = prescriptionListAdapter
        }
    }

    private fun prescriptionSavedObserver(){
        // A null value is skipped; the status is compared to "Success" ignoring case.
        homeViewModel.savePrescriptionResponse.observe(this){
            if (it == null)
                return@observe
            hideProgress()
            if (it.status.equals("Success", ignoreCase = true))
                // After OK, the patient list is opened with "prescription" and this screen is
                // finished, so Back does not return here.
                showCustomDialog("Prescription Successfully Saved", true, posLabel = "OK", onPosClick = {
                    startActivity(PatientListActivity.newIntent(this,"prescription"))
                    finish()
                })
            else{
                // The retry button sends the list again, as Save does.
                showErrorDialog(it.message,"Try Again","Error",R.drawable.ic_error_for_dilog,Color.RED,onBtnClick= {
                    btSubmitClicked(binding.btSave)
                })
            }
        }
    }

}
