/*
 * Shows the current home as a row of room tabs over a pager of RoomInfoFragment pages, with a
 * toolbar, pull-to-refresh and an empty state for when there is no home. Data enters through
 * bindHome, which stores the home in the view model and calls updateView; that either shows the
 * empty view or rebuilds the pages through updateViewpager. The fragments, titles and roomList
 * lists are kept index-aligned, with index 0 always an "all" entry whose roomId is -1. Device,
 * group and search events are forwarded only to the page last registered through
 * setCurrentRoomInfoFragment.
 */
package com.elneria.smarthome.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.app.Noti
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.FragmentRoomBinding
import com.elneria.smarthome.databinding.LayoutEmptyBinding
import com.elneria.smarthome.module.device.DeviceAddTypeListActivity
import com.elneria.smarthome.module.device.control.voice.VoiceListenActivity
import com.elneria.smarthome.module.family.FamilyAddActivity
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel
import com.elneria.smarthome.module.room.RoomInfoFragment
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.NoDoubleClickUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.SearchBarView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.api.ITuyaHome
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.WeatherBean

class RoomFragment : BaseBindingFragment<MainXmlModel, FragmentRoomBinding>() {

  /**
   * Parallel to titles and roomList: the same index gives a tab's page, its label and its room.
   * Index 0 is the "all" page.
   */
  private val fragments = ArrayList<RoomInfoFragment>()
  private val titles = ArrayList<String>()
  private val roomList = ArrayList<RoomBean>()
  private var home: ITuyaHome? = null
  private var emptyView: View? = null
  /**
   * RoomId of the selected tab, or -1 for "all". It survives updateViewpager, so the rebuilt tabs
   * can select the same room again.
   */
  private var selectRoomId: Long = -1

  /**
   * Receives the forwarded device, group and search events. While it is null those events are
   * dropped.
   */
  var currentRoomInfo: RoomInfoFragment? = null

  override fun initIntentData() {

  }

  override fun getLayoutID(): Int {
    return R.layout.fragment_room
  }

  override fun initXmlModel() {
    viewModel?.title?.set(getString(R.string.room_welcome_back))
    viewModel?.onAddClick =
      View.OnClickListener {
        // Runs only when no click object is recorded yet. The view is recorded whether or not the
        // permission check lets the add screen open.
        if (NoDoubleClickUtils.getCurClickObj() == null) {
          if (MemberUtil.checkControlPermission(
              requireContext(),FamilyManager.getInstance().currentHomeId
            )
          )
            DeviceAddTypeListActivity.start(requireActivity())
          NoDoubleClickUtils.setCurClickObj(it)
        }
      }
    viewModel?.onIconClick =
      View.OnClickListener {

      }
    viewModel?.onVoiceClick =
      View.OnClickListener {
        doVoiceControl()
      }
    viewModel?.onHomeClick =
      View.OnClickListener {
        (requireActivity() as MainActivity).doSelectHome(binding?.roomTitle?.titleName, object : SimpleCallback() {

          override fun onShow(popupView: BasePopupView) {
            viewModel?.titleDrawableEnd?.set(
              ResourceUtils.getDrawable(
                requireActivity(), R.drawable.ic_home_change_up
              )
            )
          }

          override fun onDismiss(popupView: BasePopupView) {
            viewModel?.titleDrawableEnd?.set(
              ResourceUtils.getDrawable(
                requireActivity(), R.drawable.ic_home_change_down
              )
            )
          }

        })

      }
    // Assigned after every listener is set, so the layout binds to the complete view model.
    binding?.xmlmodel = viewModel
  }

  private fun doVoiceControl() {
    VoiceListenActivity.start(this,viewModel?.currentHome?.get()?.homeId)
  }

  override fun initCustomView() {
    // Order matters: initViewPager installs the adapter that initTabLayout attaches the tabs to,
    // and updateViewpager later reuses that adapter.
    initToolBar()
    initViewPager()
    initTabLayout()
    initRefreshLayout()
  }

