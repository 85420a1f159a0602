/*
 * Creates or edits a timed action that sets one data point of a device or group at a chosen time.
 * start passes the device id, the data point and the group flag as intent extras and hands the
 * existing timer over through DataHolder; initIntentData reads them back. initXmlModel then fills
 * the hour, minute and AM/PM wheels and the option rows, and the wheel listeners in initCustomView
 * keep hour and minute in step with the selection. The value chosen for the data point is kept in
 * valueMap, keyed by dpId. onDone turns that value and the time into an action JSON through
 * getDpts and then adds or updates the timer, deleteTimer removes an existing one, and
 * onActivityResult brings back the repeat days and the remark.
 */
package com.elneria.smarthome.module.device.timer

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDeviceTimerEditBinding
import com.elneria.smarthome.module.device.timer.xmlmodel.ItemTimer
import com.elneria.smarthome.module.setting.NickNameSetActivity
import com.elneria.smarthome.module.timer.TimerRepeatActivity
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.ViewUtils
import com.elneria.smarthome.utils.jsonToMap
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.libra.wheelview.OnItemSelectedListener
import com.tuya.smart.android.device.builder.TuyaTimerBuilder
import com.tuya.smart.android.device.enums.TimerDeviceTypeEnum
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.Timer
import java.io.Serializable
import java.util.Calendar

class TimerEditActivity : BaseBindingActivity<ItemTimer,ActivityDeviceTimerEditBinding>() {
    internal var deviceId: String? = null
    private var taskListBean: TaskListBean? = null
    /**
     * Chosen value per data point id. It is preset to true where DeviceUtils.isDpSelect holds, or
     * filled from the saved timer's value JSON. getDpts reads only the entry for
     * taskListBean.dpId.
     */
    private var valueMap = HashMap<Long, Any>()
    private var minute:Int = 0
    /**
     * Holds the hour label's value, not the wheel index. In 12-hour mode it runs 0–11 before noon
     * and 1–12 after noon, and getDpts turns it into 24-hour time.
     */
    private var hour:Int = 0
    /**
     * Labels shown on the hour wheel, rebuilt whenever the AM/PM half changes.
     */
    private var hoursData = ArrayList<String>()
    private var is24HOurs:Boolean = false
    /**
     * Follows the AM/PM wheel in 12-hour mode; in 24-hour mode it is only set from the starting
     * hour.
     */
    private var isAfaterNoon:Boolean = false
    /**
     * The timer being edited. When null, onDone adds a new timer and deleteTimer does nothing.
     */
    internal var timer: Timer? = null
    private var deviceBean:DeviceBean? = null
    private var isUpdate:Boolean = false
    /**
     * Picks GROUP or DEVICE as the timer device type for both saving and deleting.
     */
    internal var isGroup:Boolean = false

