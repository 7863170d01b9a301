/*
 * Shows the launch screen and then opens MainActivity, with an optional splash ad in between.
 * initData starts a background task that copies the bundled databases on first run and waits half
 * a second. Its completion posts message 1 to the handler, which stores a default birthday, starts
 * push and requests ad ids from the server. The ids are saved to SPUtils, and the first
 * open-screen id loads a splash ad. Ad errors, timeouts, the end of the countdown, a tap on the
 * timer or an empty ad config all lead to goToMain, which the navigated flag limits to one launch.
 */
package com.pelvivel.luck.calendar.app.module.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.DeviceUtils;
import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.app.api.WelcomeService;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.base.http.ApiCreator;
import com.pelvivel.luck.calendar.app.base.http.callback.LuckCallback;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.CollectionUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends AppBaseActivity {

    /**
     * Static, so it is shared across instances: start2 sets it before the launch, initData
     * overwrites it with the intent's extras, and goToMain forwards it to MainActivity and then
     * clears it.
     */
    private static Bundle extras;
    private TTAdNative adNative;
    private Map<View, TTAppDownloadListener> downloadListeners = new WeakHashMap<>();

    @BindView(R.id.splash_container)
    FrameLayout splashContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view exists, so the no-title and
        // fullscreen settings come ahead of super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when an existing task was only brought forward, so
        // this instance closes instead of running the startup sequence again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());

        runStartupTasks();
        extras = getIntent().getExtras();
    }


    /**
     * The background and foreground steps run in a fixed order. doInBackground copies the
     * databases off the main thread, and onPostExecute then posts message 1 on the main thread.
     * The next stage therefore never starts before the copy has finished.
     */
    private void runStartupTasks() {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] paramVarArgs) {
                return loadDatabases((String[]) paramVarArgs);
            }

            @Override
            protected void onPostExecute(Object o) {
                finishLoad((Boolean) o);
            }

            @Override
            protected void onProgressUpdate(Object[] paramVarArgs) {
                publishUpdate((Integer[]) paramVarArgs);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            protected void publishUpdate(Integer... parameters) {
                super.onProgressUpdate(parameters);
            }

            protected Boolean loadDatabases(String... paramVarArgs) {

                // On first run this runs the four blocking asset copies; on later runs it returns
                // at once.
                initDatabasesOnFirstRun();

                try {
                    // This holds the welcome screen for at least 500 ms, even when no copy is
                    // needed. If the sleep is interrupted, the method only logs it and still
                    // returns true.
                    Thread.sleep(500);
                } catch (InterruptedException localInterruptedException) {
                    localInterruptedException.printStackTrace();
                }
                return true;
            }

            protected void finishLoad(Boolean paramBoolean) {
                LogUtils.e(">>>AsyncTask");
                super.onPostExecute(paramBoolean);
                // Message 1 hands control back to the handler on the main thread, which continues
                // with the birthday default, push init and the ad config request.
                handler.sendEmptyMessage(1);
            }
        }.execute(new String[0]);
    }

    /**
     * App starts first time - prepare database
     */
    private void initDatabasesOnFirstRun() {
        LogUtils.e(">>>111");
        // The flag is written before the copies start, so later launches skip this method even if
        // a copy threw an exception.
        if (SPUtils.getBoolean("isfrist" , false)){
            return;
        }
        LogUtils.e(">>>222");
        SPUtils.putBoolean("isfrist" ,true);
        copyDatabase(getApplicationContext(), "attentionCityWeather.db");
        copyDatabase(getApplicationContext(), "saa.db");
        copyDatabase(getApplicationContext(), "HuangliDetails.db");
        copyDatabase(getApplicationContext(), "weatherCity7-5.db");
    }

    /**
     * Replaces the named database file with the asset of the same name. Any IOException is logged
     * and not rethrown, so a failed copy can leave a partial or missing file.
     */
    public void copyDatabase(Context context, String dbName) {
        // Opening and closing the database first makes sure the databases directory and file path
        // exist, so the FileOutputStream below can be created.
        context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null).close();
        File file = context.getDatabasePath(dbName);
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        // The empty file created just above is removed so that the asset bytes are written into a
        // fresh file.
        if (file.exists()) {
            file.delete();
        }
        try {
            inputStream = context.getAssets().open(dbName);
            fileOutputStream = new FileOutputStream(file);
            byte[] b = new byte[1024];
            int count = 0;
            // The asset is copied in 1 KB chunks. A 2,500-byte asset, for example, is read as
            // 1024, 1024 and 452 bytes, and then read returns -1.
            while ((count = inputStream.read(b)) != -1) {
                fileOutputStream.write(b, 0, count);
            }
            fileOutputStream.flush();
            // These two flags are set only after the last database has been fully written and
            // flushed without an exception.
            if ("weatherCity7-5.db".equals(dbName)) {
                SPUtils.putBoolean("addCity" , true);
                MainApp.isCopyDBFinish = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void goToMain() {
        // Several paths can call this: the skip tap, the end of the countdown, message 2, ad
        // errors and the config callbacks. The guard makes sure MainActivity starts only once and
        // finish runs only once.
        if (navigated) {
            return;
        }
        navigated = true;
        Intent intent = new Intent(this, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        extras = null;
        finish();
    }
    /**
     * The timeout in milliseconds handed to loadSplashAd. If it expires before an ad arrives, the
     * SDK calls onTimeout, which leads to goToMain.
     */
    private int splashTimeout = 2000;
    private FrameLayout adLayout;
    private FrameLayout adContainer;
    private TextView timerText;
    private Disposable countdownDisposable;
    private boolean resumeJump;
    private boolean navigated;
    @Override
    public void onDestroy() {
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        // Disposing the countdown stops further timer ticks and the message 2 it would send after
        // the activity is gone.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // When set, this drops any pending handler messages and goes straight to MainActivity on
        // return to the screen.
        if (resumeJump) {
            handler.removeCallbacksAndMessages(null);
            goToMain();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    public void initJPush() {
        // JPush debug logging is off only in the Product environment; every other environment
        // turns it on.
        switch (AppEnvironment.getEnvironment()) {
            case Product:
                JPushInterface.setDebugMode(false);
                break;
            default:
                JPushInterface.setDebugMode(true);
                break;
        }
        JPushInterface.init(this);

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the user cannot leave during startup; only goToMain ends this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Starts the welcome screen from a non-activity context, which is why NEW_TASK is set, and
     * carries the extras through to MainActivity. A null extras would fail at putExtras.
     */
    public static void start2(Context context, Bundle extras) {
        WelcomeActivity.extras = extras;
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
    final WelcomeService welcomeService = ApiCreator.createApi(WelcomeService.class);

    public void requestAdConfig() {
        LogUtils.e(">>>>>requestADid");
        invokeCallback(welcomeService.getADid(), new LuckCallback() {
            @Override
            public void onSuccess(Object o) {
                // The unchecked cast assumes the server payload maps each placement name to a list
                // of id strings.
                handleResponse((BaseResponse<Map<String , List>>) o);
            }

            @Override
            public void onFailure(String message) {
                // If the request fails, the app falls back to the open-screen id saved on an
                // earlier launch; with none saved it skips the ad.
                if (TextUtils.isEmpty(TTAdManagerHolder.getOpenScreen_one())) {
                    goToMain();
                } else {
                    getSplashAd(TTAdManagerHolder.getOpenScreen_one());
                }
            }

            public void handleResponse(BaseResponse<Map<String , List>> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // A successful response with no data clears all eight stored ids and skips the
                    // ad.
                    if (baseResponse.getData() == null) {
                        SPUtils.putString("OpenScreen_one", "");
                        SPUtils.putString("OpenScreen_two", "");
                        SPUtils.putString("Screen_one", "");
                        SPUtils.putString("Screen_two", "");
                        SPUtils.putString("PageOfCalendar_one", "");
                        SPUtils.putString("PageOfCalendar_two", "");
                        SPUtils.putString("PageOfWeather_one", "");
                        SPUtils.putString("PageOfWeather_two", "");
                        goToMain();
                    } else {
                        Map<String , List> response = baseResponse.getData();

                        // This block starts the splash load or calls goToMain before the other
                        // placements are saved. Those saves still run synchronously right after,
                        // because finish does not stop this method. When a list has only one id,
                        // the second key keeps its earlier value.
                        List openScreenAdIds = response.get("openScreen");
                        if (!CollectionUtils.isEmpty(openScreenAdIds) && openScreenAdIds.size() > 0) {
                            // For openScreen = ["a","b"], OpenScreen_one becomes "a" and
                            // OpenScreen_two becomes "b", and the splash ad is then loaded with
                            // the id read back through TTAdManagerHolder.
                            SPUtils.putString("OpenScreen_one", (String) openScreenAdIds.get(0));
                            if (openScreenAdIds.size() > 1) {
                                SPUtils.putString("OpenScreen_two", (String) openScreenAdIds.get(1));
                            }
                            getSplashAd(TTAdManagerHolder.getOpenScreen_one());
                        } else {
                            SPUtils.putString("OpenScreen_one", "");
                            SPUtils.putString("OpenScreen_two", "");
                            goToMain();
                        }
                        List streamAdIds = response.get("stream");
                        if (!CollectionUtils.isEmpty(streamAdIds) && streamAdIds.size() > 0) {
                            SPUtils.putString("Screen_one", (String) streamAdIds.get(0));
                            if (streamAdIds.size() > 1) {
                                SPUtils.putString("Screen_two", (String) streamAdIds.get(1));
                            }
                        } else {
                            SPUtils.putString("Screen_one", "");
                            SPUtils.putString("Screen_two", "");
                        }

                        List calendarPageAdIds = response.get("pageOfCalendar");
                        if (!CollectionUtils.isEmpty(calendarPageAdIds) && calendarPageAdIds.size() > 0) {
                            SPUtils.putString("PageOfCalendar_one", (String) calendarPageAdIds.get(0));
                            if (calendarPageAdIds.size() > 1) {
                                SPUtils.putString("PageOfCalendar_two", (String) calendarPageAdIds.get(1));
                            }
                        } else {
                            SPUtils.putString("PageOfCalendar_one", "");
                            SPUtils.putString("PageOfCalendar_two", "");
                        }
                        List weatherPageAdIds = response.get("pageOfWeather");
                        if (!CollectionUtils.isEmpty(weatherPageAdIds) && weatherPageAdIds.size() > 0) {
                            SPUtils.putString("PageOfWeather_one", (String) weatherPageAdIds.get(0));
                            if (weatherPageAdIds.size() > 1) {
                                SPUtils.putString("PageOfWeather_two", (String) weatherPageAdIds.get(1));
                            }
                        } else {
                            SPUtils.putString("PageOfWeather_one", "");
                            SPUtils.putString("PageOfWeather_two", "");
                        }
                    }


                } else {
                    // A non-success response is handled like a network failure, falling back to
                    // any previously stored open-screen id.
                    if (TextUtils.isEmpty(TTAdManagerHolder.getOpenScreen_one())) {
                        goToMain();
                    } else {
                        getSplashAd(TTAdManagerHolder.getOpenScreen_one());
                    }
                }
            }
        });
    }
    /**
     * Enqueues the Retrofit call asynchronously. Null arguments are only logged, and an exception
     * from enqueue is caught, so in either case no callback fires and nothing else moves the
     * screen forward.
     */
    public void invokeCallback(Call call, Callback callback) {
        if (call == null || callback == null) {
            LogUtils.e(TAG, "---call or callback is null----");
            return;
        }
        try {
            call.enqueue(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This handler is created during construction on the main thread, so handleMessage and
     * anything it calls run on the UI thread. Message 1 means the startup task is done; message 2
     * means leave for MainActivity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // If no birthday is stored yet, 1 January 1990 is saved as the default.
                    if (!GreenDaoManager.getInstance().hasAddBirthday()) {
                        Date date = AppTimeUtils.getDateByYMD(1990, Calendar.JANUARY, 1);
                        GreenDaoManager.getInstance().addOrupdateBirthday(date.getTime());
                    }
                    initJPush();
                    // The handler already runs on the UI thread, so runOnUiThread executes
                    // requestAdConfig immediately.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestAdConfig();
                        }
                    });
                    break;
                case 2:
                    goToMain();
                    break;
            }
        }
    };
    /**
     * Requests a splash ad for the given placement id. Every outcome of the load eventually sends
     * message 2, except when the user taps the timer, which calls goToMain directly.
     */
    private void getSplashAd(String codeId) {
        LogUtils.e(">>>>>getSplashAd， adid= " + codeId);
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize((int)DeviceUtils.getScreenWidth(WelcomeActivity.this), (int)(DeviceUtils.getScreenHeight(WelcomeActivity.this) - DeviceUtils.dpToPixel(this, 91)))
                .build();
        adNative = TTAdManagerHolder.get().createAdNative(getApplicationContext());
        //加载开屏广告
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.e(TAG, "get splash ad error， code:" + code + ",  msg:" + message);
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onTimeout() {
                LogUtils.e(TAG, "get splash ad time out");
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // After these two lines no handler message is pending, including the one just
                // sent, so the ad stays up until the countdown or the skip tap ends it.
                handler.sendEmptyMessage(2);
                handler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    LogUtils.e(TAG, "ttSplashAd is null.");
                    handler.sendEmptyMessage(2);
                    return;
                }
                View view = View.inflate(WelcomeActivity.this, R.layout.welecom_ad, null);
                splashContainer.addView(view);
                adLayout = (FrameLayout)view.findViewById(R.id.ad_layout);
                adContainer = (FrameLayout)view.findViewById(R.id.container);
                timerText = (TextView)view.findViewById(R.id.timer);
                timerText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToMain();
                    }
                });
                View splashView = ad.getSplashView();
                // 把SplashView 添加到ViewGroup中
                adContainer.removeAllViews();
                adContainer.addView(splashView);
                // 设置广告互动监听回调
                ad.setNotAllowSdkCountdown();
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        LogUtils.d(TAG, "onAdSkip");
                    }

                    @Override
                    public void onAdTimeOver() {
                        LogUtils.d(TAG, "onAdTimeOver");
                    }
                });

                // Countdown 3s
                countdownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                updateCountdown(aLong);
                            }

                            private void updateCountdown(Long second) {
                                long secondsLeft = 3 - second;
                                timerText.setText(secondsLeft + "s跳过");
                            }
                        }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        handler.sendEmptyMessage(2);
                    }
                }).subscribe();
            }
        }, splashTimeout);
    }



}
