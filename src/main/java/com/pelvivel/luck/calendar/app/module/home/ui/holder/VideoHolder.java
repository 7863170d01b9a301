/*
 * Binds one recommended video entry into a list row that plays the video inline through a standard
 * controller. The constructor wires the controller to the player once. Each setData call fills the
 * text and images, resolves media URLs against the configured base URL, and registers new progress
 * and state listeners for the current entry, so every rebind replaces the previous entry's
 * callbacks. Player and play state changes show or hide the overlay text, show a short data-usage
 * notice, record a playback report once per HD URL in the local database, and send click tracking
 * events tagged by page type.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.callback.VideoProgressCallback;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.singlevideo.mvp.model.SingleVideoModel;
import com.pelvivel.luck.calendar.app.utils.CommonMethon;
import com.pelvivel.luck.calendar.app.utils.StringUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;
import com.pelvivel.niuburied.entry.VideoClickBuried;

public class VideoHolder extends BaseViewHolder2<VideoRecommendEntity> {
    /**
     * Used only as the Glide request context for the avatar and cover loads.
     */
    private Context context;
    @BindView(R.id.video_item_player)
    IjkVideoView ijkVideoView;
    @BindView(R.id.video_item_time)
    TextView videoTime;
    @BindView(R.id.video_item_title)
    TextView videoTitle;
    @BindView(R.id.video_item_author_avatar)
    ImageView videoAuthorAvatar;
    @BindView(R.id.video_item_collect_img)
    ImageView collectImg;
    @BindView(R.id.video_item_author_name)
    TextView videoAuthorName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_wifi)
    TextView tvNoWifi;

    /**
     * Placeholder and error colour for the cover image, built once and reused on every bind;
     * avatar loads use a circle-crop option instead.
     */
    private RequestOptions requestOptions;
    private StandardVideoController controller;
    /**
     * Passed to loadCommonData when the progress callback fires, so it is read at that moment
     * rather than at bind time; a setSource call made after setData still takes effect.
     */
    private int source;

    /**
     * These lines read the bound fields videoTitle and ijkVideoView, so VideoHolder_ViewBinding
     * must already have assigned them when super returns; otherwise they throw a
     * NullPointerException.
     */
    public VideoHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        controller = new StandardVideoController(context);
        controller.setmOutTitle(videoTitle);
        ijkVideoView.setVideoController(controller);
        ijkVideoView.addToVideoViewManager();
        requestOptions = new RequestOptions();
        // The cover shows this colour while it loads and again if the load fails.
        requestOptions.placeholder(R.color.white_a30);
        requestOptions.error(R.color.white_a30);
    }

    /**
     * index is sent as nodeb in every tracking event, and position goes to loadCommonData.
     * pageType chooses the tracking page and module, and equals is called on it when state events
     * arrive, so it must not be null.
     */
    public void setData(VideoRecommendEntity videoBean, boolean showTitle, int position, int index, String pageType) {
        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        videoTitle.setText(videoBean.getTitle());
        videoAuthorName.setText(videoBean.getAuthorName());
        // The duration is multiplied by 1000 before it is formatted, so a value of 65 is passed on
        // as 65000.
        videoTime.setText(TimeUtils.formatMediaTime(videoBean.getDuration() * 1000));

        if (videoBean.getAuthorAvatar() != null) {
            // A path that contains http is used as it is; any other path is joined to the base URL
            // with a slash, so "a/b.jpg" becomes base + "/a/b.jpg". The avatar is circle-cropped
            // and cross-faded in.
            Glide.with(context).load(StringUtils.strContainHttp(videoBean.getAuthorAvatar()) ? videoBean.getAuthorAvatar() :
                    AppConfigManager.getInstance().getBaseUrl() + "/" + videoBean.getAuthorAvatar()).transition(new DrawableTransitionOptions().crossFade()).apply(RequestOptions.circleCropTransform()).into(videoAuthorAvatar);
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled row does not
            // keep the previous entry's avatar.
            Glide.with(context).clear(videoAuthorAvatar);
        }
        // The cover is resolved with the same URL rule and loaded into the controller's thumbnail
        // view.
        Glide.with(context).load(StringUtils.strContainHttp(videoBean.getCoverImage()) ? videoBean.getCoverImage() :
                AppConfigManager.getInstance().getBaseUrl() + "/" + videoBean.getCoverImage()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(controller.getThumb());

        // The thumbnail is forced visible only while nothing is playing, so it does not cover a
        // video that is already running.
        if (!ijkVideoView.isPlaying()) {
            controller.getThumb().setVisibility(View.VISIBLE);
        }
        controller.setTitle(videoBean.getTitle());
        // Setting a new callback replaces the one from the previous bind, so progress is always
        // checked against the current entry.
        controller.setVideoProgressCallback(new VideoProgressCallback() {
            @Override
            public void onVideoProgress(int currentPosition, int duration) {
                // This fires once playback passes one third: with a duration of 90000 it fires
                // from 30000 on. A zero duration is excluded because 0 / 3 is 0 and every position
                // would pass at once.
                if (duration != 0 && currentPosition >= duration / 3) {
                    // The flag is set on the entity before the load, so later progress ticks for
                    // the same entity object skip it, even after the row is rebound.
                    if (!videoBean.isRequestVideo) {
                        videoBean.isRequestVideo = true;
                        SingleVideoModel.getInstance().loadCommonData(source, videoBean, position);
                    }
                }
            }
        });
        //数据处理
        VideoRecommendEntity.AddressesBean addresses = videoBean.getAddresses();
        if (addresses != null) {
            // The HD address is preferred and the LD address is the fallback; if neither exists,
            // only an error is logged. When addresses is null, setUrl is not called at all.
            VideoRecommendEntity.AddressesBean.HdBean hd = addresses.getHd();
            if (hd != null) {
                ijkVideoView.setUrl(StringUtils.strContainHttp(hd.getUrl()) ? hd.getUrl() :
                        AppConfigManager.getInstance().getBaseUrl() + "/" + hd.getUrl());
            } else {
                if (addresses.getLd() != null) {
                    ijkVideoView.setUrl(StringUtils.strContainHttp(addresses.getLd().getUrl()) ? addresses.getLd().getUrl() :
                            AppConfigManager.getInstance().getBaseUrl() + "/" + addresses.getLd().getUrl());
                } else {
                    LogUtils.e("Video", "----视频播放地址为空--------");
                }
            }
        }
        ijkVideoView.setScreenScale(0);
        // The holder is reused, so listeners added in earlier binds are removed first; without
        // this they would keep firing with their old entry, index and pageType.
        ijkVideoView.clearOnVideoViewStateChangeListeners();
        ijkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                // Player states 10 and 11 send tracking events with the labels "small" and "big";
                // all other player states are ignored.
                switch (playerState) {
                    case 10:
                        // A pageType of "Huangli" selects the old_video page and module; any other
                        // value uses ca_video.
                        if (pageType.equals("Huangli")) {
                            new ClickBuriedPoint.Builder()
                                    .page("old_video")
                                    .mod1(ClickMod1.OLD_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("small")
                                    .build();
                        } else {
                            new ClickBuriedPoint.Builder()
                                    .page("ca_video")
                                    .mod1(ClickMod1.CA_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("small")
                                    .build();
                        }
                        break;
                    case 11:
                        if (pageType.equals("Huangli")) {
                            new ClickBuriedPoint.Builder()
                                    .page("old_video")
                                    .mod1(ClickMod1.OLD_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("big")
                                    .build();
                        } else {
                            new ClickBuriedPoint.Builder()
                                    .page("ca_video")
                                    .mod1(ClickMod1.CA_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("big")
                                    .build();
                        }

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.d("playState", "playstate---->" + playState);
                // State 1 hides the overlay text, may show the notice and sends the playback
                // report. States 13 and 14 send "move" and "stop" tracking events. States 5 and 0
                // show the overlay text again. Every state is logged first.
                switch (playState) {
                    case 1:
                        videoTime.setVisibility(View.GONE);
                        videoTitle.setVisibility(View.GONE);
                        // The notice appears only when the reported network type is 4, and it
                        // includes the entry's size.
                        if (PlayerUtils.getNetworkType(itemView.getContext()) == 4) {
                            tvNoWifi.setText("正在使用流量播放，本视频消耗" + videoBean.getSize());
                            tvNoWifi.setVisibility(View.VISIBLE);
                            //非WIFI网络下的流量提示，一秒后隐藏
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tvNoWifi.setVisibility(View.GONE);
                                }
                            }, 1000);
                        }
                        //视频上报 保存视频列表中播放过的视频URL
                        if (videoBean.getAddresses() != null && videoBean.getAddresses().getHd() != null) {
                            // getVideoUrl tells whether this URL is already recorded. The report
                            // is sent only when it is not, and the URL is then stored, so replays
                            // and rebinds do not report the same video again.
                            if (!GreenDaoManager.getInstance().getVideoUrl(videoBean.getAddresses().getHd().getUrl())) {
                                //开始播放上报
                                BuriedPointClick.videoClickBuriedPoint(new VideoClickBuried.Builder()
                                        .url(videoBean.getAddresses().getHd().getUrl())
                                        .video_id(videoBean.getId() + "")
                                        .video_api(getSource(videoBean.getSource()))
                                        .video_type("information")
                                        .video_classify(videoBean.getCategory())
                                        .video_name(videoBean.getTitle())
                                        .video_tag("1")
                                        .uuid(CommonMethon.getUUID()).build());
                                GreenDaoManager.getInstance().setVideoUrl(videoBean.getAddresses().getHd().getUrl());
                            }
                        }
                        break;
                    case 13:
                        if (pageType.equals("Huangli")) {
                            new ClickBuriedPoint.Builder()
                                    .page("old_video")
                                    .mod1(ClickMod1.OLD_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("move")
                                    .build();
                        } else {
                            new ClickBuriedPoint.Builder()
                                    .page("ca_video")
                                    .mod1(ClickMod1.CA_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("move")
                                    .build();
                        }
                        break;
                    case 14:
                        if (pageType.equals("Huangli")) {
                            new ClickBuriedPoint.Builder()
                                    .page("old_video")
                                    .mod1(ClickMod1.OLD_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("stop")
                                    .build();
                        } else {
                            new ClickBuriedPoint.Builder()
                                    .page("ca_video")
                                    .mod1(ClickMod1.CA_VIDEO_RELIST)
                                    .nodea(videoBean.getVideoSource())
                                    .nodeb(index + "")
                                    .noded("stop")
                                    .build();
                        }
                        break;
                    case 5:
                    // States 5 and 0 both restore the time and title that state 1 hid.
                    case 0:
                        videoTime.setVisibility(View.VISIBLE);
                        videoTitle.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Returns the code that setSource stored; it is the value the progress callback passes to
     * loadCommonData.
     */
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void setData(VideoRecommendEntity data, int position) {

    }

    /**
     * Maps codes 1 to 4 to their report labels; any other code, including 0 and negative values,
     * gives an empty string.
     */
    public String getSource(int source) {
        if (1 == source) {
            return "time";
        }
        if (2 == source) {
            return "cms";
        }
        if (3 == source) {
            return "image";
        }
        if (4 == source) {
            return "relation";
        }
        return "";
    }

}
