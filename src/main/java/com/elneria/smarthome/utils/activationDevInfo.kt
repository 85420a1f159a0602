/*
 * Plain holder whose three properties fastjson fills by name; a property keeps its initial value
 * when its field is absent.
 */
package com.elneria.smarthome.utils

/**
 * One entry of the activation list ("data" of ActivationListCallback's response, read with
 * fastjson): the product that needs activation, its key dp and the dp that reports activation.
 */
class activationDevInfo {
    var productId: String = ""
    var keyDp: String = ""
    var activeDp: String = ""
}
