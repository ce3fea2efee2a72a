/*
 * Covers the IPD patient-history screen. The list shows only patients not discharged and filters
 * by search. The first save inserts a history row, reopening shows it, and a second save updates
 * that same row. A blank history is refused.
 */
package com.dalrera.medicare

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.dilogFragments.patientHistory.PatientHistory
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IpdHistoryTest {
    @get:Rule
    val server = StandInRule()

    /**
     * Entry time is cast to a date so it can be compared with today's date.
     */
    private fun history(): List<List<Any?>> =
        server.rows("SELECT UHID, IPDNo, HistoryDetail, CAST(EntryDateTime AS DATE) FROM tblPatientHistory")

    private fun save(screen: PatientHistory, text: String) {
        screen.findViewById<TextView>(R.id.etPatientHistory).text = text
        screen.findViewById<View>(R.id.btSave).performClick()
    }

    @Test
    fun listsAdmittedPatientsAndSavesThenUpdatesAHistory() {
        // The third registration is discharged, so only two patients should be listed.
        server.sql(
            "INSERT INTO TblPatient (UHID, SrNo, Fname, Lname, Age, AgeType, Sex, Address) VALUES " +
                    "(201, 1, 'Ram', 'Thapa', 40, 'Years', 'Male', 'Pokhara'), " +
                    "(202, 2, 'Gita', 'Shrestha', 35, 'Years', 'Female', 'Butwal'), " +
                    "(203, 3, 'Mohan', 'Karki', 50, 'Years', 'Male', 'Dharan')",
            "INSERT INTO tblIPDRegistration (Regno, UHID, IsDischarge) VALUES (11, 201, 0), (12, 202, 0), (13, 203, 1)"
        )
        val list = fromHome<PatientListActivity>("IPD", R.id.cvPatientHistory)
        val rows = list.findViewById<RecyclerView>(R.id.rvPatientList)
        assertEquals(listOf("Gita Shrestha", "Ram Thapa"), rows.texts(R.id.tvFullName).sorted())
        // A lower-case query still finds the capitalised name.
        list.findViewById<SearchView>(R.id.search).setQuery("gita", false)
        assertEquals(listOf("Gita Shrestha"), rows.texts(R.id.tvFullName))

        rows.rows()[0].performClick()
        val screen = list.started<PatientHistory>()
        assertEquals("UHID : 202", screen.findViewById<TextView>(R.id.tvUHID).text.toString())
        save(screen, "Fever for three days")
        assertEquals("Patient history successfully created", latestDialogText(R.id.tvMessage))
        // Exactly one row, with the chosen patient's UHID and registration number and today's
        // date.
        assertEquals(listOf(listOf(202, 12, "Fever for three days", java.sql.Date.valueOf(LocalDate.now()))), history())

        // Built without an intent: it reads the static selectedPatient still set by the row click.
        val reopened = Robolectric.buildActivity(PatientHistory::class.java).setup().get()
        assertEquals("Fever for three days", reopened.findViewById<TextView>(R.id.etPatientHistory).text.toString())
        save(reopened, "Fever gone, cough remains")
        assertEquals("Patient history successfully updated", latestDialogText(R.id.tvMessage))
        // Still a single row, so the second save updated it rather than adding one.
        assertEquals(listOf("Fever gone, cough remains"), history().map { it[2] })
    }

    @Test
    fun anEmptyHistoryIsRefused() {
        // Set directly, since this test opens no list to pick from.
        PatientListActivity.selectedPatient =
            ViewIPDPatient(201, 11, 0, null, null, "Ram", null, "Thapa", "Pokhara", 1, 0, 0, 40, "Years", "Male")
        val screen = Robolectric.buildActivity(PatientHistory::class.java).setup().get()
        // Text of only spaces counts as empty.
        save(screen, "   ")
        assertEquals("patient history can't be empty", screen.findViewById<TextInputLayout>(R.id.tiPatientHistory).error)
        // The refused save wrote nothing.
        assertEquals(emptyList<Any>(), history())
    }
}
