/*
 * Shows lab reports as tappable rows: assigning items diffs the old list against the new one and
 * notifies the RecyclerView, and a tap hands that row's report to onItemClick.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemXrayListBinding
import com.dalrera.medicare.domain.dbmodel.LabReportList
import kotlin.properties.Delegates

/**
 * Rows reuse the X-ray list layout, as UsgReportListAdapter does.
 */
class LabReportListAdapter(
    private val onItemClick: (LabReportList) -> Unit = {}
) : ImmutableRecyclerAdapter<LabReportList, ItemXrayListBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemXrayListBinding {
        return ItemXrayListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: VBViewHolder<ItemXrayListBinding>, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvDate.text = "Test Date: ${item.sampRegDateEng}"
            tvName.text = item.patientName
            tvAddress.text = "Address: ${item.address}"
            tvAgeAndGender.text = "${item.age} (${item.sex})"
            // The listener is set again on every bind, so a recycled row always reports the report
            // it now shows.
            root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }

    // areItemsTheSame uses equals, so a report whose fields changed counts as a different row:
    // DiffUtil reports a removal and an insertion rather than a change.
    override var items: List<LabReportList> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        autoNotify<LabReportList>(this, oldValue, newValue, areItemsTheSame = { o, n -> o == n })
    }
}
