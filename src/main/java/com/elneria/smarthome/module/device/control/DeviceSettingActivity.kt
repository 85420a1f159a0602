/*
 * Shows and edits the settings of one smart-home device: name, room, deletion or reset, backlight,
 * temperature limits, light fade times, sensor parameters, camera options, firmware upgrade state,
 * offline alerts and warning rules. initXmlModel picks the visible rows from the device's
 * productId, wires the click handlers into DeviceSetXmlModel, then starts the reads that fill it.
 * refreshViewsByDp later copies data-point reports into the same observable fields. Writes go out
 * as data-point commands through dpControl(getDpJSON(...)) or as SDK and named API requests,
 * usually after a bottom dialog built on LayoutRangeValueXmlModel collects the value, and the OTA
 * instance created in initXmlModel is shared by the upgrade methods.
 */
package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.app.App
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.databinding.LayoutDeleteOrResetBinding
import com.elneria.smarthome.databinding.LayoutDeviceModeSetBinding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting1Binding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting2Binding
import com.elneria.smarthome.event.DeviceDeleteEvent
import com.elneria.smarthome.module.device.DeviceDpValueSelectActivity
import com.elneria.smarthome.module.device.DeviceReadyBindHavcActivity
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.ipc.IPCBasicSettingActivity
import com.elneria.smarthome.module.device.control.ipc.IPCDetectSettingActivity
import com.elneria.smarthome.module.device.control.ipc.IPCPresetSettingActivity
import com.elneria.smarthome.module.device.control.ipc.IPCStorageSettingActivity
import com.elneria.smarthome.module.device.control.moto.ActivityMotoCurtain
import com.elneria.smarthome.module.device.control.moto.limit.ActivityVenetianLimitSet
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.control.xmlmodel.ItemDeviceSetDpXmlModel
import com.elneria.smarthome.module.device.group.GroupDeviceSelectActivity
import com.elneria.smarthome.module.device.scene.DeviceSmartActivity
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.module.room.RoomSelectActivity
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
import com.elneria.smarthome.utils.ViewUtils
import com.elneria.smarthome.utils.dp2px
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.android.device.bean.EnumSchemaBean
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaOta
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.OTAErrorMessageBean
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Bound to DeviceSetXmlModel for its observable fields and to ActivityDeviceSetBinding for the
 * layout that getLayoutID names, R.layout.activity_device_set.
 */
