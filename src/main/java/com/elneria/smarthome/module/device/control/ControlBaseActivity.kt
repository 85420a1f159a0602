/*
 * Runs a control screen for one smart-home device or one device group, chosen by the "isGroup"
 * intent extra. initIntentData loads the bean from the Tuya SDK data cache, creates the matching
 * control instance and registers this activity as its listener. Listener callbacks keep only
 * events for the held id, update the held bean, and pass data-point maps to refreshViewsByDp,
 * which subclasses override to redraw. An offline dialog follows status and network events for
 * single devices, with network drops applied only after a delay. onDestroy unregisters the
 * listeners and clears the pending delayed message.
 */
package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.module.device.group.GroupSetActivity
import com.elneria.smarthome.module.device.timer.DeviceTimerGroupActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IGroupListener
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.api.ITuyaGroup
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

/**
 * Subclasses supply the UI through refreshViewsByDp and requestDeviceInfo, and can turn off the
 * room label or the offline dialog by overriding isRoomNameShowingOnTitleRight or isControlPages.
 */
abstract class ControlBaseActivity<DM : BaseXmlModel, BD : ViewDataBinding>
    : BaseBindingActivity<DM, BD>(), IDevListener, IGroupListener {

    companion object {
        const val MESSAGE_WHAT_NETWORK_STATUS_CHANGED_FALSE: Int = 0

        fun start(activity: Activity?, productId: String, deviceId: String, isGroup: Boolean = false) {
            DeviceUtils.start(activity, productId, deviceId, isGroup)
        }
    }

    /**
     * Set only in initIntentData; every later method uses it to pick the group path or the device
     * path.
     */
    var isGroupControl = false
        private set
    var productId: String? = null
        protected set
    /**
     * The explicit JVM name keeps this function from clashing with the getProductId getter
     * generated for the property.
     */
    @JvmName("productIdOf") fun getProductId(): String? = productId
    var device: DeviceBean? = null
    @JvmName("deviceOf") fun getDevice(): DeviceBean? = device

    /**
     * Stays null in device mode; in group mode a non-numeric "object" extra becomes -1.
     */
    private var groupId: Long? = null
    protected var group: GroupBean? = null


    var deviceControl: ITuyaDevice? = null
    protected var groupControl: ITuyaGroup? = null
    private var offlineDialog: CustomDialog? = null
    /**
     * Built in initCustomView and nulled in onDestroy; it carries only the delayed network-down
     * message.
     */
    private var handler: Handler? = null

    override fun initIntentData() {
        val id = intent.getStringExtra("object")
        isGroupControl = intent.getBooleanExtra("isGroup", false)

        // Without an "object" extra nothing is loaded and the activity stays open with null device
        // and group.
        if (id != null) {
            if (isGroupControl) {
                this.groupId = id.toLongOrNull() ?: -1L
                this.group = TuyaHomeSdk.getDataInstance().getGroupBean(groupId!!)
                if (this.group != null) {
                    productId = group?.productId
                    groupControl = TuyaHomeSdk.newGroupInstance(groupId!!)
                    title = group?.name ?: ""
                    // Runs before the group listener is registered, so early group events are not
                    // delivered here.
                    requestDeviceInfo()
                    groupControl?.run {
                        registerGroupListener(this@ControlBaseActivity)
                    } ?: run {
                        finish()
                    }
                } else {
                    finish()
                }
            } else {
                this.device = TuyaHomeSdk.getDataInstance().getDeviceBean(id)
                if (this.device != null) {
                    // Needs device already assigned, because showOfflineDialog reads its online
                    // flag and gateway status.
                    showOfflineDialog()
                    productId = device?.productId
                    title = device?.name ?: ""

                    deviceControl = TuyaHomeSdk.newDeviceInstance(device?.devId)
                    deviceControl?.registerDevListener(this)

                    requestDeviceInfo()
                } else {
                    finish()
                }
            }
        }
        Log.i(TAG, "productId=$productId")
    }

    /**
     * A dialog appears only when isOnline is false; a true or unknown flag dismisses any open
     * dialog.
     */
    private fun showOfflineDialog() {
        if (isControlPages() && !isGroupControl && !Utils.isGatewayDevice(device)) {
            if (device?.isOnline == false) {
                val title = getString(R.string.dvc_offline)
                val tip = getString(R.string.tip_dvc_offline)
                showWarningDialog(title, tip)
            } else {
                offlineDialog?.dismiss()
            }
        }
    }

    /**
     * Dismisses and drops any earlier dialog first, so at most one offline dialog is held. The
     * settings button opens settings and closes this screen, while cancel calls the superclass
     * back handling, skipping any onBackPressed override in this class or its subclasses.
     */
    protected fun showWarningDialog(title: String, msg: String) {
        if (offlineDialog != null) {
            if (offlineDialog!!.isShowing) {
                offlineDialog?.dismiss()
            }
            offlineDialog = null
        }
        val settings = getString(R.string.settings)
        offlineDialog = CustomDialog.showAlertDialog(this@ControlBaseActivity, title, msg,
                settings,
                { _, _ ->
                    doSettings()
                    finish()
                },
                getString(R.string.cancel),
                { _, _ ->
                    super.onBackPressed()
                }, false, false)
    }

    override fun initCustomView() {
        // Marks the device offline only if the network stays down until the delayed message fires
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MESSAGE_WHAT_NETWORK_STATUS_CHANGED_FALSE -> {
                        device?.isOnline = false
                        showOfflineDialog()
                    }
                }
            }
        }

        // The handler is created before super.initCustomView runs.
        super.initCustomView()

        // Group mode hides the timer button; initXmlModel applies the same rule.
        if (viewModel != null && isGroupControl && viewModel is ControlBaseXmlModel) {
            (viewModel as ControlBaseXmlModel).showTimer.set(false)
        }


    }

    override fun initToolBar() {
        super.initToolBar()

        // With the room name shown, the title is narrowed (as150) and the right slot holds the
        // room name in smaller grey text; otherwise widths are as200 and as74 with no text set.
        if (isRoomNameShowingOnTitleRight()) {
            toolbarTitle?.maxWidth = resources.getDimensionPixelSize(R.dimen.as150)
            toolbarDone?.maxWidth = resources.getDimensionPixelSize(R.dimen.as60)

            toolbarDone?.setTextColor(ResourceUtils.getColor(this, R.color.blackTrans40))
            toolbarDone?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize15))
            // Room lookup uses groupId in group mode and devId otherwise; a missing room leaves
            // the text null.
            toolbarDone?.text = if (isGroupControl) {
                groupId?.let { TuyaHomeSdk.getDataInstance().getGroupRoomBean(it)?.name }
            } else TuyaHomeSdk.getDataInstance().getDeviceRoomBean(device?.devId)?.name
        } else {

            toolbarTitle?.maxWidth = resources.getDimensionPixelSize(R.dimen.as200)
            toolbarDone?.maxWidth = resources.getDimensionPixelSize(R.dimen.as74)

            toolbarDone?.setTextColor(ResourceUtils.getColor(this, R.color.textBlackColor))
            toolbarDone?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize14))
        }
    }

    open fun isRoomNameShowingOnTitleRight() = true

    /**
     * Re-reads the bean from the SDK cache on every resume, replacing the held reference so edits
     * made on other screens show up, then redraws and refreshes the toolbar room name.
     */
    override fun onResume() {
        super.onResume()
        if (isGroupControl) {
            if (groupId != null)
                group = TuyaHomeSdk.getDataInstance().getGroupBean(groupId!!)
        } else
            device = TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)

        // Device data points win; group data points are used only when no device is held.
        val dps = device?.dps ?: group?.dps
        refreshViewsByDp(dps)
        initToolBar()
    }

    open fun isControlPages() = true

    /**
     * Listeners are unregistered before each control instance is destroyed, and removing all
     * handler messages stops a pending offline mark from firing after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceControl?.run {
            unRegisterDevListener()
            onDestroy()
        }
        groupControl?.run {
            unRegisterGroupListener()
            onDestroy()
        }
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Uses the device id, or else the group id as text; with neither, nothing opens.
     */
    protected fun doTimer() {
        val id = device?.devId ?: groupId?.toString()
        if (id != null)
            DeviceTimerGroupActivity.start(this, id, isGroupControl)
    }

    override fun initXmlModel() {
        var model = viewModel
        if (model is ControlBaseXmlModel) {
            model.device.set(device)
            model.timerClick = View.OnClickListener { doTimer() }
            model.setClick = View.OnClickListener { doSettings() }
            model.showTimer.set(!isGroupControl)
        }
        // The model goes to binding variable id 2 whether or not it is a ControlBaseXmlModel.
        binding?.setVariable(2, model)
    }

    /**
     * Does nothing when the bean for the current mode is missing.
     */
    protected open fun doSettings() {
        if (isGroupControl) {
            group?.run {
                GroupSetActivity.start(this@ControlBaseActivity, id)
            }
        } else {
            device?.run {
                devId?.let {
                    DeviceSettingActivity.start(this@ControlBaseActivity, it)
                }
            }
        }
    }

    /**
     * Called from onResume with cached data points and from both onDpUpdate callbacks with parsed
     * JSON; the map may be null.
     */
    open fun refreshViewsByDp(dps: Map<String, Any>?) {

    }

    /**
     * Called once from initIntentData, after the bean and control instance exist.
     */
    open fun requestDeviceInfo() {

    }

    /**
     * Sends the data-point JSON to the group or the device, depending on the mode; the callback is
     * optional.
     */
    fun dpControl(dpJson: String, callback: ((Boolean) -> Unit)? = null) {
        Log.v("测试", "dpControl: $dpJson isGroupControl: $isGroupControl")
        return if (isGroupControl) {
            DeviceUtils.dpControl(this, group, dpJson, callback)
        } else DeviceUtils.dpControl(this, device, dpJson, callback)
    }

    fun getDpJSON(whichDp: String, anyValue: Any): String {
        return DeviceUtils.getDpJSON(whichDp, anyValue)
    }

    //DeviceListener
    override fun onDpUpdate(devId: String?, dpStr: String?) {
        // Skips events for other devices; in group mode device is null, so the ids match only if
        // devId is also null.
        if (devId != device?.devId) {
            return
        }
        FLog.d("onDpUpdate,%s", "$devId : $dpStr")
        if (!TextUtils.isEmpty(dpStr)) {
            // innerMap is the parsed JSONObject's own key-value map, passed on as the data-point
            // map.
            val dpState = JSON.parseObject(dpStr)
            refreshViewsByDp(dpState.innerMap)
        }
    }

    override fun onRemoved(devId: String?) {
        Log.d(TAG, "onRemoved $devId")
        // The dialog's only button closes the screen.
        if (devId == device?.devId)
            CustomDialog.showAlertDialog(this@ControlBaseActivity, getString(R.string.dialog_title_reminder),
                    getString(R.string.error_11002), getString(R.string.confirm),
                    { _, _ ->
                        finish()
                    }, null, null, false, false)

    }

    override fun onStatusChanged(devId: String?, online: Boolean) {
        Log.d(TAG, "onStatusChanged," + devId + ":" + online)
        if (devId == device?.devId) {
            // Status events change the flag at once, in both directions, with no delay.
            device?.isOnline = online
            showOfflineDialog()
        }
    }

    override fun onNetworkStatusChanged(devId: String?, status: Boolean) {
        Log.d(TAG, "onNetworkStatusChanged $devId:$status")
        if (devId == device?.devId) {
            // Coming back online cancels any pending offline mark. Going offline only schedules
            // one after 2000 ms: a drop at 0 s that recovers at 1.5 s shows nothing, while a drop
            // with no recovery marks the device offline at 2 s.
            if (status) {
                handler?.removeMessages(MESSAGE_WHAT_NETWORK_STATUS_CHANGED_FALSE)

                device?.isOnline = status
                showOfflineDialog()
            } else {
                handler?.sendEmptyMessageDelayed(MESSAGE_WHAT_NETWORK_STATUS_CHANGED_FALSE, 2000)
            }
        }
    }

    override fun onDevInfoUpdate(devId: String?) {
        if (devId == device?.devId) {
            // Only the name is copied from the fresh bean; other fields of the held bean stay as
            // they were.
            val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
            device?.name = deviceBean?.name
            title = device?.name ?: ""
        }
    }

    override fun onDone() {}

    override fun onDpUpdate(groupId: Long, dps: String?) {
        // Same handling as the device onDpUpdate, matched by group id; nothing happens before a
        // group is loaded.
        if (group != null && groupId == group!!.id) {
            FLog.d("onDpUpdate,%s", "groupId=$groupId : $dps")
            if (!TextUtils.isEmpty(dps)) {
                val dpState = JSON.parseObject(dps)
                refreshViewsByDp(dpState.innerMap)
            }
        }
    }

    override fun onDpCodeUpdate(groupId: Long, dpCodeMap: MutableMap<String, Any>?) {}

    override fun onGroupInfoUpdate(groupId: Long) {
        // Copies only the refreshed group name and updates the title from it.
        if (group != null && groupId == group!!.id) {
            val groupBean = TuyaHomeSdk.getDataInstance().getGroupBean(groupId)
            group?.name = groupBean?.name
            title = group?.name ?: ""
        }
    }

    override fun onGroupRemoved(groupId: Long) {
        Log.d(TAG, "onGroupRemoved,%s " + groupId)
        // Same reminder dialog as onRemoved; confirming closes the screen.
        if (group != null && groupId == group!!.id)
            CustomDialog.showAlertDialog(this@ControlBaseActivity, getString(R.string.dialog_title_reminder),
                    getString(R.string.error_11002), getString(R.string.confirm),
                    { _, _ ->
                        finish()
                    }, null, null, false, false)
    }
}
