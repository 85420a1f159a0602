/*
 * Shows the current home's scenes as a list. From the list the user can run a scene after seeing
 * its tasks, open a scene's settings, or reorder and delete scenes. The shared state is sceneList:
 * updateScenes, addScene and the SceneDelete event handler change it, and updateView then either
 * pushes it to the adapter or shows the empty view. Sorting passes the list to DataSortActivity
 * with two callbacks: one deletes a single scene through the Tuya SDK, the other applies the new
 * order here and then saves it with sortSceneList. Filter mode comes from the fragment arguments
 * and hides the header and the add button.
 */
package com.elneria.smarthome.module.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseRecyclerViewFragment
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.data.SceneIconMapping
import com.elneria.smarthome.databinding.FragmentSceneListBinding
import com.elneria.smarthome.databinding.ItemConditionOrTaskBinding
import com.elneria.smarthome.databinding.LayoutEmptyBinding
import com.elneria.smarthome.event.SceneDelete
import com.elneria.smarthome.module.room.DataSortActivity
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneSettingXmlModel
import com.elneria.smarthome.module.scene.xmlmodel.ItemSceneXmlModel
import com.elneria.smarthome.utils.IcoUtils
import com.elneria.smarthome.utils.MemberUtil
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.libra.superrecyclerview.SuperRecyclerView
import com.pelleza.sdk.common.logger.FLog
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.bean.scene.SceneTask
import com.tuya.smart.sdk.api.IResultCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SceneNormalFragment : BaseRecyclerViewFragment<NoViewModel, FragmentSceneListBinding>() {

    /**
     * The same list object is handed to the adapter, so its order is the display order. It is
     * exposed as a plain field to Java callers.
     */
    @JvmField
    val sceneList = ArrayList<SceneBean>()
    /**
     * When true, the header and the add button stay hidden, and the empty view shows a
     * device-specific message.
     */
    private var isFilterDevice = false

    companion object {
        /**
         * The flag is stored in the arguments Bundle so that initIntentData can read it back under
         * the same "isFilterDevice" key.
         */
        fun newInstance(isFilterDevice: Boolean = false) = SceneNormalFragment().apply {
            val args = Bundle()
            args.putBoolean("isFilterDevice", isFilterDevice)
            arguments = args
        }
    }

    override fun initIntentData() {
        // Falls back to false when the fragment was created without arguments.
        isFilterDevice = arguments?.getBoolean("isFilterDevice") ?: false
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_scene_list
    }

    override fun initRecycleView() {
        super.initRecycleView()
        var binding: LayoutEmptyBinding? = null
        // The empty view is bound only when the recycler view has one; the later uses of binding
        // go through safe calls.
        if (getRecyclerView()?.emptyView != null) {
            binding =
                getRecyclerView()?.emptyView?.let { DataBindingUtil.bind(it) }
        }
        binding?.desIco?.setImageResource(R.drawable.ico_empty_scene_normal)
        // In filter mode the user gets no way to add a scene from here, and the empty text says
        // there are no smart scenes.
        if (isFilterDevice) {
            binding?.add?.visibility = View.GONE
            this.binding?.headerView?.visibility = View.GONE
            binding?.des?.text = getString(R.string.has_no_device_smart)
        } else {
            binding?.des?.text = getString(R.string.scene_empty_normal)
            binding?.add?.text = getString(R.string.scene_empty_btn)
            // Scene creation opens only when the control-permission check for the current home
            // passes.
            binding?.add?.setOnClickListener {
                val homeId = FamilyManager.getInstance().getCurrentHomeId()
                if (MemberUtil.checkControlPermission(requireContext(), homeId)) {
                    SceneAddActivity.start(requireActivity())
                }
            }
        }
        val params = binding?.lay?.layoutParams as ConstraintLayout.LayoutParams
        // Moves the empty-view content up, to about 23.6% of the free vertical space instead of
        // the centred 50%.
        params.verticalBias = 0.235850f
    }

    override fun initCustomView() {
        this.binding?.tips?.text = getString(R.string.scene_list_normal)
        this.binding?.sort?.setOnClickListener {
            val homeId = FamilyManager.getInstance().getCurrentHomeId()
            if (MemberUtil.checkControlPermission(requireContext(), homeId)) {
                // The first lambda deletes one item, and the second receives the whole list in its
                // reordered form.
                DataSortActivity.start(
                        requireActivity(),
                        0,
                        getString(R.string.title_scene_normal_sort),
                        sceneList as ArrayList<Any>,
                        {
                            // Only SceneBean items are deleted. The outcome goes back through
                            // DataSortActivity.removeCallback, with failures formatted as
                            // "message[code]".
                            if (it is SceneBean) {
                                TuyaHomeSdk.newSceneInstance(it.id)
                                        .deleteScene(object : IResultCallback {
                                            override fun onError(code: String?, error: String?) {
                                                DataSortActivity.removeCallback()?.fail?.invoke("$error[$code]")
                                            }

                                            override fun onSuccess() {
                                                DataSortActivity.removeCallback()?.ok?.invoke()
                                            }
                                        })
                            }
                        }, {
                    // A null result is ignored. Otherwise the local list and the adapter are
                    // updated before the server call, so the new order is visible even if saving
                    // it fails.
                    it?.let { list ->
                        sceneList.clear()
                        sceneList.addAll(list as ArrayList<SceneBean>)
                        baseAdapter?.setData(sceneList)
                        // Sends the scene ids in their new order for the current home, and reports
                        // the result through DataSortActivity.doneCallback.
                        TuyaHomeSdk.getSceneManagerInstance().sortSceneList(
                                FamilyManager.getInstance().currentHomeId,
                                sceneList.map { it.id },
                                object : IResultCallback {
                                    override fun onSuccess() {
                                        DataSortActivity.doneCallback()?.ok?.invoke()
                                    }

                                    override fun onError(errorCode: String, errorMessage: String) {
                                        DataSortActivity.doneCallback()?.fail?.invoke("$errorMessage[$errorCode]")
                                    }
                                })
                    }
                })
            }
        }
        // Needed for onSceneDelete to receive events; it is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun initXmlModel() {}

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun updateView() {
        // An empty list hides the header and shows the empty view. A non-empty list shows the
        // header outside filter mode and pushes the whole list to the adapter.
        if (sceneList.isEmpty()) {
            binding?.headerView?.visibility = View.GONE
            getRecyclerView()?.showEmpty()
        } else {
            binding?.headerView?.visibility = if (isFilterDevice) View.GONE else View.VISIBLE
            baseAdapter?.setData(sceneList)
        }
    }

    override fun getItemLayoutID() = R.layout.item_scene_normal

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getRecyclerView(): SuperRecyclerView? {
        return binding?.recyclerView
    }

    /**
     * Builds the row model for one item; an item that is not a SceneBean gets a model with nothing
     * set.
     */
    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val xmlModel = ItemSceneXmlModel(requireActivity().application)
        if (item is SceneBean) {
            val sceneBean = item
            // The scene's background value is mapped to an icon index, which is then resolved to a
            // drawable resource.
            val sceneIconIndex = SceneIconMapping.getSceneIconIndex(sceneBean.background)
            xmlModel.icon.set(IcoUtils.getSceneIconDrawableRes(requireContext(), sceneIconIndex))
            xmlModel.itemName.set(sceneBean.name)

            // Tasks marked isDevDelMark are left out. For example, three actions with one marked
            // show a count of 2, and null actions show 0.
            val taskList = sceneBean.actions?.filter { !it.isDevDelMark }
            xmlModel.sceneDes.set(
                String.format(
                    getString(R.string.scene_task_format),
                    taskList?.size ?: 0
                )
            )

            // A scene with at least one remaining task asks to be run. A scene with none opens its
            // settings instead, but only if the permission check passes.
            xmlModel.itemClick = View.OnClickListener {
                if (taskList != null && taskList.isNotEmpty()) {
                    doItemClick(sceneBean)
                } else {
                    if (MemberUtil.checkControlPermission(requireContext(), FamilyManager.getInstance().getCurrentHomeId())) {
                        doSceneSetting(sceneBean)
                    }
                }
            }

            xmlModel.settingClick = View.OnClickListener {
                if (MemberUtil.checkControlPermission(requireContext(), FamilyManager.getInstance().getCurrentHomeId())) {
                    doSceneSetting(sceneBean)
                }
            }
        }
        return xmlModel
    }

    private fun doSceneSetting(sceneBean: SceneBean) {
        // Makes sure the SDK's sceneCaches list contains this scene, adding it at most once, with
        // the match decided by SceneBean equality.
        if (TuyaHomeSdk.getSceneManagerInstance().sceneCaches.indexOf(sceneBean) == -1) {
            TuyaHomeSdk.getSceneManagerInstance().sceneCaches.add(sceneBean)
        }
        SceneSettingActivity.start(requireActivity(), sceneBean)
    }

    private fun doItemClick(sceneBean: SceneBean) {
        val list = ArrayList<SceneTask>()
        // This method is reached only when the filtered task list is non-empty, so actions is not
        // null here.
        list.addAll(sceneBean.actions.filter { !it.isDevDelMark })
        CustomDialog.showCustomContentDialog(requireActivity(),
            getString(R.string.dialog_title_run_scene),
            getTaskView(list),
            getString(R.string.dialog_run),
            { _, _ ->
                showLoadingDialog()
                // A new scene instance is made for each run, and every callback branch calls
                // onDestroy on it.
                val scene = TuyaHomeSdk.newSceneInstance(sceneBean.id)
                scene.executeScene(object : IResultCallback {
                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()

                        // A readable error dialog appears only when both the code and the message
                        // are present; otherwise the failure is only logged with the scene id.
                        if (!code.isNullOrEmpty() && !error.isNullOrEmpty()) {
                            CustomDialog.showErrorDialog(
                                requireActivity(),
                                Utils.getErrorCodeDesc(requireActivity(), code, error)
                            )
                            scene.onDestroy()
                        } else {
                            FLog.d("executeScene onError sceneId : ${sceneBean.id} , [${code}]${error}")
                            scene.onDestroy()
                        }
                    }

                    override fun onSuccess() {
                        closeLoadingDialog()
                        scene.onDestroy()
                    }
                })
            }
            , getString(R.string.cancel),
        { _, _ ->
            })
    }

    /**
     * Builds a read-only list of the tasks for the run dialog, with swiping disabled and the right
     * arrow hidden in every row.
     */
    private fun getTaskView(taskList: ArrayList<SceneTask>): View {
        val layout = RelativeLayout(requireActivity())
        val recyclerView = RecyclerView(requireActivity())
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val adapter = object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(requireActivity()),
                    R.layout.item_condition_or_task,
                    parent,
                    false
                )
                return object : BaseBindingViewHolder(binding) {
                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        val xmlmodel = ItemSceneSettingXmlModel(requireActivity().application)
                        val itemBinding = this.binding as ItemConditionOrTaskBinding
                        itemBinding.swipeLayout.setCanTouch(false)
                        itemBinding.ivRight.visibility = View.GONE
                        if (item is SceneTask) {
                            xmlmodel.icon.set(
                                IcoUtils.getSceneTaskIco(
                                    requireActivity(),
                                    item
                                )
                            )
                            xmlmodel.title.set(
                                Utils.getSceneTaskName(
                                    requireActivity(),
                                    item
                                )
                            )
                            xmlmodel.des.set(
                                Utils.getSceneTaskDes(
                                    requireActivity(),
                                    item
                                )
                            )
                        }
                        return xmlmodel
                    }
                }
            }
        }
        adapter.setData(taskList)
        recyclerView.adapter = adapter
        val layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A list of up to 4 tasks wraps its content. With 5 or more, the height is fixed at 280dp,
        // so the list scrolls inside the dialog.
        if (taskList.size > 4) {
            layoutParams.height = SmartUtil.dp2px(280f)
        }
        layout.addView(recyclerView, layoutParams)
        return layout
    }

    /**
     * Hides the header and shows the empty view whatever sceneList currently holds.
     */
    fun showEmpty(isFilterDevice: Boolean = false) {
        binding?.headerView?.visibility = View.GONE
        getRecyclerView()?.showEmpty()
    }

    /**
     * Delegates to the two-argument overload, which does the work.
     */
    fun updateScenes(scenes: List<SceneBean>) {
        updateScenes(scenes, true)
    }

    /**
     * The contents are copied into sceneList, so the caller's list is not kept, and the view is
     * then rebuilt through updateView.
     */
    fun updateScenes(scenes: List<SceneBean>, isFilterDevice: Boolean) {
        sceneList.clear()
        sceneList.addAll(scenes)
        updateView()
    }

    /**
     * Inserted at index 0, so a newly added scene appears at the top.
     */
    fun addScene(sceneBean: SceneBean) {
        sceneList.add(0, sceneBean)
        updateView()
    }

    /**
     * Runs on the main thread. Only the first scene whose id matches is removed, from both the
     * list and the adapter, and an unknown id changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSceneDelete(sceneDelete: SceneDelete) {
        sceneList.find { it.id == sceneDelete.sceneId }?.let {
            sceneList.remove(it)
            baseAdapter?.remove(it)
        }
    }
}
