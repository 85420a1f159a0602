/*
 * Shows a home's scenes in two tabs: manual scenes, which have no conditions, and automations,
 * which have at least one. The list can be narrowed to scenes that involve one device or one
 * group. The companion factories set the arguments and initIntentData reads them. initXmlModel and
 * initCustomView then wire the title bar, the pager of two child fragments, the tabs and
 * pull-to-refresh, and register the fragment with the scene manager and EventBus. updateScene
 * fetches the list, refreshes the SDK scene cache, splits the list and hands each part to its page
 * once scene icons are mapped, while SDK updates and SceneAdd events re-fetch or insert single
 * scenes.
 */
package com.elneria.smarthome.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.data.SceneIconMapping
import com.elneria.smarthome.databinding.FragmentSceneBinding
import com.elneria.smarthome.event.SceneAdd
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel
import com.elneria.smarthome.module.scene.SceneAddActivity
import com.elneria.smarthome.module.scene.SceneAutoFragment
import com.elneria.smarthome.module.scene.SceneNormalFragment
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.WeatherBean
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.ISmartUpdateListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the SDK's smart-update listener, so scene changes reported by the scene manager
 * re-run the fetch in onSmartUpdateListener.
 */
class SceneFragment : BaseBindingFragment<MainXmlModel, FragmentSceneBinding>(), ISmartUpdateListener {
    /**
     * Typed handles to the two pages, kept so results can be pushed into them directly; both are
     * set in initViewPager from positions 0 and 1 of fragments.
     */
    private var normalFragment: SceneNormalFragment? = null
    private var autoFragment: SceneAutoFragment? = null
    /**
     * Backing list for the pager adapter: position 0 is the manual page and position 1 the
     * automation page, matching the order of the adapter's titles.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * True when a device or group was given; it switches the fetch to per-entity filtering and is
     * passed to both pages.
     */
    private var isFilterDevice = false
    private var deviceId: String? = null
    private var groupId: Long? = null
    /**
     * Chooses the filter id: groupId when true, deviceId otherwise.
     */
    private var groupMode = false

    override fun initIntentData() {
        // Only the group factory puts TAG_GROUP, so the other factories leave groupMode false;
        // every companion factory sets a bundle, so arguments is non-null for them.
        groupMode = arguments?.getBoolean(TAG_GROUP, false) as Boolean
        if (groupMode) {
            // Bundle.getLong returns 0 for a missing key, so in group mode groupId is non-null
            // whenever arguments exist.
            groupId = arguments?.getLong(GROUP_ID)
        } else {
            deviceId = arguments?.getString(DEVICE_ID)
        }
    }

    override fun getLayoutID() = R.layout.fragment_scene

