/*
 * Holds compile-time constants for the app name and server addresses. The four page URLs join
 * SERVER_URL with a literal "api/v1" segment rather than BASE_PATH.
 */
package com.dalrera.medicare.di

/**
 * Centralized network + app constants.
 */
object DataSourceProperties {
    const val APP_NAME = "MediCare"

    // Base host
    const val SERVER_URL = "https://staging.clinic-backend.example/"

    const val BASE_PATH = "api/v1"
    const val PRIVACY_POLICY = SERVER_URL + "api/v1/constants/privacy-policy/"
    const val TERMS_AND_CONDITIONS = SERVER_URL + "api/v1/constants/tac/"
    const val ABOUT = SERVER_URL + "api/v1/constants/about-us/"
    const val FAQ = SERVER_URL + "api/v1/constants/faq/"
}
