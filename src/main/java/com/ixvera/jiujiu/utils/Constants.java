/*
 * Holds app-wide constants: page and script addresses on the app's web host, an app identifier,
 * and one mutable shared string.
 */
package com.ixvera.jiujiu.utils;

/**
 * 类描述:全局常量
 */
public class Constants {
    public static final String URL = "http://www.app.example/mobile/index/index.html";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String HY_URL = "http://www.app.example/NewVip/wwwroot/Index/Index";
    public static final String SJ_URL = "http://www.app.example/NewVip/wwwroot/index.php/Business/Index/index";
    /**
     * Unlike the other addresses, this is a relative path, so it must be joined to a host before
     * use.
     */
    public static final String VIP_URL = "NewVip/wwwroot/Public/Vip/js/jiezhangjs/Mjiezhang.js";
    public static final String VI_URL = "http://www.app.example/NewVip/wwwroot/Public/Vip/js/jiezhangjs/VIjiezhangg.js";
    public static final String UMM_URL = "http://www.app.example/NewVip/wwwroot/Public/Business/js/UIjiezhangjs/UMMjiezhang.js";
    public static final String UI_URL = "http://www.app.example/NewVip/wwwroot/Public/Business/js/UIjiezhangjs/UIjiezhangg.js";

    /**
     * It is not final, so any code can replace it; it starts empty.
     */
    public static String DATA = "";

}
