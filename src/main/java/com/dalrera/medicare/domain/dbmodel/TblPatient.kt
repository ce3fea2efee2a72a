package com.dalrera.medicare.domain.dbmodel

/**
 * Only UHID and regNo are non-null; every other column may be null, so callers must handle missing
 * values. The database column spellings, such as Religen, stay in the queries that read them.
 */
data class TblPatient(
    val UHID: Int,
    val regNo: Int,
    val InvNo: Int?,
    val Dor: String?,
    val Tor: String?,
    val Salutation: String?,
    val fname: String?,
    val mname: String?,
    val lname: String?,
    val DOB: String?,
    val age: Int?,
    val ageType: String?,
    val sex: String?,
    val religion: String?,
    val address: String?,
    val district: String?,
    val contactno: String?,
    val Remarks: String?,
    val IsDelete: Int?,
    val UserName: String?,
    val CompName: String?,
    val EntDate: String?,
    val AstYear: String?,
    val srNo: String?,
    val PANNo: String?,
    val LdgrID: String?,
    val DOC_NAME: String?,
    val DocCode: String?,
    val regDate: String?,
    val regTime: String?,

)
