/*
 * Shows a list of scenes passed in through the intent and lets the user reorder them by dragging a
 * handle or delete them from a swipe menu. When the user taps done, the new order is sent to the
 * Tuya scene manager. The start functions put the list into the intent and store a result callback
 * in the companion object. sceneList is filled from the intent, then shown by the adapter and kept
 * in step with every drag and delete, so onDone always sends the order the user sees. On success,
 * the callback gets that list and the screen closes.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.data.SceneIconMapping
import com.elneria.smarthome.databinding.ActivitySceneManagerBinding
import com.elneria.smarthome.databinding.ItemSceneManagerBinding
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel
import com.elneria.smarthome.module.timer.DelayActivity
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.UITextView
import com.elneria.smarthome.view.swipelayout.EasySwipeMenuLayout
import com.elneria.smarthome.view.swipelayout.State
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.sdk.api.IResultCallback
import java.util.Collections

/**
 * 情景设置
 */
class SceneManagerActivity : BaseBindingActivity<NoViewModel, ActivitySceneManagerBinding>(), EasySwipeMenuLayout.SwipeStateChangeListener {
    private var adapter: SceneManagerAdapter? = null
    /**
     * Source of the order sent in onDone. Drag moves swap entries in it and deletions remove
     * entries from it, so it matches the rows on screen.
     */
    private val sceneList: ArrayList<SceneBean> = ArrayList()

