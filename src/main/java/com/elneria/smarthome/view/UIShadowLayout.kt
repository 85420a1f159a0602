/*
 * A CardView that picks a rounded shadow background once its XML children are inflated, based on
 * its first child. A Button gets the round style with the black25 color; otherwise, clickability
 * chooses between the click variant and the plain round one.
 */
package com.elneria.smarthome.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.elneria.smarthome.R

class UIShadowLayout : CardView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet,defStyleAttr :Int) : super(context, attributeSet,defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no children, no shadow background is applied and the default CardView look stays.
        if (childCount>0){
            getChildAt(0).also {
                if (it is Button){
                    RoundRectDrawableWithShadow.createRound(this,ContextCompat.getColor(it.context,R.color.black25))
                }else{
                    if (isClickable){
                        RoundRectDrawableWithShadow.createRoundClick(this)

                    }else{
                        RoundRectDrawableWithShadow.createRound(this)

                    }
                }

            }
        }

    }
}
