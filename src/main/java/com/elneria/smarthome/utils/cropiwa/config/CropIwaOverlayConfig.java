package com.elneria.smarthome.utils.cropiwa.config;

import com.elneria.smarthome.utils.cropiwa.AspectRatio;

/**
 * Crop-area settings of a CropIwaView; apply() redraws the view with them.
 */
public class CropIwaOverlayConfig {
    private AspectRatio aspectRatio = new AspectRatio(1, 1);
    private final Runnable onApply;

    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public void apply() {
        onApply.run();
    }
}
