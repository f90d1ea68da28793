package com.syvavo.recruit.bussiness.bussiness.web;

/**
 * @Desc 自定义URL协议配置
 */

public class SchemeUrlSet {
    /**
     * Matched by prefix, so this also covers https. These fields are not final, and reassigning
     * one changes routing everywhere.
     */
    public static String HTTP = "http";
    public static String SCHEME_PRE = "recruit://";

    public static String MAIN = SCHEME_PRE + "main";
    public static String MAIN_TAB_HOME = SCHEME_PRE + "home";
    public static String MAIN_TAB_ME = SCHEME_PRE + "me";

    public static String COMMON_DIALOG = SCHEME_PRE + "commonDialog"; //通用dialog
}
