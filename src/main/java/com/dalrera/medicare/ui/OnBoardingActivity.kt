/*
 * Shows a static onboarding layout, and its startActivity() moves on to MainActivity in a fresh
 * task.
 */
package com.dalrera.medicare.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidcommon.base.BaseActivity
import com.dalrera.medicare.R
import com.dalrera.medicare.data.Prefs
import org.koin.android.ext.android.inject

class OnBoardingActivity : BaseActivity() {

    private val prefs by inject<Prefs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
    }

    /**
     * Opens MainActivity in a cleared task, then finishes this screen so back does not return to
     * it.
     */
    fun startActivity(){
        startActivity(MainActivity.newIntent(this))
        finish()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, OnBoardingActivity::class.java)
        }
    }
}
