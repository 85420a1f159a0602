package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.module.device.DeviceReadyBindHavcActivity
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.group.GroupDeviceSelectActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_BODY_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_BODY_SENSOR_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_BODY_SENSOR_3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_BODY_SENSOR_4
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_CURTAIN_KAIHE_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DOOR_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_DOOR_SENSOR_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_FLOORHEAT
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_FLOORHEAT_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_GAS_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_GAS_SENSOR_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_GATEWAY_SINGLE
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_NEWWIND
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_NEWWIND_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_NEWWIND_8037T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_PUSH_BUTTON
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q0
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q0_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q1_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q1_PV
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2_PV
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2_TB2009
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q2_TB2015
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3_8028T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q3_PV
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q4_PV_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_Q4_PV_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SMART_MODULE_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SMOKE_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SOCKET_2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SWITCH2
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SWITCH2_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_SWITCH3
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMPCONTROL
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_TEMP_HUMIDITY_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_WATER_IMMERSE_SENSOR
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_WIFI_IPC
import com.elneria.smarthome.utils.DeviceUtils.DEVICE_TYPE_WIFI_IPC_1
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaOta
import com.tuya.smart.sdk.bean.DeviceBean

/**
 * Settings screen for a single device. Which rows and switches appear is decided by the device's
 * productId in initXmlModel.
 */
class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(), IDevListener {
    companion object {
        const val API_NAME_DEV_WARN_QUERY = "tuya.m.linkage.rule.product.query" // 预警查询
        const val API_NAME_DEV_WARN_QUERY_VERSION = "1.0" // 版本号
        const val API_NAME_DEV_WARN_SET = "tuya.m.linkage.dev.warn.set"//预警设置
        const val API_NAME_DEV_WARN_SET_VERSION = "1.0" // 版本号
    }

    /**
     * Stays null when there is no device, because it is only created inside the device?.let block.
     */
    private var otaSdk: ITuyaOta? = null
    private var roomBean: RoomBean? = null
    /**
     * Request codes for results returning to this screen. The two values must stay distinct so the
     * results can be told apart.
     */
    val REQUEST_CODE_ROOM = 1 //房间选择的requestCode
    val REQUEST_CODE_DP_SET = 2 //DP设置的requestCode

    private var InitialStringList = ArrayList<String>()


    public override fun initIntentData() {
        super.initIntentData()
        // Set after super.initIntentData() so this title is the one left in place.
        title = getString(R.string.device_set)
    }

