/*
 * Holds a status, a message and a possibly null tblPatientFiles list.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.UsgReportList

data class UsgReportListResponse(
    val tblPatientFiles: List<UsgReportList>?,
    val status: String,
    val message: String
)
