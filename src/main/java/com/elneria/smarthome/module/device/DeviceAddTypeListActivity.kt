/*
 * Shows a grouped catalogue of device types and sends the user to the pairing screen that fits the
 * chosen type. prepareData builds one flat list from resource arrays, where String entries are
 * group headings and HashMap entries are device rows; the adapter picks a layout by item class,
 * and initItemXmlModel binds each row. In normal mode a tap only marks a row (selectPosition,
 * selectType) and the next button calls doAddDevice; when a hub id arrives, rows add a device at
 * once and the hub and monitor groups are left out. The toolbar action requests permissions, opens
 * a QR scanner and forwards a token from a matching code, and a DevicePairOver event closes the
 * screen.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityDeviceTypeBinding
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.xmlmodel.DeviceTypeSelectXmlModel
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.view.CustomDialog
import com.huawei.hms.ml.scan.HmsScan
import com.pelleza.sdk.common.logger.FLog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceAddTypeListActivity : BaseSingleRecyclerViewActivity<DeviceTypeSelectXmlModel, ActivityDeviceTypeBinding>() {
    /**
     * Hub id from the second start overload; a non-empty value turns on hub sub-device mode and is
     * later passed to DeviceAddActivity.startFromHub.
     */
    private var hubId: String? = null
    /**
     * Adapter position of the highlighted row, or -1 while nothing is selected; the old value is
     * kept so that row can be redrawn when the selection moves.
     */
    private var selectPosition = -1
    /**
     * The "value" string of the highlighted row; while it stays empty the next button does
     * nothing.
     */
    private var selectType: String = ""
    /**
     * String items are headings and HashMap items are device rows; getItemViewType and
     * initItemXmlModel both rely on this split.
     */
    private val dataList = ArrayList<Any>()

    companion object {
        private const val QR_CODE_LOGIN_URL_PREFIX = "tuyaSmart--qrLogin?token="
        private const val REQUEST_CODE_SCAN = 0x01
        // Opens the list in normal mode; a null activity means nothing is started.
        fun start(activity: Activity?) {
            activity?.apply {
                val intent = Intent(this, DeviceAddTypeListActivity::class.java)
                startActivity(intent)
            }
        }

        // Opens the list in hub mode; the id is stored under "object", the key that initIntentData
        // reads back.
        fun start(activity: Activity?, hubId: String) {
            activity?.apply {
                val intent = Intent(this, DeviceAddTypeListActivity::class.java)
                intent.putExtra("object", hubId)
                startActivity(intent)
            }
        }
    }
    override fun initIntentData() {
        hubId = intent.getStringExtra("object")
        // A missing or empty extra leaves normal mode in place; prepareData, initItemXmlModel and
        // doAddDevice all read the flag set here.
        if (!hubId.isNullOrEmpty()) {
            title = getString(R.string.title_hub_add_sub_device)
            viewModel?.isAddFromHub?.set(true)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // Puts a scan icon on the done button, whose onDone starts the QR scan flow.
        toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(
            ResourceUtils.getDrawable(this, R.drawable.ic_scan),
            null,
            null,
            null
        )

    }

    override fun onDone() {
        doScanQrCode()
    }

    override fun initXmlModel() {
        viewModel?.wiredGateWayClick = View.OnClickListener {
            HubAddActivity.start(this)
        }
        viewModel?.wirelessGateWayClick = View.OnClickListener {
            ApSelectActivity.start(
                this
            )
        }
        // Does nothing until a row has been tapped in select mode, because selectType starts
        // empty.
        viewModel?.nextClick = View.OnClickListener {
            if (!selectType.isNullOrEmpty()) {
                doAddDevice(selectType)
            }
        }
        binding.xmlmodel = viewModel
    }
    override fun initCustomView() {
        super.initCustomView()
        // Lets onDevicePairOver receive events; it is matched by unregister in onDestroy so the
        // bus drops its reference to the closed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SCAN -> {
                    // The scanner screen returns its result under "scanResult", and the cast
                    // expects an HmsScan there.
                    val obj: Parcelable? = data.getParcelableExtra("scanResult")
                    if (obj != null) {
                        val hmsScans: HmsScan = obj as HmsScan
                        if (!TextUtils.isEmpty(hmsScans.originalValue)) {
                            val qrCodeValue = hmsScans.originalValue
                            // Only codes that begin with the login prefix are accepted, and the
                            // text after the prefix becomes the token (prefix followed by "abc"
                            // gives "abc"); any other code shows an error dialog, and an empty
                            // value shows nothing.
                            if (qrCodeValue.startsWith(QR_CODE_LOGIN_URL_PREFIX)) {
                                val token = qrCodeValue.replace(QR_CODE_LOGIN_URL_PREFIX, "")
                                DeviceAddQrAuthActivity.start(this, token)
                            } else {
                                CustomDialog.showErrorDialog(
                                    this,
                                    getString(R.string.dialog_message_pls_scan_smart_device)
                                )
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 申请权限后打开二维码扫描页面
     */
    private fun doScanQrCode() {
        FLog.d("DeviceAddTypeListActivity doScanQrCode tryRequestPermission 'Permission.CAMERA' & 'Permission.READ_EXTERNAL_STORAGE'")
        XXPermissions
            .with(this)
            .permission(Permission.CAMERA) //相机权限
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The scanner opens only when every requested permission is granted; a partial
                    // grant does nothing.
                    if (all) {
                        DeviceAddQrCodeActivity.start(this@DeviceAddTypeListActivity, REQUEST_CODE_SCAN)
                    }
                }

                override fun onDenied(denied: List<String>, never: Boolean) {
                    // If the user chose never to be asked again, the permission settings page
                    // opens for the denied list; any other denial is silent.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@DeviceAddTypeListActivity, denied)
                    }
                }
            })
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The list is rebuilt before being given to the adapter, so it matches the hub flag at
        // that moment.
        prepareData()
        baseAdapter?.setData(dataList)
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // The layout comes from the view type, and the holder hands model creation to the
                // activity's initItemXmlModel.
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@DeviceAddTypeListActivity),
                    getItemLayoutID(viewType),
                    parent,
                    false
                )
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                        return this@DeviceAddTypeListActivity.initItemXmlModel(position, item, binding)
                    }
                }
            }

            private fun getItemLayoutID(viewType: Int):Int {
                // View type 1 means a heading layout; every other type gets the device row layout.
                return if (viewType == 1) R.layout.item_device_type_group else R.layout.item_device_type
            }

            override fun getItemViewType(position: Int): Int {
                // String items are the group headings added by prepareData.
                return if (getData()?.get(position) is String) {
                    1
                } else super.getItemViewType(position)

            }
        }
    }

    /**
     * 准备数据
     */
    private fun prepareData() {
        // Cleared first so calling prepareData again does not repeat the groups.
        dataList.clear()
        // The hub group appears only in normal mode; because the test is "== false", a null
        // viewModel or flag also leaves it out.
        if (viewModel?.isAddFromHub?.get() == false) {
            val typeHub: String = getString(R.string.type_hub)
            val typeHuNames: Array<String> = resources.getStringArray(R.array.device_type_hub)
            val typeHuValue: Array<String> = resources.getStringArray(R.array.device_type_value_hub)
            val typeHubPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_hub)
            val hubTypeMapList: ArrayList<HashMap<String, Any>> =
                getTypeMapList(typeHuNames, typeHuValue, typeHubPic)
            // Each heading goes in just before its rows, so headings end up directly above the
            // rows of their group.
            dataList.add(typeHub)
            dataList.addAll(hubTypeMapList)
        }

        val typeMotor = getString(R.string.type_motor)
        val typeMotorNames = resources.getStringArray(R.array.device_type_motor)
        val typeMotorValue: Array<String> = resources.getStringArray(R.array.device_type_value_motor)
        val typeMotorPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_motor)
        val motorTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeMotorNames, typeMotorValue, typeMotorPic)
        dataList.add(typeMotor)
        dataList.addAll(motorTypeMapList)

        val typePanel = getString(R.string.type_panel)
        val typePanelNames = resources.getStringArray(R.array.device_type_panel)
        val typePanelValue: Array<String> = resources.getStringArray(R.array.device_type_value_panel)
        val typePanelPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_panel)
        val panelTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typePanelNames, typePanelValue, typePanelPic)
        dataList.add(typePanel)
        dataList.addAll(panelTypeMapList)

        val typeEmitter = getString(R.string.type_emitter)
        val typeEmitterNames = resources.getStringArray(R.array.device_type_emitter)
        val typeEmitterValue: Array<String> = resources.getStringArray(R.array.device_type_value_emitter)
        val typeEmitterPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_emitter)
        val emitterTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeEmitterNames, typeEmitterValue, typeEmitterPic)
        dataList.add(typeEmitter)
        dataList.addAll(emitterTypeMapList)

        val typeLight = getString(R.string.type_light)
        val typeLightNames = resources.getStringArray(R.array.device_type_light)
        val typeLightValue: Array<String> = resources.getStringArray(R.array.device_type_value_light)
        val typeLightPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_light)
        val lightTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeLightNames, typeLightValue, typeLightPic)
        dataList.add(typeLight)
        dataList.addAll(lightTypeMapList)

        val typeSensor = getString(R.string.type_sensor)
        val typeSensorNames = resources.getStringArray(R.array.device_type_sensor)
        val typeSensorValue: Array<String> = resources.getStringArray(R.array.device_type_value_sensor)
        val typeSensorPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_sensor)
        val sensorTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeSensorNames, typeSensorValue, typeSensorPic)
        dataList.add(typeSensor)
        dataList.addAll(sensorTypeMapList)

        val typeSocket = getString(R.string.type_socket)
        val typeSocketNames = resources.getStringArray(R.array.device_type_socket)
        val typeSocketValue: Array<String> = resources.getStringArray(R.array.device_type_value_socket)
        val typeSocketPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_socket)
        val socketTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeSocketNames, typeSocketValue, typeSocketPic)
        dataList.add(typeSocket)
        dataList.addAll(socketTypeMapList)

        // The monitor group is likewise shown only in normal mode.
        if (viewModel?.isAddFromHub?.get() == false) {
            val typeMonitor = getString(R.string.type_monitor)
            val typeMonitorNames = resources.getStringArray(R.array.device_type_monitor)
            val typeMonitorValue: Array<String> = resources.getStringArray(R.array.device_type_value_monitor)
            val typeMonitorPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_monitor)
            val monitorTypeMapList: ArrayList<HashMap<String, Any>> =
                getTypeMapList(typeMonitorNames, typeMonitorValue, typeMonitorPic)
            dataList.add(typeMonitor)
            dataList.addAll(monitorTypeMapList)
        }

        val typeHVAC = getString(R.string.type_hvac)
        val typeHVACNames = resources.getStringArray(R.array.device_type_hvac)
        val typeHVACValue: Array<String> = resources.getStringArray(R.array.device_type_value_hvac)
        val typeHVACPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_hvac)
        val hvacTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeHVACNames, typeHVACValue, typeHVACPic)
        dataList.add(typeHVAC)
        dataList.addAll(hvacTypeMapList)

        val typeConverter = getString(R.string.type_converter)
        val typeConverterNames = resources.getStringArray(R.array.device_type_converter)
        val typeConverterValue: Array<String> = resources.getStringArray(R.array.device_type_value_converter)
        val typeConverterPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_converter)
        val converterTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeConverterNames, typeConverterValue, typeConverterPic)
        dataList.add(typeConverter)
        dataList.addAll(converterTypeMapList)

        val typeOther = getString(R.string.type_other)
        val typeOtherNames = resources.getStringArray(R.array.device_type_other)
        val typeOtherValue: Array<String> = resources.getStringArray(R.array.device_type_value_other)
        val typeOtherPic: TypedArray = resources.obtainTypedArray(R.array.device_type_ico_other)
        val otherTypeMapList: ArrayList<HashMap<String, Any>> =
            getTypeMapList(typeOtherNames, typeOtherValue, typeOtherPic)
        dataList.add(typeOther)
        // In hub mode the first row of the "other" group is dropped while its heading stays; the
        // remaining rows keep the index and typeSize computed before the removal.
        if (viewModel?.isAddFromHub?.get() == true) {
            otherTypeMapList.removeAt(0)
        }
        dataList.addAll(otherTypeMapList)
    }

    /**
     * Builds one map per name with keys name, uri (drawable id, 0 if missing), value ("" when the
     * values array is shorter), index and typeSize; for example 3 names and 2 values give a third
     * row whose value is "". The TypedArray is recycled here, so each one may be passed in only
     * once.
     */
    private fun getTypeMapList(
        typeNames: Array<String>,
        typeValue: Array<String>,
        typePic: TypedArray
    ): ArrayList<HashMap<String, Any>> {
        val typeMapList = ArrayList<HashMap<String, Any>>()
        for (i in typeNames.indices) {
            val name = typeNames[i]
            val map = HashMap<String, Any>()
            map["name"] = name
            map["uri"] = typePic.getResourceId(i, 0)
            map["value"] = typeValue.getOrElse(i) { "" }
            map["index"] = i
            map["typeSize"] = typeNames.size
            typeMapList.add(map)
        }
        typePic.recycle()
        return typeMapList

    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Creates a fresh model on every bind; headings only get their text, while device rows also
     * get an icon, a description, a mode and a click handler.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemDeviceTypeXmlModel(application)
        if (item is String) {
            xmlModel.itemName.set(item)
        }
        if (item is HashMap<*, *>) {
            // The unchecked cast relies on getTypeMapList having stored a String name, an Int uri
            // and a String value.
            item as HashMap<String, Any?>
            val name = item["name"] as String
            xmlModel.itemName.set(name)
            val drawableId = item["uri"] as Int
            xmlModel.itemIcon.set(ResourceUtils.getDrawable(this, drawableId))
            val type: String? = item["value"] as String?
            if (type != null && !isNoType(type)) {
                val formatType =
                    String.format(getString(R.string.device_type_format), type)
                xmlModel.itemDes.set(formatType)
            }
            // Hub mode turns off select mode, so a tap adds the device at once instead of
            // highlighting the row.
            if (viewModel?.isAddFromHub?.get() == true) {
                xmlModel.isSelectMode.set(false)
            } else {
                xmlModel.isSelectMode.set(true)
            }
            //选中状态
            xmlModel.itemSelect.set(position == selectPosition)
            xmlModel.itemClick = View.OnClickListener {
                if (xmlModel.isSelectMode.get()!!) {
                    if (type != null) {
                        selectType = type
                    }
                    // Example: with row 3 highlighted, tapping row 7 sets selectPosition to 7 and
                    // rebinds rows 3 and 7, so only row 7 stays highlighted.
                    val lastSelectPosition = selectPosition
                    selectPosition = position
                    if (lastSelectPosition != -1) {
                        baseAdapter?.notifyItemChanged(lastSelectPosition)
                    }
                    baseAdapter?.notifyItemChanged(position)
                    // Enables the next button after a row has been chosen.
                    viewModel?.btnEnable?.set(true)
                } else {
                    if (type != null) {
                        doAddDevice(type)
                    }
                }
            }
        }
        return xmlModel
    }

    private fun doAddDevice(type: String) {
        // The listed special types go to the access-point or hub screens and return early; every
        // other type is routed by mode below.
        when (type) {
            "MT7688" -> {
                ApSelectActivity.start(this)
                return
            }
            "tuyaWired" -> {
                HubAddActivity.start(this)
                return
            }
            "OtherWifi" -> {
                ApSelectActivity.start(this, type)
                return
            }
            "WIFI_CLOTH_HANGER" -> {
                ApSelectActivity.start(this, type)
                return
            }
            "WIFI_IPC" -> {
                ApSelectActivity.start(this, type)
                return
            }
            "WIFI_LOCK" -> {
                ApSelectActivity.start(this, type)
                return
            }
        }
        // In hub mode the device is added under the stored hub, and nothing happens if hubId is
        // null; in normal mode the user first picks a hub for the type.
        if (viewModel?.isAddFromHub?.get() == true) {
            hubId?.apply {
                DeviceAddActivity.startFromHub(this@DeviceAddTypeListActivity, this, type)
            }
        } else {
            HubSelectActivity.start(this, type)
        }
    }


    /**
     * The adapter made in initBaseAdapter chooses layouts through its own getItemLayoutID by view
     * type instead of this value.
     */
    override fun getItemLayoutID(): Int {
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_type
    }

    /**
     * Types in this list get no description line in initItemXmlModel.
     */
    private fun isNoType(type: String): Boolean {
        return (type == "MT7688"
                || type == "tuyaWired"
                || type == "THT25TEQ"
                || type == "CHT310TE"
                || type == "THT35EQL"
                || type == "tuya0"
                || type == "tuya1"
                || type == "tuya2"
                || type == "tuya3"
                || type == "tuya4"
                || type == "tuya5"
                || type == "tuya6")
    }

    /**
     * Called on the main thread when a DevicePairOver event is posted, and closes this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onDevicePairOver(devicePairOver: DevicePairOver) {
        finish()
    }

}
