// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry):
// draws the bars of a BarChart. Each bar goes through drawBar(canvas, rect, paint), which draws a
// plain rectangle; a subclass may override it to give bars another shape.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {

    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws every bar of every data set. */
    public void drawData(Canvas c) {
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        float barWidth = mChart.getData().getBarWidth();
        RectF content = mViewPortHandler.getContentRect();
        mRenderPaint.setColor(dataSet.getColor());
        float density = mChart.getResources().getDisplayMetrics().density;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            if (!barRect(e, barWidth)) {
                continue;
            }
            if (mChart.isDrawBarShadowEnabled()) {
                drawBar(c, new RectF(barRect.left, content.top, barRect.right, content.bottom), mShadowPaint);
            }
            drawBar(c, barRect, mRenderPaint);
            // Values are drawn here in the bar loop, dark grey at 9 dp, through the left axis
            // formatter; MPAndroidChart draws them in a separate drawValues pass with each data
            // set's own text colour, size and formatter.
            if (dataSet.isDrawValuesEnabled()) {
                mValuePaint.setColor(Color.DKGRAY);
                mValuePaint.setTextSize(9f * density);
                float y = e.getY() >= 0 ? barRect.top - 3f * density : barRect.bottom + 10f * density;
                c.drawText(mChart.getAxisLeft().getValueFormatter().getFormattedValue(e.getY()),
                        barRect.centerX(), y, mValuePaint);
            }
        }
    }

    /** Draws the bar at entryIndex of the data set again in its highlight colour. */
    public void drawHighlighted(Canvas c, int dataSetIndex, int entryIndex) {
        // MPAndroidChart's drawHighlighted takes an array of Highlight objects rather than two
        // indices.
        BarData data = mChart.getData();
        if (data == null) {
            return;
        }
        IBarDataSet set = data.getDataSetByIndex(dataSetIndex);
        if (set == null || !set.isHighlightEnabled() || entryIndex < 0 || entryIndex >= set.getEntryCount()) {
            return;
        }
        if (!barRect(set.getEntryForIndex(entryIndex), data.getBarWidth())) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getHighLightColor());
        paint.setAlpha(set.getHighLightAlpha());
        drawBar(c, barRect, paint);
    }

    /** Draws one bar; the rectangle is in pixels. */
    protected void drawBar(Canvas c, RectF bar, Paint paint) {
        // MPAndroidChart's renderer has no such hook; it calls Canvas.drawRect inside its bar
        // loop.
        c.drawRect(bar, paint);
    }

    /** Puts the entry's bar (from 0 to its value) in barRect; false when it lies outside the area. */
    private boolean barRect(BarEntry e, float barWidth) {
        float phase = mAnimator != null ? mAnimator.getPhaseY() : 1f;
        float left = mViewPortHandler.pixelX(e.getX() - barWidth / 2f);
        float right = mViewPortHandler.pixelX(e.getX() + barWidth / 2f);
        float top = mViewPortHandler.pixelY(Math.max(e.getY(), 0f) * phase);
        float bottom = mViewPortHandler.pixelY(Math.min(e.getY(), 0f) * phase);
        barRect.set(left, top, right, bottom);
        RectF content = mViewPortHandler.getContentRect();
        return right > content.left && left < content.right;
    }
}
