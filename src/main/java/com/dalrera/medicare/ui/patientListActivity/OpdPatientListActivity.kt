/*
 * Shows the outpatients for one date in a grid, fetched through the shared HomeViewModel and
 * refetched whenever the date or the search text changes. onCreate registers the LiveData observer
 * before requesting today's list. Each successful response builds a new adapter and refills
 * `list`. Picking a date or the "today" menu item clears the search and requests again. Tapping a
 * row stores that patient in the companion's selectedPatient and opens HomeActivity, passing on
 * the Type extra; onResume sets one or two grid columns by orientation.
 */
package com.dalrera.medicare.ui.patientListActivity

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import androidcommon.base.BaseActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrera.medicare.R
import com.dalrera.medicare.adapters.PatientViewListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityPatientListBinding
import com.dalrera.medicare.domain.PatientViewListResponse
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import com.dalrera.medicare.ui.HomeActivity
import com.dalrera.medicare.ui.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpdPatientListActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener,
    DatePickerDialog.OnDateSetListener {
    private val binding by lazy { ActivityPatientListBinding.inflate(layoutInflater) }
    var updating = false
    /**
     * Mirrors the rows of the last successful response; onResume checks whether it is empty before
     * rebuilding the layout manager.
     */
    var list = mutableListOf<ViewIPDPatient>()
    /**
     * Set in onResume and read when the observer installs a new grid, so both paths use the same
     * column count.
     */
    var spanCount = 1
    private lateinit var patientListAdapter: PatientViewListAdapter
    private val prefs: Prefs by inject()
    var datePickerDialog: DatePickerDialog? = null
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * day, month and year are seeded once in onCreate from the current date to open the picker
     * there; month is zero-based, as Calendar returns it.
     */
    private var day = 0
    private var month: Int = 0
    private var year: Int = 0
    private var filtered = false
    private val sendTo by lazy { intent.getStringExtra(TYPE) }
    private var selectedDate = ""
    private var query = ""

    companion object {
        private const val TYPE = "Type"
        /**
         * Static holder read by the screen HomeActivity opens; being lateinit, reading it before
         * any row is tapped throws UninitializedPropertyAccessException.
         */
        lateinit var selectedPatient: ViewIPDPatient

        fun newIntent(context: Context, type: String): Intent {
            val intent = Intent(context, OpdPatientListActivity::class.java)
            intent.putExtra(TYPE, type)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered before the first request so the response to it reaches the grid.
        listFromServerObserver()
        val cal = Calendar.getInstance()
        day = cal.get(Calendar.DAY_OF_MONTH)
        month = cal.get(Calendar.MONTH)
        year = cal.get(Calendar.YEAR)
        val date = Date()
        // Four-digit year, two-digit month and day, the same shape onDateSet builds.
        selectedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        homeViewModel.getOpdPatientListFromView(false, selectedDate, "")
        binding.clFilter.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = "Patient List"
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.llDate.setOnClickListener {
            datePickerDialog = DatePickerDialog(this, this, year, month, day)
            datePickerDialog!!.show()
        }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {
                return false
            }

            // Every keystroke sends a request for the current date and text; a null text becomes
            // an empty query.
            override fun onQueryTextChange(newText: String?): Boolean {
                query = newText ?: ""
                homeViewModel.getOpdPatientListFromView(true, selectedDate, query)
                return false
            }

        })
        binding.filterText.setOnClickListener {
            val popup = PopupMenu(this, it)
            popup.setOnMenuItemClickListener(this@OpdPatientListActivity)
            popup.inflate(R.menu.filter_menu)
            popup.show()
        }
    }

    private fun listFromServerObserver() {
        homeViewModel.patientOpdList.observe(this, {
            if (it == null) return@observe
            // Matches "success" ignoring case; a null status yields null and falls into the empty
            // branch, so the grid keeps its previous rows.
            when (it.status?.equals("success", true)) {
                true -> {
                    // The click lambda stores the tapped patient first, so it is set before
                    // HomeActivity starts.
                    patientListAdapter = PatientViewListAdapter { selectedList ->
                        selectedPatient = selectedList
                        startActivity(HomeActivity.newIntent(this, sendTo.toString()))
                    }
                    // On success tblPatient is asserted non-null; a success response without it
                    // throws.
                    patientListAdapter.setItems(it.tblPatient!!)
                    list.clear()
                    list.addAll(it.tblPatient!!)
                    binding.rvPatientList.apply {
                        layoutManager =
                            GridLayoutManager(
                                this@OpdPatientListActivity,
                                spanCount
                            )
                        adapter = patientListAdapter
                    }
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val currentOrientation = resources.configuration.orientation
        // Landscape gets two columns, anything else one; with no rows yet the observer will apply
        // spanCount when data arrives.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 2
            if (list.isNotEmpty()) {
                binding.rvPatientList.layoutManager =
                    GridLayoutManager(this, spanCount)
            }
        } else {
            spanCount = 1
            if (list.isNotEmpty()) {
                binding.rvPatientList.layoutManager =
                    GridLayoutManager(this, spanCount)
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The item is asserted non-null, so a null item throws; unknown ids return false to leave
        // the event unhandled.
        return when (item!!.itemId) {
            R.id.context_today -> {
                binding.filterText.text = getString(R.string.today)
                binding.clFilterDate.visibility = View.GONE
                list.clear()
                val date = Date()
                selectedDate = dateToString(date, "yyyy-MM-dd")
                query = ""
                // The search box is emptied so the visible text matches the empty query sent next.
                binding.search.setQuery("", true)
                homeViewModel.getOpdPatientListFromView(false, selectedDate, query)
                true
            }
            // Only reveals the date fields; no request is made until a date is chosen in the
            // picker.
            R.id.context_custom -> {
                binding.filterText.text = getString(R.string.custom)
                list.clear()
                binding.tvFromDate.text = ""
                binding.tvToDate.text = ""
                binding.clFilterDate.visibility = View.VISIBLE
                true
            }
            else -> false
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1; month 0 and day 5 become "01" and "05"
        // after zero-padding.
        binding.tvFromDate.text = "$year-${"%02d".format(month + 1)}-${"%02d".format(dayOfMonth)}"
        // The date is read back from the label, so the request uses exactly the text shown.
        selectedDate = binding.tvFromDate.text.toString()
        if (binding.tvFromDate.text.length > 5) {
            query = ""
            binding.search.setQuery("", true)
            homeViewModel.getOpdPatientListFromView(false, selectedDate, query)
        }
    }

    private fun dateToString(date: Date, format: String): String {
        // Uses the device's default locale for formatting, while onCreate's formatter uses the
        // plain constructor.
        val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
        return dateFormatter.format(date)
    }
}
