/*
 * Shows prescription records as clickable list rows, each giving the prescription date and the
 * doctor name. onBindViewHolder reads the row's entry from items by position, and assigning a new
 * list to items passes the old and new lists to autoNotify.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.ItemPrescriptionListBinding
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionMain
import kotlin.properties.Delegates

class PrescriptionListAdapter(
    private val onItemClick:(TblPrescriptionMain)->Unit={}
):ImmutableRecyclerAdapter<TblPrescriptionMain, ItemPrescriptionListBinding>() {
    override fun getViewBinding(parent: ViewGroup): ItemPrescriptionListBinding {
      return ItemPrescriptionListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    // The click listener is set again on every bind, so a recycled row reports its current item
    // rather than the one it showed before.
    override fun onBindViewHolder(holder: VBViewHolder<ItemPrescriptionListBinding>, position: Int) {
       val item=items[position]
        holder.binding.apply {
            tvDate.text="Prescription Date: ${item.pSDate}"
            tvDoctorName.text="Dr. Name: ${item.pSDrName}"
            root.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
    // The delegate fires only when a new list is assigned, and equality decides whether an old and
    // a new entry are the same item.
    override var items: List<TblPrescriptionMain> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        autoNotify<TblPrescriptionMain>(this,oldValue,newValue, areItemsTheSame = {o, n -> o==n   })
    }
}
