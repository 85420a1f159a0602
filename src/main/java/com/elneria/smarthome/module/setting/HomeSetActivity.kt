/*
 * Shows and edits the settings of one home: its name, rooms, address, members and pending
 * invitations, and deleting or leaving it. The home id arrives as a string extra. Every onStart
 * reloads the home detail, then the member list, then the invitation list, and fills the view
 * model and one list adapter that holds both MemberBean rows and InviteListResponseBean rows. The
 * home field is set only by the detail load and by checkLocation, and every click handler that
 * needs it does nothing until the first load succeeds. Role value 2 is what the code treats as the
 * owner: it decides delete versus leave, which members can receive ownership, and which label a
 * member row shows.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityHomeSetBinding
import com.elneria.smarthome.databinding.LayoutShareChooseBinding
import com.elneria.smarthome.module.family.FamilyMapActivity
import com.elneria.smarthome.module.setting.xmlmodel.FamilyMemberItemXmlModel
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.WeChatShareUtil
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.MemberSelectDialog
import com.tuya.sdk.home.bean.InviteListResponseBean
import com.tuya.sdk.home.bean.InviteMessageBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.MemberBean
import com.tuya.smart.home.sdk.bean.MemberWrapperBean
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback

class HomeSetActivity : BaseSingleRecyclerViewActivity<HomeSetXmlModel, ActivityHomeSetBinding>() {

    companion object {
        /**
         * Routes the address picker's result back to onActivityResult. checkLocation reuses it
         * when reopening the picker, so the same branch handles every round.
         */
        private const val REQUEST_CODE_SET_HOME_ADDRESS = 1

        /**
         * The home id travels as the string extra "object", which initIntentData reads back.
         * initData calls toLong on it, so it must hold a number.
         */
        fun start(activity: Activity, home: String) {
            val intent = Intent(activity, HomeSetActivity::class.java).apply {
                putExtra("object", home)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Latest HomeBean from getHomeDetail or from the SDK data instance; it stays null until the
     * first load succeeds.
     */
    var home: HomeBean? = null
    private var homeId: String? = null
    private var placeFacadeBean: PlaceFacadeBean? = null

    /**
     * Holds only the MemberBean rows from the last member load, without invitations, and is the
     * source for the transfer-ownership picker.
     */
    val memberList = ArrayList<MemberBean>()

    override fun initIntentData() {
        // This loading dialog stays up until getHomeDetail in initData answers.
        showLoadingDialog(false)
        val intent = intent
        homeId = intent?.getStringExtra("object")
    }

    override fun initXmlModel() {
        viewModel?.run {
            homeNameClick = View.OnClickListener {
                home?.let {
                    NickNameSetActivity.start4Home(this@HomeSetActivity, it.homeId)
                }
            }
            homeRoomClick = View.OnClickListener {
                home?.let {
                    RoomManagerActivity.start(this@HomeSetActivity, it.homeId)
                }
            }
            homeAreaClick = View.OnClickListener {
                home?.let {
                    FamilyMapActivity.start4Home(this@HomeSetActivity, REQUEST_CODE_SET_HOME_ADDRESS, it.homeId)
                }
            }
            homeDeleteClick = View.OnClickListener {
                doHomeDelete()
            }
            memberAddClick = View.OnClickListener {
                home?.let { home ->
                    val homeId = home.homeId
                    showLoadingDialog()
                    // Two steps: the invitation message text is fetched first, and only on success
                    // is the pending invitation list refreshed and the share sheet built.
                    TuyaHomeSdk.getMemberInstance().getInvitationMessage(homeId, object : ITuyaDataCallback<InviteMessageBean> {
                        override fun onSuccess(result: InviteMessageBean?) {
                            TuyaHomeSdk.getMemberInstance().getInvitationList(homeId, object : ITuyaDataCallback<Any> {
                                override fun onSuccess(obj: Any?) {
                                    // Keeps only the MemberBean rows already shown and drops older
                                    // invitation rows, so the fresh invitation list replaces them
                                    // instead of being added twice. If no members and no
                                    // invitations remain, the size is 0 and the adapter keeps its
                                    // old data.
                                    val list = ArrayList<Any>((baseAdapter?.getData() as ArrayList<Any>).filterIsInstance<MemberBean>())
                                    if (obj is ArrayList<*>) {
                                        obj.forEach { bean ->
                                            if (bean is InviteListResponseBean) {
                                                list.add(bean)
                                            }
                                        }
                                    }
                                    if (list.size > 0) {
                                        baseAdapter?.setData(list)
                                    }
                                }

                                override fun onError(errorCode: String?, error: String?) {

                                }

                            })
                            // Runs right after the invitation list request starts, not when it
                            // answers, so the share sheet can open while the list is still
                            // refreshing.
                            closeLoadingDialog()
                            result?.invitationMsgContent?.let { inviteMsg ->
                                var bottomDialog: BottomDialog? = null
                                val binding: LayoutShareChooseBinding = DataBindingUtil.inflate(LayoutInflater.from(this@HomeSetActivity), R.layout.layout_share_choose, null, false)
                                binding.ivShareWechat.setOnClickListener {
                                    WeChatShareUtil.shareText(this@HomeSetActivity, inviteMsg)
                                    bottomDialog?.dismiss()
                                }
                                binding.ivShareSms.setOnClickListener {
                                    val it = Intent(Intent.ACTION_VIEW)
                                    // Opens the messaging app with the invitation text prefilled
                                    // through the sms_body extra.
                                    it.type = "vnd.android-dir/mms-sms"
                                    it.putExtra("sms_body", inviteMsg)
                                    startActivity(it)
                                    bottomDialog?.dismiss()
                                }
                                binding.ivShareCopy.setOnClickListener {
                                    val myClipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                    myClipboard.setText(inviteMsg)
                                    bottomDialog?.dismiss()
                                }
                                binding.ivShareOther.setOnClickListener {
                                    val shareIntent = Intent()
                                    shareIntent.action = Intent.ACTION_SEND
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, inviteMsg)
                                    shareIntent.type = "text/plain"
                                    // Lets the user pick any app that accepts plain text; the
                                    // chooser title is empty.
                                    startActivity(Intent.createChooser(shareIntent, ""))
                                    bottomDialog?.dismiss()
                                }
                                bottomDialog = BottomDialog.showBottomDialog(this@HomeSetActivity,
                                        supportFragmentManager, getString(R.string.choose_share), binding.root)
                            }
                        }

                        override fun onError(code: String?, error: String?) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(this@HomeSetActivity, Utils.getErrorCodeDesc(this@HomeSetActivity, code, error))
                        }
                    })
                }
            }
            // Transfers ownership: the picker lists every member whose role is not 2, and choosing
            // one sets that member's role to 2 through updateMember.
            familySetClick = View.OnClickListener {
                var bottomDialog: BottomDialog? = null
                val memberSelectDialog = MemberSelectDialog(ArrayList<MemberBean>().apply {
                    memberList.forEach {
                        if (it.role != 2) {
                            add(it)
                        }
                    }
                })
                bottomDialog = memberSelectDialog.showBottomDialog(applicationContext, supportFragmentManager, object : MemberSelectDialog.itemClickListener {
                    override fun onClick(member: MemberBean) {
                        TuyaHomeSdk.getMemberInstance().updateMember(MemberWrapperBean.Builder().run {
                            setMemberId(member.memberId)
                            setRole(2)
                            build()
                        }, object : IResultCallback {
                            override fun onSuccess() {
                                closeLoadingDialog()
                                // Reloads the home and its members, so the labels and the delete
                                // or leave text follow the new roles.
                                initData()
                            }

                            override fun onError(code: String, error: String) {
                                //修改角色失败
                                closeLoadingDialog()
                                CustomDialog.showErrorDialog(this@HomeSetActivity, Utils.getErrorCodeDesc(this@HomeSetActivity, code, error))
                            }

                        })
                        // The sheet closes right away; the result of updateMember arrives later in
                        // the callbacks above.
                        bottomDialog?.dismiss()
                    }
                })
            }
        }
        binding.xmlmodel = viewModel
    }

    private fun doHomeDelete() {
        // With role 2 the whole home is dismissed after confirmation. With any other role the user
        // leaves by removing their own member id.
        if (MemberUtil.getMemberRole(home?.homeId) == 2) {
            CustomDialog.showCustomDialog(this@HomeSetActivity, getString(R.string.home_delete), getString(R.string.delete_tip) + home?.name + " ?",
                    DialogInterface.OnClickListener { _, _ ->
                        showLoadingDialog(false)
                        home?.let { home ->
                            TuyaHomeSdk.newHomeInstance(home.homeId).dismissHome(object : IResultCallback {
                                override fun onSuccess() {
                                    closeLoadingDialog()
                                    finish()
                                }

                                override fun onError(code: String?, error: String?) {
                                    closeLoadingDialog()
                                    CustomDialog.showErrorDialog(this@HomeSetActivity, Utils.getErrorCodeDesc(this@HomeSetActivity, code, error))
                                }

                            })
                        }
                    })
        } else {
            val memberId = MemberUtil.getMemberId(home?.homeId)
            // When the id equals 1, no dialog is shown and the button does nothing.
            if (memberId != 1L) {
                CustomDialog.showCustomDialog(this@HomeSetActivity, getString(R.string.dialog_title_reminder),
                        getString(R.string.member_home_leave_msg),
                        DialogInterface.OnClickListener { _, _ ->
                            showLoadingDialog(false)
                            TuyaHomeSdk.getMemberInstance().removeMember(memberId, object : IResultCallback {
                                override fun onSuccess() {
                                    closeLoadingDialog()
                                    finish()
                                }

                                override fun onError(code: String, error: String) {
                                    closeLoadingDialog()
                                    CustomDialog.showErrorDialog(this@HomeSetActivity, Utils.getErrorCodeDesc(this@HomeSetActivity, code, error))
                                }

                            })
                        })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, so the data is reloaded after returning
        // from the name, room, member or invitation screens opened here.
        initData()
    }

    fun initData() {
        homeId?.let {
            // On success this fills the header and then starts the member load. On error the
            // screen finishes, because every handler here needs a home.
            TuyaHomeSdk.newHomeInstance(it.toLong()).getHomeDetail(object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean) {
                    home = bean
                    updateView()
                    getHomeMemberList()
                    closeLoadingDialog()
                }

                override fun onError(errorCode: String, errorMsg: String) {
                    finish()
                    closeLoadingDialog()
                }
            })
        }
    }

    private fun getHomeMemberList() {
        home?.let { home ->
            showLoadingDialog()
            // Members come back through a callback. The view flags are set from the user's own
            // role before the invitations are fetched.
            MemberUtil.getMemberList(home) { member ->
                if (MemberUtil.getMemberRole(home.homeId) == 2) {
                    viewModel?.homeDeleteText?.set(getString(R.string.home_delete))
                } else {
                    viewModel?.homeDeleteText?.set(getString(R.string.home_leave))
                }
                // The add-member entry is hidden when isMemberCustom is true. The transfer entry
                // shows only when isMemberOwner is true and the member count is not 1: with a
                // single member there is no one to hand the home to.
                viewModel?.memberAddVis?.set(!MemberUtil.isMemberCustom(home.homeId))
                viewModel?.homeBelongVis?.set(MemberUtil.isMemberOwner(home.homeId))
                if (MemberUtil.isMemberOwner(home.homeId)) {
                    viewModel?.homeBelongVis?.set(member.size != 1)
                }
                TuyaHomeSdk.getMemberInstance().getInvitationList(home.homeId, object : ITuyaDataCallback<Any> {
                    override fun onSuccess(obj: Any) {
                        closeLoadingDialog()
                        memberList.clear()
                        // The member rows are set first and invitations are appended after them,
                        // so invitation rows always follow members.
                        memberList.addAll(member as ArrayList<MemberBean>)
                        baseAdapter?.setData(memberList)
                        if (obj is ArrayList<*>) {
                            val list = ArrayList<Any>()
                            obj.forEach {
                                if (it is InviteListResponseBean) {
                                    list.add(it)
                                }
                            }
                            if (list.size > 0) {
                                baseAdapter?.append(list)
                            }
                        }
                    }

                    // If the invitations cannot be loaded, only the members are shown.
                    override fun onError(errorCode: String?, errorMessage: String?) {
                        closeLoadingDialog()
                        memberList.clear()
                        memberList.addAll(member as ArrayList<MemberBean>)
                        baseAdapter?.setData(memberList)
                    }

                })
            }
        }
    }

    private fun updateView() {
        viewModel?.homeName?.set(home?.name)
        home?.rooms?.let {
            // The room count text changes only when rooms is non-null; otherwise the earlier value
            // stays.
            viewModel?.roomSize?.set(String.format(getString(R.string.room_size), it.size))
        }
        // geoName is shown first. After an address change, getPlaceInfoByLatLng may replace it
        // with a city name.
        viewModel?.areaName?.set(home?.geoName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the address picker triggers a re-check. Cancelling leaves the home
        // and the area label as they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SET_HOME_ADDRESS -> {
                    checkLocation()
                }
            }
        }
    }

    private fun checkLocation() {
        // Re-reads the home from the SDK data instance, so the coordinates saved by the picker are
        // seen here.
        home = home?.let { TuyaHomeSdk.getDataInstance().getHomeBean(it.homeId) }
        home?.let { homeBean ->
            if (homeBean.lon == 0.0 && homeBean.lat == 0.0) {
                CustomDialog.showAlertDialog(this@HomeSetActivity, getString(R.string.dialog_title_reminder),
                        getString(R.string.dialog_message_home_address_not_set),
                        getString(R.string.settings),
                        DialogInterface.OnClickListener { _, _ ->
                            FamilyMapActivity.start4Home(this@HomeSetActivity, REQUEST_CODE_SET_HOME_ADDRESS, homeBean.homeId)
                        },
                        getString(R.string.cancel),
                        DialogInterface.OnClickListener { _, _ ->
                            val latitude = TuyaSdk.getLatitude()
                            val longitude = TuyaSdk.getLongitude()
                            if (latitude != null && longitude != null) {
                                getPlaceInfoByLatLng(longitude, latitude)
                            }
                        },
                        false, false)
            } else {
                // getCityByLatLng takes strings with longitude first, so a home at lat 31.2, lon
                // 121.5 is sent as "121.5", "31.2".
                getPlaceInfoByLatLng(homeBean.lon.toString(), homeBean.lat.toString())
            }
        }
    }

    private fun getPlaceInfoByLatLng(longitude: String, latitude: String) {
        // Turns the coordinates into a place and shows its city as the area. On error the area
        // label keeps its earlier text.
        TuyaHomeSdk.getSceneManagerInstance().getCityByLatLng(longitude, latitude, object : ITuyaResultCallback<PlaceFacadeBean> {

            override fun onSuccess(placeFacadeBean: PlaceFacadeBean?) {
                this@HomeSetActivity.placeFacadeBean = placeFacadeBean
                viewModel?.areaName?.set(placeFacadeBean?.city)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {

            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_home_set
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_family_member
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Called for each row. It builds a fresh item model and picks member or invitation content
     * from the runtime type of item, because the adapter holds both kinds.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        FamilyMemberItemXmlModel(application).apply {
            if (item is MemberBean) {
                icon.set(item.headPic)
                memberName.set(item.nickName)
                memberPhone.set(item.account)
                // Role values other than 0, 1 and 2 leave the status text unset.
                when (item.role) {
                    0 -> {
                        memberStatus.set(getString(R.string.role_member))
                    }
                    1 -> {
                        memberStatus.set(getString(R.string.role_admin))
                    }
                    2 -> {
                        memberStatus.set(getString(R.string.role_owner))
                    }
                }
                itemClick = View.OnClickListener {
                    home?.let { home ->
                        val homeId = home.homeId
                        MemberSetActivity.start(this@HomeSetActivity, item.memberId, homeId)
                    }
                }
            } else if (item is InviteListResponseBean) {
                memberName.set(getString(R.string.member_new))
                memberPhone.set(getString(R.string.load_invite))
                val time = item.validTime
                // A validTime of 0 marks a failed invitation. Below 24 the value is shown with the
                // hour string, 24 to 47 as 2 days and 48 to 71 as 3 days. From 72 it shows whole
                // days by integer division, so 100 shows 4.
                if (time == 0L) {
                    memberStatus.set("")
                    memberPhone.set(getString(R.string.fail_invite))
                    this.isInviteFail.set(true)
                } else if (time < 24) {
                    memberStatus.set(String.format(getString(R.string.invite_load_hour), time))
                } else if (time < 48) {
                    memberStatus.set(String.format(getString(R.string.invite_load_day), 2))
                } else if (time < 72) {
                    memberStatus.set(String.format(getString(R.string.invite_load_day), 3))
                } else {
                    memberStatus.set(String.format(getString(R.string.invite_load_day), time / 24))
                }
                this.isInvite.set(true)
                itemClick = View.OnClickListener {
                    home?.let { home ->
                        val homeId = home.homeId
                        // Opens the invitation detail with its id and the same validTime used for
                        // the label.
                        InviteSetActivity.start(this@HomeSetActivity, item.invitationId, true, time)
                    }
                }
            }
            // Returns from initItemXmlModel itself, handing back the model built inside apply.
            return this
        }
    }
}
