/*
 * Gives device-control screens a single RecyclerView that is set up when the activity is created.
 * onCreate calls initRecycleView, which applies the subclass's layout manager and optional
 * decoration, builds a BaseAdapter and wraps it in a WrapperAdapter. Each view holder the adapter
 * creates inflates getItemLayoutID through data binding and calls initViewHolderView once. It then
 * asks initItemXmlModel for the model of each item. The adapter field is filled only during
 * initRecycleView, so getBaseAdapter works only after onCreate has run.
 */
package com.elneria.smarthome.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.libra.superrecyclerview.WrapperAdapter

/**
 * 设备控制的基类Activity
 *
 * 含有一个RecyclerView，可实现一个简单的RecyclerView的逻辑
 */
abstract class ControlBaseRecyclerViewActivity<VM: BaseXmlModel, B: ViewDataBinding> : ControlBaseActivity<VM, B>() {

    /**
     * Holds only the most recently created view holder, because each onCreateViewHolder call
     * overwrites it.
     */
    protected var viewHolder: BaseBindingViewHolder? = null
    /**
     * RecyclerView的适配器
     */
    private var adapter: BaseAdapter? = null


    abstract fun getRecyclerView(): RecyclerView

    abstract fun getItemLayoutID(): Int

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    open fun initItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycleView()
        // If the layout has a NestedScrollView with id scrollView, the scroll reset is posted so
        // it runs after the current layout work rather than immediately.
        val scrollView = findViewById<View>(R.id.scrollView)
        if (scrollView is NestedScrollView) {
            scrollView.post { scrollView.scrollTo(0, 0) }
        }
    }

    open fun initRecycleView(){
        getRecyclerView().layoutManager = initLayoutManager()
        initItemDecoration()?.let {
            getRecyclerView().addItemDecoration(it)
        }
        // initBaseAdapter already assigns the field itself, but this assignment keeps whatever an
        // overriding implementation returns.
        adapter = initBaseAdapter()
        // The list does not scroll on its own, so scrolling is left to the enclosing scroll view.
        getRecyclerView().isNestedScrollingEnabled = false
        getRecyclerView().adapter = WrapperAdapter(this, adapter)
    }

    open fun initBaseAdapter(): BaseAdapter{
        adapter = object : BaseAdapter(){
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(this@ControlBaseRecyclerViewActivity),
                        getItemLayoutID(), parent, false);
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        // This runs while the holder is being constructed, so subclasses see the
                        // inflated binding before any item data is bound.
                        initViewHolderView(getBinding())
                    }

                    override fun initXmlModel(index: Int, obj: Any?): BaseXmlModel {
                        return this@ControlBaseRecyclerViewActivity.initItemXmlModel(index, obj,
                            getBinding())
                    }
                }
                return viewHolder!!
            }
        }
        return adapter!!
    }

    open fun initViewHolderView(binding: ViewDataBinding) {
    }

    /**
     * 返回列表适配器，适配器尚未初始化时抛出异常
     */
    fun getBaseAdapter() : BaseAdapter {
        return this.adapter!!
    }

    /**
     * 具体列表展示数据初始化，此方法返回一个XmlModel
     */
    abstract fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding) : BaseXmlModel

}
