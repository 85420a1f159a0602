/*
 * A bottom-sheet dialog whose look and behaviour come from a Params object that a Builder fills
 * with a title, button texts and listeners, a custom content view and cancel flags. Builder.create
 * hands the same Params and a FragmentManager to a new BottomDialog. Builder.show then shows it
 * unless the context is a finishing Activity. When onCreate runs, it reads Params to fill the cast
 * layout binding, wire the back and done buttons, attach the custom view and apply the cancel
 * flags. The companion functions are shortcuts that chain these builder calls and show at once.
 */
package com.elneria.smarthome.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.content.DialogInterface.OnClickListener
import android.content.DialogInterface.OnDismissListener
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutCustomBottomDialogBinding

open class BottomDialog : BaseBottomDialog() {
    /**
     * Callback that the bindView override forwards the root view to, once one is set through
     * setViewListener.
     */
    interface ViewListener {
        fun bindView(v: View)
    }

    /**
     * Stays null until Builder.create assigns it. onCreate reads the cancel flags with !! whenever
     * a dialog exists, so params must be set before onCreate runs.
     */
    private var params: Params? = null

    /**
     * Held only so that the no-argument show() can use it later.
     */
    private var mFragmentManager: FragmentManager? = null

    private var mViewListener: ViewListener? = null


    /**
     * Each overload builds through Builder and shows immediately. Options not passed keep their
     * Params defaults: cancelable, cancel-on-outside-touch, and no done text, which hides the done
     * button.
     */
    companion object {
        fun showBottomDialog(
            context: Context,
            manager: FragmentManager?,
            title: String,
            customView: View,
            yes: String,
            yesListener: OnClickListener
        ): BottomDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(customView)
                .setDoneButton(yes, yesListener)
                .show(manager)
        }

