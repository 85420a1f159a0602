/*
 * Shows a hub's sub-devices in a list and keeps that list current by registering itself as the
 * Tuya gateway's sub-device listener. requestDeviceInfo creates the gateway instance, registers
 * the listener and loads the list. Pull-to-refresh reloads the list, and onDestroy unregisters the
 * listener and destroys the gateway. Every add, remove or replace is applied to both subDevList
 * and the adapter at the same index, so the two stay aligned. Binding records each row's nodeId
 * position for fast dp-update lookup, and dp updates for activationBean report activation success
 * or failure.
 */
package com.elneria.smarthome.module.device.control.hub

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityHubBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.hub.xmlmodel.HubXmlModel
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.utils.ActivationDevMap
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.NoDoubleClickUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.WrapperAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ISubDevListener
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaGateway
import com.tuya.smart.sdk.bean.DeviceBean

class HubActivity: ControlBaseActivity<HubXmlModel, ActivityHubBinding>(), ISubDevListener {

    companion object {
        /**
         * Does nothing when activity is null; the device id travels under the extra key "object".
         */
        fun start(activity: Activity?, deviceId: String) {
            if (activity != null) {
                val intent = Intent(activity, HubActivity::class.java)
                intent.putExtra("object", deviceId)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The sub-device whose activation result is awaited; onSubDevDpUpdate matches its devId before
     * reporting success or failure.
     */
    var activationBean: DeviceBean? = null
    /**
     * The JVM name keeps this function from clashing with the property's own generated
     * setActivationBean setter, so Java callers reach it as activationBeanOf.
     */
    @JvmName("activationBeanOf") fun setActivationBean(bean: DeviceBean?) { activationBean = bean }

    /**
     * Mirrors the adapter's data position for position, since every mutation below uses the same
     * index on both.
     */
    private val subDevList = ArrayList<DeviceBean>()

    internal var baseAdapter: BaseAdapter? = null

    /**
     * Holds only the most recently created holder, because each onCreateViewHolder overwrites it.
     */
    internal var viewHolder: BaseBindingViewHolder? = null

    /**
     * Stays null until requestDeviceInfo runs, so earlier calls through it do nothing.
     */
    private var hubControl: ITuyaGateway? = null

    /**
     * Maps nodeId to the adapter position where it was last bound; inserts and removals can leave
     * entries pointing at the wrong row.
     */
    private val nodeIds = HashMap<String, Int>()

    /**
     * Created on the first add request and then reused, so onBackPressed can dismiss it.
     */
    private var subDevAddView: SubDevAddView? = null

    override fun initToolBar() {
        super.initToolBar()

        // The done button shows a settings icon because onDone opens settings.
        val drawable = ResourceUtils.getDrawable(this, R.drawable.ic_setting)
        toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun initXmlModel() {

        viewModel?.addDeviceClick = object: View.OnClickListener {
            override fun onClick(v: View) {
                doAddDevice()
            }
        }

        binding.xmlModel = viewModel
    }

    override fun getLayoutID(): Int = R.layout.activity_hub

    override fun initCustomView() {
        super.initCustomView()

        initRecycleView()

        initRefreshLayout()
    }

    override fun isRoomNameShowingOnTitleRight(): Boolean = false

    override fun requestDeviceInfo() {
        showLoadingDialog()
        // The listener is registered before the first fetch, so events arriving early meet an
        // empty subDevList and mostly find no row.
        hubControl = TuyaHomeSdk.newGatewayInstance(device?.devId)

        hubControl?.registerSubDevListener(this)

        getSubDevList()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The listener is unregistered before the gateway instance is destroyed.
        hubControl?.unRegisterSubDevListener()
        hubControl?.onDestroy()
    }

    override fun onDone() {

        // Settings open only while no click object is recorded, and recording this activity makes
        // further taps do nothing while it stays set.
        if (NoDoubleClickUtils.getCurClickObj() == null) {
            doSettings()

            NoDoubleClickUtils.setCurClickObj(this)
        }
    }

    override fun onBackPressed() {
        // Back closes an open add view first and only leaves the screen when none is showing.
        if (subDevAddView != null && subDevAddView?.isShow() == true) {
            subDevAddView?.dismiss()
            return
        }

        super.onBackPressed()
    }

    private fun doAddDevice() {

        // Without control permission for the current home, nothing more happens here.
        if (MemberUtil.checkControlPermission(this, FamilyManager.getInstance().currentHomeId)) {
            val devId = device?.devId ?: return

            if (subDevAddView == null) {
                subDevAddView = SubDevAddView(this, devId);
            }

            subDevAddView?.show()
        }
    }

    private fun getSubDevList() {
        hubControl?.getSubDevList(object: ITuyaDataCallback<List<DeviceBean>> {
            override fun onSuccess(result: List<DeviceBean>?) {
                // A null result keeps the old list and count, but the loading dialog and refresh
                // still finish below.
                if (result != null) {
                    subDevList.clear()
                    subDevList.addAll(result)

                    baseAdapter?.setData(subDevList)

                    // For example, 5 sub-devices with 3 online put 3 into the online text.
                    val onlineCount = result.filter { it.isOnline }.size

                    updateOnlineDes(onlineCount)

                    viewModel?.isEmpty?.set(subDevList.size == 0)
                }

                // Posting runs the dialog close and refresh finish from the view's message queue
                // rather than inside the callback.
                recyclerView.post(object: Runnable {
                    override fun run() {
                        closeLoadingDialog()

                        binding?.refreshLayout?.finishRefresh()
                    }
                })
            }

            // The error path stops both indicators at once and shows the mapped error text.
            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                binding?.refreshLayout?.finishRefresh()

                CustomDialog.showErrorDialog(this@HubActivity,
                    Utils.getErrorCodeDesc(this@HubActivity, errorCode, errorMessage))

            }

        })
    }

    private fun initRefreshLayout() {
        binding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
               getSubDevList()
            }
        })
    }

