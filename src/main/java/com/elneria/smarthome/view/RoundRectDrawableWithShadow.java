/*
 * The drawable's fill colour, shadow colour, radius and shadow width are fixed at construction.
 * create takes the radius from resources and sets a 4 dp shadow, and every helper reads the view's
 * current background colour before replacing it. draw insets the card by the shadow width, paints
 * the shadow as a stack of rounded rectangles from widest and faintest to narrowest, then paints
 * the card over them. setAlpha and setColorFilter change only the card fill, not the shadow.
 */
package com.elneria.smarthome.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.elneria.smarthome.R;

/**
 * Background of a card: a rounded rectangle in the view's own colour (white when it has none)
 * with a soft shadow around it, drawn inside the view's bounds. The create* helpers put one on a
 * view: round on all sides, round and darker while pressed, or a square bar with a shadow under it
 * only (title bars).
 */
public class RoundRectDrawableWithShadow extends Drawable {

    private static final int DEFAULT_SHADOW_COLOR = 0x1A000000;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowSize;
    private final boolean bottomOnly;
    private final int shadowColor;

    private RoundRectDrawableWithShadow(int color, int shadowColor, float radius, float shadowSize, boolean bottomOnly) {
        fillPaint.setColor(color);
        this.shadowColor = shadowColor;
        this.radius = radius;
        this.shadowSize = shadowSize;
        this.bottomOnly = bottomOnly;
    }

    public static void createRound(View view) {
        createRound(view, DEFAULT_SHADOW_COLOR);
    }

    public static void createRound(View view, int shadowColor) {
        // The colour is read before setBackground replaces the background. A second call on the
        // same view therefore finds no ColorDrawable and falls back to white.
        view.setBackground(create(view, backgroundColor(view), shadowColor, false));
    }

    public static void createRoundClick(View view) {
        int color = backgroundColor(view);
        StateListDrawable states = new StateListDrawable();
        // Each channel drops to 90% with integer division, and the result is opaque. For example,
        // white's 255 becomes 2295 / 10 = 229 per channel.
        int pressed = Color.rgb(Color.red(color) * 9 / 10, Color.green(color) * 9 / 10, Color.blue(color) * 9 / 10);
        states.addState(new int[]{android.R.attr.state_pressed}, create(view, pressed, DEFAULT_SHADOW_COLOR, false));
        // The empty state set matches every state, so it has to be added after the pressed entry,
        // or the pressed look would never be chosen.
        states.addState(new int[]{}, create(view, color, DEFAULT_SHADOW_COLOR, false));
        view.setBackground(states);
    }

    public static void createBottom(View view) {
        view.setBackground(create(view, backgroundColor(view), DEFAULT_SHADOW_COLOR, true));
    }

    private static RoundRectDrawableWithShadow create(View view, int color, int shadowColor, boolean bottomOnly) {
        float density = view.getResources().getDisplayMetrics().density;
        // The bottom bar gets square corners; round cards take the corner_radius dimension.
        float radius = bottomOnly ? 0 : view.getResources().getDimension(R.dimen.corner_radius);
        return new RoundRectDrawableWithShadow(color, shadowColor, radius, 4 * density, bottomOnly);
    }

    private static int backgroundColor(View view) {
        Drawable background = view.getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // Round cards are inset by shadowSize on the left and right, by half of it on top and by
        // all of it at the bottom, so their shadow sits lower. Bottom-only bars keep their full
        // width and top, and give up space only at the bottom.
        float left = bottomOnly ? bounds.left : bounds.left + shadowSize;
        float top = bottomOnly ? bounds.top : bounds.top + shadowSize / 2;
        float right = bottomOnly ? bounds.right : bounds.right - shadowSize;
        float bottom = bounds.bottom - shadowSize;
        // The shadow: rings that grow and fade outwards, a little lower than the card.
        int steps = Math.max(1, (int) shadowSize);
        for (int i = steps; i > 0; i--) {
            float spread = shadowSize * i / steps;
            // The outermost ring (i = steps) gets 1/(steps+1) of the shadow colour's alpha, and
            // the innermost gets steps/(steps+1); with 10 steps that is 1/11 and 10/11. The rings
            // overlap, so the shade builds up towards the card.
            int alpha = Color.alpha(shadowColor) * (steps - i + 1) / (steps + 1);
            // Keeps the shadow colour's RGB and replaces only its alpha byte.
            shadowPaint.setColor((shadowColor & 0x00FFFFFF) | (alpha << 24));
            float side = bottomOnly ? 0 : spread;
            // Each ring is shifted down by half its spread. For bottom-only bars the side term is
            // 0, so their rings extend only below the card's bottom edge.
            rect.set(left - side, top - side + spread / 2, right + side, bottom + spread);
            // The corner radius grows with the spread, so each ring's corners stay concentric with
            // the card's.
            canvas.drawRoundRect(rect, radius + side, radius + side, shadowPaint);
        }
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners and the shadow leave pixels partly or fully transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