    override fun initIntentData() {
        // Unchecked cast. When the extra is absent this is null, and sceneList stays empty.
        val bundle = intent.getSerializableExtra("object") as ArrayList<SceneBean>?
        val from = intent.getIntExtra("from", 0)
        // Any from value other than FROM_SCENES, including FROM_AUTOS and the default 0 case's
        // opposite, gets the automation sort title.
        setTitle(when(from) {
            FROM_SCENES -> getString(R.string.title_scene_normal_sort)
            else -> getString(R.string.title_scene_auto_sort)
        })
        bundle?.let { list ->
            sceneList.addAll(list)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        findViewById<UITextView>(R.id.titleDone)?.text = getString(R.string.done)
    }

    /**
     * 完成 执行排序
     */
    override fun onDone() {
        val homeId = FamilyManager.getInstance().currentHomeId
        // Ids follow the current sceneList order, so a reordered [A, B, C] shown as [B, A, C]
        // sends the ids of B, A, C.
        val sids = sceneList.map { it.id }
        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(homeId, sids, object :IResultCallback{
            override fun onSuccess() {
                // The callback receives this activity's own sceneList, with the new order and
                // without any scenes deleted here.
                resultMethod?.invoke(sceneList)
                finish()
            }

            override fun onError(errorCode: String, errorMessage: String) {
                CustomDialog.showErrorDialog(
                    this@SceneManagerActivity,
                    Utils.getErrorCodeDesc(this@SceneManagerActivity, errorCode, errorMessage)
                )
            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_manager
    }

    override fun initCustomView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = initAdapter()
        binding.recyclerView.isNestedScrollingEnabled = false

        getAdapter().setList(sceneList)
    }

    private fun initAdapter(): SceneManagerAdapter {
        this.adapter = object : SceneManagerAdapter() {
            override fun convert(
                holder: BaseDataBindingHolder<ItemSceneManagerBinding>,
                item: SceneBean
            ) {
                // Each bound row gets a fresh model built from its SceneBean.
                initItemXmlModel(holder.layoutPosition, item, holder.dataBinding)
            }
        }
        // Must run after the assignment above, because initDrag reaches the adapter through
        // getAdapter, which uses !!.
        initDrag()
        return adapter!!
    }

    /**
     * 拖拽排序
     */
    private fun initDrag() {
        getAdapter().draggableModule.isSwipeEnabled = false           // 左滑删除
        getAdapter().draggableModule.isDragEnabled = true              // 拖拽移动位置
        // Dragging starts from the row's view with id drag rather than from a long press on the
        // whole row.
        getAdapter().draggableModule.isDragOnLongPressEnabled = false
        getAdapter().draggableModule.toggleViewId = R.id.drag

        // Only vertical moves are allowed, matching the vertical LinearLayoutManager.
        getAdapter().draggableModule.itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)

        getAdapter().draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
            override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
                // Each reported move swaps the two positions, so a move from 0 to 1 turns [A, B,
                // C] into [B, A, C] in sceneList as well.
                Collections.swap(sceneList, from, to)
            }
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
        })
    }

    private fun getAdapter(): SceneManagerAdapter {
        return adapter!!
    }

    private fun initItemXmlModel(position: Int, item: SceneBean, binding: ItemSceneManagerBinding?) {
        val model = ItemSceneSettingXmlModel(application).apply {
            icon.set(IcoUtils.getSceneIconDrawableRes(this@SceneManagerActivity, SceneIconMapping.getSceneIconIndex(item.background)))
            title.set(item.name)
            removeClick = View.OnClickListener {
                CustomDialog.showCustomDialog(
                    this@SceneManagerActivity,
                    getString(R.string.dialog_title_reminder),
                    String.format(
                        getString(R.string.dialog_message_delete_scene_format),
                        item.name
                    ),
                    DialogInterface.OnClickListener {
                            // The index is looked up when the user confirms, not when the row was
                            // bound, so it accounts for reorders and deletions made since then.
                            _, _ -> doSceneDelete(item, sceneList.indexOf(item))
                    }
                )
            }
        }
        binding?.swipeLayout?.setCanLeftSwipe(true)
        binding?.swipeLayout?.setStateChangeListener(this)
        binding?.setXmlmodel(model)
    }

    /**
     * 删除情景
     */
    fun doSceneDelete(sceneBean: SceneBean, position: Int) {
        // position is the index found at confirmation time. On success it is removed from both
        // sceneList and the adapter so the two stay aligned.
        TuyaHomeSdk.newSceneInstance(sceneBean.getId())
            .deleteScene(object : IResultCallback {
                override fun onError(code: String?, error: String?) {
                    CustomDialog.showErrorDialog(
                        this@SceneManagerActivity,
                        Utils.getErrorCodeDesc(this@SceneManagerActivity, code, error)
                    )
                }

                override fun onSuccess() {
                    // 删除情景
                    sceneList.removeAt(position)
                    adapter?.removeAt(position)
                }
            })
    }

    /**
     * Each row registers this activity as its swipe listener. While any row's menu is open
     * (RIGHTOPEN), dragging is off, and every other state turns it back on.
     */
    override fun stateChange(state: State?) {
        if (state == State.RIGHTOPEN)
            getAdapter().draggableModule.isDragEnabled = false
        else
            getAdapter().draggableModule.isDragEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is shared static state. It is cleared only when the activity is really
        // finishing, so it stays set across a configuration-change recreation.
        if (isFinishing) resultMethod = null
    }

    /**
     * Abstract so that convert is supplied in initAdapter. Implementing DraggableModule is what
     * makes draggableModule available on the adapter.
     */
    private abstract class SceneManagerAdapter :
        BaseQuickAdapter<SceneBean, BaseDataBindingHolder<ItemSceneManagerBinding>>(R.layout.item_scene_manager), DraggableModule {

    }

    override fun initXmlModel() {

    }

    companion object {
        private const val FROM_SCENES = 0
        private const val FROM_AUTOS = 1

        /**
         * Shared by all instances and set by the start functions. The most recent caller's
         * callback is the one invoked in onDone.
         */
        var resultMethod: ((ArrayList<SceneBean>) -> Unit)? = null
        fun startWithScenes(activity: Activity, sceneList: ArrayList<SceneBean>, result: (ArrayList<SceneBean>) -> Unit) {
            val intent = Intent(activity, SceneManagerActivity::class.java)
            intent.putExtra("object", sceneList)
            intent.putExtra("from", FROM_SCENES)
            activity.startActivity(intent)
            // Set right after startActivity, which only queues the launch, so it is in place
            // before onDone can run.
            resultMethod = result
        }

        fun startWithAutos(activity: Activity, sceneList: ArrayList<SceneBean>, result: (ArrayList<SceneBean>) -> Unit) {
            val intent = Intent(activity, SceneManagerActivity::class.java)
            intent.putExtra("object", sceneList)
            intent.putExtra("from", FROM_AUTOS)
            activity.startActivity(intent)
            resultMethod = result
        }
    }
}
