/*
 * Chart renderer for MPAndroidChart bar charts that draws each bar as a rounded rectangle instead
 * of a plain one.
 */
package com.elneria.smarthome.view.barchart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer that rounds the corners of each bar by a radius in pixels (0 until setRadius);
 * a bar narrower or lower than twice the radius gets a smaller one.
 */
public class RoundedBarChartRenderer extends BarChartRenderer {

    private float radius;

    public RoundedBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * The radius is capped at half the bar's smaller side: radius 12 on a bar 16 wide and 100 high
     * gives 8. The absolute height keeps a bar with a negative height from getting a negative
     * radius.
     */
    @Override
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        float r = Math.min(radius, Math.min(bar.width(), Math.abs(bar.height())) / 2f);
        c.drawRoundRect(bar, r, r, paint);
    }
}
