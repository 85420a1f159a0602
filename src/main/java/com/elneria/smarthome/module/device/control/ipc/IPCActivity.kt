/*
 * Runs the screen for one camera device: it shows live video, a pan-tilt menu, temperature, a
 * lullaby player and two light switches, and it talks to the device only through numbered data
 * points (DPs). Taps send commands through dpControl(getDpJSON(id, value)). Device state comes
 * back through refreshViewsByDp, which updates the base viewModel and two dialog models,
 * musicXmlModel and lightXmlModel. Several buttons only send a command, and the screen changes
 * when the matching DP report arrives. initXmlModel wires the click handlers and seeds both dialog
 * models from device.dps. initCustomView builds the video view and connects P2P once that view
 * exists.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityIpcBinding
import com.elneria.smarthome.databinding.LayoutIpcLightBinding
import com.elneria.smarthome.databinding.LayoutIpcMusicBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCXmlModel
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutLightXmlModel
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.LayoutMusicXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener
import com.tuya.smart.camera.middleware.widget.AbsVideoViewCallback
import java.io.Serializable

/**
 * Fills in IPCActivityBase with this device's DP IDs, click handlers and the handling of DP
 * reports.
 */
class IPCActivity : IPCActivityBase<IPCXmlModel, ActivityIpcBinding>() {

    /**
     * Built on the first doMusic call and kept for reuse. Later calls only retitle and show it,
     * and list reports retitle it while it is visible.
     */
    private var musicDialog: BottomDialog? = null

    /**
     * Lazily created on first use, which happens in initMusicXmlModel during initXmlModel. It
     * backs the music dialog and receives the volume, mode, play and list reports.
     */
    private val musicXmlModel: LayoutMusicXmlModel by lazy {
        LayoutMusicXmlModel(application)
    }

    /**
     * One model is shared by the light dialog and the star-lights dialog. Its isStarLights flag
     * picks the switch DP that openClick sends and the switch report that updates isOpen.
     */
    private val lightXmlModel: LayoutLightXmlModel by lazy {
        LayoutLightXmlModel(application)
    }

