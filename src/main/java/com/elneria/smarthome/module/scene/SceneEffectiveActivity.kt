/*
 * Edits a scene precondition of type "timeCheck" and returns it to the calling screen. The
 * condition holds a time window (all day, daytime, night or custom), repeat days and a city.
 * initIntentData seeds expr and the view model from an optional incoming PreCondition. Click
 * handlers, the custom-time dialog and onActivityResult then change expr, the four start/end
 * fields and the view model. onDone copies the repeat and time strings into expr, attaches expr to
 * preCondition and returns it.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivitySceneEffectiveBinding
import com.elneria.smarthome.databinding.LayoutEffectiveTimeBinding
import com.elneria.smarthome.module.family.FamilyMapActivity
import com.elneria.smarthome.module.login.CountryActivity
import com.elneria.smarthome.module.scene.xmlmodel.SceneEffectiveXmlModel
import com.elneria.smarthome.module.timer.TimerRepeatActivity
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.bean.scene.PreCondition
import com.tuya.smart.home.sdk.bean.scene.PreConditionExpr
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.TuyaSdk
import java.io.Serializable
import java.util.TimeZone

/**
 *  @描述：    生效时间
 */
class SceneEffectiveActivity : BaseBindingActivity<SceneEffectiveXmlModel, ActivitySceneEffectiveBinding>() {
    /**
     * The condition handed back in onDone; it is created fresh when the caller passes none.
     */
    private var preCondition : PreCondition ?= null
    /**
     * The custom window is kept as four ints, defaulting to 00:00–23:59. doSelectCustom resets to
     * these defaults when custom is first chosen.
     */
    private var startHour : Int = 0
    private var startMinute : Int = 0
    private var endHour : Int = 23
    private var endMinute : Int = 59
    /**
     * Edited in place by the clicks and callbacks below, and attached to preCondition only in
     * onDone.
     */
    private var expr = PreConditionExpr()

    override fun initIntentData() {
        // Reads the same "object" key that start() writes and onDone returns.
        preCondition = intent.getSerializableExtra("object") as PreCondition?
        if(preCondition==null) {
            // A new condition gets condType "timeCheck", the device's time zone and "allDay". Its
            // city id stays empty, so initCustomView triggers a city lookup.
            preCondition = PreCondition()
            preCondition?.condType = "timeCheck"
            expr.timeZoneId = TimeZone.getDefault().id
            expr.timeInterval = "allDay"
        }else{
            val expr = preCondition?.expr
            if(expr!=null) {
                // Adopts the incoming expr so later edits change that object rather than the
                // default one.
                this@SceneEffectiveActivity.expr = expr
                if(expr.cityName!=null){
                    viewModel?.areaName?.set(expr.cityName)
                }
                if(this@SceneEffectiveActivity.expr.timeInterval!=null){
                    when(this@SceneEffectiveActivity.expr.timeInterval){
                        "allDay"->{
                            viewModel?.effectChecked?.set(0)
                        }
                        "daytime"->{
                            viewModel?.effectChecked?.set(1)
                        }
                        "night"->{
                            viewModel?.effectChecked?.set(2)
                        }

                        "custom"->{
                            viewModel?.effectChecked?.set(3)
                            //自定义时间
                            val startTime = expr.start.split(":")
                            val endTime = expr.end.split(":")
                            val sttHour = startTime[0].trim().toInt()
                            val sttMinute = startTime[1].trim().toInt()
                            val endHourInt = endTime[0].trim().toInt()
                            val endMinuteInt = endTime[1].trim().toInt()
                            viewModel?.startTimeHour?.set(sttHour)
                            viewModel?.startTimeMinute?.set(sttMinute)
                            viewModel?.endTimeHour?.set(endHourInt)
                            viewModel?.endTimeMinute?.set(endMinuteInt)
                            // Copies the parsed times into the fields. effectChecked is already 3
                            // here, so doSelectCustom keeps these values instead of resetting
                            // them.
                            startHour = sttHour
                            startMinute = sttMinute
                            endHour = endHourInt
                            endMinute = endMinuteInt
                            updateCustomDes()
                        }
                        else->{
                            // An unrecognised interval shows the first option as selected, but
                            // expr.timeInterval keeps its stored value.
                            viewModel?.effectChecked?.set(0)
                        }
                    }
                }
                //重复时间
                if(expr.loops!=null){
                    viewModel?.loops?.set(expr.loops)
                }
            }
        }
    }

