/*
 * Shows the gateways of the current home as a single-choice list. It passes the chosen gateway,
 * with the token from the launching intent, on to the device-add screen. updateHubData rebuilds
 * gwList and selectPosition from the SDK's device list for the current home. It does this when the
 * list is first set up and again on every onStart, and the item models read both fields when
 * bound. The toolbar action opens the AP-mode selection screen instead.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityHubSelectBinding
import com.elneria.smarthome.module.device.xmlmodel.DeviceAddXmlModel
import com.elneria.smarthome.module.device.xmlmodel.ItemDeviceOrHubXmlModel
import com.elneria.smarthome.utils.Utils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.bean.DeviceBean

class HubSelectActivity :
    BaseSingleRecyclerViewActivity<DeviceAddXmlModel, ActivityHubSelectBinding>() {
    override fun initIntentData() {
    }

    override fun initXmlModel() {
        viewModel?.nextClick = View.OnClickListener {
            doNextStep()
        }

        binding.xmlmodel = viewModel
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.add_new)
    }

    override fun initRecycleView() {
        super.initRecycleView()
        updateHubData()
    }

    override fun onStart() {
        super.onStart()
        updateHubData()
    }

    /**
     * Resets selectPosition to 0 before the scan, so when no gateway is online the index stays 0
     * and no row shows as checked. Example: gateways [offline, online, online] give selectPosition
     * 1, the first online one.
     */
    private fun updateHubData() {
        gwList.clear()
        selectPosition = 0
        val homeBean =
            TuyaHomeSdk.getDataInstance().getHomeDeviceList(FamilyManager.getInstance().currentHomeId)
        gwList.addAll(homeBean.filter { Utils.isGatewayDevice(it) })
        // The next button is enabled only when at least one gateway passes the filter.
        if (gwList.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            viewModel?.btnEnable?.set(true)
            // preselect the first online gateway
            for (i in gwList.indices) {
                if (gwList[i].isOnline) {
                    selectPosition = i
                    break
                }
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            viewModel?.btnEnable?.set(false)
        }
        baseAdapter?.setData(gwList)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    private var selectPosition = 0
    private val gwList = ArrayList<DeviceBean>()

    /**
     * Builds a fresh item model on each bind, and a row shows as checked only if its device is
     * online and its position is the selected one. A click stores the position and rebinds every
     * row through notifyDataSetChanged, so the previous check clears.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemDeviceOrHubXmlModel(application)
        if (item is DeviceBean) {
            xmlModel.itemName.set(item.name)
            xmlModel.itemChecked.set(item.isOnline && selectPosition == position)
            xmlModel.itemClick = View.OnClickListener {
                selectPosition = position
                baseAdapter?.notifyDataSetChanged()
            }
            xmlModel.isOffline.set(!item.isOnline)
        }
        // The last row hides its divider. With no adapter the count falls back to 0, so every row
        // keeps its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }
        return xmlModel
    }

    /**
     * Does nothing when the selected gateway is offline, which includes a click on an offline row.
     * It also does nothing when the launching intent carries no "object" token, and in that case
     * this screen stays open.
     */
    private fun doNextStep() {
        val productBean = gwList[selectPosition]
        if (!productBean.isOnline) return

        val token = intent.getStringExtra("object")
        token?.let {
            DeviceAddActivity.start(this, productBean.devId, it)
            finish()
        }
    }

    override fun onDone() {
        ApSelectActivity.start(this)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_hub_select
    }


    companion object {
        fun start(activity: Activity?, type: String) {
            if (activity == null) return
            val intent = Intent(activity, HubSelectActivity::class.java)
            intent.putExtra("object", type)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_hub_select
    }
}
