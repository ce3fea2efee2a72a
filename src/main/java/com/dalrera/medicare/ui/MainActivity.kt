/*
 * Serves as the top menu where the user picks the outpatient or inpatient flow. OPD opens
 * OpdPatientListActivity with "OPD", and IPD opens HomeActivity with "IPD", which makes that
 * screen show its IPD section. The views share one click listener that works out its branch from
 * the tapped view. Before a launch the cards are made unclickable, and onResume makes them
 * clickable again. newIntent starts this screen as the root of a fresh task.
 */
package com.dalrera.medicare.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidcommon.base.BaseActivity
import androidx.core.text.HtmlCompat
import com.dalrera.medicare.R
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityMainBinding
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity() {

    private val prefs by inject<Prefs>()


    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clears the stored first-time flag each time this menu is created.
        prefs.isFirstTime = false

        initView()
    }

    private fun initView() {

        val htmlString = "<font color=#111111>powered by:- </font><font color=#034c81>Acme Software</font>"
        // Legacy HTML mode turns the font tags into coloured spans within one label.
        binding.tvPoweredBy.text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        val version = "<font color=#111111>version: </font><font color=#034c81>${getString(R.string.app_version)}</font>"
        binding.tvVersion.text = HtmlCompat.fromHtml(version,HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        listOf(
            binding.cvIPD,
            binding.cvOPD,
            binding.tvPoweredBy,
            binding.tvVersion
        ).forEach {
            it.setOnClickListener { view ->
                when (view) {
                    binding.cvOPD -> {
                        activateViews(false)
                        // This string is passed to OpdPatientListActivity as its type.
                        startActivity(OpdPatientListActivity.newIntent(this,"OPD"))
                    }

                    // The "IPD" type makes HomeActivity hide its OPD section and toolbar and show
                    // the IPD cards.
                    binding.cvIPD -> {

                        activateViews(false)
                        startActivity(
                            HomeActivity.newIntent(
                                this,
                                "IPD"
                            )
                        )

                    }

                    // The version label opens nothing, so the cards stay clickable.
                    binding.tvVersion -> {
                    }
                    binding.tvPoweredBy ->{
                        val url = "https://www.acme-software.example/"
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        startActivity(i)
                    }
                }
            }
        }
    }

    /**
     * Turning isClickable off makes these views ignore taps while their listener stays attached.
     */
    private fun activateViews(status: Boolean) {
        binding.cvIPD.isClickable = status
        binding.cvOPD.isClickable = status
        binding.tvPoweredBy.isClickable = status
    }

    override fun onResume() {
        super.onResume()
        activateViews(true)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK, so the two flags clear the
            // existing back stack and make this screen its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }

}
