/*
 * Holds a status, a message and a possibly null tblVitalRecords list, so callers must handle a
 * missing list.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPatientVitalRecords

data class VitalRecordListResponse(
    val tblVitalRecords: List<TblPatientVitalRecords>?,
    val status: String,
    val message: String
)
