package com.dalrera.medicare.domain.dbmodel

/**
 * IsNew is the only mutable field and defaults to false, so it can be set after a row is built.
 */
data class TblPrescriptionDetail(
    val PrescDID: Int?,
    val PrescID: Int,
    val DrugName: String,
    val Dose: String,
    val Route: String?,
    val Direction: String?,
    val Start: String?,
    val Stop: String?,
    val IsDiscontinue: Int?,
    var IsNew: Boolean = false
)
