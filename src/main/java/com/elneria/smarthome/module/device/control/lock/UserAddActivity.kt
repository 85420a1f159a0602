/*
 * Builds the screen for adding a lock user. It keeps one list per unlock kind (fingerprint,
 * password, card), and each list starts with a title string and an "add" placeholder whose
 * passwordNumber is -1. These lists are flattened into dataList for the RecyclerView adapter.
 * Tapping a row opens UserAddUnlockActivity, and its result returns through onActivityResult,
 * which appends or renumbers a relation and rebuilds dataList in fingerprint, password, card
 * order. Deleting a row removes it from its kind's list and from dataList, and onDone checks the
 * name and passes only real relations to addLockUser on the inherited tuyaLockDevice.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityLockAddMemberBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.AddMemberXmlModel
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SwipeItemLayout
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation
import java.io.Serializable

/**
 * 用户添加
 */
class UserAddActivity : LockBaseActivity<AddMemberXmlModel, ActivityLockAddMemberBinding>() {

    companion object {
        fun start(
            activity: Activity?,
            deviceId: String,
            isGroup: Boolean = false,
            isFamily: Boolean = true
        ) {
            // The device id goes under "object", the group flag under "isGroup" and isFamily under
            // "tag"; all three are String or Boolean, so only those when branches below are taken.
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "isGroup" to isGroup,
                "tag" to isFamily
            )
            // With a null activity the call does nothing and raises no error.
            if (activity != null) {
                val intent = Intent(activity, UserAddActivity::class.java)
                // 按值的类型放入 Intent 参数
                pairs.forEach { pair ->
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
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Set once in initRecycleView and wrapped by WrapperAdapter; getBaseAdapter returns this
     * field, so it is null until initCustomView has run.
     */
    private var baseAdapter: BaseAdapter? = null

    // 保存用户自定义的开锁方式
    private val dataList = ArrayList<Any>()

    // 指纹解开方式
    private var printList = ArrayList<Any>()

    // 密码解锁方式
    private var pswList = ArrayList<Any>()

    // 门卡解开方式
    private var cardList = ArrayList<Any>()

    // 修改开锁方式的那个UnlockRelation
    private var oldRelation: UnlockRelation? = null

    /**
     * Shows the toolbar done button with the save label and binds viewModel to the layout so
     * memberName can be read in onDone.
     */
    override fun initXmlModel() {
        toolbarDone?.visibility = View.VISIBLE
        toolbarDone?.text = getString(R.string.save)
        binding.xmlModel = viewModel
    }

    /**
     * Seeds each kind list with a title string followed by a placeholder relation. Later steps use
     * passwordNumber -1 to tell a placeholder from a real method: view types, row titles, click
     * handling and the filter in onDone all check it. The flattened result holds six entries:
     * title and placeholder for fingerprint, then for password, then for card.
     */
    override fun initIntentData() {
        super.initIntentData()

        // 指纹解开方式
        printList.add(getString(R.string.open_door1))
        // 开锁方式1默认添加一个指纹,但是指纹个数为-1代表添加的指纹
        printList.add(
            UnlockRelation().apply {
                // These type strings must match the literals compared in initItemXmlModel and
                // getList exactly, or the row gets no title and the relation lands in dataList
                // only.
                unlockType = "unlock_fingerprint"
                passwordNumber = -1
            }
        )

        // 密码解锁方式
        pswList.add(getString(R.string.open_door2))
        // 密码解锁方式
        pswList.add(
            UnlockRelation().apply {
                unlockType = "unlock_password"
                passwordNumber = -1
            }
        )

        // 门卡解锁方式
        cardList.add(getString(R.string.open_door5))
        // 开锁方式默认添加的密码为-1
        cardList.add(
            UnlockRelation().apply {
                unlockType = "unlock_card"
                passwordNumber = -1
            }
        )

        // Clearing first keeps dataList from doubling if this runs more than once.
        dataList.clear()
        dataList.addAll(printList)
        dataList.addAll(pswList)
        dataList.addAll(cardList)
    }

    /**
     * Two guards each show a non-cancelable reminder dialog and return early; the loading dialog
     * and the remote call come only after both pass.
     */
    override fun onDone() {
        // 检查用户姓名
        val name = viewModel?.memberName?.get()
        if (name.isNullOrEmpty()) {
            CustomDialog.showAlertDialog(this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.input_user_name),
                getString(R.string.confirm),
                DialogInterface.OnClickListener { _, _ ->

                }, null, null, false, false)
            return
        }

        // 获取有效的开锁方式
        val list = ArrayList<UnlockRelation>()
        // Title strings and -1 placeholders are skipped, so with nothing chosen the list is empty
        // even though dataList holds six entries.
        dataList.forEach {
            if (it is UnlockRelation) {
                if (it.passwordNumber != -1) {
                    list.add(it)
                }
            }
        }
        // 开锁方式检查
        if (list.isEmpty()) {
            CustomDialog.showAlertDialog(this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.pls_input_unlock),
                getString(R.string.confirm),
                DialogInterface.OnClickListener { _, _ ->

                }, null, null, false, false)
            return
        }
        Log.v("测试", "name:${viewModel?.memberName?.get()} releations:$list")

        // 添加开锁人
        showLoadingDialog()
        // The name is read again from viewModel and the second argument is null; the loading
        // dialog opened above is closed in both callbacks.
        tuyaLockDevice?.addLockUser(viewModel?.memberName?.get(),
            null,
            list,
            object : ITuyaResultCallback<String> {
                // On failure the screen stays open with the entered data, and the message comes
                // from Utils.getErrorCodeDesc.
                override fun onError(errorCode: String, errorMessage: String) {
                    Log.e(
                        BaseBindingActivity.TAG, "add lock user failed: code = " +
                                "$errorCode  message = $errorMessage"
                    )
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@UserAddActivity,
                        Utils.getErrorCodeDesc(this@UserAddActivity, errorCode, errorMessage)
                    )
                }

                // Only success closes the screen.
                override fun onSuccess(userId: String) {
                    Log.i(BaseBindingActivity.TAG, "add lock user success: $userId")
                    closeLoadingDialog()
                    toastSuccess(this@UserAddActivity, getString(R.string.success))
                    finish()
                }
            })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_lock_add_member
    }

