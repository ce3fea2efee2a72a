/*
 * Shows XrayFileList entries as clickable rows with the X-ray date, the patient name, the address,
 * and the age with gender. onBindViewHolder indexes the current items list by position, so each
 * bind reads the latest assigned list.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemXrayListBinding
import com.dalrera.medicare.domain.dbmodel.XrayFileList
import kotlin.properties.Delegates

class XRayFileListAdapter(
    private val onItemClick:(XrayFileList)->Unit={}
):ImmutableRecyclerAdapter<XrayFileList,ItemXrayListBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemXrayListBinding {
      return ItemXrayListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    // Every bind replaces the row's click listener, so a recycled row reports its new item rather
    // than the one it showed before.
    override fun onBindViewHolder(holder: VBViewHolder<ItemXrayListBinding>, position: Int) {
       val item=items[position]
        holder.binding.apply {
            tvDate.text="X-Ray Date: ${item.sampRegDateEng}"
            tvName.text=item.patientName
            tvAddress.text="Address: ${item.address}"
            // Builds text such as "42 Years (M)" from age, age type and gender in that order.
            tvAgeAndGender.text="${item.age} ${item.ageType} (${item.gender})"
            root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
    // Only assigning a new list notifies; changing a list's contents in place after assignment is
    // not reported.
    override var items: List<XrayFileList> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        autoNotify<XrayFileList>(this,oldValue,newValue, areItemsTheSame = {o, n -> o==n})
    }
}
