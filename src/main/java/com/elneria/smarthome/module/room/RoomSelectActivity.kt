/*
 * Lets the user pick one room of the current home from a list and hand the choice back. A start
 * method puts the preselected room id into the intent and can park a result lambda in DataHolder,
 * and initIntentData reads both back. Rooms come from the Tuya home detail, a click moves the
 * selection and redraws every row, and onDone either runs the lambda or returns the id as an
 * activity result. When the lambda is used, the screen stays open behind a loading dialog until
 * doneOk or doneFailed runs through the shared doneCallback set in initXmlModel.
 */
package com.elneria.smarthome.module.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.app.Noti
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityRoomSelectBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import java.io.Serializable

/*
* 房间列表不支持分页
* */
class RoomSelectActivity  : BaseSingleRecyclerViewActivity<NoViewModel, ActivityRoomSelectBinding>() {
    /**
     * The room currently checked; each row compares its roomId against this when bound.
     */
    private var selectRoomId = 0L
    /**
     * Stays null until a row is clicked, so onDone treats an untouched list as no change.
     */
    private var selectRoom : RoomBean? = null
    /**
     * Keeps the id passed in, so onDone can tell whether the selection actually moved.
     */
    private var oldRoomId = 0L
    private var resultMethod: ((room: RoomBean) -> Unit)? = null

    override fun initIntentData() {
        // With no extra present, the id falls back to 0L; buildIntent adds no extra for a null
        // room id.
        selectRoomId = (intent.getSerializableExtra("object") ?: 0L) as Long
        // Reads back the lambda that the callback variant of start stored under the same key; it
        // is null when the screen was started for a result.
        resultMethod = DataHolder.pop("extra") as? ((room: RoomBean) -> Unit)
        oldRoomId = selectRoomId
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun initXmlModel() {
        // Held in the companion, so it is shared by all instances and always refers to the screen
        // that ran initXmlModel most recently.
        doneCallback = object : Noti {
            override var ok: () -> Unit = { doneOk() }
            override var fail: (String) -> Unit = { doneFailed(it) }
        }
    }

    override fun initRecycleView() {
        super.initRecycleView()
        getHomeDetail()
    }

    fun getHomeDetail() {
        val curHomeId = FamilyManager.getInstance().currentHomeId
        val home = TuyaHomeSdk.newHomeInstance(curHomeId)
        showLoadingDialog()
        home?.getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                Log.v("测试","rooms:"+bean.rooms.size)

                val dataList = ArrayList<RoomBean>()
                dataList.addAll(bean.rooms!!)
                // The whole room list is handed to the adapter in one call, and only after that is
                // the loading dialog closed.
                baseAdapter?.setData(dataList!!)

                closeLoadingDialog()
            }
            override fun onError(errorCode: String, errorMsg: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(this@RoomSelectActivity,
                    Utils.getErrorCodeDesc(this@RoomSelectActivity, errorCode, errorMsg))
            }
        })
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_room_select
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return ItemSelectXmlModel(application).apply {
            if(item is RoomBean) {
                itemName.set(item.name)
                // For example, with selectRoomId 7, only the row whose room has roomId 7 is shown
                // checked.
                itemChecked.set(item.roomId == selectRoomId)
                itemClick = View.OnClickListener {
                    doItemClick(item)
                }
            }
        }
    }

    private fun doItemClick(room: RoomBean) {
        selectRoomId = room.roomId
        selectRoom = room
        // Rebinds every row, so the previously checked row clears and the clicked row becomes
        // checked.
        baseAdapter?.notifyDataSetChanged()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_room_select
    }

    override fun onDone() {
        // For example, if the screen opened with room 5 and room 7 is tapped, 5 != 7 and
        // selectRoom is set, so the result is delivered. Tapping 7 and then 5 makes the ids equal
        // again, so the screen just closes.
        if(oldRoomId != selectRoomId && selectRoom != null) {
            if(resultMethod != null) {
                // The dialog stays open until doneOk or doneFailed is reached through
                // doneCallback.
                showLoadingDialog()
                selectRoom?.let{
                    resultMethod?.invoke(it)
                }
            }
            else {
                val i = Intent()
                i.putExtra("object", selectRoomId)
                setResult(RESULT_OK, i)
                finish()
            }
        }
        else {
            finish()
        }
    }

    internal fun doneOk() {
        closeLoadingDialog()
        finish()
    }

    internal fun doneFailed(cause: String) {
        // The screen closes right after the error dialog is shown, so no retry is offered here.
        CustomDialog.showErrorDialog(this@RoomSelectActivity, cause)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the lambda so the destroyed screen no longer holds it.
        resultMethod = null
    }

    companion object {
        private var doneCallback: Noti? = null

        fun start(activity: Activity, requestCode: Int, roomId: Any?) {
            val intent = buildIntent(activity, roomId)
            activity.startActivityForResult(intent, requestCode)
        }

        fun start(activity: Activity, roomId: Any?, resultMethod: ((room: RoomBean) -> Unit)?) {
            // The lambda is stored in DataHolder under "extra" rather than in the Intent, and
            // initIntentData pops it from there.
            DataHolder.push("extra", resultMethod)
            val context: Context = activity
            val intent = buildIntent(context, roomId)
            context.startActivity(intent)
        }

        // Puts the room id under "object" using the extra type that matches its runtime type
        private fun buildIntent(context: Context, roomId: Any?): Intent {
            val intent = Intent(context, RoomSelectActivity::class.java)
            when (roomId) {
                is String -> intent.putExtra("object", roomId)
                is Int -> intent.putExtra("object", roomId)
                is Long -> intent.putExtra("object", roomId)
                is Double -> intent.putExtra("object", roomId)
                is Float -> intent.putExtra("object", roomId)
                is Boolean -> intent.putExtra("object", roomId)
                is Serializable -> intent.putExtra("object", roomId)
                is Parcelable -> intent.putExtra("object", roomId)
            }
            // If roomId is null or of a type not listed, the intent has no "object" extra, so
            // initIntentData uses 0L.
            return intent
        }

        /**
         * Returns the shared Noti whose ok and fail lead to doneOk and doneFailed on the most
         * recently set-up screen.
         */
        fun doneCallback() : Noti? {
            return doneCallback
        }
    }
}
