/*
 * Drives a push-type motor on top of the roller screen through three data points. "2" carries
 * open, close and stop commands and reports the state. "7" is the target percent sent by
 * doPercent. "8" is the reported position. requestDeviceInfo polls "2" and "8", and
 * refreshViewsByDp maps incoming values into the view model. Group control and single devices take
 * their percentage from different data points.
 */
package com.elneria.smarthome.module.device.control.moto

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import java.io.Serializable

open class ActivityMotoPushW : ActivityMotoRoller() {

    override fun initViewModel(): MotoCurtainXmlModel {

        // The model is scoped to this activity through ViewModelProvider, so it is kept across
        // configuration changes.
        return ViewModelProvider(this).get(MotoCurtainXmlModel::class.java)
    }

    override fun requestDeviceInfo() {
        // Only "2" and "8" are queried, so "7" reaches the view only when the device reports it
        // unasked.
        deviceControl?.getDp("2", null)
        deviceControl?.getDp("8", null)
    }

    override fun doOpenClick() {
        dpControl(getDpJSON("2", "open"))
    }

    override fun doCloseClick() {
        dpControl(getDpJSON("2", "close"))
    }

    override fun doStopClick() {
        dpControl(getDpJSON("2", "stop"))
    }

    override fun doPercent(percent: Int?) {

        // A null percent sends nothing.
        percent?.let {
            dpControl(getDpJSON("7", it))
        }
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(BaseBindingActivity.TAG, dps.toString())
        // A null map skips the loop, and keys other than "2", "7" and "8" are ignored.
        dps?.forEach { (k, v) ->
            when(k) {
                "2" -> {
                    viewModel?.state?.set(v.toString())
                }
                "7" -> {

                    // In a group, "7" fills only percentCnt. A non-numeric value becomes 0, so
                    // "45" gives 45 and "abc" gives 0.
                    if (isGroupControl) {
                        viewModel?.percentCnt?.set(v.toString().toIntOrNull() ?: 0)
                    }
                }
                "8" -> {

                    // A single device takes its position from "8" and sets both percent and
                    // percentCnt to it.
                    if (!isGroupControl) {
                        viewModel?.percent?.set(v.toString().toIntOrNull() ?: 0)
                        viewModel?.percentCnt?.set(v.toString().toIntOrNull() ?: 0)
                    }
                }
            }
        }
    }

    companion object {

        fun start(
            activity: Activity?,
            deviceId: String,
            isGroup: Boolean = false) {
            // No "extra" key is put here, unlike the curtain screen's start.
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "isGroup" to isGroup
            )
            // Nothing is started when activity is null.
            activity?.let { context ->
                val intent = Intent(context, ActivityMotoPushW::class.java)
                // Put each extra with the typed overload matching its value
                for ((key, value) in pairs) {
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
