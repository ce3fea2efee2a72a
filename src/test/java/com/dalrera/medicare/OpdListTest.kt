/*
 * Exercises the OPD patient list. By default it shows patients registered today, and the search
 * box narrows by name. The custom-date menu switches to another day, and a row opens the dashboard
 * in OPD mode. Dates come from LocalDate.now() at run time, so the seeded registrations always
 * fall on today and three days earlier. The second test shows that a doctor code stored in prefs
 * limits the list to that doctor's registrations.
 */
package com.dalrera.medicare

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dalrera.medicare.ui.HomeActivity
import com.dalrera.medicare.ui.MainActivity
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDatePickerDialog

@RunWith(RobolectricTestRunner::class)
class OpdListTest {
    @get:Rule
    val server = StandInRule()

    @Test
    fun listsTheDaysPatientsSearchesThemAndOpensTheDashboard() {
        val today = LocalDate.now()
        val other = today.minusDays(3)
        server.sql(
            "INSERT INTO TblPatient (UHID, SrNo, Fname, Mname, Lname, Age, AgeType, Sex, Address) VALUES " +
                    "(101, 1, 'Ram', 'Bahadur', 'Thapa', 30, 'Years', 'Male', 'Kathmandu'), " +
                    "(102, 2, 'Sita', 'Kumari', 'Rai', 25, 'Years', 'Female', 'Lalitpur'), " +
                    "(103, 3, 'Hari', 'Prasad', 'Khadka', 60, 'Years', 'Male', 'Bhaktapur')",
            "INSERT INTO tblOPDRegistration (RegNo, UHID, DocCode, RegDate, RegTime) VALUES " +
                    "(1, 101, 5, '$today', '10:00'), (2, 102, 5, '$today', '11:00'), (3, 103, 5, '$other', '09:00')"
        )
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cvOPD).performClick()
        val list = main.started<OpdPatientListActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.rvPatientList)
        // Only RegNo 1 and 2 are dated today; the names are sorted because the list order is not
        // asserted.
        assertEquals(listOf("Ram Bahadur Thapa", "Sita Kumari Rai"), rows.texts(R.id.tvFullName).sorted())

        // The lowercase query still matches Sita, so the filter ignores case.
        list.findViewById<SearchView>(R.id.search).setQuery("sita", false)
        assertEquals(listOf("Sita Kumari Rai"), rows.texts(R.id.tvFullName))

        list.onMenuItemClick(RoboMenuItem(R.id.context_custom))
        list.findViewById<View>(R.id.llDate).performClick()
        val picker = ShadowDatePickerDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePickerDialog months count from zero, so the month passed is one less than
        // LocalDate's monthValue.
        picker.updateDate(other.year, other.monthValue - 1, other.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With the date three days back, only Hari, RegNo 3, remains.
        assertEquals(listOf("Hari Prasad Khadka"), rows.texts(R.id.tvFullName))

        rows.rows()[0].performClick()
        val home = list.started<HomeActivity>()
        // The title joins the full name and age as name - 60(Years), the UHID is shown below it,
        // the OPD section is visible and the IPD section is gone.
        assertEquals("Hari Prasad Khadka - 60(Years)", home.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("UHID: 103", home.findViewById<TextView>(R.id.tvCompanyAddress).text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.clOPD).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.clIPD).visibility)
    }

    @Test
    fun aDoctorSeesOnlyTheirOwnPatients() {
        val today = LocalDate.now()
        server.sql(
            "INSERT INTO TblPatient (UHID, Fname, Lname) VALUES (101, 'Ram', 'Thapa'), (102, 'Sita', 'Rai')",
            "INSERT INTO tblOPDRegistration (RegNo, UHID, DocCode, RegDate) VALUES (1, 101, 5, '$today'), (2, 102, 6, '$today')"
        )
        // With docCode 6 in prefs, only RegNo 2, registered under DocCode 6, is listed; RegNo 1
        // belongs to doctor 5.
        server.prefs.docCode = 6
        val list = Robolectric.buildActivity(OpdPatientListActivity::class.java).setup().get()
        assertEquals(listOf("Sita Rai"), list.findViewById<RecyclerView>(R.id.rvPatientList).texts(R.id.tvFullName))
    }
}
