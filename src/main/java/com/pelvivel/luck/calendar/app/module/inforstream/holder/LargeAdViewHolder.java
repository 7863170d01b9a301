/*
 * Renders a large feed ad in the news list. setData casts the item to InfoTTFeedAd and hands it to
 * bindAd, which first registers the ad's views and listener with the ad SDK through
 * bindInteraction and then loads the ad's first image. The interaction listener logs clicks,
 * creative clicks and impressions. The creative-click and impression logs use flags stored on the
 * InfoTTFeedAd, so each fires at most once per ad object, even when the row is rebound.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.utils.LogUtils;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.home.model.entity.InfoTTFeedAd;
import com.pelvivel.niuburied.BuridedAd;
import com.pelvivel.niuburied.BuridedInfoClick;
import com.pelvivel.niuburied.entry.ADEntry;
import com.pelvivel.niuburied.entry.AdInfor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class LargeAdViewHolder extends BaseViewHolder2 {


    @BindView(R.id.tv_listitem_ad_title1)
    TextView tvListitemAdTitle;

    @BindView(R.id.iv_listitem_image)
    ImageView ivListitemImage;

    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.adlogo)
    ImageView adlogo;
    /**
     * A WeakHashMap keyed by holder, so an entry can vanish once its holder is no longer strongly
     * reachable.
     */
    private Map<LargeAdViewHolder, TTAppDownloadListener> downloadListeners = new WeakHashMap<>();

    @Override
    public void setData(Object data, int position) {
        // Any data that is not an InfoTTFeedAd makes this cast throw ClassCastException.
        bindAd((InfoTTFeedAd) data, position);
    }

    public LargeAdViewHolder(View view) {
        super(view);
    }

    public void bindAd(final InfoTTFeedAd ad, int position) {
        LogUtils.e(">>>LargeAdViewHolder set data");
        final TTFeedAd ttFeedAd = ad.getTtFeedAd();

        // Interaction is registered before the image loads, so the ad's views are wired even if
        // there is no image to show.
        bindInteraction(this, ad);

        List<TTImage> imageList = ttFeedAd.getImageList();
        // Only the first image is loaded, and only if the list is non-empty and that image is
        // valid. Any earlier load is cleared first, so a skipped image leaves the view empty.
        Glide.with(ivListitemImage).clear(ivListitemImage);
        if (imageList != null && !imageList.isEmpty()) {
            final TTImage image = imageList.get(0);
            if (image != null && image.isValid()) {
                Glide.with(ivListitemImage).load(image.getImageUrl()).into(ivListitemImage);
            }
        }
    }

    /**
     * 渲染广告
     */
    private void bindInteraction(LargeAdViewHolder holder, final InfoTTFeedAd infoAd) {
        // 可以被点击的view
        List<View> clickViewList = new ArrayList<>();
        // The whole item view is registered as the ordinary click target.
        clickViewList.add(holder.itemView);
        // 触发创意广告的view
        List<View> creativeViewList = new ArrayList<>();
        // Only the inner row is registered as the creative target, so taps there go to
        // onAdCreativeClick.
        creativeViewList.add(llItem);
        TTFeedAd ttFeedAd = infoAd.getTtFeedAd();
        Bitmap adLogo = ttFeedAd.getAdLogo();
        adlogo.setImageBitmap(adLogo);
        // The listener captures infoAd, so its flags persist across rebinds of the same ad object.
        ttFeedAd.registerViewForInteraction((ViewGroup) holder.itemView, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // 广告点击埋点
                if (ad == null) {
                    return;
                }

                if (ad != null) {
                    BuridedInfoClick.ADClick("ad_click", "广告点击日志",  new AdInfor.Builder().adId(infoAd.getId()).adPosition("news_list").adType("big").build());
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    // 广告点击埋点
                    if(infoAd.isOnclick()){
                        return;
                    }
                    infoAd.setOnclick(true);
                    int position = infoAd.getPosition();
                    ADEntry adEntry = new ADEntry();
                    adEntry.setAd_id(infoAd.getId());
                    // The position is appended to the label; for example, position 5 gives
                    // "news_list_5".
                    adEntry.setAd_position("news_list_" + position);
                    adEntry.setAd_type("news_list");
                    BuridedAd.ADClick(adEntry);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // 广告展示埋点
                if (ad != null) {
                    // The addView flag limits the impression log to the first onAdShow for this ad
                    // object.
                    if(infoAd.isAddView()){
                        return;
                    }
                    infoAd.setAddView(true);
                    ADEntry adEntry = new ADEntry();
                    adEntry.setAd_id(infoAd.getId());
                    adEntry.setAd_position("news_list_" + infoAd.getPosition());
                    adEntry.setAd_type("news_list");
                    // up_data is always sent as "0" for this impression event.
                    adEntry.setUp_data("0");
                    BuridedAd.ADRLA("ad_inview", "广告入屏日志",adEntry);
                }
            }
        });
        // The title view shows the ad's description text.
        tvListitemAdTitle.setText(ttFeedAd.getDescription());

        //获取广告自带的icon
        TTImage mIcon = ttFeedAd.getIcon();
        if (mIcon != null && mIcon.isValid()) {
            new ImageOptions();
        }

        // Only interaction type 4 reaches bindDownloadStatus; every other type leaves download
        // status alone.
        switch (ttFeedAd.getInteractionType()) {
            case 4:
                bindDownloadStatus(holder, ttFeedAd);
                break;
            default:
                break;
        }

    }

    private void bindDownloadStatus(LargeAdViewHolder holder, TTFeedAd ad) {
        ad.getDownloadStatusController();
    }
}
