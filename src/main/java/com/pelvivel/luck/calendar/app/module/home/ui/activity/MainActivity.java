/*
 * Hosts the four main pages in a ViewPager driven by a bottom tab bar, and routes push payloads to
 * a tab, another activity or a web page. initData builds the tabs and pager in matching index
 * order (0 home, 1 fortunes, 2 weather, 3 mine), then posts a call to jump with the launch extras.
 * onNewIntent sends later intents through the same jump. onSelected records each tab click and
 * passes the name of the page being left to the new page. The static extras and the isBuriedPoint
 * flag are shared across these paths.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import retrofit2.Call;
import retrofit2.Callback;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.mvp.IPresenter;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.base.adapter.FragmentPageAdapter;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.fragment.FortunesFragment;
import com.pelvivel.luck.calendar.app.module.home.model.entity.JumpFate;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Select;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.mine.ui.fragment.MineFragment;
import com.pelvivel.luck.calendar.app.module.newweather.entity.JsonRootBean;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.luck.calendar.app.module.push.PageUtils;
import com.pelvivel.luck.calendar.app.module.push.bean.MyPushBean;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.widget.viewPager.SetupSlideViewPager;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Date;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainActivity<P extends IPresenter> extends AppBaseActivity<P> implements SimpleTabItemSelectedListener {

    @BindView(R.id.viewPager)
    SetupSlideViewPager viewPager;
    @BindView(R.id.tab)
    PageNavigationView tab;

    private FragmentPageAdapter mBaseFragmentPagerAdapter;
    private NavigationController mNavigationController;

    /**
     * Holds the millisecond time of the last exit() prompt. It starts at 0, so the first exit()
     * call always prompts instead of finishing.
     */
    private long mExitTime;
    private int mCurrentPage = 0;
    RxPermissions mRxPermissions;
    /**
     * Static, so the latest push bundle outlives this instance. jump acts only while it is
     * non-null, and jumpActivity clears it after use.
     */
    public static Bundle extras;

    boolean isBuriedPoint = true;//控制 埋点只走一次

    /**
     * 从后台点击启动启动app
     *
     * @param context
     * @param extras
     */
    public static void startMainActivityByPush(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        // Android requires this flag when an activity is started from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**  初始化推送*/
        JPushInterface.init(this);
        // Paired with the null reset in onDestroy, so the app is not left holding a destroyed
        // activity.
        MainApp.setMainActivityContext(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData(Bundle savedInstanceState) {

        /**  沉浸式状态栏 */
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);


        // The tab order here must match the fragment order in setEntityClasses and the index cases
        // in jump, onSelected, getSourcePage and dealWithPageBuried.
        mNavigationController = tab
                .custom()
                .addItem(newItem(R.mipmap.main_tab_home_normal, R.mipmap.main_tab_home_selected, "万年历"))
                .addItem(newItem(R.mipmap.main_tab_huangli_normal, R.mipmap.main_tab_huangli_selected, "运势"))
                .addItem(newItem(R.mipmap.main_tab_weather_normal, R.mipmap.main_tab_weather_selected, "天气"))
                .addItem(newItem(R.mipmap.main_tab_setting_normal, R.mipmap.main_tab_setting_selected, "我的"))
                .enableAnimateLayoutChanges()
                .build();


        /** 页面内容 */
        mBaseFragmentPagerAdapter = new FragmentPageAdapter<>(getSupportFragmentManager());
        mBaseFragmentPagerAdapter.setEntityClasses(
                HomeFragment.class,
                FortunesFragment.class,
                WeatherFragment.class,
                MineFragment.class
        );
        // From any position among four pages, a limit of 4 covers every other page, so no page is
        // destroyed when tabs switch.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(mBaseFragmentPagerAdapter);
        mNavigationController.setupWithViewPager(viewPager);
        mNavigationController.addSimpleTabItemSelectedListener(this);

        // Posting defers the jump until the tabs and pager built above are set up, so setSelect
        // and getFragment in jump find them ready.
        viewPager.post(new Runnable() {
            @Override
            public void run() {

                /**  点击推送启动，携带了自定义推送数据时，数据可用 */

                extras = getIntent().getExtras();

                jump(extras);
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // A url extra opens WebActivity at once with an empty title. The same extras still go
            // through jump afterwards, so one intent can lead to both.
            String url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url)) {
                WebActivity.startWebActivity(this, url, "");
            }

            extras = intent.getExtras();

            jump(extras);
        }
    }

    /**
     * Parses the JPush custom payload under EXTRA_EXTRA as JSON; Gson yields null when that string
     * is missing, which ends the method. If the class that PageUtils maps page_id to is this
     * activity, the matching tab is selected in place. Any other non-empty page_id starts that
     * class with the extras. With no page_id, a url in page_param opens a web page. The method
     * only runs while the static extras is set, but it reads the bundle argument.
     */
    public void jump(Bundle bundle) {
        if (extras != null) {
            Gson gson = new Gson();
            MyPushBean myBean = gson.fromJson(bundle.getString(JPushInterface.EXTRA_EXTRA), MyPushBean.class);
            if (myBean == null) return;
            myBean.getPush_type();
            String pageId = myBean.getPage_id();
            MyPushBean.PageParamBean pageParam = gson.fromJson(myBean.getPage_param(), MyPushBean.PageParamBean.class);

            String pageName = PageUtils.getPage(pageId).getName();

            if (!TextUtils.isEmpty(pageId) && getClass().getName().equals(pageName)) {
                switch (pageId) {

                    case "fate":
                        mNavigationController.setSelect(1);

                        break;

                    case "calendar":
                        mNavigationController.setSelect(0);

                        break;

                    case "weather":
                        /** 天气*/
                        mNavigationController.setSelect(2);
                        // This cast relies on index 2 holding WeatherFragment, as set in initData.
                        WeatherFragment weatherFragment = (WeatherFragment) mBaseFragmentPagerAdapter.getFragment(2);
                        String msg = bundle.getString(JPushInterface.EXTRA_ALERT);
                        //parse data
                        String st = myBean.getPage_param();
                        // page_param is parsed again here as weather data. The popup shows the
                        // alert text and the publish time formatted as yyyy-MM-dd HH:mm only when
                        // a publish date exists; otherwise only the tab switch happens.
                        JsonRootBean root = gson.fromJson(st, JsonRootBean.class);
                        Date pub_date = root == null ? null : root.getPub_date();
                        if (pub_date != null) {
                            weatherFragment.showPopu(msg, TimeUtils.formatTime(pub_date, "yyyy-MM-dd HH:mm"));
                        }

                        break;
                }
            } else if (!TextUtils.isEmpty(pageId)) {
                jumpActivity(PageUtils.getPage(pageId));
            } else if (pageParam != null && !TextUtils.isEmpty(pageParam.getUrl())) {
                jumpWebView(pageParam.getUrl(), "");
            }
        }
    }



    public void jumpActivity(Class clz) {
        Intent intent = new Intent(MainActivity.this, clz);
        // Passes the push extras to the target, then clears the static field so that a later jump
        // call that does not reload extras does nothing.
        intent.putExtras(extras);
        startActivity(intent);
        extras = null;
    }

    public void jumpWeather() {
        mNavigationController.setSelect(2);
    }

    public void jumpWebView(String url, String title) {
        Intent intent = new Intent(MainActivity.this, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void pushToMainActivity() {

    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(Select s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared player when the activity returns; onPause pauses it and onDestroy
        // releases it.
        VideoViewManager.instance().startVideoPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoViewManager.instance().pauseVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The video manager gets the back press first; the default back action runs only when the
        // manager reports it did not handle it.
        if (!VideoViewManager.instance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoViewManager.instance().releaseVideoPlayer();
        MainApp.setMainActivityContext(null);
    }

    @Override
    public void onSelected(int index, int old) {
        Fragment oldFragment = mBaseFragmentPagerAdapter.getFragment(old);
        if (false == isBuriedPoint && oldFragment instanceof HomeFragment) {
            isBuriedPoint = true;
            HomeFragment homeFragment = (HomeFragment) oldFragment;

            if (!NotificationManagerCompat.from(MainApp.getContext()).areNotificationsEnabled()
                    && SPUtils.getBoolean("isShowNormalDialog", true)) {
                homeFragment.showNormalDialog();
                SPUtils.putBoolean("isShowNormalDialog", false);
            }
            return;
        } else if (false == isBuriedPoint && oldFragment instanceof WeatherFragment) {
            isBuriedPoint = true;
            return;
        }

        mCurrentPage = index;
        switch (index) {
            case 0:
                new ClickBuriedPoint.Builder().page("bottomnav").mod1(ClickMod1.BOTTOMNAV_MOD1_CALENDAR).build();
                break;
            case 1:
                new ClickBuriedPoint.Builder().page("bottomnav").mod1(ClickMod1.BOTTOMNAV_MOD1_FATE).build();
                break;
            case 2:
                new ClickBuriedPoint.Builder().page("bottomnav").mod1(ClickMod1.BOTTOMNAV_MOD1_WEATHER).build();
                break;
            case 3:
                new ClickBuriedPoint.Builder().page("bottomnav").mod1(ClickMod1.BOTTOMNAV_MOD1_ME).build();
                break;

        }

        dealWithPageBuried(old, index);
    }

    /**
     * Maps a tab index to its page name (calendar, fate, weather, me) and calls onPageEnd on that
     * page. Returns an empty string and calls nothing if the index is outside 0 to 3 or the
     * fragment there is not the expected type.
     */
    private String getSourcePage(int index) {
        Fragment oldFragment = mBaseFragmentPagerAdapter.getFragment(index);
        String sourcePage = "";
        switch (index) {
            case 0:
                if (oldFragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) oldFragment;
                    sourcePage = "calendar";
                    homeFragment.onPageEnd();
                }
                break;
            case 1:
                if (oldFragment instanceof FortunesFragment) {
                    FortunesFragment fortunesFragment = (FortunesFragment) oldFragment;
                    sourcePage = "fate";
                    fortunesFragment.onPageEnd();
                }
                break;
            case 2:
                if (oldFragment instanceof WeatherFragment) {
                    WeatherFragment weatherFragment = (WeatherFragment) oldFragment;
                    sourcePage = "weather";
                    weatherFragment.onPageEnd();
                }
                break;
            case 3:
                if (oldFragment instanceof MineFragment) {
                    MineFragment mineFragment = (MineFragment) oldFragment;
                    sourcePage = "me";
                    mineFragment.onPageEnd();
                }
                break;
            default:
                break;
        }
        return sourcePage;
    }

    /**
     * getSourcePage(old) runs only when the new fragment has the expected type, so the old page's
     * onPageEnd depends on that check. Example: switching from 2 to 0 sets the HomeFragment's
     * source page to "weather" and ends the WeatherFragment page.
     */
    private void dealWithPageBuried(int old, int index) {

        Fragment newFragment = mBaseFragmentPagerAdapter.getFragment(index);
        switch (index) {
            case 0:
                if (newFragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) newFragment;
                    homeFragment.setSourcePage(getSourcePage(old));
                }
                break;
            case 1:
                if (newFragment instanceof FortunesFragment) {
                    FortunesFragment fortunesFragment = (FortunesFragment) newFragment;
                    fortunesFragment.setSourcePage(getSourcePage(old));
                }
                break;
            case 2:
                if (newFragment instanceof WeatherFragment) {
                    WeatherFragment weatherFragment = (WeatherFragment) newFragment;
                    weatherFragment.setSourcePage(getSourcePage(old));
                }
                break;
            case 3:
                if (newFragment instanceof MineFragment) {
                    MineFragment mineFragment = (MineFragment) newFragment;
                    mineFragment.setSourcePage(getSourcePage(old));
                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds one tab item with separate normal and checked icons; unchecked text is gray and
     * checked text uses the fixed colour value given.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xFFD92B2B);
        return normalItemView;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void jumpFate(JumpFate jumpFate) {
        isBuriedPoint = false;
        mNavigationController.setSelect(1);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A call more than 2000 ms after the last prompt shows a toast and restarts the window; a call
     * within 2000 ms finishes the activity. Example: with a prompt at t, a call at t+1500 finishes
     * and a call at t+2500 prompts again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.setToastStrShort("再按一次退出吉日历");
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Starts the Retrofit call asynchronously with enqueue. If either argument is null, nothing is
     * sent and an error is logged.
     */
    public void startRequest(Call requestCall, Callback requestCallBack) {
        if (requestCall != null && requestCallBack != null) {
            requestCall.enqueue(requestCallBack);
        } else {
            LogUtils.e(TAG, "---call or callback is null----");
        }
    }
}
