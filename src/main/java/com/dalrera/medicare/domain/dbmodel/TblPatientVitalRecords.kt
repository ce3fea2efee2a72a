package com.dalrera.medicare.domain.dbmodel

/**
 * PatVRID is nullable, so a new record can exist before an ID is assigned; the vital sign, value,
 * IPD and date are required, while the time and user of older records may be missing.
 */
data class TblPatientVitalRecords(
    val PatVRID: Int?,
    val vitalSign: String,
    val vitalValues: String,
    val IPDNo: Int,
    val UHID: Int,
    val VRDateEng: String?,
    val VRDateNep: String,
    val VRTime: String?,
    val EntryDateTime: String?,
    val userName: String?
)
