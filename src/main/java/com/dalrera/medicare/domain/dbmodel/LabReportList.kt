package com.dalrera.medicare.domain.dbmodel

/**
 * Every field is nullable, so any column may be missing; field names mirror source column casing
 * exactly.
 */
data class LabReportList(val SampleID:Int?, val  UHID:Int?, val  InvNo:Int?, val  PatientName:String?, val  Address:String?, val  Age:String?, val  Sex:String?,val  TestName:String?, val  IPDNO:Int?, val  OPDNO:Int?, val  LabNo:Int?, val  SampRegDateEng:String?, val  ConDocCode:Int?   )
