/*
 * Holds observable state and click or touch handlers for a data-bound preview and control screen,
 * with no logic of its own. Setting an observable field updates the bound views. The listener
 * properties are plain, so the binding only sees them when it evaluates.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener
import android.view.View.OnTouchListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class IPCXmlModel(application: Application) : ControlBaseXmlModel(application) {

    /**
     * Both stay 0f until the owner sets them, so any size bound here is zero at first.
     */
    val cameraLayoutWidth = ObservableFloat(0f)
    val cameraLayoutHeight = ObservableFloat(0f)
    /**
     * Starts true, so a bound loading indicator shows before any state arrives.
     */
    val isLoadingVisible = ObservableBoolean(true)

    val isP2PConnect = ObservableBoolean(false)
    val isStartPreview = ObservableBoolean(false)
    val isFullScreenMode = ObservableBoolean(false)

    val isMute = ObservableBoolean(true)
    val isTalking = ObservableBoolean(false)
    val isVideoRecording = ObservableBoolean(false)

    /**
     * Every capability flag starts true, so its control counts as supported until the owner sets
     * it false.
     */
    val videoRecordEnable = ObservableBoolean(true)
    val isSupportSpeaker = ObservableBoolean(true)
    val isSupportPickUp = ObservableBoolean(true)
    val isSupportChangeTalkBackMode = ObservableBoolean(true)
    val isSupportPTZControl = ObservableBoolean(true)

    val ipcTempUnit = ObservableField("")
    val ipcTemp = ObservableField("")
    val ipcSignal = ObservableField("")
    val recordingTime = ObservableField("")
    val currentClarity = ObservableInt(0)
    val clarityDes = ObservableField("")
    val clarityDrawable = ObservableField<Drawable>()

    val ipcStorageStatus = ObservableInt(0)
    /**
     * Starts at 2; what each value means is set by the code that writes it.
     */
    val ipcTalkBackMode = ObservableInt(2)

    val isMenuListVisible = ObservableBoolean(true)
    val isControlPanelVisible = ObservableBoolean(false)

    val isLightOpen = ObservableBoolean(false)
    val isStarLightsOpen = ObservableBoolean(false)

    /**
     * These are plain properties, not observable fields, so assigning one after the binding has
     * read it is not announced; set them before binding.
     */
    var intercomTouch: OnTouchListener? = null
    var feedReminderClick: OnClickListener? = null
    var volumeClick: OnClickListener? = null
    var clarityClick: OnClickListener? = null
    var intercomClick: OnClickListener? = null
    var screenShotClick: OnClickListener? = null
    var videoRecordClick: OnClickListener? = null
    var albumClick: OnClickListener? = null
    var fullScreenClick: OnClickListener? = null
    var fullBackClick: OnClickListener? = null
    var controlPanelClick: OnClickListener? = null
    var reminisceClick: OnClickListener? = null
    var alarmClick: OnClickListener? = null
    var lightControlClick: OnClickListener? = null
    var starLightsClick: OnClickListener? = null
    var musicClick: OnClickListener? = null
    var tempSettingClick: OnClickListener? = null
}
