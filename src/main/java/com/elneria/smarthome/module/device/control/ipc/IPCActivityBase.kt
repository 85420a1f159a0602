/*
 * Base screen for live-view camera devices. It reads the device id from the intent, gets a P2P
 * camera object from the camera SDK, and fills a data-bound view model with capability flags and
 * click handlers. Within this class connectP2P runs only from onStart after an earlier onStop;
 * onStop stops any recording and disconnects, and onDestroy frees the P2P object. A successful
 * preview loads clarity and Wi-Fi signal, and the first successful preview also takes a cached
 * snapshot used as the per-device monitor-area thumbnail. Capture and talk wait for storage and
 * audio permissions, pan-tilt moves go out as DP commands, and a DeviceRestart event closes the
 * screen.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.event.DeviceRestart
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel
import com.elneria.smarthome.module.device.timer.TimerListActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toast
import com.elneria.smarthome.view.CircularMenu
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tencent.mmkv.MMKV
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo
import com.tuya.smart.android.common.utils.FileUtil
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.WifiSignalListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Subclasses supply the view model and binding types and the two DP ids that move and stop the
 * pan-tilt head. The class also listens to the circular direction menu.
 */
abstract class IPCActivityBase<CM : IPCXmlModel, BD : ViewDataBinding> :
    ControlBaseActivity<CM, BD>(), CircularMenu.OnItemClickListener {

    /**
     * Each prefix is joined with the device id to form a per-device MMKV key, for example
     * "TalkBackMode_" followed by the devId.
     */
    companion object {
        /** 对讲模式前缀键名 */
        const val DefaultTalkBackModePrefix = "TalkBackMode_"

        /** 监测区域缩略图前缀键名 */
        const val MonitorAreaImagePrefix = "MonitorAreaImage_"
    }

    /**
     * doPTZControl sends the PTZ strings as DP values. The clarity numbers are the values held in
     * currentClarity and sent to setVideoClarity.
     */
    object CameraParams {

        /** 视频清晰度：高清 */
        const val Video_Clarity_HD = 4

        /** 视频清晰度：标清 */
        const val Video_Clarity_SD = 2

        /** 云台控制命令：上 */
        const val PTZ_Control_Up = "0"
        /** 云台控制命令：右 */
        const val PTZ_Control_Right = "2"
        /** 云台控制命令：下 */
        const val PTZ_Control_Bottom = "4"
        /** 云台控制命令：左 */
        const val PTZ_Control_Left = "6"

        /** 催眠命令：暂停 */
        const val Lullaby_Control_Pause = "0"
        /** 催眠命令：播放 */
        const val Lullaby_Control_Play = "1"

        /** 催眠命令：上一首 */
        const val Lullaby_Command_Previous = "1"
        /** 催眠命令：下一首 */
        const val Lullaby_Command_Next = "0"

        /** 催眠播放模式：循环 */
        const val Lullaby_Mode_Loop = "0"
        /** 催眠播放模式：单曲循环 */
        const val Lullaby_Mode_Single = "1"
        /** 催眠播放模式：随机循环 */
        const val Lullaby_Mode_Random = "2"
    }

    /**
     * Created in initIntentData. It stays null when the intent has no "object" extra or the SDK
     * returns no camera instance, and then every P2P call below does nothing because of the safe
     * calls.
     */
    protected var cameraP2P: ITuyaSmartCameraP2P<Any>? = null

    /**
     * Set from the SDK for the intent's device in initIntentData.
     */
    protected var p2pType: Int? = null

    /** 云台控制状态 */
    private var isPTZControlIn = false

    /**
     * Once set by onStop it stays true, so each later onStart refreshes the config and reconnects.
     * The very first onStart does neither.
     */
    private var isStop = false

    /** 录像时间秒 */
    private var recordTimeSec = 0
    /** 录像时间Runnable */
    private var recordTimeRunnable: Runnable? = null

    /** 当前屏幕方向 */
    private var mOrientation: Int? = Configuration.ORIENTATION_PORTRAIT
    /**
     * Main-thread handler that runs the once-a-second recording timer and the 500 ms long-press
     * check for the intercom button.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 监测区域图片缩略图根目录 */
    private val monitorAreaPath by lazy { cacheDir.absolutePath + "/MonitorArea/" }
    /** 判断是否是第一次截屏，如果是，就把截到的图片保存到私有目录默认监区域图 */
    private var isFirstScreenshot = true

    /**
     * Full-screen mode hides the system bars. Otherwise the layout fits the system windows under a
     * coloured status bar. It runs again on each configuration change through toggleCameraView.
     */
    override fun initStatusBar() {
        if (getViewModel()?.isFullScreenMode?.get() == true) {
            ImmersionBar.with(this).reset().fullScreen(true).hideBar(BarHide.FLAG_HIDE_BAR).init()
        } else {
            ImmersionBar.with(this).reset().fitsSystemWindows(true).statusBarColor(R.color.titleBgColor).statusBarDarkFont(isDarkStatusBar()).init()
        }
    }

    /**
     * The "object" extra carries the device id. If it is missing or the SDK has no camera
     * instance, no P2P object is created.
     */
    override fun initIntentData() {
        super.initIntentData()
        intent.getStringExtra("object")?.let { devId ->
            TuyaIPCSdk.getCameraInstance()?.apply {
                // finish only schedules the close, so the P2P object and the view are still set up
                // for a device that is not a camera.
                if (!isIPCDevice(devId)) this@IPCActivityBase.finish()
                p2pType = getP2PType(devId)
                cameraP2P = createCameraP2P(devId)
                // The static capability config fills the view before any connection exists.
                getCameraConfig(devId)?.let { cameraP2PConfig ->
                    updateView(cameraP2PConfig)
                }
            }
        }
    }

    /**
     * Screenshot and recording share one permission check, and the boolean chooses the action
     * taken once storage access is granted.
     */
    override fun initXmlModel() {
        getViewModel()?.let { it ->
            it.setClick = View.OnClickListener { doSettings() }
            it.fullScreenClick = View.OnClickListener { toggleFullScreenMode() }
            it.screenShotClick = View.OnClickListener { checkStoragePermissions(true) }
            it.videoRecordClick = View.OnClickListener { checkStoragePermissions(false) }
            it.controlPanelClick = View.OnClickListener { doControlPanel() }
            it.fullBackClick = View.OnClickListener { onBackPressed() }
            it.reminisceClick = View.OnClickListener { doReminisce() }
            it.albumClick = View.OnClickListener { doAlbum() }
        }
        getBinding()?.setVariable(2, getViewModel())
    }

    override fun initCustomView() {
        // Sizes the video area at 16:9 of the screen width with integer division. For example, a
        // width of 1080 gives 1080*9/16 = 607.
        val screenWidth = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        val cameraHeight = screenWidth * 9 / 16
        getViewModel()?.let {
            it.cameraLayoutWidth?.set(screenWidth.toFloat())
            it.cameraLayoutHeight?.set(cameraHeight.toFloat())
        }
        // Each run first reschedules itself one second later, then shows the counter as mm:ss and
        // adds one. For example, 75 shows "01:15". The stop button is enabled from the run where
        // the counter is 3, about three seconds in. At 3600 the runnable stops the recording
        // instead of rescheduling.
        recordTimeRunnable = Runnable {
            if (recordTimeSec > 3599) {
                stopVideoRecord()
            } else {
                recordTimeRunnable?.let { handler?.postDelayed(it, 1000) }

                getViewModel()?.videoRecordEnable?.set(recordTimeSec > 2)

                var recordTime = ""
                var sss = recordTimeSec / 60
                val mm = "%02d".format(sss)
                recordTime += "$mm:"
                sss = recordTimeSec % 60
                val ss = "%02d".format(sss)
                recordTime += ss

                getViewModel()?.recordingTime?.set(recordTime)
                recordTimeSec++
            }
        }
        // Runs 500 ms after an intercom touch-down. Talking starts only if the finger has not been
        // lifted by then, and isLongPress tells the release handler to end the talk.
        longPressRunnable = Runnable {
            if (!isActionUp) {
                isLongPress = true
                startAudioTalk()
            }
        }
        // 注册 EventBus
        EventBus.getDefault().register(this)
    }

    /**
     * Back first leaves full screen. During recording it does nothing. With the control panel open
     * it closes the panel. Only when none of these apply does it leave the screen.
     */
    override fun onBackPressed() {
        if (getViewModel()?.isFullScreenMode?.get() == true) {
            toggleFullScreenMode()
        } else if (getViewModel()?.isVideoRecording?.get() == true) {
            // 录像中不退出
        } else if (getViewModel()?.isControlPanelVisible?.get() == true) {
            doControlPanel()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * On a return after onStop the SDK config may have changed, so the view is refreshed from it
     * before reconnecting.
     */
    override fun onStart() {
        super.onStart()
        if (isStop) {
            TuyaIPCSdk.getCameraInstance().getCameraConfig(getDevice()?.devId)?.let { cameraP2PConfig ->
                updateView(cameraP2PConfig)
            }
            connectP2P()
        }
    }

    /**
     * The recording flag is cleared at once, before the stop result arrives, and stopVideoRecord
     * is sent before the disconnect request.
     */
    override fun onStop() {
        super.onStop()
        if (getViewModel()?.isVideoRecording?.get() == true) {
            getViewModel()?.isVideoRecording?.set(false)
            stopVideoRecord()
        }
        isStop = true
        disconnectP2P()
    }

    /**
     * The unregister pairs with the register in initCustomView. The P2P listener is removed before
     * the P2P object is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 对应解除 EventBus 绑定
        EventBus.getDefault().unregister(this)

        cameraP2P?.removeOnP2PCameraListener()
        cameraP2P?.destroyP2P()
    }

    /**
     * Clarity can be switched only when the config reports a video count other than 1. Talk-back
     * controls are wired only when the device has a speaker. Subclasses may override this and
     * should keep the call to super. It ends by refreshing the clarity label and the mute state.
     */
    open fun updateView(cameraInfo: ICameraConfigInfo) {
        if (cameraInfo.getVideoNum() != 1) {
            getViewModel()?.clarityClick = View.OnClickListener { toggleVideoClarity() }
        }
        getViewModel()?.currentClarity?.set(cameraInfo.getDefaultDefinition())

        getViewModel()?.isSupportSpeaker?.set(cameraInfo.isSupportSpeaker())
        getViewModel()?.isSupportPickUp?.set(cameraInfo.isSupportPickup())
        getViewModel()?.isSupportChangeTalkBackMode?.set(cameraInfo.isSupportSpeaker() && cameraInfo.isSupportPickup())
        if (cameraInfo.isSupportSpeaker()) {
            // With both speaker and pickup the stored mode is used, 2 if none is stored. With a
            // speaker only, mode 1 is forced and written back, so a later pickup-capable config
            // still starts from 1.
            MMKV.defaultMMKV()?.let {
                // 设备ID+上次保存的对讲模式
                val getTalkBackModeKey = DefaultTalkBackModePrefix + getDevice()?.devId
                // 当前支持全双工，默认为它
                if (cameraInfo.isSupportPickup()) {
                    val getTalkBackMode = it.decodeInt(getTalkBackModeKey, 2)
                    getViewModel()?.ipcTalkBackMode?.set(getTalkBackMode)
                }
                // 当前仅支持单向，默认为它
                else {
                    it.encode(getTalkBackModeKey, 1)
                    getViewModel()?.ipcTalkBackMode?.set(1)
                }
            }
            // A click toggles the talk. The touch listener gives the press-and-hold behaviour.
            getViewModel()?.intercomClick = View.OnClickListener { checkAudioPermission() }
            getViewModel()?.intercomTouch = intercomOnTouchListener
        }

        getViewModel()?.volumeClick = View.OnClickListener { toggleVolume() }
        Log.d("slslsl", "getDefaultTalkBackMode = ${cameraInfo.getDefaultTalkBackMode()}")
        Log.d("slslsl", "getSupportPlaySpeedList = ${JSON.toJSONString(cameraInfo.getSupportPlaySpeedList())}")

        updateView()
    }

    /**
     * The loading indicator stays up until startPreview succeeds. A failed connect only logs, so
     * the indicator stays visible.
     */
    protected fun connectP2P() {
        getViewModel()?.isLoadingVisible?.set(true)
        cameraP2P?.connect(getDevice()?.devId, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                Log.d("slslsl", "connect $sessionId $requestId $data")
                getViewModel()?.isP2PConnect?.set(true)
                startPreview()
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "connect F $sessionId $requestId $errCode")
            }
        })
    }

    /**
     * doReminisce passes a callback so the playback screen opens only once the session has closed.
     * onStop calls this without one.
     */
    private fun disconnectP2P(callback: ((Boolean) -> Unit)? = null) {
        // Returns only when the flag is explicitly false. A null view model or flag still tries to
        // disconnect. The callback is invoked with true on this early return.
        if (getViewModel()?.isP2PConnect?.get() == false) {
            callback?.invoke(true)
            return
        }
        cameraP2P?.disconnect(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                Log.d("slslsl", "disconnect $sessionId $requestId $data")
                // The callback runs before the connected and preview flags are cleared, so it
                // still sees them set.
                callback?.invoke(true)
                getViewModel()?.isP2PConnect?.set(false)
                getViewModel()?.isStartPreview?.set(false)
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                callback?.invoke(false)
                Log.d("slslsl", "disconnect F $sessionId $requestId $errCode")
            }
        })
    }

    /**
     * Clarity and signal are queried only after the preview has started. The monitor-area snapshot
     * clears isFirstScreenshot only when it succeeds, so a failed one is tried again on the next
     * successful preview.
     */
    private fun startPreview() {
        cameraP2P?.startPreview(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "startPreview $sessionId $requestId $data")
                getViewModel()?.isStartPreview?.set(true)

                getVideoClarity()
                getWifiSignal()


                getViewModel()?.isLoadingVisible?.set(false)

                if (isFirstScreenshot){
                    // 截当前图
                    doScreenShot(monitorAreaPath)
                }

            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "startPreview  F $sessionId $requestId $errCode")
            }
        })
    }

    /**
     * Uses the device-control object from the parent class. The signal string is placed into a
     * localized format before display.
     */
    private fun getWifiSignal() {
        deviceControl?.requestWifiSignal(object : WifiSignalListener {
            override fun onSignalValueFind(signal: String?) {
                signal?.let {
                    val signalFormat = getString(R.string.ipc_signal_format)
                    val signalText = java.lang.String.format(signalFormat, it)
                    getViewModel()?.ipcSignal?.set(signalText)
                }
            }
            override fun onError(errorCode: String?, errorMsg: String?) {
                if (errorCode.isNullOrEmpty() || errorMsg.isNullOrEmpty())
                    FLog.d("requestWifiSignal onError devId : ${getDevice()?.devId} [$errorCode]$errorMsg")
            }
        })
    }

    /**
     * The SDK reports clarity as text. A missing or non-numeric value leaves the current clarity
     * and label unchanged.
     */
    private fun getVideoClarity() {
        cameraP2P?.getVideoClarity(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                Log.d("slslsl", "getVideoClarity $sessionId $requestId $data")
                data?.toIntOrNull()?.let { clarity ->
                    getViewModel()?.currentClarity?.set(clarity)
                    updateView()
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "getVideoClarity F $sessionId $requestId $errCode")
            }
        })
    }

    /**
     * SD (2) switches to HD (4) and HD switches to SD. Any other value sends that same value
     * again, and a null clarity sends nothing. The view changes only after the device confirms.
     */
    private fun toggleVideoClarity() {
        var targetClarity = when (val currentClarity = getViewModel()?.currentClarity?.get()) {
            CameraParams.Video_Clarity_SD -> CameraParams.Video_Clarity_HD
            CameraParams.Video_Clarity_HD -> CameraParams.Video_Clarity_SD
            else -> currentClarity
        }
        targetClarity?.let { clarity ->
            cameraP2P?.setVideoClarity(clarity, object : OperationDelegateCallBack {
                override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                    Log.d("slslsl", "setVideoClarity $sessionId $requestId $data")
                    getViewModel()?.currentClarity?.set(clarity)
                    updateView()
                }
                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    Log.d("slslsl", "setVideoClarity F $sessionId $requestId $errCode")
                }
            })
        }
    }

    /**
     * mute is 1 to silence and 0 to unmute. When null, the current isMute flag is flipped. The new
     * flag comes from the SDK's reply, and a missing or non-numeric reply counts as unmuted. A
     * null pickup flag, unlike false, still sends the request.
     */
    internal fun toggleVolume(mute: Int? = null, callback: ((Boolean) -> Unit)? = null) {
        // Without pickup there is no audio to mute, so the callback is invoked with true at once.
        if (getViewModel()?.isSupportPickUp?.get() == false) {
            callback?.invoke(true)
            return
        }
        // Example: isMute true gives targetMute 0, and a false or null isMute gives 1.
        val targetMute = mute ?: (if (getViewModel()?.isMute?.get() == true) 0 else 1)
        cameraP2P?.setMute(targetMute, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                Log.d("slslsl", "setMute $sessionId $requestId $data")
                callback?.invoke(true)
                val mute = data?.toIntOrNull() ?: 0
                getViewModel()?.isMute?.set(mute == 1)
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "setMute F $sessionId $requestId $errCode")
                callback?.invoke(false)
            }
        })
    }
    
    /**
     * The sensor variants allow either portrait or either landscape direction. When the rotation
     * reaches onConfigurationChanged, the flag is set again from the real orientation.
     */
    protected fun toggleFullScreenMode() {
        if (getViewModel()?.isFullScreenMode?.get() == true) {
            getViewModel()?.isFullScreenMode?.set(false)
            mOrientation = Configuration.ORIENTATION_PORTRAIT
            // 切换到手机竖屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            getViewModel()?.isFullScreenMode?.set(true)
            mOrientation = Configuration.ORIENTATION_LANDSCAPE
            // 切换到手机横屏模式
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * The full-screen flag follows the actual orientation, so a rotation of the device itself also
     * switches the mode and the bars.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mOrientation = newConfig.orientation
        getViewModel()?.isFullScreenMode?.set(mOrientation == Configuration.ORIENTATION_LANDSCAPE)
        toggleCameraView()
    }

    /**
     * 根据横竖屏幕，切换相应的画面 View
     */
    private fun toggleCameraView() {
        if (getViewModel()?.isFullScreenMode?.get() == true) {
            initStatusBar()
        } else {
            initStatusBar()
        }
    }

    /**
     * A permanent denial opens the app's permission settings page. A plain denial does nothing.
     */
    private fun checkStoragePermissions(isScreenShot: Boolean) {
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            if (isScreenShot) doScreenShot() else doVideoRecord()
        } else {
            FLog.d("$localClassName ScreenShot or VideoRecord tryRequestPermission 'Permission.Group.STORAGE'")
            XXPermissions.with(this).permission(Permission.Group.STORAGE).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (isScreenShot) doScreenShot() else doVideoRecord()
                }
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) XXPermissions.startPermissionActivity(this@IPCActivityBase, permissions)
                }
            })
        }
    }

    /**
     * An empty or null monitorArea saves to DCIM/devId/ under the app's external files and shows a
     * saved message. A monitor-area path saves to the cache folder and replaces the stored
     * thumbnail without any message. The SDK returns the saved file path in data.
     */
    private fun doScreenShot(monitorArea: String? = null) {
        var imagePath: String = monitorArea.takeIf { !it.isNullOrEmpty() } ?: (getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/" + getDevice()?.devId + "/")
        val file = File(imagePath)
        if (!file.exists()) file.mkdirs()
        cameraP2P?.snapshot(imagePath, this, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "snapshot $sessionId $requestId $data")
                if (!monitorArea.isNullOrEmpty()) {
                    isFirstScreenshot = false
                    // 处理缩略图
                    dealMonitorAreaImage(data)
                }else{
                    CustomDialog.showErrorDialog(this@IPCActivityBase, getString(R.string.ipc_multi_view_photo_saved))
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "snapshot F $sessionId $requestId $errCode")
            }
        })
    }

    /**
     * 处理监测区域缩略图
     */
    private fun dealMonitorAreaImage(imagePath: String){
        val getMonitorAreaImageKey = MonitorAreaImagePrefix + getDevice()?.devId

        MMKV.defaultMMKV()?.let {
            // 删除旧缩略图
            if (it.containsKey(getMonitorAreaImageKey)) {
                val monitorAreaImagePath = it.decodeString(getMonitorAreaImageKey)
                if (monitorAreaImagePath != null) {
                    val file = File(monitorAreaImagePath)
                    if (file.exists()) FileUtil.delete(file)
                }
            }
            // 重新配置缩略图
            it.encode(getMonitorAreaImageKey, imagePath)
        }
    }

    /**
     * One button both starts and stops recording, chosen by the recording flag.
     */
    private fun doVideoRecord() {
        if (getViewModel()?.isVideoRecording?.get() == true) {
            stopVideoRecord()
        } else {
            startVideoRecord()
        }
    }

    private fun startVideoRecord() {
        // Videos go to DCIM/Thumbnail/devId/ under the app's external files. The folder is created
        // first.
        var folderPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Thumbnail/" + getDevice()?.devId + "/"
        val file = File(folderPath)
        if (!file.exists()) file.mkdirs()
        cameraP2P?.startRecordLocalMp4(folderPath, this, object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {

                getViewModel()?.videoRecordEnable?.set(false)
                getViewModel()?.isVideoRecording?.set(true)
                Log.d("slslsl", "startRecordLocalMp4 $sessionId $requestId $data")

                // The counter is reset and the timer posted at once, so "00:00" appears right away
                // and the stop button stays disabled for the first seconds.
                recordTimeRunnable?.let {
                    recordTimeSec = 0
                    handler?.post(it)
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "startRecordLocalMp4 F $sessionId $requestId $errCode")
            }
        })
    }

    /**
     * Both outcomes clear the recording flag, reset the counter and remove the pending timer tick.
     * Only the message differs.
     */
    private fun stopVideoRecord() {
        cameraP2P?.stopRecordLocalMp4(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "stopRecordLocalMp4 $sessionId $requestId $data")
                CustomDialog.showErrorDialog(this@IPCActivityBase, getString(R.string.ipc_multi_view_video_saved))

                getViewModel()?.isVideoRecording?.set(false)

                recordTimeRunnable?.let {
                    recordTimeSec = 0
                    handler?.removeCallbacks(it)
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "stopRecordLocalMp4 F $sessionId $requestId $errCode")
                CustomDialog.showErrorDialog(this@IPCActivityBase, getString(R.string.dialog_message_record_failed))

                getViewModel()?.isVideoRecording?.set(false)

                recordTimeRunnable?.let {
                    recordTimeSec = 0
                    handler?.removeCallbacks(it)
                }
            }
        })
    }

    // 语音对讲触摸监听器
    private var isActionUp = false
    private var isLongPress = false
    private var longPressRunnable: Runnable? = null
    /**
     * The touch is always consumed, so the up event reaches this listener. A release before the
     * 500 ms check shows a hold hint, and the pending runnable then does nothing because
     * isActionUp is true. A press without audio permission only asks for it, and that press starts
     * no talk.
     */
    private val intercomOnTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (XXPermissions.isGranted(this@IPCActivityBase, Permission.RECORD_AUDIO)) {
                    isActionUp = false
                    longPressRunnable?.let { handler?.postDelayed(it, 500) }
                } else {
                    FLog.d("$localClassName VoiceIntercomTouch tryRequestPermission 'Permission.RECORD_AUDIO'")
                    XXPermissions.with(this@IPCActivityBase).permission(Permission.RECORD_AUDIO).request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?, all: Boolean) {}
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) XXPermissions.startPermissionActivity(this@IPCActivityBase, permissions)
                        }
                    })
                }
            }
            // CANCEL is handled like UP, so a scroll that takes the touch still ends a running
            // talk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isActionUp = true
                if (isLongPress) {
                    stopAudioTalk()
                    isLongPress = false
                    longPressRunnable?.let { handler?.removeCallbacks(it) }
                } else {
                    toast(getString(R.string.ipc_intercom_long_press))
                }
            }
        }
        return@OnTouchListener true
    }

    /**
     * Click path for talk-back, used alongside the press-and-hold listener. Once permission is
     * granted, it toggles the talk.
     */
    private fun checkAudioPermission() {
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            doVoiceIntercom()
        } else {
            FLog.d("$localClassName doVoiceIntercom tryRequestPermission 'Permission.RECORD_AUDIO'")
            XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    doVoiceIntercom()
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) XXPermissions.startPermissionActivity(this@IPCActivityBase, permissions)
                }
            })
        }
    }

    private fun doVoiceIntercom() {
        if (getViewModel()?.isTalking?.get() == true) {
            stopAudioTalk()
        } else {
            startAudioTalk()
        }
    }

    /**
     * The mode is read before the request is sent. Mode 1 mutes the speaker while talking, and
     * other modes unmute it. isTalking is set in the volume callback whatever its result, and
     * right away when there is no pickup.
     */
    private fun startAudioTalk() {
        val talkBackMode = getViewModel()?.ipcTalkBackMode?.get()
        cameraP2P?.startAudioTalk(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                // 单向对讲时静音
                val targetTalkBackMute = if (talkBackMode == 1) 1 else 0
                toggleVolume(targetTalkBackMute) {
                    getViewModel()?.isTalking?.set(true)
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                getViewModel()?.isTalking?.set(false)
                Log.d("slslsl", "startAudioTalk F $errCode")
            }
        })
    }

    /**
     * Success and failure are handled alike: talking ends, mode 1 unmutes the speaker, and the end
     * message is posted to the UI thread because the SDK callback may arrive on another thread.
     */
    internal fun stopAudioTalk() {
        val talkBackMode = getViewModel()?.ipcTalkBackMode?.get()
        cameraP2P?.stopAudioTalk(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                getViewModel()?.isTalking?.set(false)
                if (talkBackMode == 1) {
                    toggleVolume(0)
                }
                runOnUiThread {
                    toast(getString(R.string.ipc_intercom_end))
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                getViewModel()?.isTalking?.set(false)
                if (talkBackMode == 1) {
                    toggleVolume(0)
                }
                runOnUiThread {
                    toast(getString(R.string.ipc_intercom_end))
                }
            }
        })
    }

    /**
     * The control panel and the menu list replace each other, so exactly one of them is shown
     * after each call.
     */
    private fun doControlPanel() {
        if (getViewModel()?.isControlPanelVisible?.get() == true) {
            getViewModel()?.isControlPanelVisible?.set(false)
            getViewModel()?.isMenuListVisible?.set(true)
        } else {
            getViewModel()?.isMenuListVisible?.set(false)
            getViewModel()?.isControlPanelVisible?.set(true)
        }
    }

    /**
     * A storage status of 5 shows the no-SD-card message. Otherwise the live session is closed
     * first, and playback opens only if the disconnect succeeds. A failed disconnect leaves the
     * user on this screen with no message.
     */
    private fun doReminisce() {
        if (getViewModel()?.ipcStorageStatus?.get() == 5) {
            CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_nosdcard))
        } else {
            disconnectP2P {
                if (it) {
                    getDevice()?.devId?.let { devId ->
                        IPCReminisceActivity.start(this, devId)
                    }
                }
            }
        }
    }

    private fun doAlbum() {
        getDevice()?.devId?.let { devId ->
            IPCAlbumActivity.start(this, devId)
        }
    }

    /**
     * Only HD and SD have labels, so any other clarity keeps the previous text. Without pickup the
     * speaker is always shown as muted.
     */
    internal fun updateView() {
        when (getViewModel()?.currentClarity?.get()) {
            CameraParams.Video_Clarity_HD -> {
                getViewModel()?.clarityDes?.set(getString(R.string.ipc_clarity_hd))
            }
            CameraParams.Video_Clarity_SD -> {
                getViewModel()?.clarityDes?.set(getString(R.string.ipc_clarity_sd))
            }
        }
        if (getViewModel()?.isSupportPickUp?.get() == false) {
            getViewModel()?.isMute?.set(true)
        }
    }

    /**
     * True when the cached device data has a non-null value for the DP id. It does not ask the
     * device.
     */
    protected fun querySupportByDPID(dpId: String): Boolean {
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(getDevice()?.devId)
        return deviceBean?.getDps()?.get(dpId) != null
    }

    /**
     * Replaces the parent's cached device with fresh SDK data before reading, so later getDevice
     * calls see it too.
     */
    protected fun getCurrentDp(dpId: String): Any? {
        device = TuyaHomeSdk.getDataInstance().getDeviceBean(getDevice()?.devId)
        return getDevice()?.getDps()?.get(dpId)
    }

    /**
     * Immersive flags hide both bars until the user swipes them back, and the layout flags keep
     * the content size stable while the bars come and go.
     */
    private fun hideSystemUI() {
        val decorView: View = window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        decorView.systemUiVisibility = flags
    }

    /**
     * Shows the bars again but keeps the content laid out behind them.
     */
    private fun showSystemUI() {
        val decorView: View = window.decorView
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = flags
    }

    override fun onItemClick(position: Int) {}
    override fun onCenterClick() {}
    /**
     * Menu positions 0 to 3 map to up, left, down and right. Other positions send nothing.
     */
    override fun onItemTouchDown(position: Int) {
        when (position) {
            0 -> doPTZControl(CameraParams.PTZ_Control_Up)
            1 -> doPTZControl(CameraParams.PTZ_Control_Left)
            2 -> doPTZControl(CameraParams.PTZ_Control_Bottom)
            3 -> doPTZControl(CameraParams.PTZ_Control_Right)
            else -> {}
        }
    }
    /**
     * Any release stops the head, whatever item was pressed.
     */
    override fun onItemTouchUp(position: Int) {
        doPTZStop()
    }

    abstract fun getPTZControlDpId(): String
    abstract fun getPTZStopDpId(): String

    /**
     * 云台控制，不同产品的 DPID 可能不一样
     */
    private fun doPTZControl(value: String) {
        // While one move is active, further touch-downs send nothing. The flag is set to the
        // result of the send; a failed send shows its error and the next touch-down sends again.
        if (isPTZControlIn) return
        // getDpJSON from the parent builds the DP command from the id and value, and dpControl
        // reports through its callback whether the send worked.
        val json = getDpJSON(getPTZControlDpId(), value)
        dpControl(json) {
            isPTZControlIn = it
        }
    }

    private fun doPTZStop() {
        // The flag is cleared before sending stop, so the next touch-down can move again whatever
        // the stop's result; a failed stop shows its error.
        isPTZControlIn = false
        // Stop is sent as the boolean true on the stop DP.
        val json = getDpJSON(getPTZStopDpId(), true)
        dpControl(json)
    }

    /**
     * Looks for the task first in the local DP manager and otherwise fetches the device's task
     * list, matching dpId as text. dpId must be numeric, since toLong throws otherwise. If no task
     * matches, nothing opens.
     */
    protected fun doTimer(dpId: String) {
        DeviceDpManager.getDeviceTask(getDevice()?.devId, dpId.toLong())?.let {
            doTimer(it)
        } ?: TuyaHomeSdk.getSceneManagerInstance().getDeviceTaskOperationList(getDevice()?.devId, object : ITuyaResultCallback<List<TaskListBean>> {
            override fun onSuccess(result: List<TaskListBean>?) {
                result?.find { it.dpId.toString() == dpId }?.let { doTimer(it) }
            }
            override fun onError(errorCode: String, errorMessage: String) {
                CustomDialog.showErrorDialog(this@IPCActivityBase, Utils.getErrorCodeDesc(this@IPCActivityBase, errorCode, errorMessage))
            }
        })
    }

    protected fun doTimer(taskListBean: TaskListBean) {
        TimerListActivity.start(this, getDevice()?.devId, taskListBean)
    }

    /**
     * Delivered on the main thread. Any DeviceRestart event closes this screen, since the device
     * id is not checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIpcDeviceRestart(deviceRestart: DeviceRestart){
        // 设备重启后结束当前界面
        finish()
    }
}
