/*
 * Lets the user view and edit which fingerprint, password and card unlock entries belong to one
 * lock user, then saves them through the lock SDK. The user object comes from DataHolder and the
 * device id from the intent. initIntentData builds three section lists and joins them into
 * dataList, which the adapter shows with three view types. Tapping a row opens
 * UserAddUnlockActivity, and onActivityResult merges the returned number back into its section and
 * rebuilds dataList. initXmlModel and the adapter read user and dataList, so initIntentData must
 * run before them.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Intent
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
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityLockUserInfoBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser

class UserInfoEditActivity :
    LockBaseActivity<ItemUserXmlModel, ActivityLockUserInfoBinding>() {

    companion object {
        /**
         * The user is stored in DataHolder under "object", while the device id travels as an
         * intent extra under the same key; initIntentData pops the user back out of DataHolder.
         */
        fun start(
            activity: Activity?,
            deviceId: String,
            user: WifiLockUser,
            isGroup: Boolean = false
        ) {
            // Request code 1 is passed to startActivityForResult, so the caller's onActivityResult
            // sees this screen's RESULT_OK after a successful save.
            activity?.startActivityForResult(
                Intent(
                    activity,
                    UserInfoEditActivity::class.java
                ).apply {
                    putExtra("object", deviceId)
                    putExtra("isGroup", isGroup)
                }, 1
            )
            DataHolder.push("object", user)
        }
    }

    private var baseAdapter: BaseAdapter? = null

    private var user: WifiLockUser? = null

    /**
     * The flat list the adapter renders: printList, then pswList, then cardList, joined in that
     * order. It is rebuilt from the three section lists after each unlock entry is added or
     * changed.
     */
    private val dataList = arrayListOf<Any>()

    /**
     * Each section list holds a title string, an "add" placeholder UnlockRelation with
     * passwordNumber -1, and then the user's real relations of that unlock type.
     */
    private var printList = arrayListOf<Any>()
    private var pswList = arrayListOf<Any>()
    private var cardList = arrayListOf<Any>()

    /**
     * The relation being edited when UserAddUnlockActivity was opened, or null when the "add"
     * placeholder was tapped; onActivityResult uses it to choose between appending and replacing.
     */
    private var oldRelation: UnlockRelation? = null
    private val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    private val REQUEST_CODE_BASIC_INFO = 1

    private val REQUEST_CODE_PSW = 2

    override fun getLayoutID() = R.layout.activity_lock_user_info

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
        // With no avatar URL the default drawable resource id is shown; otherwise the URL is
        // placed in the same observable.
        if (user?.avatarUrl == null) viewModel?.dataIco?.set(R.drawable.ic_lock_user) else viewModel?.dataIco?.set(
            user?.avatarUrl
        )
        viewModel?.itemTitle?.set(user?.userName)
        viewModel?.itemSubtitle?.set(user?.contact)
        // The subtitle is hidden when the contact is null or empty.
        if(!(user?.contact!=null&&user?.contact!="")) viewModel?.subTitleVisible?.set(false)
        viewModel?.delBtnVisible?.set(false)
        viewModel?.basicInfoClick = View.OnClickListener {
            // Basic info editing is only offered for users whose userType is not 1; type 1 users
            // are saved through the family-user call in onDone.
            if (user?.userType != 1) {
                val device = deviceId
                if (device != null && user != null)
                    UserBasicInfoEditActivity.start(this@UserInfoEditActivity, REQUEST_CODE_BASIC_INFO, device, user!!, false)
            }
        }
    }

    override fun initIntentData() {
        super.initIntentData()

        // pop takes the user pushed by start; if nothing was pushed, user stays null and each
        // section holds only its title and placeholder.
        user = DataHolder.pop("object") as WifiLockUser?
        Log.v("测试", "relations: ${user?.unlockRelations}")
        printList.apply {
            add(getString(R.string.open_door1))
            // passwordNumber -1 marks this relation as the "add" row. getItemViewType,
            // initItemXmlModel and onDone all tell placeholders from real entries by this value.
            val relation = UnlockRelation()
            relation.unlockType = "unlock_fingerprint"
            relation.passwordNumber = -1
            add(relation)
            user?.unlockRelations?.let {
                addAll(it.filter { d -> d.unlockType == "unlock_fingerprint" })
            }
        }
        pswList.apply {
            add(getString(R.string.open_door2))
            val relation = UnlockRelation()
            relation.unlockType = "unlock_password"
            relation.passwordNumber = -1
            add(relation)
            user?.unlockRelations?.let {
                addAll(it.filter { d -> d.unlockType == "unlock_password" })
            }
        }
        cardList.apply {
            add(getString(R.string.open_door5))
            val relation = UnlockRelation()
            relation.unlockType = "unlock_card"
            relation.passwordNumber = -1
            add(relation)
            user?.unlockRelations?.let {
                addAll(it.filter { d -> d.unlockType == "unlock_card" })
            }
        }

        // Example: a user with fingerprints 3 and 5 and no passwords or cards gives [title, add,
        // fp3, fp5, title, add, title, add], with view types 1,2,0,0,1,2,1,2.
        dataList.clear()
        dataList.addAll(printList)
        dataList.addAll(pswList)
        dataList.addAll(cardList)

    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun onDone() {
        super.onDone()
        // Titles are strings and placeholders have passwordNumber -1, so only the user's real
        // relations are sent.
        val list = arrayListOf<Any>()
        dataList.forEach {
            if (it is UnlockRelation && it.passwordNumber != -1) {
                list.add(it)
            }
        }
        // When every entry has been removed, a single relation with type "abc" and number 0 is
        // sent instead of an empty list.
        if (list.isEmpty()) {
            val relation = UnlockRelation()
            relation.unlockType = "abc"
            relation.passwordNumber = 0
            list.add(relation)
        }

        showLoadingDialog()
        // userType 1 goes through updateFamilyUserUnlockMode and all other users through
        // updateLockUser with null name and contact. Both callbacks close the loading dialog, and
        // only success sets RESULT_OK and finishes.
        if (user != null && user!!.userType == 1)
            tuyaLockDevice?.updateFamilyUserUnlockMode(user?.userId, list, object :
                ITuyaResultCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    Log.i(TAG, "update family user success")
                    closeLoadingDialog()
                    toastSuccess(getString(R.string.success))
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(code: String, message: String) {
                    Log.e(TAG, "update family user failed: code = $code  message = $message")
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@UserInfoEditActivity,
                        Utils.getErrorCodeDesc(this@UserInfoEditActivity, code, message)
                    )
                }
            })
        else tuyaLockDevice?.updateLockUser(user?.userId, null, null,  list, object :
            ITuyaResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                Log.i(TAG, "update lock user success")
                closeLoadingDialog()
                toastSuccess(getString(R.string.success))
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onError(code: String, message: String) {
                Log.e(TAG, "update lock user failed: code = $code  message = $message")
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@UserInfoEditActivity,
                    Utils.getErrorCodeDesc(this@UserInfoEditActivity, code, message)
                )
            }
        })
    }

    override fun initCustomView() {
        initRecycleView()
    }

    private fun initRecycleView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        baseAdapter = initBaseAdapter()
        recyclerView?.isNestedScrollingEnabled = true
        // The BaseAdapter is wrapped in WrapperAdapter and handed the live dataList, so later
        // setData calls with the same list refresh the rows.
        recyclerView?.adapter = WrapperAdapter(this, baseAdapter!!)
        baseAdapter?.setData(dataList)
        // Handles touches for the swipe rows, which expose the delete button on the
        // item_lock_unlock_del layout.
        recyclerView?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    private fun initBaseAdapter(): BaseAdapter {

        return object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(this@UserInfoEditActivity),
                        getItemLayoutID(viewType),
                        parent,
                        false
                    )

                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return this@UserInfoEditActivity.initItemXmlModel(
                            position,
                            any,
                            binding
                        )
                    }
                }
            }

            // 1: section title, 2: "add" entry, 0: existing relation
            override fun getItemViewType(position: Int): Int {
                // Classification depends only on the item's class and passwordNumber, so it
                // matches the -1 marker set in initIntentData.
                val item = getData()?.get(position)
                if (item is String) return 1
                if (item is UnlockRelation && item.passwordNumber == -1) return 2
                return 0
            }

            /**
             * View type 1 uses the title layout, 2 the plain unlock layout, and anything else the
             * swipe-to-delete layout.
             */
            private fun getItemLayoutID(viewType: Int): Int {
                if (viewType == 1) return R.layout.item_lock_user_title
                else if (viewType == 2) return R.layout.item_lock_unlock
                return R.layout.item_lock_unlock_del
            }
        }
    }

    /**
     * Builds a fresh item model on every bind. Strings fill the time field as a section title.
     * Relations get a title from their unlock type, and real relations also get their number and a
     * delete handler. An unlock type other than the three known ones leaves the title empty.
     */
    fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val itemXmlModel = ItemUserXmlModel(application)
        if (item is String) itemXmlModel.time.set(item)
        if (item is UnlockRelation) {

            if (item.passwordNumber == -1) {
                when (item.unlockType) {
                    "unlock_fingerprint" -> { itemXmlModel.itemTitle.set(getString(R.string.add_fingerprint))}
                    "unlock_password" -> { itemXmlModel.itemTitle.set(getString(R.string.add_psw)) }
                    "unlock_card" -> { itemXmlModel.itemTitle.set(getString(R.string.add_card)) }
                }
            } else {
                when (item.unlockType) {
                    "unlock_fingerprint" -> { itemXmlModel.itemTitle.set(getString(R.string.open_door1))}
                    "unlock_password" -> { itemXmlModel.itemTitle.set(getString(R.string.open_door2)) }
                    "unlock_card" -> { itemXmlModel.itemTitle.set(getString(R.string.open_door5)) }
                }
                // Real entries show their password number as the subtitle, for example "3" for
                // fingerprint 3.
                itemXmlModel.itemSubtitle.set(item.passwordNumber.toString())
                // The relation is removed from its section list and from dataList, then the
                // adapter is refreshed, so later rebuilds from the sections do not bring it back.
                itemXmlModel.delClick = View.OnClickListener {
                    removeItem(item)
                    baseAdapter?.setData(dataList)
                }

            }

            itemXmlModel.itemClick = View.OnClickListener {
                val device = deviceId
                if (device != null) {
                    // Both placeholders and real entries open the same screen; only real entries
                    // are remembered as oldRelation so their number is replaced rather than
                    // appended.
                    oldRelation = if (item.passwordNumber == -1) null else item
                    UserAddUnlockActivity.start(
                        this@UserInfoEditActivity,
                        REQUEST_CODE_PSW,
                        device,
                        item,
                        false
                    )
                }
            }
        }

        return itemXmlModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_BASIC_INFO) {
                // After the basic info editor succeeds, the whole user list is fetched again and
                // the entry with the same userId replaces user. Avatar and name are refreshed, but
                // not the subtitle, and errors are ignored.
                tuyaLockDevice?.getLockUsers(object : ITuyaResultCallback<List<WifiLockUser?>> {
                    override fun onSuccess(wifiLockUser: List<WifiLockUser?>) {
                        wifiLockUser.filter { it?.userId == user?.userId }.let {
                            if (it.isNotEmpty()) {
                                user = it[0]

                                if (user?.avatarUrl == null) viewModel?.dataIco?.set(R.drawable.ic_lock_user) else viewModel?.dataIco?.set(
                                    user?.avatarUrl
                                )
                                viewModel?.itemTitle?.set(user?.userName)
                            }
                        }
                    }

                    override fun onError(code: String, message: String) {
                    }
                })

            } else if (requestCode == REQUEST_CODE_PSW) {

                // The new number comes from the "object" int extra, default 1, and the unlock type
                // from the "tag" string extra, which selects the section list.
                val openDoorBean = data?.getIntExtra("object", 1)
                val type = data?.getStringExtra("tag")!!

                val newRelation = UnlockRelation().apply {
                    unlockType = type
                    passwordNumber = openDoorBean ?: 1
                }

                var list = getList(type)
                // Adding appends to the end of the section. Editing rewrites every entry in that
                // section whose number equals the old one, so with old 3 and new 7, fingerprint 3
                // becomes 7 in place.
                if (oldRelation == null)
                    list.add(newRelation)
                else list.forEach {
                    if (it is UnlockRelation) {
                        if (it.passwordNumber == oldRelation?.passwordNumber)
                            it.passwordNumber = newRelation.passwordNumber
                    }
                }

                // dataList is rebuilt in the same section order as in initIntentData so titles and
                // placeholders stay at the head of each section.
                dataList.clear()
                dataList.addAll(printList)
                dataList.addAll(pswList)
                dataList.addAll(cardList)
                baseAdapter?.setData(dataList)
            }
        }
    }

    /**
     * Unknown types map to dataList itself; removeItem relies on this by passing "" to remove the
     * entry from the flat list.
     */
    private fun getList(type: String): ArrayList<Any> {
        return when (type) {
            "unlock_fingerprint" -> printList
            "unlock_password" -> pswList
            "unlock_card" -> cardList
            else -> dataList
        }
    }

    private fun removeItem(removeOne: Any) {
        if (removeOne is UnlockRelation) {
            getList(removeOne.unlockType).remove(removeOne)
            // The first remove clears the relation from its section list and this one clears it
            // from dataList, keeping the two in step without a full rebuild.
            getList("").remove(removeOne)
        }
    }
}
