package com.dalrera.medicare.domain.dbmodel

/**
 * Row of the doctor setup table.
 */
data class TblDoctorSetup(
    val DOC_CODE: Int,
    val DOC_NAME: String?,
    val RESI_ADD: String?,           // Doctor's address
    val MOBILE: String?,
    val EMAIL: String?,
    val RESI_PHONE: String?,
    val SPECIALIZATION: String?,
    val QUALIFICATION: String?,
    val REMARK: String?
)
