/*
 * Pairs a VitalID with its vitalSign label; neither field may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblVitalSigns(
    val VitalID: Int,
    val vitalSign: String
)
