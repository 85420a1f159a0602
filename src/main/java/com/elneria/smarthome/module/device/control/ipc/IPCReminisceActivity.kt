/*
 * Plays back recorded footage from one IPC camera over a P2P connection, with a day and month
 * picker, two synced timelines, snapshots and local MP4 recording. The device id from the intent
 * yields the camera handle. Once the video view's surface is created, the camera connects, and the
 * selected date's month is asked which days have recordings. A listed day's time slices are then
 * fetched, shown on both timelines, and the first slice is played. Month day lists and day slices
 * are cached in two maps so that picking a cached date again can replay without querying. While
 * playing, the frame listener registered in onResume moves the timelines and ends playback on the
 * stored end second; onPause removes it and disconnects only when finishing.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.alibaba.fastjson.JSONObject
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityIpcReminisceBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCRemXmlModel
import com.elneria.smarthome.utils.dp2px
import com.elneria.smarthome.view.CalendarDialog
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk
import com.tuya.smart.android.camera.timeline.OnBarMoveListener
import com.tuya.smart.android.camera.timeline.OnSelectedTimeListener
import com.tuya.smart.android.camera.timeline.TimeBean
import com.tuya.smart.android.camera.timeline.TimelineUnitMode
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback
import com.tuya.smart.camera.utils.AudioUtils
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

/**
 * Playback screen bound to IPCRemXmlModel; every UI state change goes through the model's
 * observable flags rather than touching views directly.
 */
class IPCReminisceActivity : BaseBindingActivity<IPCRemXmlModel, ActivityIpcReminisceBinding>() {

    /**
     * Camera handle created in initIntentData; when the SDK instance or device id is missing it
     * stays null and every camera call below is skipped through safe calls.
     */
    private var cameraP2P: ITuyaSmartCameraP2P<Any>? = null
    /**
     * P2P type reported by the SDK for this device; the video view is created only when this is
     * non-null.
     */
    private var p2pType: Int? = null
    private var deviceId: String? = null
    private var dateDialog: CalendarDialog? = null

    /**
     * Self-rescheduling one-second ticker built in initCustomView, posted when a recording starts
     * and removed when it stops.
     */
    private var recordTimeRunnable: Runnable? = null
    /**
     * Seconds elapsed in the current local recording; reset to 0 on both start and stop, and once
     * it passes 3599 (one hour) the ticker stops the recording.
     */
    private var recordTimeSec: Int = 0

    /**
     * Three formats for one date: the label shown in the UI, an eight-digit day cache key and a
     * six-digit month cache key.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val dayKeyFormat = SimpleDateFormat("yyyyMMdd")
    private val monthKeyFormat = SimpleDateFormat("yyyyMM")

    /**
     * Last known orientation, written both when full screen is toggled and when the configuration
     * actually changes.
     */
    private var mOrientation: Int? = Configuration.ORIENTATION_PORTRAIT
    /**
     * Main-thread handler driving the recording ticker, so its UI updates run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Month cache from a month key to the days with recordings, as two-digit strings from
     * MonthDays.dataDays; writes use the key reported by cameraP2P, reads in doDate use
     * monthKeyFormat.
     */
    private val mBackDataMonthCache: HashMap<String, List<String>> by lazy { HashMap() }
    /**
     * Day cache from a day key to that day's recorded slices, filled by parsePlaybackData and read
     * by doDate to replay without another query.
     */
    private val mBackDataDayCache: HashMap<String, List<TimeBean>> by lazy { HashMap() }
    /**
     * End second of the range now playing, set when startPlayBack succeeds and -1 before that; the
     * frame listener compares frame timestamps with it to detect the end.
     */
    private var curEndTimestamp = -1
    /**
     * Selected date, starting at now and moved by the calendar dialog; every month and day query
     * and cache key here is built from it.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }

    override fun initStatusBar() {
        // Full screen hides the system bars entirely; otherwise content fits inside the bars with
        // the title color. toggleCameraView calls this again after each rotation so the bar style
        // follows the mode.
        if(this.viewModel?.isFullScreenMode?.get() == true) {
            ImmersionBar.with(this)
                .reset()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        } else {
            ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.titleBgColor)
                .statusBarDarkFont(isDarkStatusBar())
                .init()
        }
    }

    /**
     * Fills deviceId, p2pType and cameraP2P, which the view setup and every camera call depend on.
     */
    override fun initIntentData() {
        // Read under the same "object" extra that start() in the companion object writes.
        deviceId = intent.getStringExtra("object")
        deviceId?.let {
            TuyaIPCSdk.getCameraInstance()?.let {
                // A device the SDK does not report as an IPC camera closes the screen.
                if (!it.isIPCDevice(deviceId)) {
                    this.finish()
                }
                p2pType = it.getP2PType(deviceId)
                cameraP2P = it.createCameraP2P(deviceId)
            }
        }
        // The selected date defaults to today, which is what the first record query after
        // connecting asks for.
        calendar.timeInMillis = System.currentTimeMillis()
    }

