/*
 * ViewHolder that holds one data binding and, on bind, puts the model from initXmlModel into the
 * layout and applies it at once.
 */
package com.elneria.smarthome.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmName("bindingOf") fun getBinding(): ViewDataBinding = binding
    open fun bindViewHolder(position: Int, obj: Any?) {
        binding.run {
            // 3 is the data binding variable id of the item's xml model
            setVariable(3, initXmlModel(position, obj))
            // Applies the bindings now rather than on the next frame, so a reused row does not
            // briefly show old data.
            executePendingBindings()
        }
    }

    /**
     * The payload overload does nothing unless overridden.
     */
    open fun bindViewHolder(position: Int, obj: Any?, payloads: List<Any>) {
    }

    abstract fun initXmlModel(position: Int, any: Any?): BaseXmlModel?
}
