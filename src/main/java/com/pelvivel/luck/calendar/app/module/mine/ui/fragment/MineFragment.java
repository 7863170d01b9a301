/*
 * Runs the "mine" screen: login state, cache size, notification switch, version check, links to
 * the reminder lists and a hidden debug entry. Login starts as a WeChat auth request. The fragment
 * then learns of the result through a UserTokenEntity event in onMsg, which calls refreshUserInfo;
 * that stores and shows the profile, then starts reminder sync and syncUserInfo. Logout calls the
 * server and then always clears local state through loginout. userId (-1 for nobody) and
 * mClickTimes are shared across callbacks. EventBus registration spans onCreate to onDestroy.
 * setupView must create mApi, and initData must create the dialog before any version response
 * arrives.
 */
package com.pelvivel.luck.calendar.app.module.mine.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.mvp.IPresenter;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.base.http.ApiCreator;
import com.pelvivel.luck.calendar.app.base.http.callback.LuckCallback;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.base.response.BaseUserResponse;
import com.pelvivel.luck.calendar.app.module.debugtool.activity.DebugManagerActivity;
import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.mine.manager.DataCleanManager;
import com.pelvivel.luck.calendar.app.module.mine.updateVersion.AppUpdateNotification;
import com.pelvivel.luck.calendar.app.module.mine.updateVersion.CheckVersionDialog;
import com.pelvivel.luck.calendar.app.module.mine.updateVersion.DownloadUtils;
import com.pelvivel.luck.calendar.app.module.mine.updateVersion.VersionUtils;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.UserInfoManager;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.api.UserService;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.AppVersionEntity;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.UserInfoEntity;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.UserTokenEntity;
import com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.activity.CommonListActivity;
import com.pelvivel.luck.calendar.app.module.remind.sync.mvp.SyncRemindManager;
import com.pelvivel.luck.calendar.app.utils.ChannelUtil;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.NetworkUtil;
import com.pelvivel.luck.calendar.app.utils.NotificationUitls;
import com.pelvivel.luck.calendar.app.utils.ParamUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.utils.Utils;
import com.pelvivel.luck.calendar.app.widget.CircleImageView;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.entry.NiuLogin;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The presenter type is only passed to the base class. setupFragmentComponent and setData are
 * empty, and every network call goes through the request field and startRequest.
 */
public class MineFragment<P extends IPresenter> extends AppBaseFragment2<P> {

    private static final String TAG = MineFragment.class.getSimpleName();

    @BindView(R.id.fake_status_bar)
    View statusBar;

    @BindView(R.id.mine_login_layout)
    LinearLayout loginLayout;

    @BindView(R.id.mine_login_weixin_layout)
    LinearLayout loginWeixinLayout;

    @BindView(R.id.mine_login_done_layout)
    RelativeLayout loginDoneLayout;

    @BindView(R.id.mine_login_user_avatar)
    CircleImageView userAvatar;

    @BindView(R.id.mine_login_user_name)
    TextView userName;

    @BindView(R.id.mine_check_version_layout)
    LinearLayout checkVersionLayout;

    @BindView(R.id.mine_version_code)
    TextView newVersionCode;
    //更新版本通知栏
    private AppUpdateNotification appUpdateNotification;
    /**
     * Built in initData before checkVersionInfo runs, because the version callback calls show and
     * updateVersionInfo on it without a null check.
     */
    private CheckVersionDialog checkVersionDialog;

    @BindView(R.id.xieyi_layout)
    FrameLayout xieyiLayout;

    @BindView(R.id.debug_layout)
    RelativeLayout mDebugLayout;

    @BindView(R.id.mine_logout_txt)
    TextView loginOut;

    @BindView(R.id.message_layout)
    FrameLayout messageLayout;

    @BindView(R.id.message_im)
    ImageView messageIm;

    @BindView(R.id.clear_layout)
    FrameLayout clearLayout;

    @BindView(R.id.clear_tv)
    TextView clearTv;

    @BindView(R.id.clear_arrow_tv)
    TextView clearArrowTv;

