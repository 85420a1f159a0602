// Stand-in for HMS Scan Kit (com.huawei.hms:scan, not served by the registry): the camera scanner
// view. A camera is a device that is not here, so this view stands in for it plainly: it draws a
// dark preview with the scan frame, and what the camera "sees" is a setting. While the view is
// resumed it reads the system property "scan.text" (the text of the code held in front of the
// camera); when that is set and not empty, it reports one HmsScan with that text to the result
// callback, on the main thread, once per resume.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    /** Name of the system property that holds the text in front of the camera. */
    static final String SCAN_TEXT_PROPERTY = "scan.text";

    private final Rect boundingBox;
    /**
     * Kept but never read: any non-empty text is reported, whereas Scan Kit decodes only the
     * formats chosen here.
     */
    private final int format;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnResultCallback callback;
    private boolean resumed;
    private boolean created;

    private final Runnable readFrame = new Runnable() {
        @Override
        public void run() {
            if (!resumed) {
                return;
            }
            String text = System.getProperty(SCAN_TEXT_PROPERTY);
            if (text != null && !text.isEmpty() && callback != null) {
                // One read per resume: the code is reported once, like a camera that has locked on.
                resumed = false;
                callback.onResult(new HmsScan[]{new HmsScan(text)});
            }
        }
    };

    RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    /**
     * Empty in this stub; in Scan Kit the lifecycle calls drive the camera, and here only
     * onCreate, onResume and the stopping calls matter.
     */
    public void onStart() {
    }

    public void onResume() {
        if (!created) {
            return;
        }
        resumed = true;
        mainHandler.post(readFrame);
    }

    public void onPause() {
        resumed = false;
        mainHandler.removeCallbacks(readFrame);
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        created = false;
        mainHandler.removeCallbacks(readFrame);
        callback = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null && !boundingBox.isEmpty()) {
            canvas.drawRect(boundingBox, framePaint);
        } else {
            int w = getWidth();
            int h = getHeight();
            int side = Math.min(w, h) * 2 / 3;
            canvas.drawRect((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f, framePaint);
        }
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder needs setContext(activity)");
            }
            return new RemoteView(context, boundingBox, format);
        }
    }
}
