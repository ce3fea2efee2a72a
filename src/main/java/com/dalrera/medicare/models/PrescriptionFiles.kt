package com.dalrera.medicare.models

import android.graphics.Bitmap

import java.io.Serializable

/**
 * uhid and regno are always required, while DSHID and page may be null.
 */
data class PrescriptionFiles (
    var fileType: String?,
    var file: Bitmap,
    var uhid: Int,
    var regno: Int,
    var DSHID: Int?,
    var page: Int?
) : Serializable
