/*
 * Shows one type of Tuya SDK message as a paged list grouped under day headers, and lets the user
 * select and delete messages or open the device, scene or detail screen a message points to. The
 * arguments chosen by newInstance decide the message type and whether the list shows every message
 * of that type or only those of one source id (the detail view). getData resets the paging state
 * and then fetches a page; updateMessageResult appends to dataList, a mixed list of Long header
 * timestamps and MessageBean rows. The adapter picks a layout by item class, and initItemXmlModel
 * binds each row. dataList, selectList, offset and notReadList are shared by loading, selection,
 * deletion and the unread badge, and edit and empty state is mirrored to a parent
 * MessageListActivity.
 */
package com.elneria.smarthome.module.message

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.FragmentMessageListBinding
import com.elneria.smarthome.databinding.ItemMessageBinding
import com.elneria.smarthome.databinding.ItemMessageGroupBinding
import com.elneria.smarthome.event.HomeChange
import com.elneria.smarthome.module.message.xmlmodel.ItemMessageXmlModel
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel
import com.elneria.smarthome.module.scene.SceneSettingActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.dp2px
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.WrapperAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tuya.smart.android.user.api.IBooleanCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.bean.message.MessageBean
import com.tuya.smart.sdk.bean.message.MessageListBean
import com.tuya.smart.sdk.bean.message.MessageType
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * MessagesFragment 消息列表
 */
class MessagesFragment : BaseBindingFragment<MessageXmlModel, FragmentMessageListBinding>() {

    /**
     * Inner adapter created by initRecycleView; the RecyclerView holds it inside a WrapperAdapter,
     * and all later row changes go through this reference.
     */
    private var baseAdapter : BaseAdapter? = null
    /**
     * Rows in display order: a Long (seconds timestamp) opens each day group and is followed by
     * that day's MessageBean items.
     */
    private val dataList = arrayListOf<Any>()

    //分页的数据量
    private var offset = 0
    /**
     * Page size; a page returning fewer than this many items ends load-more.
     */
    private val limit = 20

    //是否有未读
    private var hasUnread = false

    //Fragment区别
    internal var messageType : MessageType = MessageType.MSG_REPORT

    //选中的消息ID
    private val selectList = arrayListOf<String>()

    private var msgSrcId: String? = null
    /**
     * True only when created by the msgSrcId newInstance overload, which switches loading to
     * getMessageListByMsgSrcId.
     */
    private var isDetail: Boolean? = false

    /**
     * Ids of unread messages seen so far; the tab badge is cleared when a report row click empties
     * it.
     */
    internal val notReadList = arrayListOf<String>()

    private fun getRecyclerView(): RecyclerView?{
        return binding?.recyclerView
    }

    //msg 跳转的家庭ID
    internal var msgHomeId: Long = -1L

