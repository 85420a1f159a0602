/*
 * Holds bound state for choosing between two scene kinds: a normal-scene flag starting false,
 * description text for each option, and the two click listeners the owning screen assigns.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class SceneSelectXmlModel(application: Application) : BaseXmlModel(application) {
    val isNormalScene = ObservableBoolean(false)

    val normalDes = ObservableField<String>("")

    val autoDes = ObservableField<String>("")

    var selectRunScene: View.OnClickListener? = null;
    var selectAutoScene: View.OnClickListener? = null;
}
