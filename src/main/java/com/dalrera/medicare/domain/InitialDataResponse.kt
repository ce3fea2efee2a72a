package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRefDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster

/**
 * The lookup lists loaded at login; aiEnabled is the hospital's 'AiEnable' setting as text.
 */
data class InitialDataResponse(
    val doctorsList: List<TblDoctorSetup>,
    val caseTypeList: List<TblCaseType>,
    val districtList: List<TblDistrict>,
    val refDoctorsList: List<TblRefDoctorSetup>,
    val bedCatList: List<RoomCatMaster>,
    val bedList: List<TblRoomMaster>,
    val dischargeSumHeadsList: List<TblDischargeSumHeads>,
    val aiEnabled: String,
    val status: String,
    val message: String
)
