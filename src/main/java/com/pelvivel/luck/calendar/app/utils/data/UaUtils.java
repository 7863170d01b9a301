/*
 * Builds a user-agent of the form luckCalendar/version/system agent; getSystemUa returns null if
 * the property is unset or reading it throws, and the builder then appends the text null.
 */
package com.pelvivel.luck.calendar.app.utils.data;

import com.pelvivel.luck.calendar.app.utils.AppInfoUtils;

/**
 * 类的描述 ：UA信息工具类
 */
public class UaUtils {
    public static String getUa(){
        StringBuilder sb = new StringBuilder();
        sb.append("luckCalendar");
        sb.append("/");
        sb.append(AppInfoUtils.getVersionName());
        sb.append("/");
        sb.append(getSystemUa());
        return sb.toString();
    }

    public static String getSystemUa(){
        String systemUa = null;
        try {
            systemUa = System.getProperty("http.agent");
        }catch (Exception e){

        }
        return systemUa;
    }
}
