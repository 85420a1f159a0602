/*
 * Runs a control screen for a two-channel switch, where each channel has an on/off toggle, a
 * slider and a renamable label, all bound through Switch3XmlModel. User actions go out as
 * data-point commands built by getDpJSON and sent with dpControl. Incoming data-point maps arrive
 * in refreshViewsByDp and are written back into the model's observable fields. Channel names come
 * from the group's first device schema or from DeviceDpManager, and a rename goes through a Tuya
 * API request that sets isEditName. initXmlModel attaches every listener before handing the model
 * to the binding.
 */
package com.elneria.smarthome.module.device.control.panel.threeswitch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityTwoSwitchBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.panel.threeswitch.xmlmodel.Switch3XmlModel
import com.elneria.smarthome.view.CustomEditDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IDevListener
import com.tuya.smart.sdk.api.IRequestCallback
import java.io.Serializable

class Switch2Activity : ControlBaseActivity<Switch3XmlModel, ActivityTwoSwitchBinding>(),
    IDevListener {
    companion object {
        /**
         * Data-point ids are strings because refreshViewsByDp matches them against the keys of the
         * incoming map, so they must equal those keys exactly.
         */
        const val DPID_SWITCH_ENABLE = "101"//设备开关
        const val DPID_SWITCH_CHANNEL1 = "102"//灯开关1
        const val DPID_PROGRESS_CHANNEL1 = "103"//灯进度1
        const val DPID_SWITCH_CHANNEL2 = "104"//灯开关2
        const val DPID_PROGRESS_CHANNEL2 = "105"//灯进度2
        const val DPID_SWITCH_BACK_LIGHT = "106"//背景灯的开关
        const val DPID_LIGHT_ADD_CHANNEL1 = "107"//通道加号
        const val DPID_LIGHT_SUB_CHANNEL1 = "108"//通道减号
        const val DPID_LIGHT_ADD_CHANNEL2 = "109"//通道加号
        const val DPID_LIGHT_SUB_CHANNEL2 = "110"//通道减号

        /**
         * 启动控制界面
         * activity 对象
         * deviceId 设备Id
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            // deviceId is stored as a String extra under "object" and isGroup as a Boolean extra
            // under "isGroup". A null activity means no Intent is built and nothing starts.
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            context?.apply {
                val intent = Intent(this, Switch2Activity::class.java)
                pairs.forEach {
                    // The branches are checked in order, so a String or Boolean is stored with its
                    // typed putExtra before the Serializable branch could match; a value of any
                    // other type is skipped.
                    when (val value = it.second) {
                        is String -> intent.putExtra(it.first, value)
                        is Int -> intent.putExtra(it.first, value)
                        is Long -> intent.putExtra(it.first, value)
                        is Double -> intent.putExtra(it.first, value)
                        is Float -> intent.putExtra(it.first, value)
                        is Boolean -> intent.putExtra(it.first, value)
                        is Serializable -> intent.putExtra(it.first, value)
                        is Parcelable -> intent.putExtra(it.first, value)
                    }
                }
                startActivity(intent)
            }
        }
    }


    override fun initXmlModel() {
        viewModel?.totalSwitchVisible?.set(true)
        viewModel?.totalSwitchText?.set(getString(R.string.total_switch))

        viewModel?.timerClick = View.OnClickListener { doTimer() }
        viewModel?.setClick = View.OnClickListener { doSetClick() }
        viewModel?.totalSwitchClick = View.OnClickListener { doTotalSwitchClick() }
        // Both lambda arguments are ignored; the command sends the negation of checked1's stored
        // value, so with checked1 true it sends false. A null value sends nothing.
        viewModel?.switchClick1=CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked1?.apply {
                get()?.apply {
                    doSwitchClick(DPID_SWITCH_CHANNEL1,!this)
                }
            }
        }
        // Same rule as channel 1, using checked2 and channel 2's switch id.
        viewModel?.switchClick2=CompoundButton.OnCheckedChangeListener { _, _ ->
            viewModel?.checked2?.apply {
                get()?.apply {
                    doSwitchClick(DPID_SWITCH_CHANNEL2,!this)
                }
            }
        }
        viewModel?.oneClick = View.OnClickListener { nameChange(DPID_SWITCH_CHANNEL1) }
        viewModel?.twoClick = View.OnClickListener { nameChange(DPID_SWITCH_CHANNEL2) }
        binding.seekBar1?.setOnProgressChangedListnter(object :
            AmSeekBar.OnProgressChangedListener {
            // While dragging, only the displayed value in the model changes; no command is sent
            // until the touch ends.
            override fun onProgressChanged(seekBar: AmSeekBar, progress: Float, fromUser: Boolean) {
                viewModel?.progressValue1?.set(progress.toInt())
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                // The final position is truncated to Int before sending, e.g. 57.8 becomes 57 for
                // channel 1's progress data point.
                seekBar?.apply {
                    dpControl(getDpJSON(DPID_PROGRESS_CHANNEL1, progress.toInt()))
                }
            }
        })
        // Mirrors the channel 1 slider but writes progressValue2 and sends channel 2's progress
        // id.
        binding.seekBar2?.setOnProgressChangedListnter(object :
            AmSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(seekBar: AmSeekBar, progress: Float, fromUser: Boolean) {
                viewModel?.progressValue2?.set(progress.toInt())
            }

            override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                seekBar?.apply {
                    dpControl(getDpJSON(DPID_PROGRESS_CHANNEL2, progress.toInt()))
                }
            }
        })
        // Assigned last so the layout binds to a model whose click and change listeners are
        // already set.
        binding.xmlModel = viewModel
    }

    fun nameChange(dpId:String) {
        // Any id other than the two channel ids falls back to name3; the current name prefills the
        // dialog.
        var name= when(dpId){
            DPID_SWITCH_CHANNEL1->viewModel?.name1?.get()
            DPID_SWITCH_CHANNEL2->viewModel?.name2?.get()
            else -> viewModel?.name3?.get()
        }
        CustomEditDialog.showEditDialog(
            this,
            getString(R.string.smart_name),
            getString(R.string.tip_input_smart_name),
            name,
            36,
            getString(R.string.save),
            DialogInterface.OnClickListener { dialog, _ ->
                val editText: String =
                    (dialog as CustomEditDialog).getEditText()
                // The tapped channel's id is passed through, so the rename targets that same data
                // point.
                dpName(dpId, editText)
            })
    }

    private fun doSetClick() {
        doSettings()
    }

    private fun doSwitchClick(dpId:String,value:Boolean) {
        dpControl(getDpJSON(dpId, value))
    }

    /**
     * Set when a rename request is sent and cleared in refreshViewsByDp, where in group mode it
     * causes device to be reloaded once from the SDK data instance.
     */
    var isEditName = false
    private fun dpName(dpId:String,dpName: String) {
        showLoadingDialog()
        device?.apply {
            devId?.apply {
                // The request map uses the device id for both devId and gwId, and the tapped
                // data-point id for dpId.
                val hashMap=HashMap<String, Any>()
                hashMap["dpId"] = dpId
                hashMap["name"] = dpName
                hashMap["devId"] = this
                hashMap["gwId"] = this
                isEditName=true
                // The loading dialog opened above is closed in both onSuccess and onFailure.
                TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update","1.0", hashMap,object : IRequestCallback{
                    override fun onSuccess(result: Any?) {
                        if (isGroupControl) {
                           group?.apply {
                              var groupId=id
                           }
                        }else{
                            device?.apply {
                                devId?.apply {
                                    // dpId is parsed with toLong, so it must be a numeric string
                                    // such as "102", or the parse throws.
                                    DeviceDpManager.changeDpName(this, dpId.toLong(), dpName)
                                }
                            }
                        }
                        closeLoadingDialog()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        closeLoadingDialog()
                    }
                })
            }
        }
    }

    /**
     * Overridden with no body, so this screen fetches no extra device information here.
     */
    override fun requestDeviceInfo() {
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // Names are refreshed on every call, before any values from dps are applied.
        Log.v("测试","刷新")
        if (isGroupControl) {
            group?.apply {
                deviceBeans?.apply {
                    // In group mode, channel names are first read from the schema of the group's
                    // first device only.
                    this[0]?.apply {
                        productBean?.apply {
                            schemaInfo?.schemaMap?.apply {
                                viewModel?.name1?.set(get(DPID_SWITCH_CHANNEL1)?.name)
                                viewModel?.name2?.set(get(DPID_SWITCH_CHANNEL2)?.name)
                            }
                        }
                    }
                }
                // This runs only after a rename while the group still has no dpName map; the flag
                // is cleared so the reload happens once.
                if(dpName==null && isEditName){//修改名称后重新获取设备信息
                    isEditName=false
                    device= TuyaHomeSdk.getDataInstance().getDeviceBean(device?.devId)
                }
                // Names stored on the group override the schema names set just above.
                dpName?.apply {
                    this[DPID_SWITCH_CHANNEL1]?.apply {
                        viewModel?.name1?.set(this)
                    }
                    this[DPID_SWITCH_CHANNEL2]?.apply {
                        viewModel?.name2?.set(this)
                    }
                }

            }
        } else {
            device?.apply {
                // For a single device, each channel name is delivered by a DeviceDpManager
                // callback that writes into the model.
                DeviceDpManager.getDevDpName(devId, DPID_SWITCH_CHANNEL1, this@Switch2Activity) {
                    viewModel?.name1?.set(it)
                }
                DeviceDpManager.getDevDpName(devId, DPID_SWITCH_CHANNEL2, this@Switch2Activity) {
                    viewModel?.name2?.set(it)
                }
            }
        }
        dps?.apply {
            Log.v("测试","刷新："+dps)
            this.entries.forEach {
                // Keys other than the two switch and two progress ids are ignored, so backlight
                // and plus/minus data points never change the view.
                when (it.key) {
                    DPID_SWITCH_CHANNEL1 -> {
                        // toBoolean returns true only for the text "true", ignoring case, so any
                        // other value unchecks channel 1. The state label is then derived from
                        // checked1.
                        viewModel?.checked1?.set(it.value.toString().toBoolean())
                        viewModel?.state1?.apply {
                            set(
                                if (viewModel?.checked1?.get() == true) {
                                    resources.getString(R.string.open)
                                } else {
                                    resources.getString(R.string.close)
                                }
                            )
                        }
                    }
                    DPID_PROGRESS_CHANNEL1 -> {
                        // A non-numeric value becomes 0, and the same number is copied to
                        // progressValue1, so "40" sets both the slider and the displayed value to
                        // 40.
                        viewModel?.progress1?.set(it.value.toString().toIntOrNull() ?: 0)
                        viewModel?.progress1?.apply {
                            viewModel?.progressValue1?.set(get())
                        }
                    }
                    DPID_SWITCH_CHANNEL2 -> {
                        // Same boolean parsing and open/close label rule as channel 1.
                        viewModel?.checked2?.set(it.value.toString().toBoolean())
                        viewModel?.state2?.apply {
                            set(
                                if (viewModel?.checked2?.get() == true) {
                                    resources.getString(R.string.open)
                                } else {
                                    resources.getString(R.string.close)
                                }
                            )
                        }
                    }
                    DPID_PROGRESS_CHANNEL2 -> {
                        // Same parsing and copy into progressValue2 as channel 1.
                        viewModel?.progress2?.set(it.value.toString().toIntOrNull() ?: 0)
                        viewModel?.progress2?.apply {
                            viewModel?.progressValue2?.set(get())
                        }
                    }
                }
            }
        }
    }


    private fun doTotalSwitchClick() {
    }

    /**
     * Supplies the layout id whose generated binding class is ActivityTwoSwitchBinding.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_two_switch
    }
}
