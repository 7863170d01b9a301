/*
 * Application class that starts the app's SDKs once per process, in a fixed order. onCreate
 * records the start time and keeps the application context. It installs the environment and
 * test-mode providers backed by SPUtils, then loads debug preferences and runs the framework's
 * onCreate. After that, initUM, initRetrofitUrl and initNiuShu each switch on
 * AppEnvironment.getEnvironment(), and the ad SDK starts last. Static fields hold the application
 * context, a main-activity context and two completion flags that other classes can read.
 */
package com.pelvivel.luck.calendar.app.app;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.app.BaseApplication;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.http.ApiManage;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.module.debugtool.DebugConfig;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.utils.ChannelUtil;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.niuburied.NiuBuriedApi;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class MainApp extends BaseApplication {
    /**
     * SPUtils key that stores the selected server environment as an Environment2 ordinal.
     */
    private static final String SERVER_ENVIRONMENT = "server_environment";
    /**
     * SPUtils key that stores whether test mode is on; it reads as false when unset.
     */
    private static final String TEST_MODE_IS_OPEN = "test_is_open";
    /**
     * Set in onCreate from getApplicationContext(), so getContext() returns null before onCreate
     * runs.
     */
    private static Context mContext;//context对象
    public static boolean  isCopyDBFinish = false;
    /**
     * Stays false until other code sets it, and checkTag does nothing while it is false.
     */
    public static boolean  isJPushFinish = false;
    /**
     * Nothing here clears this static field. A stored activity context stays referenced until
     * setMainActivityContext is called again.
     */
    public static Context mainActivityContext=null;

    public static Context getMainActivityContext() {
        return mainActivityContext;
    }

    public static void setMainActivityContext(Context mainActivityContext) {
        MainApp.mainActivityContext = mainActivityContext;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext, before onCreate, so classes in
        // secondary dex files can load on older platform versions.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // Taken before any SDK setup, so the recorded start time includes all the initialisation
        // below.
        AppConfigManager.getInstance().setStartTime(System.currentTimeMillis());
        mContext = getApplicationContext();
        // The environment provider is installed before initUM, initRetrofitUrl and initNiuShu,
        // because each of them switches on AppEnvironment.getEnvironment().
        initServerEnvironmentStub();
        initDebugMode();
        super.onCreate();
        initUM();
        initRetrofitUrl();
        initNiuShu();
        TTAdManagerHolder.init(this);
    }
    private void initUM() {
        switch (AppEnvironment.getEnvironment()) {
            case Product:
                // Umeng is initialised only in the Product environment. Dev, Test and Uat builds
                // skip it.
                com.umeng.commonsdk.UMConfigure.init(this, "", ChannelUtil.getChannel(), 1, null);
                break;
            default:
                break;
        }
    }

    private void initRetrofitUrl() {
        switch (AppEnvironment.getEnvironment()) {
            case Product:
                // URL-manager debug output is on only for Dev, Test and Uat. Product and any other
                // value turn it off.
                RetrofitUrlManager.getInstance().setDebug(false);
                break;
            case Dev:
            case Test:
            case Uat:
                RetrofitUrlManager.getInstance().setDebug(true);
                break;
            default:
                RetrofitUrlManager.getInstance().setDebug(false);
                break;
        }
        // Registers the domain names luck and user. A request whose Domain-Name header names one
        // of them, such as WelcomeService's luck header, is sent to that base URL.
        RetrofitUrlManager.getInstance().putDomain("luck", ApiManage.getLuckURL());
        RetrofitUrlManager.getInstance().putDomain("user", ApiManage.getLoginURL());
    }

    private void initNiuShu(){
        switch (AppEnvironment.getEnvironment()) {
            case Product:
                // The third argument is true for Product and for any unlisted environment, and
                // false only for Dev, Test and Uat.
                NiuBuriedApi.getInstance().initApi(this, ChannelUtil.getChannel(), true);
                break;
            case Dev:
            case Test:
            case Uat:
                NiuBuriedApi.getInstance().initApi(this, ChannelUtil.getChannel(), false);
                break;
            default:
                NiuBuriedApi.getInstance().initApi(this, ChannelUtil.getChannel(), true);
                break;
        }
    }
    private void initServerEnvironmentStub() {
        AppEnvironment.setProviders(new AppEnvironment.EnvironmentProvider() {
                                        @Override
                                        public int getEnvironment() {
                                            // Both branches of the ternary below give Product's
                                            // ordinal, so an unset key always reads as Product
                                            // whatever the channel.
                                            boolean isRelease = !"".equals(ChannelUtil.getChannel());
                                             return SPUtils.getInt(SERVER_ENVIRONMENT, isRelease ? AppEnvironment.Environment2.Product.ordinal() : AppEnvironment.Environment2.Product.ordinal());
                                        }

                                        @Override
                                        public void setEnvironment(int environment) {
                                            // Persists the ordinal, so the chosen environment
                                            // survives a restart and is read back by
                                            // getEnvironment above.
                                            SPUtils.putInt(SERVER_ENVIRONMENT, environment);
                                        }
                                    }
                , new AppEnvironment.TestModeProvider() {
            @Override
            public void setTestMode(boolean isOpen) {
                SPUtils.putBoolean(TEST_MODE_IS_OPEN, isOpen);
            }

            @Override
            public boolean isTestMode() {
                return SPUtils.getBoolean(TEST_MODE_IS_OPEN, false);
            }
        });
    }

    private void initDebugMode() {
        DebugConfig debugConfig = DebugConfig.getInstance();
        // Loads debug preferences before super.onCreate, so the framework starts with them already
        // applied.
        if (debugConfig != null) {
            debugConfig.loadPreferences();
        }
    }
    public static Context getContext() {
        return mContext;
    }


    public static void checkTag() {
        // JPush tag binding is checked only once isJPushFinish is true; before that the call
        // returns without doing anything.
        if (isJPushFinish){
            JPushInterface.checkTagBindState(getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getTag());
        }

    }
}
