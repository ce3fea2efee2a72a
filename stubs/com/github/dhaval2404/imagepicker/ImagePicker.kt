// Stand-in for dhaval2404 ImagePicker, which no registry serves: builds the Intent of the picker,
// ImagePickerActivity, which takes a photo with the camera, crops it square and scales it down.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker {
    class Builder(private val activity: Activity) {
        private val intent = Intent(activity, ImagePickerActivity::class.java)

        /** The largest file, in KB. */
        fun compress(maxSize: Int) = apply { intent.putExtra(EXTRA_MAX_SIZE, maxSize) }

        /**
         * Sets nothing, as this picker only ever takes photos with the camera.
         */
        fun cameraOnly() = this

        fun crop() = apply { intent.putExtra(EXTRA_CROP, true) }

        fun maxResultSize(width: Int, height: Int) = apply {
            intent.putExtra(EXTRA_MAX_WIDTH, width)
            intent.putExtra(EXTRA_MAX_HEIGHT, height)
        }

        fun createIntent(onResult: (Intent) -> Unit) = onResult(intent)
    }

    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_MAX_SIZE = "extra.max_size"
        internal const val EXTRA_CROP = "extra.crop"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"

        fun with(activity: Activity) = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
