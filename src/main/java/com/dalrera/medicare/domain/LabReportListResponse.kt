/*
 * Lab report entries with status and message; the list is nullable.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.LabReportList

data class LabReportListResponse(val tblPatientFiles: List<LabReportList>?, val status: String, val message: String)
