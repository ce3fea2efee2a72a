/*
 * Implements the repository contract by handing each request to a ConnectionToServer instance and
 * returning its response object unchanged. No result is cached, mapped or checked here, so what
 * callers get depends wholly on the connection. Nullable interface parameters are mostly narrowed
 * with the non-null assertion before forwarding, so a null argument throws NullPointerException in
 * this class instead of reaching the connection. Suspend overrides only let the caller suspend;
 * the plain overrides run the connection call synchronously on whatever thread calls them, because
 * no dispatcher switch is made here.
 */
package com.dalrera.medicare.data.repository

import android.content.Context
import android.graphics.Bitmap

import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.data.apis.AuthApi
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

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The constructor context is read only by getUserDetails; the operations that take their own
 * Context parameter forward the caller's instead.
 */
class AuthRepoImpl(private val authApi: AuthApi,
                   private val connection: ConnectionToServer,
                   private val prefs: Prefs,
                   private val dispatcher: CoroutineDispatcher,
                   private val context: Context):
    AuthRepository {
    /**
     * Both credentials must be non-null: for example a null Password throws NullPointerException
     * before the connection is contacted, and the constructor context travels with the
     * credentials.
     */
    override suspend fun getUserDetails(userName: String?, Password: String?): LoginResponse {
        return connection.getUserDetails(context, userName!!, Password!!);
    }

    override suspend fun getInitialData(): InitialDataResponse {
        return connection.getInitialData();
    }

    override suspend fun getRegNo(): CommonResponse {
        return connection.getRegNo();
    }

    override suspend fun getPatientList(): PatientListResponse {
        return connection.getPatientList();
    }

    override suspend fun getPatientViewList(): PatientViewListResponse {
        return connection.getPatientViewList();
    }

    override suspend fun getPatient(uhid: Int): PatientResponse {
        return connection.getPatient(uhid);
    }

    /**
     * The passed context, not the constructor one, goes to the connection; it must not be null.
     */
    override suspend fun registerOnIPD(request: RegistrationRequest?, context: Context?): CommonResponse {
        return connection.registerOnIPD(request!!, context!!);
    }

    /**
     * The caller's context and nDate are forwarded unchanged; neither may be null.
     */
    override suspend fun insertPatientHistory(
        uhid: Int,
        regNo: Int,
        request: String?,
        context: Context?,
        nDate: String?
    ): CommonResponse {
        return connection.insertPatientHistory(uhid, regNo, request!!, context!!, nDate!!);
    }

    /**
     * Mirrors insertPatientHistory with updateId added; updateId is passed through unchecked,
     * while request, context and nDate must be non-null or the call throws before reaching the
     * connection.
     */
    override suspend fun updatePatientHistory(
        uhid: Int,
        regNo: Int,
        request: String?,
        context: Context?,
        nDate: String?,
        updateId: Int
    ): CommonResponse {
        return connection.updatePatientHistory(uhid, regNo, request!!, context!!, nDate!!, updateId);
    }
    override suspend fun getPatientHistory(uhid: Int): PatientHistoryResponse {
        return connection.getPatientHistory(uhid);
    }

    override suspend fun getVitalSignsList(): VitalSignsListResponse {
        return connection.getVitalSignsList();
    }

    /**
     * The connection method carries a List suffix but takes the same uhid; its record list
     * response is returned as it is.
     */
    override suspend fun getPatientVitalRecords(uhid: Int): VitalRecordListResponse {
        return connection.getPatientVitalRecordsList(uhid);
    }

    /**
     * The vital record is asserted non-null and sent together with uhid as a separate argument, so
     * the two are not checked against each other here.
     */
    override suspend fun addVitalReport(
        uhid: Int,
        tblPatientVitalRecords: TblPatientVitalRecords?
    ): CommonResponse {
        return connection.addVitalReport(uhid, tblPatientVitalRecords!!);
    }

    override suspend fun getPatientPrescriptionMainList(uhid: Int): PrescriptionMainListResponse {
        return connection.getPatientPrescriptionMainList(uhid);
    }

    override suspend fun getDrugList(): DrugListResponse {
        return connection.getDrugList();
    }

    /**
     * Unlike most forwarders here, uhid and prescId go on even when null, leaving null handling to
     * the connection. The override returns a non-null type, which Kotlin allows as a narrowing of
     * the interface's nullable return.
     */
    override suspend fun getPrescriptionDetailList(
        uhid: String?,
        prescId: String?
    ): PrescriptionDetailListResponse {
        return connection.getPrescriptionDetailList(uhid, prescId)
    }

    /**
     * Not a suspend function: the connection's Boolean is returned directly on the caller's
     * thread.
     */
    override fun disContinueSelectedPrescription(it: TblPrescriptionDetail): Boolean {

       return  connection.disContinueSelectedPrescription(it)
    }

    /**
     * A null list throws NullPointerException; an empty list is forwarded as is.
     */
    override  suspend fun savePrescription(prescriptionList: List<TblPrescriptionDetail>?): CommonResponse {
        return connection.savePrescription(prescriptionList!!);
    }

    override suspend fun getMedicationList(uhid: Int): PatientMedicationListResponse {
        return connection.getMedicationList(uhid);
    }

    override suspend fun getPatientPrescriptionList(uhid: Int): PrescriptionDetailListResponse {
        return connection.getPatientPrescriptionList(uhid);
    }

    override suspend fun addPatientMedication(tblPatientMedication: TblPatientMedication?): CommonResponse {
        return  connection.addPatientMedication(tblPatientMedication!!);
    }

    /**
     * Runs synchronously; the bitmaps go to the connection in list order together with uhid and
     * regno.
     */
    override fun savePrescriptionFile(
        drawingBitmap: List<Bitmap>,
        uhid: Int,
        regno: Int
    ): CommonResponse {
        return connection.savePrescriptionFile(drawingBitmap, uhid, regno);
    }

    /**
     * Both selectedDate and query are asserted non-null whatever isFiltered is, so even an
     * unfiltered request needs two non-null strings; for example (false, null, null) throws
     * NullPointerException.
     */
    override suspend fun getOpdPatientViewList(
        isFiltered: Boolean,
        selectedDate: String?,
        query: String?
    ): PatientViewListResponse {
        return connection.getOpdPatientViewList(isFiltered, selectedDate!!, query!!);
    }

    override suspend fun getPrescriptionFileList(uhid: Int): FileListResponse {
        return connection.getPrescriptionFileList(uhid);
    }

    /**
     * The return type narrows the interface's List<PrescriptionFiles?> to non-null elements, which
     * Kotlin permits because List is covariant; tableName passes through even when null.
     */
    override fun getFile(uhid: Int, opdid: Int, tableName: String?): List<PrescriptionFiles> {
        return connection.getFile(uhid, opdid, tableName);
    }
    override suspend fun getFileOnLoad(uhid: Int, regno: Int, pageNo: Int): FileResponse {
        return connection.getFileOnLoad(uhid, regno, pageNo);
    }
    override suspend fun getNewPageFile(uhid: Int, regno: Int): FileResponse {
        return connection.getNewPageFile(uhid, regno);
    }
    override  fun getXRayFileList(uhid: Int): XRayFileListResponse {
        return connection.getXRayFileList(uhid)
    }

    /**
     * Same narrowing as getFile, here to List<ByteArray>; xRayId is forwarded even when null.
     */
    override fun getXrayFile(xRayId: String?): List<ByteArray> {
        return connection.getXrayFile(xRayId);
    }

    /**
     * The report calls are plain functions that return the connection's results directly; uhid may
     * be null here while date may not.
     */
    override fun getLabReportList(date: String, uhid: String?): LabReportListResponse {
        return connection.getLabReportList(date, uhid);
    }

    /**
     * PDF calls yield the raw bytes from the connection for one sampleId, with no conversion in
     * this class.
     */
    override fun getLabReportPdf(sampleId: String): ByteArray {
        return connection.getLabReportPdf(sampleId);
    }

    override fun getUsgReportList(date: String): UsgReportListResponse {
        return connection.getUsgReportList(date);
    }

    override fun getUsgReportPdf(sampleId: String): ByteArray {
        return connection.getUsgReportPdf(sampleId);
    }

    /**
     * Forwards to savePrescriptionFilesV2, whose name differs by a plural, passing the same
     * ArrayList.
     */
    override fun savePrescriptionFileV2(files: ArrayList<PrescriptionFiles>): CommonResponse {
        return connection.savePrescriptionFilesV2(files);
    }
}
