/*
 * Drives HomeViewModel against the tables set up through StandInRule. It checks login for a
 * matching user, for deleted or inactive accounts and with no server set, and the lookup load into
 * Room over an older local database. Each test sets up rows, makes one call and awaits the
 * LiveData it fills.
 */
package com.dalrera.medicare

import android.database.sqlite.SQLiteDatabase
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.ui.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The path every job takes: HomeViewModel → AuthRepoImpl → ConnectionToServer → the server, and
 * HomeViewModel → DbRepository → Room for the lookups.
 */
@RunWith(RobolectricTestRunner::class)
class DataPathTest {
    @get:Rule
    val server = StandInRule()

    /**
     * Resolved from Koin on each read, so each test reads it once into a local and uses that one
     * object for both the call and the await.
     */
    private val viewModel: HomeViewModel get() = GlobalContext.get().get()

    /**
     * The test expects doc_code 5 from the doctor row whose NMCNO is 12, the same number as the
     * user's UserID.
     */
    private fun addUser() = server.sql(
        "INSERT INTO tblUserSetup (UserID, UserName, Password, Department, FullName) " +
                "VALUES (12, 'ram', 'pass1', 'OPD', 'Ram Thapa')",
        "INSERT INTO tblDoctorSetup (DOC_CODE, DOC_NAME, NMCNO) VALUES (5, 'Dr. Ram Thapa', 12)"
    )

    @Test
    fun loginWithMatchingUserSucceedsWithTheUsersDetails() {
        addUser()
        val viewModel = viewModel
        viewModel.loginUser("ram", "pass1")
        val response = viewModel.loginUser.await()
        assertEquals("success", response.status)
        assertEquals("Ram Thapa", response.tblMember!!.FullName)
        assertEquals(5, response.tblMember!!.doc_code)
    }

    @Test
    fun aDeletedOrInactiveAccountCannotLogIn() {
        // One account is marked deleted, the other is marked inactive with ActiveStatus 0.
        server.sql(
            "INSERT INTO tblUserSetup (UserID, UserName, Password, IsDeleted, ActiveStatus) " +
                    "VALUES (13, 'sita', 'pass2', 1, 1), (14, 'hari', 'pass3', 0, 0)"
        )
        val viewModel = viewModel
        listOf("sita" to "pass2", "hari" to "pass3").forEach { (user, password) ->
            val before = viewModel.loginUser.value
            viewModel.loginUser(user, password)
            val response = viewModel.loginUser.await { it !== before }
            assertEquals("User Name or Password is incorrect", response.message)
        }
    }

    @Test
    fun loginBeforeAnyServerIsSetCannotConnect() {
        val prefs: Prefs = GlobalContext.get().get()
        // With no server, ConnectToSQLServer throws, and the expected result is an error status
        // with the connection message.
        prefs.serverName = null
        val viewModel = viewModel
        viewModel.loginUser("ram", "pass1")
        val response = viewModel.loginUser.await()
        assertEquals("error", response.status)
        assertEquals("Sorry couldn't connect to server", response.message)
    }

    @Test
    fun lookupsFromTheServerAreStoredInRoomOverAnOlderLocalDatabase() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("medicare_database").apply { parentFile!!.mkdirs() }
        // A version-2 file under Room's database name, so Room has to open over an older local
        // database.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 2 }
        server.sql(
            "INSERT INTO tblDistrict VALUES (1, 'Kathmandu'), (2, 'Lalitpur')",
            "INSERT INTO tblRefDoctorSetup (DOC_CODE, DOC_NAME) VALUES (8, 'Dr. Shah')",
            "INSERT INTO tblCaseType VALUES (1, 'General')",
            "INSERT INTO tblDischargeSumHeads VALUES (3, 'Diagnosis', 1, 'OPDHead'), (4, 'Advice', 1, 'IPDHead')",
            "INSERT INTO TBLHospitalSetting VALUES ('AiEnable', 'True')"
        )
        val viewModel = viewModel
        viewModel.getRequiredDataFromServer()
        val data = viewModel.initialData.await()
        assertEquals("success", data.status)
        assertEquals("True", data.aiEnabled)
        // Of the two heads only the one marked OPDHead is expected back.
        assertEquals(listOf("Diagnosis"), data.dischargeSumHeadsList.map { it.DSHeadDescription })
        assertEquals(listOf("Dr. Shah"), data.refDoctorsList.map { it.DOC_NAME })

        data.districtList.forEach { viewModel.addDistrict(it) }
        // Waits until both inserted rows are read back from Room.
        val districts = viewModel.districtsFromLocalDb.await { it.size == 2 }
        assertEquals(listOf("Kathmandu", "Lalitpur"), districts.map { it.districtName })
    }
}
