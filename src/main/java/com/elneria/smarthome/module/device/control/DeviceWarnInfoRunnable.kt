/*
 * Sets the activity view model's anti-tamper switch to the given flag; a null view model leaves
 * the switch unchanged.
 */
package com.elneria.smarthome.module.device.control

class DeviceWarnInfoRunnable(private val enable: Boolean, private val callback: DeviceWarnInfoCallback): Runnable {
    override fun run() {
        callback.activity.viewModel?.antiTamperSwitch?.set(enable)
    }
}
