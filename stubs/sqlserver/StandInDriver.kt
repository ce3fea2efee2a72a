// Stand-in for the hospital's Microsoft SQL Server, which can't be had here: a JDBC driver for
// jdbc:jtds:sqlserver:// URLs whose host is this machine. Each database name is an in-memory H2
// database in MSSQLServer mode, made from src/main/resources/sqlserver/medicare.sql on first use,
// that keeps the user and password it was first opened with. The two T-SQL forms of the app's SQL
// that H2 lacks are translated: FULL JOIN and IF EXISTS (...) ... ELSE .... Text compares ignore
// case (IGNORECASE=TRUE), as under SQL Server's default collation.
// Loading this class registers the driver.
package sqlserver

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.sql.Connection
import java.sql.Driver
import java.sql.DriverManager
import java.sql.DriverPropertyInfo
import java.sql.PreparedStatement
import java.sql.SQLFeatureNotSupportedException
import java.util.Properties
import java.util.logging.Logger

class StandInDriver : Driver {

    override fun acceptsURL(url: String?): Boolean = url != null && URL.matches(url)

    override fun connect(url: String?, info: Properties?): Connection? {
        val database = url?.let { URL.matchEntire(it) }?.groups?.get(1)?.value ?: return null
        val h2 = org.h2.Driver().connect(
            "jdbc:h2:mem:$database;DB_CLOSE_DELAY=-1;MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;" +
                    "CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE",
            info ?: Properties()
        )
        synchronized(StandInDriver::class.java) {
            val made = h2.metaData.getTables(null, null, "tblUserSetup", null).use { it.next() }
            if (!made) {
                val schema = StandInDriver::class.java.getResource("/sqlserver/medicare.sql")!!.readText()
                h2.createStatement().use { statement ->
                    schema.split(";").map { it.lines().filterNot { l -> l.startsWith("--") }.joinToString("\n") }
                        .filter { it.isNotBlank() }.forEach { statement.execute(it) }
                }
            }
        }
        return proxy(Connection::class.java) { method, args ->
            if (method.name == "prepareStatement" && args?.size == 1) prepare(h2, args[0] as String)
            else call(h2, method, args)
        }
    }

    /** The same SQL on H2; an IF EXISTS statement is run in its parts when it is executed. */
    private fun prepare(h2: Connection, sql: String): PreparedStatement {
        // Unlike SQL Server's FULL JOIN, LEFT JOIN drops rows that match only on the right-hand
        // side.
        val t = sql.replace(FULL_JOIN, "LEFT JOIN")
        val exists = IF_EXISTS.find(t) ?: return h2.prepareStatement(t)
        // The condition ends at the parenthesis that closes the one after EXISTS.
        var depth = 0
        val end = (exists.range.last until t.length).first {
            if (t[it] == '(') depth++ else if (t[it] == ')') depth--
            depth == 0
        }
        // An IF EXISTS with no ELSE fails here, though T-SQL allows one.
        val branches = t.substring(end + 1).split(ELSE, limit = 2)
        return IfExists(h2, t.substring(exists.range.last + 1, end), branches[0], branches[1]).statement
    }

    /** Keeps the bound values and, on execute, runs the branch the condition picks. */
    private class IfExists(
        private val h2: Connection,
        private val condition: String,
        private val then: String,
        private val otherwise: String
    ) {
        private val values = HashMap<Int, Pair<Method, Array<Any?>>>()

        val statement = proxy(PreparedStatement::class.java) { method, args ->
            when {
                method.name.startsWith("set") && args?.firstOrNull() is Int -> values[args[0] as Int] = method to args
                method.name == "execute" -> return@proxy run().let { false }
                method.name == "executeUpdate" -> return@proxy run()
                // Other calls, such as executeQuery or getUpdateCount, throw here, where a real
                // prepared statement would serve them.
                method.name != "close" -> throw SQLFeatureNotSupportedException(method.name)
            }
            null
        }

        private fun run(): Int {
            val exists = bind("SELECT CASE WHEN EXISTS ($condition) THEN 1 ELSE 0 END", 1).use { s ->
                s.executeQuery().use { it.next() && it.getInt(1) == 1 }
            }
            val first = 1 + condition.count { it == '?' }
            return if (exists) bind(then, first).use { it.executeUpdate() }
            else bind(otherwise, first + then.count { it == '?' }).use { it.executeUpdate() }
        }

        /** Prepares sql with the values bound from marker number first on. */
        private fun bind(sql: String, first: Int): PreparedStatement = h2.prepareStatement(sql).also {
            for (i in 1..sql.count { c -> c == '?' }) {
                val (setter, args) = values.getValue(first + i - 1)
                setter.invoke(it, i, *args.copyOfRange(1, args.size))
            }
        }
    }

    override fun getPropertyInfo(url: String?, info: Properties?): Array<DriverPropertyInfo> = emptyArray()
    override fun getMajorVersion() = 1
    override fun getMinorVersion() = 0
    override fun jdbcCompliant() = false
    override fun getParentLogger(): Logger = throw SQLFeatureNotSupportedException()

    companion object {
        private val URL = Regex("""jdbc:jtds:sqlserver://(?:localhost|127\.0\.0\.1)(?::\d+)?/(\w+)(?:;.*)?""")
        private val FULL_JOIN = Regex("""\bfull\s+(?:outer\s+)?join\b""", RegexOption.IGNORE_CASE)
        private val IF_EXISTS = Regex("""^\s*IF\s+EXISTS\s*\(""", RegexOption.IGNORE_CASE)
        private val ELSE = Regex("""\bELSE\b""", RegexOption.IGNORE_CASE)

        init {
            DriverManager.registerDriver(StandInDriver())
        }

        private fun call(target: Any, method: Method, args: Array<Any?>?): Any? = try {
            method.invoke(target, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, handler: (Method, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(StandInDriver::class.java.classLoader, arrayOf(type)) { _, method, args -> handler(method, args) } as T
    }
}
