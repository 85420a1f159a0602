/*
 * Drives a two-step scene builder: the user first picks a trigger condition, then picks tasks in a
 * full-width drawer. Each condition button either sets the one-key text directly or starts a
 * picker with a request code. onActivityResult stores the returned SceneCondition in
 * sceneCondition and writes its text into conditionDes. A callback on conditionDes then sets step
 * to 2 and opens the drawer, or sets step to 1 when the text is empty. The task buttons pass
 * sceneCondition to their pickers, and closing the drawer clears both values, which returns the
 * screen to the first step.
 */
package com.elneria.smarthome.module.scene

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivitySceneAddBinding
import com.elneria.smarthome.module.device.DeviceSelectActivity
import com.elneria.smarthome.module.scene.xmlmodel.SceneSettingXmlModel
import com.elneria.smarthome.module.timer.DelayActivity
import com.elneria.smarthome.module.timer.TimerActivity
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.view.ViewHelper
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneCondition
import java.util.regex.Pattern

class SceneAddActivity : BaseBindingActivity<SceneSettingXmlModel, ActivitySceneAddBinding>() {

    /**
     * Holds the condition chosen in step one. Only picker results set it, the task pickers receive
     * it, and it is reset to null whenever the drawer closes.
     */
    private var sceneCondition: SceneCondition? = null

