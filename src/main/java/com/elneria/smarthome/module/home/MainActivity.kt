/*
 * Runs the app's main screen: a three-page tab pager (rooms, scenes, my) plus the logic that picks
 * a Tuya home, loads it and keeps it current. initCustomView builds the pager and tabs and then
 * calls checkHome, which chooses a home and passes it to changeCurrentHome. changeCurrentHome
 * swaps the shared tuyaHome instance, registers the two status listeners, and loads details
 * through getHomeInfo and getHomeDetail, which finally bind the home to roomFragment and
 * sceneFragment. SDK home events, local MQTT broadcasts, EventBus messages and new intents all
 * re-enter this same path, reading and replacing the viewModel's currentHome and the tuyaHome
 * field.
 */
package com.elneria.smarthome.module.home

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.app.Noti
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.data.UmengPushManager
import com.elneria.smarthome.databinding.ActivityMainBinding
import com.elneria.smarthome.event.HomeChange
import com.elneria.smarthome.module.device.control.sensor.SOSView
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel
import com.elneria.smarthome.module.login.SignInActivity
import com.elneria.smarthome.module.room.RoomInfoFragment
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.OtaUtil
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.jsonToMap
import com.elneria.smarthome.view.CustomDialog
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.pelleza.sdk.common.logger.FLog
import com.tencent.map.geolocation.TencentLocationUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.ITuyaHome
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.WeatherBean
import com.tuya.smart.home.sdk.callback.IIGetHomeWetherSketchCallBack
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.mqtt.bean.ParcelableMqttMessage
import com.tuya.smart.sdk.TuyaSdk
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

