/*
 * Computes MD5 digests of UTF-8 text as 32-character hex strings in lower or upper case, and
 * provides a reversible character-wise XOR transform. Null or empty input to either digest method
 * returns an empty string, not the digest of empty input.
 */
package com.pelvivel.luck.calendar.app.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class MD5Utils {
    /**
     * 实现统一的签名md5加密
     *
     * @param content 待签名的字符串
     */
    public static String string2MD5(String content) {
        if (content == null || "".equals(content)) {
            return "";
        }
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        // Every character, including Chinese text, is hashed through its full UTF-8 bytes.
        byte[] byteArray = content.getBytes(Charset.forName("UTF-8"));
        byte[] md5Bytes = messageDigest.digest(byteArray);//计算MD5摘要
        StringBuffer hexValue = new StringBuffer();
        //由字节转化为十六进制数的方式。
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking with 0xff turns a signed byte into 0 to 255, so byte -1 becomes 255 and
            // prints as "ff" rather than a negative value.
            int val = md5Bytes[i] & 0xff;
            // Values below 16 print as one hex digit, so a leading zero keeps two digits per byte;
            // byte 10 becomes "0a".
            if (val < 16) {
                hexValue.append("0");
            }
            //以十六进制（基数 16）无符号整数形式返回一个整数参数的字符串表示形式，并转化为字符串
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    public static String string2MD5UpperCase(String content) {
        if (content == null || "".equals(content)) {
            return "";
        }
        MessageDigest messageDigest = null;  //使用java.security中的方法MessageDigest
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        byte[] byteArray = content.getBytes(Charset.forName("UTF-8"));
        byte[] md5Bytes = messageDigest.digest(byteArray);//计算MD5摘要
        StringBuffer hexValue = new StringBuffer();
        //由字节转化为十六进制数的方式。
        for (int i = 0; i < md5Bytes.length; i++) {
            int val = md5Bytes[i] & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            //以十六进制（基数 16）无符号整数形式返回一个整数参数的字符串表示形式，并转化为字符串
            hexValue.append(Integer.toHexString(val));
        }
        // Uses the same digest and padding as string2MD5, only uppercased, so "0a" becomes "0A".
        return hexValue.toString().toUpperCase();
    }

    /**
     * 将字符串逐字符与't'异或进行混淆
     */
    public static String convertMD5(String origin) {
        char[] a = origin.toCharArray();
        for (int i = 0; i < a.length; i++) {
            // XOR with the same character is its own inverse, so calling convertMD5 on its own
            // output restores the input. A null origin throws NullPointerException.
            a[i] = (char) (a[i] ^ 't');
        }
        return new String(a);
    }
}