    override fun initXmlModel() {
        viewModel?.let {
            // The label starts at today, matching the calendar set in initIntentData.
            it.date?.set(simpleDateFormat.format(Date()))

            it.volumeClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toggleVolume()
                }

            }

            it.fullScreenClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    toggleFullScreenMode()
                }
            }

            it.screenShotClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // true routes to a snapshot and false to the record toggle; both pass the
                    // storage permission check first.
                    checkStoragePermissions(true)
                }
            }

            it.videoRecordClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    checkStoragePermissions(false)
                }
            }

            it.fullBackClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            }

            it.playClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    doPlayOrPause()
                }
            }

            it.dateClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    doDate()
                }
            }
        }

        // The handlers are attached before the model is bound, so the first binding pass reads
        // them.
        binding.xmlModel = viewModel
    }

    override fun initCustomView() {
        // The player spans the full display width at 16:9; e.g. a 1080 px wide display gives 1080
        // * 9 / 16 = 607 px height, since integer division drops the .5.
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val height = width * 9 / 16

        viewModel?.cameraLayoutWidth?.set(width.toFloat())
        viewModel?.cameraLayoutHeight?.set(height.toFloat())

        //=================== 迷你 时间轴 ===================================

        binding.timelineView.run {
            // 时间轴容器背景色
            setContentShader(
                LinearGradient(
                    0f,
                    0f,
                    Float.MAX_VALUE,
                    48f,
                    Color.parseColor("#4D0061FF"),
                    Color.parseColor("#4D0061FF"),
                    Shader.TileMode.REPEAT
                )
            )
            // 设置时间轴时区
            setTimeZone(TimeZone.getDefault())
            // 拖动时显示气泡
            setShowBubbleWhenDrag(true)
            // 设置每格间距
            setSpacePerUnit(dp2px(this@IPCReminisceActivity,44f))
            // 设置刻度模式
            setUnitMode(TimelineUnitMode.Mode_600)
            // 显示具体时间  如: 20:15:20
            setShowTimeText(true)
            // The mini timeline shows short marks and the full-screen one below does not;
            // otherwise both are configured the same.
            setShowShortMark(true)
            // 设置时间轴中央 分割线 的颜色
            setSelectCenterColor(Color.parseColor("#0061FF"))

            setOnBarMoveListener(object : OnBarMoveListener {
                /**
                 * 拖拽时间轴移动后，执行这个方法（拖拽一次停止拖拽才算执行一次）
                 */
                override fun onBarMoveFinish(startTime: Long, endTime: Long, currentTime: Long) {
                    binding.timelineView.setCanQueryData()
                    binding.timelineView.setQueryNewVideoData(false)
                    // Playback restarts only when both bounds differ from -1; the Long values are
                    // narrowed to Int and the released position becomes the play time.
                    if (startTime != -1L && endTime != -1L) {
                        playback(
                            startTime = startTime.toInt(),
                            endTime = endTime.toInt(),
                            playTime = currentTime.toInt()
                        )
                    }
                }
                /**
                 * 当执行拖拽事件的时候回调这个方法
                 */
                override fun onBarMove(startTime: Long, endTime: Long, currentTime: Long) {}
                /**
                 * 按下时间轴时回调这个方法
                 */
                override fun onBarActionDown() {}

            })

            setOnSelectedTimeListener(object : OnSelectedTimeListener{
                override fun onDragging(startTime: Long, endTime: Long) {

                }
            })
        }
        // 全屏 时间轴
        binding.timelineViewFull.run {
            // The full-screen timeline mirrors the mini one, and its drag callback calls the same
            // playback method, so either timeline can drive the player.
            setContentShader(
                LinearGradient(
                    0f,
                    0f,
                    Float.MAX_VALUE,
                    48f,
                    Color.parseColor("#4D0061FF"),
                    Color.parseColor("#4D0061FF"),
                    Shader.TileMode.REPEAT
                )
            )
            setTimeZone(TimeZone.getDefault())
            setShowBubbleWhenDrag(true)
            setSpacePerUnit(dp2px(this@IPCReminisceActivity,44f))
            setUnitMode(TimelineUnitMode.Mode_600)
            setShowTimeText(true)
            setShowShortMark(false)
            setSelectCenterColor(Color.parseColor("#0061FF"))

            setOnBarMoveListener(object : OnBarMoveListener {
                override fun onBarMoveFinish(startTime: Long, endTime: Long, currentTime: Long) {
                    binding.timelineViewFull.setCanQueryData()
                    binding.timelineViewFull.setQueryNewVideoData(false)
                    if (startTime != -1L && endTime != -1L) {
                        playback(
                            startTime = startTime.toInt(),
                            endTime = endTime.toInt(),
                            playTime = currentTime.toInt()
                        )
                    }
                }

                override fun onBarMove(startTime: Long, endTime: Long, currentTime: Long) {}

                override fun onBarActionDown() {}

            })

            setOnSelectedTimeListener(object : OnSelectedTimeListener{
                override fun onDragging(startTime: Long, endTime: Long) {

                }
            })
        }

        binding.cameraVideoView.run {
            setViewCallback(object : AbsVideoViewCallback() {
                // The camera connection is started from the surface-creation callback, so
                // connecting waits until a surface exists to attach the camera to.
                override fun onCreated(view: Any?) {
                    super.onCreated(view)
                    cameraP2P?.generateCameraView(view)
                    this@IPCReminisceActivity.connectP2P()
                }
            })
            // Skipped when the SDK gave no P2P type, in which case no view is created here.
            p2pType?.let { createVideoView(it) }
        }

        // Each tick reschedules itself one second later, shows the elapsed time as mm:ss and then
        // increments the counter.
        this.recordTimeRunnable = Runnable() {
            when {
                // Past 3599 seconds the recording is stopped and the ticker is not rescheduled,
                // ending the loop.
                recordTimeSec > 3599 -> {
                    stopVideoRecord()
                    return@Runnable
                }
                else -> {
                    recordTimeRunnable?.let { handler.postDelayed(it, 1000) }
                    // Stop becomes available only after more than two seconds, i.e. from the tick
                    // that shows 00:03.
                    viewModel?.videoRecordEnable?.set(recordTimeSec > 2)
                    // e.g. 125 s gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05.
                    val min = recordTimeSec / 60
                    val sec = recordTimeSec % 60
                    val duration = String.format("%02d:%02d", min, sec)
                    viewModel?.recordingTime?.set(duration)
                    recordTimeSec++
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back leaves full screen first, is swallowed while recording, and only otherwise closes
        // the screen.
        if (this.viewModel?.isFullScreenMode?.get() == true) {
            toggleFullScreenMode()
        } else if(this.viewModel?.isVideoRecording?.get() == true) {
            //录屏中 拦截返回事件
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.cameraVideoView.onResume()
        // The listener is registered again on every resume because onPause removes it, and the
        // view is re-attached to the camera.
        cameraP2P?.let {
            AudioUtils.getModel(this)
            it.registerP2PCameraListener(p2pCameraListener)
            it.generateCameraView(binding.cameraVideoView)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraVideoView.onPause()

        //摄像机正在回放的时候
        if(this.viewModel?.isPlaying?.get() == true){
            cameraP2P?.stopPlayBack(null)
            playbackEnd()
        }
        cameraP2P?.removeOnP2PCameraListener()
        // The connection is dropped only when the activity is finishing, so a pause from
        // backgrounding keeps it for the next resume.
        if (isFinishing) {
            disconnectP2P()
        }
        AudioUtils.changeToNomal(this)
    }

    override fun onStop() {
        super.onStop()
        //在摄像机录制视频中
        if(this.viewModel?.isVideoRecording?.get() == true){
            viewModel?.isVideoRecording?.set(false)
            stopVideoRecord()
        }
    }

    /**
     * 切换静音
     */
    private fun toggleVolume() {
        // Requests the opposite of the current flag, 1 to mute and 0 to unmute; the UI flag then
        // follows the value the camera returns, not the request.
        var mute = 1
        if (viewModel?.isMute?.get() == true) {
            mute = 0
        }
        cameraP2P?.setMute(mute, object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "setVideoClarity " + sessionId + " " + requestId + " " + data)
                // A non-numeric reply parses to null and is shown as unmuted.
                val muted = data.toIntOrNull()
                viewModel?.isMute?.set(muted == 1)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "setMute F " + sessionId + " " + requestId + " " + errCode)
            }
        })
    }

    /**
     * 切换全屏模式
     */
    private fun toggleFullScreenMode() {
        // Only the flag and a sensor orientation request change here; onConfigurationChanged then
        // derives the flag again from the real orientation and restyles the screen.
        if(viewModel?.isFullScreenMode?.get() == true) {
            viewModel?.isFullScreenMode?.set(false)
            mOrientation = Configuration.ORIENTATION_PORTRAIT
            requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            viewModel?.isFullScreenMode?.set(true)
            mOrientation = Configuration.ORIENTATION_LANDSCAPE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /**
     * 旋转屏幕后切换视频播放模式
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The flag follows the new orientation, so any landscape configuration counts as full
        // screen.
        mOrientation = newConfig.orientation

        viewModel?.isFullScreenMode?.set(mOrientation == Configuration.ORIENTATION_LANDSCAPE)
        toggleCameraView()
    }

    /**
     * 切换视频播放模式
     */
    private fun toggleCameraView() {
        // Both branches restyle the bars; only full screen also turns on autoRotation for the
        // video view.
        if (viewModel?.isFullScreenMode?.get() == true) {
            initStatusBar()
            binding.cameraVideoView?.run {
                autoRotation = true
            }
        } else {
            initStatusBar()
        }
    }

    /**
     * 截屏 录屏 存储权限
     */
    private fun checkStoragePermissions(isScreenShot: Boolean) {
        // If storage access is already granted the action runs at once; otherwise the same action
        // runs from onGranted after the request.
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            if (isScreenShot) {
                doScreenShot()
            } else {
                doVideoRecord()
            }
        } else {
            FLog.d("IPCReminisceActivity ScreenShot Or VideoRecord tryRequestPermission 'Permission.Group.STORAGE' ")
            XXPermissions.with(this).permission(Permission.Group.STORAGE)
                .request(
                    object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (isScreenShot) {
                                doScreenShot()
                            } else {
                                doVideoRecord()
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // Only a permanent denial opens the app's permission settings page; a
                            // plain denial does nothing.
                            if (never) {
                                XXPermissions.startPermissionActivity(this@IPCReminisceActivity, permissions)
                            }
                        }
                    }
                )
        }
    }

    /**
     * 截屏
     */
    private fun doScreenShot() {
        // Snapshots go into the app-specific DCIM folder, in a subfolder named after the device id
        // that is created when missing.
        val path = getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/" + deviceId + "/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        cameraP2P?.snapshot(path, this, object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "snapshot " + sessionId + " " + requestId + " " + data)
                // The saved-photo dialog appears only when the callback returns a non-empty
                // string.
                if (data.isNotEmpty()) {
                    CustomDialog.showErrorDialog(this@IPCReminisceActivity, getString(R.string.ipc_multi_view_photo_saved))
                }
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "snapshot F "  + sessionId + " " + requestId + " " + errCode)
            }
        })
    }

    /**
     * 录屏
     */
    private fun doVideoRecord() {
        // One control both starts and stops recording, chosen by the recording flag.
        if (this.viewModel?.isVideoRecording?.get() == true) {
            stopVideoRecord()
        } else {
            startVideoRecord()
        }
    }

    /**
     * 开始录屏
     */
    private fun startVideoRecord() {
        // Recordings go into Thumbnail/ plus the device id under the app's DCIM folder, created
        // when missing.
        val path = getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Thumbnail/" + deviceId + "/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        cameraP2P?.startRecordLocalMp4(path, this, object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                // On success stop is disabled until the ticker enables it after two seconds, and
                // the ticker restarts from 0.
                this@IPCReminisceActivity.viewModel?.videoRecordEnable?.set(false)
                this@IPCReminisceActivity.viewModel?.isVideoRecording?.set(true)
                Log.d("slslsl", "startRecordLocalMp4 "  + sessionId + " " + requestId + " " + data)
                this@IPCReminisceActivity.recordTimeRunnable?.let {
                    recordTimeSec = 0
                    handler.post(it)
                }
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "startRecordLocalMp4 F "  + sessionId + " " + requestId + " " + errCode)
            }
        })
    }

    /**
     * 结束录屏
     */
    private fun stopVideoRecord() {
        // Success and failure both clear the recording flag, reset the counter and cancel the
        // ticker; they differ only in the dialog shown.
        cameraP2P?.stopRecordLocalMp4(object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "stopRecordLocalMp4 "  + sessionId + " " + requestId + " " + data)

                CustomDialog.showErrorDialog(this@IPCReminisceActivity, getString(R.string.ipc_multi_view_video_saved))

                this@IPCReminisceActivity.viewModel?.isVideoRecording?.set(false)
                this@IPCReminisceActivity.recordTimeRunnable?.let {
                    recordTimeSec = 0
                    handler.removeCallbacks(it)
                }
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "stopRecordLocalMp4 F "  + sessionId + " " + requestId + " " + errCode)

                CustomDialog.showErrorDialog(this@IPCReminisceActivity, getString(R.string.dialog_message_record_failed))

                this@IPCReminisceActivity.viewModel?.isVideoRecording?.set(false)
                this@IPCReminisceActivity.recordTimeRunnable?.let {
                    recordTimeSec = 0
                    handler.removeCallbacks(it)
                }
            }
        })
    }

    /**
     * 播放/暂停切换
     */
    private fun doPlayOrPause() {
        // Only an explicit false returns early; while playing, the paused flag chooses between
        // resume and pause.
        if (viewModel?.isPlaying?.get() == false) {
            return
        }
        if (viewModel?.isPlaybackPause?.get() == true) {
            doResumePlay()
        } else {
            doPausePlay()
        }
    }

    /**
     * 日期选择
     */
    private fun doDate() {
        // Days with recordings in the selected month come from the cache when present and mark the
        // selectable days; an uncached month marks none until queried.
        val dataDates: MutableList<String> = ArrayList()
        var monthKey = monthKeyFormat.format(calendar.time)
        if (mBackDataMonthCache.containsKey(monthKey)) {
            mBackDataMonthCache[monthKey]?.let { dataDates.addAll(it) }
        }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The dialog is created once and reused: later opens only refresh its timestamp and marked
        // days, then return.
        dateDialog?.let {
            it.apply {setCurTimestamp(calendar.timeInMillis)?.setOptionalDays(year, month, dataDates)?.show() }
            return
        }
        // First open builds the dialog with a day-picked callback and a month-changed callback.
        dateDialog = CalendarDialog.showCalendarDialog(
            this@IPCReminisceActivity,
            supportFragmentManager,
            calendar.timeInMillis,
            { yyyy, mm, dd ->
                val after = calendar[Calendar.YEAR]
                val am = calendar[Calendar.MONTH] + 1
                val ad = calendar[Calendar.DAY_OF_MONTH]
                // Picking the already selected day reloads only when nothing is playing; picking
                // another day stops playback first, moves the calendar and label, then loads.
                if(yyyy == after && mm == am && dd == ad) {
                    if(viewModel?.isPlaying?.get() == false) {
                        monthKey = monthKeyFormat.format(calendar.time)
                        // Known month: a listed day replays from the day cache or queries its
                        // slices, an unlisted day shows the no-records mask. Unknown month: the
                        // month query runs and continues to the day.
                        if (mBackDataMonthCache.containsKey(monthKey)) {
                            var contained = false
                            mBackDataMonthCache[monthKey]?.let {
                                // Days are compared as two-digit strings, e.g. day 7 becomes "07".
                                val dd = String.format("%02d", dd)
                                contained = it.contains(dd)
                            }
                            if (contained) {
                                val dayKey = dayKeyFormat.format(calendar.time)
                                mBackDataDayCache[dayKey]?.let {
                                    playbackTimeBeanList(it)
                                    // Returns from the dialog callback after starting cached
                                    // playback; the elvis branch runs only when the day is not
                                    // cached.
                                    return@showCalendarDialog
                                }?:run {
                                    queryRecordDataByDay(yyyy, mm, dd)
                                }
                            } else {
                                showMask(getString(R.string.ipc_playback_no_records_today))
                            }
                        } else {
                            queryRecordDataByMonth(yyyy, mm, dd)
                        }
                    }
                } else {
                    if (viewModel?.isPlaying?.get() == true) {
                        doStopPlay()
                    }

                    // Calendar months are zero-based, hence mm - 1.
                    calendar.set(yyyy, mm - 1, dd)
                    viewModel?.date?.set(simpleDateFormat.format(calendar.time))

                    monthKey = monthKeyFormat.format(calendar.time)
                    if (mBackDataMonthCache.containsKey(monthKey)) {
                        var contained = false
                        mBackDataMonthCache[monthKey]?.let {
                            val dd = String.format("%02d", dd)
                            contained = it.contains(dd)
                        }
                        if (contained) {
                            val dayKey = dayKeyFormat.format(calendar.time)
                            mBackDataDayCache[dayKey]?.let {
                                playbackTimeBeanList(it)
                                return@showCalendarDialog
                            }?:run {
                                queryRecordDataByDay(yyyy, mm, dd)
                            }
                        } else {
                            showMask(getString(R.string.ipc_playback_no_records_today))
                        }
                    } else {
                        queryRecordDataByMonth(yyyy, mm, dd)
                    }
                }
            }, { yyyy, mm ->
                if ((calendar[Calendar.YEAR] != yyyy) || (calendar[Calendar.MONTH] + 1 != mm)) {
                    calendar.set(yyyy, mm - 1, 1)
                    // Keeps the day captured when this dialog was created, clamped to the new
                    // month's length; e.g. day 31 into a 30-day month becomes 30.
                    calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    viewModel?.date?.set(simpleDateFormat.format(calendar.time))

                    val monthKey = monthKeyFormat.format(calendar.time)
                    if (mBackDataMonthCache.containsKey(monthKey)) {
                        mBackDataMonthCache[monthKey]?.let {
                            dateDialog?.setOptionalDays(yyyy, mm, it)
                        }
                    } else {
                        // isOnlyQuery = true makes the month query refresh the dialog's marked
                        // days without starting playback.
                        queryRecordDataByMonth(yyyy, mm, day, true)
                    }
                }
            }).setOptionalDays(year, month, dataDates)
    }

    /**
     * 连接摄像机
     */
    private fun connectP2P() {
        // Skipped while a connection attempt is under way; the loading indicator set next stays on
        // until playback starts or a mask is shown.
        if (cameraP2P?.isConnecting() == true) return

        viewModel?.isLoadingVis?.set(true)

        cameraP2P?.connect(deviceId, object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                Log.d("slslsl", "connect "  + sessionId + " " + requestId + " " + data)
                this@IPCReminisceActivity.viewModel?.isP2PConnect?.set(true)

                // Once connected, the selected date's records are queried, which leads on to
                // playback.
                this@IPCReminisceActivity.queryRecordDate()
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "connect F "  + sessionId + " " + requestId + " " + errCode)
                showMask(getString(R.string.ipc_errmsg_device_unavailable))
            }
        })
    }

    /**
     * 关闭连接
     */
    private fun disconnectP2P(callback: ((Boolean) -> Unit)? = null) {
        // Skipped only when the connected flag is explicitly false; success runs the callback and
        // then clears the flag, failure leaves the flag as it is.
        if (this.viewModel?.isP2PConnect?.get() == false) return

        cameraP2P?.disconnect(object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                Log.d("slslsl", "disconnect "  + sessionId + " " + requestId + " " + data)
                callback?.run {
                    invoke(true)
                }
                this@IPCReminisceActivity.viewModel?.isP2PConnect?.set(false)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                callback?.run {
                    invoke(false)
                }
                Log.d("slslsl", "disconnect F "  + sessionId + " " + requestId + " " + errCode)
            }
        })
    }

    private fun queryRecordDate() {
        // Adds 1 to the zero-based Calendar month to give the 1 to 12 month used by every query
        // here.
        queryRecordDataByMonth(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
    }

    /**
     * Asks which days of a month have recordings and caches them, then either only refreshes the
     * dialog or continues to the day query.
     */
    private fun queryRecordDataByMonth(year: Int, month: Int, day: Int, isOnlyQuery: Boolean = false) {
        cameraP2P?.queryRecordDaysByMonth(year, month, object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                Log.d("slslsl", "queryRecordDaysByMonth "  + data)
                // The reply is parsed into MonthDays, whose dataDays list is compared against
                // two-digit day strings.
                val monthDays = JSONObject.parseObject(data, MonthDays::class.java)
                // Nothing is cached when the key reported by cameraP2P is null.
                cameraP2P?.monthKey?.let {
                    mBackDataMonthCache.put(it, monthDays.dataDays)
                }
                if (isOnlyQuery) {
                    dateDialog?.run {
                        setOptionalDays(year, month, monthDays.dataDays)
                    }
                    return
                }

                // Continues to the slice query only when the requested day is listed; otherwise
                // the no-records mask is shown.
                if (monthDays.dataDays.size > 0 && monthDays.dataDays.contains(String.format("%02d", day))) {
                    queryRecordDataByDay(year, month, day)
                } else {
                    showMask(getString(R.string.ipc_playback_no_records_today))
                }
            }
            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                Log.d("slslsl", "queryRecordDaysByMonth F "  + sessionId + " " + requestId + " " + errCode)
                showMask(getString(R.string.ipc_playback_no_records_today))
            }
        })
    }

    private fun queryRecordDataByDay(year: Int, month : Int, day: Int, isOnlyQuery: Boolean = false) {
        // Runs only when the month cache under cameraP2P's current month key holds at least one
        // day; otherwise it returns without any query or mask.
        mBackDataMonthCache[cameraP2P?.monthKey]?.run {
            if (this.size == 0) {
                return
            }
            cameraP2P?.queryRecordTimeSliceByDay(year, month, day, object : OperationDelegateCallBack{
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    Log.d("slslsl", "queryRecordTimeSliceByDay "  + data)
                    // Parsing also caches the slices and starts playback of the first one.
                    parsePlaybackData(data)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    Log.d("slslsl", "queryRecordTimeSliceByDay F "  + sessionId + " " + requestId + " " + errCode)
                    showMask(getString(R.string.ipc_playback_no_records_today))
                }
            })
        }
    }

    /**
     * 开始播放
     */
    fun playback(startTime: Int, endTime: Int, playTime: Int) {
        Log.d("slslsl", "playback " + startTime + " " + endTime + " " + playTime)
        // Plays the range from playTime. The first callback reports the start; success on the
        // second is handled as the end, moving both timelines to the range end.
        cameraP2P?.startPlayBack(
            startTime,
            endTime,
            playTime,
            object : OperationDelegateCallBack{
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    Log.d("slslsl", "startPlayBack "  + data)
                    // Stored so the frame listener can recognize the last frame of this range.
                    curEndTimestamp = endTime
                    this@IPCReminisceActivity.viewModel?.isLoadingVis?.set(false)
                    this@IPCReminisceActivity.viewModel?.isPlaying?.set(true)
                    this@IPCReminisceActivity.viewModel?.isPlaybackPause?.set(false)
                    this@IPCReminisceActivity.viewModel?.isMaskVis?.set(false)
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    Log.d("slslsl", "startPlayBack F1 " + sessionId + " " + requestId + " " + errCode)
                    playbackEnd()
                }
            },
            object : OperationDelegateCallBack{
                override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
                    Log.d("slslsl", "startPlayBack F2 "  + sessionId + " " + requestId + " " + data)
                    // Timelines take milliseconds; multiplying by 1000L makes the product a Long,
                    // so large second values do not overflow Int.
                    binding.timelineView.setCurrentTimeConfig(endTime * 1000L)
                    binding.timelineViewFull.setCurrentTimeConfig(endTime * 1000L)
                    playbackEnd()
                }

                override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
                    Log.d("slslsl", "startPlayBack F3 "  + sessionId + " " + requestId + " " + errCode)
                    playbackEnd()
                }
            }
        )
    }

    private fun parsePlaybackData(data: String?) {
        // The reply carries a count and an items array of slices; a count of 0 or less shows the
        // no-records mask.
        val jsonObject = JSONObject.parseObject(data)
        if (jsonObject.getIntValue("count") > 0) {
            val timeBeans: List<TimeBean> = jsonObject.getJSONArray("items").toJavaList(
                TimeBean::class.java
            )
            // Cached under the day key reported by cameraP2P, so doDate can replay that day
            // without another query.
            cameraP2P?.dayKey?.let {
                mBackDataDayCache.put(it, timeBeans)
            }
            // Posted to the UI thread because it updates the timeline views.
            runOnUiThread { playbackTimeBeanList(timeBeans) }
        } else {
            showMask(getString(R.string.ipc_playback_no_records_today))
        }
    }

    internal fun playbackTimeBeanList(times: List<TimeBean>) {
        // An empty list leaves the timelines and player untouched.
        if (times.isEmpty()) return
        // Both timelines get every slice and are positioned at the first slice's end, while
        // playback covers only that first slice from its start.
        binding.timelineView.setCurrentTimeConfig(times[0].endTime * 1000L)
        binding.timelineView.setRecordDataExistTimeClipsList(times)
        binding.timelineViewFull.setCurrentTimeConfig(times[0].endTime * 1000L)
        binding.timelineViewFull.setRecordDataExistTimeClipsList(times)

        playback(times[0].startTime, times[0].endTime, times[0].startTime)
    }

    /**
     * 恢复播放
     */
    private fun doResumePlay(){
        // Pause and resume flip the paused flag only on success; a failure leaves it unchanged.
        cameraP2P?.resumePlayBack(object : OperationDelegateCallBack {
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                this@IPCReminisceActivity.viewModel?.isPlaybackPause?.set(false)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {}
        })
    }

    /**
     * 暂停播放
     */
    private fun doPausePlay() {
        cameraP2P?.pausePlayBack(object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
                this@IPCReminisceActivity.viewModel?.isPlaybackPause?.set(true)
            }

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {}

        })
    }

    /**
     * 停止播放
     */
    private fun doStopPlay() {
        // The stop result is not awaited; the ended state is set right away.
        cameraP2P?.stopPlayBack(object : OperationDelegateCallBack{
            override fun onSuccess(sessionId: Int, requestId: Int, data: String) {}

            override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {}

        })
        playbackEnd()
    }

    /**
     * 播放结束
     */
    private fun playbackEnd() {
        // The ended state hides loading, shows the end hint in the mask and marks playback stopped
        // and paused, so doPlayOrPause then ignores taps.
        viewModel?.isLoadingVis?.set(false)
        viewModel?.hintDes?.set(getString(R.string.ipc_record_playback_end))
        viewModel?.isMaskVis?.set(true)
        viewModel?.isPlaying?.set(false)
        viewModel?.isPlaybackPause?.set(true)
    }

    /**
     * 显示提示
     */
    private fun showMask(hintDes: String?) {
        // Shows a message over the player without changing any playback flag.
        viewModel?.isLoadingVis?.set(false)
        viewModel?.hintDes?.set(hintDes)
        viewModel?.isMaskVis?.set(true)
    }

    /**
     * 显示加载中
     */
    private fun showLoading() {
        viewModel?.isLoadingVis?.set(true)
        viewModel?.isMaskVis?.set(true)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ipc_reminisce
    }

    /**
     * 摄像机P2P事件回调
     */
    private val p2pCameraListener = object : AbsP2pCameraListener() {

        /**
         * P2P收到YUV数据
         */
        override fun onReceiveFrameYUVData(
            sessionId: Int,
            y: ByteBuffer?,
            u: ByteBuffer?,
            v: ByteBuffer?,
            width: Int,
            height: Int,
            nFrameRate: Int,
            nIsKeyFrame: Int,
            timestamp: Long,
            nProgress: Long,
            nDuration: Long,
            camera: Any?
        ) {
            super.onReceiveFrameYUVData(
                sessionId,
                y,
                u,
                v,
                width,
                height,
                nFrameRate,
                nIsKeyFrame,
                timestamp,
                nProgress,
                nDuration,
                camera
            )
            // Frame timestamps are treated as seconds and converted to milliseconds for both
            // timelines.
            binding.timelineView.setCurrentTimeInMillisecond(timestamp * 1000)
            binding.timelineViewFull.setCurrentTimeInMillisecond(timestamp * 1000)
            // Only a frame whose timestamp exactly equals the stored end second ends playback;
            // e.g. with an end of 100, the frame stamped 100 triggers it.
            if (curEndTimestamp.toLong() == timestamp) {
                playbackEnd()
            }
        }
    }

    companion object {
        /**
         * Opens the screen with the device id under the "object" extra that initIntentData reads;
         * a null activity does nothing.
         */
        fun start(activity: Activity?, deviceId: String) {
            activity?.startActivity(
                Intent(
                    activity,
                    IPCReminisceActivity::class.java
                ).putExtra(
                    "object",
                    deviceId
                )
            )
        }
    }
}
