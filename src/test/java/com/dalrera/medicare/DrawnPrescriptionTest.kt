/*
 * Drives the prescription screens end to end over StandInRule. It lists and views stored files,
 * draws and saves in DrawActivity when AI is off, and saves one tab per head in DrawActivityV2
 * when AI is on. It also keeps unopened tabs' pages when editing and restores the view screen from
 * saved state. Native graphics mode gives real bitmap pixels, so stored images are checked by size
 * and colour.
 */
package com.dalrera.medicare

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnono.rasmview.RasmView
import com.dalrera.medicare.domain.dbmodel.TblDischargeSumHeads
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.drawActivity.DrawActivity
import com.dalrera.medicare.ui.drawActivity.DrawActivityV2
import com.dalrera.medicare.ui.drawActivity.FileViewActivity
import com.dalrera.medicare.ui.drawActivity.PrescriptionFileListActivity
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawnPrescriptionTest {
    @get:Rule
    val server = StandInRule()

    /** A page image of one colour, as the hospital's software stores it. */
    private fun page(color: Int) = sqlBytes(jpeg(color, 100, 140))

    /**
     * Decodes the first column of each returned row as an image.
     */
    private fun stored(query: String): List<Bitmap> = server.rows(query).map {
        val bytes = it[0] as ByteArray
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    @Before
    fun patient() {
        // Set before each test because the screens read this static field. New files land under
        // uhid 601 and opd_id 61, as the queries below expect.
        OpdPatientListActivity.selectedPatient =
            ViewIPDPatient(601, 61, 0, "", null, "Asha", "Maya", "Tamang", "Dhulikhel", 1, 0, 0, 28, "Years", "Female")
    }

    private fun openFiles() = fromHome<PrescriptionFileListActivity>("OPD", R.id.cvDrPrescription)

    private fun save(screen: android.app.Activity) {
        screen.findViewById<View>(R.id.ivScan).performClick()
        // Saving runs off the main thread, so this waits for the dialog with a message rather than
        // checking right after the click.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvMessage) != null }
    }

    @Test
    fun listsAndShowsAFileThenDrawsAndSavesANewOne() {
        // Two pages of one file share opd_id and date.
        server.sql(
            "INSERT INTO tblPrescriptionFile (uhid, opd_id, files, page_no, file_date) VALUES " +
                    "(601, 60, ${page(Color.GREEN)}, 1, '2026-12-01'), (601, 60, ${page(Color.YELLOW)}, 2, '2026-12-01')"
        )
        val files = openFiles()
        val rows = files.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        // The two pages show as one row.
        assertEquals(listOf("Prescription Date: 2026-12-01"), rows.texts(R.id.tvDate))

        rows.rows()[0].performClick()
        val view = files.started<FileViewActivity>()
        // Each stored page becomes one tab, so two tabs means both pages were loaded.
        waitUntil { view.findViewById<TabLayout>(R.id.tabs).tabCount == 2 }
        assertEquals("Asha Maya Tamang", view.findViewById<TextView>(R.id.tvPatName).text.toString())

        // With AI off, the add button opens DrawActivity, as started<DrawActivity> checks.
        server.prefs.aiEnabled = "False"
        // Rows for opd 61 exist before saving. Afterwards single() finds only one page-1 row
        // without a head, so the save replaced them, while the row under head 3 is still there.
        server.sql(
            "INSERT INTO tblPrescriptionFile (uhid, opd_id, files, page_no, DSHID, file_heading) VALUES " +
                    "(601, 61, ${page(Color.GREEN)}, 1, null, null), (601, 61, ${page(Color.YELLOW)}, 1, 3, 'Diagnosis')"
        )
        files.findViewById<View>(R.id.btAdd).performClick()
        val draw = files.started<DrawActivity>()
        val canvas = draw.findViewById<RasmView>(R.id.rasmView)
        waitUntil { canvas.width > 0 }
        val time = SystemClock.uptimeMillis()
        // A drag from (10,10) to (200,200) draws one stroke on the blank canvas.
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 200f, 200f, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 200f, 200f, 0))
        save(draw)
        assertEquals("Success, File uploaded successfully ", latestDialogText(R.id.tvMessage))
        val drawn = stored("SELECT files FROM tblPrescriptionFile WHERE opd_id = 61 AND page_no = 1 AND DSHID IS NULL").single()
        val pixels = IntArray(drawn.width * drawn.height).also { drawn.getPixels(it, 0, drawn.width, 0, 0, drawn.width, drawn.height) }
        // Neither the green nor the yellow page has such a pixel, so it can only come from the
        // drawn stroke.
        assertTrue(pixels.any { Color.blue(it) > 150 && Color.red(it) < 100 })
        // Still the stored 100-pixel-wide image, so saving the page without a head left this row
        // alone.
        assertEquals(100, stored("SELECT files FROM tblPrescriptionFile WHERE DSHID = 3").single().width)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPosAction).performClick()
        // A fresh list screen shows the older file and one dated today.
        val reopened = Robolectric.buildActivity(PrescriptionFileListActivity::class.java).setup().get()
        assertEquals(
            listOf("Prescription Date: 2026-12-01", "Prescription Date: ${LocalDate.now()}"),
            reopened.findViewById<RecyclerView>(R.id.rvPrescriptionList).texts(R.id.tvDate).sorted()
        )
    }

    @Test
    fun aiTabsAreSavedUnderTheirHeadsAndUnopenedOnesAsTheBlankPage() {
        // With AI on and two heads in Room, DrawActivityV2 shows one tab per head; the inserts are
        // awaited before the screen opens.
        server.prefs.aiEnabled = "True"
        val viewModel: HomeViewModel = GlobalContext.get().get()
        val heads = listOf(
            viewModel.addDischargeSumHeads(TblDischargeSumHeads(3, "Diagnosis", 1, "OPDHead")),
            viewModel.addDischargeSumHeads(TblDischargeSumHeads(4, "Advice", 1, "OPDHead"))
        )
        waitUntil { heads.all { it.isCompleted } }
        val files = openFiles()
        files.findViewById<View>(R.id.btAdd).performClick()
        val draw = files.started<DrawActivityV2>()
        waitUntil { draw.findViewById<TabLayout>(R.id.tabs).tabCount == 2 && draw.findViewById<View>(R.id.tvPatName) != null }
        assertEquals("Asha Maya Tamang", draw.findViewById<TextView>(R.id.tvPatName).text.toString())
        val serverName = server.prefs.serverName
        // With no server the first save fails. The setting is then restored and the same screen
        // saves again.
        server.prefs.serverName = null
        save(draw)
        assertEquals("Sorry couldn't connect to server", latestDialogText(R.id.tvMessage))
        server.prefs.serverName = serverName
        save(draw)
        val messages = { ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tvMessage)?.text?.toString() } }
        waitUntil { messages().size > 1 }
        // Both dialogs were shown, in that order.
        assertEquals(listOf("Sorry couldn't connect to server", "Success, File uploaded successfully "), messages())
        assertEquals(2, draw.files.size)
        // One row per head at page 1, including the head whose tab was never opened.
        assertEquals(
            listOf(listOf(3, "Diagnosis", 1), listOf(4, "Advice", 1)),
            server.rows("SELECT DSHID, file_heading, page_no FROM tblPrescriptionFile WHERE opd_id = 61 ORDER BY DSHID")
        )
    }

    @Test
    fun editingKeepsTheStoredPagesOfTabsNotOpened() {
        server.prefs.aiEnabled = "True"
        server.sql(
            "INSERT INTO tblPrescriptionFile (uhid, opd_id, files, page_no, DSHID, file_heading) VALUES " +
                    "(601, 61, ${page(Color.GREEN)}, 1, 3, 'Diagnosis'), (601, 61, ${page(Color.YELLOW)}, 1, 4, 'Advice')"
        )
        val files = openFiles()
        files.findViewById<RecyclerView>(R.id.rvPrescriptionList).rows()[0].performClick()
        val view = files.started<FileViewActivity>()
        waitUntil { view.findViewById<TabLayout>(R.id.tabs).tabCount == 2 }
        // On the view screen this button opens the file for editing in DrawActivityV2.
        view.findViewById<View>(R.id.ivScan).performClick()
        val draw = view.started<DrawActivityV2>()
        waitUntil { draw.findViewById<TabLayout>(R.id.tabs).tabCount == 2 }
        save(draw)
        // The Advice tab was never opened, yet its row still holds the stored 100-wide yellow page
        // rather than a new drawing.
        val advice = stored("SELECT files FROM tblPrescriptionFile WHERE DSHID = 4").single()
        assertEquals(100, advice.width)
        val centre = advice.getPixel(50, 70)
        assertTrue(Color.red(centre) > 200 && Color.green(centre) > 200 && Color.blue(centre) < 80)
    }

    @Test
    fun theShownPagesSurviveTheScreensSavedState() {
        server.sql("INSERT INTO tblPrescriptionFile (uhid, opd_id, files, page_no) VALUES (601, 60, ${page(Color.GREEN)}, 1)")
        val intent = FileViewActivity.newIntent(RuntimeEnvironment.getApplication(), 601, 60, "tblPrescriptionFile", "2026-12-01")
        val controller = Robolectric.buildActivity(FileViewActivity::class.java, intent).setup()
        waitUntil { controller.get().findViewById<TabLayout>(R.id.tabs).tabCount == 1 }
        // The saved state goes through a real Parcel, so anything in it that cannot be written or
        // read back fails the recreation below, which is all this test checks.
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state)
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(javaClass.classLoader)!!
        Robolectric.buildActivity(FileViewActivity::class.java, intent).setup(restored)
    }
}
