// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served by the registry): the manager
// of the one shared video player. It knows which GSYVideoPlayer view is playing and at which list
// position, and pauses, resumes or releases it.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoPlayer current;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** List position of the player that holds the shared player now, or -1 when none does. */
    public int getPlayPosition() {
        GSYVideoPlayer player = current;
        return player != null ? player.getPlayPosition() : -1;
    }

    /** Stops and releases the playing video, if any. */
    public static void releaseAllVideos() {
        GSYVideoPlayer player = INSTANCE.current;
        INSTANCE.current = null;
        if (player != null) {
            player.release();
        }
    }

    public static void onPause() {
        GSYVideoPlayer player = INSTANCE.current;
        if (player != null) {
            player.pause();
        }
    }

    /** Resumes the paused video; with seek, it goes back to where it was paused first. */
    public static void onResume(boolean seek) {
        GSYVideoPlayer player = INSTANCE.current;
        if (player != null) {
            player.resume(seek);
        }
    }

    /** A player takes the shared slot; the one that held it is released. */
    static void take(GSYVideoPlayer player) {
        GSYVideoPlayer old = INSTANCE.current;
        INSTANCE.current = player;
        if (old != null && old != player) {
            old.release();
        }
    }

    static void leave(GSYVideoPlayer player) {
        if (INSTANCE.current == player) {
            INSTANCE.current = null;
        }
    }
}