    companion object {
        private const val REQUEST_CODE_WEATHER = 1
        private const val REQUEST_CODE_TIMER = 2
        private const val REQUEST_CODE_DEVICE_STATE = 3
        private const val REQUEST_CODE_DEVICE_CONTROL = 4

        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SceneAddActivity::class.java))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_scene_add
    }

    override fun initXmlModel() {
        viewModel?.normalClick = View.OnClickListener { doOneKey() }
        viewModel?.weatherClick = View.OnClickListener { doWeather() }
        viewModel?.timerClick = View.OnClickListener { doTimer() }
        viewModel?.deviceStateClick = View.OnClickListener { doDeviceState() }
        viewModel?.deviceControlClick = View.OnClickListener { doDeviceControl() }
        viewModel?.selectAutoClick = View.OnClickListener { doSelectAutoScene() }
        viewModel?.sendRemindClick = View.OnClickListener { doSendRemind() }
        viewModel?.delayClick = View.OnClickListener { doDelay() }

        // Changing conditionDes is the only thing that moves between steps. ObservableField
        // notifies only when the value actually changes, so setting the same text again does not
        // reopen the drawer.
        viewModel?.conditionDes?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (TextUtils.isEmpty(viewModel?.conditionDes?.get())) {
                    viewModel?.step?.set(1)
                } else {
                    viewModel?.step?.set(2)
                    binding.drawerLayout.openDrawer(binding.taskLayout)
                }
            }
        })

        binding.xmlmodel = viewModel
    }

    override fun initIntentData() {
    }

    override fun initCustomView() {
        initDrawerLayout()
    }

    private fun initDrawerLayout() {
        // 设置DrawerLayout
        val mDrawerListener = object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {

            }

            // Shifts the main content left by the visible part of the drawer, so content and
            // drawer slide together with no scrim. For example, a 1080px drawer at offset 0.5
            // moves the content by -540px.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val mContent = binding.drawerLayout.getChildAt(0)
                val offset: Float = drawerView.measuredWidth * slideOffset
                ViewHelper.setTranslationX(mContent, offset * -1)
                mContent?.invalidate()
            }

            // Returns to step one. Clearing conditionDes fires the callback above, which sets step
            // 1, and relocking stops the drawer from being swiped open without a condition.
            override fun onDrawerClosed(drawerView: View) {
                sceneCondition = null
                viewModel?.isNormalScene?.set(false)
                viewModel?.conditionDes?.set("")
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerOpened(drawerView: View) {
                // Unlocks the drawer while it is open so the user can swipe it closed again.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }
        }

        binding.drawerLayout.addDrawerListener(mDrawerListener)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        binding.drawerLayout.drawerElevation = 0F
        // The drawer starts locked closed, so it only appears through openDrawer in the
        // conditionDes callback.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        val layoutParams = binding.taskLayout.layoutParams
        // Makes the task panel as wide as the screen, so the open drawer fully covers the
        // condition step.
        layoutParams?.width = resources.displayMetrics.widthPixels
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK is ignored, which leaves the current condition and step
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_WEATHER -> {
                    (data?.getSerializableExtra("object") as SceneCondition?)?.let {
                        sceneCondition = it
                        viewModel?.conditionDes?.set(it.exprDisplay)
                    }
                }
                REQUEST_CODE_TIMER -> {
                    (data?.getSerializableExtra("object") as SceneCondition?)?.let {
                        sceneCondition = it
                        // Timer conditions are shown by entityName, while weather and device-state
                        // conditions are shown by exprDisplay.
                        viewModel?.conditionDes?.set(it.entityName)
                    }
                }
                REQUEST_CODE_DEVICE_STATE -> {
                    (data?.getSerializableExtra("object") as SceneCondition?)?.let {
                        sceneCondition = it
                        val entityId = it.entityId
                        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(entityId)
                        // Lights that need a percentage may report brightness in dp2 as a raw
                        // value. In that case the displayed number is rewritten before it is
                        // shown.
                        if (DeviceUtils.isLightNeedPercent(deviceBean)) {
                            val exprDisplay = it.exprDisplay
                            val array = it.expr
                            val list = array[0] as MutableList<*>?
                            if (list != null && list.size == 3) {
                                val first = list[0].toString()
                                val last = list[2].toString()
                                if (first.contains("dp2")) {
                                    val num = last.toIntOrNull() ?: 0
                                    val p = Pattern.compile("[^0-9]")
                                    val m = p.matcher(exprDisplay)
                                    val percent = m.replaceAll("").trim().toIntOrNull() ?: 0
                                    if (num == percent) {
                                        // Displayed value is the raw dp value; show it scaled down by 10
                                        val realPercent = num / 10
                                        val replacePercent = exprDisplay.replace(percent.toString(), realPercent.toString())
                                        viewModel?.conditionDes?.set(replacePercent)
                                        // Returns here so the scaled text is not overwritten by
                                        // the fallback below.
                                        return
                                    }
                                }
                            }
                            // Used when the expression is not three items long, is not a dp2
                            // condition, or its number does not match the display.
                            viewModel?.conditionDes?.set(it.exprDisplay)
                        } else {
                            viewModel?.conditionDes?.set(it.exprDisplay)
                        }
                    }
                }
            }
        }
    }

    private fun doOneKey() {
        // The one-key choice sets only the text and the flag, not sceneCondition. The change to
        // conditionDes still moves the screen to step two.
        viewModel?.conditionDes?.set(getString(R.string.scene_condition_normal))
        viewModel?.isNormalScene?.set(true)
    }

    private fun doWeather() {
        SceneWeatherListActivity.startAdd(this, REQUEST_CODE_WEATHER)
    }

    private fun doTimer() {
        TimerActivity.startAdd(this, REQUEST_CODE_TIMER)
    }

    private fun doDeviceState() {
        DeviceSelectActivity.startAdd4Condition(this, REQUEST_CODE_DEVICE_STATE)
    }

    private fun doDeviceControl() {
        DeviceSelectActivity.startAdd4Task(this, sceneCondition)
    }

    private fun doSelectAutoScene() {
        SceneSelectAutoActivity.startAdd(this, sceneCondition)
    }

    private fun doSendRemind() {
        SceneNotifyActivity.startAdd(this, sceneCondition)
    }

    private fun doDelay() {
        // Only non-one-key scenes pass sceneCondition to the delay picker; a one-key scene starts
        // it without a condition.
        if (viewModel?.isNormalScene?.get() != true) {
            DelayActivity.startAdd(this, sceneCondition)
        } else {
            DelayActivity.startAdd(this)
        }
    }

}
