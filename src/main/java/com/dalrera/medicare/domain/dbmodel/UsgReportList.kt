/*
 * Carries one USG report record; every field is nullable, and equality compares all twelve of
 * them.
 */
package com.dalrera.medicare.domain.dbmodel

data class UsgReportList(
    val USGRegID: Int?,
    val UHID: Int?,
    val IPDNo: Int?,
    val OPDNo: Int?,
    val patientName: String?,
    val address: String?,
    val ageSex: String?,
    val reportContent: String?,
    val IsCompleted: Int?,
    val USGReportHead: String?,
    val USGRepoID: Int?,
    val DOC_CODE: Int?
)