        fun showBottomDialog(
            context: Context,
            manager: FragmentManager?,
            title: String,
            customView: View,
            onDismissListener: OnDismissListener?
        ): BottomDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(customView)
                .setOnDismissListener(onDismissListener)
                .show(manager)
        }

        fun showBottomDialog(
            context: Context,
            manager: FragmentManager?,
            title: String,
            customView: View,
            yes: String,
            yesListener: OnClickListener,
            cancelableOutside: Boolean
        ): BottomDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(customView)
                .setDoneButton(yes, yesListener)
                .setCancelableOutside(cancelableOutside)
                .show(manager)
        }

        fun showBottomDialog(
            context: Context,
            manager: FragmentManager?,
            title: String,
            customView: View,
            yes: String,
            yesListener: OnClickListener,
            onDismissListener: OnDismissListener?
        ): BottomDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(customView)
                .setDoneButton(yes, yesListener)
                .setOnDismissListener(onDismissListener)
                .show(manager)
        }

        fun showBottomDialog(
            context: Context,
            manager: FragmentManager?,
            title: String,
            customView: View
        ): BottomDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(customView)
                .show(manager)
        }

        /**
         * Same as the title-and-view overload, except that setBottomNoBlank(true) makes onCreate
         * clear the linearLayout padding.
         */
        fun showBottomDialogBottomNoBlank(
            context: Context,
            manager: FragmentManager?,
            title: String,
            customView: View
        ): BottomDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(customView)
                .setBottomNoBlank(true)
                .show(manager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogBinding = binding as LayoutCustomBottomDialogBinding
        // TextUtils.isEmpty is true for null too, so a missing or empty title hides the title view
        // instead of showing blank text.
        if (TextUtils.isEmpty(params?.mTitle)) dialogBinding.title.visibility =
            View.GONE else dialogBinding.title.text = params?.mTitle
        // The back button is never hidden. Without a non-empty text it keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(params?.mBackButtonText)) dialogBinding.back.text =
            params?.mBackButtonText
        // The back listener gets BUTTON_NEGATIVE. The dialog is dismissed after it runs, even when
        // no listener was set.
        dialogBinding.back.setOnClickListener {
            if (params?.mOnBackListener != null) {
                params?.mOnBackListener!!.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }
            dialog?.dismiss()
        }
        // A done listener set with null or empty text never fires, because the button is removed.
        // For example, showBottomDialog(context, manager, title, view) shows no done button.
        if (TextUtils.isEmpty(params?.mDoneButtonText)) {
            dialogBinding.done.visibility = View.GONE
        } else {
            dialogBinding.done.text = params?.mDoneButtonText
            // The done listener gets BUTTON_POSITIVE, then the dialog is dismissed whether or not
            // a listener exists.
            dialogBinding.done.setOnClickListener {
                if (params?.mOnDoneListener != null) {
                    params?.mOnDoneListener!!.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }
                dialog?.dismiss()
            }
        }
        if (params?.mCustomContentView != null) {
            // Detach the custom view from a previous container before reusing it
            val parent = params?.mCustomContentView?.parent
            // The parent is assumed to be a FrameLayout, and any other parent type fails the cast.
            // removeAllViews drops every child of that parent, not just this view. The detach is
            // needed because Android's addView throws when the child already has a parent.
            if (parent != null) {
                (parent as FrameLayout).removeAllViews()
            }
            dialogBinding.container.addView(params?.mCustomContentView)
        }
        if (params?.mCustomViewBottomNoBlank == true) {
            dialogBinding.linearLayout.setPadding(0, 0, 0, 0)
        }
        // The two flags are copied onto the dialog only here, so changing Params after onCreate
        // does not reach an existing dialog.
        if (dialog != null) {
            dialog!!.setCancelable(params!!.mCancelable)
        }
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(params!!.mCancelableOutside)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_custom_bottom_dialog
    }

    override fun bindView(v: View) {
        if (mViewListener != null) {
            mViewListener!!.bindView(v)
        }
    }

    /**
     * Defaults to true when no Params were attached, matching the Params default.
     */
    override fun getCancelOutside(): Boolean {
        return params?.mCancelableOutside ?: true
    }

    /**
     * The base handling runs first, then the caller's dismiss listener. This covers dismissals
     * from the buttons as well as from cancelling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        params?.mOnDismissListener?.onDismiss(dialog)
    }

    fun setFragmentManager(manager: FragmentManager?): BottomDialog {
        mFragmentManager = manager
        return this
    }

    fun setViewListener(listener: ViewListener?): BottomDialog {
        mViewListener = listener
        return this
    }

    /**
     * Shows through the FragmentManager stored by setFragmentManager, which Builder.create sets.
     */
    fun show(): BaseBottomDialog {
        this.show(mFragmentManager)
        return this
    }


    /**
     * Writes both Params and the bound title view, so the new title shows now and is also kept in
     * Params.
     */
    fun setTitle(title: String): BaseBottomDialog {
        val dialogBinding = binding as LayoutCustomBottomDialogBinding
        params?.mTitle = title
        dialogBinding.title.text = title
        return this
    }

    /**
     * A plain mutable holder. Builder and dialog share it by reference, so builder calls made
     * after create still change what a later onCreate reads.
     */
    class Params(mContext1: Context) {
        var mTitle: CharSequence? = null
        var mBackButtonText: CharSequence? = null
        var mOnBackListener: OnClickListener? = null
        var mDoneButtonText: CharSequence? = null
        var mOnDoneListener: OnClickListener? = null
        var mCancelable = true
        var mCancelableOutside = true
        var mOnCancelListener: OnCancelListener? = null
        var mOnDismissListener: OnDismissListener? = null
        var mCustomContentView: View? = null
        var mCustomViewBottomNoBlank = false
        var mContext = mContext1
    }

    /**
     * Each setter writes into the single Params P and returns this for chaining. No value is
     * checked until the dialog reads P.
     */
    class Builder(context: Context) {
        private val P: Params = Params(context)
        fun getContext(): Context {
            return P.mContext
        }

        /**
         * getText resolves the resource ID into a CharSequence that keeps any styling. An invalid
         * ID throws when this setter is called, not when the dialog is shown.
         */
        fun setTitle(titleId: Int): Builder {
            P.mTitle = P.mContext.getText(titleId)
            return this
        }

        fun setTitle(title: CharSequence?): Builder {
            P.mTitle = title
            return this
        }

        fun setBackButton(textId: Int, listener: OnClickListener?): Builder {
            P.mBackButtonText = P.mContext.getText(textId)
            P.mOnBackListener = listener
            return this
        }

        fun setBackButton(text: CharSequence?, listener: OnClickListener?): Builder {
            P.mBackButtonText = text
            P.mOnBackListener = listener
            return this
        }

        fun setDoneButton(textId: Int, listener: OnClickListener?): Builder {
            P.mDoneButtonText = P.mContext.getText(textId)
            P.mOnDoneListener = listener
            return this
        }

        fun setDoneButton(text: CharSequence?, listener: OnClickListener?): Builder {
            P.mDoneButtonText = text
            P.mOnDoneListener = listener
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            P.mCancelable = cancelable
            return this
        }

        fun setCancelableOutside(cancelableOutside: Boolean): Builder {
            P.mCancelableOutside = cancelableOutside
            return this
        }

        fun setOnCancelListener(onCancelListener: OnCancelListener?): Builder {
            P.mOnCancelListener = onCancelListener
            return this
        }

        fun setOnDismissListener(onDismissListener: OnDismissListener?): Builder {
            P.mOnDismissListener = onDismissListener
            return this
        }

        fun setCustomContent(customView: View): Builder {
            P.mCustomContentView = customView
            return this
        }

        fun setBottomNoBlank(bool: Boolean): Builder {
            P.mCustomViewBottomNoBlank = bool
            return this
        }

        /**
         * Returns an unshown dialog. Calling create twice gives two dialogs that share the same P.
         */
        fun create(manager: FragmentManager?): BottomDialog {
            val dialog = BottomDialog()
            dialog.setFragmentManager(manager)
            dialog.params = P
            return dialog
        }

        /**
         * For a finishing Activity the dialog is created but never shown, and is still returned.
         * Contexts that are not an Activity skip this check.
         */
        fun show(manager: FragmentManager?): BottomDialog {
            val dialog = create(manager)
            if (P.mContext is Activity) {
                val activity = P.mContext as Activity
                if (activity.isFinishing) {
                    return dialog
                }
            }
            dialog.show()
            return dialog
        }


    }
}
