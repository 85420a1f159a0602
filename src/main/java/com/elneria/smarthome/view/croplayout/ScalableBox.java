/*
 * Mutable rectangle that EditPhotoView reads to draw and hit-test, and rewrites through set during
 * a drag. set replaces all four edges at once, so the box is never seen half-updated.
 */
package com.elneria.smarthome.view.croplayout;

/**
 * A box on an image, by its edges in image pixels (x1, y1 the top left corner, x2, y2 the bottom
 * right one).
 */
public class ScalableBox {

    private int x1;
    private int y1;
    private int x2;
    private int y2;

    public ScalableBox(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public int getX1() {
        return x1;
    }

    public int getY1() {
        return y1;
    }

    public int getX2() {
        return x2;
    }

    public int getY2() {
        return y2;
    }

    public void set(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
