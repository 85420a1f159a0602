/*
 * Shows a bottom dialog holding a horizontal row of images, one for each entry in the
 * selected-resource list. The item at selectPosition uses its selected image, and every other item
 * uses the image at the same index in the unselected list. Tapping an item moves selectPosition
 * and redraws the row. The done button reports the final position through the callback set by
 * completed(). completed() has to be called before showBottomDialog, because the done listener is
 * read when the dialog is built. showBottomDialog also sets myContext before contentView uses it.
 */
package com.elneria.smarthome.view

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ItemImageBinding

/**
 * 水平选择对话框
 * 继承自底部对话框，实现水平方向的选项选择功能
 * @param selectRes 选中状态的资源ID列表
 * @param unSelectRes 未选中状态的资源ID列表
 */
class HorizontalSelectDialog(
    selectRes: ArrayList<Int>,
    unSelectRes: ArrayList<Int>,
) : BottomDialog() {

    private var selectResource = ArrayList<Int>()   // 选中状态的资源ID列表
    private var unSelectResource = ArrayList<Int>() // 未选中状态的资源ID列表
    private var myContext: Context? = null          // 上下文
    var completeListener: DialogInterface.OnClickListener? = null  // 确认监听器
    var selectPosition = 0                          // 当前选中的位置

    /**
     * The lists are stored as given, not copied, and both are indexed by the same position. The
     * unselected list therefore needs at least as many entries as the selected list.
     */
    init {
        selectResource = selectRes
        unSelectResource = unSelectRes
    }

    /**
     * This depends on myContext having been set by showBottomDialog; with a null context, both
     * margins fall back to 0.
     */
    fun contentView(): View {
        val contentView = LayoutInflater.from(myContext).inflate(R.layout.layout_bottom_dialog_list, null)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)

        // 设置水平滚动的线性布局管理器
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // 根据选项数量设置不同的边距
        val itemLeftMargin: Int = if (selectResource.size <= 4) {
            myContext?.resources?.getDimension(R.dimen.margin34)?.toInt() ?: 0
        } else {
            myContext?.resources?.getDimension(R.dimen.margin14)?.toInt() ?: 0
        }
        // 创建适配器
        val adapter = object : BaseAdapter(){
            // 创建ViewHolder
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                // Inflating against the parent with attachToRoot false gives the item
                // RecyclerView.LayoutParams, which the cast further down depends on.
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(myContext), R.layout.item_image, parent, false)
                return object : BaseBindingViewHolder(binding) {
                    // 初始化XML模型
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        // The adapter's data is the selected-resource list, so every item is an
                        // Int; any other value would get no image, click handler or margins.
                        if (any is Int) {
                            // 根据选中状态设置图片资源
                            (getBinding() as ItemImageBinding).image.setImageResource(
                                if (selectPosition == position) {
                                    selectResource[position]
                                } else {
                                    unSelectResource[position]
                                }
                            )
                            // 设置点击监听器
                            (getBinding() as ItemImageBinding).image.setOnClickListener {
                                // Every row is rebound after the change, so the previously
                                // selected item switches back to its unselected image. The dialog
                                // stays open.
                                selectPosition = position
                                notifyDataSetChanged()  // 通知数据变化
                            }
                            // 设置边距
                            val lp = (getBinding() as ItemImageBinding).image.layoutParams as RecyclerView.LayoutParams
                            lp.leftMargin = itemLeftMargin
                            // Each item gets a left margin, and only the last item also gets a
                            // right margin. For example, with 5 items using margin14, the item at
                            // position 4 gets margin14 on both sides.
                            lp.rightMargin = if (position == selectResource.size - 1) itemLeftMargin else 0
                        }
                        // The cast assumes the context's application context is an Application
                        // instance.
                        return BaseXmlModel(myContext?.applicationContext as Application)
                    }
                }
            }
        }
        // 设置数据
        adapter.setData(selectResource)
        // 设置适配器
        recyclerView.adapter = adapter
        return contentView
    }

    /**
     * 显示底部对话框
     * @param context 上下文
     * @param mFragmentManager Fragment管理器
     * @param title 对话框标题
     * @param yes 完成按钮文本
     * @param isCancelable 是否可在外部取消
     * @param curPos 当前选中位置
     * @return BottomDialog 底部对话框实例
     */
    fun showBottomDialog(context: Context, mFragmentManager: FragmentManager?, title:String, yes:String, isCancelable:Boolean, curPos:Int) : BottomDialog{
        // This must be assigned before contentView() runs in the builder chain below, because
        // inflation and margin lookups read it.
        myContext = context
        selectPosition = curPos
        // completeListener is read at this point, so a completed() call made after
        // showBottomDialog does not affect the done button.
        return Builder(context)
            .setTitle(title)                                // 设置标题
            .setCustomContent(this.contentView())           // 设置内容视图
            .setDoneButton(yes, completeListener)           // 设置完成按钮
            .setCancelableOutside(isCancelable)             // 设置是否可在外部取消
            .show(mFragmentManager)                          // 显示对话框
    }

    /**
     * 设置完成回调
     * @param func 完成回调函数，参数为选中的位置
     * @return HorizontalSelectDialog 对话框实例
     */
    fun completed(func: (index: Int) -> Unit): HorizontalSelectDialog {
        // The int the dialog passes in is ignored, and the callback gets selectPosition as it
        // stands at the moment of the click.
        this.completeListener = (object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                func(selectPosition)
            }
        })
        return this
    }

}
