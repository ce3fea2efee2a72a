/*
 * Record keyed by a required uhid, while opd_id and file_date may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class FileList(val uhid:Int, val opd_id: Int?, val file_date:String?)
