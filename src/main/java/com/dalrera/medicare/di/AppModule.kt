/*
 * Declares the Koin dependency graph: singles for preferences, database, repositories and the
 * server connection helper, plus a ViewModel factory. Each get() is matched by parameter type
 * against these declarations. Singles are created lazily on first request, so the order of
 * declaration does not matter.
 */
package com.dalrera.medicare.di

import android.content.Context
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.data.apis.AuthApi
import com.dalrera.medicare.data.database.MediCareDatabase
import com.dalrera.medicare.data.repository.AuthRepoImpl
import com.dalrera.medicare.data.repository.AuthRepository
import com.dalrera.medicare.data.repository.ConnectionToServer
import com.dalrera.medicare.data.repository.databaseReppo.DbRepository
import com.dalrera.medicare.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Everything the screens inject: the server path (ConnectionToServer behind AuthRepository) and
 * the local lookups (Room behind DbRepository), both reached through HomeViewModel.
 */
val appModule = module {
    single { Prefs(androidContext().getSharedPreferences(DataSourceProperties.APP_NAME, Context.MODE_PRIVATE)) }
    // The SupervisorJob scope is created once together with the database and is never cancelled
    // here. A failed child coroutine in it does not cancel its siblings.
    single { MediCareDatabase.getMediCareDatabase(androidContext(), CoroutineScope(SupervisorJob())) }
    single { DbRepository(get()) }
    single { ConnectionToServer(get()) }
    single<AuthApi> { object : AuthApi {} }
    single<AuthRepository> { AuthRepoImpl(get(), get(), get(), Dispatchers.IO, androidContext()) }
    viewModel { HomeViewModel(get(), get()) }
}
