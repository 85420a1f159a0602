/*
 * startCapture opens an AudioRecord and starts one thread that reads PCM frames while a volatile
 * flag is set, passing each frame to the listener. stopCapture clears the flag, waits briefly for
 * the thread, then stops and releases the recorder. The flag is the state shared by the caller and
 * the reading thread. Calls must alternate: a second start before a stop returns false, and a stop
 * without a start does nothing.
 */
package com.pelleza.shcp.libs.util.beward;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records mono 16-bit PCM from the microphone on its own thread and hands each frame to the
 * listener.
 */
public class AudioCapturer {

    public interface OnAudioFrameCapturedListener {
        void onAudioFrameCaptured(short[] pcmBuffer);
    }

    private AudioRecord audioRecord;
    private Thread captureThread;
    /**
     * Volatile, so the reading thread sees the stop request without further locking.
     */
    private volatile boolean isCaptureStarted = false;
    private OnAudioFrameCapturedListener listener;

    public void setOnAudioFrameCapturedListener(OnAudioFrameCapturedListener listener) {
        this.listener = listener;
    }

    public boolean isCaptureStarted() {
        return isCaptureStarted;
    }

    public boolean startCapture(int sampleRate) {
        if (isCaptureStarted) {
            return false;
        }
        // The size is in bytes; Android reports errors as zero or negative values, which are
        // rejected below.
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (minBufferSize <= 0) {
            return false;
        }
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 4);
            // The constructor can succeed while leaving the recorder uninitialized; it is released
            // here so nothing leaks.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                audioRecord = null;
                return false;
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
        // Each 16-bit sample takes 2 bytes, so a frame of shorts is half the byte size; for
        // example, 3584 bytes give 1792 samples.
        final int frameSize = minBufferSize / 2;
        isCaptureStarted = true;
        captureThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isCaptureStarted) {
                    // A new array is made for each read, so the listener may keep the frames it is
                    // given.
                    short[] buffer = new short[frameSize];
                    int read = audioRecord.read(buffer, 0, frameSize);
                    if (read > 0 && listener != null) {
                        // A short read is copied, so the listener gets exactly the samples that
                        // were read.
                        if (read < frameSize) {
                            short[] part = new short[read];
                            System.arraycopy(buffer, 0, part, 0, read);
                            buffer = part;
                        }
                        // The listener runs on the capture thread, not the caller's thread.
                        listener.onAudioFrameCaptured(buffer);
                    } else if (read < 0) {
                        // A negative return is an AudioRecord error code, and it ends the loop.
                        break;
                    }
                }
            }
        }, "AudioCapturer");
        captureThread.start();
        return true;
    }

    public void stopCapture() {
        if (!isCaptureStarted) {
            return;
        }
        isCaptureStarted = false;
        try {
            // Waits at most one second for the loop to end before stopping and releasing the
            // recorder.
            captureThread.join(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        captureThread = null;
    }
}
