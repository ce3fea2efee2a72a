package com.dalrera.medicare.domain.dbmodel

/**
 * Only UHID and RegNo are non-null; every other column may be null, so callers must handle missing
 * values. Property names match the database columns as they stand, including Religen and DOC_NAME,
 * so do not rename them.
 */
data class TblPatient(
    val UHID: Int,
    val RegNo: Int,
    val InvNo: Int?,
    val Dor: String?,
    val Tor: String?,
    val Salutation: String?,
    val Fname: String?,
    val Mname: String?,
    val Lname: String?,
    val DOB: String?,
    val Age: Int?,
    val AgeType: String?,
    val Sex: String?,
    val Religen: String?,
    val Address: String?,
    val District: String?,
    val Contactno: String?,
    val Remarks: String?,
    val IsDelete: Int?,
    val UserName: String?,
    val CompName: String?,
    val EntDate: String?,
    val AstYear: String?,
    val SrNo: String?,
    val PANNo: String?,
    val LdgrID: String?,
    val DOC_NAME: String?,
    val DocCode: String?,
    val RegDate: String?,
    val RegTime: String?,

)
