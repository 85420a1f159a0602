/*
 * Shows a single-choice list of emitter device types and forwards the chosen type, together with
 * the device and channel ids from the launching Intent, to EmmiterAddActivity. The list is built
 * by prepareData from string and icon resource arrays: one String header, then one HashMap per
 * type. The adapter picks a layout from each element's type, and initItemXmlModel binds every row.
 * Tapping a row records selectPosition and selectType and enables the next button, whose click
 * launches the add screen. EventBus registration runs from initCustomView to onDestroy, so a
 * DevicePairOver event closes this screen.
 */
package com.elneria.smarthome.module.device.control.converter

import android.app.Activity
import android.content.Intent
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityDeviceTypeBinding
import com.elneria.smarthome.event.DevicePairOver
import com.elneria.smarthome.module.device.xmlmodel.DeviceTypeSelectXmlModel
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceTypeXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmmiterAddTypeListActivity : BaseSingleRecyclerViewActivity<DeviceTypeSelectXmlModel, ActivityDeviceTypeBinding>() {

    /**
     * Index 0 holds the String header and the rest hold HashMap rows, so adapter positions of
     * types start at 1.
     */
    private val dataList = arrayListOf<Any>()
    private var channelId: String? = null
    /**
     * -1 means no row selected yet, so no old row needs refreshing on the first tap.
     */
    private var selectPosition = -1
    /**
     * An empty value means no type is chosen, and the next click then does nothing.
     */
    private var selectType = ""

    override fun initIntentData() {
        // The "object" key carries the channel id, as written by start.
        channelId = intent.getStringExtra("object")
    }

    override fun initCustomView() {
        super.initCustomView()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initXmlModel() {
        viewModel?.nextClick = View.OnClickListener {
            if(selectType.isNotEmpty()){
                doAddDevice(selectType)
            }
        }
        binding.xmlmodel = viewModel
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The data is filled before setData so the adapter receives the complete list.
        prepareData()
        baseAdapter?.setData(dataList)
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@EmmiterAddTypeListActivity),
                    getItemLayoutID(viewType), parent, false
                )
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return this@EmmiterAddTypeListActivity.initItemXmlModel(position, any, binding)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                // Any String element gets view type 1 (the header), and getItemLayoutID maps that
                // to the group layout. Every other element gets the base type and the item layout.
                when (getData()?.get(position)) {
                    is String -> {
                        return 1
                    }
                    else -> {
                        return super.getItemViewType(position)
                    }
                }
            }

            @LayoutRes
            private fun getItemLayoutID(itemViewType: Int): Int {
                when (itemViewType) {
                    1 -> return R.layout.item_device_type_group
                    else -> return R.layout.item_device_type
                }
            }
        }
    }

    /**
     * 数据整理
     */
    private fun prepareData() {
        dataList.clear()

        val name = getString(R.string.aisle_emmiter)

        val dataMap = resources.getStringArray(R.array.device_type_converter_emmiter)

        val valueMap = resources.getStringArray(R.array.device_type_value_converter_emmiter)

        val typedArray = resources.obtainTypedArray(R.array.device_type_ico_converter_emmiter)
        // getTypeMapList recycles typedArray, so it must not be read after this call.
        val getTypeMapList = getTypeMapList(dataMap, valueMap, typedArray)

        dataList.add(name)
        dataList.addAll(getTypeMapList)
    }

    /**
     * The three arrays are matched by index. For example, with three names and only two values,
     * index 2 gets value "". An index with no icon resource gets id 0. Each map stores the same
     * typeSize, the total type count.
     */
    private fun getTypeMapList(dataMap: Array<String>, typeValue: Array<String>, typePic: TypedArray): ArrayList<HashMap<String, Any>> {
        val list = arrayListOf<HashMap<String, Any>>()
        dataMap.forEachIndexed { index, s ->
            val map = hashMapOf<String, Any>()
            map["name"] = s
            map["uri"] = typePic.getResourceId(index, 0)
            map["value"] = typeValue.getOrElse(index) { "" }
            map["index"] = index
            map["typeSize"] = dataMap.size
            list.add(map)
        }
        typePic.recycle()

        return list
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * A String item sets only the header name. HashMap items also get an icon, a description,
     * selection state and a click handler.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = ItemDeviceTypeXmlModel(application)
        if (item is String) {
            model.itemName.set(item)
        }
        if (item is HashMap<*, *>) {
            model.itemName.set(item["name"] as String)
            val drawable = ResourceUtils.getDrawable(this, (item["uri"] as Int))
            model.itemIcon.set(drawable)
            model.isSelectMode.set(true)
            // This is recomputed on every bind, so notifyItemChanged is enough to move the
            // highlight.
            model.itemSelect.set(position == selectPosition)
            val value = item["value"] as String?
            if (value != null) {
                // An empty value from getOrElse still produces a formatted description.
                val format = String.format(getString(R.string.device_type_format), value)
                model.itemDes.set(format)
            }
            model.itemClick = View.OnClickListener {
                // For example, tapping position 3 after position 1 refreshes both rows. Row 1
                // rebinds unselected and row 3 selected.
                val oldSelectPosition = selectPosition
                selectPosition = position

                if (oldSelectPosition != -1) {
                    baseAdapter?.notifyItemChanged(oldSelectPosition)
                }
                baseAdapter?.notifyItemChanged(position)

                // A row with a null value keeps the previously chosen selectType.
                value?.let { selectType = value }

                viewModel?.btnEnable?.set(true)
            }
        }

        return model
    }

    private fun doAddDevice(type: String) {
        val device = intent.getStringExtra("device")
        val tempChannelId = channelId
        // If any of the three values is missing or empty, nothing is launched.
        if (!device.isNullOrEmpty() && !tempChannelId.isNullOrEmpty() && type.isNotEmpty()) {
            EmmiterAddActivity.start(this, device, tempChannelId, type)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDevicePairOver(devicePairOver: DevicePairOver) {
        finish()
    }

    @LayoutRes
    override fun getItemLayoutID(): Int {
        // Returns 0 because the adapter chooses a layout per view type through its own
        // getItemLayoutID.
        return 0
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_type
    }

    companion object {

        fun start(activity: Activity?, deviceId: String, channelId: String) {
            // These keys are the ones read by initIntentData and doAddDevice.
            val pairs = arrayOf("device" to deviceId, "object" to channelId)
            // With a null activity, nothing is started.
            if (activity != null) {
                val intent = Intent(activity, EmmiterAddTypeListActivity::class.java)
                pairs.forEach { (key, value) -> intent.putExtra(key, value) }
                activity.startActivity(intent)
            }
        }
    }
}
