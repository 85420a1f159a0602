/*
 * Lists a lock's users on two tabs and, when opened from scene editing, lets the user pick one
 * person to build or rewrite a scene condition on an unlock number. Intent extras choose the mode:
 * "tag" true with a SceneCondition means update, a TaskListBean alone means add, and neither means
 * plain browsing with an add button in the toolbar. initIntentData builds the pager and its
 * fragments, initToolBar reads the existing condition, and every onResume reloads users into the
 * two lists that the fragments show. Picking a user opens UserPwdNumberActivity with request code
 * 1. Its result becomes the condition, which goes back through setResult or the static
 * resultMethod before the activity finishes.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.android.material.tabs.TabLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityAdminListBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AdminListXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser
import java.io.Serializable

class UserListActivity : LockBaseActivity<AdminListXmlModel, ActivityAdminListBinding>() {

    /**
     * True only when started through startUpdateCondition. It decides whether the finished
     * condition goes to resultMethod or to setResult.
     */
    private var isUpdate: Boolean = false
    /**
     * Set in both update and add modes. It turns on user filtering by unlock type and hides the
     * add action.
     */
    private var isSceneMode: Boolean = false
    private var taskListBean: TaskListBean? = null

    private var condition: SceneCondition? = null

    private val fragments = ArrayList<UsersFragment>()
    private val dataList1 = ArrayList<WifiLockUser>()
    private val dataList2 = ArrayList<WifiLockUser>()

    /**
     * Stays -1 until an existing condition or the number screen supplies a value. It is passed to
     * UserPwdNumberActivity as the starting number.
     */
    private var unlockNumber: Int = -1

    override fun getLayoutID(): Int {
        return R.layout.activity_admin_list
    }

    override fun initXmlModel() {
        getBinding().xmlmodel = getViewModel()
    }

    /**
     * Mode flags and the condition or task must be set before initTabLayout runs, because the
     * fragments are created with isSceneMode.
     */
    override fun initIntentData() {
        super.initIntentData()
        isUpdate = intent.getBooleanExtra("tag", false)
        if(isUpdate) {
            condition = intent.getSerializableExtra("extra") as SceneCondition?
            isSceneMode = true
        }else {
            taskListBean = intent.getSerializableExtra("extra") as TaskListBean?
            isSceneMode = taskListBean != null
        }
        initTabLayout()
    }

    /**
     * In scene mode the title comes from the task name. Otherwise the toolbar's done button shows
     * an add icon instead.
     */
    override fun initToolBar() {
        super.initToolBar()
        if (isSceneMode) {
            if (condition != null) {
                // The code expects a three-element expression such as [dpId, "==", 3], so the
                // third element gives unlockNumber = 3. Any other length leaves it at -1.
                val exprList = condition!!.expr[0] as List<*>?
                if (exprList != null && exprList.size == 3) {
                    val value = exprList[2] as Int?
                    unlockNumber = value ?: -1
                }

                // In update mode no TaskListBean comes with the intent, so the device's condition
                // tasks are fetched and the one whose dpId matches the condition's entitySubIds is
                // chosen.
                device = TuyaHomeSdk.getDataInstance().getDeviceBean(condition?.entityId)
                // 查询设备任务列表
                TuyaHomeSdk.getSceneManagerInstance()
                    .getDeviceConditionOperationList(condition?.entityId,
                        object : ITuyaResultCallback<List<TaskListBean>?> {
                            override fun onSuccess(resultList: List<TaskListBean>?) {
                                if (resultList != null) {
                                    val first = resultList.firstOrNull { bean -> condition?.entitySubIds == bean.dpId.toString() }
                                    if (first != null) {
                                        // The matched task is passed to
                                        // DeviceDpManager.modifySwitchChName before it becomes
                                        // taskListBean, and the title is reset to its name.
                                        DeviceDpManager.modifySwitchChName(device?.productId, first, device!!.devId, this@UserListActivity, first.dpId.toString(), true)

                                        taskListBean = first
                                        title = taskListBean?.name
                                    }
                                }
                            }

                            override fun onError(errorCode: String, errorMessage: String) {
                                CustomDialog.showErrorDialog(this@UserListActivity, Utils.getErrorCodeDesc(this@UserListActivity, errorCode, errorMessage))
                            }
                        })

            }
            // This runs before the asynchronous callback, so in update mode the title is null here
            // and is filled in only when onSuccess arrives.
            title = taskListBean?.name
        }else {
            toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(this, R.drawable.ic_add), null, null, null)
        }
    }

    /**
     * In scene mode the done button does nothing. Otherwise it opens UserTypeActivity to add a
     * user, but only if deviceId is set.
     */
    override fun onDone() {
        super.onDone()

        if (isSceneMode){
            return
        }
        deviceId?.let { UserTypeActivity.start(this, it, false) }
    }

    /**
     * Reloading on every resume keeps the tabs current after a user is added or edited on another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Both lists are cleared and refilled inside the callback, so a failed request leaves the
     * previous contents on screen.
     */
    private fun getData() {
        showLoadingDialog()
        tuyaLockDevice?.getLockUsers(object : ITuyaResultCallback<List<WifiLockUser?>> {
            override fun onSuccess(wifiLockUser: List<WifiLockUser?>) {

                dataList1.clear()
                dataList2.clear()

                // Outside scene mode every user passes. In scene mode a user passes only if some
                // unlock relation matches the task's unlock type.
                val filter = wifiLockUser.filter { user->
                    if (isSceneMode){
                        // Only dpIds 1, 2 and 5 map to an unlock type. Any other dpId gives null,
                        // which accepts any relation.
                        val unlockType = when(taskListBean?.dpId){
                            1L ->"unlock_fingerprint"
                            2L->"unlock_password"
                            5L->"unlock_card"
                            else->null
                        }
                        // A user with null or empty unlockRelations is always dropped in scene
                        // mode, even when the unlock type is null, because any() on an empty list
                        // is false.
                        user?.unlockRelations?.any { it.unlockType == unlockType || unlockType == null } ?: false
                    }else {
                        true
                    }
                }

                // Users without a userName are skipped. userType 1 goes to the first tab and every
                // other type goes to the second.
                filter.forEach {
                    if (it?.userName != null) {
                        if (it.userType == 1) {
                            dataList1.add(it)
                        } else {
                            dataList2.add(it)
                        }
                    }
                }

                closeLoadingDialog()
                // Fragments exist only when deviceId was present, so the two-page check avoids
                // indexing an empty list.
                if(fragments.size == 2) {
                    fragments[0].updateView(dataList1)
                    fragments[1].updateView(dataList2)
                }
                Log.i(BaseBindingActivity.TAG, "get lock users success: wifiLockUser = $wifiLockUser")
            }

            override fun onError(code: String, message: String) {
                closeLoadingDialog()
                Log.e(BaseBindingActivity.TAG, "get lock users failed: code = $code  message = $message")
            }
        })
    }

    private fun initViewPager() {
        binding.viewpager.apply {

            // Pages come straight from the fragments list, so the pager count is zero until
            // initTabLayout adds the two fragments.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
                private val titles = arrayListOf(getString(R.string.family_member1), getString(R.string.un_family_member))
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }

                // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of
                // keeping old ones.
                override fun getItemPosition(`object`: Any): Int {
                    return POSITION_NONE
                }
            }
            // With only two pages, this limit keeps both fragments alive, so updateView reaches
            // both without recreating them.
            offscreenPageLimit = 3
        }
    }

    /**
     * The pager must get its adapter first, because setupWithViewPager builds the tabs from the
     * adapter's pages and titles.
     */
    private fun initTabLayout() {
        initViewPager()

        val regularTextTypeface = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_n)
        val mediumTextTypeface = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_b)

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val textView = customView?.findViewById<TextView>(android.R.id.text1)
                textView?.typeface = mediumTextTypeface
                textView?.textSize = 16f
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab?.customView
                val textView = customView?.findViewById<TextView>(android.R.id.text1)
                textView?.typeface = regularTextTypeface
                textView?.textSize = 14f
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Without a deviceId no fragments are added, so the pager and the tabs stay empty.
        deviceId?.let {
            fragments.add(UsersFragment.newInstance(1, it, isSceneMode))
            fragments.add(UsersFragment.newInstance(2, it, isSceneMode))
        }
        // The adapter was set while the list was empty, so it has to be told that the two pages
        // now exist.
        binding.viewpager.adapter?.notifyDataSetChanged()
        binding?.tabLayout?.setupWithViewPager(binding.viewpager)

        // Each tab gets the custom layout_tab view, which the selection listener restyles. The
        // current tab starts with the bold 16sp style, since no selection event fires for it.
        for (i in fragments.indices) {
            val tab = binding?.tabLayout?.getTabAt(i)
            tab?.customView = LayoutInflater.from(this).inflate(R.layout.layout_tab, null)
            if (i == binding.viewpager.currentItem) {
                val customView = tab?.customView
                val textView = customView?.findViewById<TextView>(android.R.id.text1)
                textView?.typeface = mediumTextTypeface
                textView?.textSize = 16f
            }
        }
    }

    /**
     * This does nothing unless a task is known, so in plain browsing mode a selection is ignored.
     * In update mode it waits until the task list request has succeeded.
     */
    fun doUserSelect(user: WifiLockUser){
        taskListBean?.let {
            val code = it.schemaBean.code
            UserPwdNumberActivity.start(this@UserListActivity, 1, user, code, unlockNumber)
        }
    }

    /**
     * Request code 1 matches the one doUserSelect passes to UserPwdNumberActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 1) {

            // The number arrives as the "object" extra. If the extra is absent it is -1, and the
            // condition is still built with -1.
            val number = data?.getIntExtra("object", -1)
            number?.let {
                unlockNumber = number
                taskListBean?.let { bean->
                    val device = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
                    // For example, dpId 2 and number 5 give the rule "dp2" == 5, and the display
                    // text becomes the task name plus ":5".
                    val rule = ValueRule.newInstance("dp" + bean.dpId, "==", number)
                    if (condition == null) {
                        condition = SceneCondition.createDevCondition(device, bean.dpId.toString(), rule)
                        condition?.entityType = bean.entityType
                        condition?.exprDisplay = taskListBean?.name + ":" + number
                    } else {
                        // An existing condition keeps its entity; its expression is replaced,
                        // converted through JSON into a JSONArray and wrapped in a one-element
                        // list, and its display text is rebuilt with the new number.
                        val exprs = JSONArray.parseArray(JSON.toJSONString(rule.expr))
                        condition?.expr = listOf(exprs)
                        condition?.exprDisplay = taskListBean?.name + ":" + number
                    }

                    // An update goes back through the static callback set by startUpdateCondition.
                    // An add goes back as the activity result for startAddCondition's request
                    // code.
                    if (isUpdate) {
                        resultMethod?.invoke(condition!!)
                    } else {
                        val intent = Intent()
                        intent.putExtra("object", condition as Serializable?)
                        setResult(Activity.RESULT_OK, intent)
                    }
                    finish()
                }
            }
        }
    }

    companion object {

        /**
         * Lives in the companion object, so it stays set for any later instance until
         * startUpdateCondition replaces it.
         */
        var resultMethod:((SceneCondition)->Unit)? = null

        /**
         * Starts plain browsing mode. The device id is carried under "object", the same key the
         * scene starters use.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false){
            if (activity != null) {
                val intent = Intent(activity, UserListActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("isGroup", isGroup)
                activity.startActivity(intent)
            }
        }
        /**
         * Add mode: the TaskListBean under "extra" switches on scene mode, and the result comes
         * back through onActivityResult of the calling activity.
         */
        fun startAddCondition(activity: Activity, requestCode: Int, deviceId: String?, taskListBean: TaskListBean){
            val intent = Intent(activity, UserListActivity::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("extra", taskListBean)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Update mode: the SceneCondition goes under "extra" with "tag" set, and the edited
         * condition is delivered through resultMethod, not through an activity result.
         */
        fun startUpdateCondition(activity: Activity, condition: SceneCondition, result:(SceneCondition)->Unit){
            val intent = Intent(activity, UserListActivity::class.java)
            intent.putExtra("object", condition.entityId)
            intent.putExtra("extra", condition)
            intent.putExtra("tag", true)
            activity.startActivity(intent)
            resultMethod = result
        }
    }
}
