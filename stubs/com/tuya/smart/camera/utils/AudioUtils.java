// Stand-in for the Tuya IPC camera SDK (not served by the registry; its P2P video engine is native code that cannot run here): AudioUtils, which puts the phone's audio into talk mode for the camera and back to normal.
package com.tuya.smart.camera.utils;

import android.content.Context;
import android.media.AudioManager;

public final class AudioUtils {
    private AudioUtils() {
    }

    /** Sets the audio mode for a camera session (communication) and answers the mode before. */
    public static int getModel(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am == null) {
            return AudioManager.MODE_NORMAL;
        }
        int before = am.getMode();
        am.setMode(AudioManager.MODE_IN_COMMUNICATION);
        return before;
    }

    public static void changeToNomal(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setMode(AudioManager.MODE_NORMAL);
        }
    }
}
