/*
 * Shows a full-width popup that combines local weather, one news item picked from an information
 * stream, a feed ad and optional version text. The views are looked up in onCreate, which runs on
 * the first show() or create(), so setData and updateVersionInfo need to come after that or they
 * hit null fields. setData fills the weather and news views, keeps the chosen item in dataBean and
 * hands the ad to setAd. setAd registers the ad area with the ad SDK and reports show and click
 * events at most once per AD object. Taps on the news areas or the dialog container, and a cancel,
 * all go through openWeb to open the chosen article.
 */
package com.pelvivel.luck.calendar.app.module.home.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.config.AD;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.mine.updateVersion.CheckVersionDialog;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.AppVersionEntity;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.niuburied.BuridedAd;
import com.pelvivel.niuburied.BuridedInfoClick;
import com.pelvivel.niuburied.entry.ADEntry;

import java.util.ArrayList;
import java.util.List;

public class WelcomeDialog extends AlertDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
    private Context context;
    private String adid;
    private ImageView adImg;
    private TextView adTitle;
    private final String TAG = CheckVersionDialog.class.getSimpleName();
    private LinearLayout llDialog;
    private ImageView newsImg;
    private TextView newsTitle;
    private TextView versionInfo;
    private TextView versionCode;
    private ImageView closeBtn;
    /**
     * News item picked by setData and read by openWeb. It stays null when setData returned early
     * or found no usable item.
     */
    private InforStream.DataBean dataBean;
    private ImageView adlogo;

    private LinearLayout llAd;
    private LinearLayout llInfo;
    private Button btInfo;
    private TextView tvWeather;
    private ImageView ivWeather;
    private TextView weatherCity;


    public WelcomeDialog(Context context) {
        super(context, R.style.UpdateDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        // Clearing the decor padding lets the MATCH_PARENT width set below span the whole window,
        // instead of stopping at any padding the theme gives the decor view.
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // getAttributes hands back the params object, and the new width and height only take
        // effect once they are passed back through setAttributes.
        dialogWindow.setAttributes(lp);
        // The layout has to be set before initView, since findViewById searches it.
        setContentView(R.layout.welcome__dialog);
        initView();
        // A cancel through the back key or an outside touch reaches onCancel, which opens the news
        // item; a plain dismiss() does not.
        setOnCancelListener(this);
    }

    private void initView() {
        tvWeather = findViewById(R.id.tv_weather);
        ivWeather = findViewById(R.id.iv_weather);
        weatherCity = findViewById(R.id.weather_city);
        newsImg = findViewById(R.id.news_img);
        newsTitle = findViewById(R.id.news_title);
        adImg = findViewById(R.id.iv_ad_image);
        adTitle = findViewById(R.id.tv_ad_title);
        llDialog = findViewById(R.id.ll_dialog);
        LogUtils.d(TAG, "----init check dialog----");
        versionCode = findViewById(R.id.version_code);
        versionInfo = findViewById(R.id.version_des_text);
        closeBtn = findViewById(R.id.version_close_dialog);
        llAd = findViewById(R.id.ll_ad);
        llInfo = findViewById(R.id.ll_info);
        btInfo = findViewById(R.id.bt_info);
        adlogo = findViewById(R.id.adlogo);
        // All five listeners go to onClick, which tells them apart by view id.
        closeBtn.setOnClickListener(this);
        llAd.setOnClickListener(this);
        llInfo.setOnClickListener(this);
        btInfo.setOnClickListener(this);
        llDialog.setOnClickListener(this);
    }

    /* 更新版本信息 */
    public void updateVersionInfo(AppVersionEntity appVersionEntity) {
        // A null entity only logs and leaves the version views as they are. getChangeDesc must not
        // return null, since replace is called on it directly.
        if (appVersionEntity == null) {
            LogUtils.e(TAG, "app version info is null");
            return;
        }
        // Prefixes the version number with V, so 3.2.1 shows as V3.2.1.
        versionCode.setText("V" + appVersionEntity.getVersionNo());
        // Turns each literal backslash followed by n in the server text into a real line break, so
        // the description can span several lines.
        versionInfo.setText(appVersionEntity.getChangeDesc().replace("\\n", "\n"));

        // A forced update (value 1) makes the dialog ignore the back key and outside touches and
        // hides the close button; the other branch only shows the button and leaves cancelable as
        // it was.
        if (appVersionEntity.getForcedUpdate() == 1) {
            setCancelable(false);

            closeBtn.setVisibility(View.GONE);
        } else {
            closeBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses, and the info button, the info row and the ll_dialog container
        // also open the article through openWeb. Since dismiss() does not raise onCancel, openWeb
        // runs once per tap.
        switch (view.getId()) {
            case R.id.version_close_dialog:
                if (isShowing()) {
                    dismiss();
                }
                break;


            case R.id.version_start_update_btn:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.bt_info:
                if (isShowing()) {
                    dismiss();
                }
                openWeb();
                break;
            case R.id.ll_ad:
                if (isShowing()) {
                    dismiss();
                }
                break;
            // This branch opens the article first and dismisses without checking isShowing.
            case R.id.ll_dialog:
                openWeb();
                dismiss();
                break;
            case R.id.ll_info:
                if (isShowing()) {
                    dismiss();
                }
                openWeb();
                break;

        }
    }

    /**
     * Opens WebActivity on the selected article's https URL with an empty title and the more flag
     * off, then logs a news click. context must be able to start an activity.
     */
    private void openWeb() {
        // 没有可展示的资讯时不跳转
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", dataBean.getHttpsurl());
        intent.putExtra("title", "");
        intent.putExtra("more", false);
        context.startActivity(intent);
        BuridedInfoClick.InforClick("news_list", "新闻点击日志");
    }


    /**
     * Handed to the SDK only for download-type ads in setAd. Every callback is empty, so download
     * progress does not change the dialog.
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @SuppressLint("SetTextI18n")
        @Override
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

    /**
     * When the weather is null it returns before touching anything, so adid, the news item and the
     * ad all stay unset. bean, inforStream.getData() and ad.getTtFeedAd() must be non-null.
     */
    public void setData(String id, AD ad, InforStream inforStream, HomeWeatherBean bean) {
        if (bean.getWeather() == null) {
            return;
        }
        adid = id;
        weatherCity.setText(bean.getCity());
        // With a minimum of 12 and a maximum of 20 this reads 12～20°C.
        tvWeather.setText(bean.getTemperatureMin() + "～" + bean.getTemperatureMax() + "°C");
        // Only the first id in the array from WeatherUtils is used, as the icon's background.
        ivWeather.setBackgroundResource(WeatherUtils.getWeatherImgID(bean.getWeather())[0]);
        // Picks the first entry that has images and a non-empty https URL. That entry becomes
        // dataBean, and only its first mini image is loaded.
        for (int i = 0; i < inforStream.getData().size(); i++) {
            if (inforStream.getData().get(i).getMiniimg_size() != 0
                    && inforStream.getData().get(i) != null
                    && !TextUtils.isEmpty(inforStream.getData().get(i).getHttpsurl())) {

                dataBean = inforStream.getData().get(i);
                newsTitle.setText(inforStream.getData().get(i).getTopic());
                Glide.with(getContext()).load(inforStream.getData().get(i).getMiniimg().get(0).getSrc()).transition(new DrawableTransitionOptions().crossFade()).into(newsImg);
                //一定要break，否则会一直加载
                break;
            }
        }

        adTitle.setText("广告·" + ad.getTtFeedAd().getDescription());

        // The ad must carry at least one image, since get(0) runs before the validity check. An
        // invalid image leaves adImg unchanged.
        TTImage image = ad.getTtFeedAd().getImageList().get(0);
        if (image != null && image.isValid()) {
            Glide.with(getContext()).load(image.getImageUrl()).transition(new DrawableTransitionOptions().crossFade()).into(adImg);

        }
        // The ad area is passed as both the click view and the creative view.
        setAd(ad, llAd);

    }


    /**
     * Attaches the ad's logo, enables in-app download for download-type ads and registers the ad
     * area, so the SDK reports shows and clicks back through the listener below.
     */
    public void setAd(AD adData, View ad_bottom) {
        TTFeedAd mCsjFeedAd = adData.getTtFeedAd();
        //设置广告logo的bitmap
        Bitmap adLogoBitmap = mCsjFeedAd.getAdLogo();
        adlogo.setImageBitmap(adLogoBitmap);

        switch (mCsjFeedAd.getInteractionType()) {
            case 4://下载类广告
                // For download ads the context must be an Activity, or this cast throws
                // ClassCastException.
                mCsjFeedAd.setActivityForDownloadApp((Activity) context);
                mCsjFeedAd.setDownloadListener(mDownloadListener);
                break;
            default:
                break;
        }


        //可以被点击的view
        List<View> clickViews = new ArrayList<>();
        clickViews.add(llAd);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(ad_bottom);
        mCsjFeedAd.registerViewForInteraction(llAd, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            // A plain ad click only closes the dialog and reports no click event.
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (adData!=null){
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // The isOnclick flag on the AD object lets only the first creative click be
                // reported, with the id saved by setData. Later taps neither report nor dismiss.
                if (adData != null && !adData.isOnclick()) {
                    adData.setOnclick(true);

                    //应用埋点 click
                    ADEntry entry = new ADEntry();
                    entry.setAd_id(adid);
                    entry.setAd_position("welcome");//广告位置
                    entry.setAd_type("welcome");//广告类型
                    BuridedAd.ADClick(entry);
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // The isIdAddView flag limits the in-view report to the first show of this AD
                // object, even if the SDK reports the show again.
                if (adData != null && !adData.isIdAddView()) {
                    adData.setIdAddView(true);
                    //应用埋点 show
                    ADEntry entry = new ADEntry();
                    entry.setAd_id(adid);
                    entry.setAd_position("welcome");//广告位置
                    entry.setAd_type("welcome");//广告类型
                    entry.setUp_data("0");
                    BuridedAd.ADRLA("ad_inview", "广告入屏日志", entry);
                }
            }
        });
    }


    /**
     * Opens the article when the dialog is cancelled, for example by the back key while it is
     * cancelable. Nothing happens if no news item was chosen.
     */
    @Override
    public void onCancel(DialogInterface dialog) {

        openWeb();

    }
}
