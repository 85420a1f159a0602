/*
 * Builds a message dialog in two stages. Builder setters fill one Params object, create() wraps it
 * in a CustomDialog, and onCreate inflates and fills the layout when the framework first shows the
 * dialog. The dialog keeps a reference to the builder's Params rather than a copy, so values set
 * on the builder after create() but before the first show still reach the views. Each companion
 * function is a fixed Builder chain ending in show(), so it returns a dialog already on screen
 * unless its activity is finishing.
 */
package com.elneria.smarthome.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.app.App
import com.elneria.smarthome.databinding.LayoutCustomDialogBinding
import com.elneria.smarthome.utils.dp2px

/**
 * Message dialog with a title, a message or a custom content view, and one or two buttons. Built
 * through Builder; the companion functions cover the shapes the screens use. Every button calls
 * its listener first and then closes the dialog.
 */
class CustomDialog private constructor(context: Context, private var params: Params?) : AlertDialog(context) {
    /**
     * Null until onCreate inflates the layout; every view access below comes after that
     * assignment.
     */
    private var binding: LayoutCustomDialogBinding? = null

    /**
     * Runs once, at the first show, so texts and visibilities are read from params only here. The
     * click handlers read the listeners from params at tap time, so a listener changed on Params
     * later still takes effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false
        )
        setContentView(binding!!.root)
        window?.attributes?.apply {
            // Example: on a display 1080 pixels wide where dp2px returns 180 for 60, the window is
            // 900 pixels wide.
            width = context.resources.displayMetrics.widthPixels - dp2px(context, 60f)
        }
        window?.setBackgroundDrawableResource(R.color.trans)
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title view instead
        // of showing an empty line.
        if (TextUtils.isEmpty(params?.mTitle)) {
            binding!!.title.visibility = View.GONE
        } else {
            binding!!.title.text = params?.mTitle
        }
        // A custom content view takes the message's place.
        if (params?.mCustomContentView != null) {
            binding!!.message.visibility = View.GONE
            binding!!.contentView.addView(params?.mCustomContentView)
        } else {
            binding!!.message.text = params?.mMessage
        }
        // The layout's edit area is not used by this dialog, so it is hidden in every case.
        binding!!.editLayout.visibility = View.GONE

        // Only setNegativeButton sets this flag, so calling it with a null text and a null
        // listener still shows the button.
        if (params?.mShowNegativeButton == true) {
            // A null or empty text leaves whatever text the layout gives the button.
            if (!TextUtils.isEmpty(params?.mNegativeButtonText)) {
                binding!!.negative.text = params?.mNegativeButtonText
            }
            binding!!.negative.setOnClickListener {
                // The listener, if any, receives BUTTON_NEGATIVE; with no listener the tap only
                // dismisses.
                params?.mNegativeButtonListener?.onClick(this, BUTTON_NEGATIVE)
                this.dismiss()
            }
        } else {
            binding!!.negative.visibility = View.GONE
            binding!!.lineBtn.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(params?.mPositiveButtonText)) {
            binding!!.positive.text = params?.mPositiveButtonText
        }
        // The positive button is always shown and always dismisses, even when no listener was set.
        binding!!.positive.setOnClickListener {
            params?.mPositiveButtonListener?.onClick(this, BUTTON_POSITIVE)
            this.dismiss()
        }
        // Params defaults to true, so without setCancelable the back key closes the dialog.
        setCancelable(params?.mCancelable!!)
        // An outside tap closes the dialog only when both flags are true. With cancelable false
        // and outside true this gives false, so neither the back key nor an outside tap closes it.
        setCanceledOnTouchOutside(params?.mCancelable!! && params?.mCancelableOutside!!)
    }

    class Builder(context: Context) {
        /**
         * One Params per builder. create() hands this same object to each dialog, so two dialogs
         * created from one builder share it.
         */
        private val P = Params(context)

        fun setTitle(title: CharSequence?): Builder {
            P.mTitle = title
            return this
        }

        fun setMessage(message: CharSequence?): Builder {
            P.mMessage = message
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            P.mPositiveButtonText = text
            P.mPositiveButtonListener = listener
            return this
        }

        /**
         * Shows the second button; without this the dialog has only the positive one.
         */
        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            P.mShowNegativeButton = true
            P.mNegativeButtonText = text
            P.mNegativeButtonListener = listener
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

        fun setCustomContent(customView: View?): Builder {
            P.mCustomContentView = customView
            return this
        }

        /**
         * Neither shows nor inflates anything; the views are filled only when the dialog first
         * shows.
         */
        fun create(): CustomDialog {
            return CustomDialog(P.mContext, P)
        }

