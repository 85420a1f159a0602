/*
 * Shows a home picker in a shadowed popup, with a checkmark on the current home and the arrow
 * lined up with its anchor view. Tapping a row only moves the checkmark and remembers that home.
 * The select button closes the popup and then passes that home to the callback. The manage button
 * closes it and then opens the home list screen. The list, the checked id and the pending
 * selection are shared between the setters and the row models, and the adapter only exists once
 * onCreate has run.
 */
package com.elneria.smarthome.module.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.LayoutHomeSelectBinding
import com.elneria.smarthome.module.home.xmlmodel.HomeSelectXmlModel
import com.elneria.smarthome.module.home.xmlmodel.ItemHomeSelectXmlModel
import com.elneria.smarthome.module.setting.HomeListActivity
import com.libra.superrecyclerview.WrapperAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.tuya.smart.home.sdk.bean.HomeBean

class HomeSelectView(private val context: Activity) : PartShadowPopupView(context) {

    /**
     * Stays null until addInnerContent inflates the layout, so every later use is null-safe.
     */
    private var binding: LayoutHomeSelectBinding? = null
    /**
     * Set in initRecyclerView during onCreate; setHomeList uses its null state to tell whether the
     * list is already on screen.
     */
    private var baseAdapter: BaseAdapter? = null
    /**
     * Stays null until a row is tapped, so pressing select without a tap dismisses without
     * invoking the callback.
     */
    private var selectHome: HomeBean? = null
    private val homeList = ArrayList<HomeBean>()
    /**
     * Decides which row shows the checkmark; row taps change it here only, never in FamilyManager.
     */
    private var currentHomeId = -1L
    private var selectMethod: ((homeBean: HomeBean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_select
    }

    /**
     * Copies the given homes into this popup's own list. Before onCreate it only stores them;
     * afterwards it scrolls to the top, resets the checkmark to the manager's current home, clears
     * any pending selection and rebinds.
     */
    fun setHomeList(homeBeans: List<HomeBean>): HomeSelectView {
        homeList.clear()
        homeList.addAll(homeBeans)
        if (baseAdapter != null) {
            binding?.recyclerView?.scrollToPosition(0)
            currentHomeId = FamilyManager.getInstance().currentHomeId
            selectHome = null
            baseAdapter?.setData(homeList)
        }
        return this
    }

    fun setSelectCallback(callback: ((homeBean: HomeBean) -> Unit)?): HomeSelectView {
        selectMethod = callback
        return this
    }

    override fun addInnerContent() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), implLayoutId, attachPopupContainer, false
        )
        attachPopupContainer.addView(binding?.root)
    }

    override fun onCreate() {
        super.onCreate()
        currentHomeId = FamilyManager.getInstance().currentHomeId
        binding?.root?.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the content so they don't reach the dismissing root
        binding?.linear?.setOnClickListener { }
        // Moves the arrow right by half the anchor's width, so a 120px-wide anchor gives 60f.
        if (popupInfo.atView != null) {
            val atView = popupInfo.atView
            binding?.arrow?.translationX = atView.measuredWidth / 2f
        }

        initRecyclerView()

        val viewModel = HomeSelectXmlModel(context.application).apply {
            // Uses the list size at creation, so a later setHomeList leaves this count unchanged.
            homeSizeDes.set(context.getString(R.string.home_size_format).format(homeList.size))
            onHomeManageClick = View.OnClickListener {
                // The lambda runs only after the dismiss animation finishes.
                dismissWith {
                    HomeListActivity.start(context)
                }
            }
            onSelectClick = View.OnClickListener {
                dismissWith {
                    selectHome?.run {
                        selectMethod?.invoke(this)
                    }
                }
            }
        }
        binding?.xmlmodel = viewModel
    }

    private fun initRecyclerView() {
        val rv = binding?.recyclerView
        rv?.layoutManager = LinearLayoutManager(context)
        baseAdapter = initBaseAdapter()
        rv?.isNestedScrollingEnabled = false
        rv?.adapter = WrapperAdapter(context, baseAdapter)
        baseAdapter?.setData(homeList)
    }

    private fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_home_select,
                    parent,
                    false
                )
                return object : BaseBindingViewHolder(binding!!) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        val viewModel = ItemHomeSelectXmlModel(context.application)
                        if (item is HomeBean) {
                            viewModel.itemTitle.set(item.name)
                            viewModel.itemSubtitle.set(item.geoName)
                            // Compares against currentHomeId at bind time, so at most one row can
                            // match a given id.
                            viewModel.itemChecked.set(item.homeId == currentHomeId)
                            viewModel.itemClick = View.OnClickListener {
                                currentHomeId = item.homeId
                                selectHome = item
                                // A full rebind is needed so the previously checked row clears as
                                // well.
                                notifyDataSetChanged()
                            }
                            // Only the last row hides its divider: with 3 homes, position 2 has
                            // none.
                            if (position == itemCount - 1) {
                                viewModel.divideVisible.set(false)
                            } else {
                                viewModel.divideVisible.set(true)
                            }
                        }
                        return viewModel
                    }
                }
            }
        }
    }
}
