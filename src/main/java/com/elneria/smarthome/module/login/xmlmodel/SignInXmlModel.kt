/*
 * Holds the observable state for the sign-in screen: country, account, password, password
 * visibility, button enablement and whether the policy is accepted. It also holds click listeners
 * for country choice, forgotten password, sign-up, sign-in, user agreement and policy.
 */
package com.elneria.smarthome.module.login.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class SignInXmlModel(application: Application) : BaseXmlModel(application) {
    var countryName: ObservableField<String> = ObservableField("")
    var countryCode: ObservableField<String> = ObservableField("")
    var account: ObservableField<String> = ObservableField("")
    var password: ObservableField<String> = ObservableField("")
    var passwordShow: ObservableBoolean = ObservableBoolean(false)
    var showEye: ObservableBoolean= ObservableBoolean(false)
    var btnEnable: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts false and is declared val, unlike the other fields, so this instance cannot be
     * replaced, only set.
     */
    val policyChecked = ObservableBoolean(false)

    /**
     * Each listener stays null until the owning screen assigns it.
     */
    var countryClick: View.OnClickListener? = null
    var forgotPwdClick: View.OnClickListener? = null
    var signUpClick: View.OnClickListener? = null
    var signInClick: View.OnClickListener? = null
    var userAgreementClick: View.OnClickListener? = null
    var policyClick: View.OnClickListener? = null
}
