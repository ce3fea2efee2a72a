/*
 * Drug records plus status text; the list itself may be null.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblDrugList

data class DrugListResponse(
    val tblDrugRecords: List<TblDrugList>?,
    val status: String,
    val message: String
)
