/*
 * Shows patient vital records as recycler rows, one row per record, each listing the sign, its
 * value, the date with the time in parentheses, and the user name. Assigning a new list to items
 * hands the old and new lists to autoNotify, which compares records by equality.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder

import com.dalrera.medicare.databinding.ItemVitalRecordBinding
import com.dalrera.medicare.domain.dbmodel.TblPatientVitalRecords

import kotlin.properties.Delegates

class PatientVitalRecordsListAdapter :
    ImmutableRecyclerAdapter<TblPatientVitalRecords, ItemVitalRecordBinding>() {

    // Notifies the adapter of the differences whenever the list is replaced
    override var items: List<TblPatientVitalRecords> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getViewBinding(parent: ViewGroup): ItemVitalRecordBinding =
        ItemVitalRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemVitalRecordBinding>,
        position: Int
    ) {
        val item = items[position]
        val binding = holder.binding

        binding.tvVitalSign.text = item.vitalSign
        binding.tvVitalValue.text = item.vitalValues
        // Date and time share one view, so a date D and a time T show as "D (T)".
        binding.tvDateAndTime.text = "${item.VRDateNep} (${item.VRTime})"
        binding.tvUserName.text = item.userName
    }
}
