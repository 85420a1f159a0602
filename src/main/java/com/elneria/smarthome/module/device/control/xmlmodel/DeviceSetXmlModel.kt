/*
 * Holds the display state and click handlers that a device settings screen binds to through
 * Android data binding. The observable fields carry text values and visibility flags, and calling
 * set() on one notifies the views bound to it. The listener fields start null and are filled in by
 * the hosting screen, either directly or through the matching set...Click functions at the end.
 * Values flow from the host into these fields and out to the layout, and user taps flow back
 * through whichever listener the host stored. No field is derived from another, so the host must
 * set each flag to match the device.
 */
package com.elneria.smarthome.module.device.control.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

/**
 * Passes the Application to BaseXmlModel and adds no logic beyond storing values, so the rules
 * about which rows appear for which device live in the code that sets these fields.
 */
class DeviceSetXmlModel(application: Application) : BaseXmlModel(application) {
    /**
     * Bindings read from the field instance, so update values with set(). Assigning a new
     * ObservableField to the var swaps the instance without calling set() on either object.
     */
    var name = ObservableField<String?>("")
    /**
     * Typed Any?, so the binding side decides how to render whatever icon value is stored. It
     * starts with no value, while the string fields start empty.
     */
    var icon = ObservableField<Any?>()
    var roomName = ObservableField<String?>("")
    var hasBacklightSwitch = ObservableBoolean(false)
    var backSwitchText = ObservableField<String?>("")
    /**
     * Unlike the other flags, this is an ObservableField<Boolean> inferred from its false initial
     * value. Its get() therefore returns a nullable Boolean rather than a primitive, and as a val
     * only set() can change it.
     */
    val backSwitchChecked = ObservableField(false)
    /**
     * Stays 0 until the host stores the device type value.
     */
    var deviceTypeValue = ObservableInt(0)
    var isHavBindVis = ObservableBoolean(false)
    var tempMaxValue = ObservableField<String?>("")
    var tempMinValue = ObservableField<String?>("")
    var tempCheckValue = ObservableField<String?>("")
    /**
     * Starts true, while most flags in this model start false.
     */
    var motoDirect = ObservableBoolean(true)
    var showLimitSet = ObservableBoolean(false)
    var isGateway = ObservableBoolean(false)
    var hasNewVersion = ObservableBoolean(false)
    /**
     * Starts on, like offlineTipVis, isDelButtonVisible and antiTamperSwitch. A host that never
     * touches these shows them as on or visible, while the rest default to off or hidden.
     */
    var autoSwitchOn = ObservableBoolean(true)
    var offlineTipSwitchOn = ObservableBoolean(false)
    var offlineTipVis = ObservableBoolean(true)
    var modeTipVis = ObservableBoolean(false)
    var isCustomMember = ObservableBoolean(false)
    var isDelButtonVisible = ObservableBoolean(true)
    var isRebootBtnVis = ObservableBoolean(false)
    var deviceWarnStateVisible = ObservableBoolean(false)
    var antiTamperSwitch = ObservableBoolean(true) //防拆开关
    var hasRssi = ObservableBoolean(false) //是否显示WIFI信号
    /**
     * Declared as ObservableField<String> without a nullable type argument, so in Kotlin it is
     * non-null, unlike the String? fields above.
     */
    var rssi = ObservableField<String>("")

    //灯类设备
    var lightSetTime = ObservableField<String>("")
    /**
     * Defaults to hidden, so the delay row appears only after the host sets this true for a light
     * device.
     */
    var lightSetTimeVis = ObservableBoolean(false) //灯开启延时关闭的段时间设置
    var deviceBatteryVis = ObservableBoolean(false)
    var deviceBattery = ObservableField<String>("")

    //传感器设置
    var deviceSensorSetVis =
        ObservableBoolean(false)
    var sensorMovementDelayTime =
        ObservableField<String>("") //传感器移动检测延迟时间
    var sensorStopDelayTime =
        ObservableField<String>("") //传感器静止检测延迟时间
    var sensorDelayTime =
        ObservableField<String>("") //传感器延迟时间
    /**
     * A switch state that pairs with sensorDisableSwitchClick, which receives the new checked
     * value when the user toggles it.
     */
    var sensorDisableSwitch = ObservableBoolean(false) //传感器屏蔽开关

