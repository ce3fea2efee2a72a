/*
 * Patient file entries with status; callers must handle a null list.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.FileList

data class FileListResponse(val tblPatientFiles: List<FileList>?, val status: String, val message: String)
