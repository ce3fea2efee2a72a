package com.dalrera.medicare.domain.dbmodel

/**
 * Every column is non-null; UHID links the entry to a TblPatient row.
 */
data class TblPatientHistory(
    val HisID: Int,
    val UHID: Int,
    val IPDNo: Int,
    val HistoryDetail: String,
    val EntryDateTime: String,
    val UserName: String,

)
