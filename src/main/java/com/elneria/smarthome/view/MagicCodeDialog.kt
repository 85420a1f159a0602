/*
 * An AlertDialog with its own data-bound layout. The factory stores the texts and the listener.
 * onCreate runs on the first show; it inflates the layout, sizes the window and fills in the
 * fields. The listener is called with BUTTON_POSITIVE before dismiss, so it still sees the dialog
 * open.
 */
package com.elneria.smarthome.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.app.App
import com.elneria.smarthome.databinding.LayoutCustomMagiccodeDialogBinding
import com.elneria.smarthome.utils.dp2px

/**
 * Shows a one-time code with its instructions. The positive button hands the code to the
 * listener (e.g. to copy it) and closes; the close icon only closes.
 */
class MagicCodeDialog private constructor(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val code: String?,
    private val listener: DialogInterface.OnClickListener?
) : AlertDialog(context) {
    /**
     * Null until onCreate, which is why the later accesses use the non-null assertion after
     * inflation.
     */
    private var binding: LayoutCustomMagiccodeDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_custom_magiccode_dialog, null, false
        )
        setContentView(binding!!.root)
        window?.attributes?.apply {
            // The width is the screen width in pixels less whatever dp2px returns for 60. Height
            // and gravity stay as the window had them.
            width = context.resources.displayMetrics.widthPixels - dp2px(context, 60f)
        }
        window?.setBackgroundDrawableResource(R.color.trans)
        binding!!.title.text = title
        binding!!.msg.text = message
        binding!!.magicCode.text = code
        binding!!.negative.setOnClickListener {
            this.dismiss()
        }
        // The dialog passed to the listener is this one, so the listener can read it or dismiss it
        // early without harm, because dismiss follows anyway.
        binding!!.positive.setOnClickListener {
            listener?.onClick(this, BUTTON_POSITIVE)
            this.dismiss()
        }
    }

    companion object {
        fun showMagicCodeDialog(
            context: Context,
            title: String?,
            message: String?,
            code: String?,
            listener: DialogInterface.OnClickListener?
        ): MagicCodeDialog {
            val dialog = MagicCodeDialog(context, title, message, code, listener)
            // For an Activity that is finishing, the dialog is returned without being shown. No
            // window is then added to a closing activity, onCreate never runs, and no view is
            // bound.
            if (context is Activity) {
                if (context.isFinishing) {
                    return dialog
                }
                // Applied only to Activity contexts, right before show, so the dialog inflates
                // with the adjusted display metrics.
                App.autoSizeConvert(context)
            }
            dialog.show()
            return dialog
        }
    }
}
