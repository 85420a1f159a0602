/*
 * Writes each selected level string into a shared Ref holder that its creator reads afterward.
 */
package com.elneria.smarthome.module.device.control

import kotlin.jvm.internal.Ref

class LightLevelSelectedCallback(private val level: Ref.ObjectRef<String>) : Function1<String?, Unit> {
    override operator fun invoke(str: String?) {
        // A null selection keeps the previous level.
        if (str != null) {
            level.element = str
        }
    }
}
