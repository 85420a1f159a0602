/*
 * Holds the observable state for a verification-code screen: country, account, the account
 * description and a resend flag. setDes combines the account description and a seconds count into
 * the description text.
 */
package com.elneria.smarthome.module.login.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseXmlModel

class ValidateCodeXmlModel(application: Application) : BaseXmlModel(application) {
    var countryName: ObservableField<String> = ObservableField("")
    var countryCode: ObservableField<String> = ObservableField("")
    var account: ObservableField<String> = ObservableField("")
    var des: ObservableField<String> = ObservableField("")
    var accountDes: ObservableField<String> = ObservableField("")
    var getVerificationCodeClick: View.OnClickListener? = null
    var resendEnable: ObservableBoolean = ObservableBoolean(false)

    /**
     * Formats the verification_code_des string resource with the current accountDes value and sec.
     * Set accountDes first; otherwise its empty default is used. For example, setDes(60) puts the
     * account text and 60 into the template.
     */
    fun setDes(sec: Int) {
        des.set(
            getApplication<Application>().getString(
                R.string.verification_code_des,
                accountDes.get(),
                sec
            )
        )
    }
}
