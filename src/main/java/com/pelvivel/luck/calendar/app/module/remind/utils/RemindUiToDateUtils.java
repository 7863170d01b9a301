/*
 * Converts between the semicolon-joined strings stored for reminders and the lists the reminder UI
 * works with, and maps a list of lead times in minutes to a display label. For values that contain
 * no ';', the split methods and the join methods undo each other, so "a;b" splits into [a, b] and
 * joins back to "a;b". Null or empty input gives an empty list or an empty string rather than
 * null.
 */
package com.pelvivel.luck.calendar.app.module.remind.utils;

import android.text.TextUtils;

import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.entity.RecordEntity;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提醒UI、数据相转 工具类
 */
public class RemindUiToDateUtils {
    /**
     * Splits on ';'. The early returns give an empty ArrayList, but the normal result from
     * Arrays.asList is a fixed-size view of the split array, so callers cannot add to it or remove
     * from it. String.split drops trailing empty pieces: "a;b;" gives [a, b], while "a;;b" keeps
     * an empty middle entry.
     */
    public static List<String> getListByString(String str) {
        List<String> stringList = new ArrayList<>();
        if (TextUtils.isEmpty(str) || str.length() == 0) {
            return stringList;
        }
        String[] strings = str.split(";");
        if(strings == null || strings.length == 0){
            return stringList;
        }
        stringList = Arrays.asList(strings);
        return stringList;
    }

    /**
     * List<String>集合转换成 以;为分隔  string
     */
    public static String getStringByList(List<String> list) {
        // A null list counts as empty and yields "".
        int len = list == null ? 0 : list.size();
        StringBuffer pathBuffer = new StringBuffer();
        for(int i = 0;i < len;i++){
            // The separator is written only once something is already in the buffer, so there is
            // no leading ';': [x, y, z] becomes "x;y;z".
            if(pathBuffer.length() > 0){
                pathBuffer.append(";");
            }
            pathBuffer.append(list.get(i));
        }
        return pathBuffer.toString();
    }

    /**
     * Any entry that Integer.valueOf rejects is skipped after its stack trace is printed, so
     * "5;abc;15" gives [5, 15]. Whitespace is not trimmed, so " 5" is skipped as well.
     */
    public static List<Integer> getIntegerListByString(String str) {
        List<Integer> mRemindTypeIntegers = new ArrayList<>();
        if (TextUtils.isEmpty(str) || str.length() == 0) {
            return mRemindTypeIntegers;
        }
        String[] strings = str.split(";");
        if(strings == null || strings.length == 0){
            return mRemindTypeIntegers;
        }
        for(int i = 0,len = strings.length;i < len;i++){
            try {
                mRemindTypeIntegers.add(Integer.valueOf(strings[i]));
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return mRemindTypeIntegers;
    }

    /**
     * Joins the same way as getStringByList, using each Integer's decimal text: [0, 15] becomes
     * "0;15".
     */
    public static String getStringByIntegerList(List<Integer> list) {
        int len = list == null ? 0 : list.size();
        StringBuffer pathBuffer = new StringBuffer();
        for(int i = 0;i < len;i++){
            if(pathBuffer.length() > 0){
                pathBuffer.append(";");
            }
            pathBuffer.append(list.get(i));
        }
        return pathBuffer.toString();
    }

    /**
     * Joins the getPath() value of each record. A null list gives "".
     */
    public static String getRecordPathString(List<RecordEntity> recordList) {
        int len = recordList == null ? 0 : recordList.size();
        StringBuffer pathBuffer = new StringBuffer();
        for(int i = 0;i < len;i++){
            if(pathBuffer.length() > 0){
                pathBuffer.append(";");
            }
            pathBuffer.append(recordList.get(i).getPath());
        }
        return pathBuffer.toString();
    }

    /**
     * A null or empty list gives the no-reminder label, and more than one entry gives the
     * multiple-reminder label whatever the values are. A single entry is a lead time in minutes:
     * -1 means no reminder, 60 is one hour, 1440 (24 × 60) is one day and 4320 is three days.
     */
    public static String getStrRemindByList(List<Integer> list) {
        String strRemind;
        if (CollectionUtils.isEmpty(list)) {
            strRemind = "不提醒";
        } else if (list.size() > 1) {
            strRemind = "多次提醒";
        } else {
            // 提前提醒的分钟数
            switch (list.get(0)) {
                case -1:
                    strRemind = "不提醒";
                    break;
                case 0:
                    strRemind = "正点提醒";
                    break;
                case 1:
                    strRemind = "提前1分钟";
                    break;
                case 5:
                    strRemind = "提前5分钟";
                    break;
                case 15:
                    strRemind = "提前15分钟";
                    break;
                case 30:
                    strRemind = "提前30分钟";
                    break;
                case 60:
                    strRemind = "提前1小时";
                    break;
                case 1440:
                    strRemind = "提前1天";
                    break;
                case 4320:
                    strRemind = "提前3天";
                    break;

                // Any other single value, such as 10, falls back to the on-time label.
                default:
                    strRemind = "正点提醒";
                    break;
            }
        }
        return strRemind;
    }
}
