/*
 * A text view that picks one of three bundled fonts from XML attributes and greys out its text
 * while disabled, then brings back the last enabled color. tColor keeps the color set while
 * enabled. setEnabled(false) applies the disabled color, which the overrides do not record because
 * isEnabled is already false, and setEnabled(true) applies the saved color again.
 */
package com.elneria.smarthome.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.elneria.smarthome.R
import com.elneria.smarthome.utils.ResourceUtils

class UITextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    private var isBold = false
    private var isRegular = false
    private val disabledColorRes = R.color.blackTrans30
    private var tColor: ColorStateList? = null
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.textAtt, 0, 0)
        // Indexes 0 and 2 of the textAtt styleable are read; bold wins when both are set, and if
        // neither is set the medium font is used.
        isBold = typedArray.getBoolean(0, false)
        isRegular = typedArray.getBoolean(2, false)
        typedArray.recycle()
        if (isBold) {
            typeface = ResourcesCompat.getFont(context, R.font.alibaba_puhuiti_b)
        }else if (isRegular){
            typeface = ResourcesCompat.getFont(context, R.font.alibaba_puhuiti_n)

        } else {
            typeface = ResourcesCompat.getFont(context, R.font.alibaba_puhuiti_m)
        }

        // Saves the color from XML so that enabling can restore it; only this constructor sets the
        // font and this saved color.
        tColor = textColors
    }


    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        if (isEnabled) {
            tColor = colors
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (isEnabled) {
            tColor = ColorStateList.valueOf(color)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            tColor?.also {
                setTextColor(it)
            }
        } else {
            setTextColor(ColorStateList.valueOf(ResourceUtils.getColor(context, disabledColorRes)))
        }
    }
}
