/*
 * Lets the user build a new scene or edit a saved one, then save, enable or delete it through the
 * Tuya home SDK. Conditions, tasks and the effective-time precondition are kept in their own
 * lists. dataList mirrors them for the swipeable list as conditions, then a single TaskTitle row,
 * then tasks, so every change must reach both the own list and dataList to keep positions aligned.
 * Item editors are other activities, reached through request codes handled in onActivityResult or
 * through callbacks that write the result back at the clicked position. Adapter and property
 * observers set isEdit, which decides whether leaving asks first, and doDone validates the lists
 * before calling createScene or modifyScene.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSwipeSortRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.SwipeAdapter
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.data.SceneIconMapping
import com.elneria.smarthome.databinding.ActivitySceneSettingBinding
import com.elneria.smarthome.databinding.ItemConditionOrTaskBinding
import com.elneria.smarthome.databinding.LayoutConditionMenuBinding
import com.elneria.smarthome.databinding.LayoutMatchMenuBinding
import com.elneria.smarthome.databinding.LayoutTaskMenuBinding
import com.elneria.smarthome.databinding.ViewFooterSceneSettingBinding
import com.elneria.smarthome.databinding.ViewHeaderSceneSettingBinding
import com.elneria.smarthome.event.SceneAdd
import com.elneria.smarthome.event.SceneDelete
import com.elneria.smarthome.module.device.DeviceDpRotate16KeysActivity
import com.elneria.smarthome.module.device.DeviceDpSelectActivity
import com.elneria.smarthome.module.device.DeviceDpSettingActivity
import com.elneria.smarthome.module.device.DeviceSelectActivity
import com.elneria.smarthome.module.device.control.lock.UserListActivity
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel
import com.elneria.smarthome.module.setting.NickNameSetActivity
import com.elneria.smarthome.module.setting.PictureActivity
import com.elneria.smarthome.module.timer.DelayActivity
import com.elneria.smarthome.module.timer.TimerActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.libra.superrecyclerview.SuperRecyclerView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.ITuyaHomeScene
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.GroupBean
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * viewModel, baseAdapter, addHeaderView, addFooterView and onStartDrag are used here without being
 * declared in this class, so they come from the generic base class, which is typed to this
 * screen's model and binding.
 */
class SceneSettingActivity : BaseSwipeSortRecyclerViewActivity<SceneSettingXmlModel, ActivitySceneSettingBinding>() {

    /**
     * Scene being edited, first taken from the SDK scene cache by id and then replaced by the
     * fresh copy from getSceneDetail. It stays null when adding, and also when the passed id is
     * not in the cache; in both cases the delete and detail calls skip their work.
     */
    var curScene: SceneBean? = null

    /**
     * True only when no scene id was passed. It makes onBackPressed always ask before leaving,
     * even when nothing was changed.
     */
    private var isAdd = false

    /**
     * Set to true by adapterObserver and changeCallback on any list, name or icon change, and
     * never set back to false in this class. Together with isAdd it decides whether back asks for
     * confirmation.
     */
    var isEdit: Boolean = false

    /**
     * SDK handle for one scene. Modify, enable and delete each create it from a scene id only if
     * none exists yet, and onDestroy releases it. Once created it is reused, so it stays bound to
     * the id it was first built with.
     */
    var sceneControl: ITuyaHomeScene? = null

    /**
     * Swipe layout of each bound row, keyed by the item's hashCode, so the sort toggle can lock or
     * unlock swiping per item. Rebinding overwrites entries and nothing removes them; two items
     * with equal hash codes share one slot.
     */
    private val swipeItemList = HashMap<Int, SwipeItemLayout>()

    /**
     * Index into the scene icon set. initEditScene derives it from the scene background, the icon
     * picker replaces it, and doDone maps it back to a background URL. A new scene keeps 0 unless
     * an icon is picked.
     */
    private var sceneIconIndex = 0

    /**
     * Conditions in display order. A normal scene keeps an empty placeholder here for display
     * only, and doDone saves an empty list in its place.
     */
    val conditionList = arrayListOf<SceneCondition>()

    /**
     * Tasks in execution order. This order, including where the delays sit, is what doDone checks
     * and saves.
     */
    val taskList = arrayListOf<SceneTask>()

    /**
     * Effective-time preconditions. The code only ever adds one at a time: initEditScene takes the
     * scene's first, and a returned one replaces the list's contents.
     */
    private val preConditionList = arrayListOf<PreCondition>()

    /**
     * Rows backing the adapter, laid out as conditionList, then one TaskTitle, then taskList. The
     * position arithmetic in onItemMove and the click callbacks depends on this layout, so
     * conditions go in at the front and tasks at the end.
     */
    val dataList = arrayListOf<Any>()

    /**
     * Picks the mode from the extras. An "object" string is a scene id to edit and is looked up in
     * the local scene cache. Without it this is an add, seeded with the optional condition and
     * task list from startAdd. With no condition the new scene is a normal scene, and initXmlModel
     * gives it its placeholder while the condition list is still empty.
     */
    override fun initIntentData() {
        val sceneId = intent.getStringExtra("object")
        if (sceneId != null) {//编辑场景
            setTitle(getString(R.string.title_scene_edit))
            curScene = TuyaHomeSdk.getSceneManagerInstance().sceneCaches.firstOrNull { it.id == sceneId }
            curScene?.let {
                initEditScene(it)
            }
        } else {
            isAdd = true
            setTitle(getString(R.string.title_scene_add))
            // The cast yields null when the extra is absent, so a missing condition leads to the
            // normal scene branch.
            val condition = intent.getSerializableExtra(INTENT_CONDITION) as SceneCondition?
            if (condition != null) {
                conditionList.add(condition)
            } else {
                viewModel?.isNormalScene?.set(true)
            }
            // This local taskList shadows the field, which is why the copy below targets
            // this.taskList.
            val taskList = intent.getSerializableExtra(INTENT_TASK) as ArrayList<SceneTask>?
            if (taskList != null) {
                this.taskList.addAll(taskList)
            }
        }
    }

