/*
 * Lets the user pick scenes to act on from a scene rule, in one of two modes: scenes with no
 * conditions, selected as "ruleTrigger" run tasks, or scenes with conditions, each selected to be
 * switched on or off. initIntentData reads the mode and either a pending condition (add flow) or
 * an existing task list (edit flow), seeding sceneMap from the tasks that match the mode.
 * initCustomView loads the current home's scenes through the Tuya SDK and keeps those of the mode.
 * Row clicks add or remove entries in sceneMap and rebind the row, and onDone turns sceneMap into
 * the outgoing task list.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.data.SceneIconMapping
import com.elneria.smarthome.databinding.ActivitySceneChooseBinding
import com.elneria.smarthome.databinding.LayoutSceneSwitchBinding
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel
import com.elneria.smarthome.module.scene.xmlmodel.SceneSelectXmlModel
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class SceneChooseActivity : BaseSingleRecyclerViewActivity<SceneSelectXmlModel, ActivitySceneChooseBinding>() {

    /**
     * True only when the "tag" extra is set, as the startAdd methods do; it decides whether
     * "object" holds a condition or a task list and which branch onDone takes.
     */
    private var isAdd = false

    /**
     * False lists scenes without conditions and toggles them directly; true lists scenes with
     * conditions and asks open or close through a dialog.
     */
    private var isSelectAutoScenes = false

    /**
     * Set only in the add flow and may be null; it is passed on unchanged to SceneSettingActivity.
     */
    private var sceneCondition: SceneCondition? = null

    /**
     * Stays -1 when the extra is missing; any value other than the two constants leaves
     * isSelectAutoScenes false, so the page runs in run mode.
     */
    private var from: Int = -1

    /**
     * Adapter data, filled by the SDK callback in initCustomView.
     */
    private val sceneList = ArrayList<SceneBean>()

    /**
     * The current selection, keyed by scene id, holding at most one task per scene; picking a
     * scene again replaces its task.
     */
    private val sceneMap = HashMap<String, SceneTask>()

    /**
     * In the edit flow, the full incoming task list, including tasks of other executors, which
     * pass through onDone untouched.
     */
    private var taskList = ArrayList<SceneTask>()
    /**
     * Holds only the tasks of this page's mode, so onDone can tell which of them were deselected
     * or replaced.
     */
    private var oriScenes = ArrayList<SceneTask>()//修改scene task参数用

    override fun initIntentData() {
        // Read before the task filter below, because that filter depends on isSelectAutoScenes.
        from = intent.getIntExtra("from", -1)
        when (from) {
            FROM_SELECT_RUN_SCENE -> {
                isSelectAutoScenes = false
            }

            FROM_SELECT_OPEN_CLOSE_AUTO_SCENE -> {
                isSelectAutoScenes = true
            }
        }

        isAdd = intent.getBooleanExtra("tag", false)
        if (isAdd) {
            sceneCondition = intent.getSerializableExtra("object") as SceneCondition?
            if (sceneCondition == null) {
                // With no condition in the add flow, the view model is flagged as a normal scene.
                getViewModel()?.isNormalScene?.set(true)
            }
        } else {
            val tasks = intent.getSerializableExtra("object") as ArrayList<SceneTask>?
            if (tasks != null) {
                val tmpList = tasks.let {
                    if (isSelectAutoScenes) {
                        // Keeps only the executors of this mode. Example: incoming [ruleTrigger A,
                        // ruleEnable B, device task X] in auto mode gives sceneMap {B}, oriScenes
                        // [B] and taskList [A, B, X].
                        it.filter { sceneTask ->
                            sceneTask.actionExecutor == "ruleEnable" || sceneTask.actionExecutor == "ruleDisable"
                        }
                    } else {
                        it.filter { sceneTask ->
                            sceneTask.actionExecutor == "ruleTrigger"
                        }
                    }
                }

                tmpList.forEach {
                    // If two tasks share an entityId, the later one wins in the map, but both stay
                    // in oriScenes.
                    sceneMap[it.entityId] = it
                }

                oriScenes.addAll(tmpList)
                taskList.addAll(tasks)
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        title = if (isSelectAutoScenes) getString(R.string.title_select_auto_scene) else getString(R.string.title_select_run_scene)
        toolbarDone?.text = getString(R.string.next_step)
    }

    override fun initXmlModel() {
        getBinding()?.xmlmodel = getViewModel()
    }

    override fun onDone() {
        // An empty selection shows an error and keeps the page open.
        if (sceneMap.size == 0) {
            //请选择场景
            val message = if (isSelectAutoScenes) getString(R.string.ty_scene_please_select_touch_smart) else getString(R.string.ty_scene_please_select_scene_smart)
            CustomDialog.showErrorDialog(this, message)
            return
        }

        if (isAdd) {
            val list = ArrayList<SceneTask>()
            list.addAll(sceneMap.values)
            // Add flow: the selected tasks, in map order, go on to the settings page together with
            // the condition.
            SceneSettingActivity.startAdd(this, sceneCondition, list)
            PageManager.finishLastActivity(3)
        } else {
            // An original task is dropped when its scene was deselected or its map entry is no
            // longer equal to it, for example after a new task was created for it.
            val needRemove = oriScenes.filter { sceneMap[it.entityId] != it }
            taskList.removeAll(needRemove)

            // Appends only map entries not already in taskList, so kept originals are not
            // duplicated. Example: taskList [A, X], A deselected and C picked gives needRemove [A]
            // and then [X, C].
            val needAdd = sceneMap.filter { taskList.contains(it.value).not() }
            taskList.addAll(needAdd.values)

            val intent = Intent()
            intent.putExtra("object", taskList)
            // Edit flow: the merged list is returned under "object" to the caller of start4RunTask
            // or start4AutoTask.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initCustomView() {
        val currentHomeId = FamilyManager.getInstance().currentHomeId
        // The result arrives asynchronously; until then the list shows whatever sceneList already
        // holds.
        TuyaHomeSdk.getSceneManagerInstance().getSimpleSceneList(currentHomeId, object : ITuyaResultCallback<List<SceneBean>> {
            override fun onSuccess(result: List<SceneBean>?) {
                result?.let {
                    // A null or empty result leaves the list empty and shows no message.
                    if (it.isNotEmpty()) {
                        if (isSelectAutoScenes) {
                            // Auto mode keeps scenes that have conditions, and run mode keeps
                            // those with none.
                            sceneList.addAll(it.filter {
                                it.conditions.isNullOrEmpty().not()
                            })
                        } else {
                            sceneList.addAll(it.filter {
                                it.conditions.isNullOrEmpty()
                            })
                        }
                        // Rebinding the rows also shows the preselection from sceneMap.
                        getBaseAdapter()?.setData(sceneList)
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                CustomDialog.showErrorDialog(this@SceneChooseActivity, Utils.getErrorCodeDesc(this@SceneChooseActivity, errorCode, errorMessage))
            }

        })
    }

    override fun initRecycleView() {
        super.initRecycleView()
        getBaseAdapter()?.setData(sceneList)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return getBinding().recyclerView

    }

    /**
     * A fresh model is built on each bind, with the checked state taken from sceneMap; this is why
     * the click handlers change the map and call notifyItemChanged instead of toggling the view.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemSceneXmlModel(application)
        if (item is SceneBean) {
            xmlModel.itemName.set(item.name)
            if (isSelectAutoScenes) {
                xmlModel.iconVisible.set(false)
                // The row text follows the stored task's executor; an executor other than
                // ruleEnable or ruleDisable leaves it empty while the row stays checked.
                val task = sceneMap[item.id]
                if (task != null) {
                    var des = ""
                    task.actionExecutor?.let {
                        when (it) {
                            "ruleEnable" -> {
                                des = getString(R.string.auto_scene_run_open)
                            }

                            "ruleDisable" -> {
                                des = getString(R.string.auto_scene_run_close)
                            }
                        }
                    }
                    xmlModel.sceneDes.set(des)
                    xmlModel.itemChecked.set(true)

                } else {
                    xmlModel.sceneDes.set("")
                    xmlModel.itemChecked.set(false)
                }
            } else {
                // In run mode the scene's background value selects the row icon.
                val iconRes = SceneIconMapping.getSceneIconIndex(item.background)
                xmlModel.icon.set(IcoUtils.getSceneIconDrawableRes(this, iconRes))
                xmlModel.itemChecked.set(sceneMap.containsKey(item.id))
            }

            xmlModel.itemClick = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (isSelectAutoScenes) {
                        // Unchecking removes the entry; checking goes through the dialog, so
                        // closing it without a choice leaves the scene unselected.
                        if (xmlModel.itemChecked.get()) {
                            sceneMap.remove(item.id)
                            getBaseAdapter()?.notifyItemChanged(position)
                        } else {
                            //弹出弹窗，选择打开或关闭，并更新map
                            doSwitchScene(item, position)
                        }
                    } else {
                        if (xmlModel.itemChecked.get()) {
                            sceneMap.remove(item.id)
                        } else {
                            sceneMap[item.id] = getSceneTask(item, getString(R.string.scene_task_run_des))
                        }
                        getBaseAdapter()?.notifyItemChanged(position)
                    }
                }
            }
        }
        return xmlModel
    }

    private fun doSwitchScene(sceneBean: SceneBean, position: Int) {
        // Declared before the listeners so they can dismiss the dialog, which is assigned only at
        // the end of this method.
        var dialog: BottomDialog? = null
        val binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_scene_switch, null, false) as LayoutSceneSwitchBinding

        binding.selectClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sets the bean's enabled flag before getSceneTask, so the task is built from the
                // bean in the chosen state; the bean in sceneList keeps this flag.
                sceneBean.setEnabled(false)

                sceneMap[sceneBean.id] = getSceneTask(sceneBean, getString(R.string.scene_task_run_close_des))
                dialog?.dismiss()
                getBaseAdapter()?.notifyItemChanged(position)
            }
        })

        binding.selectOpen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sceneBean.setEnabled(true)
                sceneMap[sceneBean.id] = getSceneTask(sceneBean, getString(R.string.scene_task_run_open_des))
                dialog?.dismiss()
                getBaseAdapter()?.notifyItemChanged(position)
            }
        })

        dialog = BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.dialog_title_select_scene_state), binding.root)
    }

    /**
     * Builds the task with the SDK and then sets its extra properties to a new map holding the
     * scene name and the given display text.
     */
    private fun getSceneTask(sceneBean: SceneBean, taskDes: String): SceneTask {
        val task = TuyaHomeSdk.getSceneManagerInstance().createSceneTask(sceneBean)

        return task.also {
            it.setExtraProperty(HashMap<String, Any>().apply {
                this["entityName"] = sceneBean.name
                this["actionDisplay"] = taskDes
            })
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_select
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_choose
    }

    companion object {
        /**
         * These values are sent in the "from" extra and read back in initIntentData.
         */
        private const val FROM_SELECT_RUN_SCENE = 0
        private const val FROM_SELECT_OPEN_CLOSE_AUTO_SCENE = 1

        /**
         * Add flow: started without a result, and "tag" true makes initIntentData read "object" as
         * a condition.
         */
        fun startAdd4Run(activity: Activity, condition: SceneCondition?) {
            val intent = Intent(activity, SceneChooseActivity::class.java)
            intent.putExtra("object", condition)
            intent.putExtra("from", FROM_SELECT_RUN_SCENE)
            intent.putExtra("tag", true)
            activity.startActivity(intent)
        }

        fun startAdd4Auto(activity: Activity, condition: SceneCondition?) {
            val intent = Intent(activity, SceneChooseActivity::class.java)
            intent.putExtra("object", condition)
            intent.putExtra("from", FROM_SELECT_OPEN_CLOSE_AUTO_SCENE)
            intent.putExtra("tag", true)
            activity.startActivity(intent)
        }

        //选择运行场景
        fun start4RunTask(activity: Activity, requestCode: Int, tasks: ArrayList<SceneTask>) {
            val intent = Intent(activity, SceneChooseActivity::class.java)
            intent.putExtra("object", tasks)
            intent.putExtra("from", FROM_SELECT_RUN_SCENE)
            activity.startActivityForResult(intent, requestCode)
        }

        //选择打开、关闭场景
        fun start4AutoTask(activity: Activity, requestCode: Int, tasks: ArrayList<SceneTask>) {
            val intent = Intent(activity, SceneChooseActivity::class.java)
            intent.putExtra("object", tasks)
            intent.putExtra("from", FROM_SELECT_OPEN_CLOSE_AUTO_SCENE)
            activity.startActivityForResult(intent, requestCode)
        }

    }
}
