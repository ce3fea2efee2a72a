/*
 * Carries a nullable list of patient medication rows plus status and message strings.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPatientMedication

data class PatientMedicationListResponse(
    val tblPatientMedication: List<TblPatientMedication>?,
    val status: String,
    val message: String
)
