/*
 * After a data point command, shows the chosen option's text on the view model, but only if the
 * command succeeded.
 */
package com.elneria.smarthome.module.device.control

class NightVisionSelectCallback(private val listener: NightVisionDialogClickListener) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (!it) return
        // The text is read when the result arrives, so a pick made before the reply would be the
        // one shown.
        listener.activity.viewModel?.ipcNightVision?.set(listener.selectText.element)
    }
}