    companion object {
        /**
         * These strings are the keys matched in refreshViewsByDp and the IDs passed to getDpJSON,
         * so each one must match the device's DP number exactly.
         */
        const val DP_ID_PTZ_CONTROL = "119"
        const val DP_ID_PTZ_STOP = "116"
        const val DP_ID_FEED_REMINDER = "246"
        const val DP_ID_DEVICE_VOLUME = "160"
        const val DP_ID_LULLABY_MODE = "232"
        const val DP_ID_LULLABY_CONTROL = "233"
        const val DP_ID_LULLABY_LIST = "234"
        const val DP_ID_LULLABY_COMMAND = "235"
        const val DP_ID_LIGHTNESS = "158"
        const val DP_ID_LIGHT_SWITCH = "138"
        const val DP_ID_STAR_LIGHTS_SWITCH = "247"
        const val DP_ID_TEMP_REPORT_C = "237"
        const val DP_ID_TEMP_REPORT_F = "238"
        const val DP_ID_TEMP_UNIT_SELECT = "239"
        const val DP_ID_PRIVACY_MODE = "105"
        const val DP_ID_NIGHT_VISION = "108"

        /**
         * updateTemp compares each report's unit with ipcTempUnit, which holds one of these two
         * symbols as set by updateTempUnit.
         */
        const val Unit_C = "℃"
        const val Unit_F = "℉"

        /**
         * Does nothing when activity is null. Otherwise it starts IPCActivity with the extras
         * "object" (the device ID) and "isGroup".
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "isGroup" to isGroup
            )
            val context: Context = activity ?: return
            val intent = Intent(context, IPCActivity::class.java)
            // copy the extras by their runtime type
            for (pair in pairs) {
                // The branches are tried in order, so a String or Boolean is stored with its own
                // typed putExtra. A value that matches no branch is dropped without error.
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

    /**
     * Tells the base class which DP carries pan-tilt moves.
     */
    override fun getPTZControlDpId(): String = DP_ID_PTZ_CONTROL

    /**
     * Tells the base class which DP stops a pan-tilt move.
     */
    override fun getPTZStopDpId(): String = DP_ID_PTZ_STOP

    /**
     * super runs first so the base viewModel exists, then the custom handlers are attached. Every
     * assignment is null-safe, so nothing is wired if viewModel is null.
     */
    override fun initXmlModel() {
        super.initXmlModel()
        // custom click
        this.viewModel?.musicClick = View.OnClickListener {
            doMusic()
        }

        this.viewModel?.tempSettingClick = View.OnClickListener {
            doTempSetting()
        }

        this.viewModel?.lightControlClick = View.OnClickListener {
            doLightSetting()
        }

        this.viewModel?.starLightsClick = View.OnClickListener {
            doStarLights()
        }

        this.viewModel?.feedReminderClick = View.OnClickListener {
            doFeedReminder()
        }

        this.viewModel?.fullScreenClick = View.OnClickListener {
            toggleFullScreenMode()
        }

        // init music and light dialog models
        initMusicXmlModel()
        // Both dialog models are wired here, before any dialog opens, and they read their first
        // values from device.dps.
        initLightXmlModel()

        // talk back mode
        this.viewModel?.isTalking?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            // The ripple animation only follows isTalking while ipcTalkBackMode is 1. In any other
            // mode, changes to isTalking are ignored.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                this@IPCActivity.viewModel?.ipcTalkBackMode?.run {
                    if (get() == 1) {
                        if (this@IPCActivity.viewModel?.isTalking?.get() == true) {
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
        // onCreated hands the new view to cameraP2P before calling connectP2P, so the connection
        // starts only after a render target exists.
        binding.cameraVideoView.setViewCallback(object : AbsVideoViewCallback() {
            override fun onCreated(view: Any?) {
                super.onCreated(view)
                cameraP2P?.generateCameraView(view)
                connectP2P()
            }
        })

        // p2pType is turned into an Int for the view type. When p2pType is null, createVideoView
        // is not called.
        p2pType?.let {
            binding.cameraVideoView.createVideoView(it.toInt())
        }

        // The listener overrides nothing, so it keeps every default callback of
        // AbsP2pCameraListener.
        cameraP2P?.registerP2PCameraListener(object : AbsP2pCameraListener() {
        })

        // The activity itself handles item clicks from both the normal and the full-screen
        // circular menu.
        binding.circularMenu.setOnItemClickListener(this)
        binding.circularMenuFull.setOnItemClickListener(this)
    }

    /**
     * Reads the temperature unit from the current DP so that updateTemp can filter the first
     * temperature reports by the right unit.
     */
    override fun requestDeviceInfo() {
        // ptz control
        this.viewModel?.isSupportPTZControl?.set(querySupportByDPID(DP_ID_PTZ_CONTROL))

        // temp unit
        getCurrentDp(DP_ID_TEMP_UNIT_SELECT)?.run {
            updateTempUnit(toString())
        }

    }

    private fun initMusicXmlModel() {
        musicXmlModel.minusClick = View.OnClickListener {
            // Volume stays within 1 to 10. At progress 1, temp becomes 0 and the handler returns
            // without sending. The model is updated before the command, so the label changes
            // before the device confirms.
            val temp = musicXmlModel.progress.get() - 1
            if (temp < 1) {
                return@OnClickListener
            }
            musicXmlModel.progress.set(temp)
            musicXmlModel.progressDes.set(temp.toString())
            dpControl(getDpJSON(DP_ID_DEVICE_VOLUME, temp))
        }

        musicXmlModel.plusClick = View.OnClickListener {
            val temp = musicXmlModel.progress.get() + 1
            if (temp > 10) {
                return@OnClickListener
            }
            musicXmlModel.progress.set(temp)
            musicXmlModel.progressDes.set(temp.toString())
            dpControl(getDpJSON(DP_ID_DEVICE_VOLUME, temp))
        }

        // Steps through the modes "0" → "1" → "2" → "0". Only the command is sent here;
        // currentMode and its icon change when the LULLABY_MODE report arrives. Any other mode
        // sends nothing.
        musicXmlModel.modeClick = View.OnClickListener {
            // order -> single -> shuffle
            when (musicXmlModel.currentMode.get()) {
                "0" -> dpControl(getDpJSON(DP_ID_LULLABY_MODE, "1"))
                "1" -> dpControl(getDpJSON(DP_ID_LULLABY_MODE, "2"))
                "2" -> dpControl(getDpJSON(DP_ID_LULLABY_MODE, "0"))
            }
        }

        musicXmlModel.previousClick = View.OnClickListener {
            // Previous sends "1" on LULLABY_COMMAND, while next sends "0".
            dpControl(getDpJSON(DP_ID_LULLABY_COMMAND, "1"))
        }

        musicXmlModel.playClick = View.OnClickListener {
            // Flips isPlaying locally, then sends "1" to play or "0" to pause. A later
            // LULLABY_CONTROL report resets isPlaying from the device's value.
            musicXmlModel.isPlaying.set(!musicXmlModel.isPlaying.get())
            if (musicXmlModel.isPlaying.get()) {
                dpControl(getDpJSON(DP_ID_LULLABY_CONTROL, "1"))
            } else {
                dpControl(getDpJSON(DP_ID_LULLABY_CONTROL, "0"))
            }
        }

        musicXmlModel.nextClick = View.OnClickListener {
            dpControl(getDpJSON(DP_ID_LULLABY_COMMAND, "0"))
        }

        musicXmlModel.songListClick = View.OnClickListener {
            // Closes the music dialog before opening the song picker. Nothing happens when device
            // or devId is null.
            device?.devId?.let { devId ->
                musicDialog?.dismiss()
                IPCMusicSelectActivity.start(this, devId)
            }
        }


        // init value
        device?.dps?.get(DP_ID_LULLABY_MODE)?.let {
            musicXmlModel.currentMode.set(it.toString())
            updateMusicXmlModel()
        }
        device?.dps?.get(DP_ID_LULLABY_LIST)?.let {
            musicXmlModel.currentMusic.set(it.toString())
        }
    }

    /**
     * Picks the icon for the current mode. An unknown mode leaves the previous drawable in place.
     */
    private fun updateMusicXmlModel() {
        when (musicXmlModel.currentMode.get()) {
            "0" -> musicXmlModel.modeDrawable.set(ResourceUtils.getDrawable(this, R.drawable.ic_play_in_order))
            "1" -> musicXmlModel.modeDrawable.set(ResourceUtils.getDrawable(this, R.drawable.ic_play_single))
            "2" -> musicXmlModel.modeDrawable.set(ResourceUtils.getDrawable(this, R.drawable.ic_play_random))
        }
    }

    private fun initLightXmlModel() {
        lightXmlModel.minusClick = View.OnClickListener {
            // Brightness stays within 1 to 100. For example, plus at 100 gives 101 and is
            // rejected, with no command sent.
            val temp = lightXmlModel.progress.get() - 1
            if (temp < 1) {
                return@OnClickListener
            }
            lightXmlModel.progress.set(temp)
            lightXmlModel.progressDes.set("$temp%")
            dpControl(getDpJSON(DP_ID_LIGHTNESS, temp))
        }

        lightXmlModel.plusClick = View.OnClickListener {
            val temp = lightXmlModel.progress.get() + 1
            if (temp > 100) {
                return@OnClickListener
            }
            lightXmlModel.progress.set(temp)
            lightXmlModel.progressDes.set("$temp%")
            dpControl(getDpJSON(DP_ID_LIGHTNESS, temp))
        }

        // Sends the opposite of isOpen to the star-lights or the light switch DP. isOpen itself
        // changes only when that switch's report comes back.
        lightXmlModel.openClick = View.OnClickListener {
            val temp = !lightXmlModel.isOpen.get()
            if (lightXmlModel.isStarLights.get()) {
                dpControl(getDpJSON(DP_ID_STAR_LIGHTS_SWITCH, temp))
            } else {
                dpControl(getDpJSON(DP_ID_LIGHT_SWITCH, temp))
            }
        }
    }

    /**
     * A currentMusic that is not a number becomes -1, which makes getMusicName return the default
     * title. The dialog and its seek-bar listener are created only on the first call.
     */
    private fun doMusic() {
        val dpValue = musicXmlModel.currentMusic.get()?.toIntOrNull() ?: -1
        val musicName = getMusicName(dpValue)
        if (musicDialog != null) {
            musicDialog?.setTitle(musicName)
            musicDialog?.show()
        } else {
            val inflate: LayoutIpcMusicBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_ipc_music,
                null,
                false
            )

            inflate.seekBar.setOnProgressChangedListnter(object :
                AmSeekBar.OnProgressChangedListener {
                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
                }

                override fun onProgressChanged(
                    seekBar: AmSeekBar?,
                    progress: Float,
                    fromUser: Boolean
                ) {
                    // While the user drags, only the local value and label change. The volume DP
                    // is sent once, in onStopTrackingTouch.
                    if (fromUser) {
                        musicXmlModel.progress.set(progress.toInt())
                        musicXmlModel.progressDes.set(musicXmlModel.progress.get().toString())
                    }
                }

                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    seekBar?.run {
                        val temp = progress.toInt()
                        musicXmlModel.progress.set(temp)
                        musicXmlModel.progressDes.set("$temp")
                        dpControl(getDpJSON(DP_ID_DEVICE_VOLUME, temp))
                    }
                }
            })

            inflate.xmlmodel = this.musicXmlModel
            this.musicDialog = BottomDialog.showBottomDialogBottomNoBlank(
                this,
                supportFragmentManager,
                musicName,
                inflate.root
            )
        }
    }

