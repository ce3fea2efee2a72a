/*
 * Shows a full-screen dialog that scans a code with the back camera and passes an 8-character
 * numeric result to the hosting IpdRegistrationActivity. onCreateView configures the lazily
 * created CodeScanner and sends its decode and error callbacks to the UI thread. onResume starts
 * the preview and onPause releases the camera, so scanning runs only while the fragment is
 * resumed.
 */
package com.dalrera.medicare.ui.dilogFragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidcommon.extension.toastS

import androidx.fragment.app.DialogFragment

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.FragmentScanBinding
import com.dalrera.medicare.ui.ipdRegistration.IpdRegistrationActivity

@Suppress("DEPRECATION")
class BlankFragment : DialogFragment() {

    /**
     * Inflated on first use from the fragment's layoutInflater. onCreateView returns its root, and
     * the scanner is bound to its scannerView.
     */
    private val binding by lazy {
        FragmentScanBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use with requireContext(), so it must not be touched before the fragment is
     * attached.
     */
    val codeScanner by lazy { CodeScanner(requireContext(), binding.scannerView) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        binding.btClose.setOnClickListener {
            dismiss()
        }

        codeScanner?.camera = CodeScanner.CAMERA_BACK
        codeScanner?.formats = CodeScanner.ALL_FORMATS
        codeScanner?.autoFocusMode = AutoFocusMode.SAFE
        // In SINGLE mode the preview stops after a decode, so another scan needs startPreview,
        // which the scanner view's click listener provides.
        codeScanner?.scanMode = ScanMode.SINGLE
        codeScanner?.isAutoFocusEnabled = true
        codeScanner?.isFlashEnabled = false

        // Callbacks
        codeScanner?.decodeCallback = DecodeCallback {
            // Runs handleResult on the UI thread because it shows toasts and dismisses the dialog.
            // If the activity is already gone, the result is dropped.
            activity?.runOnUiThread {
                handleResult(it.text)
            }
        }

        // Callbacks
        codeScanner?.errorCallback = ErrorCallback {
            activity?.runOnUiThread {
                Toast.makeText(context, "Camera initialization error: ${it.message}", Toast.LENGTH_LONG).show()
            }
        }

        binding.scannerView.setOnClickListener {
            codeScanner?.startPreview()
        }

        return binding.root
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = Dialog(requireContext())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.fragment_scan)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        checkNotNull(builder.window).setLayout(width, height)
        return builder
    }

    /**
     * Accepts only 8-character text that parses as an Int. "12345678" calls scanSuccess(12345678)
     * and closes the dialog. "1234567" or "AB123456" shows the error toast and leaves the scanner
     * open.
     */
    fun handleResult(result: String) {
        toastS(result)

       val scannedId = result.toIntOrNull()
       if (result.length == 8 && scannedId != null){
           (activity as IpdRegistrationActivity?)?.scanSuccess(scannedId)
           dismiss()
       }else{
           toastS("error!!! please try again")
       }

    }

    override fun onResume() {
        super.onResume()
        codeScanner?.startPreview()
    }

    /**
     * Frees the camera while paused. onResume starts the preview again.
     */
    override fun onPause() {
        super.onPause()
        codeScanner?.releaseResources()
    }


    companion object {
        const val TAG = "scanDialog"
    }
}
