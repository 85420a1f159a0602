// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot
// run here): ITuyaSmartCameraP2P, a session with one camera of the stand-in cloud. A plain camera: live preview and
// playback show generated frames (the camera's name and the time) in the TuyaCameraView; snapshots are JPEG files;
// local recording writes the frames as a motion-JPEG stream (one JPEG after another) to <time>.mp4 with its first
// frame as the thumbnail <time>.jpg beside it; the times a preview ran are kept as the camera's recordings, which the
// playback calendar and day slices list. Only the members the app calls.
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.widget.ImageView;

import com.tuya.smart.camera.camerasdk.typlayer.callback.AbsP2pCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;
import com.tuya.smart.home.sdk.internal.Cloud;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ITuyaSmartCameraP2P<T> {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 360;
    private static final int ERR_NOT_CONNECTED = -3;
    private static final int ERR_OFFLINE = -2;
    private static final int ERR_IO = -5;

    private final Cloud cloud = Cloud.get();
    private final String devId;
    private final int sessionId;
    private int requestId;
    private Object videoView;
    private AbsP2pCameraListener listener;
    private boolean connected;
    private boolean connecting;
    private boolean previewing;
    private long previewStart;
    private long previewStartClock;
    private boolean talking;
    private int mute = 1;
    private int clarity = 4;
    private OutputStream recording;
    private File recordFile;
    private Bitmap lastFrame;
    private String monthKey;
    private String dayKey;
    // playback
    private boolean playing;
    private boolean playPaused;
    private long playSec;
    private long playEnd;
    private long playStart;
    private OperationDelegateCallBack playFinished;
    private final Runnable frameTick = this::tick;

    public ITuyaSmartCameraP2P(String devId) {
        this.devId = devId;
        this.sessionId = (int) (cloud.nextId() % 100000);
    }

    private void ok(OperationDelegateCallBack cb, String data) {
        int r = ++requestId;
        if (cb != null) {
            cloud.post(() -> cb.onSuccess(sessionId, r, data));
        }
    }

    private void fail(OperationDelegateCallBack cb, int err) {
        int r = ++requestId;
        if (cb != null) {
            cloud.post(() -> cb.onFailure(sessionId, r, err));
        }
    }

    private DeviceBean device() {
        return devId == null ? null : cloud.state().devices.get(devId);
    }

    // ------------------------------------------------------------ session

    /** The view the frames go to: the video view TuyaCameraView made, or the TuyaCameraView itself (its video view). */
    public void generateCameraView(Object view) {
        videoView = view instanceof TuyaCameraView ? ((TuyaCameraView) view).createdView() : view;
    }

    public void registerP2PCameraListener(AbsP2pCameraListener l) {
        listener = l;
    }

    public void removeOnP2PCameraListener() {
        listener = null;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * The id argument is ignored, so the session always connects to the device given to the
     * constructor. The SDK, by contrast, opens a P2P link to the camera with that id.
     */
    public void connect(String id, OperationDelegateCallBack cb) {
        DeviceBean d = device();
        if (d == null || Boolean.FALSE.equals(d.getIsOnline())) {
            fail(cb, ERR_OFFLINE);
            return;
        }
        connecting = true;
        cloud.postDelayed(() -> {
            connecting = false;
            connected = true;
            ok(cb, "");
        }, 300);
    }

    public void disconnect(OperationDelegateCallBack cb) {
        stopAll();
        connected = false;
        ok(cb, "");
    }

    public void destroyP2P() {
        stopAll();
        connected = false;
        listener = null;
        videoView = null;
    }

    private void stopAll() {
        endPreview();
        playing = false;
        closeRecording();
        cloud.removeCallbacks(frameTick);
    }

    // ------------------------------------------------------------ live

    public void startPreview(OperationDelegateCallBack cb) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        playing = false;
        if (!previewing) {
            previewing = true;
            previewStart = System.currentTimeMillis() / 1000;
            previewStartClock = SystemClock.elapsedRealtime();
        }
        cloud.removeCallbacks(frameTick);
        cloud.post(frameTick);
        ok(cb, "");
    }

    private void endPreview() {
        if (!previewing) {
            return;
        }
        previewing = false;
        // the length the camera recorded, on the camera's own running clock (the one its frames tick by)
        long end = previewStart + (SystemClock.elapsedRealtime() - previewStartClock) / 1000;
        if (end > previewStart) {
            List<long[]> rec = recordings();
            rec.add(new long[]{previewStart, end});
            cloud.save();
        }
    }

    @SuppressWarnings("unchecked")
    private List<long[]> recordings() {
        String key = "ipcRec:" + devId;
        Object o = cloud.state().settings.get(key);
        if (!(o instanceof List)) {
            o = new ArrayList<long[]>();
            cloud.state().settings.put(key, o);
        }
        return (List<long[]>) o;
    }

    public void getVideoClarity(OperationDelegateCallBack cb) {
        ok(cb, String.valueOf(clarity));
    }

    public void setVideoClarity(int value, OperationDelegateCallBack cb) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        clarity = value;
        ok(cb, String.valueOf(clarity));
    }

    /**
     * Only stores 0 or 1, with any non-zero value becoming 1, and echoes it back. No camera sound
     * is ever produced here, so the setting has no audible effect, unlike the SDK, where it turns
     * the camera's audio playback on or off.
     */
    public void setMute(int value, OperationDelegateCallBack cb) {
        mute = value == 0 ? 0 : 1;
        ok(cb, String.valueOf(mute));
    }

    /**
     * Only sets a flag that makes the generated frames show the word talking. No microphone audio
     * is captured or sent, unlike the SDK, which streams the phone's voice to the camera.
     */
    public void startAudioTalk(OperationDelegateCallBack cb) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        talking = true;
        ok(cb, "");
    }

    public void stopAudioTalk(OperationDelegateCallBack cb) {
        talking = false;
        ok(cb, "");
    }

    // ------------------------------------------------------------ files

    /** Saves the current frame as a JPEG in the folder; answers the file's path. */
    public void snapshot(String folder, Context context, OperationDelegateCallBack cb) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        File dir = new File(folder);
        dir.mkdirs();
        File f = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(f)) {
            frame(currentSecond()).compress(Bitmap.CompressFormat.JPEG, 90, out);
            ok(cb, f.getAbsolutePath());
        } catch (Exception e) {
            fail(cb, ERR_IO);
        }
    }

    /** Starts writing the frames to <folder>/<time>.mp4 (a motion-JPEG stream), the first one also to <time>.jpg. */
    public void startRecordLocalMp4(String folder, Context context, OperationDelegateCallBack cb) {
        if (!connected || (!previewing && !playing)) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        closeRecording();
        File dir = new File(folder);
        dir.mkdirs();
        long name = System.currentTimeMillis();
        recordFile = new File(dir, name + ".mp4");
        try (OutputStream thumb = new FileOutputStream(new File(dir, name + ".jpg"))) {
            frame(currentSecond()).compress(Bitmap.CompressFormat.JPEG, 80, thumb);
            recording = new FileOutputStream(recordFile);
            ok(cb, recordFile.getAbsolutePath());
        } catch (Exception e) {
            recording = null;
            fail(cb, ERR_IO);
        }
    }

    public void stopRecordLocalMp4(OperationDelegateCallBack cb) {
        if (recording == null) {
            fail(cb, ERR_IO);
            return;
        }
        File f = recordFile;
        closeRecording();
        ok(cb, f.getAbsolutePath());
    }

    private void closeRecording() {
        if (recording != null) {
            try {
                recording.close();
            } catch (Exception ignored) {
                // nothing more to write
            }
            recording = null;
        }
    }

    // ------------------------------------------------------------ playback

    public String getMonthKey() {
        return monthKey;
    }

    public String getDayKey() {
        return dayKey;
    }

    /** The days of a month with recordings: {"dataDays":["01","05"]}. */
    public void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack cb) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        monthKey = String.format(Locale.US, "%04d%02d", year, month);
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (long[] r : recordings()) {
            c.setTimeInMillis(r[0] * 1000);
            if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) {
                String d = String.format(Locale.US, "%02d", c.get(Calendar.DAY_OF_MONTH));
                if (!days.contains(d)) {
                    days.add(d);
                }
            }
        }
        java.util.Collections.sort(days);
        try {
            ok(cb, new JSONObject().put("dataDays", new JSONArray(days)).toString());
        } catch (Exception e) {
            fail(cb, ERR_IO);
        }
    }

    /** The recordings of a day: {"count":n,"items":[{"startTime":s,"endTime":e,"type":0}]} (epoch seconds). */
    public void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack cb) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        dayKey = String.format(Locale.US, "%04d%02d%02d", year, month, day);
        JSONArray items = new JSONArray();
        Calendar c = Calendar.getInstance();
        try {
            for (long[] r : recordings()) {
                c.setTimeInMillis(r[0] * 1000);
                if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month
                        && c.get(Calendar.DAY_OF_MONTH) == day) {
                    items.put(new JSONObject().put("startTime", r[0]).put("endTime", r[1]).put("type", 0));
                }
            }
            ok(cb, new JSONObject().put("count", items.length()).put("items", items).toString());
        } catch (Exception e) {
            fail(cb, ERR_IO);
        }
    }

    /** Plays the recording from playTime to endTime (seconds), a frame a second; finished is told at the end. */
    public void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack cb,
                              OperationDelegateCallBack finished) {
        if (!connected) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        endPreview();
        playing = true;
        playPaused = false;
        playStart = startTime;
        playEnd = endTime;
        playSec = Math.max(startTime, playTime);
        playFinished = finished;
        cloud.removeCallbacks(frameTick);
        cloud.post(frameTick);
        ok(cb, "");
    }

    public void pausePlayBack(OperationDelegateCallBack cb) {
        if (!playing) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        playPaused = true;
        ok(cb, "");
    }

    public void resumePlayBack(OperationDelegateCallBack cb) {
        if (!playing) {
            fail(cb, ERR_NOT_CONNECTED);
            return;
        }
        playPaused = false;
        cloud.removeCallbacks(frameTick);
        cloud.post(frameTick);
        ok(cb, "");
    }

    public void stopPlayBack(OperationDelegateCallBack cb) {
        playing = false;
        cloud.removeCallbacks(frameTick);
        ok(cb, "");
    }

    // ------------------------------------------------------------ frames

    private long currentSecond() {
        return playing ? playSec : System.currentTimeMillis() / 1000;
    }

    private void tick() {
        if (!(previewing || (playing && !playPaused))) {
            return;
        }
        long sec = currentSecond();
        Bitmap b = frame(sec);
        if (videoView instanceof ImageView) {
            ((ImageView) videoView).setImageBitmap(b);
        }
        if (recording != null) {
            try {
                b.compress(Bitmap.CompressFormat.JPEG, 80, recording);
            } catch (Exception e) {
                closeRecording();
            }
        }
        AbsP2pCameraListener l = listener;
        if (l != null) {
            long progress = playing ? sec - playStart : 0;
            long duration = playing ? playEnd - playStart : 0;
            // The y, u and v buffers are always null, and the frame rate and key-frame flag are
            // always 1. A listener therefore cannot read pixels from this call, whereas the SDK
            // hands over the decoded frame's YUV planes; here the picture reaches only the
            // ImageView set just above.
            l.onReceiveFrameYUVData(sessionId, null, null, null, WIDTH, HEIGHT, 1, 1, sec, progress, duration, this);
        }
        if (playing) {
            if (sec >= playEnd) {
                playing = false;
                OperationDelegateCallBack f = playFinished;
                ok(f, "");
                return;
            }
            playSec++;
        }
        cloud.postDelayed(frameTick, 1000);
    }

    private Bitmap frame(long sec) {
        Bitmap b = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(32, 36, 44));
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(32);
        DeviceBean d = device();
        c.drawText(d == null ? String.valueOf(devId) : d.getName(), 24, 56, p);
        p.setTextSize(28);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(sec * 1000));
        c.drawText((playing ? "playback " : "live ") + time, 24, HEIGHT - 32, p);
        if (talking) {
            c.drawText("talking", WIDTH - 140, 56, p);
        }
        lastFrame = b;
        return b;
    }
}
