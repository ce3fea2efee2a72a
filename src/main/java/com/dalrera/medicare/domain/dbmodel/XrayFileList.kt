package com.dalrera.medicare.domain.dbmodel

/**
 * Every field is nullable, including the ids, so callers must handle null for any value before
 * using it.
 */
data class XrayFileList(
    val XRayID: Int?,
    val UHID: Int?,
    val InvNo: Int?,
    val PatientName: String?,
    val Address: String?,
    val Age: Int?,
    val AgeType: String?,
    val Gender: String?,
    val IPDNO: Int?,
    val OPDNO: Int?,
    val SampRegDateEng: String?,
    val SampRegDateNep: String?,
    val Consultant: String?,
    val DOC_Code: Int?
)
