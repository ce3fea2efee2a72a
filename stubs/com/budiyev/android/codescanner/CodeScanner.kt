// Stand-in for budiyev code-scanner, which no registry serves: reads the codes in the frames the
// scanner view shows, with zxing. The camera is a device and is not rebuilt; CodeScannerView
// stands in for its preview.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Exception)
}

enum class AutoFocusMode { SAFE }

enum class ScanMode { SINGLE }

class CodeScanner(context: Context, private val view: CodeScannerView) {
    var camera = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode = AutoFocusMode.SAFE
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = true
    var isFlashEnabled = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    private var previewing = false

    init {
        view.onFrame = ::decode
    }

    fun startPreview() {
        previewing = true
        view.lastFrame?.let(::decode)
    }

    fun releaseResources() {
        previewing = false
    }

    private fun decode(frame: Bitmap) {
        if (!previewing) return
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        val result = try {
            MultiFormatReader().decode(image, mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
        } catch (e: NotFoundException) {
            return
        } catch (e: Exception) {
            errorCallback?.onError(e)
            return
        }
        // A single scan stops the preview; a tap on the view starts it again.
        previewing = false
        // Runs on the thread calling showFrame, not on the library's decoder thread; camera, focus
        // and flash settings do nothing here.
        decodeCallback?.onDecoded(result)
    }

    companion object {
        const val CAMERA_BACK = -1
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
