/*
 * Tests the IPD prescription screens. The list shows the patient's prescription by doctor. The
 * details screen can discontinue a saved drug row, add and save a new one, refuse a row without a
 * drug, and take a signature from SignatureActivity. openPrescription() goes from the IPD list to
 * the prescription list and clicks its only row, so every test works on the seeded prescription
 * with PrescID 1 and its Paracetamol row. One test binds rows by hand to check that a reused row
 * view is reset for the row it is bound to.
 */
package com.dalrera.medicare

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrera.medicare.adapters.PrescriptionDetailsListAdapter
import com.dalrera.medicare.ui.SignatureActivity
import com.dalrera.medicare.ui.prescriptionUpdate.PrescriptionDetailsActivity
import com.dalrera.medicare.ui.prescriptionUpdate.PrescriptionListActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrescriptionTest {
    @get:Rule
    val server = StandInRule()

    /**
     * The seeded prescription has a single Paracetamol row running from 2026-12-01 to 2026-12-05;
     * tblDrugList holds the two drug names the tests use.
     */
    @Before
    fun prescription() = server.sql(
        "INSERT INTO TblPatient (UHID, Fname, Lname, Age, AgeType, Sex) VALUES (401, 'Maya', 'Gurung', 52, 'Years', 'Female')",
        "INSERT INTO tblIPDRegistration (Regno, UHID, IsDischarge) VALUES (31, 401, 0)",
        "INSERT INTO tblDrugList (DrugID, DrugName) VALUES (1, 'Paracetamol'), (2, 'Amoxicillin')",
        "INSERT INTO tblPrescriptionMain (IPDNo, UHID, PSDate, PSDrName) VALUES (31, 401, '2026-12-01', 'Dr. Karki')",
        "INSERT INTO tblPrescriptionDetail (PrescID, DrugName, Dose, Route, Direction, Start, Stop) " +
                "VALUES (1, 'Paracetamol', '500 mg', 'Oral', 'After meals', '2026-12-01', '2026-12-05')"
    )

    /**
     * Returns the details activity started by clicking the prescription row; the doctor label is
     * checked first, so the wrong prescription is caught before any details are read.
     */
    private fun openPrescription(): PrescriptionDetailsActivity {
        val list = fromIpdList<PrescriptionListActivity>(R.id.cvPrescription)
        val prescriptions = list.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        assertEquals(listOf("Dr. Name: Dr. Karki"), prescriptions.texts(R.id.tvDoctorName))
        prescriptions.rows()[0].performClick()
        return list.started()
    }

    private fun fill(screen: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> screen.findViewById<TextView>(id).text = text }

    @Test
    fun discontinuesARowAndSavesANewOne() {
        val screen = openPrescription()
        val rows = screen.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        assertEquals(listOf("Drug Name:- Paracetamol"), rows.texts(R.id.tvDrugName))

        // Discontinuing asks for confirmation; after the positive action, the row's IsDiscontinue
        // is true and its button is hidden.
        rows.rows()[0].findViewById<View>(R.id.btDiscontinue).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPosAction).performClick()
        assertEquals(listOf(listOf(true)), server.rows("SELECT IsDiscontinue FROM tblPrescriptionDetail"))
        assertEquals(View.GONE, rows.rows()[0].findViewById<View>(R.id.btDiscontinue).visibility)

        fill(
            screen, R.id.etDrug to "Amoxicillin", R.id.etDosage to "250 mg", R.id.etRoute to "Oral",
            R.id.etDirection to "Twice a day", R.id.etStartDate to "01/08/2083", R.id.etStopDate to "05/08/2083"
        )
        screen.findViewById<View>(R.id.btAdd).performClick()
        // The added row shows in the list at once, making two rows; the database is checked only
        // after saving.
        assertEquals(2, rows.rows().size)
        screen.findViewById<View>(R.id.btSave).performClick()
        assertEquals("Prescription Successfully Saved", latestDialogText(R.id.tvMessage))
        // The new row joins the existing PrescID 1, and its dates 01/08/2083 and 05/08/2083 are
        // stored as 2026-11-16 and 2026-11-20, four days apart in both.
        assertEquals(
            listOf(listOf(1, "250 mg", java.sql.Date.valueOf("2026-11-16"), java.sql.Date.valueOf("2026-11-20"), false)),
            server.rows(
                "SELECT PrescID, Dose, CAST(Start AS DATE), CAST(Stop AS DATE), IsDiscontinue " +
                        "FROM tblPrescriptionDetail WHERE DrugName = 'Amoxicillin'"
            )
        )
    }

    @Test
    fun aRowViewBoundAgainShowsTheStateOfItsNewRow() {
        val screen = openPrescription()
        fill(
            screen, R.id.etDrug to "Amoxicillin", R.id.etDosage to "250 mg", R.id.etRoute to "Oral",
            R.id.etDirection to "Twice a day", R.id.etStartDate to "01/08/2083", R.id.etStopDate to "05/08/2083"
        )
        screen.findViewById<View>(R.id.btAdd).performClick()
        val rows = screen.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        val adapter = rows.adapter as PrescriptionDetailsListAdapter
        // A fresh holder is bound first to position 1, the unsaved added row whose button reads
        // Delete. It is then reused for position 0, the saved row, whose button must read
        // Discontinue again and whose background must not be left a plain colour.
        val row = adapter.onCreateViewHolder(rows, 0)
        adapter.onBindViewHolder(row, 1)
        assertEquals("Delete", row.binding.btDiscontinue.text.toString())
        adapter.onBindViewHolder(row, 0)
        assertEquals("Discontinue", row.binding.btDiscontinue.text.toString())
        assertFalse(row.binding.root.background is ColorDrawable)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRowWithoutDrugIsRefusedAndTheSignatureIsShown() {
        val screen = openPrescription()
        // An empty form is refused with the drug error, and the list keeps its one seeded row.
        screen.findViewById<View>(R.id.btAdd).performClick()
        assertEquals("Drug is required", screen.findViewById<TextInputLayout>(R.id.tiDrug).error)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvPrescriptionList).rows().size)

        screen.findViewById<View>(R.id.clSignatureBoard).performClick()
        // The signature request is answered by building SignatureActivity from that same intent
        // and passing its result code and intent back; the screen then shows the image and hides
        // the text view.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val signature = Robolectric.buildActivity(SignatureActivity::class.java, request).setup().get()
        signature.findViewById<View>(R.id.btDone).performClick()
        shadowOf(screen).receiveResult(request, shadowOf(signature).resultCode, shadowOf(signature).resultIntent)
        assertNotNull(screen.findViewById<ImageView>(R.id.image).drawable)
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.text).visibility)
    }
}
