/*
 * Sets up a list screen during onCreate. It configures the SuperRecyclerView's layout manager and
 * any decoration, wraps a SwipeAdapter in a WrapperAdapter, and wires refresh, load-more and drag
 * reordering. Subclasses supply the recycler view, the layout manager, the item layout and the
 * model for each row, which initItemXmlModel returns for binding. Header and footer views can be
 * added only after initRecycleView has installed the wrapper adapter.
 */
package com.elneria.smarthome.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elneria.smarthome.view.SwipeItemLayout
import com.libra.superrecyclerview.SuperRecyclerView
import com.libra.superrecyclerview.WrapperAdapter
import com.libra.superrecyclerview.helper.ItemTouchHelperAdapter
import com.libra.superrecyclerview.helper.SimpleItemTouchHelperCallback

abstract class BaseSwipeSortRecyclerViewActivity<VM : AndroidViewModel, B : ViewDataBinding> : BaseBindingActivity<VM, B>() {

    /**
     * Assigned once in initRecycleView. It holds the row data that subclasses fill through setData
     * or append, while the RecyclerView itself sees the WrapperAdapter around it.
     */
    var baseAdapter: SwipeAdapter? = null
        private set

    /**
     * Stays null until initRecycleView runs, so onStartDrag does nothing before setup.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs after super.onCreate. getRecyclerView must already return the view here, or
        // every null-safe setup step is silently skipped.
        initRecycleView()

    }

    abstract fun getRecyclerView(): SuperRecyclerView?

    abstract fun getItemLayoutID(): Int

    open fun getItemLayoutID(viewType: Int): Int {
        return 0
    }

    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun initRecycleView() {
        getRecyclerView()?.layoutManager = initLayoutManager()

        initItemDecoration()?.let {
            getRecyclerView()?.addItemDecoration(it)
        }

        // The inner adapter is kept in baseAdapter so that data changes go to it, while the
        // wrapper around it also carries the headers and footers.
        baseAdapter = initSwipeAdapter()

        val adapter = WrapperAdapter(this, baseAdapter!!)

        getRecyclerView()?.adapter = adapter

        // Both listeners are registered only when a subclass opts in, and both flags default to
        // false.
        if (isCanRefresh()) {
            getRecyclerView()?.setRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    this@BaseSwipeSortRecyclerViewActivity.onRefresh()
                }
            })
        }

        if (isCanLoadMore()) {
            getRecyclerView()?.setOnMoreListener(object : com.libra.superrecyclerview.OnMoreListener {
                override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
                    this@BaseSwipeSortRecyclerViewActivity.onLoadMore(overallItemsCount, itemsBeforeMore, maxLastVisiblePosition)
                }
            })
        }

        // Drag moves are forwarded to onItemMove, and its Boolean result is passed back to the
        // touch helper. Dismiss events are ignored.
        adapter.itemTouchHelperAdapter = object : ItemTouchHelperAdapter {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                return this@BaseSwipeSortRecyclerViewActivity.onItemMove(fromPosition, toPosition)
            }

            override fun onItemDismiss(position: Int) {
            }

        }

        // The callback is built on the wrapper adapter, so drag events reach the onItemMove hook
        // above. It is attached to the inner RecyclerView of the SuperRecyclerView.
        val callback = SimpleItemTouchHelperCallback(adapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(getRecyclerView()?.recyclerView)

        getRecyclerView()?.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(this))
    }

    open fun isCanRefresh(): Boolean {
        return false
    }

    open fun isCanLoadMore(): Boolean {
        return false
    }

    /**
     * Every row is inflated from getItemLayoutID() whatever its viewType. Each holder asks
     * initItemXmlModel for its row's model and passes itself, so the subclass can reach the
     * holder.
     */
    open fun initSwipeAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this@BaseSwipeSortRecyclerViewActivity), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(binding) {
                    override fun initXmlModel(position: Int, obj: Any?): BaseXmlModel? {
                        return this@BaseSwipeSortRecyclerViewActivity.initItemXmlModel(position, obj, this)
                    }
                }
            }
        }
    }

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    open fun onRefresh() {

    }

    open fun onLoadMore(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {

    }

    open fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return false
    }

    abstract fun initItemXmlModel(position: Int, any: Any?, viewHolder: RecyclerView.ViewHolder): BaseXmlModel?


    fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // Starts a manual drag of the given row, for example from a drag handle; nothing happens
        // before initRecycleView has run.
        if (mItemTouchHelper != null && mItemTouchHelper != null) {
            mItemTouchHelper!!.startDrag(viewHolder)
        }
    }

    fun addHeaderView(headerView: View) {
        // Throws if called before initRecycleView has set the adapter, for example from a
        // subclass's onCreate before super.onCreate.
        if (getRecyclerView()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        // The cast assumes the adapter is still the WrapperAdapter that initRecycleView installed.
        val wrapperAdapter = getRecyclerView()?.adapter as WrapperAdapter
        wrapperAdapter.addHeaderView(headerView)
    }

    fun addFooterView(footerView: View) {
        if (getRecyclerView()?.adapter == null) {
            throw NullPointerException("setAdapter must be called first!")
        }
        val wrapperAdapter = getRecyclerView()?.adapter as WrapperAdapter
        wrapperAdapter.addFooterView(footerView)
    }


}
