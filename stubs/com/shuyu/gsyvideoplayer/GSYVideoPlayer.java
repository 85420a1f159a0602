// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served by the registry): a plain
// video renderer view. It plays a local file or URL set with setUpLazy through Android's
// MediaPlayer onto a TextureView; a tap starts, pauses or resumes it. Only one player plays at a
// time (GSYVideoManager holds it). Subclasses may add their own views (a cover, for example) and
// react to onPlayStarted / onPlayReleased.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String url;
    private Map<String, String> headers;
    private String title;
    private String playTag = "";
    private int playPosition = -1;
    private boolean touchWidget = true;
    private boolean rotateViewAuto = true;
    private boolean prepared;
    private boolean paused;
    private int pausedAt;

    public GSYVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
    }

    /** Whether touch gestures on the video (seek, volume) are on; a tap always plays or pauses. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.touchWidget = isTouchWiget;
    }

    /** Whether the view follows the device rotation; this view never rotates by itself. */
    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * Remembers what to play; nothing is opened until the first tap. The cache arguments are kept
     * for the caller's sake: a local file needs no cache.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        if (mediaPlayer != null) {
            // This view holds the shared player: the old video stops before the new one is set.
            GSYVideoManager.releaseAllVideos();
        }
        this.url = url;
        this.headers = mapHeadData != null ? new HashMap<>(mapHeadData) : null;
        this.title = title;
        return true;
    }

    /** Called when the video starts showing frames. */
    protected void onPlayStarted() {
    }

    /** Called when the player is stopped and released. */
    protected void onPlayReleased() {
    }

    private void togglePlay() {
        if (mediaPlayer == null) {
            startPlay();
        } else if (paused) {
            resume(false);
        } else {
            pause();
        }
    }

    private void startPlay() {
        if (url == null) {
            return;
        }
        GSYVideoManager.take(this);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        paused = false;
        try {
            Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
            player.setDataSource(getContext(), uri, headers);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    prepared = true;
                    mp.start();
                    onPlayStarted();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp == mediaPlayer) {
                        GSYVideoManager.releaseAllVideos();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp == mediaPlayer) {
                        GSYVideoManager.releaseAllVideos();
                    }
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    void pause() {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared && !paused) {
            pausedAt = player.getCurrentPosition();
            player.pause();
            paused = true;
        }
    }

    void resume(boolean seek) {
        MediaPlayer player = mediaPlayer;
        if (player != null && prepared && paused) {
            if (seek) {
                player.seekTo(pausedAt);
            }
            player.start();
            paused = false;
        }
    }

    void release() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        paused = false;
        GSYVideoManager.leave(this);
        if (player != null) {
            player.release();
            onPlayReleased();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mediaPlayer != null) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
