/*
 * Builds the app's modal dialogs on a shared base. getBaseDialog gives a titleless, non-cancelable
 * dialog with a transparent window background. Each show function then inflates its own binding,
 * sets it as content, adjusts cancelability and width, shows the dialog, and only then fills the
 * views and wires the buttons, which dismiss it. The settings dialog also checks its five inputs
 * in order before it hands the connection values to the caller.
 */
package androidcommon.extension

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.DialogErrorBinding
import com.dalrera.medicare.databinding.DialogPosNegOptionBinding
import com.dalrera.medicare.databinding.DialogSettingBinding

/**
 * Returns the dialog without showing it, so callers must set content and call show themselves.
 */
fun Context.getBaseDialog(): Dialog {
    val dialog = Dialog(this, R.style.WideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false)
    val window: Window? = dialog.window
    // The transparent window lets the inflated layout's own background and shape be the visible
    // frame.
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    return dialog
}

/**
 * Unlike the other dialogs, this one is cancelable by default. The button dismisses first and then
 * runs onBtnClick.
 */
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
    val binding: DialogErrorBinding = DialogErrorBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    dialog.setCancelable(isCancellable)
    // The width is a fixed 800 raw pixels, not dp, so its visual size varies with screen density;
    // the height wraps the content.
    dialog.window?.setLayout(800, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
    binding.apply {
        tvTitle.setText("" + title)
        tvTitle.setTextColor(color)
        btnRetry.setText("" + label)
        tvMessage.setText("" + message)
        ivErrorImage.setImageResource(icon)
        btnRetry.setOnClickListener {
            dialog.dismiss()
            onBtnClick()
        }
    }
}

fun Context.showCustomDialog(
    message: String,
    hideNegOption: Boolean = false,
    posLabel: String = "Confirm",
    negLabel: String? = "Cancel",
    onPosClick: () -> Unit = {},
    onNegClick: () -> Unit = {},
    icon: Int = R.drawable.logo
) {
    val dialog = getBaseDialog()
    val binding: DialogPosNegOptionBinding =
        DialogPosNegOptionBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    dialog.show()
    binding.apply {
        tvPosAction.setText("" + posLabel)
        // negLabel is nullable, and "" + null yields the text "null".
        tvNegAction.setText("" + negLabel)
        tvMessage.setText("" + message)
        ivLogo.setImageResource(icon)
        // gone frees the negative action's space, while invisible keeps viewTwo's space so the
        // layout does not shift.
        if (hideNegOption) {
            tvNegAction.gone()
            viewTwo.invisible()
        }
        // Each callback runs before dismiss, so it executes while the dialog is still showing.
        tvNegAction.setOnClickListener {
            onNegClick()
            dialog.dismiss()
        }
        tvPosAction.setOnClickListener {
            onPosClick()
            dialog.dismiss()
        }
    }
}

fun Context.showSettingDialog(
    hideNegOption: Boolean = false,
    negLabel: String = "Cancel",
    posLabel: String = "Ok",
    onPosClick: (String, String, String, String) -> Unit = { _, _, _, _ -> },
    onNegClick: () -> Unit = {},
    icon: Int = R.drawable.logo
) {
    val dialog = getBaseDialog()
    val binding: DialogSettingBinding =
        DialogSettingBinding.inflate(LayoutInflater.from(this), null, false)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    // The width comes from the screen size instead of a fixed value; see getDynamicWidth.
    dialog.window?.setLayout(getDynamicWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
    binding.apply {
        tvPosAction.setText("" + posLabel)
        tvNegAction.setText("" + negLabel)
        ivLogo.setImageResource(icon)
        if (hideNegOption) {
            tvNegAction.gone()
            viewTwo.invisible()
        }
        tvNegAction.setOnClickListener {
            onNegClick()
            dialog.dismiss()
        }
        tvPosAction.setOnClickListener {
            // Fields are checked in order: server, port, database, user, password. Only the first
            // blank one gets an error, and the errors of the fields before it are cleared. For
            // example, with the server filled and the port blank, only tiPort shows an error.
            if (etServerName.text.isNullOrBlank()) tiServer.error =
                "Server/IP is required"
            else if (etServerPort.text.isNullOrBlank()) {
                tiPort.error = "Port is required"
                tiServer.error = null
            } else if (etDBName.text.isNullOrBlank()) {
                tiDBName.error = "Database name is required"
                tiServer.error = null
                tiPort.error = null
            } else if (etUserName.text.isNullOrBlank()) {
                tiServer.error = null
                tiPort.error = null
                tiDBName.error = null
                tiUserName.error = "User Name is required"
            } else if (etPassword.text.isNullOrBlank()) {
                tiServer.error = null
                tiPort.error = null
                tiDBName.error = null
                tiUserName.error = null
                tiPassword.error = "Password Name is required"
            } else {
                tiUserName.error = null
                tiServer.error = null
                tiPort.error = null
                tiPassword.error = null
                // Arguments are "host:port", user, password, database. For example, server "srv"
                // and port "1433" give "srv:1433".
                onPosClick(
                    "${etServerName.text}:${etServerPort.text}",
                    "${etUserName.text}",
                    "${etPassword.text}",
                    "${etDBName.text}"
                )
                dialog.dismiss()
            }
        }
    }
}

/**
 * Uses the system display width in pixels. Screens up to 1000 px lose 100 px (720 → 620), and
 * wider screens are capped at 1000 (1080 → 1000).
 */
fun getDynamicWidth(): Int {
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    return when {
        screenWidth <= 800 -> screenWidth - 100
        screenWidth <= 1000 -> screenWidth - 100
        else -> 1000
    }
}
