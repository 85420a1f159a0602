/*
 * Draws a bitmap scaled to fit and centred, shades the image outside each box, and outlines each
 * box with corner handles. Both drawing and touch handling recompute the image's placement with
 * layoutImage, then map box edges from image pixels to view pixels. A DOWN picks a box and a mode:
 * one of four corners, or move. Each MOVE turns the finger's travel into whole image pixels and
 * hands it to change, which clamps the box, stores it, redraws and notifies the listener.
 */
package com.elneria.smarthome.view.croplayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an EditableImage fitted and centred in the view, with its boxes drawn on it. Dragging
 * inside a box moves it, dragging one of its corners resizes it; the box stays on the image and
 * keeps a tenth of the image's size at least. Each change is reported in image pixels.
 */
public class EditPhotoView extends View {

    /**
     * Mode values: NONE for no gesture, 0 to 3 for the corner being dragged, MOVE for dragging the
     * whole box.
     */
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final float density;
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /**
     * Both rectangles are scratch space, rewritten on every draw and touch, and hold view pixels.
     */
    private final RectF imageRect = new RectF();
    private final RectF boxRect = new RectF();
    private EditableImage image;
    private OnBoxChangedListener listener;

    /**
     * The box under the current gesture and what it is doing, kept from DOWN until UP or CANCEL.
     */
    private ScalableBox active;
    private int mode = NONE;
    private float lastX;
    /**
     * Finger position already converted into image pixels; any remainder smaller than one image
     * pixel stays behind it.
     */
    private float lastY;

    public EditPhotoView(Context context) {
        this(context, null);
    }

