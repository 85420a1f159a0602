/*
 * Shows the music names available for the device's product and marks the one the device last
 * reported as selected; tapping a row sends that row's value as a control command. initCustomView
 * builds the list first and then loads the names from a string array resource chosen by product
 * id. Each row's model is built in initItemXmlModel, which compares the row value with curDpValue.
 * refreshViewsByDp updates curDpValue from the device's selection dp and redraws every row.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityIpcMusicSelectBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemMusicXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.libra.superrecyclerview.WrapperAdapter

class IPCMusicSelectActivity :
    ControlBaseActivity<ItemMusicXmlModel, ActivityIpcMusicSelectBinding>() {
    companion object {
        /**
         * Does nothing when activity is null; the device id is passed under the "object" extra
         * key.
         */
        fun start(activity: Activity?, deviceId: String) {
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, IPCMusicSelectActivity::class.java)
                intent.putExtra("object", deviceId)
                context.startActivity(intent)
            }
        }
    }

    override fun isControlPages(): Boolean = false

    override fun isRoomNameShowingOnTitleRight(): Boolean = false

    override fun initIntentData() {
        super.initIntentData()
        title = getString(R.string.ipc_music_playlist)
    }

    private var baseAdapter: BaseAdapter? = null
    /**
     * Each pair is (display name, value to send); the value is the row's zero-based index as a
     * string, so it can be compared directly with curDpValue.
     */
    private val dataList = arrayListOf<Pair<String, String>>()
    /**
     * "-1" matches no row index, so no row shows the music icon until the device reports a
     * selection.
     */
    private var curDpValue = "-1"

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun initCustomView() {
        super.initCustomView()
        // Must run before getMusicList, which hands the list to baseAdapter through a safe call
        // and would silently drop it if the adapter did not exist yet.
        initRecyclerView()

        getMusicList()
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        baseAdapter = object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@IPCMusicSelectActivity),
                    R.layout.item_ipc_music,
                    parent,
                    false
                )
                return object : BaseBindingViewHolder(viewBinding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, binding)
                    }
                }
            }
        }
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = WrapperAdapter(this, baseAdapter!!)
    }

    override fun initXmlModel() {
    }

    override fun getLayoutID(): Int = R.layout.activity_ipc_music_select

    private fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = ItemMusicXmlModel(application)
        // Any other item type gives a blank model with no click handler.
        if (item is Pair<*, *>) {
            itemXmlModel.itemName.set("${item.first}")
            if (item.second == curDpValue) {
                itemXmlModel.itemDrawableStart.set(
                    ResourceUtils.getDrawable(
                        this@IPCMusicSelectActivity, R.drawable.ic_ipc_music
                    )
                )
            } else {
                itemXmlModel.itemDrawableStart.set(null)
            }

            itemXmlModel.itemClick = View.OnClickListener {
                // Only sends the command and leaves curDpValue unchanged, so the icon moves only
                // when the device reports the new value back through refreshViewsByDp.
                doSelectMusic(item.second.toString())
            }
        }
        return itemXmlModel
    }

    override fun onDevInfoUpdate(devId: String?) {
        super.onDevInfoUpdate(devId)
        // Set again after super so this page ends with the playlist title, whatever the base
        // update shows.
        title = getString(R.string.ipc_music_playlist)
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        if (dps != null) {
            for ((dpId, value) in dps) {
                when (dpId) {
                    // music selection dp
                    "234" -> {
                        curDpValue = value.toString()
                        // Every row is rebound, so both the old and the new selection redraw.
                        baseAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun doSelectMusic(value: String) {
        dpControl(getDpJSON("234", value))
    }

    // Music names come from a per-product string array resource
    private fun getMusicList() {
        // A null product id gives the name ipc_music_list_null; getIdentifier returns 0 for a
        // missing resource, so the list then stays empty and no error is raised.
        val pid = this.device?.productId
        val resId = resources.getIdentifier("ipc_music_list_${pid}", "array", packageName)
        if (resId > 0) {
            // Clearing first means a repeated call replaces the rows instead of appending
            // duplicates.
            dataList.clear()
            // Each entry is used as a format string with its 1-based position, so an entry "Track
            // %d" at index 0 becomes "Track 1" with value "0"; an entry without a placeholder is
            // shown unchanged.
            val musicList = resources.getStringArray(resId).mapIndexed { index, s ->
                Pair(String.format(s, index + 1), index.toString())
            }
            dataList.addAll(musicList)
            baseAdapter?.setData(dataList)
        }
    }
}
