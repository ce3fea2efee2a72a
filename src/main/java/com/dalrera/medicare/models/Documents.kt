/*
 * Pairs a file name with its Uri; both are non-null and reassignable.
 */
package com.dalrera.medicare.models

import android.net.Uri

data class Documents(
    var fileName: String,
    var fileUri: Uri
)
