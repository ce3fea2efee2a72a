package com.dalrera.medicare.domain

/**
 * Status and message of a call that returns no payload; status is "success" or "error".
 */
data class CommonResponse(val status: String, val message: String)
