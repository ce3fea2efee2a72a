package com.dalrera.medicare.domain.dbmodel

/**
 * Row of the district table.
 */
data class TblDistrict(
    val DisCode: Int,
    val districtName: String?
)
