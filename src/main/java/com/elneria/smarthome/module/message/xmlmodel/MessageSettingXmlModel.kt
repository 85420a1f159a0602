/*
 * Holds four observable switch states for message settings, each paired with a nullable
 * checked-change listener the owner assigns, so bound switches can read the flags and report
 * toggles.
 */
package com.elneria.smarthome.module.message.xmlmodel

import android.app.Application
import android.widget.CompoundButton

import androidx.databinding.ObservableBoolean

import com.elneria.smarthome.base.BaseXmlModel

class MessageSettingXmlModel(application: Application): BaseXmlModel(application) {
    /**
     * All four flags start false until the owner sets them.
     */
    val pushOpened = ObservableBoolean(false)
    val isReportOpened = ObservableBoolean(false)
    val isFamilyOpened = ObservableBoolean(false)
    val isNotifyOpened = ObservableBoolean(false)

    var onChangePushStatus : CompoundButton.OnCheckedChangeListener? = null
    var onChangeReportStatus : CompoundButton.OnCheckedChangeListener? = null
    var onChangeFamilyStatus : CompoundButton.OnCheckedChangeListener? = null
    var onChangeNotifyStatus : CompoundButton.OnCheckedChangeListener? = null
}
