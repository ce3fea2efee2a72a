/*
 * Declares the data operations used for login, patient registration and lookup, history, vital
 * signs, prescriptions, medication, prescription drawings and imaging or lab reports. Most
 * operations are suspend functions and must be called from a coroutine; the rest are plain
 * functions that return synchronously on the calling thread. Many parameters are declared
 * nullable, yet the shown implementation rejects null for most of them, so the nullable types
 * describe what callers may pass, not what will succeed.
 */
package com.dalrera.medicare.data.repository

import android.content.Context
import android.graphics.Bitmap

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
import com.dalrera.medicare.domain.dbmodel.TblPatientMedication
import com.dalrera.medicare.domain.dbmodel.TblPatientVitalRecords
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionDetail
import com.dalrera.medicare.models.PrescriptionFiles

interface AuthRepository {
    suspend fun getUserDetails(userName: String?, Password: String?): LoginResponse

    suspend fun getInitialData(): InitialDataResponse

    suspend fun getRegNo(): CommonResponse

    suspend fun getPatientList(): PatientListResponse

    suspend fun getPatientViewList(): PatientViewListResponse

    suspend fun getPatient(uhid: Int): PatientResponse

    /**
     * Takes its own Context rather than relying on one held by the implementation; the history
     * insert and update operations follow the same pattern.
     */
    suspend fun registerOnIPD(request: RegistrationRequest?, context: Context?): CommonResponse

    suspend fun insertPatientHistory(
        uhid: Int,
        regNo: Int,
        request: String?,
        context: Context?,
        nDate: String?
    ): CommonResponse

    suspend fun updatePatientHistory(
        uhid: Int,
        regNo: Int,
        request: String?,
        context: Context?,
        nDate: String?,
        updateId: Int
    ): CommonResponse

    suspend fun getPatientHistory(uhid: Int): PatientHistoryResponse

    suspend fun getVitalSignsList(): VitalSignsListResponse

    suspend fun getPatientVitalRecords(uhid: Int): VitalRecordListResponse

    suspend fun addVitalReport(
        uhid: Int,
        tblPatientVitalRecords: TblPatientVitalRecords?
    ): CommonResponse

    suspend fun getPatientPrescriptionMainList(uhid: Int): PrescriptionMainListResponse

    suspend fun getDrugList(): DrugListResponse

    /**
     * The only operation with a nullable response type, so callers of the interface must handle a
     * null result even though the shown implementation narrows it away.
     */
    suspend fun getPrescriptionDetailList(uhid: String?, prescId: String?): PrescriptionDetailListResponse?

    fun disContinueSelectedPrescription(it: TblPrescriptionDetail) : Boolean

    suspend fun savePrescription(prescriptionList: List<TblPrescriptionDetail>?): CommonResponse

    suspend fun getMedicationList(uhid: Int): PatientMedicationListResponse

    suspend fun getPatientPrescriptionList(uhid: Int): PrescriptionDetailListResponse

    suspend fun addPatientMedication(tblPatientMedication: TblPatientMedication?): CommonResponse

    /**
     * Not a suspend function: saving the bitmaps finishes before the response is returned.
     */
    fun savePrescriptionFile(
        drawingBitmap: List<Bitmap>,
        uhid: Int,
        regno: Int
    ): CommonResponse

    suspend fun getOpdPatientViewList(
        isFiltered: Boolean,
        selectedDate: String?,
        query: String?
    ): PatientViewListResponse

    suspend fun getPrescriptionFileList(uhid: Int): FileListResponse

    /**
     * Elements are nullable in the contract, so code iterating the result through this interface
     * has to handle null entries.
     */
    fun getFile(uhid: Int, opdid: Int, tableName: String?): List<PrescriptionFiles?>

    /**
     * pageNo is the only paging input in the interface; getNewPageFile below asks for a file with
     * just uhid and regno.
     */
    suspend fun getFileOnLoad(uhid: Int, regno: Int, pageNo: Int): FileResponse

    suspend fun getNewPageFile(uhid: Int, regno: Int): FileResponse

    fun getXRayFileList(uhid: Int): XRayFileListResponse

    /**
     * Both the id argument and the returned byte arrays are nullable in the contract.
     */
    fun getXrayFile(xRayId: String?): List<ByteArray?>

    fun getLabReportList(date: String, uhid: String?): LabReportListResponse

    /**
     * A report PDF comes back as a single raw byte array keyed by sampleId; getUsgReportPdf has
     * the same shape.
     */
    fun getLabReportPdf(sampleId: String): ByteArray

    fun getUsgReportList(date: String): UsgReportListResponse

    fun getUsgReportPdf(sampleId: String): ByteArray

    /**
     * Requires an ArrayList rather than a List, so a caller holding a read-only List must copy it
     * into an ArrayList first.
     */
    fun savePrescriptionFileV2(files: ArrayList<PrescriptionFiles>): CommonResponse
}