    /**
     * Looks up the string array named after productId. getIdentifier returns 0 when it is missing,
     * so the default title is used. Otherwise the entry at dpValue loses a leading "%d" and
     * leading spaces. An index of -1 or one out of range makes getOrNull return null, which also
     * falls back to the default.
     */
    private fun getMusicName(dpValue: Int) =
        resources.getIdentifier(
            "ipc_music_list_$productId",
            "array",
            packageName
        ).run {
            if (this > 0) {
                resources.getStringArray(this).getOrNull(dpValue)?.removePrefix("%d")?.trimStart()
                    ?: getString(R.string.ipc_music)
            } else {
                getString(R.string.ipc_music)
            }
        }

    /**
     * Opens the temperature settings only when a devId is known.
     */
    private fun doTempSetting() {
        device?.devId?.let { devId ->
            IPCTempSettingActivity.start(this, devId)
        }
    }

    /**
     * Unlike doMusic, this inflates a new binding and shows a new dialog on every call.
     * isStarLights is cleared before binding so that openClick and the switch reports target the
     * light switch DP, and isOpen is seeded from viewModel.isLightOpen.
     */
    private fun doLightSetting() {
        val inflate: LayoutIpcLightBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_ipc_light,
            null,
            false
        )
        lightXmlModel.isStarLights.set(false)
        lightXmlModel.isOpen.set(this.viewModel?.isLightOpen?.get() ?: false)
        inflate.xmlmodel = this.lightXmlModel

