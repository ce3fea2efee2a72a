/*
 * Binds a list of patient medication entries to rows. Assigning items diffs the old list against
 * the new one, so only rows that differ are redrawn. Rows have no click handling.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemPatientMedicationBinding
import com.dalrera.medicare.domain.dbmodel.TblPatientMedication
import kotlin.properties.Delegates

/**
 * Shows the medication given to a patient, one entry a row, with the Nepali date it was given.
 */
class PatientMedicationListAdapter :
    ImmutableRecyclerAdapter<TblPatientMedication, ItemPatientMedicationBinding>() {

    /**
     * Identity is full equality, so an edited entry is removed and reinserted rather than updated
     * in place; an empty list clears every row.
     */
    override var items: List<TblPatientMedication> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getViewBinding(parent: ViewGroup): ItemPatientMedicationBinding =
        ItemPatientMedicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(holder: VBViewHolder<ItemPatientMedicationBinding>, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvMedication.text = item.medication
            // dateNep is shown as it is stored, with no conversion or formatting.
            tvDate.text = item.dateNep
            tvTime.text = item.time
            tvUserName.text = item.userName
        }
    }
}
