/*
 * Lets the user choose which sub-devices are bound to one temperature, floor-heating or fresh-air
 * device, with the bindings kept in data points of its parent device. start passes the device id
 * and title. initIntentData then resolves the device and its parent, listens to the parent's dp
 * updates, reads the current bindings and fetches the gateway's sub-devices into the list. Row
 * taps edit bindList. onDone compares bindList with oldBindList and writes unbind and bind
 * commands to dp 102 as hex-encoded JSON. A reply on that dp, seen while isEditBySelf is set, ends
 * the screen.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityRoomSelectBinding
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.toHexString
import com.elneria.smarthome.utils.toastError
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.utils.Utils
import com.tuya.bouncycastle.util.encoders.Hex
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.api.ITuyaGateway
import com.tuya.smart.sdk.bean.DeviceBean
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONObject

class DeviceBindHavcActivity : BaseSingleRecyclerViewActivity<BaseXmlModel, ActivityRoomSelectBinding>(), IDevListener {
    companion object {
        /**
         * Each extra is put by its runtime type, so a null title matches no branch and no "title"
         * extra is added; requestCode defaults to 0.
         */
        fun start(activity: Activity, requestCode: Int = 0, title: String?, deviceId: String) {
            val intent = Intent(activity, DeviceBindHavcActivity::class.java)
            arrayOf<Pair<String, Any?>>(
                "object" to deviceId,
                "title" to title
            ).forEach {
                when (val value = it.second) {
                    is String -> intent.putExtra(it.first, value)
                    is Int -> intent.putExtra(it.first, value)
                    is Long -> intent.putExtra(it.first, value)
                    is Double -> intent.putExtra(it.first, value)
                    is Float -> intent.putExtra(it.first, value)
                    is Boolean -> intent.putExtra(it.first, value)
                    is Serializable -> intent.putExtra(it.first, value)
                    is Parcelable -> intent.putExtra(it.first, value)
                }
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var hubControl: ITuyaGateway? = null
    private var deviceControl: ITuyaDevice? = null
    /**
     * When the "object" id resolves to no device, initIntentData skips all setup, so no listener
     * is registered and the list is never loaded.
     */
    private var device: DeviceBean? = null
    private var parentDevice: DeviceBean? = null
    /**
     * Sub-devices shown as rows, cleared and refilled on each successful fetch in
     * requestDeviceInfo.
     */
    val subDevList = ArrayList<DeviceBean>()
    /**
     * Node ids currently chosen: filled from the parent's dps, changed by row taps and read by
     * initItemXmlModel to mark rows selected.
     */
    private val bindList = ArrayList<String>()
    /**
     * Copy of bindList as loaded from the dps; onDone compares against it to decide what to
     * unbind.
     */
    private val oldBindList = ArrayList<String>()
    /**
     * Set just before a command is sent and cleared when its reply arrives; until it is set,
     * refreshViewsByDp ignores dp updates.
     */
    private var isEditBySelf = false
    private var title:String?=null
    /**
     * Dp id that both commands and their replies use.
     */
    private val SET_ID = "102"
    /**
     * Largest selection onDone accepts.
     */
    private val MAX_SIZE = 8


    override fun initIntentData() {
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(intent.getStringExtra("object"))
        if(device!=null){
            parentDevice = device?.parentDevId?.let { TuyaHomeSdk.getDataInstance().getDeviceBean(it) }
            // The listener is registered on the parent device, because commands and replies go
            // through the parent's dps.
            deviceControl = TuyaHomeSdk.newDeviceInstance(parentDevice?.devId)
            deviceControl?.registerDevListener(this)
            setBindList()
            requestDeviceInfo()
        }
        title = intent.getStringExtra("title")
    }

    //获取本地dp对象
    private fun setBindList(){
        bindList.clear()
        // Scans dp ids 103 to 113 inclusive. Each present value is hex-encoded JSON keyed by MAC,
        // and the array under this device's MAC holds node ids. For example, dp "105" holding
        // {mac:["a","b"]} adds a and b, and matches in several dps are all appended.
        for (i in 103..113){
            if(parentDevice?.dps!=null && parentDevice?.dps?.get(i.toString())!=null){
                val json = (parentDevice?.dps?.get(i.toString()))?.getJSONObject()
                if(json!!.has(device?.mac)){
                    val array = json.optJSONArray(device?.mac)
                    array?.let {
                        for(i in 0 until it.length()){
                            bindList.add(it.get(i) as String)
                        }
                    }
                }
            }
        }
        // The copy is taken after the rebuild, so oldBindList starts equal to bindList.
        oldBindList.clear()
        oldBindList.addAll(bindList)
    }

    /**
     * Turns the value into its string, hex-decodes it to bytes, reads those as UTF-8 and parses
     * the result as an org.json object.
     */
    private fun Any.getJSONObject(): JSONObject {
        Hex.decode(toString()).toString(charset = Charsets.UTF_8).let {
            return JSONObject(it)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.activate)
        setTitle(title)
    }

    override fun initRecycleView() {
        super.initRecycleView()
    }

    fun requestDeviceInfo() {
        showLoadingDialog()
        hubControl = TuyaHomeSdk.newGatewayInstance(device?.parentId)
        hubControl?.getSubDevList(object : ITuyaDataCallback<List<DeviceBean>> {
            override fun onSuccess(result: List<DeviceBean>?) {
                result?.let { list->
                    device?.let { d1->
                        subDevList.clear()
                        val list1 = ArrayList<DeviceBean>()
                        // Keeps a sub-device only when its productId is the sub type paired with
                        // the main device's productId. Two main types map to each of three sub
                        // types, so a floor-heating device lists only floor-heating sub-devices.
                        list.forEach { d2->
                            if ((d1.productId== DeviceUtils.DEVICE_TYPE_TEMPCONTROL && d2.productId== DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL) ||
                                (d1.productId== DeviceUtils.DEVICE_TYPE_FLOORHEAT && d2.productId== DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT) ||
                                (d1.productId== DeviceUtils.DEVICE_TYPE_NEWWIND && d2.productId== DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR) ||
                                (d1.productId== DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1 && d2.productId== DeviceUtils.DEVICE_TYPE_SUB_TEMPCONTROL) ||
                                (d1.productId== DeviceUtils.DEVICE_TYPE_FLOORHEAT_1 && d2.productId== DeviceUtils.DEVICE_TYPE_SUB_FLOORHEAT) ||
                                (d1.productId== DeviceUtils.DEVICE_TYPE_NEWWIND_1 && d2.productId== DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR)
                                ){
                                list1.add(d2)
                            }
                        }
                        subDevList.addAll(list1)
                    }
                    baseAdapter?.setData(subDevList)
                }
                // Posting to the recycler view closes the dialog only after work already queued on
                // the main thread, such as the adapter update, has run.
                getRecyclerView()?.post {
                    closeLoadingDialog()
                }
            }

            // On failure the list keeps its previous rows and the error text is built from the
            // SDK's code and message.
            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(this@DeviceBindHavcActivity,Utils.getErrorCodeDesc(this@DeviceBindHavcActivity,errorCode, errorMessage))
            }
        })
    }

    /**
     * Builds {"c":1,"d":value,"z":values}, where 1 is the bind command. The JSON text is UTF-8
     * encoded and returned as a hex string for getDpJSON to wrap under SET_ID. refreshViewsByDp
     * treats c values 2 and 4 as replies.
     */
    fun getBindJSON(value:String?,values:Any?):String{
        com.alibaba.fastjson.JSONObject().apply {
            put("c",1)
            put("d",value)
            put("z",values)
        }.let {
            Log.v("测试", "绑定json：$it")
            return it.toString().toByteArray(charset = Charsets.UTF_8).toHexString()
        }
    }
    /**
     * Same encoding as getBindJSON, but c is 3, the unbind command.
     */
    private fun getUnBindJSON(value:String?,values:Any?):String{
        com.alibaba.fastjson.JSONObject().apply {
            put("c",3)
            put("d",value)
            put("z",values)
        }.let {
            Log.v("测试", "解绑json：$it")
            return it.toString().toByteArray(charset = Charsets.UTF_8).toHexString()
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding?.recyclerView!!
    }

    override fun onDone() {
        // Rejects an empty selection, and also more than MAX_SIZE; with 9 chosen the toast shows
        // bind_tip filled with 8.
        if(bindList.isEmpty()){
            toastError(this, getString(R.string.bind_at_least_one))
        }else if(bindList.size>MAX_SIZE){
            toastError(this, String.format(getString(R.string.bind_tip),MAX_SIZE))
        }else{
            device?.let {device->
                device?.mac?.let {
                    val list = ArrayList<String>()
                    val list1 = ArrayList<String>()
                    //获取解绑的暖通
                    oldBindList.forEach {
                        if(oldBindList.contains(it) && !bindList.contains(it)){
                            //旧的绑定的要解绑
                            list1.add(it)
                        }else if(!oldBindList.contains(it) && bindList.contains(it)){
                            //旧的没绑定，新的要绑定
                            list.add(it)
                        }
                    }
                    // list ends up holding the whole current selection, not only the added ids.
                    // For example, old [a,b] and new [b,c] give list1=[a] and list=[b,c].
                    bindList.forEach {
                        if(!list.contains(it)){
                            list.add(it)
                        }
                    }
                    if(list1.isNotEmpty() && list.isNotEmpty()){
                        showLoadingDialog(getString(R.string.binding))
                    }
                    //解绑暖通
                    Log.v("测试", "解绑的暖通ids: $list1")
                    if(list1.isNotEmpty()){
                        isEditBySelf = true
                        // The unbind is sent before the bind, both to the parent device with this
                        // device's MAC as "d". Both callbacks are empty, so the outcome is learned
                        // only through onDpUpdate.
                        DeviceUtils.dpControl(this,parentDevice, DeviceUtils.getDpJSON(SET_ID,getUnBindJSON(it,list1))){

                        }
                    }
                    //绑定暖通
                    Log.v("测试", "绑定的暖通ids: $list")
                    if(list.isNotEmpty()){
                        isEditBySelf = true
                        DeviceUtils.dpControl(this,parentDevice, DeviceUtils.getDpJSON(SET_ID,getBindJSON(device.mac,list))){

                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners and releases the gateway and device instances made in
        // initIntentData and requestDeviceInfo.
        hubControl?.unRegisterSubDevListener()
        hubControl?.onDestroy()
        deviceControl?.unRegisterDevListener()
        deviceControl?.onDestroy()
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val model = ItemDataXmlModel(application)
        model.apply {
            selectedVis.set(true)
            if(item is DeviceBean){
                // The row's selected state comes from bindList each time it is bound. This is why
                // notifyDataSetChanged after a tap redraws every row to match the list.
                isSelected.set(bindList.contains(item.nodeId))
                val ico = IcoUtils.getDeviceIcon(item)
                // getDeviceIcon gives either a drawable resource id or something else, which is
                // handled by using the device's icon URL.
                if(ico is Int){
                    dataIco.set(ResourceUtils.getDrawable(this@DeviceBindHavcActivity,ico))
                }else{
                    dataIco.set(item.iconUrl)
                }
                name.set(item?.name)
            }
            // A tap uses the row's current state: a selected row's nodeId is removed from bindList
            // and an unselected row's is added. The full rebind then shows the new state.
            itemClick = View.OnClickListener {
                isSelected.set(isSelected.get())
                // 已选中的移出绑定列表，未选中的加入，刷新后按绑定列表显示
                if(item is DeviceBean){
                    if(isSelected.get()){
                        bindList.remove(item.nodeId)
                    }else{
                        bindList.add(item.nodeId)
                    }
                }
                baseAdapter?.notifyDataSetChanged()
            }
        }
        return model
    }

    /**
     * Reacts only after this screen has sent a command. It reads dp 102, hex-decodes it to JSON,
     * and treats c "2" or "4" as a reply. co "0" shows success, co "1" shows failure and other
     * values show no toast. The screen finishes in every case, so when onDone sent two commands,
     * the first reply closes it.
     */
    private fun refreshViewsByDp(dps: MutableMap<String, Any>?) {
        if(!isEditBySelf){
            return
        }
        dps?.forEach {
            if(it.key== SET_ID && it.value.toString().isNotEmpty()){
                val json = Hex.decode(it.value.toString()).toString(charset = Charsets.UTF_8)
                JSONObject(json).let {
                    val c = it.optString("c")
                    if(c=="2"||c=="4"){
                        //绑定、解绑的回复
                        isEditBySelf = false
                        closeLoadingDialog()
                        val co = it.optString("co")
                        if(co=="0"){
                            toastSuccess(this,getString(R.string.bind_success))
                        }else if(co=="1"){
                            toastError(this,getString(R.string.bind_fail))
                        }
                        finish()
                    }
                }
            }
        }
    }

    override fun onDpUpdate(devId: String?, dpStr: String?) {
        Log.v("测试", "onDpUpdate:" + dpStr)
        // Updates from any device other than the parent are dropped.
        if (devId != parentDevice?.devId) {
            return
        }
        // Any parent update closes the loading dialog, even one that is not a reply.
        closeLoadingDialog()
        if (!TextUtils.isEmpty(dpStr)) {
            // fastjson parses the dp string, and its inner map is passed on as dp id to value.
            refreshViewsByDp(JSON.parseObject(dpStr).getInnerMap())
        }

    }

    /**
     * The remaining listener callbacks have nothing to do on this screen.
     */
    override fun onRemoved(devId: String?) {}
    override fun onStatusChanged(devId: String?, online: Boolean) {}
    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {}
    override fun onDevInfoUpdate(devId: String?) {}

    override fun getItemLayoutID(): Int {
        return R.layout.item_layout_data_del
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_room_select
    }

    /**
     * No page-level model is set up here; each row's model comes from initItemXmlModel.
     */
    override fun initXmlModel() {

    }
}
