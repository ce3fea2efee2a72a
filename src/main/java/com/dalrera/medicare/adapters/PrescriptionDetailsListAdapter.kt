/*
 * Shows prescription detail lines as recycler rows whose look depends on each line's state. A new
 * line gets a fixed shaded background and a Delete button. A discontinued line gets a second fixed
 * background and no button. Any other line gets the layout's row background and a Discontinue
 * button. Button taps go to the callbacks passed to the constructor. Replacing items hands the old
 * and new lists to autoNotify, which compares lines by equality.
 */
package com.dalrera.medicare.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder

import com.dalrera.medicare.R
import com.dalrera.medicare.databinding.ItemPrescriptionDetailsListBinding
import com.dalrera.medicare.domain.dbmodel.TblPrescriptionDetail

import kotlin.properties.Delegates

/**
 * Both callbacks default to doing nothing, so a caller can supply only the one it needs.
 */
class PrescriptionDetailsListAdapter(
    private val onDiscontinueClick: (TblPrescriptionDetail) -> Unit = {},
    private val onDeleteClick: (TblPrescriptionDetail) -> Unit = {}
) : ImmutableRecyclerAdapter<TblPrescriptionDetail, ItemPrescriptionDetailsListBinding>() {

    // Notifies the adapter of the differences whenever the list is replaced
    override var items: List<TblPrescriptionDetail> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    override fun getViewBinding(parent: ViewGroup): ItemPrescriptionDetailsListBinding =
        ItemPrescriptionDetailsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(
        holder: VBViewHolder<ItemPrescriptionDetailsListBinding>,
        position: Int
    ) {
        val item = items[position]
        val binding = holder.binding

        // Determine row color and button visibility
        if (item.isNew) {
            // isNew is tested first, so a new line shows Delete even when its isDiscontinue is
            // also nonzero.
            binding.root.setBackgroundColor(Color.parseColor("#87F3F2F2"))
            binding.btDiscontinue.text = "Delete"
            binding.btDiscontinue.visibility = View.VISIBLE
            binding.btDiscontinue.setOnClickListener { onDeleteClick(item) }
        } else if (item.isDiscontinue != 0) {
            binding.root.setBackgroundColor(Color.parseColor("#F4C4C4"))
            binding.btDiscontinue.visibility = View.GONE
        } else {
            // Active rows get the layout's background and button label back, as a recycled view
            // may have shown another state, and report clicks through onDiscontinueClick.
            binding.root.setBackgroundResource(R.drawable.bg_row)
            binding.btDiscontinue.text = "Discontinue"
            binding.btDiscontinue.visibility = View.VISIBLE
            binding.btDiscontinue.setOnClickListener { onDiscontinueClick(item) }
        }

        // Populate data with prefixes
        binding.tvDose.text = "Dose:- ${item.dose}"
        // Each of these fields gets a label prefix, so a drug name X shows as "Drug Name:- X".
        binding.tvDrugName.text = "Drug Name:- ${item.drugName}"
        binding.tvRoute.text = "Route:- ${item.route}"
        binding.tvStart.text = "From:- ${item.start}"
        binding.tvStop.text = "To:- ${item.stop}"
        // Direction is the only field shown without a label prefix.
        binding.tvDirection.text = item.direction
    }
}
