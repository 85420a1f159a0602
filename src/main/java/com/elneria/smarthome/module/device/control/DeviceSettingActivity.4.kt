package com.elneria.smarthome.module.device.control

import android.content.DialogInterface
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityDeviceSetBinding
import com.elneria.smarthome.module.device.control.havc.floorheat.FloorHeatActivity
import com.elneria.smarthome.module.device.control.havc.temperature.TemperatureActivity
import com.elneria.smarthome.module.device.control.moto.ActivityMotoCurtain
import com.elneria.smarthome.module.device.control.moto.limit.ActivityVenetianLimitSet
import com.elneria.smarthome.module.device.control.xmlmodel.DeviceSetXmlModel
import com.elneria.smarthome.module.device.scene.DeviceSmartActivity
import com.elneria.smarthome.module.room.RoomSelectActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.smart.android.device.bean.UpgradeInfoBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IOtaListener
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaOta
import com.tuya.smart.sdk.bean.OTAErrorMessageBean

class DeviceSettingActivity : ControlBaseActivity<DeviceSetXmlModel, ActivityDeviceSetBinding>() ,
    IDevListener {

    override fun getContentView(): Int {
        return R.layout.activity_device_set
    }

    var otaSdk: ITuyaOta? = null
    //家庭ID
    private var homeId: Long = 0
    //房间对象
    private var roomBean: RoomBean? = null
    override fun initViewModel(model: DeviceSetXmlModel) {
        binding.model = model

        homeId = HomeModel.currentHomeId

        // Starts false each time the screen opens. Only the failure and timeout callbacks set it
        // back to true.
        model.hasNewVersion.set(false)
        getDevInfo()
        otaSdk = TuyaOTASDK.generateTuyaOta(App.getContext(), mDevId)
        // The OTA instance is registered before the upgrade check is requested. The listener is
        // attached afterwards in getUpdateingStatus.
        otaSdk!!.registerOta()
        otaSdk!!.checkUpgradeInfo()
        getUpdateingStatus()
        getAutoUpdateStatus()
        TuyaHomeSdk.newDeviceInstance(mDevId).registerDevListener(this)
    }

    override fun initViewClick() {
        super.initViewClick()
        binding.btnName.setOnClickListener {
            doNameClick()
        }

        binding.btnRoom.setOnClickListener {
            doRoomClick()
        }

        binding.btnQ3BackLight.setOnClickListener {
            doBackSwitchClick()
        }

        binding.btnAuto.setOnClickListener {
            doAutoClick()
        }

        binding.btnEnable.setOnClickListener {
            doEnableClick()
        }

        binding.btnInfo.setOnClickListener {
            doDeviceInfoClick()
        }

        binding.btnDel.setOnClickListener {
            doDelClick()
        }

        binding.btnDirection.setOnClickListener {
            doMotoDirectionControl()
        }

        binding.btnFactoryReset.setOnClickListener {
            doMotoFactoryReset()
        }

        binding.btnLimitSet.setOnClickListener {
            doMotoLimitSet()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the OTA instance created in initViewModel.
        otaSdk?.onDestroy()
    }

    private fun getUpdateingStatus() {
        otaSdk?.let {
            it.setOtaListener(object : IOtaListener {
                override fun onSuccess(otaType: Int) {
                    viewModel?.hasNewVersion?.set(false)
                    binding.tvUpdate.text = getString(R.string.version_last)
                }

                override fun onFailure(otaType: Int, code: String?, error: String?) {
                    viewModel?.hasNewVersion?.set(true)
                }

                override fun onProgress(otaType: Int, progress: Int) {
                    // While an upgrade is in progress the new-version flag stays false and the
                    // label shows the in-progress text.
                    viewModel?.hasNewVersion?.set(false)
                    binding.tvUpdate.text = getString(R.string.updateing)
                }

                override fun onTimeout(otaType: Int) {
                    viewModel?.hasNewVersion?.set(true)
                }

                override fun onStatusChanged(otaStatus: Int, otaType: Int) = Unit

                override fun onFailureWithText(
                    otaType: Int,
                    code: String?,
                    messageBean: OTAErrorMessageBean?
                ) {
                    viewModel?.hasNewVersion?.set(true)
                }
            })
        }
    }


    /**
     * 获取到自动更新的开关状态
     */
    private fun getAutoUpdateStatus() {
        TuyaHomeSdk.newDeviceInstance(mDevId).getDeviceUpgradeSwitchState(object : IResultCallback {
            override fun onSuccess() {
                viewModel?.autoUpdateChecked?.set(false)
            }

            override fun onError(code: String?, error: String?) {
                // Only an error with code PM5009 marks the switch as on, and success marks it off.
                // Any other error leaves the current value unchanged.
                if ("PM5009" == code) {
                    viewModel?.autoUpdateChecked?.set(true)
                }
            }

        })
    }

    /**
     * 打开或者关闭自动更新开关
     */
    internal fun doAutoUpdateSwitch(state: Int) {
        otaSdk?.changeAutoUpgradeSwitchState(state, object : IResultCallback {
            override fun onSuccess() {
                // Reads the state back from the device instead of trusting the requested value, so
                // the switch shows what the device reports.
                getAutoUpdateStatus()
            }

            override fun onError(code: String?, error: String?) {
                CustomDialog.showErrorDialog(this@DeviceSettingActivity,Utils.getErrorCodeDesc(this@DeviceSettingActivity,code,error))
            }

        })
    }


    /**
     * 拿到需要升级的设备信息
     * 取最后一个升级状态为1或2的信息，没有则取第一个
     */
    private fun getUpdateState(upgradeInfoBeans: List<UpgradeInfoBean>): UpgradeInfoBean {
        // Throws if the list is empty. Otherwise the last entry with status 1 or 2 wins, and the
        // first entry is the fallback; for statuses [0, 1, 2, 0] the third entry is returned.
        var upgradeInfoBean = upgradeInfoBeans[0]
        for (tempUpgradeInfoBean in upgradeInfoBeans) {
            if (tempUpgradeInfoBean.upgradeStatus == 1 || tempUpgradeInfoBean.upgradeStatus == 2) {
                upgradeInfoBean = tempUpgradeInfoBean
            }
        }
        return upgradeInfoBean
    }

    override fun initToolBar() {
        super.initToolBar()
        // Clears the toolbar's done text so the toolbar shows no done label on this screen.
        getToolbarDone()?.text = ""
    }

    /**
     * Request code used when starting the room picker.
     */
    private val REQUEST_CODE_ROOM = 0

    /**
     * 点击名字
     */
    private fun doNameClick() {
        CustomEditDialog.showEditDialog(this,
            getString(R.string.dialog_title_name_input),
            getString(R.string.scene_setting_name_hint),
            viewModel?.name?.get(),
            null,
            getString(R.string.save),
            DialogInterface.OnClickListener { dialog, _ ->
                val editText = (dialog as CustomEditDialog).editText
                // The loading dialog is hidden in both callbacks. The local name changes only
                // after the rename succeeds.
                showDialogLoading()
                TuyaHomeSdk.newDeviceInstance(mDevId)
                    .renameDevice(editText, object : IResultCallback {
                        override fun onSuccess() {
                            hideDialogLoading()
                            viewModel?.name?.set(editText)
                        }

                        override fun onError(code: String?, error: String?) {
                            hideDialogLoading()
                            CustomDialog.showErrorDialog(this@DeviceSettingActivity, Utils.getErrorCodeDesc(this@DeviceSettingActivity, code, error))
                        }

                    });
            })
    }

    /**
     * 点击房间
     */
    private fun doRoomClick() {
        // Passes the current room id so the picker can mark it; this is null while no room has
        // been loaded.
        RoomSelectActivity.start(this, REQUEST_CODE_ROOM,roomBean?.getRoomId())
    }

    /**
     * 背光开关点击
     */
    private fun doBackSwitchClick() {
        val productId= device?.productId
        // The product id selects which dp id carries the toggle. Product ids that match no branch
        // send nothing.
        if (productId ==DeviceUtils.DEVICE_TYPE_Q3
            ||productId ==DeviceUtils.DEVICE_TYPE_Q3_1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q3_8028T
            ||productId ==DeviceUtils.DEVICE_TYPE_Q2
            ||productId ==DeviceUtils.DEVICE_TYPE_Q2_1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q1_1
            ||productId ==DeviceUtils.DEVICE_TYPE_Q0
            ||productId ==DeviceUtils.DEVICE_TYPE_Q0_1
        ) {
            // Sends the inverse of the current backlight state. Nothing is sent while the state is
            // still null or when getDpJSON returns null.
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("104", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }

        }else if(productId ==DeviceUtils.DEVICE_TYPE_SCENE_PANEL_SINGLE ){
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("101", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_SWITCH3
            ||productId ==DeviceUtils.DEVICE_TYPE_SCENE_PANEL_3 ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("16", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_SWITCH2
            ||productId ==DeviceUtils.DEVICE_TYPE_SWITCH2_1 ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("106", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        } else if(productId ==DeviceUtils.DEVICE_TYPE_FLOORHEAT
            ||productId ==DeviceUtils.DEVICE_TYPE_FLOORHEAT_1
            ||productId ==DeviceUtils.DEVICE_TYPE_FLOORHEAT_8036T ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT, !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_TEMPCONTROL
            ||productId ==DeviceUtils.DEVICE_TYPE_TEMPCONTROL_1
            ||productId ==DeviceUtils.DEVICE_TYPE_TEMPCONTROL_8035T ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON(TemperatureActivity.DPID_TEMP_BACK_LIGHT, !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }else if(productId ==DeviceUtils.DEVICE_TYPE_NEWWIND
            ||productId ==DeviceUtils.DEVICE_TYPE_NEWWIND_1
            ||productId ==DeviceUtils.DEVICE_TYPE_NEWWIND_8037T
            ||productId ==DeviceUtils.DEVICE_TYPE_SUB_FREASHAIR ) {
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON(FloorHeatActivity.DPID_FLOORHEAT_BACK_LIGHT, !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        } else if(productId ==DeviceUtils.DEVICE_TYPE_GATEWAY_SINGLE ){
            if (viewModel?.backSwitchChecked?.get() != null) {
                dpControl(getDpJSON("101", !viewModel!!.backSwitchChecked.get()!!)?:return)
            }
        }
    }

    private fun doAutoClick() {
        // Returns without navigating when the device or its devId is null.
        DeviceSmartActivity.start(this,(device?:return).devId?:return)
    }

    private fun doEnableClick() {
        DeviceKeyEnableActivity.start(this,(device?:return).devId?:return)
    }

    private fun doDeviceInfoClick() {
        DeviceInfoActivity.start(this,(device?:return).devId?:return)
    }

    private fun doDelClick() {
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_delete_device),
            getString(R.string.dialog_message_delete_device),
            DialogInterface.OnClickListener { _, _ ->
                showDialogLoading()
                // If deviceInstance is null, no callback runs and the loading dialog stays open.
                deviceInstance?.removeDevice(object : IResultCallback {
                    override fun onSuccess() {
                        hideDialogLoading()
                        // Opens the main screen and posts DeviceDeleteEvent before finishing, so
                        // the event is posted before this screen closes.
                        MainActivity.start(this@DeviceSettingActivity,false)
                        App.getBus().post(DeviceDeleteEvent())
                        finish()
                    }

                    override fun onError(code: String?, error: String?) {
                        hideDialogLoading()
                        CustomDialog.showErrorDialog(this@DeviceSettingActivity,
                            Utils.getErrorCodeDesc(this@DeviceSettingActivity,code,error))
                    }

                })
            },
            DialogInterface.OnClickListener { _, _ -> }
        )
    }
    private fun doMotoDirectionControl() {
        ActivityMotoCurtain.start(this,(device?:return).devId?:return,true)
    }

    private fun doMotoFactoryReset() {
        // The reset command is sent only after the user confirms. If getDpJSON returns null, the
        // click does nothing.
        CustomDialog.showCustomDialog(this,getString(R.string.dialog_title_reminder),getString(R.string.reset_tip1),getString(R.string.confirm),
            DialogInterface.OnClickListener { _, _ ->
                dpControl(getDpJSON("19", true)?:return@OnClickListener)
            })
    }
    private fun doMotoLimitSet() {
        ActivityVenetianLimitSet.start(this,(device?:return).devId?:return)
    }
}
