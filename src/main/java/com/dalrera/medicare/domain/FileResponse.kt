package com.dalrera.medicare.domain

/**
 * The stored page image as bytes, null when status is "error".
 */
data class FileResponse(val tblPatientFile: ByteArray?, val status: String)
