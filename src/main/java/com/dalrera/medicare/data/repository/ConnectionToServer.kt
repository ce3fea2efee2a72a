/*
 * Reads and writes hospital records in a SQL Server database through JDBC: logins, reference
 * lists, outpatient and inpatient patients, histories, vital signs, prescriptions, medications,
 * scanned prescription pages and lab, X-ray and ultrasound reports. Every public method opens its
 * own connection with SqlServerFunctions.ConnectToSQLServer(prefs), runs its statements, closes
 * the connection on the normal path and returns a response object, list or byte array. Failures
 * inside each try block are caught there, so callers get an "error" status, null, an empty list or
 * an empty array rather than an exception. Only prefs is shared between calls; its userName,
 * userId and docCode are written into rows or narrow queries.
 */
package com.dalrera.medicare.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import androidcommon.extension.loggerE
import androidcommon.utils.FilePath
import com.dalrera.medicare.data.Prefs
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
import com.dalrera.medicare.domain.dbmodel.FileList
import com.dalrera.medicare.domain.dbmodel.LabReportList
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblDrugList
import com.dalrera.medicare.domain.dbmodel.TblPatient
import com.dalrera.medicare.domain.dbmodel.TblPatientHistory
import com.dalrera.medicare.domain.dbmodel.TblPatientMedication
import com.dalrera.medicare.domain.dbmodel.TblPatientVitalRecords
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionDetail
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionMain
import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster
import com.dalrera.medicare.domain.dbmodel.TblUserSetup
import com.dalrera.medicare.domain.dbmodel.TblVitalSigns
import com.dalrera.medicare.domain.dbmodel.UsgReportList
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.domain.dbmodel.XrayFileList
import com.dalrera.medicare.models.PrescriptionFiles
import com.dalrera.medicare.utils.connectionUtils.SqlServerFunctions
import com.hornet.dateconverter.DateConverter
import java.io.ByteArrayOutputStream
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.Statement
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date

/**
 * Holds no state but prefs, which is handed to every ConnectToSQLServer call and read for
 * userName, userId and docCode. Nothing is cached, so methods can be called in any order and each
 * sees the tables as they are when it runs. Calls made one after another, such as getRegNo
 * followed by registerOnIPD, get no consistency from this class.
 */
class ConnectionToServer(var prefs: Prefs) {

    /**
     * Matches the user name and password as bound parameters and builds one TblUserSetup from the
     * result. There are three outcomes. An exception gives the "couldn't connect" error with a
     * null user. No usable row gives the "incorrect" error. Anything else gives success with the
     * last usable row. The loop below decides which rows are usable.
     */
    fun getUserDetails(context: Context, userName1: String, password1: String): LoginResponse {
        var UID = userName1
        var PWD = password1

        var tblMember: TblUserSetup? = null
        loggerE("running", "thisTest")

        var tapCount = 0
        // The full join pairs a user with the doctor whose NMCNO, cast to text, equals the UserID,
        // and ISNULL turns a missing doctor into doc_code 0. Rows that come only from the doctor
        // side have a null UserName and fail the where clause, so every returned row has a user. A
        // user matched by two doctor rows comes back twice.
        val qry = "Select UserID,UserName,Password,tblUserSetup.IsDeleted," +
                "ActiveStatus,Department,FullName,OtherDetail,ISNULL(tblDoctorSetup.DOC_CODE, 0 ) " +
                "as doc_code,BackDateValidity" +
                " from tblUserSetup full join tblDoctorSetup " +
                "on UserID=cast(NMCNO as varchar)" +
                " where tblUserSetup.UserName=?" +
                " and tblUserSetup.Password=? "

        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.prepareStatement(qry)
            stmt.setString(1, UID)
            stmt.setString(2, PWD)
            // JDBC matches the column labels in the getters below without regard to case, so
            // "doc_code" finds the alias and "IsDeleted" finds the tblUserSetup column named in
            // the select.
            val resultset = stmt.executeQuery()

            // If several rows match, the last one read becomes tblMember. tapCount only records
            // whether at least one row came back. A deleted or inactive account is passed over.
            while (resultset.next()) {
                // getBoolean reads a NULL IsDeleted as false, so that row is kept. ActiveStatus is
                // compared through getObject, so a row is skipped only when the value reads back
                // as Boolean false. A NULL ActiveStatus counts as active.
                if (resultset.getBoolean("IsDeleted") || resultset.getObject("ActiveStatus") == false) continue
                tapCount++
                tblMember = (
                        TblUserSetup(
                            resultset.getInt("UserID"),
                            resultset.getString("UserName"),
                            resultset.getString("Password"),
                            resultset.getString("Department"),
                            resultset.getString("FullName"),
                            resultset.getString("OtherDetail"),
                            resultset.getInt("doc_code")
                        )
                        )

            }
            con.close()

        } catch (e: Exception) {
            // Every exception in the connect, prepare, query or read steps lands here, including a
            // wrong column name. A schema mismatch is therefore shown to the user with the same
            // connection message as a network failure.
            loggerE(e.toString(), "thisTestt")
            return LoginResponse(null, "error", "Sorry couldn't connect to server")
        }

        // Reached only when no exception occurred. The wrong-password message also appears when
        // the password is correct but every matching row is deleted or inactive.
        if (tapCount == 0) {
            return LoginResponse(null, "error", "User Name or Password is incorrect")
        }

