package com.elneria.smarthome.module.device.control

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.databinding.LayoutRangeValueSetting1Binding
import com.elneria.smarthome.module.device.control.ipc.IPCBasicSettingActivity
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.dp2px
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.device.bean.EnumSchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDataCallback
import java.util.Locale
import kotlin.jvm.internal.Ref

class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>(),
    IDevListener {

    private fun doReset() {
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reset_device), getString(R.string.dialog_message_reset_device), ResetConfirmListener(this), ResetCancelListener())
    }

    private fun doRebootClick() {
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reminder), getString(R.string.ipc_restart_device_comfirm),RebootConfirmListener(this))
    }

    private fun doDevWarnInfo(devId: String) {
        val param = HashMap<String, Any>()
        param["devId"] = devId
        // The result is parsed as a JSONArray and handled by DevWarnInfoCallback.
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            "tuya.m.linkage.rule.product.query",
            "1.0",
            param,
            JSONArray::class.java,
            DevWarnInfoCallback(this)
        )
    }

    private fun doDevWarnSet(devId: String, ruleIds: String="") {
        val param = HashMap<String, Any>()
        param["devId"] = devId
        // An empty ruleIds sends disabled=false with no rules; any other value sends disabled=true
        // with those rule ids.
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

                // Only a true result closes the loading dialog and reloads the warn info, so the
                // shown rules reflect the change.
                override fun onSuccess(result: Boolean?) {
                    if (result == true) {
                        closeLoadingDialog()
                        doDevWarnInfo(devId)
                    }
                }
            })
    }

    /**
     * Only "value" and "enum" schema types open a dialog; a missing schema, an empty type or any
     * other type does nothing.
     */
    private fun doSensorSetting(dpId: String) {
        val schemaBean=getDevice()?.schemaMap?.get(dpId) ?: return
        val type=schemaBean.schemaType
        if(type.isNullOrEmpty()){
            return
        }
        when(type){
            "value"->{
                val binding: LayoutRangeValueSetting1Binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.layout_range_value_setting1,null,false)
                val model=LayoutRangeValueXmlModel(application)
                val propertyObj= JSON.parse(schemaBean.property) as JSONObject?
                val max=propertyObj?.get("max")?.toString()?.toIntOrNull() ?: 1000
                val min=propertyObj?.get("min")?.toString()?.toIntOrNull() ?: 0
                val step=propertyObj?.get("step")?.toString()?.toIntOrNull() ?: 1
                val unit=propertyObj?.get("unit")?.toString()?.uppercase(Locale.getDefault()) ?: "S"
                model.maxProgress.set(max)
                model.minProgress.set(min)
                // Progress is only taken from the device when it reports this dp
                getDevice()?.dps?.get(dpId)?.let {
                    model.progress.set(it.toString().toIntOrNull() ?: min)
                }
                // For example, progress 30 with unit "s" shows as "30 S".
                model.progressDes.set("${model.progress.get()} $unit")
                // The step buttons are given min and max so they can keep progress within the
                // schema range.
                model.minusClick = MinusClickListener(model,step,min,unit)
                model.plusClick = PlusClickListener(model,step,max,unit)
                binding.seekBar.setOnProgressChangedListnter(ProgressChangedListener(model,unit))
                BottomDialog.showBottomDialog(this,supportFragmentManager,schemaBean.name,binding.root,getString(R.string.save),SensorSaveClickListener(model,this,dpId), SensorSettingDismissListener())
                binding.xmlmodel=model
            }
            "enum"->{
                val propertyObj=JSON.parse(schemaBean.property) as JSONObject?
                val range=propertyObj?.getJSONArray("range")?.toList()
                // The selection is held in a shared Ref so the adapter's choice is what the save
                // listener sends.
                val selectedOption= Ref.ObjectRef<String?>()
                selectedOption.element = getDevice()?.dps?.get(dpId)?.toString()
                val data=ArrayList<Any?>()
                // A missing range leaves the list empty, so the dialog opens with no options.
                if(range!=null){
                    data.addAll(range)
                }

                val recyclerView=RecyclerView(this)
                recyclerView.layoutManager= LinearLayoutManager(this)
                val adapter=EnumItemAdapter(selectedOption,this,dpId)
                adapter.setData(data as List<Any?>)
                recyclerView.adapter=adapter
                // More than 8 options cap the list at 400dp; shorter lists wrap their content.
                if(data.size>8){
                    val params: ViewGroup.LayoutParams=recyclerView.layoutParams ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    params?.height=dp2px(this@DeviceSettingActivity,400f)
                    recyclerView.layoutParams=params
                }
                BottomDialog.showBottomDialog(this,supportFragmentManager,schemaBean.name,recyclerView,getString(R.string.save),EnumSaveClickListener(selectedOption,this,dpId), EnumSettingDismissListener())
            }
        }
    }

    private fun doSensorSwitchClick() {
        val sensorDisableSwitch = getViewModel()?.sensorDisableSwitch ?: return
        // Sends the inverse of the current switch state; nothing is sent without a view model or a
        // dp payload.
        val dpJSON = getDpJSON("104",!sensorDisableSwitch.get()) ?: return
        dpControl(dpJSON)
    }

    private fun doPrivacyModeSwitch() {
        val ipcPrivacyModeSwitch = getViewModel()?.ipcPrivacyModeSwitch ?: return
        val dpJSON = getDpJSON("105",!ipcPrivacyModeSwitch.get()) ?: return
        dpControl(dpJSON)
    }

    private fun doIpcBasicSetting() {
        // Does nothing when there is no current device.
        IPCBasicSettingActivity.start(this,getDevice()?.devId ?: return)
    }

    private fun doIpcNightVision() {
        val value=getDevice()?.dps?.get("108")?.toString() ?: ""
        // The adapter and save listener share these Refs, so the saved value and its label follow
        // the last pick.
        val selectedOption=Ref.ObjectRef<String>()
        selectedOption.element = value
        val selectedOptionText=Ref.ObjectRef<String>()
        selectedOptionText.element = Utils.getEnumDpText4Device(this,getDevice(),"108",selectedOption.element)
        val range=ArrayList<Pair<String,String>>()
        // Each option pairs the raw enum value with its display text; a missing schema gives an
        // empty list.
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
        val adapter=NightVisionAdapter(this,selectedOption,selectedOptionText)
        adapter.setData(range)
        recyclerView.adapter=adapter
        BottomDialog.showBottomDialog(this,supportFragmentManager,getString(R.string.ipc_night_vision),recyclerView,getString(R.string.save),NightVisionSaveClickListener(this,selectedOption,"108",selectedOptionText))
    }
}