    //切换测试模式所需的点击次数及开始提示的点击次数
    private static final int TIMES_TO_SWITCH = 3;
    private static final int TIMES_TO_TIPS = 2;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.remind)
    LinearLayout remind;

    @BindView(R.id.remind_birthday)
    LinearLayout remindBirthday;

    @BindView(R.id.remind_memorial_day)
    LinearLayout remindMemorialDay;

    @BindView(R.id.remind_todo)
    LinearLayout remindTodo;

    @BindView(R.id.mine_login_point)
    TextView mineLoginPoint;

    //隐藏显示debug模式点击
    @BindView(R.id.tv_hint_click)
    TextView tvHintClick;

    /**
     * Created once per fragment instance when the field is initialised. It is shared by the
     * user-info, sync, logout and version requests.
     */
    final UserService request = ApiCreator.createApi(UserService.class);

    /**
     * -1 is the "no user" sentinel that refreshUserInfo checks for. It is set in initData and
     * onMsg and reset to -1 by loginout.
     */
    private long userId = -1;

    /**
     * Counts hidden-entry taps. It only grows outside the product environment and is reset only
     * when the switch threshold is reached.
     */
    private int mClickTimes = 0;

    /**
     * Assigned in setupView. The WeChat click branch and weixinLogin use it without a null check,
     * so setupView must run before those clicks.
     */
    private IWXAPI mApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before any view exists, lets onMsg receive login events for the whole
        // life of the fragment. onDestroy removes the registration.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    /**
     * Shows exactly one of the two login layouts. The null checks matter because
     * setUserVisibleHint can be called by the framework before the views are bound.
     */
    private void setLoginVisible(boolean isVisible) {
        if (isVisible) {
            if (null != loginDoneLayout) {
                loginDoneLayout.setVisibility(View.VISIBLE);
            }
            if (null != loginLayout) {
                loginLayout.setVisibility(View.GONE);
            }
        } else {
            if (null != loginLayout) {
                loginLayout.setVisibility(View.VISIBLE);
            }
            if (null != loginDoneLayout) {
                loginDoneLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the login state from UserInfoManager, not from the userId field, so a login or
        // logout made elsewhere shows up on return.
        if (UserInfoManager.getInstance().isUserLogin()) {
            setLoginVisible(true);
        } else {
            setLoginVisible(false);
        }
        // Recomputes the cache size and the notification switch each time the screen resumes, so
        // changes made in system settings appear when the user comes back.
        updateView();
        LogUtils.d(TAG, "-------on resume-------");
        // onResume can fire while this fragment is not the one shown, so page-start tracking waits
        // for the visibility hint. setUserVisibleHint covers the later switch to this page.
        if (getUserVisibleHint()) {
            BuridedViewPage.onPageStart("我的");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_main_fragment;
    }

    @Override
    protected void setupView(View rootView) {
        // The third argument asks the SDK to check the app signature. The handle is then
        // registered under the same app id that weixinLogin uses.
        mApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Posts the id as a request body. On success it converts the generic data into UserInfoEntity
     * by encoding it to JSON and decoding it again. An id of -1 sends nothing.
     */
    private void refreshUserInfo(long userId) {
        if (userId == -1) {
            LogUtils.e(TAG, "----user is not login------");
            return;
        }
        LogUtils.d(TAG, "---refresh user info:" + userId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        startRequest(request.getUserInfo(ParamUtils.createRequestBody(map)), new LuckCallback() {
            @Override
            public void onSuccess(Object response) {
                handleUserInfoResponse((BaseUserResponse) response);
            }

            public void handleUserInfoResponse(BaseUserResponse response) {
                // The order matters. updateUserInfo saves the entity first, so NiuLogin.setUserId
                // reads the freshly stored id. Only then do reminder sync and syncUserInfo start.
                LogUtils.d(TAG, "is main thread:" + Utils.isMainThread() + " user info:" + JsonUtils.encode(response.getData()));
                UserInfoEntity userInfoEntity = JsonUtils.decode(JsonUtils.encode(response.getData()), UserInfoEntity.class);
                if (null != userInfoEntity) {
                    updateUserInfo(userInfoEntity);
                    NiuLogin.setUserId("" + UserInfoManager.getInstance().getUserId());
                    SyncRemindManager.getmInstance().logIn();
                    syncUserInfo();
                }

            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(TAG, "refreshUserInfo error:" + message);
                if (NetworkUtil.isNetworkConnected()) {
                    ToastUtils.setToastStrShort("网络开小差了");
                } else {
                    ToastUtils.setToastStrShort("网络开小差了");
                }
            }
        });
    }

    /**
     * Fire-and-forget call whose reply is only logged. An empty onFailure means errors are
     * silently dropped.
     */
    private void syncUserInfo() {
        startRequest(request.syncuserInfo(), new LuckCallback() {
            @Override
            public void onSuccess(Object response) {
                LogUtils.d(TAG, "sync user info:" + JsonUtils.encode(response));
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * Persists the entity before touching any view, so the stored profile is updated even if the
     * views are gone. In Glide, fallback covers a null avatar URL and placeholder covers the load
     * time; both use the same icon.
     */
    private void updateUserInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity == null) {
            LogUtils.e(TAG, "user info is null");
            return;
        }
        UserInfoManager.getInstance().saveUserInfo(userInfoEntity);
        if (null != userAvatar) {
            RequestOptions options = new RequestOptions();
            options.fallback(R.mipmap.mine_weixin_icon);
            options.placeholder(R.mipmap.mine_weixin_icon);
            Glide.with(getActivity())
                    .load(userInfoEntity.getUserAvatar())
                    .apply(options)
                    .into(userAvatar);
        }

        if (null != userName) {
            userName.setText(userInfoEntity.getNickname());
        }
    }

    /**
     * Sends an auth request with the snsapi_userinfo scope through mApi. This fragment only
     * handles the outcome later, through the UserTokenEntity event in onMsg.
     */
    private void weixinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "YOUR_WECHAT_APP_ID";
        mApi.sendReq(req);
    }

    /**
     * Sends the stored appId to the server. Both onSuccess and onFailure end in loginout, so local
     * state is cleared whatever the server says.
     */
    private void userLoginOut() {
        HashMap<String, Object> map = new HashMap<>();
        LogUtils.d(TAG, "appId:" + UserInfoManager.getInstance().getAppId());
        map.put("appId", UserInfoManager.getInstance().getAppId());
        startRequest(request.getUserLoginOut(ParamUtils.createRequestBody(map)), new LuckCallback() {
            @Override
            public void onSuccess(Object response) {
                handleLogoutResponse((BaseUserResponse) response);
            }

            public void handleLogoutResponse(BaseUserResponse response) {
                LogUtils.d(TAG, "is main thread:" + Utils.isMainThread() + " log out:" + JsonUtils.encode(response));
                if (response != null) {
                    if (TextUtils.equals(response.getCode(), "0000")) {

                    }
                }
                // Runs whatever response code arrives, including a null response.
                loginout();
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(TAG, "userLoginOut error:" + message);
                loginout();
            }
        });
    }

    /**
     * Clears the stored profile, shows the login layout, logs out of tracking, resets userId to -1
     * and stops reminder sync.
     */
    private void loginout() {
        UserInfoManager.getInstance().clearUserInfo();
        setLoginVisible(false);
        NiuLogin.logout();
        userId = -1;
        SyncRemindManager.getmInstance().logout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the fake status bar view to the real status bar height, so the content below
        // starts under the system bar.
        ViewGroup.LayoutParams statusBarParams = statusBar.getLayoutParams();
        statusBarParams.height = StatusBarUtil.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(statusBarParams);
        LogUtils.e("initData MineFragment");
        // Seeds userId from storage. A logged-in user gets a server refresh, and the logged-in
        // layout is shown right away without waiting for the reply.
        userId = UserInfoManager.getInstance().getUserId();
        if (UserInfoManager.getInstance().isUserLogin()) {
            refreshUserInfo(userId);
            setLoginVisible(true);
        } else {
            setLoginVisible(false);
        }
        // Must be set before checkVersionInfo, because its callback appends "(最新)" to this exact
        // text.
        newVersionCode.setText("当前版本" + VersionUtils.getVersionName(getContext()));
        appUpdateNotification = new AppUpdateNotification(getContext());
        checkVersionDialog = new CheckVersionDialog(getActivity());
        // Runs a version check each time the fragment's data is first set up, without a user tap.
        // Its failure toasts appear only while the page is visible.
        checkVersionInfo();
        // The debug entry is visible in any environment other than Product. switchDebugMode can
        // change this later.
        if (AppEnvironment.getEnvironment() != AppEnvironment.Environment2.Product) {
            mDebugLayout.setVisibility(View.VISIBLE);
        } else {
            mDebugLayout.setVisibility(View.GONE);
        }
        findClickView(R.id.mine_logout_txt).setClickMethodName("onClick");
    }

    private void updateView() {
        /**
         * 更新缓存数据
         */
        String totalCacheSize = null;
        // A failure while measuring the cache leaves totalCacheSize null. The empty check below
        // then leaves both cache labels unchanged.
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(totalCacheSize)) {
            // Matches the exact string "0kB": it shows the plain clear label and hides the size.
            // Any other size, such as "2.3MB", hides the plain label and shows the size text.
            if ("0kB".equals(totalCacheSize)) {
                clearTv.setVisibility(View.VISIBLE);
                clearArrowTv.setVisibility(View.GONE);
            } else {
                clearTv.setVisibility(View.GONE);
                clearArrowTv.setVisibility(View.VISIBLE);
                clearArrowTv.setText(totalCacheSize);
            }
        }
        //判断通知开关
        if (NotificationManagerCompat.from(MainApp.getContext()).areNotificationsEnabled()) {
            //开
            messageIm.setSelected(true);
        } else {
            //关
            messageIm.setSelected(false);
        }
    }


    /**
     * Reports app type, device type, channel, version code and version name. The reply either
     * marks the installed version as latest or opens the update dialog.
     */
    private void checkVersionInfo() {
        HashMap<String, Object> map = new HashMap<>();
        LogUtils.d(TAG, "appId:" + UserInfoManager.getInstance().getAppId());
        map.put("appType", 2);
        map.put("deviceType", 3);
        map.put("channelId", ChannelUtil.getChannel());
        map.put("versionSerialNo", VersionUtils.getVersionCode(getContext()));
        map.put("versionNo", VersionUtils.getVersionName(getContext()));
        startRequest(request.getVersionInfo(ParamUtils.createRequestBody(map)), new LuckCallback() {
            @Override
            public void onSuccess(Object response) {
                handleVersionResponse((BaseResponse) response);
            }

            public void handleVersionResponse(BaseResponse response) {
                LogUtils.d(TAG, "checkVersionInfo:" + JsonUtils.encode(response));
                // A null response, null data or data whose string form is empty all count as "no
                // newer version".
                if (response == null || (response.getData() == null) || TextUtils.isEmpty(response.getData().toString())) {
                    if (null != newVersionCode) {
                        String strVersionCode = newVersionCode.getText().toString();
                        // The contains check keeps the suffix from being added twice. For example,
                        // "当前版本1.0" becomes "当前版本1.0(最新)", and a second check from the version row
                        // leaves it unchanged.
                        if (!TextUtils.isEmpty(strVersionCode) && !strVersionCode.contains("最新")) {
                            newVersionCode.setText(newVersionCode.getText() + "(最新)");
                        }
                    }
                } else {
                    LogUtils.d(TAG, "version:" + JsonUtils.encode(response.getData()));
                    AppVersionEntity appVersionEntity = JsonUtils.decode(JsonUtils.encode(response.getData()), AppVersionEntity.class);
                    // Compares the server serial number with the installed version code. With
                    // installed code 10, a server value of 10 marks latest and 11 opens the
                    // dialog; an entity that fails to decode is treated as latest.
                    if (null == appVersionEntity || appVersionEntity.getVersionSerialNo() <= VersionUtils.getVersionCode(getContext())) {
                        if (null != newVersionCode) {
                            String strVersionCode = newVersionCode.getText().toString();
                            if (!TextUtils.isEmpty(strVersionCode) && !strVersionCode.contains("最新")) {
                                newVersionCode.setText(newVersionCode.getText() + "(最新)");
                            }
                        }
                    } else if (appVersionEntity.getForcedUpdate() == 0) {
                        LogUtils.d(TAG, "----normal update-----");
                        // Skipping show when the dialog is already open avoids stacking it on
                        // repeated checks. updateVersionInfo still refreshes the content with the
                        // newest entity.
                        if (!checkVersionDialog.isShowing()) {
                            checkVersionDialog.show();
                        }
                        checkVersionDialog.updateVersionInfo(appVersionEntity);
                        if (null != newVersionCode) {
                            newVersionCode.setText("发现新版本");
                        }
                    } else {//强制更新
                        // The forced branch is taken for any forcedUpdate value other than 0. It
                        // shows the dialog, fills it and relabels the row in the same way.
                        if (!checkVersionDialog.isShowing()) {
                            checkVersionDialog.show();
                        }
                        checkVersionDialog.updateVersionInfo(appVersionEntity);
                        if (null != newVersionCode) {
                            newVersionCode.setText("发现新版本");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.e(TAG, "checkVersionInfo error:" + message);
                // Both toasts need the visibility hint, so a check that fails while this page is
                // hidden stays silent. The network state only chooses the wording.
                if (!NetworkUtil.isNetworkConnected() && getUserVisibleHint()) {
                    ToastUtils.setToastStrShort("当前无网络");
                } else if (NetworkUtil.isNetworkConnected() && getUserVisibleHint()) {
                    ToastUtils.setToastStrShort("当前网络环境异常");
                }
            }
        });
    }

    /**
     * Code 1000 updates the notification with arg1. Code 1001 passes obj's string form to the
     * notification and then to DownloadUtils.install. Code 1002 clears the notification. Other
     * codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogUtils.d(TAG, "-----handleMessage-----" + msg.what);
            switch (msg.what) {
                case 1000:
                    appUpdateNotification.updateNotification(msg.arg1);
                    break;
                case 1001:
                    appUpdateNotification.clickNotificationInstall(getContext(), msg.obj.toString());
                    DownloadUtils.install(getContext(), msg.obj.toString());
                    break;
                case 1002:
                    appUpdateNotification.clear();
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread, so it can touch views directly. It switches to the logged-in
     * layout before refreshUserInfo returns, and the name and avatar fill in when the reply
     * arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onMsg(UserTokenEntity event) {
        LogUtils.d(TAG, "-----user login:" + event.getUserId());
        userId = event.getUserId();
        refreshUserInfo(event.getUserId());
        setLoginVisible(true);
    }

    @OnClick({R.id.xieyi_layout, R.id.remind_todo, R.id.remind_birthday, R.id.clear_layout, R.id.mine_logout_txt, R.id.message_im
            , R.id.debug_layout, R.id.mine_check_version_layout, R.id.tv_hint_click, R.id.remind, R.id.remind_memorial_day
            , R.id.mine_login_weixin_layout, R.id.message_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remind:
                BuriedPointClick.click("me_remind", "我的_提醒", "me");
                startCommonListActivity(1);
                break;
            case R.id.remind_todo:
                BuriedPointClick.click("me_with", "我的_待办", "me");
                startCommonListActivity(2);
                break;
            case R.id.remind_birthday:
                BuriedPointClick.click("me_birthday", "我的_生日", "me");
                startCommonListActivity(3);
                break;
            case R.id.remind_memorial_day:
                BuriedPointClick.click("me_commemoration", "我的_纪念日", "me");
                startCommonListActivity(4);
                break;
            case R.id.mine_logout_txt://退出按钮
                BuriedPointClick.click("me_logout", "我的_登出", "me");
                userLoginOut();
                break;
            case R.id.mine_login_weixin_layout:
                LogUtils.d(TAG, "---weixin login click---");
                BuriedPointClick.click("me_login", "我的_登录", "me");
                // Without WeChat installed, only a toast is shown and no auth request is sent.
                if (!mApi.isWXAppInstalled()) {
                    ToastUtils.setToastStrShort("请先安装微信应用");
                } else {
                    weixinLogin();
                }
                break;
            case R.id.mine_check_version_layout:
                BuriedPointClick.click("me_upgrade", "我的_版本升级", "me");
                LogUtils.d(TAG, "---version update click---");
                //防止快速点击多次弹窗
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                checkVersionInfo();
                break;
            case R.id.xieyi_layout://用户协议
                BuriedPointClick.click("me_userprotocol", "我的_用户协议", "me");
                String url = "http://agreement.example/userAgreement.html";
                WebActivity.startWebActivity(getActivity(), url, "");
                break;
            case R.id.debug_layout:
                DebugManagerActivity.start(v.getContext());
                break;
            case R.id.tv_hint_click:
                //隐藏显示测试入口点击计数
                if (AppEnvironment.getEnvironment() != AppEnvironment.Environment2.Product) {
                    mClickTimes += 1;
                    checkClickTimeSwitchTestMode();
                }
                break;
            case R.id.message_im:
                //打开应用通知开关界面
                NotificationUitls.toSetingByNotification();
                break;
            case R.id.clear_layout://缓存
                BuriedPointClick.click("me_clean", "我的_清除缓存", "me");
                //清除缓存
                DataCleanManager.clearAllCache(getActivity());
                //跟新界面状态
                updateView();
                break;
        }
    }

    /**
     * Enqueues the Retrofit call asynchronously, with the result going to the callback. A null
     * call or callback is logged and dropped, not thrown.
     */
    public void startRequest(Call call, Callback callback) {
        if (call == null || callback == null) {
            LogUtils.e(TAG, "---call or callback is null----");
            return;
        }
        call.enqueue(callback);
    }

    /**
     * 检查当前同一个界面点击次数 切换测试环境
     */
    private void checkClickTimeSwitchTestMode() {
        // The switch threshold is checked before the tip threshold, so the third tap switches
        // instead of showing another tip.
        if (mClickTimes >= TIMES_TO_SWITCH) {
            mClickTimes = 0;
            switchTestMode();
        } else if (mClickTimes >= TIMES_TO_TIPS) {
            String textMode;
            if (AppEnvironment.isTestMode()) {
                textMode = getString(R.string.switch_close);
            } else {
                textMode = getString(R.string.switch_open);
            }
            // The remaining count is TIMES_TO_SWITCH minus mClickTimes, which is 1 on the second
            // tap. The mode word names the action the switch will perform.
            ToastUtils.setToastStrLong(getString(R.string.switch_test_mode_tips, TIMES_TO_SWITCH - mClickTimes, textMode));
        }
    }

    /**
     * 切换测试环境
     */
    private void switchTestMode() {
        // Flips the test-mode flag, shows or hides the debug entry to match, and toasts the new
        // state.
        if (AppEnvironment.isTestMode()) {
            AppEnvironment.setTestMode(false);
            switchDebugMode(false);
            ToastUtils.setToastStrLong(getString(R.string.switch_off_test_mode_tips));
        } else {
            AppEnvironment.setTestMode(true);
            switchDebugMode(true);
            ToastUtils.setToastStrLong(getString(R.string.switch_on_test_mode_tips));
        }
    }

    /**
     * 打开或关闭入口
     *
     */
    public void switchDebugMode(boolean isShow) {
        // Hiding uses INVISIBLE, so the row keeps its space. initData uses GONE for the Product
        // environment.
        if (isShow) {
            mDebugLayout.setVisibility(View.VISIBLE);
        } else {
            mDebugLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so events stop reaching this fragment once it
        // is destroyed.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPageEnd() {
        super.onPageEnd();
        BuridedViewPage.onPageEnd("我的", "me", "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Updates the login layout on every visibility change, hidden or shown. Tracking starts
        // only when the page becomes visible.
        super.setUserVisibleHint(isVisibleToUser);

        if (UserInfoManager.getInstance().isUserLogin()) {
            setLoginVisible(true);
        } else {
            setLoginVisible(false);
        }

        if (isVisibleToUser) {
            BuridedViewPage.onPageStart("我的");
        }
    }

    /**
     * Passes the category number as the "categoryId" extra. The values 1 to 4 come from the
     * reminder branches of onClick.
     */
    private void startCommonListActivity(int categoryId) {
        Intent intent = new Intent(getContext(), CommonListActivity.class);
        intent.putExtra("categoryId", categoryId);
        startActivity(intent);
    }

    String sourcePage = "";

    /**
     * Stores the caller-supplied page name in sourcePage, overwriting any earlier value.
     */
    @Override
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }
}
