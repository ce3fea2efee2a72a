/*
 * Walks through app start, asserting on the prefs the rule exposes. The settings dialog checks
 * each field and stores host and port as one server name. A wrong password leaves the user on the
 * splash screen, and a correct login goes through onboarding to the main screen. A later launch
 * skips login. The last test taps cards with real touch events after the version label is clicked,
 * checking that they still respond.
 */
package com.dalrera.medicare

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dalrera.medicare.ui.HomeActivity
import com.dalrera.medicare.ui.MainActivity
import com.dalrera.medicare.ui.OnBoardingActivity
import com.dalrera.medicare.ui.SplashActivity
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start as a user goes through it: server settings, login, onboarding, OPD or IPD.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val server = StandInRule()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun login(splash: SplashActivity, password: String) {
        splash.findViewById<TextView>(R.id.etUserName).text = "ram"
        splash.findViewById<TextView>(R.id.etPassword).text = password
        splash.findViewById<View>(R.id.btlogin).performClick()
    }

    @Test
    fun settingsDialogStoresTheServerAndKeepsOpenOnABlankField() {
        // The database name already in prefs is entered again, so the settings stay pointed at the
        // rule's database; serverName is cleared so the test can see the dialog store it.
        val database = server.prefs.recordDb
        server.prefs.serverName = null
        val splash = launch()
        splash.findViewById<View>(R.id.ivSetting).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.etServerName).text = "localhost"
        // With only the server name filled, saving keeps the dialog open and shows the port error.
        dialog.findViewById<View>(R.id.tvPosAction).performClick()
        assertTrue(dialog.isShowing)
        assertEquals("Port is required", dialog.findViewById<TextInputLayout>(R.id.tiPort).error)

        dialog.findViewById<TextView>(R.id.etServerPort).text = "1433"
        dialog.findViewById<TextView>(R.id.etDBName).text = database
        dialog.findViewById<TextView>(R.id.etUserName).text = "sa"
        dialog.findViewById<TextView>(R.id.etPassword).text = "secret"
        dialog.findViewById<View>(R.id.tvPosAction).performClick()
        assertFalse(dialog.isShowing)
        // Host localhost and port 1433 are stored together as localhost:1433.
        assertEquals("localhost:1433", server.prefs.serverName)
        assertEquals(database, server.prefs.recordDb)
        assertEquals("sa", server.prefs.serverUserName)
        assertEquals("secret", server.prefs.serverPassword)
    }

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        server.sql("INSERT INTO tblUserSetup (UserID, UserName, Password, FullName) VALUES (3, 'ram', 'pass1', 'Ram Thapa')")
        val splash = launch()
        // A wrong password shows the message dialog, starts no activity and leaves isLoggedIn
        // false.
        login(splash, "wrong")
        assertEquals("User Name or Password is incorrect", latestDialogText(R.id.tvMessage))
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(server.prefs.isLoggedIn)
    }

    @Test
    fun loginGoesThroughOnboardingToTheIpdDashboardAndTheOpdList() {
        server.sql(
            "INSERT INTO tblUserSetup (UserID, UserName, Password, Department, FullName) VALUES (3, 'ram', 'pass1', 'IPD', 'Ram Thapa')",
            "INSERT INTO tblDistrict VALUES (1, 'Kathmandu')"
        )
        // A correct login sets isLoggedIn, stores the user's FullName and opens onboarding.
        val splash = launch().also { login(it, "pass1") }
        val onBoarding = splash.started<OnBoardingActivity>()
        assertTrue(server.prefs.isLoggedIn)
        assertEquals("Ram Thapa", server.prefs.fullName)

        // The Get started button is found by walking the onboarding view tree; single() fails
        // unless exactly one button has that text.
        onBoarding.window.decorView.all<MaterialButton>().single { it.text == "Get started" }.performClick()
        val main = onBoarding.started<MainActivity>()
        // The IPD card opens the dashboard with the IPD section shown and OPD hidden; the OPD card
        // then opens the OPD patient list.
        main.findViewById<View>(R.id.cvIPD).performClick()
        val home = main.started<HomeActivity>()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clIPD).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.clOPD).visibility)

        main.findViewById<View>(R.id.cvOPD).performClick()
        main.started<OpdPatientListActivity>()

        // Logged in, the next launch goes straight to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component?.className)
    }

    /** A finger's tap, which a view that is not clickable ignores. */
    private fun tap(view: View) {
        // Down and up share one timestamp and land at (1, 1) inside the view. A clickable view
        // posts its click on the up event, so the main looper is idled to run it.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCardsStillOpenTheirScreensAfterTheVersionLabelIsTapped() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tvVersion).performClick()
        // The cards are tapped rather than performClick-ed, because performClick calls the
        // listener even on a view that is not clickable; a tap only opens the screen if the card
        // still accepts clicks.
        tap(main.findViewById(R.id.cvIPD))
        val home = main.started<HomeActivity>()
        home.findViewById<View>(R.id.tvVersion).performClick()
        tap(home.findViewById(R.id.cvVital))
        home.started<PatientListActivity>()
    }
}
