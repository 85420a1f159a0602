/*
 * Collects a family name, a map location and a set of rooms, then asks the Tuya home SDK to create
 * the home when the toolbar save is pressed. The name, location and extra rooms come back from
 * child screens through onActivityResult, keyed by request code, and are written into the xml
 * model's observables or the room list. selectHashMap is the state shared by the list binding, the
 * row click toggles, newly added rooms and onDone. The default rooms fill the list first, so
 * initRecycleView must run before rows are bound for them to show as selected.
 */
package com.elneria.smarthome.module.family

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityFamilyAddBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.family.xmlmodel.FamilyAddXmlModel
import com.elneria.smarthome.module.room.RoomNameActivity
import com.elneria.smarthome.module.setting.NickNameSetActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback

class FamilyAddActivity :
    BaseSingleRecyclerViewActivity<FamilyAddXmlModel, ActivityFamilyAddBinding>() {

    /**
     * Keys are adapter positions and values are room names; a key being present is what marks a
     * row as checked, and onDone sends the values as the rooms to create.
     */
    private val selectHashMap = HashMap<Int, String>()

    companion object {

        private const val REQUEST_CODE_LOCATION_SET = 1

        private const val REQUEST_CODE_CREATE_ROOM = 2

        private const val REQUEST_CODE_NAME_SET = 3

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FamilyAddActivity::class.java))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_family_add
    }

    override fun initIntentData() {

    }

    override fun initToolBar() {
        super.initToolBar()
        getToolbarDone()?.text = getString(R.string.save)
    }

    override fun initXmlModel() {
        getViewModel()?.nameClick = View.OnClickListener { doNameSet() }
        getViewModel()?.locationClick = View.OnClickListener { doLocationSet() }
        getViewModel()?.addRoomClick = View.OnClickListener { doAddRoom() }
        binding.xmlmodel = getViewModel()
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Every default room starts selected because each index is put into the map before the
        // list data is set.
        val defaultRoom = resources.getStringArray(R.array.default_room)
        for (i in defaultRoom.indices) {
            selectHashMap[i] = defaultRoom[i]
        }
        val list = ArrayList<String>()
        list.addAll(defaultRoom)
        baseAdapter?.setData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results are ignored; every request code reads its payload from the "object"
        // extra, and the location result also reads a text description from "extra".
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            REQUEST_CODE_LOCATION_SET -> {
                val latLng = data?.getParcelableExtra<LatLng>("object")
                // Coordinates are only replaced when a LatLng arrives, while the description is
                // applied on its own, so either can update without the other.
                latLng?.let {
                    getViewModel()?.lat?.set(it.latitude)
                    getViewModel()?.lng?.set(it.longitude)
                }
                data?.getStringExtra("extra")?.let { getViewModel()?.locationDes?.set(it) }
            }
            REQUEST_CODE_CREATE_ROOM -> {
                val name = data?.getStringExtra("object")
                name?.let {
                    // The new room is keyed by the item count taken before add, so with 5 rows it
                    // gets key 5 and starts out selected.
                    selectHashMap[baseAdapter?.itemCount ?: 0] = it
                    baseAdapter?.add(it)
                }
            }
            REQUEST_CODE_NAME_SET -> {
                data?.getStringExtra("object")?.let { getViewModel()?.name?.set(it) }
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val itemXmlModel = ItemSelectXmlModel(application)
        when (item) {
            is String -> {
                itemXmlModel.itemName.set(item)
                // Checked state is read from the map at bind time, so a rebound row keeps the
                // selection that was recorded for its position.
                itemXmlModel.itemChecked.set(selectHashMap.containsKey(position))
                // Each toggle updates the map and the observable together, so the shown check mark
                // and the rooms sent on save stay in step.
                itemXmlModel.itemClick = View.OnClickListener {
                    if (itemXmlModel.itemChecked.get()) {
                        selectHashMap.remove(position)
                        itemXmlModel.itemChecked.set(false)
                    } else {
                        selectHashMap.put(position, item)
                        itemXmlModel.itemChecked.set(true)
                    }
                }
                // Only the last row hides its divider; with 5 items, only position 4 gets
                // divideVisible false.
                if (position == (baseAdapter?.itemCount ?: 0) - 1) {
                    itemXmlModel.divideVisible.set(false)
                } else {
                    itemXmlModel.divideVisible.set(true)
                }
            }
        }
        return itemXmlModel
    }

    override fun onDone() {
        val name = getViewModel()?.name?.get()
        // A location that was never chosen falls back to 0.0 for both coordinates.
        val lat = getViewModel()?.lat?.get() ?: 0.0
        val lng = getViewModel()?.lng?.get() ?: 0.0
        val locationDes = getViewModel()?.locationDes?.get()
        // Only selected rows are sent, because the rooms are taken from the map's values.
        val rooms = selectHashMap.values.toList()

        // A null or empty name shows an error and stops before any SDK call is made.
        if (name.isNullOrEmpty()) {
            CustomDialog.showErrorDialog(
                this,
                getString(R.string.dialog_message_enter_family_name)
            )
            return
        }

        // Longitude is passed before latitude here. On success the screen closes; on error it
        // stays open and shows the description that Utils builds from the code and message.
        TuyaHomeSdk.getHomeManagerInstance().createHome(name,
            lng,
            lat,
            locationDes,
            rooms,
            object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean?) {
                    finish()
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    CustomDialog.showErrorDialog(
                        this@FamilyAddActivity,
                        Utils.getErrorCodeDesc(this@FamilyAddActivity, errorCode, errorMsg)
                    )
                }

            })
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_family_room
    }

    private fun doNameSet() {
        val name = getViewModel()?.name?.get()
        // The current name is passed along with the request code, so its result returns through
        // the REQUEST_CODE_NAME_SET branch.
        NickNameSetActivity.startAddName(this, REQUEST_CODE_NAME_SET, name, 0)
    }

    private fun doLocationSet() {
        FamilyMapActivity.start(this, REQUEST_CODE_LOCATION_SET)
    }

    private fun doAddRoom() {
        RoomNameActivity.start(this, REQUEST_CODE_CREATE_ROOM, null)
    }
}
