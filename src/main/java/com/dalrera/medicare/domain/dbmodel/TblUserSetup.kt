/*
 * Holds one user account row; UserID and doc_code are the only non-null fields.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblUserSetup(
    val UserID: Int,
    val UserName: String?,
    val Password: String?,
    val Department: String?,
    val FullName: String?,
    val OtherDetail: String?,
    val doc_code: Int
)
