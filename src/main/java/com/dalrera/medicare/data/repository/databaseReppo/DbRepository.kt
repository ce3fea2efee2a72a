/*
 * Gives one access point to seven tables of MediCareDatabase by wrapping each table's DAO. For
 * every table it keeps a private DAO taken from the database. It also keeps a public property, set
 * once at construction to that DAO's getAllData() result. Writes go through suspend insert and
 * deleteAll overloads that forward straight to the same DAO, so callers must run them from a
 * coroutine. The overloads share names, so the argument's type decides which table is touched.
 */
package com.dalrera.medicare.data.repository.databaseReppo

import androidcommon.extension.loggerE

import com.dalrera.medicare.data.dao.RoomCatMasterDao
import com.dalrera.medicare.data.dao.TblCaseTypeDao
import com.dalrera.medicare.data.dao.TblDischargeSumHeadsDao
import com.dalrera.medicare.data.dao.TblDistrictDao
import com.dalrera.medicare.data.dao.TblDoctorSetupDao
import com.dalrera.medicare.data.dao.TblRefDoctorSetupDao
import com.dalrera.medicare.data.dao.TblRoomMasterDao
import com.dalrera.medicare.data.database.MediCareDatabase
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster

class DbRepository(database: MediCareDatabase) {

    private val tblCaseTypeDao = database.tblCaseTypeDao()
    /**
     * Kotlin runs property initializers top to bottom, so each DAO field must stay declared above
     * the property that uses it. Moving a getAllData() property above its DAO would make it read
     * an uninitialised DAO and fail at construction.
     */
    val tblCaseType = tblCaseTypeDao.getAllData()

    suspend fun insert(tblCaseType: TblCaseType){
        tblCaseTypeDao.insert(tblCaseType)
        loggerE("it.roomCatMaster.toString()","thisTestt")
    }
    /**
     * The argument only selects this overload: passing any TblCaseType reaches
     * tblCaseTypeDao.deleteAll(), whatever its field values.
     */
    suspend fun deleteAll(tblCaseType: TblCaseType) {
        tblCaseTypeDao.deleteAll()
    }


    private val tblDistrictDao = database.tblDistrictDao()
    val tblDistrict = tblDistrictDao.getAllData()

    suspend fun insert(tblDistrict: TblDistrict){
        tblDistrictDao.insert(tblDistrict)
    }
    suspend fun deleteAll(tblDistrict: TblDistrict) {
        tblDistrictDao.deleteAll()
    }


    private val tblRefDoctorSetupDao = database.tblRefDoctorSetupDao()
    val tblRefDoctorSetup = tblRefDoctorSetupDao.getAllData()

    suspend fun insert(tblRefDoctorSetup: TblRefDoctorSetup){
        tblRefDoctorSetupDao.insert(tblRefDoctorSetup)
    }
    suspend fun deleteAll(tblRefDoctorSetup: TblRefDoctorSetup) {
        tblRefDoctorSetupDao.deleteAll()
    }


    private val tblDoctorSetupDao = database.tblDoctorSetupDao()
    val tblDoctorSetup = tblDoctorSetupDao.getAllData()

    suspend fun insert(tblDoctorSetup: TblDoctorSetup){
        tblDoctorSetupDao.insert(tblDoctorSetup)
    }
    suspend fun deleteAll(tblRefDoctorSetup: TblDoctorSetup) {
        tblDoctorSetupDao.deleteAll()
    }


    private val roomCatMasterDao=database.roomCatMasterDao()
    val roomCatMaster=roomCatMasterDao.getAllData()

    suspend fun insert(roomCatMaster: RoomCatMaster){
        roomCatMasterDao.insert(roomCatMaster)
    }
    suspend fun deleteAll(roomCatMaster: RoomCatMaster) {
        roomCatMasterDao.deleteAll()
    }


    private val tblRoomMasterDao=database.tblRoomMasterDao()
    val tblRoomMaster=tblRoomMasterDao.getAllData()

    suspend fun insert(tblRoomMaster: TblRoomMaster){
        tblRoomMasterDao.insert(tblRoomMaster)
    }
    suspend fun deleteAll(roomCatMaster: TblRoomMaster) {
        tblRoomMasterDao.deleteAll()
    }

    /**
     * Unlike the stored properties, this calls getFilteredBedList afresh with the given catCode,
     * so every call returns a new result from the DAO.
     */
    fun tblRoomMasterFiltered(catCode:Int)= tblRoomMasterDao.getFilteredBedList(catCode)



    private val tblDischargeSumHeadsDao=database.tblDischargeSumHeadsDao()
    val tblDischargeSumHeads=tblDischargeSumHeadsDao.getAllData()

    suspend fun insert(tblDischargeSumHeads: TblDischargeSumHeads){
        tblDischargeSumHeadsDao.insert(tblDischargeSumHeads)
    }
    suspend fun deleteAll(tblDischargeSumHeads: TblDischargeSumHeads) {
        tblDischargeSumHeadsDao.deleteAll()
    }
}
