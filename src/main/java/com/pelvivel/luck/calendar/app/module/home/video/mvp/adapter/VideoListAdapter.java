/*
 * Shows recommended videos in a list, one VideoHolder per row, all built from a single layout.
 * Each holder owns one player view and one standard controller, created once and reused across
 * binds. setData refills the title, author, duration, avatar, cover thumbnail and play URL from a
 * VideoRecommendEntity each time a row is bound.
 */
package com.pelvivel.luck.calendar.app.module.home.video.mvp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.callback.VideoProgressCallback;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.utils.StringUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.widget.CircleImageView;

import java.util.List;

public class VideoListAdapter extends DiffAdapter<VideoRecommendEntity> {
    private final String TAG = VideoListAdapter.class.getSimpleName();
    private Context context;
    private int source = 0;
    private RequestOptions requestOptions;

    /**
     * The placeholder and error colors are applied only to the cover thumbnail request, not to the
     * author avatar.
     */
    public VideoListAdapter(Context context, List<VideoRecommendEntity> list) {
        super(list);
        this.context = context;
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.color.white_a30);
        requestOptions.error(R.color.white_a30);
    }

    /**
     * Every view type gets the same row layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_home_video_item;
    }

    @Override
    public BaseHolder<VideoRecommendEntity> getHolder(View view, int viewType) {
        return new VideoHolder(view);
    }

    /**
     * Inner class so it can read the adapter's context, TAG and requestOptions; the constructor
     * uses ijkVideoView right after super, so the annotated fields must already be bound by then.
     */
    public class VideoHolder extends BaseViewHolder2<VideoRecommendEntity> {

        @BindView(R.id.video_item_player)
        IjkVideoView ijkVideoView;
        @BindView(R.id.video_item_time)
        TextView videoTime;
        @BindView(R.id.video_item_title)
        TextView videoTitle;
        @BindView(R.id.video_item_author_avatar)
        CircleImageView videoAuthorAvatar;
        @BindView(R.id.video_item_collect_img)
        ImageView collectImg;
        @BindView(R.id.video_item_author_name)
        TextView videoAuthorName;
        private StandardVideoController controller;

        /**
         * The controller is attached once here and the player is registered with the video view
         * manager; setData only changes their contents, so a recycled holder keeps the same
         * controller and player.
         */
        public VideoHolder(View itemView) {
            super(itemView);
            controller = new StandardVideoController(context);
            ijkVideoView.setVideoController(controller);
            ijkVideoView.addToVideoViewManager();
        }

        @Override
        public void setData(VideoRecommendEntity entity, int position) {
            // Logs the title on each bind; entity must not be null, since its getters are called
            // throughout.
            LogUtils.d(TAG, "set data:" + entity.getTitle());
            // Every bind resets the texts and images. The duration is multiplied by 1000 before
            // formatting, so 95 becomes 95000. Image paths without http get the
            // AppConfigManager.getInstance().getBaseUrl() prefix.
            videoTitle.setText(entity.getTitle());
            //作者名称
            videoAuthorName.setText(entity.getAuthorName());
            //播放时长
            videoTime.setText(TimeUtils.formatMediaTime(entity.getDuration() * 1000));
            //作者头像
            Glide.with(context)
                    .load(StringUtils.strContainHttp(entity.getAuthorAvatar()) ? entity.getAuthorAvatar() : AppConfigManager.getInstance().getBaseUrl() + entity.getAuthorAvatar())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(videoAuthorAvatar);

            //封面图
            Glide.with(context)
                    .load(StringUtils.strContainHttp(entity.getCoverImage()) ? entity.getCoverImage() : AppConfigManager.getInstance().getBaseUrl() + entity.getCoverImage())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(controller.getThumb());

            // The cover is forced visible only when this player is not playing, so a row rebound
            // while its video plays keeps showing the video.
            if (!ijkVideoView.isPlaying()) {
                //初始时将封面图显示出来
                controller.getThumb().setVisibility(View.VISIBLE);
            }

            //设置ControlView 的标题
            controller.setTitle(entity.getTitle());
            // The progress callback is replaced on every bind and only logs the position and
            // duration.
            controller.setVideoProgressCallback(new VideoProgressCallback() {
                @Override
                public void onVideoProgress(int currentPos, int duration) {
                    LogUtils.e("当前and progress and max :," + currentPos + "," + duration);
                }
            });

            VideoRecommendEntity.AddressesBean addressesBean = entity.getAddresses();
            // With no addresses, or neither HD nor LD, the URL is cleared in this bind.
            if (addressesBean != null) {
                //优先播放清晰度，高  其次低清
                VideoRecommendEntity.AddressesBean.HdBean hdBean = addressesBean.getHd();
                // HD is preferred: the LD address is read only when no HD entry exists. A URL that
                // StringUtils.strContainHttp rejects gets the base URL prefixed, so "a/b.mp4"
                // becomes the base URL followed by "a/b.mp4".
                if (hdBean != null) {
                    ijkVideoView.setUrl(StringUtils.strContainHttp(hdBean.getUrl()) ? hdBean.getUrl() : (AppConfigManager.getInstance().getBaseUrl() + hdBean.getUrl()));
                } else {
                    VideoRecommendEntity.AddressesBean.LdBean ldBean = addressesBean.getLd();
                    if (ldBean != null) {
                        ijkVideoView.setUrl(StringUtils.strContainHttp(ldBean.getUrl()) ? ldBean.getUrl() : (AppConfigManager.getInstance().getBaseUrl() + ldBean.getUrl()));
                    } else {
                        ijkVideoView.setUrl(null);
                        LogUtils.e(TAG, "----视频播放地址为空--------");
                    }
                }
            } else {
                ijkVideoView.setUrl(null);
            }

            ijkVideoView.setScreenScale(0);

            // Listeners are cleared first so a recycled holder does not pile up one listener per
            // bind; the listener added here ignores both kinds of state change.
            ijkVideoView.clearOnVideoViewStateChangeListeners();
            ijkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {
                }

                @Override
                public void onPlayStateChanged(int playState) {
                }
            });
        }
    }
}
