/*
 * Patients with status and message; a null list differs from empty.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPatient

data class PatientListResponse(
    val tblPatient: List<TblPatient>?,
    val status: String,
    val message: String
)
