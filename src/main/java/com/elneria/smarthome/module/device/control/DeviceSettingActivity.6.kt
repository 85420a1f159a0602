package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.databinding.LayoutDeleteOrResetBinding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting1Binding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting2Binding
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IResultCallback
import java.math.BigDecimal

/**
 * Device settings screen. It lets the user move the device to another room and set light time,
 * temperature limits, and delete or reset. It also receives device callbacks through IDevListener.
 */
class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(), IDevListener {

    private val REQUEST_CODE_ROOM: Int
    private var roomBean: RoomBean? =
        null                         //当前设备所在房间咱

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * 选择了设备所在房间
         */
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CODE_ROOM) {
                var roomID: Long? = null
                if (data != null) {
                    // getLongExtra defaults to 0 when "object" is absent, so roomID is null only
                    // when no Intent came back.
                    roomID = data.getLongExtra("object", 0)
                }

                roomID?.let { id ->
                    showLoadingDialog()
                    val tuyaRoom = TuyaHomeSdk.newRoomInstance(id)
                    tuyaRoom.addDevice((getDevice()?.devId), object : IResultCallback {
                        override fun onError(code: String, error: String) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@DeviceSettingActivity,
                                Utils.getErrorCodeDesc(this@DeviceSettingActivity, code, error)
                            )
                        }

                        override fun onSuccess() {
                            // After the move succeeds, the room is read again from the SDK's local
                            // data so the name shown matches what the device now belongs to.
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
        val binding = DataBindingUtil.inflate<LayoutRangeValueSetting2Binding>(
            LayoutInflater.from(this),
            R.layout.layout_range_value_setting2,
            null,
            false
        )

        //数据模型
        val layoutRangeValueXmlModel = LayoutRangeValueXmlModel(application)
        // The light-time range is 1 to 255 in device units, in both dialogs.
        layoutRangeValueXmlModel.maxProgress.set(255)
        layoutRangeValueXmlModel.minProgress.set(1)

        getDevice()?.let { device ->
            device.dps?.let {
                if (it["106"] != null) {
                    // A value that does not parse as a number falls back to 1.0, and the value is
                    // rounded half-up to one decimal place.
                    layoutRangeValueXmlModel.progress1.set(
                        BigDecimal(
                            it["106"].toString().toDoubleOrNull() ?: 1.0
                        ).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                    )
                }
            }
        }

        // progress1 holds tenths of a second, so it is shown divided by 10; a stored 55 appears as
        // "5.5S".
        layoutRangeValueXmlModel.progressDes.set(((layoutRangeValueXmlModel.progress1.get()/10)).toString() +"S")

        //数据网模型设置点击事件
        layoutRangeValueXmlModel.setMinusClick(CtMinusClickListener(layoutRangeValueXmlModel,"S"))
        layoutRangeValueXmlModel.setPlusClick(CtPlusClickListener(layoutRangeValueXmlModel,"S"))
        binding.seekBar.setOnProgressChangedListnter(CtProgressChangedListener(layoutRangeValueXmlModel,"S"))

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

                    // Converts tenths back to seconds with one decimal place, e.g. progress1 55
                    // gives 5.5. setLightTime multiplies this by 10 again, so 55.0 is sent.
                    val decimal =
                        BigDecimal((temperatureVal / 10).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    setLightTime("106", decimal.toFloat())

                    viewModel?.lightSetTime?.set(decimal.toFloat().toString()+ "S")

                }
            },CtDismissListener
        )

        binding.xmlmodel = layoutRangeValueXmlModel
    }

    /**
     * 亮灯时间设置
     */
    fun doLightTimeSetClick() {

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
                    // This dialog expects dp "106" to hold an Int; the cast throws if it holds any
                    // other type.
                    layoutRangeValueXmlModel.progress.set(it["106"] as Int)
                }
            }
        }

        layoutRangeValueXmlModel.progressDes.set(layoutRangeValueXmlModel.progress.get().toString() + "S")

        //数据网模型设置点击事件
        layoutRangeValueXmlModel.setMinusClick(MinusClickListener(layoutRangeValueXmlModel,"S"))
        layoutRangeValueXmlModel.setPlusClick(PlusClickListener(layoutRangeValueXmlModel,"S"))
        binding.seekBar.setOnProgressChangedListnter(ProgressChangedListener(layoutRangeValueXmlModel,"S"))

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
                        // This sends the integer from the seek bar as it is, without the ×10
                        // scaling that setLightTime applies.
                        setTemperature("106", temperatureVal)
                        viewModel?.lightSetTime?.set(layoutRangeValueXmlModel.progress.get().toString()+ "S")
                }
            },DismissListener
        )
        binding.xmlmodel = layoutRangeValueXmlModel

    }

    fun setLightTime(dpId: String, lightTime: Float) {
        // Light time is given in seconds and sent in tenths, e.g. 2.5 becomes 25.0.
        dpControl(getDpJSON(dpId, lightTime * 10))
    }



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
        if (dev != null && dev.productBean != null && dev.productBean.schemaInfo != null && dev.productBean.schemaInfo.schemaMap != null) {
            //温度设置的时候，寻找当前数据点的阈值
            var dataPoint = dev.productBean.schemaInfo.schemaMap[dpId]
            if (dataPoint != null) {
                // The schema's "max" and "min" replace the caller's bounds when they are present
                // as Int; otherwise the passed values stay.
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
                    layoutRangeValueXmlModel.progress.set(it[dpId] as Int)
                }
            }
        }
        // The dialog starts at the device's current value for dpId when there is one; the seek bar
        // range comes from the schema, or from the caller's bounds.
        layoutRangeValueXmlModel.progressDes.set(layoutRangeValueXmlModel.progress.get().toString() + "°C")

        //数据网模型设置点击事件
        layoutRangeValueXmlModel.setMinusClick(TempMinusClickListener(layoutRangeValueXmlModel,min,"°C"))
        layoutRangeValueXmlModel.setPlusClick(TempPlusClickListener(layoutRangeValueXmlModel,max,"°C"))
        binding.seekBar.setOnProgressChangedListnter(TempProgressChangedListener(layoutRangeValueXmlModel,"°C"))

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
                    // The current minimum and maximum dps decide whether a new value is valid; the
                    // caller's bounds are used when the device has not reported them.
                    var minTemp = (getDevice()?.dps?.get(TemperatureActivity.DPID_TEMP_MIN_TEMP) ?: min) as Int //最低温度
                    var maxTemp = (getDevice()?.dps?.get(TemperatureActivity.DPID_TEMP_MAX_TEMP) ?: max) as Int //最高温度

                    // Type 1 edits the minimum, which must stay strictly below the current
                    // maximum; with a maximum of 30, a minimum of 30 is rejected. Type 2 edits the
                    // maximum, which must stay strictly above the minimum.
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
            // Camera products skip the delete-or-reset choice and go straight to deletion.
            doDelClick()
            return
        }

        // This is declared before the click listeners so they can dismiss it. They only run after
        // the assignment below, and the null-safe call covers the gap.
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

}
