/*
 * Holds observable state and nullable click listeners for a data-binding layout. Setting a value
 * on any observable field notifies the views bound to it. The listeners are plain fields that the
 * owning screen assigns.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elneria.smarthome.base.BaseXmlModel

class SceneSettingXmlModel(application: Application) : BaseXmlModel(application) {

    val step: ObservableInt = ObservableInt(1)
    val conditionDes: ObservableField<String> = ObservableField("")
    val isNormalScene: ObservableBoolean = ObservableBoolean(false)
    val isTaskSort: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts with no value, so bound views see null until a name is set, unlike the string fields
     * that start empty.
     */
    val sceneName: ObservableField<String> = ObservableField()
    val conditionMatchDes: ObservableField<String> = ObservableField("")
    /**
     * Typed as Any, so any kind of value can be stored, and readers must check its type before
     * using it.
     */
    val sceneIcon: ObservableField<Any> = ObservableField()
    val matchType: ObservableInt = ObservableInt(1)
    val isUpdate: ObservableBoolean = ObservableBoolean(false)
    val effectTime: ObservableField<String> = ObservableField("")
    /**
     * These listener vars do not notify observers, so the binding sees only listeners that were
     * assigned before the model was handed to it.
     */
    var addConditionClick: View.OnClickListener? = null
    var timerClick: View.OnClickListener? = null
    var deviceStateClick: View.OnClickListener? = null
    var weatherClick: View.OnClickListener? = null
    var matchClick: View.OnClickListener? = null
    var sendRemindClick: View.OnClickListener? = null
    var selectAutoClick: View.OnClickListener? = null
    var addTaskClick: View.OnClickListener? = null
    var deviceControlClick: View.OnClickListener? = null
    var effectTimeClick: View.OnClickListener? = null
    var delayClick: View.OnClickListener? = null
    var sortDoneClick: View.OnClickListener? = null
    var nameClick: View.OnClickListener? = null
    var doneClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var iconClick: View.OnClickListener? = null
    var normalClick: View.OnClickListener? = null
}