    override fun getLayoutID()= R.layout.activity_scene_effective

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.next_step)
    }

    override fun initXmlModel() {
        // Assumes loops already holds a value, because get() is forced non-null here.
        viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this, viewModel?.loops?.get()!!))
        viewModel?.areaClick = View.OnClickListener { doAreaClick() }
        viewModel?.allClick = View.OnClickListener {
            // Each preset click sets both expr.timeInterval and the selected index, which keeps
            // the saved value and the UI in step.
            expr.timeInterval = "allDay"
            viewModel?.effectChecked?.set(0)
        }
        viewModel?.dayClick = View.OnClickListener {
            expr.timeInterval = "daytime"
            viewModel?.effectChecked?.set(1) }
        viewModel?.nightClick=View.OnClickListener {
            expr.timeInterval = "night"
            viewModel?.effectChecked?.set(2) }
        viewModel?.customClick = View.OnClickListener { doSelectCustom() }
        viewModel?.repeatClick = View.OnClickListener { doRepeat() }

        // Picker labels are zero-padded, so 7 becomes "07". There are 24 hour entries and 60
        // minute entries.
        val hourData = ArrayList<String>()
        val minuteData = ArrayList<String>()
        for (i in 0..23) {
            val hour = if (i < 10) "0".plus(i.toString()) else i.toString()
            hourData.add(hour)
        }
        for (i in 0..59) {
            val minute = if (i < 10) "0".plus(i.toString()) else i.toString()
            minuteData.add(minute)
        }
        viewModel?.hourData?.set(hourData)
        viewModel?.minuteData?.set(minuteData)

        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        // A city is looked up only when expr does not yet carry a city id.
        if(expr.cityId.isNullOrEmpty()){
            checkLocation()
        }
    }

    override fun onDone() {
        val intent = Intent()
        // start and end are taken from the formatted descriptions whatever interval is selected.
        // With a preset interval, they still hold whatever the custom fields last produced.
        expr.loops = viewModel?.loops?.get()
        expr.start = viewModel?.startTimeDes?.get()
        expr.end = viewModel?.endTimeDes?.get()
        preCondition?.expr = expr
        // Returned under "object", the key that initIntentData reads.
        intent.putExtra("object", preCondition as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun doAreaClick(){
        CountryActivity.startForSelectCountry(this, REQUEST_CODE_UPDATE_AREA)
    }

    private fun doRepeat(){
        TimerRepeatActivity.startLeastOne(this, REQUEST_CODE_REPEAT, viewModel?.loops?.get()!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if(resultCode==Activity.RESULT_OK){
            when(requestCode){
                REQUEST_CODE_SET_HOME_ADDRESS->{
                    // After the home address has been set, the location is checked again so the
                    // city can be resolved from the new coordinates.
                    checkLocation()
                }
                REQUEST_CODE_UPDATE_AREA->{
                    val facade = data?.getSerializableExtra("object") as PlaceFacadeBean?
                    if(facade!=null){
                        // The place's cityId is stored on expr as a string, together with its city
                        // name.
                        expr.cityId = facade.cityId.toString()
                        expr.cityName = facade.city
                        viewModel?.areaName?.set(facade.city)
                    }
                }
                REQUEST_CODE_REPEAT->{
                    val loops = data?.getStringExtra("object")
                    if(loops!=null){
                        viewModel?.loops?.set(loops)
                        // A new repeat value updates both the stored loops and their readable
                        // description.
                        viewModel?.repeatDes?.set(Utils.getTimerRepeatDes(this, loops))
                    }
                }
            }
        }
    }

    private fun checkLocation(){
        val familyManager = FamilyManager.getInstance()
        val currentHome = familyManager.currentHome
        // Home coordinates of exactly 0.0/0.0 count as unset. The dialog offers to set the
        // address, or on cancel falls back to the SDK's latitude and longitude; if either of those
        // is null, no lookup happens.
        if(currentHome.lon==0.0 && currentHome.lat==0.0){
            CustomDialog.showAlertDialog(this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.dialog_message_home_address_not_set),
                getString(R.string.settings),
                DialogInterface.OnClickListener { _, _ ->
                    FamilyMapActivity.start4Home(this, REQUEST_CODE_SET_HOME_ADDRESS, currentHome.homeId)
                },
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    val latitude = TuyaSdk.getLatitude()
                    val longitude = TuyaSdk.getLongitude()
                    if(latitude!=null && longitude!=null){
                        getPlaceInfoByLatLng(longitude, latitude)
                    }
                },
                false,
                false)
            return
        }
        // Note the argument order: longitude comes first, then latitude.
        getPlaceInfoByLatLng(currentHome.lon.toString(), currentHome.lat.toString())
    }

    private fun getPlaceInfoByLatLng(longitude: String, latitude: String) {
        TuyaHomeSdk.getSceneManagerInstance()
            .getCityByLatLng(longitude, latitude,
                object : ITuyaResultCallback<PlaceFacadeBean> {
                    override fun onSuccess(result: PlaceFacadeBean?) {
                        if(result!=null){
                            // Only a non-null result changes the city. onError leaves the current
                            // area unchanged.
                            expr.cityId = result.cityId.toString()
                            expr.cityName = result.city
                            viewModel?.areaName?.set(result.city)
                        }
                    }

                    override fun onError(errorCode: String?, errorMsg: String?) {}
                })
    }

    private fun doSelectCustom(){
        // Defaults are applied only when switching into custom from another option. Reopening the
        // dialog while custom is selected keeps the times already chosen.
        if(viewModel?.effectChecked?.get()!=3) {
            expr.timeInterval = "custom"
            viewModel?.effectChecked?.set(3)
            startHour = 0
            startMinute = 0
            endHour = 23
            endMinute = 59

            updateCustomDes()
        }

        // Pushed to the view model so the pickers open on the current times.
        viewModel?.startTimeHour?.set(startHour)
        viewModel?.startTimeMinute?.set(startMinute)
        viewModel?.endTimeHour?.set(endHour)
        viewModel?.endTimeMinute?.set(endMinute)

        // The dialog content is inflated anew on every open. Each picker listener writes its field
        // and refreshes the descriptions immediately.
        val bind = DataBindingUtil.inflate<LayoutEffectiveTimeBinding>(
            LayoutInflater.from(this),
            R.layout.layout_effective_time,
            null,
            false
        )
        bind.lpHourStart.setListener {
            startHour = it
            updateCustomDes()
        }
        bind.lpMinuteStart.setListener {
            startMinute = it
            updateCustomDes()
        }
        bind.lpHourEnd.setListener {
            endHour = it
            updateCustomDes()
        }
        bind.lpMinuteEnd.setListener {
            endMinute = it
            updateCustomDes()
        }
        bind.xmlmodel = viewModel
        // The done button's listener does nothing, because the picker listeners have already
        // applied every change.
        BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.dialog_title_scene_effective),
            bind.root,
            getString(R.string.done),
            DialogInterface.OnClickListener { _, _ -> }
        )
    }

    private fun updateCustomDes(){
        val startHour = startHour
        val startMinute = startMinute
        val endHour = endHour
        val endMinute = endMinute
        // Values below 10 get a leading zero, so 9:05 becomes "09:05".
        val sttHourStr = if(startHour<10) "0"+startHour else startHour.toString()
        val sttMinuteStr = if(startMinute<10) "0"+startMinute else startMinute.toString()
        val endHourStr = if(endHour<10) "0"+endHour else endHour.toString()
        val endMinuteStr = if(endMinute<10) "0"+endMinute else endMinute.toString()
        viewModel?.startTimeDes?.set("$sttHourStr:$sttMinuteStr")
        viewModel?.endTimeDes?.set("$endHourStr:$endMinuteStr")
        // an end time earlier than the start time falls on the next day
        var isNextDay = false
        // An end before the start means the next day. For example, 22:00–06:00 and 08:30–08:15 are
        // next day, while an equal start and end counts as the same day.
        if(startHour>endHour){
            isNextDay = true
        }else if(startHour==endHour && startMinute>endMinute){
            isNextDay = true
        }
        viewModel?.dayDes?.set(if(isNextDay) getString(R.string.next_day) else getString(R.string.that_day))
    }

    companion object {
        /**
         * These request codes tell the three sub-screens' results apart in onActivityResult.
         */
        private const val REQUEST_CODE_SET_HOME_ADDRESS = 1
        private const val REQUEST_CODE_UPDATE_AREA = 2
        private const val REQUEST_CODE_REPEAT = 3

        /**
         * Launches this screen for a result. It is given an existing condition when editing, or
         * none when creating a new one.
         */
        fun start(activity: Activity, requestCode: Int, preCondition: PreCondition?=null){
            val intent = Intent(activity, SceneEffectiveActivity::class.java)
            // only a non-null condition is passed as an extra
            if(preCondition!=null){
                intent.putExtra("object", preCondition as Serializable)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
