/*
 * Shows the firmware update state of one device and lets the user start an over-the-air update.
 * The device id arrives in the intent and is resolved to a DeviceBean. Each onStart queries the
 * update info and switches the view model into one of three modes: card (a new version is
 * offered), list (current versions) or updating (progress bar). The OTA listener then drives
 * progress, success and errors. The updateFail flag ties the error dialog to the progress
 * callbacks, and refreshView re-queries the info after an update succeeds or the user cancels a
 * retry.
 */
package com.elneria.smarthome.module.device.control

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityDeviceUpdateBinding
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceUpdateXmlModel
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IGetOtaInfoCallback
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.ITuyaOta
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.OTAErrorMessageBean

class DeviceUpdateActivity : BaseSingleRecyclerViewActivity<DeviceUpdateXmlModel, ActivityDeviceUpdateBinding>() {
    /**
     * Created on the first getUpdateInfo call and reused after that; released in onDestroy.
     */
    private var tuyaOta: ITuyaOta? = null
    private var currentVersion: String? = null
    /**
     * Kept together with desc so the cancel branch of the error dialog can put the offered version
     * and its notes back on the card.
     */
    private var otaVersion: String? = null
    private var desc: String? = null
    private var device: DeviceBean? = null

    companion object {
        /**
         * Does nothing when activity is null; the device id goes under the "object" extra, which
         * initIntentData reads.
         */
        fun start(activity: Activity?, deviceId: String) {
            if (activity != null) {
                val intent = Intent(activity, DeviceUpdateActivity::class.java)
                intent.putExtra("object", deviceId)
                activity.startActivity(intent)
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        title = getString(R.string.device_update)
        toolbarDone?.text = ""
    }

    override fun initIntentData() {
        val devId: String? = intent.getStringExtra("object")
        // A missing or empty id closes the screen instead of looking up a device.
        if (devId.isNullOrEmpty()) {
            finish()
        } else {
            device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart rather than once, so the state is checked again each time the screen
        // becomes visible.
        getUpdateInfo()
    }

    private fun getUpdateInfo() {
        showLoadingDialog()
        // The elvis reuses the existing instance, so repeated onStart calls only issue a new query
        // and set the listener again.
        tuyaOta = tuyaOta ?: TuyaHomeSdk.newOTAInstance(device?.meshId, device?.devId, device?.nodeId)
        tuyaOta?.apply {
            getOtaInfo(object : IGetOtaInfoCallback {
                override fun onSuccess(upgradeInfoBeans: MutableList<UpgradeInfoBean>?) {
                    if (!upgradeInfoBeans.isNullOrEmpty()) {
                        closeLoadingDialog()
                        // The list is known to be non-empty here, which getUpdateState needs for
                        // its default entry.
                        val upgradeBean = getUpdateState(upgradeInfoBeans)
                        // 0: up to date, 1: new firmware available, 2: upgrading
                        when (upgradeBean.upgradeStatus) {
                            0 -> {
                                // listMode(true) keeps the button visible and hides the card; the
                                // full list is then shown as rows.
                                listMode(true)
                                viewModel?.updateSuccess?.set(true)
                                viewModel?.updateStateTitle?.set(getString(R.string.version_last))
                                // The rows come from a fresh ArrayList copy rather than the SDK's
                                // mutable list.
                                val newData = ArrayList<UpgradeInfoBean>()
                                newData.addAll(upgradeInfoBeans)
                                baseAdapter?.setData(newData)
                            }
                            2 -> {
                                // An update already running on the device goes straight to the
                                // progress view.
                                updateingMode()
                            }
                            1 -> {
                                cardMode()
                                // Prefixes the version for display, e.g. "1.2.0" becomes "V1.2.0".
                                otaVersion = "V${upgradeBean.version}"
                                viewModel?.versionText?.set(otaVersion)
                                desc = upgradeBean.desc
                                viewModel?.msgText?.set(desc)
                            }
                        }
                    }
                }

                override fun onFailure(code: String?, error: String?) {
                    closeLoadingDialog()
                    // On a failed query the card and its enabled button stay shown behind the
                    // error dialog.
                    cardMode()
                    CustomDialog.showErrorDialog(this@DeviceUpdateActivity,
                            Utils.getErrorCodeDesc(this@DeviceUpdateActivity, code, error))
                }
            })
            // Every listener callback switches to runOnUiThread before touching the view model,
            // except the onProgress check of updateFail.
            setOtaListener(object : IOtaListener {
                override fun onSuccess(type: Int) {
                    runOnUiThread {
                        // listMode(false) hides the button and turns percentVis on, which the next
                        // line turns off again; refreshView(true) then fetches the new versions
                        // for the list.
                        listMode(false)
                        viewModel?.percentVis?.set(false)
                        refreshView(true)
                    }
                }

                override fun onFailure(type: Int, code: String?, error: String?) {
                    runOnUiThread {
                        showErrorDlg()
                    }
                }

                override fun onStatusChanged(status: Int, type: Int) {

                }

                override fun onProgress(type: Int, progress: Int) {
                    // Progress reports that arrive after an error are dropped, so they cannot
                    // switch the screen back to updating mode while the error dialog is shown.
                    if (!updateFail) {
                        runOnUiThread {
                            updateingMode()
                            viewModel?.percentCnt?.set(progress)
                        }
                    }
                }

                override fun onTimeout(type: Int) {
                    runOnUiThread {
                        showErrorDlg()
                    }
                }

                override fun onFailureWithText(type: Int, code: String?, errorMsg: OTAErrorMessageBean?) {
                    runOnUiThread {
                        showErrorDlg()
                    }
                }
            })
        }
    }

    /**
     * Set by showErrorDlg. It is cleared only after startOta is called, by the dialog's retry or
     * by the update button, so after a cancel it stays true.
     */
    internal var updateFail: Boolean = false
    internal fun showErrorDlg() {
        updateFail = true
        val title = getString(R.string.dialog_title_reminder)
        val msg = getString(R.string.device_update_fail_msg)
        // The first listener retries the update in place. The second one returns to the card with
        // the cached version and description, then re-queries in case the offer changed.
        CustomDialog.showCustomDialog(this, title, msg, DialogInterface.OnClickListener { di, i ->
            updateingMode()
            tuyaOta?.startOta()
            updateFail = false
        }, DialogInterface.OnClickListener { di, i ->
            cardMode()
            viewModel?.versionText?.set(otaVersion)
            viewModel?.msgText?.set(desc)
            viewModel?.canUpdate?.set(true)
            refreshView(false)
        })
    }

    /**
     * Card mode: only the card, with the update button visible and enabled.
     */
    private fun cardMode() {
        viewModel?.cardVis?.set(true)
        viewModel?.recyclerVis?.set(false)
        viewModel?.percentVis?.set(false)
        viewModel?.btnVis?.set(true)
        viewModel?.canUpdate?.set(true)
    }

    /**
     * List mode for the version rows. isSuccess is true when the device is already up to date
     * (button visible) and false right after an update finishes (button hidden, success flag set).
     */
    internal fun listMode(isSuccess: Boolean) {
        viewModel?.cardVis?.set(false)
        viewModel?.updateStateTitle?.set(getString(R.string.version_last))
        viewModel?.recyclerVis?.set(true)
        viewModel?.percentVis?.set(false)
        viewModel?.btnVis?.set(isSuccess)
        viewModel?.canUpdate?.set(false)
        if (!isSuccess) {
            viewModel?.updateSuccess?.set(true)
            viewModel?.percentVis?.set(true)
        }
    }

    /**
     * Progress mode: hides the card, list and button, shows the percentage and clears the success
     * flag.
     */
    internal fun updateingMode() {
        viewModel?.cardVis?.set(false)
        viewModel?.updateStateTitle?.set(getString(R.string.update_ing))
        viewModel?.recyclerVis?.set(false)
        viewModel?.percentVis?.set(true)
        viewModel?.btnVis?.set(false)
        viewModel?.canUpdate?.set(false)
        viewModel?.updateSuccess?.set(false)
    }

    /**
     * isStatus true refreshes the version rows. false only refreshes the card text, and only when
     * an entry with status 1 is found.
     */
    internal fun refreshView(isStatus: Boolean) {
        tuyaOta?.apply {
            getOtaInfo(object : IGetOtaInfoCallback {
                override fun onSuccess(upgradeInfoBeans: MutableList<UpgradeInfoBean>?) {
                    if (!upgradeInfoBeans.isNullOrEmpty()) {
                        if (isStatus) {
                            val newData = ArrayList<UpgradeInfoBean>()
                            newData.addAll(upgradeInfoBeans)
                            baseAdapter?.setData(newData)
                        } else {
                            val upgradeBean = getUpdateState(upgradeInfoBeans)
                            if (upgradeBean.upgradeStatus == 1) {
                                otaVersion = "V${upgradeBean.version}"
                                viewModel?.versionText?.set(otaVersion)
                                desc = upgradeBean.desc
                                viewModel?.msgText?.set(desc)
                            }
                        }
                    }
                }

                override fun onFailure(code: String?, error: String?) {
                    CustomDialog.showErrorDialog(this@DeviceUpdateActivity,
                            Utils.getErrorCodeDesc(this@DeviceUpdateActivity, code, error))
                }
            })
        }
    }

    // Picks the last entry that has an update available or in progress, else the first one
    private fun getUpdateState(upgradeInfoBeans: MutableList<UpgradeInfoBean>): UpgradeInfoBean {
        // Defaults to the first entry, so the list must not be empty. For statuses [0, 1, 0, 2]
        // the loop ends on index 3, which has status 2.
        var upgradebean = upgradeInfoBeans[0]
        for (bean in upgradeInfoBeans) {
            if (bean.upgradeStatus == 1
                    || bean.upgradeStatus == 2) {
                upgradebean = bean
            }
        }
        return upgradebean
    }

    override fun initXmlModel() {
        // Starting from the button mirrors the dialog's retry: progress mode first, then startOta,
        // then updateFail is cleared.
        viewModel?.updateClick = View.OnClickListener {
            updateingMode()
            tuyaOta?.startOta()
            updateFail = false
        }
        binding.xmlmodel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the OTA instance together with the activity, so no listener callbacks are left
        // tied to it.
        tuyaOta?.onDestroy()
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        // Items that are not UpgradeInfoBean get an empty row model. An entry with typeDesc "Main"
        // and currentVersion "1.0" shows as "Main: V1.0".
        val it = ItemDeviceXmlModel(application)
        if (item is UpgradeInfoBean) {
            it.deviceName.set("${item.typeDesc}: V${item.currentVersion}")
        }
        return it
    }

    override fun getItemLayoutID(): Int = R.layout.item_update_version
    override fun getLayoutID(): Int = R.layout.activity_device_update
}
