package com.dalrera.medicare.domain

import com.google.gson.annotations.SerializedName

data class RegistrationRequest(
    @SerializedName("Fname")
    var Fname: String?,
    @SerializedName("IpdRegNo")
    var IpdRegNo: String?,
    @SerializedName("Mname")
    var Mname: String?,
    @SerializedName("Lname")
    var Lname: String?,
    @SerializedName("Age")
    var Age: String?,
    @SerializedName("AgeType")
    var AgeType: String?,
    @SerializedName("Sex")
    var Sex: String?,
    @SerializedName("Address")
    var Address: String?,
    @SerializedName("District")
    var District: String?,
    @SerializedName("Contactno")
    var Contactno: String?,
    @SerializedName("OpdNo")
    var OpdNo: String?,
    @SerializedName("UHID")
    var UHID: Int?,
    @SerializedName("RegDate")
    var RegDate: String?,
    @SerializedName("RegTime")
    var RegTime: String?,
    @SerializedName("DOB")
    var DOB: String?,
    @SerializedName("MStatus")
    var MStatus: String?,
    @SerializedName("gName")
    var gName: String?,
    @SerializedName("gAddress")
    var gAddress: String?,
    @SerializedName("gContact")
    var gContact: String?,
    @SerializedName("gRelation")
    var gRelation: String?,
    @SerializedName("ConDr")
    var ConDr: Int?,
    @SerializedName("BedType")
    var BedType: Int?,
    @SerializedName("roomNo")
    var roomNo: String?,
    @SerializedName("caseType")
    var caseType: String?,
    @SerializedName("complain")
    var complain: String?,
    @SerializedName("disease")
    var disease: String?,
    @SerializedName("remarks")
    var remarks: String?,
    @SerializedName("bedCharge")
    var bedCharge: Float?,
    @SerializedName("nationality")
    var nationality: String?,
    @SerializedName("religion")
    var religion: String?,
    @SerializedName("Photo")
    var photo: String?
)
