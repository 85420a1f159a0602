// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk; served, but its native
// map engine can't load on the JVM): a plain map view. It has no map tiles (they would come from the
// network): it draws a grid of Web-Mercator tiles around the camera's centre, the device position
// when the location layer is on, and the centre's coordinates. Dragging pans the camera and
// pinching zooms it (when zoom gestures are on); the camera listener hears each move and the end of
// the gesture. With the location button on, the button at the bottom right moves to the device
// position.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.Locale;

public class MapView extends View {

    private static final float TILE_DP = 256f;

    private final TencentMap map;
    private final float dp;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private boolean moved;
    private boolean buttonDown;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        map = new TencentMap(this);
        gridPaint.setColor(Color.rgb(0xD8, 0xD8, 0xD0));
        gridPaint.setStrokeWidth(Math.max(1f, dp));
        textPaint.setColor(Color.rgb(0x70, 0x70, 0x70));
        textPaint.setTextSize(10f * dp);
        buttonPaint.setColor(Color.WHITE);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!map.getUiSettings().isZoomGesturesEnabled()) {
                    return false;
                }
                CameraPosition c = map.camera();
                float zoom = c.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.setCamera(new CameraPosition(c.target, zoom, c.tilt, c.bearing));
                moved = true;
                map.cameraMoved(false);
                return true;
            }
        });
    }

    public TencentMap getMap() {
        return map;
    }

    /**
     * onStart, onPause, onStop and onRestart do nothing here, and onResume only redraws, whereas
     * the SDK's map view uses these calls to start, pause and stop its native map engine.
     */
    public void onStart() {
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    /**
     * Only deactivates the location source and drops the camera listener and posted callbacks, as
     * there is no native engine to release.
     */
    public void onDestroy() {
        map.destroy();
    }

    // ---- Web Mercator: world pixels at the camera's zoom ----

    private double worldSize() {
        return TILE_DP * dp * Math.pow(2, map.camera().zoom);
    }

    private double worldX(double lng) {
        return (lng + 180.0) / 360.0 * worldSize();
    }

    private double worldY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize();
    }

    private LatLng fromWorld(double x, double y) {
        double size = worldSize();
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        // The camera's tilt and bearing are kept but never used in drawing or gestures, so the
        // grid always faces north and is seen from straight above, unlike the SDK's vector map,
        // which can tilt and rotate.
        CameraPosition c = map.camera();
        double cx = worldX(c.target.longitude);
        double cy = worldY(c.target.latitude);
        float w = getWidth();
        float h = getHeight();
        double tile = TILE_DP * dp;
        double left = cx - w / 2.0;
        double top = cy - h / 2.0;
        for (double x = Math.ceil(left / tile) * tile; x < left + w; x += tile) {
            canvas.drawLine((float) (x - left), 0, (float) (x - left), h, gridPaint);
        }
        for (double y = Math.ceil(top / tile) * tile; y < top + h; y += tile) {
            canvas.drawLine(0, (float) (y - top), w, (float) (y - top), gridPaint);
        }

        if (map.myLocationShown()) {
            Location loc = map.myLocation();
            float px = (float) (worldX(loc.getLongitude()) - left);
            float py = (float) (worldY(loc.getLatitude()) - top);
            MyLocationStyle style = map.myLocationStyle();
            float metresPerPixel = (float) (40075016.686 * Math.cos(Math.toRadians(loc.getLatitude())) / worldSize());
            if (loc.getAccuracy() > 0 && style.getStrokeWidth() > 0 && metresPerPixel > 0) {
                dotPaint.setStyle(Paint.Style.STROKE);
                dotPaint.setStrokeWidth(style.getStrokeWidth());
                dotPaint.setColor(Color.argb(0x80, 0x2E, 0x8B, 0xFF));
                canvas.drawCircle(px, py, loc.getAccuracy() / metresPerPixel, dotPaint);
            }
            BitmapDescriptor icon = style.getIcon();
            Bitmap bitmap = icon != null ? icon.getBitmap() : null;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, px - bitmap.getWidth() / 2f, py - bitmap.getHeight() / 2f, null);
            } else {
                dotPaint.setStyle(Paint.Style.FILL);
                dotPaint.setColor(Color.rgb(0x2E, 0x8B, 0xFF));
                canvas.drawCircle(px, py, 6 * dp, dotPaint);
            }
        }

        canvas.drawText(String.format(Locale.ROOT, "%.5f, %.5f  z%.1f",
                c.target.latitude, c.target.longitude, c.zoom), 8 * dp, h - 8 * dp, textPaint);

        if (locationButtonShown()) {
            float r = 20 * dp;
            float bx = w - 16 * dp - r;
            float by = h - 16 * dp - r;
            buttonPaint.setStyle(Paint.Style.FILL);
            buttonPaint.setColor(buttonDown ? Color.rgb(0xE0, 0xE0, 0xE0) : Color.WHITE);
            canvas.drawCircle(bx, by, r, buttonPaint);
            buttonPaint.setStyle(Paint.Style.STROKE);
            buttonPaint.setStrokeWidth(2 * dp);
            buttonPaint.setColor(Color.rgb(0x2E, 0x8B, 0xFF));
            canvas.drawCircle(bx, by, r / 2.5f, buttonPaint);
        }
    }

    private boolean locationButtonShown() {
        return map.getUiSettings().isMyLocationButtonEnabled() && map.myLocationShown();
    }

    private boolean onLocationButton(float x, float y) {
        if (!locationButtonShown()) {
            return false;
        }
        float r = 20 * dp;
        float bx = getWidth() - 16 * dp - r;
        float by = getHeight() - 16 * dp - r;
        return (x - bx) * (x - bx) + (y - by) * (y - by) <= r * r;
    }

    // ---- gestures ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger pan and a pinch zoom are handled here; the SDK's double-tap zoom and
        // two-finger rotate and tilt gestures have no counterpart.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                buttonDown = onLocationButton(lastX, lastY);
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && !buttonDown) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    if (moved || Math.abs(dx) + Math.abs(dy) > 4 * dp) {
                        CameraPosition c = map.camera();
                        LatLng target = fromWorld(worldX(c.target.longitude) - dx, worldY(c.target.latitude) - dy);
                        map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
                        map.cameraMoved(false);
                        moved = true;
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                } else {
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                if (buttonDown && onLocationButton(event.getX(), event.getY())) {
                    Location loc = map.myLocation();
                    CameraPosition c = map.camera();
                    map.setCamera(new CameraPosition(new LatLng(loc.getLatitude(), loc.getLongitude()),
                            c.zoom, c.tilt, c.bearing));
                    map.cameraMoved(true);
                    performClick();
                } else if (moved) {
                    map.cameraMoved(true);
                } else {
                    performClick();
                }
                buttonDown = false;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    map.cameraMoved(true);
                }
                buttonDown = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
