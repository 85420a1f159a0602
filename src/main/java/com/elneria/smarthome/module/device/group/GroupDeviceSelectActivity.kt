/*
 * Lets the user choose which devices belong to a Tuya device group, either by creating a new group
 * around one starting device or by editing the members of an existing group. initIntentData reads
 * the launch extras, fills device or groupDev, seeds selectList, picks the Wi-Fi or Zigbee path
 * and asks queryGroupDevice for candidate devices. initItemXmlModel turns each candidate into a
 * row, and tapping a row adds or removes that device in selectList. The toolbar save button calls
 * doDone, which runs one SDK call for Wi-Fi groups or a chain of Zigbee callbacks (create, remove,
 * add, then update the device list). Every error callback closes the loading dialog and shows an
 * error dialog.
 */
package com.elneria.smarthome.module.device.group

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityGroupAddSelectBinding
import com.elneria.smarthome.module.device.group.xmlmodel.GroupDeviceItemXmlModel
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastError
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaWifiGroup
import com.tuya.smart.sdk.api.ITuyaZigbeeGroup
import com.tuya.smart.sdk.bean.CloudZigbeeGroupCreateBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import com.tuya.smart.sdk.bean.GroupDeviceBean
import com.tuya.smart.sdk.bean.ZigbeeGroupCreateResultBean

class GroupDeviceSelectActivity : BaseSingleRecyclerViewActivity<GroupDeviceItemXmlModel, ActivityGroupAddSelectBinding>() {

    /**
     * Starting device in create mode and null in edit mode; its productId and meshId are the ones
     * used to create a new group.
     */
    private var device: DeviceBean? = null
    /**
     * Existing group being edited; only loaded in edit mode.
     */
    private var groupDev: GroupBean? = null
    private var isWifiGroup = false
    private var mITuyaWifiGroup: ITuyaWifiGroup? = null
    private var mITuyaZigbeeGroup: ITuyaZigbeeGroup? = null
    /**
     * Stays true unless the screen was opened through start(activity, groupId), which sets "tag"
     * to false.
     */
    private var isNew = true
    /**
     * Rows shown in the list. In create mode the starting device comes first, followed by the
     * devices returned by queryGroupDevice.
     */
    private var deviceList = ArrayList<DeviceBean>()
    /**
     * Current selection. Row clicks change it and doDone reads it; it starts with the starting
     * device or the group's members.
     */
    private var selectList = ArrayList<DeviceBean>()
    /**
     * Membership as it was at launch, filled only in edit mode. doDone compares it with selectList
     * to work out which devices were added and which were removed.
     */
    private var oldSelectList = ArrayList<DeviceBean>()

    override fun initIntentData() {
        // Defaults to true, so start(activity, deviceId), which never puts "tag", opens create
        // mode.
        isNew =intent.getBooleanExtra("tag",true)
        if (!isNew) {
            // -1 marks a missing group id.
            val groupId = intent.getLongExtra("object", -1);
            if (groupId != -1L) {
                groupDev = TuyaHomeSdk.getDataInstance().getGroupBean(groupId)
            } else {
                this.finish()
            }
            // When the id was missing, groupDev stays null and this block is skipped.
            if (groupDev != null) {
                // Both lists begin with the same members; clicks change only selectList, so
                // oldSelectList stays the baseline for the diff.
                selectList.addAll(groupDev!!.deviceBeans)
                oldSelectList.addAll(groupDev!!.deviceBeans)
                var productId = groupDev!!.productId
                if (productId == null) {
                    // With no product id on the group, the first member's product id is used, or
                    // an empty string when deviceBeans is null.
                    productId = groupDev!!.deviceBeans?.let { it[0].productId } ?: ""
                }
                // group type 0 is a Wi-Fi group
                isWifiGroup = groupDev!!.groupType == 0
                // Passes the real group id, unlike create mode, which keeps the -1 default.
                queryGroupDevice(groupDev!!.id, productId, groupDev!!.meshId, isWifiGroup)
            }
        } else {
            val deviceId = intent.getStringExtra("object")
            if (deviceId.isNullOrEmpty()) {
                finish()
            } else {
                // Looks up the starting device from the SDK's cached data by its id.
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
            }
            if (device != null) {
                deviceList.add(device!!)
                selectList.add(device!!)
            }
            // Only a device whose product bean reports Wi-Fi takes the Wi-Fi path; a null device
            // or product bean falls through to Zigbee.
            isWifiGroup = device != null && device!!.productBean != null && device!!.productBean!!.hasWifi()
            val productId = device?.productId
            // groupId is left at its default of -1 because no group exists yet.
            queryGroupDevice(productId = productId, meshId = device?.meshId, isWifi = isWifiGroup)
        }
    }


