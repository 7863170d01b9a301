/*
 * Maps a string key to the mipmap drawable resource of the same name, falling back to
 * R.mipmap.bazihehun for any key that matches no case. The method is synchronized on the class, so
 * concurrent callers run it one at a time.
 */
package com.pelvivel.luck.calendar.app.utils;

import com.pelvivel.jilsli.R;

public class NumerologyUtils {

    public synchronized static int getIcon(String key) {
        // Assigned up front so an unmatched key still returns a valid resource ID rather than
        // zero.
        int drawable = R.mipmap.bazihehun;
        // Switching on a String calls its hashCode, so a null key throws NullPointerException
        // before any case is tried.
        switch (key) {
            case "bazihehun":
                drawable = R.mipmap.bazihehun;
                break;
            case "sanshiyinyuan":
                drawable = R.mipmap.sanshiyinyuan;
                break;
            case "yixingfenxi":
                drawable = R.mipmap.yixingfenxi;
                break;
            case "yishenggeju":
                drawable = R.mipmap.yishenggeju;
                break;
            case "qinmidu":
                drawable = R.mipmap.qinmidu;
                break;
            case "moqidu":
                drawable = R.mipmap.moqidu;
                break;
            case "aiqingjiankangdu":
                drawable = R.mipmap.aiqingjiankangdu;
                break;
            case "lianaipeidui":
                drawable = R.mipmap.lianaipeidui;
                break;
            case "lianaitaohua":
                drawable = R.mipmap.lianaitaohua;
                break;
            case "lianaiduixiang":
                drawable = R.mipmap.lianaiduixiang;
                break;
            case "daiban":
                drawable = R.mipmap.daiban;
                break;
            case "xiabansheng":
                drawable = R.mipmap.xiabansheng;
                break;
            case "zhanweizhong":
                drawable = R.mipmap.zhanweizhong;
                break;
            case "shoye":
                drawable = R.mipmap.shoye;
                break;
            case "zhiye":
                drawable = R.mipmap.zhiye;
                break;
            case "facai":
                drawable = R.mipmap.facai;
                break;
            case "mailingling":
                drawable = R.mipmap.mailingling;
                break;
            case "shinianwieji":
                drawable = R.mipmap.shinianwieji;
                break;
            case "songshaoguang":
                drawable = R.mipmap.songshaoguang;
                break;
            case "liunian":
                drawable = R.mipmap.liunian;
                break;
            case "sanshishu":
                drawable = R.mipmap.sanshishu;
                break;
        }
        // The result is an R.mipmap resource ID for the caller to load. Supporting a new key means
        // adding both a case here and a mipmap of that name.
        return drawable;
    }
}
