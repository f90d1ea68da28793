/*
 * Picks the secret appended to request and response signatures. When the request data is a
 * non-empty string and a user sign key is stored, that key is used. Otherwise a default key is
 * fetched from native code through WealthJni.getKey and cached in a field for the current
 * environment, production or other. A load failure, including a missing native library, is logged
 * and leaves the cache empty, so the next call tries again.
 */
package com.syvavo.recruit.net.sign;

import com.blankj.ALog;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.base.GlobalEnvironment;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.common.ndk.WealthJni;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.java.StringUtils;

/**
 * 动态的签名key
 *
 */

public class DynamicsSignKeyUtil {

    /**
     * Per-environment caches for the default key; empty means not loaded yet.
     */
    private static String DEFAULT_NETWORK_DATA_SIGN_DEV = "";
    private static String DEFAULT_NETWORK_DATA_SIGN_PRO = "";
    private static WealthJni nativeJni = new WealthJni();


    /**
     * 获取网络数据的cipher，请求数据为空或不是字符串时用默认的key，
     * 否则用户登录时用token的签名key
     */
    public static String getNetWorkDataSignCipher(Object requestData) {
        // Null, non-String or empty data always gets the default key, even when a user key exists.
        if (requestData == null || !(requestData instanceof String) || StringUtils.isEmpty((String) requestData)) {
            return getDefaultNetworkDataSign();
        }

        String loginUserSignKey = UserConfig.getLoginUserSignKey();
        if (StringUtils.isNotEmpty(loginUserSignKey)) {//如果用户登录了，用token的签名key
            return loginUserSignKey;
        } else {
            return getDefaultNetworkDataSign(); //用默认的key
        }
    }

    /**
     * 获取默认的签名cipher
     */
    public static String getDefaultNetworkDataSign() {
        // The environment is read on every call, so each environment fills and returns its own
        // cached field.
        if (GlobalSingletonDataEngine.getInstance().getCurrentEnvironment() == GlobalEnvironment.PRO) {
            if (StringUtils.isEmpty(DEFAULT_NETWORK_DATA_SIGN_PRO)) {
                initDefaultNetWorkDataSign();
            }
            return DEFAULT_NETWORK_DATA_SIGN_PRO;
        } else {
            if (StringUtils.isEmpty(DEFAULT_NETWORK_DATA_SIGN_DEV)) {
                initDefaultNetWorkDataSign();
            }
            return DEFAULT_NETWORK_DATA_SIGN_DEV;
        }
    }


    /**
     * 初始化网络数据的key
     */
    private static void initDefaultNetWorkDataSign() {
        WealthJni nativeJni = new WealthJni();
        try {
            if (GlobalSingletonDataEngine.getInstance().getCurrentEnvironment() == GlobalEnvironment.PRO) {
                // Both branches pass the same arguments; only the field that receives the result
                // differs.
                DEFAULT_NETWORK_DATA_SIGN_PRO = nativeJni.getKey(ContextHolder.getContext(), 1);
            } else {
                DEFAULT_NETWORK_DATA_SIGN_DEV = nativeJni.getKey(ContextHolder.getContext(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ALog.d("" + e.getMessage());
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            ALog.d("" + e.getMessage());
        }
    }
}
