/*
 * Lets the user pick a point on a Tencent map, then either returns it to the caller or saves it as
 * a Tuya home's location. On each start the activity asks for location permission and requests one
 * location fix. That fix, and every point where the camera comes to rest, goes through getAddress,
 * which stores latLng and reverse geocodes it into a short address shown in the search bar and the
 * view model. The address and the resolved city feed city-scoped suggestion searches listed in the
 * recycler, and tapping a suggestion moves the map there. The done action returns latLng and the
 * address, or updates the home whose id came in the intent.
 */
package com.elneria.smarthome.module.family

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.ActivityFamilyMapBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.module.family.xmlmodel.FamilyMapXmlModel
import com.elneria.smarthome.utils.checkSystemGPSLocation
import com.elneria.smarthome.utils.hideSoftKeyboard
import com.elneria.smarthome.utils.toast
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SearchBarView
import com.pelleza.sdk.common.logger.FLog
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.sdk.api.IResultCallback

/**
 * Serves as the map's location source, the receiver of Tencent location fixes and the camera
 * listener, so map, locator and search callbacks all write into the fields below.
 */
class FamilyMapActivity :
    BaseSingleRecyclerViewActivity<FamilyMapXmlModel, ActivityFamilyMapBinding>(),
    LocationSource, TencentLocationListener, TencentMap.OnCameraChangeListener {



    /**
     * Looked up in initSearch; it stays null until the base class runs initCustomView.
     */
    private var searchView: SearchBarView? = null

    /**
     * Given by the map in activate; fixes passed to it place the location point on the map.
     * deactivate clears it.
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created in onCreate and set to null in deactivate; after that every mLocationManager?. call
     * in this class does nothing.
     */
    var mLocationManager: TencentLocationManager? = null
    private var mLocationRequest: TencentLocationRequest? = null

    private var tencentMap: TencentMap? = null

    private var tencentSearch: TencentSearch? = null

    /**
     * Last point handed to getAddress. It is null until the first fix or camera stop, and onDone
     * returns or saves it.
     */
    private var latLng: LatLng? = null
    /**
     * City from the latest successful reverse geocode; doSearch returns early while it is null or
     * empty, so suggestions need one geocode first.
     */
    private var city: String? = null

    /**
     * Text of the last suggestion request, used by doSearch to skip repeats.
     */
    private var lastSearchStr: String? = null

    /**
     * Set only when the activity was opened for a home; its presence makes onDone update that home
     * instead of returning a result.
     */
    private var home: HomeBean? = null

    /**
     * A true "tag" extra means start() was used and no home is loaded; otherwise "object" holds
     * the home id and -1 marks it as absent.
     */
    override fun initIntentData() {
        if (!intent.getBooleanExtra("tag", false)) {
            var homeId = intent.getLongExtra("object", -1)
            if (homeId == -1L) {
                finish()
            }
            home = TuyaHomeSdk.getDataInstance().getHomeBean(homeId)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.ok)
    }

    override fun initXmlModel() {
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        initSearch()
    }

    /**
     * Gives the location layer a transparent 1x1 icon with zero stroke, so no visible marker is
     * drawn, then registers this activity for camera events and as the location source.
     */
    private fun initMap() {
        val map = binding.map
        tencentMap = map.map
        tencentMap?.run {
            val locationStyle = MyLocationStyle()
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.parseColor("#00000000"))
            locationStyle.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            locationStyle.strokeWidth(0)
            // 设置定位蓝点的Style
            setMyLocationStyle(locationStyle)
            // 关闭定位图层
            setMyLocationEnabled(false)
            // 设置缩放手势是否可用，true为可用，false为不可用
            uiSettings.isZoomGesturesEnabled = true
            // 设置手势旋转是否可用，true为可用，false为不可用
            uiSettings.isRotateGesturesEnabled = false
            // 设置定位按钮是否可用，true为可用，false为不可用
            uiSettings.isMyLocationButtonEnabled = true
            uiSettings.isCompassEnabled

            setOnCameraChangeListener(this@FamilyMapActivity)
            setLocationSource(this@FamilyMapActivity)
        }
    }

    private fun initLocationClient() {
        mLocationManager = TencentLocationManager.getInstance(this)
    }

    private fun initGeocode() {
        tencentSearch = TencentSearch(this)
    }

    /**
     * onPrepareSearch copies the hint into the edit box, and getAddress sets that hint to the
     * current address, so a search starts from where the map is.
     */
    private fun initSearch() {
        searchView = binding.searchTitle.findViewById(R.id.search_view)
        searchView?.setOnSearchBarStateChnagedListener(object :
            SearchBarView.SimpleSearchBarStateChangedListener() {
            override fun onPrepareSearch(searchEdit: EditText?) {
                viewModel?.run {
                    isSearch?.set(true)
                }
                searchEdit?.setText(searchEdit?.hint)
            }


            override fun onCancel(searchEdit: EditText?) {
                viewModel?.run {
                    isSearch?.set(false)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming drops every char up to space, so input of only spaces hides the results
                // instead of searching.
                val str = s.toString().trim { it <= ' ' }
                if (str.isNotEmpty()) {
                    doSearch(str)
                } else {
                    viewModel?.showSearchResult?.set(false)
                }
            }
        })
    }

    /**
     * Runs on every onStart, so it repeats after returning from settings or the background. When
     * granted with GPS on, a fix is requested only while latLng is null; a permanent denial offers
     * the permission settings or closes, and any other denial closes.
     */
    private fun checkPermission() {
        FLog.d("FamilyMapActivity tryRequestPermission 'Permission.ACCESS_FINE_LOCATION' & 'Permission.ACCESS_COARSE_LOCATION'")
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .permission(Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!checkSystemGPSLocation()) {
                        showEnableGpsDialog()
                    } else if (latLng == null) {
                        // A single fix, delivered on the main thread to onLocationChanged. Only
                        // while no point is set, so coming back keeps the point the user picked.
                        mLocationManager?.requestSingleFreshLocation(
                            null,
                            this@FamilyMapActivity,
                            Looper.getMainLooper()
                        )
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        CustomDialog.showCustomDialog(
                            this@FamilyMapActivity,
                            getString(R.string.dialog_title_reminder),
                            getString(R.string.dialog_message_location_denied),
                            { _, _ -> XXPermissions.startPermissionActivity(this@FamilyMapActivity, permissions) },
                            { _, _ -> finish() }
                        )
                    } else {
                        finish()
                    }
                }
            })

    }

    /**
     * Request code 1 comes from showEnableGpsDialog; a fresh fix is requested on return, whether
     * or not GPS was turned on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1025) {
            val ok: Boolean =
                XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION) &&
                        XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION)
        }

        // 从系统定位设置页返回
        if (requestCode == 1) {
            mLocationManager?.requestSingleFreshLocation(
                null,
                this,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * The map, location manager and search client are built here, before onStart calls
     * checkPermission, which needs mLocationManager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap()
        initLocationClient()
        initGeocode()
    }

    /**
     * Each lifecycle callback from here on forwards to the map view.
     */
    override fun onStart() {
        super.onStart()
        binding.map.onStart()
        checkPermission()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.map.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        binding.map.onRestart()
    }

    /**
     * While in search mode, any camera move hides the keyboard and the suggestion list.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        viewModel?.run {
            if (isSearch?.get() == true) {
                currentFocus?.hideSoftKeyboard()
                viewModel?.showSearchResult?.set(false)
            }
        }
    }

    /**
     * Every camera stop reverse geocodes the new centre, so latLng follows the map centre rather
     * than the device. isMove stays false, so the camera is not moved again.
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition) {
        cameraPosition.run {
            val latLng = cameraPosition.target
            getAddress(latLng.latitude, latLng.longitude)
        }
    }

    /**
     * A null location is ignored, and any non-OK code only shows a toast. A good fix goes to the
     * map's listener and is geocoded with isMove true, which also centres the camera on it.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        if (tencentLocation != null) {
            when (error) {
                TencentLocation.ERROR_OK -> {
                    val location = Location(tencentLocation.provider)
                    location.latitude = tencentLocation.latitude
                    location.longitude = tencentLocation.longitude
                    // 设置精度，这个值会被设置为定位点上表示精度的圆形半径
                    location.accuracy = 0f
                    locationChangedListener?.onLocationChanged(location)

                    getAddress(tencentLocation.latitude, tencentLocation.longitude, true)
                }
                else -> {
                    toast("location Error, ErrCode:" + error + ", errInfo:" + reason)
                }
            }
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        Log.v("State changed", "$name===$desc")
    }


    /**
     * If the Tuya SDK has no coordinates yet, the first point seen becomes the stored default;
     * later points do not overwrite it. latLng is set before the async request, so onDone can use
     * the point even if geocoding fails, while locationDes then keeps the older address.
     */
    private fun getAddress(lat: Double, lon: Double, isMove: Boolean = false) {
        if (TuyaSdk.getLatitude() == null || TuyaSdk.getLongitude() == null) {
            FamilyManager.getInstance().setLatAndLong(lat.toString(), lon.toString())
            TuyaSdk.setLatAndLong(lat.toString(), lon.toString())
        }

        latLng = LatLng(lat, lon)
        val geo2AddressParam = Geo2AddressParam(latLng)
        tencentSearch?.geo2address(geo2AddressParam,
            object : HttpResponseListener<BaseObject?> {
                override fun onSuccess(statusCode: Int, obj: BaseObject?) {
                    obj?.run {
                        val result = (obj as Geo2AddressResultObject).result

                        city = result.address_component?.city

                        val province = result.address_component?.province
                        val district = result.address_component?.district
                        val townTitle = result.address_reference?.town?.title
                        var address = result.address
                        var addressRecommend =
                            result.formatted_addresses?.recommend
                        val landmark =
                            result.address_reference?.landmark_l2?.title

                        val location = city
                        val street = result.address_component.street
                        val streetNumber = result.address_component.street_number
                        // Non-greedy removal of each parenthesised part, e.g. "12 Main St(North
                        // Gate)" becomes "12 Main St".
                        addressRecommend = addressRecommend?.replace("\\(.*?\\)".toRegex(), "")

                        // Removes the exact province+city+district concatenation. If any part is
                        // null, Kotlin concatenates it as "null", so nothing matches and the
                        // address stays whole.
                        val shortAddress = address?.replace(province + city + district, "")

                        // The recommended address is used first, then the shortened address, and
                        // only if both are empty the full address.
                        when {
                            addressRecommend?.isNotEmpty() == true -> {
                                address = addressRecommend
                            }
                            shortAddress?.isNotEmpty() == true -> {
                                address = shortAddress
                            }
                        }

                        // The hint seeds the next search, and locationDes is what onDone returns
                        // or saves.
                        searchView?.setHintText(address)
                        viewModel?.locationDes?.set(address)
                        viewModel?.run {
                            // While searching, each newly resolved address becomes the query, so
                            // the list follows the map centre.
                            if (isSearch?.get() == true) {
                                doSearch(address ?: "")
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?, throwable: Throwable?) {
                    toast("Geo2Address: [" + code + "]" + msg)
                }
            })

        // Used for location fixes and suggestion taps: the camera centres on the point at zoom 17
        // with no tilt or rotation.
        if (isMove) {
            val update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLng, 17f, 0f, 0f
                )
            )
            tencentMap?.run {
                moveCamera(update)
            }
        }
    }

    /**
     * Both the text and the city must be non-empty. lastSearchStr is updated before the request,
     * so text whose request failed is not sent again until a different text is searched; typing
     * "a", "ab", "ab" sends two requests.
     */
    private fun doSearch(str: String) {
        if (str.isEmpty() || city.isNullOrEmpty()) {
            return
        }

        if (str == lastSearchStr) {
            return
        }
        lastSearchStr = str

        val param = SuggestionParam(str, city)
        tencentSearch?.suggestion(param, object : HttpResponseListener<BaseObject?> {
            override fun onSuccess(code: Int, entity: BaseObject?) {
                // An empty list hides the panel, but the adapter still receives it and clears the
                // old rows.
                if(entity != null  && str.trim { it <= ' ' }.isNotEmpty()) {
                    var suggestList = (entity as SuggestionResultObject).data
                    if (suggestList.isNotEmpty()) {
                        viewModel?.showSearchResult?.set(true)
                    } else {
                        viewModel?.showSearchResult?.set(false)
                    }

                    baseAdapter?.setData(suggestList as ArrayList<Any>)
                } else {

                    viewModel?.showSearchResult?.set(false)
                }
            }

            // Failures leave the panel and the list as they were.
            override fun onFailure(errorCode: Int, errorMsg: String?, throwable: Throwable?) {

            }
        })
    }

    override fun getItemLayoutID(): Int =
        R.layout.item_map_tip

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Each row shows a suggestion title. Inside item.run, latLng resolves to the suggestion's own
     * field rather than the activity's, so a tap geocodes and centres on that suggestion and then
     * leaves search mode.
     */
    override fun initItemXmlModel(
        index: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        var xmlModel = ItemSelectXmlModel(application)
        if (item is SuggestionResultObject.SuggestionData) {
            xmlModel.itemName.set(item.title)

            xmlModel.itemClick = View.OnClickListener {
                item.run {
                    if (latLng != null) {
                        getAddress(latLng.latitude, latLng.longitude, true)
                        searchView?.cancelSearch()
                    }
                }
            }
        }
        // The last row hides its divider; with three rows, index 2 equals itemCount - 1.
        if (index == (baseAdapter?.itemCount ?: 0) - 1) {
            xmlModel.divideVisible.set(false)
        } else {
            xmlModel.divideVisible.set(true)
        }

        return xmlModel
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_family_map
    }

    /**
     * Without a home, latLng goes back under "object" and the address under "extra"; either one is
     * null if no point has been resolved yet.
     */
    override fun onDone() {
        if (home == null) {
            val date = Intent()
            date.putExtra("object", latLng)
            date.putExtra("extra", viewModel?.locationDes?.get())
            setResult(Activity.RESULT_OK, date)
            finish()
        } else {
            updateHome(latLng, viewModel?.locationDes?.get())
        }
    }

    /**
     * A missing point is saved as 0.0, 0.0 and the home keeps its name. On success the stored
     * app-wide coordinates are replaced whatever they were, unlike in getAddress; on error the
     * activity closes without setting a result.
     */
    private fun updateHome(latLng: LatLng?, geoName: String?) {
        val latitude = latLng?.latitude ?: 0.0
        val longitude = latLng?.longitude ?: 0.0

        TuyaHomeSdk.newHomeInstance(home!!.homeId).updateHome(
            home!!.name,
            longitude,
            latitude,
            geoName,
            object : IResultCallback {
                override fun onSuccess() {
                    FamilyManager.getInstance().setLatAndLong(latitude.toString(), longitude.toString())
                    TuyaSdk.setLatAndLong(latitude.toString(), longitude.toString())
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(code: String?, error: String?) {
                    finish()
                }
            })
    }

    /**
     * Request code 1 links this dialog to the branch in onActivityResult that asks for a new fix.
     */
    private fun showEnableGpsDialog() {
        CustomDialog.showCustomDialog(
            this@FamilyMapActivity,
            getString(R.string.dialog_title_reminder),
            getString(R.string.dialog_message_open_gps_service),
            getString(R.string.dialog_btn_open_permission),
            { _, _ ->
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    1
                )
            }
        )
    }

    /**
     * Called by the map once this is its location source. It stores the listener and asks for one
     * fix on the calling thread's looper; return values 1 to 3 each show their own toast, and any
     * other value, including null when there is no manager, shows nothing.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        locationChangedListener = listener
        var result = mLocationManager?.requestSingleFreshLocation(
            null,
            this,
            Looper.myLooper()
        )
        when (result) {
            1 -> {
                toast("设备缺少使用腾讯定位服务需要的基本条件")
            }
            2 -> {
                toast("manifest 中配置的 key 不正确")
            }
            3 -> {
                toast("自动加载libtencentloc.so失败")
            }
            else -> {

            }
        }
    }

    /**
     * Stops updates and drops both the manager and the listener. Later fix requests from
     * checkPermission or onActivityResult then do nothing for this activity instance.
     */
    override fun deactivate() {
        if (null != mLocationManager) {
            mLocationManager!!.removeUpdates(this)
        }
        mLocationManager = null
        locationChangedListener = null
    }


    companion object {
        /**
         * The "tag" flag makes initIntentData skip the home lookup, so onDone returns the point as
         * a result.
         */
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, FamilyMapActivity::class.java)
            intent.putExtra("tag", true)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Passes the home id under "object"; initIntentData loads that home, and onDone then
         * updates it.
         */
        fun start4Home(activity: Activity, requestCode: Int, homeId: Long) {
            val intent = Intent(activity, FamilyMapActivity::class.java)
            intent.putExtra("object", homeId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
