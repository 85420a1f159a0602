/*
 * Holds observable state for a preset-setting camera layout: its size, its connection and preview
 * flags, and four preset click listeners.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class IPCPresetSettingXmlModel(application: Application) : ControlBaseXmlModel(application) {
    /**
     * Width and height start at 0 until the owning screen sets them to real values.
     */
    val cameraLayoutWidth = ObservableFloat(0f)
    val cameraLayoutHeight = ObservableFloat(0f)
    val isP2PConnect = ObservableBoolean(false)
    val isStartPreview = ObservableBoolean(false)
    var presetPoint1Click: View.OnClickListener? = null
    var presetPoint2Click: View.OnClickListener? = null
    var presetPoint3Click: View.OnClickListener? = null
    var presetPoint4Click: View.OnClickListener? = null
}
