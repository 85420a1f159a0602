// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): TuyaCameraView, a frame that holds the video view: here an image view that shows the frames the stand-in camera
// makes. Only the members the app calls.
package com.tuya.smart.camera.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TuyaCameraView extends FrameLayout {
    private AbsVideoViewCallback callback;
    private ImageView video;
    private boolean paused;
    private boolean rotates;

    public TuyaCameraView(Context context) {
        super(context);
    }

    public TuyaCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TuyaCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewCallback(AbsVideoViewCallback callback) {
        this.callback = callback;
    }

    /** Makes the video view (any P2P type shows frames the same way) and hands it to the callback. */
    public void createVideoView(int p2pType) {
        if (video == null) {
            video = new ImageView(getContext());
            video.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (callback != null) {
            callback.onCreated(video);
        }
    }

    /** The video view createVideoView made (null before). */
    public Object createdView() {
        return video;
    }

    public boolean isPaused() {
        return paused;
    }

    public void onPause() {
        // Here pausing only sets the flag, while in the Tuya SDK onPause also pauses the video
        // view's rendering.
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    /** Whether the video follows the phone's rotation (full-screen mode turns it on); the stand-in only keeps the flag. */
    public boolean getAutoRotation() {
        return rotates;
    }

    public void setAutoRotation(boolean autoRotation) {
        this.rotates = autoRotation;
    }
}
