/*
 * Shows the devices and groups of one room, or of the whole home when the room id is -1, as a list
 * or a two-column grid that can be searched, dragged into a new order and handed to a sort screen.
 * On start, updateView reads the cached lists from the Tuya SDK into deviceList and sorts them;
 * doSearch then filters that list by the shared search text and hands the result to the adapter.
 * The layout choice and the search text live in companion fields, so every instance sees the same
 * values, and onResume re-applies both. Outside callers push device and group events into the
 * on…/update… methods, which refresh one row or reload the whole list. The sort screen's done
 * callback is the path that writes a new order back to the SDK.
 */
package com.elneria.smarthome.module.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseRecyclerViewFragment
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.FragmentRoomInfoBinding
import com.elneria.smarthome.databinding.LayoutEmptyBinding
import com.elneria.smarthome.module.device.DeviceAddTypeListActivity
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.module.home.RoomFragment
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.module.room.xmlmodel.RoomInfoXmlModel
import com.elneria.smarthome.utils.ActivationDevMap
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.getPreference
import com.elneria.smarthome.utils.savePreference
import com.libra.superrecyclerview.SuperRecyclerView
import com.libra.superrecyclerview.WrapperAdapter
import com.libra.superrecyclerview.helper.ItemTouchHelperAdapter
import com.libra.superrecyclerview.helper.OnStartDragListener
import com.libra.superrecyclerview.helper.SimpleItemTouchHelperCallback
import com.tuya.sdk.home.cache.TuyaHomeRelationCacheManager
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInHomeBean
import com.tuya.smart.home.sdk.bean.DeviceAndGroupInRoomBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean
import java.util.Collections

