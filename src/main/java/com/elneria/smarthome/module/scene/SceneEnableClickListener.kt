/*
 * Dialog button handler that enables the given scene through the SDK. It creates the scene control
 * object only once and caches it on the activity for reuse. The activity finishes after the call
 * whether enabling succeeds or fails.
 */
package com.elneria.smarthome.module.scene

import android.content.DialogInterface
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.scene.SceneBean
import com.tuya.smart.sdk.api.IResultCallback

class SceneEnableClickListener(
        val activity: SceneSettingActivity,
        val scene: SceneBean
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        if (activity.sceneControl == null) {
            activity.sceneControl = TuyaHomeSdk.newSceneInstance(scene.id)
        }
        activity.sceneControl?.enableScene(scene.id, object : IResultCallback {
            override fun onSuccess() {
                activity.finish()
            }

            override fun onError(code: String?, error: String?) {
                activity.finish()
            }
        })
    }

}
