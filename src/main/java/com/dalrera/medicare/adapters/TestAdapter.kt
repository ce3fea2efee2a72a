/*
 * Binds string items to rows inflated from the location-request layout; onBindViewHolder sets no
 * view content.
 */
package com.dalrera.medicare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidcommon.base.ImmutableRecyclerAdapter
import androidcommon.base.VBViewHolder
import com.dalrera.medicare.databinding.DilogLocationRequestBinding

class TestAdapter(
):ImmutableRecyclerAdapter<String, DilogLocationRequestBinding>() {
    override var items: List<String>
        get() = TODO("Not yet implemented")
        set(value) {}

    /**
     * The parent supplies layout parameters only; the row is not attached here, because the list
     * adds it itself.
     */
    override fun getViewBinding(parent: ViewGroup): DilogLocationRequestBinding {
      return DilogLocationRequestBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun onBindViewHolder(holder: VBViewHolder<DilogLocationRequestBinding>, position: Int) {
        holder.binding.apply {
        }
    }


}