class RoomInfoFragment : BaseRecyclerViewFragment<RoomInfoXmlModel, FragmentRoomInfoBinding>(),
    OnStartDragListener {

    /**
     * Last search text this instance applied; doSearch copies curSearchText into it before
     * filtering.
     */
    private var searchText: String? = null

    companion object {
        /**
         * Shared by every instance and read by initLayoutManager and getItemLayoutID, so flipping
         * it changes which layout manager and item layout the next rebuild uses.
         */
        private var isListMode : Boolean = true
        /**
         * Set from outside through setCurrentSearchText; it only takes effect when doSearch next
         * runs on an instance.
         */
        private var curSearchText : String? = ""

        /**
         * No "object" argument is stored here, so initIntentData falls back to -1 and the fragment
         * shows the whole home.
         */
        fun newInstance(): RoomInfoFragment {
            val args = Bundle()
            val fragment = RoomInfoFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(roomId: Long): RoomInfoFragment {
            val args = Bundle()
            args.putLong("object", roomId)
            val fragment = RoomInfoFragment()
            fragment.arguments = args
            return fragment
        }

        fun setCurrentSearchText(searchText : String?){
            curSearchText = searchText
        }
    }

    /**
     * -1 stands for the whole home; any other value is a room id passed to the SDK's room queries.
     */
    private var roomId: Long? = -1
    private var room: RoomBean? = null

    /**
     * Full, unfiltered rows from the last updateView; the adapter may hold a filtered copy made by
     * doSearch, and the sort screen receives this full list.
     */
    private val deviceList = ArrayList<Any>()

    private var emptyBinding: LayoutEmptyBinding? = null

    override fun initIntentData() {
        // Missing arguments or a missing key both yield -1, which selects the whole-home view.
        roomId = arguments?.getLong("object", -1L)

        // The saved "list_mode" preference wins; the current shared flag is used only as the
        // default when nothing was saved.
        isListMode = getPreference("list_mode", isListMode)
        listMode = isListMode
    }

    /**
     * onStart has already run updateView by now, so doSearch here re-filters the loaded rows with
     * whatever search text was set while the fragment was away.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? RoomFragment)?.setCurrentRoomInfoFragment(this)
        refreshListModel()
        doSearch()
    }

    override fun initXmlModel() {
        // Toggles the shared flag and rebuilds the list; changeLayout also saves the choice to the
        // preference.
        viewModel?.displayClick = View.OnClickListener {
            isListMode = !isListMode
            changeLayout(isListMode)
        }

        viewModel?.sortClick = View.OnClickListener {
            startSortActivity()
        }

        binding?.xmlmodel = viewModel
    }

    /**
     * Layout this instance last applied; refreshListModel compares it with the shared flag to
     * notice a change made by another instance.
     */
    private var listMode = true

    /**
     * Rebuilds the layout only when the shared mode differs from this instance's mode, and only
     * while visible; the preference is not rewritten because the change was already saved where it
     * was made.
     */
    private fun refreshListModel() {
        if (isListMode != listMode) {
            listMode = isListMode
            if (isVisible)
                changeLayout(listMode, false)
        }
    }

    override fun initCustomView() {
        super.initCustomView()
        changeLayout(listMode, false)
    }


    override fun getLayoutID(): Int {
        return R.layout.fragment_room_info
    }


    private var adapter: BaseAdapter? = null
    override fun initRecycleView() {
        // Item animations are turned off here.
        this.recyclerView?.recyclerView?.itemAnimator = null
        this.recyclerView?.layoutManager = initLayoutManager()

        adapter = initBaseAdapter()
        // The base adapter is wrapped in WrapperAdapter, which is also the object the drag helper
        // and the item-move callback attach to, so initDrag must run after this line.
        this.recyclerView?.adapter = WrapperAdapter(requireContext(), adapter)

        initDrag()

        // The SuperRecyclerView's empty view is bound with data binding so its icon, text and
        // button can be changed here and again in showEmptyView.
        val emptyView = recyclerView?.emptyView
        emptyBinding = if (emptyView != null) {
            DataBindingUtil.bind(emptyView)
        } else {
            null
        }
        emptyBinding?.desIco?.setImageResource(R.drawable.ico_empty_room)
        emptyBinding?.des?.text = getString(R.string.room_empty)
        emptyBinding?.add?.text = getString(R.string.room_empty_btn)
        // This is a non-null cast, so it needs emptyBinding and its lay view to exist; it fails if
        // the empty view could not be bound.
        val params = emptyBinding?.lay?.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0.33333f
        emptyBinding?.add?.setOnClickListener {
            // Opens the add-device screen only when MemberUtil allows control of the current home.
            if (MemberUtil.checkControlPermission(
                    requireContext(),
                    FamilyManager.getInstance().currentHomeId
                )
            ) {
                DeviceAddTypeListActivity.start(requireActivity())
            }
        }
    }

    private var mItemTouchHelper: ItemTouchHelper? = null
    private fun initDrag() {
        // The callback gets the WrapperAdapter installed by initRecycleView; if the cast fails it
        // receives null.
        mItemTouchHelper =
            ItemTouchHelper(object :
                SimpleItemTouchHelperCallback(recyclerView?.adapter as? WrapperAdapter) {

            })

        mItemTouchHelper?.attachToRecyclerView(recyclerView?.recyclerView)

        (recyclerView?.adapter as? WrapperAdapter)?.itemTouchHelperAdapter = object : ItemTouchHelperAdapter {
            override fun onItemDismiss(position: Int) {

            }

            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@RoomInfoFragment.onItemMove(fromPosition, toPosition)
            }

        }

    }

    override fun onStart() {
        super.onStart()

        // Reloads from the SDK cache each time the fragment starts, so changes made on other
        // screens show up.
        updateView()
    }

    /**
     * With isSearchEmpty set, the text says the search found nothing, the add button is hidden and
     * the block sits at a different vertical bias; hiding the list also hides the header view.
     */
    private fun showEmptyView(show: Boolean = true, isSearchEmpty: Boolean = false) {
        if (show) {
            binding?.headerView?.visibility = View.GONE
            emptyBinding?.des?.text =
                getString(if (!isSearchEmpty) R.string.room_empty else R.string.room_search_empty)
            emptyBinding?.add?.visibility = if (!isSearchEmpty) View.VISIBLE else View.GONE
            val params = emptyBinding?.lay?.layoutParams as ConstraintLayout.LayoutParams
            params.verticalBias = if (!isSearchEmpty) 0.33333f else 0.37634f
            recyclerView?.showEmpty()
        } else {
            binding?.headerView?.visibility = View.VISIBLE
            recyclerView?.showRecycler()
        }
    }

    override fun updateView() {
        // Cleared first so a reload never keeps stale rows; when both SDK lists are empty,
        // deviceList stays empty and doSearch is not called.
        deviceList.clear()
        val deviceAndGroupInRoomBeanList = ArrayList<Any>()
        // Whole home: the device and group lists of the current home are merged into one mixed
        // list of DeviceBean and GroupBean.
        if (roomId == -1L) {
            deviceAndGroupInRoomBeanList.addAll(
                TuyaHomeSdk.getDataInstance().getHomeDeviceList(FamilyManager.getInstance().currentHomeId)
            )

            deviceAndGroupInRoomBeanList.addAll(
                TuyaHomeSdk.getDataInstance().getHomeGroupList(FamilyManager.getInstance().currentHomeId)
            )
            if (deviceAndGroupInRoomBeanList.isEmpty()) {
                showEmptyView(true)
            } else {
                showEmptyView(false)
                // Whole home is ordered by homeDisplayOrder from highest to lowest; orders 3, 1, 2
                // come out as 3, 2, 1. Any element that is not a DeviceBean is cast to GroupBean.
                deviceAndGroupInRoomBeanList.sortByDescending {
                    return@sortByDescending if (it is DeviceBean) {
                        it.homeDisplayOrder
                    } else {
                        (it as GroupBean).homeDisplayOrder
                    }
                }
                binding?.headerView?.visibility = View.VISIBLE
            }
        } else {
            roomId?.let { id ->
                room = runCatching {
                    TuyaHomeSdk.getDataInstance()
                        .getRoomBean(id)
                }.getOrNull()

                deviceAndGroupInRoomBeanList.addAll(
                    TuyaHomeSdk.getDataInstance().getRoomDeviceList(id)
                )
                deviceAndGroupInRoomBeanList.addAll(
                    TuyaHomeSdk.getDataInstance().getRoomGroupList(id)
                )
            }

            if (deviceAndGroupInRoomBeanList.isEmpty()) {
                showEmptyView(true)
            } else {
                showEmptyView(false)
                // A single room is ordered by displayOrder from lowest to highest, the opposite
                // direction from the whole-home branch; orders 3, 1, 2 come out as 1, 2, 3.
                deviceAndGroupInRoomBeanList.sortBy {
                    return@sortBy if (it is DeviceBean) {
                        it.displayOrder
                    } else {
                        (it as GroupBean).displayOrder
                    }
                }
            }
        }

        if (deviceAndGroupInRoomBeanList.isNotEmpty()) {
            deviceList.addAll(deviceAndGroupInRoomBeanList)
            doSearch()
        }
    }

    /**
     * Both positions must be below the adapter's item count. Each move reported by the touch
     * helper swaps two entries; for example, dragging row 0 onto row 1 turns [A, B, C] into [B, A,
     * C]. Only the adapter data changes; the order reaches the SDK only through the sort screen.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if ((adapter?.itemCount ?: 0) > fromPosition && (adapter?.itemCount
                ?: 0) > toPosition
        ) {
            Collections.swap(adapter?.getData(), fromPosition, toPosition)
            adapter?.notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Called from the drag handle's touch listener; the holder must not be null.
        mItemTouchHelper?.startDrag(viewHolder!!)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // GridLayoutManager extends LinearLayoutManager, so one variable type covers both the list
        // and the two-column grid.
        val layoutManager: LinearLayoutManager = if (isListMode) {
            LinearLayoutManager(requireContext())
        } else {
            GridLayoutManager(requireContext(), 2)
        }

        layoutManager.recycleChildrenOnDetach = true

        return layoutManager
    }

    override fun initBaseAdapter(): BaseAdapter {
        adapter = object : BaseAdapter() {
            // The item layout is chosen when the holder is created, which is why changeLayout
            // re-attaches the adapter to get fresh holders after a mode switch.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                setViewHolder(
                    object : BaseBindingViewHolder(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(
                                this@RoomInfoFragment.context
                            ), getItemLayoutID(), parent, false
                        )
                    ) {
                        init {
                            initViewHolderView(binding)
                        }

                        override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                            // Routes binding to the four-argument initItemXmlModel so the handler
                            // can reach the holder's drag handle.
                            return initItemXmlModel(position, item, binding, this)
                        }

                    }
                )

                // setViewHolder is expected to store the holder it was given in viewHolder; the
                // non-null assertion relies on that.
                return viewHolder!!
            }
        }

        return adapter!!
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return if (isListMode) R.layout.item_device_list else R.layout.item_device_card
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel? {
        // Plain model for the base class's three-argument hook; rows built by this fragment's
        // adapter use the four-argument overload instead.
        return BaseXmlModel(requireActivity().application)
    }

    fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding,
        holder: RecyclerView.ViewHolder?,
    ): BaseXmlModel? {
        val xmlModel = ItemDeviceXmlModel(requireActivity().application)
        // Each row model records the shared mode at bind time so its layout bindings can match the
        // list or card item.
        xmlModel.isListMode.set(isListMode)
        when (item) {
            is DeviceBean -> {
                // The long-click listener returns false, so a long press is not consumed.
                xmlModel.itemLongClick = View.OnLongClickListener { view ->
                    false
                }
                DeviceUtils.updateDeviceItem(
                    requireActivity() as BaseBindingActivity<*, *>,
                    item,
                    room,
                    xmlModel,
                    binding
                )

                // The drag handle starts a drag as soon as it is touched
                holder?.itemView?.findViewById<ImageView>(R.id.drag)?.setOnTouchListener(object :
                    View.OnTouchListener {
                    // ACTION_DOWN starts a drag immediately and ACTION_UP counts as a click.
                    // Returning false leaves the event unconsumed.
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> this@RoomInfoFragment.onStartDrag(holder)
                            MotionEvent.ACTION_UP -> v?.performClick()
                        }
                        return false
                    }

                })

            }
            is GroupBean -> {
                // Groups get the same setup as devices: a long press that is not consumed, an
                // update through DeviceUtils, and a drag handle.
                xmlModel.itemLongClick = View.OnLongClickListener { view ->
                    false
                }
                DeviceUtils.updateDeviceItem(
                    requireActivity() as BaseBindingActivity<*, *>,
                    item,
                    room,
                    xmlModel,
                    binding
                )

                holder?.itemView?.findViewById<ImageView>(R.id.drag)?.setOnTouchListener(object :
                    View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> this@RoomInfoFragment.onStartDrag(holder)
                            MotionEvent.ACTION_UP -> v?.performClick()
                        }
                        return false
                    }

                })
            }
        }
        return xmlModel
    }

    /**
     * The parameter only picks the toolbar icon and the saved value; the new layout manager and
     * item layout both read the shared isListMode, so callers pass that flag. Nothing is rebuilt
     * until the adapter exists.
     */
    private fun changeLayout(listMode: Boolean, saveLayout: Boolean = true) {
        if (saveLayout) {
            savePreference("list_mode", listMode)
        }
        binding?.listMode?.setImageResource(if (listMode) R.drawable.ic_list else R.drawable.ic_card)
        if (adapter != null) {
            recyclerView?.layoutManager = initLayoutManager()
            // The old views are cleared and the adapter is wrapped again so that rows are inflated
            // with the item layout for the new mode.
            recyclerView?.clear()
            recyclerView?.adapter = WrapperAdapter(requireContext(), adapter)
        }
    }

    /**
     * Searches the adapter's current data, which may be the filtered search result, so a device
     * hidden by the search gives null just like one that is absent. Groups never match because of
     * the safe cast.
     */
    private fun deviceListIndex(devID: String?): Int? {
        var p = adapter?.getData()?.indexOfFirst { (it as? DeviceBean)?.devId == devID } ?: -1

        if (p < 0) {
            return null
        }

        return p
    }

    /**
     * Group version of the lookup: matches GroupBean ids in the adapter's current data and returns
     * null when there is no match.
     */
    private fun deviceListIndex(groupId: Long?): Int? {
        var p = adapter?.getData()?.indexOfFirst { (it as? GroupBean)?.id == groupId } ?: -1

        if (p < 0) {
            return null
        }

        return p
    }

    /**
     * The list is reloaded only when the removed device is currently shown.
     */
    fun onDeviceRemoved(devId: String?) {
        val index = deviceListIndex(devId)
        if (index != null) {
            updateView()
        }
    }

    fun onDeviceAdded(devId: String?) {
        // 检查添加是否属于该房间，如果不是则不刷新
        val deviceRoomBean = TuyaHomeSdk.getDataInstance().getDeviceRoomBean(devId)
        // A device with no room counts only for the whole-home view. A device assigned to a room
        // refreshes only the fragment whose roomId equals that room; for example, a device added
        // to room 5 is ignored by the fragment for room 7 and by the whole-home fragment.
        if (deviceRoomBean == null
            && roomId != null
            && roomId == -1L
        ){
            // 添加的为全屋未分配房间仅全屋房间可刷新
        }else if (deviceRoomBean?.roomId != roomId){
            return
        }

        updateView()
    }

    fun onGroupRemoved(groupId: Long?) {
        val index = deviceListIndex(groupId)
        if (index != null) {
            updateView()
        }
    }

    fun onGroupAdded(groupId: Long?) {
        // A null id triggers no refresh; otherwise the same room-matching rule as onDeviceAdded
        // applies, using the group's room.
        if (groupId != null) {
            // 检查添加是否属于该房间，如果不是则不刷新
            val groupRoomBean = TuyaHomeSdk.getDataInstance().getGroupRoomBean(groupId)
            if (groupRoomBean == null
                && roomId != null
                && roomId == -1L
                ){
                // 添加的为全屋未分配房间仅全屋房间可刷新
            }else if (groupRoomBean?.roomId != roomId){
                return
            }

            updateView()
        }
    }

    fun deviceUpdate(devID: String?, dpStr: Map<String, Any>?) {
        // The index and the bean come from the adapter data, so only a visible row is updated, and
        // the incoming data-point map is merged into that bean before the row is redrawn.
        deviceListIndex(devID)?.run {
            val deviceBean = adapter?.getItem(this) as? DeviceBean

            DeviceUtils.deviceTpsMerge(deviceBean, dpStr)

            adapter?.notifyItemChanged(this)

            // The activation check below needs an attached fragment, and its activity must be a
            // MainActivity because of the casts.
            if (isAdded){
                if (ActivationDevMap.isActivationDev(deviceBean?.productId)) {
                    // Only the device that MainActivity is waiting on ends the loading dialog. Its
                    // activation data point is compared as text: the value true gives success, and
                    // any other value, including a missing one, gives failure.
                    if (deviceBean?.devId == (requireActivity() as MainActivity).activationBean?.devId) {
                        closeLoadingDialog()
                        val dps: Map<String, Any?>? = deviceBean?.dps
                        if (dps != null && deviceBean != null) {
                            if (dps[ActivationDevMap.getActiveDp(deviceBean?.productId)].toString() == "true") {
                                DeviceUtils.activationSuccess(
                                    requireActivity() as MainActivity,
                                    deviceBean
                                )
                            } else {
                                DeviceUtils.activationFail(
                                    requireActivity() as MainActivity,
                                    deviceBean
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateDeviceOnlineState(devID: String?, online: Boolean) {
        deviceListIndex(devID)?.run {
            // A fresh bean is taken from the SDK cache; if the SDK has no such device, the row is
            // left unchanged.
            val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devID) ?: return@run

            deviceBean?.setIsOnline(online)
            adapter?.set(this, deviceBean as Any)
            adapter?.notifyItemChanged(this)
        }
    }

    fun updateDeviceInfo(devID: String?) {
        deviceListIndex(devID)?.run {
            val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devID) ?: return@run

            // The row's object is replaced with the cached bean, so its name or other details are
            // redrawn, and its place in the list does not change.
            adapter?.set(this, deviceBean as Any)
            adapter?.notifyItemChanged(this)
        }
    }

    fun doSearch(){
        if (deviceList.isEmpty()){
            return
        }

        // The shared search text is copied in on every call, so text set while the fragment was
        // paused still applies here.
        if (searchText != curSearchText){
            searchText = curSearchText
        }

        // A null search text keeps deviceList as it is, and empty text lets every row through.
        // Otherwise names must contain the text, ignoring case: searching "lamp" keeps "Desk Lamp"
        // and drops "Fan".
        val searchList: MutableList<Any> = if (searchText != null) {
            deviceList.filter {
                if (searchText!!.isEmpty()) {
                    return@filter true
                }

                return@filter when (it) {
                    is DeviceBean -> it.name.contains(searchText!!, ignoreCase = true)
                    is GroupBean -> it.name.contains(searchText!!, ignoreCase = true)
                    else -> true
                }
            }.toMutableList()
        }else{
            deviceList
        }

        // An empty result shows the search-empty variant of the empty view, not the no-devices
        // one.
        if (searchList.isNullOrEmpty()) {
            showEmptyView(true, true)
        } else {
            showEmptyView(false)
        }

        // toMutableList returns an ArrayList, and deviceList is one already, so the cast holds in
        // both branches.
        adapter?.setData(searchList as ArrayList<Any>)
    }

    private fun startSortActivity(){
        // The sort screen receives the full unfiltered deviceList. For the whole home no remove
        // handler is passed, so rows can only be removed when a real room is shown.
        DataSortActivity.start(
            requireActivity(),
            0,
            getString(R.string.device_manage),
            deviceList,
            if (roomId == -1L) null else { item ->
                when (item) {
                    is DeviceBean -> {
                        // Removal is done through the room instance, and the SDK result goes to
                        // the callback the sort screen registered, with failures reported as
                        // "message[code]".
                        TuyaHomeSdk.newRoomInstance(roomId!!)?.removeDevice(item.devId, object: IResultCallback {
                            override fun onSuccess() {
                                DataSortActivity.removeCallback()?.run {
                                    ok?.invoke()
                                }
                            }

                            override fun onError(code: String?, error: String?) {
                                DataSortActivity.removeCallback()?.run {
                                    fail?.invoke("$error[$code]")
                                }
                            }
                        })
                    }
                    is GroupBean -> {
                        TuyaHomeSdk.newRoomInstance(roomId!!)?.removeGroup(item.id, object: IResultCallback {
                            override fun onSuccess() {
                                DataSortActivity.removeCallback()?.run {
                                    ok?.invoke()
                                }
                            }

                            override fun onError(code: String?, error: String?) {
                                DataSortActivity.removeCallback()?.run {
                                    fail?.invoke("$error[$code]")
                                }
                            }
                        })
                    }
                }
            },
            { list ->
                if (list != null && roomId != null) {
                    val rId = this.roomId

                    deviceList.clear()
                    deviceList.addAll(list)
                    adapter?.setData(deviceList)

                    when (rId) {
                        -1L -> {
                            // The home sort request names each row by bizId and a bizType of
                            // DEVICE or GROUP; a group's numeric id is sent as text, so group 42
                            // becomes "42". Any element that is not a DeviceBean is treated as a
                            // group.
                            val list2 = list.map { data ->
                                when (data) {
                                    is DeviceBean -> {
                                        DeviceAndGroupInHomeBean().apply {
                                            bizId = data.devId
                                            bizType =
                                                TuyaHomeRelationCacheManager.HomeDataType.DEVICE.type
                                        }
                                    }
                                    else -> {
                                        DeviceAndGroupInHomeBean().apply {
                                            bizId = (data as GroupBean).id.toString()
                                            bizType =
                                                TuyaHomeRelationCacheManager.HomeDataType.GROUP.type
                                        }
                                    }
                                }
                            }

                            // The home id is passed both to create the home instance and, as text,
                            // to sortDevInHome; the result is sent to the sort screen's done
                            // callback.
                            TuyaHomeSdk.newHomeInstance(FamilyManager.getInstance().currentHomeId)
                            ?.sortDevInHome(
                                FamilyManager.getInstance().currentHomeId.toString(),
                                list2,
                                object : IResultCallback {
                                    override fun onError(errorCode: String?, errorMsg: String?) {
                                        DataSortActivity.doneCallback()?.let {
                                            it.fail?.invoke("$errorMsg[$errorCode]")
                                        }
                                    }

                                    override fun onSuccess() {
                                        DataSortActivity.doneCallback()?.let {
                                            it.ok?.invoke()
                                        }
                                    }
                                }
                            )
                        }
                        else -> {
                            // The room sort request uses the room bean's id and type fields,
                            // filled with the same DEVICE and GROUP values as the home request.
                            val list2 = list.map { data ->
                                when (data) {
                                    is DeviceBean -> {
                                        DeviceAndGroupInRoomBean().apply {
                                            id = data.devId
                                            type =
                                                TuyaHomeRelationCacheManager.HomeDataType.DEVICE.type
                                        }
                                    }
                                    else -> {
                                        DeviceAndGroupInRoomBean().apply {
                                            id = (data as GroupBean).id.toString()
                                            type =
                                                TuyaHomeRelationCacheManager.HomeDataType.GROUP.type
                                        }
                                    }
                                }
                            }

                            // rId is non-null here because the enclosing check requires roomId to
                            // be non-null.
                            TuyaHomeSdk.newRoomInstance(rId!!)?.sortDevInRoom(list2, object : IResultCallback {
                                override fun onError(errorCode: String?, errorMsg: String?) {
                                    DataSortActivity.doneCallback()?.let {
                                        it.fail?.invoke("$errorMsg[$errorCode]")
                                    }
                                }

                                override fun onSuccess() {
                                    DataSortActivity.doneCallback()?.let {
                                        it.ok?.invoke()
                                    }
                                }
                            })
                        }
                    }
                }
            }
        )
    }
}
