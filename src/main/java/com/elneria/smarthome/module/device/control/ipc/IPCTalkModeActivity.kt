/*
 * Lets the user choose a talk-back mode for one device and saves it in the default MMKV store
 * under "TalkBackMode_" plus the device id. initIntentData reads the id, closes the screen if it
 * is missing, and loads the saved mode into viewModel.talkMode. initXmlModel sets up the two click
 * listeners that change talkMode and binds the model. onDone writes the current value back and
 * closes the screen. start builds the intent that opens this screen.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityIpcTalkModeBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCTalkModeXmlModel
import com.tencent.mmkv.MMKV
import java.io.Serializable

class IPCTalkModeActivity : BaseBindingActivity<IPCTalkModeXmlModel, ActivityIpcTalkModeBinding>() {
    private var deviceId: String? = null

    override fun getLayoutID(): Int =
        R.layout.activity_ipc_talk_mode

    override fun initIntentData() {
        // The key "object" must match the key that start puts into the intent, or every launch
        // would close the screen at once.
        deviceId = intent.getStringExtra("object")
        if (deviceId.isNullOrEmpty()) {
            finish()
            return
        }
        // decodeInt returns 2 when this device has no saved entry, which is the same value
        // twoWayClick sets.
        MMKV.defaultMMKV()?.decodeInt("TalkBackMode_" + deviceId, 2)
            ?.let {
                viewModel?.talkMode?.set(it)
            }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = this@IPCTalkModeActivity.getString(R.string.save)
    }

    override fun initXmlModel() {
        viewModel?.oneWayClick = View.OnClickListener {
            viewModel?.talkMode?.set(1)
        }
        viewModel?.twoWayClick = View.OnClickListener {
            viewModel?.talkMode?.set(2)
        }
        binding.xmlmodel = viewModel
    }

    override fun onDone() {
        // Uses the same fallback of 2 as the read in initIntentData, so an unset value is saved as
        // the default mode.
        val talkMode = viewModel?.talkMode?.get() ?: 2
        // finish is called only inside let, so if defaultMMKV returns null nothing is saved and
        // the screen stays open.
        MMKV.defaultMMKV()?.let {
            it.encode("TalkBackMode_" + deviceId, talkMode)
            finish()
        }
    }

    companion object {
        fun start(activity: Activity, deviceId: String) {
            val context: Context = activity
            // Only the String branch of the loop below matches the one pair here. A null value, or
            // a value of a type not listed, is skipped without an error.
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId)
            val intent = Intent(context, IPCTalkModeActivity::class.java)
            for (pair in pairs) {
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
