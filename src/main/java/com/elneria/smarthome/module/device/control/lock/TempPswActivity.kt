/*
 * Shows a door lock's temporary passwords in five tabs, one per status group, and opens screens to
 * add a password or view one. Each onResume calls getData, which asks the lock device for its
 * passwords, sorts them into five lists by status and then calls updateView for the selected tab.
 * updateView hands that tab's list to one shared adapter, whose rows are built by
 * initItemXmlModel. initIntentData fills titles before it builds the tabs, because tab creation
 * and row labels both read titles by tab index.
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
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityLockTempPswBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.WrapperAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.TempPassword

import java.io.Serializable

/**
 * 临时密码页面
 *
 */
class TempPswActivity: LockBaseActivity<AdminListXmlModel, ActivityLockTempPswBinding>()
{
    /**
     * The single adapter for every tab; updateView swaps its data instead of using one list per
     * tab.
     */
    private var baseAdapter: BaseAdapter? = null

    private val fragments = ArrayList<TempPswFragment>()

    /**
     * One bucket per status group, filled only in getData's onSuccess. Bucket-to-tab mapping:
     * working is tab 0, publish is tab 1, invalid is tab 2, tobedeleted is tab 3 and expired is
     * tab 4.
     */
    private val dataList_working = arrayListOf<TempPassword>()
    private val dataList_publish = arrayListOf<TempPassword>()
    private val dataList_expired = arrayListOf<TempPassword>()
    private val dataList_tobedeleted = arrayListOf<TempPassword>()
    private val dataList_invalid = arrayListOf<TempPassword>()

    /**
     * Tab labels in tab order. The index of a label must match the index used in updateView, since
     * rows show titles[selected tab] as their state.
     */
    private var titles: ArrayList<String> = arrayListOf()

    private val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    /**
     * The toolbar done button, shown with an add icon by initToolBar, opens the screen for setting
     * a temporary password. The list reloads on return because onResume calls getData.
     */
    override fun onDone()
    {
        super.onDone()
        // Without deviceId the add button does nothing.
        if (null != deviceId)
        {
            TempPswSetActivity.start(this, deviceId!!, false)
        }
    }

    override fun initToolBar()
    {
        super.initToolBar()
        val icon = ResourceUtils.getDrawable(this, R.drawable.ic_add)
        toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    override fun initXmlModel()
    {
        binding!!.xmlmodel = viewModel
    }

    override fun initIntentData()
    {
        super.initIntentData()

        // Must be filled before initTabLayout, which creates one tab per entry.
        titles = arrayListOf(
            getString(R.string.lock_in_use),
            getString(R.string.lock_sending),
            getString(R.string.lock_un_effect),
            getString(R.string.lock_deletting),
            getString(R.string.lock_effect)
        )
        initTabLayout()
        initRecycleView()
    }

    override fun onResume()
    {
        super.onResume()

        // Reloads on every resume, so changes made in the set or info screens show up on return.
        getData()
    }

    fun getData()
    {
        // The loading dialog is closed in both callbacks.
        showLoadingDialog()

        tuyaLockDevice?.getTempPasswords(
            object : ITuyaResultCallback<List<TempPassword?>>
            {
                override fun onError(code: String, message: String)
                {
                    closeLoadingDialog()
                    // Ends any refresh or load-more animation as failed, so the refresh layout
                    // does not stay busy.
                    binding!!.refreshLayout.finishLoadMore(false)
                    binding!!.refreshLayout.finishRefresh()
                    CustomDialog.showErrorDialog(
                        this@TempPswActivity,
                        Utils.getErrorCodeDesc(this@TempPswActivity, code, message)
                    )
                    Log.e(BaseBindingActivity.TAG, "get lock temp passwords failed: code = $code  message = $message")
                }

                override fun onSuccess(tempPasswords: List<TempPassword?>)
                {
                    binding!!.refreshLayout.finishLoadMore()
                    binding!!.refreshLayout.finishRefresh()
                    closeLoadingDialog()

                    // All buckets are cleared first, so repeated loads replace the data rather
                    // than add to it.
                    dataList_working.clear()
                    dataList_publish.clear()
                    dataList_expired.clear()
                    dataList_tobedeleted.clear()
                    dataList_invalid.clear()

                    for (tempPassword in tempPasswords)
                    {
                        // Null entries are skipped. Any status outside 0 to 5 matches no branch,
                        // so its password is dropped and shown in no tab.
                        if (null == tempPassword)
                            continue

                        when (tempPassword.status)
                        {
                            0, 5 ->
                            {
                                //失效  已结束
                                dataList_expired.add(tempPassword)
                            }
                            1 ->
                            {
                                //待生效
                                dataList_invalid.add(tempPassword)
                            }
                            2 ->
                            {
                                //发送中
                                dataList_publish.add(tempPassword)
                            }
                            3 ->
                            {
                                //使用中
                                dataList_working.add(tempPassword)
                            }
                            4 ->
                            {
                                //待删除
                                dataList_tobedeleted.add(tempPassword)
                            }
                        }

                        Log.i(BaseBindingActivity.TAG, "get lock temp passwords success: tempPasswords" + tempPassword)
                    }

                    // Shows the bucket of whatever tab is selected now. For example, with tab 2
                    // selected, the passwords with status 1 are displayed.
                    updateView(binding?.tabLayout?.selectedTabPosition)
                }
            })
    }

    /**
     * Maps a tab index to its bucket. A null index, or one outside 0 to 4, leaves the adapter
     * showing its previous data.
     */
    fun updateView(index: Int?)
    {
        Log.v("测试", "updateView pos:" + index)
        when(index)
        {
            0 ->
            {
                baseAdapter?.setData(dataList_working)
            }
            1 ->
            {
                baseAdapter?.setData(dataList_publish)
            }
            2 ->
            {
                baseAdapter?.setData(dataList_invalid)
            }
            3 ->
            {
                baseAdapter?.setData(dataList_tobedeleted)
            }
            4 ->
            {
                baseAdapter?.setData(dataList_expired)
            }
        }
    }

    private fun initTabLayout()
    {
        // Load-more has an empty listener. Pull-to-refresh is wired to getData but then turned
        // off, so reloads come from onResume.
        binding?.refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        binding?.refreshLayout?.setOnLoadMoreListener {
        }
        binding?.refreshLayout?.setOnRefreshListener {
            getData()
        }
        binding?.refreshLayout?.setEnableRefresh(false)

        val fontRegular = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_n)
        val fontBold = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_b)

