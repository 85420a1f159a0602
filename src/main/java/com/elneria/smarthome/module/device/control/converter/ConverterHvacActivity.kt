/*
 * Lists the sub-devices that belong to one converter device and keeps that list current from
 * gateway events. requestDeviceInfo builds a gateway instance from the device's parentId,
 * registers this activity as its sub-device listener, fetches the sub-devices and keeps only those
 * whose node id contains the converter's own node id without being equal to it. subDevList and the
 * adapter rows share indexes, and each listener callback changes both at the same position.
 * onDestroy unregisters the listener and then releases the gateway.
 */
package com.elneria.smarthome.module.device.control.converter

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityConverterHvacBinding
import com.elneria.smarthome.module.device.ControlBaseRecyclerViewActivity
import com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ISubDevListener
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaGateway
import com.tuya.smart.sdk.bean.DeviceBean

class ConverterHvacActivity :ControlBaseRecyclerViewActivity<HubXmlModel, ActivityConverterHvacBinding>(),
    ISubDevListener {


    /**
     * Gateway of the converter's parent, created in requestDeviceInfo and released in onDestroy.
     */
    private var hubControl: ITuyaGateway? = null
    /**
     * Mirrors the adapter row for row, so any change here must be made to the adapter at the same
     * index.
     */
    val subDevList = arrayListOf<DeviceBean>()
    private val nodeIds = hashMapOf<String,Int>()

    override fun initToolBar() {
        super.initToolBar()
        val right = ResourceUtils.getDrawable(this, R.drawable.ic_setting)
        // The settings icon is set as the left drawable of the done button, whose click runs
        // onDone.
        toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(right, null, null, null)
    }

    override fun initXmlModel() {
        binding.xmlModel = viewModel
    }

    override fun requestDeviceInfo() {
        showLoadingDialog()
        // A fresh gateway instance is created on every call, and the listener is registered again
        // on the new one.
        hubControl = TuyaHomeSdk.newGatewayInstance(device?.parentId)
        hubControl?.registerSubDevListener(this)
        hubControl?.getSubDevList(object : ITuyaDataCallback<List<DeviceBean>?> {
            override fun onSuccess(result: List<DeviceBean>?) {
                if (null != result) {
                    this@ConverterHvacActivity.device?.run {
                        subDevList.clear()
                        // sub devices of this converter have node ids that contain its own node id
                        subDevList.addAll(result.filter {
                            // For example, with a converter node id of "ab", a node id of "ab01"
                            // is kept, while "ab" itself and "cd01" are dropped.
                            it.nodeId.contains(this.nodeId) && it.nodeId != this.nodeId
                        })
                    }
                    // The online count and the empty flag below are worked out from the filtered
                    // list, not from the full SDK result.
                    getBaseAdapter().setData(subDevList)
                    val onlineSize = subDevList.filter { it.isOnline }.size
                    updateOnlineDes(onlineSize)
                    // True when no sub-device passes the filter, and the layout can then show its
                    // empty state.
                    viewModel?.isEmpty?.set(subDevList.size == 0)
                }
                // Runs even when result is null, in which case the list keeps its old contents.
                // Posting delays closing the dialog until the current main-thread work is done.
                getRecyclerView().post {
                    closeLoadingDialog()
                }

            }

            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@ConverterHvacActivity,
                    Utils.getErrorCodeDesc(this@ConverterHvacActivity,errorCode,errorMessage)
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before the gateway is released, so no callback reaches this
        // activity afterwards.
        hubControl?.unRegisterSubDevListener()
        hubControl?.onDestroy()
    }

    override fun onDone() {
        doSettings()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_converter_hvac
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_device_list
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val xmlModel = ItemDeviceXmlModel(application)
        if (item is DeviceBean) {
            // Records each row's position by node id as rows are bound. Only bound rows are in
            // this map.
            nodeIds[item.nodeId] = position
            val roomBean =
                TuyaHomeSdk.getDataInstance().getDeviceRoomBean(item.devId)
            DeviceUtils.updateDeviceItem(this, item, roomBean, xmlModel, binding)
        }
        return xmlModel
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean = false

    override fun onSubDevDpUpdate(nodeId: String?, dpStr: String?) {
        // Updates for node ids not in the list are ignored. Otherwise the row is replaced with
        // the SDK's cached bean, and if the SDK has none the row stays as it was.
        subDevList.indexOfFirst { it.nodeId == nodeId }.takeIf { it != -1 }?.let { position ->
            val subDev = subDevList[position]
            TuyaHomeSdk.getDataInstance().getDeviceBean(subDev?.devId)?.let {
                subDevList[position] = it
                getBaseAdapter().set(position, it)
            }
        }
    }

    override fun onSubDevRemoved(devId: String?) {
        // If no row has this devId, the index is -1 and neither the list nor the adapter changes.
        val deviceBean = subDevList.find { it.devId == devId }
        val indexOf = subDevList.indexOf(deviceBean)
        if (indexOf != -1) {
            subDevList.removeAt(indexOf)
            getBaseAdapter().remove(indexOf)
        }
    }

    override fun onSubDevAdded(devId: String?) {
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
        deviceBean?.let {
            // Duplicates are judged by DeviceBean equality, and a new bean is appended at the end
            // of both the list and the adapter.
            if (subDevList.indexOf(it) == -1) {
                subDevList.add(it)
                getBaseAdapter().add(it)
            }
        }
    }

    override fun onSubDevInfoUpdate(devId: String?) {
        val deviceBean = subDevList.find { it.devId == devId }
        val indexOf = subDevList.indexOf(deviceBean)
        if (indexOf != -1) {
            // The row is replaced only if the SDK still has a cached bean for this devId.
            TuyaHomeSdk.getDataInstance().getDeviceBean(deviceBean?.devId)?.let {
                subDevList[indexOf] = it
                getBaseAdapter().set(indexOf, it)
            }
        }
    }

    override fun onSubDevStatusChanged(onlines: MutableList<String>?, offlines: MutableList<String>?) {
        Log.d("slslsl","onSubDevStatusChanged -> ${JSON.toJSONString(onlines)}")
        // Only ids present in subDevList are counted, and offlines is not read. For example,
        // onlines [a, b, x] with rows a, b and c gives 2.
        val onlineSize: Int =
            onlines?.filter { id -> subDevList.any { it.devId == id } }?.size
                ?: 0
        updateOnlineDes(onlineSize)
    }

    fun updateOnlineDes( onlineSize: Int?) {
        val format = getString(R.string.hub_online_devices_format)
        // A null count is shown as 0.
        val sizeDes = String.format(format, onlineSize ?: 0)
        viewModel?.onlineDevicesDes?.set(sizeDes)
    }


    companion object{
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false){
            // A null activity does nothing. Otherwise the device id travels under the extra
            // "object", along with "isGroup".
            if (activity == null) return
            val intent = Intent(activity, ConverterHvacActivity::class.java)
                .putExtra("object", deviceId)
                .putExtra("isGroup", isGroup)
            activity.startActivity(intent)
        }
    }
}
