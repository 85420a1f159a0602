/*
 * Bottom-menu adapter that lists the enum values of one data point. Each row shows the
 * device-specific text for its value and a checkbox that marks the current choice. The choice
 * lives in a shared Ref.ObjectRef, so SensorMenuConfirmListener, built with the same reference,
 * reads it on confirm.
 */
package com.elneria.smarthome.module.device.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ItemBottomMenuBinding
import com.elneria.smarthome.utils.Utils
import kotlin.jvm.internal.Ref

class SensorMenuAdapter(
    private val selectEnum: Ref.ObjectRef<String?>,
    private val activity: DeviceSettingActivity,
    private val dpId: String
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding: ItemBottomMenuBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_bottom_menu, parent, false)
        return object : BaseBindingViewHolder(binding) {

            override fun initXmlModel(position: Int, model: Any?): BaseXmlModel {
                // Models that are not strings leave the row's views as they were bound before.
                if (model is String) {
                    val text = model
                    binding.menuTxt.text = Utils.getEnumDpText4Device(activity, activity.device, dpId, text)
                    binding.checkbox.isChecked = selectEnum.element.equals(text)
                    binding.item.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            selectEnum.element = text
                            // Every row is redrawn, so the checkbox is re-evaluated against the
                            // new choice and only the tapped row stays checked.
                            notifyDataSetChanged()
                        }
                    })
                }
                // A new BaseXmlModel is returned for each row, whatever the model.
                return BaseXmlModel(activity.application)
            }

        }
    }

}
