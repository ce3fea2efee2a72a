/*
 * Holds one drug line of a prescription, linked by prescID; isNew is mutable and defaults to
 * false.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblPrescriptionDetail(
    val prescDID: Int?,
    val prescID: Int,
    val drugName: String,
    val dose: String,
    val route: String?,
    val direction: String?,
    val start: String?,
    val stop: String?,
    val isDiscontinue: Int?,
    var isNew: Boolean = false
)
