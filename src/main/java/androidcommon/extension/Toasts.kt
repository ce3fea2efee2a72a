/*
 * Shows a short toast from a Context or a Fragment; every entry point ends in Context.toastS.
 */
package androidcommon.extension

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toastS(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastWith")
fun toastS(context: Context, message: String) = context.toastS(message)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this must not
 * run after it is detached.
 */
fun Fragment.toastS(message: String) = requireContext().toastS(message)
