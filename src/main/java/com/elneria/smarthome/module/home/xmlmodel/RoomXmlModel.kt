/*
 * Holds the observable data-binding state for a home screen: three optional click listeners, the
 * current home id, the selected home with its title and icon, location and weather text with a
 * flag for whether a location exists, and a flag, name and e-mail for whether a home exists.
 */
package com.elneria.smarthome.module.home.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.home.sdk.bean.HomeBean

class RoomXmlModel(application: Application) : BaseXmlModel(application) {

    var onIconClick: View.OnClickListener? = null
    var onLocationClick: View.OnClickListener? = null
    var onAddClick: View.OnClickListener?=null

    /**
     * Starts at -1L rather than empty, so reading it gives a Long before any home id has been set.
     */
    var currentHomeId: ObservableField<Long> = ObservableField<Long>(-1L)

    // home
    var home: ObservableField<HomeBean?> = ObservableField<HomeBean?>()
    var title: ObservableField<String?> = ObservableField<String?>("")
    var icon: ObservableField<String?> = ObservableField<String?>("")

    // location
    var hasLocation: ObservableBoolean = ObservableBoolean(false)
    var locationDes: ObservableField<String?> = ObservableField<String?>("")
    var weatherDes: ObservableField<String?> = ObservableField<String?>("")

    /**
     * Like hasLocation, this starts false, and the matching text fields start as empty strings
     * rather than null.
     */
    var hasHome: ObservableBoolean = ObservableBoolean(false)
    var name: ObservableField<String?> = ObservableField<String?>("")
    var email: ObservableField<String?> = ObservableField<String?>("")
}
