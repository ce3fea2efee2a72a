/*
 * Row with a required DSHID, while the description, DSActiveStatus and OPDDisRef may be null.
 */
package com.dalrera.medicare.domain.dbmodel

data class TblDischargeSumHeads(val DSHID:Int ,val DSHeadDescription:String?, val DSActiveStatus:Int?, val OPDDisRef:String?)
