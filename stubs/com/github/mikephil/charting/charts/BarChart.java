// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a
// bar chart view. It draws the bars it is given (through its BarChartRenderer) between a value axis
// on the left and/or right and an x axis on top or bottom, with grid lines and labels from the axes'
// formatters. With touch on, a tap on a bar highlights it (a second tap clears it). The chart always
// shows all its data: there is no zoom, so dragging has nothing to move.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Extends View in this stub, while MPAndroidChart's charts extend ViewGroup.
 */
public class BarChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private BarChartRenderer renderer;

    private boolean drawGridBackground = false;
    private boolean touchEnabled = true;
    /**
     * dragEnabled and scaleEnabled are only stored in this stub, so the chart never pans or
     * pinch-zooms, unlike MPAndroidChart, where these flags allow both.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawBorders = false;
    private boolean drawBarShadow = false;

    private int highlightSet = -1;
    private int highlightEntry = -1;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new BarChartRenderer(this, animator, viewPortHandler);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    // ---- settings ----

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return drawBarShadow;
    }

    /**
     * This stub never draws the description, while MPAndroidChart draws its text in the chart's
     * lower-right corner when it is enabled.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    // ---- data ----

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlightSet = highlightEntry = -1;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Takes in changed data (after BarData.notifyDataChanged) before the next drawing. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
            IBarDataSet set = data.getDataSetByIndex(highlightSet);
            if (set == null || highlightEntry >= set.getEntryCount()) {
                highlightSet = highlightEntry = -1;
            }
        }
        invalidate();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        int w = getWidth();
        int h = getHeight();
        if (data == null || data.isEmpty()) {
            textPaint.setTypeface(null);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12f * dp);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, w / 2f, h / 2f, textPaint);
            return;
        }

        float halfBar = Math.max(0.5f, data.getBarWidth() / 2f);
        float xMin = data.getXMin() - halfBar;
        float xMax = data.getXMax() + halfBar;

        YAxis valueAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float low = Math.min(0f, data.getYMin());
        float high = Math.max(0f, data.getYMax());
        float range = high - low;
        if (range <= 0f) {
            range = 1f;
        }
        float yMax = high + range * valueAxis.getSpaceTop() / 100f;
        float yMin = low < 0f ? low - range * 0.1f : 0f;
        float[] yLabels = labelValues(valueAxis, yMin, yMax);
        float[] xLabels = xLabelValues(xMin, xMax);

        float pad = 4f * dp;
        float leftWidth = axisLeft.isEnabled() ? maxLabelWidth(axisLeft, yLabels, dp) + pad : 0f;
        float rightWidth = axisRight.isEnabled() ? maxLabelWidth(axisRight, yLabels, dp) + pad : 0f;
        float xHeight = xAxis.isEnabled() ? xAxis.getTextSize() * dp + 2 * pad : 0f;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendHeight = legend.isEnabled() && hasLabels() ? legend.getTextSize() * dp + 2 * pad : 0f;

        RectF content = new RectF(pad + leftWidth, pad + (xBottom ? 0f : xHeight),
                w - pad - rightWidth, h - pad - (xBottom ? xHeight : 0f) - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        viewPortHandler.setChartDimens(content, xMin, xMax, yMin, yMax);

        if (drawGridBackground) {
            fillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, fillPaint);
        }
        linePaint.setStrokeWidth(Math.max(1f, dp / 2f));
        if (valueAxis.isEnabled() && valueAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(valueAxis.getGridColor());
            for (float v : yLabels) {
                float y = viewPortHandler.pixelY(v);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            for (float v : xLabels) {
                float x = viewPortHandler.pixelX(v);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }

        canvas.save();
        canvas.clipRect(content);
        renderer.drawData(canvas);
        if (highlightSet >= 0) {
            renderer.drawHighlighted(canvas, highlightSet, highlightEntry);
        }
        canvas.restore();

        drawValueAxis(canvas, axisLeft, yLabels, content.left, true, pad, dp);
        drawValueAxis(canvas, axisRight, yLabels, content.right, false, pad, dp);
        if (xAxis.isEnabled()) {
            float lineY = xBottom ? content.bottom : content.top;
            if (xAxis.isDrawAxisLineEnabled()) {
                linePaint.setColor(xAxis.getGridColor());
                canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
            }
            applyText(xAxis, dp);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float textY = xBottom ? content.bottom + pad - textPaint.ascent() : content.top - pad - textPaint.descent();
            for (float v : xLabels) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), viewPortHandler.pixelX(v), textY, textPaint);
            }
        }
        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(content, linePaint);
        }
        if (legendHeight > 0f) {
            drawLegend(canvas, pad, h - pad - legendHeight / 2f, dp);
        }
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float[] labels, float x, boolean left, float pad, float dp) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getGridColor());
            canvas.drawLine(x, content.top, x, content.bottom, linePaint);
        }
        applyText(axis, dp);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? x - pad : x + pad;
        for (float v : labels) {
            float y = viewPortHandler.pixelY(v) - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), textX, y, textPaint);
        }
    }

    private void drawLegend(Canvas canvas, float x, float centerY, float dp) {
        applyText(legend, dp);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = legend.getTextSize() * dp;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            fillPaint.setColor(set.getColor());
            canvas.drawRect(x, centerY - box / 2f, x + box, centerY + box / 2f, fillPaint);
            x += box + box / 2f;
            canvas.drawText(label, x, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            x += textPaint.measureText(label) + box;
        }
    }

    private boolean hasLabels() {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private void applyText(com.github.mikephil.charting.components.ComponentBase component, float dp) {
        textPaint.setTypeface(component.getTypeface());
        textPaint.setColor(component.getTextColor());
        textPaint.setTextSize(component.getTextSize() * dp);
    }

    private float maxLabelWidth(YAxis axis, float[] labels, float dp) {
        applyText(axis, dp);
        float max = 0f;
        for (float v : labels) {
            max = Math.max(max, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return max;
    }

    /**
     * Value-axis labels from min to max: a round step (1, 2, 2.5 or 5 times a power of ten, at
     * least the granularity) that gives about labelCount labels.
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        double raw = (max - min) / (double) axis.getLabelCount();
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = magnitude * 10;
        for (double m : new double[]{1, 2, 2.5, 5, 10}) {
            if (magnitude * m >= raw) {
                step = magnitude * m;
                break;
            }
        }
        if (axis.getGranularity() > 0 && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        n = Math.max(1, Math.min(n, 100));
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    /** X-axis labels at whole x values (the bars' places), about labelCount of them. */
    private float[] xLabelValues(float min, float max) {
        int first = (int) Math.ceil(min);
        int last = (int) Math.floor(max);
        if (last < first) {
            return new float[0];
        }
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (double) xAxis.getLabelCount()));
        if (xAxis.getGranularity() > step) {
            step = (int) Math.ceil(xAxis.getGranularity());
        }
        int n = (last - first) / step + 1;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    // ---- touch: a tap highlights the bar under it ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        // Only the end of a touch is acted on in this stub, and only as a tap; MPAndroidChart also
        // zooms on a double tap and pans or scales on drags.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightAt(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void highlightAt(float px, float py) {
        RectF content = viewPortHandler.getContentRect();
        int foundSet = -1;
        int foundEntry = -1;
        if (content.contains(px, py)) {
            float x = viewPortHandler.valueX(px);
            float half = data.getBarWidth() / 2f;
            for (int s = 0; s < data.getDataSetCount() && foundSet < 0; s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (Math.abs(e.getX() - x) <= half) {
                        foundSet = s;
                        foundEntry = i;
                        break;
                    }
                }
            }
        }
        if (foundSet == highlightSet && foundEntry == highlightEntry) {
            foundSet = foundEntry = -1;
        }
        highlightSet = foundSet;
        highlightEntry = foundEntry;
        invalidate();
    }
}
