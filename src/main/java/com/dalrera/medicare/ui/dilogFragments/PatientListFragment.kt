/*
 * Shows a full-screen dialog that loads the patient list through HomeViewModel and displays it in
 * a grid, returning the tapped patient to IpdRegistrationActivity. onCreate picks the column count
 * from the screen orientation. onCreateView then registers the observer and requests the list. A
 * "success" response fills the grid; any other status shows the error layout.
 */
package com.dalrera.medicare.ui.dilogFragments

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.FragmentPatientListBinding
import com.dalrera.medicare.domain.dbmodel.TblPatient
import com.dalrera.medicare.ui.HomeViewModel
import com.dalrera.medicare.ui.ipdRegistration.IpdRegistrationActivity
import com.dalrera.medicare.ui.ipdRegistration.PatientListAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class PatientListFragment : DialogFragment() {


    private val binding by lazy {
        FragmentPatientListBinding.inflate(layoutInflater)
    }

    /**
     * Supplied by Koin and scoped to this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Holds the patients from the last successful response. onCreate reads it only to decide
     * whether to apply a layout manager early.
     */
    var list: List<TblPatient>? = null
    var spanCount = 1

    private lateinit var patientListAdapter: PatientListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentOrientation = resources.configuration.orientation

        // Landscape sets spanCount to 2, giving two patients per row; otherwise one per row.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape
            spanCount = 2
            if ( list?.isNotEmpty() == true) {
                binding.rvList.layoutManager = GridLayoutManager(context, spanCount)

            }
        } else {
            // In portraite
             spanCount = 1
            if (list?.isNotEmpty() == true) {
                binding.rvList.layoutManager = GridLayoutManager(context, spanCount)

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        binding.btClose.setOnClickListener {
            dismiss()
        }

         // The observer is registered before the fetch is triggered. Each onCreateView call issues
         // a new request.
         listFromServerObserver()

         homeViewModel.getPatientList()

        return binding.root
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = Dialog(requireContext())
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.fragment_scan)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        checkNotNull(builder.window).setLayout(width, height)
        return builder
    }



    private fun listFromServerObserver(){
        // Uses the fragment, not its view, as lifecycle owner. Null emissions are ignored.
        homeViewModel.patientList.observe(this){
            it?.let {
                // Compared ignoring case, so "SUCCESS" also passes.
                if (it.status.equals("success", ignoreCase = true)) {
                    binding.clErrorMessage.visibility = View.GONE
                        patientListAdapter = PatientListAdapter  { tblPatient ->
                            (activity as IpdRegistrationActivity).patientSelected(tblPatient)
                            dismiss()
                        }

                        // The list is asserted non-null, so a success response without patients
                        // throws NullPointerException.
                        patientListAdapter.setItems(it.tblPatient!!)
                        list = it.tblPatient

                        // The layout manager is rebuilt on every successful emission with the
                        // spanCount set in onCreate.
                        binding.rvList.layoutManager = GridLayoutManager(context, spanCount)
                        binding.rvList.adapter = patientListAdapter
                    } else {
                        // The previously attached adapter, if any, stays in the RecyclerView.
                        binding.clErrorMessage.visibility = View.VISIBLE

                    }

                }
            }
        }


    companion object {
        const val TAG = "patientListDialog"
    }
}
