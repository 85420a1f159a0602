package com.elneria.smarthome.module.device.control

import android.widget.CompoundButton
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaOta
import java.math.BigDecimal

class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(), IDevListener {




    private fun getSensorSetting() {
        if (device?.productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2) {
            var detectionDelayTime = device?.dps?.get("101")?.toString()
            var noAlarmTime = device?.dps?.get("102")?.toString()
            var nobodyTime = device?.dps?.get("103")?.toString()
            // A missing dp 104 gives false, and only a case-insensitive "true" gives true.
            var disableAlarmSwitch = device?.dps?.get("104")?.toString().toBoolean()

            viewModel?.sensorMovementDelayTime?.set(detectionDelayTime + " S")
            viewModel?.sensorStopDelayTime?.set(noAlarmTime + " S")
            viewModel?.sensorDelayTime?.set(nobodyTime + " S")
            viewModel?.sensorDisableSwitch?.set(disableAlarmSwitch)
        } else if (device?.productId == DeviceUtils.DEVICE_TYPE_ENVIRONMENT_SENSOR) {
            var windSpeed = device?.dps?.get("107")?.toString()
            var windMode = device?.dps?.get("108")?.toString()
            // Enum text is set only when the dp is reported, so an absent dp keeps the previous
            // text.
            if (windSpeed != null) {
                viewModel?.sensorWindSpeed?.set(Utils.getEnumDpText4Device(this,device,"107", windSpeed))
            }
            if (windMode != null) {
                viewModel?.sensorWindMode?.set(Utils.getEnumDpText4Device(this,device,"108", windMode))
            }
        }
    }

    private fun getDeviceBattery() {
        val productId = device?.productId
        if(productId == DeviceUtils.DEVICE_TYPE_Q4_PV_1
        ||productId == DeviceUtils.DEVICE_TYPE_Q4_PV_2
        ||productId == DeviceUtils.DEVICE_TYPE_Q3_PV
        ||productId == DeviceUtils.DEVICE_TYPE_Q2_PV
        ||productId == DeviceUtils.DEVICE_TYPE_Q1_PV){
            // Battery level comes from dp 10 and is shown as a percentage.
            val deviceBattery = device?.dps?.get("10")?.toString()
            viewModel?.deviceBattery?.set(deviceBattery + "%")
        }

    }

    private fun getLightSetTime() {
        val productId = device?.productId
        if(productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2209
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_1
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_2
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2215_3
            || productId == DeviceUtils.DEVICE_TYPE_DIMMING_LIGHT_TB2217){
            val defaultTime = 15
            // These models report dp 106 as whole seconds, and a missing dp 106 shows as 15
            // seconds.
            val turnOnTime = (device?.dps?.get("106") ?: defaultTime) as Int
            turnOnTime.let {
                viewModel?.lightSetTime?.set(it.toString()+"S")
            }
        } else {
            // Other lights report the time in tenths of a second
            val turnOnTime = device?.dps?.get("106");
            turnOnTime?.let {
                // Dp 106 is divided by 10 and rounded half-up to one decimal, e.g. 155 gives
                // "15.5S" and 154 gives "15.4S". A value that is not numeric falls back to 150,
                // which shows as "15.0S".
                val toDouble = it.toString().toDoubleOrNull() ?: 150.0
                val bigDecimal = BigDecimal(toDouble / 10);
                viewModel?.lightSetTime?.set(bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).toFloat().toString() + "S")
            }
            // With no dp 106 at all, this shows the same "15.0S" as the non-numeric fallback.
            if (turnOnTime == null) {
                viewModel?.lightSetTime?.set("15.0S")
            }
        }
    }

    /**
     * While otaSdk is null, the auto-update and version queries do nothing.
     */
    var otaSdk : ITuyaOta? = null;
    private fun getAutoUpdateStatus() {
        otaSdk?.getAutoUpgradeSwitchState(object : ITuyaDataCallback<Int> {
            override fun onSuccess(result: Int) {
                // Only a result of 1 counts as on, so any other value turns the switch off.
                viewModel?.autoSwitchOn?.set(result == 1)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {

            }
        })
    }

    private fun getUpdateVersion() {
        otaSdk?.getOtaInfo(object : IGetOtaInfoCallback {
            override fun onSuccess(upgradeInfoBeans: MutableList<UpgradeInfoBean>?) {
                // A null or empty list leaves the version views unchanged.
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
                            // Only status 2 goes on to call getUpdateingStatus.
                            getUpdateingStatus()
                        }
                    }
                }
            }

            // On failure the update entry is hidden and the failure text is shown in its place.
            override fun onFailure(code: String?, error: String?) {
                viewModel?.hasNewVersion?.set(false)
                binding.tvUpdate.text = getString(R.string.get_update_fail)
            }

        })
    }

    private fun checkWarnState() {
        // Warning info is loaded for every device, but only door and smoke sensors show the
        // warning section and get the switch listener.
        device?.devId?.let { doDevWarnInfo(it) }

        val productId = device?.productId
        if(productId == DeviceUtils.DEVICE_TYPE_DOOR_SENSOR){
            viewModel?.deviceWarnStateVisible?.set(true)
            viewModel?.setAntiTamperSwitchClick(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // The request follows viewModel.antiTamperSwitch, not isChecked. When it is
                    // on, the product-specific extra argument is sent; when it is off, that
                    // argument is left out.
                    val antiTamperSwitch = viewModel?.antiTamperSwitch?.get() ?: false
                    var devId = device?.devId
                    if(devId != null){
                        if(antiTamperSwitch){
                            doDevWarnSet(devId,"zfyD7vZy4L7Q09EI")
                        } else {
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

    internal  fun setDevOfflineMsgStatus(isOpen: Boolean) {
        // The switch call sends functionType as the string "2", while the list query below sends
        // the integer 2. If the device is null, devId is simply left out of the request.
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

    private fun getDevOfflineMsg() {
        val linkageDpEnquiryParams: MutableMap<String, Any> = HashMap()
        linkageDpEnquiryParams["entityType"] = "1"
        device?.devId?.let { linkageDpEnquiryParams["entityId"] = (it) }
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.dynamic.configuration",
            "1.0",
            linkageDpEnquiryParams,
            JSONObject::class.java, GetDevOfflineMsgCallback(this)
        );
    }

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

}
