package com.elneria.smarthome.utils.cropiwa.config;

/**
 * Image settings of a CropIwaView. Scales are relative to the scale at which the image just
 * covers the crop area (1).
 */
public class CropIwaImageViewConfig {
    private float minScale = 0.7f;
    private float maxScale = 3f;
    private final Runnable onApply;

    public CropIwaImageViewConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public float getMinScale() {
        return minScale;
    }

    public CropIwaImageViewConfig setMinScale(float minScale) {
        this.minScale = minScale;
        return this;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public CropIwaImageViewConfig setMaxScale(float maxScale) {
        this.maxScale = maxScale;
        return this;
    }

    public void apply() {
        onApply.run();
    }
}
