/*
 * Shows the user's homes as a single list and opens per-home settings when a row is tapped. Every
 * `onResume` reloads the list from the home manager through `updateView`, so the list is fetched
 * again whenever the user returns from the add or join screens launched by the two buttons. The
 * loaded beans are copied into `homeList`, which is handed to the base adapter. `initItemXmlModel`
 * then builds one row model per item.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityHomeListBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.family.FamilyAddActivity
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

class HomeListActivity : BaseSingleRecyclerViewActivity<HomeSetXmlModel, ActivityHomeListBinding>() {


    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HomeListActivity::class.java))
        }
    }

    /**
     * Owned by this activity and reused across reloads. It is cleared and refilled on each
     * successful query rather than replaced, and on failure it keeps its previous contents.
     */
    private var homeList = ArrayList<HomeBean>()


    override fun initCustomView() {
        super.initCustomView()
        binding.btAddroom.setOnClickListener {
            //添加家庭
            FamilyAddActivity.start(this@HomeListActivity)
        }
        binding.btInvatehome.setOnClickListener {
            //加入家庭
            HomeJoinActivity.start(this@HomeListActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    /**
     * Called only from `onResume`, so each return to this screen triggers one query to the home
     * manager.
     */
    private fun updateView() {
        showLoadingDialog(false)
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(homeBeans: List<HomeBean>) {
                closeLoadingDialog()
                homeList.clear()
                homeList.addAll(homeBeans)
                baseAdapter?.setData(homeList)
            }

            override fun onError(errorCode: String, error: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(this@HomeListActivity,Utils.getErrorCodeDesc(this@HomeListActivity,errorCode, error))
            }

        })
    }

    override fun initIntentData() {
    }

    override fun initXmlModel() {
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Rows that are not a `HomeBean` get an empty `ItemSelectXmlModel` with no name, click handler
     * or divider. For a home, the tap passes `homeId` converted to a string, so a `homeId` of 42
     * reaches `HomeSetActivity` as "42".
     */
    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val itemSelectXmlModel = ItemSelectXmlModel(this.application)
        if (item is HomeBean) {
            itemSelectXmlModel.itemName.set(item.name)
            itemSelectXmlModel.itemClick = View.OnClickListener {
                HomeSetActivity.start(this@HomeListActivity, item.homeId.toString())
            }
            itemSelectXmlModel.divideVisible.set(true)
        }
        return itemSelectXmlModel
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_home_list
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_home_list
    }
}
