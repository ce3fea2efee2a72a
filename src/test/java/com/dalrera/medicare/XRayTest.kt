package com.dalrera.medicare

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import com.dalrera.medicare.ui.xRay.NewXRayActivity
import com.dalrera.medicare.ui.xRay.XRayFileListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class XRayTest {
    @get:Rule
    val server = StandInRule()

    private fun image() = sqlBytes(jpeg(Color.GRAY, 60, 60))

    @Before
    fun xRays() {
        // The test never opens the OPD list, so that list's static selected patient is set here.
        // Its first value matches the UHID of the rows below, 701.
        OpdPatientListActivity.selectedPatient =
            ViewIPDPatient(701, 71, 0, "", null, "Asha", null, "Tamang", "Dhulikhel", 1, 0, 0, 28, "Years", "Female")
        server.sql(
            "INSERT INTO XRayCollection (XRayID, UHID, PatientName, Address, Age, AgeType, Gender, SampRegDateEng) VALUES " +
                    "(1, 701, 'Asha Tamang', 'Dhulikhel', 28, 'Years', 'F', '2026-12-01'), " +
                    "(2, 701, 'Asha Kumari Tamang', 'Dhulikhel', 28, 'Years', 'F', '2026-12-05')",
            "INSERT INTO tblXRayReportDetail (XRayCollectionID, ImageFile) VALUES (1, ${image()}), (1, ${sqlBytes("scan.doc".toByteArray())}), (1, ${image()})"
        )
    }

    @Test
    fun listsSearchesAndShowsTheImagesWithBrightness() {
        val list = fromHome<XRayFileListActivity>("OPD", R.id.cvXRay)
        val rows = list.findViewById<RecyclerView>(R.id.rvPrescriptionList)
        assertEquals(listOf("Asha Kumari Tamang", "Asha Tamang"), rows.texts(R.id.tvName).sorted())
        assertEquals("28 Years (F)", rows.texts(R.id.tvAgeAndGender)[0])
        list.findViewById<SearchView>(R.id.search).setQuery("Kumari", false)
        assertEquals(listOf("Asha Kumari Tamang"), rows.texts(R.id.tvName))
        list.findViewById<SearchView>(R.id.search).setQuery("", false)
        // Clearing the query brings both rows back. Their order is not fixed, so the row is found
        // by name.
        rows.rows()[rows.texts(R.id.tvName).indexOf("Asha Kumari Tamang")].performClick()
        // Reading nextStartedActivity takes this intent off the queue, so started() below sees
        // only the intent for collection 1.
        assertEquals(2, shadowOf(list).nextStartedActivity.getIntExtra("XRayID", 0))

        rows.rows()[rows.texts(R.id.tvName).indexOf("Asha Tamang")].performClick()
        val viewer = list.started<NewXRayActivity>()
        val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
        // Two pages, not three: the viewer leaves out the detail that is not an image. The
        // childCount check waits until the first page has been laid out.
        waitUntil { pager.adapter?.count == 2 && pager.childCount > 0 }
        val page = pager.getChildAt(0)
        // The centre pixel of the 60 by 60 grey image, read from the bitmap the page shows.
        val shown = { (page.findViewById<ImageView>(R.id.ivImageFile).drawable as BitmapDrawable).bitmap.getPixel(30, 30) }
        val before = shown()
        // Setting progress in code still calls the bar's change listener, and the assertion needs
        // that call to alter the shown bitmap.
        page.findViewById<SeekBar>(R.id.sbBrightness).progress = 80
        assertNotEquals(before, shown())
    }

    @Test
    fun aSearchBeforeAnyListLeavesTheListEmpty() {
        // With no server name, no list loads, so the search below runs on a list that was never
        // filled.
        server.prefs.serverName = null
        val list = fromHome<XRayFileListActivity>("OPD", R.id.cvXRay)
        list.findViewById<SearchView>(R.id.search).setQuery("Asha", false)
        list.findViewById<SearchView>(R.id.search).setQuery("", false)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.clEmptyList).visibility)
    }

    @Test
    fun anXRayWithoutImagesOpensEmpty() {
        val viewer = Robolectric.buildActivity(
            NewXRayActivity::class.java, NewXRayActivity.newIntent(RuntimeEnvironment.getApplication(), 2)
        ).setup().get()
        // A null latest dialog keeps the wait going. The wait ends only when the last dialog shown
        // is closed or the screen finishes.
        waitUntil { viewer.isFinishing || org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == false }
        assertNull(viewer.findViewById<ViewPager>(R.id.viewPager).adapter)
    }
}