    private fun initRecycleView() {
        recyclerView.layoutManager = initLayoutManager()

        baseAdapter = initBaseAdapter()

        // Nested scrolling is turned off, and the post below resets binding.scrollView to the top
        // once it runs.
        recyclerView.isNestedScrollingEnabled = false

        // Indexes passed to baseAdapter are its own, not the wrapper's.
        recyclerView.adapter = WrapperAdapter(this, baseAdapter)

        binding.scrollView.post(object: Runnable {
            override fun run() {
                binding.scrollView.scrollTo(0,0)
            }
        })
    }

    private fun initBaseAdapter(): BaseAdapter {
        return object: BaseAdapter() {
            /**
             * Each holder builds its item model through initItemXmlModel with its own binding.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@HubActivity),
                    getItemLayoutID(), parent, false)

                viewHolder = object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return this@HubActivity.initItemXmlModel(position, item, this.binding)
                    }
                }

                return viewHolder!!
            }
        }
    }

    private fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    internal val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Items that are not DeviceBean get a blank ItemDeviceXmlModel.
     */
    internal fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {

        val xmlModel: ItemDeviceXmlModel = ItemDeviceXmlModel(application)
        when (item) {
            is DeviceBean -> {
                val nodeId = item.nodeId

                // A repeated nodeId overwrites the earlier position.
                nodeIds.put(nodeId, position)

                // The room is read from the SDK's cache by devId and handed to DeviceUtils
                // together with the model and binding.
                val roomType = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(item.devId)

                DeviceUtils.updateDeviceItem(this, item, roomType, xmlModel, binding)
            }
        }

        return xmlModel
    }

    internal fun getItemLayoutID(): Int = R.layout.item_device_list

    override fun onSubDevDpUpdate(nodeId: String?, dpStr: String?) {

        // A value of -1 marks a node with no cached position.
        var subDevIndex = nodeIds[nodeId] ?: -1

        // the cached position may be missing or stale, so look the node up in the list
        if (subDevIndex == -1 || subDevIndex >= subDevList.size || subDevList[subDevIndex].nodeId != nodeId) {
            // An update for a node that is not in the list is ignored.
            val subDev = subDevList.withIndex().firstOrNull { it.value.nodeId == nodeId } ?: return

            subDevIndex = subDev.index
        }

        val updateDev = subDevList[subDevIndex]

        // A fresh copy comes from the SDK cache; if the cache lacks it, neither the list nor the
        // row changes.
        val device = TuyaHomeSdk.getDataInstance().getDeviceBean(updateDev.devId)

        if (device != null) {
            subDevList.set(subDevIndex, device)
            baseAdapter?.set(subDevIndex, device)

            if (ActivationDevMap.isActivationDev(device.productId)) {
                // Only the awaited device reacts, and only when the dp string names its active dp
                // key.
                if (device.devId == activationBean?.devId && dpStr?.contains(ActivationDevMap.getActiveDp(device.productId)) == true) {
                    closeLoadingDialog()

                    val dps = device.dps

                    if (dps != null) {
                        // Comparing via toString accepts both a Boolean true and the string
                        // "true".
                        if (dps[ActivationDevMap.getActiveDp(device.productId)].toString() == "true") {
                            DeviceUtils.activationSuccess(this, device)
                        } else {
                            DeviceUtils.activationFail(this, device)
                        }
                    }
                }
            }
        }
    }

    override fun onSubDevRemoved(devId: String?) {
          // When no match exists, firstOrNull gives null and indexOf returns -1.
          val index = subDevList.indexOf(subDevList.firstOrNull() { it.devId == devId })

        if (index != -1) {
            subDevList.removeAt(index)
            baseAdapter?.remove(index)

            // The online count is recomputed from the adapter's data after the removal.
            val onLineCount = baseAdapter?.getData()?.filter { it is DeviceBean && it.isOnline }?.size ?: 0

            updateOnlineDes(onLineCount)
        }
    }

    override fun onSubDevAdded(devId: String?) {
        // A devId missing from the SDK cache is ignored.
        val deviceInfo =  TuyaHomeSdk.getDataInstance().getDeviceBean(devId) ?: return

        val index = subDevList.indexOf(subDevList.firstOrNull() { it.devId == deviceInfo.devId })

        // A repeated add replaces the row in place; a new device goes to the top of both list and
        // adapter.
        if (index != -1) {
            subDevList.set(index, deviceInfo) ;
            baseAdapter?.set(index, deviceInfo)
        } else {
            subDevList.add(0, deviceInfo)
            baseAdapter?.insert(0, deviceInfo)
        }

        // The list holds at least one device here, so the empty state is turned off.
        viewModel?.isEmpty?.set(false)

        val onLineCount = baseAdapter?.getData()?.filter { it is DeviceBean && it.isOnline }?.size ?: 0

        updateOnlineDes(onLineCount)
    }

    override fun onSubDevInfoUpdate(devId: String?) {

        val index = subDevList.indexOf(subDevList.firstOrNull() { it.devId == devId })

        if (index != -1) {
            val deviceInfo = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)

            if (deviceInfo != null) {
                subDevList.set(index, deviceInfo);
                baseAdapter?.set(index, deviceInfo)
            }
        }
    }

    override fun onSubDevStatusChanged(onlines: MutableList<String>?, offlines: MutableList<String>?) {
        // Online state is read from the SDK cache for each row, not from the stored beans, which
        // may be older.
        val onLineCount = baseAdapter?.getData()?.filter {
            it is DeviceBean
                    && TuyaHomeSdk.getDataInstance().getDeviceBean(it.devId)?.isOnline == true }?.size ?: 0

        updateOnlineDes(onLineCount)
    }

    internal fun updateOnlineDes(onlineSize: Int?) {
        // A null count is shown as 0.
        val des = String.format(getString(R.string.hub_online_devices_format), onlineSize ?: 0)
        viewModel?.onlineDevicesDes?.set(des)
    }
}
