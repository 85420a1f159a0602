/*
 * Holds observable map state: coordinates, location text, and flags for showing the description,
 * search mode and search results.
 */
package com.elneria.smarthome.module.family.xmlmodel

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class FamilyMapXmlModel : BaseXmlModel {
    constructor(application: Application) : super(application)


    /**
     * These are var, so assigning a new Observable instead of calling set leaves observers of the
     * old instance unnotified.
     */
    var lat = ObservableDouble(0.0)
    var lng = ObservableDouble(0.0)

    var locationDes = ObservableField<String>("")

    var showDes = ObservableBoolean(true)

    var isSearch = ObservableBoolean(false)
    var showSearchResult = ObservableBoolean(false)

}
