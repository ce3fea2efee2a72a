package com.dalrera.medicare.domain.dbmodel

/**
 * Only selected is mutable and defaults to false, so it is UI state rather than stored data;
 * equals and hashCode include it.
 */
data class ViewIPDPatient(
    val UHID: Int,
    val Regno: Int,
    val BedCat: Int,
    val BedNo: String,
    val Salutation: String,
    val Fname: String,
    val Mname: String,
    val Lname: String,
    val Address: String,
    val SrNo: Int,
    val IsDischarge: Int,
    val IsCancel: Int,
    val Age: Int,
    val AgeType: String,
    val Sex: String,
    var selected: Boolean = false
)
