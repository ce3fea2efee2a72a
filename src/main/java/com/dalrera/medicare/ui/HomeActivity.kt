/*
 * Acts as the menu screen for one care mode, chosen by the "Type" extra that newIntent sets. When
 * that extra is "OPD", ignoring case, it shows the OPD section and a toolbar describing the
 * patient held in OpdPatientListActivity.selectedPatient; any other value, including none, shows
 * the IPD section. Every tappable view shares one listener, which finds the tapped view with a
 * `when` and starts the matching screen. Most launches first call activateViews(false), and
 * onResume calls activateViews(true) to make those views tappable again once the user comes back.
 */
package com.dalrera.medicare.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidcommon.base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.dalrera.medicare.R
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityHomeBinding
import com.dalrera.medicare.ui.drawActivity.PrescriptionFileListActivity
import com.dalrera.medicare.ui.ipdRegistration.IpdRegistrationActivity
import com.dalrera.medicare.ui.labReport.PathoListActivity
import com.dalrera.medicare.ui.labReport.UsgListActivity
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import com.dalrera.medicare.ui.patientListActivity.PatientListActivity
import com.dalrera.medicare.ui.xRay.XRayFileListActivity
import org.koin.android.ext.android.inject

class HomeActivity : BaseActivity() {

    private val prefs by inject<Prefs>()

    private val binding: ActivityHomeBinding by lazy {
        ActivityHomeBinding.inflate(layoutInflater)
    }
    /**
     * Read once, on first use, from the intent that started this screen; it stays null if the
     * caller did not go through newIntent.
     */
    private val type by lazy {
        intent.getStringExtra(TYPE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Clears the stored first-time flag each time this screen is created.
        prefs.isFirstTime = false
        binding.ivBackk.setOnClickListener {
            onBackPressed()
        }
        initView()
    }

    private fun initView() {
        // Kotlin's nullable equals returns false for a null type, so a missing extra falls through
        // to the IPD layout.
        if (type.equals("OPD",true)){
        binding.clIPD.visibility=View.GONE
        binding.clOPD.visibility= View.VISIBLE
        binding.toolbar.root.visibility= View.VISIBLE
        // Joins the names with spaces and adds age and unit, e.g. "A", "B", "C", 30, "Y" gives "A
        // B C - 30(Y)".
        binding.toolbar.tvToolbarTitle.text= "${OpdPatientListActivity.selectedPatient.fname} ${OpdPatientListActivity.selectedPatient.mname} ${OpdPatientListActivity.selectedPatient.lname} - ${OpdPatientListActivity.selectedPatient.age}(${OpdPatientListActivity.selectedPatient.ageType})"
        binding.tvCompanyName.visibility=View.GONE
        binding.ivTopBar.visibility=View.GONE
        binding.tvCompanyAddress.setTextColor(ContextCompat.getColor(this, R.color.primary_color))
            // In OPD mode the address line is recoloured and reused to show the patient's UHID.
            binding.tvCompanyAddress.text="UHID: ${OpdPatientListActivity.selectedPatient.UHID}"}
        else {
            binding.clIPD.visibility=View.VISIBLE
            binding.clOPD.visibility=View.GONE
        }
        val htmlString = "<font color=#111111>powered by:- </font><font color=#034c81>Acme Software</font>"
        // Legacy HTML mode turns the font tags into coloured spans, so the label shows two colours
        // in one TextView.
        binding.tvPoweredBy.text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        val version = "<font color=#111111>version: </font><font color=#034c81>${getString(R.string.app_version)}</font>"
        binding.tvVersion.text = HtmlCompat.fromHtml(version,HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        listOf(
            binding.cvPatientHistory,
            binding.cvIpdReg,
            binding.cvVital,
            binding.cvPrescription,
            binding.tvPoweredBy,
            binding.tvVersion,
            binding.cvMedication,
            binding.cvDrPrescription,
            binding.cvXRay,
            binding.cvLab,
            binding.cvUSG,
            binding.toolbar.ivBack
        ).forEach {
            // Each view gets the same lambda; the `when` compares the tapped view with each bound
            // view to pick the branch.
            it.setOnClickListener { view ->
                when (view) {
                    binding.cvPatientHistory -> {
                        // Turns off clicks on the views listed in activateViews, so a second tap
                        // is ignored until onResume turns them back on.
                        activateViews(false)
                        startActivity(PatientListActivity.newIntent(this, "patientHistory"))
                    }

                    binding.cvVital -> {
                        activateViews(false)
                        startActivity(PatientListActivity.newIntent(this, "vitals"))
                    }

                    // The toolbar back arrow behaves the same as the ivBackk button set up in
                    // onCreate.
                    binding.toolbar.ivBack->{
                        onBackPressed()
                    }

                    binding.cvPrescription -> {
                        activateViews(false)
                        startActivity(PatientListActivity.newIntent(this, "prescription"))
                    }

                    binding.cvMedication -> {

                            activateViews(false)
                            startActivity(
                                PatientListActivity.newIntent(
                                    this,
                                    "medication"
                                )
                            )

                    }

                    binding.cvIpdReg -> {
                        activateViews(false)
                        startActivity(
                                IpdRegistrationActivity.newIntent(
                                    this
                                )
                            )
                        }
                    // The version label opens nothing, so the cards stay clickable.
                    binding.tvVersion -> {
                    }
                        binding.cvDrPrescription -> {
                            activateViews(false)
                            startActivity(
                                PrescriptionFileListActivity.newIntent(
                                    this
                                )
                            )
                        }

                    binding.cvXRay -> {
                        activateViews(false)
                        startActivity(XRayFileListActivity.newIntent(this))
                    }

                    // The lab list is opened for the OPD selected patient, with its UHID passed as
                    // a string.
                    binding.cvLab ->{
                        activateViews(false)
                        startActivity(
                            PathoListActivity.newIntent(
                                this,
                                OpdPatientListActivity.selectedPatient.UHID.toString()
                            )
                        )
                    }

                        binding.cvUSG -> {
                            activateViews(false)
                            startActivity(UsgListActivity.newIntent(this))
                        }
                        // Hands the link to whatever app handles ACTION_VIEW, usually a browser,
                        // and does not disable any views first.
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
     * Sets isClickable on four views to the given value; a view that is not clickable ignores taps
     * even though it still has a listener.
     */
    private fun activateViews(status: Boolean) {
        binding.cvPatientHistory.isClickable = status
        binding.cvVital.isClickable = status
        binding.cvIpdReg.isClickable = status
        binding.tvPoweredBy.isClickable = status
    }

    /**
     * Runs again when the user returns from a screen launched here, so views disabled before that
     * launch become tappable.
     */
    override fun onResume() {
        super.onResume()
        activateViews(true)
    }


    companion object {

        private const val TYPE: String = "Type"

        /**
         * Callers must pass "OPD" or another type here, because the lazy type field reads its
         * value from this extra.
         */
        fun newIntent(context: Context, type: String) = Intent(context, HomeActivity::class.java)
            .putExtra(TYPE, type)
    }


}
