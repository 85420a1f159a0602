/*
 * Shows a list of devices, groups, rooms, scenes or strings that the user reorders by dragging a
 * handle and, when a remove callback is given, deletes by swiping. start() pushes the list and
 * both callbacks into DataHolder, initIntentData pops them, and initRecycleView loads the list
 * into the adapter. On done, the ordered list either goes to the save callback, which reports back
 * through the Noti from doneCallback(), or returns as the "object" extra with RESULT_OK. Deletes
 * go through the remove callback and report back through removeCallback(). Both Noti objects live
 * in the companion, are set in initXmlModel and are cleared in onDestroy.
 */
package com.elneria.smarthome.module.room

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.app.Noti
import com.elneria.smarthome.base.BaseSwipeSortRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.SceneIconMapping
import com.elneria.smarthome.databinding.ActivityDataSortBinding
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.elneria.smarthome.view.UIImageView
import com.libra.superrecyclerview.SuperRecyclerView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

class DataSortActivity : BaseSwipeSortRecyclerViewActivity<BaseXmlModel, ActivityDataSortBinding>() {

    /**
     * 正在进行删除操作的数据
     */
    private var deletingData: Any? = null
    /**
     * Read from the intent's "title" extra; null when start() was given no title.
     */
    private var title: String? = null

    override fun initIntentData() {
        // Popping removes each entry, so the values pushed by start(), or by onDestroy for a
        // recreated screen, are read once; a later call here gets null.
        sortData = DataHolder.pop("object") as? ArrayList<Any>
        save = DataHolder.pop("from") as? ((ArrayList<Any>?) -> Unit)
        // When this is null, rows cannot be swiped, so nothing can be deleted.
        remove = DataHolder.pop("extra") as? ((Any) -> Unit)
        title = intent.getStringExtra("title")
    }

    override fun initXmlModel() {

        // The caller's save code reaches this through doneCallback(). Success closes the loading
        // dialog and finishes. Failure shows the error and also finishes.
        doneCallback = object : Noti {
            override var ok: () -> Unit = {
                doneOk()
            }
            override var fail: (String) -> Unit = {
                doneFailed(it)
            }
        }

        // Reached through removeCallback(). Success drops deletingData from the adapter, and
        // failure keeps the row and shows the cause.
        removellback = object : Noti {
            override var ok: () -> Unit = {
                removeOk()
            }
            override var fail: (String) -> Unit = {
                removeFailed(it)
            }
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.done)

        setTitle(title)
    }

