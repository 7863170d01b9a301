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
 * The controls over a player: the cover image, the title and a start button; it shows the
 * player's state (preparing, error).
 */
public class StandardVideoController extends FrameLayout implements IjkVideoView.BaseVideoController {

    private final ImageView mThumb;
    private final TextView mTitle;
    private final TextView mStart;
    private TextView mOutTitle;
    private IjkVideoView mPlayer;

    public StandardVideoController(Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        mTitle.setPadding(pad, pad, pad, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStart = new TextView(context);
        mStart.setTextColor(Color.WHITE);
        mStart.setText("▶");
        mStart.setTextSize(32);
        addView(mStart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer != null) {
                    mPlayer.start();
                }
            }
        });
    }

    /** A title shown outside the player, hidden while it plays. */
    public void setmOutTitle(TextView outTitle) {
        mOutTitle = outTitle;
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /** Hears the playback position; with no decoder there is none to report. */
    public void setVideoProgressCallback(VideoProgressCallback callback) {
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
        switch (playState) {
            case IjkVideoView.STATE_PREPARING:
                mStart.setText("…");
                if (mOutTitle != null) {
                    mOutTitle.setVisibility(GONE);
                }
                break;
            case IjkVideoView.STATE_ERROR:
                mThumb.setVisibility(VISIBLE);
                mStart.setText("视频无法播放");
                mStart.setTextSize(14);
                break;
            default:
                mThumb.setVisibility(VISIBLE);
                mStart.setText("▶");
                mStart.setTextSize(32);
                if (mOutTitle != null) {
                    mOutTitle.setVisibility(VISIBLE);
                }
                break;
        }
    }

}
