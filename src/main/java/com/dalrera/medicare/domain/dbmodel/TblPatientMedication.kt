package com.dalrera.medicare.domain.dbmodel

/**
 * UHID is the only non-null field, so every medication row must belong to a patient, while
 * PatMedID may be null before insertion.
 */
data class TblPatientMedication(
    val PatMedID: Int?,
    val UHID: Int,
    val IPDNo: Int?,
    val Medication: String?,
    val DateEng: String?,
    val DateNep: String?,
    val Time: String?,
    val UserName: String?,
    val EntryDateTime: String?
)
