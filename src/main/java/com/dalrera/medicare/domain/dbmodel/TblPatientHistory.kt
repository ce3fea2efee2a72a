/*
 * Holds one patient history text entry with UHID and IPDNo; unlike TblPatient, every field is
 * non-null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblPatientHistory(
    val hisID: Int,
    val UHID: Int,
    val IPDNo: Int,
    val historyDetail: String,
    val entryDateTime: String,
    val UserName: String,

)
