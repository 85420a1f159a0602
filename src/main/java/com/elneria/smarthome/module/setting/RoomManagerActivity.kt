/*
 * Shows the rooms of one home and lets the user rename, add, delete and reorder them through the
 * Tuya home SDK. The home id arrives as the Long extra "object", initIntentData turns it into a
 * cached HomeBean, and onStart reloads the home detail each time the screen becomes visible,
 * refilling mList and the adapter. Renaming and adding go through RoomNameActivity and come back
 * in onActivityResult, while sorting and deleting from the sort screen come back through the two
 * lambdas given to DataSortActivity. Each successful server change calls updateViews and
 * setNeedReloadHomeInfo(true), so both this list and the home info elsewhere are refreshed.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.app.Noti
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityRoomManagerBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.room.DataSortActivity
import com.elneria.smarthome.module.room.RoomNameActivity
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.elneria.smarthome.view.UITextView
import com.libra.superrecyclerview.WrapperAdapter
import com.libra.superrecyclerview.helper.ItemTouchHelperAdapter
import com.libra.superrecyclerview.helper.OnStartDragListener
import com.libra.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import java.io.Serializable

/**
 * Implements OnStartDragListener so rows can start a drag through mItemTouchHelper once
 * initRecycleView has created it.
 */
class RoomManagerActivity : BaseSingleRecyclerViewActivity<HomeSetXmlModel, ActivityRoomManagerBinding>(), OnStartDragListener {

    override fun getLayoutID(): Int {
        return R.layout.activity_room_manager
    }

    override fun initXmlModel() {
    }

    /**
     * Stays null when the id is missing from the SDK's cached data; loading, adding, deleting and
     * sorting are then skipped, while renaming does not use it.
     */
    var currentHome: HomeBean? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var sortMode = false
    /**
     * Holds the rooms from the latest getHomeDetail and is also the same list object handed to
     * DataSortActivity.
     */
    private val mList = ArrayList<RoomBean>()

    /**
     * Reloading here means returning from RoomNameActivity or DataSortActivity also refreshes the
     * list, on top of the explicit updateViews calls after each change.
     */
    override fun onStart() {
        super.onStart()
        updateViews()
    }

    fun updateViews() {
        initData()
    }

