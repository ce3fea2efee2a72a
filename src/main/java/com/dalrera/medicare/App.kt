/*
 * Keeps the running Application reachable through a static getter and starts Koin with the app
 * module and the application context.
 */
package com.dalrera.medicare

import android.app.Application
import com.dalrera.medicare.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts, so getInstance already works while the modules are being set up.
        instance = this
        // Koin is started once per process; a running instance is kept.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@App)
                modules(appModule)
            }
        }
    }

    companion object {
        /**
         * lateinit: getInstance throws UninitializedPropertyAccessException if it is called before
         * onCreate has run.
         */
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }
}
