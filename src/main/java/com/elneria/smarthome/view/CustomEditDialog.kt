/*
 * Builds and shows a text-input dialog whose settings are gathered by Builder into a Params object
 * and applied when the dialog runs onCreate. Builder.create hands its own Params object to the
 * dialog, so setters called after create but before the dialog is first shown still take effect.
 * In onCreate the dialog inflates a data-bound layout, fills the title, hint, initial text and
 * buttons, and keeps the positive button enabled only while the input is non-blank and within a
 * byte limit. Builder.show skips showing when the context is a finishing Activity but still
 * returns the dialog, and the companion helpers chain setters and end with Builder.show.
 */
package com.elneria.smarthome.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.app.App
import com.elneria.smarthome.databinding.LayoutCustomEditDialogBinding
import com.elneria.smarthome.utils.dp2px

/**
 * The constructor is private, so instances come only from Builder.create, which passes the
 * Builder's Params object itself rather than a copy.
 */
class CustomEditDialog private constructor(context: Context, private var params: Params?) : AlertDialog(context) {
    /**
     * Stays null until onCreate runs, so getEditText and getEdit must only be called after the
     * dialog has been shown.
     */
    private var binding: LayoutCustomEditDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_custom_edit_dialog, null, false
        )
        setContentView(binding!!.root)
        window?.attributes?.apply {
            // The width is the screen width minus dp2px(context, 60f); for example, on a 1080 px
            // wide screen where that call returns 180, the dialog is 900 px wide.
            width = context.resources.displayMetrics.widthPixels - dp2px(context, 60f)
        }
        window?.setBackgroundDrawableResource(R.color.trans)
        // TextUtils.isEmpty is true for both null and "", so a title that was never set or is
        // blank hides the title view instead of showing empty text.
        if (TextUtils.isEmpty(params?.mTitle)) {
            binding!!.title.visibility = View.GONE
        } else {
            binding!!.title.text = params?.mTitle
        }
        // The custom view is added only when the flag and the view are both set, which
        // setCustomContent always does together.
        if (params?.isCustomContentView as Boolean && params?.mCustomContentView != null) {
            binding!!.contentView.addView(params?.mCustomContentView)
        }
        // Let the dialog take focus so the soft keyboard can show for the edit text
        getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        binding!!.editText.hint = params?.mEditTextHint
        // A value of 0 or less, the default, adds no filter, so typing is uncapped. A positive
        // value caps the character count, which is separate from mMaxLength.
        if(params!!.mEditTextNumber > 0){
            binding!!.editText.filters = arrayOf(
                InputFilter.LengthFilter(params!!.mEditTextNumber)
            )
        }

        // The watcher is registered before setText further down, so the initial text also passes
        // through afterTextChanged and the positive button starts in the right enabled state.
        binding!!.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // Kotlin's toByteArray encodes as UTF-8 and trim drops surrounding whitespace, so
                // the limit counts bytes, not characters. With mMaxLength 6, two CJK characters (6
                // bytes) enable the button, three (9 bytes) disable it, and whitespace-only input
                // (0 bytes) disables it.
                val textByte = content.trim().toByteArray()
                if (params != null) {
                    binding!!.positive.isEnabled =
                        textByte.size in 1.. params!!.mMaxLength
                } else {
                    binding!!.positive.isEnabled = textByte.isNotEmpty()
                }
            }
        })

        binding!!.editText.setText(params?.mEditText)

        // Without a negative listener the button is hidden. The companion helpers pass a no-op
        // listener so the button still appears and simply dismisses.
        if (params?.mNegativeButtonListener != null) {
            binding!!.negative.setOnClickListener {
                params?.mNegativeButtonListener!!.onClick(this, BUTTON_NEGATIVE)
                this.dismiss()
            }
        } else {
            binding!!.negative.visibility = View.GONE
        }
        if (params?.mPositiveButtonListener != null) {
            binding!!.positive.text = params?.mPositiveButtonText
            binding!!.positive.setOnClickListener {
                // The listener runs first, so it can read getEditText while the dialog is still
                // open.
                params?.mPositiveButtonListener!!.onClick(this, BUTTON_POSITIVE)
                // Empty input leaves the dialog showing after the listener has run; otherwise the
                // dialog dismisses itself.
                if(TextUtils.isEmpty(getEditText())) {
                    return@setOnClickListener
                }
                this.dismiss()
            }
        } else {
            binding!!.positive.visibility = View.GONE
        }
        // mCancelable defaults to true. Tapping outside cancels only when mCancelable and
        // mCancelableOutside are both true, so setCancelable(false) also blocks cancelling by an
        // outside touch.
        setCancelable(params?.mCancelable!!)
        setCanceledOnTouchOutside(params?.mCancelable!! && params?.mCancelableOutside!!)
        setOnCancelListener(params?.mOnCancelListener)
        setOnDismissListener(params?.mOnDismissListener)
    }

    fun getEditText(): String {
        return binding!!.editText.text.toString()
    }

    fun getEdit(): EditText {
        return binding!!.editText
    }

    /**
     * Adds nothing to AlertDialog.show; the first call triggers onCreate, which applies params.
     */
    override fun show() {
        super.show()
    }

    class Builder(context: Context) {
        /**
         * This one Params object is shared with every dialog that create builds from this Builder.
         */
        private val P = Params(context)
        val context: Context
            get() = P.mContext

        /**
         * 设置标题文本
         *
         * @param titleId 表示字符串的资源id值
         */
        fun setTitle(titleId: Int): Builder {
            P.mTitle = P.mContext.getText(titleId)
            return this
        }

        /**
         * 设置标题文本
         *
         * @param title 传入的字符串
         */
        fun setTitle(title: CharSequence?): Builder {
            P.mTitle = title
            return this
        }

        fun setEditTextHint(hint: String?): Builder {
            P.mEditTextHint = hint
            return this
        }

        fun setEditText(text: String?): Builder {
            P.mEditText = text
            return this
        }

        /**
         * The limit is measured in UTF-8 bytes of the trimmed text and only gates the positive
         * button; it does not stop typing. The default is 1000.
         */
        fun setMaxLength(text: Int): Builder {
            P.mMaxLength = text
            return this
        }
        /**
         * Caps the number of characters the field accepts through an InputFilter.LengthFilter;
         * values of 0 or less leave the field uncapped.
         */
        fun setEditTextNumber(number: Int): Builder {
            P.mEditTextNumber = number
            return this
        }

        /**
         * 设置为肯定按钮添加点击事件
         *
         * @param textId   表示字符串的资源id值
         * @param listener 点击监听
         */
        fun setPositiveButton(
            textId: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            P.mPositiveButtonText = P.mContext.getText(textId)
            P.mPositiveButtonListener = listener
            return this
        }

        /**
         * 设置为肯定按钮添加点击事件
         *
         * @param text     传入的字符串
         * @param listener 点击监听
         */
        fun setPositiveButton(
            text: CharSequence?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            P.mPositiveButtonText = text
            P.mPositiveButtonListener = listener
            return this
        }

        /**
         * 设置为否定按钮添加点击事件
         *
         * @param listener 点击监听
         */
        fun setNegativeButton( listener: DialogInterface.OnClickListener?): Builder {
            P.mNegativeButtonListener = listener
            return this
        }

        /**
         * 设置对话框是否可取消
         *
         * @param cancelable 布尔值，表示是否可取消
         */
        fun setCancelable(cancelable: Boolean): Builder {
            P.mCancelable = cancelable
            return this
        }

        fun setCancelableOutside(cancelableOutside: Boolean): Builder {
            P.mCancelableOutside = cancelableOutside
            return this
        }

        /**
         * 设置点击取消的监听事件
         *
         * @param onCancelListener dialog中的内部接口
         */
        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): Builder {
            P.mOnCancelListener = onCancelListener
            return this
        }

        /**
         * 设置对话框消失的监听事件
         *
         * @param onDismissListener dialog中的内部接口
         */
        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            P.mOnDismissListener = onDismissListener
            return this
        }

        /**
         * 添加自定义View
         *
         * @param customView 自定义view
         */
        fun setCustomContent(customView: View): Builder {
            P.isCustomContentView = true
            P.mCustomContentView = customView
            return this
        }

        /**
         * 创建对话框
         *
         * @return CustomEditDialog
         */
        fun create(): CustomEditDialog {
            // Because P is passed by reference, two dialogs created from the same Builder see each
            // other's later Builder changes until they are shown.
            val dialog = CustomEditDialog(P.mContext, P)
            return dialog
        }

        /**
         * 创建并显示对话框
         *
         * @return CustomEditDialog
         */
        fun show(): CustomEditDialog {
            val dialog = create()
            // For a finishing Activity the dialog is returned unshown, so its binding stays null
            // and getEditText or getEdit on it would fail.
            if (P.mContext is Activity) {
                if(P.mContext is Activity){
                    App.autoSizeConvert(P.mContext as Activity)
                }
                val activity:Activity  = P.mContext as Activity
                if(activity.isFinishing) {
                    return dialog
                }
            }
            dialog.show()
            return dialog
        }
    }

    class Params(var mContext: Context) {
        var mTitle: CharSequence? = null
        var mEditText: CharSequence? = null
        var mEditTextHint: String? = null
        var mEditTextNumber: Int = 0
        var mPositiveButtonText: CharSequence? = null
        var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        var mNegativeButtonListener: DialogInterface.OnClickListener? = null
        var mCancelable: Boolean = true
        var mCancelableOutside: Boolean = true
        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null
        var isCustomContentView: Boolean = false
        var mCustomContentView: View? = null
        /**
         * Byte limit for the trimmed input; see setMaxLength.
         */
        var mMaxLength: Int = 1000
    }

    companion object {
        /**
         * Shows a dialog with an empty field, the default 1000-byte limit and a negative button
         * that only dismisses.
         */
        fun showEditDialog(
            context: Context,
            title: String,
            editHint: String,
            yes: String,
            yesListener: DialogInterface.OnClickListener
        ): CustomEditDialog {
            return Builder(context)
                .setTitle(title)
                .setEditTextHint(editHint)
                .setPositiveButton(yes, yesListener)
                .setNegativeButton(DialogInterface.OnClickListener { _: DialogInterface, _: Int -> })
                .show()
        }

        /**
         * A null or omitted len falls back to 1000 bytes; text pre-fills the field and counts
         * toward the positive button's initial state.
         */
        fun showEditDialog(
            context: Context,
            title: String,
            editHint: String,
            text: String? ,
            len: Int? = 1000,
            yes: String,
            yesListener: DialogInterface.OnClickListener
        ): CustomEditDialog {
            return Builder(context)
                .setTitle(title)
                .setEditTextHint(editHint)
                .setEditText(text)
                .setMaxLength(len?:1000)
                .setPositiveButton(yes, yesListener)
                .setNegativeButton(DialogInterface.OnClickListener { _: DialogInterface, _: Int -> })
                .show()
        }

        /**
         * A null noListener hides the negative button, leaving only the positive one under the
         * custom content.
         */
        fun showCustomContentDialog(
            context: Context,
            title: String,
            contentView: View,
            yes: String,
            yesListener: DialogInterface.OnClickListener,
            noListener: DialogInterface.OnClickListener?
        ): CustomEditDialog {
            return Builder(context)
                .setTitle(title)
                .setCustomContent(contentView)
                .setPositiveButton(yes, yesListener)
                .setNegativeButton(noListener)
                .show()
        }
    }

}
