/*
 * Lets the user pick a scene delay of up to five hours on three wheel pickers and turns the choice
 * into a delay SceneTask. Launch extras pick one of three flows: start a new scene, append to a
 * task list returned via activity result, or edit a task returned through the static resultMethod
 * callback. initIntentData must run before initXmlModel, which seeds the pickers from any existing
 * task. The hour, minute and second fields track picker indexes and are read by onDone.
 */
package com.elneria.smarthome.module.timer

import android.app.Activity
import android.content.Intent
import com.elneria.smarthome.R
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityDelayBinding
import com.elneria.smarthome.module.scene.SceneSettingActivity
import com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import java.io.Serializable

class DelayActivity : BaseBindingActivity<DelayXmlModel, ActivityDelayBinding>() {

    override fun getLayoutID() = R.layout.activity_delay

    private var hour = 0

    private var minute = 0

    private var second = 0

    private var delayTask: SceneTask? = null

    private var taskList: ArrayList<SceneTask>? = null

    private var condition: SceneCondition? = null

    private var isNew = false

    /**
     * Only startAdd sets "tag", so both startAdd4Task and start4Task land in the else branch;
     * "object" then holds an existing task, or nothing when launched by startAdd4Task.
     */
    override fun initIntentData() {
        isNew = intent.getBooleanExtra("tag", false)
        if (isNew) {
            condition = intent.getSerializableExtra("object") as SceneCondition?
        } else {
            delayTask = intent.getSerializableExtra("object") as SceneTask?
            taskList = intent.getSerializableExtra("extra") as ArrayList<SceneTask>?
        }

    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.next_step)
    }

    /**
     * A new delay defaults to 0h 01m 00s. An existing task stores total minutes plus seconds, so
     * 125 minutes and 7 seconds shows as 2h 05m 07s.
     */
    override fun initXmlModel() {
        if (delayTask == null) {
            viewModel?.hour?.set(0)
            viewModel?.minute?.set(1)
            viewModel?.second?.set(0)
        } else {
            val minutes = delayTask!!.executorProperty["minutes"].toString().toInt()
            val seconds = delayTask!!.executorProperty["seconds"].toString().toInt()
            val hourTask = minutes / 60
            val minuteTask = minutes % 60
            viewModel?.hour?.set(hourTask)
            viewModel?.minute?.set(minuteTask)
            viewModel?.second?.set(seconds)
        }

        val hourData = ArrayList<String>()
        val minuteData = ArrayList<String>()
        val secondData = ArrayList<String>()

        // Hours run 0 to 5, so a picker index equals its hour value. The same holds for the
        // zero-padded 00 to 59 lists below.
        for (i in 0 until 6) {
            hourData.add(i.toString())
        }

        for (i in 0 until 60) {
            val j = if (i < 10) "0$i" else i.toString()
            minuteData.add(j)
        }

        for (i in 0 until 60) {
            val j = if (i < 10) "0$i" else i.toString()
            secondData.add(j)
        }

        viewModel?.hourData?.set(hourData)
        viewModel?.minuteData?.set(minuteData)
        viewModel?.secondData?.set(secondData)

        // Copied from the view model so a choice left untouched still counts when onDone runs.
        hour = viewModel?.hour?.get() ?: 0
        minute = viewModel?.minute?.get() ?: 0
        second = viewModel?.second?.get() ?: 0

        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        // Each listener receives the selected index, which equals the value because the lists are
        // ordered from zero. Picking any hour below 5 restores the full 00 to 59 lists.
        binding.lpHour.setListener {
            hour = it
            if (it != 5) {
                binding.lpMinute.setLoop()
                binding.lpSecond.setLoop()
                binding.lpMinute.setItems(viewModel?.minuteData?.get())
                binding.lpSecond.setItems(viewModel?.secondData?.get())
                binding.lpMinute.setItemsVisible(7)
                binding.lpSecond.setItemsVisible(7)
            } else {
                // 5 hours is the maximum delay, so minutes and seconds are fixed at 00
                binding.lpMinute.setNotLoop()
                binding.lpSecond.setNotLoop()
                binding.lpMinute.setInitPosition(0)
                binding.lpSecond.setInitPosition(0)
                binding.lpMinute.setItems(arrayListOf("00"))
                binding.lpSecond.setItems(arrayListOf("00"))
                binding.lpMinute.setItemsVisible(3)
                binding.lpSecond.setItemsVisible(3)
            }
        }
        binding.lpMinute.setListener {
            minute = it
        }
        binding.lpSecond.setListener {
            second = it
        }
    }

    /**
     * A zero delay is ignored without feedback. Hour 5 forces 00:00 even if the listeners recorded
     * other indexes earlier.
     */
    override fun onDone() {
        if (hour == 0 && minute == 0 && second == 0) {
            return
        }
        if (hour == 5) {
            minute = 0
            second = 0
        }
        if (delayTask == null) {
            // The SDK takes total minutes and seconds, so 1h 30m 15s becomes createDelayTask(90,
            // 15).
            delayTask = TuyaHomeSdk.getSceneManagerInstance().createDelayTask(hour * 60 + minute, second)
        } else {
            delayTask = TuyaHomeSdk.getSceneManagerInstance().createDelayTask(hour * 60 + minute, second)
        }
        // Zero parts are left out of the label, so 1h 0m 15s reads as "1" plus the hour unit, then
        // "15" plus the second unit.
        val hourDisplay = if (hour > 0) hour.toString() + getString(R.string.time_hour) else ""
        val minuteDisplay = if (minute > 0) minute.toString() + getString(R.string.time_minute) else ""
        val secondDisplay = if (second > 0) second.toString() + getString(R.string.time_second) else ""
        val task: MutableMap<String, Any> = HashMap()
        task["entityName"] = getString(R.string.scene_task_delay)
        task["actionDisplay"] = hourDisplay + minuteDisplay + secondDisplay
        delayTask!!.extraProperty = task

        // New flow: hands the condition and a one-task list to SceneSettingActivity, then calls
        // PageManager.finishLastActivity(2).
        if (isNew) {
            val taskList = ArrayList<SceneTask>()
            taskList.add(delayTask!!)
            with(SceneSettingActivity) {
                startAdd(this@DelayActivity, condition, taskList)
            }
            PageManager.finishLastActivity(2)
        } else {
            // taskList is non-null only when the caller passed "extra" through startAdd4Task. The
            // whole list, with the delay appended, goes back as "object".
            if (taskList != null) {
                taskList!!.add(delayTask!!)
                val intent = Intent()
                intent.putExtra("object", taskList as Serializable?)
                setResult(Activity.RESULT_OK, intent)
            } else {
                resultMethod?.invoke(delayTask!!)
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // resultMethod is static, so it is cleared only when the activity is really finishing. A
        // destroy for recreation keeps it for the new instance.
        if (isFinishing) resultMethod = null
    }

    companion object {

        /**
         * Set by start4Task and invoked by onDone when no task list was supplied. It is shared by
         * every instance of this activity.
         */
        var resultMethod: ((SceneTask) -> Unit)? = null

        fun startAdd(activity: Activity) {
            val intent = Intent(activity, DelayActivity::class.java)
            intent.putExtra("tag", true)
            activity.startActivity(intent)
        }

        fun startAdd(activity: Activity, condition: SceneCondition?) {
            val intent = Intent(activity, DelayActivity::class.java)
            condition?.let { intent.putExtra("object", it) }
            intent.putExtra("tag", true)
            activity.startActivity(intent)
        }

        /**
         * Omits "tag", so onDone returns the list through setResult to the given requestCode.
         */
        fun startAdd4Task(activity: Activity, requestCode: Int, tasks: ArrayList<SceneTask>?) {
            val intent = Intent(activity, DelayActivity::class.java)
            tasks?.let { intent.putExtra("extra", it) }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The callback is stored after startActivity is called, and onDone reads it.
         */
        fun start4Task(activity: Activity, delayTask: SceneTask, taskResult: (SceneTask) -> Unit) {
            val intent = Intent(activity, DelayActivity::class.java)
            intent.putExtra("object", delayTask)
            activity.startActivity(intent)
            resultMethod = taskResult
        }
    }
}
