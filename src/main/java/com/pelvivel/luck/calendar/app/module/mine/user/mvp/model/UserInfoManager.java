/*
 * Holds the signed-in user's token data and profile as a lazily created singleton. Each value is
 * kept in memory and also stored as JSON through SPUtils under USER_TOKEN and USER_INFO. The
 * private constructor loads both from storage, so the first getInstance() call restores an earlier
 * session. The token getters all go through isUserLogin() and return "" or -1 when no token is
 * present. clearUserInfo removes both stored entries and drops the token object.
 */
package com.pelvivel.luck.calendar.app.module.mine.user.mvp.model;

import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.UserInfoEntity;
import com.pelvivel.luck.calendar.app.module.mine.user.mvp.model.entity.UserTokenEntity;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

/**
 * 用戶获取到的参数集合
 */

public class UserInfoManager {
    private static final String TAG = "UserInfoManager";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_INFO = "user_info";

    /**
     * The JVM initializes this holder class on first access to INSTANCE. This gives a single,
     * lazily built instance without explicit locking.
     */
    private static final class InstanceHolder {
        public static UserInfoManager INSTANCE = new UserInfoManager();
    }

    private UserInfoManager() {
        // The return values are ignored. The calls fill the two fields from storage.
        getUserToken() ;
        getUserInfo() ;
    }

    public static UserInfoManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private UserTokenEntity mUserTokenEntity;


    private UserInfoEntity userInfoEntity ;
    /**
     * 保存登录返回的用户标示相关的数据
     * @param userTokenEntity 登录返回数据
     */
    public void saveUserToken(UserTokenEntity userTokenEntity) {
        LogUtils.d(TAG, "save user token");
        this.mUserTokenEntity = userTokenEntity;
        // The token is stored as JSON so that getUserToken can decode it on the next launch.
        SPUtils.putString(USER_TOKEN,JsonUtils.encode(userTokenEntity));
    }

    public void saveUserInfo(UserInfoEntity userInfoEntity){
        this.userInfoEntity = userInfoEntity ;
        SPUtils.putString(USER_INFO , JsonUtils.encode(userInfoEntity));
    }

    public String getAppId() {
        return isUserLogin() ? mUserTokenEntity.getAppId() : "";
    }

    public long getUserId() {
        // -1 stands for "no user" while logged out.
        return isUserLogin() ? mUserTokenEntity.getUserId() : -1;
    }

    public String getToken() {
        return isUserLogin() ? mUserTokenEntity.getToken() : "";
    }

    public String getUserCode() {
        return isUserLogin() ? mUserTokenEntity.getUserCode() : "";
    }

    public String getSign() {
        return isUserLogin() ? mUserTokenEntity.getSign() : "";
    }

    /**
     * 返回保存的用户标示信息
     * @return UserTokenEntity
     */
    private UserTokenEntity getUserToken() {
        LogUtils.d(TAG, "----get user token-----");
        // Storage is read only when the field is null. A missing or empty stored string gives a
        // new empty entity instead of null.
        if (mUserTokenEntity == null) {
            String data = SPUtils.getString(USER_TOKEN,"");
            if (TextUtils.isEmpty(data)) {
                mUserTokenEntity = new UserTokenEntity();
            } else {
                mUserTokenEntity = JsonUtils.decode(data , UserTokenEntity.class);
            }
        }
        return mUserTokenEntity;
    }

    private UserInfoEntity getUserInfo(){
        LogUtils.d(TAG, "----get user info-----");
        if (userInfoEntity == null){
            String data = SPUtils.getString(USER_INFO , "");
            if (TextUtils.isEmpty(data)){
                userInfoEntity = new UserInfoEntity();
            }else{

                userInfoEntity = JsonUtils.decode(data ,UserInfoEntity.class);
            }
        }
        return  userInfoEntity ;
    }

    /**
     * 用户是否已经登录
     * @return true已登录
     */
    public boolean isUserLogin() {
        // Both checks are needed: the field is null after clearUserInfo, and the entity may exist
        // with an empty token.
        return mUserTokenEntity != null && !TextUtils.isEmpty(mUserTokenEntity.getToken());
    }

    /**
     * 清除用户的标示
     */
    public void clearUserInfo() {
        SPUtils.remove(USER_TOKEN);
        SPUtils.remove(USER_INFO) ;

        // Only the token reference is reset. That alone makes isUserLogin() false and the token
        // getters return their fallbacks.
        mUserTokenEntity = null ;
    }
}
