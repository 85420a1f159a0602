/*
 * Builds a full-screen translucent Dialog whose root is a FrameLayout back view, with the caller's
 * content view centred on it at its wrapped size. The setters only store flags in fields. initView
 * reads all of them once while it builds the dialog, so a setter called after initView does not
 * change the dialog already built. show and dismiss act on the dialog that the last initView
 * stored, and do nothing before initView because the dialog is still null.
 */
package com.elneria.smarthome.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

/**
 * Full-screen popup: a coloured back view with the content view centred on it. Configured by the
 * chained setters, then initView; show and dismiss may be called any number of times.
 */
class CustomPopupView private constructor(private val context: Context) {
    /**
     * Null until initView runs. Each later initView replaces it with a new Dialog, and the earlier
     * one is no longer reachable through show or dismiss.
     */
    private var dialog: Dialog? = null
    private var backViewColor = Color.TRANSPARENT
    private var animBackViewTransparent = true
    private var dialogCloseable = true
    private var overScreen = false
    private var backViewCloseable = true
    private var hasInput = false

    /**
     * Reads false both before initView and while the dialog is hidden, so dismiss never calls into
     * a dialog that is not on screen.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    fun setDialogBackViewColor(color: Int): CustomPopupView {
        backViewColor = color
        return this
    }

    /**
     * When true the back view fades in from transparent on show.
     */
    fun setAnimBackViewTransparent(transparent: Boolean): CustomPopupView {
        animBackViewTransparent = transparent
        return this
    }

    /**
     * Whether the back key closes the popup.
     */
    fun setDialogCloseable(closeable: Boolean): CustomPopupView {
        dialogCloseable = closeable
        return this
    }

    /**
     * Whether the back view also covers the status bar.
     */
    fun setOverScreen(overScreen: Boolean): CustomPopupView {
        this.overScreen = overScreen
        return this
    }

    /**
     * Whether a tap on the back view outside the content closes the popup.
     */
    fun setBackViewCloseable(closeable: Boolean): CustomPopupView {
        backViewCloseable = closeable
        return this
    }

    /**
     * The content holds an input field: the window resizes for the soft keyboard.
     */
    fun setHasInput(hasInput: Boolean): CustomPopupView {
        this.hasInput = hasInput
        return this
    }

    fun initView(contentView: View): CustomPopupView {
        val backView = FrameLayout(context)
        backView.setBackgroundColor(backViewColor)
        // backViewCloseable is read at tap time, not when the listener is set. Since the content
        // is clickable, only taps on uncovered parts of the back view reach this listener.
        backView.setOnClickListener {
            if (backViewCloseable) {
                dismiss()
            }
        }
        // Taps on the content do not reach the back view.
        contentView.isClickable = true
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        backView.addView(
            contentView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        val popup = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        popup.setContentView(
            backView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        popup.setCancelable(dialogCloseable)
        // Outside touches are left to the back view's own listener, because the back view fills
        // the whole window and leaves no outside area for the dialog to detect.
        popup.setCanceledOnTouchOutside(false)
        popup.window?.also {
            // With the translucent theme and a transparent window background, backViewColor is the
            // only colour drawn behind the content.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            if (overScreen) {
                it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            if (hasInput) {
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        // Runs on every show, so the fade from alpha 0 to 1 over 200 ms repeats each time the
        // popup appears again.
        popup.setOnShowListener {
            if (animBackViewTransparent) {
                backView.alpha = 0f
                backView.animate().alpha(1f).setDuration(200).start()
            }
        }
        dialog = popup
        return this
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        if (isShowing) {
            dialog?.dismiss()
        }
    }

    /**
     * getInstance is the only way to build one, because the constructor is private; each call
     * returns a new, unconfigured popup.
     */
    companion object {
        fun getInstance(context: Context): CustomPopupView {
            return CustomPopupView(context)
        }
    }
}
