/*
 * Exposes a hospital app's server and local-database data to screens as LiveData. Each remote
 * feature pairs a private MutableLiveData with a read-only LiveData view. A request method fetches
 * from AuthRepository and writes the result into that holder, and observers receive it. Room
 * tables come from DbRepository flows turned into LiveData, and inserts run as coroutines. Results
 * are set on the main thread in one of two ways: most methods use viewModelScope, while file,
 * X-ray and PDF methods call the repository on the calling thread and then post the value through
 * a main-looper Handler.
 */
package com.dalrera.medicare.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

import androidcommon.extension.loggerE

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.dalrera.medicare.data.repository.AuthRepository
import com.dalrera.medicare.data.repository.databaseReppo.DbRepository
import com.dalrera.medicare.domain.CommonResponse
import com.dalrera.medicare.domain.DrugListResponse
import com.dalrera.medicare.domain.FileListResponse
import com.dalrera.medicare.domain.FileResponse
import com.dalrera.medicare.domain.InitialDataResponse
import com.dalrera.medicare.domain.LabReportListResponse
import com.dalrera.medicare.domain.LoginResponse
import com.dalrera.medicare.domain.PatientHistoryResponse
import com.dalrera.medicare.domain.PatientListResponse
import com.dalrera.medicare.domain.PatientMedicationListResponse
import com.dalrera.medicare.domain.PatientResponse
import com.dalrera.medicare.domain.PatientViewListResponse
import com.dalrera.medicare.domain.PrescriptionDetailListResponse
import com.dalrera.medicare.domain.PrescriptionMainListResponse
import com.dalrera.medicare.domain.RegistrationRequest
import com.dalrera.medicare.domain.UsgReportListResponse
import com.dalrera.medicare.domain.VitalRecordListResponse
import com.dalrera.medicare.domain.VitalSignsListResponse
import com.dalrera.medicare.domain.XRayFileListResponse
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblPatientMedication
import com.dalrera.medicare.domain.dbmodel.TblPatientVitalRecords
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionDetail
import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster
import com.dalrera.medicare.models.PrescriptionFiles

import kotlinx.coroutines.launch

/**
 * The database repository serves the local tables. The repository named homeRepository serves
 * every remote call, including the non-auth ones.
 */
