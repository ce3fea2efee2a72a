/*
 * Pairs a required CaseCode with a caseType label that may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblCaseType (val CaseCode:Int, val caseType:String?)
