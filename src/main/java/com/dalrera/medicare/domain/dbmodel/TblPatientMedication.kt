/*
 * Holds one patient medication entry; only UHID is required, and every other field may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblPatientMedication(
    val PatMedID: Int?,
    val UHID: Int,
    val IPDNo: Int?,
    val medication: String?,
    val dateEng: String?,
    val dateNep: String?,
    val time: String?,
    val userName: String?,
    val EntryDateTime: String?
)
