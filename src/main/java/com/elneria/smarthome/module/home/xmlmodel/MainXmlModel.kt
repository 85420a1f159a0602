/*
 * Holds the shared bindable state for the main screens. It keeps the current home, text fields,
 * flags, and nullable click listeners and a text watcher that fragments assign before binding.
 * Text fields start empty and flags start false, except titleVisible. Values set on the observable
 * fields reach the layout through data binding.
 */
package com.elneria.smarthome.module.home.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.home.sdk.bean.HomeBean

class MainXmlModel(application: Application) : BaseXmlModel(application) {
    /**
     * 当前使用的家庭
     */
    var currentHome: ObservableField<HomeBean> = ObservableField()

    /**
     * title文案
     */
    var title: ObservableField<String> = ObservableField("")

    /**
     * title右侧图标
     */
    var icon: ObservableField<String> = ObservableField("")


    /**
     * title右侧范围
     */
    var titleDrawableEnd: ObservableField<Drawable> = ObservableField()

    /**
     * 搜索框内容变化监听
     */
    var textWatcher: TextWatcher? = null

    /**
     * 搜索框图标点击事件
     */
    var onIconClick: View.OnClickListener? = null

    /**
     * 添加点击事件
     */
    var onAddClick: View.OnClickListener? = null



    /**
     * 是否有定位权限
     */
    var hasLocation = ObservableBoolean(false)

    /**
     * 是否隐藏了搜索和添加按钮
     */
    var hiddenSearch = ObservableBoolean(false)

    /**
     * 位置权限描述
     */
    var locationDes = ObservableField<String>("")

    /**
     * 温度描述
     */
    var weatherDes = ObservableField<String>("")

    /**
     * Starts false until a screen sets it.
     */
    var hasHome: ObservableBoolean = ObservableBoolean(false)

    var onLocationClick: View.OnClickListener? = null

    /**
     * 语音点击事件
     */
    var onVoiceClick: View.OnClickListener? = null

    /**
     * 点击图标进行家庭切换事件
     */
    var onHomeClick: View.OnClickListener? = null

    /**
     * The listeners from here through serviceClick are assigned by MyFragment in initXmlModel.
     */
    var moreClick: View.OnClickListener? = null
    var homeSetClick: View.OnClickListener? = null
    var locationSetClick: View.OnClickListener? = null
    var messageClick: View.OnClickListener? = null

    var versionClick: View.OnClickListener? = null
    var serviceClick: View.OnClickListener? = null

    /**
     * 用户信息
     */
    var name: ObservableField<String> = ObservableField("")
    var email: ObservableField<String> = ObservableField("")
    /**
     * MyFragment fills name, userPhone and icon from the SDK user, writing the head picture into
     * icon; it leaves email at its empty default.
     */
    var userPhone: ObservableField<String> = ObservableField("")

    /**
     * 标题，设置界面使用
     */
    var titleVisible: ObservableBoolean = ObservableBoolean(true)


    /**
     * Set true when the message service reports any alarm, family or notification message, and
     * false on a negative reply or an error.
     */
    var hasNewMessage: ObservableBoolean = ObservableBoolean(false)
}
