/*
 * Room category row where only SrNo is non-null, and RENT and ROOM_COUNT are strings, not numbers.
 */
package com.dalrera.medicare.domain.dbmodel

data class RoomCatMaster (val SrNo: Int, val catCode:Int?, val category:String?, val RENT:String?,
                            val ROOM_COUNT:String?, val Floor:String?, val USER_NAME:String?, val DATE_UPDATE:String?,val TIME:String?)