  override fun updateView() {
    if (viewModel?.hasHome?.get() == true) {
      binding?.tabLayout?.visibility = View.VISIBLE
      binding?.viewpager?.visibility = View.VISIBLE
      val bean = viewModel?.currentHome?.get()
      bean?.let {
        viewModel?.title?.set(bean.name)
        viewModel?.titleDrawableEnd?.set(
          ResourceUtils.getDrawable(
            requireActivity(), R.drawable.ic_home_change_down
          )
        )

        val lat = bean?.lat
        val lon = bean?.lon
        // False only when both coordinates are exactly 0.0. For example, lat 0.0 and lon 12.5
        // still counts as having a location.
        viewModel?.hasLocation?.set(lat != 0.0 || lon != 0.0)
        val cityCode = bean?.geoName
        // Uses the last weather text received. updateWeather rebuilds the same string when new
        // weather arrives.
        viewModel?.locationDes?.set(cityCode + " " + viewModel?.weatherDes?.get())

        // Rooms are copied and sorted by displayOrder before they become tabs. Lists of zero or
        // one room are passed on unchanged.
        updateViewpager(ArrayList(bean.rooms.toMutableList().apply {
          if (this.size > 1) {
            this.sortBy { it.displayOrder }
          }
        }))
      }
      emptyView?.visibility = View.GONE
    } else {
      viewModel?.title?.set(getString(R.string.room_welcome_back))
      viewModel?.titleDrawableEnd?.set(null)
      binding?.tabLayout?.visibility = View.GONE
      binding?.viewpager?.visibility = View.GONE
      // The stub is inflated only once. Later calls only toggle the view's visibility.
      if (emptyView == null) {
        emptyView = binding?.empty?.viewStub?.inflate()
        val binding: LayoutEmptyBinding? = if (emptyView != null) DataBindingUtil.bind(emptyView!!) else null
        (binding?.lay?.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias = 0.45385f
        binding?.desIco?.setImageResource(R.drawable.ico_empty_family)
        binding?.des?.text = getString(R.string.home_empty)
        binding?.add?.setOnClickListener {
          requireActivity()?.let { it1 -> FamilyAddActivity.start(it1) }
        }
      }
      emptyView?.visibility = View.VISIBLE
    }
  }

  private fun initToolBar() {
    binding?.roomTitle?.searchView?.setOnSearchBarStateChnagedListener(object :
      SearchBarView.SimpleSearchBarStateChangedListener() {
      override fun onPrepareSearch(searchEdit: EditText?) {

      }

      // Every text change is forwarded as it happens. Cancelling passes null to clear the search.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSearchText(s?.toString())
      }

      override fun onCancel(searchEdit: EditText?) {
        updateSearchText(null)
      }
    })
  }

  private fun initViewPager() {
    // Only the visible page reaches the resumed state. Pages and labels are read from fragments
    // and titles, which must stay the same size.
    binding?.viewpager?.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

      override fun getItem(position: Int): Fragment {
        return fragments[position]
      }

      override fun getCount(): Int {
        return fragments.size
      }

      // Pages are always rebuilt when the data set changes
      override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
      }

