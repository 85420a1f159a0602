/*
 * Click listener that marks the scene option as chosen, the mirror of ShowLightModeClickListener.
 */
package com.elneria.smarthome.module.device.control

import android.view.View

import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutDeviceModeSetBinding

class ShowSceneModeClickListener(private val binding: LayoutDeviceModeSetBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Setting both images means the two views behave like radio buttons: only one appears
        // checked after any click.
        binding.ivCheckLight.setImageResource(R.drawable.ic_cb_unchecked)
        binding.ivCheckScene.setImageResource(R.drawable.ic_cb_checked)
    }
}