    //传感器环境设置
    var deviceSensorEnvSetVis =
        ObservableBoolean(false)
    var sensorWindSpeed =
        ObservableField<String>("") //风速调节
    var sensorWindMode =
        ObservableField<String>("") //风模式调节

    //设备编组
    var deviceGroupVis = ObservableBoolean(false)

    //涂鸦灯
    var initialBrightStatus: ObservableField<String?> = ObservableField("")
    /**
     * Pairs with initialBrightStatus for its text and initialBrightClick for taps.
     */
    var initialBrightVis = ObservableBoolean(false)

    //插座参数信息
    var devParameVis = ObservableBoolean(false) //总控制面板是否显示 插座整体的能量统计
    /**
     * A second flag, separate from devParameVis, so the two socket panels can be shown
     * independently.
     */
    var devParameVis1 = ObservableBoolean(false) //是否显示ADE 电流 功率

    /**
     * Separate from lightSetTimeVis and paired with ctlightSetTimeClick rather than
     * lightSetTimeClick.
     */
    var ctlightSetTimeVis = ObservableBoolean(false) //灯开启延时关闭的段时间设置

    //温度监控范围值设置
    var tempRangeVis = ObservableBoolean(false)

    //绑定设备到遥控器 以及绑定设备的名称
    var bindDeviceTypeName: ObservableField<String> = ObservableField("")

    //单火零光模式
    var lightTypeStatus: ObservableField<String> = ObservableField("")

    // NVR 的 参数设置
    var ipcParamsSettingVis = ObservableBoolean(false)

    // IPC 隐私模式
    val ipcPrivacyModeVis = ObservableBoolean(true)
    /**
     * Holds the switch state only; changes from the user arrive through ipcPrivacyModeSwitchClick.
     */
    var ipcPrivacyModeSwitch = ObservableBoolean(false)

    // 夜视模式
    var ipcNightVision: ObservableField<String> = ObservableField("")

    // IPC 设备音
    val ipcDeviceSoundVis = ObservableBoolean(true)
    /**
     * A val, so the instance is fixed and only its text changes, through set().
     */
    val ipcDeviceSound: ObservableField<String> = ObservableField("")

    // IPC 存储
    val ipcStorageVis = ObservableBoolean(true)

    // IPC 检测报警
    val ipcDetectAlarmVis = ObservableBoolean(true)

    // IPC 预置点
    val ipcPresetPointVis = ObservableBoolean(true)

    /**
     * Starts false, unlike the IPC visibility vals above, which start true so their rows show
     * until the host calls set(false). ipcParamsSettingVis is the other flag in that section that
     * starts false.
     */
    val deviceDpSettingVis = ObservableBoolean(false)

    /**
     * Checked-change listeners receive the button and its new checked state, so a switch handler
     * gets the toggled value directly instead of reading the bound flag. Each starts null until
     * the host assigns it.
     */
    var antiTamperSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    var autoSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    var offlineTipSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    var backSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Click listeners from here down receive only the tapped View. Each stays null until the host
     * assigns one.
     */
    var initialBrightClick: View.OnClickListener? = null

    //设置名字
    var nameClick: View.OnClickListener? = null

    //设置房间
    var roomClick: View.OnClickListener? = null

    //设置图标
    var iconClick: View.OnClickListener? = null

    /**
     * Pairs with isHavBindVis and bindDeviceTypeName for the bound-device row.
     */
    var havBindClick: View.OnClickListener? = null

    //开启
    var enableClick: View.OnClickListener? = null

    //删除
    var delClick: View.OnClickListener? = null

    //自动返回按钮
    var autoClick: View.OnClickListener? = null

    //插座最高温度设置
    var tempMaxClick: View.OnClickListener? = null

    //插座最低温度设置
    var tempMinClick: View.OnClickListener? = null

    //插座温度校准
    var tempCheckClick: View.OnClickListener? = null

    //窗帘翻转
    var motoDirectClick: View.OnClickListener? = null

