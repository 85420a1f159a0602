/*
 * Shows one Wi-Fi lock user with their unlock methods, and lets that user be deleted or opened in
 * an editor. start pushes the user into DataHolder under "object", and initIntentData pops it,
 * builds dataList and asks the cloud for hijack codes. dataList mixes section title strings with
 * UnlockRelation entries. The adapter picks a layout by entry type, and initItemXmlModel binds
 * each row, marking relations whose code is in codeList. When an edit returns RESULT_OK, the lock
 * users are reloaded and the list is rebuilt for the same userId.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.DialogInterface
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
import com.alibaba.fastjson.JSONObject
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser
import com.tuya.smart.sdk.api.IRequestCallback

class UserInfoActivity : LockBaseActivity<ItemUserXmlModel, ActivityLockUserInfoBinding>() {
    /**
     * Null until initIntentData pops it; onActivityResult replaces it with the freshly loaded user
     * that has the same userId.
     */
    private var user: WifiLockUser? = null

    private val recyclerView: RecyclerView? get() = binding?.recyclerView

    /**
     * Holds section titles (String), each followed by the UnlockRelation entries of that section;
     * the adapter tells the two apart by type.
     */
    private val dataList = ArrayList<Any>()
    private var baseAdapter: BaseAdapter? = null
    /**
     * Holds hijack codes of the form "<type>-<passwordNumber>" from getConfigIds; it is emptied
     * and refilled on each successful response.
     */
    private var codeList = arrayListOf<String>()

    override fun getLayoutID(): Int = R.layout.activity_lock_user_info

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
        // Falls back to the default user drawable when there is no avatar URL, so the field gets
        // either an Int resource or a String.
        viewModel?.dataIco?.set(
            if (user?.avatarUrl == null) R.drawable.ic_lock_user
            else user?.avatarUrl
        )
        viewModel?.itemTitle?.set(user?.userName)
        viewModel?.itemSubtitle?.set(user?.contact)
        // The subtitle row is hidden when contact is null or empty.
        if (user?.contact == null || user?.contact == "") viewModel?.subTitleVisible?.set(false)

        // The delete button is hidden only for a loaded user whose userType is 1; with no user it
        // stays visible.
        viewModel?.delBtnVisible?.set(user == null || user!!.userType != 1)
        viewModel?.delClick = View.OnClickListener {
            // Asks for confirmation first; only the positive button deletes, and the negative
            // listener does nothing beyond closing the dialog.
            CustomDialog.showCustomDialog(
                this, getString(R.string.del_user), getString(R.string.tip_lock_user_del),
                DialogInterface.OnClickListener { dialog, which ->
                    showLoadingDialog()
                    // On success a toast is shown and the screen finishes; on error the loading
                    // dialog closes and an error dialog shows the text Utils builds from the code
                    // and message.
                    tuyaLockDevice?.deleteLockUser(user?.userId, object : ITuyaResultCallback<Boolean?> {
                        override fun onSuccess(result: Boolean?) {
                            Log.i(TAG, "delete lock user failed success")
                            closeLoadingDialog()
                            toastSuccess(this@UserInfoActivity, getString(R.string.success))
                            finish()
                        }

                        override fun onError(code: String, message: String) {
                            Log.e(TAG, "delete lock user failed: code = $code  message = $message")
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(this@UserInfoActivity, Utils.getErrorCodeDesc(this@UserInfoActivity, code, message))
                        }
                    })
                },
                DialogInterface.OnClickListener { dialog, which -> })
        }

    }

    override fun initIntentData() {
        super.initIntentData()
        // Pops the user pushed by start under the same key that start also uses for the device id
        // extra.
        user = DataHolder.pop("object") as WifiLockUser?
        Log.v("测试", "relations: ${user?.unlockRelations}")
        setData()
        // deviceId is sent as both devId and gwId.
        deviceId?.let { getConfigIds(it, it) }
    }

    private fun setData() {
        // Groups relations in a fixed order: fingerprint, then password, then card. A header
        // string is added only when its group is non-empty, and any other unlockType is left out.
        // For example, two fingerprints and one card give [title1, fp, fp, title5, card], which is
        // five entries.
        val relations = user?.unlockRelations
        // Cleared first so that rebuilding after an edit does not duplicate entries.
        dataList.clear()
        relations?.filter { it.unlockType == "unlock_fingerprint" }?.let {
            if (it.isNotEmpty()) {
                dataList.add(getString(R.string.open_door1))
                dataList.addAll(it)
            }
        }
        relations?.filter { it.unlockType == "unlock_password" }?.let {
            if (it.isNotEmpty()) {
                dataList.add(getString(R.string.open_door2))
                dataList.addAll(it)
            }
        }
        relations?.filter { it.unlockType == "unlock_card" }?.let {
            if (it.isNotEmpty()) {
                dataList.add(getString(R.string.open_door5))
                dataList.addAll(it)
            }
        }
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.edit)
    }

    override fun onDone() {
        super.onDone()
        // The local copy lets the null check smart-cast to the non-null WifiLockUser the editor
        // needs; nothing opens if user or deviceId is null.
        val user = user
        if (user != null) {
            deviceId?.let { UserInfoEditActivity.start(this@UserInfoActivity, it, user, false) }
        }
    }

    override fun initCustomView() {
        initRecycleView()
    }

    private fun initRecycleView() {
        recyclerView?.layoutManager = LinearLayoutManager(this)
        baseAdapter = initBaseAdapter()
        recyclerView?.isNestedScrollingEnabled = true
        // The BaseAdapter is wrapped, and the inner adapter gets dataList, the same list instance
        // that setData later refills.
        recyclerView?.adapter = WrapperAdapter(this, baseAdapter)
        baseAdapter?.setData(dataList)
    }

    private fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@UserInfoActivity), getItemLayoutID(viewType), parent, false
                )
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, data: Any?): BaseXmlModel {
                        // The activity builds each row model, so the model can read codeList and
                        // string resources.
                        return this@UserInfoActivity.initItemXmlModel(position, data, this.binding)
                    }
                }
            }

            override fun getItemViewType(position: Int): Int {
                // section titles are plain strings
                return if (this.getData()?.get(position) is String) 1 else 0
            }

            private fun getItemLayoutID(viewType: Int): Int {
                // viewType 1 (a String entry) uses the section title layout; every other entry
                // uses the relation row layout.
                if (viewType == 1) return R.layout.item_lock_user_title
                return R.layout.item_lock_user_info
            }
        }
    }

    private fun initItemXmlModel(position: Int, data: Any?, binding: ViewDataBinding): BaseXmlModel {
        // A new model is built on every bind; entries that are neither String nor UnlockRelation
        // get a blank model.
        val xmModel = ItemUserXmlModel(application)
        when (data) {
            is String -> {
                // The section title text goes into the model's time field.
                xmModel.time.set(data)
            }
            is UnlockRelation -> {
                xmModel.itemSubtitle.set(data.passwordNumber.toString())
                // Maps unlockType to the number used in hijack codes: fingerprint 1, password 2,
                // card 5, and anything else 1.
                val type = when {
                    data.unlockType == "unlock_fingerprint" -> {
                        xmModel.itemTitle.set(getString(R.string.open_door1))
                        1
                    }
                    data.unlockType == "unlock_password" -> {
                        xmModel.itemTitle.set(getString(R.string.open_door2))
                        2
                    }
                    data.unlockType == "unlock_card" -> {
                        xmModel.itemTitle.set(getString(R.string.open_door5))
                        5
                    }
                    else -> 1
                }
                // hijack codes have the form "<type>-<passwordNumber>"
                val code = "$type-${data.passwordNumber}"
                // For example, a password relation with passwordNumber 3 gives "2-3", and its
                // hijack marker shows only if the server listed "2-3".
                xmModel.hijackVisible.set(codeList.contains(code))
            }
        }
        return xmModel
    }

    private fun getConfigIds(deviceId: String, gwId: String) {
        showLoadingDialog()
        val map = hashMapOf<String, Any>("devId" to deviceId, "gwId" to gwId)
        // Calls the cloud API by name with devId and gwId; rows are rebound once the codes arrive.
        TuyaHomeSdk.getRequestInstance().requestWithApiName("tuya.m.scale.hijacking.get.config", "1.0", map, object : IRequestCallback {
            override fun onSuccess(result: Any?) {
                // The result is cast to a fastjson JSONObject; if the "hijacking" array is
                // missing, codeList is still cleared and stays empty.
                val jo = result as JSONObject
                val jsonArray = jo.getJSONArray("hijacking")
                val data = jsonArray?.toList()

                codeList.clear()
                data?.forEach {
                    // Entries that are not strings are skipped.
                    if (it is String) codeList.add(it)
                }
                // Rebinds every row so that initItemXmlModel checks hijackVisible against the new
                // codes.
                baseAdapter?.notifyDataSetChanged()
                closeLoadingDialog()
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                Log.v("测试", "errorCode:$errorCode   errorMsg:$errorMsg")
                // On failure codeList keeps its previous contents, so no marker changes.
                closeLoadingDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK triggers a reload of the lock users.
        if (resultCode == Activity.RESULT_OK) {
            Log.v("测试", "onActivityResult")
            tuyaLockDevice?.getLockUsers(object : ITuyaResultCallback<List<WifiLockUser?>> {
                override fun onSuccess(wifiLockUser: List<WifiLockUser?>) {
                    // Matches on the userId of the user shown; if no lock user matches, the screen
                    // is left unchanged.
                    val us = wifiLockUser.filter { it?.userId == user?.userId }
                    if (us.isNotEmpty()) {
                        user = us[0]
                        viewModel?.itemTitle?.set(user?.userName)
                        // Rebuilds dataList from the new relations and hands it back to the
                        // adapter; of the header fields, only the title is refreshed here.
                        setData()
                        baseAdapter?.setData(dataList)
                    }
                }

                override fun onError(code: String, message: String) {

                }
            })
        }
    }

    companion object {
        fun start(activity: Activity?, deviceId: String, user: WifiLockUser, isGroup: Boolean = false) {
            if (activity != null) {
                val intent = Intent(activity, UserInfoActivity::class.java)
                // The device id travels as the "object" extra, while the user object goes through
                // DataHolder under the same key.
                intent.putExtra("object", deviceId)
                intent.putExtra("isGroup", isGroup)
                activity.startActivity(intent)
            }
            // The push runs after startActivity has been called, and it runs even when activity is
            // null.
            DataHolder.push("object", user)
        }
    }
}
