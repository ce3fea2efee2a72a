/*
 * Wraps a nullable list of TblVitalSigns with a status string and message.
 */
package com.dalrera.medicare.domain

import com.dalrera.medicare.domain.dbmodel.TblVitalSigns

data class VitalSignsListResponse(val tblVitalSigns:List<TblVitalSigns>?, val status:String, val message:String)
