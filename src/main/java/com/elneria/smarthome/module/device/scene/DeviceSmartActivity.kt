/*
 * Opens a screen that hosts a SceneFragment for either a single device or a device group. Both
 * companion start overloads store the id under the "object" extra, and the group overload also
 * sets "tag" to false. When the custom views are set up, the "tag" flag picks add() for a device
 * or addGroup() for a group. Either path commits the fragment into R.id.content_frameLayout.
 * Data-point refreshes are ignored.
 */
package com.elneria.smarthome.module.device.scene

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentTransaction
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityDeviceSmartBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel
import com.elneria.smarthome.module.home.SceneFragment
import com.tuya.smart.sdk.api.IDevListener
import java.io.Serializable

class DeviceSmartActivity : ControlBaseActivity<Switch3XmlModel, ActivityDeviceSmartBinding>(),
    IDevListener {
    companion object {
        fun start(activity: Activity?, deviceId: String) {
            startWithExtras(activity, arrayOf(Pair("object", deviceId)))
        }

        fun start(activity: Activity?, groupId: Long) {
            startWithExtras(activity, arrayOf(Pair("object", groupId), Pair("tag", false)))
        }

        // Values of unsupported types are skipped
        private fun startWithExtras(activity: Activity?, pairs: Array<Pair<String, Any?>>) {
            if (activity != null) {
                val intent = Intent(activity, DeviceSmartActivity::class.java)
                for (pair in pairs) {
                    // Branches are tried in order, so a String or boxed number gets its typed
                    // putExtra before the Serializable branch can match it; a null value matches
                    // no branch and is not added.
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
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Left empty, so data-point updates change nothing on this screen.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {

    }

    private fun add() {
        // Adds nothing if getDevice() returns null or the device has no devId.
        getDevice()?.let {
            it.devId?.let { devIds ->
                val smartFragment = SceneFragment.newInstance(devIds)
                val fm = supportFragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()
                ft.add(R.id.content_frameLayout, smartFragment)
                ft.commit()
            }
        }
    }

    private fun addGroup() {
        // -1 is the fallback when "object" is missing or is not a Long, as when the screen was
        // started through the String overload; in that case no fragment is added.
        intent.getLongExtra("object", -1L).let {
            if (it != -1L) {
                val smartFragment = SceneFragment.newInstance(it)
                val fm = supportFragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()
                ft.add(R.id.content_frameLayout, smartFragment)
                ft.commit()
            }
        }

    }

    override fun initXmlModel() {
        setTitle(getString(R.string.home_tab_scene))
    }

    override fun getLayoutID() = R.layout.activity_device_smart

    override fun initCustomView() {
        // The default of true sends an intent without "tag", which is what the device overload
        // builds, to add().
        if (intent.getBooleanExtra("tag", true)) {
            add()
        } else {
            addGroup()
        }

    }

    override fun isRoomNameShowingOnTitleRight() = false

    override fun isControlPages() = false
}
