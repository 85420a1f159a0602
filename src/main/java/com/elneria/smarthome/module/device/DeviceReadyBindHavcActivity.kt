/*
 * Lists the sub-devices bound to one device and lets the user unbind them with a swipe-delete,
 * working through the device's parent gateway. initIntentData resolves the device and its parent,
 * then listens for the parent's data point updates. onStart rebuilds bindList from the parent's
 * data points 103 to 113 and asks the gateway for its sub-devices. It keeps only those of the
 * matching sub type whose node id is in bindList. A delete sends a hex-encoded JSON command on
 * data point 102 and sets isEditBySelf; the reply arrives through onDpUpdate, and refreshViewsByDp
 * acts on it only while that flag is set.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSwipeSortRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityBindDeviceBinding
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.toHexString
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.elneria.smarthome.utils.Utils
import com.libra.superrecyclerview.SuperRecyclerView
import com.tuya.bouncycastle.util.encoders.Hex
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.api.ITuyaGateway
import com.tuya.smart.sdk.bean.DeviceBean
import java.io.Serializable
import org.json.JSONObject

class DeviceReadyBindHavcActivity : BaseSwipeSortRecyclerViewActivity<BaseXmlModel, ActivityBindDeviceBinding>(),
    IDevListener {

    /**
     * Set when this screen sends an unbind command, so refreshViewsByDp handles only replies to
     * it; it is cleared once a reply with c equal to 4 arrives.
     */
    private var isEditBySelf: Boolean = false
    private var device: DeviceBean? = null

    /**
     * Gateway resolved from device.parentDevId; its data points hold the bind table and receive
     * unbind commands.
     */
    private var parentDevice: DeviceBean? = null
    private var title: String? = null

    private var deviceControl: ITuyaDevice? = null
    private var hubControl: ITuyaGateway? = null
    /**
     * Sub-devices currently shown: a filtered copy of the gateway's list, handed to the adapter.
     */
    private val subDevList = arrayListOf<DeviceBean>()
    /**
     * Node ids bound to device, read from the gateway's data points; the delete handler reuses it
     * to carry the single node id being unbound.
     */
    private val bindList = arrayListOf<String>()

    /**
     * Data point id used both for unbind commands and for their replies.
     */
    private val SET_ID = "102"

    companion object {
        fun start(activity: Activity, requestCode: Int = 0, title: String?, deviceId: String) {
            val intent = Intent(activity, DeviceReadyBindHavcActivity::class.java)
            // Only String or null values arrive here; a null title matches no branch, so no extra
            // is put and the receiver reads null.
            for ((key, value) in arrayOf<Pair<String, Any?>>("object" to deviceId, "title" to title)) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initIntentData() {
        val deviceId = intent.getStringExtra("object")
        // Null if the SDK cache does not know the id; then no listener is registered, and the
        // title is still built with a null product id.
        device =TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
        if (device != null) {
            Log.v("测试","DeviceBean deviceMac:"+device?.mac)
            parentDevice =
                device?.parentDevId?.let { TuyaHomeSdk.getDataInstance().getDeviceBean(it) }
            // The listener goes on the parent, not on device, because unbind replies come from the
            // gateway; onDpUpdate filters by the parent's id.
            deviceControl = TuyaHomeSdk.newDeviceInstance(parentDevice?.devId)
            deviceControl?.registerDevListener(this)
        }
        title = String.format(
            getString(R.string.ready_bind_device),
            DeviceUtils.getDeviceDesName(this,device?.productId))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, so the bind table and list are reloaded each time;
        // the gateway callback or onDpUpdate closes the dialog.
        showLoadingDialog()
        setBindList()
        requestDeviceInfo()

    }

    private fun setBindList(){
        bindList.clear()
        // The bind table is spread over data points 103 to 113, each a hex string that decodes to
        // a JSON object keyed by MAC. For example, one whose object maps device.mac to ["n1","n2"]
        // adds n1 and n2. Entries under other MACs are skipped.
        for (i in 103..113){
            val result =  parentDevice?.dps?.get(i.toString())
            if (result!=null){
                val resultJson = getJSONObject(result)
                if (resultJson.has(device?.mac)){
                    val deviceMac = resultJson.optJSONArray(device?.mac)
                    if (deviceMac!=null){
                        val size = deviceMac.length()
                        for (index in 0 until size){
                            // Each array element must be a string, or the cast throws
                            // ClassCastException.
                            bindList.add(deviceMac.get(index) as String)
                        }
                    }
                }
            }

        }

    }

    private fun getJSONObject(any: Any):JSONObject{
        // Input that is not valid hex fails here; the bytes are read as UTF-8, and JSONObject
        // throws JSONException if the text is not a JSON object.
        val bytes = Hex.decode(any.toString());
        val json = kotlin.text.String(bytes)
        return JSONObject(json)
    }


    /**
     * 获取解绑子设备json
     */
    private fun getUnBindJSON(deviceMac:String?,deviceMacList:Any?): String =
        com.alibaba.fastjson.JSONObject().apply {
            // The command carries c 3, d as the owning device's MAC and z as the node ids to
            // unbind; the reply handled in refreshViewsByDp carries c 4.
            this["c"] = 3
            this["d"] = deviceMac
            this["z"] = deviceMacList
            Log.v("测试","解绑json："+this)
        }.toString().toByteArray().toHexString()

    override fun initXmlModel() {
        binding?.bind?.setOnClickListener {
                // The elvis return skips the launch when device or its devId is null.
                DeviceBindHavcActivity.start(this,title = String.format(
                getString(R.string.bind_device),
                DeviceUtils.getDeviceDesName(this,device?.productId)),deviceId = device?.devId?:return@setOnClickListener)
        }
        binding?.bind?.text = String.format(
            getString(R.string.bind_device),
            DeviceUtils.getDeviceDesName(this,device?.productId))
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.visibility = View.GONE
        setTitle(title)
    }

    override fun initRecycleView() {
        super.initRecycleView()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getRecyclerView(): SuperRecyclerView? = binding?.superRecycleView

    override fun getItemLayoutID(): Int = R.layout.item_layout_data_del

    override fun getLayoutID(): Int = R.layout.activity_bind_device

    fun requestDeviceInfo(){
        // Uses device.parentId, a different field from the parentDevId used to find parentDevice.
        hubControl = TuyaHomeSdk.newGatewayInstance(device?.parentId)
        hubControl?.getSubDevList(object : ITuyaDataCallback<List<DeviceBean>> {
            override fun onSuccess(result: List<DeviceBean>?) {
                if (result!=null){
                    if (device!=null){
                        subDevList.clear()
                        // Keeps a sub-device only if its product id is the sub type paired with
                        // device's product id and its node id is in bindList. Two device product
                        // ids map to each of three sub types. setBindList must therefore run
                        // before this.
                        subDevList.addAll(result.filter {
                            ((device!!.productId==DeviceUtils.DEVICE_TYPE_TEMPCONTROL && it.productId==DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL) ||
                             (device!!.productId==DeviceUtils.DEVICE_TYPE_FLOORHEAT && it.productId==DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT) ||
                             (device!!.productId==DeviceUtils.DEVICE_TYPE_NEWWIND && it.productId==DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR) ||
                             (device!!.productId==DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1 && it.productId==DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL) ||
                             (device!!.productId==DeviceUtils.DEVICE_TYPE_FLOORHEAT_1 && it.productId==DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT) ||
                             (device!!.productId==DeviceUtils.DEVICE_TYPE_NEWWIND_1 && it.productId==DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR))
                                    && bindList.contains(it.nodeId)
                        })
                    }
                    // Also runs when device is null, and then shows whatever subDevList already
                    // holds.
                    baseAdapter?.setData(subDevList)
                }
                // The dialog closes through a post on the recycler view, so it happens on the UI
                // thread after this callback returns.
                getRecyclerView()?.post{
                    closeLoadingDialog()
                }
            }
            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(this@DeviceReadyBindHavcActivity,Utils.getErrorCodeDesc(this@DeviceReadyBindHavcActivity, errorCode, errorMessage))
            }
        })
    }

    override fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel {
        val actDemoItem = ItemDataXmlModel(application)
        actDemoItem.selectedVis.set(false)
        if (item is DeviceBean) {
            val readBean = item
            val idRes = IcoUtils.getDeviceIcon(readBean)
            // getDeviceIcon may return a drawable resource id; any non-Int result falls back to
            // the bean's icon URL.
            if(idRes is Int){
                actDemoItem.dataIco.set(ResourceUtils.getDrawable(this, idRes))
            }else{
                actDemoItem.dataIco.set(readBean.iconUrl)
            }
            actDemoItem.name.set(readBean.name)
        }

        // Unbinding one item replaces bindList with that node id. The flag is set before the
        // command goes out so the reply is not ignored. The list changes only once the gateway
        // confirms.
        actDemoItem.deleteClick = View.OnClickListener {
            (viewHolder?.itemView as? SwipeItemLayout)?.close()
            if (item is DeviceBean){
                bindList.clear()
                bindList.add(item.nodeId)
                val msg = getString(R.string.unbinding)
                showLoadingDialog(msg)
                isEditBySelf = true
                val dps =  getUnBindJSON(device?.mac,bindList)
                // The callback is empty because the outcome comes from the data point update, not
                // from this call.
                DeviceUtils.dpControl(this, parentDevice,
                    DeviceUtils.getDpJSON(SET_ID,dps)){}
            }
            
        }

        return actDemoItem
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        baseAdapter?.swap(fromPosition, toPosition)
        // Returning true accepts the drag move after the adapter has swapped the two items.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before each SDK instance is destroyed.
        hubControl?.unRegisterSubDevListener()
        hubControl?.onDestroy()
        deviceControl?.unRegisterDevListener()
        deviceControl?.onDestroy()
    }
    /**
     * 解绑子设备结果
     * co 为 "0" 成功，"1" 失败
     */
    private fun refreshViewsByDp(dps: Map<String, Any>?) {
        // Updates this screen did not trigger are ignored.
        if (!isEditBySelf) return
        dps?.forEach {
            if (it.key == SET_ID && !it.value.toString().isNullOrEmpty()) {
                val bytes = Hex.decode(it.value.toString());
                val json = kotlin.text.String(bytes)
                val obj = JSONObject(json)
                Log.v("测试","解绑结果json:"+obj)
                closeLoadingDialog()
                // Only c equal to 4 marks an unbind reply; other payloads on 102 leave the flag
                // set, so the screen keeps waiting.
                if (obj.optString("c")!="4"){
                    return@forEach
                }
                isEditBySelf = false
                closeLoadingDialog()
                // co 0 means success and 1 failure; any other value just ends the wait without a
                // message.
                when (obj.optString("co")) {
                    "0" ->{
                        toastSuccess(this,getString(R.string.unbind_success))
                        // Re-reads the bind table from parentDevice's data points, replacing the
                        // single node id left by the delete handler, then keeps only list entries
                        // still in it.
                        setBindList()
                        val boundList = subDevList.filter {
                                it.nodeId in bindList
                        }
                        subDevList.clear()
                        subDevList.addAll(boundList)
                        baseAdapter?.setData(subDevList)
                    }
                    "1" -> toastSuccess(this,getString(R.string.unbind_fail))
                }
                return@forEach
            }
        }
    }

    override fun onDpUpdate(devId: String?, dpStr: String?) {
        // Only the parent's updates matter; any update from it closes the loading dialog, even one
        // unrelated to unbinding.
        if (devId != parentDevice?.devId) {
            return
        }
        closeLoadingDialog()
        if (!TextUtils.isEmpty(dpStr)){
            // innerMap gives fastjson's map of data point id to value, which refreshViewsByDp
            // scans for 102.
            val dps = JSON.parseObject(dpStr).innerMap
            refreshViewsByDp(dps)
        }
    }

    /**
     * The remaining listener callbacks take no action on this screen.
     */
    override fun onRemoved(devId: String?) {

    }

    override fun onStatusChanged(devId: String?, online: Boolean) {

    }

    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {

    }

    override fun onDevInfoUpdate(devId: String?) {

    }

    override fun onDone() {

    }
}
