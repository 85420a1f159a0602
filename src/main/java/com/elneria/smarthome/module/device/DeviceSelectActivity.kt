/*
 * Lets the user pick a device or device group from the current home, sorted into room tabs, as the
 * start of a scene task or scene condition. The companion starters put the mode into intent
 * extras, and initIntentData turns those into tag, isAddCondition and isTask. initCustomView then
 * builds the pager and tabs and asks the Tuya scene manager for the devices that qualify. Once
 * those arrive in dataList, the room list decides which pages exist, with an "all" page first. A
 * pick opens DeviceDpSelectActivity, and an OK result from there is passed back unchanged to this
 * screen's caller before it finishes.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityDeviceSelectBinding
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

class DeviceSelectActivity : BaseBindingActivity<NoViewModel, ActivityDeviceSelectBinding>() {

    companion object {
        /**
         * Values of the "tag" extra. When the extra is absent, tag stays -1 and the "from" flag
         * chooses between the two add modes.
         */
        private const val TAG_TASK = 0
        private const val TAG_CONDITION = 1

        /**
         * Request codes for DeviceDpSelectActivity. onActivityResult matches them again to decide
         * which extra type it expects back.
         */
        private const val REQUEST_CODE_ADD_TASK = 1
        private const val REQUEST_CODE_ADD_CONDITION = 2

        /**
         * Task mode. taskList travels in the "object" extra and is handed on unchanged to
         * DeviceDpSelectActivity when a device or group is picked.
         */
        fun start4Task(activity: Activity, requestCode: Int, taskList: ArrayList<SceneTask>?) {
            val intent = Intent(activity, DeviceSelectActivity::class.java).apply {
                putExtra("tag", TAG_TASK)
                putExtra("object", taskList)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Sets neither "tag" nor "from", so the screen runs in task mode with tag -1 and keeps
         * condition as sceneCondition. It is started without a request code, so no result reaches
         * the caller.
         */
        fun startAdd4Task(activity: Activity, condition: SceneCondition?) {
            val intent = Intent(activity, DeviceSelectActivity::class.java).apply {
                putExtra("object", condition)
            }
            activity.startActivity(intent)
        }

        /**
         * Condition mode. Only devices offered for conditions are loaded, and conditionList is
         * passed on with the picked device.
         */
        fun start4Condition(
            activity: Activity,
            requestCode: Int,
            conditionList: ArrayList<SceneCondition>?
        ) {
            val intent = Intent(activity, DeviceSelectActivity::class.java).apply {
                putExtra("tag", TAG_CONDITION)
                putExtra("object", conditionList)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Sets only "from", so tag stays -1, isAddCondition becomes true and condition devices are
         * loaded. The result sent back is a single SceneCondition rather than a list.
         */
        fun startAdd4Condition(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DeviceSelectActivity::class.java).apply {
                putExtra("from", true)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var tag: Int = -1
    /**
     * Chooses which Tuya list is fetched and is passed to every DevicesFragment.
     */
    private var isTask = false
    private var isAddCondition: Boolean = false
    private var sceneCondition: SceneCondition? = null
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Device and group list filled by initSceneDevicesUseTuya and exposed through
     * getTuyaSceneDevices. It can hold both DeviceBean and GroupBean entries.
     */
    private val dataList by lazy {
        ArrayList<Any>()
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_select
    }

    override fun initXmlModel() {
    }

    override fun initIntentData() {
        tag = intent.getIntExtra("tag", -1)
        // Only the add starters leave tag unset, so only they are checked for "from" and a single
        // condition. In the list modes "object" holds a list, which onItemSelect reads later.
        if (tag == -1) {
            isAddCondition = intent.getBooleanExtra("from", false)
            sceneCondition = intent.getSerializableExtra("object") as SceneCondition?
        }
        // Example: startAdd4Condition gives tag -1 with from true, which means condition mode.
        // startAdd4Task gives tag -1 with from false, which means task mode.
        if (isAddCondition || tag == TAG_CONDITION) {
            isTask = false
            title = getString(R.string.title_device_state)
        } else {
            isTask = true
            title = getString(R.string.title_device_control)
        }
    }

    override fun initCustomView() {
        initViewPager()
        initTabLayout()
        initSceneDevicesUseTuya()
    }

    private fun initViewPager() {
        binding.viewpager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }

                // POSITION_NONE makes notifyDataSetChanged drop and recreate every page. This is
                // needed because updateFragments replaces the whole fragment list.
                override fun getItemPosition(`object`: Any): Int {
                    return POSITION_NONE
                }
            }
        // Keeps up to three pages on each side alive, so switching between nearby rooms does not
        // rebuild them.
        binding.viewpager.offscreenPageLimit = 3
    }

    /**
     * The selected tab's text is bold at 16sp and the others are normal at 14sp. The listener only
     * styles tabs that already have a custom view, and updateFragments is where those views are
     * inflated.
     */
    private fun initTabLayout() {
        val fontNormal = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_n)
        val fontBold = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_b)
        binding.titleBar.tabLayout.setupWithViewPager(binding.viewpager)
        binding.titleBar.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    typeface = fontNormal
                    textSize = 14f
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    typeface = fontBold
                    textSize = 16f
                }
            }
        })
    }

    /**
     * Uses the SDK's cached room list for the current home first. Only when that list is empty is
     * the home info queried through the home manager, and a failed or roomless reply still builds
     * the pages.
     */
    private fun updateViewpager() {
        fragments.clear()

        val homeRoomList = TuyaHomeSdk.getDataInstance().getHomeRoomList(FamilyManager.getInstance().currentHomeId)
        if (homeRoomList.size == 0) {
            TuyaHomeSdk.getHomeManagerInstance()
                .queryHomeInfo(FamilyManager.getInstance().currentHomeId, object : ITuyaHomeResultCallback {
                    override fun onSuccess(bean: HomeBean?) {
                        bean?.rooms?.let {
                            updateFragments(it)
                        } ?: kotlin.run {
                            updateFragments()
                        }
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {
                        updateFragments()
                    }
                })
        } else {
            updateFragments(homeRoomList)
        }
    }

    /**
     * With rooms, builds one "all" page plus one page per room, in list order. For example, three
     * rooms give four pages, and page 0 is "all". With null, it calls itself again with the cached
     * room list.
     */
    private fun updateFragments(rooms: List<RoomBean>? = null) {
        fragments.clear()
        rooms?.let {
            // 添加全部室内设备
            fragments.add(DevicesFragment.newInstance(isTask))
            titles.add(getString(R.string.room_name_all))
            // 添加房间设备
            rooms.forEach { room ->
                fragments.add(DevicesFragment.newInstance(room.roomId, isTask))
                titles.add(room.name)
            }
            // The tabs are recreated from the adapter here, so the custom tab views must be
            // inflated after this call, not before.
            binding.viewpager.adapter?.notifyDataSetChanged()
            for (index in 0 until fragments.size) {
                binding.titleBar.tabLayout.getTabAt(index)?.let {
                    it.customView = LayoutInflater.from(this).inflate(R.layout.layout_tab, null)
                }
                // The current tab was selected before its custom view existed, so the listener
                // never styled it. Bold is applied to it directly here.
                if (index == binding.viewpager.currentItem) {
                    binding.titleBar.tabLayout.getTabAt(index)
                        ?.customView
                        ?.findViewById<TextView>(android.R.id.text1)?.apply {
                            typeface = ResourcesCompat.getFont(this@DeviceSelectActivity, R.font.alibaba_puhuiti_b)
                            textSize = 16f
                        }
                }
            }
        } ?: kotlin.run {
            updateFragments(TuyaHomeSdk.getDataInstance().getHomeRoomList(FamilyManager.getInstance().currentHomeId))
        }
    }

    /**
     * Routes a picked device by mode. A list mode forwards the caller's list from the "object"
     * extra. The add-condition mode sends the device alone, and the add-task mode sends it with
     * sceneCondition. Offline devices can be picked for conditions but not for tasks.
     */
    fun onItemSelect(device: DeviceBean) {
        when (tag) {
            TAG_TASK -> {
                // A null online state counts as online. Only an explicit false shows the offline
                // dialog.
                if (device.isOnline != false) {
                    DeviceDpSelectActivity.start4Task(this, REQUEST_CODE_ADD_TASK, device, intent.getSerializableExtra("object") as ArrayList<SceneTask>?)
                } else {
                    deviceNotControl()
                }
            }
            TAG_CONDITION -> {
                DeviceDpSelectActivity.start4Condition(this, REQUEST_CODE_ADD_CONDITION, device, intent.getSerializableExtra("object") as ArrayList<SceneCondition>?)
            }
            else -> {
                if (isAddCondition) {
                    DeviceDpSelectActivity.startAdd4Condition(this, REQUEST_CODE_ADD_CONDITION, device)
                } else if (device.isOnline != false) {
                    DeviceDpSelectActivity.startAdd4Task(this, device, sceneCondition)
                } else {
                    deviceNotControl()
                }
            }
        }
    }

    /**
     * Groups skip the online check. Any tag other than TAG_TASK opens the add-task flow with
     * sceneCondition.
     */
    fun onItemSelect(group: GroupBean) {
        when (tag) {
            TAG_TASK -> {
                DeviceDpSelectActivity.start4Task(this, REQUEST_CODE_ADD_TASK, group, intent.getSerializableExtra("object") as ArrayList<SceneTask>?)
            }
            else -> {
                DeviceDpSelectActivity.startAdd4Task(this, group, sceneCondition)
            }
        }
    }

    /**
     * Passes the returned intent on untouched, so the caller gets whatever extras
     * DeviceDpSelectActivity set. If the result is a cancel or the extra is missing, this screen
     * stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADD_TASK -> {
                    // If the list is absent, returns without setting a result, which leaves the
                    // user on this screen.
                    data?.getSerializableExtra("object") as ArrayList<*>? ?: return
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                REQUEST_CODE_ADD_CONDITION -> {
                    // The add-condition flow returns one SceneCondition, while the list flow
                    // returns the updated list, so the expected extra type differs.
                    if (isAddCondition) {
                        data?.getSerializableExtra("object") as SceneCondition? ?: return
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        data?.getSerializableExtra("object") as ArrayList<*>? ?: return
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    private fun deviceNotControl() {
        CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_device_offline_not_control))
    }

    /**
     * Task mode asks for devices and groups that can run actions, adding the devices first and the
     * groups after. Condition mode asks for devices only. The pager is built only after a
     * successful reply, so on error the screen shows a dialog and no pages.
     */
    private fun initSceneDevicesUseTuya() {
        dataList.clear()
        if (isTask) {
            TuyaHomeSdk.getSceneManagerInstance().getTaskDevAndGoupList(
                FamilyManager.getInstance().currentHomeId,
                object : ITuyaResultCallback<SceneTaskGroupDevice?> {
                    override fun onSuccess(result: SceneTaskGroupDevice?) {
                        val tuyaDevices = result?.devices
                        val tuyaGroups = result?.goups
                        if (tuyaDevices != null) {
                            dataList.addAll(tuyaDevices)
                        }
                        if (tuyaGroups != null) {
                            dataList.addAll(tuyaGroups)
                        }
                        updateViewpager()
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        CustomDialog.showErrorDialog(
                            this@DeviceSelectActivity,
                            Utils.getErrorCodeDesc(this@DeviceSelectActivity, errorCode, errorMessage)
                        )
                    }
                })
        } else {
            TuyaHomeSdk.getSceneManagerInstance().getConditionDevList(
                FamilyManager.getInstance().currentHomeId,
                object : ITuyaResultCallback<List<DeviceBean>?> {
                    // A null list leaves the pager empty, because updateViewpager is not called.
                    override fun onSuccess(result: List<DeviceBean>?) {
                        result?.let {
                            dataList.addAll(it)
                            updateViewpager()
                        }
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        CustomDialog.showErrorDialog(
                            this@DeviceSelectActivity,
                            Utils.getErrorCodeDesc(this@DeviceSelectActivity, errorCode, errorMessage)
                        )
                    }
                })
        }
    }

    /**
     * Returns dataList itself rather than a copy, so changes made through the returned list change
     * dataList.
     */
    fun getTuyaSceneDevices(): ArrayList<Any> {
        return dataList
    }
}