import java.nio.charset.Charset

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseBindingActivity<MainXmlModel, ActivityMainBinding>() {
    /**
     * Set in initViewPager from the pager's fragment list; home, weather and device updates are
     * forwarded here through null-safe calls, so anything arriving before initViewPager is
     * dropped.
     */
    var roomFragment: RoomFragment? = null
    var sceneFragment: SceneFragment? = null

    /**
     * Instance for the shown home. Before replacing it, changeCurrentHome and the timer in
     * getHomeInfo remove both listeners and call onDestroy on the old one; onDestroy of the
     * activity releases the last one.
     */
    var tuyaHome: ITuyaHome? = null

    var activationBean: DeviceBean? = null
    /**
     * The var already generates a JVM setter named setActivationBean with the same signature, so
     * this function needs a different JVM name to avoid a declaration clash.
     */
    @JvmName("activationBeanOf") fun setActivationBean(bean: DeviceBean?) { activationBean = bean }

    /**
     * Created by doSelectHome on first use and kept; later calls only refresh its home list.
     */
    var homeSelectView: HomeSelectView? = null

    companion object {

        private const val PUSH_BUTTON_SOS = "{\"23\":true}"
        /**
         * Checked in onActivityResult, where a RESULT_OK result with this code sends the user to
         * the sign-in screen.
         */
        private const val REQUEST_CODE_LOGOUT = 1

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        /**
         * The extras "object" and "tag" are read only by onNewIntent; initIntentData reads just
         * "extra", so they take effect only when the intent reaches onNewIntent. A null argument
         * leaves its extra out.
         */
        fun startChangeHomeThenDeviceControl(
            activity: Activity,
            homeId: Long?,
            devId: String?
        ) {
            val intent = Intent(activity, MainActivity::class.java)
            if (homeId != null) {
                intent.putExtra("object", homeId) //主页id
            }
            if (devId != null) {
                intent.putExtra("tag", devId) // 设备id
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Lazy so the drawables load only once the activity is usable as a Context; the order must
     * match the fragments list, because initTabLayout pairs icons and tabs by index.
     */
    private val tabIcons by lazy {
        arrayOf(
            ContextCompat.getDrawable(this, R.drawable.selector_home_room),
            ContextCompat.getDrawable(this, R.drawable.selector_home_scene),
            ContextCompat.getDrawable(this, R.drawable.selector_home_my)
        )
    }

    /**
     * The only action in the receiver's filter, so only local broadcasts carrying this action
     * reach mqttMessageReceiver.
     */
    private var mqttMessageCallbaclAction = "MqttService.callbackToActivity.v0"

    /**
     * Handles MQTT messages relayed as local broadcasts. Only "messageArrived" callbacks whose
     * topic does not start with "smart/mb/in/" are read; the payload's "data" object must hold an
     * "eType" and an "eData" object with an "id", and anything else falls through without action.
     */
    private val mqttMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent?.extras
            if (extras != null) {
                val action = extras.getString("MqttService.callbackAction")
                val topic = extras.getString("MqttService.destinationName")
                if (topic != null && !topic.startsWith("smart/mb/in/")) {
                    when (action) {
                        "messageArrived" -> {
                            val data =
                                extras.getParcelable<Parcelable>("MqttService.PARCEL") as? ParcelableMqttMessage
                            if (data != null) {
                                // The raw payload bytes are decoded as UTF-8 before being parsed
                                // as JSON.
                                val string = String(data.payload, charset = Charset.forName("utf-8"))
                                try {
                                    val jsonObject = string.jsonToMap()
                                    val payload = jsonObject["data"]
                                    if (payload is JSONObject) {
                                        val eType = payload.get("eType")
                                        val eData = payload.get("eData")
                                        if (eData is JSONObject) {
                                            val id = eData.getLong("id")
                                            // A rename updates the room in place, while a create
                                            // or delete reloads the whole home through
                                            // getHomeInfo; other event types are ignored.
                                            when (eType) {
                                                "ROOM_NAME_UPDATE" -> {
                                                    // A "name" that is not a String is passed on as
                                                    // null.
                                                    roomUpdate(id, eData.get("name") as? String)
                                                }
                                                "ROOM_DELETE" -> {
                                                    roomDelete(id)
                                                }
                                                "ROOM_CREATE" -> {
                                                    roomAdd(id)
                                                }
                                            }
                                        }
                                    }
                                    Log.d(
                                        TAG,
                                        "mqtt message : $string "
                                    )
                                } catch (e: Throwable) {
                                    // payloads that cannot be parsed are ignored
                                }
                                Log.d(
                                    TAG,
                                    "mqtt message : $string "
                                )

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Registration goes through LocalBroadcastManager, so only broadcasts sent within this app's
     * process reach the receiver.
     */
    private fun registMqttReceiver() {
        val intentFilter =
            IntentFilter().apply { addAction(mqttMessageCallbaclAction) }
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(mqttMessageReceiver, intentFilter)
    }


    /**
     * LocalBroadcastManager ignores a receiver that is not registered, which is what lets onStart
     * call this before registering.
     */
    private fun unregistMqttReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(mqttMessageReceiver)
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before the reload so one request leads to a single getHomeInfo call.
        if (needReloadHomeInfo) {
            needReloadHomeInfo = false
            getHomeInfo()
        }
        // Any earlier registration is dropped before registering again, so the receiver is
        // registered once; it is finally unregistered in onDestroy.
        unregistMqttReceiver()
        registMqttReceiver()
    }

    override fun initIntentData() {
        // A string passed at creation takes the same route as a sticky EventBus message and may
        // open the SOS popup.
        intent.getStringExtra("extra")?.let {
            onMessageNotify(it)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // -1 is the default when no home id was given, and the whole block is then skipped.
        val homeId = intent?.getLongExtra("object", -1L)
        val devId = intent?.getStringExtra("tag")
        if (homeId != null && homeId != -1L) {
            val homeBean = TuyaHomeSdk.getDataInstance().getHomeBean(homeId)
            // If the SDK cache has no bean for that id, changeCurrentHome receives null and clears
            // the screen; the device screen is opened afterwards so it sits over the newly
            // selected home.
            changeCurrentHome(homeBean)
            if (devId != null) {
                val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
                // The device is looked up in the SDK cache only; if it is not there, no control
                // screen opens.
                if (deviceBean != null) {
                    val productId = deviceBean.productId
                    val deviceId = deviceBean.devId
                    DeviceUtils.start(
                        this,
                        productId,
                        deviceId,
                    )
                }
            }
        }
    }

    override fun initCustomView() {
        // Registering with EventBus delivers any sticky String event to onMessageNotify right
        // away, before the pager exists; that path only touches the SOS popup.
        EventBus.getDefault().register(this)

        TuyaHomeSdk.getHomeManagerInstance()
            .registerTuyaHomeChangeListener(homeChangeListener)

        // The pager must exist before syncData, since the home flow binds data to roomFragment and
        // sceneFragment, which initViewPager sets.
        initViewPager()
        initTabLayout()
        syncData()

        DeviceUtils.getActivationList(this)

        DeviceUtils.getSupportDevList()

        OtaUtil.getOTAVersion(this)
    }

    override fun initXmlModel() {

    }

    /**
     * Order is room, scene, my: roomFragment and sceneFragment are cast from indexes 0 and 1, and
     * tab titles and icons use the same positions.
     */
    private val fragments = ArrayList<Fragment>()

    private fun initViewPager() {
        // Fragments the FragmentManager already holds, such as ones restored from saved state, are
        // removed first so only the new instances below are shown.
        supportFragmentManager.beginTransaction()?.apply {
            for (fragment in supportFragmentManager.fragments) {
                remove(fragment)
            }
            commitAllowingStateLoss()
        }
        fragments.add(RoomFragment.newInstance())
        fragments.add(SceneFragment.newInstance())
        fragments.add(MyFragment.newInstance())
        roomFragment = fragments[0] as RoomFragment
        sceneFragment = fragments[1] as SceneFragment
        // The adapter is set only once; if one exists, the new fragments are still added to the
        // list it reads from.
        if (binding?.viewpager?.adapter == null) {
            // With this behavior only the visible page's fragment reaches the resumed state; the
            // others stay started.
            binding?.viewpager?.adapter = object : FragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                private val titles =
                    arrayOf(
                        getString(R.string.home_tab_room),
                        getString(R.string.home_tab_scene),
                        getString(R.string.home_tab_my)
                    )

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
            // A limit of 3 covers all three pages, so no page fragment is destroyed while
            // switching tabs.
            binding?.viewpager?.offscreenPageLimit = 3
            binding?.viewpager?.setScroll(false)
            binding?.viewpager?.setAnimation(false)
        }
    }

    private fun initTabLayout() {
        // setupWithViewPager creates one tab per page with the adapter's titles; the loop then
        // gives each tab the layout_main_tab view and the icon at the same index.
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in fragments.indices) {
            binding?.tabLayout?.getTabAt(i)?.customView =
                LayoutInflater.from(this).inflate(R.layout.layout_main_tab, null)
            binding?.tabLayout?.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.image)
                ?.setImageDrawable(tabIcons[i])
        }
    }

    private fun syncData() {
        checkHome()
    }

    private fun checkHome() {
        // Whichever branch ends the flow closes this dialog: changeCurrentHome with null,
        // getHomeDetail, or the error paths.
        showLoadingDialog(false)
        FamilyManager.getInstance()
            .getHomeList(object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
                    // No homes clears the screen and a single home is taken directly; with
                    // several, location picks first, then the saved current home id, then the
                    // first home in the list.
                    if (homeBeans.isNullOrEmpty()) {
                        changeCurrentHome(null)
                    } else {
                        if (homeBeans.size == 1) {
                            changeCurrentHome(homeBeans[0])
                        } else {
                            if (XXPermissions.isGranted(
                                    this@MainActivity,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                                )
                            ) {
                                if (TuyaSdk.getLatitude() != null && TuyaSdk.getLongitude() != null) {
                                    // pick the nearest home within 1000 m of the current location
                                    var min: HomeBean? = null
                                    // Example: with homes 300 m and 800 m away, the first lowers
                                    // distance to 300 and the second is not below it, so the 300 m
                                    // home wins; a lone home 1200 m away never beats the 1000
                                    // limit, leaving min null and using the fallback below.
                                    var distance = 1000.0
                                    homeBeans.forEach {
                                        // A home with latitude or longitude exactly 0.0 counts as
                                        // having no location and is skipped.
                                        if (it.lat != 0.0 && it.lon != 0.0) {
                                            val rtHome =
                                                TencentLocationUtils.distanceBetween(
                                                    it.lat, it.lon,
                                                    TuyaSdk.getLatitude().toDouble(),
                                                    TuyaSdk.getLongitude().toDouble()
                                                )
                                            if (rtHome < distance) {
                                                distance = rtHome
                                                min = it
                                            }
                                        }
                                    }
                                    if (min != null) {
                                        changeCurrentHome(min)
                                        // Returning here skips the saved-home fallback below.
                                        return
                                    }
                                }
                            }
                            // When no nearby home is found, the home saved in FamilyManager is
                            // kept if it is still in the list; otherwise the first home is used.
                            val currentHomeId = FamilyManager.getInstance().currentHomeId
                            homeBeans.find { it.homeId == currentHomeId }?.let {
                                changeCurrentHome(it)
                            } ?: run {
                                changeCurrentHome(homeBeans[0])
                            }
                        }
                    }
                }

                // When the list cannot be fetched, the saved home is tried from the SDK data cache
                // first, then from the local cache of a new home instance, and with no saved home
                // (-1) both fragments are bound to null.
                override fun onError(errorCode: String?, error: String?) {
                    val currentHomeId = FamilyManager.getInstance().currentHomeId
                    if (currentHomeId != -1L) {
                        val bean = TuyaHomeSdk.getDataInstance().getHomeBean(currentHomeId)
                        if (bean != null) {
                            closeLoadingDialog()
                            changeCurrentHome(bean)
                        } else {
                            tuyaHome = TuyaHomeSdk.newHomeInstance(currentHomeId).apply {
                                getHomeLocalCache(object : ITuyaHomeResultCallback {
                                    override fun onSuccess(bean: HomeBean) {
                                        closeLoadingDialog()
                                        // needDetail is false, so the cached bean is bound
                                        // straight to the fragments without a network detail
                                        // request.
                                        changeCurrentHome(bean, false)
                                    }

                                    override fun onError(
                                        errorCode: String?,
                                        errorMsg: String?
                                    ) {
                                        closeLoadingDialog()
                                    }
                                })
                            }
                        }
                    } else {
                        closeLoadingDialog()
                        roomFragment?.bindHome(null)
                        sceneFragment?.bindHome(null)
                    }
                }
            }, true)
    }

    /**
     * A null home clears the shown home and both fragments. Otherwise the home is saved as current
     * in FamilyManager, tuyaHome is replaced only when the id differs from the shown home, and
     * listeners are registered on whatever instance results. needDetail true loads fresh data
     * through getHomeInfo; false binds the given bean directly.
     */
    fun changeCurrentHome(homeBean: HomeBean?, needDetail: Boolean = true) {
        if (homeBean == null) {
            closeLoadingDialog()
            viewModel?.currentHome?.set(null)
            roomFragment?.bindHome(null)
            sceneFragment?.bindHome(null)
            return
        }

        homeBean.apply {
            FamilyManager.getInstance().setCurrentHome(this)

            // Inside apply, homeId is the new bean's; reselecting the same home keeps the existing
            // instance instead of tearing it down.
            if (viewModel?.currentHome?.get()?.homeId != homeId) {
                viewModel?.currentHome?.set(homeBean)

                tuyaHome?.run {
                    // Listeners are removed before onDestroy so the old instance stops reporting
                    // into this activity.
                    unRegisterHomeDeviceStatusListener(homeDeviceStatusChangeListener)
                    unRegisterHomeStatusListener(homeStatusListener)
                    onDestroy()
                    tuyaHome = null
                }
                tuyaHome = TuyaHomeSdk.newHomeInstance(homeId)

            } else {
                if (tuyaHome == null) {
                    tuyaHome = TuyaHomeSdk.newHomeInstance(homeId)
                }
            }

            // Members and device condition and task data points are refreshed for every home
            // change, including reselecting the same home.
            MemberUtil.getMemberList(this)
            DeviceDpManager.getHomeDeviceConditionDps(homeId)
            DeviceDpManager.getHomeDeviceTaskDps(homeId)

            tuyaHome?.registerHomeStatusListener(homeStatusListener)
            tuyaHome?.registerHomeDeviceStatusListener(homeDeviceStatusChangeListener)

            // Weather is requested alongside the detail load, not after it.
            getHomeWeather(this)
            if (needDetail) {
                this@MainActivity.getHomeInfo()
            } else {
                roomFragment?.bindHome(this)
                sceneFragment?.bindHome(this)
            }
        }
    }

    private fun getHomeWeather(homeBean: HomeBean) {
        // A coordinate of exactly 0.0 is taken as unset and no weather is requested; failures are
        // ignored, leaving the last weather in place.
        if (homeBean.lon == 0.0 || homeBean.lat == 0.0) {
            return
        }
        tuyaHome?.getHomeWeatherSketch(
            homeBean.lon,
            homeBean.lat,
            object : IIGetHomeWetherSketchCallBack {
                override fun onSuccess(result: WeatherBean?) {
                    roomFragment?.updateWeather(result)
                    sceneFragment?.updateWeather(result)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                }
            })
    }

    /**
     * Attached to tuyaHome. Device and group additions and removals are forwarded to roomFragment,
     * removals also refresh sceneFragment, and additions ask DeviceDpManager for condition and
     * task data of the new item, but only while a home is shown (-1 stands for none).
     */
    val homeStatusListener = object : ITuyaHomeStatusListener {
        override fun onMeshAdded(meshId: String) {
            FLog.d("onMeshAdded -> $meshId ")

        }

        override fun onGroupAdded(groupId: Long) {
            FLog.d("onGroupAdded -> $groupId ")

            roomFragment?.onGroupAdded(groupId)
            val currentHomeId = viewModel?.currentHome?.get()?.homeId ?: -1L
            if (currentHomeId != -1L) {
                DeviceDpManager.tryGetConditionAndTask(currentHomeId, groupId = groupId)
            }
        }

        override fun onDeviceRemoved(devId: String?) {
            FLog.d("onDeviceRemoved -> $devId ")
            roomFragment?.onDeviceRemoved(devId)
            sceneFragment?.updateView()
        }

        override fun onGroupRemoved(groupId: Long) {
            FLog.d("onGroupRemoved -> $groupId ")

            roomFragment?.onGroupRemoved(groupId)
            sceneFragment?.updateView()
        }

        override fun onDeviceAdded(devId: String?) {
            FLog.d("onDeviceAdded -> $devId ")
            roomFragment?.onDeviceAdded(devId)
            val currentHomeId = viewModel?.currentHome?.get()?.homeId ?: -1L
            if (currentHomeId != -1L && devId != null) {
                DeviceDpManager.tryGetConditionAndTask(currentHomeId, devId = devId)
            }
        }
    }

    private fun getHomeInfo() {
        // With no shown home the query is still sent with -1, and its error branch then binds null
        // to both fragments.
        val homeId = viewModel?.currentHome?.get()?.homeId ?: -1L
        TuyaHomeSdk.getHomeManagerInstance().queryHomeInfo(homeId,
            object : ITuyaHomeResultCallback {
                override fun onSuccess(bean: HomeBean?) {
                    // Details are loaded right away; the timer below only renews the home instance
                    // afterwards.
                    getHomeDetail()
                    // The interval equals the duration, so onTick does nothing useful and onFinish
                    // runs once, 3000 ms after success. If the activity is alive and the home is
                    // still current, it releases the old tuyaHome and replaces it with a new
                    // instance that has both listeners registered.
                    object : CountDownTimer(3000, 3000) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            if (bean != null && !isDestroyed &&
                                bean.homeId == viewModel?.currentHome?.get()?.homeId
                            ) {
                                tuyaHome?.run {
                                    unRegisterHomeDeviceStatusListener(homeDeviceStatusChangeListener)
                                    unRegisterHomeStatusListener(homeStatusListener)
                                    onDestroy()
                                }
                                tuyaHome = TuyaHomeSdk.newHomeInstance(bean.homeId).apply {
                                    registerHomeStatusListener(homeStatusListener)
                                    registerHomeDeviceStatusListener(homeDeviceStatusChangeListener)
                                }
                            }
                        }
                    }.start()
                }

                override fun onError(errorCode: String?, errorMsg: String?) {
                    // When a home and an instance exist, the detail load is tried anyway despite
                    // the info query failing.
                    closeLoadingDialog()
                    if (homeId != -1L && tuyaHome != null) {
                        getHomeDetail()
                    } else {
                        roomFragment?.bindHome(null)
                        sceneFragment?.bindHome(null)
                    }
                }
            })
    }

    /**
     * noti, when given, gets ok on success and fail with a readable error text from
     * Utils.getErrorCodeDesc on each failed attempt. A success binds the bean to both fragments
     * and closes the loading dialog.
     */
    fun getHomeDetail(noti: Noti? = null) {
        // first failure retries online, the second falls back to the local cache
        var errorCount = 0
        tuyaHome?.getHomeDetail(object : ITuyaHomeResultCallback {
            override fun onSuccess(bean: HomeBean) {
                noti?.ok?.run {
                    invoke()
                }
                closeLoadingDialog()
                roomFragment?.bindHome(bean)
                sceneFragment?.bindHome(bean)
            }

            override fun onError(errorCode: String, errorMsg: String) {
                noti?.fail?.run {
                    invoke(
                        Utils.getErrorCodeDesc(
                            this@MainActivity,
                            errorCode,
                            errorMsg
                        )
                    )
                }
                closeLoadingDialog()
                // errorCount is a local captured by this callback, and passing this reuses the
                // same object, so the count carries across the retries of one call: 0 retries
                // online, 1 reads the local cache, 2 or more binds null. Each new getHomeDetail
                // call starts again at 0.
                when (errorCount) {
                    0 -> {
                        tuyaHome?.getHomeDetail(this)
                    }
                    1 -> {
                        tuyaHome?.getHomeLocalCache(this)
                    }
                    else -> {
                        closeLoadingDialog()
                        roomFragment?.bindHome(null)
                        sceneFragment?.bindHome(null)
                    }
                }
                errorCount++
            }
        })
    }

    /**
     * The home list is fetched on every call so the popup shows current homes; the popup is
     * anchored at atView, choosing a home calls changeCurrentHome with a full detail load, and a
     * failed fetch shows nothing.
     */
    fun doSelectHome(atView: View?, popupCallback: XPopupCallback) {
        FamilyManager.getInstance()
            .getHomeList(object : ITuyaGetHomeListCallback {
                override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
                    homeBeans?.run {
                        if (homeSelectView == null) {
                            XPopup.setShadowBgColor(
                                ResourceUtils.getColor(
                                    this@MainActivity,
                                    R.color.blackTrans75
                                )
                            )
                            homeSelectView = HomeSelectView(this@MainActivity)
                            homeSelectView?.setSelectCallback { home ->
                                changeCurrentHome(home)
                            }
                        }
                        homeSelectView?.setHomeList(this)
                        XPopup.Builder(this@MainActivity)
                            .atView(atView)
                            .setPopupCallback(popupCallback)
                            .asCustom(homeSelectView).show()
                    }
                }

                override fun onError(errorCode: String?, error: String?) {

                }
            })
    }

    /**
     * Undoes the registrations from initCustomView and onStart, resets the search text kept by
     * RoomInfoFragment, and releases the home instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        TuyaHomeSdk.getHomeManagerInstance()
            .unRegisterTuyaHomeChangeListener(homeChangeListener)

        unregistMqttReceiver()
        RoomInfoFragment.setCurrentSearchText("")
        tuyaHome?.onDestroy()
        tuyaHome = null
    }

    /**
     * Reloads the whole home via getHomeInfo instead of editing one room.
     */
    private fun roomAdd(roomId: Long?) {
        getHomeInfo()
    }

    /**
     * A rename is applied in place by roomFragment without reloading the home.
     */
    private fun roomUpdate(roomId: Long?, name: String?) {
        roomFragment?.roomUpdate(roomId, name)
    }

    private fun roomDelete(roomId: Long?) {
        getHomeInfo()
    }

    /**
     * Uses the same fragment handler as the SDK's onGroupRemoved, without the scene refresh that
     * the listener adds.
     */
    fun removeGroupBean(groupId: Long) {
        roomFragment?.onGroupRemoved(groupId)
    }

    /**
     * Registered with the home manager from initCustomView to onDestroy and reports events for any
     * home of the account, not only the shown one.
     */
    private val homeChangeListener = object : ITuyaHomeChangeListener {
        override fun onHomeInvite(homeId: Long, homeName: String) {
            Log.d(TAG, "onHomeInvite -> $homeId  $homeName")
        }

        override fun onHomeRemoved(homeId: Long) {
            Log.d(TAG, "onHomeRemoved -> $homeId")
            viewModel?.currentHome?.get()?.run {
                // Only removal of the shown home matters; checkHome then picks another home or
                // clears the screen.
                if (homeId == this.homeId) {
                    syncData()
                }
            }
        }

        override fun onHomeInfoChanged(homeId: Long) {
            Log.d(TAG, "onHomeInfoChanged -> $homeId")
            viewModel?.currentHome?.get()?.run {
                if (homeId == this.homeId) {
                    // The bean is re-read from the SDK cache; if the cache has none, currentHome
                    // becomes null and nothing is reloaded.
                    val homeBean = TuyaHomeSdk.getDataInstance().getHomeBean(homeId)
                    viewModel?.currentHome?.set(homeBean)
                    homeBean?.run {
                        getHomeWeather(this)
                        this@MainActivity.getHomeDetail()
                    }
                }
            }
        }

        override fun onSharedDeviceList(sharedDeviceList: MutableList<DeviceBean>) {
            Log.d(TAG, "onSharedDeviceList -> ${sharedDeviceList.size}")
        }

        override fun onSharedGroupList(sharedGroupList: MutableList<GroupBean>) {
            Log.d(TAG, "onSharedGroupList -> ${sharedGroupList.size}")
        }

        override fun onServerConnectSuccess() {
            Log.d(TAG, "onServerConnectSuccess")
            // Runs only while no push token is known, registering push, adding the alias and
            // re-running home selection; once a token exists, later connects do nothing here.
            if (UmengPushManager.getInstance().deviceToken == null) {
                UmengPushManager.getInstance().registerPushAgent(applicationContext)
                LoginHelper.addPushAlias(applicationContext)
                syncData()
            }
        }

        override fun onHomeAdded(homeId: Long) {
            Log.d(TAG, "onHomeAdded -> $homeId")
            // With no home shown, the new home goes through full selection; otherwise only its
            // detail is fetched through FamilyManager and the shown home stays.
            if (viewModel?.currentHome?.get() == null) {
                syncData()
            } else {
                FamilyManager.getInstance().getHomeDetail(homeId)
            }
        }
    }

    /**
     * Attached to tuyaHome with homeStatusListener; every event goes to roomFragment, with the
     * data point string parsed to a map first, and a null string passed on as null.
     */
    private val homeDeviceStatusChangeListener = object : ITuyaHomeDeviceStatusListener {
        override fun onDeviceDpUpdate(devId: String?, dpStr: String?) {
            Log.d(TAG, "onDeviceDpUpdate :${devId} ;${dpStr}")
            roomFragment?.updateDeviceDps(devId, dpStr?.jsonToMap())
        }

        override fun onDeviceStatusChanged(devId: String?, online: Boolean) {
            Log.d(TAG, "onDeviceStatusChanged :${devId} ;${online}")
            roomFragment?.updateDeviceOnlineState(devId, online)
        }


        override fun onDeviceInfoUpdate(devId: String?) {
            Log.d(TAG, "onDeviceInfoUpdate :${devId}")
            roomFragment?.updateDeviceInfo(devId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK with REQUEST_CODE_LOGOUT acts, opening sign-in and finishing this
        // screen; any other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOGOUT) {
                SignInActivity.start(this)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // super is never called, so back never closes the screen directly; only confirming the
        // dialog calls PageManager.finishActivity.
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_reminder),
            getString(R.string.quit_app_tip),
            DialogInterface.OnClickListener { _, _ ->
                PageManager.finishActivity()
            }
        )
    }

    /**
     * Sticky, so a message posted before registration still arrives, on the main thread. The
     * message is a URI whose "link" parameter is itself a URI holding "devId", and "ts" is a
     * timestamp; for example a link with devId=abc and ts=1234 calls checkShowSOS("abc", 1234).
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageNotify(message: String) {
        val uri = Uri.parse(message)
        val link = uri.getQueryParameter("link")
        val dataString = uri.getQueryParameter("ts")
        val time = dataString?.toLong()
        val newUri = Uri.parse(link)
        val devId = newUri.getQueryParameter("devId")
        if (devId != null) {
            checkShowSOS(devId, time)
        }
    }

    private var sosPopView: BasePopupView? = null
    private var sosView: SOSView? = null
    /**
     * Acts only for devices whose productId equals DeviceUtils.DEVICE_TYPE_PUSH_BUTTON. The first
     * alert builds an SOSView with the device and time (now when ts was absent); later alerts
     * while it is shown call showMore instead of opening a second popup.
     */
    private fun checkShowSOS(devId: String, time: Long?) {
        val deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)
        if (DeviceUtils.DEVICE_TYPE_PUSH_BUTTON == deviceBean?.productId) {
            if (sosView == null) {
                // Built on the activity PageManager.currentActivity returns, not on this one, so
                // the view and popup attach to that screen.
                sosView = SOSView(PageManager.currentActivity()).apply {
                    setCurrentDevice(deviceBean)
                    setTimestamp(time ?: System.currentTimeMillis())
                }
            } else {
                sosView?.showMore()
            }

            if (sosPopView == null) {
                XPopup.setShadowBgColor(
                    ResourceUtils.getColor(
                        this,
                        R.color.blackTrans40
                    )
                )
                // The popup cannot be closed by back or an outside touch; when it is dismissed
                // both fields reset, so the next alert builds a fresh view and popup.
                sosPopView = XPopup.Builder(PageManager.currentActivity())
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            sosPopView = null
                            sosView = null
                        }
                    })
                    .asCustom(sosView)
                sosPopView?.show()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeChange(homeChang: HomeChange) {
        TuyaHomeSdk.getDataInstance().getHomeBean(homeChang.homeId)?.run {
            changeCurrentHome(this)
        }
    }
}