    companion object{
        /**
         * Header date patterns; the zh locale uses the first, others the second with a trailing
         * dot after the weekday.
         */
        const val TITLE_DATE_FORMAT = "MM-dd E"
        const val TITLE_DATE_FORMAT_EN = "MM-dd E."
        /**
         * Builds a list fragment for every message of the given type, stored under "object".
         */
        fun newInstance(messageType : Int): MessagesFragment{
            val bundle: Bundle = Bundle()
            bundle.putInt("object",messageType)
            val messagesFragment = MessagesFragment()
            messagesFragment.arguments = bundle
            messagesFragment.getTag()
            return messagesFragment
        }

        /**
         * Builds a detail fragment for one source id: "extra" holds the id, "tag" marks detail
         * mode and "from" holds the home id as a string.
         */
        fun newInstance(msgSrcId : String, messageType : Int = MessageType.MSG_REPORT.value, homeId : String? = null): MessagesFragment{
            val bundle: Bundle = Bundle()
            bundle.putInt("object",messageType)
            bundle.putString("extra",msgSrcId)
            bundle.putBoolean("tag", true)
            bundle.putString("from", homeId)
            val messagesFragment = MessagesFragment()
            messagesFragment.arguments = bundle
            messagesFragment.getTag()
            return messagesFragment
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_message_list
    }

    override fun initIntentData() {
        // Falls back to 1 when there are no arguments.
        messageType = messageType.parseInt(arguments?.getInt("object", 1) ?: 1)
        msgSrcId = arguments?.getString("extra", "")
        isDetail = arguments?.getBoolean("tag", false)
        // A missing or non-numeric home id becomes -1, which later means no home switch is
        // offered.
        msgHomeId = arguments?.getString("from")?.toLongOrNull() ?: -1L
    }

    override fun initXmlModel() {

        // Each button listener maps a view-model click to edit mode, select-all toggling or batch
        // deletion.
        viewModel?.onEditClick = View.OnClickListener {
            setEditMode(true)
        }

        viewModel?.onSelectAllClick = View.OnClickListener {
            selectAllMsg()
        }

        viewModel?.onDeleteClick = View.OnClickListener {
            deleteMsg()
        }

        viewModel?.onHaveReadClick = View.OnClickListener {

        }

        // The detail flag must reach the view model before loading, since load-more and getData
        // read it from there.
        isDetail?.let {
            viewModel?.isDetail?.set(it)
        }

        // Any change to empty, edit or select-all state is pushed to the parent activity through
        // changeCallback.
        viewModel?.isEmpty?.addOnPropertyChangedCallback(changeCallback)
        viewModel?.isEditMode?.addOnPropertyChangedCallback(changeCallback)
        viewModel?.isSelectAll?.addOnPropertyChangedCallback(changeCallback)
        binding?.xmlmodel = viewModel
    }

    override fun initCustomView() {
        initRecycleView()
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(requireActivity()))
        // Load-more fetches the next page from the current offset using the same source as the
        // first page.
        binding?.refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                if(viewModel?.isDetail?.get() == true){
                    getDetailMessageData()
                }else {
                    getMessageData()
                }
            }

        })
        binding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Pull-to-refresh clears the badge first; updateMessageResult sets it again if the
                // reloaded page still has unread messages.
                updateParentBadge(false)
                getData()
            }

        })
        updateView()
    }

    override fun updateView() {
        // Posted to the RecyclerView so loading starts after the view is laid out, with a loading
        // dialog that updateMessageResult or onError closes.
        getRecyclerView()?.post{
            showLoadingDialog()
            getData()
        }

    }

    private fun getData(){
        // Resets everything derived from the loaded pages so the next fetch starts from offset 0
        // on an empty list.
        dataList.clear()
        selectList.clear()
        offset = 0
        hasUnread = false

        if(viewModel?.isDetail?.get() == true){
            getDetailMessageData()
        }else {
            getMessageData()
        }
    }

    override fun onResume() {
        super.onResume()
        updateParentActivity()
    }

    /**
     * Update the state shown by the parent MessageListActivity
     */
    private fun updateParentActivity(){
        // requireActivity would throw if the fragment were detached, so the callback does nothing
        // then.
        if(isAdded){
            val activity = requireActivity()
            if(activity is MessageListActivity){
                viewModel?.isEmpty?.let { activity.updateEmpty(it.get()) }
                viewModel?.isEditMode?.let { activity.updateEditMode(it.get()) }
                viewModel?.isSelectAll?.let { activity.updateSelectAll(it.get()) }
            }
        }
    }

    /**
     * Held in a field so the same callback object is registered on all three observable
     * properties.
     */
    private val changeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateParentActivity()
        }
    }

    /**
     * Toggle the selection of all messages
     */
    fun selectAllMsg(){
        // If everything is selected, this clears the selection; otherwise it only raises the flag,
        // and rows then read isSelectAll instead of selectList, so selectList stays empty until a
        // row is clicked.
        viewModel?.isSelectAll?.let {
            if (it.get()){
                selectList.clear()
                viewModel?.isSelectAll?.set(false)
                viewModel?.hasSelected?.set(false)
            }else{
                viewModel?.isSelectAll?.set(true)
                viewModel?.hasSelected?.set(true)
            }
            baseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Batch delete messages
     * Deletes the selected messages (or all of them when everything is selected) by ID,
     * report messages are also deleted by their msgSrcId
     */
    private fun deleteMsg(){
        // Nothing to do when no row is selected and select-all is off.
        if(selectList.size <= 0 && viewModel?.isSelectAll?.get() != true)
            return
        showLoadingDialog()
        // Collects the MessageBean rows to delete: every loaded message under select-all,
        // otherwise those whose id is in selectList; headers are never included.
        var msgIdList = baseAdapter?.getData()?.filter {
            (it is MessageBean && viewModel?.isSelectAll?.get() == true) || (it is MessageBean && selectList.contains(it.id))
        }
        var msgIds : List<String?>? = null
        // Report messages send their ids only in detail mode (or when the flag is null); in the
        // report list view msgIds stays null and deletion goes by msgSrcIds alone.
        if(messageType == MessageType.MSG_REPORT && viewModel?.isDetail?.get() != false){
            msgIds = msgIdList?.map { (it as? MessageBean)?.id }
        }else if(messageType != MessageType.MSG_REPORT){
            msgIds = msgIdList?.map { (it as? MessageBean)?.id }
        }
        // Source ids are sent only for report messages, so other types are deleted purely by id.
        val msgSrcIds = if(messageType == MessageType.MSG_REPORT) msgIdList?.map { (it as? MessageBean)?.msgSrcId } else null
        TuyaHomeSdk.getMessageInstance().deleteMessageWithType(messageType.value, msgIds, msgSrcIds, object : IBooleanCallback{
            override fun onSuccess() {
                // Local rows are removed only after the server confirms the deletion.
                msgIdList?.forEach {
                    baseAdapter?.remove(it)
                }
                // Lowers the paging offset by the number of removed messages, so the next
                // load-more does not skip server items. For example, 40 loaded and 3 deleted gives
                // an offset of 37.
                offset -= msgIdList?.size ?: 0

                //Remove date headers that no longer have messages under them
                val delList = arrayListOf<Any>()
                // Item count is read before the loop; headers are only collected here and removed
                // afterwards, so indexes stay valid while iterating.
                val itemCount = baseAdapter?.itemCount
                // A header is orphaned when the next row is also a header or when it is the last
                // row. For example, [L1, M1, L2, M2] with M1 deleted becomes [L1, L2, M2], and L1
                // is dropped.
                baseAdapter?.getData()?.forEachIndexed { index, any ->
                    val i = index + 1
                    if(any is Long){
                        if(itemCount == null || i != itemCount){
                            if(baseAdapter?.getItem(i) is Long){
                                delList.add(any)
                            }
                        }else{
                            delList.add(any)
                        }
                    }
                }
                for(del in delList){
                    baseAdapter?.remove(del)
                }

                // With no rows left, the badge is cleared and the empty state is shown.
                if (baseAdapter?.itemCount == 0){
                    updateParentBadge(false)
                    viewModel?.isEmpty?.set(true)
                }
                setEditMode(false)
                closeLoadingDialog()
                toastSuccess(requireActivity(), getString(R.string.message_delete_success))

            }

            // On failure the list is left as it was and the SDK error code is shown through
            // Utils.getErrorCodeDesc.
            override fun onError(code: String, error: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(requireActivity(),
                    Utils.getErrorCodeDesc(requireActivity(), code, error))
            }
        })

    }

    /**
     * Fetches the page of this type starting at offset; success and failure both end the refresh
     * and load-more indicators.
     */
    private fun getMessageData(){
        TuyaHomeSdk.getMessageInstance().getMessageListByMsgType(offset, limit, messageType, object : ITuyaDataCallback<MessageListBean>{
            override fun onSuccess(result: MessageListBean?) {
                updateMessageResult(result)
            }

            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                binding?.refreshLayout?.finishRefresh(false)
                binding?.refreshLayout?.finishLoadMore(false)
            }
        })
    }

    /**
     * Same paging as getMessageData, but limited to messages from msgSrcId.
     */
    private fun getDetailMessageData(){
        TuyaHomeSdk.getMessageInstance().getMessageListByMsgSrcId(offset, limit, messageType, msgSrcId, true, object : ITuyaDataCallback<MessageListBean>{
            override fun onSuccess(result: MessageListBean?) {
                updateMessageResult(result)
            }

            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                binding?.refreshLayout?.finishRefresh(false)
                binding?.refreshLayout?.finishLoadMore(false)
            }
        })
    }

    private fun updateMessageResult(result: MessageListBean?){
        result?.let {
            // An empty first page shows the empty state and disables load-more, then returns
            // before the offset changes.
            if(dataList.size == 0){
                if(result.datas.size == 0){
                    closeLoadingDialog()
                    viewModel?.isEmpty?.set(true)
                    baseAdapter?.setData(dataList)
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    return
                }else{
                    viewModel?.isEmpty?.set(false)
                }
            }

            // Appends each message, inserting a Long header whenever its day differs from the
            // previous row's.
            for(bean in result.datas){
                val time = bean.time
                if(dataList.size == 0){
                    dataList.add(time)
                    dataList.add(bean)
                }else{
                    // The last row is a MessageBean after every append, so the day comparison
                    // always has a previous message to use, even across pages.
                    val last = dataList[dataList.lastIndex]
                    if(last is MessageBean){
                        // The day is taken as the first ten characters of dateTime, so two
                        // messages group together only when those characters match.
                        val s1 = last.dateTime.substring(0, 10)
                        val s2 = bean.dateTime.substring(0, 10)
                        if(s1 == s2){
                            dataList.add(bean)
                        }else{
                            dataList.add(time)
                            dataList.add(bean)
                        }
                    }
                }

                // Each unread message is recorded once, and the tab badge is switched on.
                if(bean.isHasNotRead){
                    if(!notReadList.contains(bean.id)){
                        notReadList.add(bean.id)
                    }
                    updateParentBadge(true)
                }

            }
            // The whole accumulated list is handed to the adapter again after each page.
            baseAdapter?.setData(dataList)
            closeLoadingDialog()

            binding?.refreshLayout?.finishRefresh()
            // For example, with a limit of 20, a page of 12 items marks the list as complete,
            // while 20 items leave load-more enabled.
            if (result.datas.size < limit) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                binding?.refreshLayout?.finishLoadMore()
            }
            // offset counts the messages loaded so far and excludes headers.
            offset += result.datas.size
        }

    }

    private fun initRecycleView() {
        getRecyclerView()?.layoutManager = LinearLayoutManager(requireActivity())
        var mAdapter = initBaseAdapter()
        baseAdapter = mAdapter
        getRecyclerView()?.isNestedScrollingEnabled = true
        // The WrapperAdapter wraps the inner adapter, and rows are changed through baseAdapter.
        getRecyclerView()?.adapter = WrapperAdapter(requireActivity(), mAdapter)
    }

    /**
     * Each row view holder gets its view model from initItemXmlModel, so binding logic lives in
     * the fragment and can read its selection and mode state.
     */
    private fun initBaseAdapter(): BaseAdapter {
        var baseAdapter = object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val dataBind = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(requireActivity()),
                    getItemLayoutID(viewType),
                    parent,
                    false
                )
                return object : BaseBindingViewHolder(dataBind) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return this@MessagesFragment.initItemXmlModel(position, any, binding)
                    }
                }
            }

            // Long items are headers with view type 1; other items use the base type.
            override fun getItemViewType(position: Int): Int {
                return if (getData()?.get(position) is Long) {
                    1
                } else
                    super.getItemViewType(position)
            }

            // View type 1 inflates the group header layout, and every other type inflates the
            // message row.
            private fun getItemLayoutID(viewType: Int): Int {
                return if (viewType == 1) R.layout.item_message_group else R.layout.item_message
            }
        }
        return baseAdapter
    }

    /**
     * Creates the view model for one row; binding must be the generated class for the row's
     * layout, so a header needs ItemMessageGroupBinding and a message needs ItemMessageBinding.
     */
    internal fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {

        val itemXmlModel = ItemMessageXmlModel(requireActivity().application)

        if (item is Long) {
            val groupBind = binding as ItemMessageGroupBinding
            val format = SimpleDateFormat(if(Locale.getDefault().language == "zh") TITLE_DATE_FORMAT else TITLE_DATE_FORMAT_EN, Locale.getDefault())
            // Header values are seconds, so they are scaled to milliseconds for Date.
            itemXmlModel.time.set(format.format(Date(item * 1000L)))
            val dp_4 = dp2px(requireActivity(), 4f)
            // The first header gets 4dp top padding, and later headers get 28dp to separate day
            // groups, with 4dp at the bottom either way.
            if (position == 0) {
                groupBind.linear.setPadding(0, dp_4, 0, dp_4)
            } else {
                val dp_28 = dp2px(requireActivity(), 28f)
                groupBind.linear.setPadding(0, dp_28, 0, dp_4)
            }
        }

        if (item is MessageBean) {
            val itemBinding = binding as ItemMessageBinding
            itemXmlModel.icon.set(item.icon)
            itemXmlModel.title.set(item.msgTypeContent)
            itemXmlModel.message.set(item.msgContent)
            // The row shows the last five characters of dateTime; for a value ending in "09:15"
            // that is "09:15".
            var dateTime = item.dateTime
            val e = dateTime.length
            dateTime = dateTime.substring(e - 5, e)
            itemXmlModel.time.set(dateTime)
            itemXmlModel.isHasNotRead.set(item.isHasNotRead)
            // A location is shown only when the message carries a home name.
            if(!item.homeName.isNullOrEmpty()){
                itemXmlModel.locationDes.set(item.homeName)
                itemXmlModel.hasLocation.set(true)
            }

            // In edit mode the content slides right by 56dp to reveal the left check area;
            // otherwise the check area is moved 56dp off-screen to the left.
            if(viewModel?.isEditMode?.get() == true){
                itemBinding.content.translationX = dp2px(requireActivity(), 56f).toFloat()
                itemBinding.left.translationX = 0f
                itemXmlModel.isEditMode.set(true)
            }else {
                itemBinding.content.translationX = 0f
                itemBinding.left.translationX = -dp2px(requireActivity(), 56f).toFloat()
                itemXmlModel.isEditMode.set(false)
            }

            // A row counts as selected under select-all or when its id is in selectList.
            itemXmlModel.isSelected.set((viewModel?.isSelectAll?.get() ?: false) || selectList.contains(item.id))

            // Under select-all, the selection first becomes an explicit list of every loaded
            // message id, so clicking a row deselects just that row.
            itemXmlModel.onCheckClick = View.OnClickListener {
                if(viewModel?.isSelectAll?.get() == true){
                    selectList.clear()
                    baseAdapter?.getData()?.forEach { if(it is MessageBean) selectList.add(it.id) }
                }
                if(selectList.contains(item.id)){
                    selectList.remove(item.id)
                    itemXmlModel.isSelected.set(false)
                }else{
                    selectList.add(item.id)
                    itemXmlModel.isSelected.set(true)
                }
                // Select-all is set again when the selected count equals offset, the number of
                // messages loaded.
                viewModel?.isSelectAll?.set(selectList.size == offset)
                viewModel?.hasSelected?.set(selectList.size > 0)
            }

            itemXmlModel.onDetailClick = View.OnClickListener {
                // In edit mode a tap behaves like a click on the checkbox.
                if(viewModel?.isEditMode?.get() == true){
                    itemXmlModel.onCheckClick?.onClick(it)
                    return@OnClickListener
                }
                // In a report detail view with a source id, the id is first looked up as a device
                // and otherwise treated as a scene id.
                if(messageType == MessageType.MSG_REPORT && viewModel?.isDetail?.get() == true && !item.msgSrcId.isNullOrEmpty()){
                    val deviceBean = if(item.msgSrcId != null) {
                        TuyaHomeSdk.getDataInstance().getDeviceBean(item.msgSrcId)
                    }else null
                    if(deviceBean != null){
                        // If the message belongs to another home, the user confirms, a HomeChange
                        // event is posted and the device is opened; if not, the device opens
                        // directly.
                        if (msgHomeId != -1L && FamilyManager.getInstance().currentHomeId != msgHomeId) {
                            CustomDialog.showCustomDialog(requireActivity(), getString(R.string.dialog_title_reminder),
                                getString(R.string.dialog_message_sos_change_home), object : DialogInterface.OnClickListener{
                                    override fun onClick(p0: DialogInterface?, p1: Int) {
                                        EventBus.getDefault().post(HomeChange(msgHomeId))
                                        DeviceUtils.start(requireActivity(), deviceBean.productId, deviceBean.devId)
                                    }
                                })
                        }else{
                            DeviceUtils.start(requireActivity(), deviceBean.productId, deviceBean.devId)
                        }

                    }else{
                        //查找场景
                        doFindAndSceneSetting(msgHomeId, item.msgSrcId)
                    }

                }else if(messageType == MessageType.MSG_REPORT){
                    // A detail row without a source id has nowhere to go.
                    if(viewModel?.isDetail?.get() == true && item.msgSrcId.isNullOrEmpty()){
                        return@OnClickListener
                    }
                    // Opening an unread report message removes it from notReadList locally, and
                    // the badge is cleared once that list is empty.
                    if(item.isHasNotRead){
                        notReadList.remove(item.id)
                        if(notReadList.size == 0){
                            updateParentBadge(false)
                        }
                    }
                    // From the report list, a row opens the detail screen for its source id.
                    MessageDetailActivity.start(requireActivity(), item.msgSrcId, item.msgTypeContent, item.homeId)

                }else if (messageType == MessageType.MSG_FAMILY){
                    if(item.msgSrcId.isNullOrEmpty())
                        return@OnClickListener
                    // Family messages open the device named by the source id, and nothing happens
                    // when the device is unknown.
                    val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(item.msgSrcId) ?: return@OnClickListener
                    DeviceUtils.start(requireActivity(), deviceBean.productId, deviceBean.devId)
                }
            }

            // Shows the detail indicator only for rows the click handler can resolve to a device
            // or scene.
            if(messageType == MessageType.MSG_REPORT && viewModel?.isDetail?.get() == true && !item.msgSrcId.isNullOrEmpty()){
                itemXmlModel.hasDetail.set(true)
            }
        }

        return itemXmlModel
    }

    fun isEditMode(): Boolean = viewModel?.isEditMode?.get() ?: false

    fun setEditMode(edit : Boolean){
        viewModel?.isEditMode?.set(edit)
        // Rebuilds the options menu so the parent's menu can reflect the new edit state.
        requireActivity().invalidateOptionsMenu()
        // Leaving edit mode drops every selection; the adapter refresh then redraws all rows in
        // their new position and check state.
        if(!edit){
            selectList.clear()
            viewModel?.isSelectAll?.set(false)
        }
        baseAdapter?.notifyDataSetChanged()
        viewModel?.hasSelected?.set(selectList.size > 0)

    }

    /**
     * Update the tab badge of this message type in the parent activity
     */
    internal fun updateParentBadge(hasNotRead: Boolean){
        // Only a MessageListActivity host has a tab badge; any other host is ignored.
        val activity = requireActivity()
        if(activity is MessageListActivity){
            activity.updateTabBadge(messageType.value, hasNotRead)
        }
    }

    /**
     * 查找到场景 跳转到场景详情
     */
    internal fun doFindAndSceneSetting(homeId: Long, sceneId : String?){
        // Checks the SDK's scene cache first and opens the scene at once when it is found there.
        var sceneBean: SceneBean? = null
        if(sceneId != null){
            sceneBean = TuyaHomeSdk.getSceneManagerInstance().sceneCaches.firstOrNull { it.id == sceneId }
        }
        if(sceneBean != null){
            SceneSettingActivity.start(requireActivity(), sceneBean)
            return
        }else{
            // On a cache miss, loads the scene list of the message's home and searches it by id.
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, object : ITuyaResultCallback<List<SceneBean>> {
                override fun onSuccess(result: List<SceneBean>?) {
                    val sceneBean1 : SceneBean? = result?.firstOrNull { it.id == sceneId }
                    if(sceneBean1 != null){
                        // A scene in a different home needs confirmation and a HomeChange event
                        // before it opens.
                        if(FamilyManager.getInstance().currentHomeId != homeId){
                            requireActivity().let {
                                CustomDialog.showCustomDialog(it, getString(R.string.dialog_title_reminder),
                                    getString(R.string.dialog_message_sos_change_home),
                                    object : DialogInterface.OnClickListener{
                                        override fun onClick(p0: DialogInterface?, p1: Int) {
                                            EventBus.getDefault().post(HomeChange(homeId))
                                            doSceneSetting(sceneId)
                                        }

                                    })
                            }

                        }else{
                            doSceneSetting(sceneId)
                        }
                    }else{
                        requireActivity().let {
                            CustomDialog.showErrorDialog(
                                it,
                                getString(R.string.dialog_message_device_not_exist)
                            )
                        }
                    }
                }

                // Shows the SDK error code as a readable error dialog.
                override fun onError(errorCode: String?, errorMessage: String?) {
                    requireActivity().let {
                        Utils.getErrorCodeDesc(
                            it,
                            errorCode,
                            errorMessage
                        ).let { it1 -> CustomDialog.showErrorDialog(requireActivity(), it1) }
                    }
                }
            })

        }
    }

    /**
     * 编辑场景
     */
    internal fun doSceneSetting(sceneId: String?){
        // Requests the full scene using the home id FamilyManager reports as current.
        TuyaHomeSdk.getSceneManagerInstance().getSceneDetail(
            FamilyManager.getInstance().currentHomeId,
            sceneId,
            object : ITuyaResultCallback<SceneBean>{
                override fun onSuccess(result: SceneBean?) {
                    if(result != null){
                        // The fetched scene is added to the SDK scene cache, so a later
                        // doFindAndSceneSetting for this id is served from the cache.
                        TuyaHomeSdk.getSceneManagerInstance().sceneCaches.add(result)
                        SceneSettingActivity.start(
                            requireActivity(),
                            result
                        )
                    }
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    CustomDialog.showErrorDialog(requireActivity(),
                        Utils.getErrorCodeDesc(requireActivity(), errorCode, errorMessage))
                }
            })
    }

}
