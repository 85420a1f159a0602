/*
 * Lists a home's automation scenes with an empty state, a header with a sort entry, and a switch,
 * settings button and menu on each row. The fragment owns sceneList: updateScenes, addScene, the
 * sort result and SceneDelete events change it, and updateView either hands it to the adapter or
 * shows the empty view. initItemXmlModel builds an ItemSceneXmlModel for each row, and its click
 * handlers call the Tuya scene SDK to enable, disable or load a scene. Sorting and removal run in
 * DataSortActivity, which gets SDK results through its static removeCallback and doneCallback.
 * EventBus registration is made in initCustomView and undone in onDestroyView.
 */
package com.elneria.smarthome.module.scene

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseRecyclerViewFragment
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.FragmentSceneListBinding
import com.elneria.smarthome.databinding.LayoutEmptyBinding
import com.elneria.smarthome.databinding.LayoutMenuAutoSceneBinding
import com.elneria.smarthome.event.SceneDelete
import com.elneria.smarthome.module.room.DataSortActivity
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.SuperRecyclerView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.sdk.api.IResultCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SceneAutoFragment : BaseRecyclerViewFragment<NoViewModel, FragmentSceneListBinding>() {

    /**
     * When true, the header and the empty-state add button are hidden and a device-specific empty
     * message is shown. initIntentData reads it from the arguments.
     */
    private var isFilterDevice = false

    companion object {
        /**
         * Puts the flag in the arguments bundle rather than a field, so initIntentData can read it
         * back whenever the fragment is created.
         */
        fun newInstance(isFilterDevice: Boolean = false): SceneAutoFragment {
            val bundle = Bundle()
            bundle.putBoolean("isFilterDevice", isFilterDevice)
            return SceneAutoFragment().apply {
                arguments = bundle
                tag
            }
        }
    }

    override fun initIntentData() {
        // Falls back to false when there are no arguments or the key is absent.
        isFilterDevice = arguments?.getBoolean("isFilterDevice") ?: false
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // Binds the SuperRecyclerView's empty view as a LayoutEmptyBinding; this is null when
        // there is no recycler view or empty view.
        val emptyBinding: LayoutEmptyBinding? =
            getRecyclerView()?.getEmptyView()?.let { DataBindingUtil.bind(it) }
        emptyBinding?.desIco?.setImageResource(R.drawable.ico_empty_scene_auto)
        if (isFilterDevice) {
            getBinding()?.headerView?.visibility = View.GONE
            emptyBinding?.add?.visibility = View.GONE
            emptyBinding?.des?.text = getString(R.string.has_no_device_smart)
        } else {
            emptyBinding?.des?.text = getString(R.string.scene_empty_auto)
            emptyBinding?.add?.text = getString(R.string.scene_empty_btn)
            emptyBinding?.add?.setOnClickListener {
                // The add button opens SceneAddActivity only if the current home's control
                // permission check returns true.
                if (MemberUtil.checkControlPermission(
                        requireContext(),
                        FamilyManager.getInstance().getCurrentHomeId()
                    )
                )
                    SceneAddActivity.start(requireActivity())
            }
        }
        (emptyBinding?.lay?.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
            0.235850f
    }

    override fun initCustomView() {
        getBinding()?.tips?.text = getString(R.string.scene_list_auto)
        getBinding()?.sort?.setOnClickListener {
            if (MemberUtil.checkControlPermission(
                    requireContext(),
                    FamilyManager.getInstance().getCurrentHomeId()
                )
            ) {
                // Hands sceneList to the sort screen along with two lambdas: the first deletes one
                // item, and the second receives the reordered list.
                DataSortActivity.start(
                    requireActivity(),
                    0,
                    getString(R.string.title_scene_auto_sort),
                    sceneList as ArrayList<Any>,
                    {
                        // Only SceneBean items are deleted through the SDK. The result goes to
                        // DataSortActivity.removeCallback, and a failure is reported as
                        // "message[code]".
                        if (it is SceneBean) {
                            TuyaHomeSdk.newSceneInstance(it.id).deleteScene(object : IResultCallback {
                                override fun onError(code: String?, error: String?) {
                                    DataSortActivity.removeCallback()?.fail?.invoke("${error}[${code}]")
                                }

                                override fun onSuccess() {
                                    DataSortActivity.removeCallback()?.ok?.invoke()
                                }

                            })
                        }
                    },
                    {
                        // Replaces the local list and refreshes the adapter before the server
                        // confirms, so the new order is shown even if sortSceneList later fails.
                        it?.let { value ->
                            sceneList.clear()
                            sceneList.addAll(value as ArrayList<SceneBean>)
                            baseAdapter?.setData(sceneList)
                            // Sends the scene ids in list order, so a reordered list [b, a, c] is
                            // stored as the id list b, a, c. The result is reported through
                            // doneCallback.
                            TuyaHomeSdk.getSceneManagerInstance()
                                .sortSceneList(FamilyManager.getInstance().currentHomeId,
                                    sceneList.map { bean ->
                                        return@map bean.id
                                    },
                                    object : IResultCallback {
                                        override fun onSuccess() {
                                            DataSortActivity.doneCallback()?.ok?.invoke()
                                        }

                                        override fun onError(
                                            errorCode: String,
                                            errorMessage: String
                                        ) {
                                            DataSortActivity.doneCallback()?.fail?.invoke("${errorMessage}[${errorCode}]")
                                        }
                                    })
                        }
                    }
                )
            }
        }
        // Registration must be matched by the unregister in onDestroyView, so the subscriber does
        // not outlive its view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes every time the fragment becomes visible, so list changes made while it was
        // stopped are shown.
        updateView()
    }

    override fun updateView() {
        // An empty list always hides the header. A non-empty list shows it unless filter mode is
        // on.
        if (sceneList.isEmpty()) {
            getBinding()?.headerView?.visibility = View.GONE
            getRecyclerView()?.showEmpty()
        } else {
            getBinding()?.headerView?.visibility = if (isFilterDevice) View.GONE else View.VISIBLE
            baseAdapter?.setData(sceneList)
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return getBinding()?.recyclerView
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_scene_auto
    }

    /**
     * Backing list for the adapter. It is changed by updateScenes, addScene, the sort result and
     * onSceneDelete.
     */
    val sceneList = ArrayList<SceneBean>()

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val itemXmlModel = ItemSceneXmlModel(requireActivity().application)
        // Items that are not a SceneBean get a model with nothing set.
        if (item is SceneBean) {
            itemXmlModel.itemName.set(item.name)
            // Conditions marked with isDevDelMark are skipped. Only the first remaining one is
            // described, with an ellipsis when more remain. For example, three conditions with one
            // marked leave two, so the first is shown followed by "…". If none remain,
            // conditionDes is left unset.
            item.conditions?.filter {
                return@filter !it.isDevDelMark
            }?.apply {
                var padding = ""
                if (this.isNotEmpty()) {
                    if (this.size > 1) padding = "…"
                    itemXmlModel.conditionDes.set(
                        getString(R.string.prefix_if) + " " + Utils.getSceneConditionDetailDes(
                            requireActivity(),
                            this[0]
                        ) + " " + padding
                    )
                }
            }
            // Actions are filtered the same way, and the filtered count also feeds sceneDes below.
            val actions = item.actions?.filter {
                return@filter !it.isDevDelMark
            }
            actions?.apply {
                var padding = ""
                if (this.isNotEmpty()) {
                    if (this.size > 1) padding = "…"
                    itemXmlModel.taskDes.set(
                        Utils.getSceneTaskDes(
                            requireActivity(),
                            this[0],
                            true
                        ) + " " + padding
                    )
                }
            }
            // Counts only unmarked actions, and gives 0 when actions is null.
            itemXmlModel.sceneDes.set(String.format(getString(R.string.scene_task_format), actions?.size ?: 0))
            itemXmlModel.itemChecked.set(item.isEnabled)
            itemXmlModel.switchClick = View.OnClickListener {
                // Decides from the observable state, not item.isEnabled, so the switch reflects
                // earlier successful toggles.
                if (itemXmlModel.itemChecked.get() == true) {
                    doSceneDisable(item.id, itemXmlModel)
                } else {
                    doSceneEnable(item.id, itemXmlModel)
                }
            }
            itemXmlModel.settingClick = View.OnClickListener {
                if (MemberUtil.checkControlPermission(
                        requireContext(),
                        FamilyManager.getInstance().getCurrentHomeId()
                    )
                )
                    doSceneSetting(item.id)
            }
            itemXmlModel.itemClick = View.OnClickListener {
                // Passes the enabled state as it is at click time, which sets the menu's open or
                // close label.
                doSceneClick(item.id, itemXmlModel.itemChecked.get() == true, itemXmlModel)
            }
        }
        return itemXmlModel
    }

    fun showEmpty() {
        getBinding()?.headerView?.visibility = View.GONE
        getRecyclerView()?.showEmpty()
    }

    @JvmOverloads
    fun updateScenes(scenes: List<SceneBean>, isFilterDevice: Boolean = true) {
        sceneList.clear()
        sceneList.addAll(scenes)
        updateView()
    }

    fun addScene(sceneBean: SceneBean) {
        // New scenes go to the top of the list.
        sceneList.add(0, sceneBean)
        updateView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSceneDelete(sceneDelete: SceneDelete) {
        sceneList.firstOrNull { sceneBean ->
            return@firstOrNull sceneBean.id == sceneDelete.sceneId
        }?.apply {
            sceneList.remove(this)
            baseAdapter?.remove(this)
        }
    }

    private fun doSceneClick(sceneId: String, isEnable: Boolean, itemXmlModel: ItemSceneXmlModel) {
        // Declared before the listeners so they can dismiss it. It is assigned once
        // showBottomDialog returns, which is before any click can arrive.
        var sheetDialog: BottomDialog? = null
        val binding = DataBindingUtil.inflate<LayoutMenuAutoSceneBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.layout_menu_auto_scene,
            null,
            false
        )
        binding.sceneEdit.setOnClickListener {
            sheetDialog?.dismiss()
            doSceneSetting(sceneId)
        }
        binding.sceneOpenClose.setOnClickListener {
            sheetDialog?.dismiss()
            if (isEnable) {
                doSceneDisable(sceneId, itemXmlModel)
            } else {
                doSceneEnable(sceneId, itemXmlModel)
            }
        }
        if (isEnable) {
            binding.tvBtn.text = getString(R.string.dialog_menu_item_scene_close)
        } else {
            binding.tvBtn.text = getString(R.string.dialog_menu_item_scene_open)
        }

        sheetDialog = BottomDialog.showBottomDialog(
            requireActivity(),
            requireActivity().supportFragmentManager,
            getString(R.string.scene_title_auto),
            binding.root
        )
    }

    /**
     * Loads the full scene for the current home and opens SceneSettingActivity with it. A null
     * result opens nothing.
     */
    private fun doSceneSetting(sceneId: String) {
        TuyaHomeSdk.getSceneManagerInstance()
            .getSceneDetail(FamilyManager.getInstance().getCurrentHomeId(),
                sceneId,
                object : ITuyaResultCallback<SceneBean> {
                    override fun onSuccess(result: SceneBean?) {
                        // Stops if the fragment has been detached by the time the callback
                        // arrives.
                        val host = activity ?: return
                        result?.apply {
                            Log.d("slslsl", JSON.toJSONString(this));
                            SceneSettingActivity.start(host, this)
                        }
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        val host = activity ?: return
                        CustomDialog.showErrorDialog(
                            host,
                            Utils.getErrorCodeDesc(host, errorCode, errorMessage)
                        )
                    }

                })
    }

    private fun doSceneEnable(sceneId: String, itemXmlModel: ItemSceneXmlModel) {
        // The row's checked state changes only on success. On error it stays as it was and an
        // error dialog is shown.
        TuyaHomeSdk.newSceneInstance(sceneId).enableScene(sceneId, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                CustomDialog.showErrorDialog(
                    requireActivity(), Utils.getErrorCodeDesc(requireActivity(), code, error)
                )
            }

            override fun onSuccess() {
                itemXmlModel.itemChecked.set(true)
            }

        })
    }

    private fun doSceneDisable(sceneId: String, itemXmlModel: ItemSceneXmlModel) {
        // Mirrors doSceneEnable: only a successful disable clears the checked state.
        TuyaHomeSdk.newSceneInstance(sceneId).disableScene(sceneId, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                CustomDialog.showErrorDialog(
                    requireActivity(), Utils.getErrorCodeDesc(requireActivity(), code, error)
                )
            }

            override fun onSuccess() {
                itemXmlModel.itemChecked.set(false)
            }
        })
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_scene_list
    }

    override fun initXmlModel() {
    }
}