    companion object {
        /**
         * Request code for the remark screen; the repeat screen uses the literal 1 instead.
         */
        private const val REQUEST_CODE_REMARK_SET = 10

        fun start(activity: Activity?, deviceId:String?, taskListBean:TaskListBean?,
                  timer: Timer?, isGroup:Boolean = false) {
            // These keys are the ones initIntentData reads back.
            val extras = arrayOf<Pair<String, Any?>>(
                    "object" to deviceId,
                    "extra" to taskListBean,
                    "isGroup" to isGroup)
            activity?.run {
                val intent = Intent(this, TimerEditActivity::class.java)
                // copy each extra by its runtime type, skipping nulls and unsupported types
                for ((key, value) in extras) {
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
                startActivity(intent)
            }

            // The timer is not put in the intent. It is pushed to DataHolder under "tag" as it is,
            // null included, and initIntentData pops it.
            DataHolder.push("tag", timer)
        }

    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    /**
     * Builds the action JSON, shaped as {"dps":{"<dpId>":value},"time":"HH:mm"}, from the current
     * data point's entry in valueMap and the wheel time.
     */
    private fun getDpts(): String? {
        taskListBean?.run {
            valueMap[this.dpId]?.run {
                // convert the 12-hour wheel value back to 24-hour time
                var hour = this@TimerEditActivity.hour
                // Example: PM with label 03 gives hour 3, which becomes 15. PM with label 12 is
                // left as 12 (noon).
                if (!is24HOurs && isAfaterNoon && hour < 12) {
                    hour += 12
                }
                return JSONObject().apply {
                    put("dps", JSONObject().apply { put(taskListBean?.dpId.toString(), this@run) })
                    // Both parts are zero-padded, so 9:05 becomes "09:05".
                    put("time", "%s:%s".format(if (hour < 10) "0$hour" else hour.toString(),
                            if (minute < 10) "0$minute" else minute.toString()))
                }.toJSONString()
            }
        }
        // Returned when there is no data point or no value has been chosen for it; onDone then
        // shows timer_no_action.
        return null
    }

    override fun initCustomView() {
        super.initCustomView()
        // The AM/PM wheel is only wired in 12-hour mode.
        if (!is24HOurs) {
            binding.lpAmpm?.setListener(object : OnItemSelectedListener {
                override fun onItemSelected(p0: Int) {
                    val isAfternoon = p0 > 0
                    // A new list, as ObservableField.set ignores the same object; the rebind puts the
                    // hour wheel at viewModel.hour, so it keeps its place and hour follows its new label.
                    hoursData = ArrayList()
                    // AM labels run 00–11 and PM labels 01–12, so the same index reads one higher
                    // after noon.
                    for (item in if (isAfternoon) 1 until 13 else 0 until 12) {
                        hoursData.add(if (item < 10) "0$item" else item.toString())
                    }
                    viewModel?.hour?.set(binding.lpHour.selectedItem)
                    // Example: index 3 switched to PM now shows "04", so hour becomes 4.
                    hour = binding.lpHour.selectedItem + if (isAfternoon) 1 else 0
                    viewModel?.hourData?.set(hoursData)
                    isAfaterNoon = isAfternoon
                }
            })
        }
        binding.lpHour.setListener(object : OnItemSelectedListener {
            override fun onItemSelected(p0: Int) {
                // Converts the index to the label value. In PM, index 11 shows "12" and gives hour
                // 12.
                hour = p0
                if (!is24HOurs && isAfaterNoon)
                    hour++
            }
        })

        binding.lpMinute.setListener(object : OnItemSelectedListener {
            override fun onItemSelected(p0: Int) {
                // The minute labels are 00–59 in order, so the index is the minute.
                minute = p0
            }
        })
    }

    override fun initIntentData() {
        deviceId = intent?.getStringExtra("object")
        taskListBean = intent?.getSerializableExtra("extra") as? TaskListBean
        // Popping takes the timer out of DataHolder. Its presence decides edit mode.
        timer = DataHolder.pop("tag") as? Timer
        // The device bean is looked up by id from the SDK data instance. Its product id and its
        // value descriptions are used below.
        deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)

        isUpdate = timer !=null
        // The system's 12/24-hour setting decides which hour list and wheels are used.
        is24HOurs = DateFormat.is24HourFormat(this)
        isGroup  = intent.getBooleanExtra("isGroup", false)
    }

    override fun initXmlModel() {
        ArrayList<String>().run {
            for (item in 0 until 60) {
                add(if (item < 10) "0$item" else item.toString())
            }
            viewModel?.minuteData?.set(this)
        }

        viewModel?.is24Times?.run{
            set(is24HOurs)
        }
        viewModel?.ampmData?.set(arrayListOf(getString(R.string.am), getString(R.string.pm)))
        viewModel?.repeatClick = object : View.OnClickListener{
            override fun onClick(view: View?) {
                doRepeat()
            }
        }
        viewModel?.remarkClick = object : View.OnClickListener{
            override fun onClick(view: View?) {
                doRemarkInput()
            }
        }
        // The option row is hidden for data points where isDpSelect holds; doItemClick also
        // ignores bool and enum clicks for them.
        viewModel?.deviceOptVisible?.set(!DeviceUtils.isDpSelect(deviceBean?.productId, taskListBean?.dpId ?: -1L))
        viewModel?.optClick = object :View.OnClickListener{
            override fun onClick(v: View?) {
                doItemClick(taskListBean)
            }
        }
        viewModel?.deleteClick = object : View.OnClickListener{
            override fun onClick(p0: View?) {
                deleteTimer()
            }
        }
        // Sets the default repeat description from the current loops, or "" when there are none.
        var loops = viewModel?.loops?.get() ?: ""
        viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this,loops))
        taskListBean?.run {
            viewModel?.optDescript?.set(this.name)
            //设置了默认值
            if (DeviceUtils.isDpSelect(deviceBean?.productId, dpId)){
                // Presetting true lets a new timer for such a point save an action without the
                // value dialog ever being opened.
                valueMap[dpId] = true
            }
        }
        viewModel?.isEditMode?.set(timer != null)
        timer?.run {
            var time:String?             = this.time
            var loops: String?           = this.loops
            var remark: String?          = this.remark

            taskListBean?.run {
                viewModel?.optDescript?.set(this.name)
                var key = this.dpId
                var value:Any? = ""
                // The saved value is JSON keyed by the dpId string. A missing key gives "".
                timer?.value?.run {
                    val map = this.jsonToMap()
                    map?.run {
                        value = this[taskListBean?.dpId.toString()] ?: ""
                    }
                }
                valueMap[key] = value ?: ""
            }
            viewModel?.remark?.set(remark)
            var des = DeviceUtils.getDptValueDescription(this@TimerEditActivity,deviceBean,taskListBean, valueMap)
            viewModel?.optDptDescript?.set(des)

            // The saved loops replace the defaults only when they are non-empty.
            if (!TextUtils.isEmpty(loops)){
                viewModel?.loops?.set(loops)
                viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this@TimerEditActivity,loops!!))
            }

            if (!TextUtils.isEmpty(time)){
                // The stored time is 24-hour "HH:mm", so for example "15:30" gives hour 15 and
                // minute 30.
                val split   = time?.split(":")
                hour    = split?.get(0)?.toInt() ?: 0
                minute  = split?.get(1)?.toInt() ?: 0
            }
        } ?: Calendar.getInstance().run {
            hour = get(Calendar.HOUR_OF_DAY)
            minute = get(Calendar.MINUTE)
        }
        // Example: 15 becomes 3 PM, 12 stays 12 PM, and 0 stays 0 AM.
        isAfaterNoon = hour >= 12

        if (!is24HOurs && isAfaterNoon && hour > 12){
            hour -= 12
        }

        viewModel?.minute?.set(minute)
        viewModel?.isAfternoon?.set(isAfaterNoon)
        // PM labels start at 1, so the index is the label minus one. For example, 3 PM selects
        // index 2 and 12 PM selects index 11.
        viewModel?.hour?.set( if (is24HOurs)  hour else if (!isAfaterNoon) hour else if ( hour != 12) hour - 1 else 11)
        hoursData.clear()
        for (item in if (is24HOurs) 0 until 24 else if (isAfaterNoon) 1 until 13 else 0 until 12) {
            hoursData.add(if (item < 10) "0$item" else item.toString())
        }
        viewModel?.hourData?.set(hoursData)
        // The view model is bound only after all of its fields have been set.
        binding?.xmlmodel = viewModel
    }

    /**
     * Saves only when getDpts yields an action. The task name is the dpId.
     */
    override fun onDone() {
        getDpts()?.run {
            // A new timer defaults to status 1 with app push on.
            var builder = TuyaTimerBuilder.Builder()
                    .taskName(taskListBean?.dpId?.toString())
                    .devId(deviceId)
                    .deviceType(if (isGroup) TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE)
                    .actions(this)
                    .loops(viewModel?.loops?.get())
                    .aliasName(viewModel?.remark?.get())
                    .status(1)
                    .appPush(true)
            // When editing, the timer keeps its existing id, status and push flag.
            timer?.run {
                builder.timerId(timerId.toLong())
                builder.status(status)
                builder.appPush(this.isAppPush())
            }
            val iResultCallback = object : IResultCallback {
                override fun onSuccess() {
                    closeLoadingDialog()
                    finish()
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@TimerEditActivity, Utils.getErrorCodeDesc(this@TimerEditActivity, errorCode, errorMsg))
                }
            }
            showLoadingDialog()
            // An existing timer is updated; otherwise a new one is added. On success the screen
            // closes.
            if (timer != null) {
                TuyaHomeSdk.getTimerInstance().updateTimer(builder.build(), iResultCallback)
            } else {
                TuyaHomeSdk.getTimerInstance().addTimer(builder.build(), iResultCallback)
            }
        } ?: CustomDialog.showErrorDialog(this,getString(R.string.timer_no_action))
    }

    private fun doRepeat(){
        // The result arrives in onActivityResult under request code 1. The current loops are
        // passed in as the starting selection.
        TimerRepeatActivity.startLeastOne(this@TimerEditActivity, 1, viewModel?.loops?.get()!!)
    }

    private fun doRemarkInput() {
        val remark = viewModel?.remark?.get()
        // The edited remark comes back under REQUEST_CODE_REMARK_SET in the "object" extra.
        NickNameSetActivity.startAddName(this, REQUEST_CODE_REMARK_SET,remark,2, false)
    }

    /**
     * Opens a bottom sheet for the data point's type: a menu for bool and enum, and a value view
     * for value. Any other type does nothing.
     */
    private fun doItemClick(task: TaskListBean?){
        task?.run {
            when(this.type) {
                "bool" , "enum" -> {
                    if (DeviceUtils.isDpSelect(deviceBean?.productId, this.dpId)) {
                        return
                    }
                    BottomDialog.showBottomDialog(this@TimerEditActivity, supportFragmentManager, name
                            , ViewUtils.getMenuView(this@TimerEditActivity,this, valueMap)!!, getString(R.string.save)
                            , object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            // After the dialog's save, the description is recomputed from
                            // valueMap, the same map the menu view was built with.
                            viewModel?.optDptDescript?.set(DeviceUtils.getDptValueDescription(this@TimerEditActivity, deviceBean, taskListBean, valueMap))
                        }

                    }, null)
                }
                "value" -> {
                    var operator = "<"
                    // The value view gets a device bean fetched again by deviceId.
                    BottomDialog.showBottomDialog(this@TimerEditActivity, supportFragmentManager, this.name
                            , ViewUtils.getValueView(this@TimerEditActivity, this, valueMap,false,
                            TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
                    ) { operator = it }!!, getString(R.string.save), object : DialogInterface.OnClickListener {
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            viewModel?.optDptDescript?.set(DeviceUtils.getDptValueDescription(this@TimerEditActivity, deviceBean, taskListBean, valueMap))
                        }

                    }, null)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are applied. Both the repeat screen and the remark screen return
        // their value in the "object" extra.
        if (resultCode == Activity.RESULT_OK){
            when(requestCode){
                1 -> {
                    var loops = data?.getStringExtra("object")
                    loops?.run {
                        viewModel?.loops?.set(this)
                        viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this@TimerEditActivity,this))
                    }
                }
                REQUEST_CODE_REMARK_SET -> {
                    viewModel?.remark?.set(data?.getStringExtra("object"))
                }
            }
        }
    }

    private fun deleteTimer() {
        CustomDialog.showCustomDialog(this,getString(R.string.dialog_title_reminder)
                ,getString(R.string.tip_delete_timer)
                ,object :DialogInterface.OnClickListener{
            override fun onClick(p0: DialogInterface?, p1: Int) {
                // Deletion needs an existing timer; after confirmation it is removed by id, and
                // the screen closes on success.
                timer?.run {
                    showLoadingDialog()
                    TuyaHomeSdk.getTimerInstance().updateTimerStatus(deviceId, if (isGroup) TimerDeviceTypeEnum.GROUP else TimerDeviceTypeEnum.DEVICE
                            , arrayListOf(this?.timerId), TimerUpdateEnum.DELETE, object : IResultCallback {
                        override fun onSuccess() {
                            closeLoadingDialog()
                            finish()
                        }
                        override fun onError(code: String?, error: String?) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(this@TimerEditActivity, Utils.getErrorCodeDesc(this@TimerEditActivity, code, error))
                        }
                    })
                }
            }
        },object :DialogInterface.OnClickListener{
            // The cancel button takes no action.
            override fun onClick(p0: DialogInterface?, p1: Int) {
            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_timer_edit
    }
}
