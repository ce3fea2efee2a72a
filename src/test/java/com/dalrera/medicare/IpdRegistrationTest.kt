/*
 * Drives the IPD registration screen under Robolectric and checks the rows the rule's database
 * holds afterwards. In each test a patient is picked from the list dialog or scanned as a QR code,
 * and the form is filled. A photo comes back through the picker's activity result before saving.
 * The @Before step seeds the database with SQL and also stores lookup rows through the
 * HomeViewModel taken from Koin's GlobalContext, waiting for those calls to finish. Every test
 * starts from open(), and each saving test picks a patient before calling saveWithPhoto(). The
 * failure tests check that the table still holds only the one seeded registration.
 */
package com.dalrera.medicare

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScannerView
import com.dalrera.medicare.domain.dbmodel.RoomCatMaster
import com.dalrera.medicare.domain.dbmodel.TblCaseType
import com.dalrera.medicare.domain.dbmodel.TblDistrict
import com.dalrera.medicare.domain.dbmodel.TblDoctorSetup
import com.dalrera.medicare.domain.dbmodel.TblRoomMaster
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.ipdRegistration.IpdRegistrationActivity
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IpdRegistrationTest {
    @get:Rule
    val server = StandInRule()

    @Before
    fun lookups() {
        // The seeded tblIPDRegistration row has Regno 7 and is discharged, so the new admission is
        // expected to get number 8. The OPD registration with RegNo 61 is what the saved admission
        // later carries as OpdRegno.
        server.sql(
            "INSERT INTO tblDoctorSetup (DOC_CODE, DOC_NAME) VALUES (5, 'Dr. Karki')",
            "INSERT INTO TblPatient (UHID, SrNo, Fname, Mname, Lname, DOB, Age, AgeType, Sex, Religen, Address, District, Contactno) " +
                    "VALUES (10000601, 6, 'Sunita', 'Devi', 'Paudel', '02/03/2048', 34, 'Years', 'Female', 'Hindu', 'Chitwan', 'Chitwan', '9800000001')",
            "INSERT INTO tblOPDRegistration (RegNo, UHID, DocCode, RegDate, RegTime) VALUES (61, 10000601, 5, '2026-11-16', '10:30')",
            "INSERT INTO tblIPDRegistration (Regno, UHID, IsDischarge) VALUES (7, 1, 1)",
            "INSERT INTO tblRoomMaster (SrNo, RoomCode, R_NO, CATEGORY, RENT, IsOccupied) VALUES (1, 1, 'G-101', 2, 1500, 0)"
        )
        // The same lookups are added again through the view model. Each add returns a handle whose
        // isCompleted is polled, and setup continues only once all five report completion, so the
        // screen opened later finds them.
        val viewModel: HomeViewModel = GlobalContext.get().get()
        val stored = listOf(
            viewModel.addDoctorSetup(TblDoctorSetup(5, "Dr. Karki", null, null, null, null, null, null, null)),
            viewModel.addDistrict(TblDistrict(1, "Chitwan")),
            viewModel.addCaseType(TblCaseType(1, "Medical")),
            viewModel.addRoomCat(RoomCatMaster(1, 2, "General ward", "1500", "10", null, null, null, null)),
            viewModel.addRoomMaster(
                TblRoomMaster(1, 1, "G-101", null, 2, 1500f, null, 0, null, null, null, null, null, null, null, 1)
            )
        )
        waitUntil { stored.all { it.isCompleted } }
    }

    /**
     * Opens the registration screen from the home card and waits until the bed-type field has an
     * adapter, so the form's lists are in place before a test reads or fills them.
     */
    private fun open(): IpdRegistrationActivity {
        return fromHome<IpdRegistrationActivity>("IPD", R.id.cvIpdReg).also { screen ->
            waitUntil { screen.findViewById<AutoCompleteTextView>(R.id.etBedType).adapter != null }
        }
    }

    private fun IpdRegistrationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun IpdRegistrationActivity.fill(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<TextView>(id).text = text }

    /**
     * Opens the patient list dialog from the list button and clicks its first row, which the tests
     * expect to be the seeded patient Sunita.
     */
    private fun IpdRegistrationActivity.pickFromList() {
        findViewById<View>(R.id.ibList).performClick()
        // DialogFragment.show commits its transaction asynchronously, so the main looper is idled
        // before the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = supportFragmentManager.findFragmentByTag("patientListDialog") as DialogFragment
        dialog.requireView().findViewById<RecyclerView>(R.id.rvList).rows()[0].performClick()
    }

    @Test
    fun admitsAPickedPatientToARoom() {
        val screen = open()
        // The screen proposes 8 as the next IPD number, one past the seeded Regno 7.
        assertEquals("expected id: 8", screen.text(R.id.etIpdRegNo))
        assertEquals("Chitwan", screen.findViewById<AutoCompleteTextView>(R.id.etDistrict).adapter.getItem(0))
        assertEquals("Dr. Karki", screen.findViewById<AutoCompleteTextView>(R.id.etConsultantDr).adapter.getItem(0))
        assertEquals("Medical", screen.findViewById<AutoCompleteTextView>(R.id.etCaseType).adapter.getItem(0))

        // Picking fills name, address, age and contact from TblPatient, and date and time from the
        // OPD registration; the stored date 2026-11-16 is shown as 01/08/2083.
        screen.pickFromList()
        assertEquals("Sunita Devi Paudel", screen.text(R.id.etName))
        assertEquals("Chitwan", screen.text(R.id.etAddress))
        assertEquals("34", screen.text(R.id.etAge))
        assertEquals("9800000001", screen.text(R.id.etContact))
        assertEquals("01/08/2083", screen.text(R.id.etRegDate))
        assertEquals("10:30", screen.text(R.id.etRegTime))
        // Clicking the time field opens a TimePickerDialog. Setting 14:05 and confirming replaces
        // the OPD time 10:30, and the minute 5 is shown zero-padded.
        screen.findViewById<View>(R.id.etRegTime).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(14, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals("14:05", screen.text(R.id.etRegTime))

        // The photo is a real 40 by 40 JPEG so it can be decoded, unlike the text file used in the
        // failure test.
        screen.saveWithPhoto(File(screen.cacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        })
        assertEquals("Success, New IPD Registered with id 8", latestDialogText(R.id.tvMessage))
        // The stored admission must carry OPD number 61, doctor code 5, bed category 2 of the
        // General ward room, room G-101, the edited time 14:05, marital status Married and a
        // non-null photo.
        val admitted = server.rows(
            "SELECT Regno, OpdRegno, CAST(RegDate AS DATE), CAST(RegTime AS TIME), BedCat, BedNo, CondDocCode, PMStatus, " +
                    "Photo IS NOT NULL FROM tblIPDRegistration WHERE UHID = 10000601"
        )
        val time = java.sql.Time.valueOf("14:05:00")
        assertEquals(listOf(listOf(8, 61, java.sql.Date.valueOf("2026-11-16"), time, 2, "G-101", 5, "Married", true)), admitted)
        // Admission also opens a bed status row for IPD 8 in G-101 whose in-time equals the
        // registration time, with OutStatus 0, and marks the room occupied.
        assertEquals(
            listOf(listOf(8, "G-101", time, 0)),
            server.rows("SELECT IPDRegNo, RoomNo, CAST(InTime AS TIME), OutStatus FROM tblIPDBedStatus")
        )
        assertEquals(listOf(listOf(true)), server.rows("SELECT IsOccupied FROM tblRoomMaster WHERE R_NO = 'G-101'"))

        // The vitals patient list then holds only the new admission, not the seeded discharged
        // registration.
        val list = Robolectric.buildActivity(
            PatientListActivity::class.java, PatientListActivity.newIntent(RuntimeEnvironment.getApplication(), "vitals")
        ).setup().get()
        assertEquals(listOf("Sunita Devi Paudel"), list.findViewById<RecyclerView>(R.id.rvPatientList).texts(R.id.tvFullName))
    }

    /** Chooses the room, fills the rest of the form, takes the file as the photo and saves. */
    private fun IpdRegistrationActivity.saveWithPhoto(photo: File) {
        fill(R.id.etBedType to "General ward")
        // The room list follows the chosen bed type, so the test waits for the room field's
        // adapter after choosing General ward.
        waitUntil { findViewById<AutoCompleteTextView>(R.id.etRoomNo).adapter != null }
        fill(R.id.etRoomNo to "G-101")
        // Choosing G-101 fills the charge from its Float rent, so 1500f is shown as 1500.0.
        assertEquals("1500.0", text(R.id.etBedCharge))
        fill(
            R.id.etNationality to "Nepali", R.id.etMStatus to "Married", R.id.etGuardian to "Ramesh Paudel",
            R.id.etGuardianAddress to "Chitwan", R.id.etGuardianContact to "9800000002",
            R.id.etGuardianRelation to "Husband", R.id.etCaseType to "Medical"
        )
        findViewById<View>(R.id.cvPhoto).performClick()
        // The photo button starts an activity for result, and the test answers that same intent
        // with RESULT_OK and a file Uri, as a picker would.
        val picker = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        findViewById<View>(R.id.btSave).performClick()
    }

    @Test
    fun aPhotoThatCannotBeReadStoresNothing() {
        val screen = open()
        screen.pickFromList()
        // A photo that cannot be decoded ends the save with the connection message, writing no log
        // row and no registration beyond the seeded one.
        screen.saveWithPhoto(File(screen.cacheDir, "photo.jpg").apply { writeText("not an image") })
        assertEquals("Sorry couldn't connect to server", latestDialogText(R.id.tvMessage))
        assertEquals(0, server.rows("SELECT * FROM tblLogDetails").size)
        assertEquals(1, server.rows("SELECT * FROM tblIPDRegistration").size)
    }

    @Test
    fun aBlankNameIsRefused() {
        val screen = open()
        screen.pickFromList()
        // Clearing the picked name and saving puts the error on the name's layout and writes no
        // registration.
        screen.fill(R.id.etName to "")
        screen.findViewById<View>(R.id.btSave).performClick()
        assertEquals("Name is required field!", screen.findViewById<TextInputLayout>(R.id.tiName).error)
        assertEquals(1, server.rows("SELECT * FROM tblIPDRegistration").size)
    }

    @Test
    fun aScannedUhidFillsTheForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = open()
        screen.findViewById<View>(R.id.ibQR).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = screen.supportFragmentManager.findFragmentByTag("scanDialog") as DialogFragment
        // The UHID 10000601 is encoded with ZXing and painted pixel by pixel into a 200 by 200
        // bitmap, black where the matrix bit is set. The bitmap is then handed to the scanner view
        // as a frame.
        val code = QRCodeWriter().encode("10000601", BarcodeFormat.QR_CODE, 200, 200)
        val frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) frame.setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
        scanner.requireView().findViewById<CodeScannerView>(R.id.scannerView).showFrame(frame)
        // The form is already filled when showFrame returns; the dialog's removal only shows after
        // the main looper is idled.
        assertEquals("Sunita Devi Paudel", screen.text(R.id.etName))
        assertEquals("9800000001", screen.text(R.id.etContact))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(scanner.isAdded)
    }
}
