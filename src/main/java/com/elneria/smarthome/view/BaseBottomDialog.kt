package com.elneria.smarthome.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elneria.smarthome.R

/**
 * Bottom sheet on a DialogFragment. The binding of getLayoutRes() is inflated in onCreate, so
 * subclasses can use it from their own onCreate on; bindView gets its root when the view is made.
 */
abstract class BaseBottomDialog : DialogFragment() {
    protected var binding: ViewDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutRes(),
            null,
            false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(getCancelOutside())
        binding?.root?.let { bindView(it) }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Full width at the bottom of the screen, over a dimmed background.
        dialog?.window?.also {
            it.setWindowAnimations(R.style.dialog_animation)
            it.setBackgroundDrawableResource(R.color.trans)
            val attributes = it.attributes
            attributes.dimAmount = dimAmount
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            it.attributes = attributes
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    abstract fun getLayoutRes(): Int

    abstract fun bindView(v: View)

    open fun getCancelOutside(): Boolean {
        return true
    }

    /**
     * Without a FragmentManager nothing is shown.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.also {
            show(it, fragmentTag)
        }
    }

    companion object {
        const val fragmentTag = "base_bottom_dialog"

        //背板的透明度
        const val dimAmount = 0.4f
    }
}
