/*
 * Converts reminder repeat settings between numeric codes, seven-digit weekday masks and Chinese
 * display text. A weekday mask is a seven-character binary string whose leftmost digit is
 * Saturday, then Friday and so on down to Monday in sixth place, with Sunday last, so Sunday is
 * worth 1 and Monday 2. intArrayTobinary builds that string from day numbers 1 (Monday) to 7
 * (Sunday), binary2dec turns it into an int, and 3000 plus that int is the weekly repeat code.
 * Reading goes the other way: decTobin gives the digits back, and getListByWeek or
 * binaryToWeekString left-pad them to seven places and map them to Monday-first indices 0 to 6.
 */
package com.pelvivel.luck.calendar.app.module.remind.utils;

import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 周重复规则为2进制 转换10进制
 */

public class BinaryWeekUtils {


    /**
     * Type codes: 1000 yearly, 2000+n every n months, 3000+mask on chosen weekdays, 4000+n every n
     * days, 5000 statutory workdays, 6000 statutory holidays (the repeat popup saves its working-day
     * option as 5000 and its holiday option as 6000); any other value means no repeat.
     * E.g. 2003 gives "每3个月重复" and 4002 gives "每2天重复".
     */
    public static String repeatTypeToString(int type) {
        String typeString = "不重复";
        if (type == 1000) {
            typeString = "每年重复";
        } else if (type >= 2000 && type < 3000) {
            typeString = "每" + (type - 2000) + "个月重复";
        } else if (type >= 3000 && type < 4000) {
            // The low part is the weekday mask; e.g. 3003 gives mask 3, binary "11", which reads
            // as Monday and Sunday and yields "每周一.日", while 3000 yields an empty string rather
            // than "不重复".
            typeString = binaryToWeekString(decTobin(type - 3000));
        } else if (type >= 4000 && type < 5000) {
            typeString = "每" + (type - 4000) + "天重复";
        } else if (type == 5000) {
            typeString = "法定工作日重复";
        } else if (type == 6000) {
            typeString = "法定节假日重复";
        } else {
            typeString = "不重复";
        }
        return typeString;
    }

    /**
     * 二进制转十进制
     */
    public static int binary2dec(String binary) {
        // Null or empty input counts as no days selected and gives 0.
        if (TextUtils.isEmpty(binary)) {
            return 0;
        }
        // Base-2 parsing throws NumberFormatException on any character other than 0 or 1; e.g.
        // "0000011" gives 3.
        BigInteger bi = new BigInteger(binary, 2);
        return Integer.parseInt(bi.toString());
    }

    /**
     * 十进制转每周日期
     */
    public static List<Integer> getListByWeek(int weekDec) {
        List<Integer> weekList = new ArrayList<>();


        String binary = decTobin(weekDec);
        if (TextUtils.isEmpty(binary)) {
            return weekList;
        }
        // Left-pads the digits to seven places; a mask of 128 or more has eight or more digits, so
        // the start index goes negative and the array access throws.
        String[] str_array = {"0", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < binary.length(); i++) {
            str_array[str_array.length - binary.length() + i] = binary.charAt(i) + "";

        }

        String[] binaryWeekStrings = {"0", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < str_array.length; i++) {
            if (str_array[i].equals("1")) {
                binaryWeekStrings[binaryIndexToWeekIndex(i)] = "1";
            }
        }

        // Collects the set indices in ascending Monday-first order; e.g. mask 3 gives [0, 6],
        // Monday and Sunday.
        for (int i = 0; i < binaryWeekStrings.length; i++) {
            if (binaryWeekStrings[i].equals("1")) {
                weekList.add(i);
            }
        }
        return weekList;
    }

    /**
     * 十进制转二进制
     */
    public static String decTobin(int dec) {
        // BigInteger.toString(2) adds no leading zeros, so 0 gives "0" and 2 gives "10"; the
        // readers pad to seven places themselves.
        BigInteger bi = new BigInteger(String.valueOf(dec));
        return bi.toString(2);
    }

