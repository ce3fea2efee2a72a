/*
 * Carries a nullable list of TblPrescriptionMain rows, exposed as tblVitalRecords, with status and
 * message.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPrescriptionMain

data class PrescriptionMainListResponse(
    val tblVitalRecords: List<TblPrescriptionMain>?,
    val status: String,
    val message: String
)
