/*
 * Shows a device's alarm records in three tabbed pages for lock alarms, hijack alarms and
 * doorbell, loading them from the lock SDK in batches. Selecting a tab or scrolling to the end of
 * the refresh layout calls getData. getData reads the selected tab's offset and more-data flag and
 * requests that tab's record type. On success it advances the offset, converts the batch into the
 * tab's accumulated list and passes that list to the matching fragment. Per-tab state lives in
 * parallel fields indexed 0 to 2, which must line up with the order of fragments and titles in the
 * pager.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityAlarmListBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel
import com.elneria.smarthome.view.NoScrollViewPager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.Record
import java.io.Serializable

class AlarmActivity : LockBaseActivity<AdminListXmlModel, ActivityAlarmListBinding>() {
    override fun initXmlModel() {
        binding.xmlmodel = viewModel
    }
    companion object {
        /**
         * Builds an intent that carries the device id under "object" and the group flag under
         * "isGroup", and does nothing when the activity is null.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val context: Context? = activity
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "isGroup" to isGroup
            )
            if (context != null) {
                val intent = Intent(context, AlarmActivity::class.java)
                for (pair in pairs) {
                    // copy each value into the extras according to its runtime type
                    when (val value = pair.second) {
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
    /**
     * Per-tab offsets passed to getRecords as the start position; each one grows by the size of
     * every successful batch, for example 0, then 10, then 20.
     */
    private var page0 = 0;
    private var page1 = 0;
    private var page2 = 0;
    private val fragments = ArrayList<AlarmFragment>()
    /**
     * Per-tab accumulated rows handed to the fragments; LockUtil.convertData fills them from each
     * new batch.
     */
    private val dataList0 = ArrayList<Any>()
    private val dataList1 = ArrayList<Any>()
    private val dataList2 = ArrayList<Any>()
    /**
     * Per-tab flags copied from the last response's hasNext; they start true so the first request
     * for each tab always goes out.
     */
    private var hasNext0 = true
    private var hasNext1 = true
    private var hasNext2 = true

    /**
     * 数据（分类）
     */
    private val datas = ArrayList<Record.DataBean>()

    /**
     * Sets up the pages and tabs, then wires load-more to getData; pull-to-refresh is disabled, so
     * only scrolling to the end fetches more.
     */
    override fun initIntentData() {
        super.initIntentData()
        initTabLayout()
        binding?.run {
            refreshLayout?.setRefreshFooter(ClassicsFooter(this@AlarmActivity))
            refreshLayout?.setOnLoadMoreListener {
                getData()
            }
            refreshLayout?.setEnableRefresh(false)
        }
    }
    override fun initToolBar() {
        super.initToolBar()

    }

    /**
     * Opens UserTypeActivity for the same device when the done action fires, and is skipped if no
     * device id is known.
     */
    override fun onDone() {
        super.onDone()
        deviceId?.let {
            UserTypeActivity.start(this@AlarmActivity, it, false)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_alarm_list
    }

    private fun getData() {
        // Any position other than 0 or 1 falls to tab 2's values, including -1 when no tab is
        // selected.
        val hasNext = when (binding?.tabLayout?.selectedTabPosition) {
            0->{
                hasNext0
            }
            1->{
                hasNext1
            }else->{
            hasNext2
            }
        }
        val page = when (binding?.tabLayout?.selectedTabPosition) {
            0->{
                page0
            }
            1->{
                page1
            }else->{
            page2
            }
        }
        //是否有下一页
        Log.v("测试","getData hasNext:$hasNext page:$page")
        // When the tab has no more data, the footer switches to its no-more-data state instead of
        // making a request.
        if (hasNext) {
            showLoadingDialog()
            val types = ArrayList<String>()
            // Resets the footer so that an earlier no-more-data state does not block this load.
            binding.refreshLayout.setNoMoreData(false)
            // Captured now so the callback updates the tab that asked, even if the user switches
            // tabs before the response arrives.
            val position = binding?.tabLayout?.selectedTabPosition
            when(position){
                0->types.add("alarm_lock")
                1->types.add("hijack")
                2->types.add("doorbell")
            }
            // Requests up to 10 records of the single type for this tab, starting at the tab's
            // offset.
            tuyaLockDevice?.getRecords(types, page, 10, object : ITuyaResultCallback<Record> {

                override fun onError(code: String, message: String) {
                    Log.e(
                        TAG, "测试 get unlock records failed: " +
                                "code = " + code + "  message = " + message
                    )
                    // Marks the load-more as failed; offsets and flags stay unchanged, so the next
                    // attempt repeats the same request.
                    binding.refreshLayout.finishLoadMore(false)
                    binding.refreshLayout.finishRefresh()
                    closeLoadingDialog()
                }

                override fun onSuccess(recordBean: Record) {
                    Log.i(
                        TAG, "测试 get1 unlock records success: " +
                                "recordBean = " + recordBean.datas.size + " totalcount:" + recordBean.totalCount +
                                "  hasmore:" + recordBean.hasNext
                    )
                    datas.clear()
                    datas.addAll(recordBean.datas)
                    // The tab is the one captured when the request was made. Its index must match
                    // the fragments list order that initTabLayout builds.
                    when(position){
                        0->{
                            // For example, an offset of 10 and a batch of 7 records gives 17, and
                            // the flag takes whatever hasNext the server reported.
                            page0=page0+datas.size
                            hasNext0 = recordBean.hasNext
                            LockUtil.convertData(datas, dataList0)
                            fragments[0].updateView(dataList0)
                        }
                        1->{
                            page1=page1+datas.size
                            hasNext1 = recordBean.hasNext
                            LockUtil.convertData(datas, dataList1)
                            fragments[1].updateView(dataList1)

                        }
                        2->{
                            page2=page2+datas.size
                            hasNext2 = recordBean.hasNext
                            LockUtil.convertData(datas, dataList2)
                            fragments[2].updateView(dataList2)
                        }
                    }
                    binding.refreshLayout.finishLoadMore(true)
                    binding.refreshLayout.finishRefresh()
                    closeLoadingDialog()
                }
            })
        } else {
            binding.refreshLayout.finishRefreshWithNoMoreData();
            closeLoadingDialog()
        }
    }

    private fun initViewPager() {

        // The adapter serves the shared fragments list, so the page count is fragments.size, which
        // is zero until initTabLayout fills it.
        binding.viewpager.adapter =
            object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {

                private val titles = arrayListOf<String>().apply {
                    add(getString(R.string.alarm))
                    add(getString(R.string.alarm_hijack))
                    add(getString(R.string.alarm_bell))
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                // After the fragment manager creates or restores a page, the list entry is
                // replaced so that updateView reaches the instance actually attached.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val fragment = super.instantiateItem(container, position) as AlarmFragment
                    fragments[position] = fragment
                    return fragment
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }

                // POSITION_NONE makes the pager rebuild every page on each notifyDataSetChanged.
                override fun getItemPosition(`object`: Any): Int {
                    return PagerAdapter.POSITION_NONE
                }
            }
        // Keeps all three pages alive so that switching tabs keeps their views.
        binding.viewpager.offscreenPageLimit = 3
    }

    private fun initTabLayout() {
        initViewPager()
        val fontRegular = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_n)
        val fontBold = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_b)
        // A selected tab shows bold 16sp text and triggers a load, and an unselected tab returns
        // to regular 14sp; reselecting does nothing, so tapping the current tab does not load.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val text: TextView? = tab?.customView?.findViewById(android.R.id.text1)
                text?.setTypeface(fontRegular);
                text?.setTextSize(14f)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val text: TextView? = tab?.customView?.findViewById(android.R.id.text1)
                text?.setTypeface(fontBold)
                text?.setTextSize(16f)
                getData()
            }
        })
        // Without deviceId no pages are created, and the tabs stay empty.
        deviceId?.let {
            fragments.add(AlarmFragment.newInstance(1,it))
            fragments.add(AlarmFragment.newInstance(2,it))
            fragments.add(AlarmFragment.newInstance(3,it))
        }
        // Tells the adapter the three pages now exist, before the tabs are bound to the pager.
        binding.viewpager.adapter?.notifyDataSetChanged();
        // Creates one tab per page, titled through getPageTitle.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in fragments.indices) {
            val tab = binding?.tabLayout?.getTabAt(i)
            // TabLayout puts the tab title into a TextView with id android.R.id.text1 inside the
            // custom view, which is also where the listener changes font and size.
            tab?.customView =
                LayoutInflater.from(this).inflate(R.layout.layout_tab, null)


            // The custom views are attached only after the tabs exist, so the tab for the pager's
            // current page is styled bold here directly.
            if (i == binding?.viewpager?.currentItem) {
                val text: TextView? = tab?.customView?.findViewById(android.R.id.text1)
                text?.setTypeface(fontBold)
                text?.setTextSize(16f)
            }
        }
    }

    private fun updateViewpager(){

    }
}
