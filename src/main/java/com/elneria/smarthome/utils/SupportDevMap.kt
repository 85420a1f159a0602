/*
 * Keeps the product ids of supported devices and answers whether a given id is supported.
 */
package com.elneria.smarthome.utils

object SupportDevMap {

    private val supportDevProIdList = ArrayList<String>()

    /**
     * An empty list means no restriction: every id, null included, counts as supported.
     */
    fun isDevSupport(productId: String?) : Boolean{
        return if (supportDevProIdList.size > 0) {
            supportDevProIdList.contains(productId)
        } else {
            true
        }
    }

    /**
     * An empty list is ignored, so once filled the list can be replaced but never emptied again.
     */
    fun setList(list: ArrayList<String>) {
        if (list.size > 0) {
            supportDevProIdList.clear()
            supportDevProIdList.addAll(list)
        }
    }
}
