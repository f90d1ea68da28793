/*
 * Wraps app-wide settings kept in SharedPreferences through SPUtils and the context from
 * ContextHolder. It covers flags for first launch, privacy consent and amount visibility, cached
 * common-config values, and a short per-phone list of biometric settings stored as one JSON
 * string. Amount visibility is keyed per user by appending UserConfig.getUid(). Changes to the
 * biometric list read the whole list through getBiometricConfig, change it in memory and write it
 * back whole.
 */
package com.syvavo.recruit.common.store;

import com.bank.baseframe.base.ContextHolder;
import com.bank.baseframe.utils.android.Store.SPUtils;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.syvavo.recruit.common.model.BiometricConfigInfo;
import com.syvavo.recruit.common.model.CommonConfigInfo;

import java.lang.reflect.Type;
import java.util.LinkedList;

/**
 * @Description: AppConfig
 */

public class AppConfig {
    /**
     * @Description:协议url常量
     */
    // 注册-用户协议
    public static final String URL_REGISTER_AGREEMENT ="https://h5.recruit.example/#/pages/agreement/userDoc";
    // 隐私政策
    public static final String URL_PRIVACY ="https://h5.recruit.example/#/pages/agreement/privacy";
    // 用户信息授权协议
    public static final String URL_USER_INFO_AUTH ="https://h5.recruit.example/#/pages/agreement/personAuth";

    /**
     * 运行模式
     */
    public static final String RUN_MODEL = "set_run_model";

    /**
     * Stored under "showAmout" plus the current uid; with no user logged in the key is just
     * "showAmout", which isShowAmount never reads because it returns early.
     */
    public static void setShowAmount(Boolean isShow) {
        SPUtils.put(ContextHolder.getContext(), "showAmout" + UserConfig.getUid(), isShow);
    }

    /**
     * Defaults to true both when no user is logged in and when the user never set a value.
     */
    public static boolean isShowAmount() {
        if (StringUtils.isEmpty(UserConfig.getUid())) {
            return true;
        }
        return (boolean) SPUtils.get(ContextHolder.getContext(), "showAmout" + UserConfig.getUid(), true);
    }

    /**
     * 是否app第一次启动
     *
     * @return
     */
    public static boolean isAppFirstStart() {
        // Reading the flag also clears it, so only the first call ever returns true; a second
        // check during the same launch already sees false.
        boolean isFirstStart = (boolean) SPUtils.get(ContextHolder.getContext(), "is_app_first_start", true);
        if (isFirstStart) {
            SPUtils.put(ContextHolder.getContext(), "is_app_first_start", false);
        }
        return isFirstStart;
    }

    /**
     * 判断隐私权限
     */
    public static boolean isPrivacyAgree() {
        return (boolean) SPUtils.get(ContextHolder.getContext(), "is_privacy_agree", false);
    }

    /**
     * 已阅读权限声明
     */
    public static void setPrivacyAgree() {
        SPUtils.put(ContextHolder.getContext(), "is_privacy_agree", true);
    }

    /**
     * Keys for the three values that putCommonConfig copies from CommonConfigInfo.
     */
    private static final String KEY_CHANNEL_CONNECT_MOBILE = "key_channelConnectMobile";
    private static final String KEY_QY_HELP_CENTER = "key_qyHelpCenter";
    private static final String KEY_YDCF_PRODUCT_URL = "key_ydcfProductUrl";

    public static void putString(String key, String value) {
        SPUtils.put(ContextHolder.getContext(), key, value);
    }

    /**
     * The cast assumes the value under key was stored with the same type; the typed getters below
     * rely on the same rule.
     */
    public static String getString(String key, String defValue) {
        return (String) SPUtils.get(ContextHolder.getContext(), key, defValue);
    }

    public static void putLong(String key, Long value) {
        SPUtils.put(ContextHolder.getContext(), key, value);
    }

    public static Long getLong(String key, Long defValue) {
        return (Long) SPUtils.get(ContextHolder.getContext(), key, defValue);
    }


    public static void putBoolean(String key, boolean value) {
        SPUtils.put(ContextHolder.getContext(), key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return (boolean) SPUtils.get(ContextHolder.getContext(), key, defValue);
    }

    public static void putCommonConfig(CommonConfigInfo commonConfig) {
        if (commonConfig == null) {
            return;
        }
        SPUtils.put(ContextHolder.getContext(), KEY_CHANNEL_CONNECT_MOBILE, commonConfig.getChannelConnectMobile());
        SPUtils.put(ContextHolder.getContext(), KEY_QY_HELP_CENTER, commonConfig.getQyHelpCenter());
        SPUtils.put(ContextHolder.getContext(), KEY_YDCF_PRODUCT_URL, commonConfig.getYdcfProductUrl());
    }

    /**
     * Updates or inserts the entry for info.phone. A match, compared after
     * StringUtils.replaceBlank on both numbers, gets the new status and also the new
     * dialogShowTime unless that is 0, and keeps its place in the list. A new phone goes to the
     * front, and when the list already holds 3 entries the last one is dropped first. Example:
     * [A,B,C] plus new D becomes [D,A,B].
     */
    public static void addBiometricConfig(BiometricConfigInfo info) {
        if (info == null) {
            return;
        }
        BiometricConfigInfo orgInfo = null;
        LinkedList<BiometricConfigInfo> array = getBiometricConfig();
        if (ArraysUtils.isNotEmpty(array)) {
            for (BiometricConfigInfo biometricConfigInfo : array) {
                if (StringUtils.isEquals(StringUtils.replaceBlank(info.phone), StringUtils.replaceBlank(biometricConfigInfo.phone))) {
                    biometricConfigInfo.status = info.status;
                    if (info.dialogShowTime != 0) {
                        biometricConfigInfo.dialogShowTime = info.dialogShowTime;
                    }
                    orgInfo = biometricConfigInfo;
                    break;
                }
            }
        }
        if (orgInfo == null) {
            if (array.size() == 3) {
                array.removeLast();// 移除末尾的
            }
            array.addFirst(info);
        }
        // The whole list is rewritten as JSON on every call, even when only an existing entry
        // changed.
        putString("biometricConfig", new Gson().toJson(array));
    }

    /**
     * Returns a new empty list when nothing is stored or when parsing throws JsonSyntaxException.
     */
    public static LinkedList<BiometricConfigInfo> getBiometricConfig() {
        try {
            String json = getString("biometricConfig", "");
            if (StringUtils.isNotEmpty(json)) {
                Type type = new TypeToken<LinkedList<BiometricConfigInfo>>() {
                }.getType();
                return new Gson().fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new LinkedList<>();
    }

    /**
     * An empty phone falls back to the "phone" value stored through AppConfig. Returns the first
     * entry whose phone matches after StringUtils.replaceBlank on both sides, otherwise null.
     */
    public static BiometricConfigInfo getMatchBiometricConfig(String phone) {
        if (StringUtils.isEmpty(phone)) {
            phone = AppConfig.getString("phone", "");
        }
        LinkedList<BiometricConfigInfo> array = AppConfig.getBiometricConfig();
        if (ArraysUtils.isNotEmpty(array)) {
            for (BiometricConfigInfo biometricConfigInfo : array) {
                if (StringUtils.isEquals(StringUtils.replaceBlank(phone), StringUtils.replaceBlank(biometricConfigInfo.phone))) {
                    return biometricConfigInfo;
                }
            }
        }
        return null;
    }
}
