/*
 * Callback pair: ok on success, fail with a message string.
 */
package com.elneria.smarthome.app

interface Noti {
    var ok: () -> Unit
    var fail:(String) -> Unit
}
