/*
 * Shows a lock's alarm records in a RecyclerView that mixes date-title rows with alarm rows. The
 * host pushes records through updateView(dataList), which sets the view model's isEmpty flag and
 * hands the list to the adapter. The adapter picks a layout for each row from RecordBean.isTitle
 * and builds each row's model through initItemXmlModel. initRecycleView must run before
 * updateView(dataList), because baseAdapter stays null until then and setData would be skipped by
 * the safe call. newInstance packs the message type and device id into arguments, and
 * initIntentData reads them back under the same keys.
 */
package com.elneria.smarthome.module.device.control.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.FragmentLockAlarmBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel
import com.libra.superrecyclerview.WrapperAdapter

class AlarmFragment : BaseBindingFragment<MessageXmlModel, FragmentLockAlarmBinding>() {

    private val recyclerView get() = getBinding()?.recyclerView

    private var messageType: Int = 1
    private var deviceId: String? = null

    override fun initIntentData() {
        // Falls back to 1 both when arguments is null and when the "object" key is absent.
        messageType = arguments?.getInt("object", 1) ?: 1
        deviceId = arguments?.getString("device")
    }

    /**
     * 绑定xml和model
     */
    override fun initXmlModel() {
        getBinding()?.xmlmodel = getViewModel()
    }

    /**
     * 初始化控件View或数据
     */
    override fun initCustomView() {
        initRecycleView()
        updateView()
    }

    /**
     *  更新View
     */
    override fun updateView() {
        getBinding()?.recyclerView?.post {

        }
    }

    /**
     * Every element must be a LockUtil.RecordBean, because getItemViewType casts each row without
     * checking, so any other type throws ClassCastException.
     */
    fun updateView(dataList: ArrayList<Any>) {
        // Sets the flag from the incoming list, so passing an empty list marks the model empty
        // while the adapter receives zero rows.
        getViewModel()?.isEmpty?.set(dataList.isEmpty())
        baseAdapter?.setData(dataList)
    }

    override fun onResume() {
        super.onResume()
    }

    private var baseAdapter: BaseAdapter? = null

    //初始化RecycleView
    private fun initRecycleView() {
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        baseAdapter = initBaseAdapter()
        recyclerView?.isNestedScrollingEnabled = true
        // The layout manager and BaseAdapter are created first, and the adapter is then wrapped in
        // WrapperAdapter before it is attached.
        recyclerView?.adapter = WrapperAdapter(requireActivity(), baseAdapter)
    }

    /**
     * 设置Adapter视图
     */
    private fun initBaseAdapter() = object : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(requireActivity()),
                getItemLayoutID(viewType),
                parent,
                false
            )
            // Each holder delegates model creation back to the fragment's initItemXmlModel and
            // passes its own item binding along.
            return object : BaseBindingViewHolder(itemBinding) {
                override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                    return initItemXmlModel(position, any, getBinding())
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Title records get view type 1, which getItemLayoutID maps to item_lock_date_title.
            // Any other record gets the base type, which falls to item_lock_alarm.
            return if ((getData()?.get(position) as LockUtil.RecordBean).isTitle) 1
            else super.getItemViewType(position)
        }

        private fun getItemLayoutID(viewType: Int): Int {
            return when (viewType) {
                1 -> R.layout.item_lock_date_title
                else -> R.layout.item_lock_alarm
            }
        }
    }

    //初始化每一行的ItemModel
    open fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        // A new model is built on every call, so no row state carries over between bindings.
        val itemXmlModel = ItemUserXmlModel(requireActivity().application)
        if (item is LockUtil.RecordBean) {
            itemXmlModel.time.set(item.date)
            itemXmlModel.itemTitle.set(item.time)
            itemXmlModel.itemSubtitle.set(item.itemText)
            // Index 1 gets ic_open_alarm, and every other index, such as 2 or 0, gets the dot
            // variant.
            itemXmlModel.dataIco.set(if (item.index == 1) R.drawable.ic_open_alarm else R.drawable.ic_open_alarm_dot)
            // Title rows leave isFirstLine at the model's default. A non-title record with index 1
            // sets it to true, and index 2 sets it to false.
            if (!item.isTitle) itemXmlModel.isFirstLine.set(item.index == 1)
        }

        return itemXmlModel
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_lock_alarm
    }

    companion object {

        /**
         * The keys "object" and "device" must stay in step with initIntentData, or the fragment
         * falls back to type 1 and a null device.
         */
        fun newInstance(messageType: Int, devId: String): AlarmFragment {
            val bundle = Bundle()
            bundle.putInt("object", messageType)
            bundle.putString("device", devId)
            val fragment = AlarmFragment()
            fragment.let {
                it.arguments = bundle
            }
            return fragment
        }
    }
}