    //窗帘上下限位设置
    var motoLimitSet: View.OnClickListener? = null

    //窗帘百分比校准
    var motoResetClick: View.OnClickListener? = null

    //灯类设备开启定时关闭的时间
    var lightSetTimeClick: View.OnClickListener? = null

    //重启和查版本按钮
    var rebootClick: View.OnClickListener? = null

    /**
     * Pairs with hasNewVersion, which flags whether an update is available.
     */
    var deviceUpdateClick: View.OnClickListener? = null

    /**
     * Pairs with modeTipVis, which starts hidden.
     */
    var modeTipClick: View.OnClickListener? = null

    //传感器监测延迟的点击
    var sensorMovementDelayTimeClick: View.OnClickListener? = null

    //传感器静止检测延迟时间
    var sensorStopDelayTimeClick: View.OnClickListener? = null

    //传感器延迟时间
    var sensorDelayTimeClick: View.OnClickListener? = null

    //传感器屏蔽开关
    var sensorDisableSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    // 传感器风速设置
    var sensorWindSpeedClick: View.OnClickListener? = null

    //传感器风模式设置
    var sensorWindModeClick: View.OnClickListener? = null

    //设备编组点击
    var deviceGroupClick: View.OnClickListener? = null

    //涂鸦灯 开灯时间设置
    var ctlightSetTimeClick: View.OnClickListener? = null

    //单火零光模式
    var lightTypeClick: View.OnClickListener? = null

    // IPC 基础设置
    var ipcBasicSettingClick: View.OnClickListener? = null

    // IPC 隐私模式
    var ipcPrivacyModeSwitchClick: CompoundButton.OnCheckedChangeListener? = null

    // IPC 设备音
    var ipcDeviceSoundClick: View.OnClickListener? = null

    // IPC 存储
    var ipcStorageClick: View.OnClickListener? = null

    // IPC 夜视模式
    var ipcNightVisionClick: View.OnClickListener? = null

    // IPC 检测报警
    var ipcDetectAlarmClick: View.OnClickListener? = null

    // IPC 预置点
    var ipcPresetPointClick: View.OnClickListener? = null

    // 设备信息
    var deviceInfoClick: View.OnClickListener? = null

