/*
 * Builds and shows modal dialogs as Context extensions: a one-button error dialog, a two-choice
 * confirm dialog and a server connection settings form. Each one starts from the bare dialog that
 * getBaseDialog returns, inflates its own view binding, sets it as content, shows it, then fills
 * in texts and wires the click listeners. Every listener closes the dialog itself. The settings
 * form checks its fields before passing values on, and takes its width from getDynamicWidth.
 */
package com.dalrera.medicare.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidcommon.extension.gone
import androidcommon.extension.invisible
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.DialogErrorBinding
import com.dalrera.medicare.databinding.DialogPosNegOptionBinding
import com.dalrera.medicare.databinding.DialogSettingBinding

/**
 * Returns an untitled dialog that back presses and outside touches cannot close. Callers can
 * switch cancelling back on with setCancelable. The transparent window background leaves only the
 * inflated layout visible.
 */
fun Context.getBaseDialog(): Dialog {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    return dialog
}

fun Context.showErrorDialog(
    message: String,
    label: String = "Confirm",
    title: String = "MediCare",
    icon: Int = R.drawable.ic_server_error,
    color: Int = Color.RED,
    isCancellable: Boolean = true,
    onBtnClick: () -> Unit = {}
) {
    val dialog = getBaseDialog()
    val binding = DialogErrorBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    dialog.setCancelable(isCancellable)
    // The width is a fixed 800 pixels and is not scaled for screen density.
    dialog.window?.setLayout(800, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
    binding.tvTitle.text = title
    binding.tvTitle.setTextColor(color)
    binding.btnRetry.text = label
    binding.tvMessage.text = message
    binding.ivErrorImage.setImageResource(icon)
    // The dialog is dismissed before onBtnClick runs, so the callback runs with the dialog already
    // closed.
    binding.btnRetry.setOnClickListener {
        dialog.dismiss()
        onBtnClick.invoke()
    }
}

fun Context.showCustomDialog(
    message: String,
    hideNegOption: Boolean = false,
    negLabel: String = "Cancel",
    posLabel: String = "Confirm",
    onPosClick: () -> Unit = {},
    onNegClick: () -> Unit = {},
    icon: Int = R.drawable.logo
) {
    val dialog = getBaseDialog()
    val binding = DialogPosNegOptionBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    dialog.show()
    binding.tvPosAction.text = posLabel
    binding.tvNegAction.text = negLabel
    binding.tvMessage.text = message
    binding.ivLogo.setImageResource(icon)
    // The negative action is removed from the layout, while viewTwo is only hidden and still takes
    // up its space.
    if (hideNegOption) {
        binding.tvNegAction.gone()
        binding.viewTwo.invisible()
    }
    // Here the callback runs before the dismiss, the reverse of the order in showErrorDialog.
    binding.tvNegAction.setOnClickListener {
        onNegClick.invoke()
        dialog.dismiss()
    }
    binding.tvPosAction.setOnClickListener {
        onPosClick.invoke()
        dialog.dismiss()
    }
}

fun Context.showSettingDialog(
    hideNegOption: Boolean = false,
    negLabel: String = "Cancel",
    posLabel: String = "Ok",
    onPosClick: (serverIp: String, userName: String, password: String, dataBase: String) -> Unit = { _, _, _, _ -> },
    onNegClick: () -> Unit = {},
    icon: Int = R.drawable.logo
) {
    // The width is read before the layout is applied to the window, so the form matches the
    // current display width.
    val width = getDynamicWidth()
    val dialog = getBaseDialog()
    val binding = DialogSettingBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
    binding.tvPosAction.text = posLabel
    binding.tvNegAction.text = negLabel
    binding.ivLogo.setImageResource(icon)
    if (hideNegOption) {
        binding.tvNegAction.gone()
        binding.viewTwo.invisible()
    }
    binding.tvNegAction.setOnClickListener {
        onNegClick.invoke()
        dialog.dismiss()
    }

    binding.tvPosAction.setOnClickListener {
        // Fields are checked in a fixed order: server, port, database name, user name, password.
        // Only the first blank field gets an error message, and each branch clears the errors on
        // the fields checked before it. For example, if server and port are filled but the
        // database name is blank, only tiDBName shows an error.
        when {
            binding.etServerName.text.isNullOrBlank() -> {
                binding.tiServer.error = "Server/IP is required"
            }
            binding.etServerPort.text.isNullOrBlank() -> {
                binding.tiPort.error = "Port is required"
                binding.tiServer.error = null
            }
            binding.etDBName.text.isNullOrBlank() -> {
                binding.tiDBName.error = "Database name is required"
                binding.tiServer.error = null
                binding.tiPort.error = null
            }
            binding.etUserName.text.isNullOrBlank() -> {
                binding.tiServer.error = null
                binding.tiPort.error = null
                binding.tiDBName.error = null
                binding.tiUserName.error = "User Name is required"
            }
            binding.etPassword.text.isNullOrBlank() -> {
                binding.tiServer.error = null
                binding.tiPort.error = null
                binding.tiDBName.error = null
                binding.tiUserName.error = null
                binding.tiPassword.error = "Password Name is required"
            }
            else -> {
                binding.tiUserName.error = null
                binding.tiServer.error = null
                binding.tiPort.error = null
                binding.tiPassword.error = null
                // Server and port are passed on as one "host:port" value
                onPosClick.invoke(
                    binding.etServerName.text.toString() + ":" + binding.etServerPort.text,
                    binding.etUserName.text.toString(),
                    binding.etPassword.text.toString(),
                    binding.etDBName.text.toString()
                )
                // The dialog closes only on this path, so a blank field leaves the form open for
                // the user to correct.
                dialog.dismiss()
            }
        }
    }
}

// Dialog width: screen width minus a margin, capped at 1000px
fun getDynamicWidth(): Int {
    // Resources.getSystem() gives the metrics of the whole display in raw pixels, not those of the
    // calling Context.
    val systemWidth = Resources.getSystem().displayMetrics.widthPixels
    // Worked examples: 720 gives 620, 1000 gives 900, and 1440 gives 1000. The first two branches
    // give the same result.
    return when {
        systemWidth <= 800 -> systemWidth - 100
        systemWidth <= 1000 -> systemWidth - 100
        else -> 1000
    }
}
