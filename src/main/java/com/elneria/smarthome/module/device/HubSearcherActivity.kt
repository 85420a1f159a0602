/*
 * Starts a gateway search each time the activity reaches onStart. On the first gateway reported,
 * it fetches an activator token for the current home, opens HubAddProgressActivity with the token
 * and the gateway, and finishes. The gwFound flag is shared by the search listener and the token
 * step so later discoveries are ignored. It is never cleared, so once a gateway is found, searches
 * started by later onStart calls on the same instance discard their results. A failed token
 * request shows an error dialog and retries for the same gateway when the dialog is dismissed.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityHubSearcherBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddWifiXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.hardware.bean.HgwBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.IGwSearchListener
import com.tuya.smart.home.sdk.api.ITuyaGwSearcher
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken

/**
 * Listens for gateways on the local network. For the first one found, it fetches an activator token
 * and hands both to HubAddProgressActivity.
 */
class HubSearcherActivity : BaseBindingActivity<DeviceAddWifiXmlModel, ActivityHubSearcherBinding>() {

    /**
     * Replaced on every onStart. The previous searcher's listener is unregistered first.
     */
    private var searcher: ITuyaGwSearcher?=null

    private var gwFound = false

    override fun initXmlModel() {
        binding.xmlmodel =viewModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_hub_searcher
    }

    override fun initIntentData() {
    }

    override fun onStart() {
        super.onStart()
        doSearcher()
    }

    override fun onDestroy() {
        // Unregisters so search results stop reaching this activity once it is destroyed.
        searcher?.unRegisterGwSearchListener()
        super.onDestroy()
    }

    private fun doSearcher() {
        // Without this, a second onStart would leave the earlier searcher's listener still
        // registered.
        searcher?.unRegisterGwSearchListener()
       searcher = TuyaHomeSdk.getActivatorInstance().newTuyaGwActivator().newSearcher()
        searcher?.registerGwSearchListener(object: IGwSearchListener{
            override fun onDevFind(bean: HgwBean) {
                // Only the first discovery proceeds, so a single token request runs even if many
                // gateways answer.
                if (gwFound) return
                gwFound = true
                getTokenForConfigDevice(bean)
            }
        })
    }

    /**
     * Each attempt opens the loading dialog, and both outcomes close it.
     */
    internal  fun getTokenForConfigDevice(hgwBean: HgwBean) {
        showLoadingDialog()
        // The token is requested for whichever home FamilyManager currently holds.
        val homeId = FamilyManager.getInstance().currentHomeId
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, object : ITuyaActivatorGetToken {
            override fun onSuccess(token: String) {
                closeLoadingDialog()
                HubAddProgressActivity.start(this@HubSearcherActivity, token, hgwBean)
                // Finishing here keeps Back from returning to the search screen.
                finish()
            }

            override fun onFailure(errorCode: String, errorMsg: String) {
                closeLoadingDialog()
                // Retry fetching the token once the error dialog is dismissed
                CustomDialog.showErrorDialog(this@HubSearcherActivity, Utils.getErrorCodeDesc(this@HubSearcherActivity, errorCode, errorMsg))?.setOnDismissListener {
                    getTokenForConfigDevice(hgwBean)
                }
            }
        })
    }

    companion object {
        /**
         * Passes no extras, which matches the empty initIntentData.
         */
        fun start(activity: Activity) {
            activity?.let {
                it.startActivity(Intent(activity, HubSearcherActivity::class.java))
            }
        }
    }
}
