/*
 * Holds a nullable list of ViewIPDPatient rows alongside status and message strings.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient

data class PatientViewListResponse(
    val tblPatient: List<ViewIPDPatient>?,
    val status: String,
    val message: String
)