        /**
         * A finishing activity can no longer host a window; the dialog is then returned unshown.
         */
        fun show(): CustomDialog {
            val dialog = create()
            // Only an Activity context is checked for finishing; any other context goes straight
            // to dialog.show().
            if (P.mContext is Activity) {
                val activity = P.mContext as Activity
                if (activity.isFinishing) {
                    return dialog
                }
                // Called just before showing, and only for an activity that is not finishing.
                App.autoSizeConvert(activity)
            }
            dialog.show()
            return dialog
        }
    }

    /**
     * Holds the defaults a plain builder produces: no title or message, only the positive button,
     * and both cancel flags true.
     */
    class Params(var mContext: Context) {
        var mTitle: CharSequence? = null
        var mMessage: CharSequence? = null
        var mPositiveButtonText: CharSequence? = null
        var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        var mShowNegativeButton: Boolean = false
        var mNegativeButtonText: CharSequence? = null
        var mNegativeButtonListener: DialogInterface.OnClickListener? = null
        var mCancelable: Boolean = true
        var mCancelableOutside: Boolean = true
        /**
         * When set, onCreate adds this view to the content area and hides the message, so mMessage
         * is then ignored.
         */
        var mCustomContentView: View? = null
    }

    /**
     * Each helper builds a fresh Builder and ends with show(), so callers get a dialog that is
     * already showing. Only showCustomDialog, showCustomContentDialog, and showAlertDialog (when
     * given a negative text) add a second button.
     */
    companion object {

        /**
         * One "confirm" button, no title.
         */
        fun showErrorDialog(context: Context, message: String?): CustomDialog {
            // No listener is passed, so the confirm tap only closes the dialog.
            return Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.confirm), null)
                .show()
        }

        fun showErrorDialog(context: Context, message: String?, listener: DialogInterface.OnClickListener?): CustomDialog {
            return Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.confirm), listener)
                .show()
        }

        fun showErrorDialog(context: Context, title: String?, message: String?): CustomDialog {
            return Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.confirm), null)
                .show()
        }

        /**
         * buttonText replaces the confirm string; a null or empty value leaves the layout's own
         * button text.
         */
        fun showErrorDialog(
            context: Context,
            title: String?,
            message: String?,
            buttonText: String?,
            listener: DialogInterface.OnClickListener? = null
        ): CustomDialog {
            return Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .show()
        }

        fun showErrorDialog(
            context: Context,
            title: String?,
            message: String?,
            listener: DialogInterface.OnClickListener?
        ): CustomDialog {
            return Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.confirm), listener)
                .show()
        }

        /**
         * "confirm" and "cancel".
         */
        fun showCustomDialog(
            context: Context,
            title: String?,
            message: String?,
            yesListener: DialogInterface.OnClickListener? = null,
            noListener: DialogInterface.OnClickListener? = null
        ): CustomDialog {
            return Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.confirm), yesListener)
                .setNegativeButton(context.getString(R.string.cancel), noListener)
                .show()
        }

        // A trailing lambda after the message is the confirm listener.
        fun showCustomDialog(context: Context, title: String?, message: String?, yesListener: DialogInterface.OnClickListener?) =
            showCustomDialog(context, title, message, yesListener, null)

        /**
         * The cancel button gets no listener here, so tapping it only closes the dialog.
         */
        fun showCustomDialog(
            context: Context,
            title: String?,
            message: String?,
            yes: String?,
            yesListener: DialogInterface.OnClickListener?
        ): CustomDialog {
            return Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, yesListener)
                .setNegativeButton(context.getString(R.string.cancel), null)
                .show()
        }

        /**
         * Without a negative text only the positive button shows. isDestroy: a touch outside
         * closes the dialog; isCancelable: the back key closes it.
         */
        fun showAlertDialog(
            context: Context,
            title: String?,
            message: String?,
            yes: String?,
            yesListener: DialogInterface.OnClickListener?,
            no: String? = null,
            noListener: DialogInterface.OnClickListener? = null,
            isDestroy: Boolean = true,
            isCancelable: Boolean = true
        ): CustomDialog {
            // isDestroy feeds setCancelableOutside, but an outside tap still closes the dialog
            // only when isCancelable is also true, as onCreate combines the two.
            val builder = Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, yesListener)
                .setCancelable(isCancelable)
                .setCancelableOutside(isDestroy)
            // Only null leaves out the negative button. no = "" still shows it, with the layout's
            // default text, because an empty text is never applied.
            if (no != null) {
                builder.setNegativeButton(no, noListener)
            }
            return builder.show()
        }

        /**
         * One button, "iknow" unless a text is given.
         */
        fun showConfirmDialog(
            context: Context,
            title: String?,
            message: String?,
            yes: String? = null,
            yesListener: DialogInterface.OnClickListener? = null
        ): CustomDialog {
            // Only a null yes falls back to iknow; an empty string passes through and leaves the
            // layout's own button text.
            return Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes ?: context.getString(R.string.iknow), yesListener)
                .show()
        }

        fun showCustomContentDialog(
            context: Context,
            title: String?,
            view: View,
            positiveTitle: String?,
            positiveListener: DialogInterface.OnClickListener?,
            negativeTitle: String?,
            negativeListener: DialogInterface.OnClickListener?
        ): CustomDialog {
            // The custom view takes the message's place and both buttons always show. A null or
            // empty button title keeps the layout's text for that button.
            return Builder(context)
                .setTitle(title)
                .setCustomContent(view)
                .setPositiveButton(positiveTitle, positiveListener)
                .setNegativeButton(negativeTitle, negativeListener)
                .show()
        }
    }
}
