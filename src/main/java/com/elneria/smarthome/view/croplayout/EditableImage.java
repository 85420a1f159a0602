/*
 * Holds the bitmap shown by EditPhotoView, decoded from a file path or taken as given, along with
 * the list of boxes placed on it in image pixels.
 */
package com.elneria.smarthome.view.croplayout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * An image to mark boxes on (from a file or a bitmap), with its boxes in image pixels.
 */
public class EditableImage {

    private final Bitmap originalImage;
    /**
     * Starts empty; EditPhotoView reads this list and changes its boxes in place through
     * ScalableBox.set.
     */
    private List<ScalableBox> boxes = new ArrayList<>();

    public EditableImage(String path) {
        // BitmapFactory returns null for a file it cannot decode, and EditPhotoView then draws
        // nothing and ignores touches.
        this(BitmapFactory.decodeFile(path));
    }

    public EditableImage(Bitmap bitmap) {
        originalImage = bitmap;
    }

    public Bitmap getOriginalImage() {
        return originalImage;
    }

    /** Width and height of the image in pixels. */
    public int[] getActualSize() {
        return new int[]{originalImage.getWidth(), originalImage.getHeight()};
    }

    public List<ScalableBox> getBoxes() {
        return boxes;
    }

    public void setBoxes(List<ScalableBox> boxes) {
        this.boxes = boxes;
    }
}
