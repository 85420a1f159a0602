/*
 * Fetches a dynamic password from the Tuya Wi-Fi lock and lets the user copy it. One click
 * listener toggles between two states, and the current state is read from the subtitle text. While
 * the subtitle shows the click_pick string, a click requests a password. After a successful fetch,
 * the title holds the password, the subtitle switches to the copy prompt and the bottom area
 * becomes visible, so the next click copies the title to the clipboard. The lock handle comes from
 * LockBaseActivity.initIntentData, which reads the "object" extra that start supplies.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View

import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityLockDynamicPswBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.DynamicPswXmlModel
import com.elneria.smarthome.utils.toastSuccess
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

import java.io.Serializable

class DynamicPswActivity : LockBaseActivity<DynamicPswXmlModel, ActivityLockDynamicPswBinding>() {

    companion object {
        /**
         * Returns without launching anything when activity is null. isGroup defaults to false.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to deviceId,
                "isGroup" to isGroup
            )
            val context: Context = activity ?: return
            val intent = Intent(context, DynamicPswActivity::class.java)
            // copy each pair into the intent extras according to its value type
            for (pair in pairs) {
                // Dispatches each value to the matching typed putExtra overload. A value that
                // matches no branch, null included, is silently left out. For the two pairs built
                // above, the String branch and the Boolean branch apply.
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

    override fun initXmlModel() {
        // The listener and initial texts are set on the model before it is bound, so the first
        // layout already shows the pick state.
        getViewModel()?.getPswClick = View.OnClickListener { getPswClick() }
        getViewModel()?.title?.set(getString(R.string.remote_dynamic_psw))
        getViewModel()?.subtitle?.set(getString(R.string.click_pick))
        getViewModel()?.bottomVisible?.set(false)
        getBinding().xmlModel = getViewModel()
    }

    private fun getPswClick(){
        // Compares against the same string resource that initXmlModel set, so the check follows
        // the current locale.
        if (getViewModel()?.subtitle?.get() == getString(R.string.click_pick)){
            // With a null lock handle the safe call does nothing, and the click has no effect.
            tuyaLockDevice?.getDynamicPassword(object : ITuyaResultCallback<String> {
                override fun onSuccess(dynamicPassword: String) {
                    Log.i(TAG, "get lock dynamic password success")
                    getViewModel()?.title?.set(dynamicPassword)
                    getViewModel()?.subtitle?.set(getString(R.string.click_copy))
                    getViewModel()?.bottomVisible?.set(true)
                }

                // On failure only a log line is written, and the subtitle keeps the pick text, so
                // the next click tries again.
                override fun onError(code: String, message: String) {
                    Log.e(TAG, "get lock dynamic password failed: code = $code  message = $message")
                }
            })
        }else{
            val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // At this point the title holds the fetched password, so that value is what gets
            // copied.
            cmb.setPrimaryClip(ClipData.newPlainText(null, getViewModel()?.title?.get()))
            toastSuccess(this, getString(R.string.lock_copy_success))
        }
    }

    override fun getLayoutID() = R.layout.activity_lock_dynamic_psw
}
