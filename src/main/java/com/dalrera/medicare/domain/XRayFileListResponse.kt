/*
 * Holds a nullable XrayFileList list, named tblPatientFiles, plus status and message.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.XrayFileList

data class XRayFileListResponse(val tblPatientFiles:List<XrayFileList>? ,val status:String, val message:String)