class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(), IDevListener {
    companion object {
        /**
         * Names and versions of the cloud APIs that query and set device warning rules;
         * doDevWarnInfo and doDevWarnSet pass the same strings as literals rather than these
         * constants, so editing a value here alone does not change those requests.
         */
        const val API_NAME_DEV_WARN_QUERY = "tuya.m.linkage.rule.product.query" // 预警查询
        const val API_NAME_DEV_WARN_QUERY_VERSION = "1.0" // 版本号
        const val API_NAME_DEV_WARN_SET = "tuya.m.linkage.dev.warn.set"//预警设置
        const val API_NAME_DEV_WARN_SET_VERSION = "1.0" // 版本号

        /**
         * Launches the settings page for a device id, and starts nothing when activity is null.
         * The id travels under the extra key "object" and the group flag under "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            // Each pair is an extra key and its value; the loop below copies them into the intent
            // by type.
            val params = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, DeviceSettingActivity::class.java)
                // Copy each parameter into the intent extras by its runtime type
                for (param in params) {
                    // A value whose type matches no branch below, including null, is skipped, so
                    // that key is left out of the intent instead of being stored as null.
                    when (val value = param.second) {
                        is String -> intent.putExtra(param.first, value)
                        is Int -> intent.putExtra(param.first, value)
                        is Long -> intent.putExtra(param.first, value)
                        is Double -> intent.putExtra(param.first, value)
                        is Float -> intent.putExtra(param.first, value)
                        is Boolean -> intent.putExtra(param.first, value)
                        is Serializable -> intent.putExtra(param.first, value)
                        is Parcelable -> intent.putExtra(param.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Created in initXmlModel only when a device is present; every OTA call goes through a safe
     * call, so with no device the upgrade reads and the auto-upgrade switch do nothing.
     */
    var otaSdk: ITuyaOta? = null
    /**
     * Room that currently holds the device: loaded in initXmlModel, read again after a successful
     * move in onActivityResult, and its id preselects the entry in RoomSelectActivity.
     */
    private var roomBean: RoomBean? = null
    /**
     * Request code for RoomSelectActivity; onActivityResult matches it to move the device into the
     * chosen room.
     */
    val REQUEST_CODE_ROOM = 1 //房间选择的requestCode
    /**
     * Request code passed to DeviceDpValueSelectActivity from the socket dp rows; onActivityResult
     * has no branch of its own for it.
     */
    val REQUEST_CODE_DP_SET = 2 //DP设置的requestCode


    /**
     * Sets the toolbar title after the base class has handled the intent.
     */
    public override fun initIntentData() {
        super.initIntentData()
        title = getString(R.string.device_set)
    }

    /**
     * Wires the page in a fixed order: common click handlers, then a productId switch that sets
     * the row flags, then flags derived from them, then the initial queries that test those same
     * flags. Moving the queries above the switch would make the light-time and initial-brightness
     * reads see unset flags and skip.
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
        // Default label for the backlight switch; the gateway branch below relabels it as the
        // power indicator.
        getViewModel()?.backSwitchText?.set(getString(R.string.backlight_set))
        // Fires on every checked change; doBackSwitchClick picks the backlight dp by productId and
        // sends the inverse of the last reported state.
        getViewModel()?.setBackSwitchClick(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            doBackSwitchClick()
        })
        // deviceTypeValue 1 marks a plain device and 3 a thermostat-style device with maximum,
        // minimum and calibration rows. A null device or an unlisted productId lands in else and
        // gets 1, while the gateway, camera and socket branches leave it unset.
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
                // Only the two-way switch models get the key-enable row handler.
                if (DEVICE_TYPE_SWITCH2 == device?.productId || DEVICE_TYPE_SWITCH2_1 == device?.productId) {
                    getViewModel()?.setEnableClick(View.OnClickListener { v ->
                        doEnableClick()
                    })
                }
                // These three models share the panel branch but have no backlight, so the flag set
                // true above is turned back off.
                if (DEVICE_TYPE_SMART_MODULE_2 == device?.productId || DEVICE_TYPE_Q2_TB2009 == device?.productId || DEVICE_TYPE_Q2_TB2015 == device?.productId) {
                    getViewModel()?.hasBacklightSwitch?.set(false)

                }

            }
            // Floor heating uses 0 to 63 as fallback bounds and -9 to 9 for calibration. The last
            // argument tells doTempSetClick which cross-check to run: 2 for the maximum, 1 for the
            // minimum and 0 for none. Schema min and max, when present, replace these fallbacks.
            DEVICE_TYPE_FLOORHEAT, DEVICE_TYPE_FLOORHEAT_1, DEVICE_TYPE_FLOORHEAT_8036T -> {
                getViewModel()?.deviceTypeValue?.set(3)
                getViewModel()?.hasBacklightSwitch?.set(true)

                getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
                    doDeviceInfoClick()
                })
                getViewModel()?.setAutoClick(View.OnClickListener { v ->
                    doAutoClick()
                })
                getViewModel()?.setTempMaxClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.max_temp_set), FloorHeatActivity.DPID_FLOORHEAT_MAX_TEMP, 0, 63, 2)
                })
                getViewModel()?.setTempMinClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.min_temp_set), FloorHeatActivity.DPID_FLOORHEAT_MIN_TEMP, 0, 63, 1)
                })
                getViewModel()?.setTempCheckClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.check_temp), FloorHeatActivity.DPID_FLOORHEAT_CHECK_TEMP, -9, 9, 0)
                })
            }
            // Programmable thermostats get the same three rows with fallback bounds 5 to 40 and
            // the TemperatureActivity dp ids.
            DEVICE_TYPE_TEMPCONTROL, DEVICE_TYPE_TEMPCONTROL_1, DEVICE_TYPE_TEMPCONTROL_8035T -> {//编程温控器
                getViewModel()?.deviceTypeValue?.set(3)
                getViewModel()?.hasBacklightSwitch?.set(true)

                getViewModel()?.setDeviceInfoClick(View.OnClickListener { v ->
                    doDeviceInfoClick()
                })
                getViewModel()?.setAutoClick(View.OnClickListener { v ->
                    doAutoClick()
                })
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
            // Sub-devices of the thermostat and floor heating types get the info and automation
            // rows but no backlight.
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
            // Only this fresh-air model shows the temperature range row; its calibration uses dp
            // "106", the same dp refreshViewsByDp reads into tempCheckValue for the fresh-air
            // group.
            DEVICE_TYPE_NEWWIND_8037T -> {
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.hasBacklightSwitch?.set(true)
                getViewModel()?.tempRangeVis?.set(true)
                getViewModel()?.setTempCheckClick(View.OnClickListener { v ->
                    doTempSetClick(getString(R.string.check_temp), "106", -9, 9, 0)
                })
            }
            // Sensors have no backlight; of these, only the door and smoke sensors get a warning
            // switch, which checkWarnState wires later.
            DEVICE_TYPE_GAS_SENSOR, DEVICE_TYPE_BODY_SENSOR, DEVICE_TYPE_PUSH_BUTTON, DEVICE_TYPE_WATER_IMMERSE_SENSOR, DEVICE_TYPE_SMOKE_SENSOR, DEVICE_TYPE_DOOR_SENSOR, DEVICE_TYPE_TEMP_HUMIDITY_SENSOR,
            DEVICE_TYPE_GAS_SENSOR_1, DEVICE_TYPE_BODY_SENSOR_1, DEVICE_TYPE_BODY_SENSOR_3, DEVICE_TYPE_BODY_SENSOR_4,DEVICE_TYPE_DOOR_SENSOR_1 -> {//传感器
                getViewModel()?.hasBacklightSwitch?.set(false)
                getViewModel()?.deviceTypeValue?.set(1)

            }
            // Curtain motors get direction and factory-reset rows; only
            // DEVICE_TYPE_CURTAIN_BAIYE_2 also shows the limit-position row, which in turn makes
            // devParameVis true below.
            DEVICE_TYPE_CURTAIN_KAIHE, DEVICE_TYPE_CURTAIN_KAIHE_1, DEVICE_TYPE_CURTAIN_BAIYE_2 -> {//开合帘
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.setMotoDirectClick(View.OnClickListener {
                    doMotoDirectionControl()
                })
                getViewModel()?.setMotoResetClick(View.OnClickListener {
                    doMotoFactoryReset()
                })
                if (device?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2) {
                    getViewModel()?.showLimitSet?.set(true)
                    getViewModel()?.setMotoLimitSet(View.OnClickListener {
                        doMotoLimitSet()
                    })
                }

            }
            // These dimmers keep the fade time in whole seconds and are edited through
            // doLightTimeSetClick.
            DEVICE_TYPE_DIMMING_LIGHT_TB2209, DEVICE_TYPE_DIMMING_LIGHT_TB2215, DEVICE_TYPE_DIMMING_LIGHT_TB2215_1, DEVICE_TYPE_DIMMING_LIGHT_TB2215_2, DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {//调光灯 TB2209
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.lightSetTimeVis?.set(true)

            }
            // These lights keep the fade time in tenths of a second and are edited through
            // doCtLightTimeSetClick.
            DEVICE_TYPE_CTLIGHT_TB2210, DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {//调色灯 TB2210
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.ctlightSetTimeVis?.set(true)
            }
            // Photovoltaic sockets show a battery row filled from dp "10".
            DEVICE_TYPE_Q4_PV_1, DEVICE_TYPE_Q4_PV_2, DEVICE_TYPE_Q3_PV, DEVICE_TYPE_Q2_PV, DEVICE_TYPE_Q1_PV -> {//光伏插座
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.deviceBatteryVis?.set(true)

            }
            // The presence sensor rows map to dps "101" to "104", handled by doSensorSetting and
            // doSensorSwitchClick.
            DEVICE_TYPE_BODY_SENSOR_2 -> {//存在传感器
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.deviceSensorSetVis?.set(true)

            }
            // The environment sensor rows map to dps "107" and "108".
            DEVICE_TYPE_ENVIRONMENT_SENSOR -> {
                getViewModel()?.deviceTypeValue?.set(1)
                getViewModel()?.deviceSensorEnvSetVis?.set(true)
            }
            // The single gateway reuses the backlight switch as a power indicator switch on dp
            // "101".
            DEVICE_TYPE_GATEWAY_SINGLE -> {
                getViewModel()?.backSwitchText?.set(getString(R.string.power_indicator))
                getViewModel()?.hasBacklightSwitch?.set(true)

            }
            // Both camera models show the camera parameter section; only DEVICE_TYPE_WIFI_IPC also
            // gets the reboot row.
            DEVICE_TYPE_WIFI_IPC, DEVICE_TYPE_WIFI_IPC_1 -> {
                getViewModel()?.ipcParamsSettingVis?.set(true)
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
            // The socket's dp rows are built later in initCustomView, which checks this flag.
            DEVICE_TYPE_SOCKET_2 -> {
                getViewModel()?.deviceDpSettingVis?.set(true)
            }
            else -> {
                getViewModel()?.deviceTypeValue?.set(1)

            }
        }
        // Computed from the flags set so far. isHavBindVis is only set further down, so the
        // binding case below sets devParameVis1 directly as well. Example: a floor heating device
        // has deviceTypeValue 3, so this becomes true.
        getViewModel()?.devParameVis1?.set(getViewModel()?.isHavBindVis?.get() == true || getViewModel()?.deviceTypeValue?.get() == 3
                || getViewModel()?.ipcParamsSettingVis?.get() == true || getViewModel()?.ctlightSetTimeVis?.get() == true || getViewModel()?.deviceDpSettingVis?.get() == true)
        // True for the tenth-second lights, the limit-set curtain, cameras and the socket.
        getViewModel()?.devParameVis?.set(getViewModel()?.ctlightSetTimeVis?.get() == true || getViewModel()?.showLimitSet?.get() == true
                || getViewModel()?.ipcParamsSettingVis?.get() == true || getViewModel()?.deviceDpSettingVis?.get() == true)

        // First-generation thermostat, floor heating and fresh-air units show the HVAC binding row
        // only when their parent device, looked up by parentDevId in the SDK cache, is
        // DEVICE_TYPE_GATEWAY_TEST_2. With no parent id the lookup is skipped and the row stays
        // hidden.
        if (device?.productId == DEVICE_TYPE_TEMPCONTROL || device?.productId == DEVICE_TYPE_FLOORHEAT||device?.productId == DEVICE_TYPE_NEWWIND
            || device?.productId == DEVICE_TYPE_TEMPCONTROL_1 || device?.productId == DEVICE_TYPE_FLOORHEAT_1||device?.productId == DEVICE_TYPE_NEWWIND_1) {
            val deviceBean= device?.parentDevId?.let { TuyaHomeSdk.getDataInstance().getDeviceBean(it) }
            if(deviceBean?.productId== DeviceUtils.DEVICE_TYPE_GATEWAY_TEST_2) {
                getViewModel()?.bindDeviceTypeName?.set(DeviceUtils.getDeviceDesName(this@DeviceSettingActivity, device?.productId))
                getViewModel()?.isHavBindVis?.set(true)
                getViewModel()?.devParameVis1?.set(true)
                getViewModel()?.setHavBindClick(View.OnClickListener {
                    if (device != null && device?.devId != null) {
                        // The dialog title is R.string.device_bind formatted with the device's
                        // descriptive name.
                        DeviceReadyBindHavcActivity.start(this@DeviceSettingActivity, 0, String.format(getString(R.string.device_bind), DeviceUtils.getDeviceDesName(this@DeviceSettingActivity, device?.productId)), device?.devId!!)
                    }
                })
            }
        }
        // This flag also decides whether getInitialStatus runs further down.
        getViewModel()?.initialBrightVis?.set(DeviceUtils.isDeviceSupportInitialBright(device))
        getViewModel()?.setInitialBrightClick(View.OnClickListener {
            // Goes ahead when either the device or the group is online; otherwise it shows an
            // alert whose confirm button does nothing. The two light-time rows below use the same
            // check.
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
            // The text comparison is the retry signal: onFailure in getUpdateVersion writes
            // R.string.get_update_fail into this view, so the next click queries again instead of
            // opening DeviceUpdateActivity.
            if (binding.tvUpdate.text == getString(R.string.get_update_fail)) {
                //如果获取升级信息失败，则点击重新获取升级信息
                getUpdateVersion()
            } else {
                if (device != null && device?.devId != null) {
                    DeviceUpdateActivity.start(this, device?.devId!!)
                }
            }

        })
        getViewModel()?.setAutoSwitchClick(AutoUpdateCheckedListener(this))
        getViewModel()?.setOfflineTipSwitchClick(OfflineTipCheckedListener(this))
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
            // Each sensor row passes only its dp id; doSensorSetting reads that dp's schema to
            // choose between a slider and an option list.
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

        // Sends the inverse of the stored value on dp "104".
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

        // Requires a current home id; the `!!` throws if FamilyManager has none.
        if (MemberUtil.isMemberCustom(FamilyManager.getInstance().currentHomeId!!)) {//非家庭管理者不能重命名，删除
            getViewModel()?.isCustomMember?.set(true)
            getViewModel()?.isDelButtonVisible?.set(false)
        }
        // Sub-devices never offer deletion from this page, whatever the member role.
        if (device?.productId == DEVICE_TYPE_SUB_FREASHAIR || device?.productId == DEVICE_TYPE_SUB_FLOORHEAT || device?.productId == DEVICE_TYPE_SUB_TEMPCONTROL) {
            getViewModel()?.isDelButtonVisible?.set(false)
        }
        // Everything in this block needs a concrete device; a page opened without one skips the
        // room lookup, the OTA setup and all initial reads.
        device?.let {
            getViewModel()?.isGateway?.set(Utils.isGatewayDevice(it))
            roomBean = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(device?.devId)
            getViewModel()?.roomName?.set(roomBean?.name)

            // The OTA instance must exist before the upgrade and auto-upgrade reads below; without
            // it they silently do nothing.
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
                // Runs only for the light rows that the productId switch made visible.
                getLightSetTime()
            //获取设备的全开全关默认状态
            if (getViewModel()?.initialBrightVis?.get() == true)
                // Reads the initial-brightness labels only when that row is shown.
                getInitialStatus()
            //获取设备电量信息
            getDeviceBattery()
            //获取显示传感器值
            getSensorSetting()
            // The camera rows start from the cached dps; refreshViewsByDp updates them afterwards.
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

        // The model is attached after every handler is set, so the layout binds with complete
        // listeners; later changes to the observable fields still reach the views.
        binding.xmlmodel = getViewModel()

        Log.v("测试", "DeviceBean productId:${device?.productId}")
    }


    /**
     * Display labels for the initial-brightness levels, filled by getInitialStatus from the scene
     * task list for dp "104" and matched to the schema range by position. While it is empty, label
     * lookups return null and the label is left as it was.
     */
    var InitialStringList: ArrayList<String> = ArrayList()

    /**
     * Builds the rows only for the socket, once, from the schema names of dps "27" and "28"; a dp
     * missing from the schema still gets a row, with an empty name.
     */
    override fun initCustomView() {
        super.initCustomView()
        viewModel?.deviceDpSettingVis?.let {
            if (it.get()) {
                val recyclerView = binding.layoutParamDpSet.dpRecyclerView
                recyclerView.layoutManager = LinearLayoutManager(this)
                // Nested scrolling is turned off so the list does not scroll separately inside the
                // page.
                recyclerView.isNestedScrollingEnabled = false
                val adapter = CustomItemAdapter(this)
                recyclerView.adapter = adapter
                val dataList = arrayListOf<Any>()
                if (getProductId() == DeviceUtils.DEVICE_TYPE_SOCKET_2) {
                    val schemaMap = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
                    // map keeps the listed order, so "27" comes before "28".
                    dataList.addAll(arrayOf("27", "28").map {
                        val dp = schemaMap?.get(it)
                        return@map Pair(dp?.name ?: "", it)
                    })
                }

                adapter.setData(dataList)
            }
        }
    }

    // Builds the item model for a (dp name, dp id) pair; a click opens the dp value selection
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {
        // An item that is not a Pair yields a model with no name and no click. The dp value is
        // read when the model is built and passed as the preselection, or an empty string when the
        // device lacks that dp.
        val model = ItemDeviceSetDpXmlModel(application)
        if (item is Pair<*, *>) {
            val name = item.first.toString()
            val dpId = item.second.toString()
            val dpValue = device?.dps?.get(dpId)?.toString()
            model.name.set(name)
            model.itemClick = View.OnClickListener {
                device?.let {
                    DeviceDpValueSelectActivity.startSelect(
                        this, REQUEST_CODE_DP_SET, it.devId, dpId, dpValue ?: ""
                    )
                }
            }
        }
        return model
    }

    private fun showModeSetDialog() {
        val dialogBinding = DataBindingUtil.inflate<LayoutDeviceModeSetBinding>(
            LayoutInflater.from(this),
            R.layout.layout_device_mode_set,
            null, false
        )
        // The two option rows act as radio buttons: selecting one clears isSelected on the other.
        dialogBinding.llyAdjustLight.setOnClickListener {
            dialogBinding.llyAdjustLight.isSelected = true
            dialogBinding.llyScene.isSelected = false
        }
        dialogBinding.llyScene.setOnClickListener {
            dialogBinding.llyScene.isSelected = true
            dialogBinding.llyAdjustLight.isSelected = false
        }
        BottomDialog.showBottomDialog(this, supportFragmentManager,
            getString(R.string.mode), dialogBinding.root,
            getString(R.string.save), { _, _ ->

            }, {

            })
    }

    /**
     * Builds the options from the "range" array in dp "104"'s schema property and opens a picker
     * with the current value preselected. On save it sends the choice and shows its label by
     * position: with range ["Level0","Level1","Level2"] and "Level1" chosen, index 1 picks
     * InitialStringList[1], and the label is left alone when that index is missing.
     */
    private fun setLightInitial() {

        val schema = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        val range = schema?.get("104")?.property
        val json = JSON.parse(range) as JSONObject?
        val rangeList = json?.getJSONArray("range")?.toList()
        val currentStatus = device?.dps?.get("104")?.toString()
        val dialogData = arrayListOf<Any>()
        rangeList?.let {
            dialogData.addAll(it)
        }
        // Falls back to "Level0" when the device does not report dp "104", so saving without a
        // choice sends that value.
        var selectStatus = device?.dps?.get("104")?.toString() ?: "Level0"
        BottomDialog.showBottomDialog(this, supportFragmentManager,
            getString(R.string.initial_bright), ViewUtils.getInitialLevelView(this, currentStatus,
                dialogData, InitialStringList) { selectStatus = it }!!,
            getString(R.string.save), { _, _ ->
                dpControl(getDpJSON("104", selectStatus))
                InitialStringList.getOrNull(dialogData.indexOf(selectStatus))?.let { viewModel?.initialBrightStatus?.set(it) }
            }, {

            })
    }

    /**
     * Fetches this device's scene task operations and takes the first entry for dp "104"; its task
     * values become InitialStringList. The label for the current value is chosen by the value's
     * index in the schema range: a null range uses index 0, and a value not in the range gives -1,
     * which getOrNull turns into no update.
     */
    private fun getInitialStatus() {
        val schema = TuyaHomeSdk.getDataInstance().getSchema(device?.devId)
        val range = schema?.get("104")?.property
        val json = JSON.parse(range) as JSONObject?
        val rangeList = json?.getJSONArray("range")?.toList()
        var selectStatus = device?.dps?.get("104")?.toString()
        val dialogData = arrayListOf<Any>()
        rangeList?.let {
            dialogData.addAll(it)
        }
        TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(device?.devId, object : ITuyaResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>?) {
                result?.let {
                    val bean = result.firstOrNull {
                        it.dpId.toString() == "104"
                    }
                    bean?.let {
                        // Cleared first so repeated calls replace the labels instead of appending
                        // to them.
                        InitialStringList.clear()
                        InitialStringList.addAll(bean.tasks.values)
                        InitialStringList.getOrNull(rangeList?.indexOf(selectStatus) ?: 0)?.let { viewModel?.initialBrightStatus?.set(it) }
                    }
                }
            }

            // On failure the labels stay empty and initialBrightStatus stays unset.
            override fun onError(errorCode: String?, errorMessage: String?) {

            }
        })

    }

    /**
     * Camera values come from the cached dps: privacy mode from dp "105", where only the string
     * "true" turns it on, and night vision from dp "108" converted to display text. The second
     * camera model has no privacy row, so only night vision is read for it.
     */
    private fun getIPCSetting() {
        if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC) {
            val switchValue = device?.dps?.get("105")?.toString()?.toBoolean() ?: false
            val nightVisionValue = device?.dps?.get("108")?.toString()
            viewModel?.ipcPrivacyModeSwitch?.set(switchValue)
            viewModel?.ipcNightVision?.set(nightVisionValue?.let {
                Utils.getEnumDpText4Device(this, device, "108", it)
            })
        } else if (device?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC_1) {
            val nightVisionValue = device?.dps?.get("108")?.toString()
            viewModel?.ipcNightVision?.set(nightVisionValue?.let {
                Utils.getEnumDpText4Device(this, device, "108", it)
            })
        }
    }





    /**
     * For the presence sensor, dps "101" to "103" are shown as seconds with an " S" suffix and dp
     * "104" as the disable switch, where a missing value reads as false. For the environment
     * sensor, wind speed and mode are set only when they are reported.
     */
    private fun getSensorSetting() {
        if (device?.productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2) {
            var detectionDelayTime = device?.dps?.get("101")?.toString()
            var noAlarmTime = device?.dps?.get("102")?.toString()
            var nobodyTime = device?.dps?.get("103")?.toString()
            var disableAlarmSwitch = device?.dps?.get("104")?.toString().toBoolean()

            viewModel?.sensorMovementDelayTime?.set(detectionDelayTime + " S")
            viewModel?.sensorStopDelayTime?.set(noAlarmTime + " S")
            viewModel?.sensorDelayTime?.set(nobodyTime + " S")
            viewModel?.sensorDisableSwitch?.set(disableAlarmSwitch)
        } else if (device?.productId == DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR) {
            var windSpeed = device?.dps?.get("107")?.toString()
            var windMode = device?.dps?.get("108")?.toString()
            if (windSpeed != null) {
                viewModel?.sensorWindSpeed?.set(Utils.getEnumDpText4Device(this,device,"107", windSpeed))
            }
            if (windMode != null) {
                viewModel?.sensorWindMode?.set(Utils.getEnumDpText4Device(this,device,"108", windMode))
            }
        }
    }

    /**
     * Shows dp "10" as a percentage, so 85 becomes "85%".
     */
    private fun getDeviceBattery() {
        val productId = device?.productId
        if(productId == DeviceUtils.DEVICE_TYPE_Q4_PV_1
        ||productId == DeviceUtils.DEVICE_TYPE_Q4_PV_2
        ||productId == DeviceUtils.DEVICE_TYPE_Q3_PV
        ||productId == DeviceUtils.DEVICE_TYPE_Q2_PV
        ||productId == DeviceUtils.DEVICE_TYPE_Q1_PV){
            val deviceBattery = device?.dps?.get("10")?.toString()
            viewModel?.deviceBattery?.set(deviceBattery + "%")
        }

    }

    /**
     * Whole-second dimmers show dp "106" directly, defaulting to 15, as in "15S". Other lights
     * store tenths: 37 becomes 3.7, shown as "3.7S"; a non-numeric value falls back to 150 tenths
     * and a missing one shows "15.0S".
     */
    private fun getLightSetTime() {
        val productId = device?.productId
        if(productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217){
            val defaultTime = 15
            // The cast requires the device to report dp "106" as an Int.
            val turnOnTime = (device?.dps?.get("106") ?: defaultTime) as Int
            turnOnTime.let {
                viewModel?.lightSetTime?.set(it.toString()+"S")
            }
        } else {
            // Other lights report the time in tenths of a second
            val turnOnTime = device?.dps?.get("106");
            turnOnTime?.let {
                val toDouble = it.toString().toDoubleOrNull() ?: 150.0
                // Dividing in double and rounding HALF_UP to one place removes binary noise, so 37
                // / 10 = 3.7000000000000002 displays as 3.7.
                val bigDecimal = BigDecimal(toDouble / 10);
                viewModel?.lightSetTime?.set(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toFloat().toString() + "S")
            }
            if (turnOnTime == null) {
                viewModel?.lightSetTime?.set("15.0S")
            }
        }
    }

    /**
     * The SDK reports the switch as an Int where 1 means on; an error leaves the switch as it was.
     */
    private fun getAutoUpdateStatus() {
        otaSdk?.getAutoUpgradeSwitchState(object : ITuyaDataCallback<Int> {
            override fun onSuccess(result: Int) {
                viewModel?.autoSwitchOn?.set(result == 1)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {

            }
        })
    }

    /**
     * A null or empty result changes nothing. getUpdateState picks one bean from the list, and
     * status 2 also attaches the progress listener so the row follows the running upgrade.
     */
    private fun getUpdateVersion() {
        otaSdk?.getOtaInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(upgradeInfoBeans: MutableList<UpgradeInfoBean>?) {
                if(!upgradeInfoBeans.isNullOrEmpty()){
                    val otaInfoBean = getUpdateState(upgradeInfoBeans)
                    val upgradeStatus = otaInfoBean.getUpgradeStatus()
                    // 0: no new version, 1: new version available, 2: upgrading
                    when (upgradeStatus) {
                        0 -> {
                            viewModel?.hasNewVersion?.set(false)
                            binding.tvUpdate.text = getString(R.string.version_last)
                        }
                        1 -> {
                            viewModel?.hasNewVersion?.set(true)
                        }
                        2 -> {
                            viewModel?.hasNewVersion?.set(false)
                            binding.tvUpdate.text = getString(R.string.update_ing)
                            getUpdateingStatus()
                        }
                    }
                }
            }

            // This exact text makes the next click on the update row retry the query.
            override fun onFailure(code: String?, error: String?) {
                viewModel?.hasNewVersion?.set(false)
                binding.tvUpdate.text = getString(R.string.get_update_fail)
            }

        })
    }

    /**
     * Always queries the current warning rules. Then, for door and smoke sensors only, it shows
     * the warning switch and binds its handler, which reads the view model field rather than the
     * isChecked argument and either enables a fixed rule id for that product or clears the rules.
     */
    private fun checkWarnState() {
        device?.devId?.let { doDevWarnInfo(it) }

        val productId = device?.productId
        if(productId == DeviceUtils.DEVICE_TYPE_DOOR_SENSOR){
            viewModel?.deviceWarnStateVisible?.set(true)
            viewModel?.setAntiTamperSwitchClick(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    val antiTamperSwitch = viewModel?.antiTamperSwitch?.get() ?: false
                    var devId = device?.devId
                    if(devId != null){
                        if(antiTamperSwitch){
                            // A non-empty rule id makes doDevWarnSet send disabled = true with
                            // that id.
                            doDevWarnSet(devId,"zfyD7vZy4L7Q09EI")
                        } else {
                            // The default empty id makes doDevWarnSet send disabled = false with
                            // an empty rule list.
                            doDevWarnSet(devId)
                        }
                    }
                }
            })
        } else if (productId == DeviceUtils.DEVICE_TYPE_SMOKE_SENSOR ){
            viewModel?.deviceWarnStateVisible?.set(true)
            viewModel?.setAntiTamperSwitchClick(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    val antiTamperSwitch = viewModel?.antiTamperSwitch?.get() ?: false
                    var devId = device?.devId
                    if(devId != null){
                        if(antiTamperSwitch){
                            doDevWarnSet(devId,"mnPP0ARpcZLggp6k")
                        } else {
                            doDevWarnSet(devId)
                        }
                    }
                }
            })
        }
    }

    /**
     * Switches the offline alert through the linkage quick-function API with functionType "2" and
     * dpId 0; the result is parsed as a primitive boolean and handed, together with the requested
     * state, to SetDevOfflineMsgStatusCallback.
     */
    internal  fun setDevOfflineMsgStatus(isOpen: Boolean) {
        val linkageDpEnquiryParams: MutableMap<String, Any> = HashMap()
        linkageDpEnquiryParams["enable"] = (isOpen)
        device?.devId?.let { linkageDpEnquiryParams["devId"] = (it) }
        linkageDpEnquiryParams["functionType"] = "2"
        linkageDpEnquiryParams["dpId"] = 0

        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.quick.function.switch",
            "1.0",
            linkageDpEnquiryParams,
            Boolean::class.javaPrimitiveType, SetDevOfflineMsgStatusCallback(this,isOpen)
        );
    }

    /**
     * Reads the device's linkage configuration, addressed by entityType "1" with the device id as
     * entityId, and hands the JSON object to OfflineMsgCallback.
     */
    private fun getDevOfflineMsg() {
        val linkageDpEnquiryParams: MutableMap<String, Any> = HashMap()
        linkageDpEnquiryParams["entityType"] = "1"
        device?.devId?.let { linkageDpEnquiryParams["entityId"] = (it) }
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.dynamic.configuration",
            "1.0",
            linkageDpEnquiryParams,
            JSONObject::class.java, OfflineMsgCallback(this)
        );
    }

    /**
     * Lists the quick functions for this device; functionType is the number 2 here, while
     * setDevOfflineMsgStatus sends the string "2". The array result goes to
     * GetDevOfflineMsgStatusCallback.
     */
    internal  fun getDevOfflineMsgStatus() {
        val linkageDpEnquiryParams: MutableMap<String, Any> = HashMap()
        linkageDpEnquiryParams["functionType"] = 2
        device?.devId?.let {  linkageDpEnquiryParams["devId"] = (it) }
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.quick.function.list",
            "1.0",
            linkageDpEnquiryParams,
            com.alibaba.fastjson.JSONArray::class.java,
            GetDevOfflineMsgStatusCallback(this)
        );
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the OTA instance created in initXmlModel.
        otaSdk?.onDestroy()
    }

    /**
     * Called only while an upgrade is running. Success shows the latest-version text, progress
     * shows the upgrading text and hides the new-version mark, and failure, timeout and text
     * failure set hasNewVersion back to true so the upgrade is offered again; status changes are
     * ignored.
     */
    private fun getUpdateingStatus() {
        otaSdk?.let {
            it.setOtaListener(object : IOtaListener {
                override fun onSuccess(otaType: Int) {
                    viewModel?.hasNewVersion?.set(false)
                    binding.tvUpdate.text = getString(R.string.version_last)
                }

                override fun onFailure(otaType: Int, code: String?, error: String?) {
                    viewModel?.hasNewVersion?.set(true)
                }

                override fun onProgress(otaType: Int, progress: Int) {
                    viewModel?.hasNewVersion?.set(false)
                    binding.tvUpdate.text = getString(R.string.updateing)
                }

                override fun onTimeout(otaType: Int) {
                    viewModel?.hasNewVersion?.set(true)
                }

                override fun onStatusChanged(otaStatus: Int, otaType: Int) = Unit

                override fun onFailureWithText(
                    otaType: Int,
                    code: String?,
                    messageBean: OTAErrorMessageBean?
                ) {
                    viewModel?.hasNewVersion?.set(true)
                }
            })
        }
    }


    /**
     * 打开或者关闭自动更新开关
     */
    internal fun doAutoUpdateSwitch(state: Int) {
        // On success the state is read back from the SDK instead of trusting the requested value,
        // so the switch matches what was stored; on error only a dialog is shown.
        otaSdk?.changeAutoUpgradeSwitchState(state, object : IResultCallback {
            override fun onSuccess() {
                getAutoUpdateStatus()
            }

            override fun onError(code: String?, error: String?) {
                CustomDialog.showErrorDialog(this@DeviceSettingActivity,Utils.getErrorCodeDesc(this@DeviceSettingActivity,code,error))
            }

        })
    }


    /**
     * 拿到需要升级的设备信息
     * 取最后一个升级状态为1或2的信息，没有则取第一个
     */
    private fun getUpdateState(upgradeInfoBeans: List<UpgradeInfoBean>): UpgradeInfoBean {
        // Needs a non-empty list, since element 0 is read first; getUpdateVersion checks this
        // before calling. Example: statuses [0, 1, 0, 2] pick the fourth bean, and [0, 0] keep the
        // first.
        var upgradeInfoBean = upgradeInfoBeans[0]
        for (tempUpgradeInfoBean in upgradeInfoBeans) {
            if (tempUpgradeInfoBean.upgradeStatus == 1 || tempUpgradeInfoBean.upgradeStatus == 2) {
                upgradeInfoBean = tempUpgradeInfoBean
            }
        }
        return upgradeInfoBean
    }

    override fun initToolBar() {
        super.initToolBar()
        // Blanks the text of the base toolbar's done button.
        getToolbarDone()?.text = ""
    }

    /**
     * 点击名字
     */
    private fun doNameClick() {
        // Renames through a new device instance; the displayed name changes only after the SDK
        // reports success, and the loading dialog closes on both outcomes.
        CustomEditDialog.showEditDialog(this,
            getString(R.string.dialog_title_name_input),
            getString(R.string.scene_setting_name_hint),
            viewModel?.name?.get(),
            null,
            getString(R.string.save),
            DialogInterface.OnClickListener { dialog, _ ->
                val editText = (dialog as CustomEditDialog).getEditText()
                showLoadingDialog()
                TuyaHomeSdk.newDeviceInstance(device?.devId)
                    .renameDevice(editText, object : IResultCallback {
                        override fun onSuccess() {
                            closeLoadingDialog()
                            viewModel?.name?.set(editText)
                        }

                        override fun onError(code: String?, error: String?) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(this@DeviceSettingActivity, Utils.getErrorCodeDesc(this@DeviceSettingActivity, code, error))
                        }

                    });
            })
    }

    /**
     * 点击房间
     */
    private fun doRoomClick() {
        // Passes the current room id as the preselection, or null when the device has no room.
        RoomSelectActivity.start(this, REQUEST_CODE_ROOM,roomBean?.getRoomId())
    }

    /**
     * 背光开关点击
     */
    private fun doBackSwitchClick() {
        // Each product family keeps its backlight in a different dp, and refreshViewsByDp uses the
        // same mapping. The command is the inverse of backSwitchChecked, which holds the last
        // reported state, so true sends false. Products not listed, such as
        // DEVICE_TYPE_SMART_MODULE_2, send nothing, and a null from getDpJSON returns early.
        val productId= device?.productId
        if (productId ==DeviceUtils.DEVICE_TYPE_Q3
            ||productId ==DeviceUtils.DEVICE_TYPE_Q3_1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q3_8028T
            ||productId ==DeviceUtils.DEVICE_TYPE_Q2
            ||productId ==DeviceUtils.DEVICE_TYPE_Q2_1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q1_1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q0
            ||productId ==DeviceUtils.DEVICE_TYPE_Q0_1
        ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("104", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }

        }else if(productId ==DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE ){
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("101", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_SWITCH3
            ||productId ==DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3 ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("16", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_SWITCH2
            ||productId ==DeviceUtils.DEVICE_TYPE_SWITCH2_1 ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("106", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        } else if(productId ==DeviceUtils.DEVICE_TYPE_FLOORHEAT
            ||productId ==DeviceUtils.DEVICE_TYPE_FLOORHEAT_1
            ||productId ==DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT, !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_TEMPCONTROL
            ||productId ==DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1
            ||productId ==DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON(TemperatureActivity.DPID_TEMP_BACK_LIGHT, !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_NEWWIND
            ||productId ==DeviceUtils.DEVICE_TYPE_NEWWIND_1
            ||productId ==DeviceUtils.DEVICE_TYPE_NEWWIND_8037T
            ||productId ==DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR ) {
            // The fresh-air models use the floor heating backlight dp id.
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT, !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        } else if(productId ==DeviceUtils.DEVICE_TYPE_GATEWAY_SINGLE ){
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("101", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }
    }

    private fun doAutoClick() {
        // Each navigation helper returns without opening anything when the device or its id is
        // null.
        DeviceSmartActivity.start(this,(device?:return).devId?:return)
    }

    private fun doEnableClick() {
        DeviceKeyEnableActivity.start(this,(device?:return).devId?:return)
    }

    private fun doDeviceInfoClick() {
        DeviceInfoActivity.start(this,(device?:return).devId?:return)
    }

    /**
     * Removal runs only after confirmation. On success the app returns to MainActivity, posts
     * DeviceDeleteEvent on the app bus and finishes this page; on error the page stays open behind
     * an error dialog.
     */
    private fun doDelClick() {
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_delete_device),
            getString(R.string.dialog_message_delete_device),
            DialogInterface.OnClickListener { _, _ ->
                showLoadingDialog()
                // If deviceControl is null, no callback runs and the loading dialog stays open.
                deviceControl?.removeDevice(object : IResultCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        MainActivity.start(this@DeviceSettingActivity)
                        App.getBus().post(DeviceDeleteEvent())
                        finish()
                    }

                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@DeviceSettingActivity,
                            Utils.getErrorCodeDesc(this@DeviceSettingActivity,code,error))
                    }

                })
            },
            DialogInterface.OnClickListener { _, _ -> }
        )
    }
    private fun doMotoDirectionControl() {
        // Opens the curtain control page for this device with the flag set to true.
        ActivityMotoCurtain.start(this,(device?:return).devId?:return,true)
    }

    private fun doMotoFactoryReset() {
        // After confirmation, sends true on dp "19"; the labelled return skips the command when
        // getDpJSON gives null.
        CustomDialog.showCustomDialog(this,getString(R.string.dialog_title_reminder),getString(R.string.reset_tip1),getString(R.string.confirm),
            DialogInterface.OnClickListener { _, _ ->
                dpControl(getDpJSON("19", true)?:return@OnClickListener)
            })
    }
    private fun doMotoLimitSet() {
        ActivityVenetianLimitSet.start(this,(device?:return).devId?:return)
    }

    // Copies incoming device data points into the observable fields of the view model.
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // 设备名称
        viewModel?.name?.set(device?.name)

        // A null map still updates the name above but leaves every other field as it was.
        dps?.let {

            // The backlight dps here follow the same per-product mapping as doBackSwitchClick; the
            // Boolean casts require the device to report those dps as booleans.
            if (device?.productId == DEVICE_TYPE_Q3
                || device?.productId == DEVICE_TYPE_Q3_1
                || device?.productId == DEVICE_TYPE_Q3_8028T
                || device?.productId == DEVICE_TYPE_Q2
                || device?.productId == DEVICE_TYPE_Q2_1
                || device?.productId == DEVICE_TYPE_SMART_MODULE_2
                || device?.productId == DEVICE_TYPE_Q1
                || device?.productId == DEVICE_TYPE_Q1_1
                || device?.productId == DEVICE_TYPE_Q0
                || device?.productId == DEVICE_TYPE_Q0_1
            ) {
                it.get("104")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE) {
                it.get("101")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_SWITCH3
                || device?.productId == DEVICE_TYPE_SCENE_PANEL_3
            ) {
                //背光
                it.get("16")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_SWITCH2
                || device?.productId == DeviceUtils.DEVICE_TYPE_SWITCH2_1
            ) {
                it.get("106")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_FLOORHEAT
                || device?.productId == DEVICE_TYPE_FLOORHEAT_1
                || device?.productId == DEVICE_TYPE_FLOORHEAT_8036T
            ) {
                // Floor heating and thermostats show their limits and calibration as the raw
                // reported numbers.
                it.get(FloorHeatActivity.DPID_FLOORHEAT_MAX_TEMP)?.let { value ->
                    viewModel?.tempMaxValue?.set(value.toString())
                }
                it.get(FloorHeatActivity.DPID_FLOORHEAT_MIN_TEMP)?.let { value ->
                    viewModel?.tempMinValue?.set(value.toString())
                }
                it.get(FloorHeatActivity.DPID_FLOORHEAT_CHECK_TEMP)?.let { value ->
                    viewModel?.tempCheckValue?.set(value.toString())
                }
                //背光
                it.get(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT)?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_TEMPCONTROL
                || device?.productId == DEVICE_TYPE_TEMPCONTROL_1
                || device?.productId == DEVICE_TYPE_TEMPCONTROL_8035T
            ) {
                it.get(TemperatureActivity.DPID_TEMP_MAX_TEMP)?.let { value ->
                    viewModel?.tempMaxValue?.set(value.toString())
                }
                it.get(TemperatureActivity.DPID_TEMP_MIN_TEMP)?.let { value ->
                    viewModel?.tempMinValue?.set(value.toString())
                }
                //制热回差
                it.get(TemperatureActivity.DPID_TEMP_CHECK_TEMP)?.let { value ->
                    viewModel?.tempCheckValue?.set(value.toString())
                }
                //背光
                it.get(TemperatureActivity.DPID_TEMP_BACK_LIGHT)?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_CURTAIN_KAIHE
                || device?.productId == DEVICE_TYPE_CURTAIN_KAIHE_1
            ) {
                // Direction is forward only when the reported string equals "forward"; a missing
                // dp turns into "null" and reads as false. The limit-set curtain keeps its
                // direction in dp "11" instead of "5".
                viewModel?.motoDirect?.set(it.get("5").toString() == "forward")
            } else if (device?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2) {
                viewModel?.motoDirect?.set(it.get("11").toString() == "forward")
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_NEWWIND
                || device?.productId == DeviceUtils.DEVICE_TYPE_NEWWIND_1
                || device?.productId == DeviceUtils.DEVICE_TYPE_NEWWIND_8037T
                || device?.productId == DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR
            ) {
                //背光
                it.get(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT)?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
                // Fresh-air calibration is read from dp "106", the dp the 8037T calibration dialog
                // writes.
                it.get("106")?.let { value ->
                    viewModel?.tempCheckValue?.set(value.toString())
                }
            } else if (device?.productId == DEVICE_TYPE_DOOR_SENSOR) {
                // The door sensor's dp "101" fills the rssi field.
                it.get("101")?.let { value ->
                    viewModel?.rssi?.set(value.toString())
                }
            } else if (device?.productId == DEVICE_TYPE_Q4_PV_1
                || device?.productId == DEVICE_TYPE_Q4_PV_2
                || device?.productId == DEVICE_TYPE_Q3_PV
                || device?.productId == DEVICE_TYPE_Q2_PV
                || device?.productId == DEVICE_TYPE_Q1_PV
            ) {
                // Same format as getDeviceBattery, so 85 becomes "85%".
                it.get("10")?.let { value ->
                    val battery = value.toString()
                    viewModel?.deviceBattery?.set("$battery%")
                }
            } else if (device?.productId == DEVICE_TYPE_BODY_SENSOR_2) {
                // Presence sensor values keep the " S" suffix used by getSensorSetting.
                it.get("101")?.let { value ->
                    viewModel?.sensorMovementDelayTime?.set("${value} S")
                }
                it.get("102")?.let { value ->
                    viewModel?.sensorStopDelayTime?.set("${value} S")
                }
                it.get("103")?.let { value ->
                    viewModel?.sensorDelayTime?.set("${value} S")
                }
                it.get("104")?.let { value ->
                    viewModel?.sensorDisableSwitch?.set(value.toString().toBoolean())
                }
            } else if (device?.productId == DEVICE_TYPE_ENVIRONMENT_SENSOR) {
                it.get("107")?.let { value ->
                    viewModel?.sensorWindSpeed?.set(
                        Utils.getEnumDpText4Device(
                            this,
                            device,
                            "107",
                            value.toString()
                        )
                    )
                }
                it.get("108")?.let { value ->
                    viewModel?.sensorWindMode?.set(
                        Utils.getEnumDpText4Device(
                            this,
                            device,
                            "108",
                            value.toString()
                        )
                    )
                }
            } else if (device?.productId == DEVICE_TYPE_GATEWAY_SINGLE) {
                //背光
                it.get("101")?.let { value ->
                    viewModel?.backSwitchChecked?.set(value as Boolean)
                }
            } else if (device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || device?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
            ) {
                // Whole-second lights show the raw value, so 12 becomes "12S".
                it.get("106")?.let { value ->
                    // 设置动画时间
                    viewModel?.lightSetTime?.set("${value.toString()}S")
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_CTLIGHT_TB2210
                || device?.productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_SINGLE
            ) {
                // Tenth-second lights divide by 10 and round to one place, so 25 becomes "2.5S"; a
                // non-numeric value falls back to 150 and shows "15.0S".
                it.get("106")?.let { value ->
                    val bd = BigDecimal((value.toString().toDoubleOrNull() ?: 150.0) / 10)
                    // 设置动画时间
                    viewModel?.lightSetTime?.set("${bd.setScale(1, RoundingMode.HALF_UP).toFloat()}S")
                }
            } else if (device?.productId == DEVICE_TYPE_WIFI_IPC) {
                it.get("105")?.let { value ->
                    viewModel?.ipcPrivacyModeSwitch?.set(value.toString().toBoolean())
                }
                it.get("108")?.let { value ->
                    viewModel?.ipcNightVision?.set(Utils.getEnumDpText4Device(this, device, "108", value.toString()))
                }
                // Dp "160" is shown as the raw volume number, on the same 1 to 10 scale as the
                // sound dialog.
                it.get("160")?.let { value ->
                    val volume = value.toString()
                    viewModel?.ipcDeviceSound?.set(volume)
                }
            } else if (device?.productId == DEVICE_TYPE_WIFI_IPC_1) {
                it.get("108")?.let { value ->
                    viewModel?.ipcNightVision?.set(Utils.getEnumDpText4Device(this, device, "108", value.toString()))
                }
            } else if (device?.productId == DeviceUtils.DEVICE_TYPE_SOCKET_2) {
                // Rebinds the socket dp rows after a report.
                binding.layoutParamDpSet.dpRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, and in that case every request code then goes on to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * 选择了设备所在房间
         */
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE_ROOM) {
                var roomID: Long? = null
                if (data != null) {
                    // A missing extra reads as 0, so roomID is null only when no data came back.
                    roomID = data.getLongExtra("object", 0)
                }

                roomID?.let { id ->
                    showLoadingDialog()
                    val tuyaRoom = TuyaHomeSdk.newRoomInstance(id)
                    // Adds the device to the chosen room; on success the room is read back from
                    // the SDK cache rather than assumed from the id.
                    tuyaRoom.addDevice((getDevice()?.devId), object : IResultCallback {
                        override fun onError(code: String, error: String) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@DeviceSettingActivity,
                                Utils.getErrorCodeDesc(this@DeviceSettingActivity, code, error)
                            )
                        }

                        override fun onSuccess() {
                            roomBean =
                                TuyaHomeSdk.getDataInstance().getDeviceRoomBean(getDevice()?.devId)
                            viewModel?.roomName?.set(roomBean?.name)
                            closeLoadingDialog()
                        }
                    })
                }
            }

            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 亮灯时间设置
     */
    private fun doCtLightTimeSetClick() {
        // Edits the fade time in tenths of a second on a 1 to 255 slider, so the dialog spans 0.1
        // s to 25.5 s. The current dp "106" becomes the float progress1 rounded to one place, and
        // the description shows it divided by 10. On save, progress1 37 shows "3.7S" and
        // setLightTime sends 37.0.
        val binding = DataBindingUtil.inflate<LayoutRangeValueSetting2Binding>(
            LayoutInflater.from(this),
            R.layout.layout_range_value_setting2,
            null,
            false
        )

        //数据模型
        val layoutRangeValueXmlModel = LayoutRangeValueXmlModel(application)
        layoutRangeValueXmlModel.maxProgress.set(255)
        layoutRangeValueXmlModel.minProgress.set(1)

        getDevice()?.let { device ->
            device.dps?.let {
                if (it["106"] != null) {
                    // A missing dp leaves progress1 at the model's initial value; a non-numeric
                    // one becomes 1.0.
                    layoutRangeValueXmlModel.progress1.set(
                        BigDecimal(
                            it["106"].toString().toDoubleOrNull() ?: 1.0
                        ).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                    )
                }
            }
        }

        layoutRangeValueXmlModel.progressDes.set(((layoutRangeValueXmlModel.progress1.get()/10)).toString() +"S")

        //数据网模型设置点击事件
        layoutRangeValueXmlModel.setMinusClick(CtLightTimeDecreaseClickListener(layoutRangeValueXmlModel,"S"))
        layoutRangeValueXmlModel.setPlusClick(CtLightTimeIncreaseClickListener(layoutRangeValueXmlModel,"S"))
        binding.seekBar.setOnProgressChangedListnter(CtLightTimeSeekBarListener(layoutRangeValueXmlModel,"S"))

        //创建dialog
        BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.time_lightset),
            binding.root,
            getString(R.string.save),
            object :DialogInterface.OnClickListener{
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    var temperatureVal = layoutRangeValueXmlModel.progress1.get()

                    val decimal =
                        BigDecimal((temperatureVal / 10).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    setLightTime("106", decimal.toFloat())

                    viewModel?.lightSetTime?.set(decimal.toFloat().toString()+ "S")

                }
            },CtLightTimeDismissListener
        )

        binding.xmlmodel = layoutRangeValueXmlModel
    }

    /**
     * 亮灯时间设置
     */
    fun doLightTimeSetClick() {

        // Edits the fade time in whole seconds on a 1 to 255 slider; the cast below requires dp
        // "106" to be an Int. Saving sends the slider value unchanged through setTemperature,
        // which acts here as a plain integer dp write.
        val binding = DataBindingUtil.inflate<LayoutRangeValueSetting1Binding>(
            LayoutInflater.from(this),
            R.layout.layout_range_value_setting1,
            null,
            false
        )

        //数据模型
        val layoutRangeValueXmlModel = LayoutRangeValueXmlModel(application)
        layoutRangeValueXmlModel.maxProgress.set(255)
        layoutRangeValueXmlModel.minProgress.set(1)

        getDevice()?.let { device ->
            device.dps?.let {
                if (it["106"] != null) {
                    layoutRangeValueXmlModel.progress.set(it["106"] as Int)
                }
            }
        }

        layoutRangeValueXmlModel.progressDes.set(layoutRangeValueXmlModel.progress.get().toString() + "S")

        //数据网模型设置点击事件
        layoutRangeValueXmlModel.setMinusClick(LightTimeDecreaseClickListener(layoutRangeValueXmlModel,"S"))
        layoutRangeValueXmlModel.setPlusClick(LightTimeIncreaseClickListener(layoutRangeValueXmlModel,"S"))
        binding.seekBar.setOnProgressChangedListnter(LightTimeSeekBarListener(layoutRangeValueXmlModel,"S"))

        //创建dialog
        BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.time_lightset),
            binding.root,
            getString(R.string.save),
            object :DialogInterface.OnClickListener{
                override fun onClick(p0: DialogInterface?, p1: Int) {
                        var temperatureVal = layoutRangeValueXmlModel.progress.get()
                        setTemperature("106", temperatureVal)
                        viewModel?.lightSetTime?.set(layoutRangeValueXmlModel.progress.get().toString()+ "S")
                }
            },LightTimeSetDismissListener
        )
        binding.xmlmodel = layoutRangeValueXmlModel

    }

    /**
     * Converts seconds back to the tenths the device stores, so 2.5 is sent as 25.0.
     */
    fun setLightTime(dpId: String, lightTime: Float) {
        dpControl(getDpJSON(dpId, lightTime * 10))
    }



    /**
     * Opens a slider for a temperature dp. Its bounds are the dp schema's min and max when
     * present, else the caller's fallbacks. On save, type 1 must stay below the device's current
     * maximum and type 2 above its current minimum, read from the TemperatureActivity dp ids or
     * the fallbacks when those dps are missing; type 0 is sent unchecked. Example: a current
     * maximum of 30 with a minimum of 30 chosen gives 30 >= 30, so a reminder shows and nothing is
     * sent.
     */
    fun doTempSetClick(title: String, dpId: String, min: Int, max: Int, type: Int) {
        val binding = DataBindingUtil.inflate<LayoutRangeValueSetting1Binding>(
            LayoutInflater.from(this),
            R.layout.layout_range_value_setting1,
            null,
            false
        )

        var rangeMax = max
        var rangeMin = min

        val dev = getDevice()
        // Each link of the schema chain is checked, so a device without schema keeps the fallback
        // bounds.
        if (dev != null && dev.productBean != null && dev.productBean.schemaInfo != null && dev.productBean.schemaInfo.schemaMap != null) {
            //温度设置的时候，寻找当前数据点的阈值
            var dataPoint = dev.productBean.schemaInfo.schemaMap[dpId]
            if (dataPoint != null) {
                val property = JSON.parse(dataPoint.property) as JSONObject?
                rangeMax = property?.get("max") as Int? ?: max
                rangeMin = property?.get("min") as Int? ?: min
            }
        }


        //数据模型
        val layoutRangeValueXmlModel = LayoutRangeValueXmlModel(application)
        layoutRangeValueXmlModel.maxProgress.set(rangeMax)
        layoutRangeValueXmlModel.minProgress.set(rangeMin)

        getDevice()?.let { device ->
            device.dps?.let {
                if (it[dpId] != null) {
                    // The current value must be an Int; a missing dp leaves the model's initial
                    // progress.
                    layoutRangeValueXmlModel.progress.set(it[dpId] as Int)
                }
            }
        }
        layoutRangeValueXmlModel.progressDes.set(layoutRangeValueXmlModel.progress.get().toString() + "°C")

        //数据网模型设置点击事件
        layoutRangeValueXmlModel.setMinusClick(TempDownClickListener(layoutRangeValueXmlModel,rangeMin,"°C"))
        layoutRangeValueXmlModel.setPlusClick(TempUpClickListener(layoutRangeValueXmlModel,rangeMax,"°C"))
        binding.seekBar.setOnProgressChangedListnter(TempSeekBarListener(layoutRangeValueXmlModel,"°C"))

        //创建dialog
        BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            title,
            binding.root,
            getString(R.string.save),
            object :DialogInterface.OnClickListener{
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    var temperatureVal = layoutRangeValueXmlModel.progress.get()
                    // When the device lacks these dps, the fallback min and max passed by the
                    // caller stand in for the current limits.
                    var minTemp = (getDevice()?.dps?.get(TemperatureActivity.DPID_TEMP_MIN_TEMP) ?: min) as Int //最低温度
                    var maxTemp = (getDevice()?.dps?.get(TemperatureActivity.DPID_TEMP_MAX_TEMP) ?: max) as Int //最高温度

                    if (type == 1 && temperatureVal >= maxTemp) {
                        CustomDialog.showConfirmDialog(
                            this@DeviceSettingActivity,
                            getString(R.string.dialog_title_reminder),
                            getString(R.string.tip_min_need_lower_than_max)
                        )
                    } else if (type == 2 && temperatureVal <= minTemp) {
                        CustomDialog.showConfirmDialog(
                            this@DeviceSettingActivity,
                            getString(R.string.dialog_title_reminder),
                            getString(R.string.tip_max_need_bigger_than_min)
                        )
                    } else
                        setTemperature(dpId, layoutRangeValueXmlModel.progress.get())
                }
            },TempDismissListener
        )
        binding.xmlmodel = layoutRangeValueXmlModel

    }

    /**
     * Sends an integer dp value; doLightTimeSetClick uses it for the whole-second light time as
     * well.
     */
    fun setTemperature(dpId: String, temperatureValue: Int) {
        dpControl(getDpJSON(dpId, temperatureValue))
    }


    /**
     * 删除或者重置
     */
    private fun doDeleteSelectClick() {
        //摄像头不弹选择框
        if (getDevice()?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC ||
            getDevice()?.productId == DeviceUtils.DEVICE_TYPE_WIFI_IPC_1
        ) {
            // Cameras skip the choice sheet and go straight to the delete confirmation.
            doDelClick()
            return
        }

        // Declared before the sheet exists so the click lambdas can dismiss it; those lambdas only
        // run after the assignment below has stored the dialog.
        var bottomDialog: BottomDialog? = null

        val binding = DataBindingUtil.inflate<LayoutDeleteOrResetBinding>(
            LayoutInflater.from(this),
            R.layout.layout_delete_or_reset,
            null,
            false
        )
        binding.selectDelete.setOnClickListener {
            bottomDialog?.dismiss()
            doDelClick()
        }
        binding.selectReset.setOnClickListener {
            bottomDialog?.dismiss()
            doReset()
        }
        bottomDialog = BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.del_device),
            binding.root
        )
    }


    private fun doReset() {
        // The reset itself happens only in ResetClickListener, after the confirmation dialog.
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reset_device), getString(R.string.dialog_message_reset_device), ResetClickListener(this), ResetCancelClickListener)
    }

    private fun doRebootClick() {
        // The reboot happens only in RebootClickListener, after confirmation.
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reminder), getString(R.string.ipc_restart_device_comfirm),RebootClickListener(this))
    }

    private fun doDevWarnInfo(devId: String) {
        val param = HashMap<String, Any>()
        param["devId"] = devId
        // The result is parsed as a JSONArray and handled by DeviceWarnInfoCallback.
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.rule.product.query",
            "1.0",
            param,
            JSONArray::class.java,
            DeviceWarnInfoCallback(this)
        )
    }

    /**
     * An empty ruleIds sends disabled = false with an empty list; anything else sends disabled =
     * true with those ids. The loading dialog closes on error and on a true result, and a true
     * result also queries the rules again so the switch shows the stored state.
     */
    private fun doDevWarnSet(devId: String, ruleIds: String="") {
        val param = HashMap<String, Any>()
        param["devId"] = devId
        if (ruleIds.isEmpty()) {
            param["disabled"] = false
            param["ruleIds"] = ""
        } else {
            param["disabled"] = true
            param["ruleIds"] = ruleIds
        }
        showLoadingDialog()
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.dev.warn.set",
            "1.0",
            param,
            Boolean::class.java,
            object : ITuyaDataCallback<Boolean> {
                override fun onError(errorCode: String, erroeMsg: String) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@DeviceSettingActivity,
                        Utils.getErrorCodeDesc(
                            this@DeviceSettingActivity,
                            errorCode,
                            erroeMsg
                        )
                    )
                }

                override fun onSuccess(result: Boolean?) {
                    if (result == true) {
                        closeLoadingDialog()
                        doDevWarnInfo(devId)
                    }
                }
            })
    }

    private fun doSensorSetting(dpId: String) {
        // Returns without a dialog when the device schema lacks the dp or its type is empty; types
        // other than "value" and "enum" also do nothing.
        val schemaBean=getDevice()?.schemaMap?.get(dpId) ?: return
        val type=schemaBean.schemaType
        if(type.isNullOrEmpty()){
            return
        }
        when(type){
            "value"->{
                val binding: LayoutRangeValueSetting1Binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.layout_range_value_setting1,null,false)
                val model=LayoutRangeValueXmlModel(application)
                // Missing or non-numeric properties fall back to 0 to 1000, step 1 and unit "S",
                // and the unit is uppercased with the default locale. Example:
                // {"min":0,"max":600,"step":5,"unit":"s"} gives a 0 to 600 slider that moves by 5,
                // labelled "S".
                val propertyObj= JSON.parse(schemaBean.property) as JSONObject?
                val max=propertyObj?.get("max")?.toString()?.toIntOrNull() ?: 1000
                val min=propertyObj?.get("min")?.toString()?.toIntOrNull() ?: 0
                val step=propertyObj?.get("step")?.toString()?.toIntOrNull() ?: 1
                val unit=propertyObj?.get("unit")?.toString()?.uppercase(Locale.getDefault()) ?: "S"
                model.maxProgress.set(max)
                model.minProgress.set(min)
                // Progress is only taken from the device when it reports this dp
                getDevice()?.dps?.get(dpId)?.let {
                    // A non-numeric reported value falls back to min.
                    model.progress.set(it.toString().toIntOrNull() ?: min)
                }
                model.progressDes.set("${model.progress.get()} $unit")
                model.minusClick = MinusClickListener(model,step,min,unit)
                model.plusClick = PlusClickListener(model,step,max,unit)
                binding.seekBar.setOnProgressChangedListnter(SensorSeekBarListener(model,unit))
                // SensorSettingClickListener gets the model and the dp id so it can send the
                // slider value on save.
                BottomDialog.showBottomDialog(this,supportFragmentManager,schemaBean.name,binding.root,getString(R.string.save),SensorSettingClickListener(model,this,dpId), SensorDismissFirstListener)
                binding.xmlmodel=model
            }
            "enum"->{
                val propertyObj=JSON.parse(schemaBean.property) as JSONObject?
                val range=propertyObj?.getJSONArray("range")?.toList()
                // Shared mutable holder: the adapter writes the chosen option into it and
                // SensorMenuConfirmListener reads the same holder when saving.
                val selectedOption= Ref.ObjectRef<String?>()
                selectedOption.element = getDevice()?.dps?.get(dpId)?.toString()
                val data=ArrayList<Any?>()
                if(range!=null){
                    data.addAll(range)
                }

                val recyclerView=RecyclerView(this)
                recyclerView.layoutManager= LinearLayoutManager(this)
                val adapter=SensorMenuAdapter(selectedOption,this,dpId)
                adapter.setData(data as ArrayList<Any>)
                recyclerView.adapter=adapter
                // More than 8 options cap the list height at 400 dp.
                if(data.size>8){
                    // A newly created RecyclerView has no layout params yet, so fresh
                    // match-parent, wrap-content params are built.
                    val params: ViewGroup.LayoutParams=recyclerView.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    params?.height=dp2px(this@DeviceSettingActivity,400f)
                    recyclerView.layoutParams=params
                }
                BottomDialog.showBottomDialog(this,supportFragmentManager,schemaBean.name,recyclerView,getString(R.string.save),SensorMenuConfirmListener(selectedOption,this,dpId), SensorDismissSecondListener)
            }
        }
    }

    private fun doSensorSwitchClick() {
        // Sends the inverse of the stored value on dp "104", the same pattern as the backlight.
        val sensorDisableSwitch = getViewModel()?.sensorDisableSwitch ?: return
        val dpJSON = getDpJSON("104",!sensorDisableSwitch.get()) ?: return
        dpControl(dpJSON)
    }

    private fun doPrivacyModeSwitch() {
        // Privacy mode toggles dp "105" from its last stored state.
        val ipcPrivacyModeSwitch = getViewModel()?.ipcPrivacyModeSwitch ?: return
        val dpJSON = getDpJSON("105",!ipcPrivacyModeSwitch.get()) ?: return
        dpControl(dpJSON)
    }

    private fun doIpcBasicSetting() {
        IPCBasicSettingActivity.start(this,getDevice()?.devId ?: return)
    }

    private fun doIpcNightVision() {
        // An absent dp "108" starts with an empty selection.
        val value=getDevice()?.dps?.get("108")?.toString() ?: ""
        val selectedOption=Ref.ObjectRef<String>()
        selectedOption.element = value
        val selectedOptionText=Ref.ObjectRef<String>()
        selectedOptionText.element = Utils.getEnumDpText4Device(this,getDevice(),"108",selectedOption.element)
        val range=ArrayList<Pair<String,String>>()
        // Each range entry becomes a pair of raw value and display text; a missing schema leaves
        // the list empty.
        val rangeList=TuyaHomeSdk.getDataInstance()?.getSchema(getDevice()?.devId)?.get("108")?.let {
            JSON.parseObject(it.property,EnumSchemaBean::class.java)?.range?.map {label->
                Pair(label, Utils.getEnumDpText4Device(this,getDevice(),"108",label))
            }
        }
        rangeList?.let {
            range.addAll(it)
        }
        val recyclerView=RecyclerView(this)
        recyclerView.layoutManager= LinearLayoutManager(this)
        // The adapter and NightVisionDialogClickListener share the value and text holders, so the
        // chosen option reaches the save handler.
        val adapter=NightVisionAdapter(this,selectedOption,selectedOptionText)
        adapter.setData(range)
        recyclerView.adapter=adapter
        BottomDialog.showBottomDialog(this,supportFragmentManager,getString(R.string.ipc_night_vision),recyclerView,getString(R.string.save),NightVisionDialogClickListener(this,selectedOption,"108",selectedOptionText))
    }

    /**
     * IPC设备声音设置
     */
    private fun doIpcDeviceSound() {
        val volumeBinding = DataBindingUtil.inflate<LayoutRangeValueSetting1Binding>(
            LayoutInflater.from(this),
            R.layout.layout_range_value_setting1,
            null,
            false
        )

        // Volume runs from 1 to 10 in steps of 1 and shows the bare number; the reported dp "160"
        // must be an Int.
        val volumeModel = LayoutRangeValueXmlModel(application).apply {
            maxProgress.set(10)
            minProgress.set(1)
            //数据初始化
            device?.dps?.get("160")?.let { progress.set(it as Int) }
            progressDes.set(progress.get().toString())

            setMinusClick(
                View.OnClickListener {
                    // The buttons stop at the bounds, so the value never leaves the 1 to 10 range
                    // through them.
                    if (progress.get() > minProgress.get()) {
                        progress.set(progress.get() - 1)
                        progressDes.set(progress.get().toString())
                    }
                }
            )
            //点击加
            setPlusClick(
                View.OnClickListener {
                    if (progress.get() < maxProgress.get()) {
                        progress.set(progress.get() + 1)
                        progressDes.set(progress.get().toString())
                    }
                }
            )
        }
        volumeBinding.seekBar.setOnProgressChangedListnter(
            IpcSoundSeekBarListener(volumeModel)
        )

        BottomDialog.showBottomDialog(
            this@DeviceSettingActivity, supportFragmentManager, getString(
                R.string.ipc_device_sound
            ), volumeBinding.root, getString(R.string.save)
        ) { _, _ ->
            val data = volumeModel.progress.get()
            // Saving sends the slider value on dp "160".
            dpControl(getDpJSON("160", data))
        }
        volumeBinding.xmlmodel = volumeModel

    }

    /**
     * IPC设备 SD卡录像设置
     */
    private fun doIpcStorageSetting() {
        // A non-numeric or missing dp "110" reads as null and lets the storage page open.
        val isSDHad = device?.dps?.get("110")?.toString()?.toIntOrNull()
        if(isSDHad==5) { //检测没有存储卡
            CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_nosdcard))
            return
        }
        // Opens the storage page only when the device and its id are present; the next two helpers
        // follow the same rule.
        device?.let { it.devId?.let { it1 -> IPCStorageSettingActivity.start(this, it1) } }
    }

    /**
     * IPC移动侦测设置
     */
    private fun doIpcDetectAlarmSetting() {
        device?.let { it.devId?.let { it1 -> IPCDetectSettingActivity.start(this, it1) } }
    }

    /**
     * IPC设置预置点
     */
    private fun doIpcPresetPoint() {
        device?.let { it.devId?.let { it1 -> IPCPresetSettingActivity.start(this, it1) } }
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean {
        return false
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_set
    }

    override fun isControlPages(): Boolean {
        return false
    }
}
