/*
 * Shows a lock device's unlock records as a list that pages in from the bottom. onResume resets
 * paging and calls getData, which asks tuyaLockDevice for up to ten records of eight unlock kinds
 * from the current offset. On success the batch goes into datas, the offset moves forward, and
 * convertData has LockUtil merge the batch into dataList, which the adapter then shows. Later
 * pages load only through the refresh layout's load-more footer, which calls getData again. Rows
 * are either date titles or record rows bound through ItemUserXmlModel, and some record rows open
 * UserLinkActivity when tapped.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityLockLogOpenDoorBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.utils.MemberUtil
import com.libra.superrecyclerview.WrapperAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.Record
import java.io.Serializable

class LogOpenDoorActivity : LockBaseActivity<AddMemberXmlModel, ActivityLockLogOpenDoorBinding>() {

    override fun getLayoutID() = R.layout.activity_lock_log_open_door
    override fun initXmlModel() {
    }

    private var baseAdapter: BaseAdapter? = null
    // offset of the next record request, advanced by the number of records received
    private var page = 0
    /**
     * Read once in initIntentData for the current home; when false, every row's link state is
     * hidden.
     */
    private var permission = false
    /**
     * Converted rows from all loaded pages; cleared only when a batch arrives for offset 0.
     */
    private val dataList = ArrayList<Any>()
    /**
     * Holds only the latest batch and is replaced on each successful response.
     */
    private val datas = ArrayList<Record.DataBean>()
    /**
     * Copies the response's hasNext flag; once false, getData sends no request and marks the
     * footer as having no more data.
     */
    private var hasNext = true

    override fun initIntentData() {
        super.initIntentData()
        permission = MemberUtil.getControlPermission(this, FamilyManager.getInstance().getCurrentHomeId())
    }

    /**
     * Each resume, including a return from UserLinkActivity, resets the offset, the flag and the
     * footer, then reloads from the first page.
     */
    override fun onResume() {
        super.onResume()
        hasNext = true
        page = 0
        binding.refreshLayout.setNoMoreData(false)
        getData()
    }

    fun getData(){
        if (hasNext) {
            val unActions = ArrayList<String>().apply {
                add("unlock_fingerprint")
                add("unlock_password")
                add("unlock_temporary")
                add("unlock_dynamic")
                add("unlock_card")
                add("unlock_face")
                add("unlock_key")
                add("unlock_app")
            }
            // Asks for 10 records starting at offset page; after a first batch of 10, page is 10
            // and the next load-more starts there.
            tuyaLockDevice?.getRecords(unActions, page, 10, object : ITuyaResultCallback<Record> {
                override fun onSuccess(recordBean: Record) {
                     Log.i(
                         BaseBindingActivity.TAG,
                         "get unlock records success: recordBean = ${recordBean.datas.size} totalcount:${recordBean.totalCount}  hasmore:${recordBean.hasNext}"
                     )
                    // Ends both the load-more and refresh animations and the loading dialog before
                    // the data is handled.
                    binding.refreshLayout.finishLoadMore(true)
                    binding.refreshLayout.finishRefresh()
                    closeLoadingDialog()
                    hasNext = recordBean.hasNext
                    // Clearing only at offset 0 keeps earlier pages when a later batch is
                    // appended.
                    if (page == 0) dataList.clear()
                    datas.clear()
                    datas.addAll(recordBean.datas)
                    // Moves forward by the count actually received, so a batch of 7 moves page
                    // from 10 to 17.
                    page += datas.size
                    convertData()
                }

                override fun onError(code: String, message: String) {
                     Log.e(BaseBindingActivity.TAG, "get unlock records failed: code = $code  message = $message")

                    // page and hasNext stay unchanged here, so the next load-more asks for the
                    // same offset again.
                    binding.refreshLayout.finishLoadMore(false)
                    binding.refreshLayout.finishRefresh()

                    closeLoadingDialog()

                }
            })

        }else{
            binding.refreshLayout.finishRefreshWithNoMoreData()
            closeLoadingDialog()

        }
    }

    fun convertData(){
        // LockUtil gets the new batch and the running list, and the adapter then receives the
        // whole dataList.
        LockUtil.convertData(datas,dataList)
        baseAdapter?.setData(dataList)
    }

    override fun initCustomView() {
        initRecycleView()
        binding.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                getData()
            }
        })
        binding.refreshLayout?.setOnRefreshListener {

        }
        // Pull-to-refresh is off, so after onResume only the load-more footer calls getData.
        binding.refreshLayout?.setEnableRefresh(false)

    }
    private fun initRecycleView(){
        val recyclerView = getRecyclerView()
        recyclerView?.layoutManager = LinearLayoutManager(this)
        baseAdapter = initBaseAdapter()

        recyclerView?.setNestedScrollingEnabled(true)
        // The adapter is given to the RecyclerView inside a WrapperAdapter.
        recyclerView?.adapter = WrapperAdapter(this, baseAdapter)


    }
    private fun initBaseAdapter():BaseAdapter{
        return  object :
            BaseAdapter() {
            private fun getItemLayoutID(viewType: Int): Int {

                // View type 1 uses the date title layout, and every other type uses the record row
                // layout.
                return when (viewType) {
                    1 -> R.layout.item_lock_date_title
                    else -> R.layout.item_lock_open_log

                }
            }

            override fun getItemViewType(position: Int): Int {
                var item = getData()?.get(position)
                // Items are cast to LockUtil.RecordBean, and isTitle selects view type 1.
                if ((item as LockUtil.RecordBean).isTitle) return 1

                else return super.getItemViewType(position)

            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {

                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(this@LogOpenDoorActivity),
                        getItemLayoutID(viewType),
                        parent,
                        false
                    )!!
                // Each holder builds its binding model through initItemXmlModel.
                return object :
                    BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return initItemXmlModel(position, any, binding)
                    }
                }
            }

        }
    }

    fun initItemXmlModel(position:Int,item: Any?,binding: ViewDataBinding?): BaseXmlModel {
         val model=ItemUserXmlModel(application)
        if (item is LockUtil.RecordBean){

            model.time.set(item.date)

            // With userId "0", the title is the first dpCodeMap value, the link state is shown,
            // and a tap opens UserLinkActivity for this device and record; otherwise the row shows
            // the user's name and avatar and has no tap action.
            if (item.bean?.userId=="0" ) {
                val first = item.bean?.dpCodeMap?.values?.first()
                val text = first.toString()

                model.itemTitle.set(text)
                model.stateVisible.set(true)
                model.dataIco.set(R.drawable.ic_lock_user)
                model.itemClick = View.OnClickListener {
                    deviceId?.let { UserLinkActivity.start(this,it,item.bean,true) }
                }
            }else{
                model.itemTitle.set(item.bean?.userName)
                model.stateVisible.set(false)
                model.dataIco.set(item.bean?.avatarUrl)
                model.itemClick = null
            }
            // These checks run after the branch above, so they override its choices: no permission
            // hides the state, and an "unlock_app" first key hides it and shows userName even for
            // userId "0", while any tap listener set above remains.
            if (!permission){model.stateVisible.set(false)}
            if(item.bean?.dpCodeMap?.keys?.first() =="unlock_app"){
                model.stateVisible.set(false)
                model.itemTitle.set(item.bean?.userName)
            }
            // Every record row gets the same unlink label, and its subtitle joins the record's
            // time and itemText.
            model.itemState.set(getString(R.string.unlink))
            model.itemSubtitle.set("${item.time} ${item.itemText}")

        }

        return model
    }


    private fun getRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }


    companion object{
        /**
         * Starts the screen only when activity is non-null, passing deviceId as "object" and the
         * isGroup flag as extras.
         */
        fun start(activity: Activity?, deviceId:String, isGroup:Boolean = false){
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, LogOpenDoorActivity::class.java)
                for (pair in pairs) {
                    // The when chooses the putExtra overload that matches each value's type; the
                    // two pairs built above use the String and Boolean cases.
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is Float -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                    }
                }
                context.startActivity(intent)
            }

        }
    }
}
