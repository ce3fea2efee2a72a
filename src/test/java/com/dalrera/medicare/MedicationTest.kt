/*
 * Checks the patient medication screen opened from the IPD list. Its drug suggestions come from
 * the patient's prescription, a giving is written to tblPatientMedication with both DateEng and
 * the DateNep text, and a giving without a drug is refused. The last test calls HomeViewModel
 * directly to show that a giving with no IPD number is stored with IPDNo null.
 */
package com.dalrera.medicare

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrera.medicare.domain.dbmodel.TblPatientMedication
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.medication.PatientMedicationActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MedicationTest {
    @get:Rule
    val server = StandInRule()

    /**
     * Seeds one admitted, not discharged, patient 501 with IPD 41 and a Paracetamol prescription,
     * which the drug field is expected to suggest.
     */
    @Before
    fun prescribed() = server.sql(
        "INSERT INTO TblPatient (UHID, Fname, Lname, Age, AgeType, Sex) VALUES (501, 'Bishnu', 'Adhikari', 70, 'Years', 'Male')",
        "INSERT INTO tblIPDRegistration (Regno, UHID, IsDischarge) VALUES (41, 501, 0)",
        "INSERT INTO tblPrescriptionMain (IPDNo, UHID, PSDrName) VALUES (41, 501, 'Dr. Karki')",
        "INSERT INTO tblPrescriptionDetail (PrescID, DrugName, Dose) VALUES (1, 'Paracetamol', '500 mg')"
    )

    private fun openMedication() = fromIpdList<PatientMedicationActivity>(R.id.cvMedication).also {
        it.findViewById<View>(R.id.topTitle).performClick()
    }

    @Test
    fun suggestsThePrescribedDrugAndRecordsItsGiving() {
        val screen = openMedication()
        val drug = screen.findViewById<AutoCompleteTextView>(R.id.etDrug)
        assertEquals("Paracetamol", drug.adapter.getItem(0))

        drug.setText("Paracetamol")
        screen.findViewById<TextView>(R.id.etDate).text = "01/08/2083"
        screen.findViewById<TextView>(R.id.etTime).text = "10:30:00 AM"
        screen.findViewById<View>(R.id.btAdd).performClick()
        // The giving is stored against UHID 501 and IPD 41, the date text 01/08/2083 becomes
        // DateEng 2026-11-16, and UserName is nurse-android, which no form field supplies.
        assertEquals(
            listOf(listOf(501, 41, java.sql.Date.valueOf("2026-11-16"), "01/08/2083", "10:30:00 AM", "nurse-android")),
            server.rows(
                "SELECT UHID, IPDNo, CAST(DateEng AS DATE), DateNep, Time, UserName " +
                        "FROM tblPatientMedication WHERE Medication = 'Paracetamol'"
            )
        )
        assertEquals(listOf("Paracetamol"), screen.findViewById<RecyclerView>(R.id.rvPrescriptionList).texts(R.id.tvMedication))
    }

    @Test
    fun aGivingWithoutDrugIsRefused() {
        val screen = openMedication()
        screen.findViewById<View>(R.id.btAdd).performClick()
        assertEquals("Drug is required", screen.findViewById<TextInputLayout>(R.id.tiDrug).error)
        assertEquals(emptyList<Any>(), server.rows("SELECT * FROM tblPatientMedication"))
    }

    @Test
    fun aGivingWithoutIpdNumberIsStoredWithoutOne() {
        val viewModel: HomeViewModel = GlobalContext.get().get()
        // Bypasses the screen with a null IPD number; the response is awaited before the table is
        // read, so the insert has finished.
        viewModel.addPatientMedication(
            TblPatientMedication(null, 501, null, "Paracetamol", "2026-11-16", "01/08/2083", "08:00:00 AM", "nurse", null)
        )
        assertEquals("success", viewModel.addPatientMedicationResponse.await().status)
        assertEquals(listOf(listOf(501, null)), server.rows("SELECT UHID, IPDNo FROM tblPatientMedication"))
    }
}
