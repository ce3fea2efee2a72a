/*
 * Covers the Patho and USG report lists and the PDF viewer they open. The @Before step selects
 * patient 801 through OpdPatientListActivity's shared selectedPatient. It seeds three lab samples
 * and one USG report whose ReportFile holds a small PDF, either Base64-encoded, raw, or as text
 * that is not Base64. viewer() builds the PdfViewerActivity a list row started and waits until the
 * report is written to temp_report.pdf. Tests then compare that file with the original bytes.
 */
package com.dalrera.medicare

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.labReport.PathoListActivity
import com.dalrera.medicare.ui.labReport.PdfViewerActivity
import com.dalrera.medicare.ui.labReport.UsgListActivity
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import java.io.File
import java.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    @get:Rule
    val server = StandInRule()

    /**
     * A minimal one-page PDF; the written report files are compared byte for byte with it.
     */
    private val pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 100 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray()

    @Before
    fun reports() {
        // Set before any screen opens; every sample and report below uses its UHID 801.
        OpdPatientListActivity.selectedPatient =
            ViewIPDPatient(801, 81, 0, "", null, "Nabin", null, "Shah", "Janakpur", 1, 0, 0, 33, "Years", "Male")
        // Sample 11 stores the PDF Base64-encoded, 12 stores text that is not Base64, and 13
        // stores the raw PDF with a NULL PatientName; the USG report stores the raw PDF.
        server.sql(
            "INSERT INTO PathSampleCollection (SampleID, UHID, PatientName, Address, Age, Sex, TestName, SampRegDateEng, ReportFile) VALUES " +
                    "(11, 801, 'Nabin Shah', 'Janakpur', '33', 'M', 'CBC', '2026-12-01', ${sqlBytes(Base64.getEncoder().encode(pdf))}), " +
                    "(12, 801, 'Nabin Shah', 'Janakpur', '33', 'M', 'LFT', '2026-12-02', ${sqlBytes("not base64!".toByteArray())}), " +
                    "(13, 801, NULL, 'Janakpur', '33', 'M', 'RFT', '2026-12-03', ${sqlBytes(pdf)})",
            "INSERT INTO ViewUSGReportContent (USGRegID, UHID, PatientName, AgeSex, Address, ReportContent, USGReportHead, ReportFile) " +
                    "VALUES (21, 801, 'Nabin Shah', '33/M', 'Janakpur', 'Liver normal in size', 'USG Abdomen', ${sqlBytes(pdf)})"
        )
    }

    private fun report(viewer: PdfViewerActivity) = File(viewer.getExternalFilesDir(null), "temp_report.pdf")

    /**
     * Opens the viewer started from the list and waits for the report's file. Robolectric has no
     * PDF renderer, so PdfRendererView fails once it is handed that file.
     */
    private fun viewer(list: android.app.Activity): PdfViewerActivity {
        val controller = Robolectric.buildActivity(PdfViewerActivity::class.java, shadowOf(list).nextStartedActivity)
        // Both steps are caught, but any failure must come from a PdfRendererView frame, so other
        // errors still fail the test; the viewer is returned even if setup threw.
        val failures = listOf(runCatching { controller.setup() }, runCatching { waitUntil { report(controller.get()).exists() } })
        failures.mapNotNull { it.exceptionOrNull() }.forEach { failure ->
            assertTrue(failure.stackTrace.any { it.className == "com.rajat.pdfviewer.PdfRendererView" })
        }
        return controller.get()
    }

    @Test
    fun listsLabReportsAndWritesThePdfForTheViewer() {
        val list = fromHome<PathoListActivity>("OPD", R.id.cvLab)
        val rows = list.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        assertEquals(listOf("Test Date: 2026-12-01", "Test Date: 2026-12-02", "Test Date: 2026-12-03"), rows.texts(R.id.tvDate).sorted())
        list.findViewById<SearchView>(R.id.search).setQuery("Nabin", false)
        // Searching Nabin leaves two rows, since sample 13 has no PatientName.
        assertEquals(2, rows.texts(R.id.tvDate).size)
        list.onMenuItemClick(RoboMenuItem(R.id.context_today))
        // After the today menu item, the list holds all three samples again.
        assertEquals(3, rows.texts(R.id.tvDate).size)
        // Rows are found by date text because their order is not fixed. Sample 11's Base64 content
        // reaches the file decoded, equal to the raw PDF.
        rows.rows()[rows.texts(R.id.tvDate).indexOf("Test Date: 2026-12-01")].performClick()
        val viewer = viewer(list)
        assertArrayEquals(pdf, report(viewer).readBytes())
    }

    @Test
    fun theListsTakeAFilterBeforeAnyList() {
        server.prefs.serverName = null
        // With no server name stored, both lists show their empty view once the today filter is
        // chosen; the list's element type is a common supertype, so each is cast to reach
        // onMenuItemClick.
        listOf(fromHome<PathoListActivity>("OPD", R.id.cvLab), fromHome<UsgListActivity>("OPD", R.id.cvUSG)).forEach { list ->
            (list as androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener).onMenuItemClick(RoboMenuItem(R.id.context_today))
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.clEmptyList).visibility)
        }
    }

    @Test
    fun aLabReportThatIsNotBase64LeavesTheViewerEmpty() {
        val viewer = Robolectric.buildActivity(
            PdfViewerActivity::class.java, PdfViewerActivity.newIntent(RuntimeEnvironment.getApplication(), 12, "Lab")
        ).setup().get()
        // getLatestDialog is null until a dialog exists, so this waits for one to be shown and
        // then dismissed; sample 12's non-Base64 content leaves no file.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(report(viewer).exists())
    }

    @Test
    fun listsUsgReportsAndShowsTheirDetails() {
        val list = fromHome<UsgListActivity>("OPD", R.id.cvUSG)
        val rows = list.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        assertEquals(listOf("Nabin Shah"), rows.texts(R.id.tvName))
        list.onMenuItemClick(RoboMenuItem(R.id.context_today))
        assertEquals(listOf("Nabin Shah"), rows.texts(R.id.tvName))
        rows.rows()[0].performClick()
        val viewer = viewer(list)
        // The USG report's raw bytes reach the file unchanged; the details button shows
        // USGReportHead as the heading and ReportContent as the details.
        assertArrayEquals(pdf, report(viewer).readBytes())
        viewer.findViewById<View>(R.id.btViewDetails).performClick()
        assertEquals("USG Abdomen", latestDialogText(R.id.tvHeading))
        assertEquals("Liver normal in size", latestDialogText(R.id.tvDetails))
    }
}