class HomeViewModel(
    private val dbRepository: DbRepository,
    private val homeRepository: AuthRepository,
) : ViewModel() {

    /**
     * Every backing holder works the same way. Only the last value is kept, so a repeated request
     * replaces the earlier result. A newly attached observer is handed the current value straight
     * away.
     */
    private val _loginUser = MutableLiveData<LoginResponse>()
    val loginUser: LiveData<LoginResponse> get() = _loginUser
    /**
     * The result goes into _loginUser inside viewModelScope, whose default dispatcher is the main
     * thread. This allows a plain value assignment. If the ViewModel is cleared before the call
     * finishes, the coroutine is cancelled and no value is set.
     */
    fun loginUser(userName: String, password: String) {
        viewModelScope.launch {
            val response = homeRepository.getUserDetails(userName, password)
            _loginUser.value = response
        }
    }

    /**
     * Holds the initial data bundle returned by getInitialData. Screens observe initialData after
     * calling getRequiredDataFromServer.
     */
    private val _initialData = MutableLiveData<InitialDataResponse>()
    val initialData: LiveData<InitialDataResponse> get() = _initialData
    fun getRequiredDataFromServer() {
        viewModelScope.launch {
            val response = homeRepository.getInitialData()
            _initialData.value = response
        }
    }

    /**
     * Holds the response from getRegNo. It is a different holder from _ipdRegistration, so reading
     * a registration number and submitting a registration report to separate observers.
     */
    private val _ipdRegistrationNo = MutableLiveData<CommonResponse>()
    val ipdRegistrationNoFromServer: LiveData<CommonResponse> get() = _ipdRegistrationNo
    fun getRegNoFromServer() {
        viewModelScope.launch {
            val response = homeRepository.getRegNo()
            _ipdRegistrationNo.value = response
        }
    }
/*
    ----------------------  ROOM DB METHODS --------------------------------
*/
    fun addCaseType(caseType: TblCaseType) = viewModelScope.launch {
        // The add methods return the launched Job because their bodies are expression bodies. A
        // caller can join or cancel the insert, or ignore it.
        dbRepository.insert(caseType)
        loggerE("it.roomCatMaster.toString()", "thisTestt")
    }

    /**
     * Like the other add methods, this fires a single insert per call. Inserting the same row
     * twice depends on DbRepository's conflict handling.
     */
    fun addRoomCat(roomCat: RoomCatMaster) =
        viewModelScope.launch {
            dbRepository.insert(roomCat)
        }

    fun addDistrict(district: TblDistrict) =
        viewModelScope.launch {
            dbRepository.insert(district)
        }

    fun addDoctorSetup(doctor: TblDoctorSetup) =
        viewModelScope.launch {
            dbRepository.insert(doctor)
        }

    fun addRefDoctorSetup(refDoctor: TblRefDoctorSetup) =
        viewModelScope.launch {
            dbRepository.insert(refDoctor)
        }

    fun addRoomMaster(bedList: TblRoomMaster) =
        viewModelScope.launch {
            dbRepository.insert(bedList)
        }

    fun addDischargeSumHeads(bedList: TblDischargeSumHeads) =
        viewModelScope.launch {
            dbRepository.insert(bedList)
        }

    /**
     * Stays null until getBedListFromDb has run. Each call replaces it with a new LiveData object,
     * so an observer on the earlier object keeps getting the earlier category's rows. Screens must
     * read and observe this property again after each call.
     */
    var bedListFromLocalDb: LiveData<List<TblRoomMaster>>? = null

    /**
     * Filters beds by the category code given. The property is assigned inside a coroutine, not
     * synchronously. Because the scope starts on the main thread, reading the property right after
     * the call may still see the old value or null.
     */
    fun getBedListFromDb(catCode: Int) {
        viewModelScope.launch {
            // asLiveData collects the Flow only while the LiveData has active observers.
            // Collection stops after a short period with no observers.
            bedListFromLocalDb = dbRepository.tblRoomMasterFiltered(catCode).asLiveData()
            loggerE(bedListFromLocalDb.toString(), "bedList")
        }
    }

    /**
     * These Room-backed streams are built once, when the ViewModel is constructed. Each one
     * re-emits whenever its table changes while it is observed, with no request method needed.
     */
    val districtsFromLocalDb = dbRepository.tblDistrict.asLiveData()
    val doctorsFromLocalDb: LiveData<List<TblDoctorSetup>> =
        dbRepository.tblDoctorSetup.asLiveData()
    val bedTypeFromLocalDb = dbRepository.roomCatMaster.asLiveData()
    val caseTypeFromLocalDb = dbRepository.tblCaseType.asLiveData()
    val tabsFromLocalDb = dbRepository.tblDischargeSumHeads.asLiveData()

/*
    ------------------------ Remote Database ----------------------------------
*/
    private val _patientList = MutableLiveData<PatientListResponse>()
    /**
     * The full patient list from getPatientList. Its contents are whatever the server returns,
     * unfiltered by this class.
     */
    val patientList: LiveData<PatientListResponse> get() = _patientList
    fun getPatientList() {
        viewModelScope.launch {
            _patientList.value = homeRepository.getPatientList()
        }
    }

    private val _patient = MutableLiveData<PatientResponse>()
    val patient: LiveData<PatientResponse> get() = _patient
    /**
     * Loads one patient by UHID. Calls made close together can finish in any order, and the last
     * one to finish decides the value of patient.
     */
    fun getSelectedPatient(uhid: Int) {
        viewModelScope.launch {
            _patient.value = homeRepository.getPatient(uhid)
        }
    }

    private val _ipdRegistration = MutableLiveData<CommonResponse>()
    val ipdRegistration: LiveData<CommonResponse> get() = _ipdRegistration
    /**
     * The Context is passed through to the repository along with the request. The result arrives
     * on ipdRegistration, not on ipdRegistrationNoFromServer.
     */
    fun registerOnIPD(request: RegistrationRequest, context: Context) {
        viewModelScope.launch {
            _ipdRegistration.value = homeRepository.registerOnIPD(request, context)
        }
    }

    private val _patientViewList = MutableLiveData<PatientViewListResponse>()
    val patientViewList: LiveData<PatientViewListResponse> get() = _patientViewList
    fun getPatientListFromView() {
        viewModelScope.launch {
            _patientViewList.value = homeRepository.getPatientViewList()
        }
    }

    private val _patientOpdList = MutableLiveData<PatientViewListResponse>()
    val patientOpdList: LiveData<PatientViewListResponse> get() = _patientOpdList
    /**
     * When isFiltered is true, the date and query arguments are passed to the repository
     * unchanged. How they narrow the OPD list is decided there.
     */
    fun getOpdPatientListFromView(isFiltered: Boolean, selectedDate: String, query: String) {
        viewModelScope.launch {
            _patientOpdList.value =
                homeRepository.getOpdPatientViewList(isFiltered, selectedDate, query)
        }
    }

/*
    ----------- Patient History ----------
*/

    private val _insertPatientHistory = MutableLiveData<CommonResponse>()
    val insertPatientHistory: LiveData<CommonResponse> get() = _insertPatientHistory
    /**
     * Saves history text for a patient and registration number on the given date. The response is
     * kept apart from the update response, so insert and update outcomes can be observed
     * separately.
     */
    fun insertPatientHistory(
        uhid: Int,
        regNo: Int,
        trim: String,
        context: Context,
        nDate: String
    ) {
        viewModelScope.launch {
            _insertPatientHistory.value =
                homeRepository.insertPatientHistory(uhid, regNo, trim, context, nDate)
        }
    }

    private val _updatePatientHistory = MutableLiveData<CommonResponse>()
    val updatePatientHistory: LiveData<CommonResponse> get() = _updatePatientHistory
    /**
     * Works like insertPatientHistory, but passes updateId so the repository can target an
     * existing entry.
     */
    fun updatePatientHistory(
        uhid: Int,
        regno: Int,
        trim: String,
        context: Context,
        nDate: String,
        updateId: Int
    ) {
        viewModelScope.launch {
            _updatePatientHistory.value =
                homeRepository.updatePatientHistory(uhid, regno, trim, context, nDate, updateId)
        }
    }

    private val _getPatientHistory = MutableLiveData<PatientHistoryResponse>()
    val getPatientHistory: LiveData<PatientHistoryResponse> get() = _getPatientHistory
    fun getPatientHistory(uhid: Int) {
        viewModelScope.launch {
            _getPatientHistory.value = homeRepository.getPatientHistory(uhid)
        }
    }

    /*
    ---------------------------  VITAL SIGNS -------------------------------
    */
    private val _vitalSignsList = MutableLiveData<VitalSignsListResponse>()
    val vitalSignsList: LiveData<VitalSignsListResponse> get() = _vitalSignsList
    fun getVitalSignsList() {
        viewModelScope.launch {
            _vitalSignsList.value = homeRepository.getVitalSignsList()
        }
    }

    private val _addVitalReport = MutableLiveData<CommonResponse>()
    val addVitals: LiveData<CommonResponse> get() = _addVitalReport
    /**
     * After the add completes, addVitals reports the outcome. It does not refresh
     * patientVitalRecordsList, so a screen that needs fresh records must call
     * getPatientVitalRecords again.
     */
    fun addVitalReport(uhid: Int, tblPatientVitalRecords: TblPatientVitalRecords) {
        viewModelScope.launch {
            _addVitalReport.value = homeRepository.addVitalReport(uhid, tblPatientVitalRecords)
        }
    }

    private val _patientVitalRecordsList = MutableLiveData<VitalRecordListResponse>()
    val patientVitalRecordsList: LiveData<VitalRecordListResponse> get() = _patientVitalRecordsList
    fun getPatientVitalRecords(uhid: Int) {
        viewModelScope.launch {
            _patientVitalRecordsList.value = homeRepository.getPatientVitalRecords(uhid)
        }
    }

/*
    -------------------  PRESCRIPTION VIEW METHODS -------------------
*/

    private val _patientPrescriptionMainList = MutableLiveData<PrescriptionMainListResponse>()

    val patientPrescriptionMainList: LiveData<PrescriptionMainListResponse>
        get() = _patientPrescriptionMainList

    fun getPatientPrescriptionMainList(uhid: Int) {
        viewModelScope.launch {
            _patientPrescriptionMainList.value = homeRepository.getPatientPrescriptionMainList(uhid)
        }
    }

/*
    --------------------------  PRESCRIPTION METHODS -------------------
*/

    private val _drugList = MutableLiveData<DrugListResponse>()

    val drugList: LiveData<DrugListResponse>
        get() = _drugList

    fun getDrugList() {
        viewModelScope.launch {
            _drugList.value = homeRepository.getDrugList()
        }
    }

    private val _prescriptionDetailList = MutableLiveData<PrescriptionDetailListResponse>()

    val prescriptionDetailList: LiveData<PrescriptionDetailListResponse>
        get() = _prescriptionDetailList

    /**
     * Both identifiers are nullable strings and are passed through as they are. Null handling is
     * left to the repository.
     */
    fun getPrescriptionList(uhid: String?, prescId: String?) {
        viewModelScope.launch {
            _prescriptionDetailList.value = homeRepository.getPrescriptionDetailList(uhid, prescId)
        }
    }

    /**
     * Unlike the other methods, this one returns its result straight to the caller instead of
     * through LiveData. The repository call therefore runs on whatever thread invokes it.
     */
    fun disContinueSelectedPrescription(it: TblPrescriptionDetail): Boolean {
        return homeRepository.disContinueSelectedPrescription(it)
    }


    private val _savePrescription = MutableLiveData<CommonResponse>()

    val savePrescriptionResponse: LiveData<CommonResponse>
        get() = _savePrescription

    /**
     * The whole list goes to the repository in one call. The single CommonResponse describes the
     * batch as a whole, not each row.
     */
    fun savePrescription(prescriptionList: List<TblPrescriptionDetail>) {
        viewModelScope.launch {
            _savePrescription.value = homeRepository.savePrescription(prescriptionList)
        }
    }

/*
    -------------------------  Medication methods --------------------------------
*/

    private val _medicationList = MutableLiveData<PatientMedicationListResponse>()

    val medicationList: LiveData<PatientMedicationListResponse>
        get() = _medicationList

    fun getMedicationList(uhid: Int) {
        viewModelScope.launch {
            _medicationList.value = homeRepository.getMedicationList(uhid)
        }
    }

//  --------------- Get All prescription ------------------

    private val _patientPrescriptionList = MutableLiveData<PrescriptionDetailListResponse>()
    val patientPrescriptionList: LiveData<PrescriptionDetailListResponse>
        get() = _patientPrescriptionList

    fun getPatientPrescriptionList(uhid: Int) {
        viewModelScope.launch {
            _patientPrescriptionList.value = homeRepository.getPatientPrescriptionList(uhid)
        }
    }

//  --------------- Medication history ---------------------

    private val _addPatientMedication = MutableLiveData<CommonResponse>()

    val addPatientMedicationResponse: LiveData<CommonResponse>
        get() = _addPatientMedication

    /**
     * Adds one medication record. medicationList is not reloaded here.
     */
    fun addPatientMedication(tblPatientMedication: TblPatientMedication) {
        viewModelScope.launch {
            _addPatientMedication.value = homeRepository.addPatientMedication(tblPatientMedication)
        }
    }

/*
    ------------------------  PRESCRIPTION FILES ------------------------------
*/


    private val _addPrescriptionFile = MutableLiveData<CommonResponse>()

    val addPrescriptionFile: LiveData<CommonResponse>
        get() = _addPrescriptionFile

    /**
     * The repository call runs on the calling thread, so the method blocks until the bitmaps are
     * saved. Posting the response to the main looper is required because MutableLiveData.value may
     * only be set on the main thread. This lets the method be called from a background thread.
     */
    fun prescriptionFile(drawingBitmap: List<Bitmap>, uhid: Int, regno: Int) {
        val resp = homeRepository.savePrescriptionFile(drawingBitmap, uhid, regno)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            _addPrescriptionFile.value = resp
        }
    }

    private val _getPrescriptionFileList = MutableLiveData<FileListResponse>()

    val prescriptionFileList: LiveData<FileListResponse>
        get() = _getPrescriptionFileList

    fun getPrescriptionFileList(uhid: Int) {
        viewModelScope.launch {
            _getPrescriptionFileList.value = homeRepository.getPrescriptionFileList(uhid)
        }
    }

    /**
     * Holds the file list from getFile after nulls are removed. It is exposed as a mutable list.
     */
    private val _getFile = MutableLiveData<MutableList<PrescriptionFiles>>()

    val getFile: LiveData<MutableList<PrescriptionFiles>>
        get() = _getFile

    /**
     * The repository result may contain null entries. filterNotNull removes them before
     * publishing, so an input of three entries with one null gives a list of two. The fetch runs
     * on the calling thread, and only the assignment is posted to the main thread.
     */
    fun getFile(uhid: Int, opdid: Int, tableName: String?) {
        val resp = homeRepository.getFile(uhid, opdid, tableName)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            _getFile.value = resp.filterNotNull().toMutableList()
        }
    }

    private val _getFileToLoad = MutableLiveData<FileResponse>()

    val getFileToLoad: LiveData<FileResponse>
        get() = _getFileToLoad

    /**
     * Loads one page of a patient's file by page number. Its result shares _getFileToLoad with
     * getNewPageFile.
     */
    fun getFileOnLoad(uhid: Int, regno: Int, pageNo: Int) {
        viewModelScope.launch {
            _getFileToLoad.value = homeRepository.getFileOnLoad(uhid, regno, pageNo)
        }
    }

    /**
     * Writes to the same holder as getFileOnLoad. Observers of getFileToLoad cannot tell which
     * call produced the value, only that it is the latest.
     */
    fun getNewPageFile(uhid: Int, regno: Int) {
        viewModelScope.launch {
            _getFileToLoad.value = homeRepository.getNewPageFile(uhid, regno)
        }
    }

    private val _getXRayFileList = MutableLiveData<XRayFileListResponse>()

    val xRayFileList: LiveData<XRayFileListResponse>
        get() = _getXRayFileList

    fun getXRayFileList(uhid: Int) {
        viewModelScope.launch {
            _getXRayFileList.value = homeRepository.getXRayFileList(uhid)
        }
    }

