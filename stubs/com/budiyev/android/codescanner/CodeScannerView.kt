// Stand-in for budiyev code-scanner, which no registry serves: where the camera preview would be.
// The camera is a device and is not rebuilt: what it sees is handed in with showFrame.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Unlike the library's view, draws no viewfinder frame or mask.
     */
    private val preview = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    internal var lastFrame: Bitmap? = null
    internal var onFrame: (Bitmap) -> Unit = {}

    /** The camera's picture: shown in the preview and passed to the scanner. */
    fun showFrame(frame: Bitmap) {
        lastFrame = frame
        preview.setImageBitmap(frame)
        onFrame(frame)
    }
}
