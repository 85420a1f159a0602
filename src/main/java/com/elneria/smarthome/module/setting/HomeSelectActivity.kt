/*
 * Lets the user pick one home from the account's home list and hands that choice back to the
 * caller through a callback instead of a result Intent. start stores the callback in DataHolder
 * under "object" and launches the screen, and initIntentData pops it back out. Every onResume
 * reloads the current home from FamilyManager and queries the SDK for the home list, which feeds
 * the adapter. initItemXmlModel builds one row per home and checks the row whose id equals
 * currentHomeId. Tapping a row moves currentHomeId and selectHome, and Done passes selectHome to
 * the callback and finishes.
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
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityHomeListBinding
import com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel
import com.elneria.smarthome.module.setting.xmlmodel.HomeSetXmlModel
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback

class HomeSelectActivity : BaseSingleRecyclerViewActivity<HomeSetXmlModel, ActivityHomeListBinding>() {

    /**
     * The home handed to the callback on Done. It starts as FamilyManager's current home and may
     * be null if there is none.
     */
    private var selectHome: HomeBean? = null

    /**
     * Null when nothing was stored under "object". In that case Done does nothing and the screen
     * stays open.
     */
    private var setHome: ((home: HomeBean?) -> Unit)? = null
    private var homeList = ArrayList<HomeBean>()
    /**
     * Holds -1 until updateView reads the current home id. Because onResume re-runs updateView,
     * any earlier tap is replaced by FamilyManager's current home whenever the screen resumes.
     */
    private var currentHomeId: Long = -1

    companion object {
        /**
         * The callback must be pushed before the activity starts so that initIntentData can pop
         * it. requestCode defaults to 0 when the caller omits it.
         */
        fun start(activity: Activity, requestCode: Int = 0, done: (home: HomeBean?) -> Unit) {
            DataHolder.push("object", done)
            activity.startActivityForResult(
                Intent(activity, HomeSelectActivity::class.java),
                requestCode
            )
        }
    }

    override fun initIntentData() {
        // The as? cast yields null when the stored value is missing or is not a function.
        setHome = DataHolder.pop("object") as? (home: HomeBean?) -> Unit
    }

    override fun onDone() {
        // finish sits inside run, so without a callback the screen is not closed.
        setHome?.run {
            this(selectHome)
            finish()
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.done)
    }

    override fun initCustomView() {
        super.initCustomView()
        binding.btAddroom.visibility = View.GONE
        binding.btInvatehome.visibility = View.GONE
        binding.tipTitle.text = getString(R.string.home_select)
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    private fun updateView() {
        showLoadingDialog(false)
        currentHomeId = FamilyManager.getInstance().currentHomeId
        selectHome = FamilyManager.getInstance().currentHome
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(object : ITuyaGetHomeListCallback {
            override fun onSuccess(homeBeans: List<HomeBean>) {
                closeLoadingDialog()
                // Clearing before addAll keeps repeated resumes from listing the same homes twice.
                homeList.clear()
                homeList.addAll(homeBeans)
                baseAdapter?.setData(homeList)
            }

            override fun onError(errorCode: String, error: String) {
                closeLoadingDialog()
                CustomDialog.showErrorDialog(
                    this@HomeSelectActivity,
                    Utils.getErrorCodeDesc(this@HomeSelectActivity, errorCode, error)
                )
            }
        })
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView


    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        // An item that is not a HomeBean gets an empty model.
        var itemHomeSelectXmlModel = ItemHomeSelectXmlModel(this.application)
        (item as? HomeBean)?.run {
            itemHomeSelectXmlModel.itemTitle.set(this.name)
            itemHomeSelectXmlModel.itemSubtitle.set(this.geoName)
            itemHomeSelectXmlModel.itemChecked.set(this.homeId == currentHomeId)
            itemHomeSelectXmlModel.itemClick = View.OnClickListener {
                currentHomeId = this.homeId
                selectHome = this
                // Redraws the rows so the checked state, which is derived from currentHomeId,
                // follows the tapped home.
                baseAdapter?.notifyDataSetChanged()
            }
            itemHomeSelectXmlModel.divideVisible.set(true)
        }
        return itemHomeSelectXmlModel
    }

    override fun getItemLayoutID(): Int = R.layout.item_location_select

    override fun initXmlModel() {
    }

    override fun getLayoutID(): Int = R.layout.activity_home_list

}
