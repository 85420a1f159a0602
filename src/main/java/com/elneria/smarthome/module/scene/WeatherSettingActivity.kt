/*
 * Lets the user build or edit a weather condition for a scene. The user picks a city, then either
 * a comparison operator with a numeric threshold or one option from an enumerated list. The result
 * is returned as a SceneCondition. `start` opens a new condition: it passes a ConditionListBean
 * and the result comes back through `setResult`. `startUpdateCondition` edits an existing
 * SceneCondition: the matching ConditionListBean is fetched from the Tuya scene manager, and the
 * result is delivered through the static `resultMethod`. `initIntentData` picks the mode.
 * `checkLocation` resolves the city, `updateView` and `checkCondition` fill the shared viewModel,
 * and `onDone` reads it back into a Rule.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityWeatherSettingBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.family.FamilyMapActivity
import com.elneria.smarthome.module.login.CountryActivity
import com.elneria.smarthome.module.scene.xmlmodel.SceneWeatherXmlModel
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.curtain.controls.AmSeekBar
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.ConditionExtraInfoBean
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean
import com.tuya.smart.home.sdk.bean.scene.condition.property.EnumProperty
import com.tuya.smart.home.sdk.bean.scene.condition.property.ValueProperty
import com.tuya.smart.home.sdk.bean.scene.condition.rule.EnumRule
import com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule
import com.tuya.smart.home.sdk.bean.scene.condition.rule.ValueRule
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.TuyaSdk
import android.content.DialogInterface
import java.io.Serializable

/**
 * 天气条件设置
 */
class WeatherSettingActivity : BaseSingleRecyclerViewActivity<SceneWeatherXmlModel, ActivityWeatherSettingBinding>() {
    /**
     * Set from the intent only in edit mode; in create mode it stays null until `onDone` builds
     * it. Being non-null also stops `updateView` from resetting progress to the minimum.
     */
    private var condition: SceneCondition? = null


