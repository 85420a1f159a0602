/*
 * Runs its own P2P session for the page. initIntentData creates cameraP2P for the device, and
 * initCustomView creates the video view whose onCreated binds it and calls connectP2P. onStop
 * disconnects, onRestart connects again and onDestroy releases the session. Direction keys send
 * the PTZ control dp on touch down and the stop dp on touch up, and isPTZControlIn keeps a held
 * key from sending repeated commands. The centre key writes the preset dp with mode as its value
 * and closes the page once the write reports success.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityIpcPresetPointBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCPresetSettingXmlModel
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CircularMenu
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback

/**
 * Sets one preset point of a camera: the live picture is shown, the direction keys turn the
 * camera, and the centre key stores the current position under the preset number ("1" to "4").
 */
class IPCPresetPointActivity :
    ControlBaseActivity<IPCPresetSettingXmlModel, ActivityIpcPresetPointBinding>(),
    CircularMenu.OnItemClickListener {

    companion object {
        const val DP_ID_PTZ_CONTROL = "119"
        const val DP_ID_PTZ_STOP = "116"
        const val DP_ID_PRESET_SET = "178"

        /**
         * mode travels as "extra" and is read back in initIntentData; a null activity starts
         * nothing.
         */
        fun start(activity: Activity?, deviceId: String, mode: String) {
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, IPCPresetPointActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("extra", mode)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Preset number used both in the title and as the value of the preset dp; it is "1" when the
     * intent carries none.
     */
    private var mode: String = "1"
    /**
     * Both stay null if the intent has no device id or the SDK returns no camera instance. Every
     * use goes through ?., so the page then shows no video and makes no P2P calls.
     */
    private var cameraP2P: ITuyaSmartCameraP2P<Any>? = null
    private var p2pType: Int? = null

    /** 云台控制状态 */
    private var isPTZControlIn = false

    override fun initIntentData() {
        super.initIntentData()
        mode = intent.getStringExtra("extra") ?: "1"
        intent.getStringExtra("object")?.let { devId ->
            TuyaIPCSdk.getCameraInstance()?.apply {
                // Both calls use the id from the intent, while connectP2P later uses device?.devId
                // from the base class.
                p2pType = getP2PType(devId)
                cameraP2P = createCameraP2P(devId)
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // The string resource serves as a format pattern with mode as its argument, so preset "2"
        // puts 2 into the placeholder.
        title = getString(R.string.ipc_preset_point_format).format(mode)
    }

    override fun initXmlModel() {
        super.initXmlModel()
        binding.xmlModel = viewModel
    }

    override fun initCustomView() {
        super.initCustomView()
        // The picture keeps a 16:9 ratio over the screen width, as on the live view page.
        val screenWidth = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        viewModel?.cameraLayoutWidth?.set(screenWidth.toFloat())
        viewModel?.cameraLayoutHeight?.set((screenWidth * 9 / 16).toFloat())

        binding.cameraVideoView.setViewCallback(object : AbsVideoViewCallback() {
            override fun onCreated(view: Any?) {
                super.onCreated(view)
                cameraP2P?.generateCameraView(view)
                connectP2P()
            }
        })
        p2pType?.let {
            // With an unknown P2P type no video view is created, and so no connection is made.
            binding.cameraVideoView.createVideoView(it)
        }
        binding.circularMenu.setOnItemClickListener(this)
    }

    private fun connectP2P() {
        // The spinner is hidden only after the preview starts. On a connect or preview failure it
        // stays visible, and the failure is only logged.
        binding.pbLoading.visibility = View.VISIBLE
        cameraP2P?.connect(device?.devId, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                // onStop checks this flag before it disconnects.
                viewModel?.isP2PConnect?.set(true)
                cameraP2P?.startPreview(object : OperationDelegateCallBack {
                    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                        viewModel?.isStartPreview?.set(true)
                        // Views are changed through runOnUiThread because the SDK callback thread
                        // is not fixed here.
                        runOnUiThread { binding.pbLoading.visibility = View.GONE }
                    }

                    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                        Log.d(TAG, "startPreview F $sessionId $requestId $errCode")
                    }
                })
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d(TAG, "connect F $sessionId $requestId $errCode")
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Disconnects only after a successful connect. The flags are cleared only when the
        // disconnect reports success, so after a failed disconnect isP2PConnect stays true.
        if (viewModel?.isP2PConnect?.get() == true) {
            cameraP2P?.disconnect(object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    viewModel?.isP2PConnect?.set(false)
                    viewModel?.isStartPreview?.set(false)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                }
            })
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Pairs with onStop: coming back from the background starts a new connect on the existing
        // video view.
        connectP2P()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraP2P?.removeOnP2PCameraListener()
        cameraP2P?.destroyP2P()
    }

    /**
     * Plain taps do nothing; the direction keys act through touch down and touch up.
     */
    override fun onItemClick(position: Int) {}

    /**
     * The centre key stores the position the camera now points at as this preset.
     */
    override fun onCenterClick() {
        // dpControl reports the write's success to the lambda. On failure the page stays open and
        // shows no message. The toast and finish run on the UI thread because the callback thread
        // is not fixed.
        dpControl(getDpJSON(DP_ID_PRESET_SET, mode)) {
            if (it) {
                runOnUiThread {
                    toastSuccess(getString(R.string.ipc_preset_point_format).format(mode))
                    finish()
                }
            }
        }
    }

    override fun onItemTouchDown(position: Int) {
        // Menu positions run up, left, down, right, as in IPCActivityBase.
        when (position) {
            // Each position sends an IPCActivityBase.CameraParams direction as the value of dp
            // "119". Other positions, such as the centre, send nothing here.
            0 -> doPTZControl(IPCActivityBase.CameraParams.PTZ_Control_Up)
            1 -> doPTZControl(IPCActivityBase.CameraParams.PTZ_Control_Left)
            2 -> doPTZControl(IPCActivityBase.CameraParams.PTZ_Control_Bottom)
            3 -> doPTZControl(IPCActivityBase.CameraParams.PTZ_Control_Right)
            else -> {}
        }
    }

    override fun onItemTouchUp(position: Int) {
        // The flag is cleared before the stop is sent, whatever the stop's result, so the next
        // touch down can send a new direction at once.
        isPTZControlIn = false
        dpControl(getDpJSON(DP_ID_PTZ_STOP, true))
    }

    private fun doPTZControl(value: String) {
        // isPTZControlIn becomes true only when a control write reports success and is cleared on
        // touch up. While it is set, touch downs send nothing. A failed write leaves it false, so
        // the next touch down tries again.
        if (isPTZControlIn) return
        dpControl(getDpJSON(DP_ID_PTZ_CONTROL, value)) {
            isPTZControlIn = it
        }
    }

    /**
     * Keeps the room name off the title bar, which on this page shows the preset number.
     */
    override fun isRoomNameShowingOnTitleRight(): Boolean {
        return false
    }

    override fun getLayoutID(): Int = R.layout.activity_ipc_preset_point
}
