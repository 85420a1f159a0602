/*
 * Binding state for one family member row: four text fields that start empty, two invite flags and
 * a nullable click listener that the list owner sets.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class FamilyMemberItemXmlModel(application: Application) : BaseXmlModel(application) {
    var itemClick: View.OnClickListener? = null
    var icon = ObservableField<String>("")
    var memberName = ObservableField<String>("")
    var memberPhone = ObservableField<String>("")
    var memberStatus = ObservableField<String>("")
    /**
     * Both invite flags start false and are separate fields, so setting one never changes the
     * other.
     */
    var isInvite = ObservableBoolean(false)
    var isInviteFail = ObservableBoolean(false)
}
