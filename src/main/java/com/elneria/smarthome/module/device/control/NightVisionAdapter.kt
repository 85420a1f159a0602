/*
 * Binds a single-choice list of options, each row built from a Pair of option value and display
 * text. The current choice lives in two mutable Ref holders supplied by the caller, so any other
 * holder of the same refs sees the latest pick when it reads them. Clicking a row writes that
 * row's value and text into the refs and redraws the list, which moves the check mark to the
 * clicked row.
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
import kotlin.jvm.internal.Ref

class NightVisionAdapter(val activity: DeviceSettingActivity, val selectEnum: Ref.ObjectRef<String>, val selectText: Ref.ObjectRef<String>): BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        val binding = DataBindingUtil.inflate<ItemBottomMenuBinding>(LayoutInflater.from(activity), R.layout.item_bottom_menu, parent, false)
        return object : BaseBindingViewHolder(binding) {
            override fun initXmlModel(position: Int, bean: Any?): BaseXmlModel {
                // A bean that is not a Pair leaves its row unbound, but the row still gets a
                // model.
                if (bean is Pair<*, *>) {
                    val dpValue = "${bean.first}"
                    val dpText = "${bean.second}"
                    (this.binding as ItemBottomMenuBinding).run {
                        menuTxt.text = dpText
                        // A row is checked when its value equals the stored choice; values are
                        // compared as strings, so two rows with equal values both appear checked.
                        checkbox.isChecked = dpValue == selectEnum.element
                        item.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                selectEnum.element = dpValue
                                selectText.element = dpText
                                // Rebinding every row runs the checkbox test again against the new
                                // choice, which unchecks the previously chosen row.
                                notifyDataSetChanged()
                            }
                        })
                    }
                }
                // A fresh model with no row data is returned, since the row content is set
                // directly on the binding above.
                return BaseXmlModel(activity.application)
            }
        }
    }
}
