/*
 * Click listener that marks the light option as chosen by setting the checked image on it and the
 * unchecked image on scene.
 */
package com.elneria.smarthome.module.device.control

import android.view.View

import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutDeviceModeSetBinding

class ShowLightModeClickListener(private val binding: LayoutDeviceModeSetBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both images are set on each click, so only light shows checked whatever the earlier
        // state.
        binding.ivCheckLight.setImageResource(R.drawable.ic_cb_checked)
        binding.ivCheckScene.setImageResource(R.drawable.ic_cb_unchecked)
    }
}
