/*
 * Menu screen with three service entries. Each click opens ServiceAddActivity with the matching
 * constant, which decides the texts and dialog message there. It reads no extras and sets no model
 * data, so all its behaviour lives in the listeners wired in initCustomView.
 */
package com.elneria.smarthome.module.setting.service

import android.app.Activity
import android.content.Intent

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityServiceChooseBinding
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel

class ServiceChooseActivity :
    BaseBindingActivity<MainXmlModel, ActivityServiceChooseBinding>() {

    override fun getLayoutID(): Int {
        return R.layout.activity_service_choose
    }

    /**
     * No extras are expected, and start passes none.
     */
    override fun initIntentData() {

    }

    override fun initXmlModel() {

    }

    override fun initCustomView() {
        // The base setup runs before the click listeners are attached.
        super.initCustomView()
        binding.viewTianmao.setOnClickListener { 
            ServiceAddActivity.start(this,ServiceAddActivity.Tianmao)
        }
        binding.viewRokid.setOnClickListener {  
            ServiceAddActivity.start(this,ServiceAddActivity.Rokid)
        }
        binding.viewBaidu.setOnClickListener {
            ServiceAddActivity.start(this,ServiceAddActivity.Baidu) 
        }
    }

    companion object {
        /**
         * Opens the menu with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ServiceChooseActivity::class.java))
        }
    }
}
