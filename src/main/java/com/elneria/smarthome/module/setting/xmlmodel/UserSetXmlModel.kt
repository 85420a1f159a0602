/*
 * Binding state for a user settings screen. It has nine nullable click listeners that the owner
 * assigns, four observable strings that start empty, and four flags that start false until the
 * owner sets them.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class UserSetXmlModel(application: Application) : BaseXmlModel(application) {
    var imgClick: View.OnClickListener? = null
    var nickClick: View.OnClickListener? = null
    var phoneClick: View.OnClickListener? = null
    var passClick: View.OnClickListener? = null
    var logoutClick: View.OnClickListener? = null
    var roleClick: View.OnClickListener? = null
    var removeMemberClick: View.OnClickListener? = null
    var reInviteClick: View.OnClickListener? = null
    var accountLogoutClick: View.OnClickListener? = null
    var icon = ObservableField<String>("")
    var userName = ObservableField<String>("")
    var phoneNum = ObservableField<String>("")
    var roleName = ObservableField<String>("")
    /**
     * Each flag is set on its own; none is derived from roleName, so the owner must set every flag
     * the screen needs.
     */
    var removeMemberAble = ObservableBoolean(false)
    var memberSetAble = ObservableBoolean(false)
    var memberRoleSetAble = ObservableBoolean(false)
    var inviteFail = ObservableBoolean(false)

}