    @JvmName("antiTamperSwitchClickOf") fun setAntiTamperSwitchClick(listener: CompoundButton.OnCheckedChangeListener?) { antiTamperSwitchClick = listener }
    @JvmName("autoSwitchClickOf") fun setAutoSwitchClick(listener: CompoundButton.OnCheckedChangeListener?) { autoSwitchClick = listener }
    @JvmName("offlineTipSwitchClickOf") fun setOfflineTipSwitchClick(listener: CompoundButton.OnCheckedChangeListener?) { offlineTipSwitchClick = listener }
    @JvmName("backSwitchClickOf") fun setBackSwitchClick(listener: CompoundButton.OnCheckedChangeListener?) { backSwitchClick = listener }
    @JvmName("initialBrightClickOf") fun setInitialBrightClick(listener: View.OnClickListener?) { initialBrightClick = listener }
    @JvmName("nameClickOf") fun setNameClick(listener: View.OnClickListener?) { nameClick = listener }
    @JvmName("roomClickOf") fun setRoomClick(listener: View.OnClickListener?) { roomClick = listener }
    @JvmName("havBindClickOf") fun setHavBindClick(listener: View.OnClickListener?) { havBindClick = listener }
    @JvmName("enableClickOf") fun setEnableClick(listener: View.OnClickListener?) { enableClick = listener }
    @JvmName("delClickOf") fun setDelClick(listener: View.OnClickListener?) { delClick = listener }
    @JvmName("autoClickOf") fun setAutoClick(listener: View.OnClickListener?) { autoClick = listener }
    @JvmName("tempMaxClickOf") fun setTempMaxClick(listener: View.OnClickListener?) { tempMaxClick = listener }
    @JvmName("tempMinClickOf") fun setTempMinClick(listener: View.OnClickListener?) { tempMinClick = listener }
    @JvmName("tempCheckClickOf") fun setTempCheckClick(listener: View.OnClickListener?) { tempCheckClick = listener }
    @JvmName("motoDirectClickOf") fun setMotoDirectClick(listener: View.OnClickListener?) { motoDirectClick = listener }
    /**
     * The property has no Click suffix, so its renamed JVM name is motoLimitSetOf.
     */
    @JvmName("motoLimitSetOf") fun setMotoLimitSet(listener: View.OnClickListener?) { motoLimitSet = listener }
    @JvmName("motoResetClickOf") fun setMotoResetClick(listener: View.OnClickListener?) { motoResetClick = listener }
    @JvmName("lightSetTimeClickOf") fun setLightSetTimeClick(listener: View.OnClickListener?) { lightSetTimeClick = listener }
    @JvmName("rebootClickOf") fun setRebootClick(listener: View.OnClickListener?) { rebootClick = listener }
    @JvmName("deviceUpdateClickOf") fun setDeviceUpdateClick(listener: View.OnClickListener?) { deviceUpdateClick = listener }
    @JvmName("modeTipClickOf") fun setModeTipClick(listener: View.OnClickListener?) { modeTipClick = listener }
    @JvmName("sensorMovementDelayTimeClickOf") fun setSensorMovementDelayTimeClick(listener: View.OnClickListener?) { sensorMovementDelayTimeClick = listener }
    @JvmName("sensorStopDelayTimeClickOf") fun setSensorStopDelayTimeClick(listener: View.OnClickListener?) { sensorStopDelayTimeClick = listener }
    @JvmName("sensorDelayTimeClickOf") fun setSensorDelayTimeClick(listener: View.OnClickListener?) { sensorDelayTimeClick = listener }
    /**
     * Stores a checked-change listener, matching the CompoundButton type of
     * sensorDisableSwitchClick.
     */
    @JvmName("sensorDisableSwitchClickOf") fun setSensorDisableSwitchClick(listener: CompoundButton.OnCheckedChangeListener?) { sensorDisableSwitchClick = listener }
    @JvmName("sensorWindSpeedClickOf") fun setSensorWindSpeedClick(listener: View.OnClickListener?) { sensorWindSpeedClick = listener }
    @JvmName("sensorWindModeClickOf") fun setSensorWindModeClick(listener: View.OnClickListener?) { sensorWindModeClick = listener }
    @JvmName("deviceGroupClickOf") fun setDeviceGroupClick(listener: View.OnClickListener?) { deviceGroupClick = listener }
    @JvmName("ctlightSetTimeClickOf") fun setCtlightSetTimeClick(listener: View.OnClickListener?) { ctlightSetTimeClick = listener }
    @JvmName("ipcBasicSettingClickOf") fun setIpcBasicSettingClick(listener: View.OnClickListener?) { ipcBasicSettingClick = listener }
    /**
     * Stores a checked-change listener for the privacy switch. The switch's visibility is governed
     * separately by ipcPrivacyModeVis.
     */
    @JvmName("ipcPrivacyModeSwitchClickOf") fun setIpcPrivacyModeSwitchClick(listener: CompoundButton.OnCheckedChangeListener?) { ipcPrivacyModeSwitchClick = listener }
    @JvmName("ipcDeviceSoundClickOf") fun setIpcDeviceSoundClick(listener: View.OnClickListener?) { ipcDeviceSoundClick = listener }
    @JvmName("ipcStorageClickOf") fun setIpcStorageClick(listener: View.OnClickListener?) { ipcStorageClick = listener }
    @JvmName("ipcNightVisionClickOf") fun setIpcNightVisionClick(listener: View.OnClickListener?) { ipcNightVisionClick = listener }
    @JvmName("ipcDetectAlarmClickOf") fun setIpcDetectAlarmClick(listener: View.OnClickListener?) { ipcDetectAlarmClick = listener }
    @JvmName("ipcPresetPointClickOf") fun setIpcPresetPointClick(listener: View.OnClickListener?) { ipcPresetPointClick = listener }
    /**
     * This is the last setter in the pattern. A new listener property follows it by adding both
     * the var and a renamed set...Click function here.
     */
    @JvmName("deviceInfoClickOf") fun setDeviceInfoClick(listener: View.OnClickListener?) { deviceInfoClick = listener }
}
