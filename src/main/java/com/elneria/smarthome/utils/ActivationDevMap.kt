/*
 * Keeps an in-memory lookup from productId to activationDevInfo. setActivationDevMap replaces its
 * contents wholesale, and the other methods then read membership, keyDp and activeDp from it.
 */
package com.elneria.smarthome.utils

object ActivationDevMap {
    private val ActivationDevMap = HashMap<String, activationDevInfo>()

    fun isActivationDev(productId:String?): Boolean {
        return ActivationDevMap.containsKey(productId)
    }

    /**
     * Both branches clear the map first, so an empty list empties it. If productIds repeat, the
     * later entry wins.
     */
    fun setActivationDevMap(list: ArrayList<activationDevInfo>) {
        if (list.size == 0) {
            ActivationDevMap.clear()
        } else {
            ActivationDevMap.clear()
            for (obj in list) {
                ActivationDevMap[obj.productId] = obj
            }
        }
    }

    /**
     * A null or unknown productId yields an empty string rather than null; getActiveDp does the
     * same.
     */
    fun getDevgetKeyDp(productId:String?): String {
        if (ActivationDevMap.containsKey(productId)) {
            ActivationDevMap[productId]?.let { return it.keyDp }
        }
        return ""
    }

    fun getActiveDp(productId:String?): String {
        if (ActivationDevMap.containsKey(productId)) {
            ActivationDevMap[productId]?.let { return it.activeDp }
        }
        return ""
    }
}