    /**
     * Shows a close icon on the back control and, in update mode, relabels the done control as
     * save.
     */
    override fun initToolBar() {
        super.initToolBar()
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_close)
        toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        if (viewModel?.isUpdate?.get() == true) {//toolbar导航栏修改状态文字
            toolbarDone?.text = getString(R.string.save)
        }
    }

    /**
     * Wires every screen-level click to its do* handler and binds the model. A normal scene with
     * no conditions gets its empty placeholder here, so the list has a condition row to show.
     */
    override fun initXmlModel() {
        if (viewModel?.isNormalScene?.get() == true && conditionList.size == 0) {
            //初始化空条件
            conditionList.add(SceneCondition())
        }
        viewModel?.apply {
            conditionMatchDes.set(getMatchDes(matchType.get()))
        }
        viewModel?.matchClick = View.OnClickListener {
            doSelectMatch()
        }
        viewModel?.addConditionClick = View.OnClickListener {
            doAddCondition()
        }
        viewModel?.addTaskClick = View.OnClickListener {
            doAddTask()
        }
        // Reacts to the task sort toggle. It turns dragging on or off and locks swiping on every
        // bound condition and task row while sorting, so a swipe cannot compete with a drag. The
        // TaskTitle row is never swipeable.
        viewModel?.isTaskSort?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val isSort = (observable as ObservableBoolean).get()
                baseAdapter?.canDrag = isSort
                baseAdapter?.data?.let {
                    for (item in it) {
                        when (item) {
                            is SceneCondition -> {
                                swipeItemList[item.hashCode()]?.setCanTouch(!isSort)
                            }
                            is SceneTask -> {
                                // Sorting is refused while editing a saved scene that is not a
                                // normal scene. Setting the flag back to false re-enters this
                                // callback with false, which turns dragging off and unlocks
                                // swiping. The return then ends the outer pass that began with
                                // true.
                                if (isSort && viewModel?.isUpdate?.get() == true && viewModel?.isNormalScene?.get() == false) {
                                    Toast.makeText(this@SceneSettingActivity, getString(R.string.scene_no_sort_tip), Toast.LENGTH_SHORT).show()
                                    viewModel?.isTaskSort?.set(false)
                                    return
                                }
                                swipeItemList[item.hashCode()]?.setCanTouch(!isSort)
                            }
                            is TaskTitle -> {
                                swipeItemList[item.hashCode()]?.setCanTouch(false)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        })
        viewModel?.sortDoneClick = View.OnClickListener {
            viewModel?.isTaskSort?.set(false)
        }
        viewModel?.nameClick = View.OnClickListener {
            doName()
        }
        // Shows the icon for the index currently held. onActivityResult updates it after a pick.
        viewModel?.sceneIcon?.set(IcoUtils.getSceneIconDrawableRes(this, sceneIconIndex))
        viewModel?.iconClick = View.OnClickListener {
            doIcon()
        }
        viewModel?.doneClick = View.OnClickListener {
            doDone()
        }
        viewModel?.deleteClick = View.OnClickListener {
            doDelete()
        }
        viewModel?.effectTimeClick = View.OnClickListener {
            doEffectTime()
        }
        getBinding().xmlmodel = viewModel
    }

    override fun initSwipeAdapter(): SwipeAdapter {
        return SceneSwipeAdapter(this)
    }

    /**
     * Adds header and footer views bound to the same screen model, then fills dataList as
     * conditions, title, tasks. Item animations are switched off. The change observers are
     * registered only after this first fill, so the fill is not counted as an edit. The detail
     * request for an edited scene is sent last.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView().recyclerView.itemAnimator = null
        val headerBinding: ViewHeaderSceneSettingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_header_scene_setting, null, false)
        headerBinding.xmlmodel = viewModel
        addHeaderView(headerBinding.root)
        val footBinding: ViewFooterSceneSettingBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_footer_scene_setting, null, false)
        footBinding.xmlmodel = viewModel
        addFooterView(footBinding.root)
        dataList.addAll(conditionList)
        dataList.add(TaskTitle())
        dataList.addAll(taskList)
        baseAdapter?.data = dataList
        initDataChange()
        getSceneDetail()
    }

    /**
     * Leaving a new scene, or one with recorded changes, shows a confirmation first, worded for
     * edit or add by isUpdate. Only the yes button goes on to the base back handling.
     */
    override fun onBackPressed() {
        if (isAdd || isEdit) {
            val message = if (viewModel?.isUpdate?.get() == true) {
                getString(R.string.dialog_message_cancel_scene_edit)
            } else {
                getString(R.string.dialog_message_cancel_scene_add)
            }
            CustomDialog.showAlertDialog(
                this,
                getString(R.string.dialog_title_reminder),
                message
                , getString(R.string.yes),
                DialogInterface.OnClickListener { _, _ ->
                    super.onBackPressed()
                },
                getString(R.string.no),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                false,
                false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Bottom sheet for the match type. Type 2 is stored with the and text and 1 with the or text,
     * the same pairing getMatchDes uses. The dialog variable is assigned after the listeners are
     * built, but they only read it when clicked, and by then it holds the shown dialog.
     */
    private fun doSelectMatch() {
        var dialog: BottomDialog? = null

        val mDialogBinding: LayoutMatchMenuBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_match_menu, null, false)
        mDialogBinding.matchAnd.setOnClickListener {
            viewModel?.apply {
                matchType.set(2)
                conditionMatchDes.set(getString(R.string.scene_condition_match_and))
            }
            dialog?.dismiss()
        }
        mDialogBinding.matchOr.setOnClickListener {
            viewModel?.apply {
                matchType.set(1)
                conditionMatchDes.set(getString(R.string.scene_condition_match_or))
            }
            dialog?.dismiss()
        }
        dialog = BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.dialog_title_select_match), mDialogBinding.root)
    }

    /**
     * Bottom sheet for adding conditions. Weather, timer and device state each open a picker with
     * the current conditionList, and onActivityResult replaces the list with the full list it
     * returns. The normal scene entry is only made visible here when there are no conditions yet.
     */
    private fun doAddCondition() {
        var dialog: BottomDialog? = null

        val mDialogBinding: LayoutConditionMenuBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_condition_menu, null, false)
        if (conditionList.size == 0) {
            mDialogBinding.normalScene.visibility = View.VISIBLE
        }
        mDialogBinding.normalScene.setOnClickListener {
            viewModel?.isNormalScene?.set(true)
            conditionList.add(SceneCondition())
            // Precondition: conditionList was empty before the placeholder was added, so the only
            // row inserted at the front of dataList is the new placeholder.
            dataList.addAll(0,conditionList)
            baseAdapter?.data = dataList
            dialog?.dismiss()
        }
        mDialogBinding.weather.setOnClickListener {
            SceneWeatherListActivity.startAdd(this, REQUEST_CODE_WEATHER, conditionList)
            dialog?.dismiss()
        }
        mDialogBinding.timer.setOnClickListener {
            TimerActivity.startAdd(this, REQUEST_CODE_TIMER, conditionList)
            dialog?.dismiss()
        }
        mDialogBinding.deviceState.setOnClickListener {
            DeviceSelectActivity.start4Condition(this, REQUEST_CODE_DEVICE_STATE, conditionList)
            dialog?.dismiss()
        }
        dialog = BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.dialog_title_add_condition), mDialogBinding.root)
    }

    /**
     * Bottom sheet for adding tasks. Each entry opens a picker with the current taskList, and
     * onActivityResult replaces the list with the one it returns. Normal scenes hide the send
     * reminder entry.
     */
    private fun doAddTask() {
        var dialog: BottomDialog? = null

        val mDialogBinding: LayoutTaskMenuBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_task_menu, null, false)
        if (viewModel?.isNormalScene?.get() == true) {
            mDialogBinding.sendRemind.visibility = View.GONE
        }
        mDialogBinding.deviceControl.setOnClickListener {
            DeviceSelectActivity.start4Task(this, REQUEST_CODE_DEVICE_CONTROL, taskList)
            dialog?.dismiss()
        }
        mDialogBinding.selectAuto.setOnClickListener {
            // The picker is told whether this is a normal scene, and it gets false when the model
            // is absent.
            SceneSelectAutoActivity.start4Task(this, REQUEST_CODE_SELECT_SCENE, taskList, viewModel?.isNormalScene?.get() ?: false)
            dialog?.dismiss()
        }
        mDialogBinding.sendRemind.setOnClickListener {
            SceneNotifyActivity.start4Task(this, REQUEST_CODE_NOTIFY, taskList)
            dialog?.dismiss()
        }
        mDialogBinding.delay.setOnClickListener {
            DelayActivity.startAdd4Task(this, REQUEST_CODE_DELAY, taskList)
            dialog?.dismiss()
        }
        dialog = BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.dialog_title_add_task), mDialogBinding.root)
    }

    /**
     * Opens the name editor with the current name. The title id passed is 3 for a normal scene and
     * 4 otherwise. The new name comes back under REQUEST_CODE_NAME.
     */
    private fun doName() {
        val content = viewModel?.sceneName?.get()
        val titleId = if (viewModel?.isNormalScene?.get() == true) {
            3
        } else {
            4
        }
        NickNameSetActivity.startAddName(this, REQUEST_CODE_NAME, content, titleId)
    }

    /**
     * Opens the icon picker at the current index. The chosen index comes back under
     * REQUEST_CODE_ICON.
     */
    private fun doIcon() {
        PictureActivity.start(this, REQUEST_CODE_ICON, sceneIconIndex, 1)
    }

    /**
     * Validates, then saves. The checks run in this order and stop at the first failure with an
     * error dialog: a non-blank trimmed name, the delay placement, at least one condition unless
     * this is a normal scene, and at least one task. It then either writes into curScene and
     * modifies it, or creates a new scene in the current home. The match type falls back to 1 when
     * unset.
     */
    private fun doDone() {
        val homeId = FamilyManager.getInstance().currentHomeId
        val sceneName = viewModel?.sceneName?.get()?.trim()
        val matchType = viewModel?.matchType?.get() ?: 1
        //检查信息
        if (TextUtils.isEmpty(sceneName)) {
            val message = if (viewModel?.isNormalScene?.get() == true) {
                getString(R.string.dialog_message_normal_scene_name_input)
            } else {
                getString(R.string.dialog_message_auto_scene_name_input)
            }
            CustomDialog.showErrorDialog(this, message)
            return
        }
        // Delay placement check, where pos holds the index of the last delay seen, starting at -1.
        // A delay at index 0 is refused only when it is the only task. A later delay is refused
        // when pos+1 equals its index, meaning the task before it is also a delay, or when it is
        // the last task. Example: [A, delay, delay, B] passes index 1 (pos -1 becomes 0, not 1),
        // then fails at index 2 (pos 1 becomes 2). [delay, B] passes and [A, delay] fails as last.
        var pos = -1
        val iterator = taskList.iterator().withIndex()
        while (iterator.hasNext()) {
            val iv = iterator.next()
            if (iv.value.actionExecutor == "delay") {
                if (iv.index == 0) {
                    if (!iterator.hasNext()) {
                        CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_delay_not_one))
                        return
                    }
                } else {
                    if (++pos == iv.index) {
                        CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_delay_not_multiple))
                        return
                    }
                    if (iv.index == taskList.size - 1) {
                        CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_delay_not_last))
                        return
                    }
                }
                pos = iv.index
            }
        }
        // The icon index is saved as a background URL; initEditScene maps it back to an index.
        val sceneIcon = SceneIconMapping.getSceneBgUrl(sceneIconIndex)
        val saveConditions = if (viewModel?.isNormalScene?.get() == true) {
            // A normal scene keeps one placeholder condition only for display, and it is left out
            // of what is saved. So a normal scene is saved with no conditions, while any other scene needs at
            // least one.
            arrayListOf<SceneCondition>()
        } else {
            if (conditionList.isEmpty()) {
                CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_condition_not_null))
                return
            }
            conditionList
        }
        if (taskList.isEmpty()) {
            CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_task_not_null))
            return
        }
        // Update path. It writes name, conditions, tasks, match type, background and preconditions
        // into curScene and sends it. Success closes the screen. An error shows the SDK message
        // and keeps the screen open for another try. Nothing happens when curScene is null.
        if (viewModel?.isUpdate?.get() == true) {
            //调用场景修改接口
            if (null != curScene) {
                curScene?.name = sceneName
                curScene?.conditions = saveConditions
                curScene?.actions = taskList
                curScene?.matchType = matchType
                curScene?.background = sceneIcon
                curScene?.preConditions = preConditionList
                showLoadingDialog()
                if (sceneControl == null) {
                    sceneControl = TuyaHomeSdk.newSceneInstance(curScene?.id)
                }
                sceneControl?.modifyScene(curScene, object : ITuyaResultCallback<SceneBean> {
                    override fun onSuccess(result: SceneBean?) {
                        closeLoadingDialog()
                        finish()
                    }

                    override fun onError(errorCode: String, errorMessage: String) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@SceneSettingActivity, Utils.getErrorCodeDesc(this@SceneSettingActivity, errorCode, errorMessage))
                    }
                })
            }
        } else {
            // Create path. On success the new scene is added to the local cache and announced with
            // SceneAdd. Only a scene saved with conditions, so never a normal scene, is offered to
            // be enabled; otherwise the screen closes. A null result also just closes.
            showLoadingDialog()
            TuyaHomeSdk.getSceneManagerInstance()
                .createScene(
                    homeId, sceneName, false, sceneIcon, saveConditions
                    , taskList, preConditionList, matchType, object : ITuyaResultCallback<SceneBean> {
                    override fun onError(errorCode: String?, errorMessage: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@SceneSettingActivity, Utils.getErrorCodeDesc(this@SceneSettingActivity, errorCode, errorMessage))
                    }

                    override fun onSuccess(result: SceneBean?) {
                        closeLoadingDialog()
                        if (result != null) {
                            TuyaHomeSdk.getSceneManagerInstance().sceneCaches.add(result)
                            EventBus.getDefault().post(SceneAdd(result.id))
                            if (saveConditions.size > 0) {
                                //添加场景成功，是否启用自动化场景
                                doSelectEnableScene(result)
                            } else {
                                finish()
                            }
                        } else {
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * Asks whether to enable the new scene now. The dialog cannot be cancelled, so one of its two
     * buttons must be chosen. Enabling goes through sceneControl, built from the new id if none
     * exists yet. Only success closes the screen, while an error leaves it open with the message.
     * Declining just closes.
     */
    private fun doSelectEnableScene(scene: SceneBean) {
        CustomDialog.showAlertDialog(
            this,
            getString(R.string.dialog_title_reminder),
            getString(R.string.dialog_message_scene_add_and_enable),
            getString(R.string.dialog_message_btn_enable),
            DialogInterface.OnClickListener { _, _ ->
                showLoadingDialog()
                if (sceneControl == null) {
                    sceneControl = TuyaHomeSdk.newSceneInstance(scene.id)
                }
                sceneControl?.enableScene(scene.id, object : IResultCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        finish()
                    }

                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(this@SceneSettingActivity, Utils.getErrorCodeDesc(this@SceneSettingActivity, code, error))
                    }
                })
            },
            getString(R.string.dialog_message_btn_disable),
            DialogInterface.OnClickListener { _, _ ->
                finish()
            }
        ).setCancelable(false)
    }

    /**
     * Asks for confirmation, with the current name put into the message, before deleting.
     */
    private fun doDelete() {
        val sceneName = viewModel?.sceneName?.get()
        val contentText = String.format(getString(R.string.dialog_message_delete_scene_format), sceneName)
        CustomDialog.showCustomDialog(this, getString(R.string.dialog_title_reminder), contentText) { _, _ ->
            doSceneDelete()
        }
    }

    /**
     * Deletes curScene through sceneControl. On success SceneDelete is posted with the scene id
     * before the screen closes. Nothing happens when curScene is null.
     */
    private fun doSceneDelete() {
        if (null != curScene) {
            showLoadingDialog()
            if (sceneControl == null) {
                sceneControl = TuyaHomeSdk.newSceneInstance(curScene?.id)
            }
            sceneControl?.deleteScene(object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@SceneSettingActivity, Utils.getErrorCodeDesc(this@SceneSettingActivity, code, error))
                }

                override fun onSuccess() {
                    EventBus.getDefault().post(SceneDelete(curScene!!.id))
                    closeLoadingDialog()
                    finish()
                }
            })
        }
    }

    /**
     * The toolbar done action only saves in update mode. A new scene is saved through doneClick
     * instead.
     */
    override fun onDone() {//处理导航栏完成
        if (viewModel?.isUpdate?.get() == true) {
            doDone()
        }
    }

    /**
     * Opens the effective-time editor, passing the current precondition when there is one so the
     * editor starts from it. The result comes back under REQUEST_CODE_EFFECTIVE_TIME.
     */
    private fun doEffectTime() {
        if (preConditionList.size > 0) {
            SceneEffectiveActivity.start(this, REQUEST_CODE_EFFECTIVE_TIME, preConditionList[0])
        } else {
            SceneEffectiveActivity.start(this, REQUEST_CODE_EFFECTIVE_TIME)
        }
    }


    /**
     * Turns a precondition into the summary text. The named intervals map to fixed strings, and an
     * unknown interval leaves the text as it was. For custom, start and end are split on colons
     * and each part is parsed as an int, so a value without a colon or with a non-number part
     * throws.
     */
    private fun updateEffectiveTime(preCondition: PreCondition) {
        val expr = preCondition.expr
        when (expr.timeInterval) {
            "daytime" -> viewModel?.effectTime?.set(getString(R.string.scene_effective_day))
            "night" -> viewModel?.effectTime?.set(getString(R.string.scene_effective_night))
            "allDay" -> viewModel?.effectTime?.set(getString(R.string.scene_effective_all_day))
            "custom" -> {
                val startTimes = expr.start.split(":")
                val endTimes = expr.end.split(":")
                val startHour = startTimes[0].trim().toInt()
                val startMinute = startTimes[1].trim().toInt()
                val endHour = endTimes[0].trim().toInt()
                val endMinute = endTimes[1].trim().toInt()
                // The range wraps to the next day when the start is later than the end. Example:
                // 22:30 to 06:00 gives next day, and 08:00 to 08:00 gives the same day.
                val isNextDay = if (startHour > endHour) {
                    getString(R.string.next_day)
                } else if (startHour == endHour && startMinute > endMinute) {
                    getString(R.string.next_day)
                } else {
                    getString(R.string.that_day)
                }
                // Each part is padded to two digits, so start 9:5 and end 17:0 show as 09:05-17:00
                // followed by the day word.
                val startHourStr = if (startHour < 10) {
                    "0$startHour"
                } else {
                    "$startHour"
                }
                val startMinuteStr = if (startMinute < 10) {
                    "0$startMinute"
                } else {
                    "$startMinute"
                }
                val endHourStr = if (endHour < 10) {
                    "0$endHour"
                } else {
                    "$endHour"
                }
                val endMinuteStr = if (endMinute < 10) {
                    "0$endMinute"
                } else {
                    "$endMinute"
                }
                viewModel?.effectTime?.set("$startHourStr:$startMinuteStr-$endHourStr:$endMinuteStr $isNextDay")
            }
        }
    }

    /**
     * Releases the SDK scene handle after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        sceneControl?.onDestroy()
        sceneControl = null
    }

    /**
     * Loads a scene into the screen state and turns on update mode. A scene with no conditions
     * becomes a normal scene with its placeholder. Otherwise conditions flagged isDevDelMark are
     * dropped, and flagged tasks are dropped either way. Only the first precondition is kept, and
     * with none the effective time shows the all day text. This method only adds to the lists, so
     * callers clear them first, as getSceneDetail does.
     */
    fun initEditScene(scene: SceneBean) {
        viewModel?.isUpdate?.set(true)
        val newConditions = scene.conditions
        if (newConditions.isNullOrEmpty()) {
            viewModel?.isNormalScene?.set(true)
            conditionList.add(SceneCondition())
        } else {
            viewModel?.isNormalScene?.set(false)
            conditionList.addAll(newConditions.filter {
                !it.isDevDelMark
            })
        }
        val actions = scene.actions
        if (!actions.isNullOrEmpty()) {
            taskList.addAll(actions.filter {
                !it.isDevDelMark
            })
        }
        viewModel?.matchType?.set(scene.matchType)
        viewModel?.sceneName?.set(scene.name)
        sceneIconIndex = SceneIconMapping.getSceneIconIndex(scene.background)
        if (scene.preConditions != null && scene.preConditions.size > 0) {
            preConditionList.add(scene.preConditions[0])
            updateEffectiveTime(scene.preConditions[0])
        } else {
            viewModel?.effectTime?.set(getString(R.string.scene_effective_all_day))
        }
    }

    /**
     * Linear layout with predictive item animations turned off.
     */
    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(this) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
    }

    override fun getRecyclerView(): SuperRecyclerView {
        return getBinding().superRecycleView
    }

    /**
     * This base hook returns a plain model. The rows are set up by the overload below, which also
     * takes the row binding.
     */
    override fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel {
        return BaseXmlModel(application)
    }

    /**
     * Builds the model for one row and records its swipe layout. A condition row in a normal scene
     * shows a fixed normal scene look and has no click action. Otherwise the row shows the
     * condition's icon, title and text, and a click opens its editor, or just closes the swipe
     * menu if that is open. Task rows work the same way, ignore clicks while sorting and carry a
     * drag handle. The title row also binds the screen model.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder, itemBinding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemSceneSettingXmlModel(application)
        val binding = itemBinding as ItemConditionOrTaskBinding
        item?.let { swipeItemList[it.hashCode()] = binding.swipeLayout }
        if (item is SceneCondition) {
            binding.swipeLayout?.setCanTouch(true)
            if (viewModel?.isNormalScene?.get() == true) {
                xmlModel.icon.set(ContextCompat.getDrawable(this, R.drawable.ic_scene_normal))
                xmlModel.title.set(getString(R.string.scene_condition_normal))
            } else {
                xmlModel.icon.set(IcoUtils.getSceneConditionIco(this, item))
                xmlModel.title.set(Utils.getSceneConditionTitle(this, item))
                xmlModel.des.set(Utils.getSceneConditionDes(this, item))
                xmlModel.itemClick = View.OnClickListener {
                    if (binding.swipeLayout?.isRightOpen() == true) {
                        binding.swipeLayout?.close()
                    } else {
                        doConditionItemClick(item, position)
                    }
                }
            }
            // Removal keeps conditionList, dataList and the adapter in step. Removing the
            // placeholder of a normal scene also clears the list and leaves normal scene mode, so
            // the scene then needs real conditions before it can be saved.
            xmlModel.removeClick = View.OnClickListener {
                binding.swipeLayout?.close()
                conditionList.remove(item)
                dataList.remove(item)
                baseAdapter?.remove(item)
                if (viewModel?.isNormalScene?.get() == true) {
                    conditionList.clear()
                    viewModel?.isNormalScene?.set(false)
                }
            }
        }
        if (item is TaskTitle) {
            binding.swipeLayout?.setCanTouch(false)
            xmlModel.isTaskTitle.set(true)
            binding.titleXmlmodel = viewModel
        }
        if (item is SceneTask) {
            binding.swipeLayout?.setCanTouch(true)
            xmlModel.icon.set(IcoUtils.getSceneTaskIco(this, item))
            xmlModel.title.set(Utils.getSceneTaskName(this, item))
            xmlModel.des.set(Utils.getSceneTaskDes(this, item))
            xmlModel.itemClick = View.OnClickListener {
                if (viewModel?.isTaskSort?.get() == true) return@OnClickListener
                if (binding.swipeLayout?.isRightOpen() == true) {
                    binding.swipeLayout?.close()
                } else {
                    doTaskItemClick(item, position)
                }
            }
            xmlModel.removeClick = View.OnClickListener {
                binding.swipeLayout?.close()
                taskList.remove(item)
                dataList.remove(item)
                baseAdapter?.remove(item)
            }
            // Task rows show the sort control, and tapping it turns on sort mode for the whole
            // list.
            xmlModel.isSort.set(true)
            xmlModel.isSortShow.set(true)
            xmlModel.sortClick = View.OnClickListener {
                viewModel?.isTaskSort?.set(true)
            }
            // Touching the handle starts a drag on this row's holder, and lifting counts as a
            // click. Returning false leaves the event to the view's other handling.
            binding.drag?.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        v.performClick()
                    }
                    MotionEvent.ACTION_DOWN -> {
                        onStartDrag(viewHolder)
                    }
                }
                return@setOnTouchListener false
            }
        }
        return xmlModel
    }

    /**
     * Maps adapter positions to taskList indexes by subtracting the conditions and the one
     * TaskTitle row ahead of the tasks. With two conditions, position 3 is task 0. A move that
     * starts or ends outside the tasks, such as onto a condition or the title, is refused, so the
     * adapter and taskList are only ever swapped together.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val fromPosition1 = fromPosition - conditionList.size - 1
        val toPosition1 = toPosition - conditionList.size - 1
        if (fromPosition1 < 0 || toPosition1 < 0 || fromPosition1 >= taskList.size || toPosition1 >= taskList.size) {
            return false
        }
        baseAdapter?.swap(fromPosition, toPosition)
        Collections.swap(taskList, fromPosition1, toPosition1)
        return true
    }

    /**
     * Opens the editor that matches the condition's entity type. Each callback writes the edited
     * condition back at the same position in conditionList, dataList and the adapter. This works
     * because conditions sit at the front of dataList, so a row position equals a condition index.
     * Entity types not listed do nothing.
     */
    private fun doConditionItemClick(condition: SceneCondition, position: Int) {
        when (condition.entityType) {
            3 -> {//天气
                WeatherSettingActivity.startUpdateCondition(this, condition) {
                    conditionList[position] = it
                    dataList[position] = it
                    baseAdapter?.set(position, it)
                }
            }
            6 -> {//定时
                TimerActivity.start4Condition(this, condition) {
                    conditionList[position] = it
                    dataList[position] = it
                    baseAdapter?.set(position, it)
                }
            }
            1, 7 -> {//设备
                // A device that can no longer be found shows an error instead of opening an
                // editor.
                val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(condition.entityId)
                if (null == deviceBean) {
                    CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_device_not_exist))
                    return
                }
                // Gets the dp id from the first expression entry. Its text is stripped of brackets
                // and quotes and split on commas, and the first field, minus its first three
                // characters, is parsed as an int. Non-digits after those three characters throw,
                // and a null first entry leaves dpId at 0.
                val str = condition.expr[0]?.toString()?.replace("[", "")?.replace("]", "")?.replace("\"", "")
                var dpId = 0
                if (str != null) {
                    dpId = str.split(",")[0].substring(3).toInt()
                }
                // When DeviceUtils.isDpSelect accepts this product and dp, the click does nothing.
                if (DeviceUtils.isDpSelect(deviceBean.productId, dpId.toLong())) {
                    return
                }
                // For the DEVICE_TYPE_QT product, the 16-key editor is used when ZigbeeAdapterUtil
                // says so. For the DEVICE_TYPE_WIFI_LOCK product, dp ids 1, 2 and 5 go to the user
                // list. Every other case uses the generic dp editor.
                if (deviceBean.productId == DeviceUtils.DEVICE_TYPE_QT) {
                    if (ZigbeeAdapterUtil.isRotate16KeysEmitter(deviceBean, dpId)) {
                        //16键无线开关
                        DeviceDpRotate16KeysActivity.startUpdateCondition(this, condition) {
                            conditionList[position] = it
                            dataList[position] = it
                            baseAdapter?.set(position, it)
                        }
                    } else {
                        DeviceDpSettingActivity.startUpdateCondition(this, condition) {
                            conditionList[position] = it
                            dataList[position] = it
                            baseAdapter?.set(position, it)
                        }
                    }
                } else if (deviceBean.productId == DeviceUtils.DEVICE_TYPE_WIFI_LOCK) {
                    if (dpId == 1 || dpId == 2 || dpId == 5) { //门锁
                        UserListActivity.startUpdateCondition(this, condition) {
                            conditionList[position] = it
                            dataList[position] = it
                            baseAdapter?.set(position, it)
                        }
                    } else {
                        DeviceDpSettingActivity.startUpdateCondition(this, condition) {
                            conditionList[position] = it
                            dataList[position] = it
                            baseAdapter?.set(position, it)
                        }
                    }
                } else {
                    DeviceDpSettingActivity.startUpdateCondition(this, condition) {
                        conditionList[position] = it
                        dataList[position] = it
                        baseAdapter?.set(position, it)
                    }
                }
            }
        }
    }

    /**
     * Opens the editor for the task's executor type. Here position is a dataList index, not a task
     * index, so callbacks find the task in taskList with indexOf and write there, and use position
     * only for dataList and the adapter. Scene, automation and reminder tasks reopen the list
     * pickers, whose result replaces taskList in onActivityResult. Other executor types do
     * nothing.
     */
    private fun doTaskItemClick(task: SceneTask, position: Int) {
        when (task.actionExecutor) {
            "delay" -> {//延迟
                DelayActivity.start4Task(this, task) {
                    val i = taskList.indexOf(task)
                    if (i != -1) {
                        taskList[i] = it
                    }
                    dataList[position] = it
                    baseAdapter?.set(position, it)
                }
            }
            "dpIssue", "deviceGroupDpIssue", "toggle" -> {
                val isGroup = task.actionExecutor == "deviceGroupDpIssue"
                // The dp id is the key of the first executorProperty entry, parsed as a long. An
                // empty map throws NoSuchElementException.
                val dpId = task.executorProperty.toList().first().first.toLong()
                val productId: String
                if (isGroup) {
                    // Group ids are stored as text. One that is missing or not a number is looked
                    // up as -1.
                    val groupBean: GroupBean? = TuyaHomeSdk.getDataInstance().getGroupBean(task.entityId?.toLongOrNull() ?: -1)
                    if (null == groupBean) {
                        CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_device_not_exist))
                        return
                    }
                    productId = groupBean.productId
                } else {
                    val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(task.entityId)
                    if (null == deviceBean) {
                        CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_device_not_exist))
                        return
                    }
                    productId = deviceBean.productId
                }
                if (DeviceUtils.isDpSelect(productId, dpId)) {
                    return
                }
                DeviceDpSelectActivity.startUpdateTask(this, task, isGroup) {
                    val i = taskList.indexOf(task)
                    if (i != -1) {
                        taskList[i] = it
                    }
                    dataList[position] = it
                    baseAdapter?.set(position, it)
                }
            }
            "ruleTrigger" -> {//执行场景
                SceneChooseActivity.start4RunTask(this, REQUEST_CODE_SELECT_SCENE, taskList)
            }
            "ruleEnable", "ruleDisable" -> {//选择自动化
                SceneChooseActivity.start4AutoTask(this, REQUEST_CODE_SELECT_SCENE, taskList)
            }
            "appPushTrigger" -> {//发送提醒
                SceneNotifyActivity.start4Task(this, REQUEST_CODE_NOTIFY, taskList)
            }
        }

    }

    /**
     * Applies picker results. Any result code other than RESULT_OK is ignored. Every result
     * arrives under the "object" extra, and a missing or null extra leaves the state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            // Condition pickers return the whole new list. The old conditions are removed from
            // dataList, replaced, and put back at the front, so the title and tasks keep their
            // places.
            REQUEST_CODE_WEATHER, REQUEST_CODE_TIMER, REQUEST_CODE_DEVICE_STATE -> {
                val newConditions = data?.getSerializableExtra("object") as ArrayList<SceneCondition>?
                newConditions?.let {
                    dataList.removeAll(conditionList)
                    conditionList.clear()
                    conditionList.addAll(it)
                    dataList.addAll(0,conditionList)
                    baseAdapter?.data = dataList
                }
            }
            REQUEST_CODE_DEVICE_CONTROL, REQUEST_CODE_SELECT_SCENE, REQUEST_CODE_DELAY, REQUEST_CODE_NOTIFY -> {
                // Only one push reminder task is allowed. When the returned list holds more than
                // one, it is ignored.
                if (requestCode == REQUEST_CODE_NOTIFY) {
                    if (((data?.getSerializableExtra("object") as ArrayList<SceneTask>?)?.count {
                            it.actionExecutor == "appPushTrigger"
                        } ?: 0) > 1) {
                        return
                    }
                }
                // Task pickers also return the full list. It replaces taskList and is appended
                // after the title, which stays where it was.
                val newTasks = data?.getSerializableExtra("object") as ArrayList<SceneTask>?
                newTasks?.let {
                    dataList.removeAll(taskList)
                    taskList.clear()
                    taskList.addAll(it)
                    dataList.addAll(taskList)
                    baseAdapter?.data = dataList
                }
            }
            // Keeps only the returned precondition and refreshes the summary from it.
            REQUEST_CODE_EFFECTIVE_TIME -> {
                val preCondition = data?.getSerializableExtra("object") as PreCondition?
                if (preCondition != null) {
                    preConditionList.clear()
                    preConditionList.add(preCondition)
                    updateEffectiveTime(preCondition)
                }
            }
            REQUEST_CODE_ICON -> {
                // A missing extra falls back to icon index 0.
                sceneIconIndex = data?.getIntExtra("object", 0) ?: 0
                viewModel?.sceneIcon?.set(IcoUtils.getSceneIconDrawableRes(this, sceneIconIndex))
            }
            REQUEST_CODE_NAME -> {
                val newName = data?.getStringExtra("object")
                if (newName != null) {
                    viewModel?.sceneName?.set(newName)
                }
            }
        }
    }

    /**
     * Match type 1 maps to the or text and 2 to the and text. Any other value gives an empty
     * string.
     */
    private fun getMatchDes(matchType: Int): String {
        return when (matchType) {
            1 -> {
                getString(R.string.scene_condition_match_or)
            }
            2 -> {
                getString(R.string.scene_condition_match_and)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * From here on, any adapter change and any name or icon change marks the scene as edited.
     */
    private fun initDataChange() {
        baseAdapter?.registerAdapterDataObserver(adapterObserver)
        viewModel?.sceneName?.addOnPropertyChangedCallback(changeCallback)
        viewModel?.sceneIcon?.addOnPropertyChangedCallback(changeCallback)
    }


    /**
     * Sets isEdit on every kind of adapter notification, whether items were changed, inserted,
     * removed or moved.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            isEdit = true
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            isEdit = true
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            isEdit = true
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            isEdit = true
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            isEdit = true
        }
    }


    /**
     * Shared by sceneName and sceneIcon, so any new value for either marks an edit.
     */
    private val changeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            isEdit = true
        }
    }


    /**
     * Fetches the current copy of the scene. On success the lists are cleared and rebuilt from it
     * through initEditScene, and dataList is rebuilt in the same layout initRecycleView uses. On
     * error the cached data already shown stays in place.
     */
    private fun getSceneDetail() {
        if (null != curScene) {
            showLoadingDialog()
            val homeId = FamilyManager.getInstance().currentHomeId
            TuyaHomeSdk.getSceneManagerInstance().getSceneDetail(homeId, curScene!!.id, object : ITuyaResultCallback<SceneBean> {
                override fun onSuccess(result: SceneBean?) {
                    curScene = result
                    curScene?.apply {
                        conditionList.clear()
                        taskList.clear()
                        preConditionList.clear()
                        dataList.clear()
                        initEditScene(this)
                        dataList.addAll(conditionList)
                        dataList.add(TaskTitle())
                        dataList.addAll(taskList)
                        baseAdapter?.data = dataList
                    }
                    closeLoadingDialog()
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    closeLoadingDialog()
                }
            })
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_condition_or_task
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_setting
    }

    /**
     * Marker row between conditions and tasks in dataList. It cannot be swiped, and its row binds
     * the screen model.
     */
    class TaskTitle

    /**
     * Intent keys and request codes; onActivityResult routes each result by its request code.
     */
    companion object {
        private const val INTENT_CONDITION = "condition"
        private const val INTENT_TASK = "task"
        private const val REQUEST_CODE_WEATHER = 1
        private const val REQUEST_CODE_TIMER = 2
        private const val REQUEST_CODE_DEVICE_STATE = 3
        private const val REQUEST_CODE_DEVICE_CONTROL = 4
        private const val REQUEST_CODE_SELECT_SCENE = 5
        private const val REQUEST_CODE_NOTIFY = 6
        private const val REQUEST_CODE_DELAY = 7
        private const val REQUEST_CODE_EFFECTIVE_TIME = 8
        private const val REQUEST_CODE_ICON = 9
        private const val REQUEST_CODE_NAME = 16

        /**
         * Starts a new scene, optionally seeded with one condition and a task list. A null
         * condition makes it a normal scene.
         */
        fun startAdd(activity: Activity?, condition: SceneCondition?, tasks: ArrayList<SceneTask>) {
            activity?.let {
                val intent = Intent(it, SceneSettingActivity::class.java).apply {
                    putExtra(INTENT_CONDITION, condition)
                    putExtra(INTENT_TASK, tasks)
                }
                it.startActivity(intent)
            }
        }

        /**
         * Opens an existing scene for editing. Only its id is passed, and the scene is looked up
         * in the SDK cache.
         */
        fun start(activity: Activity?, scene: SceneBean) {
            activity?.let {
                val intent = Intent(it, SceneSettingActivity::class.java).apply {
                    putExtra("object", scene.id)
                }
                it.startActivity(intent)
            }
        }
    }
}
