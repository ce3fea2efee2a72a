/*
 * Holds one X-ray record's patient, visit, registration-date and consultant fields; every field is
 * nullable, so readers must handle any value being missing.
 */
package com.dalrera.medicare.domain.dbmodel

data class XrayFileList(
    val xRayID: Int?,
    val UHID: Int?,
    val InvNo: Int?,
    val patientName: String?,
    val address: String?,
    val age: Int?,
    val ageType: String?,
    val gender: String?,
    val IPDNO: Int?,
    val OPDNO: Int?,
    val sampRegDateEng: String?,
    val SampRegDateNep: String?,
    val Consultant: String?,
    val DOC_Code: Int?
)
