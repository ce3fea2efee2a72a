/*
 * Declares an empty interface whose companion holds one private string constant.
 */
package com.dalrera.medicare.data.apis

interface AuthApi {
    companion object {
        private const val userId = "prefs.UserID"
    }
}
