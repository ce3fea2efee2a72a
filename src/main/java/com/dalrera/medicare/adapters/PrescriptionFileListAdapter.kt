package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder

import com.dalrera.medicare.databinding.ItemPrescriptionListBinding
import com.dalrera.medicare.domain.dbmodel.FileList

import kotlin.properties.Delegates

/**
 * Lists prescription files. A tap on a row reports its FileList through onItemClick, which does
 * nothing by default.
 */
class PrescriptionFileListAdapter(
    private val onItemClick: (FileList) -> Unit = {}
) : ImmutableRecyclerAdapter<FileList, ItemPrescriptionListBinding>() {

    // Notifies the adapter of the differences whenever the list is replaced
    override var items: List<FileList> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getViewBinding(parent: ViewGroup): ItemPrescriptionListBinding =
        ItemPrescriptionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemPrescriptionListBinding>,
        position: Int
    ) {
        val item = items[position]
        val binding = holder.binding

        binding.tvDate.text = "Prescription Date: ${item.file_date}"
        // This label shows opd_id, not a doctor's name, despite the view's name.
        binding.tvDoctorName.text = "OPD Id: ${item.opd_id}"


        // The item is captured when the row is bound, so the tap reports the file the row shows
        // even after rows shift without a rebind.
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
