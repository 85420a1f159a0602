/*
 * Keeps the image transform in imageMatrix and the crop area in cropRect, both in view
 * coordinates. resetImage rebuilds both on size changes, on callbacks from the two configs and
 * after a new bitmap. Touches then post-multiply translations and scales onto imageMatrix, and
 * onDraw draws the bitmap through it with the outside of cropRect shaded. crop() maps cropRect
 * back through the inverse matrix into bitmap pixels and saves that region on a worker thread.
 * setImageUri may come before layout: resetImage waits for a non-zero size, and onSizeChanged runs
 * it again.
 */
package com.elneria.smarthome.utils.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.elneria.smarthome.utils.cropiwa.config.CropIwaImageViewConfig;
import com.elneria.smarthome.utils.cropiwa.config.CropIwaOverlayConfig;
import com.elneria.smarthome.utils.cropiwa.config.CropIwaSaveConfig;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows an image under a fixed crop area of the overlay's aspect ratio. The image is moved with
 * one finger and zoomed with two; crop() writes the part under the crop area.
 */
public class CropIwaView extends View {
    /**
     * Longest side, in pixels, that setImageUri decodes to; larger images are subsampled by powers
     * of two.
     */
    private static final int MAX_BITMAP_SIZE = 2048;

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    /**
     * Both configs are given resetImage as their callback, so a change they report re-centres the
     * crop area and resets zoom and position.
     */
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::resetImage);
    private final CropIwaImageViewConfig imageConfig = new CropIwaImageViewConfig(this::resetImage);
    /**
     * Maps bitmap pixels to view coordinates and only ever receives scales and translations, so
     * its X scale is the whole scale.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    /**
     * Scale at which the bitmap just covers the crop area, set by resetImage. Zoom limits are
     * relative to it, so a zoom of 1 is the starting fit.
     */
    private float baseScale = 1f;
    /**
     * Last pointer position; onTouchEvent moves the image by the distance from it to the current
     * position.
     */
    private float lastX;
    private float lastY;
    private CropSaveCompleteListener cropSaveCompleteListener;
    private ErrorListener errorListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropIwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Stroke width of 2 dp, converted to pixels by the screen density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is measured relative to baseScale. For example, with minScale 1, maxScale
                // 3, a current zoom of 2.5 and a gesture factor of 1.5, target is min(3, 3.75) =
                // 3. The applied factor becomes 3 / 2.5 = 1.2, so the zoom stops at the limit
                // instead of passing it.
                float current = currentScale() / baseScale;
                float factor = detector.getScaleFactor();
                float target = Math.max(imageConfig.getMinScale(), Math.min(imageConfig.getMaxScale(), current * factor));
                factor = target / current;
                // Scaling about the gesture focus keeps the point between the fingers fixed on
                // screen.
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public CropIwaImageViewConfig configureImage() {
        return imageConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        cropSaveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Loads the image, scaled down to at most 2048 px on its longer side.
     */
    public void setImageUri(Uri uri) {
        // Failures here, such as an unreadable Uri or an undecodable stream, are reported through
        // the error listener rather than thrown.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sampleSize = 1;
            // Example: 5000 x 3000 gives sampleSize 4, since 5000 / 2 = 2500 is still over 2048
            // and 5000 / 4 = 1250 is not. The decoder then yields about 1250 x 750. If the bounds
            // pass fails, the sizes are -1 and sampleSize stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_BITMAP_SIZE) {
                sampleSize *= 2;
            }
            // A fresh Options object leaves inJustDecodeBounds off for the real decode. The stream
            // is opened again because the first pass consumed it.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode image " + uri);
            }
            resetImage();
        } catch (Exception e) {
            notifyError(e);
        }
    }

    /**
     * Writes the region under the crop area to the config's Uri, off the main thread; the
     * listeners are called on the main thread.
     */
    public void crop(CropIwaSaveConfig saveConfig) {
        // This check runs on the calling thread, so the error listener is called directly, not
        // through mainHandler.
        if (bitmap == null) {
            notifyError(new IllegalStateException("No image to crop"));
            return;
        }
        // The crop rectangle is mapped through the inverse of imageMatrix into bitmap pixels. For
        // example, with scale 0.5 and translation (100, 50), a crop edge at view x 300 lands at
        // bitmap x 400.
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF region = new RectF(cropRect);
        inverse.mapRect(region);
        // The region and the bitmap are captured before the thread starts, so gestures or a new
        // image during the save do not change what is written.
        final Bitmap source = bitmap;
        new Thread(() -> {
            try {
                // Rounding and clamping to the bitmap cut a crop area that reaches past the image
                // edge down to the overlapping part.
                int left = Math.max(0, Math.round(region.left));
                int top = Math.max(0, Math.round(region.top));
                int right = Math.min(source.getWidth(), Math.round(region.right));
                int bottom = Math.min(source.getHeight(), Math.round(region.bottom));
                if (right <= left || bottom <= top) {
                    throw new IllegalStateException("The crop area is outside the image");
                }
                Bitmap cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
                // A positive width and height rescale the crop to exactly that size, stretching it
                // if their ratio differs from the crop area's. Otherwise the pixels are saved at
                // their own size.
                if (saveConfig.getWidth() > 0 && saveConfig.getHeight() > 0) {
                    cropped = Bitmap.createScaledBitmap(cropped, saveConfig.getWidth(), saveConfig.getHeight(), true);
                }
                try (OutputStream out = getContext().getContentResolver().openOutputStream(saveConfig.getDstUri())) {
                    cropped.compress(saveConfig.getCompressFormat(), saveConfig.getQuality(), out);
                }
                // Success and failure are both posted through mainHandler, so the listeners run on
                // the main thread after the work finishes.
                mainHandler.post(() -> {
                    if (cropSaveCompleteListener != null) {
                        cropSaveCompleteListener.onCroppedRegionSaved(saveConfig.getDstUri());
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> notifyError(e));
            }
        }).start();
    }

    /**
     * Errors are dropped when no listener is set.
     */
    private void notifyError(Throwable e) {
        if (errorListener != null) {
            errorListener.onError(e);
        }
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change re-centres the crop area and discards any zoom or drag made so far.
        resetImage();
    }

    /**
     * Centres the crop area (90% of the view's smaller side, at the overlay's ratio) and scales the
     * image to just cover it.
     */
    private void resetImage() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // Example: a 1000 x 800 view with ratio 1 gives cropW 900 and cropH 900. That is over 720,
        // so both become 720, and the area spans 140 to 860 across and 40 to 760 down.
        float ratio = overlayConfig.getAspectRatio().getRatio();
        float cropW = w * 0.9f;
        float cropH = cropW / ratio;
        if (cropH > h * 0.9f) {
            cropH = h * 0.9f;
            cropW = cropH * ratio;
        }
        cropRect.set((w - cropW) / 2, (h - cropH) / 2, (w + cropW) / 2, (h + cropH) / 2);
        if (bitmap != null) {
            // The larger of the two scales makes the image cover the area on both axes. A 2000 x
            // 1000 bitmap over a 720 x 720 area gives max(0.36, 0.72) = 0.72, so the image shows
            // at 1440 x 720 and overflows sideways.
            baseScale = Math.max(cropW / bitmap.getWidth(), cropH / bitmap.getHeight());
            imageMatrix.reset();
            imageMatrix.postScale(baseScale, baseScale);
            // Translating after scaling centres the scaled bitmap on the crop area's centre.
            imageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * baseScale / 2,
                    cropRect.centerY() - bitmap.getHeight() * baseScale / 2);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first and handles pinches, while the switch below
        // handles one-finger drags.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY are updated on every move, including during a pinch when no
                // translation is applied.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the following move events
        // coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        }
        // The EVEN_ODD fill makes the crop rectangle a hole in the full-view rectangle, so only
        // the area outside it is shaded.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(cropRect, borderPaint);
    }
}
