/*
 * Rebuilds the scene settings screen from a fetched scene detail. It puts the conditions first,
 * then one task title row, then the tasks, and hands that list to the adapter. Both outcomes close
 * the loading dialog, and a null result changes nothing. Errors are only logged, with the home and
 * scene ids.
 */
package com.elneria.smarthome.module.scene

import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

class SceneDetailCallback(
        val homeId: Long,
        val bean: SceneBean,
        val activity: SceneSettingActivity
) : ITuyaResultCallback<SceneBean> {

    override fun onSuccess(result: SceneBean?) {
        activity.closeLoadingDialog()
        if (result == null) return
        activity.curScene = result
        activity.curScene?.let {
            activity.conditionList.clear()
            activity.taskList.clear()
            activity.dataList.clear()
            // The three lists are cleared first so that dataList is built only from what this call
            // leaves in conditionList and taskList.
            activity.initEditScene(it)
            activity.dataList.addAll(activity.conditionList)
            activity.dataList.add(SceneSettingActivity.TaskTitle())
            activity.dataList.addAll(activity.taskList)
            activity.baseAdapter?.setData(activity.dataList)
            activity.isEdit = false
        }
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        activity.closeLoadingDialog()
        FLog.e("home:$homeId getSceneDetail sceneId:${bean.id} onError->[" + errorCode + "]" + errorMessage)
    }

}