    public EditPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * density);
        boxPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x66000000);
    }

    /**
     * Stores the image and asks for a new layout and redraw. Its boxes are read on each draw, so
     * setting them later only needs a redraw.
     */
    public void initView(Context context, EditableImage image) {
        this.image = image;
        requestLayout();
        invalidate();
    }

    public void setOnBoxChangedListener(OnBoxChangedListener listener) {
        this.listener = listener;
    }

    /** Image scale (view pixels per image pixel); also places imageRect. */
    private float layoutImage() {
        int[] size = image.getActualSize();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(w / size[0], h / size[1]);
        float left = getPaddingLeft() + (w - size[0] * scale) / 2;
        float top = getPaddingTop() + (h - size[1] * scale) / 2;
        imageRect.set(left, top, left + size[0] * scale, top + size[1] * scale);
        return scale;
    }

    /**
     * Converts a box from image pixels to view pixels into boxRect, offset by the image's top left
     * corner.
     */
    private void boxRect(ScalableBox box, float scale) {
        boxRect.set(imageRect.left + box.getX1() * scale, imageRect.top + box.getY1() * scale,
                imageRect.left + box.getX2() * scale, imageRect.top + box.getY2() * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null || image.getOriginalImage() == null) {
            return;
        }
        float scale = layoutImage();
        canvas.drawBitmap(image.getOriginalImage(), null, imageRect, imagePaint);
        float handle = 5 * density;
        for (ScalableBox box : image.getBoxes()) {
            boxRect(box, scale);
            // Full-width strips above and below the box, plus side strips only between its top and
            // bottom, cover the image outside the box without shading any area twice.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, boxRect.top, shadePaint);
            canvas.drawRect(imageRect.left, boxRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
            canvas.drawRect(imageRect.left, boxRect.top, boxRect.left, boxRect.bottom, shadePaint);
            canvas.drawRect(boxRect.right, boxRect.top, imageRect.right, boxRect.bottom, shadePaint);
            canvas.drawRect(boxRect, boxPaint);
            canvas.drawCircle(boxRect.left, boxRect.top, handle, handlePaint);
            canvas.drawCircle(boxRect.right, boxRect.top, handle, handlePaint);
            canvas.drawCircle(boxRect.left, boxRect.bottom, handle, handlePaint);
            canvas.drawCircle(boxRect.right, boxRect.bottom, handle, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (image == null || image.getOriginalImage() == null) {
            return false;
        }
        float scale = layoutImage();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                active = null;
                mode = NONE;
                // Corners are tested before the box's inside, so a press within 24 dp of a corner
                // resizes even when it falls inside the box. The first box in the list that
                // matches takes the gesture.
                float reach = 24 * density;
                for (ScalableBox box : image.getBoxes()) {
                    boxRect(box, scale);
                    // Corners 0..3: top left, top right, bottom left, bottom right.
                    float[] cx = {boxRect.left, boxRect.right, boxRect.left, boxRect.right};
                    float[] cy = {boxRect.top, boxRect.top, boxRect.bottom, boxRect.bottom};
                    for (int i = 0; i < 4 && mode == NONE; i++) {
                        if (Math.abs(x - cx[i]) <= reach && Math.abs(y - cy[i]) <= reach) {
                            mode = i;
                        }
                    }
                    if (mode == NONE && boxRect.contains(x, y)) {
                        mode = MOVE;
                    }
                    if (mode != NONE) {
                        active = box;
                        break;
                    }
                }
                if (active == null) {
                    // Refusing the DOWN lets the touch go to other views when it misses every box.
                    return false;
                }
                if (getParent() != null) {
                    // Once a box is grabbed, parents such as scrollers cannot take the gesture
                    // away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (active == null) {
                    return false;
                }
                // With scale 0.4, a finger moved 1.0 view pixel gives dx = 2, lastX advances 0.8,
                // and 0.2 stays for the next move, so slow drags still add up.
                int dx = (int) ((x - lastX) / scale);
                int dy = (int) ((y - lastY) / scale);
                // Only the whole image pixels moved are used up; the rest carries over.
                lastX += dx * scale;
                lastY += dy * scale;
                change(active, dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the grabbed box so later moves without a new DOWN do nothing.
                active = null;
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Applies a drag in image pixels to the box, using the mode chosen at DOWN, then stores the
     * result, redraws and reports the new edges.
     */
    private void change(ScalableBox box, int dx, int dy) {
        if (dx == 0 && dy == 0) {
            return;
        }
        int[] size = image.getActualSize();
        // A tenth of the image and never below one pixel: a 1000x500 image gives a minimum box of
        // 100x50.
        int minW = Math.max(1, size[0] / 10);
        int minH = Math.max(1, size[1] / 10);
        int x1 = box.getX1();
        int y1 = box.getY1();
        int x2 = box.getX2();
        int y2 = box.getY2();
        if (mode == MOVE) {
            // Moving shrinks the step rather than the box. With x1 800, x2 950 on a width of 1000,
            // dx 100 becomes 50, so the box stops at the edge with its size unchanged.
            dx = Math.max(-x1, Math.min(size[0] - x2, dx));
            dy = Math.max(-y1, Math.min(size[1] - y2, dy));
            x1 += dx;
            x2 += dx;
            y1 += dy;
            y2 += dy;
        } else {
            // Left corners (0 and 2) move x1 and right corners move x2; top corners (0 and 1) move
            // y1 and bottom ones move y2. With x1 300, x2 500 and minW 100, dragging the top left
            // corner by +150 stops x1 at 400.
            if (mode == 0 || mode == 2) {
                x1 = Math.max(0, Math.min(x2 - minW, x1 + dx));
            } else {
                x2 = Math.min(size[0], Math.max(x1 + minW, x2 + dx));
            }
            if (mode == 0 || mode == 1) {
                y1 = Math.max(0, Math.min(y2 - minH, y1 + dy));
            } else {
                y2 = Math.min(size[1], Math.max(y1 + minH, y2 + dy));
            }
        }
        box.set(x1, y1, x2, y2);
        invalidate();
        if (listener != null) {
            listener.onChanged(x1, y1, x2, y2);
        }
    }
}