    /**
     * Fetches the home detail from the server and replaces the whole list with its rooms; on error
     * only the dialog closes and the previous rows stay.
     */
    private fun initData() {
        showLoadingDialog(false)
        currentHome?.let {
            TuyaHomeSdk.newHomeInstance(it.getHomeId()).getHomeDetail(object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean) {
                    // Clearing first keeps repeated reloads from duplicating rooms.
                    mList.clear()
                    mList.addAll(bean.rooms)
                    getBaseAdapter()?.setData(mList)
                    closeLoadingDialog()
                }
                override fun onError(errorCode: String, errorMsg: String) {
                    closeLoadingDialog()
                }
            })
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // Sort button in the title bar
        findViewById<UITextView>(R.id.titleDone).setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_sort_p),
            null, null, null)
        findViewById<UITextView>(R.id.titleDone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                doSort()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun doSort() {
        // Opens the sort screen with the room list cast unchecked to ArrayList<Any>; the first
        // lambda handles a delete there, the second receives the reordered list.
        DataSortActivity.start(this@RoomManagerActivity, 1,
                getString(R.string.room_manage), mList as ArrayList<Any>, { obj ->
                    if (obj is RoomBean && currentHome != null) {
                        // The !! follows the null check in the condition; the result is reported
                        // back through the Noti from removeCallback, with failures formatted as
                        // "error[code]", for example "not found[11]".
                        TuyaHomeSdk.newHomeInstance(currentHome!!.homeId).removeRoom(obj.roomId, object : IResultCallback {
                            override fun onSuccess() {
                                val noti: Noti? = DataSortActivity.removeCallback()
                                noti?.ok?.invoke()
                                updateViews()
                                setNeedReloadHomeInfo(true)
                            }
                            override fun onError(code: String?, error: String?) {
                                val noti: Noti? = DataSortActivity.removeCallback()
                                noti?.fail?.invoke("$error[$code]")
                            }
                        })
                    }
                }, { newlist ->
            newlist?.let { list ->
                currentHome?.let{
                    val homeId = it.homeId
                    // The adapter shows the new order before the server confirms it; if sortRoom
                    // fails, that order stays until the next reload.
                    getBaseAdapter()?.setData(list)
                    // Room ids are collected in the new order and non-RoomBean entries are
                    // skipped, so rooms B(7), A(3) give [7, 3].
                    val sortIds: MutableList<Long> = ArrayList<Long>()
                    for (data in list) {
                        if (data is RoomBean) {
                            sortIds.add(data.roomId)
                        }
                    }
                    TuyaHomeSdk.newHomeInstance(homeId).sortRoom(sortIds, object : IResultCallback {
                        override fun onSuccess() {
                            val noti: Noti? = DataSortActivity.doneCallback()
                            noti?.ok?.invoke()
                            updateViews()
                            setNeedReloadHomeInfo(true)
                        }
                        override fun onError(code: String, error: String) {
                            val noti: Noti? = DataSortActivity.doneCallback()
                            noti?.fail?.invoke("$error[$code]")
                        }
                    })
                }
            }

        })
    }

    /**
     * -1 means the extra is absent; finish() does not stop this method, so the lookup below still
     * runs with -1.
     */
    override fun initIntentData() {
        val homeId = intent.getLongExtra("object", -1)
        if (homeId == -1L) {
            finish()
        }
        currentHome = TuyaHomeSdk.getDataInstance().getHomeBean(homeId)
    }

    override fun initCustomView() {
        super.initCustomView()
        // Creation is answered in onActivityResult under REQUEST_CODE_CREATE_ROOM.
        binding.btAddroom.setOnClickListener {
            RoomNameActivity.start(this@RoomManagerActivity, REQUEST_CODE_CREATE_ROOM, null)
        }
    }

    /**
     * Only RESULT_OK is handled; the name comes back in "object" and, for renames, the room id as
     * a string in "extra".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_EDIT_NAME -> {
                    val name = data?.getStringExtra("object")
                    val roomId = data?.getStringExtra("extra")
                    if (!name.isNullOrEmpty() && !roomId.isNullOrEmpty()) {
                        showLoadingDialog(false)
                        // isNullOrEmpty lets roomId smart-cast to non-null; toLong throws
                        // NumberFormatException if the string is not numeric.
                        val roomInstance = TuyaHomeSdk.newRoomInstance(roomId.toLong())
                        roomInstance.updateRoom(name, object : IResultCallback {
                            override fun onSuccess() {
                                closeLoadingDialog()
                                updateViews()
                                setNeedReloadHomeInfo(true)
                            }

                            override fun onError(code: String, error: String) {
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@RoomManagerActivity,
                                    Utils.getErrorCodeDesc(this@RoomManagerActivity, code, error))
                            }
                        })
                    }
                }
                // A null name skips the request, but an empty name is still sent to addRoom.
                REQUEST_CODE_CREATE_ROOM ->{
                    val name = data?.getStringExtra("object")
                    name?.let { name ->
                        showLoadingDialog(false)
                        currentHome?.let {
                            TuyaHomeSdk.newHomeInstance(it.getHomeId()).addRoom(name, object : ITuyaRoomResultCallback {
                                override fun onSuccess(bean: RoomBean) {
                                    closeLoadingDialog()
                                    updateViews()
                                    setNeedReloadHomeInfo(true)
                                }

                                override fun onError(errorCode: String, errorMsg: String) {
                                    closeLoadingDialog()
                                    CustomDialog.showErrorDialog(this@RoomManagerActivity,
                                        Utils.getErrorCodeDesc(this@RoomManagerActivity, errorCode, errorMsg))
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Asks for confirmation with the room name formatted into the tip; unlike the sort-screen
     * delete, this path shows its own loading and error dialogs.
     */
    private fun doDelete(roomBean: RoomBean) {
        CustomDialog.showCustomDialog(this@RoomManagerActivity, getString(R.string.message_delete),
            String.format(getString(R.string.room_delete_tip), roomBean.name), object : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    showLoadingDialog(false)
                    currentHome?.let {
                        TuyaHomeSdk.newHomeInstance(it.getHomeId()).removeRoom(roomBean.roomId, object : IResultCallback {
                            override fun onSuccess() {
                                updateViews()
                                closeLoadingDialog()
                                setNeedReloadHomeInfo(true)
                            }
                            override fun onError(code: String?, error: String?) {
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@RoomManagerActivity,
                                    Utils.getErrorCodeDesc(this@RoomManagerActivity, code, error))
                            }
                        })
                    }
                }
            })
    }

    private fun doItemClick(roomBean: RoomBean) {
        // The id travels as a string and is parsed back with toLong in onActivityResult.
        RoomNameActivity.start4Name(this@RoomManagerActivity, REQUEST_CODE_EDIT_NAME, roomBean.name, roomBean.roomId.toString())
    }

    /**
     * Adds swipe handling for the rows, then attaches drag support to the adapter; the cast throws
     * if the adapter is a different non-null type.
     */
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this@RoomManagerActivity))
        val adapter: WrapperAdapter? = getRecyclerView()?.adapter as WrapperAdapter?
        adapter?.let {
            mItemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
            mItemTouchHelper?.attachToRecyclerView(getRecyclerView())
            // Moves are only validated by onItemMove, and dismiss gestures are ignored.
            adapter.setItemTouchHelperAdapter(object : ItemTouchHelperAdapter {
                override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                    return this@RoomManagerActivity.onItemMove(fromPosition, toPosition)
                }
                override fun onItemDismiss(position: Int) {}
            })
        }
    }

    /**
     * Accepts a move only when both positions are below the item count and does not reorder mList;
     * with 3 items, 1→2 is true and 2→3 is false, and with no adapter the count is 0 so every move
     * is refused.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return (fromPosition < getBaseAdapter()?.itemCount ?: 0 && toPosition < getBaseAdapter()?.itemCount ?: 0)
    }

    companion object {
        /**
         * Tells the two RoomNameActivity launches apart in onActivityResult.
         */
        private val REQUEST_CODE_EDIT_NAME = 1
        private val REQUEST_CODE_CREATE_ROOM = 2
        /**
         * The Long branch stores homeId under "object", which initIntentData reads with
         * getLongExtra and a default of -1.
         */
        fun start(activity: Activity, homeId: Long) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to homeId)
            val intent = Intent(activity, RoomManagerActivity::class.java)
            for (pair in pairs) {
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
            activity.startActivity(intent)
        }
    }

    /**
     * Ignored until initRecycleView has created the helper, or when no holder is given.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        if (mItemTouchHelper != null && viewHolder != null)
            mItemTouchHelper!!.startDrag(viewHolder)
    }

    /**
     * Each new holder inflates the item layout with data binding and builds its model through the
     * four-argument initItemXmlModel; the holder is registered with setViewHolder and then read
     * back as viewHolder!!, which throws if that property is null.
     */
    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                setViewHolder(object : BaseBindingViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(this@RoomManagerActivity), getItemLayoutID(),
                        parent, false)!!) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, this, binding)
                    }
                })
                return viewHolder!!
            }
        }
    }

    /**
     * Builds a new model for every call, enables swiping on the row, and for a RoomBean wires a
     * tap to rename and the delete button to confirmation; other items get only the divider.
     */
    fun initItemXmlModel(position: Int, item: Any?, viewHolder: RecyclerView.ViewHolder?,
                                     binding: ViewDataBinding): BaseXmlModel {
        val model = ItemSelectXmlModel(application)
        (viewHolder?.itemView as? SwipeItemLayout)?.setCanTouch(true)
        when (item) {
            is RoomBean -> {
                model.itemName.set(item.name)
                model.itemClick = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        doItemClick(item)
                    }
                }
                model.deleteClick = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        (viewHolder?.itemView as? SwipeItemLayout)?.close()
                        doDelete(item)
                    }
                }
            }
        }
        model.divideVisible.set(true)
        return model
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_room_manager
    }

    /**
     * This overload returns a bare model; the adapter from initBaseAdapter uses the four-argument
     * version instead.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return ItemSelectXmlModel(application)
    }
}