    /**
     * Registers every click handler and sets the visibility flags from productId. Flags set in the
     * when below are read later in this method, so the order of the blocks matters.
     */
    override fun initXmlModel() {
        getViewModel()?.setNameClick(View.OnClickListener { v ->
            doNameClick()
        })

        getViewModel()?.setRoomClick(View.OnClickListener { v ->
            doRoomClick()
        })
        getViewModel()?.setDelClick(View.OnClickListener { v ->
            doDeleteSelectClick()
        })
        getViewModel()?.setRebootClick(View.OnClickListener { v ->
            doRebootClick()
        })
        getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
            doDeviceInfoClick()
        })
        getViewModel()?.setAutoClick(View.OnClickListener { v ->
            doAutoClick()
        })
        // Default label for the backlight switch. The single gateway branch below replaces it with
        // the power indicator label, so this must run before the when.
        getViewModel()?.backSwitchText?.set(getString(R.string.backlight_set))
        // OnCheckedChangeListener fires on any change of checked state, including changes made
        // from code, not only user taps.
        getViewModel()?.setBackSwitchClick(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            doBackSwitchClick()
        })
        // deviceTypeValue is 3 only for the floor heating and programmable thermostat families and
        // 1 for most others. The single gateway, IPC and SOCKET_2 branches never set it, so it
        // keeps the view model's own value there.
        when (device?.productId) {
            DEVICE_TYPE_Q3, DEVICE_TYPE_Q3_1, DEVICE_TYPE_Q3_8028T, //q1 q2面板
            DEVICE_TYPE_Q2, DEVICE_TYPE_Q2_1, DEVICE_TYPE_Q2_TB2009, DEVICE_TYPE_Q2_TB2015, DEVICE_TYPE_SMART_MODULE_2,
            DEVICE_TYPE_Q1, DEVICE_TYPE_Q1_1, DEVICE_TYPE_Q0, DEVICE_TYPE_Q0_1, DEVICE_TYPE_SCENE_PANEL_SINGLE, DEVICE_TYPE_SWITCH3, DEVICE_TYPE_SCENE_PANEL_3, DEVICE_TYPE_SWITCH2, DEVICE_TYPE_SWITCH2_1 ->//场景面板
            {
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.hasBacklightSwitch?.set(true)
                getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
                    doDeviceInfoClick()
                })
                getViewModel()?.setAutoClick(View.OnClickListener { v ->
                    doAutoClick()
                })
                if (DEVICE_TYPE_SWITCH2 == device?.productId || DEVICE_TYPE_SWITCH2_1 == device?.productId) {
                    getViewModel()?.setEnableClick(View.OnClickListener { v ->
                        doEnableClick()
                    })
                }
                // These three products are in the panel list above but have no backlight switch.
                // This override must come after the true set at the top of the branch.
                if (DEVICE_TYPE_SMART_MODULE_2 == device?.productId || DEVICE_TYPE_Q2_TB2009 == device?.productId || DEVICE_TYPE_Q2_TB2015 == device?.productId) {
                    getViewModel()?.hasBacklightSwitch?.set(false)

                }

            }
            DEVICE_TYPE_FLOORHEAT, DEVICE_TYPE_FLOORHEAT_1, DEVICE_TYPE_FLOORHEAT_8036T -> {
                getViewModel()?.deviceTypeValue?.set(3)
                getViewModel()?.hasBacklightSwitch?.set(true)

                getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
                    doDeviceInfoClick()
                })
                getViewModel()?.setAutoClick(View.OnClickListener { v ->
                    doAutoClick()
                })
                // Floor heating limits run from 0 to 63. The last argument is 2 for the maximum, 1
                // for the minimum and 0 for calibration, the same pattern the thermostat branch
                // uses.
                getViewModel()?.setTempMaxClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.max_temp_set), FloorHeatActivity.DPID_FLOORHEAT_MAX_TEMP, 0, 63, 2)
                })
                getViewModel()?.setTempMinClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.min_temp_set), FloorHeatActivity.DPID_FLOORHEAT_MIN_TEMP, 0, 63, 1)
                })
                // Calibration uses -9 to 9 for every family that offers it.
                getViewModel()?.setTempCheckClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.check_temp), FloorHeatActivity.DPID_FLOORHEAT_CHECK_TEMP, -9, 9, 0)
                })
            }
            DEVICE_TYPE_TEMPCONTROL, DEVICE_TYPE_TEMPCONTROL_1, DEVICE_TYPE_TEMPCONTROL_8035T -> {//编程温控器
                getViewModel()?.deviceTypeValue?.set(3)
                getViewModel()?.hasBacklightSwitch?.set(true)

                getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
                    doDeviceInfoClick()
                })
                getViewModel()?.setAutoClick(View.OnClickListener { v ->
                    doAutoClick()
                })
                // Thermostat limits run from 5 to 40, narrower than floor heating's 0 to 63.
                getViewModel()?.setTempMaxClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.max_temp_set), TemperatureActivity.DPID_TEMP_MAX_TEMP, 5, 40, 2)
                })
                getViewModel()?.setTempMinClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.min_temp_set), TemperatureActivity.DPID_TEMP_MIN_TEMP, 5, 40, 1)
                })
                getViewModel()?.setTempCheckClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.check_temp), TemperatureActivity.DPID_TEMP_CHECK_TEMP, -9, 9, 0)
                })
            }
            // Sub-devices get no backlight switch. They also lose the delete button further down.
            DEVICE_TYPE_SUB_TEMPCONTROL, DEVICE_TYPE_SUB_FLOORHEAT -> {
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.hasBacklightSwitch?.set(false)

                getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
                    doDeviceInfoClick()
                })
                getViewModel()?.setAutoClick(View.OnClickListener { v ->
                    doAutoClick()
                })
            }
            DEVICE_TYPE_NEWWIND, DEVICE_TYPE_NEWWIND_1, DEVICE_TYPE_SUB_FREASHAIR -> {//新风系统
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.hasBacklightSwitch?.set(true)
            }
            DEVICE_TYPE_NEWWIND_8037T -> {
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.hasBacklightSwitch?.set(true)
                getViewModel()?.tempRangeVis?.set(true)
                // Only the 8037T fresh air unit offers calibration. Its DP id is the literal "106"
                // rather than a named constant.
                getViewModel()?.setTempCheckClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.check_temp), "106", -9, 9, 0)
                })
            }
            DEVICE_TYPE_GAS_SENSOR, DEVICE_TYPE_BODY_SENSOR, DEVICE_TYPE_PUSH_BUTTON, DEVICE_TYPE_WATER_IMMERSE_SENSOR, DEVICE_TYPE_SMOKE_SENSOR, DEVICE_TYPE_DOOR_SENSOR, DEVICE_TYPE_TEMP_HUMIDITY_SENSOR,
            DEVICE_TYPE_GAS_SENSOR_1, DEVICE_TYPE_BODY_SENSOR_1, DEVICE_TYPE_BODY_SENSOR_3, DEVICE_TYPE_BODY_SENSOR_4,DEVICE_TYPE_DOOR_SENSOR_1 -> {//传感器
                getViewModel()?.hasBacklightSwitch?.set(false)
                getViewModel()?.deviceTypeValue?.set(1)

            }
            DEVICE_TYPE_CURTAIN_KAIHE, DEVICE_TYPE_CURTAIN_KAIHE_1, DEVICE_TYPE_CURTAIN_BAIYE_2 -> {//开合帘
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.setMotoDirectClick(View.OnClickListener {
                    doMotoDirectionControl()
                })
                getViewModel()?.setMotoResetClick(View.OnClickListener {
                    doMotoFactoryReset()
                })
                // Only the BAIYE_2 curtain gets a limit setting. showLimitSet also feeds
                // devParameVis below.
                if (device?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2) {
                    getViewModel()?.showLimitSet?.set(true)
                    getViewModel()?.setMotoLimitSet(View.OnClickListener {
                        doMotoLimitSet()
                    })
                }

            }
            DEVICE_TYPE_DIMMING_LIGHT_TB2209, DEVICE_TYPE_DIMMING_LIGHT_TB2215, DEVICE_TYPE_DIMMING_LIGHT_TB2215_1, DEVICE_TYPE_DIMMING_LIGHT_TB2215_2, DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {//调光灯 TB2209
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.lightSetTimeVis?.set(true)

            }
            DEVICE_TYPE_CTLIGHT_TB2210, DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {//调色灯 TB2210
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.ctlightSetTimeVis?.set(true)
            }
            DEVICE_TYPE_Q4_PV_1, DEVICE_TYPE_Q4_PV_2, DEVICE_TYPE_Q3_PV, DEVICE_TYPE_Q2_PV, DEVICE_TYPE_Q1_PV -> {//光伏插座
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.deviceBatteryVis?.set(true)

            }
            DEVICE_TYPE_BODY_SENSOR_2 -> {//存在传感器
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.deviceSensorSetVis?.set(true)

            }
            DEVICE_TYPE_ENVIRONMENT_SENSOR -> {
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.deviceSensorEnvSetVis?.set(true)
            }
            // The gateway reuses the backlight switch row as a power indicator switch and leaves
            // deviceTypeValue untouched.
            DEVICE_TYPE_GATEWAY_SINGLE -> {
                getViewModel()?.backSwitchText?.set(getString(R.string.power_indicator))
                getViewModel()?.hasBacklightSwitch?.set(true)

            }
            DEVICE_TYPE_WIFI_IPC, DEVICE_TYPE_WIFI_IPC_1 -> {
                getViewModel()?.ipcParamsSettingVis?.set(true)
                // The reboot row is shown for WIFI_IPC only, never for WIFI_IPC_1.
                if (productId == DEVICE_TYPE_WIFI_IPC) {
                    getViewModel()?.isRebootBtnVis?.set(true)
                }

                if (productId == DEVICE_TYPE_WIFI_IPC_1) {
                    //对该版本的ipc设备，有些参数不支持设置，因此进行对应的处理，隐藏掉这些设置
                    getViewModel()?.ipcPrivacyModeVis?.set(false)
                    getViewModel()?.ipcDeviceSoundVis?.set(false)
                    getViewModel()?.ipcPresetPointVis?.set(false)
                }
            }
            // SOCKET_2 only gains the DP settings row. Everything else stays at the view model's
            // defaults.
            DEVICE_TYPE_SOCKET_2 -> {
                getViewModel()?.deviceDpSettingVis?.set(true)
            }
            else -> {
                getViewModel()?.deviceTypeValue?.set(1)

            }
        }
        // Derived from flags set in the when above, so this must stay after it. deviceTypeValue 3
        // (floor heating or thermostat) is enough to show this section.
        getViewModel()?.devParameVis1?.set(getViewModel()?.isHavBindVis?.get() == true || getViewModel()?.deviceTypeValue?.get() == 3
                || getViewModel()?.ipcParamsSettingVis?.get() == true || getViewModel()?.ctlightSetTimeVis?.get() == true || getViewModel()?.deviceDpSettingVis?.get() == true)
        // The dimming light flag lightSetTimeVis is not part of this condition, while
        // ctlightSetTimeVis is.
        getViewModel()?.devParameVis?.set(getViewModel()?.ctlightSetTimeVis?.get() == true || getViewModel()?.showLimitSet?.get() == true
                || getViewModel()?.ipcParamsSettingVis?.get() == true || getViewModel()?.deviceDpSettingVis?.get() == true)

        // Only the first two models of each HVAC family are listed. The 8036T, 8035T and 8037T
        // models never get the bind row.
        if (device?.productId == DEVICE_TYPE_TEMPCONTROL || device?.productId == DEVICE_TYPE_FLOORHEAT||device?.productId == DEVICE_TYPE_NEWWIND
            || device?.productId == DEVICE_TYPE_TEMPCONTROL_1 || device?.productId == DEVICE_TYPE_FLOORHEAT_1||device?.productId == DEVICE_TYPE_NEWWIND_1) {
            // With no parentDevId there is no lookup, deviceBean stays null, and the bind row
            // stays hidden.
            val deviceBean= device?.parentDevId?.let { TuyaHomeSdk.getDataInstance().getDeviceBean(it) }
            // The bind row appears only when the parent gateway is GATEWAY_TEST_2.
            if(deviceBean?.productId== DeviceUtils.DEVICE_TYPE_GATEWAY_TEST_2) {
                getViewModel()?.bindDeviceTypeName?.set(DeviceUtils.getDeviceDesName(this@DeviceSettingActivity, device?.productId))
                getViewModel()?.isHavBindVis?.set(true)
                getViewModel()?.setHavBindClick(View.OnClickListener {
                    if (device != null && device?.devId != null) {
                        // The devId!! depends on the null check just above. Without a devId the
                        // bind screen is not opened.
                        DeviceReadyBindHavcActivity.start(this@DeviceSettingActivity, 0, String.format(getString(R.string.device_bind), DeviceUtils.getDeviceDesName(this@DeviceSettingActivity, device?.productId)), device?.devId!!)
                    }
                })
            }
        }
        getViewModel()?.initialBrightVis?.set(DeviceUtils.isDeviceSupportInitialBright(device))
        getViewModel()?.setInitialBrightClick(View.OnClickListener {
            // The action goes ahead if either the device or its group is online. A null device
            // counts as offline.
            if (device?.isOnline != true && group?.isOnline != true) {
                CustomDialog.showAlertDialog(this@DeviceSettingActivity, getString(R.string.dialog_title_reminder), getString(R.string.dvc_offline), getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which -> }, null, null, false, false)
            } else {
                setLightInitial()
            }
        })
        getViewModel()?.deviceGroupVis?.set(DeviceUtils.isDeviceSupportGroup(device))
        getViewModel()?.setDeviceGroupClick(View.OnClickListener {
            if (device != null && device?.devId != null) {
                GroupDeviceSelectActivity.start(this@DeviceSettingActivity, device?.devId!!)
            }
        })
        getViewModel()?.icon?.set(device?.iconUrl)
        getViewModel()?.setDeviceUpdateClick(View.OnClickListener {
            // The label doubles as state. When it shows the fetch failure text, a tap retries the
            // version query instead of opening the update screen.
            if (binding.tvUpdate.text == getString(R.string.get_update_fail)) {
                //如果获取升级信息失败，则点击重新获取升级信息
                getUpdateVersion()
            } else {
                if (device != null && device?.devId != null) {
                    DeviceUpdateActivity.start(this, device?.devId!!)
                }
            }

        })
        // These listeners are separate classes that receive this activity.
        getViewModel()?.setAutoSwitchClick(DeviceSettingActivityAutoSwitchListener(this))
        getViewModel()?.setOfflineTipSwitchClick(DeviceSettingActivityOfflineTipSwitchListener(this))
        getViewModel()?.setLightSetTimeClick(View.OnClickListener {
            if (device?.isOnline != true && group?.isOnline != true) {
                CustomDialog.showAlertDialog(this@DeviceSettingActivity, getString(R.string.dialog_title_reminder), getString(R.string.dvc_offline), getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which -> }, null, null, false, false)
            } else {
                doLightTimeSetClick()
            }
        })

        getViewModel()?.setCtlightSetTimeClick(View.OnClickListener {
            if (device?.isOnline != true && group?.isOnline != true) {
                CustomDialog.showAlertDialog(this@DeviceSettingActivity, getString(R.string.dialog_title_reminder), getString(R.string.dvc_offline), getString(R.string.confirm), DialogInterface.OnClickListener { dialog, which -> }, null, null, false, false)
            } else {
                doCtLightTimeSetClick()
            }
        })


        //移动侦测到无人状态的延时
        getViewModel()?.setSensorMovementDelayTimeClick(View.OnClickListener {
            // The sensor DP ids are passed as string literals: 101, 102 and 103 for the delays,
            // 107 and 108 for wind speed and mode.
            doSensorSetting("101")

        })
        //停止侦测到无人的延时
        getViewModel()?.setSensorStopDelayTimeClick(View.OnClickListener {
            doSensorSetting("102")
        })
        //低电平延时
        getViewModel()?.setSensorDelayTimeClick(View.OnClickListener {
            doSensorSetting("103")
        })

        // Fires on every checked change of the sensor disable switch, including ones made from
        // code.
        getViewModel()?.setSensorDisableSwitchClick(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            doSensorSwitchClick()
        })


        //风速
        getViewModel()?.setSensorWindSpeedClick(View.OnClickListener {
            doSensorSetting("107")
        })

        //风速模式
        getViewModel()?.setSensorWindModeClick(View.OnClickListener {
            doSensorSetting("108")
        })

        // currentHomeId!! throws if no current home is set. Custom members keep the screen but
        // lose rename and the delete button.
        if (MemberUtil.isMemberCustom(FamilyManager.getInstance().currentHomeId!!)) {//非家庭管理者不能重命名，删除
            getViewModel()?.isCustomMember?.set(true)
            getViewModel()?.isDelButtonVisible?.set(false)
        }
        // Sub-devices never show the delete button, whatever the member role.
        if (device?.productId == DEVICE_TYPE_SUB_FREASHAIR || device?.productId == DEVICE_TYPE_SUB_FLOORHEAT || device?.productId == DEVICE_TYPE_SUB_TEMPCONTROL) {
            getViewModel()?.isDelButtonVisible?.set(false)
        }
        // All queries run only when a device is present. The light time and initial status queries
        // depend on flags set earlier in this method, so this block must stay after those
        // assignments.
        device?.let {
            getViewModel()?.isGateway?.set(Utils.isGatewayDevice(it))
            // A missing room leaves roomName null.
            roomBean = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(device?.devId)
            getViewModel()?.roomName?.set(roomBean?.name)

            // The OTA instance is created before getUpdateVersion below is called.
            otaSdk = TuyaHomeSdk.newOTAInstance(device?.meshId, device?.devId, device?.nodeId)
            //拿到当前最新的升级信息
            getUpdateVersion()
            //获取设备自动升级状态
            getAutoUpdateStatus()
            //获取离线提醒消息开关
            getDevOfflineMsg()
            //查询设备的预警信息
            checkWarnState()
            //获取灯光时间设置
            if (getViewModel()?.lightSetTimeVis?.get() == true || getViewModel()?.ctlightSetTimeVis?.get() == true)
                getLightSetTime()
            //获取设备的全开全关默认状态
            if (getViewModel()?.initialBrightVis?.get() == true)
                getInitialStatus()
            //获取设备电量信息
            getDeviceBattery()
            //获取显示传感器值
            getSensorSetting()
            getIPCSetting()
        }


        getViewModel()?.setModeTipClick(View.OnClickListener {
            //展示模式设置选择对话框
            showModeSetDialog()
        })

        //隐私模式切换
        getViewModel()?.setIpcPrivacyModeSwitchClick(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            doPrivacyModeSwitch()
        })

        //基础设置
        getViewModel()?.setIpcBasicSettingClick(View.OnClickListener {
            doIpcBasicSetting()
        })

        //夜视设置
        getViewModel()?.setIpcNightVisionClick(View.OnClickListener {
            doIpcNightVision()
        })

        //设备声音设置
        getViewModel()?.setIpcDeviceSoundClick(View.OnClickListener {
            doIpcDeviceSound()
        })

        //存储管理
        getViewModel()?.setIpcStorageClick(View.OnClickListener {
            doIpcStorageSetting()
        })

        //检测警报
        getViewModel()?.setIpcDetectAlarmClick(View.OnClickListener {
            doIpcDetectAlarmSetting()
        })

        //预设点位
        getViewModel()?.setIpcPresetPointClick(View.OnClickListener {
            doIpcPresetPoint()
        })

        // Assigned after every flag and listener is in place.
        binding.xmlmodel = getViewModel()

        Log.v("测试", "DeviceBean productId:${device?.productId}")
    }

}
