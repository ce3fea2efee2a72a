package com.dalrera.medicare

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.data.database.MediCareDatabase
import java.sql.DriverManager
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Points the app at a fresh database of the SQL Server stand-in, as a logged-in user, and, after
 * the test, stops Koin and drops the Room instance, which would otherwise outlive the test's
 * application.
 */
class StandInRule : ExternalResource() {
    /**
     * Read from Koin on every access, so it works only between the app starting Koin and after()
     * stopping it; reading it once after() has run throws.
     */
    val prefs: Prefs get() = GlobalContext.get().get()

    override fun before() {
        // Loading the driver class registers it with DriverManager, which sql and rows need to
        // open their jtds URLs.
        Class.forName("sqlserver.StandInDriver")
        prefs.serverName = "localhost:1433"
        // The counter gives each test its own database, medicare1, then medicare2 and so on, so
        // one test's rows don't reach the next.
        prefs.recordDb = "medicare${++databases}"
        prefs.serverUserName = "sa"
        prefs.serverPassword = "secret"
        prefs.userName = "nurse"
    }

    override fun after() {
        // Koin stops first and the Room singleton is cleared next, so the following test builds a
        // new database over its own prefs instead of reusing this one.
        stopKoin()
        MediCareDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /** Runs statements on the stand-in, as the hospital's own software would have. */
    fun sql(vararg statements: String) {
        // A new connection per call. Statements run in order under JDBC's default autocommit, so
        // those before a failing one stay applied, and the connection closes either way.
        DriverManager.getConnection(
            "jdbc:jtds:sqlserver://${prefs.serverName}/${prefs.recordDb}", prefs.serverUserName, prefs.serverPassword
        ).use { connection -> statements.forEach { connection.createStatement().execute(it) } }
    }

    /** The rows of a query, each as a list of its column values. */
    fun rows(query: String): List<List<Any?>> = DriverManager.getConnection(
        "jdbc:jtds:sqlserver://${prefs.serverName}/${prefs.recordDb}", prefs.serverUserName, prefs.serverPassword
    ).use { connection ->
        connection.createStatement().executeQuery(query).use { rs ->
            generateSequence { if (rs.next()) (1..rs.metaData.columnCount).map { rs.getObject(it) } else null }.toList()
        }
    }

    /**
     * Kept in the companion so the count outlasts each rule instance.
     */
    private companion object {
        var databases = 0
    }
}

/** Runs the main looper until the condition holds, for work that ends on other threads. */
fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
    // A condition that already holds returns at once, without idling the looper. Otherwise this
    // throws IllegalStateException("Timed out") once the given seconds pass.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        // Idling runs what background work posted to the main thread, such as LiveData updates;
        // the sleep gives those threads time to post.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The first value of the LiveData that matches, observed as a screen would. */
fun <T> LiveData<T>.await(matches: (T) -> Boolean = { true }): T {
    var value: T? = null
    // Null values and values that fail matches are skipped, so a LiveData that only ever holds
    // null waits until the timeout.
    val observer = androidx.lifecycle.Observer<T> { if (it != null && matches(it)) value = it }
    // A value that is already set is delivered here at once.
    observeForever(observer)
    try {
        waitUntil { value != null }
    } finally {
        // Removed even on timeout, so a failed wait leaves no observer behind.
        removeObserver(observer)
    }
    return value!!
}

/** The activity the given one started, created and resumed. */
inline fun <reified A : android.app.Activity> android.app.Activity.started(): A {
    // nextStartedActivity takes the intent off the queue, so each start is consumed only once.
    waitUntil { shadowOf(this).peekNextStartedActivity() != null }
    val intent = shadowOf(this).nextStartedActivity
    check(intent.component?.className == A::class.java.name) { "Started ${intent.component?.className}" }
    // setup() creates, starts and resumes a new activity built from the same intent, so its extras
    // reach it.
    return org.robolectric.Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** The text of a TextView of the dialog shown last. */
fun latestDialogText(id: Int): String =
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(id).text.toString()

/** The views under root, itself included, of the given type. */
inline fun <reified V : android.view.View> android.view.View.all(): List<V> = tree().filterIsInstance<V>()

/**
 * Depth first, with each parent ahead of its children.
 */
fun android.view.View.tree(): List<android.view.View> = listOf(this) +
    ((this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tree() } } ?: emptyList())

/** The text of the view id in each row the RecyclerView shows, laid out as on screen. */
fun androidx.recyclerview.widget.RecyclerView.texts(id: Int): List<String> =
    rows().map { it.findViewById<android.widget.TextView>(id).text.toString() }

fun androidx.recyclerview.widget.RecyclerView.rows(): List<android.view.View> {
    // Idling first lets pending adapter updates land before the layout.
    shadowOf(Looper.getMainLooper()).idle()
    // A measure 1080 wide and up to 100000 tall lays out every row at once. Otherwise rows past
    // the screen would have no view holder, and the !! below would throw.
    measure(
        android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(100000, android.view.View.MeasureSpec.AT_MOST)
    )
    layout(0, 0, 1080, measuredHeight)
    // An adapter with no items, or no adapter, gives an empty list.
    return (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The screen a card of the dashboard opens, with the dashboard in "OPD" or "IPD" mode. */
inline fun <reified A : android.app.Activity> fromHome(mode: String, card: Int): A {
    val home = org.robolectric.Robolectric.buildActivity(
        com.dalrera.medicare.ui.HomeActivity::class.java,
        com.dalrera.medicare.ui.HomeActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), mode)
    ).setup().get()
    home.findViewById<android.view.View>(card).performClick()
    return home.started()
}

/** The patient of the IPD list tapped on the screen a dashboard card opens. */
inline fun <reified A : android.app.Activity> fromIpdList(card: Int): A {
    val list = fromHome<com.dalrera.medicare.ui.patientListActivity.PatientListActivity>("IPD", card)
    // Taps the first row, so the test data must list the intended patient first.
    list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvPatientList).rows()[0].performClick()
    return list.started()
}

/** A SQL literal of the bytes. */
fun sqlBytes(bytes: ByteArray) = "X'" + bytes.joinToString("") { "%02x".format(it) } + "'"

/** A JPEG image of one colour. */
fun jpeg(color: Int, width: Int, height: Int): ByteArray {
    val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(color)
    // JPEG is lossy even at quality 90, so decoded pixels may differ slightly from the colour.
    return java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
