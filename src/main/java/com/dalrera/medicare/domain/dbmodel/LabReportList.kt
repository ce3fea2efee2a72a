/*
 * Flat row of lab sample fields, where every value may be null, including sampleID and UHID.
 */
package com.dalrera.medicare.domain.dbmodel

data class LabReportList(val sampleID:Int?, val  UHID:Int?, val  InvNo:Int?, val  patientName:String?, val  address:String?, val  age:String?, val  sex:String?,val  TestName:String?, val  IPDNO:Int?, val  OPDNO:Int?, val  LabNo:Int?, val  sampRegDateEng:String?, val  ConDocCode:Int?   )
