/*
 * Bundles a nullable list of prescription detail rows with non-null status and message strings.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPrescriptionDetail

data class PrescriptionDetailListResponse(
    val tblPrescriptionDetail: List<TblPrescriptionDetail>?,
    val status: String,
    val message: String
)
