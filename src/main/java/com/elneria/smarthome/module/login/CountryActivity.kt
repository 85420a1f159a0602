/*
 * Lets the user pick either a country from a local list or a Chinese city fetched from the Tuya
 * home SDK, shows the choice in a letter-indexed list with a search overlay, and returns it to the
 * caller through setResult. The mode comes from the boolean "tag" extra read in initIntentData.
 * initCustomView then starts a GPS lookup (city mode only), builds the adapter, wires the search
 * bar, and loads data, in that order. In city mode a header row shows the located city, refreshed
 * when getCityByLatLng answers. The result goes back under the "object" extra: a PlaceFacadeBean
 * in city mode, the tapped CountryEntity otherwise.
 */
package com.elneria.smarthome.module.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityCountryBinding
import com.elneria.smarthome.module.login.entity.CountryEntity
import com.elneria.smarthome.module.login.xmlmodel.CountryXmlModel
import com.elneria.smarthome.utils.CountryUtils
import com.elneria.smarthome.utils.GPSLocationClient
import com.elneria.smarthome.view.SearchBarView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import me.yokeyword.indexablerv.IndexableAdapter
import me.yokeyword.indexablerv.IndexableHeaderAdapter

/**
 * Describe: 国家地区
 */
class CountryActivity : BaseBindingActivity<CountryXmlModel, ActivityCountryBinding>() {
    private var countryAdapter: CountryAdapter? = null
    /**
     * Nullable because it is read through intent?.; every check uses == true, so null behaves like
     * false (country mode).
     */
    private var isSelectCountry: Boolean? = false
    private var searchFragment: SearchFragment? = null
    private var gpsLocationClient: GPSLocationClient? = null
    /**
     * City name shown in the header row; it starts empty and is replaced, possibly by null, each
     * time a location lookup succeeds.
     */
    private var cityName: String? = ""
    /**
     * Last place returned by the location lookup; a header tap returns it, and while it is null
     * the result intent carries no "object" extra.
     */
    private var currentPlaceFacadeBean: PlaceFacadeBean? = null
    private var headerAdapter: IndexableHeaderAdapter<String?>? = null
    override fun getLayoutID() = R.layout.activity_country

    override fun initIntentData() {
        // Only startForSelectCountry sets "tag" to true; startForResult leaves it absent, so it
        // defaults to false.
        isSelectCountry = intent?.getBooleanExtra("tag", false)
    }

    override fun needLogin(): Boolean = false

    override fun initCustomView() {
        if (isSelectCountry == true) {
            // Longitude is passed before latitude to match getPlaceInfoByLatLng's parameter order;
            // a GPS failure is ignored and the header keeps its previous text.
            gpsLocationClient = GPSLocationClient(this).success {
                getPlaceInfoByLatLng(it.longitude.toString(), it.latitude.toString())
            }.fail {

            }
            gpsLocationClient?.start()
        }

        // Order matters: initData's callbacks reach countryAdapter and searchFragment through ?.,
        // so if either were not yet created, the list or the search data would be silently
        // skipped.
        initCountryAdapter()
        initSearch()
        initData()

    }

    override fun initXmlModel() {
        binding.xmlmodel = viewModel
    }

