/*
 * Holds the ad SDK's one-time start-up and the ad slot ids the app looks up. init builds a
 * TTAdConfig and calls TTAdSdk.init at most once, guarded by sInit. get() then returns the SDK's
 * manager, and it throws if init has not run. The per-page getters read saved slot ids from
 * SPUtils and default to an empty string. getBigCodeId picks an id from two static arrays by space
 * type and position.
 */
package com.pelvivel.luck.calendar.app.app.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {
    private static String appid="";
    private static String appname="";
    /**
     * Becomes true after the first TTAdSdk.init call and is never reset, so later init calls do
     * nothing.
     */
    private static boolean sInit;
    public static String openScreenCodeId = "";

    public static String getoneID() {
        // Each of these getters reads one SPUtils key and returns an empty string when the key is
        // unset.
        return SPUtils.getString("one_id", "");
    }

    public static String gettowID() {
        return SPUtils.getString("two_id", "");
    }

    public static String getOpenScreen_one() {
        return SPUtils.getString("OpenScreen_one","");
    }

    public static String getOpenScreen_two() {
        return  SPUtils.getString("OpenScreen_two","");
    }
    public static String getScreen_one() {
        return SPUtils.getString("Screen_one","");
    }
    public static String getScreen_two() {
        return SPUtils.getString("Screen_two","");
    }

    public static String getPageOfCalendar_one() {
        return SPUtils.getString("PageOfCalendar_one","");
    }

    public static String getPageOfCalendar_two() {
        return SPUtils.getString("PageOfCalendar_two","");
    }

    public static String getPageOfWeather_one() {
        return SPUtils.getString("PageOfWeather_one","");
    }

    public static String getPageOfWeather_two() {
        return SPUtils.getString("PageOfWeather_two","");
    }

    /**
     * Unlike the bigNCodeId fields below, this one has no initialiser, so it is null until
     * assigned.
     */
    public static String bigRotationCodeId;
    public static String big1CodeId="";
    public static String big2CodeId="";
    public static String big3CodeId="";
    public static String big4CodeId="";
    public static String big5CodeId="";
    public static String big6CodeId="";
    public static String big7CodeId="";
    public static String big8CodeId="";
    public static String big9CodeId="";
    public static String big10CodeId="";
    public static String big11CodeId="";
    public static String big12CodeId="";

    /**
     * new String[3] starts with all entries null, so getBigCodeId returns null for a slot until it
     * is filled.
     */
    public static String [] threeBigCodeId = new String[3]; // 里面存储三个广告位 顺序从第一个开始类推

    /**
     * Same as above: nine null entries until assigned, laid out as three groups of three, one
     * group per space type.
     */
    public static String [] nineBigCodeId = new String[9];  // 里面九个广告位 里面的广告根据通投广告和每日广告进行投放
//    1-3 // 通投广告每日广告
//    4-6  // 通投广告每周广告
//    7-9   //通投广告每月广告
    public static String getBigCodeId(int spaceType,int type){

        // A spaceType above 3 ignores its value and indexes threeBigCodeId by type directly; for
        // example, spaceType 7 with type 2 gives threeBigCodeId[2].
        if (spaceType>3){  //如果类型大于3的话 我就拿三个大二按的 顺序从第一个开始 001002003
            if (type==0){
                return threeBigCodeId[0];
            }else if (type==1){
                return threeBigCodeId[1];
            }else if (type==2){
                return threeBigCodeId[2];
            }
        }else {// 这里跟1，2，3业务类型 通投广告每日广告则0，1，2 再下一个类型就是3，4，5 再下一个类型就是6，7，8 ,不论哪个类型都显示000102也就是0,1,2下标
            // For spaceType 1 to 3 the index is (spaceType - 1) * 3 + type; for example, spaceType
            // 2 with type 1 gives nineBigCodeId[4].
            if (spaceType==1){ //如果广告位类型是 通投广告
                if (type==0){
                    return nineBigCodeId[0];
                }else if (type==1){
                    return nineBigCodeId[1];
                }else if (type==2){
                    return nineBigCodeId[2];
                }
            }else if (spaceType==2){ //   业务类型是每周的时候
                if (type==0){
                    return nineBigCodeId[3];
                }else if (type==1){
                    return nineBigCodeId[4];
                }else if (type==2){
                    return nineBigCodeId[5];
                }
            }else if (spaceType==3){ //   业务类型是每月的时候
                if (type==0){
                    return nineBigCodeId[6];
                }else if (type==1){
                    return nineBigCodeId[7];
                }else if (type==2){
                    return nineBigCodeId[8];
                }
            }
        }
        // Reached when spaceType is 0 or negative, or when type is outside 0 to 2.
        return null;

    }
    /**
     * 获取TTAdManager实例，未初始化时抛出异常
     */
    public static TTAdManager get() {
        // Calling get before init fails with a RuntimeException instead of returning an
        // uninitialised manager.
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // Safe to call more than once: doInit checks sInit and only the first call starts the SDK.
        doInit(context);
    }

    //创建TTAdManager单例
    private static void doInit(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        // Builds the SDK config from the static appid and appname and the fixed options below.
        return new TTAdConfig.Builder()
                .appId(appid)
                .useTextureView(true) //使用TextureView播放视频
                .appName(appname)
                .titleBarTheme(1)//落地页主题

                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 3, 5, 1) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .build();
    }
}
