/*
 * Lets the user pick one of a lock's users and add one unlock record's relation to that user's
 * unlock relations, then saves the change through the lock device. start passes the device id and
 * group flag as intent extras, but hands the record over through DataHolder under "object", which
 * initIntentData pops before it loads the users. getData fills dataList from getLockUsers, and
 * tapping a row stores curLockUser and redraws the list so the chosen row shows as selected.
 * onDone appends the record's unlockRelation to curLockUser's relations and calls
 * updateFamilyUserUnlockMode when userType is 1, or updateLockUser otherwise.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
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
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityLockUserLinkBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.module.room.xmlmodel.ItemDataXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.Record
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser

import java.io.Serializable

class UserLinkActivity : LockBaseActivity<ItemUserXmlModel, ActivityLockUserLinkBinding>() {

    companion object {

        fun start(activity: Activity?, deviceId: String, record: Record.DataBean?, isGroup: Boolean = false) {

            activity?.run {
                // Only a String (deviceId) and a Boolean (isGroup) are put, so only those branches
                // of the when below run; a null value or an unlisted type matches no branch and is
                // skipped.
                val intent = Intent(this, UserLinkActivity::class.java)
                // Put each extra with the type of its value
                arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup).forEach { (key, value) ->
                    when (value) {
                        is String -> intent.putExtra(key, value)
                        is Int -> intent.putExtra(key, value)
                        is Long -> intent.putExtra(key, value)
                        is Double -> intent.putExtra(key, value)
                        is Float -> intent.putExtra(key, value)
                        is Boolean -> intent.putExtra(key, value)
                        is Serializable -> intent.putExtra(key, value)
                        is Parcelable -> intent.putExtra(key, value)
                    }
                }
                startActivityForResult(intent, 1)
            }
            // The push happens even when activity is null; when a screen is started, the record
            // reaches it only because initIntentData pops this same key.
            DataHolder.push("object", record)
        }
    }

    override fun getLayoutID(): Int {

        return R.layout.activity_lock_user_link
    }

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel

        // The listener opens UserAddActivity only if deviceId is non-null at the moment of the
        // click; otherwise the tap does nothing.
        viewModel?.delClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                deviceId?.let {
                    UserAddActivity.start(this@UserLinkActivity, it, false)
                }
            }
        }
    }

    /**
     * This is the record whose unlockRelation gets linked. It is null when DataHolder held null
     * under "object".
     */
    private var record: Record.DataBean? = null

    override fun initIntentData() {
        super.initIntentData()
        // A popped null stays null, but a value of another type would throw ClassCastException
        // here. The user fetch starts right after, while the screen is still being set up.
        record = DataHolder.pop("object") as Record.DataBean?
        getData()
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun onDone() {

        super.onDone()
        // super.onDone runs first either way. Without a selected user that has a userId, or a
        // record with a relation, nothing is sent and no message is shown.
        if (curLockUser != null && curLockUser!!.userId != null && record != null && record!!.unlockRelation != null) {

            val unlockRelation = record!!.unlockRelation
            // If the user's relation list is null, nothing is added and null is passed to the
            // update call.
            val unlockRelations = curLockUser?.unlockRelations
            unlockRelations?.add(unlockRelation)

            showLoadingDialog()
            // Any userType other than 1 takes the updateLockUser path. Only that path calls
            // setResult(RESULT_OK), so a family-user save finishes without setting a result.
            if (curLockUser != null && curLockUser!!.userType == 1) {
                tuyaLockDevice?.updateFamilyUserUnlockMode(curLockUser?.userId, unlockRelations, object : ITuyaResultCallback<Boolean> {
                    override fun onSuccess(result: Boolean?) {
                        Log.i(TAG, "update family user success")
                        closeLoadingDialog()
                        toastSuccess(getString(R.string.success))
                        finish()
                    }

                    override fun onError(code: String, message: String) {
                        Log.e(TAG, "update family user failed: code = $code  message = $message")
                        closeLoadingDialog()
                        // On failure the screen stays open with the selection kept, so Save can be
                        // pressed again.
                        CustomDialog.showErrorDialog(this@UserLinkActivity, Utils.getErrorCodeDesc(this@UserLinkActivity, code, message))
                    }
                })
            } else {
                tuyaLockDevice?.updateLockUser(curLockUser?.userId, null, null, unlockRelations, object : ITuyaResultCallback<Boolean> {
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
                        CustomDialog.showErrorDialog(this@UserLinkActivity, Utils.getErrorCodeDesc(this@UserLinkActivity, code, message))
                    }
                })
            }

        }

    }

    override fun initCustomView() {
        initRecycleView()
    }

    /**
     * This is set only by a row tap, so Save does nothing until a row is tapped.
     */
    private var curLockUser: WifiLockUser? = null

    /**
     * This same list instance is given to the adapter by both initRecycleView and getData.
     */
    private val dataList = ArrayList<WifiLockUser>()
    private var baseAdapter: BaseAdapter? = null

    private fun getData() {

        showLoadingDialog()
        tuyaLockDevice?.getLockUsers(object : ITuyaResultCallback<List<WifiLockUser>> {
            override fun onSuccess(wifiLockUser: List<WifiLockUser>) {
                // Users that are null or have no userName are left out. On error the list keeps
                // its earlier contents, which is empty on the first load.
                dataList.clear()
                wifiLockUser.forEach {
                    if (it != null && it.userName != null) {
                        dataList.add(it)
                    }
                }
                getBaseAdapter()?.setData(dataList)
                closeLoadingDialog()
                Log.i(TAG, "get lock users success: wifiLockUser = $wifiLockUser")
            }

            override fun onError(code: String, message: String) {
                closeLoadingDialog()
                Log.e(TAG, "get lock users failed: code = $code  message = $message")
            }
        })
    }

    private fun initRecycleView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        baseAdapter = initBaseAdapter()
        recyclerView?.isNestedScrollingEnabled = true
        recyclerView?.adapter = WrapperAdapter(this@UserLinkActivity, baseAdapter)
        // getData can finish before the adapter exists, in which case its setData call is skipped.
        // This call then shows whatever dataList already holds.
        getBaseAdapter()?.setData(dataList)
    }

    private fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // The view is not attached to parent here, because the RecyclerView attaches it
                // itself.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@UserLinkActivity), getItemLayoutID(viewType), parent, false)
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        return this@UserLinkActivity.initItemXmlModel(position, any, getBinding())
                    }
                }
            }

            private fun getItemLayoutID(viewType: Int): Int {

                return R.layout.item_lock_user_select
            }

            /**
             * There is one view type, and getItemLayoutID ignores it.
             */
            override fun getItemViewType(position: Int): Int {
                return 1
            }
        }
    }

    private fun getBaseAdapter(): BaseAdapter? {
        return baseAdapter
    }

    /**
     * A new model is built on each bind. Items that are not a WifiLockUser get an empty model.
     */
    fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding?): BaseXmlModel {

        val xmlModel = ItemDataXmlModel(application)
        if (item is WifiLockUser) {
           xmlModel.run {

                // dataIco takes either a drawable id or the avatar URL. The default lock-user icon
                // is used when there is no avatar.
                if (item.avatarUrl == null) {
                   dataIco.set(R.drawable.ic_lock_user)
                } else {
                   dataIco.set(item.avatarUrl)
                }
               name.set(item.userName)
               itemClick = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        curLockUser = (item as WifiLockUser)
                        // Redrawing every row is what moves the highlight. For example, tapping a
                        // user with userId "7" makes only rows with userId "7" show as selected.
                        getBaseAdapter()?.notifyDataSetChanged()
                    }
                }
               // Before any tap, curLockUser?.userId is null, so a user whose userId is also null
               // shows as selected.
               isSelected.set(item.userId == curLockUser?.userId)
            }
        }
        return xmlModel
    }

    /**
     * This is null whenever the binding is not available.
     */
    private val recyclerView: RecyclerView?
        get() = binding?.recyclerView

    /**
     * This only delegates to the base class, so any handling of request code 1 happens there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
