/*
 * Shows a list of USG reports for one date, fetched through HomeViewModel. Users can search the
 * loaded rows, and tapping a row opens a report viewer. onCreate registers the observer before it
 * asks for today's reports, so the first response reaches listFromServerObserver, which builds the
 * adapter and refreshes the cached list. The filter popup either reloads today's reports or
 * reveals a custom date field that is filled from a DatePickerDialog. Both paths clear the search
 * and key the new request by a yyyy-MM-dd string, while search text only filters the cached rows
 * locally.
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
import com.dalrera.medicare.adapters.UsgReportListAdapter
import com.dalrera.medicare.data.Prefs
import com.dalrera.medicare.databinding.ActivityXRayFileListBinding
import com.dalrera.medicare.domain.dbmodel.UsgReportList
import com.dalrera.medicare.ui.HomeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The activity is itself the listener for the filter popup and the date picker, so their callbacks
 * arrive in onMenuItemClick and onDateSet.
 */
class UsgListActivity : BaseActivity(), PopupMenu.OnMenuItemClickListener, DatePickerDialog.OnDateSetListener {
    private val binding by lazy { ActivityXRayFileListBinding.inflate(layoutInflater) }
    private val prefs: Prefs by inject()
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * day, month and year hold the date read in onCreate and are the picker's initial selection;
     * month is zero-based, as in Calendar.
     */
    private var day = 0
    private var month = 0
    private var year = 0
    private  val homeViewModel: HomeViewModel by viewModel()