        // Each tab uses the layout_tab custom view, and its android.R.id.text1 TextView is
        // restyled on selection.
        for (i in titles.indices)
        {
            val newTab = binding!!.tabLayout.newTab()
            newTab?.let { newTab.setCustomView(LayoutInflater.from(this).inflate(R.layout.layout_tab, null)) }
            newTab.text = titles[i]

            // TabLayout selects the first tab added, but the selection listener is registered only
            // after the loop. Tab 0 therefore gets its bold 16sp style here by hand.
            if (i == 0)
            {
                newTab.customView?.findViewById<TextView>(android.R.id.text1)?.typeface = fontBold
                newTab.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 16F
            }
            binding?.tabLayout?.addTab(newTab)
        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                // The selected tab is bold at 16sp and the unselected one is regular at 14sp. The
                // selected tab also swaps the list.
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.typeface = fontBold
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 16F
                updateView(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.typeface = fontRegular
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.textSize = 14F
            }

            override fun onTabReselected(tab: TabLayout.Tab?)
            {
            }
        })
    }

    private fun initRecycleView()
    {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        baseAdapter = initBaseAdapter()
        recyclerView?.isNestedScrollingEnabled = true

        // The base adapter is wrapped in WrapperAdapter, and the wrapper is what the RecyclerView
        // gets.
        recyclerView?.adapter = WrapperAdapter(this, baseAdapter)
    }

    private fun initBaseAdapter(): BaseAdapter
    {
        return object : BaseAdapter()
        {
            /**
             * Every row inflates item_temp_psw through data binding, whatever its view type. The
             * holder delegates building its model to the activity's initItemXmlModel.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder
            {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(this@TempPswActivity),
                    getItemLayoutID(viewType),
                    parent,
                    false
                )
                return object : BaseBindingViewHolder(binding)
                {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel
                    {
                        return this@TempPswActivity.initItemXmlModel(position, any, this.binding)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int
            {
                return super.getItemViewType(position)
            }

            private fun getItemLayoutID(viewType: Int): Int
            {
                return R.layout.item_temp_psw
            }
        }
    }

    /**
     * Builds a row model from a TempPassword. Any other item gives an empty ItemUserXmlModel with
     * no click handler.
     */
    internal fun initItemXmlModel(position: Int, item: Any?, bind: ViewDataBinding?): BaseXmlModel
    {
        val model = ItemUserXmlModel(application)

        if (item is TempPassword)
        {
            model!!.itemTitle!!.set(item!!.name)
            // startTime and endTime are formatted once and used both for the subtitle range and as
            // arguments when opening the detail screen.
            val startTime = LockUtil.getTimeString(item.effectiveTime)
            val endTime = LockUtil.getTimeString(item.invalidTime)
            model.itemSubtitle!!.set("${startTime}～${endTime}")
            // The state text is the selected tab's title. This is correct because the adapter only
            // ever holds the list of the selected tab.
            model.itemState!!.set(titles[binding?.tabLayout?.selectedTabPosition!!])

            // The tab index is read when the row is clicked, not when it is bound, and is passed
            // to TempPswInfoActivity along with the password's id, name and time range.
            model.itemClick = View.OnClickListener {
                if (null != deviceId)
                {
                    TempPswInfoActivity.start(
                        this@TempPswActivity,
                        deviceId!!,
                        item.id,
                        item.name,
                        startTime,
                        endTime,
                        false,
                        binding.tabLayout.selectedTabPosition
                    )
                }
            }
        }
        return model
    }

    override fun getLayoutID(): Int = R.layout.activity_lock_temp_psw

    companion object
    {
        // Launches this screen with the device id under "object" and the group flag under
        // "isGroup". If activity is null, nothing happens.
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false)
        {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null)
            {
                val intent = Intent(context, TempPswActivity::class.java)
                // A null value matches no branch and is not added. String is checked before
                // Serializable, and Serializable before Parcelable, so a value that is both
                // Serializable and Parcelable goes in as Serializable.
                for (pair in pairs)
                {
                    // Put each extra with the type-specific overload
                    when (val value = pair.second)
                    {
                        is String -> intent.putExtra(pair.first, value)
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Double -> intent.putExtra(pair.first, value)
                        is Float -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is Serializable -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