      override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
      }
    }
    // Keeps one page on each side of the current page alive.
    binding?.viewpager?.offscreenPageLimit = 1

  }

  private fun initTabLayout() {

    // Loaded once here. Unselected tabs get the regular font and the selected tab gets the medium
    // one.
    val fontRegular = ResourcesCompat.getFont(requireContext(), R.font.alibaba_puhuiti_n)
    val fontMedium = ResourcesCompat.getFont(requireContext(), R.font.alibaba_puhuiti_m)

    // The tabs are built from the adapter's page titles and rebuilt when its data changes. This is
    // why updateViewpager attaches the custom tab views again after notifying.
    binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
    binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
        tv?.typeface = fontRegular
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {

        val tv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
        tv?.typeface = fontMedium
        // Position 0 is "all" and maps to -1. Position 2 maps to roomList[2], the second room in
        // sorted order.
        val pos = tab?.position ?: 0
        if (pos > 0) {
          selectRoomId = roomList[pos].roomId
        } else {
          selectRoomId = -1
        }

      }
    })
  }

  private fun initRefreshLayout() {
    binding?.refreshLayout?.let { refresh ->
      refresh.setOnRefreshListener(object : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
          val homeId = FamilyManager.getInstance().currentHomeId
          // Ids of -1 and 0 are both treated as having no home, so no detail request is made.
          if (homeId != -1L && homeId != 0L) {
            (requireActivity() as MainActivity).getHomeDetail(object : Noti {
              override var ok: () -> Unit = {
                binding?.refreshLayout?.finishRefresh()
              }
              override var fail: (String) -> Unit = {
                binding?.refreshLayout?.finishRefresh(false)
                CustomDialog.showErrorDialog(requireActivity(), it)
              }
            })
          }
        }
      })
    }
  }

  /**
   * A null home only clears hasHome. currentHome keeps its previous value, and updateView then
   * shows the empty state.
   */
  fun bindHome(home: HomeBean?) {
    if (home != null) {
      viewModel?.hasHome?.set(true)
      viewModel?.currentHome?.set(home)
    } else {
      viewModel?.hasHome?.set(false)
    }
    updateView()
  }

  /**
   * Rebuilds every page. It removes the old child fragments, clears the three lists, fills them
   * again and restores the adapter. commitAllowingStateLoss allows this to run even after state
   * has been saved.
   */
  private fun updateViewpager(rooms: ArrayList<RoomBean>) {
    val adapter = binding?.viewpager?.adapter
    childFragmentManager.beginTransaction()?.let { ft ->
      childFragmentManager.fragments?.let {
        it.forEach { fragment ->
          ft.remove(fragment)
        }
      }
      ft.commitAllowingStateLoss()
    }
    fragments.clear()
    titles.clear()
    roomList.clear()
    // Detaching the adapter and setting it again makes the pager drop its old pages, together with
    // POSITION_NONE.
    binding?.viewpager?.adapter = null
    fragments.add(RoomInfoFragment.newInstance())
    titles.add(getString(R.string.room_name_all))
    roomList.add(RoomBean().apply {
      this.roomId = -1
    })
    // Tab positions start at 1 because 0 is "all". If selectRoomId matches the third sorted room,
    // currentSelectIndex becomes 3.
    var index = 1
    var currentSelectIndex: Int = 0
    rooms?.forEach { room ->
      fragments.add(RoomInfoFragment.newInstance(room.roomId))
      titles.add(room.name)
      this.roomList.add(room)
      if (selectRoomId == room.roomId) {
        currentSelectIndex = index
      }
      index++
    }

    binding?.viewpager?.adapter = adapter
    binding?.viewpager?.adapter?.notifyDataSetChanged()

    // Each tab gets the layout_tab view. Only the tab at the pager's current item starts with the
    // medium font.
    for (i in fragments.indices) {
      binding?.tabLayout?.getTabAt(i)?.customView =
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab, null)
      if (i == binding?.viewpager?.currentItem) {
        binding?.tabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(android.R.id.text1)?.let {
          it.typeface = ResourcesCompat.getFont(requireContext(), R.font.alibaba_puhuiti_m)
        }
      }
    }

    // Selecting the tab runs the listener, which sets selectRoomId again. If the room is gone, the
    // index stays 0 and "all" is selected.
    binding?.tabLayout?.getTabAt(currentSelectIndex)?.select()
  }

  /**
   * Null weather is ignored. A temp of 23 with condition "Sunny" gives "23℃ Sunny", which is then
   * prefixed with the home's geoName.
   */
  fun updateWeather(weather: WeatherBean?) {
    weather?.let {
      val tips = StringBuilder().append(it.temp)
        .append("℃").append(" ").append(it.condition).toString()
      viewModel?.weatherDes?.set(tips)

      viewModel?.locationDes?.set(
        StringBuilder().append(viewModel?.currentHome?.get()?.geoName + " ").append(viewModel?.weatherDes?.get()).toString()
      )

    }

  }

  fun setCurrentRoomInfoFragment(roomInfoFragment: RoomInfoFragment?) {
    currentRoomInfo = roomInfoFragment
  }

  /**
   * Finds the room in the SDK's cached room list for the current home and renames that bean. Then
   * it updates the matching roomList, titles and tab label. Nothing changes if either lookup
   * misses.
   */
  fun roomUpdate(roomId: Long?, name: String?) {
    viewModel?.currentHome?.get()?.homeId?.let {
      TuyaHomeSdk.getDataInstance().getHomeRoomList(it)?.firstOrNull { bean -> bean.roomId == roomId }
        ?.apply {
          this.name = name
          val index = roomList.indexOfFirst { it.roomId == roomId }
          if (index > -1) {
            roomList[index] = this
            titles[index] = this.name
            binding?.tabLayout?.getTabAt(index)?.customView?.findViewById<TextView>(android.R.id.text1)
              ?.let {
                it.text = titles[index]
              }
          }

        }
    }


  }

  fun onDeviceRemoved(devId: String?) {
    // This and the forwarding methods below reach only the current page. Other pages are not
    // notified.
    currentRoomInfo?.onDeviceRemoved(devId)
  }

  fun onDeviceAdded(devId: String?) {
    currentRoomInfo?.onDeviceAdded(devId)
  }

  fun onGroupRemoved(groupId: Long?) {
    currentRoomInfo?.onGroupRemoved(groupId)
  }

  fun onGroupAdded(groupId: Long?) {
    currentRoomInfo?.onGroupAdded(groupId)
  }

  fun updateDeviceDps(deviceId: String?, dpts: Map<String, Any>?) {
    currentRoomInfo?.deviceUpdate(deviceId, dpts)
  }

  fun updateDeviceOnlineState(devId: String?, online: Boolean) {
    currentRoomInfo?.updateDeviceOnlineState(devId, online)
  }

  fun updateDeviceInfo(devId: String?) {
    currentRoomInfo?.updateDeviceInfo(devId)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the page reference so this fragment no longer holds it after it is destroyed.
    currentRoomInfo = null
  }

  private fun doSoftPanHidden() {
    binding?.roomTitle?.searchView?.showCancelButton(false)
  }

  fun updateSearchText(text: String?) {
    // The text is stored through RoomInfoFragment's companion, and only the current page re-runs
    // its search.
    RoomInfoFragment.setCurrentSearchText(text)
    currentRoomInfo?.doSearch()
  }

  companion object {

    fun newInstance(): RoomFragment {
      // The arguments Bundle is empty; no values are passed.
      val args = Bundle()
      val fragment = RoomFragment()
      fragment.arguments = args
      fragment.tag
      return fragment
    }
  }
}
