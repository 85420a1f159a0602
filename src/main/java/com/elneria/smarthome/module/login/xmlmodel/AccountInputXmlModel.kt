/*
 * Holds the observable state for an account-input screen bound through data binding, with country
 * name and code, account, password and whether the button is enabled.
 */
package com.elneria.smarthome.module.login.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class AccountInputXmlModel(application: Application) : BaseXmlModel(application) {
    var countryName: ObservableField<String> = ObservableField("")
    var countryCode: ObservableField<String> = ObservableField("")
    var account: ObservableField<String> = ObservableField("")
    var password: ObservableField<String> = ObservableField("")
    /**
     * The click listeners stay null until the owning screen assigns them.
     */
    var countryClick: View.OnClickListener? = null
    /**
     * Starts false, so the button is disabled until the owner sets this flag.
     */
    var btnEnable: ObservableBoolean = ObservableBoolean(false)
    var getVerificationCodeClick: View.OnClickListener? = null
}