    override fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel {
        val model = ItemDataXmlModel(application)
        (viewHolder?.itemView as? SwipeItemLayout)?.setCanTouch(remove != null)
        when (item) {
            is DeviceBean -> {
                model.dataIco.set(IcoUtils.getDeviceIcon(item))
                model.name.set(item.name)
                model.room.set(TuyaHomeSdk.getDataInstance().getDeviceRoomBean(item.devId)?.name)
            }
            is GroupBean -> {
                model.dataIco.set(IcoUtils.getDeviceIcon(item))
                model.name.set(item.name)
                model.room.set(TuyaHomeSdk.getDataInstance().getGroupRoomBean(item.id)?.name)
            }
            is RoomBean -> {
                model.dataIco.set(R.drawable.ic_room)
                model.name.set(item.name)
            }
            is SceneBean -> {
                val iconIndex = SceneIconMapping.getSceneIconIndex(item.background)
                model.dataIco.set(IcoUtils.getSceneIconDrawableRes(this, iconIndex))
                model.name.set(item.name)
                // A scene with at least one condition has its icon hidden. A null or empty
                // condition list leaves it shown.
                if (item.conditions != null && item.conditions.size > 0) {
                    model.dataIcoVisibility.set(false)
                }
            }
            is String -> {
                model.name.set(item)
            }
        }

        model.deleteClick = View.OnClickListener {
            (viewHolder?.itemView as? SwipeItemLayout)?.close()
            doDeleteData(item!!)
        }

        viewHolder?.itemView?.findViewById<UIImageView>(R.id.dragIco)?.setOnTouchListener { view, event ->
            when (event.action) {
                // Pressing the drag handle starts the drag at once, with no long press needed.
                MotionEvent.ACTION_DOWN -> {
                    onStartDrag(viewHolder)
                }

                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }

                else -> {

                }
            }
            // Returning false leaves the touch unconsumed, so the view's own handling still runs.
            false
        }
        return model
    }

    internal fun removeOk() {
        closeLoadingDialog()
        // deletingData is set before remove is invoked, so this removes the item the caller just
        // deleted. If it is null, nothing changes.
        deletingData?.let {
            baseAdapter?.remove(it)
        }
    }

    internal fun removeFailed(cause: String) {
        closeLoadingDialog()
        CustomDialog.showErrorDialog(this, cause)
    }

    internal fun doneOk() {
        closeLoadingDialog()
        finish()
    }

    internal fun doneFailed(cause: String) {
        // The screen finishes even on failure, so the user cannot retry the save here.
        CustomDialog.showErrorDialog(this, cause)
        finish()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Each move swaps the two positions in the adapter data, so the list later read by
        // getData() follows the drag. Returning true accepts the move.
        baseAdapter?.swap(fromPosition, toPosition)
        return true
    }

    private fun doDeleteData(data: Any) {
        // Rooms ask for confirmation first, with the room name in the message. Other types are
        // deleted right away.
        if (data is RoomBean) {
            CustomDialog.showCustomDialog(this, getString(R.string.message_delete),
                    String.format(getString(R.string.room_delete_tip), data.name),
                    DialogInterface.OnClickListener { dialog, which ->
                        showLoadingDialog()
                        deletingData = data
                        remove?.invoke(data)
                    })
        } else {
            showLoadingDialog()
            deletingData = data
            remove?.invoke(data)
        }

    }

    override fun onDone() {
        // With a save callback, the screen stays open behind the loading dialog until
        // doneCallback() reports back. Otherwise, the list is returned to the caller in the result
        // intent.
        if (save != null) {
            showLoadingDialog()
            save?.invoke(baseAdapter?.getData())
        } else {
            val intent = Intent()
            intent.putExtra("object", baseAdapter?.getData())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen destroyed without finishing (rotation, or reclaimed in the background) comes
        // back as a new instance, so the current list and callbacks go back for its
        // initIntentData.
        if (!isFinishing) {
            // The keys must match the ones popped in initIntentData.
            DataHolder.push("object", baseAdapter?.getData())
            DataHolder.push("from", save)
            DataHolder.push("extra", remove)
        }
        // The Noti objects are cleared after the push, and a recreated instance builds new ones in
        // initXmlModel.
        removellback = null
        doneCallback = null
        save = null
        remove = null
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * 可排序的数据
     */
    private var sortData: ArrayList<Any>? = null

    /**
     * 排序保存，数据
     */
    private var save: ((ArrayList<Any>?) -> Unit)? = null

    private var remove: ((data: Any) -> Unit)? = null

    override fun initRecycleView() {
        super.initRecycleView()
        // A null list leaves the adapter with no data.
        sortData?.let { baseAdapter?.setData(it) }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_layout_data_sort
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_data_sort
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.superRecycleView
    }

    companion object {

        /**
         * These are shared by every instance, so the most recent initXmlModel decides which screen
         * the caller's reports reach.
         */
        private var doneCallback: Noti? = null
        private var removellback: Noti? = null

        fun doneCallback(): Noti? {
            return doneCallback
        }

        fun removeCallback(): Noti? {
            return removellback
        }

        /**
         * 进入排序界面
         *
         * extra: 删除数据，null为不可删除，data为删除的数据结构
         */
        fun start(activity: Activity, requestCode: Int = 0, title: String?, data: ArrayList<Any>?, remove: ((data: Any) -> Unit)?, done: ((ArrayList<Any>?) -> Unit)?) {
            // "object", "from" and "extra" carry the list, the done callback and the remove
            // callback, and must match the keys popped in initIntentData.
            DataHolder.push("object", data)
            DataHolder.push("from", done)
            DataHolder.push("extra", remove)
            val intent = Intent(activity, DataSortActivity::class.java)
            // a null title is not put into the intent
            if (title != null) {
                intent.putExtra("title", title)
            }
            // The result arrives with requestCode only on the path without a save callback. With
            // one, the caller learns the order through done.
            activity.startActivityForResult(intent, requestCode)

        }
    }
}
