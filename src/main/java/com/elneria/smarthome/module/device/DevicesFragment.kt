/*
 * Lists the devices and device groups a user can pick for a scene task or a scene condition inside
 * DeviceSelectActivity, optionally limited to one room. The room id and the task-or-condition flag
 * arrive as fragment arguments, and onStart calls updateView, which empties deviceList and refills
 * it from the host activity's scene device list. Entries are checked against the Pelleza task or
 * condition tables, then against the room's device and group ids, sorted by homeDisplayOrder from
 * high to low and passed to the adapter; the empty view shows when the activity supplies nothing.
 * initItemXmlModel builds each row, and a tap on a supported product is sent back to the
 * activity's onItemSelect. getDevices and getSceneDevicesUseTuya fill the same deviceList from
 * Tuya home data or from the scene manager.
 */
package com.elneria.smarthome.module.device

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseRecyclerViewFragment
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.FragmentRecyclerviewBinding
import com.elneria.smarthome.databinding.LayoutEmptyBinding
import com.elneria.smarthome.module.room.xmlmodel.ItemDeviceXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.DptsMaps
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.SupportDevMap
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.SuperRecyclerView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.RoomBean
import com.tuya.smart.home.sdk.bean.scene.SceneTaskGroupDevice
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.bean.DeviceBean
import com.tuya.smart.sdk.bean.GroupBean

