/*
 * Shows a signature pad with redo and done actions. Done writes the drawing to a PNG in the cache
 * directory, then finishes with RESULT_OK. Callers start it through newIntent and read the result.
 */
package com.dalrera.medicare.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidcommon.base.BaseActivity
import com.dalrera.medicare.databinding.ActivitySignatureBinding
import java.io.File

/**
 * Takes a signature on the pad and returns the saved image's Uri, as text, under "result".
 */
class SignatureActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy { ActivitySignatureBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text = "Signature"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.tvRedo.setOnClickListener { binding.signaturePad.clear() }
        binding.btDone.setOnClickListener {
            // The timestamp makes each Done tap write a new file, and nothing here deletes the
            // older ones.
            val file = File(cacheDir, "signature_${System.currentTimeMillis()}.png")
            // use closes the stream even if compress throws. The quality of 100 is ignored because
            // PNG is lossless.
            file.outputStream().use { binding.signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra("result", Uri.fromFile(file).toString()))
            finish()
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, SignatureActivity::class.java)
    }
}
