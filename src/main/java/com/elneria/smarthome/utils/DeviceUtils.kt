package com.elneria.smarthome.utils

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.DeviceSettingActivity
import com.elneria.smarthome.module.device.control.appliance.clothhanger.ActivityClothHanger
import com.elneria.smarthome.module.device.control.appliance.light.CTLightActivity
import com.elneria.smarthome.module.device.control.appliance.light.LightActivity
import com.elneria.smarthome.module.device.control.appliance.light.tb2213.TB2213Activity
import com.elneria.smarthome.module.device.control.appliance.socket.SocketActivity
import com.elneria.smarthome.module.device.control.converter.ConverterActivity
import com.elneria.smarthome.module.device.control.converter.ConverterHvacActivity
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity
import com.elneria.smarthome.module.device.control.havc.newwind.NewWindActivity
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.hub.HubActivity
import com.elneria.smarthome.module.device.control.ipc.IPCActivity
import com.elneria.smarthome.module.device.control.ipc.IPCActivity1
import com.elneria.smarthome.module.device.control.lock.WifiLockActivity
import com.elneria.smarthome.module.device.control.moto.ActivityMotoCurtain
import com.elneria.smarthome.module.device.control.moto.ActivityMotoPushW
import com.elneria.smarthome.module.device.control.moto.ActivityMotoRoller
import com.elneria.smarthome.module.device.control.moto.ActivityNoneRouteRoller
import com.elneria.smarthome.module.device.control.moto.ActivityVenetianBlind
import com.elneria.smarthome.module.device.control.moto.ActivityVenetianXcBlind
import com.elneria.smarthome.module.device.control.panel.scenepanel.ScenePanelActivity
import com.elneria.smarthome.module.device.control.panel.threeswitch.Switch2Activity
import com.elneria.smarthome.module.device.control.panel.threeswitch.Switch3Activity
import com.elneria.smarthome.module.device.control.sensor.DoorSensorActivity
import com.elneria.smarthome.module.device.control.sensor.EnvironmentSensorActivity
import com.elneria.smarthome.module.device.control.sensor.GasSensorActivity
import com.elneria.smarthome.module.device.control.sensor.HumanSensorActivity
import com.elneria.smarthome.module.device.control.sensor.PM25SensorActivity
import com.elneria.smarthome.module.device.control.sensor.PushButtonActivity
import com.elneria.smarthome.module.device.control.sensor.SmokeSensorActivity
import com.elneria.smarthome.module.device.control.sensor.TempHumiditySensorActivity
import com.elneria.smarthome.module.device.control.sensor.WaterImmerseSensorActivity
import com.elneria.smarthome.module.device.group.GroupSetActivity
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.service.MicroService
import com.tuya.smart.api.service.MicroServiceManager
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.panelcaller.api.AbsPanelCallerService
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A Kotlin object, so the timer field and every constant below exist once per process and are
 * shared by every screen that calls these helpers.
 */
object DeviceUtils {

    /**
     * One nullable timer slot on the shared object, starting as null, so only one CountDownTimer
     * at a time can be kept here for all callers.
     */
    var activationCountTime: CountDownTimer? = null

    //三开开关
    val DEVICE_TYPE_SWITCH3 = "oaity6v5"
    /**
     * Product ids below are compared with == against DeviceBean.productId or a raw productId
     * string. Some constants hold the same string (DEVICE_TYPE_SWITCH2 and DEVICE_TYPE_QL,
     * DEVICE_TYPE_SWITCH3 and DEVICE_TYPE_J3), so a check on either name matches the same devices.
     */
    val DEVICE_TYPE_SWITCH2 = "8auxebi7"
    val DEVICE_TYPE_SWITCH2_1 = "a1pcuijk"

    //百叶窗帘
    val DEVICE_TYPE_CURTAIN_BAIYE = "dig05pky"
    val DEVICE_TYPE_CURTAIN_BAIYE_1 = "k8k0x7vs"
    val DEVICE_TYPE_CURTAIN_BAIYE_2 = "5nhuem5f"

    //开合帘（精灵窗帘）
    val DEVICE_TYPE_CURTAIN_KAIHE = "xnptjhuk"
    val DEVICE_TYPE_CURTAIN_KAIHE_1 = "pefb2b1d"

    //推窗器
    val DEVICE_TYPE_CURTAIN_PUSHW = "gzgkoeaz"
    val DEVICE_TYPE_CURTAIN_PUSHW_1 = "u9bupluc"

    //开合帘（精灵窗帘）  无行程版本
    val DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE = "xnptjhuk1"

    //卷帘  无行程版本
    val DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE = "cvoqxuvw"
    val DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1 = "saw7hxvu"

    //百叶窗帘  无行程版本
    val DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE = "y7shsacx"

    //智能网关
    val DEVICE_TYPE_Hub = "ddy7a81zb1a9otk1"

    //滚珠窗帘
    val DEVICE_TYPE_Roller_Blind = "cddudg9a"
    val DEVICE_TYPE_Roller_Blind_1 = "trkmqzji"

    //J3三开开关
    val DEVICE_TYPE_J3 = "oaity6v5"

    //Q3面板
    val DEVICE_TYPE_Q3 = "ryhp6nda"//面板Q3
    val DEVICE_TYPE_Q3_8028T = "5qpg15wa"//面板8028T
    val DEVICE_TYPE_Q3_1 = "lbfgl3vx"//面板Q3
    val DEVICE_TYPE_Q2 = "lu1z686m"//面板Q2
    val DEVICE_TYPE_Q2_1 = "h8o1u4rh"//面板Q2
    val DEVICE_TYPE_Q2_TB2009 = "vbajbbl1"//面板TB2009
    val DEVICE_TYPE_Q2_TB2015 = "xwphxmw3"//面板TB2015
    val DEVICE_TYPE_Q1 = "b5mpkgdz"//面板Q1
    val DEVICE_TYPE_Q1_1 = "rr5e72qp"//面板Q1
    val DEVICE_TYPE_Q0 = "ebkggs8s"//面板Q0
    val DEVICE_TYPE_Q0_1 = "z3anr27p"//面板Q0
    val DEVICE_TYPE_QL = "8auxebi7"//二开开关
    val DEVICE_TYPE_QT = "naltojed"//空调面板
    val DEVICE_TYPE_FLOORHEAT = "j8v05xvf"//地暖
    val DEVICE_TYPE_FLOORHEAT_1 = "e8hbdlka"//地暖
    val DEVICE_TYPE_FLOORHEAT_8036T = "puxagiui"
    val DEVICE_TYPE_TEMPCONTROL = "gunuedsp"//空气机
    val DEVICE_TYPE_TEMPCONTROL_1 = "sdwyl6qc"//空气机
    val DEVICE_TYPE_TEMPCONTROL_8035T = "nbnykxio"//8035T
    val DEVICE_TYPE_BODY_SENSOR = "IDkXwcvanigdiTj3"//人体传感器
    val DEVICE_TYPE_GAS_SENSOR = "9arqgBwzg0LRxegQ"//可燃气体传感器
    val DEVICE_TYPE_PUSH_BUTTON = "trqoesc6"//Push Button; zh: 一键触发
    val DEVICE_TYPE_WATER_IMMERSE_SENSOR = "sqmd19i1"//漏水传感器
    val DEVICE_TYPE_SMOKE_SENSOR = "dsjszp0x"//烟雾传感器
    val DEVICE_TYPE_DOOR_SENSOR = "ncdapbwy"//门磁传感器
    val DEVICE_TYPE_TEMP_HUMIDITY_SENSOR = "a476raq2"//温湿度传感器
    val DEVICE_TYPE_SOCKET = "njq0oclf"
    val DEVICE_TYPE_SOCKET_1 = "rgnptdrs"
    val DEVICE_TYPE_SOCKET_2 = "dqaexq8b"
    val DEVICE_TYPE_GATEWAY_WIRE = "7stm7ymsihbnt5ub"//wire gw
    val DEVICE_TYPE_GATEWAY_TEST_1 = "r85csoa1v7bpldyu"//test gw
    val DEVICE_TYPE_GATEWAY_TEST_2 = "5qlhsqayebttbzon"//test gw
    val DEVICE_TYPE_DIMMING_LIGHT_TB2209 = "npiphbzp"
    val DEVICE_TYPE_GATEWAY_ELNERIA = "tfujkxb41rqaavmp"
    val DEVICE_TYPE_NEWWIND = "bphp5oy4"//新风系统
    val DEVICE_TYPE_NEWWIND_1 = "b5lmhdl5"//新风系统
    val DEVICE_TYPE_NEWWIND_8037T = "6aavusq9"//新风系统  8037T
    val DEVICE_TYPE_BODY_SENSOR_1 = "jytabjkb"//人体传感器
    val DEVICE_TYPE_GAS_SENSOR_1 = "n0s2mhxq"//可燃气体传感器
    val DEVICE_TYPE_SMART_MODULE_2 = "2x6acv4v"//智能模块2
    val DEVICE_TYPE_HVAC_CONVERTER = "wza8yqgj"//温控器通用转换
    /**
     * The three SUB_ ids open the same screens as their parent families (floor heat, air system,
     * fresh air) in start, and they sit in the same lists in isTotalOnOffControl and
     * isPellezaDevice.
     */
    val DEVICE_TYPE_SUB_FREASHAIR = "xy9dpicuilbo3bz1"//新风系统子设备 8037T
    val DEVICE_TYPE_SUB_FLOORHEAT = "b2hxwk6gvvx0q1l2"//地暖系统子设备 8036T
    val DEVICE_TYPE_SUB_TEMPCONTROL = "qw8uknu1xaxjt8wp"//空气系统子设备 8035T
    /**
     * The _PV panel ids get no control screen in start; they open device or group settings
     * instead, and isDeviceSupportGroup returns false for every one of them.
     */
    val DEVICE_TYPE_Q3_PV = "qzjcsmar"//Q3面板虚拟设备
    val DEVICE_TYPE_Q2_PV = "adkvzooy"//Q2面板虚拟设备
    val DEVICE_TYPE_Q1_PV = "tk3s5tyg"//Q1面板虚拟设备
    val DEVICE_TYPE_CTLIGHT_2 = "ubi53ooa"//双色灯
    val DEVICE_TYPE_BODY_SENSOR_2 = "enk9dm4s"//人体传感器
    val DEVICE_TYPE_REPEATER = "03p5g6a6"//zigbee repeater
    val DEVICE_TYPE_REPEATER_1 = "pqlnut31"//zigbee repeater 1
    val DEVICE_TYPE_SENSOR_PM25 = "8AuXHoBNMhuAgTCU"//PM2.5传感器
    val DEVICE_TYPE_DOOR_SENSOR_1 = "7jIGJAymiH8OsFFb"//门磁
    val DEVICE_TYPE_ENVIRONMENT_SENSOR = "NnGwZQln"//空气质量传感器
    val DEVICE_TYPE_Q4_PV_1 = "dku2cfsc"//四开面板子设备
    val DEVICE_TYPE_Q4_PV_2 = "vp6clf9d"//四开面板子设备
    val DEVICE_TYPE_BODY_SENSOR_3 = "cuqvxtl8lawifgdz"//人体传感器
    val DEVICE_TYPE_Q4 = "efrgwexl"//Q4
    val DEVICE_TYPE_BODY_SENSOR_4 = "zn9wyqtr"//人体存在传感器
    val DEVICE_TYPE_CTLIGHT_TB2208 = "ahys9jy4"//TB2208双色灯管
    val DEVICE_TYPE_DIMMING_LIGHT_TB2215 = "ygamfcjh"
    val DEVICE_TYPE_DIMMING_LIGHT_TB2215_1 = "vlhqjole"
    val DEVICE_TYPE_DIMMING_LIGHT_TB2215_2 = "bdk7aj9z"
    val DEVICE_TYPE_DIMMING_LIGHT_TB2215_3 = "s4vaa3zx"
    val DEVICE_TYPE_DIMMING_LIGHT_TB2217 = "txh2vejh" //TB2217灯
    val DEVICE_TYPE_DIMMING_LIGHT = "lwjunpqv" //调光灯
    val DEVICE_TYPE_DIMMING_LIGHT_SINGLE = "thmq2zrk" //单开
    val DEVICE_TYPE_SCENE_PANEL_SINGLE = "vrwakpes" //场景面板单品
    val DEVICE_TYPE_SCENE_PANEL_3 = "5gbqrfr7" //三开面板
    val DEVICE_TYPE_GATEWAY_SINGLE = "algywzapkcrlxuxm" //面板单品网关
    val DEVICE_TYPE_GATEWAY_MCC = "z02ns9ss0uhglzto" //MCC网关
    val DEVICE_TYPE_CTLIGHT_TB2210 = "vpqkuohs" //双色灯带 TB2210
    val DEVICE_TYPE_DIMMING_TB2213 = "uu7xz2zp" //二孔调光 TB2213
    val DEVICE_TYPE_DIMMING_TB2213_SH = "o2aotwce" //二孔调光
    val DEVICE_TYPE_WIFI_LOCK = "xz46bzasg7uv8a01" //WiFi门锁
    val DEVICE_TYPE_CLOTH_HANGER_MT6501 = "odmnjfs479wa8xqx"//晾衣机 MT6501
    val DEVICE_TYPE_WIFI_IPC = "zov1z1eoptad0uhu"//wifi ipc
    val DEVICE_TYPE_WIFI_IPC_1 = "wrshckhsqyi9vjf7"//wifi ipc

