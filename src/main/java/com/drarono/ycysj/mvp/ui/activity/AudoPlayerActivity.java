/*
 * Only one MediaPlayer exists at a time. start releases the previous one, builds a fresh player
 * for the chosen item and prepares it asynchronously. The player's prepared, completion and error
 * callbacks then drive playback and the play/pause buttons. mPrepared is the shared gate that the
 * controls, the seek listener and the ticker check before touching the player. A ticker on the
 * main looper refreshes the seek bar and time text twice a second. onPause pauses playback, and
 * nothing here resumes it.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarono.camerax.video.ImageItem;
import com.jess.arms.di.component.AppComponent;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Plays the audio recordings of an order one after another. Extras: "list" (the recordings, each
 * an ImageItem whose url, or else path, is played), "title" and "position" (the one to start with,
 * 0 when absent). pre and next step through the list, play and pause toggle, and the seek bar
 * follows and moves the playback position.
 */
public class AudoPlayerActivity extends BaseSupportActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.currTime)
    TextView currTime;
    @BindView(R.id.pre)
    ImageButton pre;
    @BindView(R.id.play)
    ImageButton play;
    @BindView(R.id.pause)
    ImageButton pause;
    @BindView(R.id.next)
    ImageButton next;

    private final List<ImageItem> mAudios = new ArrayList<>();
    /**
     * Index into mAudios of the current recording. It is kept in range by the clamp in initData
     * and by the bounds checks before each step.
     */
    private int mPosition;
    private MediaPlayer mPlayer;
    /**
     * True only between onPrepared and the next release. Querying or seeking a MediaPlayer before
     * it is prepared is an invalid state, so each access checks this first.
     */
    private boolean mPrepared;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms regardless of state and skips the update while no prepared
     * player exists; only onDestroy stops it.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPrepared) {
                mSeekBar.setProgress(mPlayer.getCurrentPosition());
                currTime.setText(format(mPlayer.getCurrentPosition()) + "/" + format(mPlayer.getDuration()));
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_audo_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            toolbarMytitle.setText(extras.getString("title", ""));
            Object list = extras.getSerializable("list");
            if (list instanceof List) {
                mAudios.addAll((List<ImageItem>) list);
            }
            mPosition = extras.getInt("position", 0);
        }
        // Out-of-range starts fall back to the first item, e.g. position 5 with three recordings
        // becomes 0, as does -1.
        if (mPosition < 0 || mPosition >= mAudios.size()) {
            mPosition = 0;
        }
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the ticker's own setProgress calls arrive with fromUser
                // false and are ignored.
                if (fromUser && mPlayer != null && mPrepared) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // With nothing to play, the ticker is never started and no player is created, so every
        // control stays a no-op.
        if (mAudios.isEmpty()) {
            Toast.makeText(this, "没有可播放的音频", Toast.LENGTH_SHORT).show();
            return;
        }
        start(mPosition);
        mHandler.post(mTicker);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre:
                if (mPosition > 0) {
                    start(mPosition - 1);
                }
                break;
            case R.id.next:
                if (mPosition < mAudios.size() - 1) {
                    start(mPosition + 1);
                }
                break;
            case R.id.play:
                if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
                    mPlayer.start();
                    showPlaying(true);
                }
                break;
            case R.id.pause:
                if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    showPlaying(false);
                }
                break;
        }
    }

    /**
     * Plays the recording at the given position of the list from its start.
     */
    private void start(int position) {
        mPosition = position;
        // Release comes first, so the old player stops and mPrepared stays false until the new one
        // reports prepared.
        release();
        ImageItem item = mAudios.get(position);
        // A non-empty url wins; with an empty or null url, the local path is played.
        String source = !TextUtils.isEmpty(item.url) ? item.url : item.path;
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                // Progress is in milliseconds, the same unit as getCurrentPosition and seekTo, so
                // seek bar values map straight to player positions.
                mSeekBar.setMax(mp.getDuration());
                mp.start();
                showPlaying(true);
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showPlaying(false);
                // Auto-advance uses the current mPosition; after the last recording, playback
                // simply stops with the play button shown.
                if (mPosition < mAudios.size() - 1) {
                    start(mPosition + 1);
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(AudoPlayerActivity.this, "音频播放失败", Toast.LENGTH_SHORT).show();
                showPlaying(false);
                // Returning true marks the error as handled, so the player does not also call the
                // completion listener and no auto-advance happens.
                return true;
            }
        });
        try {
            mPlayer.setDataSource(source);
            mPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "音频播放失败", Toast.LENGTH_SHORT).show();
        }
        // For example, with three recordings at position 2, pre is enabled and next is disabled.
        pre.setEnabled(position > 0);
        next.setEnabled(position < mAudios.size() - 1);
    }

    private void showPlaying(boolean playing) {
        play.setVisibility(playing ? View.GONE : View.VISIBLE);
        pause.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    private void release() {
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private static String format(int millis) {
        // Negative values count as zero and minutes are not capped: 3725000 ms gives 3725 s and
        // "62:05", while 125000 ms gives "02:05".
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            showPlaying(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker is removed before release, so no further refresh is queued once the player is
        // gone.
        mHandler.removeCallbacks(mTicker);
        release();
        super.onDestroy();
    }
}
