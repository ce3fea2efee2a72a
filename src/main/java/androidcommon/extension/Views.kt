package androidcommon.extension

import android.net.Uri
import android.view.View
import android.widget.ImageView

/**
 * Unlike invisible, the view also gives up its layout space.
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * Hides the view but keeps its space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun ImageView.load(uri: Uri?) {
    setImageURI(uri)
}
