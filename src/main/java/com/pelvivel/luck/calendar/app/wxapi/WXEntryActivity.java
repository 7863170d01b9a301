/*
 * Receives WeChat SDK callbacks. onCreate creates and registers the API object, then passes the
 * launching intent to handleIntent, which calls back onReq or onResp on this activity. A
 * successful auth response carries a code that loginWX sends to the login endpoint. The
 * asynchronous reply is turned into a token entity, saved through UserInfoManager and posted on
 * the event bus. onResp finishes the activity right after starting the request, so the network
 * callbacks run after it has finished, and any other response code simply closes it.
 */
package com.pelvivel.luck.calendar.app.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.luck.calendar.app.base.http.ApiCreator;
import com.pelvivel.luck.calendar.app.base.http.callback.LuckCallback;
import com.pelvivel.luck.calendar.app.base.response.BaseUserResponse;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.UserInfoManager;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.api.UserService;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.UserTokenEntity;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.ParamUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.Nullable;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = WXEntryActivity.class.getSimpleName();

    /**
     * Public and static, so each onCreate replaces the instance and other classes can reach the
     * latest one.
     */
    public static IWXAPI iwxapi; //微信api

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regWX();
    }

    /**
     * 注册微信
     */
    private void regWX() {
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID"); //将应用的appId注册到微信
        // Must come after registration; it parses the incoming intent and dispatches it to onReq
        // or onResp on this handler.
        iwxapi.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:  // 用户同意
                // Share results also arrive as ERR_OK but are not SendAuth responses, so only an
                // auth response starts a login.
                if (baseResp instanceof SendAuth.Resp) {   // 用于分享时不需要返回的authcode
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String authCode = resp.code;
                    loginWX(authCode);
                }
                break;
        }

        finish();
    }

    public void loginWX(String code) {
        // A null or empty code sends no request.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        LogUtils.e("微信登录返回code");
        // ParamUtils wraps the code into a request body and the call is enqueued, so the result
        // arrives later on the callback.
        ApiCreator.createApi(UserService.class).getWXLogin(ParamUtils.createRequestBody(ParamUtils.wechetLogin(code)))
                .enqueue(new LuckCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleLoginResponse((BaseUserResponse) o);
                    }

                    @Override
                    public void onFailure(String errorMeg) {
                        ToastUtils.setToastStrLong(errorMeg);
                    }
                });
    }

    private void handleLoginResponse(BaseUserResponse response) {
        if (response == null || response.getData() == null) {
            return;
        }

        // Data that prints as an empty string counts as a failure and the server message is shown;
        // otherwise the data goes through JSON encode and decode to map it onto UserTokenEntity.
        if (TextUtils.isEmpty(response.getData().toString())) {
            ToastUtils.setToastStrLong(response.getMsg());
        } else {
            LogUtils.e(TAG, "登录返回加密结果");
            UserTokenEntity userToken = JsonUtils.decode(JsonUtils.encode(response.getData()), UserTokenEntity.class);

            if (userToken != null) {
                // Saving comes before posting, so subscribers that read UserInfoManager see the
                // new token.
                UserInfoManager.getInstance().saveUserToken(userToken);
                EventBusManager.getInstance().post(userToken);
            } else {
                ToastUtils.setToastStrLong("微信登录失败");
            }
        }
        // Reached in both the empty-data and decoded branches, but not when the response or its
        // data is null.
        this.finish();
    }
}
