/*
 * Runs the launch screen: a user already logged in goes straight on, while anyone else can set
 * server details and log in. A login goes to homeViewModel.loginUser, and loginObserver stores the
 * member's details in prefs and asks for the lookup data. initialDataObserver then starts one Room
 * insert per lookup row and waits for all of them before leaving through goOn. prefs.isLoggedIn is
 * set before the lookups are fetched, so a later launch skips login even if that load failed.
 */
package com.dalrera.medicare.ui

import android.graphics.Color
import android.os.Bundle
import androidcommon.base.BaseActivity
import androidcommon.extension.showErrorDialog
import androidcommon.extension.showSettingDialog
import androidx.lifecycle.lifecycleScope
import com.dalrera.medicare.R
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivitySplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: server settings and login. A user who logs in gets the lookup lists stored in
 * Room, then the onboarding on the first run or the main screen.
 */
class SplashActivity : BaseActivity() {

    /**
     * Lazy, so a logged-in user, who returns before setContentView, never inflates the layout.
     */
    private val binding by lazy { ActivitySplashBinding.inflate(layoutInflater) }
    private val prefs: Prefs by inject()
    private val homeViewModel: HomeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isLoggedIn is only set by a successful login in loginObserver.
        if (prefs.isLoggedIn) {
            goOn()
            return
        }
        setContentView(binding.root)
        binding.ivSetting.setOnClickListener {
            // The four values go straight into prefs, where SqlServerFunctions reads them each
            // time it builds its connection, so they apply to the next login attempt.
            showSettingDialog(onPosClick = { server, userName, password, database ->
                prefs.serverName = server
                prefs.serverUserName = userName
                prefs.serverPassword = password
                prefs.recordDb = database
            })
        }
        loginObserver()
        initialDataObserver()
        binding.btlogin.setOnClickListener {
            // The user name is trimmed but the password is not, so spaces around a password count.
            showProgress("Logging in...")
            homeViewModel.loginUser(binding.etUserName.text.toString().trim(), binding.etPassword.text.toString())
        }
    }

    private fun loginObserver() {
        homeViewModel.loginUser.observe(this) {
            it ?: return@observe
            val user = it.tblMember
            // Both are needed: a "success" status (any case) with a null tblMember goes to the
            // error branch and shows its message.
            if (it.status.equals("success", true) && user != null) {
                prefs.userId = user.UserID
                prefs.userName = user.UserName
                prefs.fullName = user.FullName
                prefs.department = user.Department
                prefs.docCode = user.doc_code
                prefs.isLoggedIn = true
                showProgress("Loading data...")
                // The progress stays up; initialDataObserver hides it once the inserts finish.
                homeViewModel.getRequiredDataFromServer()
            } else {
                hideProgress()
                showErrorDialog(it.message, "Try Again", "Error", R.drawable.ic_error_for_dilog, Color.RED)
            }
        }
    }

    /** Stores what came of the lookups, even a part of them, and goes on once Room has it. */
    private fun initialDataObserver() {
        homeViewModel.initialData.observe(this) { data ->
            data ?: return@observe
            prefs.aiEnabled = data.aiEnabled
            // Each add call returns a Job, gathered here so the coroutine below can wait on all of
            // them.
            val stored = ArrayList<Job>()
            data.doctorsList.forEach { stored += homeViewModel.addDoctorSetup(it) }
            data.refDoctorsList.forEach { stored += homeViewModel.addRefDoctorSetup(it) }
            data.caseTypeList.forEach { stored += homeViewModel.addCaseType(it) }
            data.districtList.forEach { stored += homeViewModel.addDistrict(it) }
            data.bedCatList.forEach { stored += homeViewModel.addRoomCat(it) }
            data.bedList.forEach { stored += homeViewModel.addRoomMaster(it) }
            data.dischargeSumHeadsList.forEach { stored += homeViewModel.addDischargeSumHeads(it) }
            lifecycleScope.launch {
                // Ensures every row is in Room before the next screen can read it; with no rows
                // the list is empty and this returns at once.
                stored.joinAll()
                hideProgress()
                // The error dialog's button also calls goOn, so a failed load never leaves the
                // user on this screen.
                if (data.status.equals("success", true)) goOn()
                else showErrorDialog(data.message, "OK", "Error", R.drawable.ic_error_for_dilog, Color.RED) { goOn() }
            }
        }
    }

    private fun goOn() {
        // finish takes this screen off the back stack, so Back from the next screen does not
        // return to login.
        startActivity(if (prefs.isFirstTime) OnBoardingActivity.newIntent(this) else MainActivity.newIntent(this))
        finish()
    }
}