    /**
     * Builds the seven-digit mask from day numbers 1 (Monday) to 7 (Sunday); duplicates just set
     * the same digit again, no arguments give "0000000", and any other number falls to
     * weekToIndex's default and marks Saturday. E.g. (1, 7) gives "0000011".
     */
    public static String intArrayTobinary(int... decs) {
        String[] strArray = new String[7];
        strArray[0] = "0";
        strArray[1] = "0";
        strArray[2] = "0";
        strArray[3] = "0";
        strArray[4] = "0";
        strArray[5] = "0";
        strArray[6] = "0";

        for (int i = 0; i < decs.length; i++) {
            int j = decs[i];
            strArray[weekToIndex(j)] = "1";
        }
        LogUtils.e("strArray>>>>:" + Arrays.toString(strArray));
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : strArray) {
            stringBuffer.append(s);
        }
        LogUtils.e("stringBuffer>>>>:" + stringBuffer.toString());
        return stringBuffer.toString();
    }

    public static String binaryToWeekString(String binary) {
        if (TextUtils.isEmpty(binary)) {
            return "";
        }
        // Same padding and reordering as getListByWeek, with the same failure for strings longer
        // than seven characters.
        String[] str_array = {"0", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < binary.length(); i++) {
            str_array[str_array.length - binary.length() + i] = binary.charAt(i) + "";

        }
        int w_week = 0;
        String[] binaryWeekStrings = {"0", "0", "0", "0", "0", "0", "0"};
        for (int i = 0; i < str_array.length; i++) {
            if (str_array[i].equals("1")) {
                binaryWeekStrings[binaryIndexToWeekIndex(i)] = "1";
            }
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("每周");
        for (int i = 0; i < binaryWeekStrings.length; i++) {
            if (binaryWeekStrings[i].equals("1")) {
                // A dot goes before every day but the first; buffer already holds "每周", so its
                // length can't tell the first day apart and the count is used instead.
                if (buffer.length() > 0 && w_week != 0) {
                    buffer.append(".");
                }
                w_week++;
                buffer.append(intToString(i));
            }
        }

        // All seven days replace the text with "每天"; none at all replaces it with an empty string,
        // so a zero mask shows nothing.
        if (w_week == 7) {
            buffer.delete(0, buffer.length());
            buffer.append("每天");
        }
        if (w_week == 0) {
            buffer.delete(0, buffer.length());
            buffer.append("");
        }
        return buffer.toString();
    }

    /**
     * 二进制位数转换周几
     */
    private static int binaryIndexToWeekIndex(int index) {
        int weekIndex = 0;
        // Positions 0 to 5 run Saturday back to Monday, so the index is 5 minus the position,
        // while position 6 is Sunday at index 6.
        switch (index) {
            case 0:
                weekIndex = 5;
                break;
            case 1:
                weekIndex = 4;
                break;
            case 2:
                weekIndex = 3;
                break;
            case 3:
                weekIndex = 2;
                break;
            case 4:
                weekIndex = 1;
                break;
            case 5:
                weekIndex = 0;
                break;
            case 6:
                weekIndex = 6;
                break;
        }
        return weekIndex;
    }


    /**
     * Inverse of binaryIndexToWeekIndex for day numbers: day d from 1 to 6 goes to position 6
     * minus d and day 7 to position 6; any other value stays at position 0, the Saturday digit.
     */
    private static int weekToIndex(int week) {
        int binaryIndex = 0;
        switch (week) {
            case 7:
                binaryIndex = 6;
                break;
            case 6:
                binaryIndex = 0;
                break;
            case 5:
                binaryIndex = 1;
                break;
            case 4:
                binaryIndex = 2;
                break;
            case 3:
                binaryIndex = 3;
                break;
            case 2:
                binaryIndex = 4;
                break;
            case 1:
                binaryIndex = 5;
                break;
        }
        return binaryIndex;
    }

    /**
     * Names a Monday-first index with its single Chinese numeral; indices outside 0 to 6 give an
     * empty string.
     */
    private static String intToString(int weekInt) {
        String weekStr = "";
        switch (weekInt) {
            case 0:
                weekStr = "一";
                break;
            case 1:
                weekStr = "二";
                break;
            case 2:
                weekStr = "三";
                break;
            case 3:
                weekStr = "四";
                break;
            case 4:
                weekStr = "五";
                break;
            case 5:
                weekStr = "六";
                break;
            case 6:
                weekStr = "日";
                break;
        }
        return weekStr;
    }
}