        return LoginResponse(tblMember, "success", "success")
    }

    /**
     * Loads the reference lists through one connection and one Statement, in this order: case
     * types, districts, discharge summary heads, doctors, referring doctors, room categories,
     * rooms, then the AiEnable setting. The lists are filled as each query runs. The response is
     * built from them whether or not a later query fails.
     */
    fun getInitialData(): InitialDataResponse {
        loggerE("running", "thisTest")


        val qryCaseType = "Select * from tblCaseType"
        val qryDistrict = "Select * from tblDistrict"
        val qryRefDoctorSetup = "Select * from tblRefDoctorSetup"
        val qryDoctorSetup = "Select * from tblDoctorSetup"
        val qryRoomCatMaster = "Select * from RoomCatMaster"
        val qryRoomMaster = "Select * from tblRoomMaster"
        // Only discharge summary heads whose opddisref is 'OPDHead' are loaded. Heads with any
        // other reference never reach the client.
        val qryDischargeSumHeads = "Select * from tblDischargeSumHeads where opddisref='OPDHead'"
        // TOP 1 without ORDER BY returns one matching row. If AiEnable appears more than once, the
        // server decides which row is read.
        val aiHospitalSetting =
            "Select TOP 1 SettingValue from TBLHospitalSetting where SettingName = 'AiEnable'"


        val caseTypeList = arrayListOf<TblCaseType>()
        val districtList = arrayListOf<TblDistrict>()
        val refDoctorsList = arrayListOf<TblRefDoctorSetup>()
        val doctorsList = arrayListOf<TblDoctorSetup>()
        val bedList = arrayListOf<TblRoomMaster>()
        val bedCatList = arrayListOf<RoomCatMaster>()
        val dischargeSumHeadsList = arrayListOf<TblDischargeSumHeads>()

        // Stays "False" when TBLHospitalSetting has no AiEnable row. Otherwise it takes
        // SettingValue exactly as stored, so callers must compare against the exact text the table
        // holds, including its case.
        var AiEnabled = "False"

        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            // The same Statement runs every query below. Executing a Statement again closes its
            // previous ResultSet, so each loop must read its result to the end before the next
            // executeQuery reassigns resultset.
            val stmt = con.createStatement()

            var resultset = stmt.executeQuery(qryCaseType)
            while (resultset.next()) {
                caseTypeList.add(
                    TblCaseType(
                        resultset.getInt("CaseCode"),
                        resultset.getString("CaseType")
                    )
                )
            }
            resultset = stmt.executeQuery(qryDistrict)
            while (resultset.next()) {
                districtList.add(
                    TblDistrict(
                        resultset.getInt("DisCode"),
                        resultset.getString("DistrictName")
                    )
                )
            }
            resultset = stmt.executeQuery(qryDischargeSumHeads)
            while (resultset.next()) {
                dischargeSumHeadsList.add(
                    TblDischargeSumHeads(
                        resultset.getInt("DSHID"),
                        resultset.getString("DSHeadDescription"),
                        resultset.getInt("DSActiveStatus"),
                        resultset.getString("OPDDisRef")
                    )
                )
            }

            resultset = stmt.executeQuery(qryDoctorSetup)
            while (resultset.next()) {
                doctorsList.add(
                    TblDoctorSetup(
                        resultset.getInt("DOC_CODE"),
                        resultset.getString("DOC_NAME"),
                        resultset.getString("RESI_ADD"),
                        resultset.getString("MOBILE"),
                        resultset.getString("EMAIL"),
                        resultset.getString("RESI_PHONE"),
                        resultset.getString("SPECIALIZATION"),
                        resultset.getString("QUALIFICATION"),
                        resultset.getString("REMARK")
                    )
                )
            }

            resultset = stmt.executeQuery(qryRefDoctorSetup)
            while (resultset.next()) {
                refDoctorsList.add(
                    TblRefDoctorSetup(
                        resultset.getInt("DOC_CODE"),
                        resultset.getString("DOC_NAME"),
                        resultset.getString("Address"),
                        resultset.getString("MOBILE"),
                        resultset.getString("EMAIL")
                    )
                )
            }

            resultset = stmt.executeQuery(qryRoomCatMaster)
            while (resultset.next()) {
                // Room categories read RENT, ROOM_COUNT and the date and time columns with
                // getString. Rooms below read RENT with getFloat. getString returns the driver's
                // text form of a numeric or date value.
                bedCatList.add(
                    RoomCatMaster(
                        resultset.getInt("SrNo"),
                        resultset.getInt("CatCode"),
                        resultset.getString("Category"),
                        resultset.getString("RENT"),
                        resultset.getString("ROOM_COUNT"),
                        resultset.getString("Floor"),
                        resultset.getString("USER_NAME"),
                        resultset.getString("DATE_UPDATE"),
                        resultset.getString("TIME"),
                    )
                )
            }


            resultset = stmt.executeQuery(qryRoomMaster)
            while (resultset.next()) {
                // getInt and getFloat return 0 for SQL NULL. A room with no recorded charge,
                // IsOccupied or IsActive value therefore arrives with 0 rather than null.
                bedList.add(
                    TblRoomMaster(
                        resultset.getInt("SrNo"),
                        resultset.getInt("RoomCode"),
                        resultset.getString("R_NO"),
                        resultset.getString("DESCR"),
                        resultset.getInt("CATEGORY"),
                        resultset.getFloat("RENT"),
                        resultset.getString("FLOOR"),
                        resultset.getInt("IsOccupied"),
                        resultset.getString("USER_NAME"),
                        resultset.getString("DATE_UPDATE"),
                        resultset.getString("TIME"),
                        resultset.getFloat("NursingCharge"),
                        resultset.getFloat("DrVisitCharge"),
                        resultset.getFloat("MiscCharge"),
                        resultset.getFloat("TotalCharge"),
                        resultset.getInt("IsActive")
                    )
                )
            }

            resultset = stmt.executeQuery(aiHospitalSetting)
            // Because of TOP 1, this loop runs at most once. When it does run, it replaces the
            // default "False".
            while (resultset.next()) {
                AiEnabled = resultset.getString("SettingValue")
            }


            con.close()

        } catch (e: Exception) {
            // The lists keep whatever was read before the failing query. For example, if the room
            // query fails, case types, districts, discharge heads, doctors, referring doctors and
            // room categories arrive full, and rooms arrive empty or partly filled. The AI flag is
            // always "False" in an error response.
            loggerE(e.toString(), "thisTest")
            return InitialDataResponse(
                doctorsList,
                caseTypeList,
                districtList,
                refDoctorsList,
                bedCatList,
                bedList,
                dischargeSumHeadsList,
                "False",
                "error",
                "Sorry couldn't connect to server"
            )
        }

        return InitialDataResponse(
            doctorsList,
            caseTypeList,
            districtList,
            refDoctorsList,
            bedCatList,
            bedList,
            dischargeSumHeadsList,
            AiEnabled,
            "success",
            "Success"

        )
    }

    /**
     * Returns one TblPatient per outpatient registration, joining the patient, the registration
     * and its doctor. The inner joins leave out patients with no registration and registrations
     * whose DocCode has no doctor row. A patient registered three times appears three times, and
     * each copy has its own RegNo, RegDate, RegTime and doctor. Constructor positions this query
     * does not fill are passed as null.
     */
    fun getPatientList(): PatientListResponse {
        loggerE("running", "thisTest")
        // UHID is qualified because tblOPDRegistration has a UHID column too. The getters ask for
        // plain "UHID", which is the label the result set carries.
        val query = "SELECT TblPatient.UHID,Fname,Mname,Lname,Age,AgeType,Sex,Address,\n" +
                "District,Contactno,EntDate,TblPatient.SrNo,tblOPDRegistration.RegNo,\n" +
                "tblOPDRegistration.DocCode,tblDoctorSetup.DOC_NAME,TblPatient.DOB,\n" +
                "TblPatient.Religen,tblOPDRegistration.RegDate,tblOPDRegistration.RegTime\n" +
                " FROM TblPatient INNER JOIN tblOPDRegistration ON tblOPDRegistration.UHID=TblPatient.UHID INNER JOIN tblDoctorSetup on tblOPDRegistration.DocCode = tblDoctorSetup.DOC_CODE"

        val tblPatientList = arrayListOf<TblPatient>()
        loggerE(query, "thisTesttt")
        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                tblPatientList.add(
                    TblPatient(
                        resultset.getInt("UHID"),
                        resultset.getInt("RegNo"),
                        null,
                        null,
                        null,
                        null,
                        resultset.getString("Fname"),
                        resultset.getString("Mname"),
                        resultset.getString("Lname"),
                        resultset.getString("DOB"),
                        resultset.getInt("Age"),
                        resultset.getString("AgeType"),
                        resultset.getString("Sex"),
                        resultset.getString("Religen"),
                        resultset.getString("Address"),
                        resultset.getString("District"),
                        resultset.getString("Contactno"),
                        null,
                        null,
                        null,
                        null,
                        resultset.getString("EntDate"),
                        null,
                        resultset.getString("SrNo"),
                        null,
                        null,
                        resultset.getString("DOC_NAME"),
                        resultset.getString("DocCode"),
                        resultset.getString("RegDate"),
                        resultset.getString("RegTime")
                    )
                )
            }
            con.close()

        } catch (e: Exception) {
            // The list returned with the error holds the rows read before the failure. A caller
            // that ignores the status could show a partial list.
            loggerE(e.toString(), "thisTesttt")
            return PatientListResponse(tblPatientList, "error", "Sorry couldn't connect to server")
        }
        loggerE(tblPatientList.toString(), "thisTesttt")
        return PatientListResponse(tblPatientList, "success", "Success")
    }

    /**
     * Runs the getPatientList query narrowed to one UHID, with the number written into the SQL
     * text. When the patient has several registrations, each row overwrites patient. The query has
     * no ORDER BY, so the registration kept is whichever row the server sends last. With no
     * registration, patient stays null and the status is still "success".
     */
    fun getPatient(uhid: Int): PatientResponse {
        loggerE("running", "thisTest")
        var patient: TblPatient? = null
        val query = "SELECT TblPatient.UHID,Fname,Mname,Lname,Age,AgeType,Sex,Address,\n" +
                "District,Contactno,EntDate,TblPatient.SrNo,tblOPDRegistration.RegNo,\n" +
                "tblOPDRegistration.DocCode,tblDoctorSetup.DOC_NAME,TblPatient.DOB,\n" +
                "TblPatient.Religen,tblOPDRegistration.RegDate,tblOPDRegistration.RegTime\n" +
                " FROM TblPatient INNER JOIN tblOPDRegistration ON tblOPDRegistration.UHID=TblPatient.UHID INNER JOIN tblDoctorSetup on tblOPDRegistration.DocCode = tblDoctorSetup.DOC_CODE where TblPatient.UHID=" + uhid

        loggerE(query, "thisTesttt")
        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                patient = (
                        TblPatient(
                            resultset.getInt("UHID"),
                            resultset.getInt("RegNo"),
                            null,
                            null,
                            null,
                            null,
                            resultset.getString("Fname"),
                            resultset.getString("Mname"),
                            resultset.getString("Lname"),
                            resultset.getString("DOB"),
                            resultset.getInt("Age"),
                            resultset.getString("AgeType"),
                            resultset.getString("Sex"),
                            resultset.getString("Religen"),
                            resultset.getString("Address"),
                            resultset.getString("District"),
                            resultset.getString("Contactno"),
                            null,
                            null,
                            null,
                            null,
                            resultset.getString("EntDate"),
                            null,
                            resultset.getString("SrNo"),
                            null,
                            null,
                            resultset.getString("DOC_NAME"),
                            resultset.getString("DocCode"),
                            resultset.getString("RegDate"),
                            resultset.getString("RegTime")
                        )
                        )
            }
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return PatientResponse(patient, "error", "Sorry couldn't connect to server")
        }
        return PatientResponse(patient, "success", "Success")
    }

    /**
     * Registers an inpatient in this order: read the next registration number, write a log row,
     * insert the registration, insert the bed-status row, then mark the room occupied. All of it is
     * one serializable transaction: an exception at any step rolls back the earlier ones and returns
     * the error response, and two registrations at once cannot read the same number.
     */
    fun registerOnIPD(request: RegistrationRequest, context: Context): CommonResponse {
        loggerE("running", "thisTest")
        val date = java.util.Date()
        var iPDRegNo = 0
        // ANDROID_ID identifies this device. Prefixed with "android-", it is stored as
        // ComputerName in the log row, the registration row and the bed-status row, so all three
        // name the same device.
        val android_id =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The new number is the highest Regno plus one: with 1042 on top, this registration
        // becomes 1043. On an empty table the loop below never runs, so the number stays 0.
        var query_reg_no = "SELECT TOP 1 Regno FROM tblIPDRegistration ORDER BY Regno DESC"
        val tblPatientList = arrayListOf<Any>()
        var con: java.sql.Connection? = null
        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            con = ss.ConnectToSQLServer(
                prefs,
            )
            con.autoCommit = false
            con.transactionIsolation = java.sql.Connection.TRANSACTION_SERIALIZABLE
            loggerE(con.toString(), "thisTest")
            val stmt = con.createStatement()
            var resultsetRegNo = stmt.executeQuery(query_reg_no)

            // getInt("RegNo") finds the Regno column because JDBC column labels match without
            // regard to case. TOP 1 makes this loop run at most once.
            while (resultsetRegNo.next()) {
                iPDRegNo = resultsetRegNo.getInt("RegNo") + 1
            }
            // UHID and userId are placed into the SQL text, so a null UHID is written as the word
            // null and inserts a NULL. The user name and the computer name are bound as
            // parameters.
            var query_log_details =
                "INSERT INTO tblLogDetails (UHID, OperationType, Userid," +
                        "Username,ComputerName,LogDetails,FormRef) VALUES (" + request.UHID +
                        ",'save', " + prefs.userId + ",?,?,'New Record Added','MstIPDRegistration')"

            val logDetails: PreparedStatement = con.prepareStatement(query_log_details)
            logDetails.setString(1, prefs.userName)
            logDetails.setString(2, "android-" + android_id)
            logDetails.execute()

            var query_ipd_registration =
                "INSERT INTO tblIPDRegistration (Regno,OpdRegno, RegDate, RegTime,BedCat,BedNo,BedRate,CondDocCode,G_Type,G_Name,G_Address,Contactno,PMStatus,PNationality,Remarks,PDisease,PComplaint,User_name,UHID,ComputerName,Casetype,Photo)" +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            var path = ""
            // request.photo holds a URI string. FilePath.getRealPath turns it into a file path,
            // and a null result becomes an empty path. If that call throws, the URI's encoded path
            // is used as the file path instead.
            try {
                val _imageUri: Uri = Uri.parse(request.photo)
                path = FilePath.getRealPath(context, _imageUri) ?: ""
            } catch (e: Exception) {
                val myUri = Uri.parse(request.photo)
                path = myUri.encodedPath.toString()

                FilePath.getRealPathFromURI(context, Uri.parse(request.photo))


            }
            // BitmapFactory.decodeFile returns null for a missing or undecodable file. Assigning
            // that to the non-null Bitmap throws. A registration without a readable photo
            // therefore ends in the catch, is rolled back and reports the connection error.
            var pic: Bitmap = BitmapFactory.decodeFile(path)
            // The Photo column receives JPEG bytes produced by getBytes, not the original file.
            val docImg = getBytes(pic)

            val registration: PreparedStatement = con.prepareStatement(query_ipd_registration)

            registration.setInt(1, iPDRegNo);
            val opdNo = request.opdNo
            // opdNo must be present and numeric. A null fails the !!, and text such as "12a"
            // throws NumberFormatException. Both end in the rollback.
            val opdNoInt: Int = Integer.parseInt(opdNo!!);


            registration.setInt(2, opdNoInt);
            // regDate is split on "/" into day, month and year, then passed to getEnglishDate as
            // year, month, day. toInt accepts leading zeros, so "05" gives 5. A date with fewer
            // than three parts throws and rolls the transaction back.
            val sDate1 = request.regDate!!.split("/")
            // regDate is the Nepali date "dd/MM/yyyy", stored as the English one, as the history's
            // is. A null parse result would fall back to epoch millis 0.
            val eDate = DateConverter().getEnglishDate(sDate1[2].toInt(), sDate1[1].toInt(), sDate1[0].toInt())
            // The date string is rebuilt from the converted model with month + 1, which fits a
            // model month counted from 0: month 0 becomes "1", and the pattern reads it as
            // January. insertPatientHistory, updatePatientHistory and addVitalReport rebuild the
            // date the same way.
            val date1: java.util.Date? = SimpleDateFormat("dd/MM/yyyy").parse("${eDate.day}/${eDate.month + 1}/${eDate.year}")
            registration.setDate(3, java.sql.Date(date1?.time ?: 0));

            val strTime = request.regTime
            // "hh" is the 12-hour field, so "14:30" and "02:30" parse to different values. The
            // parsed time carries no real date and is stored through java.sql.Timestamp, which
            // keeps the time of day.
            var dateFormat: DateFormat = SimpleDateFormat("hh:mm")

            var d: java.util.Date? = dateFormat.parse(strTime);
            registration.setTimestamp(4, java.sql.Timestamp(d?.time ?: 0));

            val bedType = request.bedType
            // bedType, roomNo, bedCharge and conDr are forced non-null with !!, so a missing one
            // throws before the insert and the transaction rolls back. The guardian, status,
            // nationality, remark, disease, complaint and case fields may be null; setString then
            // binds SQL NULL.
            registration.setInt(5, bedType!!)

            val roomNo = request.roomNo
            registration.setString(6, roomNo!!)

            val bedCharge = request.bedCharge
            registration.setFloat(7, bedCharge!!)

            val conDr = request.conDr
            registration.setInt(8, conDr!!)

            registration.setString(9, request.gRelation)
            registration.setString(10, request.gName)
            registration.setString(11, request.gAddress)
            registration.setString(12, request.gContact)
            registration.setString(13, request.mStatus)
            registration.setString(14, request.nationality)
            registration.setString(15, request.remarks)
            registration.setString(16, request.disease)
            registration.setString(17, request.complain)
            registration.setString(18, prefs.userName)
            val uhid = request.UHID
            registration.setInt(19, uhid!!)
            registration.setString(20, "android-" + android_id)
            registration.setString(21, request.caseType)
            // The photo bytes fill the last placeholder. Placeholder positions follow the column
            // list in query_ipd_registration, so adding a column means renumbering every later
            // setter.
            registration.setBytes(22, docImg)

            registration.execute()

            // The bed-status row reuses the values bound into the registration: the same iPDRegNo,
            // room, rate and category, plus the same converted date and parsed time. Both rows
            // therefore agree on when the patient came in. OutStatus starts at 0.
            val bedStatus: PreparedStatement =
                con.prepareStatement("INSERT INTO tblIPDBedStatus (UHID, IPDRegNo, RoomNo," +
                        "InDate,InTime,RoomRent,BedCatCode,UserName,ComputerName,OutStatus) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?)")
            bedStatus.setInt(1, request.UHID!!)
            bedStatus.setInt(2, iPDRegNo)
            bedStatus.setString(3, request.roomNo)
            bedStatus.setDate(4, java.sql.Date(date1?.time ?: 0));
            bedStatus.setTimestamp(5, java.sql.Timestamp(d?.time ?: 0));
            bedStatus.setFloat(6, request.bedCharge!!);
            bedStatus.setInt(7, request.bedType!!)
            bedStatus.setString(8, prefs.userName)
            bedStatus.setString(9, ("android-" + android_id))
            bedStatus.setInt(10, 0)


            bedStatus.execute()

            // DATE_UPDATE and TIME on the room are both bound from this one java.sql.Date. It is
            // taken from the device clock at this moment, not from the registration date.
            val sqlDate: java.sql.Date =
                java.sql.Date(Calendar.getInstance().timeInMillis)
            // Every room whose R_NO equals the requested room is marked occupied. If none matches,
            // executeUpdate returns 0 without an exception, and the registration still commits
            // with no room marked.
            val roomMaster: PreparedStatement =
                con.prepareStatement("UPDATE tblRoomMaster SET IsOccupied = ?, USER_NAME = ?, DATE_UPDATE = ?, TIME = ? WHERE R_NO=?")

            roomMaster.setInt(1, 1)
            roomMaster.setString(2, prefs.userName)
            roomMaster.setDate(3, sqlDate)
            roomMaster.setDate(4, sqlDate)
            roomMaster.setString(5, request.roomNo)

            roomMaster.executeUpdate()

            con.commit()
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            // con is null when connecting failed, so both calls go through ?. and do nothing in
            // that case. runCatching keeps a failing rollback or close from replacing the error
            // response.
            runCatching { con?.rollback(); con?.close() }
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        loggerE(tblPatientList.toString(), "thisTesttt")
        // The message carries the number used, for example "Success, New IPD Registered with id
        // 1043". This is the only place the caller learns the number.
        return CommonResponse("success", "Success, New IPD Registered with id $iPDRegNo")
    }

    /**
     * Returns, as the message text of a success response, the number the next registration would
     * take: the highest Regno plus one, or "0" when the table is empty. It runs outside any
     * transaction. registerOnIPD computes its own number again and may use a different one if
     * another registration happened in between.
     */
    fun getRegNo(): CommonResponse {
        var iPDRegNo = 0
        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.createStatement()

            var query_reg_no = "SELECT TOP 1 Regno FROM tblIPDRegistration ORDER BY Regno DESC"
            var resultsetRegNo = stmt.executeQuery(query_reg_no)

            while (resultsetRegNo.next()) {
                iPDRegNo = resultsetRegNo.getInt("RegNo") + 1
            }
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        return CommonResponse("success", "${iPDRegNo}")
    }

    /**
     * Lists inpatients from ViewIPDPatient whose IsDischarge is 0. IsCancel is read into each row
     * rather than filtered on, so cancelled registrations that are not discharged are included and
     * carry their flag.
     */
    fun getPatientViewList(): PatientViewListResponse {
        loggerE("running", "thisTest")
        // The brackets and newlines are only T-SQL formatting. The getters below use the same
        // names, and "RegNo" matches the Regno column regardless of case.
        val query =
            "SELECT [UHID]\n" + "      ,[Regno]\n" + "      ,[BedCat]\n" + "      ,[BedNo]\n" + "      ,[Salutation]\n" + "      ,[Fname]\n" + "      ,[Mname]\n" + "      ,[Lname]\n" + "      ,[Address]\n" + "      ,[SrNo]\n" + "      ,[IsDischarge]\n" + "      ,[IsCancel]\n" + "      ,[Age]\n" + "      ,[AgeType]\n" + "      ,[Sex]\n" + "  FROM [ViewIPDPatient] Where IsDischarge=0"
        val patientList = arrayListOf<ViewIPDPatient>()
        loggerE(query, "thisTesttt")
        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val uhid = resultset.getInt("UHID")
                val regNo = resultset.getInt("RegNo")
                val bedCat = resultset.getInt("BedCat")
                val bedNo = resultset.getString("BedNo")
                val salutation = resultset.getString("Salutation")
                val fname = resultset.getString("Fname")
                val mname = resultset.getString("Mname")
                val lname = resultset.getString("Lname")
                val address = resultset.getString("Address")
                val srNo = resultset.getInt("SrNo")
                val isDischarge = resultset.getInt("IsDischarge")
                val isCancel = resultset.getInt("IsCancel")
                val age = resultset.getInt("Age")
                val ageType = resultset.getString("AgeType")
                val sex = resultset.getString("Sex")

                patientList.add(
                    ViewIPDPatient(
                        UHID = uhid,
                        regno = regNo,
                        bedCat = bedCat,
                        bedNo = bedNo,
                        salutation = salutation,
                        fname = fname,
                        mname = mname,
                        lname = lname,
                        address = address,
                        srNo = srNo,
                        isDischarge = isDischarge,
                        isCancel = isCancel,
                        age = age,
                        ageType = ageType,
                        sex = sex
                    )
                )
            }
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return PatientViewListResponse(
                patientList, "error", "Sorry couldn't connect to server"
            )
        }
        loggerE(patientList.toString(), "thisTesttt")
        return PatientViewListResponse(patientList, "success", "Success")
    }

    /**
     * Inserts one history entry for a patient and IPD number, recorded under the current
     * prefs.userName. nDate is a "dd/MM/yyyy" date converted to the Gregorian calendar.
     * EntryDateTime receives a java.sql.Date of that day, so it holds no time of day.
     */
    fun insertPatientHistory(
        uhid: Int, regNo: Int, request: String, context: Context, nDate: String
    ): CommonResponse {

        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")

            val dateConverter = DateConverter()
            // nDate is split three times: for "d/m/y" the call is getEnglishDate(y, m, d). A date
            // with fewer than three parts or a non-numeric part throws, and the method returns the
            // error response before anything is written.
            val eDate: com.hornet.dateconverter.Model = dateConverter.getEnglishDate(
                nDate.split("/")[2].toInt(),
                nDate.split("/")[1].toInt(),
                nDate.split("/")[0].toInt()
            )
            val sDate = eDate.day.toString() + "/" + (eDate.month + 1).toString() + "/" + eDate.year
            val date1: Date = SimpleDateFormat("dd/MM/yyyy").parse(sDate)

            val patientHistory: PreparedStatement =
                con.prepareStatement("INSERT INTO tblPatientHistory (UHID,IPDNo,HistoryDetail,UserName,EntryDateTime) VALUES (?,?,?,?,?)")
            patientHistory.setInt(1, uhid)
            patientHistory.setInt(2, regNo)
            patientHistory.setString(3, request)
            patientHistory.setString(4, prefs.userName)
            patientHistory.setDate(5, java.sql.Date(date1?.time ?: 0));

            patientHistory.execute()
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        return CommonResponse("success", "Patient history successfully created")
    }

    /**
     * Returns only the newest history entry of a patient. Rows are ordered by HisID descending and
     * TOP 1 keeps the first, so the entry with the highest HisID wins whatever its EntryDateTime.
     * A patient with no history gets null with "success".
     */
    fun getPatientHistory(uhid: Int): PatientHistoryResponse {
        loggerE("running", "thisTest")
        val query =
            "SELECT TOP 1 HisID\n" + "      ,UHID\n" + "      ,IPDNo\n" + "      ,HistoryDetail\n" + "      ,EntryDateTime\n" + "      ,UserName\n" + "  FROM tblPatientHistory where UHID=" + uhid + " ORDER BY HisID DESC"
        loggerE(query, "thisTesttt")
        var patientHistory: TblPatientHistory? = null

        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {

                val hisId = resultset.getInt("HisID")
                val uhid = resultset.getInt("UHID")
                val ipdNo = resultset.getInt("IPDNo")
                val historyDetail = resultset.getString("HistoryDetail")
                val entryDateTime = resultset.getString("EntryDateTime")
                val userName = resultset.getString("UserName")

                patientHistory = (
                        TblPatientHistory(
                            hisId,
                            uhid,
                            ipdNo,

                            historyDetail,
                            entryDateTime,
                            userName
                        )
                        )
            }
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return PatientHistoryResponse(
                patientHistory, "error", "Sorry couldn't connect to server"
            )
        }
        return PatientHistoryResponse(
            patientHistory, "success", "Success"
        )
    }

    /**
     * Rewrites every column of the history row whose HisID is updateId, using the same date
     * conversion as insertPatientHistory. updateId is written into the SQL text and the other
     * values are bound. When no row has that HisID, the update changes nothing and success is
     * still returned.
     */
    fun updatePatientHistory(
        uhid: Int, regNo: Int, request: String, context: Context, nDate: String, updateId: Int
    ): CommonResponse {

        var tblPatientList = arrayListOf<Any>()

        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            var query_log_details =
                " UPDATE tblPatientHistory SET UHID = ?, IPDNo = ?," + "HistoryDetail = ?, UserName = ?,EntryDateTime = ? WHERE HisID=$updateId"

            val dateConverter = DateConverter()
            val eDate: com.hornet.dateconverter.Model = dateConverter.getEnglishDate(
                nDate.split("/")[2].toInt(),
                nDate.split("/")[1].toInt(),
                nDate.split("/")[0].toInt()
            )
            val sDate = eDate.day.toString() + "/" + (eDate.month + 1).toString() + "/" + eDate.year
            val date1: Date = SimpleDateFormat("dd/MM/yyyy").parse(sDate)

            val patientHistory: PreparedStatement = con.prepareStatement(query_log_details)
            patientHistory.setInt(1, uhid)
            patientHistory.setInt(2, regNo)
            patientHistory.setString(3, request)
            patientHistory.setString(4, prefs.userName)

            patientHistory.setDate(5, java.sql.Date(date1?.time ?: 0));

            patientHistory.execute()

            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        loggerE(tblPatientList.toString(), "thisTesttt")
        return CommonResponse("success", "Patient history successfully updated")
    }

    /**
     * Returns every vital sign name with its ID from tblVitalSigns, in the order the server sends
     * them.
     */
    fun getVitalSignsList(
    ): VitalSignsListResponse {
        val query = "SELECT * FROM tblVitalSigns"
        val vitalSignsList = arrayListOf<TblVitalSigns>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val vitalId = resultset.getInt("VitalID")
                val vitalSign = resultset.getString("VitalSign")
                val vitalSigns = TblVitalSigns(vitalId, vitalSign)
                vitalSignsList.add(vitalSigns)
            }
            con.close()

        } catch (e: Exception) {
            return VitalSignsListResponse(
                vitalSignsList, "error", "Sorry couldn't connect to server"
            )
        }
        return VitalSignsListResponse(vitalSignsList, "success", "Success")
    }

    /**
     * Inserts one vital reading. VRDateNep is stored as given and also converted to the Gregorian
     * VRDateEng, in the same way insertPatientHistory converts its date. VRTime is stored as text.
     * The UHID written is the one held in tblPatientVitalRecords.
     */
    fun addVitalReport(
        uhid: Int, tblPatientVitalRecords: TblPatientVitalRecords
    ): CommonResponse {

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val dateConverter = DateConverter()
            // VRDateNep "d/m/y" becomes getEnglishDate(y, m, d). A malformed date throws and gives
            // the error response before anything is inserted.
            val eDate: com.hornet.dateconverter.Model = dateConverter.getEnglishDate(
                tblPatientVitalRecords.VRDateNep.split("/")[2].toInt(),
                tblPatientVitalRecords.VRDateNep.split("/")[1].toInt(),
                tblPatientVitalRecords.VRDateNep.split("/")[0].toInt()
            )
            val sDate = eDate.day.toString() + "/" + (eDate.month + 1).toString() + "/" + eDate.year
            val date1: Date = SimpleDateFormat("dd/MM/yyyy").parse(sDate)

            val vitalRecords: PreparedStatement =
                con.prepareStatement("INSERT INTO tblPatientVitalRecords (VitalSign,VitalValues,IPDNo,UHID,VRDateEng,VRDateNep,VRTime,UserName) VALUES (?,?,?,?,?,?,?,?)")

            vitalRecords.setString(1, tblPatientVitalRecords.vitalSign)
            vitalRecords.setString(2, tblPatientVitalRecords.vitalValues)
            vitalRecords.setInt(3, tblPatientVitalRecords.IPDNo)
            vitalRecords.setInt(4, tblPatientVitalRecords.UHID)

            vitalRecords.setDate(5, java.sql.Date(date1?.time ?: 0));

            vitalRecords.setString(6, tblPatientVitalRecords.VRDateNep)
            vitalRecords.setString(7, tblPatientVitalRecords.VRTime)
            vitalRecords.setString(8, prefs.userName)

            vitalRecords.execute()
            con.close()

        } catch (e: Exception) {
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        return CommonResponse("success", "Success")
    }

    /**
     * Returns every vital reading of a patient across all IPD numbers. Dates and times come back
     * as the strings the driver produces. The query has no ORDER BY, so rows arrive in server
     * order.
     */
    fun getPatientVitalRecordsList(uhid: Int): VitalRecordListResponse {
        val query = "SELECT * FROM tblPatientVitalRecords Where UHID=" + uhid
        val vitalSignsList = arrayListOf<TblPatientVitalRecords>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val patVrId = resultset.getInt("PatVRID")
                val vitalSign = resultset.getString("VitalSign")
                val vitalValues = resultset.getString("VitalValues")
                val ipdNo = resultset.getInt("IPDNo")
                val uhid = resultset.getInt("UHID")
                val vrDateEng = resultset.getString("VRDateEng")
                val vrDateNep = resultset.getString("VRDateNep")
                val vrTime = resultset.getString("VRTime")
                val entryDateTime = resultset.getString("EntryDateTime")
                val userName = resultset.getString("UserName")

                val vitalRecords = TblPatientVitalRecords(
                    patVrId,
                    vitalSign,
                    vitalValues,
                    ipdNo,
                    uhid,
                    vrDateEng,
                    vrDateNep,
                    vrTime,
                    entryDateTime,
                    userName
                )
                vitalSignsList.add(vitalRecords)
            }
            con.close()

        } catch (e: Exception) {
            return VitalRecordListResponse(
                vitalSignsList, "error", "Sorry couldn't connect to server"
            )
        }
        return VitalRecordListResponse(vitalSignsList, "success", "Success")
    }

    /**
     * Returns the patient's prescription headers that are not cancelled (IsCancel=0), in server
     * order.
     */
    fun getPatientPrescriptionMainList(uhid: Int): PrescriptionMainListResponse {
        val query = "SELECT * FROM tblPrescriptionMain where UHID=" + uhid + " and IsCancel=0"
        val prescriptionMainList = arrayListOf<TblPrescriptionMain>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val vitalRecords = TblPrescriptionMain(
                    resultset.getInt("PrescID"),
                    resultset.getInt("IPDNo"),
                    resultset.getInt("UHID"),
                    resultset.getString("PSDate"),
                    resultset.getString("PSTime"),
                    resultset.getString("EntryDateTime"),
                    resultset.getString("PSDrName"),
                    resultset.getString("Signature"),
                    resultset.getInt("IsCancel")
                )
                prescriptionMainList.add(vitalRecords)
            }
            con.close()

        } catch (e: Exception) {
            return PrescriptionMainListResponse(
                prescriptionMainList, "error", "Sorry couldn't connect to server"
            )
        }
        return PrescriptionMainListResponse(prescriptionMainList, "success", "Success")
    }

    /**
     * Returns every row of tblDrugList, neither narrowed nor ordered.
     */
    fun getDrugList(): DrugListResponse {
        val query = "SELECT * FROM tblDrugList"
        val drugList = arrayListOf<TblDrugList>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val drugId = resultset.getInt("DrugID")
                val drugName = resultset.getString("DrugName")
                val composition = resultset.getString("Composition")
                val genericName = resultset.getString("GenericName")
                val companyName = resultset.getString("CompanyName")
                val vitalRecords = TblDrugList(
                    drugId,
                    drugName,
                    composition,
                    genericName,
                    companyName
                )
                drugList.add(vitalRecords)
            }
            con.close()

        } catch (e: Exception) {
            return DrugListResponse(
                drugList, "error", "Sorry couldn't connect to server"
            )
        }
        return DrugListResponse(drugList, "success", "Success")
    }

    /**
     * Returns every drug line of one prescription, including discontinued lines; only prescId
     * narrows the query. prescId is bound as a string, and the server converts it to match
     * PrescID. Every row is built with false as the last constructor argument.
     */
    fun getPrescriptionDetailList(
        uhid: String?, prescId: String?
    ): PrescriptionDetailListResponse {
        val query = "SELECT * FROM tblPrescriptionDetail WHERE PrescID = ?"

        val prescriptionDetailList = arrayListOf<TblPrescriptionDetail>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.prepareStatement(query)
            stmt.setString(1, prescId)
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val prescDid = resultset.getInt("PrescDID")
                val prescId = resultset.getInt("PrescID")
                val drugName = resultset.getString("DrugName")
                val dose = resultset.getString("Dose")
                val route = resultset.getString("Route")
                val direction = resultset.getString("Direction")
                val start = resultset.getString("Start")
                val stop = resultset.getString("Stop")
                val isDiscontinue = resultset.getInt("IsDiscontinue")

                val prescriptionDetail = TblPrescriptionDetail(
                    prescDid,
                    prescId,
                    drugName,
                    dose,
                    route,
                    direction,
                    start,
                    stop,
                    isDiscontinue,
                    false
                )
                prescriptionDetailList.add(prescriptionDetail)
            }
            con.close()

        } catch (e: Exception) {
            return PrescriptionDetailListResponse(
                prescriptionDetailList, "error", "Sorry couldn't connect to server"
            )
        }
        return PrescriptionDetailListResponse(prescriptionDetailList, "success", "Success")
    }

    /**
     * Sets IsDiscontinue to 1 on the line with this prescDID. The result is true whenever no
     * exception occurs, including when no row has that ID. false means the connection or the
     * update threw.
     */
    fun disContinueSelectedPrescription(it: TblPrescriptionDetail): Boolean {
        val query = "UPDATE tblPrescriptionDetail SET IsDiscontinue = 1 WHERE PrescDID=${it.prescDID}"
        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)

            val stmt = con.createStatement()
            stmt.executeUpdate(query)

            con.close()

        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Inserts only the entries whose isNew is true and skips the rest. Each insert is its own
     * statement with no transaction. If the third of five new lines fails, the first two stay
     * saved and the method still returns the error response.
     */
    fun savePrescription(prescriptionList: List<TblPrescriptionDetail>): CommonResponse {
        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()

            prescriptionList.forEach {
                if (it.isNew) {
                    // start and stop must be "yyyy-MM-dd" text. SimpleDateFormat is lenient by
                    // default, so an out-of-range day rolls forward: month 01 day 32 becomes month
                    // 02 day 01. Text that does not fit the pattern throws and stops the save at
                    // that entry.
                    val df1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val dateS: Date = df1.parse(it.start)
                    val dateE: Date = df1.parse(it.stop)
                    val prescriptionRecords: PreparedStatement =
                        con.prepareStatement("INSERT INTO tblPrescriptionDetail (PrescID, DrugName, Dose, Route, Direction, " +
                                "Start, Stop, IsDiscontinue)\n" +
                                "VALUES (?,?,?,?,?,?,?,?)")

                    prescriptionRecords.setInt(1, it.prescID)
                    prescriptionRecords.setString(2, it.drugName)
                    prescriptionRecords.setString(3, it.dose)
                    prescriptionRecords.setString(4, it.route)
                    prescriptionRecords.setString(5, it.direction)
                    prescriptionRecords.setDate(6, java.sql.Date(dateS?.time ?: 0))
                    prescriptionRecords.setDate(7, java.sql.Date(dateE?.time ?: 0))
                    prescriptionRecords.setInt(8, 0)
                    prescriptionRecords.execute()
                }
            }
            con.close()

        } catch (e: Exception) {
            return CommonResponse("error", "Sorry unable to save date to server")
        }
        return CommonResponse("success", "Data saved to the server")
    }

    /**
     * Returns all medication entries of a patient across IPD numbers, in server order.
     */
    fun getMedicationList(uhid: Int): PatientMedicationListResponse {
        val query = "SELECT * FROM tblPatientMedication where UHID =" + uhid
        val patientMedicationList = arrayListOf<TblPatientMedication>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val tblPatientMedication =
                    TblPatientMedication(
                        resultset.getInt("PatMedID"),
                        resultset.getInt("UHID"),
                        resultset.getInt("IPDNo"),
                        resultset.getString("Medication"),
                        resultset.getString("DateEng"),
                        resultset.getString("DateNep"),
                        resultset.getString("Time"),
                        resultset.getString("UserName"),
                        resultset.getString("EntryDateTime")
                    )
                patientMedicationList.add(tblPatientMedication)
            }
            con.close()

        } catch (e: Exception) {
            return PatientMedicationListResponse(
                patientMedicationList, "error", "Sorry couldn't connect to server"
            )
        }
        return PatientMedicationListResponse(patientMedicationList, "success", "Success")
    }

    /**
     * Collects the active drug lines of every non-cancelled prescription of a patient into one
     * flat list. Headers are read first, then one detail read runs per header. A patient with no
     * prescriptions gets an empty list with success.
     */
    fun getPatientPrescriptionList(uhid: Int): PrescriptionDetailListResponse {
        val query = "SELECT * FROM tblPrescriptionMain where UHID=" + uhid + " and IsCancel=0"
        val prescriptionMainList = arrayListOf<TblPrescriptionMain>()
        val prescriptionDetailList = arrayListOf<TblPrescriptionDetail>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val vitalRecords = TblPrescriptionMain(
                    resultset.getInt("PrescID"),
                    resultset.getInt("IPDNo"),
                    resultset.getInt("UHID"),
                    resultset.getString("PSDate"),
                    resultset.getString("PSTime"),
                    resultset.getString("EntryDateTime"),
                    resultset.getString("PSDrName"),
                    resultset.getString("Signature"),
                    resultset.getInt("IsCancel")
                )
                prescriptionMainList.add(vitalRecords)
            }
            con.close()

            // Detail lists are fetched after the main connection is closed, and each fetch opens
            // its own connection. A fetch that fails returns null, which makes the whole answer an
            // error rather than a success with some details missing.
            prescriptionMainList.forEach {
                val newPrescriptionDetailList = getActivePrescriptionDetailList(
                    it.UHID.toString(),
                    it.prescID.toString()
                ) ?: throw java.sql.SQLException("Prescription ${it.prescID} details not read")
                prescriptionDetailList.addAll(newPrescriptionDetailList)
            }
        } catch (e: Exception) {
            return PrescriptionDetailListResponse(
                prescriptionDetailList, "error", "Sorry couldn't connect to server"
            )
        }
        return PrescriptionDetailListResponse(prescriptionDetailList, "success", "Success")
    }

    /**
     * Returns the lines of one prescription that are not discontinued; only prescId narrows the
     * query. null means the read failed, while an empty list means no such lines exist.
     * getPatientPrescriptionList relies on that difference to turn a failure into an error.
     */
    private fun getActivePrescriptionDetailList(
        uhid: String, prescId: String
    ): List<TblPrescriptionDetail>? {
        val query = "SELECT * FROM tblPrescriptionDetail WHERE PrescID = ? AND IsDiscontinue = 0"

        val prescriptionDetailList = arrayListOf<TblPrescriptionDetail>()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)
            val stmt = con.prepareStatement(query)
            stmt.setString(1, prescId)
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val prescDid = resultset.getInt("PrescDID")
                val prescId = resultset.getInt("PrescID")
                val drugName = resultset.getString("DrugName")
                val dose = resultset.getString("Dose")
                val route = resultset.getString("Route")
                val direction = resultset.getString("Direction")
                val start = resultset.getString("Start")
                val stop = resultset.getString("Stop")
                val isDiscontinue = resultset.getInt("IsDiscontinue")

                val prescriptionDetail = TblPrescriptionDetail(
                    prescDid,
                    prescId,
                    drugName,
                    dose,
                    route,
                    direction,
                    start,
                    stop,
                    isDiscontinue,
                    false
                )
                prescriptionDetailList.add(prescriptionDetail)
            }
            con.close()

        } catch (e: Exception) {
            return null
        }
        return prescriptionDetailList
    }

    /**
     * Inserts one medication entry. Unlike the other inserts, UserName comes from the entry
     * itself, not from prefs.userName. dateEng must be "yyyy-MM-dd", while DateNep and Time are
     * stored as given.
     */
    fun addPatientMedication(tblPatientMedication: TblPatientMedication): CommonResponse {
        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )

            val df1: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateE: Date = df1.parse(tblPatientMedication.dateEng)

            val prescriptionRecords: PreparedStatement =
                con.prepareStatement("INSERT INTO tblPatientMedication (UHID, IPDNo, Medication, " +
                        "DateEng, DateNep, Time, UserName)" +
                        " VALUES (?,?,?,?,?,?,?)")



            prescriptionRecords.setInt(1, tblPatientMedication.UHID)
            // A missing IPD number is bound as NULL.
            tblPatientMedication.IPDNo?.let { it1 -> prescriptionRecords.setInt(2, it1) }
                ?: prescriptionRecords.setNull(2, java.sql.Types.INTEGER)
            prescriptionRecords.setString(3, tblPatientMedication.medication)
            prescriptionRecords.setDate(4, java.sql.Date(dateE?.time ?: 0))
            prescriptionRecords.setString(5, tblPatientMedication.dateNep)
            prescriptionRecords.setString(6, tblPatientMedication.time)
            prescriptionRecords.setString(7, tblPatientMedication.userName)

            prescriptionRecords.execute()

            con.close()

        } catch (e: Exception) {
            return CommonResponse("error", "Sorry unable to save date to server")
        }
        return CommonResponse("success", "Data saved to the server")
    }

    /**
     * Compresses a bitmap to JPEG at quality 80 and returns the bytes. JPEG has no alpha channel,
     * so transparent areas lose their transparency. It is used for the registration photo and for
     * every saved prescription page or file.
     */
    private fun getBytes(bitmap: Bitmap): ByteArray {
        var stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        return stream.toByteArray()
    }

    /**
     * Saves the prescription pages of one visit and touches only rows with no file_heading, so
     * files saved under a heading by savePrescriptionFilesV2 are left alone. Pages are written one
     * statement at a time without a transaction. Existing pages beyond the list are kept: saving
     * two pages over three leaves page 3 as it was.
     */
    fun savePrescriptionFile(
        drawingBitmap: List<Bitmap>, uhid: Int, regno: Int
    ): CommonResponse {
        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            // Page numbers start at 1 and rise by one per bitmap, so a bitmap's position in the
            // list decides which stored page it replaces.
            var count = 1
            drawingBitmap.forEach { bitmap ->
                // Overwrite the page if it already exists, otherwise insert it
                var query_ipd_registration = "IF EXISTS (SELECT * FROM tblPrescriptionFile WHERE uhid = $uhid and opd_id = $regno" +
                        " and page_no=$count and file_heading IS NULL)\n" +
                        " UPDATE tblPrescriptionFile SET files = ?, page_no=$count WHERE uhid = $uhid and opd_id = $regno and page_no=$count and file_heading IS NULL" +
                        " ELSE INSERT INTO tblPrescriptionFile (uhid,opd_id,files,page_no)" + "VALUES ($uhid,$regno,?,$count)"
                val docImg = getBytes(bitmap!!)
                val registration: PreparedStatement = con.prepareStatement(query_ipd_registration)
                // The bytes are bound twice because the batch has two placeholders, one in the
                // UPDATE and one in the INSERT. Only the branch chosen by IF EXISTS uses its copy,
                // but both must be set.
                registration.setBytes(1, docImg)
                registration.setBytes(2, docImg)
                registration.execute()
                count = count + 1
            }
            con.close()
        } catch (e: Exception) {
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        return CommonResponse("success", "Success, File uploaded successfully ")
    }

    /**
     * Lists outpatients registered on selectedDate from ViewOPDPatient, leaving out cancelled
     * ones. One of four queries is chosen: a non-zero prefs.docCode narrows the list to that
     * doctor, and isFiltered adds a search on first name, last name or UHID. Rows come back as
     * ViewIPDPatient, with the inpatient-only fields set to fixed values.
     */
    fun getOpdPatientViewList(
        isFiltered: Boolean, selectedDate: String, query1: String
    ): PatientViewListResponse {
        loggerE("running", "thisTest")
        var query = ""
        if (isFiltered) {
            // docCode is written into the SQL text, not bound, so it does not shift the
            // placeholder positions that the binding below relies on.
            if (prefs.docCode != 0) {
                query =
                    "SELECT [UHID]\n" + "      ,[Regno]\n" + "      ,[Salutation]\n" + "      ,[Fname]\n" + "      ,[Mname]\n" + "      ,[Lname]\n" + "      ,[Address]\n" + "      ,[SrNo]\n" + "      ,[IsCancel]\n" + "      ,[Age]\n" + "      ,[AgeType]\n" + "      ,[Sex]\n" + "  FROM [ViewOPDPatient] Where IsCancel=0 and RegDate = ? and DocCode =${prefs.docCode} and (Fname like ? or Lname like ? or UHID like ?)"

            } else {
                query =
                    "SELECT [UHID]\n" + "      ,[Regno]\n" + "      ,[Salutation]\n" + "      ,[Fname]\n" + "      ,[Mname]\n" + "      ,[Lname]\n" + "      ,[Address]\n" + "      ,[SrNo]\n" + "      ,[IsCancel]\n" + "      ,[Age]\n" + "      ,[AgeType]\n" + "      ,[Sex]\n" + "  FROM [ViewOPDPatient] Where IsCancel=0 and RegDate = ? and (Fname like ? or Lname like ? or UHID like ?)"
            }
        } else {
            if (prefs.docCode != 0) {
                query =
                    "SELECT [UHID]\n" + "      ,[Regno]\n" + "      ,[Salutation]\n" + "      ,[Fname]\n" + "      ,[Mname]\n" + "      ,[Lname]\n" + "      ,[Address]\n" + "      ,[SrNo]\n" + "      ,[IsCancel]\n" + "      ,[Age]\n" + "      ,[AgeType]\n" + "      ,[Sex]\n" + "  FROM [ViewOPDPatient] Where IsCancel=0 and RegDate = ? and DocCode =${prefs.docCode} "

            } else {
                query =
                    "SELECT [UHID]\n" + "      ,[Regno]\n" + "      ,[Salutation]\n" + "      ,[Fname]\n" + "      ,[Mname]\n" + "      ,[Lname]\n" + "      ,[Address]\n" + "      ,[SrNo]\n" + "      ,[IsCancel]\n" + "      ,[Age]\n" + "      ,[AgeType]\n" + "      ,[Sex]\n" + "  FROM [ViewOPDPatient] Where IsCancel=0 and RegDate = ?"
            }
        }

        val patientList = arrayListOf<ViewIPDPatient>()
        loggerE(query, "thisTesttt")
        try {
            val ss =
                SqlServerFunctions()
            loggerE(prefs.toString(), "thisTest")
            val con = ss.ConnectToSQLServer(
                prefs
            )
            loggerE(con.toString(), "thisTest")
            val stmt = con.prepareStatement(query)
            // Placeholder 1 is the date in all four queries; placeholders 2 to 4 exist only in the
            // filtered ones. For query1 "ab", names match "%ab%" anywhere in the text. The UHID
            // value has no wildcards, so "125" finds UHID 125 but not 1250.
            stmt.setString(1, selectedDate)
            if (isFiltered) {
                stmt.setString(2, "%$query1%")
                stmt.setString(3, "%$query1%")
                stmt.setString(4, query1)
            }
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val uhid = resultset.getInt("UHID")
                val regNo = resultset.getInt("RegNo")
                // The OPD view has no bed or discharge columns, so every row gets bedCat 0, an
                // empty bedNo and isDischarge 0.
                val bedCat = 0
                val bedNo = ""
                val salutation = resultset.getString("Salutation")
                val fname = resultset.getString("Fname")
                val mname = resultset.getString("Mname")
                val lname = resultset.getString("Lname")
                val address = resultset.getString("Address")
                val srNo = resultset.getInt("SrNo")
                val isDischarge = 0
                val isCancel = resultset.getInt("IsCancel")
                val age = resultset.getInt("Age")
                val ageType = resultset.getString("AgeType")
                val sex = resultset.getString("Sex")

                patientList.add(
                    ViewIPDPatient(
                        UHID = uhid,
                        regno = regNo,
                        bedCat = bedCat,
                        bedNo = bedNo,
                        salutation = salutation,
                        fname = fname,
                        mname = mname,
                        lname = lname,
                        address = address,
                        srNo = srNo,
                        isDischarge = isDischarge,
                        isCancel = isCancel,
                        age = age,
                        ageType = ageType,
                        sex = sex
                    )
                )
            }
            con.close()

        } catch (e: Exception) {
            loggerE(e.toString(), "thisTesttt")
            return PatientViewListResponse(
                patientList, "error", "Sorry couldn't connect to server"
            )
        }
        loggerE(patientList.toString(), "thisTesttt")
        return PatientViewListResponse(patientList, "success", "Success")
    }

    /**
     * Lists one entry per visit and saving day, because rows are grouped by uhid, opd_id and the
     * date part of file_date. Five pages of one visit saved on the same day give one entry; the
     * same visit saved on two days gives two. Unlike most lists here, a failure returns a null
     * list.
     */
    fun getPrescriptionFileList(uhid: Int): FileListResponse {
        val query =
            "SELECT uhid,opd_id,CAST(file_date as date) as file_date FROM tblPrescriptionFile WHERE uhid =$uhid group by  uhid,opd_id,CAST(file_date as date)"

        val filesList = arrayListOf<FileList>()

        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val file = FileList(
                    resultset.getInt("uhid"),
                    resultset.getInt("opd_id"),
                    resultset.getString("file_date")
                )
                filesList.add(file)
            }
            con.close()

        } catch (e: Exception) {
            return FileListResponse(
                null, "error", "error"
            )
        }
        return FileListResponse(filesList, "success", "success")
    }

    /**
     * Returns every stored page and headed file of one visit, ordered by page_no and decoded to
     * Bitmap. Plain pages have a null fileType. Files saved by savePrescriptionFilesV2 carry their
     * heading and DSHID, and a NULL DSHID reads as 0.
     */
    fun getFile(
        uhid: Int, opdid: Int, tableName: String?
    ): List<PrescriptionFiles> {
        val query = "SELECT * FROM tblPrescriptionFile WHERE uhid=$uhid and opd_id=$opdid order by page_no"

        val prescriptionFiles = arrayListOf<PrescriptionFiles>()
        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                if (resultset.getString("uhid") != null) {
                    val file: ByteArray = resultset.getBytes("files")
                    val fileHeading: String? = resultset.getString("file_heading")
                    // decodeByteArray returns null for bytes that are not an image, and the
                    // non-null Bitmap type then throws; a NULL files value already throws at the
                    // ByteArray line. Either way the catch returns an empty list, and the pages
                    // already read are dropped.
                    var bitmap: Bitmap = BitmapFactory.decodeByteArray(file, 0, file.size)
                    val uhidValue: Int = resultset.getInt("uhid")
                    val opdId: Int = resultset.getInt("opd_id")
                    val dshId: Int = resultset.getInt("DSHID")
                    val pageNo: Int = resultset.getInt("page_no")
                    val files = PrescriptionFiles(
                        fileType = fileHeading,
                        file = bitmap,
                        uhid = uhidValue,
                        regno = opdId,
                        DSHID = dshId,
                        page = pageNo
                    )
                    prescriptionFiles.add(files)
                }
            }
            con.close()
        } catch (e: Exception) {
            return emptyList()
        }
        return prescriptionFiles
    }


    /**
     * Returns one page as raw bytes. It first looks in tblPrescriptionFile for this visit and
     * page_no. If that page is missing, it falls back to the PrescriptionImage of the OPD
     * registration, and it gives null with "error" when neither has a row. The page query ignores
     * file_heading, so a headed file stored as page 1 also matches pageNo 1.
     */
    fun getFileOnLoad(uhid: Int, regno: Int, pageNo: Int): FileResponse {
        val query =
            "SELECT TOP 1 files FROM tblPrescriptionFile WHERE uhid =$uhid and opd_id = $regno and page_no = $pageNo "
        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)
            val stmt: Statement = con.createStatement()
            var rs: ResultSet = stmt.executeQuery(query)
            if (rs != null && rs.next()) {

                val file: ByteArray = rs.getBytes("files")
                con.close()
                return FileResponse(file, "success")
            } else {

                val query =
                    "SELECT TOP 1 PrescriptionImage FROM tblOPDRegistration WHERE UHID =$uhid and RegNo = $regno"
                // The fallback query runs on the same Statement, which closes the first ResultSet.
                // That result is no longer needed at this point.
                var rs: ResultSet = stmt.executeQuery(query)
                if (rs != null && rs.next()) {
                    val file: ByteArray = rs.getBytes("PrescriptionImage")
                    con.close()
                    return FileResponse(file, "success")
                } else {
                    con.close()
                    return FileResponse(null, "error")
                }

            }
        } catch (e: Exception) {
            return FileResponse(null, "error")
        }
    }

    /**
     * Returns only the PrescriptionImage of the OPD registration and ignores pages saved in
     * tblPrescriptionFile. A missing registration row gives null with "error". A NULL image throws
     * at the ByteArray line and also ends as "error".
     */
    fun getNewPageFile(uhid: Int, regno: Int): FileResponse {
        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)
            val stmt: Statement = con.createStatement()


            val query =
                "SELECT TOP 1 PrescriptionImage FROM tblOPDRegistration WHERE UHID =$uhid and RegNo = $regno"
            var rs: ResultSet = stmt.executeQuery(query)
            if (rs != null && rs.next()) {
                val file: ByteArray = rs.getBytes("PrescriptionImage")
                con.close()
                return FileResponse(file, "success")
            } else {
                con.close()
                return FileResponse(null, "error")
            }

        } catch (e: Exception) {
            return FileResponse(null, "error")
        }
    }

    /**
     * Lists the X-ray collections of a patient. UHID is compared with quoted text, so the server
     * converts between the number and the column type. Integer columns that are NULL read as 0. A
     * failure returns a null list.
     */
    fun getXRayFileList(uhid: Int): XRayFileListResponse {
        val query =
            "SELECT XRayID,UHID,InvNo,PatientName,Address,Age,AgeType,Gender,IPDNO," + "OPDNO,SampRegDateEng,SampRegDateNep,Consultant,DOC_Code,UserName,CompName," + "EntryDateTime FROM XRayCollection  WHERE UHID='" + uhid + "'"
        val filesList = arrayListOf<XrayFileList>()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val file = XrayFileList(
                    resultset.getInt("XRayID"),
                    resultset.getInt("UHID"),
                    resultset.getInt("InvNo"),
                    resultset.getString("PatientName"),
                    resultset.getString("Address"),
                    resultset.getInt("Age"),
                    resultset.getString("AgeType"),
                    resultset.getString("Gender"),
                    resultset.getInt("IPDNO"),
                    resultset.getInt("OPDNO"),
                    resultset.getString("SampRegDateEng"),
                    resultset.getString("SampRegDateNep"),
                    resultset.getString("Consultant"),
                    resultset.getInt("DOC_Code")
                )
                filesList.add(file)
            }
            con.close()

        } catch (e: Exception) {
            return XRayFileListResponse(
                null, "error", "error"
            )
        }
        return XRayFileListResponse(filesList, "success", "success")
    }

    /**
     * Returns the image of every report detail row of one X-ray collection, in server order. An
     * empty list means either no images or a failed read, and the two cannot be told apart.
     */
    fun getXrayFile(xRayId: String?): List<ByteArray> {
        val query = "SELECT ImageFile FROM tblXRayReportDetail WHERE XRayCollectionID = ?"
        val files = arrayListOf<ByteArray>()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(prefs)
            val stmt = con.prepareStatement(query)
            stmt.setString(1, xRayId)
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val file: ByteArray = resultset.getBytes("ImageFile")
                files.add(file)
            }
            con.close()
        } catch (e: Exception) {
            return emptyList()
        }
        return files
    }

    /**
     * Lists the lab reports of one patient that have a report file. uhid.toString() turns a null
     * uhid into the text "null", which matches no UHID and gives an empty success list.
     * LabReportList receives labNo before sampRegDateEng and conDocCode, which differs from the
     * order in the select list.
     */
    fun getLabReportList(date: String, uhid: String?): LabReportListResponse {
        val query =
            "SELECT SampleID,UHID,InvNo,PatientName,Address,Age,Sex,TestName," +
                    "IPDNO,OPDNO,SampRegDateEng,ConDocCode,LabNo FROM ViewPDFLabReport WHERE UHID = ? and ReportFile is not null"
        val filesList = arrayListOf<LabReportList>()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.prepareStatement(query)
            stmt.setString(1, uhid.toString())
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val sampleId = resultset.getInt("SampleID")
                val uhidValue = resultset.getInt("UHID")
                val invNo = resultset.getInt("InvNo")
                val patientName = resultset.getString("PatientName")
                val address = resultset.getString("Address")
                val age = resultset.getString("Age")
                val sex = resultset.getString("Sex")
                val testName = resultset.getString("TestName")
                val ipdNo = resultset.getInt("IPDNO")
                val opdNo = resultset.getInt("OPDNO")
                val sampRegDateEng = resultset.getString("SampRegDateEng")
                val conDocCode = resultset.getInt("ConDocCode")
                val labNo = resultset.getInt("LabNo")

                val file = LabReportList(
                    sampleId,
                    uhidValue,
                    invNo,
                    patientName,
                    address,
                    age,
                    sex,
                    testName,
                    ipdNo,
                    opdNo,
                    labNo,
                    sampRegDateEng,
                    conDocCode
                )
                filesList.add(file)
            }
            con.close()

        } catch (e: Exception) {
            return LabReportListResponse(null, "error", "error")
        }
        return LabReportListResponse(filesList, "success", "success")
    }

    /**
     * Returns the report PDF of one sample. ReportFile holds Base64 text that is decoded here, and
     * if several rows match, the last one wins. Any failure returns an empty array, the same as no
     * row. This includes text the basic decoder rejects, such as Base64 with line breaks.
     */
    fun getLabReportPdf(sampleId: String): ByteArray {
        val query = "SELECT ReportFile FROM PathSampleCollection WHERE SampleID = ?"
        var files = byteArrayOf()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.prepareStatement(query)
            stmt.setString(1, sampleId)
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val file: ByteArray = Base64.getDecoder().decode(resultset.getBytes("ReportFile"))

                files = file
            }
            con.close()
            return files

        } catch (e: Exception) {
        }
        return files
    }

    /**
     * Lists every ultrasound report that has a report file, for all patients. The query is not
     * narrowed by patient or date.
     */
    fun getUsgReportList(date: String): UsgReportListResponse {
        val query =
            "SELECT [USGRegID]\n" + "      ,[UHID]\n" + "      ,[OPDNo]\n" + "      ,[IPDNo]\n" + "      ,[PatientName]\n" + "      ,[AgeSex]\n" + "      ,[Address]\n" + "      ,[ReportContent]\n" + "      ,[IsCompleted]\n" + "      ,[USGReportHead]\n" + "      ,[UserName]\n" + "      ,[USGRepoID]\n" + "      ,[DOC_NAME]\n" + "      ,[ReportFile]\n" + "      ,[DOC_CODE]\n" + "  FROM [ViewUSGReportContent] WHERE ReportFile is not null"
        val filesList = arrayListOf<UsgReportList>()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.createStatement()
            var resultset = stmt.executeQuery(query)
            while (resultset.next()) {
                val usgRegId = resultset.getInt("USGRegID")
                val uhid = resultset.getInt("UHID")
                val patientName = resultset.getString("PatientName")
                val address = resultset.getString("Address")
                val ageSex = resultset.getString("AgeSex")
                val reportContent = resultset.getString("ReportContent")
                val isCompleted = resultset.getInt("IsCompleted")
                val ipdNo = resultset.getInt("IPDNo")
                val opdNo = resultset.getInt("OPDNo")
                val usgReportHead = resultset.getString("USGReportHead")
                val docCode = resultset.getInt("DOC_CODE")
                val usgRepoId = resultset.getInt("USGRepoID")

                val file = UsgReportList(
                    usgRegId,
                    uhid,
                    ipdNo,
                    opdNo,
                    patientName,
                    address,
                    ageSex,
                    reportContent,
                    isCompleted,
                    usgReportHead,
                    usgRepoId,
                    docCode
                )
                filesList.add(file)
            }
            con.close()

        } catch (e: Exception) {
            return UsgReportListResponse(null, "error", "error")
        }
        return UsgReportListResponse(filesList, "success", "success")
    }

    /**
     * Returns the report file of one ultrasound registration exactly as stored, without the Base64
     * decoding getLabReportPdf applies. An empty array means no row or a failed read.
     */
    fun getUsgReportPdf(sampleId: String): ByteArray {
        val query = "SELECT ReportFile FROM ViewUSGReportContent WHERE USGRegID = ?"
        var files = byteArrayOf()

        try {
            val ss = SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            val stmt = con.prepareStatement(query)
            stmt.setString(1, sampleId)
            var resultset = stmt.executeQuery()
            while (resultset.next()) {
                val file: ByteArray = resultset.getBytes("ReportFile")

                files = file
            }
            con.close()
            return files

        } catch (e: Exception) {
        }
        return files
    }

    /**
     * Saves headed files, each always as page 1 and keyed by uhid, opd_id, DSHID and file_heading,
     * so a visit holds one file per heading and head. Values other than the heading and the bytes
     * are written into the SQL text. Files are saved one by one without a transaction, so a
     * failure leaves the earlier files saved.
     */
    fun savePrescriptionFilesV2(files: ArrayList<PrescriptionFiles>): CommonResponse {
        try {
            val ss =
                SqlServerFunctions()
            val con = ss.ConnectToSQLServer(
                prefs
            )
            files.forEach {
                var query_ipd_registration = "IF EXISTS (SELECT * FROM tblPrescriptionFile WHERE uhid = ${it.uhid}" +
                        " and opd_id = ${it.regno} and page_no=1 and DSHID = ${it.DSHID} and file_heading = ?  )\n" +
                        "UPDATE tblPrescriptionFile SET files = ?, page_no=1 WHERE uhid = ${it.uhid} and opd_id = ${it.regno} and page_no=1 and DSHID = ${it.DSHID} and file_heading = ?" +
                        " ELSE INSERT INTO tblPrescriptionFile (uhid,opd_id,files,page_no,DSHID,file_heading)" + "VALUES (${it.uhid},${it.regno},?,1,${it.DSHID},?)"
                // toString turns a null fileType into the text "null", which is stored as the
                // heading. Such a row never matches the file_heading IS NULL pages that
                // savePrescriptionFile writes.
                val fileHeading = it.fileType.toString()
                val docImg = getBytes(it.file)
                val registration: PreparedStatement = con.prepareStatement(query_ipd_registration)
                // The five placeholders, in order, are: the heading in IF EXISTS, then the bytes
                // and heading in the UPDATE, then the bytes and heading in the INSERT. Only one
                // branch runs, but all five must be bound.
                registration.setString(1, fileHeading)
                registration.setBytes(2, docImg)
                registration.setString(3, fileHeading)
                registration.setBytes(4, docImg)
                registration.setString(5, fileHeading)
                registration.execute()

            }
            con.close()

        } catch (e: Exception) {
            return CommonResponse("error", "Sorry couldn't connect to server")
        }
        return CommonResponse("success", "Success, File uploaded successfully ")
    }


}
