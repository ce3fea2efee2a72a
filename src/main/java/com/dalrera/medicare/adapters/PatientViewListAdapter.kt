package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemPatientListBinding
import com.dalrera.medicare.domain.dbmodel.ViewIPDPatient
import kotlin.properties.Delegates

/**
 * Lists the patients of the OPD and IPD views; a tap on a row hands its patient to onItemClick.
 */
class PatientViewListAdapter(
    private val onItemClick: (ViewIPDPatient) -> Unit = {}
) : ImmutableRecyclerAdapter<ViewIPDPatient, ItemPatientListBinding>() {

    // Rows match only when fully equal, so an edited patient animates as a removal plus an
    // insertion.
    override var items: List<ViewIPDPatient> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getViewBinding(parent: ViewGroup): ItemPatientListBinding =
        ItemPatientListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: VBViewHolder<ItemPatientListBinding>, position: Int) {
        val patient = items[position]
        with(holder.binding) {
            // A name part the view leaves NULL, often the middle name, is left out.
            tvFullName.text = listOfNotNull(patient.fname, patient.mname, patient.lname).joinToString(" ")
            // Null fields in these templates show as the word null.
            tvAddress.text = "Address: ${patient.address}"
            tvAge.text = "Age: ${patient.age} (${patient.ageType})"
            tvSex.text = "Sex: ${patient.sex}"
            tvSr.text = "Sr. : ${patient.srNo}"
            tvUHID.text = "UHID : ${patient.UHID}"
            // Set on every bind so a recycled row hands over the patient now at its position.
            root.setOnClickListener {
                onItemClick(patient)
            }
        }
    }
}
