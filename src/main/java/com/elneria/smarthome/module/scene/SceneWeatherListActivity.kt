/*
 * Lets the user pick a weather condition type for a scene and hands the configured condition back
 * to the caller. startAdd starts it for a result, optionally passing an existing condition list
 * under the "object" extra, which initIntentData reads back. initRecycleView loads the condition
 * types from the scene manager into the adapter, and tapping a row opens WeatherSettingActivity.
 * When that returns a SceneCondition, the activity either forwards it alone or appends it to the
 * list it was given, then finishes.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivitySceneWeatherListBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class SceneWeatherListActivity : BaseSingleRecyclerViewActivity<NoViewModel, ActivitySceneWeatherListBinding>() {
    /**
     * Null means the caller passed no list, so a single condition is returned as is; otherwise
     * each new condition is appended and the whole list is returned.
     */
    private var conditionList: ArrayList<SceneCondition>? = null

    override fun initIntentData() {
        conditionList = intent.getSerializableExtra("object") as ArrayList<SceneCondition>?
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // A null success result fills the adapter with an empty list; onError does nothing, so a
        // failed load leaves the adapter as it was.
        TuyaHomeSdk.getSceneManagerInstance().getConditionList(false, object : ITuyaResultCallback<List<ConditionListBean>?> {
            override fun onSuccess(conditionActionBeans: List<ConditionListBean>?) {
                val list = ArrayList<Any>()
                if (conditionActionBeans != null) {
                    list.addAll(conditionActionBeans)
                }
                baseAdapter?.setData(list)
            }

            override fun onError(errorCode: String, errorMessage: String) {}
        })
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView;
    }

    /**
     * Items that are not ConditionListBean get a model with no name and no click handler.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val xmlModel = ItemSelectXmlModel(application)
        if (item is ConditionListBean) {
            xmlModel.itemName.set(item.name)
            xmlModel.itemClick = View.OnClickListener { doItemClick(item) }
        }
        return xmlModel
    }

    private fun doItemClick(conditionListBean: ConditionListBean) {
        // Request code 1 is not checked in onActivityResult, so any RESULT_OK carrying a
        // SceneCondition is handled.
        WeatherSettingActivity.start(this, 1, conditionListBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val condition = data?.getSerializableExtra("object") as SceneCondition?
            if (condition != null) {
                if (conditionList == null) {
                    setResult(RESULT_OK, data)
                } else {
                    val intent = Intent()
                    conditionList?.add(condition)
                    intent.putExtra("object", conditionList)
                    setResult(RESULT_OK, intent)
                }
                finish()
            }
        }
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_weather
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_weather_list
    }

    override fun initXmlModel() {}

    companion object {
        fun startAdd(activity: Activity, requestCode: Int, conditionList: ArrayList<SceneCondition>? = null) {
            val intent = Intent(activity, SceneWeatherListActivity::class.java)
            if (conditionList != null) {
                intent.putExtra("object", conditionList)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
