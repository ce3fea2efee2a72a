package com.dalrera.medicare.utils.connectionUtils

import android.os.StrictMode
import com.dalrera.medicare.data.Prefs
import java.sql.Connection
import java.sql.DriverManager
import java.sql.SQLException

/**
 * Opens a JDBC connection to the hospital's SQL Server through jTDS, from the server settings in
 * prefs: serverName is "host:port", recordDb the database. Throws when no server is set or the
 * server can't be reached. The screens and the view model call the server on the thread they are
 * on, the main thread included, so that thread is allowed network access first.
 */
class SqlServerFunctions {
    fun ConnectToSQLServer(prefs: Prefs): Connection {
        // A null server fails here, before StrictMode or the driver is touched.
        val server = prefs.serverName ?: throw SQLException("No server is set")
        // permitAll stays in force on the calling thread after this call returns.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Loading the class registers the jTDS driver, so DriverManager can resolve the jtds URL.
        Class.forName("net.sourceforge.jtds.jdbc.Driver")
        return DriverManager.getConnection(
            "jdbc:jtds:sqlserver://$server/${prefs.recordDb}",
            prefs.serverUserName,
            prefs.serverPassword
        )
    }
}
