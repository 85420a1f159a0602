/*
 * Lets the user pick one unlock number (fingerprint, password or card) of a lock user and returns
 * it to the caller. start launches the screen for a result, passes the unlock type and current
 * number as extras, and leaves the user in DataHolder. initIntentData takes that user back out and
 * keeps only the relations of the given type. Each relation becomes a selectable row, and tapping
 * a row stores its number. onDone returns the number or, while none is chosen, shows an error.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityLockUserPwdNumberBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.device.control.lock.xmlmodel.ItemUserXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.optimus.lock.api.bean.UnlockRelation
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser

class UserPwdNumberActivity : BaseSingleRecyclerViewActivity<ItemUserXmlModel, ActivityLockUserPwdNumberBinding>() {

    /**
     * Holds the unlock category; it filters the relations and picks the label shown in the
     * toolbar.
     */
    private var unlockType: String? = null
    private var user: WifiLockUser? = null

    /**
     * Used in the title, the list heading and the error dialog; stays empty for an unrecognised
     * type.
     */
    private var unlockName: String = ""

    /**
     * Filled once in initIntentData and given to the adapter in initRecycleView, so it must be
     * loaded before the list is set up.
     */
    private val dataList = ArrayList<UnlockRelation>()

    /**
     * -1 means nothing is chosen. It starts from the caller's number, so passing 3 pre-checks the
     * row whose passwordNumber is 3.
     */
    private var selectNumber: Int = -1

    companion object {
        fun start(activity: Activity, requestCode: Int, user: WifiLockUser, unlockType: String, unlockNumber: Int) {
            val intent = Intent(activity, UserPwdNumberActivity::class.java)
            intent.putExtra("tag", unlockType)
            intent.putExtra("extra", unlockNumber)
            activity.startActivityForResult(intent, requestCode)
            // The user object is handed over through DataHolder instead of the intent
            DataHolder.push("object", user)
        }

    }

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
    }

    override fun initIntentData() {
        // Reads the same "object" key that start pushed; if nothing is there, user stays null and
        // the list is empty.
        user = DataHolder.pop("object") as WifiLockUser?
        unlockType = intent.getStringExtra("tag")
        selectNumber = intent.getIntExtra("extra", -1)
        Log.v("测试", "relations: ${user?.unlockRelations}")
        // Keeps only matching relations; for "unlock_card", fingerprint and password entries are
        // dropped.
        user?.unlockRelations?.let { dataList.addAll(it.filter { item-> item.unlockType == unlockType }) }
    }

    override fun initCustomView() {

    }

    override fun initToolBar() {
        super.initToolBar()
        getToolbarDone()?.let { it.text = getString(R.string.next) }
        // Any other type yields an empty label, so the formatted titles get an empty name.
        unlockName = when (unlockType) {
            "unlock_fingerprint" -> {
                getString(R.string.unlock_finger)
            }
            "unlock_password" -> {
                getString(R.string.unlock_password)
            }
            "unlock_card" -> {
                getString(R.string.unlock_card)
            }
            else -> ""
        }
        title = String.format(getString(R.string.select_lock_pwd_number_format), unlockName)
        viewModel?.itemTitle?.set(String.format(getString(R.string.unlock_pwd_number_format), unlockName))
    }

    override fun onDone() {
        // The -1 sentinel blocks finishing until a row is tapped or a valid number was passed in.
        if (selectNumber == -1) {
            val message = String.format(getString(R.string.dialog_message_please_select_unlock_number_format), unlockName)
            CustomDialog.showErrorDialog(this, message)
        } else {
            val intent = Intent()
            // The caller reads the chosen number as an Int extra under "object".
            intent.putExtra("object", selectNumber)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initRecycleView() {
        super.initRecycleView()
        baseAdapter?.setData(dataList)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_dp_select
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_lock_user_pwd_number
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val model = ItemSelectXmlModel(application)
        if(item is UnlockRelation){
            model.itemName.set(item.passwordNumber.toString())
            // The check state is computed when the model is built, comparing against the current
            // selection.
            model.itemChecked.set(item.passwordNumber == selectNumber)
            model.itemClick = View.OnClickListener {
                selectNumber = item.passwordNumber
                // A full refresh rebuilds every row's model, which clears the old check and sets
                // the new one.
                baseAdapter?.notifyDataSetChanged()
            }
        }
        return model
    }
}
