/*
 * Shows a searchable list of country entries and hands the tapped one back to the hosting activity
 * as its result. The host passes the full list through bindDatas and the query through
 * bindQueryText. Both paths run the adapter's Filter. The Filter matches against the upper-cased
 * country name, or the pinyin for Chinese entries, then publishes the hits sorted by pinyin. A
 * query that arrives before any data is held and applied once bindDatas runs. Each row's
 * background and padding depend on where it sits in the current result list.
 */
package com.elneria.smarthome.module.login

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseRecyclerViewFragment
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.FragmentSearchCountryBinding
import com.elneria.smarthome.databinding.ItemCountryBinding
import com.elneria.smarthome.databinding.LayoutSearchNoResultBinding
import com.elneria.smarthome.module.login.entity.CountryEntity
import com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel
import com.elneria.smarthome.utils.dp2px
import com.libra.superrecyclerview.SuperRecyclerView
import com.libra.superrecyclerview.WrapperAdapter
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import java.io.Serializable

class SearchFragment : BaseRecyclerViewFragment<NoViewModel, FragmentSearchCountryBinding>() {
    /**
     * Full unfiltered list. Every filter pass searches this list, not the rows currently shown.
     */
    private var oriData = arrayListOf<CountryEntity>()
    private var comparator: Comparator<CountryEntity>? = null
    private var mAdapter: SearchAdapter? = null
    /**
     * Query received while oriData was still empty; bindDatas replays it.
     */
    private var mQueryText: String? = null
    /**
     * When true, a tap returns a PlaceFacadeBean parsed from the entry's data instead of the entry
     * itself.
     */
    private var isSelectCountry: Boolean? = false

    override fun initXmlModel() {
        // Sorts filter results by upper-cased pinyin. Both entries need a non-null pinyin, and
        // this must be set before any filter publishes, since publishResults uses it with !!.
        comparator = Comparator { a, b -> a.getPinyin()!!.uppercase().compareTo(b.getPinyin()!!.uppercase()) }
    }

    override fun initRecycleView() {
        getRecyclerView()?.setLayoutManager(initLayoutManager())
        val decoration = initItemDecoration()
        if (decoration != null)
            getRecyclerView()?.addItemDecoration(decoration)
        mAdapter = getSearchAdapter()
        // The adapter starts with an empty list, and the search layout's no-result view is bound
        // to the list's empty view.
        getRecyclerView()?.setAdapter(WrapperAdapter(requireContext(), mAdapter))
        mAdapter?.setData(arrayListOf())
        getRecyclerView()?.emptyView?.let {
            DataBindingUtil.bind<LayoutSearchNoResultBinding>(it)
        }
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun updateView() {
    }

    private fun getSearchAdapter(): SearchAdapter {
        return object : SearchAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    getItemLayoutID(), parent, false
                )
                viewHolder = object : BaseBindingViewHolder(view) {
                    init {
                        initViewHolderView(binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel? {
                        return initItemXmlModel(position, item, binding)
                    }
                }
                return viewHolder!!
            }

            override fun getFilter(): Filter {
                return object : Filter() {

                    /**
                     * Android runs this off the main thread and then calls publishResults on it.
                     * For example, the query "CH" keeps an entry named Chile because "CHILE"
                     * contains it at index 0. A Chinese entry is also kept if only its pinyin
                     * contains the query.
                     */
                    override fun performFiltering(constraint: CharSequence): FilterResults {

                        val filteredList: ArrayList<CountryEntity> = ArrayList<CountryEntity>()

                        for (item in oriData) {
                            val keyFilter = constraint.toString()
                            if ((item.getCountryName()?.uppercase()?.indexOf(keyFilter) ?: -1) > -1) {
                                filteredList.add(item)
                            } else if (item.isChinese() && (item.getPinyin()?.uppercase()
                                    ?.indexOf(keyFilter) ?: -1) > -1
                            ) {
                                filteredList.add(item)
                            }
                        }
                        val filterResults: FilterResults = FilterResults()
                        filterResults.count = filteredList.size
                        filterResults.values = filteredList
                        return filterResults
                    }

                    override fun publishResults(
                        constraint: CharSequence,
                        results: FilterResults
                    ) {
                        // Sorts the result list in place before the adapter takes it. An empty
                        // result also switches the list to its empty view.
                        setData((results.values as ArrayList<CountryEntity>).apply {
                            sortWith(comparator!!)
                        })
                        if (results.count == 0) {
                            getRecyclerView()?.showEmpty()
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun getItemLayoutID(): Int = R.layout.item_country

    override fun getLayoutID(): Int = R.layout.fragment_search_country

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel? {
        // The cast assumes every row is inflated from item_country.
        binding as ItemCountryBinding
        val xmlModel = CountryXmlModel(activity!!.application)
        if (item is CountryEntity) {
            xmlModel.name.set(item.getCountryName())
            xmlModel.itemClickListener = View.OnClickListener {
                val intent = Intent()
                // In select mode with null data, the activity still finishes with RESULT_OK but
                // carries no "object" extra.
                if (isSelectCountry == true) {
                    val data = item.getData()
                    if (data != null) {
                        intent.putExtra(
                            "object",
                            JSON.parseObject(data, PlaceFacadeBean::class.java) as Serializable
                        )
                    }
                } else {
                    intent.putExtra("object", item as Serializable)
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
            // The last row of the current result hides its divider.
            if (position == mAdapter!!.itemCount - 1) {
                xmlModel.divideVisible.set(false)
            }
        }

        // With three rows, row 0 gets the top-arc background and 12dp top padding, row 1 gets no
        // arc, and row 2 gets the bottom-arc background and 12dp bottom padding. A single row
        // takes the first branch and gets the plain rounded background with both paddings.
        var drawable: Drawable?
        if (position == 0) {
            if (mAdapter != null && mAdapter!!.itemCount == 1) {
                xmlModel.itemPaddingTop.set(requireActivity().dp2px(12f))
                xmlModel.itemPaddingBottom.set(requireActivity().dp2px(12f))
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_item)
            } else {
                xmlModel.itemPaddingTop.set(requireActivity().dp2px(12f))
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_top_arc)
            }
        } else if (position == mAdapter!!.itemCount - 1) {
            xmlModel.itemPaddingBottom.set(requireActivity().dp2px(12f))
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_bottom_arc)
        } else {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_no_arc)

        }
        xmlModel.background.set(drawable)
        return xmlModel
    }

    /**
     * Appends rather than replaces, so calling this twice shows the entries twice. A pending query
     * is applied right after the full list is set.
     */
    fun bindDatas(datas: List<CountryEntity>) {
        oriData.addAll(datas)
        getRecyclerView()?.recyclerView?.setHasFixedSize(true);
        mAdapter?.setData(oriData)
        if (mQueryText != null) {
            mAdapter?.filter?.filter(mQueryText)
        }
    }

    /**
     * Before data arrives, the text is only stored. Afterwards, an empty text is ignored and
     * leaves the current rows as they are.
     */
    fun bindQueryText(newText: String) {
        if (oriData.size == 0) {
            mQueryText = newText
        } else {
            if (!TextUtils.isEmpty(newText)) {
                mAdapter?.filter?.filter(newText)
            }
        }
    }

    fun setSelectCountry(country: Boolean) {
        isSelectCountry = country
    }

    override fun isCanRefresh(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    override fun initCustomView() {
    }

    override fun onRefresh() {
    }

    /**
     * Combines the base adapter with Filterable so getSearchAdapter can supply getFilter inline.
     */
    abstract class SearchAdapter : BaseAdapter(), Filterable
}
