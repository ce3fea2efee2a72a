/*
 * Pairs one nullable patient record with non-null status and message strings.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPatient

data class PatientResponse(
    val tblPatient: TblPatient?,
    val status: String,
    val message: String
)