    override fun getLayoutID(): Int {
        return R.layout.activity_weather_setting
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_weather_select
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.next_step)
    }

    override fun initXmlModel() {
        viewModel?.apply {
            // The chosen city comes back in `onActivityResult` under REQUEST_CODE_UPDATE_AREA.
            areaClick = View.OnClickListener { CountryActivity.startForSelectCountry(this@WeatherSettingActivity, REQUEST_CODE_UPDATE_AREA) }
        }
        binding.xmlmodel = viewModel
    }


    /**
     * Holds the weather entity's name, type and property. In create mode it comes from the intent;
     * in edit mode it is the fetched bean whose type equals the condition's entitySubIds.
     */
    private var conditionListBean: ConditionListBean? = null

    /**
     * Does nothing while `conditionListBean` is null. A ValueProperty sets up the slider range,
     * the plus and minus buttons and the value text. An EnumProperty fills the option list
     * instead, and `isEnum` records which form `onDone` must read.
     */
    private fun updateView() {


        conditionListBean?.apply {
            setTitle(name)
            when (property) {
                is ValueProperty -> {
                    val min = (property as ValueProperty).min
                    val max = (property as ValueProperty).max
                    val step = (property as ValueProperty).step
                    val unit = (property as ValueProperty).unit

                    viewModel?.minProgress?.set(min)
                    viewModel?.maxProgress?.set(max)
                    // In edit mode `checkCondition` has already put the stored value into
                    // progress, so only new conditions start at the minimum.
                    if (condition == null) {
                        viewModel?.progress?.set(min)
                    }
                    viewModel?.progressDes?.set("${viewModel?.progress?.get()}$unit")

                    viewModel?.apply {
                        minusClick = View.OnClickListener {

                            // Each tap moves by one whole unit and is ignored outside the range;
                            // with min 0 and progress 0, minus gives -1, which is below min, so
                            // nothing changes.
                            val currentProgress = (viewModel?.progress?.get() ?: 0) - 1

                            if (currentProgress < min) {
                                return@OnClickListener
                            }

                            viewModel?.progress?.set(currentProgress)
                            viewModel?.progressDes?.set("$currentProgress$unit")

                        }

                        plusClick = View.OnClickListener {

                            val currentProgress = (viewModel?.progress?.get() ?: 0) + 1

                            if (currentProgress > max) {
                                return@OnClickListener
                            }

                            viewModel?.progress?.set(currentProgress)
                            viewModel?.progressDes?.set("$currentProgress$unit")
                        }
                    }

                    binding.seekBar.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                        override fun onProgressChanged(seekBar: AmSeekBar?, value: Float, fromUser: Boolean) {
                            // The slider reports a float that is truncated, so 23.7 becomes 23.
                            viewModel?.progress?.set(value.toInt())
                            viewModel?.progressDes?.set("${viewModel?.progress?.get()}$unit")
                        }

                        override fun onStartTrackingTouch(seekBar: AmSeekBar?) {
                        }

                        override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                        }
                    })
                    viewModel?.isEnum?.set(false)
                }
                is EnumProperty -> {
                    val enums = (property as EnumProperty).enums
                    // `enums` is a map from option key to display text; `toList` turns it into
                    // Pair entries, which is the shape `initItemXmlModel` expects.
                    dataList.addAll(enums.toList())
                    viewModel?.isEnum?.set(true)
                    baseAdapter?.setData(dataList)
                }
            }
            // The settings layout is made visible only after a condition bean has been applied.
            binding.layout.visibility = View.VISIBLE
        }
    }

    private var isUpdate: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This relies on `initIntentData` having set `isUpdate` and `condition` during
        // `super.onCreate`. If the fetch fails, an error dialog is shown. If no bean type matches,
        // the view is never filled.
        if (isUpdate) {
            condition?.apply {
                TuyaHomeSdk.getSceneManagerInstance().getConditionListAll(FamilyManager.getInstance().getCurrentHomeId(), false, object : ITuyaResultCallback<List<ConditionListBean>> {
                    override fun onError(errorCode: String, errorMessage: String) {
                        CustomDialog.showErrorDialog(this@WeatherSettingActivity, Utils.getErrorCodeDesc(this@WeatherSettingActivity, errorCode, errorMessage))
                    }

                    override fun onSuccess(conditionActionBeans: List<ConditionListBean>?) {

                        // This local shadows the field, so it is copied into the field explicitly
                        // below.
                        val conditionListBean: ConditionListBean? = conditionActionBeans?.firstOrNull { it.type == condition?.entitySubIds }
                        if (conditionListBean != null) {

                            this@WeatherSettingActivity.conditionListBean = conditionListBean
                            // The stored values must be restored before `updateView`, which builds
                            // the value text from the current progress.
                            checkCondition(condition!!, conditionListBean)
                            updateView()
                        }
                    }

                })

            }
        } else {
            updateView()
        }

    }

    /**
     * Holds the Pair entries for enum options and backs the adapter.
     */
    private val dataList = arrayListOf<Any>()
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Each row is built from a Pair of option key and display text. A row is checked when its key
     * equals `enumValue`. A click stores the key and redraws every row, so only one stays checked.
     * Non-Pair items get an empty row model.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemSelectXmlModel = ItemSelectXmlModel(application)

        if (item is Pair<*, *>) {
            val k = item.first.toString()
            itemSelectXmlModel.itemName.set(item.second.toString())
            itemSelectXmlModel.itemChecked.set(k == viewModel?.enumValue?.get())

            itemSelectXmlModel.itemClick = View.OnClickListener {

                viewModel?.enumValue?.set(k)
                baseAdapter?.notifyDataSetChanged()
            }
        }

        return itemSelectXmlModel


    }

    /**
     * The "tag" extra selects edit mode, which reads a SceneCondition from "extra"; otherwise a
     * ConditionListBean is read from "object". These are the keys the companion starters write.
     */
    override fun initIntentData() {
        isUpdate = intent.getBooleanExtra("tag", false)
        if (isUpdate) {
            condition = intent.getSerializableExtra("extra") as SceneCondition?
        } else {
            conditionListBean = intent.getSerializableExtra("object") as ConditionListBean?
        }
    }

    private var placeFacadeBean: PlaceFacadeBean? = null

    /**
     * A city must be known first. The Rule is built from the enum choice or from the operator and
     * progress. The new or updated condition is then returned by the route that fits the mode.
     */
    override fun onDone() {

        if (placeFacadeBean == null) {
            CustomDialog.showErrorDialog(this, getString(R.string.dialog_message_please_select_country))
            return
        }


        val entityId = conditionListBean?.name
        val entitySubId = conditionListBean?.type
        val property = conditionListBean?.property

        var rule: Rule

        if (viewModel?.isEnum?.get() == true) {

            val enumValue = viewModel?.enumValue?.get()
            if (TextUtils.isEmpty(enumValue)) {
                CustomDialog.showErrorDialog(this, getString(R.string.scene_please_choose_condition))
                return
            }
            // The selected key is looked up in the enum map, and the display text becomes entity
            // name, colon, option text.
            val des = (property as EnumProperty).enums[enumValue]
            viewModel?.weatherDes?.set("$entityId:$des")
            rule = EnumRule.newInstance(entitySubId, enumValue)
        } else {
            // With no flag set, the operator stays "<". The flags are checked in the order less,
            // equal, more, so the first true one wins.
            var operator = "<"
            if (viewModel?.isLessThan?.get() == true) {
                operator = "<"
            } else if (viewModel?.isEqual?.get() == true) {
                operator = "=="
            } else if (viewModel?.isMoreThan?.get() == true) {
                operator = ">"
            }

            val des = Utils.getValueOperatorDes(this, operator)

            val unit = (property as ValueProperty).unit
            // For example, entity "temp", operator ">", progress 25 and unit "°C" give "temp:"
            // followed by the operator's description and "25°C".
            viewModel?.weatherDes?.set("$entityId:$des${viewModel?.progress?.get()}$unit")


            rule = ValueRule.newInstance(entitySubId, operator, viewModel?.progress?.get() ?: 0)
        }


        // A new condition is created from the city, the entity type and the rule. An existing
        // condition keeps its other fields and only has its expression list replaced by the rule's
        // single expression.
        if (condition == null) {
            condition = SceneCondition.createWeatherCondition(placeFacadeBean, entitySubId, rule)
        } else {
            condition?.expr = listOf(rule.expr)
        }

        condition?.apply {
            entityName = placeFacadeBean?.city
            exprDisplay = viewModel?.weatherDes?.get()
            extraInfo = ConditionExtraInfoBean().apply {
                cityName = placeFacadeBean?.city
            }
        }
        // Edit mode was opened with plain `startActivity`, so it answers through `resultMethod`.
        // Create mode puts the condition under "object" for the caller's `onActivityResult`. The
        // condition is non-null here because it was created or already existed.
        if (isUpdate) {
            resultMethod?.invoke(condition!!)
        } else {
            val intent = Intent()
            intent.putExtra("object", condition as Serializable?)
            setResult(RESULT_OK, intent)
        }

        finish()
    }

    /**
     * Only RESULT_OK is handled. A saved home address reruns the location lookup, and a chosen
     * area replaces the city. A null area bean is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SET_HOME_ADDRESS -> {
                    checkLocation()
                }
                REQUEST_CODE_UPDATE_AREA -> {
                    val placeFacadeBean = data?.getSerializableExtra("object") as PlaceFacadeBean?
                    if (placeFacadeBean != null) {
                        this.placeFacadeBean = placeFacadeBean
                        viewModel?.areaName?.set(placeFacadeBean.city)
                    }
                }
            }
        }
    }

    override fun initCustomView() {
        checkLocation()
    }

    /**
     * A home counts as located when either coordinate is non-zero, so 0,0 is treated as unset.
     * Otherwise a dialog offers to set the home address, or on cancel falls back to the SDK's own
     * latitude and longitude. If either of those is null, no city is set and `onDone` stays
     * blocked.
     */
    private fun checkLocation() {

        val home = FamilyManager.getInstance().getCurrentHome()


        if (home.lon != 0.0 || home.lat != 0.0) {
            // Longitude is passed before latitude, matching `getCityByLatLng`.
            getPlaceInfoByLatLng(
                    home.lon.toString(),
                    home.lat.toString()
            )

        } else {

            CustomDialog.showAlertDialog(this,
                    getString(R.string.dialog_title_reminder),
                    getString(R.string.dialog_message_home_address_not_set),
                    getString(R.string.settings),
                    DialogInterface.OnClickListener { di, i -> FamilyMapActivity.start4Home(this, REQUEST_CODE_SET_HOME_ADDRESS, home.homeId) },
                    getString(R.string.cancel),
                    DialogInterface.OnClickListener { di, i ->

                        val lat = TuyaSdk.getLatitude()
                        val lon = TuyaSdk.getLongitude()
                        if (lat != null && lon != null) {
                            getPlaceInfoByLatLng(lon, lat)
                        }

                    },
                    isDestroy = false,
                    isCancelable = false)

        }

    }

    private fun getPlaceInfoByLatLng(lon: String, lat: String) {
        // Success stores the bean even if it is null. Errors are ignored, so the area stays empty
        // and `onDone` keeps asking for a country.
        TuyaHomeSdk.getSceneManagerInstance().getCityByLatLng(lon, lat, object : ITuyaResultCallback<PlaceFacadeBean?> {
            override fun onSuccess(placeFacadeBean: PlaceFacadeBean?) {
                this@WeatherSettingActivity.placeFacadeBean = placeFacadeBean
                viewModel?.areaName?.set(placeFacadeBean?.city)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {

            }
        })
    }


    /**
     * Restores the UI from the stored expression. A three-element expression is read as entity,
     * operator and value. A value property sets the operator flag and progress, falling back to
     * min when the value is null. An enum property selects the third element as the key. A
     * single-element "sunsetrise" expression holds JSON whose "type" field is the selected key.
     */
    private fun checkCondition(condition: SceneCondition, conditionListBean: ConditionListBean) {
        // The first expression is [entity, operator, value] for value and enum conditions
        val expr = condition.getExpr()[0] as List<*>?
        var value: Any?

        if (expr != null && expr.size == 3) {
            val property = conditionListBean.getProperty()
            if (property is ValueProperty) {
                val s = expr[1] as String?
                var v: Int = expr[2] as Int? ?: property.min


                // An unrecognised operator sets no flag, so `onDone` falls back to "<".
                when (s) {
                    "<" -> {
                        viewModel?.isLessThan?.set(true)
                    }
                    ">" -> {
                        viewModel?.isMoreThan?.set(true)
                    }
                    "==" -> {
                        viewModel?.isEqual?.set(true)
                    }
                }
                viewModel?.progress?.set(v)

            } else if (property is EnumProperty) {


                value = expr[2] as String?
                viewModel?.enumValue?.set(value)


            }
        }
        if (expr != null && expr.size == 1) {
            when (condition.entitySubIds) {
                "sunsetrise" -> {
                    value = JSONObject.parseObject(expr[0].toString()).get("type").toString()
                    viewModel?.enumValue?.set(value)

                }
            }

        }
    }

    companion object {
        private const val REQUEST_CODE_SET_HOME_ADDRESS = 1
        /**
         * The codes are 1 and 2; they only need to differ so `onActivityResult` can tell the two
         * results apart.
         */
        private const val REQUEST_CODE_UPDATE_AREA = REQUEST_CODE_SET_HOME_ADDRESS + 1

        /**
         * A static field shared by every instance; each edit start overwrites it, and it is read
         * in `onDone`.
         */
        var resultMethod: ((SceneCondition) -> Unit)? = null

        fun startUpdateCondition(activity: Activity, condition: SceneCondition, result: (SceneCondition) -> Unit) {
            val intent = Intent(activity, WeatherSettingActivity::class.java)
            intent.putExtra("extra", condition)
            intent.putExtra("tag", true)
            activity.startActivity(intent)
            resultMethod = result
        }

        /**
         * The caller gets the finished condition in `onActivityResult` with this requestCode,
         * under the "object" extra.
         */
        fun start(activity: Activity, requestCode: Int, conditionListBean: ConditionListBean) {
            val intent = Intent(activity, WeatherSettingActivity::class.java)
            intent.putExtra("object", conditionListBean)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
