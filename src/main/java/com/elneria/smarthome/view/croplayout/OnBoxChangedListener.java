/*
 * Called after the box holds its new edges and a redraw has been asked for.
 */
package com.elneria.smarthome.view.croplayout;

/**
 * Hears each move or resize of the box in an EditPhotoView; the edges are in image pixels.
 */
public interface OnBoxChangedListener {
    void onChanged(int x1, int y1, int x2, int y2);
}
