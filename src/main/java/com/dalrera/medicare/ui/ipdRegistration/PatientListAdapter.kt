/*
 * Shows patient records as RecyclerView rows, each with labelled address, age, full name, sex,
 * serial number and UHID. Tapping a row passes that row's patient to the callback given at
 * construction, which by default does nothing. Setting items hands the old and new lists to
 * autoNotify.
 */
package com.dalrera.medicare.ui.ipdRegistration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemPatientListBinding
import com.dalrera.medicare.domain.dbmodel.TblPatient
import kotlin.properties.Delegates

class PatientListAdapter(
    private val onItemClick: (TblPatient) -> Unit = {}
) : ImmutableRecyclerAdapter<TblPatient, ItemPatientListBinding>() {

    // Starts empty, so no rows show until a list is assigned. autoNotify counts two patients as
    // the same only when they are equal by ==.
    override var items: List<TblPatient>
            by Delegates.observable(listOf()) { _, oldValue, newValue ->
                autoNotify(oldValue, newValue) { old, new -> old == new}
            }

    // Passes false for attaching because the RecyclerView adds each row view itself.
    override fun getViewBinding(parent: ViewGroup): ItemPatientListBinding {
        return ItemPatientListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun onBindViewHolder(holder: VBViewHolder<ItemPatientListBinding>, position: Int) {
        // The position indexes the list currently held in items.
        val patient = items[position]
        with(holder.binding){
            tvAddress.text = "Address: ${patient.district}-${patient.address}"
            tvAge.text = "Age: ${patient.age} (${patient.ageType})"
            tvFullName.text = "${patient.fname} ${patient.mname} ${patient.lname}"
            tvSex.text = "Sex: ${patient.sex}"
            tvSr.text = "Sr. : ${patient.srNo}"
            tvUHID.text = "UHID : ${patient.UHID}"
            root.setOnClickListener {
                // The patient captured at bind time is the one the row shows, even after rows shift
                // without a rebind.
                onItemClick.invoke(patient)
            }
        }
    }

}
