/*
 * Lets the user pick a time of day and a repeat pattern for a scene timer condition, either
 * creating a new one or editing an existing one. initIntentData reads the incoming list or
 * condition, initXmlModel seeds the hour, minute and AM/PM wheels from the condition's "time" or
 * from the clock, and the wheel listeners keep hour and minute in step with the selection. The
 * repeat choice goes out to TimerRepeatActivity and comes back through onActivityResult into the
 * view model's loops. onDone turns the choice back into a 24-hour "HH:mm" string, builds a
 * TimerRule, and either sets it as the activity result or hands the edited condition to the static
 * resultMethod.
 */
package com.elneria.smarthome.module.timer

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityTimerBinding
import com.elneria.smarthome.module.timer.xmlmodel.TimerXmlModel
import com.elneria.smarthome.utils.TimeUtils
import com.elneria.smarthome.utils.Utils
import com.libra.wheelview.OnItemSelectedListener
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.TimerRule
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimerActivity : BaseBindingActivity<TimerXmlModel, ActivityTimerBinding>() {
    private var is24HOurs: Boolean = false
    private var isAfterNoon: Boolean = false
    /**
     * In 12-hour mode this holds the hour label, 0..11 before noon and 1..12 after; onDone
     * converts it back to 24-hour form.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    private var condition: SceneCondition? = null
    /**
     * Conditions already added by the caller; a new condition is appended to this list before it
     * is returned.
     */
    private var conditionList: ArrayList<SceneCondition>? = null
    private var hoursData = ArrayList<String>()


    override fun initIntentData() {
        @Suppress("UNCHECKED_CAST")
        conditionList = intent.getSerializableExtra("object") as? ArrayList<SceneCondition>
        condition = intent.getSerializableExtra("extra") as? SceneCondition
        // The system clock setting decides whether the wheels show 24 hours or 12 hours plus
        // AM/PM.
        is24HOurs = DateFormat.is24HourFormat(this)
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.let {
            it.text = getString(R.string.next_step)
        }
    }

    override fun initXmlModel() {
        val minuteList = ArrayList<String>()
        (0 until 60).forEach { minute ->
            minuteList.add(if (minute < 10) "0$minute" else "$minute")
        }
        viewModel?.minuteData?.set(minuteList)
        viewModel?.is24Times?.set(is24HOurs)
        viewModel?.ampmData?.set(arrayListOf(getString(R.string.am), getString(R.string.pm)))
        if (condition == null) {
            val calendar = Calendar.getInstance()
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        } else {
            condition?.let {
                // The first expr entry is read as a map holding "loops" and "time", with time as
                // "HH:mm", so "18:05" gives hour 18 and minute 5.
                val map = it.expr?.get(0) as Map<*, *>?
                val repeat = map?.get("loops") as String?
                val time = map?.get("time") as String?
                if (!TextUtils.isEmpty(repeat)) {
                    viewModel?.loops?.set(repeat)
                }
                if (!TextUtils.isEmpty(time)) {
                    val timeArr = time?.split(":")
                    hour = timeArr?.get(0)?.let { Integer.parseInt(it) } ?: 0
                    minute = timeArr?.get(1)?.let { Integer.parseInt(it) } ?: 0
                }
            }
        }
        // Noon counts as afternoon, so 12 stays 12 while 18 becomes 6 in 12-hour mode.
        isAfterNoon = hour >= 12
        if (!is24HOurs && isAfterNoon && hour != 12) {
            hour -= 12
        }
        viewModel?.minute?.set(minute)
        viewModel?.isAfternoon?.set(isAfterNoon)
        viewModel?.hour?.set(
            if (is24HOurs)
                hour
            else if (isAfterNoon) {
                // afternoon wheel lists 01..12, so the index is hour - 1
                if (hour == 12)
                    11
                else hour - 1
            } else
                hour
        )
        hoursData.clear()
        // The afternoon list runs 01..12 and the morning list 00..11, which matches the wheel
        // index chosen above.
        val count = if (is24HOurs) {
            24
        } else {
            if (isAfterNoon)
                13
            else
                12
        }
        ((if (is24HOurs) 0 else if (isAfterNoon) 1 else 0) until count).forEach { hour ->
            hoursData.add(if (hour < 10) "0$hour" else "$hour")
        }
        viewModel?.hourData?.set(hoursData)
        // The view model's loops must already hold a value here, since the !! throws on null.
        viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this, viewModel?.loops?.get()!!))
        viewModel?.repeatClick = View.OnClickListener {
            doRepeat()
        }
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        if (!is24HOurs) {
            binding.lpAmpm?.setListener(OnItemSelectedListener {
                // Index 0 of the AM/PM wheel is AM and index 1 is PM.
                val afternoon = it > 0
                // A new list, as ObservableField.set ignores the same object; the rebind puts the
                // hour wheel at viewModel.hour, so it keeps its place and hour follows its new label.
                hoursData = ArrayList()
                (if (afternoon) 1 until 13 else 0 until 12).forEach { hour ->
                    hoursData.add(if (hour < 10) "0$hour" else "$hour")
                }
                viewModel?.hour?.set(binding.lpHour.selectedItem)
                // With the hour wheel at index 5, switching to PM gives hour 6 ("06") and
                // switching to AM gives hour 5 ("05").
                hour = binding.lpHour.selectedItem + if (afternoon) 1 else 0
                viewModel?.hourData?.set(hoursData)
                isAfterNoon = afternoon
            })
        }
        binding.lpHour.setListener(OnItemSelectedListener {
            hour = it
            //下午
            if (!is24HOurs && isAfterNoon) {
                // On the afternoon list index 0 is "01", so index 5 gives hour 6.
                hour = it + 1
            }
        })
        binding.lpMinute.setListener(OnItemSelectedListener {
            minute = it
        })
    }

    override fun onDone() {
        val repeat = viewModel?.loops?.get()
        var hh = hour
        // Afternoon hours 1..11 become 13..23, for example 6 becomes 18, while 12 stays noon and
        // morning hours are unchanged.
        if (!is24HOurs && isAfterNoon && hour < 12) {
            hh += 12
        }
        val time = StringBuilder().append(if (hh < 10) "0$hh" else "$hh").append(":").append(if (minute < 10) "0$minute" else minute).toString()
        val calendar = Calendar.getInstance()
        // When loops equals "0000000", the label is a month/day date, and a time already earlier
        // than now (negative span) moves it to tomorrow. Any other loops value uses the repeat
        // description as the label.
        val date = if ("0000000" == repeat) {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            if (TimeUtils.getTimeSpanByNow(time, sdf, 60000) < 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val sdf2 = SimpleDateFormat(getString(R.string.time_format_md), Locale.getDefault())
            sdf2.format(calendar.time)
        } else {
            viewModel?.repeatDes?.get().toString()
        }
        // dateLoc follows the same calendar, so it moves one day forward only in the branch above.
        val sdf3 = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val dateLoc = sdf3.format(calendar.time)
        val timerName = String.format(getString(R.string.timer_name_format), time)
        val zone = TimeZone.getDefault()
        // The rule carries the device's default time zone id alongside the repeat pattern, time
        // and date.
        val timerCondition = TimerRule.newInstance(zone.id, repeat, time, dateLoc)
        if (condition == null) {
            //新创建
            val sceneCdt = SceneCondition.createTimerCondition(date, timerName, "timer",
                    timerCondition)
            val intent = Intent()
            // Without a list the single new condition is returned; with one, the whole list, now
            // including it, is returned under the same "object" key.
            if (conditionList == null) {
                intent.putExtra("object", sceneCdt as Serializable)
            } else {
                conditionList!!.add(sceneCdt)
                intent.putExtra("object", conditionList as Serializable)
            }
            setResult(Activity.RESULT_OK, intent)
        } else {
            //更改原有条件
            condition!!.expr = timerCondition.expr
            resultMethod?.invoke(condition!!)
        }
        finish()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_timer
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_REPEAT) {
            // The repeat screen returns the new loops string under "object", which updates both
            // the stored pattern and its description.
            data?.getStringExtra("object")?.let {
                viewModel?.loops?.set(it)
                viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this, it))
            }
        }
    }

    private fun doRepeat() {
        // The current loops value is passed so the repeat screen opens on the existing choice.
        TimerRepeatActivity.start(this, REQUEST_CODE_REPEAT, viewModel?.loops?.get()!!)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared once finishing because resultMethod is static and would otherwise keep the
        // caller's callback alive; a recreated screen still needs it.
        if (isFinishing) {
            resultMethod = null
        }
    }

    companion object {
        private const val REQUEST_CODE_REPEAT = 1
        /**
         * Static callback for edit mode: set by start4Condition and invoked from onDone with the
         * changed condition.
         */
        var resultMethod: ((SceneCondition) -> Unit)? = null

        /**
         * @param conditionList : 如需返回已添加的条件，请传参此参数
         */
        fun startAdd(activity: Activity, requestCode: Int, conditionList: ArrayList<SceneCondition>? = null) {
            val intent = Intent(activity, TimerActivity::class.java)
            conditionList?.let {
                // The list is passed so that onDone can return it with the new condition appended.
                intent.putExtra("object", it as Serializable)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 修改已有条件，不需要获得结果，修改后通过 conditionResult 回调
         */
        fun start4Condition(activity: Activity, condition: SceneCondition, conditionResult: (condition: SceneCondition) -> Unit) {
            val intent = Intent(activity, TimerActivity::class.java)
            intent.putExtra("extra", condition as Serializable)
            activity.startActivity(intent)
            // The callback is set right after startActivity returns on the same thread, so it is
            // in place before the new screen's onDone can run.
            resultMethod = conditionResult
        }


    }


}
