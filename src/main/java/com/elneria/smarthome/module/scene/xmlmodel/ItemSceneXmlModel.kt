/*
 * Extends the shared selectable-item model with the fields a scene list row binds: an icon, scene,
 * condition and task text, icon visibility on by default, and long-click, switch and setting
 * listeners the screen assigns.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel

class ItemSceneXmlModel(application: Application) : ItemSelectXmlModel(application) {
    val icon = ObservableField<Any?>()
    /**
     * Unlike the other text fields, this starts null rather than empty.
     */
    val sceneDes = ObservableField<String>()
    val conditionDes = ObservableField<String>("")
    val taskDes = ObservableField<String>("")
    val iconVisible = ObservableBoolean(true)

    var itemLongClick: View.OnLongClickListener? = null
    var switchClick: View.OnClickListener? = null
    var settingClick: View.OnClickListener? = null
}