    private lateinit var prescriptionListAdapter: UsgReportListAdapter
    /**
     * Holds every row of the last successful response; search filters from this copy, and both
     * menu items clear it.
     */
    var list: MutableList<com.dalrera.medicare.domain.dbmodel.UsgReportList> = ArrayList()
    /**
     * Grid column count, set from orientation in onResume and reused whenever the observer
     * rebuilds the layout manager.
     */
    var spanCount = 1
    /**
     * Date in yyyy-MM-dd form that is passed to getUsgReportList.
     */
    private var selectedDate:String=""
    private var query:String=""
    companion object{
        /**
         * Builds a plain intent for this screen with no extras.
         */
        fun newIntent(context: Context):Intent{
            return Intent(context,UsgListActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.tvToolbarTitle.text="USG Reports "
        binding.clFilterDate.visibility=View.GONE
        binding.tvCompanyName.text="Don't have any USG report added for this patient"
        binding.tvCompanyTitle.text="please confirm if USG is done and saved"
        // The progress indicator stays visible until the observer receives its first non-null
        // value.
        showProgress()
        // Registered before the first request below, so that request's response has an observer to
        // reach.
        listFromServerObserver()

        val calendar = Calendar.getInstance()
        day = calendar[Calendar.DAY_OF_MONTH]
        month = calendar[Calendar.MONTH]
        year = calendar[Calendar.YEAR]
        val date = Date()
        selectedDate= SimpleDateFormat("yyyy-MM-dd").format(date)
        homeViewModel.getUsgReportList(selectedDate)
        // The picker opens on the date captured above, and the chosen date is delivered to
        // onDateSet.
        binding.llDate.setOnClickListener(View.OnClickListener {
            datePickerDialog = DatePickerDialog(
                this,
                this,
                year,
                month,
                day
            )
            datePickerDialog!!.show()
        })

        binding.filterText .setOnClickListener {view->
            val popup = PopupMenu(this, view)
            popup.setOnMenuItemClickListener(this)
            popup.inflate(R.menu.filter_menu)
            popup.show()


        }

        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.search.setOnQueryTextListener(object: android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return  false
            }

            // Filters the loaded reports by patient name or UHID
            override fun onQueryTextChange(newText: String?): Boolean {
                // An empty query shows the full cached list again. Before the first list there is
                // no adapter.
                if (!::prescriptionListAdapter.isInitialized) return false
                if(newText==null || newText.isEmpty()){
                    prescriptionListAdapter.setItems(list)
                }else{
                    // When the cache is empty, a non-empty query leaves the adapter's current rows
                    // as they are.
                    if( list.isNotEmpty()){
                        val newList:MutableList<com.dalrera.medicare.domain.dbmodel.UsgReportList> =ArrayList()
                        list.forEach {lists->
                            if(lists.patientName.orEmpty().contains(newText, true) || "${lists.UHID}".contains(newText, true)){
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
    private fun listFromServerObserver(){
        homeViewModel.usgReportList.observe(this){
            // Null values are ignored and leave the progress indicator showing.
            if(it==null) return@observe
            hideProgress()
            if(it.status.equals("success",true)){
                binding.clEmptyList.visibility= View.GONE
                // A new adapter is built on every successful response. Its click callback stores
                // the tapped report's head and content in prefs, using n/a for null or empty
                // values, before it opens the viewer.
                prescriptionListAdapter= UsgReportListAdapter(){
                    prefs.usgHead= if(it.USGReportHead.isNullOrEmpty()) "n/a" else it.USGReportHead.toString()
                    prefs.usgDetails= if(it.reportContent.isNullOrEmpty()) "n/a" else it.reportContent.toString()
                    // A report with no USGRegID opens no viewer.
                    it.USGRegID?.let { it1 ->
                        startActivity(PdfViewerActivity.newIntent(this,
                            it1, "USG" ))
                    }
                }
                // tblPatientFiles must be non-null on success, or this line throws a
                // NullPointerException.
                prescriptionListAdapter.setItems(it.tblPatientFiles!!)
                list.clear()
                list.addAll(it.tblPatientFiles!!)
                binding.rvPrescriptionList.layoutManager= GridLayoutManager(this,spanCount)
                binding.rvPrescriptionList.adapter=prescriptionListAdapter
                if(list.isEmpty()){
                    binding.clEmptyList.visibility=View.VISIBLE
                }
            }else{
                binding. clEmptyList.visibility=View.VISIBLE
            }

        }
    }

    // Two grid columns in landscape, one in portrait
    override fun onResume() {
        super.onResume()
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 2
            // Before any rows are loaded, only spanCount changes; the observer applies it when it
            // sets the layout manager.
            if(list.isNotEmpty()){
                binding.rvPrescriptionList.layoutManager= GridLayoutManager(this,spanCount)
            }
        } else {
            spanCount = 1
            if(list.isNotEmpty()){
                binding.rvPrescriptionList.layoutManager= GridLayoutManager(this,spanCount)
            }

        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.context_custom -> {
                // Empties the search text before the cache is cleared.
                binding.search.setQuery("",true)
                binding.filterText.text=getString(R.string.custom)
                list.clear()
                binding.tvFromDate.setText("")
                binding.tvToDate.setText("")
                // Custom mode only reveals the date fields, and no request is made until a date is
                // picked.
                binding.clFilterDate.visibility=View.VISIBLE
                true
            }
            R.id.context_today -> {
                binding.filterText.text=getString(R.string.today)
                binding.clFilterDate.visibility=View.GONE
                list.clear()
                val date = Date()
                // Uses the same yyyy-MM-dd format as the request in onCreate, formatted with the
                // default locale.
                this.selectedDate= dateToString(date,"yyyy-MM-dd")
                binding.search.setQuery("",true)
                homeViewModel.getUsgReportList(selectedDate)
                true
            }
            else -> false
        }
    }
    private fun dateToString(date: Date?, format: String?): String {
        val dateFormatter = SimpleDateFormat(format, Locale.getDefault())
        // Throws if the date is null.
        return dateFormatter.format(date!!)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so month+1 is shown, and both parts are zero-padded:
        // month 0 with day 7 gives 01 and 07.
        binding.tvFromDate.setText("$year-${String.format("%02d",month+1)}-${String.format("%02d",day)}")
        selectedDate = binding.tvFromDate.text.toString()
        // The request is sent only when the field holds more than five characters.
        if(binding.tvFromDate.text.length>5){
            binding.search.setQuery("",true)
            homeViewModel.getUsgReportList(selectedDate)
        }
    }
}
