/*
 * Carries one patient registration for Gson. Each property's @SerializedName fixes its JSON key,
 * so the wire format follows those case-sensitive strings, such as "Fname", "UHID" and "gName",
 * and not the Kotlin names. UHID, ConDr and BedType are Int, and bedCharge is Float. Age, dates,
 * times and Photo travel as strings.
 */
package com.dalrera.medicare.domain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with no default, so callers pass all of them, even as null. By
 * default Gson leaves null fields out when serialising, so unset values are absent from the JSON
 * rather than sent as null.
 */
data class RegistrationRequest(
    @SerializedName("Fname")
    var fname: String?,
    @SerializedName("IpdRegNo")
    var IpdRegNo: String?,
    @SerializedName("Mname")
    var mname: String?,
    @SerializedName("Lname")
    var lname: String?,
    @SerializedName("Age")
    var age: String?,
    @SerializedName("AgeType")
    var ageType: String?,
    @SerializedName("Sex")
    var sex: String?,
    @SerializedName("Address")
    var address: String?,
    @SerializedName("District")
    var district: String?,
    @SerializedName("Contactno")
    var contactno: String?,
    @SerializedName("OpdNo")
    var opdNo: String?,
    @SerializedName("UHID")
    var UHID: Int?,
    @SerializedName("RegDate")
    var regDate: String?,
    @SerializedName("RegTime")
    var regTime: String?,
    @SerializedName("DOB")
    var DOB: String?,
    @SerializedName("MStatus")
    var mStatus: String?,
    @SerializedName("gName")
    var gName: String?,
    @SerializedName("gAddress")
    var gAddress: String?,
    @SerializedName("gContact")
    var gContact: String?,
    @SerializedName("gRelation")
    var gRelation: String?,
    @SerializedName("ConDr")
    var conDr: Int?,
    @SerializedName("BedType")
    var bedType: Int?,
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
