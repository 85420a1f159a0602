/*
 * Runs the "get ready" step of adding a wired gateway or a Wi‑Fi device. It reads the intent
 * extras to choose between wired and wireless and to set `pairType`, then fills the binding model
 * with the title, description, picture and ready text. The user ticks the ready checkbox to enable
 * the next button. The next button requests an activator token for the current home and opens the
 * progress, AP or QR activity that matches the selected `ActivatorModelEnum`, then finishes. For
 * wireless types the title-bar button opens a popup to switch pairing mode, and `updateView` then
 * refreshes the texts. `isSinglePairWay` is set only inside `initToolBar`, so `onDone` relies on
 * `initToolBar` having run first.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityHubAddBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.dp2px
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.UITextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import java.io.Serializable

class HubAddActivity : BaseBindingActivity<DeviceAddWifiXmlModel, ActivityHubAddBinding>() {
    /**
     * Created on the first `showPairSelect` call and reused afterwards, so its legacy flag and
     * select callback are fixed at creation.
     */
    private var pairSelectView: HubPairSelectView? = null
    /**
     * True only when the activity was started through the one-argument `start`, which puts "tag" =
     * true.
     */
    private var isWiredGateway = false
    /**
     * Becomes true only for "WIFI_CLOTH_HANGER"; it hides the mode-switch icon and makes `onDone`
     * do nothing.
     */
    private var isSinglePairWay = false
    /**
     * Stays null for a wired gateway; for wireless it is never null after `initIntentData`.
     */
    private var pairType: String? = null

    /**
     * The title-bar done action opens the mode popup only for wireless types that allow more than
     * one pairing way.
     */
    override fun onDone() {
        if (isWiredGateway || isSinglePairWay) return
        showPairSelect()
    }

    override fun getLayoutID() = R.layout.activity_hub_add

    override fun initIntentData() {
        isWiredGateway = intent.getBooleanExtra("tag", false)
        if (!isWiredGateway) {
            // A missing "from" extra falls back to "MT7688"; an explicit null type is also dropped
            // by `startWithExtras`, so it lands here as "MT7688" too.
            pairType = intent.getStringExtra("from") ?: "MT7688"
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // The title is the add prefix plus a device-specific string; an unknown `pairType` gets
        // the wireless gateway wording.
        title = if (isWiredGateway) {
            "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_wired_gateway)}"
        } else {
            when(pairType) {
                "MT7688" -> {
                    "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_wireless_gateway)}"
                }
                "OtherWifi" -> {
                    "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_other_wifi)}"
                }
                "WIFI_IPC" -> {
                    "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_wifi_ipc)}"
                }
                "WIFI_LOCK" -> {
                    "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_wifi_lock)}"
                }
                "WIFI_CLOTH_HANGER" -> {
                    // Set as a side effect while choosing the title, before the check below reads
                    // it.
                    isSinglePairWay = true
                    "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_wifi_cloth_hanger)}"
                }
                else -> {
                    "${getString(R.string.title_device_add_prefix)}${getString(R.string.add_wireless_gateway)}"
                }
            }
        }
        // Shows the switch icon under the same condition that lets `onDone` open the popup.
        if (!isWiredGateway && !isSinglePairWay) {
            findViewById<UITextView>(R.id.titleDone)?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(this, R.drawable.ic_pair_change), null, null, null
            )
        }
    }

    override fun initXmlModel() {
        // An IPC starts in QR mode; every other type keeps whatever mode the model already holds.
        if (pairType == "WIFI_IPC") {
            viewModel?.model?.set(ActivatorModelEnum.TY_QR)
        }
        val des = if (isWiredGateway) {
            R.string.add_wired_gateway_ready_des
        } else {
            when(pairType) {
                "MT7688" -> {
                    R.string.add_wifi_gateway_ready_des
                }
                "OtherWifi" -> {
                    R.string.device_add_ready_des_other_wifi
                }
                "WIFI_IPC" -> {
                    R.string.device_add_ready_des_wifi_ipc
                }
                "WIFI_LOCK" -> {
                    R.string.device_add_ready_des_wifi_lock
                }
                "WIFI_CLOTH_HANGER" -> {
                    R.string.device_add_ready_des_wifi_cloth_hanger
                }
                else -> R.string.add_wifi_gateway_ready_des
            }

        }
        viewModel?.des?.set(getString(des))
        // "MT7688", "OtherWifi" and unknown types all share the hub picture.
        val pic = if (isWiredGateway) R.drawable.ic_wired_gateway_add else when(pairType) {
            "MT7688" -> {
                R.drawable.ic_hub_add
            }
            "OtherWifi" -> {
                R.drawable.ic_hub_add
            }
            "WIFI_IPC" -> {
                R.drawable.ic_wifi_ipc_add
            }
            "WIFI_LOCK" -> {
                R.drawable.ic_wifi_lock_add
            }
            "WIFI_CLOTH_HANGER" -> {
                R.drawable.ic_wifi_cloth_hanger_add
            }
            else -> R.drawable.ic_hub_add
        }
        viewModel?.pic?.set(ResourceUtils.getDrawable(this, pic))
        viewModel?.tipsClick = View.OnClickListener {
        }
        viewModel?.nextClick = View.OnClickListener {
            goNextStep()
        }
        viewModel?.isWiredGateWay?.set(isWiredGateway)
        // Toggles the checkbox and keeps `btnEnable` equal to `readyChecked`, so the next button
        // works only while ready is ticked.
        viewModel?.readyClick = View.OnClickListener {
            if (viewModel?.readyChecked?.get() == true) {
                viewModel?.readyChecked?.set(false)
                viewModel?.btnEnable?.set(false)
            } else {
                viewModel?.readyChecked?.set(true)
                viewModel?.btnEnable?.set(true)
            }
        }
        // Every wireless type starts with the EZ ready text, including an IPC in QR mode, which
        // matches what `updateView` sets for `TY_QR`.
        val readyDes = if (isWiredGateway) R.string.add_wired_gateway_ready else R.string.add_wireless_gateway_ez_ready
        viewModel?.readyDes?.set(getString(readyDes))
        binding.xmlmodel = viewModel
    }

    /**
     * Called after the user picks a different mode. Each handled branch rewrites the texts, clears
     * the checkbox and disables the button, so the user must confirm again for the new mode. A
     * wired gateway, or any other mode value, leaves the view unchanged.
     */
    private fun updateView() {
        if (viewModel?.isWiredGateWay?.get() == false) {
            when (viewModel?.model?.get()) {
                ActivatorModelEnum.TY_EZ -> {
                    val des = when (pairType) {
                        "MT7688" -> {
                            R.string.add_wifi_gateway_ready_des
                        }
                        "OtherWifi" -> {
                            R.string.device_add_ready_des_other_wifi
                        }
                        "WIFI_IPC" -> {
                            R.string.device_add_ready_des_wifi_ipc
                        }
                        "WIFI_LOCK" -> {
                            R.string.device_add_ready_des_wifi_lock
                        }
                        "WIFI_CLOTH_HANGER" -> {
                            R.string.device_add_ready_des_wifi_cloth_hanger
                        }
                        else -> R.string.add_wifi_gateway_ready_des
                    }
                    viewModel?.des?.set(getString(des))
                    viewModel?.readyDes?.set(getString(R.string.add_wireless_gateway_ez_ready))
                    viewModel?.readyChecked?.set(false)
                    viewModel?.btnEnable?.set(false)
                }
                // "WIFI_CLOTH_HANGER" has no case here and would get the AP gateway text, but
                // `onDone` never opens the popup for that type.
                ActivatorModelEnum.TY_AP -> {
                    val des = when (pairType) {
                        "MT7688" -> {
                            R.string.add_wireless_gateway_ap_ready_des
                        }
                        "OtherWifi" -> {
                            R.string.device_add_ready_des_other_wifi
                        }
                        "WIFI_IPC" -> {
                            R.string.device_add_ready_des_wifi_ipc
                        }
                        "WIFI_LOCK" -> {
                            R.string.device_add_ready_des_wifi_lock
                        }
                        else -> R.string.add_wireless_gateway_ap_ready_des
                    }
                    viewModel?.des?.set(getString(des))
                    viewModel?.readyDes?.set(getString(R.string.add_wireless_gateway_ap_ready))
                    viewModel?.readyChecked?.set(false)
                    viewModel?.btnEnable?.set(false)
                }
                // The QR branch always shows the IPC description, whatever `pairType` is.
                ActivatorModelEnum.TY_QR -> {
                    viewModel?.des?.set(getString(R.string.device_add_ready_des_wifi_ipc))
                    viewModel?.readyDes?.set(getString(R.string.add_wireless_gateway_ez_ready))
                    viewModel?.readyChecked?.set(false)
                    viewModel?.btnEnable?.set(false)
                }
                else -> {
                }
            }
        }
    }

    private fun goNextStep() {
        if (isWiredGateway) {
            getTokenForConfigDevice(true)
        } else {
            getTokenForConfigDevice(false)
        }
    }

    /**
     * The loading dialog opens before the asynchronous token request and is closed in both
     * callbacks. The token is requested for the current home id of `FamilyManager`.
     */
    private fun getTokenForConfigDevice(isWireGateway: Boolean) {
        showLoadingDialog()
        TuyaHomeSdk.getActivatorInstance()
            .getActivatorToken(FamilyManager.getInstance().currentHomeId,
                object : ITuyaActivatorGetToken {
                    override fun onSuccess(token: String) {
                        closeLoadingDialog()
                        if (isWireGateway) {
                            // The wired path passes only the token; no Wi‑Fi credentials are
                            // involved.
                            HubAddProgressActivity.start(this@HubAddActivity, token)
                        } else {
                            // These come from the "object" and "extra" extras put by the wireless
                            // `start`; either can be null if it was passed as null there.
                            val ssid = intent.getStringExtra("object")
                            val password = intent.getStringExtra("extra")
                            // The mode at the moment the token arrives picks the next screen. EZ
                            // goes to the progress screen, AP to the AP screen and QR to the
                            // QR-code screen.
                            when(viewModel?.model?.get()) {
                                ActivatorModelEnum.TY_EZ -> {
                                    HubAddProgressActivity.start(
                                        this@HubAddActivity,
                                        ssid,
                                        password,
                                        token,
                                        ActivatorModelEnum.TY_EZ,
                                        pairType
                                    )
                                }
                                ActivatorModelEnum.TY_AP -> {
                                    HubAddAPActivity.start(
                                        this@HubAddActivity,
                                        ssid,
                                        password,
                                        token,
                                        pairType
                                    )
                                }
                                ActivatorModelEnum.TY_QR -> {
                                    IpcQrCodeAddActivity.start(
                                        this@HubAddActivity,
                                        ssid,
                                        password,
                                        token,
                                        pairType
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                        // Reached after every success branch, including a mode that matches no
                        // case above.
                        finish()
                    }

                    // The activity stays open after a failure, so the user can press next again
                    // for a new token.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@HubAddActivity, Utils.getErrorCodeDesc(this@HubAddActivity, errorCode, errorMsg))
                    }
                })
    }

    private fun showPairSelect() {
        // The popup shadow colour is set on `XPopup` globally, just before the popup view is first
        // created.
        if (pairSelectView == null) {
            XPopup.setShadowBgColor(
                ResourceUtils.getColor(
                    this,
                    R.color.blackTrans40
                )
            )
            // True only for "WIFI_IPC", and passed to `HubPairSelectView` as its third argument.
            val legacy = pairType == "WIFI_IPC"
            // The initial selection is the current mode, or `TY_EZ` when the model holds null.
            pairSelectView = HubPairSelectView(this, viewModel?.model?.get() ?: ActivatorModelEnum.TY_EZ, legacy).apply {
                setSelectCallback {
                    // Choosing the mode that is already selected does nothing, so it does not
                    // reset the checkbox.
                    if (viewModel?.model?.get() != it) {
                        viewModel?.model?.set(it)
                        updateView()
                    }
                }
            }
        }

        // Each call builds a new popup around the cached view, anchored at the done button and
        // moved 16 dp left, converted to pixels.
        XPopup.Builder(this)
            .atView(findViewById<UITextView>(R.id.titleDone))
            .offsetX(-dp2px(this, 16f))
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                }
            })
            .asCustom(pairSelectView)
            .show()
    }

    companion object {
        /**
         * The wired entry point puts only "tag" = true, with no ssid, password or type.
         */
        fun start(activity: Activity?) {
            startWithExtras(
                activity,
                "tag" to true
            )
        }

        /**
         * The wireless entry point; "object" carries the ssid, "extra" the password and "from" the
         * pair type.
         */
        fun start(activity: Activity?, ssid: String?, password: String?, type: String? = "MT7688") {
            startWithExtras(
                activity,
                "object" to ssid,
                "extra" to password,
                "from" to type
            )
        }

        // Puts each pair into the intent according to the type of its value; null values are skipped
        private fun startWithExtras(activity: Activity?, vararg pairs: Pair<String, Any?>) {
            // A null activity means nothing is started.
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, HubAddActivity::class.java)
                for (pair in pairs) {
                    // The first matching branch wins: a String hits the String overload before the
                    // Serializable check, and boxed Int, Long, Double, Float and Boolean hit their
                    // own overloads too. A null, or a value of any other type, puts no extra.
                    when (val value = pair.second) {
                        is String -> intent.putExtra(pair.first, value)
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Double -> intent.putExtra(pair.first, value)
                        is Float -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is Serializable -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

}
