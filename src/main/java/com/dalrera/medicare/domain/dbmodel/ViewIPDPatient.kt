package com.dalrera.medicare.domain.dbmodel

/**
 * Only selected is mutable and defaults to false, so it is UI state rather than stored data;
 * equals and hashCode include it. The text columns may be NULL in the view.
 */
data class ViewIPDPatient(
    val UHID: Int,
    val regno: Int,
    val bedCat: Int,
    val bedNo: String?,
    val salutation: String?,
    val fname: String?,
    val mname: String?,
    val lname: String?,
    val address: String?,
    val srNo: Int,
    val isDischarge: Int,
    val isCancel: Int,
    val age: Int,
    val ageType: String?,
    val sex: String?,
    var selected: Boolean = false
)
