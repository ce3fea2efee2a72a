package com.dalrera.medicare.domain.dbmodel

/**
 * Row of the drug list table.
 */
data class TblDrugList(
    val DrugID: Int?,
    val drugName: String,
    val Composition: String?,
    val GenericName: String?,
    val CompanyName: String?
)
