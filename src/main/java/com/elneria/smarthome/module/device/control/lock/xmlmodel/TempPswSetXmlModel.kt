/*
 * Observable state for a temporary password settings screen. It holds a name, start and end
 * validity text, seven separate password display fields, and a delete-button visibility flag. It
 * also has click listeners that the screen assigns and that stay null otherwise.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

/**
 * 临时密码设置界面
 */
class TempPswSetXmlModel(application: Application): ControlBaseXmlModel(application) {

    //密码名称
    var pswName = ObservableField<String>("")
    //有效期开始时间点击事件监听
    var startTimeClick : View.OnClickListener? = null
    //有效期结束时间点击事件监听
    var endTimeClick : View.OnClickListener? = null
    //有效期开始时间显示数据
    var startTimeText = ObservableField<String>("")
    //有效期结束时间显示数据
    var endTimeText = ObservableField<String>("")
    //密码显示数据
    var psw1 = ObservableField<String>("")
    /**
     * psw1 through psw7 are independent fields that each start empty. Nothing in this model joins
     * or checks them together.
     */
    var psw2 = ObservableField<String>("")
    var psw3 = ObservableField<String>("")
    var psw4 = ObservableField<String>("")
    var psw5 = ObservableField<String>("")
    var psw6 = ObservableField<String>("")
    var psw7 = ObservableField<String>("")
    //删除密码按钮可见性
    val delVisible = ObservableField<Boolean>(true)
    //删除密码按钮点击事件监听
    var delClick : View.OnClickListener? = null
    //密码点击事件监听
    var pswClick : View.OnClickListener? = null
}
