package com.pelvivel.niuburied.entry;

import com.xiaoniu.statistic.NiuDataAPI;

/**
 * 描述: 牛析登录、退出信息
 */
public class NiuLogin {

    /**
     * 设置用户位置
     * @param latitude 纬度
     * @param longitude 经度
     */
    public static void setGPSLocation(double latitude, double longitude) {
        NiuDataAPI.setGPSLocation(latitude, longitude);
    }

    /**
     * 设置用户 id
     *
     * @param userId 用户 id
     */
    public static void setUserId(String userId) {
        NiuDataAPI.setUserId(userId);
    }

    /**
     * 退出
     */
    public static void logout() {
        NiuDataAPI.logout();
    }


}
