// Stand-in for the NetEase short video SDK (not served here): only the members this app calls.
// Plays the given files one after another on the view through the platform MediaPlayer.
package com.netease.transcoding.player;

import android.content.Context;
import android.media.MediaPlayer;

import com.netease.vcloud.video.render.NeteaseView;

import java.io.IOException;

public final class MediaPlayerAPI {

    private static MediaPlayerAPI instance;

    private String[] paths;
    private NeteaseView view;
    private MediaPlayer player;
    private int index;

    private MediaPlayerAPI() {
    }

    public static synchronized MediaPlayerAPI getInstance() {
        if (instance == null) {
            instance = new MediaPlayerAPI();
        }
        return instance;
    }

    public void init(Context context, String[] paths, NeteaseView view) {
        unInit();
        this.paths = paths;
        this.view = view;
        this.index = 0;
    }

    /** Starts playing from the first file; false when it cannot be played. */
    public boolean start() {
        if (paths == null || paths.length == 0) {
            return false;
        }
        index = 0;
        return play(paths[0]);
    }

    private boolean play(String path) {
        release();
        MediaPlayer next = new MediaPlayer();
        try {
            next.setDataSource(path);
            if (view != null) {
                next.setDisplay(view.getHolder());
            }
            next.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (paths != null && ++index < paths.length) {
                        play(paths[index]);
                    }
                }
            });
            next.prepare();
            next.start();
            player = next;
            return true;
        } catch (IOException | RuntimeException e) {
            next.release();
            return false;
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void unInit() {
        release();
        paths = null;
        view = null;
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
