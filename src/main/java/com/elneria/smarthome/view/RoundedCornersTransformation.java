/*
 * Glide calls transform with its bitmap pool. The image is painted through a BitmapShader, so only
 * the rounded shape is filled. equals, hashCode and updateDiskCacheKey all use the same four
 * settings, so Glide's memory and disk caches treat instances with equal settings as one
 * transformation.
 */
package com.elneria.smarthome.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image on all sides, or on its left or right
 * side only, inside a margin. The radius is meant for a view of the given width: an image of
 * another width gets a radius scaled to match (none given: used as it is).
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, LEFT, RIGHT
    }

    private static final String ID = "com.elneria.smarthome.view.RoundedCornersTransformation";

    private final float radius;
    private final int margin;
    private final CornerType cornerType;
    private final int width;

    public RoundedCornersTransformation(float radius, int margin, CornerType cornerType) {
        this(radius, margin, cornerType, 0);
    }

    public RoundedCornersTransformation(float radius, int margin, CornerType cornerType, int width) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
        this.width = width;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        // The result keeps the source bitmap's own size; outWidth and outHeight are not used.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        // For example, radius 20 given for width 300, on an image 600 px wide: r = 20 * 600 / 300
        // = 40.
        float r = width > 0 ? radius * w / width : radius;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The source and result have the same size, so the shader maps pixels one to one with no
        // scaling, and CLAMP only matters at the edges.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        float right = w - margin;
        float bottom = h - margin;
        // Only the area inside the margin on all four sides is painted with the image.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), r, r, paint);
        // The side that stays square is painted over the rounding again.
        if (cornerType == CornerType.LEFT) {
            // For LEFT, a strip r wide at the right edge is painted again as a plain rectangle,
            // which squares the right corners. For example, w 600, margin 0 and r 40 give the
            // strip 560..600. The max keeps the strip inside the margin when r exceeds the width.
            canvas.drawRect(new RectF(Math.max(margin, right - r), margin, right, bottom), paint);
        } else if (cornerType == CornerType.RIGHT) {
            // The mirror case: for RIGHT, the left strip is squared, so only the right corners
            // stay round.
            canvas.drawRect(new RectF(margin, margin, Math.min(right, margin + r), bottom), paint);
        }
        // Detaches the canvas from the result before the bitmap is handed back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType
                && other.width == width;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, so instances that are equal by equals
        // also give equal hashes.
        return (ID + radius + margin + cornerType + width).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The ID prefix keeps these keys apart from other transformations that happen to use the
        // same numbers.
        messageDigest.update((ID + radius + margin + cornerType + width).getBytes(Charset.forName("UTF-8")));
    }
}
