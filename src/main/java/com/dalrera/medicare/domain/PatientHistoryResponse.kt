package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblPatientHistory

/**
 * The newest history entry of the patient, or null when there is none.
 */
data class PatientHistoryResponse(
    val tblPatient: TblPatientHistory?,
    val status: String,
    val message: String
)