class DevicesFragment :
    BaseRecyclerViewFragment<NoViewModel, FragmentRecyclerviewBinding>() {

    private var room: RoomBean? = null
    /**
     * True when choosing actions for a task and false for conditions; it decides which DptsMaps
     * table Pelleza products are checked against.
     */
    private var isTask = false
    /**
     * -1 means the whole home, and any other value names a room whose devices and groups limit the
     * list; it is null only when the fragment has no arguments.
     */
    private var roomId: Long? = -1L
    /**
     * Shared by every loader and holding DeviceBean and GroupBean entries. Loaders only append, so
     * it must be cleared before each load or a second start would list every entry twice.
     */
    private val deviceList = ArrayList<Any>()

    override fun initIntentData() {

        // newInstance(isTask) stores no "object" key, so the -1 default selects the whole home.
        roomId = arguments?.getLong("object", -1L)
        isTask = arguments?.getBoolean("tag", false) ?: false

    }


    override fun initRecycleView() {
        super.initRecycleView()

        // The empty view is bound here so its text describes an empty room and its add button
        // stays hidden; with no recycler view or empty view there is nothing to bind.
        val emptyView = recyclerView?.emptyView
        val emptyDataBinding =
            if (recyclerView != null && emptyView != null) DataBindingUtil.bind<LayoutEmptyBinding>(
                emptyView
            ) else null
        emptyDataBinding?.apply {
            des?.text = getString(R.string.room_empty)
            add?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Whole-home picker: only the mode flag is stored, and roomId falls back to -1.
         */
        fun newInstance(isTask: Boolean) = DevicesFragment().apply {
            arguments = Bundle().apply {
                putBoolean("tag", isTask)
            }
        }

        /**
         * Room picker: both the room id and the mode flag are stored.
         */
        fun newInstance(roomId: Long, isTask: Boolean) =
            DevicesFragment().apply {
                arguments = Bundle().apply {
                    putLong("object", roomId)
                    putBoolean("tag", isTask)
                }
            }
    }

    override fun initXmlModel() {
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_device_select
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_recyclerview
    }

    override fun onStart() {
        super.onStart()
        // Reloads on each start, so the list shows the activity's current data whenever the
        // fragment becomes visible again.
        updateView()
    }

    override fun updateView() {

        // Clearing first keeps repeated starts from adding duplicates, because every loader
        // appends to this list.
        deviceList.clear()
        getDevicesFromParent()

    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }


    /**
     * 创建ViewModel
     *
     * @param binding：布局绑定对象
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {

        // Only DeviceBean and GroupBean items get a name, an icon and a click handler; any other
        // item produces a model with none of them set.
        return ItemDeviceXmlModel(requireActivity().application).apply {

            when (item) {
                is DeviceBean -> {

                    deviceName.set(item.name)
                    icon.set(IcoUtils.getDeviceIcon(item))
                    itemClick = View.OnClickListener {
                        // Support is checked when the row is tapped, not when the list is
                        // filtered. Unsupported products still appear, but tapping them only opens
                        // an error dialog.
                        if (SupportDevMap.isDevSupport(item.productId)) {
                            doItemClick(item)
                        } else {
                            CustomDialog.showErrorDialog(
                                requireContext(),
                                getString(R.string.dlgmsg_dev_notsupport)
                            )
                        }
                    }
                }
                is GroupBean -> {

                    deviceName.set(item.name)
                    icon.set(IcoUtils.getDeviceIcon(item))
                    itemClick = View.OnClickListener {
                        if (SupportDevMap.isDevSupport(item.productId)) {
                            doItemClick(item)
                        } else {
                            CustomDialog.showErrorDialog(
                                requireContext(),
                                getString(R.string.dlgmsg_dev_notsupport)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * The host must be DeviceSelectActivity, because the cast throws otherwise. The onItemSelect
     * overload is chosen at compile time from the parameter type.
     */
    private fun doItemClick(device: DeviceBean) {
        (requireActivity() as DeviceSelectActivity).onItemSelect(device)
    }

    private fun doItemClick(group: GroupBean) {
        (requireActivity() as DeviceSelectActivity).onItemSelect(group)
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Loads devices and groups straight from Tuya home data. It uses the room lists when roomId is
     * set and the current home's lists otherwise, then applies the same append, sort and
     * empty-view steps as the other loaders.
     */
    private fun getDevices() {

        if (roomId != -1L) { //分房间加载

            // This local deviceList shadows the field, so the field is reached through
            // this.deviceList below.
            val deviceList = roomId?.let {
                // Pelleza devices are kept only if the task or condition table accepts their
                // product id. Other devices are kept unless they are gateways.
                TuyaHomeSdk.getDataInstance()?.getRoomDeviceList(roomId!!)?.filter {
                    if (DeviceUtils.isPellezaDevice(it.productId))
                        if (isTask) DptsMaps.isValidTaskDevice(it.productId) else DptsMaps.isValidConditionDevice(
                            it.productId
                        )
                    else
                        !Utils.isGatewayDevice(it)
                }
            }
            // Groups go through isValidDevice with isGroup true. Non-Pelleza groups always pass,
            // and groups get no gateway check.
            val groupList = roomId?.let {
                TuyaHomeSdk.getDataInstance()?.getRoomGroupList(it)?.filter {
                    isValidDevice(
                        it.productId,
                        true
                    )
                }
            }

            // count is the number of entries added in this call. It decides between the empty view
            // and the adapter.
            var count = 0

            if (deviceList?.isNotEmpty() == true) {
                count += deviceList.size
                this.deviceList.addAll(deviceList)
            }

            if (groupList?.isNotEmpty() == true) {
                count += groupList.size
                this.deviceList.addAll(groupList)
            }

            if (count == 0) {
                recyclerView?.showEmpty()
            } else {
                // Higher homeDisplayOrder comes first: orders 2, 9, 5 become 9, 5, 2. The selector
                // treats every entry that is not a DeviceBean as a GroupBean.
                this.deviceList.sortByDescending {
                    if (it is DeviceBean) it.homeDisplayOrder
                    else (it as GroupBean).homeDisplayOrder
                }
                baseAdapter?.setData(this.deviceList)
            }
        } else { //全屋

            // Whole-home case, with the same device and group rules applied to the current home
            // from FamilyManager.
            val deviceList = TuyaHomeSdk.getDataInstance()
                ?.getHomeDeviceList(FamilyManager.getInstance().currentHomeId)?.filter {
                    if (DeviceUtils.isPellezaDevice(it.productId)) if (isTask) DptsMaps.isValidTaskDevice(
                        it.productId
                    ) else DptsMaps.isValidConditionDevice(it.productId)
                    else !Utils.isGatewayDevice(it)
                }

            val groupList = TuyaHomeSdk.getDataInstance()
                ?.getHomeGroupList(FamilyManager.getInstance().currentHomeId)?.filter {
                    isValidDevice(it.productId, true)
                }
            var count = 0

            if (deviceList?.isNotEmpty() == true) {
                count += deviceList.size
                this.deviceList.addAll(deviceList)
            }

            if (groupList?.isNotEmpty() == true) {
                count += groupList.size
                this.deviceList.addAll(groupList)
            }

            if (count == 0) {
                recyclerView?.showEmpty()
            } else {
                this.deviceList.sortByDescending {
                    if (it is DeviceBean) it.homeDisplayOrder
                    else (it as GroupBean).homeDisplayOrder
                }
                this.baseAdapter?.setData(this.deviceList)
            }
        }
    }

    /**
     * Non-Pelleza products always pass. Pelleza products must be listed for the current mode, task
     * or condition, and isGroup selects the group entries.
     */
    private fun isValidDevice(productid: String, isGroup: Boolean): Boolean {
        return if (DeviceUtils.isPellezaDevice(productid)) if (isTask) DptsMaps.isValidTaskDevice(
            productid,
            isGroup
        ) else DptsMaps.isValidConditionDevice(productid, isGroup)
        else true
    }


    /**
     * Asks the scene manager for selectable items. For a task it gets devices and groups, and for
     * a condition it gets devices only. When a room is set, the results are narrowed to that
     * room's ids before the shared list is sorted and shown.
     */
    private fun getSceneDevicesUseTuya() {

        if (isTask) {
            TuyaHomeSdk.getSceneManagerInstance()
                ?.getTaskDevAndGoupList(
                    FamilyManager.getInstance().currentHomeId,
                    object : ITuyaResultCallback<SceneTaskGroupDevice?> {
                        override fun onSuccess(result: SceneTaskGroupDevice?) {
                            val groups = result?.goups
                            val devices = result?.devices

                            devices?.let {
                                if (roomId != -1L) {

                                    // Devices are matched to the room by devId. If the room has no
                                    // devices, none from the result are added.
                                    val roomDeviceIds =
                                        TuyaHomeSdk.getDataInstance()?.getRoomDeviceList(roomId!!)
                                            ?.map { it.devId }

                                    if (roomDeviceIds?.isNotEmpty() == true) {

                                        val devs = devices.filter { roomDeviceIds.contains(it.devId) }

                                        deviceList.addAll(devs)
                                    }


                                } else {
                                    deviceList.addAll(it)
                                }
                            }

                            groups?.let {
                                if (roomId != -1L) {

                                    // Groups are matched to the room by their numeric id, in the
                                    // same way as devices.
                                    val roomGroupIds =
                                        TuyaHomeSdk.getDataInstance()?.getRoomGroupList(roomId!!)
                                            ?.map { it.id }

                                    if (roomGroupIds?.isNotEmpty() == true) {

                                        val groups = groups.filter { roomGroupIds.contains(it.id) }
                                        deviceList.addAll(groups)
                                    }

                                } else {
                                    deviceList.addAll(it)
                                }
                            }

                            // This runs inside the callback, so the adapter changes only after the
                            // scene manager answers.
                            if (deviceList.size == 0) {
                                recyclerView?.showEmpty()
                            } else {
                                deviceList.sortByDescending {
                                    if (it is DeviceBean) it.homeDisplayOrder
                                    else (it as GroupBean).homeDisplayOrder
                                }
                                baseAdapter?.setData(deviceList)
                            }
                        }

                        // An error adds nothing. It neither shows the empty view nor changes the
                        // adapter.
                        override fun onError(errorCode: String?, errorMessage: String?) {
                        }
                    }
                )

        } else {
            // The condition list holds only DeviceBean entries, so no groups are added in this
            // mode.
            TuyaHomeSdk.getSceneManagerInstance()
                ?.getConditionDevList(FamilyManager.getInstance().currentHomeId,
                    object : ITuyaResultCallback<List<DeviceBean>?> {
                        override fun onSuccess(result: List<DeviceBean>?) {
                            result?.let {
                                if (roomId != -1L) {

                                    val roomDeviceIds =
                                        TuyaHomeSdk.getDataInstance()?.getRoomDeviceList(roomId!!)
                                            ?.map { it.devId }

                                    if (roomDeviceIds?.isNotEmpty() == true) {

                                        // Result elements are nullable here, so devId is read with
                                        // a safe call before the id lookup.
                                        val devs = result.filter {
                                            roomDeviceIds.contains(it?.devId)
                                        }

                                        deviceList.addAll(devs)
                                    }
                                } else {
                                    deviceList.addAll(it)
                                }

                                if (deviceList.size == 0) {
                                    recyclerView?.showEmpty()
                                } else {
                                    deviceList.sortByDescending {
                                        if (it is DeviceBean) it.homeDisplayOrder
                                        else (it as GroupBean).homeDisplayOrder
                                    }
                                    baseAdapter?.setData(deviceList)
                                }
                            }

                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                        }
                    })
        }
    }

    /**
     * The default loader, reached through updateView. It takes the activity's already-fetched
     * scene devices and groups, so no request is made here.
     */
    private fun getDevicesFromParent() {
        val list = (requireActivity() as DeviceSelectActivity).getTuyaSceneDevices()

        if (list.isNotEmpty()) {
            // Pelleza devices must appear in the task or condition table for the current mode.
            // Pelleza groups must appear in the group table, and every other item passes.
            val sceneDevices = list.filter {
                when (it) {
                    is DeviceBean -> if (DeviceUtils.isPellezaDevice(it.productId))
                        if (isTask) DptsMaps.isValidTaskDevice(it.productId) else DptsMaps.isValidConditionDevice(
                            it.productId
                        )
                    else
                        true
                    is GroupBean -> if (DeviceUtils.isPellezaDevice(it.productId))
                        // isValidDevice repeats the Pelleza check and then looks the product up
                        // with isGroup true.
                        isValidDevice(it.productId, true)
                    else
                        true
                    else -> true
                }
            }

            if (roomId != -1L) {
                val roomDeviceList = TuyaHomeSdk.getDataInstance()?.getRoomDeviceList(roomId!!)
                val roomGroupList = TuyaHomeSdk.getDataInstance()?.getRoomGroupList(roomId!!)
                // Device ids and group ids share one string list, so group ids are turned into
                // strings with toString to be compared against it.
                val list = ArrayList<String>().also {
                    if (roomDeviceList?.size!! > 0) {
                        it.addAll(roomDeviceList.map { it.devId })
                    }
                    if (roomGroupList?.size!! > 0) {
                        it.addAll(roomGroupList.map { it.id.toString() })
                    }
                }
                // Only DeviceBean and GroupBean entries can match. Any other type is dropped in
                // the room case but kept by the whole-home branch.
                deviceList.addAll(sceneDevices.filter {
                    if (it is DeviceBean)
                        list.contains(it.devId)
                    else if (it is GroupBean)
                        list.contains(it.id.toString())
                    else false
                })

            } else {
                deviceList.addAll(sceneDevices)
            }

            // Sorting is skipped for zero or one entry. Otherwise higher homeDisplayOrder comes
            // first, as in the other loaders.
            if (deviceList.size > 1) {
                deviceList.sortByDescending {
                    if (it is DeviceBean) it.homeDisplayOrder
                    else (it as GroupBean).homeDisplayOrder
                }
            }
            // If the room filter removes every entry, the adapter receives an empty list here and
            // showEmpty is not called.
            baseAdapter?.setData(deviceList)
        } else {
            // The empty view is shown only when the activity itself supplied no items.
            recyclerView?.showEmpty()
        }
    }
}
