/*
 * Holds the connect, read and write timeout values as Long compile-time constants.
 */
package com.dalrera.medicare.di

object NetConfig {
    const val CONNECT_TIMEOUT = 10L
    const val READ_TIMEOUT = 20L
    const val WRITE_TIMEOUT = 60L
}
