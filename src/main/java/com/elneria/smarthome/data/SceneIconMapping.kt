/*
 * Caches the Tuya SDK's scene background URL list as a map from each URL to its list position, so
 * a scene's background can be stored as an index and turned back into a URL. Lookups give 0 or
 * null until a fetch succeeds.
 */
package com.elneria.smarthome.data

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback

object SceneIconMapping {
    private var sceneIcons = HashMap<String, Int>()

    fun mappingSceneIcons(callback: (() -> Unit)? = null) {
        // Fetches only while empty; the callback is skipped both when the map is already filled
        // and when the fetch fails.
        if (sceneIcons.isEmpty()) {
            TuyaHomeSdk.getSceneManagerInstance().getSceneBgs(object :
                ITuyaResultCallback<ArrayList<String>> {
                override fun onSuccess(strings: ArrayList<String>?) {
                    sceneIcons.clear()
                    strings?.forEachIndexed { index, item ->
                        if (item != null) {
                            // A URL listed twice keeps its last index.
                            sceneIcons[item] = index
                        }
                    }
                    callback?.invoke()
                }

                override fun onError(errorCode: String, errorMsg: String) {
                }
            })
        }
    }

    fun hasIconsMapping(): Boolean = sceneIcons.isNotEmpty()

    fun getSceneIconIndex(bgUrl: String?): Int {
        if (bgUrl == null) return 0
        // Unknown URLs also give 0, the same as the first URL's index.
        return sceneIcons[bgUrl] ?: 0
    }

    fun getSceneBgUrl(index: Int): String? {
        // Linear scan, returning null when no URL has this index.
        sceneIcons.forEach {
            if (it.value == index) {
                return it.key
            }
        }

        return null
    }


}
