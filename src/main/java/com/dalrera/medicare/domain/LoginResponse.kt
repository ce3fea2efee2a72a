package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblUserSetup

/**
 * The matched user is null unless status is "success".
 */
data class LoginResponse(
    val tblMember: TblUserSetup?,
    val status: String,
    val message: String
)
