/*
 * Activity base that sets up one RecyclerView after the base onCreate: layout manager, optional
 * decoration, then an adapter wrapped in WrapperAdapter. The adapter inflates getItemLayoutID for
 * each row, and each holder asks initItemXmlModel for its model, passing that row's own binding.
 * After setup, a NestedScrollView with id scrollView, if present, is scrolled to the top.
 */
package com.elneria.smarthome.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.elneria.smarthome.R
import com.libra.superrecyclerview.WrapperAdapter

abstract class BaseSingleRecyclerViewActivity<VM : AndroidViewModel, B : ViewDataBinding> :BaseBindingActivity<VM, B>() {
    var baseAdapter: BaseAdapter? = null
        private set
    @JvmName("baseAdapterOf") fun getBaseAdapter(): BaseAdapter? = baseAdapter
    /**
     * Holds only the most recently created holder; each onCreateViewHolder call overwrites it.
     */
    var viewHolder: BaseBindingViewHolder? = null
    @JvmName("viewHolderOf") fun setViewHolder(holder: BaseBindingViewHolder?) { viewHolder = holder }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycleView()
        findViewById<View>(R.id.scrollView)?.run {
            if (this is NestedScrollView) {
                // Posted so the scroll runs after the pending layout pass rather than before
                // content is measured.
                post { this.scrollTo(0, 0) }
            }
        }
    }

    abstract fun getItemLayoutID(): Int

    open fun initViewHolderView(binding: ViewDataBinding) {}

    abstract fun getRecyclerView(): RecyclerView

    abstract fun initItemXmlModel(position: Int, item: Any?,binding: ViewDataBinding): BaseXmlModel

    open fun initItemDecoration(): ItemDecoration? {
        return null
    }

    abstract fun initLayoutManager(): LayoutManager?

    open fun initRecycleView() {
        getRecyclerView().layoutManager = initLayoutManager()
        val itemDecoration: ItemDecoration? = initItemDecoration()
        itemDecoration?.run {
            getRecyclerView().addItemDecoration(this)
        }
        baseAdapter = initBaseAdapter()
        // With nested scrolling off, the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        getRecyclerView().isNestedScrollingEnabled = false
        getRecyclerView().adapter = WrapperAdapter(this@BaseSingleRecyclerViewActivity,baseAdapter)
    }

    open fun initBaseAdapter(): BaseAdapter {
        // Sets baseAdapter here and also returns it, so initRecycleView's assignment stores the
        // same object.
        baseAdapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding:ViewDataBinding  = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@BaseSingleRecyclerViewActivity),
                    getItemLayoutID(),
                    parent,
                    false
                )
                viewHolder = object : BaseBindingViewHolder(binding) {
                    init {
                        // Runs once per created holder, not on every bind.
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        // The binding captured here is this holder's own, so each row's model is
                        // built against its own views.
                        return this@BaseSingleRecyclerViewActivity.initItemXmlModel(position,any,binding)
                    }
                }
                return viewHolder!!
            }
        }
        return baseAdapter as BaseAdapter
    }
}
