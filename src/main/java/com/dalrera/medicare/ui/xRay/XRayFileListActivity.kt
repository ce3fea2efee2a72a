/*
 * Shows the X-ray files of the patient held in OpdPatientListActivity.selectedPatient as a grid,
 * and opens NewXRayActivity for a tapped file that has an xRayID. onCreate and onResume both
 * register the observer on homeViewModel.xRayFileList and request the list by that patient's UHID.
 * Each success response builds a fresh adapter and refills the cached list. The search box filters
 * that list locally by patient name or UHID. The filter menu and the date picker clear the search
 * text and then request the list again.
 */
package com.dalrera.medicare.ui.xRay

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrera.medicare.R
import com.dalrera.medicare.adapters.XRayFileListAdapter
import com.dalrera.medicare.databinding.ActivityXRayFileListBinding
import com.dalrera.medicare.domain.dbmodel.XrayFileList
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.patientListActivity.OpdPatientListActivity
import androidcommon.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The activity is its own popup-menu and date-set listener, so it passes this to PopupMenu and
 * DatePickerDialog.
 */
class XRayFileListActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener, DatePickerDialog.OnDateSetListener {
    private lateinit var prescriptionListAdapter: XRayFileListAdapter
    private val homeViewModel: HomeViewModel by viewModel()
    private var query = ""
    /**
     * day, month and year are set to today in onCreate and seed each new DatePickerDialog; month
     * is zero-based, as Calendar.MONTH returns it.
     */
    private var day = 0
    private var month: Int = 0
    private var year: Int = 0
    var datePickerDialog: DatePickerDialog? = null
    private val binding: ActivityXRayFileListBinding by lazy {
        ActivityXRayFileListBinding.inflate(layoutInflater)
    }
     /**
      * Unfiltered copy of the last successful response. Search always filters from here, so it
      * must keep the full set while the adapter shows a subset.
      */
     var list: MutableList<XrayFileList> = mutableListOf()
    /**
     * Grid column count, set in onResume from orientation and read by the observer when it builds
     * the layout manager.
     */
    var spanCount = 1
    private var selectedDate: String = ""
    companion object {
        fun newIntent(context: Context): Intent =
            Intent(context, XRayFileListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.setText("X-Ray Files ")
        binding.clFilterDate.visibility=View.GONE
        listFromServerObserver()

        // Paired with hideProgress in the observer, which runs for any non-null response, success
        // or not.
        showProgress()
        homeViewModel.getXRayFileList(OpdPatientListActivity.selectedPatient.UHID)
        val c = Calendar.getInstance()
        day = c.get(Calendar.DAY_OF_MONTH)
        month = c.get(Calendar.MONTH)
        year = c.get(Calendar.YEAR)
        val date = Date()
        selectedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        binding.llDate.setOnClickListener {
            datePickerDialog = DatePickerDialog(
                this,
                this,
                year, month, day
            )
            // A new dialog is built on each click, so it opens on the seeded day, month and year.
            datePickerDialog!!.show()

        }
        binding.filterText.setOnClickListener { v ->
            val popup = PopupMenu(this, v)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.filter_menu)
            popup.show()
        }
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.search.setOnQueryTextListener(object :
            android.widget.SearchView.OnQueryTextListener, SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                // An empty or cleared query restores the full list; setQuery("", true) from the
                // filter menu and date picker lands here. Before the first list there is no adapter.
                if (!::prescriptionListAdapter.isInitialized) return false
                if (p0.isNullOrEmpty()) {
                    prescriptionListAdapter.setItems(list)
                } else {
                    // With nothing cached, the adapter keeps whatever it showed before.
                    if (list.isNotEmpty()) {
                        val newList: MutableList<XrayFileList> = mutableListOf()

                        // Match the query against patient name or UHID
                        list.forEach { lists ->
                            if (lists.patientName.orEmpty().contains(
                                    p0 ?: "",
                                    true
                                ) || lists.UHID.toString().contains(p0 ?: "", true)
                            ) {
                                newList.add(lists)
                            }
                        }
                        prescriptionListAdapter.setItems(newList)
                        prescriptionListAdapter.notifyDataSetChanged()
                    }
                }

                return false
            }
        })
    }
    private fun listFromServerObserver() {
        // A null value is ignored and leaves the progress indicator showing.
        homeViewModel.xRayFileList.observe(this, Observer { it ->
            if (it == null) return@Observer
            hideProgress()
            // The comparison ignores case, so "SUCCESS" also counts as success.
            if (it.status.equals("success", true)) {
                binding.clEmptyList.visibility=View.GONE
                // A new adapter is built per response, and the search listener uses whichever one
                // is current. Taps on items without an xRayID do nothing.
                prescriptionListAdapter = XRayFileListAdapter {item ->

                    item.xRayID?.let { id -> startActivity(NewXRayActivity.newIntent(this, id)) }
                }

                // A success response must carry tblPatientFiles, or this throws.
                prescriptionListAdapter.setItems(it.tblPatientFiles!!)
                // Clearing first makes the cache mirror only this response, so repeated responses
                // don't stack duplicates.
                list.clear()
                list.addAll(it.tblPatientFiles)
                binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, spanCount)
                binding.rvPrescriptionList.adapter = prescriptionListAdapter

                // Success with zero files still shows the empty-state view.
                if (list.isEmpty()) {
                    binding.clEmptyList.visibility = View.VISIBLE
                }
            } else {
                binding.clEmptyList.visibility=View.VISIBLE
            }
        })
    }
    override fun onResume() {
        super.onResume()

        listFromServerObserver()

        showProgress()
        homeViewModel.getXRayFileList(OpdPatientListActivity.selectedPatient.UHID)
        // The layout manager is only swapped here if data is already loaded; otherwise the
        // observer applies spanCount when the list arrives.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            spanCount = 2
            if (list.isNotEmpty()){
                binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, spanCount)
            }

        }else{
            spanCount = 1
            if (list.isNotEmpty()){
                binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, spanCount)
            }

        }

    }
    override fun onMenuItemClick(item: MenuItem?): Boolean {

        // A null item is not expected here; the !! throws on one.
        when (item!!.itemId) {
            R.id.context_today -> {
                binding.filterText.text = getString(R.string.today)
                binding.clFilterDate.visibility=View.GONE
                // The list is cleared before setQuery("", true), so the query listener hands the
                // adapter the empty list. The grid stays empty until the new response refills it.
                list.clear()
                val date = Date()
                selectedDate = dateToString(date,"yyyy-MM-dd")
                binding.search.setQuery("", true)
                homeViewModel.getXRayFileList(OpdPatientListActivity.selectedPatient.UHID)

                return true
            }

            // No request is made here; the list is fetched again only after a date is picked in
            // onDateSet.
            R.id.context_custom -> {
                binding.search.setQuery("", true)
                binding.filterText.text = getString(R.string.custom)
                list.clear()
                binding.tvFromDate.setText("")
                binding.tvToDate.setText("")
                binding.clFilterDate.visibility=View.VISIBLE

                return true
            }


        }
        // Unknown menu ids are reported as not handled.
        return false

    }
    private fun dateToString(date: Date, format: String): String {
        // Uses the default locale, unlike the formatter in onCreate, which takes none.
        val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
        val s: String = dateFormatter.format(date)
        return s
    }

    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker month is zero-based, so month 2, day 5 becomes "year-03-05", zero-padded to
        // the same yyyy-MM-dd shape as selectedDate elsewhere.
        binding.tvFromDate.setText("$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}")
        selectedDate = binding.tvFromDate.text.toString()
        if (binding.tvFromDate.text.length > 5) {
            // Clearing the search resets the adapter to the cached list before the new request
            // replaces it.
            binding.search.setQuery("", true)
            homeViewModel.getXRayFileList(OpdPatientListActivity.selectedPatient.UHID)
        }
    }
}