    /**
     * Both emitter ids fall into the same settings-only branch of start as the repeaters, and
     * among the predicates here only isPellezaDevice lists them.
     */
    val DEVICE_TYPE_K2_EMMITER = "zlncf5dq"//K2红外转发器
    val DEVICE_TYPE_K8_EMMITER = "dmqnvvqc"//K8红外转发器

    /**
     * Opens the screen for one device or group, chosen only by productId. For groups, deviceId
     * carries the group id as text. Most families call their activity's start with isGroup passed
     * through; the two camera screens take no group flag, and the MCC gateway goes to the SDK
     * panel with the string id. Ids not listed reach the else branch, which checks the SDK cache
     * for a gateway. Example: DEVICE_TYPE_SOCKET_1 with isGroup true calls
     * SocketActivity.start(activity, deviceId, true).
     */
    fun start(activity: Activity?, productId: String, deviceId: String, isGroup: Boolean = false) {
        Log.v("测试", "设备 productId：$productId  deviceId:$deviceId")
        when (productId) {
            // Multi-channel panels and the smart module share one screen. The Q1 ids open this
            // scene panel screen even though their room-list row uses the single-switch control.
            DEVICE_TYPE_Q4, DEVICE_TYPE_Q3, DEVICE_TYPE_Q3_1, DEVICE_TYPE_Q3_8028T, DEVICE_TYPE_Q2,
            DEVICE_TYPE_Q2_1, DEVICE_TYPE_Q2_TB2009, DEVICE_TYPE_Q2_TB2015, DEVICE_TYPE_Q1, DEVICE_TYPE_Q1_1, DEVICE_TYPE_SMART_MODULE_2 -> {
                ScenePanelActivity.start(activity, deviceId, isGroup)
            }
            // Scene panel singles and the virtual sub-device ids have no control screen: a group
            // goes to group settings and a single device goes to device settings.
            DEVICE_TYPE_Q0, DEVICE_TYPE_Q0_1, DEVICE_TYPE_SCENE_PANEL_SINGLE, DEVICE_TYPE_Q3_PV,
            DEVICE_TYPE_Q2_PV, DEVICE_TYPE_Q1_PV, DEVICE_TYPE_Q4_PV_1, DEVICE_TYPE_Q4_PV_2 -> {
                if (isGroup) {
                    // The group id arrives as a String, and text that does not parse as a Long
                    // becomes -1. activity!! throws when activity is null on this path, while the
                    // non-group path passes the nullable activity on unchanged.
                    GroupSetActivity.start(activity!!, deviceId.toLongOrNull() ?: -1L)
                } else {
                    DeviceSettingActivity.start(activity, deviceId)
                }
            }
            // DEVICE_TYPE_SWITCH3 holds the same string as DEVICE_TYPE_J3, so J3 devices also open
            // the three-switch screen.
            DEVICE_TYPE_SWITCH3, DEVICE_TYPE_SCENE_PANEL_3 -> {
                Switch3Activity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_SWITCH2, DEVICE_TYPE_SWITCH2_1 -> {
                Switch2Activity.start(activity, deviceId, isGroup)
            }
            // Each HVAC family opens one screen for its plain, _1, model-numbered and SUB_ ids
            // alike, and the same pattern follows for the air system and fresh-air families.
            DEVICE_TYPE_FLOORHEAT, DEVICE_TYPE_FLOORHEAT_1, DEVICE_TYPE_FLOORHEAT_8036T,
            DEVICE_TYPE_SUB_FLOORHEAT -> { //地暖
                FloorHeatActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_TEMPCONTROL, DEVICE_TYPE_TEMPCONTROL_1, DEVICE_TYPE_SUB_TEMPCONTROL,
            DEVICE_TYPE_TEMPCONTROL_8035T -> { //空调/空气机/温控器
                TemperatureActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_CURTAIN_BAIYE, DEVICE_TYPE_CURTAIN_BAIYE_1 -> { //百叶窗帘
                ActivityVenetianBlind.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_CURTAIN_BAIYE_2 -> { //百叶窗帘
                ActivityVenetianXcBlind.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_CURTAIN_KAIHE, DEVICE_TYPE_CURTAIN_KAIHE_1 -> { //开合帘/精灵窗帘
                ActivityMotoCurtain.start(activity, deviceId, isGroup = isGroup)
            }
            DEVICE_TYPE_Roller_Blind, DEVICE_TYPE_Roller_Blind_1 -> { //滚珠窗帘
                ActivityMotoRoller.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_CURTAIN_PUSHW, DEVICE_TYPE_CURTAIN_PUSHW_1 -> { //推窗器
                ActivityMotoPushW.start(activity, deviceId, isGroup)
            }
            // All four NONE_ROUTE ids open one screen, whatever their curtain type, while the
            // curtain ids that are not NONE_ROUTE get a screen per type above.
            DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE, DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE,
            DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1, DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE -> {
                ActivityNoneRouteRoller.start(activity, deviceId, isGroup = isGroup)
            }
            DEVICE_TYPE_BODY_SENSOR, DEVICE_TYPE_BODY_SENSOR_1, DEVICE_TYPE_BODY_SENSOR_2,
            DEVICE_TYPE_BODY_SENSOR_3, DEVICE_TYPE_BODY_SENSOR_4 -> { //人体传感器
                HumanSensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_GAS_SENSOR, DEVICE_TYPE_GAS_SENSOR_1 -> { //燃气传感器
                GasSensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_SOCKET, DEVICE_TYPE_SOCKET_1, DEVICE_TYPE_SOCKET_2 -> { //智能插座
                SocketActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_DIMMING_LIGHT, DEVICE_TYPE_DIMMING_LIGHT_SINGLE, DEVICE_TYPE_DIMMING_LIGHT_TB2209,
            DEVICE_TYPE_DIMMING_LIGHT_TB2215, DEVICE_TYPE_DIMMING_LIGHT_TB2215_1,
            DEVICE_TYPE_DIMMING_LIGHT_TB2215_2, DEVICE_TYPE_DIMMING_LIGHT_TB2215_3,
            DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> { //调光灯
                LightActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_DOOR_SENSOR, DEVICE_TYPE_DOOR_SENSOR_1 -> { //门磁
                DoorSensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_PUSH_BUTTON -> { //一键触发
                PushButtonActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_WATER_IMMERSE_SENSOR -> { //漏水传感器
                WaterImmerseSensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_SMOKE_SENSOR -> { //烟雾传感器
                SmokeSensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_TEMP_HUMIDITY_SENSOR -> { //温湿度传感器
                TempHumiditySensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_NEWWIND, DEVICE_TYPE_NEWWIND_1, DEVICE_TYPE_NEWWIND_8037T,
            DEVICE_TYPE_SUB_FREASHAIR -> { // 新风系统
                NewWindActivity.start(activity, deviceId, isGroup)
            }
            // DEVICE_TYPE_QT and DEVICE_TYPE_HVAC_CONVERTER open two different converter screens,
            // and both receive isGroup.
            DEVICE_TYPE_QT -> { // 红外遥控面板
                ConverterActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_HVAC_CONVERTER -> { // 通用红外转换（专用版）
                ConverterHvacActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_CTLIGHT_2, DEVICE_TYPE_CTLIGHT_TB2208, DEVICE_TYPE_CTLIGHT_TB2210 -> { //双色灯
                CTLightActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_SENSOR_PM25 -> { //PM2.5传感器
                PM25SensorActivity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_ENVIRONMENT_SENSOR -> { //空气质量检测仪
                EnvironmentSensorActivity.start(activity, deviceId, isGroup)
            }
            // isGroup is ignored here: the string id always goes to the SDK panel caller service.
            DEVICE_TYPE_GATEWAY_MCC -> { //MCC网关
                getPanelService().goPanelWithCheckAndTip(
                    activity,
                    deviceId
                )
            }
            DEVICE_TYPE_WIFI_LOCK -> { //wifi 门锁
                WifiLockActivity.start(activity, deviceId, isGroup)
            }
            // Repeaters follow the same settings-only rule as the scene panel singles above, with
            // the same -1 fallback for a group id that does not parse.
            DEVICE_TYPE_REPEATER, DEVICE_TYPE_REPEATER_1 -> {
                if (isGroup) {
                    GroupSetActivity.start(activity!!, deviceId.toLongOrNull() ?: -1L)
                } else {
                    DeviceSettingActivity.start(activity, deviceId)
                }
            }
            DEVICE_TYPE_DIMMING_TB2213, DEVICE_TYPE_DIMMING_TB2213_SH -> { //二路调光
                TB2213Activity.start(activity, deviceId, isGroup)
            }
            DEVICE_TYPE_CLOTH_HANGER_MT6501 -> {//晾衣机
                ActivityClothHanger.start(activity, deviceId, isGroup)
            }
            // Neither camera screen receives isGroup, so the group flag is not passed for these
            // two ids.
            DEVICE_TYPE_WIFI_IPC -> {
                IPCActivity.start(activity, deviceId)
            }
            DEVICE_TYPE_WIFI_IPC_1 -> {
                IPCActivity1.start(activity, deviceId)
            }
            DEVICE_TYPE_K2_EMMITER, DEVICE_TYPE_K8_EMMITER -> {
                if (isGroup) {
                    GroupSetActivity.start(activity!!, deviceId.toLongOrNull() ?: -1L)
                } else {
                    DeviceSettingActivity.start(activity, deviceId)
                }
            }
            else -> {
                // The bean comes from the SDK's in-memory data and may be null, and it is handed
                // to Utils.isGatewayDevice as it is. That check alone picks between the hub screen
                // and the SDK panel.
                val device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
                if (Utils.isGatewayDevice(device)) { //网关
                    HubActivity.start(activity, deviceId)
                } else {
                    val panelService = getPanelService()
                    if (isGroup) {
                        // isAdmin is false when the current home bean is missing, because the safe
                        // call yields null and null == true is false. The group overload of the
                        // panel call takes the id as a Long, -1 when the text does not parse.
                        val isAdmin = TuyaHomeSdk.getDataInstance()
                            .getHomeBean(getFamilyService().currentHomeId)?.isAdmin == true
                        panelService.goPanelWithCheckAndTip(
                            activity,
                            deviceId.toLongOrNull() ?: -1L,
                            isAdmin
                        )
                    } else {
                        panelService.goPanelWithCheckAndTip(activity, deviceId)
                    }
                }
            }
        }
    }

    /**
     * Finds the panel caller in the MicroContext service manager by interface name. The cast to a
     * non-null AbsPanelCallerService throws if nothing, or a different type, is registered under
     * that name, so start fails with an exception rather than doing nothing.
     */
    private fun getPanelService(): AbsPanelCallerService {
        return MicroContext.getServiceManager()
            .findServiceByInterface(AbsPanelCallerService::class.java.name) as AbsPanelCallerService
    }

    /**
     * Same lookup pattern through MicroServiceManager. In the shown code only start uses it, to
     * read currentHomeId for the group admin flag.
     */
    private fun getFamilyService(): AbsBizBundleFamilyService {
        return MicroServiceManager.getInstance()
            .findServiceByInterface<MicroService>(AbsBizBundleFamilyService::class.java.name) as AbsBizBundleFamilyService
    }

    /**
     * Fills one room-list row model from a DeviceBean or a GroupBean; any other item, including
     * null, leaves the model untouched. For devices the order is fixed: name, icon and gateway
     * flag; then support, online state, room name and status text; then the activation override
     * and the control flags; and last the listeners. Every write goes through the model's
     * observable fields.
     */
    fun updateDeviceItem(context: BaseBindingActivity<*, *>, item: Any?, room: RoomBean?,
        itemXmlModel: ItemDeviceXmlModel, binding: ViewDataBinding
    ) {
        // Both flags are settled below and then handed to registUserEvent, whose listeners receive
        // them. needActivation stays false unless the activation dp reads "false".
        var needActivation = false
        var isDeviceSupport = true
        when (item) {
            is DeviceBean -> {
                itemXmlModel.deviceName.set(item.name)
                itemXmlModel.icon.set(IcoUtils.getDeviceIcon(item))
                itemXmlModel.isGateway.set(Utils.isGatewayDevice(item))
                // Gateways skip the support check. An unsupported device is marked online and gets
                // red not-supported text, and because the block below is then skipped, it gets no
                // real online state, no room name, no status text and no activation check.
                if (!itemXmlModel.isGateway.get() && !SupportDevMap.isDevSupport(item.productId)) {
                    isDeviceSupport = false
                    itemXmlModel.isOnline.set(true)
                    itemXmlModel.stateDesc.set(getActiveText(context, context.getString(R.string.dev_not_support)))
                }//不支持的设备显示设备不支持
                if (isDeviceSupport) {
                    itemXmlModel.isOnline.set(item.isOnline)
                    // A room passed in by the caller wins. With room null, the name comes from the
                    // SDK's device-to-room lookup and may be null. This must run before
                    // getDeviceStateDescription, which reads this name and recolors it.
                    itemXmlModel.roomName.set(
                        if (room == null) TuyaHomeSdk.getDataInstance().getDeviceRoomBean(item.devId)?.name else room.name
                    )
                    // The status text set here is replaced just below when the device still needs
                    // activation.
                    itemXmlModel.stateDesc.set(getDeviceStateDescription(context, item, itemXmlModel))
                    // Only online products listed in ActivationDevMap are checked. The dp named by
                    // getActiveDp is compared as text, so only a value whose text is "false"
                    // counts; a missing dp prints as "null" and is treated as already activated.
                    if (item.isOnline && ActivationDevMap.isActivationDev(item.productId)) {
                        val key = ActivationDevMap.getActiveDp(item.productId)
                        if (item.dps[key].toString() == "false") {
                            // In list mode the room name is redrawn in R.color.red as well. The ?:
                            // return would leave updateDeviceItem entirely, skipping
                            // registUserEvent, if the name were null at that point; the check just
                            // above rules that out unless the field changes in between.
                            if (itemXmlModel.isListMode.get() && itemXmlModel.roomName.get()
                                    ?.toString() != null
                            ) {
                                itemXmlModel.roomName.set(
                                    getActiveText(
                                        context, itemXmlModel.roomName.get()?.toString() ?: return
                                    )
                                )
                            }
                            itemXmlModel.stateDesc.set(getActiveText(context, context.getString(R.string.activation_none)))
                            needActivation = true
                        }
                    }
                }
                // Motor rows get the open, stop and close controls. motoOptState comes from
                // getMotoOptState, and isKaiHe is true only for the three KAIHE products.
                if (isMotoDevice(item)) {
                    itemXmlModel.isMotoControl.set(true)
                    itemXmlModel.motoOptState.set(getMotoOptState(item))
                    itemXmlModel.isKaiHe.set(isMotoKaiHe(item))

                }
                // Sockets and Q1 panels turn the switch control on once and keep its checked state
                // in step with isDeviceOn. Each field is written only when the new value differs
                // from the current one.
                if (switchControlDevice(item)) {
                    if (!itemXmlModel.isSwitchControl.get()) {
                        itemXmlModel.isSwitchControl.set(true)
                    }
                    val isOn = isDeviceOn(item)
                    if (itemXmlModel.switchOn.get() != isOn) {
                        itemXmlModel.switchOn.set(isOn)
                    }
                }
                // Total on/off products reuse the same switchOn field for their single button.
                // This predicate and switchControlDevice never match the same productId, so only
                // one of these two blocks writes switchOn for a given row.
                if (isTotalOnOffControl(item)) {
                    val isOn = isDeviceOn(item)
                    if (itemXmlModel.switchOn.get() != isOn) {
                        itemXmlModel.switchOn.set(isOn)
                    }
                }
                // Called last, so the listeners capture the final needActivation and
                // isDeviceSupport values worked out above.
                registUserEvent(
                    context,
                    item,
                    room,
                    itemXmlModel,
                    binding,
                    needActivation,
                    isDeviceSupport
                )
            }
            is GroupBean -> {
                // Groups show no online state and never pass through registUserEvent, so a group
                // row gets only the item click listener set below.
                itemXmlModel.isOnline.set(false) //分组不显示在线状态
                itemXmlModel.deviceName.set(item.name)
                itemXmlModel.icon.set(IcoUtils.getDeviceIcon(item))
                itemXmlModel.roomName.set(
                    if (room == null) TuyaHomeSdk.getDataInstance().getGroupRoomBean(item.id)?.name else room.name
                )
                // Groups borrow the gateway row style. An unsupported group drops that style again
                // and shows the red not-supported text.
                itemXmlModel.isGateway.set(true) //分组复用网关样式
                itemXmlModel.isGroup.set(true)
                if (!SupportDevMap.isDevSupport(item.productId)) {
                    isDeviceSupport = false
                    itemXmlModel.isGateway.set(false)
                    itemXmlModel.stateDesc.set(getActiveText(context, context.getString(R.string.dev_not_support)))
                }

                // The group listener receives the group, the activity and the support flag; the
                // open, stop, close and switch listeners are never set for group rows.
                itemXmlModel.itemClick = UpdateDeviceItemClickListener(item, context, isDeviceSupport)
            }
        }
    }

    /****** 公共监听***********/
    private fun registUserEvent(
        context: BaseBindingActivity<*, *>,
        item: Any?, room: RoomBean?, itemXmlModel: ItemDeviceXmlModel,
        binding: ViewDataBinding,
        needActivation: Boolean = false,
        isDeviceSupport: Boolean = true,
    ) {
        // Attaches listeners only to DeviceBean items. itemClick is always set. The when takes the
        // first matching family, motor before single switch before total on/off, and these three
        // id sets do not overlap, so each row gets at most one control set. Every listener
        // receives both isDeviceSupport and needActivation, and nullClick always gets a
        // NoOpClickListener.
        if (item is DeviceBean) {
            itemXmlModel.itemClick =
                DeviceItemClickListener(item, needActivation, context, isDeviceSupport)
            when {
                isMotoDevice(item) -> {
                    itemXmlModel.openClick =
                        OpenClickListener(isDeviceSupport, needActivation, context, item)
                    itemXmlModel.stopClick =
                        StopClickListener(isDeviceSupport, needActivation, context, item)
                    itemXmlModel.closeClick =
                        CloseClickListener(isDeviceSupport, needActivation, context, item)
                }
                switchControlDevice(item) -> {
                    itemXmlModel.switchCheckedChanged =
                        PowerCheckedListener(isDeviceSupport, needActivation, item, context)
                }
                isTotalOnOffControl(item) -> {
                    itemXmlModel.onOffClick = ToggleClickListener(isDeviceSupport, needActivation, item, context)
                }
            }
            itemXmlModel.nullClick = NoOpClickListener()
        }
    }

    /****** 逻辑控制*************/
    fun isMotoDevice(deviceBean: DeviceBean?): Boolean {
        // Thirteen motor ids: the nine in isMotoHaveXinCheng plus the four NONE_ROUTE constants. A
        // null bean turns every comparison into null == constant, which is false.
        return deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2
                || deviceBean?.productId == DEVICE_TYPE_Roller_Blind
                || deviceBean?.productId == DEVICE_TYPE_Roller_Blind_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_PUSHW
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_PUSHW_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE
    }

    fun isMotoHaveXinCheng(deviceBean: DeviceBean?): Boolean {
        // The motor ids outside the NONE_ROUTE constants. getDeviceStateDescription shows a
        // position percentage for these, while the NONE_ROUTE products show open, close or stop
        // text.
        return deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_PUSHW
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_PUSHW_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2
                || deviceBean?.productId == DEVICE_TYPE_Roller_Blind
                || deviceBean?.productId == DEVICE_TYPE_Roller_Blind_1
    }

    fun isMotoHaveAngleControl(deviceBean: DeviceBean?): Boolean {
        // The three BAIYE ids. getDeviceStateDescription tests this before isMotoHaveXinCheng, so
        // these rows show both position and angle instead of position alone.
        return deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_BAIYE_2
    }

    //是否是开合电机
    fun isMotoKaiHe(deviceBean: DeviceBean?): Boolean {
        // KAIHE, KAIHE_1 and the KAIHE NONE_ROUTE id. updateDeviceItem copies the result into the
        // row's isKaiHe flag.
        return deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE_1
                || deviceBean?.productId == DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE
    }

    //是否是单开开关
    fun switchControlDevice(deviceBean: DeviceBean?): Boolean {
        // Sockets and the two Q1 ids. Rows for these get a switch control, and isDeviceOn reads dp
        // "101" for the Q1 ids and dp "1" for the sockets.
        return deviceBean?.productId == DEVICE_TYPE_SOCKET
                || deviceBean?.productId == DEVICE_TYPE_Q1
                || deviceBean?.productId == DEVICE_TYPE_Q1_1
                || deviceBean?.productId == DEVICE_TYPE_SOCKET_1
                || deviceBean?.productId == DEVICE_TYPE_SOCKET_2
    }

    //是否是多控开关
    fun multiControlDevice(deviceBean: DeviceBean?): Boolean {
        // Devices whose status text sums up several channels through openMultiState.
        // getDeviceStateDescription picks the dp ids to compare for each product.
        return deviceBean?.productId == DEVICE_TYPE_J3
                || deviceBean?.productId == DEVICE_TYPE_Q4
                || deviceBean?.productId == DEVICE_TYPE_Q3
                || deviceBean?.productId == DEVICE_TYPE_Q3_1
                || deviceBean?.productId == DEVICE_TYPE_Q3_8028T
                || deviceBean?.productId == DEVICE_TYPE_Q2
                || deviceBean?.productId == DEVICE_TYPE_Q2_1
                || deviceBean?.productId == DEVICE_TYPE_Q2_TB2009
                || deviceBean?.productId == DEVICE_TYPE_Q2_TB2015
                || deviceBean?.productId == DEVICE_TYPE_SMART_MODULE_2
                || deviceBean?.productId == DEVICE_TYPE_SWITCH3
                || deviceBean?.productId == DEVICE_TYPE_SCENE_PANEL_3
                || deviceBean?.productId == DEVICE_TYPE_SWITCH2
                || deviceBean?.productId == DEVICE_TYPE_SWITCH2_1
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_TB2213 //二路调光
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_TB2213_SH
    }

    //是否是总开关控制类型设备
    fun isTotalOnOffControl(deviceBean: DeviceBean?): Boolean {
        // These rows show a single on/off button, wired through ToggleClickListener.
        return deviceBean?.productId == DEVICE_TYPE_TEMPCONTROL
                || deviceBean?.productId == DEVICE_TYPE_TEMPCONTROL_1
                || deviceBean?.productId == DEVICE_TYPE_TEMPCONTROL_8035T
                || deviceBean?.productId == DEVICE_TYPE_SUB_TEMPCONTROL
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_SINGLE
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || deviceBean?.productId == DEVICE_TYPE_FLOORHEAT
                || deviceBean?.productId == DEVICE_TYPE_FLOORHEAT_1
                || deviceBean?.productId == DEVICE_TYPE_FLOORHEAT_8036T
                || deviceBean?.productId == DEVICE_TYPE_SUB_FLOORHEAT
                || deviceBean?.productId == DEVICE_TYPE_NEWWIND
                || deviceBean?.productId == DEVICE_TYPE_NEWWIND_1
                || deviceBean?.productId == DEVICE_TYPE_NEWWIND_8037T
                || deviceBean?.productId == DEVICE_TYPE_SUB_FREASHAIR
                || deviceBean?.productId == DEVICE_TYPE_CTLIGHT_2
                || deviceBean?.productId == DEVICE_TYPE_CTLIGHT_TB2208
                || deviceBean?.productId == DEVICE_TYPE_CTLIGHT_TB2210
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
    }

    fun isSensorDevice(deviceBean: DeviceBean?): Boolean {
        // Fifteen sensor and push-button ids. Each has its own branch in getDeviceStateDescription
        // except DEVICE_TYPE_PUSH_BUTTON, which falls to the empty-text else, and
        // isDeviceSupportGroup returns false for all of them.
        return deviceBean?.productId == DEVICE_TYPE_BODY_SENSOR
                || deviceBean?.productId == DEVICE_TYPE_GAS_SENSOR
                || deviceBean?.productId == DEVICE_TYPE_PUSH_BUTTON
                || deviceBean?.productId == DEVICE_TYPE_WATER_IMMERSE_SENSOR
                || deviceBean?.productId == DEVICE_TYPE_SMOKE_SENSOR
                || deviceBean?.productId == DEVICE_TYPE_DOOR_SENSOR
                || deviceBean?.productId == DEVICE_TYPE_TEMP_HUMIDITY_SENSOR
                || deviceBean?.productId == DEVICE_TYPE_BODY_SENSOR_1
                || deviceBean?.productId == DEVICE_TYPE_BODY_SENSOR_2
                || deviceBean?.productId == DEVICE_TYPE_BODY_SENSOR_3
                || deviceBean?.productId == DEVICE_TYPE_BODY_SENSOR_4
                || deviceBean?.productId == DEVICE_TYPE_GAS_SENSOR_1
                || deviceBean?.productId == DEVICE_TYPE_SENSOR_PM25
                || deviceBean?.productId == DEVICE_TYPE_DOOR_SENSOR_1
                || deviceBean?.productId == DEVICE_TYPE_ENVIRONMENT_SENSOR
    }

    fun isLightNeedPercent(deviceBean: DeviceBean?): Boolean {
        // Light ids whose brightness is shown as a percentage. This set is the eleven ids of
        // isDeviceLight plus both TB2213 ids.
        return deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_SINGLE
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || deviceBean?.productId == DEVICE_TYPE_CTLIGHT_2
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
                || deviceBean?.productId == DEVICE_TYPE_CTLIGHT_TB2208
                || deviceBean?.productId == DEVICE_TYPE_CTLIGHT_TB2210
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_TB2213
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_TB2213_SH
    }

    fun isTempHumiditySensor(deviceBean: DeviceBean?): Boolean {
        // Matches one id only. The status branch for that same id formats dps "103" and "101".
        return deviceBean?.productId == DEVICE_TYPE_TEMP_HUMIDITY_SENSOR
    }

    //对接口的封装
    fun dpControl(
        activity: BaseBindingActivity<*, *>?,
        deviceBean: DeviceBean?,
        dpJson: String,
        callback: ((isSuc: Boolean) -> Unit)? = null
    ) {
        // newDeviceInstance is called even when devId is null. When it returns null, nothing is
        // sent and callback is never invoked, so callers cannot rely on the callback to learn that
        // the call ended. publishDps returns before any result, DpControlDeviceCallback receives
        // the result together with the json, activity and bean, and the log records what was sent,
        // not whether it succeeded.
        val device = TuyaHomeSdk.newDeviceInstance(deviceBean?.devId)
        if (device != null) {
            device.publishDps(dpJson, DpControlDeviceCallback(dpJson, activity, callback, deviceBean))
            FLog.d(
                "publishDps device(n=%s,devId=%s) pid = %s,data = %s",
                deviceBean?.name,
                deviceBean?.devId,
                deviceBean?.productId,
                dpJson
            )
        }

    }

    //对接口的封装
    fun dpControl(activity: BaseBindingActivity<*, *>?, groupDev: GroupBean?, dpJson: String, callback: ((isSuc: Boolean) -> Unit)? = null) {
        // A null group, or a null group instance from the SDK, sends nothing and never calls
        // callback. Otherwise it follows the same flow as the device overload, with
        // DpControlGroupCallback receiving the result.
        groupDev?.let {
            val group = TuyaHomeSdk.newGroupInstance(groupDev.id)
            if (group != null) {
                group.publishDps(
                    dpJson,
                    DpControlGroupCallback(dpJson, activity, callback, groupDev)
                )
                FLog.d(
                    "publishDps group(n=%s,id=%s) pid = %s,data = %s",
                    groupDev.name,
                    groupDev.id,
                    groupDev.productId,
                    dpJson
                )
            }
        }
    }

    /**
     * 获取dp转化成单一JSON
     */
    fun getDpJSON(dpId: String, value: Any): String {
        // Wraps one dp in a fastjson object and serialises it. For example, getDpJSON("1", true)
        // gives {"1":true} and getDpJSON("3", 500) gives {"3":500}, the form dpControl publishes.
        val jsonObject = JSONObject()
        jsonObject[dpId] = value
        return jsonObject.toJSONString()
    }

    //获取电机运行的状态(三种状态：open、close、stop) 默认停止
    private fun getMotoOptState(deviceBean: DeviceBean?): String {
        // Reads dp "1" as text for motor products. A null bean or a product that is not a motor
        // yields "stop".
        val state =
            if (deviceBean != null && isMotoDevice(deviceBean)) deviceBean.dps?.get("1").toString() else null
        return state ?: "stop"
    }

    //是否开启
    fun isDeviceOn(deviceBean: DeviceBean?): Boolean {
        // Q1 panels keep their switch in dp "101"; every other product uses dp "1". Only a value
        // whose text is "true" counts as on, so a missing dp, a null map or a null bean all give
        // false. Example: dps {"1":true} is on for a socket but off for a Q1.
        val key = if (deviceBean?.productId == DEVICE_TYPE_Q1
            || deviceBean?.productId == DEVICE_TYPE_Q1_1
        ) "101" else "1"
        return deviceBean?.dps?.get(key)?.toString() == "true"
    }

    //获取不同温控器的名称
    fun getDeviceDesName(context: BaseBindingActivity<*, *>, productId: String?): String {
        // Only the plain and _1 ids of the air, floor-heat and fresh-air families get a name. The
        // 8035T, 8036T and 8037T ids, the SUB_ ids and all other products get an empty string.
        return when (productId) {
            DEVICE_TYPE_TEMPCONTROL, DEVICE_TYPE_TEMPCONTROL_1 -> {
                context.getString(R.string.aircon)
            }
            DEVICE_TYPE_FLOORHEAT, DEVICE_TYPE_FLOORHEAT_1 -> {
                context.getString(R.string.add_hvac_floorheat)
            }
            DEVICE_TYPE_NEWWIND, DEVICE_TYPE_NEWWIND_1 -> {
                context.getString(R.string.add_hvac_newwind)
            }
            else -> ""
        }
    }

    //获取设备状态描述
    fun getDeviceStateDescription(
        context: BaseBindingActivity<*, *>,
        deviceBean: DeviceBean?,
        itemXmlModel: ItemDeviceXmlModel
    ): CharSequence {
        // A null bean gives "" through the outer elvis, and an offline device gives the offline
        // text without touching the room name. For an online device the room name is first
        // recolored with R.color.blackTrans30, and then the first matching family picks the text:
        // single switch, motor, multi-switch, sensor, total on/off, otherwise empty. The inner
        // return when returns straight from the function.
        return deviceBean?.let {
            if (!it.isOnline) {
                context.getString(R.string.offline)
            } else {
                // The name is read back as plain text, so each recolor replaces the earlier span
                // instead of adding to it. Sensor branches below reuse this name to recolor it
                // with R.color.red when they report an alarm, which overrides this recolor.
                val name = itemXmlModel.roomName.get()?.toString()
                if (name != null) {
                    itemXmlModel.roomName.set(getActiveText(context, name, R.color.blackTrans30))
                }
                val map = it.dps
                return when {
                    switchControlDevice(it) -> {
                        when {
                            // Q1 ids read dp "101" and show R.string.open or R.string.close.
                            // Sockets reach the else branch, read dp "1" and show R.string.open1
                            // when on.
                            it.productId == DEVICE_TYPE_Q1 || it.productId == DEVICE_TYPE_Q1_1
                                    || it.productId == DEVICE_TYPE_SCENE_PANEL_SINGLE -> {
                                context.getString(if (map["101"].toString() == "true") R.string.open else R.string.close)
                            }
                            it.productId == DEVICE_TYPE_Q0 || it.productId == DEVICE_TYPE_Q0_1 -> {
                                if (map["104"].toString() == "true") {
                                    ""
                                } else {
                                    ""
                                }
                            }
                            else -> {
                                context.getString(if (map["1"].toString() == "true") R.string.open1 else R.string.close)
                            }
                        }
                    }
                    // Position comes from dp "3", else dp "8", else 0; angle comes from dp "21",
                    // else dp "17", else 0. Example: dps {"3":40,"17":90} on a BAIYE id formats
                    // R.string.moto_xc_jd with 40, the percent string and 90, while a Roller_Blind
                    // id formats R.string.moto_xc with 40 and the percent string. NONE_ROUTE ids
                    // show dp "1" as open or close, and any other value as stop.
                    isMotoDevice(it) -> {
                        //先获取当前位置状态
                        val curPosition: Int =
                            map["3"].toString().toIntOrNull() ?: map["8"].toString().toIntOrNull()
                            ?: 0
                        //在获取当前控制状态
                        val controlStatue: String = map["1"].toString()

                        if (isMotoHaveAngleControl(it)) {
                            //如果有角度 需要在显示角度  方案1的电机3是位置 17是角度 方案2的电机8是位置 21是角度
                            val curAngle: Int =
                                map["21"].toString().toIntOrNull() ?: map["17"].toString()
                                        .toIntOrNull() ?: 0
                            context.getString(R.string.moto_xc_jd, curPosition, context.getString(R.string.percent), curAngle)
                        } else {
                            if (isMotoHaveXinCheng(it)) {
                                context.getString(R.string.moto_xc, curPosition, context.getString(R.string.percent))
                            } else {
                                context.getString(
                                    when (controlStatue) {
                                        "open" -> R.string.open
                                        "close" -> R.string.close
                                        else -> R.string.stop
                                    }
                                )
                            }
                        }
                    }
                    // Each product lists the dp ids of its channels, and openMultiState reduces
                    // them to all off, all on or mixed. Example: a Q2 with dps
                    // {"101":true,"102":false} gives 2 and R.string.multi_state; with both dps
                    // true it gives 1 and R.string.all_open.
                    multiControlDevice(it) -> {
                        val dps = arrayListOf<String>()
                        when (it.productId) {
                            DEVICE_TYPE_SWITCH3, DEVICE_TYPE_SCENE_PANEL_3 -> {
                                dps.add("1")
                                dps.add("2")
                                dps.add("3")
                            }
                            DEVICE_TYPE_SWITCH2, DEVICE_TYPE_SWITCH2_1 -> {
                                dps.add("102")
                                dps.add("104")
                            }
                            DEVICE_TYPE_J3, DEVICE_TYPE_Q3, DEVICE_TYPE_Q3_1, DEVICE_TYPE_Q3_8028T, DEVICE_TYPE_SCENE_PANEL_3 -> {
                                dps.add("101")
                                dps.add("102")
                                dps.add("103")
                            }
                            DEVICE_TYPE_Q2, DEVICE_TYPE_Q2_1 -> {
                                dps.add("101")
                                dps.add("102")
                            }
                            DEVICE_TYPE_SMART_MODULE_2, DEVICE_TYPE_Q2_TB2009, DEVICE_TYPE_Q2_TB2015 -> {
                                dps.add("1")
                                dps.add("2")
                            }
                            DEVICE_TYPE_Q4 -> {
                                dps.add("1")
                                dps.add("2")
                                dps.add("3")
                                dps.add("4")
                            }
                            DEVICE_TYPE_DIMMING_TB2213, DEVICE_TYPE_DIMMING_TB2213_SH -> {
                                dps.add("1")
                                dps.add("7")
                            }
                        }
                        val value = openMultiState(dps, it.dps) //0全关：1全开：2部分开
                        when (value) {
                            0 -> context.getString(R.string.all_close)
                            1 -> context.getString(R.string.all_open)
                            else -> context.getString(R.string.multi_state)
                        }
                    }
                    isSensorDevice(it) -> {
                        when {
                            // These two ids report motion as a boolean in dp "101". An active
                            // sensor gets text in R.color.red, and in list mode the room name is
                            // recolored with R.color.red as well.
                            it.productId == DEVICE_TYPE_BODY_SENSOR || it.productId == DEVICE_TYPE_BODY_SENSOR_4 -> {
                                val value = map["101"].toString()
                                if (value == "true") { //活动
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.human_sensor_active))
                                } else { //没活动
                                    context.getString(R.string.human_sensor_no_active)
                                }
                            }
                            it.productId == DEVICE_TYPE_GAS_SENSOR -> {
                                val gas = map["101"].toString()
                                if (gas == "true") {//漏气
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.gas_sensor_active))
                                } else {
                                    context.getString(R.string.gas_sensor_no_active)
                                }
                            }
                            it.productId == DEVICE_TYPE_DOOR_SENSOR -> {
                                val state = map["1"].toString()
                                if (state == "true") {//门打开
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.door_sensor_active))
                                } else {
                                    context.getString(R.string.door_sensor_no_active)
                                }
                            }
                            // The water and smoke sensors report their alarm as the text "1" in dp
                            // "1", not as a boolean like the door and gas sensors above.
                            it.productId == DEVICE_TYPE_WATER_IMMERSE_SENSOR -> {
                                val state = map["1"].toString()
                                if (state == "1") {//有水
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.water_immerse_sensor_active))
                                } else {
                                    context.getString(R.string.water_immerse_sensor_no_active)
                                }
                            }
                            it.productId == DEVICE_TYPE_SMOKE_SENSOR -> {
                                val state = map["1"].toString()
                                if (state == "1") {//有烟
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.smoke_sensor_active))
                                } else {
                                    context.getString(R.string.smoke_sensor_no_active)
                                }
                            }
                            it.productId == DEVICE_TYPE_TEMP_HUMIDITY_SENSOR -> {
                                // Both dps must be present and integral, otherwise the row shows
                                // "". A missing entry prints as "null".
                                // Example: 2356 and 4500 give "23.6℃ 45.0%".
                                val temp = map["103"].toString().toIntOrNull()
                                val humidity = map["101"].toString().toIntOrNull()
                                if (temp == null || humidity == null) {
                                    ""
                                } else {
                                    val tempStr = "%.1f".format(temp/100f)
                                    val humidityStr = "%.1f".format(humidity/100f)
                                    "${tempStr}℃ ${humidityStr}%"
                                }
                            }
                            // These ids report motion as the text "pir" in dp "1". Any other
                            // value, including a missing dp, reads as no activity.
                            it.productId == DEVICE_TYPE_BODY_SENSOR_1 || it.productId == DEVICE_TYPE_BODY_SENSOR_3 -> {
                                if (map["1"].toString() == "pir") { //活动
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.human_sensor_active))
                                } else { //没活动
                                    context.getString(R.string.human_sensor_no_active)
                                }
                            }
                            it.productId == DEVICE_TYPE_GAS_SENSOR_1 -> {
                                if (map["1"].toString() == "1") {//漏气
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.gas_sensor_active))
                                } else {
                                    context.getString(R.string.gas_sensor_no_active)
                                }
                            }
                            it.productId == DEVICE_TYPE_BODY_SENSOR_2 -> {
                                // When dp "104" reads "false", the disabled text is shown first,
                                // whatever dp "1" says.
                                if (map["104"].toString() == "false") { // 人体传感器禁用
                                    context.getString(R.string.human_sensor_disable)
                                } else if (map["1"].toString() == "pir") { //活动
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.human_sensor_active))
                                } else { //没活动
                                    context.getString(R.string.human_sensor_no_active)
                                }

                            }
                            it.productId == DEVICE_TYPE_SENSOR_PM25 -> { // PM2.5传感器
                                // dp "102" is placed in the bands 0..75, 76..115 and 116..999. A
                                // missing, non-integer or out-of-range value shows "". Example: 80
                                // falls in 76..115 and shows R.string.pm25_fine.
                                val value = map["102"].toString().toIntOrNull()//PM2.5值
                                when (value) {
                                    in 0..75 -> {//优
                                        context.getString(R.string.pm25_good)
                                    }
                                    in 76..115 -> {//良
                                        context.getString(R.string.pm25_fine)
                                    }
                                    in 116..999 -> {//污染
                                        context.getString(R.string.pm25_polluted)
                                    }
                                    else -> ""
                                }
                            }
                            it.productId == DEVICE_TYPE_ENVIRONMENT_SENSOR -> { //空气质量检测仪
                                // This sensor reads dp "101" and uses six narrower bands. Example:
                                // 120 falls in 116..150 and shows R.string.pm25_polluted_middle,
                                // while 30 shows R.string.pm25_good.
                                val value = map["101"].toString().toIntOrNull()//PM2.5值
                                when (value) {
                                    in 0..35 -> {//优
                                        context.getString(R.string.pm25_good)
                                    }
                                    in 36..75 -> {//良
                                        context.getString(R.string.pm25_fine)
                                    }
                                    in 76..115 -> {//轻度污染
                                        context.getString(R.string.pm25_polluted_light)
                                    }
                                    in 116..150 -> {//中度污染
                                        context.getString(R.string.pm25_polluted_middle)
                                    }
                                    in 151..250 -> {//重度污染
                                        context.getString(R.string.pm25_polluted_heavy)
                                    }
                                    in 251..999 -> {//严重污染
                                        context.getString(R.string.pm25_polluted_serious)
                                    }
                                    else -> ""
                                }
                            }
                            // Unlike DEVICE_TYPE_DOOR_SENSOR, which reads dp "1", this id takes
                            // its open state from dp "101".
                            it.productId == DEVICE_TYPE_DOOR_SENSOR_1 -> {
                                val state = map["101"].toString()
                                if (state == "true") {//门打开
                                    if (itemXmlModel.isListMode.get() && name != null) {
                                        itemXmlModel.roomName.set(getActiveText(context, name))
                                    }
                                    getActiveText(context, context.getString(R.string.door_sensor_active))
                                } else {
                                    context.getString(R.string.door_sensor_no_active)
                                }
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    isTotalOnOffControl(it) -> {
                        when {
                            // When dp "1" is true, the brightness in dp "3" goes through integer
                            // division by 10, so 655 gives "65%". A missing or non-integer value
                            // shows "0%", and a light that is off shows R.string.close.
                            it.productId == DEVICE_TYPE_DIMMING_LIGHT || it.productId == DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> {
                                if (map["1"].toString() == "true") {
                                    val value = map["3"].toString().toIntOrNull()
                                    if (value == null) {
                                        "0%"
                                    } else {
                                        "${value / 10}%"
                                    }
                                } else {
                                    context.getString(R.string.close)
                                }
                            }
                            // These lights use the same formula with brightness in dp "2", so 1000
                            // gives "100%".
                            it.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                                    || it.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                                    || it.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                                    || it.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                                    || it.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                                    || it.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {
                                if (map["1"].toString() == "true") {
                                    val value = map["2"].toString().toIntOrNull()
                                    if (value == null) {
                                        "0%"
                                    } else {
                                        "${value / 10}%"
                                    }
                                } else {
                                    context.getString(R.string.close)
                                }
                            }
                            it.productId == DEVICE_TYPE_TEMPCONTROL || it.productId == DEVICE_TYPE_TEMPCONTROL_1
                                    || it.productId == DEVICE_TYPE_SUB_TEMPCONTROL
                                    || it.productId == DEVICE_TYPE_TEMPCONTROL_8035T
                                    || it.productId == DEVICE_TYPE_FLOORHEAT
                                    || it.productId == DEVICE_TYPE_FLOORHEAT_1
                                    || it.productId == DEVICE_TYPE_FLOORHEAT_8036T
                                    || it.productId == DEVICE_TYPE_SUB_FLOORHEAT
                                    || it.productId == DEVICE_TYPE_NEWWIND
                                    || it.productId == DEVICE_TYPE_NEWWIND_1
                                    || it.productId == DEVICE_TYPE_NEWWIND_8037T
                                    || it.productId == DEVICE_TYPE_SUB_FREASHAIR
                                    || it.productId == DEVICE_TYPE_CTLIGHT_2
                                    || it.productId == DEVICE_TYPE_CTLIGHT_TB2208
                                    || it.productId == DEVICE_TYPE_CTLIGHT_TB2210 -> { //地暖、新风、空调、双色灯
                                // These families share the switch dp named by
                                // TemperatureActivity.DPID_TEMP_SWITCH. Text "true" gives
                                // R.string.open1, and anything else gives R.string.close.
                                context.getString(if (map[TemperatureActivity.DPID_TEMP_SWITCH].toString() == "true") R.string.open1 else R.string.close)
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    else -> {
                        ""
                    }
                }
            }
        } ?: ""
    }

    /**
     * Copies incoming dp values into the bean's dps, with incoming keys overwriting existing ones,
     * then assigns the map back to the bean. A null bean or a null update returns early. Example:
     * dps {"1":true,"3":40} merged with {"3":60} gives {"1":true,"3":60}.
     */
    fun deviceTpsMerge(deviceBean: DeviceBean?, dpts: Map<String, Any>?) {
        if (deviceBean == null || dpts == null) {
            return
        }
        val dps = deviceBean.dps
        // When the bean's dps is null, putAll is skipped and dps is assigned null again, so the
        // update is not kept.
        dps?.putAll(dpts)
        deviceBean.dps = dps
    }

    //获取多控组合的页卡状态
    fun openMultiState(ids: ArrayList<String>, dps: Map<String, Any>): /*0全关：1全开：2部分开*/Int {
        // Empty dps returns 0 without reading ids. Otherwise ids must not be empty, because ids[0]
        // is read as the reference value, and a missing dp counts as null. All equal and null
        // gives 0; all equal gives 1 for true and 0 for false, and that shared value must be a
        // Boolean or the cast throws; any difference gives 2. Example: ids ["101","102"] with dps
        // {"101":true} gives 2, because dp 102 is null.
        when {
            dps.isEmpty() -> return 0
            else -> {
                //检测所有点数据状况是否一致
                val value = (dps[ids[0]])
                // find stops at the first id whose value differs from the reference, so a null
                // result means every id agrees.
                val isSame = ids.find { dps[it] != value } == null
                return if (isSame) {
                    if (value == null) {
                        0
                    } else {
                        if (value as Boolean) 1 else 0
                    }
                } else {
                    2
                }
            }
        }
    }

    /**
     * Turns a scene task's chosen dp value into display text. The default GroupBean() decides the
     * branch: with no group productId the device's productId drives unit and value conversion, and
     * otherwise the group's productId does. A null task, or a type other than bool, enum or value,
     * gives "".
     */
    fun getDptValueDescription(
        context: Context,
        deviceBean: DeviceBean?,
        task: TaskListBean?,
        valueMap: HashMap<Long, *>?,
        groupDev: GroupBean = GroupBean()
    ): String {
        return if (groupDev.productId.isNullOrEmpty()) {
            when (task?.type) {
                "bool", "enum" -> {
                    when {
                        // isDpSelect always receives the device's productId, in both branches. It
                        // is null when deviceBean is null, and then isDpSelect returns false.
                        isDpSelect(deviceBean?.productId, task.dpId) -> ""
                        else -> {
                            // valueMap holds the chosen value per dp id, and task.tasks maps that
                            // value to its label. A missing entry gives "", and the labels "on"
                            // and "off" are replaced by the localized open and close strings.
                            var ac = task.tasks?.get(valueMap?.get(task.dpId)) ?: ""
                            when (ac) {
                                "on" -> ac = context.getString(R.string.open)
                                "off" -> ac = context.getString(R.string.close)
                            }
                            ac
                        }
                    }
                }
                "value" -> {
                    when {
                        isDpSelect(deviceBean?.productId, task.dpId) -> {
                            ""
                        }
                        else -> {
                            // With no chosen value, the schema minimum is used. The text is parsed
                            // as a double and truncated, so "25.7" becomes 25 and unparsable text
                            // becomes 0, and then Utils applies the product's unit and scale.
                            val value: Int = (valueMap?.get(task.dpId) ?: task.valueSchemaBean.min)
                                .toString().toDoubleOrNull()?.toInt() ?: 0
                            val unit = Utils.getUnitValue(deviceBean?.productId, task.dpId, task.valueSchemaBean.unit)
                            val scale = task.valueSchemaBean.scale
                            val dpValue = Utils.getConvertValue(deviceBean?.productId, task.dpId, value, scale)
                            "$dpValue$unit"
                        }
                    }
                }
                else -> {
                    ""
                }
            }
        } else {
            when (task?.type) {
                "bool", "enum" -> {
                    when {
                        isDpSelect(deviceBean?.productId, task.dpId) -> ""
                        else -> {
                            var ac = task.tasks?.get(valueMap?.get(task.dpId)) ?: ""
                            when (ac) {
                                "on" -> ac = context.getString(R.string.open)
                                "off" -> ac = context.getString(R.string.close)
                            }
                            ac
                        }
                    }
                }
                "value" -> {
                    when {
                        isDpSelect(deviceBean?.productId, task.dpId) -> {
                            ""
                        }
                        else -> {
                            val value: Int = (valueMap?.get(task.dpId) ?: task.valueSchemaBean.min)
                                .toString().toDoubleOrNull()?.toInt() ?: 0
                            // These two calls are the only difference from the device branch: they
                            // pass groupDev.productId.
                            val unit = Utils.getUnitValue(groupDev.productId, task.dpId, task.valueSchemaBean.unit)
                            val scale = task.valueSchemaBean.scale
                            val dpValue = Utils.getConvertValue(groupDev.productId, task.dpId, value, scale)
                            "$dpValue$unit"
                        }
                    }
                }
                else -> {
                    ""
                }
            }
        }
    }

    fun fixDptTaskDescription(context: Context?, productId: String?, task: TaskListBean?) {
        if (productId == null || task == null) {
            return
        }
        when {
            productId == DEVICE_TYPE_Q3 || productId == DEVICE_TYPE_Q3_1 || productId == DEVICE_TYPE_Q3_8028T
                    || productId == DEVICE_TYPE_Q2 || productId == DEVICE_TYPE_Q2_1
                    || productId == DEVICE_TYPE_Q2_TB2009 || productId == DEVICE_TYPE_Q2_TB2015
                    || productId == DEVICE_TYPE_SMART_MODULE_2
                    || productId == DEVICE_TYPE_Q1 || productId == DEVICE_TYPE_Q1_1 -> {
            }
        }
    }

    /**
     * Maps product ids to a model code string. DEVICE_TYPE_QL, which holds the same string as
     * DEVICE_TYPE_SWITCH2, maps to null, the same result as any unlisted id such as the SUB_ and
     * _PV ids.
     */
    fun getDeviceModel(productId:String):String?{
        return when {
                productId == DEVICE_TYPE_J3 || productId == DEVICE_TYPE_Q3
                        || productId == DEVICE_TYPE_Q3_1 || productId == DEVICE_TYPE_Q3_8028T -> {
                    "TB8028"
                }
                productId == DEVICE_TYPE_Q2 || productId == DEVICE_TYPE_Q2_1
                        || productId == DEVICE_TYPE_Q2_TB2009 || productId == DEVICE_TYPE_Q2_TB2015 -> {
                    "TB8027"
                }
                productId == DEVICE_TYPE_Q1 || productId == DEVICE_TYPE_Q1_1 -> {
                    "TB8026"
                }
                productId == DEVICE_TYPE_Q0 || productId == DEVICE_TYPE_Q0_1 || productId == DEVICE_TYPE_SCENE_PANEL_SINGLE -> {
                    "TB8029"
                }
                productId == DEVICE_TYPE_QL -> {
                    null
                }
                productId == DEVICE_TYPE_QT -> {
                    "TB7015"
                }
                productId == DEVICE_TYPE_FLOORHEAT || productId == DEVICE_TYPE_FLOORHEAT_1 || productId == DEVICE_TYPE_FLOORHEAT_8036T -> {
                    "TB8036"
                }
                productId == DEVICE_TYPE_TEMPCONTROL || productId == DEVICE_TYPE_TEMPCONTROL_1 || productId == DEVICE_TYPE_TEMPCONTROL_8035T -> { //空气机
                    "TB8035"
                }
                productId == DEVICE_TYPE_DIMMING_LIGHT || productId == DEVICE_TYPE_DIMMING_LIGHT_SINGLE -> { //调光灯
                    "TB2212"
                }
                productId == DEVICE_TYPE_SOCKET || productId == DEVICE_TYPE_SOCKET_1 || productId == DEVICE_TYPE_SOCKET_2  -> { //智能插座
                    "TB8032"
                }
                productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209 || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215 || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2 || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217 || productId == DEVICE_TYPE_DIMMING_TB2213
                                || productId == DEVICE_TYPE_DIMMING_TB2213_SH -> { //调光灯
                    "TB2209"
                }
                else -> null
            }
    }

    //灯光相关的dp点
    fun isLightDpId(dpId: Long?): Boolean {
        // True for dp ids 2, 3, 8, 103 and 105, whatever the product, and false for null.
        return dpId != null && (dpId == 2L
                || dpId == 3L
                || dpId == 8L
                || dpId == 103L
                || dpId == 105L)
    }

    //是否不直接展示dp值
    fun isDpSelect(productId: String?, dpId: Long?): Boolean {

        // Lists, per product, the dp ids whose raw value is not shown; getDptValueDescription
        // returns "" for them. Unlisted products and a null dpId give false. Example:
        // DEVICE_TYPE_WIFI_LOCK with dpId 15 gives true, and with dpId 1 gives false.
        return when {
            productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                    || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                    || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                    || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                    || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                    || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217 -> {
                when {
                    dpId != null && dpId == 101L -> true
                    dpId != null && dpId == 102L -> true
                    dpId != null && dpId == 103L -> true
                    dpId != null && dpId == 105L -> true
                    else -> false
                }
            }
            productId == DEVICE_TYPE_QL -> {
                when {
                    dpId != null && dpId == 107L -> true
                    dpId != null && dpId == 108L -> true
                    dpId != null && dpId == 109L -> true
                    dpId != null && dpId == 110L -> true
                    else -> false
                }
            }
            productId == DEVICE_TYPE_DIMMING_TB2213 -> {
                when {
                    dpId != null && dpId == 101L -> true
                    dpId != null && dpId == 102L -> true
                    dpId != null && dpId == 105L -> true
                    dpId != null && dpId == 109L -> true
                    dpId != null && dpId == 110L -> true
                    dpId != null && dpId == 112L -> true
                    else -> false
                }
            }
            productId == DEVICE_TYPE_DIMMING_TB2213_SH -> {
                when {
                    dpId != null && dpId == 103L -> true
                    dpId != null && dpId == 104L -> true
                    dpId != null && dpId == 105L -> true
                    dpId != null && dpId == 108L -> true
                    dpId != null && dpId == 109L -> true
                    dpId != null && dpId == 110L -> true
                    dpId != null && dpId == 117L -> true
                    dpId != null && dpId == 118L -> true
                    else -> false
                }
            }
            productId == DEVICE_TYPE_WIFI_LOCK -> {
                when {
                    dpId != null && dpId == 3L -> true
                    dpId != null && dpId == 15L -> true
                    dpId != null && dpId == 16L -> true
                    dpId != null && dpId == 19L -> true
                    dpId != null && dpId == 4L -> true
                    else -> false
                }
            }
            productId == DEVICE_TYPE_WIFI_IPC -> {
                when {
                    dpId != null && dpId == 246L -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * Wraps text in a SpannableStringBuilder with one ForegroundColorSpan over its full length,
     * using R.color.red unless another color resource is given. Callers pass plain strings, so a
     * name colored earlier loses its old span and takes only the new color.
     */
    private fun getActiveText(
        context: Context,
        text: String,
        color: Int? = null,
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val highlightColorSpan =
            ForegroundColorSpan(ResourceUtils.getColor(context, color ?: R.color.red))
        // SPAN_INCLUSIVE_EXCLUSIVE extends the color to text later inserted at the start of the
        // span, but not to text appended at its end.
        spannable.setSpan(
            highlightColorSpan, 0, text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    internal fun doDevActivation(context: BaseBindingActivity<*, *>, dev1: DeviceBean) {

        // Only shows a confirmation dialog. The activation itself runs from
        // DevActivationListener.
        CustomDialog.showCustomDialog(
            context,
            context.getString(R.string.dialog_title_reminder),
            context.getString(R.string.dialog_device_doactivation),
            context.getString(R.string.activation),
            DevActivationListener(dev1, context)
        )
    }

    /**
     * Asks the activation service for one device's activation info. Both signatures are built from
     * the same timestamp: one over keyId plus t for the body, and one over the client id plus t
     * for the header. This way the t header and the t body field always match. The context
     * parameter is not read.
     */
    fun doDevActivationInAdd(context: BaseBindingActivity<*, *>, dev1: DeviceBean, value: (msg: String) -> Unit) {
        val timestamp = System.currentTimeMillis()
        // A new OkHttpClient is built for each call here and in both list requests below.
        val okHttpClient = OkHttpClient()
        val dev = TuyaHomeSdk.getDataInstance().getDeviceBean(dev1.devId) ?: dev1
        // The bean is read again from the SDK cache so the key dp is current, falling back to
        // dev1. ActivationDevMap.getDevgetKeyDp names the dp to read, and a missing value becomes
        // a single space.
        val keyId = (dev.dps[ActivationDevMap.getDevgetKeyDp(dev.productId)] ?: " ").toString()
        // When SighUtils returns null, the body sign falls back to a single space.
        val sign = SighUtils.encrytSHA256("$keyId${timestamp.toString()}", "YOUR_CLIENT_SECRET") ?: " "
        //zigBeeDevices，sign,t
        val deviceList = JSONObject().apply {
            val arr = JSONArray()
            val zip = JSONObject().apply {
                //keyId,productId
                put("keyId", keyId)
                put("productId", dev.productId)
            }
            arr.add(zip)
            put("zigBeeDevices", arr)
            put("sign", sign)
            put("t", timestamp.toString())
        }
        // The header signature has no null fallback, unlike the body sign above.
        val req = SighUtils.encrytSHA256("YOUR_CLIENT_ID${timestamp.toString()}", "YOUR_CLIENT_SECRET")
        val jsonReq = deviceList.toJSONString()
        val request =
            Request.Builder().url(vendorUrl("https://smartlife-api.example/manDevice/productActive/getActiveDeviceInfos"))
                .addHeader("t", timestamp.toString()).addHeader("sign", req)
                .addHeader("client_id", "YOUR_CLIENT_ID")
                .post(jsonReq.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
        FLog.d("doDevActivationInAdd request para:%s", request.toText())
        // enqueue returns at once. The result reaches the caller only through
        // DevActivationInAddCallback on an OkHttp worker thread, not on the main thread.
        okHttpClient.newCall(request).enqueue(DevActivationInAddCallback(keyId, dev, value))
    }

    /**
     * Switches to Dispatchers.Main through GlobalScope, so it can be called from an OkHttp worker
     * thread. The task runs after this function returns and is not tied to the activity's
     * lifecycle.
     */
    fun activationSuccess(context: BaseBindingActivity<*, *>, dev: DeviceBean) {
        GlobalScope.launch(Dispatchers.Main) {
            ActivationSuccessTask(context, dev).execute()
        }
    }

    /**
     * Same main-thread switch for the failure task, with the same activity and bean handed to it.
     */
    fun activationFail(context: BaseBindingActivity<*, *>, dev: DeviceBean) {
        GlobalScope.launch(Dispatchers.Main) {
            ActivationFailTask(context, dev).execute()
        }
    }

    /**
     * No method is set, so OkHttp sends a GET. Only the header signature over client id plus
     * timestamp is sent, and ActivationListCallback handles the response on an OkHttp worker
     * thread.
     */
    fun getActivationList(context: Context) {
        val timestamp = System.currentTimeMillis()
        val okHttpClient =
            OkHttpClient()
        val req = SighUtils.encrytSHA256("YOUR_CLIENT_ID${timestamp.toString()}", "YOUR_CLIENT_SECRET")
        val request =
            Request.Builder().url(vendorUrl("https://smartlife-api.example/manDevice/productActive/productList"))
                .addHeader("t", timestamp.toString()).addHeader("sign", req)
                .addHeader("client_id", "YOUR_CLIENT_ID")
                .build()
        FLog.d("getActivationList request para:%s", request.toText())
        okHttpClient.newCall(request).enqueue(ActivationListCallback())
    }

    /**
     * Same signed request as getActivationList, with GET stated explicitly; SupportDevListCallback
     * receives the response on an OkHttp worker thread.
     */
    fun getSupportDevList() {
        val timestamp = System.currentTimeMillis()
        val okHttpClient =
            OkHttpClient()
        val req = SighUtils.encrytSHA256("YOUR_CLIENT_ID${timestamp.toString()}", "YOUR_CLIENT_SECRET")
        val request =
            Request.Builder().url(vendorUrl("https://smartlife-api.example/manDevice/productActive/recordProductList"))
                .addHeader("t", timestamp.toString()).addHeader("sign", req)
                .addHeader("client_id", "YOUR_CLIENT_ID").get()
                .build()
        FLog.d("getSupportDevList request para:%s", request.toText())
        okHttpClient.newCall(request).enqueue(SupportDevListCallback())
    }

    /**
     * Can be called with a bean or with just a productId; when a bean is given, its productId wins
     * over the argument. Example: isDeviceSupportGroup(productId = DEVICE_TYPE_SOCKET) returns
     * true, while the same call with DEVICE_TYPE_SMOKE_SENSOR returns false.
     */
    fun isDeviceSupportGroup(
        deviceBean: DeviceBean? = null,
        productId: String? = deviceBean?.productId
    ): Boolean {
        // A bean whose isSupportGroup is false returns false at once, and a null bean counts as
        // supporting groups, so a call with only a productId goes straight to the id checks.
        if (deviceBean?.isSupportGroup ?: true) {
            val pid = deviceBean?.productId ?: productId
            when {
                pid == DEVICE_TYPE_BODY_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_BODY_SENSOR_1 -> {
                    return false
                }
                pid == DEVICE_TYPE_BODY_SENSOR_2 -> {
                    return false
                }
                pid == DEVICE_TYPE_BODY_SENSOR_3 -> {
                    return false
                }
                pid == DEVICE_TYPE_BODY_SENSOR_4 -> {
                    return false
                }
                pid == DEVICE_TYPE_GAS_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_GAS_SENSOR_1 -> {
                    return false
                }
                pid == DEVICE_TYPE_DOOR_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_DOOR_SENSOR_1 -> {
                    return false
                }
                pid == DEVICE_TYPE_WATER_IMMERSE_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_PUSH_BUTTON -> {
                    return false
                }
                pid == DEVICE_TYPE_SMOKE_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_TEMP_HUMIDITY_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_SENSOR_PM25 -> {
                    return false
                }
                pid == DEVICE_TYPE_ENVIRONMENT_SENSOR -> {
                    return false
                }
                pid == DEVICE_TYPE_Q4_PV_1 -> {
                    return false
                }
                pid == DEVICE_TYPE_Q4_PV_2 -> {
                    return false
                }
                pid == DEVICE_TYPE_Q1_PV -> {
                    return false
                }
                pid == DEVICE_TYPE_Q2_PV -> {
                    return false
                }
                pid == DEVICE_TYPE_Q3_PV -> {
                    return false
                }
                pid == DEVICE_TYPE_QT -> { //空调面板
                    return false
                }
                pid == DEVICE_TYPE_HVAC_CONVERTER -> { //通用红外转换
                    return false
                }
                pid == DEVICE_TYPE_REPEATER -> {
                    return false
                }
                pid == DEVICE_TYPE_REPEATER_1 -> {
                    return false
                }
                pid == DEVICE_TYPE_SCENE_PANEL_SINGLE -> { //面板单品
                    return false
                }
                pid == DEVICE_TYPE_WIFI_LOCK -> { //WiFi门锁
                    return false
                }
                pid == DEVICE_TYPE_WIFI_IPC -> {
                    return false
                }
                pid == DEVICE_TYPE_WIFI_IPC_1 -> {
                    return false
                }
                else -> {
                    // Reached for every id not listed above. It returns true unless the bean's
                    // isZigBeeWifi is true, and a null bean gives true because null != true.
                    return deviceBean?.isZigBeeWifi != true
                }
            }
        } else {
            return false
        }
    }

    //是否设备支持初始亮度
    fun isDeviceSupportInitialBright(deviceBean: DeviceBean?): Boolean {
        // The six TB2209, TB2215 and TB2217 dimming ids, which is the same set that isDpSelect's
        // first branch covers.
        return deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || deviceBean?.productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
    }

    //是否为灯具
    fun isDeviceLight(productId: String?): Boolean {
        // Eleven light ids: the dimming and CTLIGHT families, without the two TB2213 ids that
        // isLightNeedPercent adds.
        return productId == DEVICE_TYPE_DIMMING_LIGHT
                || productId == DEVICE_TYPE_DIMMING_LIGHT_SINGLE
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
                || productId == DEVICE_TYPE_CTLIGHT_2
                || productId == DEVICE_TYPE_CTLIGHT_TB2208
                || productId == DEVICE_TYPE_CTLIGHT_TB2210
    }

    fun isPellezaDevice(productId: String?): Boolean {
        // Returns true only for ids in this list. Among others, the hub, MCC, wired and test
        // gateway constants, the Wi-Fi cameras and the cloth hanger return false, while
        // DEVICE_TYPE_GATEWAY_SINGLE and both emitter ids return true.
        return productId == DEVICE_TYPE_Q4
                || productId == DEVICE_TYPE_Q3
                || productId == DEVICE_TYPE_Q3_1
                || productId == DEVICE_TYPE_Q3_8028T
                || productId == DEVICE_TYPE_Q2
                || productId == DEVICE_TYPE_Q2_1
                || productId == DEVICE_TYPE_Q2_TB2009
                || productId == DEVICE_TYPE_Q2_TB2015
                || productId == DEVICE_TYPE_Q1
                || productId == DEVICE_TYPE_Q1_1
                || productId == DEVICE_TYPE_SMART_MODULE_2
                || productId == DEVICE_TYPE_Q0
                || productId == DEVICE_TYPE_Q0_1
                || productId == DEVICE_TYPE_SCENE_PANEL_SINGLE
                || productId == DEVICE_TYPE_Q3_PV
                || productId == DEVICE_TYPE_Q2_PV
                || productId == DEVICE_TYPE_Q1_PV
                || productId == DEVICE_TYPE_Q4_PV_1
                || productId == DEVICE_TYPE_Q4_PV_2
                || productId == DEVICE_TYPE_SWITCH3
                || productId == DEVICE_TYPE_SCENE_PANEL_3
                || productId == DEVICE_TYPE_SWITCH2
                || productId == DEVICE_TYPE_SWITCH2_1
                || productId == DEVICE_TYPE_FLOORHEAT
                || productId == DEVICE_TYPE_FLOORHEAT_1
                || productId == DEVICE_TYPE_FLOORHEAT_8036T
                || productId == DEVICE_TYPE_SUB_FLOORHEAT
                || productId == DEVICE_TYPE_TEMPCONTROL
                || productId == DEVICE_TYPE_TEMPCONTROL_1
                || productId == DEVICE_TYPE_SUB_TEMPCONTROL
                || productId == DEVICE_TYPE_TEMPCONTROL_8035T
                || productId == DEVICE_TYPE_CURTAIN_BAIYE
                || productId == DEVICE_TYPE_CURTAIN_BAIYE_1
                || productId == DEVICE_TYPE_CURTAIN_BAIYE_2
                || productId == DEVICE_TYPE_CURTAIN_KAIHE
                || productId == DEVICE_TYPE_CURTAIN_KAIHE_1
                || productId == DEVICE_TYPE_CURTAIN_PUSHW
                || productId == DEVICE_TYPE_CURTAIN_PUSHW_1
                || productId == DEVICE_TYPE_Roller_Blind
                || productId == DEVICE_TYPE_Roller_Blind_1
                || productId == DEVICE_TYPE_CURTAIN_KAIHE_NONE_ROUTE
                || productId == DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE
                || productId == DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1
                || productId == DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE
                || productId == DEVICE_TYPE_BODY_SENSOR
                || productId == DEVICE_TYPE_BODY_SENSOR_1
                || productId == DEVICE_TYPE_BODY_SENSOR_2
                || productId == DEVICE_TYPE_BODY_SENSOR_3
                || productId == DEVICE_TYPE_BODY_SENSOR_4
                || productId == DEVICE_TYPE_GAS_SENSOR
                || productId == DEVICE_TYPE_GAS_SENSOR_1
                || productId == DEVICE_TYPE_SOCKET
                || productId == DEVICE_TYPE_SOCKET_1
                || productId == DEVICE_TYPE_SOCKET_2
                || productId == DEVICE_TYPE_DIMMING_LIGHT
                || productId == DEVICE_TYPE_DIMMING_LIGHT_SINGLE
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2209
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
                || productId == DEVICE_TYPE_DIMMING_LIGHT_TB2217
                || productId == DEVICE_TYPE_DOOR_SENSOR
                || productId == DEVICE_TYPE_DOOR_SENSOR_1
                || productId == DEVICE_TYPE_PUSH_BUTTON
                || productId == DEVICE_TYPE_WATER_IMMERSE_SENSOR
                || productId == DEVICE_TYPE_SMOKE_SENSOR
                || productId == DEVICE_TYPE_TEMP_HUMIDITY_SENSOR
                || productId == DEVICE_TYPE_NEWWIND
                || productId == DEVICE_TYPE_NEWWIND_1
                || productId == DEVICE_TYPE_NEWWIND_8037T
                || productId == DEVICE_TYPE_SUB_FREASHAIR
                || productId == DEVICE_TYPE_QT //空调面板
                || productId == DEVICE_TYPE_HVAC_CONVERTER //通用红外专用转换器
                || productId == DEVICE_TYPE_CTLIGHT_2
                || productId == DEVICE_TYPE_CTLIGHT_TB2208
                || productId == DEVICE_TYPE_CTLIGHT_TB2210 //双色灯管
                || productId == DEVICE_TYPE_SENSOR_PM25
                || productId == DEVICE_TYPE_ENVIRONMENT_SENSOR
                || productId == DEVICE_TYPE_REPEATER
                || productId == DEVICE_TYPE_REPEATER_1
                || productId == DEVICE_TYPE_GATEWAY_SINGLE //面板单品网关
                || productId == DEVICE_TYPE_DIMMING_TB2213
                || productId == DEVICE_TYPE_DIMMING_TB2213_SH //二路调光
                || productId == DEVICE_TYPE_WIFI_LOCK
                || productId == DEVICE_TYPE_K2_EMMITER
                || productId == DEVICE_TYPE_K8_EMMITER
    }
}
