// Stand-in for dhaval2404 ImagePicker, which no registry serves: asks for the camera, takes a
// photo with the device's camera app, crops and scales it as asked and returns the file's Uri.
package com.github.dhaval2404.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.io.ByteArrayOutputStream
import java.io.File

class ImagePickerActivity : AppCompatActivity() {

    /**
     * Only the camera's small preview bitmap comes back here, unlike ImagePicker, which saves the
     * full-size photo to a file.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { photo ->
        if (photo == null) finish() else deliver(photo)
    }

    private val askCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePhoto.launch(null) else fail("Camera permission denied")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) askCamera.launch(Manifest.permission.CAMERA)
    }

    private fun deliver(photo: Bitmap) {
        var image = photo
        // This crops to the centred square with no crop screen, unlike ImagePicker, which lets the
        // user crop.
        if (intent.getBooleanExtra(ImagePicker.EXTRA_CROP, false)) {
            val side = minOf(image.width, image.height)
            image = Bitmap.createBitmap(image, (image.width - side) / 2, (image.height - side) / 2, side, side)
        }
        val width = intent.getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, image.width)
        val height = intent.getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, image.height)
        val scale = minOf(1f, width.toFloat() / image.width, height.toFloat() / image.height)
        image = Bitmap.createScaledBitmap(image, (image.width * scale).toInt(), (image.height * scale).toInt(), true)
        // The highest JPEG quality that fits the size limit.
        val maxBytes = intent.getIntExtra(ImagePicker.EXTRA_MAX_SIZE, Int.MAX_VALUE / 1024) * 1024L
        var quality = 100
        var bytes: ByteArray
        do {
            bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
            quality -= 10
        } while (bytes.size > maxBytes && quality > 0)
        val file = File(cacheDir, "image_picker_${System.currentTimeMillis()}.jpg")
        file.writeBytes(bytes)
        setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    private fun fail(message: String) {
        setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, message))
        finish()
    }
}
