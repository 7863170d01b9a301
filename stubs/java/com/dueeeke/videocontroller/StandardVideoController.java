// Stand-in for the DKPlayer library (not served by any registry): only the members this app calls, written from its callers.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videocontroller.callback.VideoProgressCallback;
import com.dueeeke.videoplayer.player.IjkVideoView;

/**
 * The controls over a player: the cover image, the title, a start/pause button and the time
 * played; it shows the player's state (preparing, playing, paused, error) and, while the player
 * plays, reads its position once a second and hands it to the progress callback.
 */
public class StandardVideoController extends FrameLayout implements IjkVideoView.BaseVideoController {

    private final ImageView mThumb;
    private final TextView mTitle;
    private final TextView mStart;
    private final TextView mTime;
    private TextView mOutTitle;
    private IjkVideoView mPlayer;
    private VideoProgressCallback mProgressCallback;
    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            if (mPlayer == null || !mPlayer.isPlaying()) {
                return;
            }
            int position = mPlayer.getCurrentPosition();
            int duration = mPlayer.getDuration();
            mTime.setText(time(position) + " / " + time(duration));
            if (mProgressCallback != null) {
                mProgressCallback.onVideoProgress(position, duration);
            }
            postDelayed(this, 1000 - position % 1000);
        }
    };

    public StandardVideoController(Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        mTitle.setPadding(pad, pad, pad, pad);
        mTitle.setVisibility(GONE);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStart = new TextView(context);
        mStart.setPadding(pad, pad, pad, pad);
        mStart.setTextColor(Color.WHITE);
        mStart.setText("▶");
        mStart.setTextSize(32);
        addView(mStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
            }
        });
        mTime = new TextView(context);
        mTime.setTextColor(Color.WHITE);
        mTime.setPadding(pad, pad, pad, pad);
        addView(mTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A title shown outside the player, hidden while it plays (this controller's title shows then). */
    public void setmOutTitle(TextView outTitle) {
        mOutTitle = outTitle;
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Hears the playback position (milliseconds played, clip length) once a second while playing. */
    public void setVideoProgressCallback(VideoProgressCallback callback) {
        mProgressCallback = callback;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setMediaPlayer(IjkVideoView player) {
        mPlayer = player;
    }

    @Override
    public void setPlayState(int playState) {
        removeCallbacks(mShowProgress);
        mStart.setTextSize(playState == IjkVideoView.STATE_ERROR ? 14 : 32);
        // The title shows here only while the one outside the player is hidden (from preparing on).
        boolean idle = playState == IjkVideoView.STATE_IDLE || playState == IjkVideoView.STATE_PLAYBACK_COMPLETED;
        mTitle.setVisibility(mOutTitle != null && !idle ? VISIBLE : GONE);
        switch (playState) {
            case IjkVideoView.STATE_PREPARING:
                mStart.setText("…");
                if (mOutTitle != null) {
                    mOutTitle.setVisibility(GONE);
                }
                break;
            case IjkVideoView.STATE_PLAYING:
                // No decoder, so no picture: the cover goes and the dark player shows the time.
                mThumb.setVisibility(GONE);
                mStart.setText("❚❚");
                post(mShowProgress);
                break;
            case IjkVideoView.STATE_PAUSED:
                mStart.setText("▶");
                break;
            case IjkVideoView.STATE_ERROR:
                mThumb.setVisibility(VISIBLE);
                mStart.setText("视频无法播放");
                break;
            case IjkVideoView.STATE_PREPARED:
                break;
            default:
                mTime.setText("");
                mThumb.setVisibility(VISIBLE);
                mStart.setText("▶");
                if (mOutTitle != null) {
                    mOutTitle.setVisibility(VISIBLE);
                }
                break;
        }
    }

}