    private fun initCountryAdapter() {
        binding.indexableLayout.layoutManager = LinearLayoutManager(this)
        //需要调用下用以适配,让原本的compare的方式(逐个字符查)算法转换成我们的tinyPinyin，从而快速匹配数据
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)))
        binding.indexableLayout.setCompareMode(0)
        countryAdapter = CountryAdapter(this)
        binding.indexableLayout.adapter = countryAdapter
        binding.indexableLayout.setOverlayStyle_Center()
        countryAdapter?.setOnItemContentClickListener(object :
            IndexableAdapter.OnItemContentClickListener<CountryEntity> {
            override fun onItemClick(
                view: View,
                originalPosition: Int,
                currentPosition: Int,
                entity: CountryEntity?
            ) {
                val intent = Intent()
                // In city mode each entity's data is the JSON of a PlaceFacadeBean written in
                // initData, parsed back here so the caller gets the full bean; if that data is
                // null, RESULT_OK is still sent without an "object" extra.
                if (isSelectCountry == true) {
                    entity?.getData()?.apply {
                        intent.putExtra("object", JSON.parseObject(this, PlaceFacadeBean::class.java) as Serializable)
                    }
                } else {
                    intent.putExtra("object", entity as Serializable)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        countryAdapter?.setOnItemTitleClickListener(object :
            IndexableAdapter.OnItemTitleClickListener {
            override fun onItemClick(
                currentTitleView: View?,
                currentPosition: Int,
                indexTitle: String?
            ) {

            }
        })
        // No sticky section title while scrolling, and the side index lists every letter even when
        // a letter has no entries.
        binding.indexableLayout.setStickyEnable(false)
        binding.indexableLayout.showAllLetter(true)

        if (isSelectCountry == true) {
            // The header holds one item, the cityName captured now (still empty), but binding
            // reads the cityName field instead, so notifyDataSetChanged after a lookup shows the
            // updated city.
            headerAdapter = object : IndexableHeaderAdapter<String?>(null, null, listOf(cityName)) {
                inner class VH(rootView: View) : RecyclerView.ViewHolder(rootView) {
                    val areaName: TextView = rootView.findViewById(R.id.area_name)
                    val location: View = rootView.findViewById(R.id.location)
                }

                override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return VH(
                        LayoutInflater.from(this@CountryActivity)
                            .inflate(R.layout.layout_country_header, parent, false)
                    )
                }

                override fun onBindContentViewHolder(
                    holder: RecyclerView.ViewHolder?,
                    entity: String?
                ) {
                    val vh = holder as VH
                    vh.areaName.text = cityName
                    // Tapping the city returns currentPlaceFacadeBean directly, without going
                    // through the JSON round trip used for list rows.
                    vh.areaName.setOnClickListener {
                        val intent = Intent()
                        currentPlaceFacadeBean?.apply { intent.putExtra("object", this as Serializable) }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    vh.location.setOnClickListener {
                        // Restarts GPS; its success callback runs getPlaceInfoByLatLng again,
                        // which refreshes this header.
                        gpsLocationClient?.start()
                    }
                }

                override fun getItemViewType(): Int {
                    return -1
                }
            }
            binding.indexableLayout.addHeaderAdapter(headerAdapter!!)
            // Records in the list adapter that exactly one header row precedes the indexed items.
            countryAdapter?.setHeaderSize(1)
        }
    }


    private fun initSearch() {
        // The search fragment starts hidden and is shown only while the trimmed query is
        // non-empty.
        searchFragment = supportFragmentManager.findFragmentById(R.id.search_fragment) as SearchFragment
        searchFragment?.apply {
            supportFragmentManager.beginTransaction().hide(this).commit()
        }
        binding.searchTitle.findViewById<SearchBarView>(R.id.search_view)
            .setOnSearchBarStateChnagedListener(object :
                SearchBarView.SimpleSearchBarStateChangedListener() {
                override fun onPrepareSearch(searchEdit: EditText) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The query is trimmed and upper-cased with the default locale; for example "
                    // ch " becomes "CH". bindQueryText is called even for an empty query, after
                    // the fragment has been hidden.
                    val query = s.toString().trim().uppercase(Locale.getDefault())
                    if (query.trim().isNotEmpty()) {
                        searchFragment?.apply {
                            if (isHidden) {
                                supportFragmentManager.beginTransaction().show(this).commit()
                            }
                        }
                    } else {
                        searchFragment?.apply {
                            if (!isHidden) {
                                supportFragmentManager.beginTransaction().hide(this).commit()
                            }
                        }
                    }
                    searchFragment?.bindQueryText(query)
                }

                override fun onCancel(searchEdit: EditText) {
                }
            })
        // Gives the fragment the same mode as the activity; a null flag is passed as false.
        searchFragment?.setSelectCountry(isSelectCountry ?: false)
    }

    private fun initData() {
        if (isSelectCountry == true) {
            // City mode asks the SDK for the cities of country code "cn". Each PlaceFacadeBean
            // becomes a CountryEntity of city, pinyin and the full bean as JSON, so a row tap can
            // rebuild the bean. A null result leaves the list empty, and errors are ignored.
            TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode("cn",
                object : ITuyaResultCallback<List<PlaceFacadeBean>> {
                    override fun onSuccess(result: List<PlaceFacadeBean>?) {
                        val listEntity = ArrayList<CountryEntity>()
                        if (result == null) return
                        result.forEach {
                            val json = JSON.toJSONString(it)
                            listEntity.add(
                                CountryEntity(
                                    it.city,
                                    it.pinyin,
                                    json
                                )
                            )
                        }
                        // After indexing, the callback hands the same unindexed list to the search
                        // fragment and stores the indexed list's size in the adapter.
                        countryAdapter?.setDatas(listEntity,
                            IndexableAdapter.IndexCallback<CountryEntity> {
                                searchFragment?.bindDatas(listEntity)
                                countryAdapter?.setDataSize(it.size)
                            })
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {

                    }
                })
        } else {
            // Country mode uses the locally built list and no network or GPS.
            val dataList = CountryUtils.getSampleContactList()
            countryAdapter?.setDatas(dataList, IndexableAdapter.IndexCallback<CountryEntity> {
                searchFragment?.apply {
                    bindDatas(dataList)
                }
                countryAdapter?.setDataSize(it.size)
            })
        }
    }

    /**
     * Indexed list adapter: title rows show the index letter and content rows show the entity's
     * country name. dataSize and headSize are only stored, through their setters, from
     * CountryActivity.
     */
    class CountryAdapter(val context: Context) : IndexableAdapter<CountryEntity>() {
        private val mInflater = LayoutInflater.from(context)
        private var dataSize: Int = 0
        private var headSize: Int = 0

        /**
         * Set from the index callback after each setDatas call.
         */
        fun setDataSize(size: Int) {
            this.dataSize = size
        }

        /**
         * Set only in city mode, when the location header is added.
         */
        fun setHeaderSize(size: Int) {
            this.headSize = size
        }

        override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = mInflater.inflate(R.layout.item_country_index, parent, false)
            return IndexVH(view)
        }


        override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = mInflater.inflate(R.layout.item_country, parent, false)
            return ContentVH(view)
        }

        override fun onBindTitleViewHolder(
            holder: RecyclerView.ViewHolder,
            indexTitle: String?,
            position: Int
        ) {
            val vh = holder as IndexVH
            // indexTitle is the group letter produced by the indexing for the entries that follow.
            vh.tv.text = indexTitle
        }

        override fun onBindContentViewHolder(
            holder: RecyclerView.ViewHolder,
            entity: CountryEntity,
            position: Int
        ) {
            val vh = holder as ContentVH
            // Each content row shows only the name; the click listener set in initCountryAdapter
            // gets the entity itself.
            vh.tv.text = entity.getCountryName()
        }


        private class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv: TextView = itemView.findViewById(R.id.tv_index) as TextView
        }

        private class ContentVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv: TextView = itemView.findViewById(R.id.tv_name) as TextView
            var divide: View = itemView.findViewById<View>(R.id.divide)
        }
    }

    /**
     * Stores the place and its city name, then redraws the header. A null result clears both,
     * leaving the header blank; an error keeps the previous values.
     */
    private fun getPlaceInfoByLatLng(longitude: String, latitude: String) {
        TuyaHomeSdk.getSceneManagerInstance()
            .getCityByLatLng(longitude, latitude, object : ITuyaResultCallback<PlaceFacadeBean?> {
                override fun onSuccess(result: PlaceFacadeBean?) {
                    currentPlaceFacadeBean = result
                    cityName = result?.city
                    headerAdapter?.notifyDataSetChanged()
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                }
            })
    }

    companion object {
        /**
         * Opens the screen in city mode: "tag" is true, which turns on GPS, the location header
         * and the SDK city list. The caller receives a PlaceFacadeBean in onActivityResult under
         * requestCode.
         */
        fun startForSelectCountry(
            activity: Activity,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    CountryActivity::class.java
                ).putExtra("tag", true), requestCode
            )
        }

        /**
         * Opens the screen in country mode with no extras; the caller receives the tapped
         * CountryEntity under "object".
         */
        fun startForResult(
            activity: Activity,
            requestCode: Int
        ) {
            activity.startActivityForResult(Intent(activity, CountryActivity::class.java), requestCode)
        }

    }
}
