/*
 * Shows and edits one member of a home: the member and home ids arrive as intent extras, the home
 * detail is fetched through TuyaHomeSdk, the member list is refreshed through MemberUtil, and
 * updateView copies the member into viewModel fields. initXmlModel wires the role picker, the
 * removal confirmation and the nickname editor. Each of these SDK calls opens the loading dialog,
 * and its callbacks close it. The fields member and home stay null until loading finishes, so
 * updateView must tolerate nulls. Role changes reload the member list after a delay, and nickname
 * edits return through onActivityResult.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityMemberSetBinding
import com.elneria.smarthome.databinding.LayoutMemberRoleBinding
import com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.MemberBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import java.io.Serializable

class MemberSetActivity : BaseBindingActivity<UserSetXmlModel, ActivityMemberSetBinding> () {
    /**
     * Null until the member list callback in initIntentData finds the member, and replaced after
     * each role change.
     */
    var member: MemberBean? = null
    /**
     * Set from the home detail callback and used for its homeId in every later lookup.
     */
    var home: HomeBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_member_set
    }

    override fun initIntentData() {
        // Both extras default to 1, and a homeId of 1 is treated as missing, so the activity
        // finishes without loading anything; the member id default is not checked.
        val memberId = intent.getLongExtra("object", 1)
        val homeId = intent.getLongExtra("extra", 1)
        if (homeId != 1L) {
            showLoadingDialog()
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(object : ITuyaHomeResultCallback {

                override fun onSuccess(bean: HomeBean) {
                    home = bean
                    home?.run {
                        MemberUtil.getMemberList(this) {
                                closeLoadingDialog()
                                // The lookup runs only after the list refresh, using the captured
                                // memberId and the home's homeId; a null result leaves the view
                                // untouched.
                                member = MemberUtil.getMember(memberId, this.homeId)
                                if (member != null) {
                                    updateView()
                                }

                        }
                    }

                }

                // Any home detail error just closes the screen.
                override fun onError(errorCode: String, errorMsg: String) {
                    finish()
                }

            })
        } else {
            finish()
        }

    }

    override fun onStart() {
        super.onStart()
        // onStart can run before loading finishes, so this first updateView may push null values
        // into the fields until the callback repeats it.
        updateView()
    }

    private fun updateView() {

        viewModel?.userName?.set(member?.nickName)
        viewModel?.icon?.set(member?.headPic)
        viewModel?.phoneNum?.set(member?.account)
        val role = member?.role
        // Role 2 maps to owner, 1 to admin and 0 to member; any other value leaves roleName as it
        // was.
        when (role) {
            2 -> viewModel?.roleName?.set(getString(R.string.role_owner))
            1 -> viewModel?.roleName?.set(getString(R.string.role_admin))
            0 -> viewModel?.roleName?.set(getString(R.string.role_member))
        }
        home?.run {
            val memberId = this.homeId

            // This check gets the home id, not the shown member; a true result enables all three
            // controls. A false result sets nothing, so the flags keep their earlier values.
            if (MemberUtil.isMemberOwner(memberId)) {
                viewModel?.removeMemberAble?.set(true)
                viewModel?.memberSetAble?.set(true)

                viewModel?.memberRoleSetAble?.set(true)
            }

            // Runs after the check above so it overrides it: when the shown member is the owner,
            // remove and role change are disabled again while memberSetAble stays on.
            if (member != null && MemberUtil.isMemberOwner(member!!, this.homeId)) {
                viewModel?.removeMemberAble?.set(false)
                viewModel?.memberRoleSetAble?.set(false)
            }

        }

    }

    override fun initXmlModel() {

        viewModel?.roleClick = View.OnClickListener {

            // Declared before the listeners so they capture this variable; it is assigned on the
            // last line of the handler, before any row can be tapped.
            var bottomDialog: BottomDialog? = null
            val binding = DataBindingUtil.inflate<LayoutMemberRoleBinding>(LayoutInflater.from(this), R.layout.layout_member_role, null, false)

            member?.run {
                // Role 1 ticks the admin row, 0 ticks the member row, and any other value, such as
                // owner 2, ticks neither.
                when (MemberUtil.getMemberRole(this, home?.homeId)) {
                    1 -> {
                        binding.ivCheck.setImageDrawable(ResourceUtils.getDrawable(this@MemberSetActivity, R.drawable.ic_cb_checked))
                        binding.ivCheckMember.setImageDrawable(ResourceUtils.getDrawable(this@MemberSetActivity, R.drawable.ic_cb_unchecked))
                    }
                    0 -> {
                        binding.ivCheck.setImageDrawable(ResourceUtils.getDrawable(this@MemberSetActivity, R.drawable.ic_cb_unchecked))
                        binding.ivCheckMember.setImageDrawable(ResourceUtils.getDrawable(this@MemberSetActivity, R.drawable.ic_cb_checked))
                    }
                    else -> {
                        binding.ivCheck.setImageDrawable(ResourceUtils.getDrawable(this@MemberSetActivity, R.drawable.ic_cb_unchecked))
                        binding.ivCheckMember.setImageDrawable(ResourceUtils.getDrawable(this@MemberSetActivity, R.drawable.ic_cb_unchecked))
                    }
                }
            }
            binding.viewAdmin.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    // true asks for admin and false for member, and the sheet is dismissed right
                    // away without waiting for the SDK.
                    setRole(true)
                    bottomDialog?.dismiss()
                }
            })
            binding.viewMember.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    setRole(false)
                    bottomDialog?.dismiss()
                }
            })
            bottomDialog = BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.role_set), binding.root)
        }

        viewModel?.removeMemberClick = View.OnClickListener {
            member?.run {
                // The id is captured before the confirmation so the callback removes this member;
                // success closes the screen and failure shows the SDK error text.
                val memberId = this.memberId
                CustomDialog.showCustomDialog(this@MemberSetActivity, getString(R.string.dialog_title_reminder), getString(R.string.member_remove_msg), DialogInterface.OnClickListener { di, i ->
                    showLoadingDialog()
                    TuyaHomeSdk.getMemberInstance().removeMember(memberId, object : IResultCallback {

                        override fun onError(code: String?, error: String?) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(this@MemberSetActivity, Utils.getErrorCodeDesc(this@MemberSetActivity, code, error))
                        }

                        override fun onSuccess() {
                            closeLoadingDialog()
                            this@MemberSetActivity.finish()
                        }
                    })
                })

            }
        }

        viewModel?.nickClick = View.OnClickListener {
            // The current nickname, 5 and false are passed to the name editor, and its reply comes
            // back under REQUEST_CODE_NAME.
            NickNameSetActivity.startAddName(this@MemberSetActivity, REQUEST_CODE_NAME, member?.nickName, 5, false)
        }


        // Assigned after all click listeners are set, so the layout binds the finished model.
        binding.xmlmodel = viewModel
    }

    /**
     * admin true requests the admin role and false the ordinary member role, for the member
     * currently held.
     */
    private fun setRole(admin: Boolean) {
        member?.run {
            val memberId: Long = this.memberId
            showLoadingDialog()
            TuyaHomeSdk.getMemberInstance().updateMemberRole(memberId, admin, object : IResultCallback {


                override fun onSuccess() {
                    // Reload the member list after a 2 s delay
                    object : CountDownTimer(2000, 2000) {

                        override fun onTick(millisUntilFinished: Long) {

                        }

                        /**
                         * The loading dialog stays open through the delay and is closed only
                         * inside the member list callback.
                         */
                        override fun onFinish() {
                            home?.run {
                                MemberUtil.getMemberList(this) {
                                    closeLoadingDialog()
                                    // The member is looked up again by the captured id so the view
                                    // reflects the new role.
                                    this@MemberSetActivity.member = MemberUtil.getMember(memberId, home?.homeId)
                                    if (this@MemberSetActivity.member != null) {
                                        updateView()
                                    }

                                }
                            }

                        }
                    }.start()
                }

                override fun onError(code: String?, error: String?) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@MemberSetActivity, Utils.getErrorCodeDesc(this@MemberSetActivity, code, error))
                }
            })
        }
    }

    companion object {
        fun start(activity: Activity, memberId: Long, homeId: Long) {
            val context: Context = activity
            // The keys match what initIntentData reads: "object" holds the member id and "extra"
            // the home id.
            val pairs = arrayOf<Pair<String, Any?>>("object" to memberId, "extra" to homeId)
            val intent = Intent(context, MemberSetActivity::class.java)
            // Copy each pair into the intent as a typed extra
            for (pair in pairs) {
                // The concrete types are tested before Serializable because boxed numbers and
                // String are also Serializable; a value of any other type, or null, is skipped
                // without an extra.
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


    /**
     * Matches the request code passed to NickNameSetActivity in nickClick.
     */
    private val REQUEST_CODE_NAME = 1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed edits are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_NAME -> {
                    // The new name comes back under "object" and may be null if the extra is
                    // absent.
                    val name = data?.getStringExtra("object")
                    member?.run {
                        showLoadingDialog()
                        // Only the name changes; isAdmin is passed through from the current member
                        // so the role is kept.
                        TuyaHomeSdk.getMemberInstance().updateMember(this.memberId, name, this.isAdmin, object : IResultCallback {

                            override fun onError(code: String?, error: String?) {
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@MemberSetActivity, Utils.getErrorCodeDesc(this@MemberSetActivity, code, error))
                            }

                            override fun onSuccess() {
                                closeLoadingDialog()
                                // Success updates only the displayed name; the member object still
                                // holds the old nickName.
                                viewModel?.userName?.set(name)
                            }
                        })
                    }


                }
            }

        }
    }
}