        inflate.seekBar.setOnProgressChangedListnter(object :
            AmSeekBar.OnProgressChangedListener {
            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                if (fromUser) {
                    lightXmlModel.progress.set(progress.toInt())
                    lightXmlModel.progressDes.set("${lightXmlModel.progress.get()}%")
                }
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                seekBar?.run {
                    val temp = progress.toInt()
                    lightXmlModel.progress.set(temp)
                    lightXmlModel.progressDes.set("$temp%")
                    dpControl(getDpJSON(DP_ID_LIGHTNESS, temp))
                }
            }
        })

        val dialog = BottomDialog.showBottomDialogBottomNoBlank(
            this,
            supportFragmentManager,
            getString(R.string.ipc_light_control),
            inflate.root
        )

        // timerClick is replaced each time a dialog opens, so it dismisses the latest dialog and
        // opens the timer for the DP of the mode shown.
        lightXmlModel.timerClick = View.OnClickListener {
            dialog.dismiss()
            doTimer(DP_ID_LIGHT_SWITCH)
        }
    }

    /**
     * Uses the same layout as the light dialog but sets isStarLights to true. No seek-bar listener
     * is attached here, so dragging sends no brightness command.
     */
    private fun doStarLights() {
        val inflate: LayoutIpcLightBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.layout_ipc_light,
            null,
            false
        )
        lightXmlModel.isStarLights.set(true)
        lightXmlModel.isOpen.set(this.viewModel?.isStarLightsOpen?.get() ?: false)
        inflate.xmlmodel = this.lightXmlModel

        val dialog = BottomDialog.showBottomDialogBottomNoBlank(
            this,
            supportFragmentManager,
            getString(R.string.ipc_star_lights),
            inflate.root
        )

        lightXmlModel.timerClick = View.OnClickListener {
            dialog.dismiss()
            doTimer(DP_ID_STAR_LIGHTS_SWITCH)
        }
    }

    /**
     * Builds a timer task for the feed-reminder DP, parsed to Long, with the single action true
     * labelled with the open string. If the builder returns null, no timer screen opens.
     */
    private fun doFeedReminder() {
        Utils.createDeviceTaskListBean(
            this,
            device,
            DP_ID_FEED_REMINDER.toLong(),
            listOf(true),
            listOf(getString(R.string.open))
        )?.run {
            doTimer( this)
        }
    }

    /**
     * Handles each reported DP by its key. Keys with no branch are ignored, and a null map does
     * nothing.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.forEach {
            Log.d("slslsl", "${it.key} : ${it.value}")
            when (it.key) {
                DP_ID_LIGHT_SWITCH -> {
                    // toBoolean only gives true for "true", ignoring case. viewModel is always
                    // updated, but the dialog's isOpen changes only while the plain-light mode is
                    // active.
                    val temp = it.value.toString().toBoolean()
                    this.viewModel?.isLightOpen?.set(temp)
                    if (!lightXmlModel.isStarLights.get()) {
                        lightXmlModel.isOpen.set(temp)
                    }
                }

                DP_ID_STAR_LIGHTS_SWITCH -> {
                    // Mirrors the light switch: the dialog's isOpen follows this report only while
                    // the star-lights mode is active.
                    val temp = it.value.toString().toBoolean()
                    this.viewModel?.isStarLightsOpen?.set(temp)
                    if (lightXmlModel.isStarLights.get()) {
                        lightXmlModel.isOpen.set(temp)
                    }
                }

                DP_ID_DEVICE_VOLUME -> {
                    val temp = it.value as Int
                    musicXmlModel?.progress?.set(temp)
                    musicXmlModel?.progressDes?.set(temp.toString())
                }

                DP_ID_LULLABY_MODE -> {
                    val temp = it.value.toString()
                    musicXmlModel?.currentMode?.set(temp)
                    updateMusicXmlModel()
                }

                DP_ID_LULLABY_CONTROL -> {
                    val temp = it.value.toString()
                    musicXmlModel?.isPlaying?.set("1" == temp)
                }

                DP_ID_LULLABY_LIST -> {
                    val temp = it.value.toString()
                    musicXmlModel.currentMusic.set(temp)
                    // The title is updated only while the dialog is visible. Otherwise doMusic
                    // computes it again from currentMusic the next time it opens.
                    val dpValue = temp.toIntOrNull() ?: -1
                    val musicName = getMusicName(dpValue)
                    if (musicDialog != null && musicDialog?.isVisible == true) {
                        musicDialog?.setTitle(musicName)
                    }
                }

                DP_ID_LIGHTNESS -> {
                    val temp = it.value as Int
                    lightXmlModel?.progress?.set(temp)
                    lightXmlModel?.progressDes?.set("$temp%")
                }

                DP_ID_TEMP_REPORT_C -> {
                    val temp = it.value as Int
                    // Reports come in tenths of a degree. For example, 235 shows as "23.5" in
                    // Celsius.
                    updateTemp((temp / 10f).toString(), Unit_C)
                }

                DP_ID_TEMP_REPORT_F -> {
                    val temp = it.value as Int
                    // Fahrenheit is rounded to a whole degree. For example, 745 becomes 74.5f, and
                    // Math.round gives 75.
                    updateTemp(Math.round(temp / 10f).toString(), Unit_F)
                }

                DP_ID_TEMP_UNIT_SELECT -> {
                    updateTempUnit(it.value.toString())
                }


                // storage status
                "110" -> {
                    (it.value.toString().toIntOrNull())?.toInt()?.run {
                        this@IPCActivity.viewModel?.ipcStorageStatus?.set(this)
                    }
                }
            }
        }
    }

    /**
     * Both the Celsius and the Fahrenheit report may arrive, but only the one whose unit matches
     * ipcTempUnit is formatted and shown. The other is dropped until the unit changes.
     */
    private fun updateTemp(temp: String, unitSource: String) {
        val curUnit = this.viewModel?.ipcTempUnit?.get()
        // only show the report that matches the selected unit
        if (unitSource == curUnit) {
            val formatTemp = getString(R.string.ipc_temp_format).format(temp, curUnit)
            this.viewModel?.ipcTemp?.set(formatTemp)
        }
    }

    /**
     * "0" maps to Celsius and "1" to Fahrenheit. Any other value also falls back to Celsius.
     */
    private fun updateTempUnit(enumValue: String) {
        val temp = when (enumValue) {
            "0" -> Unit_C
            "1" -> Unit_F
            else -> Unit_C
        }
        this.viewModel?.ipcTempUnit?.set(temp)
    }

    /**
     * The base class inflates this layout into ActivityIpcBinding.
     */
    override fun getLayoutID(): Int = R.layout.activity_ipc
}
