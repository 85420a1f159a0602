/*
 * Builds rows for the device settings list: every row, whatever its viewType, inflates
 * item_dev_set_dp, and each bind hands position, item data and the holder's binding to the
 * activity's initItemXmlModel.
 */
package com.elneria.smarthome.module.device.control

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel

class CustomItemAdapter(
    private val activity: DeviceSettingActivity
) : BaseAdapter() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from parent without
        // adding the view to it here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(activity),
            R.layout.item_dev_set_dp,
            parent,
            false
        )
        return object : BaseBindingViewHolder(binding) {
            override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                return activity.initItemXmlModel(position, data, this.binding)
            }
        }

    }
}
