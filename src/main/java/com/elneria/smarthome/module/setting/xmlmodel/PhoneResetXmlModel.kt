/*
 * Binding state for a two-step phone reset form. isStep2 tells which step is showing, btnEnable
 * starts false until the owner sets it, and two nullable listeners handle the code request and the
 * forgotten-password click.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class PhoneResetXmlModel(application: Application) : BaseXmlModel(application) {
    var getVerificationCodeClick: View.OnClickListener? = null
    var forgotPwdClick: View.OnClickListener? = null
    var titleName = ObservableField<String>("")
    var account_hint = ObservableField<String>("")
    var account = ObservableField<String>("")
    var phoneText = ObservableField<String>("")
    var btnEnable = ObservableBoolean(false)
    var isStep2 = ObservableBoolean(false)
}
