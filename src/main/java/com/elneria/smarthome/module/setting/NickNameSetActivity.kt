/*
 * Lets the user edit one name string, such as a home name, account nickname, timer remark, scene
 * name or member name, with the mode chosen by the integer "from" extra. initIntentData reads the
 * mode and, when editing a home, loads its HomeBean. initXmlModel then fills the bound model's
 * title, tip, hint and empty-name error for that mode. The toolbar's done action runs doDone,
 * which saves nickname and home names through the Tuya SDK and finishes on success, or shows an
 * error dialog on failure. Every other mode hands the text back to the caller as the "object"
 * extra with RESULT_OK.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityRoomNameBinding
import com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.user.api.IReNickNameCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.sdk.api.IResultCallback

class NickNameSetActivity : BaseBindingActivity<RoomNameXmlModel, ActivityRoomNameBinding>() {
    /**
     * Holds the "from" mode, or -1 when the extra is missing. -1 matches no branch in initXmlModel
     * and falls into the result-returning branch of doDone.
     */
    private var type = -1
    private var home: HomeBean? = null

    override fun onStart() {
        super.onStart()
    }

    /**
     * When false, doDone accepts a null or empty name and passes it on unchanged.
     */
    private var mustNotEmpty:Boolean = false

    companion object {
        const val TYPE_HOME = 0
        const val TYPE_TIMER_REMARK = 2
        const val TYPE_SCENE_NORMAL = 3
        const val TYPE_SCENE_AUTO = 4
        const val TYPE_MEMBER_NAME = 5
        const val TYPE_NICKNAME_SET = 6
        const val TYPE_HOME_SET = 7
        const val TYPE_LOCK_NAME_SET = 8

        /**
         * Launches without expecting a result and puts no "extra". mustNotEmpty therefore stays
         * false unless from is TYPE_HOME_SET, so an empty name is accepted.
         */
        fun start(activity: Activity, name: String?, from: Int) {
            val intent = Intent(activity, NickNameSetActivity::class.java)
            if (name != null) intent.putExtra("object", name)
            intent.putExtra("from", from)
            activity.startActivity(intent)
        }

        /**
         * Passes only the home id. The text field is filled later from the loaded HomeBean, not
         * from an "object" extra.
         */
        fun start4Home(activity: Activity, homeId: Long) {
            val intent = Intent(activity, NickNameSetActivity::class.java)
            intent.putExtra("extra", homeId)
            intent.putExtra("from", TYPE_HOME_SET)
            activity.startActivity(intent)
        }


        /**
         * Expects a result under requestCode. mustNotEmpty defaults to true here, so an empty name
         * is rejected unless the caller passes false.
         */
        fun startAddName(activity: Activity, requestCode: Int, name: String?, from: Int,mustNotEmpty:Boolean=true) {
            val intent = Intent(activity, NickNameSetActivity::class.java)
            if (name != null) intent.putExtra("object", name)
            intent.putExtra("from", from)
            intent.putExtra("extra", mustNotEmpty)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun initIntentData() {
        type = intent.getIntExtra("from", -1)
        // The "extra" key holds a Long home id from start4Home and a Boolean from startAddName,
        // so it is read as a Boolean only for the latter; a home name must not be empty.
        mustNotEmpty = type == TYPE_HOME_SET || intent.getBooleanExtra("extra", mustNotEmpty)
        if (type == TYPE_HOME_SET) {
            val homeId = intent.getLongExtra("extra", -1)
            if (homeId == -1L) {
                finish()
            }
            // home is nullable. If the SDK returns no bean, initXmlModel shows a null name through
            // home?.name.
            home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId)
        }
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.done)
    }

    private var isNameAdd = false
    private var isNameSet = true
    override fun initXmlModel() {
        // Prefills the field for every mode. The TYPE_HOME_SET branch below overwrites it with the
        // home's stored name. TYPE_TIMER_REMARK sets no errorNull message.
        viewModel?.name?.set(intent.getStringExtra("object"))
        when (type) {
            TYPE_HOME -> {
                title = getString(R.string.homename_tips)
                viewModel?.tip?.set(getString(R.string.homename_tips))
                viewModel?.hint?.set(getString(R.string.homename_hint))
                viewModel?.errorNull?.set(getString(R.string.homename_null))
            }
            TYPE_TIMER_REMARK -> {
                title = getString(R.string.timer_remark)
                viewModel?.tip?.set(getString(R.string.timer_remark_tip))
                viewModel?.hint?.set(getString(R.string.timer_remark_input_hint))
            }
            TYPE_SCENE_NORMAL -> {
                title = getString(R.string.scene_normal_name_tips)
                viewModel?.tip?.set(getString(R.string.scene_normal_name_tips))
                viewModel?.hint?.set(getString(R.string.scene_normal_name_hint))
                viewModel?.errorNull?.set(getString(R.string.scene_normal_name_null))
            }
            TYPE_SCENE_AUTO -> {
                title = getString(R.string.scene_auto_name_tips)
                viewModel?.tip?.set(getString(R.string.scene_auto_name_tips))
                viewModel?.hint?.set(getString(R.string.scene_auto_name_hint))
                viewModel?.errorNull?.set(getString(R.string.scene_auto_name_null))
            }
            TYPE_MEMBER_NAME -> {
                title = getString(R.string.nick_change)
                viewModel?.tip?.set(getString(R.string.nick_tips))
                viewModel?.name?.set(intent.getStringExtra("object"))
                viewModel?.hint?.set(getString(R.string.nick_hint))
                viewModel?.errorNull?.set(getString(R.string.nick_null))
            }
            TYPE_NICKNAME_SET, TYPE_LOCK_NAME_SET -> {
                title = getString(R.string.nick_change)
                viewModel?.tip?.set(getString(R.string.nick_tips))
                viewModel?.name?.set(intent.getStringExtra("object"))
                viewModel?.hint?.set(getString(R.string.nick_hint))
                viewModel?.errorNull?.set(getString(R.string.nick_null))
            }
            TYPE_HOME_SET -> {
                title = getString(R.string.homename_change)
                viewModel?.tip?.set(getString(R.string.homename_tips))
                viewModel?.name?.set(home?.name)
                viewModel?.hint?.set(getString(R.string.homename_hint))
                viewModel?.errorNull?.set(getString(R.string.homename_null))
            }
        }
        // Assigned after all fields are set, so the layout binds to the completed model.
        binding.xmlmodel = viewModel
    }

    override fun onDone() {
        doDone()
    }

    /**
     * Finishes without calling setResult, so SDK-saved changes report no data back to the
     * launching activity.
     */
    private fun ok() {
        closeLoadingDialog()
        this.finish()
    }

    private fun fail(msg: String?) {
        closeLoadingDialog()
        CustomDialog.showErrorDialog(this, msg)
    }

    private fun doDone() {
        // Example: startAddName with the default flag and an empty field shows errorNull and
        // stops. start with TYPE_SCENE_NORMAL and an empty field skips this check and returns "".
        if (viewModel?.name?.get().isNullOrEmpty() && mustNotEmpty) {
            CustomDialog.showErrorDialog(this, viewModel?.errorNull?.get())
            return
        }
        when (type) {
            TYPE_NICKNAME_SET -> {
                // The loading dialog stays up until the callback runs ok or fail, and both of them
                // close it.
                showLoadingDialog(false)
                TuyaHomeSdk.getUserInstance().reRickName(viewModel?.name?.get(), object : IReNickNameCallback {
                    override fun onSuccess() {
                        ok()
                    }

                    override fun onError(code: String?, error: String?) {
                        fail(error)
                    }
                })
            }
            TYPE_HOME_SET -> {
                showLoadingDialog(false)
                home?.let {
                    val iTuyaHome = TuyaHomeSdk.newHomeInstance(it.homeId)
                    // Only the name changes. Longitude, latitude and geoName are sent back exactly
                    // as they are stored in the bean.
                    iTuyaHome.updateHome(viewModel?.name?.get(), it.lon, it.lat, it.geoName, object : IResultCallback {
                        override fun onSuccess() {
                            ok()
                        }

                        override fun onError(code: String?, error: String?) {
                            fail(error)
                        }
                    })
                }
            }
            else -> {
                // Handles TYPE_HOME, TYPE_TIMER_REMARK, both scene modes, TYPE_MEMBER_NAME,
                // TYPE_LOCK_NAME_SET and an unknown type. The caller saves the name itself, using
                // the "object" extra from the result.
                val intent = Intent()
                intent.putExtra("object", viewModel?.name?.get())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }

    }

    override fun getLayoutID(): Int = R.layout.activity_room_name
}
