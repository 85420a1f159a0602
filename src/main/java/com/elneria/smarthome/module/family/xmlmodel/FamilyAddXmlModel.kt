/*
 * Holds observable state and click listeners for a family add screen: flags, a name, location text
 * and coordinates. Each set call notifies data-binding observers. The listeners stay null until a
 * caller assigns them.
 */
package com.elneria.smarthome.module.family.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class FamilyAddXmlModel : BaseXmlModel {

    constructor(application: Application) : super(application) {
    }

    val isAdd = ObservableBoolean(true)
    val isOtherShared = ObservableBoolean(false)
    val name = ObservableField<String>("")
    val locationDes = ObservableField<String>("")

    /**
     * Both coordinates start at 0.0, so an unset location reads the same as a real 0.0/0.0 point.
     */
    val lat = ObservableDouble(0.0)
    val lng = ObservableDouble(0.0)


    var homeNameClick: View.OnClickListener? = null
    var locationClick: View.OnClickListener? = null
    var nameClick: View.OnClickListener? = null

    var addRoomClick: View.OnClickListener? = null
}