    override fun initCustomView() {
        initRecycleView()
    }

    /**
     * The adapter is given dataList itself; later edits are pushed to it by calling setData again
     * in the delete handler and in onActivityResult.
     */
    private fun initRecycleView() {
        getRecyclerView()?.layoutManager = LinearLayoutManager(this)
        baseAdapter = initBaseAdapter()
        getRecyclerView()?.isNestedScrollingEnabled = true
        getRecyclerView()?.adapter = WrapperAdapter(this, baseAdapter)
        getBaseAdapter()?.setData(dataList)
        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    private fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val inflater = LayoutInflater.from(this@UserAddActivity)
                return object : BaseBindingViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        getItemLayoutID(viewType),
                        parent,
                        false
                    )
                ) {
                    // Each bind builds a fresh ItemUserXmlModel from the row's item through
                    // initItemXmlModel.
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel? {
                        return initItemXmlModel(position, any, binding)
                    }
                }
            }

            /**
             * The type picks the layout: 1 for a title string, 2 for a -1 placeholder and 0 for a
             * chosen relation. For example, a fingerprint relation with passwordNumber 3 gets type
             * 0.
             */
            override fun getItemViewType(position: Int): Int {
                val data = getData()?.get(position)
                return if (data is String) {
                    1
                } else if ((data is UnlockRelation) && (data.passwordNumber == -1)) {
                    2
                } else {
                    0
                }
            }

            /**
             * Any type other than 1 or 2 falls through to item_lock_unlock_del.
             */
            private fun getItemLayoutID(viewType: Int): Int {
                return if (viewType == 1) {
                    R.layout.item_lock_user_title
                } else if (viewType == 2) {
                    R.layout.item_lock_unlock
                } else {
                    R.layout.item_lock_unlock_del
                }
            }
        }
    }

    private fun getBaseAdapter() = baseAdapter

    private fun getRecyclerView() = binding?.recyclerView

    /**
     * Maps a row's item to its model. A string fills time, a placeholder gets an "add" title for
     * its kind, and a real relation gets its kind's name, its passwordNumber as subtitle and a
     * delete handler. The position and binding parameters are not read.
     */
    internal fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        return ItemUserXmlModel(application).apply {
            if (item is String) {
                time.set(item)
            } else if (item is UnlockRelation) {
                if (item.passwordNumber == -1) {
                    if (item.unlockType == "unlock_fingerprint") {
                        itemTitle.set(getString(R.string.add_fingerprint))
                    } else if (item.unlockType == "unlock_password") {
                        itemTitle.set(getString(R.string.add_psw))
                    } else if (item.unlockType == "unlock_card") {
                        itemTitle.set(getString(R.string.add_card))
                    }
                } else {
                    if (item.unlockType == "unlock_fingerprint") {
                        itemTitle.set(getString(R.string.open_door1))
                    } else if (item.unlockType == "unlock_password") {
                        itemTitle.set(getString(R.string.open_door2))
                    } else if (item.unlockType == "unlock_card") {
                        itemTitle.set(getString(R.string.open_door5))
                    }

                    itemClick = null
                    itemSubtitle.set(item.passwordNumber.toString())

                    delClick = object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            removeItem(item)
                            // After removal the adapter gets dataList again so the deleted row
                            // disappears.
                            getBaseAdapter()?.setData(dataList)
                        }
                    }
                }

                // 设置点击开锁方式事件
                itemClick = object : View.OnClickListener {
                    // Nothing happens while deviceId is null. oldRelation is stored before
                    // launching so onActivityResult can tell a new method (null, from a
                    // placeholder) from an edit of an existing relation.
                    override fun onClick(v: View?) {
                        deviceId?.let { devId ->
                            oldRelation = if (item.passwordNumber == -1)
                                null else item

                            UserAddUnlockActivity.start(
                                this@UserAddActivity,
                                1,
                                devId,
                                item,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any other type, including the empty string, returns dataList; removeItem relies on this to
     * reach the flattened list.
     */
    private fun getList(type: String): ArrayList<Any> {
        return if (type == "unlock_fingerprint") {          // 指纹解锁方式
            printList
        } else if (type == "unlock_password") {             // 密码解锁方式
            pswList
        } else if (type == "unlock_card") {                 // 门卡解锁方式
            cardList
        } else {
            dataList
        }
    }

    /**
     * The relation is removed from both lists because dataList is rebuilt from the kind lists in
     * onActivityResult; removing it from dataList alone would bring it back on the next rebuild.
     * Items that are not relations are ignored.
     */
    private fun removeItem(removeOne: Any?) {
        if (removeOne is UnlockRelation) {
            getList(removeOne.unlockType).remove(removeOne)
            getList("").remove(removeOne)
        }
    }

    /**
     * requestCode is not checked, so any RESULT_OK result is handled here; the returned int under
     * "object" becomes passwordNumber (default 1) and the string under "tag" becomes the type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 用户自定义开锁方式
        if (resultCode == Activity.RESULT_OK) {
            val passwordNumber = data?.getIntExtra("object", 1)
            val unlockType = data?.getStringExtra("tag")

            // The ?: 1 covers the case where data is null and so passwordNumber is null; otherwise
            // getIntExtra already supplies 1 when the extra is missing.
            val newRelation = UnlockRelation().apply {
                this.unlockType = unlockType!!
                this.passwordNumber = passwordNumber ?: 1
            }
            // The result goes only into the list for its own kind, for example pswList for
            // "unlock_password".
            val list = getList(unlockType!!)
            // 添加开锁方式
            if (oldRelation == null) {
                // A new relation goes at the end of its kind's list, after the title and the
                // placeholder.
                list.add(newRelation)
            } else {
                // 修改开锁方式(passwordNumber)
                list.forEach { userAdd1 ->
                    if (userAdd1 is UnlockRelation) {
                        // Matching is by number within the kind's list. For example, editing
                        // fingerprint relation 3 and getting 5 back sets every fingerprint entry
                        // numbered 3 to 5. The -1 placeholder cannot match, because oldRelation is
                        // only set for non -1 items.
                        if (userAdd1.passwordNumber == oldRelation?.passwordNumber)
                            userAdd1.passwordNumber = newRelation.passwordNumber
                    }
                }
            }
            // Rebuilding from the three lists keeps the section order fixed, so a new password
            // relation appears under the password title and not at the end.
            dataList.clear()
            dataList.addAll(printList)
            dataList.addAll(pswList)
            dataList.addAll(cardList)
            // The adapter is handed the rebuilt list so new or renumbered rows show.
            getBaseAdapter()?.setData(dataList)
        }
    }

}