    /**
     * 搜索 组设备列表
     *
     * @param groupId
     * @param productId
     * @param meshId
     * @param isWifi
     */
    private fun queryGroupDevice(
        groupId: Long = -1,
        productId: String?,
        meshId: String? = null,
        isWifi: Boolean = false
    ) {
        // Closed again in whichever callback runs.
        showLoadingDialog()
        val callback = object : ITuyaResultCallback<List<GroupDeviceBean?>?> {
            override fun onSuccess(groupDeviceList: List<GroupDeviceBean?>?) {
                closeLoadingDialog()
                // A null result list, a null entry or an entry without a deviceBean adds nothing.
                groupDeviceList?.forEach { gd ->
                    gd?.deviceBean?.let {
                        // Skips the starting device because it is already at position 0. If device
                        // is S and the query returns [S, X, Y], deviceList becomes [S, X, Y]
                        // rather than [S, S, X, Y]. In edit mode device is null, so the comparison
                        // is made against null.
                        if (it.devId != device?.devId) {
                            deviceList.add(it)
                        }
                    }
                }
                // Hands the full list to the adapter only after all results are appended.
                getBaseAdapter()?.setData(deviceList)
            }

            override fun onError(errorCode: String, error: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@GroupDeviceSelectActivity, Utils.getErrorCodeDesc(
                        this@GroupDeviceSelectActivity,
                        errorCode,
                        error
                    )
                )
            }
        }
        // Both queries take the group and product ids; the Zigbee query also takes the mesh id.
        if (isWifi) {
            TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().getCurrentHomeId())
                .queryDeviceListToAddGroup(
                    groupId,
                    productId,
                    callback
                )
        } else {
            TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().getCurrentHomeId())
                .queryZigbeeDeviceListToAddGroup(
                    groupId,
                    productId,
                    meshId,
                    callback
                )
            TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().getCurrentHomeId())
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_device_groupadd_select
    }

    /**
     * Builds one row model per item. Items that are not DeviceBean get a model with no fields set
     * and no click listener.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = GroupDeviceItemXmlModel(application)
        if (item is DeviceBean) {
            itemXmlModel.itemName.set(item.name)
            itemXmlModel.itemIcon.set(IcoUtils.getDeviceIcon(item))

            // Offline rows are marked offline and get the offline text as their description.
            if (item.isOnline) {
                itemXmlModel.isOfflineMode.set(false)
            } else {
                itemXmlModel.isOfflineMode.set(true)
                itemXmlModel.itemDes.set(getString(R.string.offline))
            }

            // Ticks the row when selectList holds a device with the same devId. The match is by
            // id, not object identity, so group members and query results for the same device line
            // up.
            for (device in selectList) {
                if (device.devId == item.devId) {
                    itemXmlModel.itemSelect.set(true)
                }
            }
            // Only online devices can be toggled, and removal looks the entry up by devId.
            // itemSelect is not flipped here; the row's tick comes from selectList when the
            // adapter binds the changed row again.
            itemXmlModel.itemClick = View.OnClickListener {
                if (item.isOnline) {
                    if (itemXmlModel.itemSelect.get()) {
                        selectList.firstOrNull { it.devId == item.devId }?.let { selectList.remove(it) }
                    } else {
                        selectList.add(item)
                    }
                }
                getBaseAdapter()?.notifyItemChanged(position)
            }
        }
        return itemXmlModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_group_add_select
    }

    override fun initXmlModel() {

    }

    override fun initToolBar() {
        super.initToolBar()

        // Turns the toolbar's done action into the save button.
        getToolbarDone()?.text = getString(R.string.save)
        getToolbarDone()?.setOnClickListener {
            doDone()
        }

    }

    private fun doDone() {
        // With nothing selected, saving is refused, so an edited group can never be saved with
        // zero members here.
        if (selectList.isEmpty()) {
            toastError(getString(R.string.select_pls))
            return
        }

        if (isNew) {
            // Create mode asks for a group name first; an empty entry only shows the error toast
            // and creates nothing.
            CustomEditDialog.showEditDialog(
                this,
                getString(R.string.group_name),
                getString(R.string.tip_input_group_name),
                "",
                null,
                getString(R.string.save),
                DialogInterface.OnClickListener { dialog, which ->
                    if ((dialog as CustomEditDialog).getEditText().isNotEmpty()) {
                        createGroup(dialog.getEditText())
                    } else {
                        toastError(getString(R.string.tip_input_group_name))
                    }
                })

        } else {

            groupDev?.let {
                // This dialog stays up through the whole SDK chain and is closed by its final or
                // error callback.
                showLoadingDialog()
                if (isWifiGroup) {
                    mITuyaWifiGroup = TuyaHomeSdk.newWifiGroupInstance(it.id)
                } else {
                    // doRemove, doAdd and doUpdate all run on mITuyaZigbeeGroup through ?.run, so
                    // it has to be set here before they are called.
                    mITuyaZigbeeGroup = TuyaHomeSdk.newZigbeeGroupInstance(it.id)
                }
                // Full new membership as ids. Wi-Fi sends it as one list, and the Zigbee chain
                // passes it to doUpdate as the final list.
                var newSelectList = selectList.map { it.devId } as ArrayList
                if (isWifiGroup) {
                    saveDeviceToWifiGroup(it.id, newSelectList)
                } else {
                    val devIds1 = oldSelectList.map { it.devId }
                    // devIds2 holds newly added ids and devIds3 holds removed ids. For example,
                    // old [A, B, C] and selected [B, C, D] give devIds2 = [D] and devIds3 = [A].
                    val devIds2 = selectList.filterNot { device -> devIds1.contains(device.devId) }.map { it.devId }
                    val devIds3 = oldSelectList.filterNot { device -> selectList.any { it.devId == device.devId } }.map { it.devId }
                    // Removal goes first and chains into adding, then updating. Adding chains into
                    // updating. With no changes only the update runs, so exactly one chain starts.
                    if (devIds3.isNotEmpty()) {//移除
                        doRemove(it, devIds3, devIds2, newSelectList)
                    } else if (devIds2.isNotEmpty()) {//增加
                        doAdd(it, devIds2, newSelectList)
                    } else {//更新
                        doUpdate(it, newSelectList)
                    }
                }
            }


        }
    }

    private fun createGroup(groupName: String) {
        if (isWifiGroup) {
            createWifiGroup(groupName)
        } else {
            createZigbeeGroup(groupName)
        }
    }

    /**
     * 创建wifi 组
     *
     * @param groupName
     */
    private fun createWifiGroup(groupName: String) {
        // Never hit from the name dialog, which already rejects empty names; kept as a guard for
        // direct calls.
        if (groupName.isEmpty()) return
        showLoadingDialog()
        // A Wi-Fi group is created in one call from the starting device's productId, the name and
        // every selected id.
        TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().getCurrentHomeId())
            .createGroup(device?.productId,
                groupName,
                selectList.map { it.devId },
                object : ITuyaResultCallback<Long> {
                    override fun onSuccess(groupId: Long?) {
                        toastSuccess(getString(R.string.load_success))
                        finish()
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity, Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                errorCode,
                                errorMessage
                            )
                        )
                    }

                })
    }


    private fun saveDeviceToWifiGroup(groupId: Long, devIds: ArrayList<String>) {
        // Builds a fresh group instance for groupId, replacing the one set in doDone.
        mITuyaWifiGroup = TuyaHomeSdk.newWifiGroupInstance(groupId)
        mITuyaWifiGroup?.run {
            saveDevicesToWifiGroup(
                FamilyManager.getInstance().getCurrentHomeId(), devIds, groupId,
                object : ITuyaResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        closeLoadingDialog()
                        // A null or false result is reported as an error; the screen finishes
                        // either way.
                        if (result == true) {
                            toastSuccess(getString(R.string.load_success))
                        } else {
                            toastError(getString(R.string.error_msg))
                        }
                        finish()
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity,
                            Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                errorCode,
                                errorMsg
                            )
                        )
                    }
                })
        }
    }


    /**
     * 创建zigbee 组
     *
     * @param groupName
     */
    private fun createZigbeeGroup(groupName: String) {
        if (groupName.isEmpty()) return
        showLoadingDialog()

        // Creating a Zigbee group takes two steps: the cloud call returns groupId and localId, and
        // then the selected devices are joined to that group.
        TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().getCurrentHomeId())
            .createZigbeeGroup(
                device?.productId,
                device?.meshId,
                groupName,
                object : ITuyaResultCallback<CloudZigbeeGroupCreateBean> {
                    override fun onSuccess(result: CloudZigbeeGroupCreateBean) {
                        val groupId = result.groupId
                        val localId = result.localId
                        // The group's localId is passed on as the gid argument.
                        addDeviceToGroup(
                            groupId,
                            localId,
                            selectList.map { it.devId } as ArrayList<String>
                        )
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity,
                            Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                errorCode,
                                errorMsg
                            )
                        )
                    }
                })
    }


    private fun addDeviceToGroup(groupId: Long, gid: String, devIds: ArrayList<String>) {
        // Stored in mITuyaZigbeeGroup so the nested updateGroupDeviceList call below uses the same
        // group instance.
        mITuyaZigbeeGroup = TuyaHomeSdk.newZigbeeGroupInstance(groupId)
        mITuyaZigbeeGroup?.run {
            // Uses the starting device's meshId, the same one the group was created with.
            addDeviceToGroup(device?.meshId, devIds, gid,
                object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
                    override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                        mITuyaZigbeeGroup?.run {
                            // After joining, the member list is sent with updateGroupDeviceList
                            // before the screen closes, the same final step doUpdate performs.
                            updateGroupDeviceList(
                                FamilyManager.getInstance().getCurrentHomeId(),
                                devIds, object : IResultCallback {//必须要更新下
                                    override fun onError(code: String, error: String) {
                                        closeLoadingDialog()
                                        CustomDialog.showErrorDialog(
                                            this@GroupDeviceSelectActivity,
                                            Utils.getErrorCodeDesc(
                                                this@GroupDeviceSelectActivity,
                                                code,
                                                error
                                            )
                                        )
                                    }

                                    override fun onSuccess() {
                                        closeLoadingDialog()
                                        toastSuccess(getString(R.string.load_success))
                                        finish()
                                    }

                                })
                        }
                    }

                    override fun onError(errorCode: String, errorMsg: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity,
                            Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                errorCode, errorMsg
                            )
                        )
                    }
                })
        }

    }

    /**
     * 删除 设备
     *
     * @param devIds
     */
    private fun doRemove(
        group: GroupBean, devIds: List<String>,
        addDeviceList: List<String>, all: List<String>
    ) {
        mITuyaZigbeeGroup?.run {
            // Removal uses the existing group's meshId and localId together with the ids that were
            // dropped.
            delDeviceToGroup(
                group.meshId, devIds, group.localId,
                object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
                    override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {

                        // Continues the chain: add any new ids next, otherwise go straight to the
                        // final update with the full list in all.
                        if (addDeviceList.isNotEmpty()) {
                            doAdd(group, addDeviceList, all)
                        } else {
                            doUpdate(group, all)
                        }
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity,
                            Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                errorCode, errorMessage
                            )
                        )
                    }
                })

        }
    }

    /**
     * 添加 设备
     *
     * @param devIds
     */
    private fun doAdd(group: GroupBean, devIds: List<String>, all: List<String>) {
        mITuyaZigbeeGroup?.run {
            addDeviceToGroup(
                group.meshId, devIds, group.localId,
                object : ITuyaResultCallback<ZigbeeGroupCreateResultBean> {
                    override fun onSuccess(result: ZigbeeGroupCreateResultBean?) {
                        // Adding always ends with doUpdate, which sends the complete membership
                        // and not just the added ids.
                        doUpdate(group, all)
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity,
                            Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                errorCode, errorMessage
                            )
                        )
                    }
                })
        }
    }

    /**
     * 更新 设备
     * @param devIds
     */
    private fun doUpdate(group: GroupBean, devIds: List<String>) {
        mITuyaZigbeeGroup?.run {
            // Last step of every Zigbee edit chain. It sends the full new membership for the
            // current home, then closes the loading dialog and finishes on success.
            updateGroupDeviceList(
                FamilyManager.getInstance().getCurrentHomeId(),
                devIds, object : IResultCallback {
                    override fun onError(code: String, error: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@GroupDeviceSelectActivity,
                            Utils.getErrorCodeDesc(
                                this@GroupDeviceSelectActivity,
                                code,
                                error
                            )
                        )
                    }

                    override fun onSuccess() {
                        closeLoadingDialog()
                        toastSuccess(getString(R.string.load_success))
                        finish()
                    }

                })
        }
    }

    companion object {
        /**
         * Opens create mode because "tag" is not put and defaults to true. A null activity returns
         * without launching anything.
         */
        fun start(activity: Activity?, deviceId: String) {
            val context: Context = activity ?: return
            val intent = Intent(context, GroupDeviceSelectActivity::class.java)
            intent.putExtra("object", deviceId)
            context.startActivity(intent)
        }

        fun start(activity: Activity?, groupId: Long) {
            val context: Context = activity ?: return
            val intent = Intent(context, GroupDeviceSelectActivity::class.java)
            // Stored as a Long so that initIntentData can read it with getLongExtra; "tag" false
            // switches the screen to edit mode.
            intent.putExtra("object", groupId)
            intent.putExtra("tag", false)
            context.startActivity(intent)
        }
    }
}
