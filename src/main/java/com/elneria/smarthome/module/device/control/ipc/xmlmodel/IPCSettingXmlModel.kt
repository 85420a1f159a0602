/*
 * Bindable state holder with no logic of its own: each value lives in a data-binding observable,
 * so setting it notifies bound views, and each handler is a nullable var that stays null until
 * code elsewhere assigns it. Strings start empty, switches start off and the Vis/Visible flags
 * start true, so until populated the screen shows every optional row with blank text.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class IPCSettingXmlModel(application: Application) : ControlBaseXmlModel(application) {

    val ipcTempUnit = ObservableField("")

    val ipcTempHighAlarm = ObservableField("")

    val ipcTempLowAlarm = ObservableField("")

    /**
     * Range limits are held once per unit in separate fields rather than converted from one pair,
     * and each starts at 0f until written.
     */
    val ipcTempMaxValueC = ObservableFloat()

    val ipcTempMinValueC = ObservableFloat()

    val ipcTempMaxValueF = ObservableFloat()

    val ipcTempMinValueF = ObservableFloat()

    val ipcTempMaxSwitch = ObservableBoolean(false)

    val ipcTempMinSwitch = ObservableBoolean(false)

    val ipcStatusIndicator = ObservableBoolean(false)

    val ipcScreenFlip = ObservableBoolean(false)

    val ipcTimeWatermark = ObservableBoolean(false)

    val ipcIntercomWay = ObservableField("")

    /**
     * Defaults to true, so the intercom row is shown before any data arrives.
     */
    val ipcIntercomWayVisible = ObservableBoolean(true)

    val ipcStorageTotal = ObservableField("")

    val ipcStorageUsed = ObservableField("")

    val ipcStorageRemaining = ObservableField("")

    /**
     * ObservableInt with no argument starts at 0, and nothing here gives meaning to specific
     * values.
     */
    val ipcStorageStatus = ObservableInt()

    val ipcRecordSwitch = ObservableBoolean(false)

    val ipcRecordMode = ObservableField("")

    val ipcMoveAlarmSwitch = ObservableBoolean(false)

    val ipcMoveAlarmSensitivity = ObservableField("")

    val ipcMonitorAreaSwitch = ObservableBoolean(false)

    val ipcMonitorAreaVis = ObservableBoolean(true)

    val ipcMoveTracking = ObservableBoolean(false)

    val ipcMoveTrackingVis = ObservableBoolean(true)

    val ipcSoundDetect = ObservableBoolean(false)

    val ipcSoundDetectSensitivity = ObservableField("")

    val ipcCrySoundDetect = ObservableBoolean(false)

    val ipcCrySoundDetectVis = ObservableBoolean(true)

    /**
     * Starts false, unlike the other visibility flags, which start true.
     */
    val isVis4SwitchStatus = ObservableBoolean(false)

    /**
     * Handlers below are null until assigned; the OnCheckedChangeListener ones receive the
     * switch's new checked state, the OnClickListener ones only the clicked View.
     */
    var unitClick: View.OnClickListener? = null

    var highTempAlarmClick: View.OnClickListener? = null

    var lowTempAlarmClick: View.OnClickListener? = null

    var ipcStatusIndicatorClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcScreenFlipClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcTimeWatermarkClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcStorageFormatClick: View.OnClickListener? = null

    var ipcIntercomWayClick: View.OnClickListener? = null

    var ipcRecordSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcRecordSwitchTimerClick: View.OnClickListener? = null

    var ipcRecordModeClick: View.OnClickListener? = null

    var ipcMoveAlarmSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcMoveAlarmSensitivityClick: View.OnClickListener? = null

    var ipcMonitorAreaSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcMoveTrackingClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcDetectTimerClick: View.OnClickListener? = null

    var ipcSoundDetectClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcSoundDetectSensitivityClick: View.OnClickListener? = null

    var ipcCrySoundDetectClick: CompoundButton.OnCheckedChangeListener? = null

    var ipcMonitorAreaSettingClick: View.OnClickListener? = null

}
