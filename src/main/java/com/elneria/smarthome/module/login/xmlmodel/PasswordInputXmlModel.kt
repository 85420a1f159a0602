/*
 * Holds the observable state for a password-entry step that carries the country code, account and
 * validation code along with the password.
 */
package com.elneria.smarthome.module.login.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class PasswordInputXmlModel(application: Application) : BaseXmlModel(application) {
    var countryCode: ObservableField<String> = ObservableField("")
    var account: ObservableField<String> = ObservableField("")
    var validateCode: ObservableField<String> = ObservableField("")
    var password: ObservableField<String> = ObservableField("")
    /**
     * passwordShow and showEye are separate flags that both start false. Nothing here links them,
     * so the owner updates each one.
     */
    var passwordShow: ObservableBoolean = ObservableBoolean(false)
    var showEye: ObservableBoolean= ObservableBoolean(false)
    var btnEnable: ObservableBoolean = ObservableBoolean(false)

    /**
     * Stays null until the owner assigns it.
     */
    var doneClick: View.OnClickListener? = null
}
