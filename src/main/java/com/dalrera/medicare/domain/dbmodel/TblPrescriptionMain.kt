/*
 * Holds one prescription's header fields; prescID, IPDNo, UHID and IsCancel are required, the rest
 * may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblPrescriptionMain(
    val prescID: Int,
    val IPDNo: Int,
    val UHID: Int,
    val pSDate: String?,
    val PSTime: String?,
    val EntryDateTime: String?,
    val pSDrName: String?,
    val Signature: String?,
    val IsCancel: Int
)
