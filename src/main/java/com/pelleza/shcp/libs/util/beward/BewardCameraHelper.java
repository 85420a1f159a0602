/*
 * Keeps two kinds of connection to cameras whose type is BEWARD_VOICE, all through static state.
 * For alarms, one monitor task per camera id holds a raw socket open on an HTTP GET. It reads the
 * reply line by line and turns lines into alarm callbacks and, for door sensors, app broadcasts.
 * For voice talk, one global session fetches the camera's audio settings, opens a POST socket and
 * streams encoded microphone frames, each followed by a boundary marker. initAppContext must run
 * first for door broadcasts to be sent; voice start and stop serialize on voiceTalkMonitor.
 */
package com.pelleza.shcp.libs.util.beward;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.IpCameraBean;
import com.pelleza.shcp.libs.internal.util.Http;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public class BewardCameraHelper {

    private static final Logger Log = LoggerManager.getLogger(BewardCameraHelper.class);

    /**
     * Filled in by the voice-talk task once the camera's audio settings arrive, and cleared by
     * releaseVoiceTalkResource; while it is null, getCodecType falls back to G.711U.
     */
    private static BewardCameraAudioInfo audioInfo;
    /**
     * Action of the broadcast sent for each door-sensor line; the two extras below carry the
     * camera and its integer status.
     */
    public static String ACTION_BEWARD_DOOR_ALARM = "com.beward.pelleza.action_beward_door_alarm";
    public static String EXTRA_BEWARD_DOOR_ALARM_CAMERA = "com.beward.pelleza.extra_beward_door_alarm_camera";
    public static String EXTRA_BEWARD_DOOR_ALARM_STATUS = "com.beward.pelleza.extra_beward_door_alarm_status";
    //用于发送门磁报警广播
    private static Context appContetxt;

    /**
     * Values passed to BewardVoiceTalkCallback.
     */
    public static int VOICE_TALK_STATUS_ERROR = -1;
    public static int VOICE_TALK_STATUS_START = 1;
    public static int VOICE_TALK_STATUS_FINISH = 2;

    /**
     * Starts at 0, which matches none of the three constants, so before any session only the
     * capturer decides whether talk counts as started.
     */
    private static int currentVoiceTalkStatus;

    /**
     * For SensorOutAlarm lines the fifth field is used as an ordinal here: 0 is Lock, 1 is Light,
     * 2 is Alarm. Door is assigned only for SensorAlarm lines.
     */
    public enum BewardCameraAlarmType {
        Lock,
        Light,
        Alarm,
        Door,
        Unknow

    }

    /**
     * The ordinal is sent as the Output parameter of the alarmout request: Lock 0, Light 1, Alarm
     * 2. Unknow is rejected before any request.
     */
    public enum BewardCameraOperateType {

        Lock,
        Light,
        Alarm,
        Unknow

    }

    /**
     * Called from the voice executor thread or the capture thread, never from the caller's thread.
     */
    public interface BewardVoiceTalkCallback {

        void onBewardVoiceTalkStatusChanged(IpCameraBean cameraBean, int voiceTalkStatus);

    }

    /**
     * onMonitorConnectionLost fires once when a monitor's read loop ends, but only if a callback
     * is still attached at that moment.
     */
    public interface BewardCameraAlarmDetection {
        void onMonitorConnectionLost(IpCameraBean camera);

        void onBewardAlarmStatusChanged(IpCameraBean camera, BewardCameraAlarmType alarmType, int alarmStatus);

    }

    /**
     * Guards the check-then-start of voice talk against a concurrent start or stop.
     */
    private static Object voiceTalkMonitor = new Object();
    private static AudioCapturer audioCapturer;
    private static Socket bewardHttpSocket;
    /**
     * Written after every encoded frame; it matches the boundary=audio declared in the POST
     * header.
     */
    private static final String audioBoundary = "--audio";
    /**
     * Holds one encoded byte per PCM sample and is reallocated whenever the frame length changes.
     */
    private static byte[] audioBuffer = new byte[320];
    private static ExecutorService voiceTalkExcutor;

    /**
     * Keyed by camera id. Entries are never removed, so a stopped task stays here reporting false
     * until a new start replaces it.
     */
    private static ConcurrentHashMap<Integer, BewardCameraAlarmStatusMonitorTask> monitorTasks =
            new ConcurrentHashMap<Integer, BewardCameraAlarmStatusMonitorTask>();

    /**
     * One task per camera. It owns a single-thread executor whose only job is the blocking read
     * loop.
     */
    private static class BewardCameraAlarmStatusMonitorTask {

        private ExecutorService cameraMonitorExcutor;
        private IpCameraBean bewardCamera;
        private boolean isMonitorStart = false;
        private BewardCameraAlarmDetection alarmCallback;
        private Socket bewardMonitorSocket;

        public BewardCameraAlarmStatusMonitorTask(IpCameraBean camera) {
            this.bewardCamera = camera;
        }

        /**
         * Nothing is sent until initAppContext has stored a context.
         */
        private void broadcasetDoorAlarmd(int status) {
            Intent doorSensorAlarm = new Intent(ACTION_BEWARD_DOOR_ALARM);
            doorSensorAlarm.putExtra(EXTRA_BEWARD_DOOR_ALARM_CAMERA, (Serializable) bewardCamera);
            doorSensorAlarm.putExtra(EXTRA_BEWARD_DOOR_ALARM_STATUS, status);
            if (appContetxt != null) {
                appContetxt.sendBroadcast(doorSensorAlarm);
            }
        }

        /**
         * Expects exactly five semicolon-separated fields; other lines are ignored. For example
         * "a;b;SensorAlarm;1;x" yields Door with status 1, broadcasts it, then calls back.
         * "a;b;SensorOutAlarm;0;1" yields Light with status 0. Any other third field still calls
         * back with Unknow. A non-numeric status throws, and that ends the read loop.
         */
        private void parseAlarmText(String text) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            String[] alarmTokens = text.split(";");
            BewardCameraAlarmType alarmType = BewardCameraAlarmType.Unknow;
            if (alarmTokens != null && alarmTokens.length == 5) {
                int status = Integer.parseInt(alarmTokens[3]);
                if (alarmTokens[2].equalsIgnoreCase("SensorAlarm")) {
                    alarmType = BewardCameraAlarmType.Door;
                    //发送广播
                    broadcasetDoorAlarmd(status);
                } else if (alarmTokens[2].equalsIgnoreCase("SensorOutAlarm")) {
                    int alarmIndex = Integer.parseInt(alarmTokens[4]);
                    alarmType = BewardCameraAlarmType.values()[alarmIndex];
                }
                if (alarmCallback != null) {
                    alarmCallback.onBewardAlarmStatusChanged(bewardCamera, alarmType, status);
                }
            }
        }

        /**
         * Closing the socket first unblocks a pending readLine; shutdownNow then interrupts the
         * worker. It also runs from the worker's own finally block, so every step tolerates
         * already-released state.
         */
        private void releaseCameraAlarmMonitorResouce() {
            try {
                if (bewardMonitorSocket != null) {
                    bewardMonitorSocket.close();
                }
            } catch (Exception e) {

            }
            if (cameraMonitorExcutor != null) {
                cameraMonitorExcutor.shutdown();
                cameraMonitorExcutor.shutdownNow();
                cameraMonitorExcutor = null;
            }
            alarmCallback = null;
        }

        public synchronized boolean isMonitorStart() {
            return isMonitorStart;
        }

        public void setAlarmCallback(BewardCameraAlarmDetection alarmCallback) {
            this.alarmCallback = alarmCallback;
        }

        /**
         * The callback is stored before the worker starts, so the first parsed line can already
         * report to it.
         */
        synchronized void startMonitor(BewardCameraAlarmDetection callback) {
            this.alarmCallback = callback;
            cameraMonitorExcutor = Executors.newFixedThreadPool(1);
            cameraMonitorExcutor.submit(new Runnable() {
                @Override
                public void run() {
                    // Credentials travel in the query string; Keep-Alive keeps the camera
                    // streaming state changes on this one connection.
                    String cGiCommand = String.format("GET /cgi-bin/alarmchangestate_cgi?channel=%d&user=%s&pwd=%s HTTP/1.1\r\nConnection: Keep-Alive\r\n\r\n",
                            bewardCamera.getChannel(), bewardCamera.getUserName(), bewardCamera.getPassword());
                    BufferedReader reader = null;
                    try {
                        bewardMonitorSocket = new Socket();
                        // Connects with no timeout, so an unreachable camera holds the worker
                        // until the OS gives up.
                        bewardMonitorSocket.connect(new InetSocketAddress(bewardCamera.getIp(), bewardCamera.getHttpPort()));
                        bewardMonitorSocket.getOutputStream().write(cGiCommand.getBytes("utf-8"));
                        reader = new BufferedReader(new InputStreamReader(bewardMonitorSocket.getInputStream()));
                        Log.d("Beward Camera Monitor start susccess. Begin read status data.");
                        String newLine;
                        // Every line is fed to parseAlarmText, HTTP status and header lines
                        // included; those fall out on the five-field check.
                        while ((newLine = reader.readLine()) != null) {
                            parseAlarmText(newLine);
                            Log.i(newLine);
                        }
                    } catch (Exception e) {
                        Log.w("bewardCameraAlarmMonitorStart : ", e);
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (Exception closeEx) {

                            }
                        }
                        // Read before the release, because the release nulls alarmCallback.
                        BewardCameraAlarmDetection lostCallback = alarmCallback;
                        releaseCameraAlarmMonitorResouce();
                        isMonitorStart = false;
                        if (lostCallback != null) {
                            lostCallback.onMonitorConnectionLost(bewardCamera);
                        }
                    }

                }

            });
            // Set on the caller's thread right after submitting, so it reads true while the
            // connection is still being made.
            isMonitorStart = true;
        }

        public synchronized void stopMonitor() {
            releaseCameraAlarmMonitorResouce();
            isMonitorStart = false;
        }

    }

    /**
     * The defaults stay in effect for any key the camera's reply does not provide.
     */
    private static class BewardCameraAudioInfo {

        String AudioType = "G.711U";
        String AudioSamplingRate = "8k";

        /**
         * Case-insensitive on the suffix letter; anything unrecognised falls to 8000. For example
         * "16K" gives 16000 and "48k" gives 8000.
         */
        int audioSamplingRate() {
            int samplingRateValue = 8000;
            switch (AudioSamplingRate) {
                case "16k":
                case "16K":
                    samplingRateValue = 16000;
                    break;
                case "32k":
                case "32K":
                    samplingRateValue = 32000;
                    break;
                case "8k":
                case "8K":
                default:
                    samplingRateValue = 8000;
                    break;
            }
            return samplingRateValue;
        }

        /**
         * Resets an empty value back to the default, so the POST header and encoder always get a
         * codec name.
         */
        String audioType() {
            if (TextUtils.isEmpty(AudioType)) {
                AudioType = "G.711U";
            }
            return AudioType;
        }

    }

    private static String getCodecType() {
        return audioInfo != null ? audioInfo.audioType() : "G.711U";
    }

    /**
     * Stores the context used for door broadcasts. It then starts a monitor with no callback for
     * every BEWARD_VOICE camera not yet monitored; callers attach callbacks later through
     * setBewardCameraAlarmMonitorCallback or bewardCameraAlarmMonitorStart.
     */
    public static void initAppContext(Context context) {
        appContetxt = context;
        for (IpCameraBean ipCamera : PellezaSdk.getSharedInstance().getIpCameraList()) {
            if (ipCamera.getCameraType() == IpCameraBean.CameraType.BEWARD_VOICE) {
                if (!isBewardCameraAlarmMonitorStart(ipCamera)) {
                    bewardCameraAlarmMonitorStart(ipCamera, null);
                }
            }
        }
    }

    /**
     * 从摄像机获取音频信息
     */
    private static void getBewardAudioInfo(IpCameraBean bewardCamera, Function1<BewardCameraAudioInfo, Void> callback) {
        // Fetches audio settings and reports them asynchronously. An invalid camera returns
        // without ever invoking the callback.
        if (bewardCamera == null || bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        final String audioInfoHttpUrl = String.format("http://%s/cgi-bin/audio_cgi?action=get&user=%s&pwd=%s",
                bewardCamera.getIp(), bewardCamera.getUserName(), bewardCamera.getPassword());
        // The reply is parsed as newline-separated key=value lines. For example
        // "AudioType=G.726\nAudioSamplingRate=16k" sets both fields, while a line with a second
        // '=' splits into three parts and is skipped. A failed request passes null to the
        // callback.
        new Http(audioInfoHttpUrl).get(new Http.PostResult() {
            @Override
            public void success(String result) {
                BewardCameraAudioInfo audioInfo = new BewardCameraAudioInfo();
                if (!TextUtils.isEmpty(result)) {
                    String[] tokens = result.split("\n");
                    for (String token : tokens) {
                        if (!TextUtils.isEmpty(token)) {
                            String[] keyValue = token.split("=");
                            if (keyValue != null && keyValue.length == 2 && !TextUtils.isEmpty(keyValue[0])) {
                                switch (keyValue[0]) {
                                    case "AudioType":
                                        audioInfo.AudioType = keyValue[1];
                                        break;
                                    case "AudioSamplingRate":
                                        audioInfo.AudioSamplingRate = keyValue[1];
                                        break;
                                }
                            }
                        }
                    }
                }
                if (callback != null) {
                    callback.invoke(audioInfo);
                }
            }

            @Override
            public void failure(String errMsg, int code) {
                if (callback != null) {
                    callback.invoke(null);
                }
                Log.w("get Beward Camera audio info from %s error, info = %s ,code = %d ", bewardCamera.getIp(), errMsg, code);
            }

        });
    }

    /**
     * Creates the capturer only once per session; release nulls it, so each new session builds a
     * fresh one bound to that session's callback.
     */
    private static void initAudioCapture(final IpCameraBean bewardCamera, BewardVoiceTalkCallback callback) {
        if (bewardCamera == null || bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        if (audioCapturer == null) {
            audioCapturer = new AudioCapturer();
            audioCapturer.setOnAudioFrameCapturedListener(new AudioCapturer.OnAudioFrameCapturedListener() {

                @Override
                public void onAudioFrameCaptured(short[] pcmBuffer) {
                    try {
                        // Frames are dropped while the POST socket is absent or not yet connected.
                        if (bewardHttpSocket != null && bewardHttpSocket.isConnected() && pcmBuffer != null) {
                            // For example, a 320-sample frame gives a 320-byte encoded buffer.
                            if (audioBuffer == null || audioBuffer.length != pcmBuffer.length) {
                                audioBuffer = new byte[pcmBuffer.length];
                            }
                            G711G726Codec.Encoder(getCodecType(), pcmBuffer, audioBuffer, audioBuffer.length);
                            bewardHttpSocket.getOutputStream().write(audioBuffer);
                            bewardHttpSocket.getOutputStream().flush();
                            bewardHttpSocket.getOutputStream().write(audioBoundary.getBytes("utf-8"));
                            bewardHttpSocket.getOutputStream().flush();
                        }
                    } catch (Exception e) {
                        // A write failure ends the whole session: status becomes ERROR, every
                        // resource is released and the callback is told.
                        Log.e("bewardCameraStartVoiceTalk write error ", e);
                        currentVoiceTalkStatus = VOICE_TALK_STATUS_ERROR;
                        releaseVoiceTalkResource();
                        if (callback != null && currentVoiceTalkStatus != VOICE_TALK_STATUS_FINISH) {
                            callback.onBewardVoiceTalkStatusChanged(bewardCamera, currentVoiceTalkStatus);
                        }
                    }
                }

            });
        }
    }

    /**
     * Does the slow part on a single-thread executor. It fetches audio info, connects, sends the
     * POST header with the camera's codec as Content-Type, then starts capture at the camera's
     * sampling rate. The capturer must already exist from initAudioCapture.
     */
    private static void initBewardVoiceTalk(final IpCameraBean bewardCamera, BewardVoiceTalkCallback callback) {
        if (bewardCamera == null || bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        if (isBewardVoiceTalkStart()) {
            return;
        }
        voiceTalkExcutor = Executors.newFixedThreadPool(1);
        voiceTalkExcutor.submit(() -> {
            getBewardAudioInfo(bewardCamera, (audioInfo) -> {
                // If fetching audio info failed, no status is reported and the session stays idle.
                if (audioInfo == null) {
                    return null;
                }
                BewardCameraHelper.audioInfo = audioInfo;
                try {
                    String transmitAudioPostHttpCmd = String.format("POST /cgi-bin/transmitaudio_cgi?user=%s&pwd=%s HTTP/1.1\r\nConnection: Keep-Alive\r\nContent-Type:%s;boundary=audio\r\n\r\n",
                            bewardCamera.getUserName(), bewardCamera.getPassword(), audioInfo.audioType());
                    bewardHttpSocket = new Socket();
                    bewardHttpSocket.connect(new InetSocketAddress(bewardCamera.getIp(), bewardCamera.getHttpPort()));
                    bewardHttpSocket.getOutputStream().write(transmitAudioPostHttpCmd.getBytes("utf-8"));
                    boolean startVoiceTalk = audioCapturer.startCapture(audioInfo.audioSamplingRate());
                    // A capture that fails to start tears the session down right away and reports
                    // ERROR.
                    if (!startVoiceTalk) {
                        releaseVoiceTalkResource();
                    }
                    currentVoiceTalkStatus = startVoiceTalk ? VOICE_TALK_STATUS_START : VOICE_TALK_STATUS_ERROR;
                } catch (Exception e) {
                    Log.e("bewardCameraStartVoiceTalk connect error ", e);
                    currentVoiceTalkStatus = VOICE_TALK_STATUS_ERROR;
                }
                // Reports START or ERROR for this attempt.
                if (callback != null && currentVoiceTalkStatus != VOICE_TALK_STATUS_FINISH) {
                    callback.onBewardVoiceTalkStatusChanged(bewardCamera, currentVoiceTalkStatus);
                }
                return null;
            });
        });
    }

    /**
     * Returns false for a null camera, an unknown id or a stopped task.
     */
    public static boolean isBewardCameraAlarmMonitorStart(IpCameraBean camera) {
        boolean isMonitorStart = false;
        if (camera != null) {
            BewardCameraAlarmStatusMonitorTask monitorTask = monitorTasks.get(camera.getId());
            if (monitorTask != null) {
                isMonitorStart = monitorTask.isMonitorStart();
            }
        }
        return isMonitorStart;
    }

    /**
     * Talk counts as active while capture runs or the status stays START, which holds until stop
     * or an error.
     */
    private static boolean isBewardVoiceTalkStart() {
        return ((audioCapturer != null && audioCapturer.isCaptureStarted()) || currentVoiceTalkStatus == VOICE_TALK_STATUS_START);
    }

    /**
     * The camera must be non-null; if no task exists for it, nothing happens.
     */
    public static void setBewardCameraAlarmMonitorCallback(IpCameraBean camera, BewardCameraAlarmDetection callback) {
        BewardCameraAlarmStatusMonitorTask monitorTask = monitorTasks.get(camera.getId());
        if (monitorTask != null) {
            monitorTask.setAlarmCallback(callback);
        }
    }

    /**
     * Synchronized on the class so two starts for one camera cannot both create tasks. If a
     * monitor is already running, only its callback is replaced, and a null callback clears the
     * existing one.
     */
    public static synchronized void bewardCameraAlarmMonitorStart(IpCameraBean bewardCamera, BewardCameraAlarmDetection callback) {
        if (bewardCamera == null) {
            return;
        } else if (bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        if (isBewardCameraAlarmMonitorStart(bewardCamera)) {
            monitorTasks.get(bewardCamera.getId()).setAlarmCallback(callback);
            return;
        }
        BewardCameraAlarmStatusMonitorTask monitorTask = new BewardCameraAlarmStatusMonitorTask(bewardCamera);
        monitorTasks.put(bewardCamera.getId(), monitorTask);
        monitorTask.startMonitor(callback);
    }

    /**
     * Stops every task but keeps them in the map, so isBewardCameraAlarmMonitorStart reports false
     * for each afterwards.
     */
    public static synchronized void bewardCameraAlarmMonitorStop() {
        for (BewardCameraAlarmStatusMonitorTask monitorTask : monitorTasks.values()) {
            monitorTask.stopMonitor();
        }
        Log.i("All Beward Camera Monitor stop susccess.");
    }

    public static synchronized void bewardCameraAlarmMonitorStop(IpCameraBean bewardCamera) {
        if (bewardCamera == null) {
            return;
        }
        BewardCameraAlarmStatusMonitorTask monitorTask = monitorTasks.get(bewardCamera.getId());
        if (monitorTask != null) {
            monitorTask.stopMonitor();
        }
        Log.i("All Beward Camera Monitor stop susccess.");
    }


    /**
     * Starts silently returns if a session is active. The capturer is created before the executor
     * task is queued, because that task later starts capture on it.
     */
    public static void bewardCameraStartVoiceTalk(final IpCameraBean bewardCamera, BewardVoiceTalkCallback callback) {
        if (bewardCamera == null || bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        synchronized (voiceTalkMonitor) {
            if (isBewardVoiceTalkStart()) { //已经开始对讲
                return;
            }
            initAudioCapture(bewardCamera, callback);
            initBewardVoiceTalk(bewardCamera, callback);
        }
    }

    /**
     * Stops capture first so no further frame writes to the socket, then closes the socket and
     * stops the executor. Clearing audioInfo makes the codec fall back to G.711U. It is called
     * both under voiceTalkMonitor and from the capture thread's error path.
     */
    private static void releaseVoiceTalkResource() {
        if (audioCapturer != null) {
            audioCapturer.stopCapture();
            audioCapturer = null;
        }
        if (bewardHttpSocket != null) {
            try {
                bewardHttpSocket.close();
            } catch (Exception e) {
                Log.e("bewardCameraStopVoiceTalk close connect error ", e);
            }
            bewardHttpSocket = null;
        }
        if (voiceTalkExcutor != null) {
            // shutdownNow interrupts a task still connecting or waiting.
            voiceTalkExcutor.shutdownNow();
            voiceTalkExcutor.shutdown();
            voiceTalkExcutor = null;
        }
        audioInfo = null;
    }

    public static void bewardCameraStopVoiceTalk(final IpCameraBean bewardCamera) {
        if (bewardCamera == null || bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        synchronized (voiceTalkMonitor) {
            releaseVoiceTalkResource();
            // Set after the release so isBewardVoiceTalkStart turns false and later errors in the
            // session are not mistaken for an active one.
            currentVoiceTalkStatus = VOICE_TALK_STATUS_FINISH;
            Log.i("Beward camera voice talk stop success .");
        }
    }

    /**
     * Fires one alarm output with Status=1. For example Light sends Output=1. The reply or error
     * is only logged, and no result reaches the caller.
     */
    public static void bewardCameraOperate(IpCameraBean bewardCamera, final BewardCameraOperateType operateType) {
        if (bewardCamera == null) {
            return;
        } else if (bewardCamera.getCameraType() != IpCameraBean.CameraType.BEWARD_VOICE) {
            return;
        }
        if (operateType == BewardCameraOperateType.Unknow) {
            return;
        }
        final String httpUrl = String.format("http://%s/cgi-bin/alarmout_cgi?action=set&user=%s&pwd=%s&Output=%d&Status=1",
                bewardCamera.getIp(), bewardCamera.getUserName(), bewardCamera.getPassword(), operateType.ordinal());
        new Http(httpUrl).get(new Http.PostResult() {
            @Override
            public void success(String result) {
                Log.i("bewardCameraOperate :%s", result);
            }

            @Override
            public void failure(String errMsg, int code) {
                Log.e("bewardCameraOperate: errorcode = %s , info: %s", code, errMsg);
            }
        });
    }

}