//    ----------------------------  LAB REPORT   ---------------------------

    private val _getLabReportList = MutableLiveData<LabReportListResponse>()

    val labReportList: LiveData<LabReportListResponse>
        get() = _getLabReportList

    /**
     * The date is required, but the UHID may be null. Both are forwarded unchanged.
     */
    fun getLabReportList(date: String, uhid: String?) {
        viewModelScope.launch {
            _getLabReportList.value = homeRepository.getLabReportList(date, uhid)
        }
    }

    private val _getUsgReportList = MutableLiveData<UsgReportListResponse>()

    val usgReportList: LiveData<UsgReportListResponse>
        get() = _getUsgReportList

    fun getUsgReportList(date: String) {
        viewModelScope.launch {
            _getUsgReportList.value = homeRepository.getUsgReportList(date)
        }
    }

    /**
     * Holds the raw bytes for each X-ray item with null entries removed. Observers decode the
     * bytes themselves.
     */
    private val _getXrayFile = MutableLiveData<MutableList<ByteArray>>()

    val getXrayFile: LiveData<MutableList<ByteArray>>
        get() = _getXrayFile

    /**
     * Runs the repository on the calling thread, drops null byte arrays, then posts the list to
     * the main thread. An ID that returns no usable data publishes an empty list.
     */
    fun getXrayFile(xRayId: String?) {
        val resp = homeRepository.getXrayFile(xRayId)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            _getXrayFile.value = resp.filterNotNull().toMutableList()
        }
    }

    /**
     * Lab and ultrasound PDFs share this nullable holder. It publishes null whenever the
     * repository returns no bytes.
     */
    private val _getLabReportPdf = MutableLiveData<ByteArray?>()

    val labReportPdf: LiveData<ByteArray?>
        get() = _getLabReportPdf

    /**
     * The fetch blocks the calling thread until the PDF bytes are returned. Only the assignment is
     * moved to the main thread.
     */
    fun getLabReportPdf(sampleId: String) {
        val resp = homeRepository.getLabReportPdf(sampleId)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            _getLabReportPdf.value = resp
        }
    }

    /**
     * Publishes to the same holder as getLabReportPdf. A screen observing labReportPdf receives
     * whichever of the two PDF requests finished last.
     */
    fun getUsgReportPdf(sampleId: String) {
        val resp = homeRepository.getUsgReportPdf(sampleId)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            _getLabReportPdf.value = resp
        }
    }

    private val _savePrescriptionFile = MutableLiveData<CommonResponse>()

    val savePrescriptionFile: LiveData<CommonResponse>
        get() = _savePrescriptionFile

    /**
     * The save runs inside viewModelScope, which starts on the main thread. The result is still
     * posted through a Handler, so it is published on a later pass of the main loop rather than
     * right away.
     */
    fun savePrescriptionFiles(files: ArrayList<PrescriptionFiles>) {
        viewModelScope.launch {
            val resp = homeRepository.savePrescriptionFileV2(files)
            // A posted update is not tied to viewModelScope. Once posted, it still runs after the
            // ViewModel is cleared.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                _savePrescriptionFile.value = resp
            }
        }
    }
}
