/*
 * Binding model for the account logout screen: four observable strings start empty and are filled
 * by the owner, and one nullable listener handles the next-step click.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

/**
 * 注销账户
 */
class AccountLogoutXmlModel(application: Application) : BaseXmlModel(application) {
    var nextClick: View.OnClickListener? = null
    var titleText = ObservableField("")
    var timeText = ObservableField("")
    var msgText = ObservableField("")
    var btnText = ObservableField("")
}
