/*
 * Holds one referring doctor's record; every field except DOC_CODE may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblRefDoctorSetup(
    val DOC_CODE: Int,
    val DOC_NAME: String?,
    val Address: String?,
    val MOBILE: String?,
    val EMAIL: String?
)
