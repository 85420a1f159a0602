package com.elneria.smarthome.module.scene

import androidx.databinding.Observable

/**
 * A property-change callback whose handler has an empty body, so registering it has no effect.
 */
class SceneXmlPropertyCallback : Observable.OnPropertyChangedCallback() {

    // Property changes are ignored
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }

}