    override fun initXmlModel() {
        viewModel?.hiddenSearch?.set(true)
        viewModel?.title?.set(getString(R.string.room_welcome_back))

        viewModel?.onAddClick = View.OnClickListener {
            // Opening the scene editor is gated on the member's control permission for the home
            // FamilyManager currently holds.
            if (MemberUtil.checkControlPermission(requireContext(), FamilyManager.getInstance().currentHomeId))
                SceneAddActivity.start(requireActivity())
        }

        viewModel?.onVoiceClick = View.OnClickListener {
            doVoiceControl()
        }
        // In filter mode the home title is hidden and pull-to-refresh is turned off. The first
        // fetch starts here through onSmartUpdateListener, which in this mode takes the home from
        // FamilyManager rather than the view model.
        if (groupMode) {
            groupId?.let {
                isFilterDevice = true
                viewModel?.titleVisible?.set(false)
                binding?.refreshLayout?.setEnableRefresh(false)
                onSmartUpdateListener()
            }
        } else {
            if (deviceId != null) {
                isFilterDevice = true
                viewModel?.titleVisible?.set(false)
                binding?.refreshLayout?.setEnableRefresh(false)
                onSmartUpdateListener()
            }
        }

        // Tapping the home title opens MainActivity's home picker, so the host must be
        // MainActivity or the cast throws; the popup callbacks turn the arrow up while it is shown
        // and down again on dismiss.
        viewModel?.onHomeClick = View.OnClickListener {
            (requireActivity() as MainActivity).doSelectHome(
                binding?.roomTitle?.titleName,
                object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView?) {
                        viewModel?.titleDrawableEnd?.set(ResourceUtils.getDrawable(requireActivity(), R.drawable.ic_home_change_up))
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        viewModel?.titleDrawableEnd?.set(ResourceUtils.getDrawable(requireActivity(), R.drawable.ic_home_change_down))
                    }
                }
            )
        }
        binding?.xmlmodel = viewModel
    }

    override fun initCustomView() {
        binding?.roomTitle?.titleInfoLayout?.visibility = View.GONE
        // Order matters: the pager and its fragments must exist before initTabLayout links the
        // tabs to the pager and loops over fragments.
        initViewPager()
        initTabLayout()
        initRefreshLayout()
        // Registered here and removed in onDestroyView, so SDK scene updates reach this fragment
        // only while its view exists.
        TuyaHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(this)
        //mapping scene icons
        SceneIconMapping.mappingSceneIcons()
        // Paired with the unregister in onDestroyView, since EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TuyaHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(this)
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TuyaHomeSdk.getSceneManagerInstance().onDestroy()
    }

    /**
     * Collection updates from the SDK are ignored; only scene updates trigger a fetch.
     */
    override fun onCollectionsUpdateListener() {
    }


    /**
     * Resets the title to the greeting and clears the arrow. Only if a home is bound does it
     * replace them with the home's name and down arrow and fetch that home's scenes; with no home
     * nothing is fetched.
     */
    override fun updateView() {
        viewModel?.title?.set(getString(R.string.room_welcome_back))
        viewModel?.titleDrawableEnd?.set(null)
        viewModel?.currentHome?.get()?.let {
            viewModel?.title?.set(it.name)
            viewModel?.titleDrawableEnd?.set(ResourceUtils.getDrawable(requireActivity(), R.drawable.ic_home_change_down))
            // Location counts as present unless both coordinates are exactly zero; lat 0.0 with
            // lon 12.5 still shows it.
            viewModel?.hasLocation?.set(it.lat != 0.0 || it.lon != 0.0)
            // Joins the geo name with whatever weather text updateWeather last stored.
            viewModel?.locationDes?.set("${it.geoName} ${viewModel?.weatherDes?.get()}")
            updateScene(it.homeId)
        }
    }

    /**
     * Fetches the home's scenes and routes them to the two pages; both callbacks end the refresh
     * animation, and the error path passes false to mark failure.
     */
    private fun updateScene(homeId: Long) {
        TuyaHomeSdk.getSceneManagerInstance().getSimpleSceneList(homeId, object : ITuyaResultCallback<List<SceneBean>> {
            override fun onSuccess(result: List<SceneBean>?) {
                binding?.refreshLayout?.finishRefresh()
                // A null or empty result empties both pages but leaves the scene manager's cache
                // unchanged.
                if (result == null || result.isEmpty()) {
                    showEmpty()
                } else {
                    // The SDK cache is replaced with the fresh list; onSceneAdd later looks new
                    // scenes up in this cache by id.
                    TuyaHomeSdk.getSceneManagerInstance().sceneCaches.clear()
                    TuyaHomeSdk.getSceneManagerInstance().sceneCaches.addAll(result)
                    if (!isFilterDevice) {
                        // A scene without conditions is manual and any condition makes it an
                        // automation, so the two lists split the result with no overlap.
                        val manual = result.filter { scene -> scene.conditions == null || scene.conditions.isEmpty() }
                        val auto = result.filter { scene -> scene.conditions != null && scene.conditions.isNotEmpty() }
                        // Pages are filled only once scene icons are mapped; otherwise mapping
                        // starts and the update runs in its callback.
                        if (SceneIconMapping.hasIconsMapping()) {
                            updateScenes(manual, auto)
                        } else {
                            SceneIconMapping.mappingSceneIcons(
                                callback = {
                                    updateScenes(manual, auto)
                                }
                            )
                        }
                    } else {
                        // A manual scene is kept when one of its actions targets the entity, with
                        // group ids compared as their decimal string. With deviceId "d1", a scene
                        // whose actions target d1 and d2 is kept, and one targeting only d2 is
                        // dropped.
                        val manual = result.filter { scene ->
                            if (groupMode) {
                                if (scene.conditions != null && scene.conditions.isNotEmpty()) {
                                    false
                                } else {
                                    (scene.actions?.count {
                                        it.entityId == groupId.toString()
                                    } ?: 0) > 0
                                }
                            } else {
                                if (scene.conditions != null && scene.conditions.isNotEmpty()) {
                                    false
                                } else {
                                    (scene.actions?.count {
                                        it.entityId == deviceId
                                    } ?: 0) > 0
                                }
                            }
                        }
                        // Automations can also match through their conditions, so a scene
                        // triggered by the device but acting on other devices is still listed.
                        val auto = result.filter { scene ->
                            if (groupMode) {
                                if (scene.conditions == null) {
                                    false
                                } else if (scene.conditions.isEmpty()) {
                                    false
                                } else {
                                    (scene.actions?.count {
                                        it.entityId == groupId.toString()
                                    } ?: 0) > 0 || (scene.conditions?.count {
                                        it.entityId == groupId.toString()
                                    } ?: 0) > 0
                                }
                            } else {
                                if (scene.conditions == null) {
                                    false
                                } else if (scene.conditions.isEmpty()) {
                                    false
                                } else {
                                    (scene.actions?.count {
                                        it.entityId == deviceId
                                    } ?: 0) > 0 || (scene.conditions?.count {
                                        it.entityId == deviceId
                                    } ?: 0) > 0
                                }
                            }
                        }

                        if (SceneIconMapping.hasIconsMapping()) {
                            updateScenes(manual, auto)
                        } else {
                            SceneIconMapping.mappingSceneIcons(
                                callback = {
                                    updateScenes(manual, auto)
                                }
                            )
                        }
                    }
                }
            }

            // Errors whose message mentions JSON are also logged. The refresh then ends as failed
            // and an error dialog shows the description built from the code and message.
            override fun onError(errorCode: String?, errorMessage: String?) {
                errorMessage?.let {
                    if (it.contains("JSON")) {
                        FLog.e("getSimpleSceneList JSON异常 [$errorCode]${errorMessage}")
                    }
                }
                binding?.refreshLayout?.finishRefresh(false)
                CustomDialog.showErrorDialog(requireActivity(), Utils.getErrorCodeDesc(requireActivity(), errorCode, errorMessage))
            }

        })
    }

    private fun initViewPager() {
        // 创建一个FragmentTransaction对象
        val transaction = childFragmentManager.beginTransaction()
        // 将当前FragmentManager中所有的Fragment全部删除
        for (fragment in childFragmentManager.fragments) {
            transaction.remove(fragment)
        }
        // commitAllowingStateLoss lets this run even after state was saved; the commit is
        // asynchronous, so old children are removed after this method returns.
        transaction.commitAllowingStateLoss()
        fragments.clear()
        // isFilterDevice is read here, so it has to be set before this runs for the pages to get
        // the right mode.
        fragments.add(SceneNormalFragment.newInstance(isFilterDevice))
        fragments.add(SceneAutoFragment.newInstance(isFilterDevice))
        normalFragment = fragments[0] as SceneNormalFragment
        autoFragment = fragments[1] as SceneAutoFragment
        // The adapter is created only once; it reads the fragments list live, so later rebuilds
        // reach the pager through it.
        if (binding?.viewpager?.adapter == null) {
            binding?.viewpager?.adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                private val titles = arrayOf(
                    getString(R.string.scene_title_normal),
                    getString(R.string.scene_title_auto)
                )

                override fun getItem(position: Int): Fragment = fragments[position]

                override fun getCount(): Int = fragments.size

                override fun getPageTitle(position: Int): CharSequence = titles[position]

                // POSITION_NONE makes the pager drop and re-add every page on
                // notifyDataSetChanged, so replaced fragments are picked up.
                override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
            }
            // A limit of 3 covers both pages, so neither is destroyed when off screen and both can
            // receive scene updates.
            binding?.viewpager?.offscreenPageLimit = 3
        }
    }


    private fun initTabLayout() {
        val fontLight = ResourcesCompat.getFont(requireContext(), R.font.alibaba_puhuiti_n)
        val fontBold = ResourcesCompat.getFont(requireContext(), R.font.alibaba_puhuiti_b)
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        for (i in 0 until fragments.size) {
            val tab =
                binding?.tabLayout?.getTabAt(i)
            // Each tab gets the custom layout; its text1 view is what the listener below restyles.
            tab?.customView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab, null)
            // Only the current page starts bold at 16; the other tabs keep the layout's own style
            // until they are first unselected.
            if (i == binding?.viewpager?.currentItem) {
                val fontView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                fontView?.typeface = fontBold
                fontView?.textSize = 16f
            }
        }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Unselected tabs get the light font at 14 and selected tabs the bold font at 16, so
            // exactly one tab looks emphasized.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val fontView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                fontView?.typeface = fontLight
                fontView?.textSize = 14f
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val fontView = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                fontView?.typeface = fontBold
                fontView?.textSize = 16f
            }
        })
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads through updateView, so it fetches only when a home is bound.
        binding?.refreshLayout?.setOnRefreshListener {
            updateView()
        }
    }

    /**
     * Both pages are cleared together, so a home with no scenes shows an empty state in each tab.
     */
    internal fun showEmpty() {
        normalFragment?.showEmpty()
        autoFragment?.showEmpty()
    }

    /**
     * Passes the filter flag along so each page renders in the same mode as this fragment.
     */
    internal fun updateScenes(manual: List<SceneBean>, auto: List<SceneBean>) {
        normalFragment?.updateScenes(manual, isFilterDevice)
        autoFragment?.updateScenes(auto, isFilterDevice)
    }


    /**
     * Entry point for the host to switch homes: it stores the home and reruns the title update and
     * scene fetch.
     */
    fun bindHome(home: HomeBean?) {
        viewModel?.currentHome?.set(home)
        updateView()
    }

    /**
     * A null weather keeps the previous text. Otherwise temperature and condition, such as 23 and
     * Sunny, give "23℃ Sunny", and the location line is rebuilt with it.
     */
    fun updateWeather(weather: WeatherBean?) {
        weather?.let {
            viewModel?.weatherDes?.set("${it.temp}℃ ${it.condition}")
            viewModel?.locationDes?.set("${viewModel?.currentHome?.get()?.geoName} ${viewModel?.weatherDes?.get()}")
        }
    }

    private fun doVoiceControl() {
    }

    /**
     * Called by the scene manager on changes and by initXmlModel. Unfiltered, it follows the bound
     * home; filtered, it uses FamilyManager's current home instead.
     */
    override fun onSmartUpdateListener() {
        if (!isFilterDevice) {
            viewModel?.currentHome?.get()?.let {
                updateScene(it.homeId)
            }
        } else {
            FamilyManager.getInstance().currentHome?.let {
                updateScene(it.homeId)
            }
        }

    }

    /**
     * Delivered on the main thread. The new scene is looked up in the SDK cache by id; if it is
     * not cached, nothing is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSceneAdd(sceneAdd: SceneAdd) {
        TuyaHomeSdk.getSceneManagerInstance().sceneCaches.firstOrNull {
            it.id == sceneAdd.sceneId
        }?.let {
            // In filter mode the scene is skipped unless one of its actions or conditions refers
            // to the device or group id.
            if (isFilterDevice) {
                val entityId = if (groupMode) groupId.toString() else deviceId
                if (it.actions?.any { a -> a.entityId == entityId } != true &&
                    it.conditions?.any { c -> c.entityId == entityId } != true
                ) return@let
            }
            // Same split as the fetch: any condition sends the scene to the automation page.
            if (!it.conditions.isNullOrEmpty()) {
                autoFragment?.addScene(it)
            } else {
                normalFragment?.addScene(it)
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by the factories and initIntentData.
         */
        val DEVICE_ID = "DEVICE_ID"
        val GROUP_ID = "GROUP_ID"
        val TAG_GROUP = "TAG"
        /**
         * The empty bundle still sets arguments, which initIntentData needs in order to read
         * groupMode.
         */
        fun newInstance() = SceneFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }

        fun newInstance(dvcId: String) = SceneFragment().apply {
            val bundle = Bundle()
            bundle.putString(DEVICE_ID, dvcId)
            arguments = bundle
        }

        fun newInstance(groupId: Long) = SceneFragment().apply {
            val bundle = Bundle()
            bundle.putLong(GROUP_ID, groupId)
            bundle.putBoolean(TAG_GROUP, true)
            arguments = bundle
        }
    }
}
