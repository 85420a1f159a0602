/*
 * Shows a device's lock users as a list, turning each WifiLockUser into an ItemUserXmlModel that
 * backs one row. newInstance packs the arguments, and initIntentData reads them back.
 * initCustomView builds the adapter, and the host later supplies rows through
 * updateView(dataList). The scene flag picks the row layout. It also decides whether a row click
 * hands the user to UserListActivity or opens UserInfoActivity.
 */
package com.elneria.smarthome.module.device.control.lock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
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
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser

class UsersFragment : BaseBindingFragment<MessageXmlModel, FragmentLockUsersBinding>() {

    /**
     * Read from the "object" argument, defaulting to 1 when absent.
     */
    private var messageType: Int = 1
    /**
     * When null, every row click does nothing, in scene mode too, because the click handler runs
     * only inside deviceId?.let.
     */
    private var deviceId: String? = null
    /**
     * Stays null until initRecycleView runs, so an earlier updateView(dataList) call drops its
     * data through the safe call.
     */
    private var baseAdapter: BaseAdapter? = null
    private var isSceneMode = false

    companion object {
        /**
         * The keys "object", "device" and "tag" must match the ones initIntentData reads, or the
         * fragment falls back to its defaults.
         */
        fun newInstance(messageType: Int, devId: String, isSceneMode: Boolean = false): UsersFragment {
            val args = Bundle().apply {
                putInt("object", messageType)
                putString("device", devId)
                putBoolean("tag", isSceneMode)
            }
            return UsersFragment().apply {
                arguments = args
                tag
            }
        }
    }

    /**
     * Without an arguments bundle, every field keeps its initial value.
     */
    override fun initIntentData() {
        arguments?.let {
            messageType = it.getInt("object", 1)
            deviceId = it.getString("device")
            isSceneMode = it.getBoolean("tag", false)
        }
    }

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
        viewModel?.isEmpty?.set(false)
    }

    /**
     * The adapter is installed first so that later data updates have a target.
     */
    override fun initCustomView() {
        initRecycleView()
        updateView()
    }

    override fun updateView() {
        binding?.recyclerView?.post {
        }
    }

    /**
     * Replaces the inner adapter's rows. The outer WrapperAdapter is left as it is.
     */
    fun updateView(dataList: ArrayList<WifiLockUser>) {
        baseAdapter?.setData(dataList)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The RecyclerView shows a WrapperAdapter around baseAdapter, and the field keeps the inner
     * adapter so data can be set on it directly.
     */
    private fun initRecycleView() {
        getRecyclerView()?.layoutManager = LinearLayoutManager(requireActivity())
        baseAdapter = initBaseAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = true
        getRecyclerView()?.adapter = WrapperAdapter(requireActivity(), baseAdapter)
    }


    /**
     * Each view holder builds its row model by passing its position, item and binding to
     * initItemXmlModel.
     */
    private fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun getItemViewType(position: Int): Int {
                return super.getItemViewType(position)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(requireActivity()),
                    getItemLayoutID(viewType),
                    parent,
                    false
                )
                // The !! throws if the chosen layout has no data-binding root.
                return object : BaseBindingViewHolder(binding!!) {
                    override fun initXmlModel(pos: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(pos, item, getBinding())
                    }
                }
            }

            /**
             * viewType is ignored, so every row uses the same layout, picked only by isSceneMode.
             */
            private fun getItemLayoutID(viewType: Int): Int {
                return if (isSceneMode) R.layout.item_lock_user_scene else R.layout.item_lock_user
            }
        }
    }

    private fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Builds a fresh model on each call. An item that is not a WifiLockUser returns a model with
     * only its defaults.
     */
    fun initItemXmlModel(pos: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {
        val xmlModel = ItemUserXmlModel(requireActivity().application)
        if (item is WifiLockUser) {
            xmlModel.itemTitle.set(item.userName)
            xmlModel.itemSubtitle.set(item.contact)
            // Both null and "" hide the subtitle. For example, contact "" sets the subtitle text
            // but makes it invisible.
            if (item.contact != null && item.contact != "") {
                xmlModel.subTitleVisible?.set(true)
            } else {
                xmlModel.subTitleVisible?.set(false)
            }
            xmlModel.itemState.set(getString(R.string.unlink))
            // The "unlink" state label shows only when the user has no unlockRelations.
            xmlModel.stateVisible.set(item.unlockRelations == null)

            // dataIco takes a drawable resource id as the fallback, or otherwise the avatar URL
            // string.
            if (item.avatarUrl == null) {
                xmlModel.dataIco.set(R.drawable.ic_lock_user)
            } else {
                xmlModel.dataIco.set(item.avatarUrl)
            }
            xmlModel.itemClick = View.OnClickListener {
                // In scene mode the host activity must be a UserListActivity, or the cast throws.
                deviceId?.let { devId ->
                    if (isSceneMode) {
                        (requireActivity() as UserListActivity).doUserSelect(item)
                    } else {
                        UserInfoActivity.start(requireActivity(), devId, item, false)
                    }
                }
            }

        }
        return xmlModel
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_lock_users
    }
}
