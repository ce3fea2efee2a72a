/*
 * Shows one patient's lab reports in a grid and lets the user pick a date, filter by text and open
 * a report as a PDF. onCreate attaches the LiveData observer and then requests today's reports.
 * Each successful response builds a new adapter and refills the local list copy. The search box
 * filters only that copy. The popup menu and the date picker clear the search and ask the view
 * model again with the date and UHID. spanCount, set in onResume from the orientation, decides the
 * number of grid columns.
 */
package com.dalrera.medicare.ui.labReport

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
import com.dalrera.medicare.adapters.LabReportListAdapter
import com.dalrera.medicare.databinding.ActivityXRayFileListBinding
import com.dalrera.medicare.domain.dbmodel.LabReportList
import com.dalrera.medicare.ui.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class PathoListActivity : BaseActivity() , PopupMenu.OnMenuItemClickListener,
    DatePickerDialog.OnDateSetListener{
    /**
     * Read lazily from the launching intent. It is null if the intent lacks the extra, and that
     * null goes to the view model as is.
     */
    private val uhid by lazy {
        intent.getStringExtra(UHID)
    }
    /**
     * Today's date parts, used as the date picker's starting selection. The month is zero-based,
     * as Calendar returns it.
     */
    private var day = 0
    private var month: Int = 0
    private var year: Int = 0
    private lateinit var prescriptionListAdapter: LabReportListAdapter
    /**
     * Unfiltered copy of the last successful response. Search reads from here, so the adapter may
     * show only a subset of it.
     */
    var list = mutableListOf<LabReportList>()
    /**
     * Column count: 1 in portrait and 2 in landscape. onResume sets it, and the observer reads it
     * when it builds the layout manager.
     */
    var spanCount = 1
    /**
     * Date sent to the view model in yyyy-MM-dd form, the same pattern that dateToString and
     * onDateSet produce.
     */
    private var selectedDate = ""
    private var query = ""
    private val homeViewModel: HomeViewModel by viewModel()
    private var datePickerDialog: DatePickerDialog? = null

    private val binding by lazy {
        ActivityXRayFileListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        toolbar.tvToolbarTitle.text = "Lab Reports "
        binding.clFilterDate.visibility = View.GONE
        binding.tvCompanyName.text="Don't have any pathology report added for this patient"
        binding.tvCompanyTitle.text="please confirm if pathology test is done and saved"
        // The progress indicator stays visible until the observer receives a non-null response.
        showProgress()
        listFromServerObserver()
        val c = Calendar.getInstance()
        day = c.get(Calendar.DAY_OF_MONTH)
        month = c.get(Calendar.MONTH)
        year = c.get(Calendar.YEAR)
        val date = Date()
        selectedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
        homeViewModel.getLabReportList(selectedDate,uhid)
        binding.llDate.setOnClickListener {
            // The dialog opens on the onCreate date each time, because onDateSet does not change
            // day, month or year.
            datePickerDialog = DatePickerDialog(this, this, year, month, day)
            datePickerDialog!!.show()
        }
        binding.filterText.setOnClickListener { v ->  //creating a popup menu
            val popup: PopupMenu = PopupMenu(this, v)
            popup.setOnMenuItemClickListener(this)
            //inflating menu from xml resource
            popup.inflate(R.menu.filter_menu)
            popup.show()
        }
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(text: String?): Boolean {
                // Before the first list there is no adapter.
                if (!::prescriptionListAdapter.isInitialized) return false
                // An empty query restores the full unfiltered list.
                if (text.isNullOrEmpty()) {
                    prescriptionListAdapter.setItems(list)
                } else {
                    // When the list is empty nothing is filtered, and the adapter keeps its
                    // current items.
                    if (list.isNotEmpty()) {
                        val newList = mutableListOf<LabReportList>()
                        for (lists in list) {
                            // A report without a patient name is matched by UHID alone; UHID is
                            // put into a string template, so a null UHID is matched as the text
                            // "null".
                            if (lists.patientName.orEmpty().contains(text ?: "", true) || "${lists.UHID}".contains(
                                    text ?: "", true)) {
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

    private fun listFromServerObserver() = with(binding) {
        homeViewModel.labReportList.observe(this@PathoListActivity) {
            // Null values are ignored, so the progress indicator stays up.
            it ?: return@observe
            hideProgress()
            // The status is compared ignoring case. Any other value shows the empty-state view.
            if (it.status.equals("success", true)){
                clEmptyList.visibility = View.GONE
                // Each successful response creates a fresh adapter. A click opens the PDF viewer
                // only when the item has a sampleID. Otherwise the click does nothing.
                prescriptionListAdapter =LabReportListAdapter { sete ->
                    val intent = sete.sampleID?.let { it1 ->
                        PdfViewerActivity.newIntent(this@PathoListActivity,
                            it1,"Lab")
                    }
                    intent?.let { startActivity(it) }
                }
                // A success response must carry tblPatientFiles. A null list throws here.
                prescriptionListAdapter.setItems(it.tblPatientFiles!!)
                list.clear()
                list.addAll(it.tblPatientFiles)
                // The layout manager is rebuilt with the current spanCount, so the column count
                // matches the orientation.
                rvPrescriptionList.layoutManager = GridLayoutManager(this@PathoListActivity,
                    spanCount
                )
                rvPrescriptionList.adapter = prescriptionListAdapter
                if (list.isEmpty()){
                    clEmptyList.visibility = View.VISIBLE
                }
            }else{
                clEmptyList.visibility = View.VISIBLE
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Rotating to landscape gives 2 columns. The layout manager is swapped here only if
        // reports have already loaded. Otherwise the observer applies spanCount later.
        when (this.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                spanCount = 2
                if (list.isNotEmpty()) {
                    binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, spanCount)
                }
            }
            else -> {
                spanCount = 1
                if (list.isNotEmpty()) {
                    binding.rvPrescriptionList.layoutManager = GridLayoutManager(this, spanCount)
                }
            }
        }
    }

    companion object {
        private const val UHID ="UHID"

        /**
         * Puts the UHID under the private key that the uhid property reads.
         */
        fun newIntent( context: Context,uhid:String)= Intent(context, PathoListActivity::class.java).apply {
            putExtra(UHID,uhid)
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            R.id.context_today -> {
                binding.filterText.text = getString(R.string.today)
                binding.clFilterDate.visibility = View.GONE
                // With the copy cleared, a typed query filters nothing until the new response
                // refills the list.
                list.clear()
                val date = Date()
                selectedDate = dateToString(date, "yyyy-MM-dd")
                // Clearing the query removes any active filter before the new list arrives.
                binding.search.setQuery("", true)
                // Choosing "today" requests this screen's patient's lab reports again.
                homeViewModel.getLabReportList(selectedDate, uhid)
                return true
            }
            // Custom only shows the date row and blanks its fields. No request is made until a
            // date is picked in onDateSet.
            R.id.context_custom -> {
                binding.search.setQuery("", true)
                binding.filterText.text = getString(R.string.custom)
                list.clear()
                binding.tvFromDate.text = ""
                binding.tvToDate.text = ""
                binding.clFilterDate.visibility = View.VISIBLE
                return true
            }
            else -> {
                return false
            }
        }

    }

    private fun dateToString(date: Date?, format: String): String {
        val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
        // The date must be non-null. Formatting uses the default locale.
        return dateFormatter.format(date!!)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so it gets +1. Month 0 and day 7 give the suffix
        // -01-07.
        binding.tvFromDate.text ="${year}-${String.format("%02d", month+1)}-${String.format("%02d", dayOfMonth)}"
        selectedDate=binding.tvFromDate.text.toString()
        // A year plus a two-digit month and day make at least seven characters, so each picked
        // date triggers a request.
        if (binding.tvFromDate.text.length>5 ) {
            binding.search.setQuery("", true)
            homeViewModel.getLabReportList(selectedDate,uhid)
        }
    }
}
