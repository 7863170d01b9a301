/*
 * Renders one native ad row from a HomeTTNativeAd. setData calls setAdData, which hides ll_item
 * when there is no ad. Otherwise it fills the logo, title and first image, attaches a download
 * listener for one interaction type, and registers the row with the ad SDK for click and
 * impression callbacks. The callbacks report to the tracking classes, and flags on the
 * HomeTTNativeAd limit creative-click and impression events to one per entity. The constructor's
 * context is cast to Activity where the ad needs one.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.callback.AQuery2;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.home.model.entity.HomeTTNativeAd;
import com.pelvivel.niuburied.BuridedAd;
import com.pelvivel.niuburied.BuridedInfoClick;
import com.pelvivel.niuburied.entry.ADEntry;
import com.pelvivel.niuburied.entry.AdInfor;

import java.util.ArrayList;
import java.util.List;

public class BannerTTNativeADHolder extends BaseViewHolder2<HomeTTNativeAd> {
    private AQuery2 mAQuery;
    /**
     * This must be an Activity for download-type ads and for the dislike dialog, because both
     * paths cast it.
     */
    private Context context;

    public BannerTTNativeADHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    private LinearLayout ll_item;

    @Override
    public void setData(HomeTTNativeAd homeAd, int position) {
        mAQuery = new AQuery2(itemView.getContext());
        setAdData(itemView, homeAd);
    }

    private void setAdData(View convertView, final HomeTTNativeAd homeAd) {
        ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);

        TTNativeAd ad = homeAd.getTtNativeAd();
        // With no ad, the row collapses and nothing is registered, so no callbacks fire for this
        // entry.
        if(ad == null){
            ll_item.setVisibility(View.GONE);
            return;
        }
        // Visibility is restored here because a recycled holder may have been collapsed for an
        // earlier empty entry.
        ll_item.setVisibility(View.VISIBLE);

        ImageView adlogo = (ImageView) itemView.findViewById(R.id.adlogo);
        adlogo.setImageBitmap(ad.getAdLogo());
        TextView title = (TextView) itemView.findViewById(R.id.tv_native_ad_title);
        String desc = ad.getDescription();
        //bind data to banner ad item
        title.setText("广告·" + desc);
        // Only the first image is used. If it is missing or invalid, iv_native_image is left
        // empty.
        Glide.with(itemView.getContext()).clear((ImageView) itemView.findViewById(R.id.iv_native_image));
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                Glide.with(itemView.getContext())
                        .load(image.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into((ImageView) itemView.findViewById(R.id.iv_native_image));
            }
        }
        TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }

        //可选，下载监听设置
        switch (ad.getInteractionType()) {
            // Only interaction type 4 gets the Activity and the download listener. Every other
            // type takes no extra setup.
            case 4:
                ad.setActivityForDownloadApp((Activity) context);
                ad.setDownloadListener(mDownloadListener);
                break;
            default:
                break;
        }

        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        List<View> clickViewList = new ArrayList<>();
        // Passing the whole row makes any tap on it count as a normal ad click, reported through
        // onAdClicked.
        clickViewList.add(convertView);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        //如果需要点击图文区域也能进行下载或者拨打电话动作，请将图文区域的view传递给pangolin
        creativeViewList.add(ll_item);
        // convertView is cast to ViewGroup, so the root of the item layout must be one.
        ad.registerViewForInteraction((ViewGroup) convertView, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // The click log has no once-only flag, so every click is sent.
                if (ad != null) {
                    BuridedInfoClick.ADClick("ad_click", "广告点击日志", new AdInfor.Builder()
                            .adId(homeAd.getId())
                            .adPosition("page")
                            .adType("big").build());
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // isOnclick is set before sending, so this entity sends at most one creative-click
                // event, even across rebinds of the same object.
                if (ad != null && !homeAd.isOnclick()) {
                    homeAd.setOnclick(true);
                    ADEntry entry = new ADEntry();
                    entry.setAd_id(homeAd.getId());
                    entry.setAd_position("calendar");
                    entry.setAd_type("calendar");
                    BuridedAd.ADClick(entry);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // isAddView guards impressions the same way. The first onAdShow for this entity
                // logs ad_inview with up_data "0", and later shows are ignored.
                if (ad != null && !homeAd.isAddView()) {
                    homeAd.setAddView(true);
                    ADEntry entry = new ADEntry();
                    entry.setAd_id(homeAd.getId());
                    entry.setAd_position("calendar");
                    entry.setAd_type("calendar");
                    entry.setUp_data("0");
                    BuridedAd.ADRLA("ad_inview", "广告入屏日志", entry);
                }
            }
        });
    }

    /**
     * Gets the SDK's dislike dialog for the Activity context and gives it empty callbacks. The
     * listener set on dislikeView also does nothing, so a tap there has no effect.
     */
    private void bindDislikeAction(TTNativeAd ad, View dislikeView) {
        TTAdDislike mTTAdDislike = ad.getDislikeDialog((Activity) context);
        if (mTTAdDislike != null) {
            mTTAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                }

                @Override
                public void onCancel() {
                }
            });
        }
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Attached only for interaction type 4. Every callback is empty, so download progress is
     * neither shown nor tracked here.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    };
}
