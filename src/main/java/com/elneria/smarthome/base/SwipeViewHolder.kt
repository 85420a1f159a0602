/*
 * Row holder built on a data binding. bindViewHolder gets a model from the matching initXmlModel
 * overload, sets it as binding variable 3, and runs pending bindings at once so the row shows the
 * new data straight away. SwipeAdapter calls the position-taking pair.
 */
package com.elneria.smarthome.base

import androidx.databinding.ViewDataBinding
import com.libra.superrecyclerview.swipe.BaseSwipeAdapter

abstract class SwipeViewHolder(val binding: ViewDataBinding) : BaseSwipeAdapter.BaseSwipeableViewHolder(binding.root) {

    open fun initXmlModel(obj: Any?): BaseXmlModel? {
        return null
    }

    open fun bindViewHolder(position: Int, obj: Any?) {
        binding.setVariable(3, initXmlModel(position, obj))
        binding.executePendingBindings()
    }

    open fun initXmlModel(position: Int, obj: Any?): BaseXmlModel?{
        return null
    }

    open fun bindViewHolder(obj: Any?) {
        binding.setVariable(3, initXmlModel(obj))
        binding.executePendingBindings()
    }

}
