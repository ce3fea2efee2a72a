/*
 * Runs the inpatient registration screen: it builds a form from fixed string arrays and from lists
 * the view model reads out of local tables, then submits a RegistrationRequest through
 * HomeViewModel. The doctor, bed-type and room lists that arrive through LiveData are kept in
 * fields. Text watchers and the Save handler use them to turn the names shown in dropdowns into
 * numeric codes, to load the rooms of the chosen bed type and to fill in the bed charge. A patient
 * picked from the list dialog or found by a QR scan prefills the form through patientSelected.
 * Save checks the fields in a fixed order and shows only the first problem. Results from the
 * server come back through observers that show dialogs or toasts.
 */
package com.dalrera.medicare.ui.ipdRegistration

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidcommon.base.BaseActivity
import androidcommon.extension.load
import androidcommon.extension.logger
import androidcommon.extension.showCustomDialog
import androidcommon.extension.showErrorDialog
import androidcommon.extension.toastS
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import com.github.dhaval2404.imagepicker.ImagePicker
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.ActivityIpdRegistrationBinding
import com.dalrera.medicare.domain.RegistrationRequest
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblPatient
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.dilogFragments.BlankFragment
import com.dalrera.medicare.ui.dilogFragments.PatientListFragment
import com.hornet.dateconverter.DateConverter
import com.hornet.dateconverter.DatePicker.DatePickerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class IpdRegistrationActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * binding access reuses that same view tree.
     */
    private val binding: ActivityIpdRegistrationBinding by lazy {
        ActivityIpdRegistrationBinding.inflate(layoutInflater)
    }

    /**
     * Koin supplies the view model scoped to this activity, so the observers and the Save handler
     * all share one instance and its LiveData.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Holds the latest non-empty doctor list from getDoctorsFromLocalDb; Save searches it by name
     * for DOC_CODE, so before it loads every consultant resolves to code 0 and validation rejects
     * it.
     */
    var doctors = listOf<TblDoctorSetup>()
    /**
     * Holds the latest non-empty room-category list; the bed-type text watcher and Save both match
     * the typed category against it to get catCode.
     */
    var bedType = listOf<RoomCatMaster>()
    /**
     * Holds the rooms of the last bed type whose list arrived; the room-number watcher reads RENT
     * from it to fill the bed charge.
     */
    var bedList= listOf<TblRoomMaster>()
    /**
     * Set only when the image picker returns RESULT_OK, so the isInitialized check at save time
     * decides whether a photo exists.
     */
    lateinit var photoUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    /**
     * Called once from onCreate; attaches every observer, listener, adapter and picker for the
     * screen.
     */
    private fun initView() {
        binding.toolbar.ivSearch.visibility = View.VISIBLE
        binding.toolbar.ivScan.visibility = View.GONE
        binding.toolbar.tvToolbarTitle.setText("IPD Registration")
        // Leaves through the normal back handling and then finishes the activity explicitly.
        binding.toolbar.ivBack.setOnClickListener { onBackPressed();finish() }

        getDistrictFromLocalDb()
        getDoctorsFromLocalDb()
        getRoomCatFromLocalDb()
        getCaseTypeFromLocalDb()
        patientFromServerObserver()
        ipdRegistrationObserver()
        // Apart from this request, the calls around it only attach lifecycle-bound observers,
        // which get the current LiveData value and any later updates.
        homeViewModel.getRegNoFromServer()
        getIpdRegistrationNoFromServer()

        // Runs on every edit of the bed-type field; only text equal to a known category,
        // case-sensitive, starts a room lookup.
        binding.etBedType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                for (bedCat in bedType) {
                    if (binding.etBedType.text.toString() == bedCat.category) {
                        // The matching category's code asks the view model for its rooms and then
                        // observes the resulting list; a null catCode here throws.
                        homeViewModel.getBedListFromDb(bedCat.catCode!!)
                        bedListFromLocalDbObserver()
                    }
                }
            }
        })

        // When the typed room number equals a room's R_NO, that room's RENT is copied into the bed
        // charge field; if no room matches, the charge keeps its old text.
        binding.etRoomNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                for (bedCat in bedList) {
                    if (binding.etRoomNo.text.toString() == bedCat.R_NO) {
                        binding.etBedCharge.setText(bedCat.RENT.toString())
                    }
                }
            }
        })

        // The scan dialog opens from askPermission's callback for the camera permission.
        binding.ibQR.setOnClickListener {
            askPermission(Manifest.permission.CAMERA) {
                val fm: FragmentManager = supportFragmentManager
                val blankFragment = BlankFragment()
                blankFragment.show(fm, "scanDialog")
            }
        }

        //set adapters for dropdowns in registration
        val Gender: Array<String> = resources.getStringArray(R.array.Gender)
        val Religion: Array<String> = resources.getStringArray(R.array.Religion)
        val Nationality: Array<String> = resources.getStringArray(R.array.Nationality)
        val GuardianRelation: Array<String> = resources.getStringArray(R.array.GuardianRelation)
        val MStatus: Array<String> = resources.getStringArray(R.array.MStatus)
        val AgeType: Array<String> = resources.getStringArray(R.array.AgeType)

        // Each fixed dropdown is backed by a string-array resource; showDropDown on click lists
        // every entry without needing typed text. patientSelected indexes the AgeType and Gender
        // adapters by position, so those arrays' order matters.
        val adapterNationality = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, Nationality
        )
        binding.etNationality.setAdapter(adapterNationality)
        binding.etNationality.setOnClickListener { binding.etNationality.showDropDown() }

        val adapterAgeType = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, AgeType
        )
        binding.etAgeType.setAdapter(adapterAgeType)
        binding.etAgeType.setOnClickListener { binding.etAgeType.showDropDown() }


        val adapterMStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, MStatus
        )
        binding.etMStatus.setAdapter(adapterMStatus)
        binding.etMStatus.setOnClickListener { binding.etMStatus.showDropDown() }


        val adapterGuardianRelation = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, GuardianRelation
        )
        binding.etGuardianRelation.setAdapter(adapterGuardianRelation)
        binding.etGuardianRelation.setOnClickListener { binding.etGuardianRelation.showDropDown() }



        val adapterReligion = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, Religion
        )
        binding.etReligion.setAdapter(adapterReligion)
        binding.etReligion.setOnClickListener { binding.etReligion.showDropDown() }

        val adapterGender = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1, Gender
        )
        binding.etGender.setAdapter(adapterGender)
        binding.etGender.setOnClickListener { binding.etGender.showDropDown() }

        // Opens the patient list dialog; a patient picked there can fill the form through
        // patientSelected.
        binding.ibList.setOnClickListener {
            val fm: FragmentManager = supportFragmentManager
            val blankFragment = PatientListFragment()
            blankFragment.show(fm, "patientListDialog")
        }

        // A progress indicator is shown before the picker starts and is hidden in every branch of
        // startImagePicker's result; the picker uses only the camera, crops, compresses and caps
        // the result at 720 by 720.
        binding.cvPhoto.setOnClickListener {
            showProgress()
            ImagePicker.with(this)
                .compress(512)
                .cameraOnly()
                .crop()
                .maxResultSize(720, 720)
                .createIntent { intent ->
                    startImagePicker.launch(intent)
                }
        }



        //dropdown calender
        binding.etDOB.setOnClickListener(object : View.OnClickListener {
            // The callback's month is shifted by one and day and month are zero-padded, so day 5
            // with monthOfYear 2 writes "05/03/" followed by the year.
            var date: DatePickerDialog.OnDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    binding.etDOB.setText(
                        String.format(
                            "%02d",
                            dayOfMonth
                        ) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year
                    )
                }

            // Each click creates a fresh dialog that reuses the same listener; the registration
            // date field below follows the same pattern.
            override fun onClick(v: View) {
                val dpd = DatePickerDialog.newInstance(date)
                dpd.version = DatePickerDialog.Version.VERSION_1
                dpd.setAccentColor(ContextCompat.getColor(this@IpdRegistrationActivity, R.color.primary_color))
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }

        })

        //dropdown calender
        binding.etRegDate.setOnClickListener(object : View.OnClickListener {
            var date: DatePickerDialog.OnDateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    binding.etRegDate.setText(
                        String.format(
                            "%02d",
                            dayOfMonth
                        ) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year
                    )
                }

            override fun onClick(v: View) {
                val dpd = DatePickerDialog.newInstance(date)
                dpd.version = DatePickerDialog.Version.VERSION_1
                dpd.setAccentColor(ContextCompat.getColor(this@IpdRegistrationActivity, R.color.primary_color))
                dpd.show(supportFragmentManager, "Datepickerdialog")
            }
        })


        //clock Time picker
        val cal: Calendar = Calendar.getInstance()
        // The time dialog is built once, starting at the clock time when the screen was set up.
        val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
        val minute: Int = cal.get(Calendar.MINUTE)
        // The final false argument makes the dialog show a 12-hour clock, while the listener
        // writes the 24-hour value.
        val timePickerDialog = TimePickerDialog(
            this,
            R.style.DialogTheme,
            { view, hourOfDay, minute ->
                // The time is kept on the 24-hour clock, so 14:05 is shown and saved as "14:05".
                binding.etRegTime.setText(String.format("%02d:%02d", hourOfDay, minute))
            }, hour, minute, false
        )

        binding.etRegTime.setOnClickListener{ timePickerDialog.show() }

        // Reads every field into one RegistrationRequest and hands it to validateData; nothing is
        // sent from here directly.
        binding.btSave.setOnClickListener {
            // The name is split on single spaces. For "A B C D" this gives fname "A", mname "B"
            // and lname "C D", every part after the second joined to the last name with a space.
            val name = binding.etName.text.toString().split(" ")
            var fname = ""
            var mname :String? = null
            var lname=""
            // The length check counts the whole text including spaces, so "Ab" leaves fname empty
            // and validation reports the name; a single word such as "Anil" sets only fname, and
            // lname stays empty.
            if (binding.etName.text.toString().length > 2){
            fname = name[0]
            if(name.size == 2){
                lname = name[1]
            } else if (name.size > 2) {
                mname = name[1]
                name.forEachIndexed { index, s ->
                    if (index>1){
                        lname += if (index > 2) " $s" else s
                    }
                }
            }
            }

            var conDrCode = 0
            var bedTypeCode = 0

            // Matching ignores case and the loop never stops early, so the last doctor with that
            // name wins; with no match the code stays 0.
            for (dr in doctors) {
                if (dr.DOC_NAME.equals(binding.etConsultantDr.text.toString(),true)){
                    conDrCode = dr.DOC_CODE
                    logger("$conDrCode", "con dr code")
                }else{
                    logger("error: $conDrCode", "con dr code")
                }
            }

            // Same lookup for bed type; an unmatched category leaves bedTypeCode at 0, which
            // validation reports as a missing bed type.
            for (dr in bedType) {
                if (dr.category.equals(binding.etBedType.text.toString(),true)){
                    bedTypeCode = dr.catCode!!
                    logger("$bedTypeCode", "bed type code")
                }else{
                    logger("error: $conDrCode", "con dr code")
                }
            }

            val opdNo = binding.etOpdNo.text.toString().trim()
            // Non-numeric or blank UHID text becomes 0, which validation treats as missing.
            val uhid = binding.etUHID.text.toString().trim().toIntOrNull() ?: 0
            val regDate = binding.etRegDate.text.toString().trim()
            val regTime = binding.etRegTime.text.toString().trim()
            val address = binding.etAddress.text.toString().trim()
            val age = binding.etAge.text.toString().trim()
            val ageType = binding.etAgeType.text.toString().trim()
            val dob = binding.etDOB.text.toString().trim()
            val contactNo = binding.etContact.text.toString().trim()
            val gender = binding.etGender.text.toString().trim()
            val district = binding.etDistrict.text.toString().trim()
            val gRelation = binding.etGuardianRelation.text.toString().trim()
            val religion = binding.etReligion.text.toString().trim()
            val mStatus = binding.etMStatus.text.toString().trim()
            val gName = binding.etGuardian.text.toString().trim()
            val gAddress = binding.etGuardianAddress.text.toString().trim()
            val gContact = binding.etGuardianContact.text.toString().trim()
            val roomNo = binding.etRoomNo.text.toString().trim()
            val caseType = binding.etCaseType.text.toString().trim()
            val complain = binding.etComplain.text.toString().trim()
            val remarks = binding.etRemarks.text.toString().trim()
            // The text is not trimmed; "1500" gives 1500f, while blank or non-numeric text gives
            // null, and both null and 0 are rejected later.
            val bedCharge = binding.etBedCharge.text.toString().toFloatOrNull()
            val diseases = binding.etDiseases.text.toString().trim()
            val nationality = binding.etNationality.text.toString().trim()
            val ipdRegNo = binding.etIpdRegNo.text.toString().trim()
            // no photo taken yet leaves photoUrl uninitialized; validation reports it as missing
            val photo = if (::photoUrl.isInitialized) photoUrl else ""

            // Arguments are positional, so their order has to match RegistrationRequest's
            // constructor exactly.
            val registrationRequest = RegistrationRequest(
                fname, ipdRegNo, mname, lname, age, ageType, gender, address, district, contactNo, opdNo, uhid, regDate, regTime,
                dob, mStatus, gName, gAddress, gContact, gRelation, conDrCode, bedTypeCode, roomNo, caseType, complain,
                diseases, remarks ,bedCharge, nationality, religion, photo)
            validateData(registrationRequest)
        }
    }

    /**
     * The when stops at the first failing branch, so the user sees one error at a time, in the
     * order of these branches; every branch clears old errors first.
     */
    private fun validateData(request: RegistrationRequest) {
        when {
            request.opdNo.isNullOrEmpty() -> {
                clearError()
                binding.tiOpdNo.requestFocus()
                binding.tiOpdNo.error = "Contact no. is required field!"
            }
            request.UHID ==0 ||request.bedType==null -> {
                clearError()
                binding.tiUHID.requestFocus()
                binding.tiUHID.error = "UHID is required field!"
            }
            request.regDate.isNullOrEmpty() -> {
                clearError()
                binding.tiRegDate.requestFocus()
                binding.tiRegDate.error = "Reg. Date is required field!"
            }
            request.regTime.isNullOrEmpty() -> {
                clearError()
                binding.tiRegTime.requestFocus()
                binding.tiRegTime.error = "Reg. Time is required field!"
            }
            request.fname.isNullOrEmpty() -> {
                clearError()
                binding.tiName.requestFocus()
                binding.tiName.error = "Name is required field!"
            }
            // A one-word name gets past the fname check but stops here, because lname stays empty.
            request.lname.isNullOrEmpty() -> {
                clearError()
                binding.tiName.requestFocus()
                binding.tiName.error = "Name is required field!"
            }
            request.address.isNullOrEmpty() -> {
                clearError()
                binding.tiAddress.requestFocus()
                binding.tiAddress.error = "Address is required field!"
            }
            request.age.isNullOrEmpty() -> {
                clearError()
                binding.tiAge.requestFocus()
                binding.tiAge.error = "Age is required field!"
            }
            request.ageType.isNullOrEmpty() -> {
                clearError()
                binding.tiAgeType.requestFocus()
                binding.tiAgeType.error = "AgeType is required field!"
            }
            request.DOB.isNullOrEmpty() -> {
                clearError()
                binding.tiDOB.requestFocus()
                binding.tiDOB.error = "DOB is required field!"
            }
            request.contactno.isNullOrEmpty() -> {
                clearError()
                binding.tiContactNo.requestFocus()
                binding.tiContactNo.error = "Contact no. is required field!"
            }
            request.sex.isNullOrEmpty() -> {
                clearError()
                binding.tiGender.requestFocus()
                binding.tiGender.error = "Gender is required field!"
            }
            request.district.isNullOrEmpty() -> {
                clearError()
                binding.tiDistrict.requestFocus()
                binding.tiDistrict.error = "District is required field!"
            }
            request.religion.isNullOrEmpty() -> {
                clearError()
                binding.tiReligion.requestFocus()
                binding.tiReligion.error = "Religion is required field!"
            }
            request.nationality.isNullOrEmpty() -> {
                clearError()
                binding.tiNationality.requestFocus()
                binding.tiNationality.error = "Nationality is required field!"
            }
            request.mStatus.isNullOrEmpty() -> {
                clearError()
                binding.tiMStatus.requestFocus()
                binding.tiMStatus.error = "Marital Status is required field!"
            }
            request.gName.isNullOrEmpty() -> {
                clearError()
                binding.tiGuardian.requestFocus()
                binding.tiGuardian.error = "Guardian Name is required field!"
            }
            request.gAddress.isNullOrEmpty() -> {
                clearError()
                binding.tiGuardianAddress.requestFocus()
                binding.tiGuardianAddress.error = "Guardian Address is required field!"
            }
            request.gContact.isNullOrEmpty() -> {
                clearError()
                binding.tiGuardianContactNo.requestFocus()
                binding.tiGuardianContactNo.error = "Guardian Contact is required field!"
            }
            request.gRelation.isNullOrEmpty() -> {
                clearError()
                binding.tiGuardianRelation.requestFocus()
                binding.tiGuardianRelation.error = "Guardian Relation is required field!"
            }
            // conDr is 0 when no doctor name matched during Save.
            request.conDr==0 || request.conDr ==null -> {
                clearError()
                binding.tiConsultantDr.requestFocus()
                binding.tiConsultantDr.error = "Consultant Dr. is required field!"
            }
            request.bedType==0 || request.bedType ==null -> {
                clearError()
                binding.tiBedType.requestFocus()
                binding.tiBedType.error = "Bed Type is required field!"
            }
            request.roomNo.isNullOrEmpty() -> {
                clearError()
                binding.tiRoomNo.requestFocus()
                binding.tiRoomNo.error = "Room no. is required field!"
            }
            request.caseType.isNullOrEmpty() -> {
                clearError()
                binding.tiCaseType.requestFocus()
                binding.tiCaseType.error = "Case type is required field!"
            }
            // Null covers unparseable text; an explicit 0 is rejected as well.
            request.bedCharge==0f || request.bedCharge ==null -> {
                clearError()
                binding.tiBedCharge.requestFocus()
                binding.tiBedCharge.error = "Case is required field!"
            }
            // A missing photo has no input layout, so it is reported with a toast and no field
            // gets focus.
            request.photo.isNullOrEmpty() -> {
                clearError()
                toastS("Patient photo is required")
            }
            else -> {
                // Only a request that passes every check reaches the view model; the outcome
                // arrives through ipdRegistrationObserver.
                clearError()
                homeViewModel.registerOnIPD(request, this)
            }
        }

    }
    /**
     * Resets the error on every input layout so that only the error set right after this call
     * stays visible.
     */
    private fun clearError() {
        binding.tiName.error = null
        binding.tiAge.error = null
        binding.tiAgeType.error = null
        binding.tiGender.error = null
        binding.tiAddress.error = null
        binding.tiDistrict.error = null
        binding.tiContactNo.error = null
        binding.tiOpdNo.error = null
        binding.tiUHID.error = null
        binding.tiRegDate.error = null
        binding.tiRegTime.error = null
        binding.tiDOB.error = null
        binding.tiMStatus.error = null
        binding.tiGuardian.error = null
        binding.tiGuardianAddress.error = null
        binding.tiGuardianContactNo.error = null
        binding.tiGuardianRelation.error = null
        binding.tiConsultantDr.error = null
        binding.tiRoomNo.error = null
        binding.tiCaseType.error = null
        binding.tiCase.error = null
        binding.tiBedCharge.error = null
        binding.tiBedType.error = null
        binding.tiReligion.error = null
        binding.tiNationality.error = null
    }

    /**
     * Fills the form from a stored patient; patientFromServerObserver calls it after a successful
     * scan lookup.
     */
    fun patientSelected(it: TblPatient) {
        binding.etOpdNo.setText(it.regNo.toString())
        binding.etUHID.setText(it.UHID.toString())
       // regDate's text is split on "-" into year, month and day integers for the Nepali date
       // conversion; text without two dashes, or with non-numeric parts, throws.
       val date = it.regDate.toString()
        val converter= DateConverter()
        val nepaliDate= converter.getNepaliDate(
            date.split("-")[0].toInt(),
            date.split("-")[1].toInt(), date.split("-")[2].toInt())
        // Written as dd/MM/yyyy with one added to the month, the same way the date pickers format
        // their values.
        binding.etRegDate.setText(String.format(
            "%02d",nepaliDate.day) + "/" + String.format(
            "%02d", (nepaliDate.month + 1)) + "/" + nepaliDate.year)
        // Only the hours and minutes of the stored time are kept.
        binding.etRegTime.setText(it.regTime.toString().substring(0, 5))

        // Null parts become empty strings, so a missing middle name gives "A  C"; at save,
        // splitting that on single spaces gives ["A", "", "C"], so mname is "" and lname is "C".
        binding.etName.setText("${it.fname ?: ""} ${it.mname ?: ""} ${it.lname ?: ""}")
        binding.etAddress.setText(it.address ?: "")
        binding.etAge.setText(it.age.toString())
        binding.etDOB.setText(it.DOB)
        binding.etContact.setText(it.contactno ?: "")
        val ageType = it.ageType ?: ""
        // Matches the stored age type case-insensitively to the AgeType adapter's positions 0, 1
        // and 2; anything else, null included, selects position 3, so the array needs at least
        // four entries.
        if (ageType.equals("Years", true)) {
            binding.etAgeType.setText(
                it.ageType ?: "",
            )
            // Overrides the raw text set just above with the adapter's own entry; passing false
            // keeps the field from filtering or opening its dropdown.
            binding.etAgeType.setText(binding.etAgeType.adapter.getItem(0).toString(), false)
        } else if (ageType.equals("Months", true)) {
            binding.etAgeType.setText(binding.etAgeType.adapter.getItem(1).toString(), false)
        }
        else if (ageType.equals("Days", true)) {
            binding.etAgeType.setText(binding.etAgeType.adapter.getItem(2).toString(), false)
        } else {
            binding.etAgeType.setText(binding.etAgeType.adapter.getItem(3).toString(), false)
        }

        // Male selects Gender entry 0 and Female entry 1; any other value, including null, selects
        // entry 2.
        val sex = it.sex?:""
        if (sex.equals("Male",true))
            binding.etGender.setText(binding.etGender.adapter.getItem(0).toString(), false)
        else if (sex.equals("Female",true)) {
            binding.etGender.setText(binding.etGender.adapter.getItem(1).toString(), false)
        }
        else {
            binding.etGender.setText(binding.etGender.adapter.getItem(2).toString(), false)
        }

        binding.etDistrict.setText(it.district ?: "")
        binding.etReligion.setText(it.religion ?: "")
        // Only the doctor's name is set; Save turns it back into a code by looking it up in
        // doctors.
        binding.etConsultantDr.setText(it.DOC_NAME ?: "")
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val startImagePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            when (resultCode) {
                Activity.RESULT_OK -> {
                    val displayOnUi = data?.data
                    hideProgress()
                    binding.ivPhoto.load(displayOnUi)
                    // The picked image's URI is stored in string form; that string is what the
                    // request sends as the photo.
                    photoUrl = "$displayOnUi"

                }
                // The picker's error text from the result intent is shown as a toast.
                ImagePicker.RESULT_ERROR -> {
                    hideProgress()
                    toastS(ImagePicker.getError(data))
                }
                else -> {
                    // Cancellation or any other code only hides the progress, leaving any earlier
                    // photo in place.
                    hideProgress()
                }
            }
        }

    /**
     * Null or empty lists are ignored, so the dropdown keeps its previous adapter; the district is
     * saved as plain text, not as a code.
     */
    private fun getDistrictFromLocalDb(){
        homeViewModel.districtsFromLocalDb.observe(this, Observer {

            if (it == null) return@Observer

            if (it.isEmpty()) {

            } else {
                val districtName = ArrayList<String>()
                it.forEach {district->
                    districtName.add(district.districtName ?: "")
                }
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, districtName
                )
                binding.etDistrict.setAdapter(adapter)
                binding.etDistrict.setOnClickListener { binding.etDistrict.showDropDown() }
            }

        })
    }

    /**
     * Besides filling the dropdown, it stores the list in doctors for the Save lookup.
     */
    private fun getDoctorsFromLocalDb(){
        homeViewModel.doctorsFromLocalDb.observe(this, Observer {

            if (it == null) return@Observer

            if (it.isEmpty()) {

            } else {
                doctors = it
                val drName = ArrayList<String>()
                it.forEach {district->
                    drName.add(district.DOC_NAME ?: "")
                }
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, drName
                )
                binding.etConsultantDr.setAdapter(adapter)
                binding.etConsultantDr.setOnClickListener { binding.etConsultantDr.showDropDown() }
            }

        })
    }

    /**
     * Stores the categories in bedType, which both the bed-type text watcher and Save read.
     */
    private fun getRoomCatFromLocalDb(){
        homeViewModel.bedTypeFromLocalDb.observe(this, Observer {

            if (it == null) return@Observer

            if (it.isEmpty()) {

            } else {
                bedType = it
                val drName = ArrayList<String>()
                it.forEach {district->
                    drName.add(district.category ?: "")
                }
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, drName
                )
                binding.etBedType.setAdapter(adapter)
                binding.etBedType.setOnClickListener { binding.etBedType.showDropDown() }
            }

        })
    }

    /**
     * Case types only feed the dropdown; the chosen text goes into the request as it stands.
     */
    private fun getCaseTypeFromLocalDb(){
        homeViewModel.caseTypeFromLocalDb.observe(this, Observer {

            if (it == null) return@Observer

            if (it.isEmpty()) {

            } else {
                val drName = ArrayList<String>()
                it.forEach {district->
                    drName.add(district.caseType ?: "")
                }
                val adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_list_item_1, drName
                )
                binding.etCaseType.setAdapter(adapter)
                binding.etCaseType.setOnClickListener { binding.etCaseType.showDropDown() }
            }

        })
    }

    /**
     * bedListFromLocalDb is nullable, so nothing is observed while it is null; a non-empty list
     * replaces bedList and becomes the room-number dropdown.
     */
    private fun bedListFromLocalDbObserver() {
        homeViewModel.bedListFromLocalDb?.observe(
            this,
            Observer {
                if (it == null) return@Observer
                if (it.isEmpty()) {

                } else {
                    bedList = it
                    val listRoomNo = ArrayList<String>()
                    // Inside this lambda the name bedList refers to each room, not the field,
                    // which was already assigned above.
                    it.forEach { bedList ->
                        listRoomNo.add(bedList.R_NO.toString())
                    }
                    val bedListAdapter = ArrayAdapter(
                        this,
                        android.R.layout.simple_list_item_1,
                        listRoomNo
                    )
                    binding.etRoomNo.setAdapter(bedListAdapter)
                    binding.etRoomNo.setOnClickListener { binding.etRoomNo.showDropDown() }
                }
            },
        )
    }

    /**
     * A status of "success", compared case-insensitively, shows the server message with an OK
     * action that goes back; any other status shows an error dialog. Progress is hidden in both
     * cases.
     */
    private fun ipdRegistrationObserver() {
        homeViewModel.ipdRegistration.observe(this, Observer {

            if (it == null) return@Observer

            if (it.status.equals("success", true)) {
                hideProgress()
                showCustomDialog(
                    it.message,
                    true,
                    "ok",
                    null,
                    { onBackPressed() },
                    { })
            } else {
                hideProgress()
                showErrorDialog(
                    it.message,
                    "Try Again",
                    "Error",
                    R.drawable.ic_error_for_dilog,
                    Color.RED
                )
            }

        })
    }

    /**
     * Observes the IPD registration number; on success it is shown with an "expected id: " prefix,
     * and on failure an error dialog appears.
     */
    private fun getIpdRegistrationNoFromServer() {
        homeViewModel.ipdRegistrationNoFromServer.observe(this, Observer {

            if (it == null) return@Observer

            if (it.status.equals("success", true)) {
                binding.etIpdRegNo.setText("expected id: ${it.message}")
            } else {
                hideProgress()
                showErrorDialog(
                    it.message,
                    "Try Again",
                    "Error",
                    R.drawable.ic_error_for_dilog,
                    Color.RED
                )
            }

        })
    }

    /**
     * Shows the scanned UHID and asks the view model for that patient; the answer arrives through
     * patientFromServerObserver.
     */
    fun scanSuccess(uhid: Int) {
        toastS(uhid.toString())
        homeViewModel.getSelectedPatient(uhid)
    }

    /**
     * Success fills the form through patientSelected; any other status only shows a toast.
     */
    private fun patientFromServerObserver() {
        homeViewModel.patient.observe(this, Observer {

            if (it == null) return@Observer

            if (it.status.equals("success", true)) {
                // A success response with a null tblPatient throws here.
                patientSelected(it.tblPatient!!)
            } else {
                toastS("sorry couldn't found scanned patient")
            }
        })
    }

    companion object {
        /**
         * Builds a plain explicit intent for this screen with no extras; all data is loaded once
         * the screen starts.
         */
        fun newIntent(
            context: Context
        ): Intent {
            return Intent(context, IpdRegistrationActivity::class.java)
        }
    }
}
