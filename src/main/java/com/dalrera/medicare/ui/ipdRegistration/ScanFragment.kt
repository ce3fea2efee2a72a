/*
 * Scans barcodes with the back camera and passes each decoded text, on the UI thread, to
 * handleResult, which splits it into serial number, name and UHID. The scanner is built lazily in
 * initViews on the view, so the view binding must exist first. Preview starts in onResume and the
 * camera is released in onPause. The close button goes back, and Slidr lets the user swipe the
 * screen away.
 */
package com.dalrera.medicare.ui.ipdRegistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidcommon.base.BaseFragment
import androidcommon.extension.logException
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.dalrera.medicare.databinding.FragmentScanBinding
import com.r0adkll.slidr.Slidr

class ScanFragment : BaseFragment<FragmentScanBinding>() {

    /**
     * Lazy, so it is built on first access from initViews, once binding.scannerView exists. It is
     * null if the fragment has no context at that point, and every later call is skipped.
     */
    val codeScanner: CodeScanner? by lazy { context?.let { CodeScanner(it, binding.scannerView) } }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScanBinding = FragmentScanBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Slidr.attach(requireActivity())
        initViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)

    }
    private fun initViews() {
        binding.btClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        codeScanner?.camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT
        codeScanner?.formats =
            CodeScanner.ALL_FORMATS // list of type BarcodeFormat,  ex. listOf(BarcodeFormat.QR_CODE)
        codeScanner?.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        // In SINGLE mode the preview stops after one decode, and a tap on the scanner view starts
        // it again.
        codeScanner?.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner?.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner?.isFlashEnabled = false // Whether to enable flash or not

        // The library delivers results off the main thread, so handling is posted to the UI.
        // activity?. drops the result if the fragment is detached.
        codeScanner?.decodeCallback =
            DecodeCallback { result ->
                activity?.runOnUiThread {
                    handleResult(result.text)
                }
            }
        codeScanner?.errorCallback =
            ErrorCallback {  // or ErrorCallback.SUPPRESS
                // Error callbacks also arrive off the main thread, so the toast is posted to the
                // UI thread.
                activity?.runOnUiThread {
                    Toast.makeText(context, "Camera initialization error: ${it.message}", Toast.LENGTH_LONG).show()
                }
            }

        binding.scannerView.setOnClickListener {
            codeScanner?.startPreview()
        }
    }

    // Splits a scanned code of the form "<srNo>(<label>:<uhid>)-<name>" into its parts
    fun handleResult(code: String){
        try {
            // Codes starting with "SPMT" are not parsed at all.
            if (!code.startsWith("SPMT")){
                // Example: "12(UHID:345)-Asha" gives name "Asha" and srNoValue "12". Splitting
                // "UHID:345)" on ":" and removing ")" leaves "345".
                val codeElements = code.split("-")
                val name = codeElements[1]
                val srNo = codeElements[0].split("(")
                val srNoValue = srNo[0]
                val uhid = srNo[1].split(":")
                uhid[1].trim().replace(")","")
            }
        }catch (e:Exception){
            // If a code lacks "-", "(" or ":", an index goes out of range. It is logged here and
            // the scan is ignored.
            e.logException()
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera while the fragment is not in the foreground. onResume opens it again.
        codeScanner?.releaseResources()

    }

}
