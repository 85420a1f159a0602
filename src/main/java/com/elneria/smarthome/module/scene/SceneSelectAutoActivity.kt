/*
 * Offers a choice between the run-scene and auto-scene choosers and opens SceneChooseActivity in
 * add or edit mode. Add mode carries an optional SceneCondition. Edit mode carries the existing
 * tasks and shows how many rule-trigger and rule-enable/disable actions they hold. In either mode,
 * an OK result from the chooser is passed back unchanged to this screen's caller, and the screen
 * closes.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivitySceneSelectAutoBinding
import com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask

class SceneSelectAutoActivity : BaseBindingActivity<SceneSelectXmlModel, ActivitySceneSelectAutoBinding>() {

    private var sceneCondition: SceneCondition? = null
    /**
     * Comes from the "tag" extra: true means add mode and false means editing an existing task
     * list.
     */
    private var isAdd = true
    private var taskList = ArrayList<SceneTask>()

    override fun initIntentData() {

        // "tag" defaults to true, so an intent without it behaves as add mode.
        isAdd = intent.getBooleanExtra("tag", true)
        if (isAdd) {
            sceneCondition = intent.getSerializableExtra("object") as SceneCondition?
            if (sceneCondition == null) {
                // Only a missing condition forces the normal-scene flag on; when a condition is
                // passed, the flag keeps its view model default.
                viewModel?.isNormalScene?.set(true)
            }
        } else {
            val normalScene = intent.getBooleanExtra("from", false)
            viewModel?.isNormalScene?.set(normalScene)

            // In edit mode the "object" extra holds the task list, while in add mode the same key
            // holds a condition.
            val tasks = intent.getSerializableExtra("object") as ArrayList<SceneTask>?
            tasks?.let {
                taskList.addAll(it)
                // Example: two ruleTrigger tasks and one ruleEnable task set normalDes with 2 and
                // autoDes with 1. A group with no matching tasks leaves its text untouched.
                val data1 = ArrayList<SceneTask>()
                for (t in it) {
                    if (t.getActionExecutor() == "ruleTrigger") {
                        data1.add(t)
                    }
                }
                val data2 = ArrayList<SceneTask>()
                for (t in it) {
                    if (t.getActionExecutor() == "ruleEnable" || t.getActionExecutor() == "ruleDisable") {
                        data2.add(t)
                    }
                }
                if (data1.isNotEmpty()) {
                    viewModel?.normalDes?.set(String.format(getString(R.string.scene_run_des_format), data1.size))
                }
                if (data2.isNotEmpty()) {
                    viewModel?.autoDes?.set(String.format(getString(R.string.scene_auto_des_format), data2.size))
                }
            }

        }

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_select_auto
    }

    override fun initXmlModel() {
        viewModel?.selectRunScene = View.OnClickListener { doSelectRunScene() }
        viewModel?.selectAutoScene = View.OnClickListener { doSelectAutoScene() }
        binding.xmlmodel = viewModel
    }

    private fun doSelectRunScene() {
        if (isAdd) {
            SceneChooseActivity.startAdd4Run(this, sceneCondition)
        } else {
            // Request code 1 makes the chooser's result arrive in onActivityResult below.
            SceneChooseActivity.start4RunTask(this, 1, taskList)
        }
    }

    private fun doSelectAutoScene() {
        if (isAdd) {
            SceneChooseActivity.startAdd4Auto(this, sceneCondition)
        } else {
            SceneChooseActivity.start4AutoTask(this, 1, taskList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result is forwarded, with its data intact. A cancelled chooser returns the
        // user to this screen.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    companion object {

        /**
         * Add-mode entry: the condition extra is left out when null, and no result is awaited.
         */
        fun startAdd(activity: Activity, condition: SceneCondition?) {
            val mIntent = Intent(activity, SceneSelectAutoActivity::class.java)
            condition?.let { mIntent.putExtra("object", condition) }
            mIntent.putExtra("tag", true)
            activity.startActivity(mIntent)
        }

        /**
         * Edit-mode entry: isNormalScene defaults to false and is read back as the "from" extra.
         */
        fun start4Task(activity: Activity, requestCode: Int, tasks: ArrayList<SceneTask>?, isNormalScene: Boolean = false) {
            val mIntent = Intent(activity, SceneSelectAutoActivity::class.java)
            tasks?.let { mIntent.putExtra("object", it) }
            mIntent.putExtra("from", isNormalScene)
            mIntent.putExtra("tag", false)
            activity.startActivityForResult(mIntent, requestCode)
        }

    }

}
