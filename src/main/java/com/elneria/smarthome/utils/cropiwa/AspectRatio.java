/*
 * Immutable width and height pair. getRatio divides them as floats, so 4:3 gives about 1.333, and
 * a zero height gives Infinity or NaN instead of throwing.
 */
package com.elneria.smarthome.utils.cropiwa;

/**
 * Width to height of the crop area, e.g. 1:1 for a square.
 */
public class AspectRatio {
    private final int width;
    private final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return (float) width / height;
    }
}
