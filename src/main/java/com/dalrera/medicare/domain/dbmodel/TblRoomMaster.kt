/*
 * Holds one room row with its rent and its nursing, doctor-visit and miscellaneous charges; only
 * SrNo is non-null.
 */
package com.dalrera.medicare.domain.dbmodel

/**
 * TotalCharge is a stored field; nothing here derives it from RENT or the other charges.
 */
data class TblRoomMaster(
    val SrNo: Int,
    val RoomCode: Int?,
    val R_NO: String?,
    val DESCR: String?,
    val CATEGORY: Int?,
    val RENT: Float?,
    val FLOOR: String?,
    val IsOccupied: Int?,
    val USER_NAME: String?,
    val DATE_UPDATE: String?,
    val TIME: String?,
    val NursingCharge: Float?,
    val DrVisitCharge: Float?,
    val MiscCharge: Float?,
    val TotalCharge: Float?,
    val IsActive: Int?
)
