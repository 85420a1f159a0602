/*
 * Swipe list adapter for the scene settings screen. It asks the activity for the item layout and
 * for each row's binding model, so row content is decided in SceneSettingActivity.
 */
package com.elneria.smarthome.module.scene

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.SwipeAdapter
import com.elneria.smarthome.base.SwipeViewHolder

class SceneSwipeAdapter(val activity: SceneSettingActivity) : SwipeAdapter() {

    /**
     * 如果有异形布局，需要override
     */
    override fun getItemViewType(position: Int): Int {
        // Positions 0 through conditionList.size inclusive are type 1, which takes in the task
        // title row placed after the conditions. Example: with 2 conditions, rows 0–2 are type 1
        // and row 3 onward is type 0.
        if (position <= activity.conditionList.size) {
            return 1
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), activity.getItemLayoutID(), parent, false)
        val holder = object : SwipeViewHolder(binding) {
            override fun initXmlModel(position: Int, obj: Any?): BaseXmlModel {
                return activity.initItemXmlModel(position, obj, this, binding)
            }
        }
        return holder
    }

}
