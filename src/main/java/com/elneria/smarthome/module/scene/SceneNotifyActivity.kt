/*
 * Lets the user add an app push message as a scene action, in one of two flows picked by the "tag"
 * extra. startAdd opens it with a trigger condition for a new scene; on done, a push task is
 * created through the Tuya scene manager and passed with the condition and task list to
 * SceneSettingActivity. start4Task opens it for a result with the existing tasks; push tasks are
 * taken out on entry and their presence becomes only the checkbox state. On done, the remaining
 * tasks plus one new push task are returned. The checkbox flag lives in the view model and is read
 * by onDone.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivitySceneNotifyBinding
import com.elneria.smarthome.module.scene.xmlmodel.SceneNotifyXmlModel
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class SceneNotifyActivity : BaseBindingActivity<SceneNotifyXmlModel, ActivitySceneNotifyBinding>() {
    /**
     * Set from the "tag" extra, so it is true only when launched through startAdd; it also picks
     * which branch onDone takes.
     */
    private var isAdd = false
    private var condition: SceneCondition? = null
    private val taskList = ArrayList<SceneTask>()

    override fun initIntentData() {
        isAdd = intent.getBooleanExtra("tag", false)
        if (isAdd) {
            condition = intent.getSerializableExtra("object") as SceneCondition?
        } else {
            // Existing push tasks are dropped and only pre-check the box, so onDone adds exactly
            // one push task. Example: tasks [push, device] give a checked box and taskList
            // [device]; done then gives [device, newPush].
            val list = intent.getSerializableExtra("extra") as ArrayList<SceneTask>?
            val pushMessageList = list?.filter { it.actionExecutor == "appPushTrigger" }
            if (!pushMessageList.isNullOrEmpty()) viewModel?.isMessageChecked?.set(true)
            val taskTriggerList = list?.filter { it.actionExecutor != "appPushTrigger" }
            if (!taskTriggerList.isNullOrEmpty()) taskList.addAll(taskTriggerList)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.next_step)
    }

    override fun initXmlModel() {
        // Each tap flips the flag; onDone goes ahead only while it is true.
        viewModel?.messageClick = View.OnClickListener {
            if (viewModel?.isMessageChecked?.get() == true) {
                viewModel?.isMessageChecked?.set(false)
            } else viewModel?.isMessageChecked?.set(true)
        }
        binding.xmlmodel = viewModel
    }

    override fun onDone() {
        // Pressing done with the box unchecked shows an error dialog and leaves the page open with
        // taskList unchanged.
        if (viewModel?.isMessageChecked?.get() == true) { // create message
            val sceneTask = TuyaHomeSdk.getSceneManagerInstance().createPushMessage()
            val extraProperty = HashMap<String, Any>()
            extraProperty["entityName"] = getString(R.string.scene_notify_message)
            extraProperty["actionDisplay"] = getString(R.string.scene_notify_turn_on)
            // The entityName and actionDisplay labels are stored on the task's extraProperty.
            sceneTask.extraProperty = extraProperty
            taskList.add(sceneTask)
            if (isAdd) {
                SceneSettingActivity.startAdd(this, condition, taskList)
                PageManager.finishLastActivity(2)
            } else {
                val extra = Intent()
                // The whole ArrayList goes in as a single Serializable extra under "object".
                extra.putExtra("object", taskList as Serializable)
                setResult(Activity.RESULT_OK, extra)
                finish()
            }
        } else CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_select_notify))
    }

    override fun getLayoutID(): Int = R.layout.activity_scene_notify

    companion object {
        fun startAdd(activity: Activity, condition: SceneCondition?) {
            val intent = Intent(activity, SceneNotifyActivity::class.java)
            fillExtras(
                intent,
                "object" to condition,
                "tag" to true
            )
            activity.startActivity(intent)
        }

        fun start4Task(activity: Activity, requestCode: Int, tasks: ArrayList<SceneTask>) {
            val intent = Intent(activity, SceneNotifyActivity::class.java)
            // No "tag" is put here, so initIntentData falls back to false and reads "extra".
            fillExtras(intent, "extra" to tasks)
            activity.startActivityForResult(intent, requestCode)
        }

        // Puts each pair into the intent by the runtime type of its value; null values are skipped
        private fun fillExtras(intent: Intent, vararg pairs: Pair<String, Any?>) {
            for (pair in pairs) {
                // String, the boxed numbers and Boolean are also Serializable, so they must be
                // matched before the Serializable branch to get their typed overloads; a value of
                // any other type is dropped as well.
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
        }
    }
}
