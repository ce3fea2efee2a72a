/*
 * Shows UsgReportList entries as clickable rows with the patient name, the address and the age-sex
 * text, reusing the X-ray row layout. onBindViewHolder reads entries from items by position, and
 * assigning a new list to items sends the old and new lists to autoNotify.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemXrayListBinding
import com.dalrera.medicare.domain.dbmodel.UsgReportList
import kotlin.properties.Delegates

class UsgReportListAdapter(
    private val onItemClick:(UsgReportList)->Unit={}
):ImmutableRecyclerAdapter<UsgReportList,ItemXrayListBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemXrayListBinding {
      return ItemXrayListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    // A tapped row passes its own entry to onItemClick; the default callback ignores it.
    override fun onBindViewHolder(holder: VBViewHolder<ItemXrayListBinding>, position: Int) {
       val item=items[position]
        holder.binding.apply {
            tvDate.text="Test Date: "
            tvName.text=item.patientName
            tvAddress.text="Address: ${item.address}"
            tvAgeAndGender.text="${item.ageSex} "
            root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
    // Equality decides whether an old and a new entry count as the same item.
    override var items: List<UsgReportList> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        autoNotify<UsgReportList>(this,oldValue,newValue, areItemsTheSame = {o, n -> o==n})
    }
}
