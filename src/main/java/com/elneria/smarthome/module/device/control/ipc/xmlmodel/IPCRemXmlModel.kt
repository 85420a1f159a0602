/*
 * Holds observable state for a camera playback layout: its size, its flags for full screen, sound,
 * recording and playback, its text fields, and the click listeners the owning screen assigns.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class IPCRemXmlModel(application: Application) : ControlBaseXmlModel(application) {
    val cameraLayoutWidth = ObservableFloat(0f)
    val cameraLayoutHeight = ObservableFloat(0f)
    val isP2PConnect = ObservableBoolean(false)
    val isFullScreenMode = ObservableBoolean(false)
    /**
     * The screen starts muted and paused. Both the loading indicator and the mask start visible,
     * and recording is allowed.
     */
    val isMute = ObservableBoolean(true)
    val isVideoRecording = ObservableBoolean(false)
    val videoRecordEnable = ObservableBoolean(true)
    val isPlaying = ObservableBoolean(false)
    val isPlaybackPause = ObservableBoolean(true)
    val isLoadingVis = ObservableBoolean(true)
    val isMaskVis = ObservableBoolean(true)
    /**
     * The text fields start as empty strings rather than null, so bound views show blank text
     * until they are filled.
     */
    val hintDes = ObservableField<String>("")
    val recordingTime = ObservableField<String>("")
    val date = ObservableField<String>("")
    var fullScreenClick: View.OnClickListener? = null
    var volumeClick: View.OnClickListener? = null
    var videoRecordClick: View.OnClickListener? = null
    var screenShotClick: View.OnClickListener? = null
    var fullBackClick: View.OnClickListener? = null
    var playClick: View.OnClickListener? = null
    var dateClick: View.OnClickListener? = null
}
