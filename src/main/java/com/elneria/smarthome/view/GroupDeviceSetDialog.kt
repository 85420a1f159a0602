/*
 * Shows a dialog with three buttons: the confirm button only closes it, while the exit and set
 * buttons first call the caller's listener with codes 100 and 101 and then close it. Builder
 * gathers both listeners into a Params object and hands it to the private constructor. onCreate
 * later reads that object from the click handlers. Builder.show returns the dialog but skips
 * showing it when the context is an Activity that is finishing.
 */
package com.elneria.smarthome.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutGroupdevSetDialogBinding
import com.elneria.smarthome.utils.dp2px

/**
 * 群组设备设置对话框
 * 用于群组设备的设置和退出操作
 */

class GroupDeviceSetDialog private constructor(context: Context, private var params: Params?) :
    AlertDialog(context) {
    /**
     * This stays null until onCreate inflates the layout, so the click handlers and the `!!` calls
     * below depend on onCreate having run first.
     */
    private var binding: LayoutGroupdevSetDialogBinding? = null

    companion object {
        /**
         * 显示群组设置对话框
         * @param context 上下文
         * @param setDevListener 设置按钮点击监听器
         * @param exitDevListener 退出按钮点击监听器
         * @return GroupDeviceSetDialog 对话框实例
         */
        fun showGroupSetDialog(
            context: Context,
            setDevListener: DialogInterface.OnClickListener,
            exitDevListener: DialogInterface.OnClickListener
        ): GroupDeviceSetDialog {
            // The caller always gets the dialog back, even when show() skipped displaying it
            // because the Activity was finishing.
            return Builder(context)
                .setSetDevButton(setDevListener)
                .setExitDevButton(exitDevListener)
                .show()
        }
    }

    /**
     * 创建对话框时的回调
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent because its size is set through the window
        // attributes below, not through a container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_groupdev_set_dialog,null,false)
        binding!!.let {
            setContentView(it.root)
            // For example, on a screen 1080 pixels wide where dp2px returns 180, the dialog
            // becomes 900 pixels wide.
            window?.attributes?.let { params ->
                // 设置对话框宽度为屏幕宽度减去60dp
                params.width =
                    context.resources.displayMetrics.widthPixels - dp2px(context, 60f)
            }
            window?.setBackgroundDrawableResource(R.color.trans)
        }

        // 设置确认按钮点击事件
        binding!!.positive.setOnClickListener { view: View? -> dismiss() }
        // 设置退出群组按钮点击事件
        binding!!.groupExit.setOnClickListener { view: View? ->
            params?.mExitDevListener?.onClick(this@GroupDeviceSetDialog, 100)
            // The listener runs while the dialog is still showing, and dismiss follows it; a null
            // Params or listener means the tap only closes the dialog.
            dismiss()
        }
        // 设置群组设置按钮点击事件
        binding!!.groupSet.setOnClickListener { view: View? ->
            params?.mSetDevListener?.onClick(this@GroupDeviceSetDialog, 101)
            dismiss()
        }
    }

    /**
     * 对话框构建器类
     * 用于构建和配置群组设备设置对话框
     */
    class Builder(context: Context) {
        /**
         * create() passes this same Params instance to the dialog, so calling a setter after
         * create still changes the listeners that dialog uses.
         */
        private val P: Params

        init {
            P = Params(context)
        }

        /**
         * 获取上下文
         * @return Context 上下文
         */
        fun getContext(): Context {
            return P.mContext
        }

        /**
         * 设置设置按钮点击监听器
         * @param listener 点击监听器
         * @return Builder 构建器实例
         */
        fun setSetDevButton(listener: DialogInterface.OnClickListener?): Builder {
            P.mSetDevListener = listener
            return this
        }

        /**
         * 设置退出按钮点击监听器
         * @param listener 点击监听器
         * @return Builder 构建器实例
         */
        fun setExitDevButton(listener: DialogInterface.OnClickListener?): Builder {
            P.mExitDevListener = listener
            return this
        }

        /**
         * 创建对话框实例
         * @return GroupDeviceSetDialog 对话框实例
         */
        fun create(): GroupDeviceSetDialog {
            // Each call builds a new dialog, and every dialog built this way shares the one Params
            // instance.
            return GroupDeviceSetDialog(P.mContext, P)
        }

        /**
         * 显示对话框
         * @return GroupDeviceSetDialog 对话框实例
         */
        fun show(): GroupDeviceSetDialog {
            val dialog = create()
            // When the context is an Activity that is finishing, the dialog is created but never
            // shown, and it is still returned.
            if (P.mContext is Activity) {
                // 如果上下文是Activity且未结束，显示对话框
                if (!(P.mContext as Activity).isFinishing) {
                    dialog.show()
                }
            } else {
                dialog.show()
            }
            return dialog
        }
    }

    /**
     * 参数类
     * 用于存储对话框的配置参数
     */
    class Params(var mContext: Context) {
        var mSetDevListener: DialogInterface.OnClickListener? = null
        var mExitDevListener: DialogInterface.OnClickListener? = null
    }
}
