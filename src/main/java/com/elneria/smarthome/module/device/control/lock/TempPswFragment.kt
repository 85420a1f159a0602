/*
 * Shows a lock's temporary passwords as a list in a fragment that must be hosted by
 * TempPswActivity. initCustomView first builds the RecyclerView with a BaseAdapter wrapped in
 * WrapperAdapter, then posts a request asking the host activity to load the data. The activity
 * pushes the result back through updateView(list), which replaces dataList and hands it to the
 * adapter. Each row's model is built by initItemXmlModel from a TempPassword. The row shows the
 * password's name, its validity range and a fixed state label.
 */
package com.elneria.smarthome.module.device.control.lock

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.FragmentLockUsersBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.optimus.lock.api.bean.TempPassword

class TempPswFragment : BaseBindingFragment<MessageXmlModel, FragmentLockUsersBinding>() {
    /**
     * Null until initRecycleView runs, so a list pushed earlier only fills dataList and is not
     * shown.
     */
    private var baseAdapter: BaseAdapter? = null

    /**
     * The fragment owns this list, and the same instance is handed to the adapter on every
     * refresh.
     */
    private val dataList = ArrayList<TempPassword>()

    private var messageType: Int = 1

    private var deviceId: String? = null
    override fun getLayoutID(): Int {
        return R.layout.fragment_lock_users
    }

    override fun initIntentData() {
        super.initIntentData()
        // Falls back to 1 both when the key is missing and when there are no arguments at all.
        messageType = arguments?.getInt("object", 1) ?: 1
        deviceId = arguments?.getString("device")
    }

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
        Log.v("测试", "initXmlModel:" + binding?.xmlmodel)
    }

    override fun initCustomView() {
        // The adapter has to exist before the data request, otherwise the list the activity pushes
        // back would reach a null baseAdapter.
        initRecycleView()
        updateView()
    }

    override fun updateView() {
        // The hosting activity loads the passwords and pushes them back via updateView(list)
        binding?.recyclerView?.post(
            Runnable {
                // The posted block runs after layout, and the fragment may have been detached by
                // then; requireActivity would throw in that case, so the block returns early.
                if (!isAdded) return@Runnable
                (requireActivity() as TempPswActivity).getData()
            })
    }

    fun updateView(list: java.util.ArrayList<TempPassword>) {
        Log.v("测试", "updateView:${dataList.size}")
        // Clearing first makes each push replace the rows rather than append to them.
        dataList.clear()
        dataList.addAll(list)
        baseAdapter?.setData(dataList)
    }


    override fun onResume() {
        super.onResume()
    }


    private fun initRecycleView() {
        getRecyclerView()?.layoutManager = LinearLayoutManager(requireActivity())

        baseAdapter = initBaseAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = true
        getRecyclerView()?.adapter = WrapperAdapter(requireActivity(), baseAdapter)
    }

    private fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // attachToParent is false because RecyclerView attaches item views itself.
                val binding = DataBindingUtil
                    .inflate<ViewDataBinding>(
                        LayoutInflater.from(requireActivity()),
                        getItemLayoutID(viewType),
                        parent,
                        false
                    )
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                        // Row model creation is delegated to the fragment so that it can read its
                        // strings and application.
                        return this@TempPswFragment.initItemXmlModel(position, item, this.binding)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                return super.getItemViewType(position)
            }

            /**
             * Every view type resolves to the same row layout.
             */
            private fun getItemLayoutID(viewType: Int): Int {
                return R.layout.item_temp_psw
            }
        }
    }

    private fun getBaseAdapter() = baseAdapter

    private fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel? {
        // A fresh model is made on every bind, and an item that is not a TempPassword gets an
        // empty model.
        val itemXmlModel = ItemUserXmlModel(requireActivity().application)
        if (item is TempPassword) {
            val password: TempPassword = item
            itemXmlModel.itemTitle.set(password.name)
            // Both times are inserted unformatted; for example, effectiveTime 1000 and invalidTime
            // 2000 give "1000～2000".
            itemXmlModel.itemSubtitle.set("${password.effectiveTime}～${password.invalidTime}")
            itemXmlModel.itemState.set(getString(R.string.unlink))
        }
        return itemXmlModel
    }

    companion object {
        /**
         * The "object" and "device" keys written here are the ones initIntentData reads back.
         */
        fun newInstance(messageType: Int, devId: String): TempPswFragment {
            val args = Bundle()
            args.putInt("object", messageType)
            args.putString("device", devId)

            val fragment = TempPswFragment()
            fragment.arguments = args
            fragment.tag
            return fragment
        }
    }

}
