/*
 * Holds bindable state for one device entry: listeners the screen assigns, observable values a
 * layout reads, and flags that decide which controls show, such as the on/off switch, the open,
 * stop and close buttons, or a check mark. Observable fields update bound views when set, while
 * the listener fields are plain properties.
 */
package com.elneria.smarthome.module.room.xmlmodel

import android.app.Application
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.elneria.smarthome.base.BaseXmlModel

class ItemDeviceXmlModel(application: Application) : BaseXmlModel(application) {

    //click
    var itemClick: View.OnClickListener? = null
    /**
     * A View.OnLongClickListener returns whether it consumed the long press.
     */
    var itemLongClick: View.OnLongClickListener? = null
    var onOffClick: View.OnClickListener? = null
    /**
     * Called with the new checked state each time the bound switch toggles.
     */
    var switchCheckedChanged: CompoundButton.OnCheckedChangeListener? = null
    var openClick: View.OnClickListener? = null
    var stopClick: View.OnClickListener? = null
    var closeClick: View.OnClickListener? = null

    //全局
    var roomName = ObservableField<CharSequence>()
    var deviceName = ObservableField<String>()
    /**
     * Typed Any, so it can hold whatever icon source the layout's binding accepts.
     */
    var icon: ObservableField<Any> = ObservableField()
    var isGateway = ObservableBoolean(false)
    var progress = ObservableInt(0)
    var stateDesc = ObservableField<CharSequence>()
    /**
     * Starts true, while isOnline and isOpen start false.
     */
    var switchOn = ObservableBoolean(true)
    var isSort = ObservableBoolean(false)

    //开合帘
    var isMotoControl = ObservableBoolean(false)//是否满足条件，显示开合的ui
    var isSwitchControl = ObservableBoolean(false)//是否满足条件
    var motoOptState = ObservableField<String>("")//开合帘的操作状态
    var isKaiHe = ObservableBoolean(false)//true:开合

    //在线状态
    var isOnline = ObservableBoolean(false)

    //开关状态
    var isOpen = ObservableBoolean(false)

    //选中某一个DP
    var nullClick: View.OnClickListener? = null

    var isSelectDp = ObservableBoolean(false)//显示check勾
    var dpChecked = ObservableBoolean(false)//点击check勾@see isSelectDp

    //是否是组：
    var isGroup = ObservableBoolean(false)

    //是列表形态：
    var isListMode = ObservableBoolean(true)
}
