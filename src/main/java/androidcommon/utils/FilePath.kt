package androidcommon.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns an image Uri into a path BitmapFactory.decodeFile can read.
 */
object FilePath {

    /**
     * A file:// Uri gives its own path, a content:// one the media store's path for it.
     */
    fun getRealPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        // A file Uri already carries a file system path; schemes other than file and content give
        // null.
        ContentResolver.SCHEME_FILE -> uri.path
        // Null when the query returns no cursor or no row.
        ContentResolver.SCHEME_CONTENT -> getRealPathFromURI(context, uri)
        else -> null
    }

    /**
     * Reads the media store's data column of a content:// Uri.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
}
