/*
 * Shows the air-quality detail screen for the RealTimeWeatherBean passed in the launching intent.
 * initData reads that bean once and sets the blurred background, the title, the AQI dial and the
 * advice text. It then calls fillAirIndexes, which fills six pollutant rows and copies each
 * pollutant's title and value into one of six AirIndex fields. onClick and showIndexPopup later
 * read those fields: they map the tapped frame (fl_air1 to fl_air6) to the matching AirIndex and
 * open a PopupWindowHelper anchored on that frame. Views and click handlers are wired by
 * ButterKnife.bind in onCreate, and Dagger injection happens in setupActivityComponent.
 */
package com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.airquality.di.component.DaggerAirQualityActivityComponent;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.contract.AirQualityContract;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AirIndex;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog.PopupWindowHelper;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.SubscriptUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.widget.DetailCircleScaleProgressView;
import com.qiushui.blurredview.BlurredView;

public class AirQutalityActivityActivity extends BaseSettingActivity<AirQutalityActivityPresenter> implements AirQualityContract.View2 {

    /**
     * Read from the intent in initData and null if the extra is missing; in that case
     * fillAirIndexes returns at once and the rows keep their layout defaults.
     */
    private RealTimeWeatherBean weatherBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the
        // contract View, then injects this activity.
        DaggerAirQualityActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base class; every id bound in the view binding must exist in it,
        // or binding throws.
        return R.layout.activity_air_qutality;
    }

    /**
     * Frame n maps to index n, which showIndexPopup uses both to pick the AirIndex and as the
     * popup's own index argument; frame 1 is row 0 (PM2.5) and frame 6 is row 5 (O3).
     */
    @OnClick({R.id.fl_air1,R.id.fl_air2,R.id.fl_air3,R.id.fl_air4,R.id.fl_air5,R.id.fl_air6})
    public void  onClick(View view) {  //弹出提示
        switch (view.getId()) {
            case R.id.fl_air1:
                showIndexPopup(flAir1,1);
                break;
            case R.id.fl_air2:
                showIndexPopup(flAir2,2);
                break;
            case R.id.fl_air3:
                showIndexPopup(flAir3,3);
                break;
            case R.id.fl_air4:
                showIndexPopup(flAir4,4);
                break;
            case R.id.fl_air5:
                showIndexPopup(flAir5,5);
                break;
            case R.id.fl_air6:
                showIndexPopup(flAir6,6);
                break;
        }

    }
    private void showIndexPopup(View view,int index) {

        // Starting from pm25Index means an index outside 1..6 still yields a non-null item; if
        // fillAirIndexes never ran, the popup gets the bare instance created at field
        // initialisation, with no title or value set.
        AirIndex item = pm25Index;
        switch (index) {
            case 1:
                item = pm25Index;
                break;
            case 2:
                item = pm10Index;
                break;
            case 3:
                item = so2Index;
                break;
            case 4:
                item = no2Index;
                break;
            case 5:
                item = coIndex;
                break;
            case 6:
                item = o3Index;
                break;
        }

        // A new helper is built for each tap and anchored on the tapped frame.
        PopupWindowHelper popupWindowHelper = new PopupWindowHelper(this,index,item);
        popupWindowHelper.showAsPopUp(view);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Parcelable extra under the key "weatherBean"; if it is absent, nothing below runs.
        weatherBean = this.getIntent().getParcelableExtra("weatherBean");
        if (weatherBean != null) {
            // The background resource is chosen from the skycon value and then blurred
            // asynchronously; see setBlurBackground.
            int bgRes = WeatherUtils.getBgByWeather(weatherBean.getSkycon());
            setBlurBackground(bgRes);

            // Title is the city name followed by the Chinese for "air quality".
            tvTitle.setText(weatherBean.getCityName()+"空气质量");
            if (weatherBean.getAir_quality()!=null){
                // The aqi object is checked on its own, so a missing aqi leaves the dial untouched
                // while the advice text is still set; the chn value is cast to float for the dial.
                if (weatherBean.getAir_quality().getAqi()!=null) {
                    cpdtailview.setValue((float) weatherBean.getAir_quality().getAqi().getChn());
                }
                tvPos.setText(weatherBean.getAir_quality().getProposal());
            }

            fillAirIndexes();


        }

    }

    /**
     * One popup item per pollutant, created up front so showIndexPopup never receives null;
     * fillAirIndexes overwrites only their title and value.
     */
    private AirIndex pm25Index = new AirIndex();
    private AirIndex pm10Index = new AirIndex();
    private AirIndex so2Index = new AirIndex();
    private AirIndex no2Index = new AirIndex();
    private AirIndex coIndex = new AirIndex();
    private AirIndex o3Index = new AirIndex();
    /**
     * The guards repeat the checks in initData so this method is safe to call on its own. Each of
     * the six blocks sets the English name (subscripted for SO2, NO2 and O3), the Chinese name,
     * the shown value, a tinted marker and the popup item.
     */
    private void fillAirIndexes() {
        if (weatherBean==null) return;
        if (weatherBean.getAir_quality() == null) return;

        tvEname0.setText("PM2.5");
        tvName0.setText("细颗粒物");
        // Math.round returns a long, so 35.6 is shown as "36".
        tvValue0.setText(""+ Math.round(weatherBean.getAir_quality().getPm25()));
        // This AirIndex is used only for its color resource, which tints the shared air_chengfen
        // image; it is not the object stored for the popup.
        AirIndex pm25 = WeatherUtils.getAirIndex("PM2.5", weatherBean.getAir_quality().getPm25());
        Drawable pm25Drawable = G.changeDrawableColor(getApplicationContext(), R.mipmap.air_chengfen, getApplicationContext().getResources().getColor(pm25.getColor()));
        ivValue0.setBackground(pm25Drawable);
        pm25Index.setTitle("PM2.5");
        pm25Index.setValue(weatherBean.getAir_quality().getPm25());

        tvEname1.setText("PM10");
        tvName1.setText("粗颗粒物");
        tvValue1.setText(""+ Math.round(weatherBean.getAir_quality().getPm10()));
        pm10Index.setTitle("PM10");
        AirIndex pm10 = WeatherUtils.getAirIndex("PM10", weatherBean.getAir_quality().getPm10());
        Drawable pm10Drawable = G.changeDrawableColor(getApplicationContext(), R.mipmap.air_chengfen, getApplicationContext().getResources().getColor(pm10.getColor()));
        ivValue1.setBackground(pm10Drawable);
        pm10Index.setValue(weatherBean.getAir_quality().getPm10());

        SubscriptUtils.setSubScript(tvEname2, "SO2");
        tvName2.setText("二氧化硫");
        tvValue2.setText(""+ Math.round(weatherBean.getAir_quality().getSo2()));
        AirIndex so2 = WeatherUtils.getAirIndex("SO2", weatherBean.getAir_quality().getSo2());
        Drawable so2Drawable = G.changeDrawableColor(getApplicationContext(), R.mipmap.air_chengfen, getApplicationContext().getResources().getColor(so2.getColor()));
        ivValue2.setBackground(so2Drawable);
        so2Index.setTitle("SO2");
        so2Index.setValue(weatherBean.getAir_quality().getSo2());

        SubscriptUtils.setSubScript(tvEname3, "NO2");
        tvName3.setText("二氧化氮");
        AirIndex no2 = WeatherUtils.getAirIndex("NO2", weatherBean.getAir_quality().getNo2());
        Drawable no2Drawable = G.changeDrawableColor(getApplicationContext(), R.mipmap.air_chengfen, getApplicationContext().getResources().getColor(no2.getColor()));
        ivValue3.setBackground(no2Drawable);
        tvValue3.setText(""+ Math.round(weatherBean.getAir_quality().getNo2()));
        no2Index.setTitle("NO2");
        no2Index.setValue(weatherBean.getAir_quality().getNo2());

        tvEname4.setText("CO");
        tvName4.setText("一氧化碳");
        // Concatenated without Math.round, so CO keeps its decimals (0.8 is shown as "0.8"),
        // unlike the other five values.
        tvValue4.setText(""+ weatherBean.getAir_quality().getCo());
        AirIndex co = WeatherUtils.getAirIndex("CO", weatherBean.getAir_quality().getCo());
        Drawable coDrawable = G.changeDrawableColor(getApplicationContext(), R.mipmap.air_chengfen, getApplicationContext().getResources().getColor(co.getColor()));
        ivValue4.setBackground(coDrawable);
        coIndex.setTitle("CO");
        coIndex.setValue(weatherBean.getAir_quality().getCo());

        SubscriptUtils.setSubScript(tvEname5, "O3");
        tvName5.setText("臭氧");
        tvValue5.setText(""+ Math.round(weatherBean.getAir_quality().getO3()));
        AirIndex O3 = WeatherUtils.getAirIndex("O3", weatherBean.getAir_quality().getO3());
        Drawable o3Drawable = G.changeDrawableColor(getApplicationContext(), R.mipmap.air_chengfen, getApplicationContext().getResources().getColor(O3.getColor()));
        ivValue5.setBackground(o3Drawable);
        o3Index.setTitle("O3");
        o3Index.setValue(weatherBean.getAir_quality().getO3());
    }

    @Override
    protected void setStatusBar() {

        // Looks ll_out up directly and stores it in llOut, so the field is set whenever this runs,
        // regardless of when ButterKnife binds. Both StatusBarUtil overloads are then applied to
        // the same view.
        llOut = (LinearLayout) this.findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil.setTranslucentForImageView(this, 0, llOut);
    }

    private void setBlurBackground(int bgwRes) {

        // Loaded through the base context's resources, not through this activity's getResources
        // override.
        final Drawable drawable = this.getBaseContext().getResources().getDrawable(bgwRes);
        if (drawable != null) {
            // Posted to the view's queue so the blur is applied after the current UI pass. The
            // null check covers the case where unbind has already set the field to null before the
            // runnable runs.
            ivBlur.post(new Runnable() {
                @Override
                public void run() {
                    if (ivBlur != null) {
                        ivBlur.setBlurredImg(drawable);
                        ivBlur.setBlurredLevel(100);
                    }
                }
            });
        }
    }

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.cpdtailview)
    DetailCircleScaleProgressView cpdtailview;
    @BindView(R.id.tv_pos)
    TextView tvPos;

    @BindView(R.id.iv_value0)
    View ivValue0;
    @BindView(R.id.tv_ename0)
    TextView tvEname0;
    @BindView(R.id.tv_name0)
    TextView tvName0;
    @BindView(R.id.tv_value0)
    TextView tvValue0;
    @BindView(R.id.fl_air1)
    FrameLayout flAir1;

    @BindView(R.id.iv_value1)
    View ivValue1;
    @BindView(R.id.tv_ename1)
    TextView tvEname1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.fl_air2)
    FrameLayout flAir2;

    @BindView(R.id.iv_value2)
    View ivValue2;
    @BindView(R.id.tv_ename2)
    TextView tvEname2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.fl_air3)
    FrameLayout flAir3;

    @BindView(R.id.iv_value3)
    View ivValue3;
    @BindView(R.id.tv_ename3)
    TextView tvEname3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    @BindView(R.id.fl_air4)
    FrameLayout flAir4;

    @BindView(R.id.iv_value4)
    View ivValue4;
    @BindView(R.id.tv_ename4)
    TextView tvEname4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.tv_value4)
    TextView tvValue4;
    @BindView(R.id.fl_air5)
    FrameLayout flAir5;

    @BindView(R.id.iv_value5)
    View ivValue5;
    @BindView(R.id.tv_ename5)
    TextView tvEname5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.tv_value5)
    TextView tvValue5;
    @BindView(R.id.fl_air6)
    FrameLayout flAir6;

    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.iv_blur)
    BlurredView ivBlur;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void killMyself() {
        // A request from the contract to close the screen becomes a plain finish.
        finish();
    }

    /**
     * showMessage, showLoading and hideLoading are no-ops, so presenter calls to them have no
     * visible effect on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate, which sets up the toolbar and the network
        // receiver; until this line the @BindView fields hold nothing except llOut, which
        // setStatusBar can assign on its own.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // onResume and onPause only delegate to the superclass.
        super.onResume();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

}
