/*
 * Shows a searchable grid of patients fetched through HomeViewModel and sends a tapped patient to
 * a screen chosen by the launching intent's "Type" extra. onCreate attaches the observer, triggers
 * the fetch and installs the search listener. A successful response builds the adapter, keeps the
 * unfiltered rows in list and sets the grid layout. Search filters that stored list, and onResume
 * switches between one and two columns by orientation, while the tapped patient is kept in
 * selectedPatient before the next screen starts.
 */
package com.dalrera.medicare.ui.patientListActivity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidcommon.base.BaseActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrera.medicare.adapters.PatientViewListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityPatientListBinding
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.dilogFragments.patientHistory.PatientHistory
import com.dalrera.medicare.ui.drawActivity.DrawActivity
import com.dalrera.medicare.ui.medication.PatientMedicationActivity
import com.dalrera.medicare.ui.prescriptionUpdate.PrescriptionListActivity
import com.dalrera.medicare.ui.vitals.VitalsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class PatientListActivity : BaseActivity() {

    private val binding by lazy {
        ActivityPatientListBinding.inflate(layoutInflater)
    }
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Null when the activity was started without the extra; the null-safe equals then matches no
     * branch in the click handler, so taps open nothing.
     */
    private val sendTo by lazy {
        intent.getStringExtra(TYPE)
    }

    var updating = false

    private val prefs: Prefs by inject()

    /**
     * Column count for the grid, 1 in portrait and 2 in landscape as set in onResume; the observer
     * reads it when it builds the layout manager.
     */
    var spanCount = 1
    private lateinit var patientListAdapter: PatientViewListAdapter
    /**
     * Holds the full response so every query filters the complete set rather than the adapter's
     * already filtered items.
     */
    var list: List<ViewIPDPatient>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        listFromServerObserver()
        homeViewModel.getPatientListFromView()
        binding.toolbar.tvToolbarTitle.text = "Patient List"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.clFilterDate.visibility = View.GONE

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener,
            android.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Matching is a case-insensitive substring test on first, middle or last name, so "an"
            // keeps both fname "Anita" and lname "Khan"; a null name part counts as no match.
            override fun onQueryTextChange(newText: String?): Boolean {
                // Before the first successful response list is null and there is nothing to
                // filter yet; the adapter is set together with list.
                if (newText.isNullOrEmpty()) {
                    // Clearing the query restores the full list.
                    list?.let { patientListAdapter.setItems(it) }
                } else {
                    // An empty stored list leaves the adapter showing whatever it already has.
                    if (list != null) {
                        if (list!!.isNotEmpty()) {
                            val newList = arrayListOf<ViewIPDPatient>()
                            list!!.forEach { lists ->
                                if (lists.fname?.contains(newText, true) == true ||
                                    lists.mname?.contains(newText, true) == true ||
                                    lists.lname?.contains(newText, true) == true
                                ) {
                                    newList.add(lists)
                                }
                            }
                            patientListAdapter.setItems(newList)
                            patientListAdapter.notifyDataSetChanged()
                        }
                    }
                }
                // Returning false leaves the SearchView's own handling of the change in place.
                return false
            }
        })
    }

    private fun listFromServerObserver() {
        homeViewModel.patientViewList.observe(this) { response ->
            if (response == null) {
                return@observe
            }
            // Any other status leaves the screen as it was. Each successful emission creates a new
            // adapter with the full list, so an active query no longer filters the shown rows
            // until the text changes again.
            if (response.status.equals("success", ignoreCase = true)) {
                patientListAdapter = PatientViewListAdapter { ipdPatient ->
                    selectedPatient = ipdPatient
                    if (sendTo.equals("patientHistory", true))
                        startActivity(PatientHistory.newIntent(this))
                    else if (sendTo.equals("vitals", true))
                        startActivity(VitalsActivity.newIntent(this))
                    else if (sendTo.equals("prescription", true))
                        startActivity(PrescriptionListActivity.newIntent(this))
                    else if (sendTo.equals("medication", true))
                        startActivity(PatientMedicationActivity.newIntent(this))
                    else if (sendTo.equals("drPrescription", true))
                        startActivity(DrawActivity.newIntent(this, 1))


                }
                // tblPatient is asserted non-null on success; a null list throws here.
                patientListAdapter.setItems(response.tblPatient!!)
                list = response.tblPatient

                binding.rvPatientList.layoutManager = GridLayoutManager(this, spanCount!!)
                binding.rvPatientList.adapter = patientListAdapter

            }
        }
    }

    companion object {
        private const val TYPE = "Type"
        /**
         * type is compared ignoring case with patientHistory, vitals, prescription, medication and
         * drPrescription in the click handler; any other value gives a list whose taps start
         * nothing.
         */
        fun newIntent(context: Context, type: String): Intent {
            val intent = Intent(context, PatientListActivity::class.java)
            intent.putExtra(TYPE, type)
            return intent
        }

        lateinit var selectedPatient: ViewIPDPatient
    }

    override fun onResume() {
        super.onResume()

        //Determine the current screen orientation.
        val currentOrientation = this.resources.configuration.orientation
        //If the device's screen is in landscape mode...
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            //Change the span count to 2.
            spanCount = 2
            // The layout is replaced only once a non-empty list has loaded; before that the
            // observer sets it using the current spanCount.
            if (list?.isNotEmpty() == true)
                binding.rvPatientList.layoutManager = GridLayoutManager(this, spanCount!!)
        } else {
            //Otherwise, change the span count to 1.
            spanCount = 1
            if (list?.isNotEmpty() == true)
                binding.rvPatientList.layoutManager = GridLayoutManager(this, spanCount!!)
        }
    }


}
