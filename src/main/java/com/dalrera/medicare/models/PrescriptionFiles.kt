package com.dalrera.medicare.models

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * uhid and regno are always required, while DSHID and page may be null. A Bitmap is not
 * Serializable, so file is written as PNG bytes when the fragment arguments holding this are saved.
 */
data class PrescriptionFiles (
    var fileType: String?,
    @Transient var file: Bitmap,
    var uhid: Int,
    var regno: Int,
    var DSHID: Int?,
    var page: Int?
) : Serializable {
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(ByteArrayOutputStream().also { file.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        val bytes = input.readObject() as ByteArray
        file = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
