/*
 * Public static strings: one request URL carrying an appid query parameter, and four strings whose
 * values equal their field names, documented as web-display and update flags.
 */
package com.pelvivel.jlilsgs.xl;

public class Constants {
    public static String URL ="http://www.app-server.example/index.php?c=api&m=app&appid=YOUR_APP_ID";
    /**
     * 是否显示web网页
     */
    public static String  ifShow  =  "ifShow";
    /**
     * 是否显示web网页
     */
    public static String  ShowWeb  =  "ShowWeb";

    /**
     * web的URL地址
     */
    public static String Url = "Url";

    public  static String UpdateUrl = "UpdateUrl";
    /**
     * 是否更新
     */
    public  static String IsUpdate = "IsUpdate";

}
