/*
 * Shows what was just paired and lets the user finish setup. There are three modes, picked by the
 * intent extras: one wired hub, a wireless list, or a device-add list. For device ids,
 * `initIntentData` builds an `ITuyaDevice` per id in `devControlMap`, and for products that still
 * need it, starts activation. Rows let the user pick an item, edit a device's name and assign a
 * room; edited names collect in `devNameMap`. `onDone` first uploads each device's bundled big
 * icon and then applies the renames, using `controlSize` as a shared countdown that closes the
 * screen at zero. `DevicePair` events received between `onStart` and `onStop` append newly paired
 * devices.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityDeviceAddSelectBinding
import com.elneria.smarthome.databinding.ItemSelectDeviceBinding
import com.elneria.smarthome.event.DevicePair
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel
import com.elneria.smarthome.module.room.RoomSelectActivity
import com.elneria.smarthome.utils.ActivationDevMap
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.hideSoftKeyboard
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.UITextView
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.android.hardware.bean.HgwBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDevice
import com.tuya.smart.sdk.bean.DeviceBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

class DeviceAddSelectActivity : BaseSingleRecyclerViewActivity<DeviceAddXmlModel, ActivityDeviceAddSelectBinding>() {
    /**
     * Set from the "from" extra, which only `startDevice` sends; it changes the title, row
     * subtitle and the next-button path.
     */
    private var isDeviceAdd: Boolean = false
    /**
     * Set from the "tag" extra, which only `startWireless` sends; it takes precedence over
     * `isDeviceAdd` everywhere it is checked.
     */
    private var isWireless: Boolean = false
    /**
     * Index of the checked row; starting at 0 means the first row shows as checked before any tap.
     */
    private var selectPosition = 0
    /**
     * Maps devId to its controller, filled from the intent and by `onDevicePair`; each is released
     * in `onDestroy`.
     */
    var devControlMap = HashMap<String, ITuyaDevice>()
    /**
     * Maps devId to the latest edited name, applied by `checkRenameDevice` after the icon uploads.
     */
    private var devNameMap = HashMap<String, String>()
    /**
     * Holds either one `HgwBean` or a list of `DeviceBean`s, depending on the mode.
     */
    private var dataList = ArrayList<Any>()

    override fun getItemLayoutID(): Int {
        return R.layout.item_select_device
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // `initIntentData` has already filled `dataList` by this point, so the adapter starts with
        // the intent's items.
        baseAdapter?.setData(dataList)
    }

    override fun initCustomView() {
        // In wired hub mode the button is not enabled here; only tapping the hub row enables it.
        if (isWireless) {
            this.binding.btNext.text = getString(R.string.done)
            viewModel?.btnEnable?.set(true)
        } else {
            if (isDeviceAdd) {
                viewModel?.btnEnable?.set(true)
            }
        }
    }

    override fun initXmlModel() {
        viewModel?.nextClick = View.OnClickListener { doNextStep() }

        binding.xmlmodel = viewModel
    }

    override fun initToolBar() {
        super.initToolBar()
        var title: CharSequence
        if (isWireless) {
            title = getString(R.string.title_add_success)
        } else {
            if (isDeviceAdd) {
                // Hides the back control in device-add mode, which leaves the done action and the
                // next button as the ways forward.
                findViewById<UITextView>(R.id.titleBack).visibility = View.GONE
                title = getString(R.string.title_search_device)
            } else {
                title = getString(R.string.title_add_hub)
            }
        }

        setTitle(title)

        findViewById<UITextView>(R.id.titleDone).text = getString(R.string.done)
    }

    override fun initIntentData() {
        isWireless = intent.getBooleanExtra("tag", false)
        isDeviceAdd = intent.getBooleanExtra("from", false)
        // Both list modes pass a list of device ids under "object". Ids the SDK cache doesn't know
        // are skipped, so they get neither a row nor a controller.
        if (isWireless || isDeviceAdd) {
            val list: ArrayList<String>? = intent.getStringArrayListExtra("object")
            list?.let {
                for (item in it) {
                    val dev: DeviceBean? = TuyaHomeSdk.getDataInstance().getDeviceBean(item)
                    dev?.let {
                        dataList.add(dev)
                        val device = TuyaHomeSdk.newDeviceInstance(dev.devId)
                        devControlMap[dev.devId] = device
                        //当前产品是否需要激活
                        if (ActivationDevMap.isActivationDev(dev.productId)) {
                            //如果否，开始激活
                            if ("${dev.dps[ActivationDevMap.getActiveDp(dev.productId)]}" == "false") {
                                // The callback data is wrapped as JSON under the product's key DP
                                // and published; only a failure is shown, as an error dialog.
                                DeviceUtils.doDevActivationInAdd(this@DeviceAddSelectActivity, dev) { data ->
                                    data?.let { it1 ->
                                        val dataJson = DeviceUtils.getDpJSON(ActivationDevMap.getDevgetKeyDp(dev.productId), it1)
                                        devControlMap[dev.devId]?.publishDps(dataJson, object : IResultCallback {
                                            override fun onSuccess() {
                                            }

                                            override fun onError(code: String?, error: String?) {
                                                CustomDialog.showErrorDialog(this@DeviceAddSelectActivity, Utils.getErrorCodeDesc(this@DeviceAddSelectActivity, code, error))
                                            }
                                        })
                                        FLog.d("publishDps(DevAdd-Activating) device(n=%s,devId=%s) pid = %s,data = %s", dev.name, dev.devId, dev.productId, dataJson)
                                    }

                                }
                            }

                        }
                    }
                }
            }
        } else {
            // In wired mode "object" carries a single parcelable hub, and the list holds at most
            // one row.
            val hub: HgwBean? = intent.getParcelableExtra("object")
            hub?.let {
                dataList.add(it)
            }
        }
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        binding as ItemSelectDeviceBinding
        val itemXmlModel = ItemDeviceOrHubXmlModel(this.application)
        if (item is HgwBean) {
            itemXmlModel.itemName.set("${item.productKey}(${item.version})")
            itemXmlModel.itemSubTitle.set(getString(R.string.device_add_des_connect))
            // Hub rows redraw the whole list on tap and enable the next button; device rows below
            // only redraw the old and new rows.
            itemXmlModel.itemChecked.set(selectPosition == position)
            itemXmlModel.itemClick = View.OnClickListener {
                selectPosition = position
                baseAdapter?.notifyDataSetChanged()
                viewModel?.btnEnable?.set(true)
            }
        } else if (item is DeviceBean) {
            itemXmlModel.itemName.set("${item.name}")
            if (isDeviceAdd) {
                itemXmlModel.itemSubTitle.set(getString(R.string.device_add_des_connect))
            } else {
                itemXmlModel.itemSubTitle.set(getString(R.string.add_wifi_gateway_success))
            }
            val iconObj = IcoUtils.getDeviceIcon(item)
            if (iconObj is Int) {
                itemXmlModel.itemIcon.set(ResourceUtils.getDrawable(this, iconObj))
            } else {
                itemXmlModel.itemIcon.set(item.iconUrl)
            }
            itemXmlModel.itemChecked.set(selectPosition == position)
            itemXmlModel.itemClick = View.OnClickListener {
                // Both the old and new rows are refreshed, so that the previous check mark clears;
                // for example, moving from 0 to 2 notifies rows 0 and 2.
                val lastPosition = selectPosition
                selectPosition = position
                baseAdapter?.notifyItemChanged(lastPosition)
                baseAdapter?.notifyItemChanged(position)
            }

            // Remember edited names so they can be applied in onDone
            itemXmlModel.itemName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val name = itemXmlModel.itemName.get() as String?
                    name?.let {
                        val devId = item.devId
                        devNameMap[devId] = it
                    }
                }

            })

            itemXmlModel.onRoomClick = View.OnClickListener {
                // The room is shown on the row only after the SDK accepts the move, and
                // `RoomSelectActivity` is told the outcome through its `doneCallback`.
                RoomSelectActivity.start(this@DeviceAddSelectActivity, itemXmlModel.itemRoomId.get()) { roomBean ->
                    TuyaHomeSdk.newRoomInstance(roomBean.roomId).addDevice(item.devId, object : IResultCallback {
                        override fun onSuccess() {
                            itemXmlModel.itemRoomId.set(roomBean.roomId)
                            itemXmlModel.itemRoomName.set(roomBean.name)
                            RoomSelectActivity.doneCallback()?.ok?.invoke()
                        }

                        override fun onError(code: String, error: String) {
                            RoomSelectActivity.doneCallback()?.fail?.invoke((Utils.getErrorCodeDesc(this@DeviceAddSelectActivity, code, error)))
                        }

                    })
                }
            }
        }
        return itemXmlModel
    }

    private fun doNextStep() {
        // Posted on every path out of this screen (next, done, back) so that listeners know
        // pairing has ended.
        EventBus.getDefault().post(DevicePairOver())
        if (isWireless) {
            finish()
        } else {
            if (isDeviceAdd) {
                // Opens settings for the checked device and relies on the checked row being a
                // `DeviceBean`, which holds in device-add mode.
                val item = baseAdapter?.getItem(selectPosition)
                DeviceAddSettingActivity.start(this, (item as DeviceBean).devId)
                finish()
            } else {
                finish()
            }
        }

    }

    override fun onDone() {
        currentFocus?.hideSoftKeyboard()
        // The countdown is one icon upload per controller plus one rename per edited name. For
        // example, 2 devices with 1 rename gives 3, and the renames start when it falls to 1.
        controlSize.set(devControlMap.size)
        if (devNameMap.size > 0) {
            controlSize.addAndGet(devNameMap.size)
        }
        EventBus.getDefault().post(DevicePairOver())
        if (controlSize.get() > 0) {
            showLoadingDialog(false)
            // A device is counted off at once when it is missing from the SDK cache, has no
            // big-icon name, or its asset can't be copied. Every path calls `checkRenameDevice`
            // after decrementing, so the renames can start from any of them.
            for ((key, it) in devControlMap) {
                val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(key)
                if (deviceBean == null) {
                    controlDecrement()
                    checkRenameDevice()
                    continue
                }

                val deviceBigIconFileName = IcoUtils.getDeviceBigIconFileName(deviceBean)
                if (deviceBigIconFileName == null) {
                    controlDecrement()
                    checkRenameDevice()
                    continue
                }

                val deviceBigFile = getDeviceBigFile(deviceBigIconFileName)
                if (deviceBigFile == null) {
                    controlDecrement()
                    checkRenameDevice()
                    continue
                }

                it.updateIcon(deviceBigFile, object : IResultCallback {
                    override fun onSuccess() {
                        controlDecrement()
                        checkRenameDevice()

                    }

                    override fun onError(code: String?, error: String?) {
                        controlDecrement()
                        checkRenameDevice()
                    }

                })
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every controller created for this screen, including ones added by
        // `onDevicePair`.
        for (value in devControlMap.values) {
            value.onDestroy()
        }
    }

    /**
     * Runs on the main thread, so the list and adapter are changed on the UI thread. Events are
     * only delivered while registered, between `onStart` and `onStop`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePair(devicePair: DevicePair) {
        val deviceBean: DeviceBean? = TuyaHomeSdk.getDataInstance().getDeviceBean(devicePair.devId)
        deviceBean?.let {
            dataList.add(it)
            val device = TuyaHomeSdk.newDeviceInstance(it.devId)
            devControlMap[it.devId] = device
            baseAdapter?.add(it)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Signals the end of pairing before the default back handling closes the screen.
        EventBus.getDefault().post(DevicePairOver())
        super.onBackPressed()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_add_select
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return this.binding.recyclerView
    }

    /**
     * Count of icon uploads and renames still pending in `onDone`; it is atomic because SDK
     * callbacks decrement it.
     */
    private val controlSize = AtomicInteger(0)

    /**
     * controlSize--
     */
    private fun controlDecrement() {
        // Reaching exactly zero closes the loading dialog and the screen, so whichever operation
        // finishes last ends the flow.
        if (controlSize.decrementAndGet() == 0) {
            closeLoadingDialog()
            finish()
        }
    }

    /**
     * Starts the renames once only the rename operations are still pending.
     */
    private fun checkRenameDevice() {
        // The renames run once the pending count equals the number of names, which means every
        // icon step has finished. Rename callbacks don't call this again, so the batch starts
        // once.
        val value = controlSize.get()
        val renameSize = devNameMap.size
        // Renames whose devId has no controller are not issued, and they are not decremented
        // either.
        if (value > 0 && renameSize > 0 && value == renameSize) {
            for ((key, name) in devNameMap) {
                val tuyaDevice = devControlMap[key]
                tuyaDevice?.let {
                    it.renameDevice(name, object : IResultCallback {
                        override fun onError(code: String?, error: String?) {
                            controlDecrement()
                        }

                        override fun onSuccess() {
                            controlDecrement()
                        }

                    })
                }
            }
        }
    }

    /**
     * Copies `device/<fileName>` from assets into `cacheDir` once. Any existing cache file is
     * returned as is, and on a failed copy the new file is deleted so the next call retries.
     */
    private fun getDeviceBigFile(fileName: String): File? {
        val file = File("${cacheDir}/$fileName")
        if (!file.exists()) {
            file.createNewFile()
            try {
                val inputStream: InputStream = assets.open("device/$fileName")
                try {
                    val output = FileOutputStream(file, false)
                    // Copies in 4 KiB chunks until `read` returns -1, writing only the `byteCount`
                    // bytes actually read.
                    val buffer = ByteArray(4 * 1024)
                    var byteCount: Int
                    while (inputStream.read(buffer).also { byteCount = it } != -1) {
                        output.write(buffer, 0, byteCount)
                    }
                    output.flush()
                    return file
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            file.delete()
            return null
        }
        return file
    }


    companion object {
        fun startWired(activity: Activity?, hub: HgwBean?) {
            // A null activity makes each starter do nothing. A null hub or list just omits the
            // "object" extra, which leaves the screen with no rows.
            activity ?: return
            val intent = Intent(activity, DeviceAddSelectActivity::class.java)
            hub?.let { intent.putExtra("object", it) }
            activity.startActivity(intent)
        }

        fun startWireless(activity: Activity?, hubList: ArrayList<String>?) {
            activity ?: return
            val intent = Intent(activity, DeviceAddSelectActivity::class.java).apply {
                putExtra("tag", true)
                hubList?.let { putExtra("object", it) }
            }

            activity.startActivity(intent)
        }

        fun startDevice(activity: Activity?, devList: ArrayList<String>?) {
            activity ?: return
            val intent = Intent(activity, DeviceAddSelectActivity::class.java).apply {
                putExtra("from", true)
                devList?.let { putExtra("object", it) }
            }

            activity.startActivity(intent)
        }
    }
}
