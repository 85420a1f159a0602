/*
 * Adds these to IPCActivityBase: this model's PTZ dp ids, an alarm button that opens the detect
 * settings, a ripple driven by isTalking, and parsing of the storage status dp. The base class
 * runs the flow. initXmlModel and initCustomView build the page. The video view's onCreated
 * callback binds the view to cameraP2P and then connects. refreshViewsByDp receives the reported
 * dp maps. start() passes the device id as "object" and the group flag as "isGroup".
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityIpc1Binding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback

/**
 * Live view of the second camera model (WIFI_IPC_1). It has the common camera controls of
 * IPCActivityBase and an alarm entry, but no lullaby, lights or temperature.
 */
class IPCActivity1 : IPCActivityBase<IPCXmlModel, ActivityIpc1Binding>() {

    /**
     * The two ids reach the base class through getPTZControlDpId and getPTZStopDpId, and "119"
     * also decides isSupportPTZControl in requestDeviceInfo.
     */
    companion object {
        const val DP_ID_PTZ_CONTROL = "119"
        const val DP_ID_PTZ_STOP = "116"

        /**
         * A null activity starts nothing.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context = activity ?: return
            val intent = Intent(context, IPCActivity1::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("isGroup", isGroup)
            context.startActivity(intent)
        }
    }

    override fun getPTZControlDpId(): String = DP_ID_PTZ_CONTROL

    override fun getPTZStopDpId(): String = DP_ID_PTZ_STOP

    override fun initXmlModel() {
        super.initXmlModel()
        // The click does nothing while no device is loaded.
        this.viewModel?.alarmClick = View.OnClickListener {
            device?.devId?.let { devId ->
                IPCDetectSettingActivity.start(this, devId)
            }
        }

        // talk back mode
        this.viewModel?.isTalking?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // ipcTalkBackMode is read on every isTalking change, and in any other mode the
                // ripple is left as it is.
                this@IPCActivity1.viewModel?.ipcTalkBackMode?.run {
                    // As on the first model, the ripple follows isTalking in talk-back mode 1 only.
                    if (get() == 1) {
                        if (this@IPCActivity1.viewModel?.isTalking?.get() == true) {
                            binding.rippleView.startAnimation()
                        } else {
                            binding.rippleView.stopAnimation()
                        }
                    }
                }
            }
        })
    }

    override fun initCustomView() {
        super.initCustomView()
        // P2P connects once the video view exists and has been handed to cameraP2P.
        binding.cameraVideoView.setViewCallback(object : AbsVideoViewCallback() {
            override fun onCreated(view: Any?) {
                super.onCreated(view)
                cameraP2P?.generateCameraView(view)
                connectP2P()
            }
        })

        p2pType?.let {
            // p2pType is turned into an Int here. While it is null no video view is created, so
            // onCreated, and with it connectP2P, is never reached from this page.
            binding.cameraVideoView.createVideoView(it.toInt())
        }

        cameraP2P?.registerP2PCameraListener(object : AbsP2pCameraListener() {
        })

        // Both the normal and the full-screen menus report to this activity, which takes
        // CircularMenu events through IPCActivityBase.
        binding.circularMenu.setOnItemClickListener(this)
        binding.circularMenuFull.setOnItemClickListener(this)
    }

    override fun requestDeviceInfo() {
        // Only PTZ support is queried; the flag holds whatever querySupportByDPID returns for dp
        // "119".
        this.viewModel?.isSupportPTZControl?.set(querySupportByDPID(DP_ID_PTZ_CONTROL))
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // Keys other than "110" are ignored. A value that does not parse as an Int, such as "abc"
        // or 2.5 (read as "2.5"), leaves ipcStorageStatus unchanged.
        dps?.forEach {
            when (it.key) {
                // storage status
                "110" -> {
                    it.value.toString().toIntOrNull()?.run {
                        this@IPCActivity1.viewModel?.ipcStorageStatus?.set(this)
                    }
                }
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_ipc_1
}
