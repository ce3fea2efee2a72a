package com.dalrera.medicare

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrera.medicare.ui.vitals.VitalsActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VitalsTest {
    @get:Rule
    val server = StandInRule()

    @Before
    fun patient() = server.sql(
        "INSERT INTO TblPatient (UHID, Fname, Lname, Age, AgeType, Sex) VALUES (301, 'Kiran', 'Magar', 45, 'Years', 'Male')",
        "INSERT INTO tblIPDRegistration (Regno, UHID, IsDischarge) VALUES (21, 301, 0)",
        "INSERT INTO tblVitalSigns VALUES (1, 'Pulse'), (2, 'Temperature')",
        "INSERT INTO tblPatientVitalRecords (VitalSign, VitalValues, IPDNo, UHID, VRDateEng, VRDateNep, VRTime, UserName) " +
                "VALUES ('Temperature', '98.6', 21, 301, '2026-11-15', '30/07/2083', '09:00', 'nurse')"
    )

    /**
     * With this seed, the first row of the IPD list is patient 301, which has the only
     * registration.
     */
    private fun openVitals() = fromIpdList<VitalsActivity>(R.id.cvVital)

    private fun add(vitals: VitalsActivity, sign: String, value: String) {
        vitals.findViewById<TextView>(R.id.etVitalSign).text = sign
        vitals.findViewById<TextView>(R.id.etVital).text = value
        vitals.findViewById<TextView>(R.id.etDate).text = "01/08/2083"
        vitals.findViewById<TextView>(R.id.etTime).text = "10:30"
        vitals.findViewById<View>(R.id.btAdd).performClick()
    }

    @Test
    fun listsTheRecordsAndAddsOne() {
        val vitals = openVitals()
        val records = vitals.findViewById<RecyclerView>(R.id.rvVitalRecords)
        assertEquals(listOf("Temperature"), records.texts(R.id.tvVitalSign))

        add(vitals, "Pulse", "72")
        // IPDNo and UHID come from the chosen patient, and UserName comes from the rule's
        // logged-in user. The expected English date is the day after the seed's, just as the typed
        // Nepali date is the day after the seed's. The CAST drops any time part.
        assertEquals(
            listOf(listOf("72", 21, 301, java.sql.Date.valueOf("2026-11-16"), "01/08/2083", "10:30", "nurse")),
            server.rows(
                "SELECT VitalValues, IPDNo, UHID, CAST(VRDateEng AS DATE), VRDateNep, VRTime, UserName " +
                        "FROM tblPatientVitalRecords WHERE VitalSign = 'Pulse'"
            )
        )
        // Sorted, as the test fixes no order for the reloaded list.
        assertEquals(listOf("Pulse", "Temperature"), records.texts(R.id.tvVitalSign).sorted())
    }

    @Test
    fun aVitalWithoutValueIsRefused() {
        val vitals = openVitals()
        add(vitals, "Pulse", "")
        assertEquals("Value is required", vitals.findViewById<TextInputLayout>(R.id.tiVital).error)
        // Only the seeded row remains: the blank value was stopped before any insert.
        assertEquals(1, server.rows("SELECT * FROM tblPatientVitalRecords").size)
    }
}
