/*
 * Keeps app-wide settings in shared preferences through SPUtils, using the context from
 * ContextHolder, and also holds three fixed agreement page URLs. The show-amount flag is per user
 * because its key ends with UserConfig.getUid(). Live-detection settings are stored as one Gson
 * JSON list under "biometricConfig". addBiometricConfig reads that list through
 * getBiometricConfig, updates or inserts an entry matched by phone, keeps at most three entries,
 * and writes the whole list back.
 */
package com.syvavo.recruit.support.common.store;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.syvavo.recruit.support.base.ContextHolder;
import com.syvavo.recruit.support.common.model.BiometricConfigInfo;
import com.syvavo.recruit.support.common.model.CommonConfigInfo;
import com.syvavo.recruit.support.utils.android.Store.SPUtils;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.LinkedList;

/**
 * APP配置存储
 */
public class AppConfig {

	public final static String URL_REGISTER_AGREEMENT               = "https://h5.recruit.example/#/pages/agreement/userDoc";  //注册协议

	public final static String URL_USER_INFO_AUTH                   = "https://h5.recruit.example/#/pages/agreement/personAuth";  //影像资料采集及数据使用授权书

	public final static String URL_PRIVACY                           = "https://h5.recruit.example/#/pages/agreement/privacy"; //隐私协议
	
	public static void setShowAmount(Boolean show){
		// The key is "showAmout" plus the current uid, so each member keeps a separate flag. With
		// no uid the key is just "showAmout".
		SPUtils.put(ContextHolder.getContext(), "showAmout" + UserConfig.getUid(), show);
	}
	
	public static boolean isShowAmount(){
		// When logged out, amounts are shown without reading storage.
		if (StringUtils.isEmpty(UserConfig.getUid())) {
			return true;
		}
		return (Boolean) SPUtils.get(ContextHolder.getContext(), "showAmout" + UserConfig.getUid(), true);
	}
	
	public static boolean isAppFirstStart() {
		// Reading also clears the flag. The first call after install returns true and stores
		// false, so every later call from any caller returns false.
		boolean isFirst = (Boolean) SPUtils.get(ContextHolder.getContext(), "is_app_first_start", true);
		if (isFirst) {
			SPUtils.put(ContextHolder.getContext(), "is_app_first_start", false);
			return true;
		}
		return false;
	}

	/**
	 * 隐私协议是否同意
	 * @return
	 */
	public static boolean isPrivacyAgree(){
		return (Boolean) SPUtils.get(ContextHolder.getContext(), "is_privacy_agree", false);
	}
	
	/**
	 * 同意隐私协议
	 */
	public static void setPrivacyAgree() {
		SPUtils.put(ContextHolder.getContext(), "is_privacy_agree", true);
	}

	public static void putString(String key, String data) {
		SPUtils.put(ContextHolder.getContext(), key, data);
	}

	public static String getString(String key, String defaultValue) {
		return (String) SPUtils.get(ContextHolder.getContext(), key, defaultValue);
	}

	public static void putLong(String key, Long data) {
		SPUtils.put(ContextHolder.getContext(), key, data);
	}

	public static Long getLong(String key, Long defaultValue) {
		return (Long) SPUtils.get(ContextHolder.getContext(), key, defaultValue);
	}

	public static void putBoolean(String key, boolean data) {
		SPUtils.put(ContextHolder.getContext(), key, data);
	}

	public static boolean getBoolean(String key, boolean defaultValue) {
		return (Boolean) SPUtils.get(ContextHolder.getContext(), key, defaultValue);
	}

	/**
	 * 数据字典存储
	 *
	 * @param configInfo
	 */
	public static void putCommonConfig(CommonConfigInfo configInfo) {
		// A null config leaves storage unchanged. Otherwise only these three fields are written,
		// each under its own key.
		if (configInfo == null) {
			return;
		}
		String key = "key_channelConnectMobile";
		putString(key, configInfo.getChannelConnectMobile());
		key = "key_qyHelpCenter";
		putString(key, configInfo.getQyHelpCenter());
		key = "key_ydcfProductUrl";
		putString(key, configInfo.getYdcfProductUrl());
	}

	/**
	 * 添加活体配置（最多保存三条，会清理最后一条数据）
	 * @param biometricConfigInfo
	 */
	public static void addBiometricConfig(BiometricConfigInfo biometricConfigInfo) {
		if (biometricConfigInfo == null) {
			return;
		}
		BiometricConfigInfo biometricInfo = null;
		// getBiometricConfig never returns null, so list.size() below is safe even when nothing is
		// stored.
		LinkedList<BiometricConfigInfo> list = getBiometricConfig();
		if (ArraysUtils.isNotEmpty(list)) {
			for (BiometricConfigInfo configInfo : list) {
				// Both phones pass through StringUtils.replaceBlank before comparison. The first
				// entry that matches is the one updated.
				if (StringUtils.isEquals(StringUtils.replaceBlank(biometricConfigInfo.phone), StringUtils.replaceBlank(configInfo.phone))) {
					biometricInfo = configInfo;
					// Status is always overwritten. dialogShowTime is overwritten only when the
					// new value is non-zero, so passing 0 keeps the stored time.
					biometricInfo.status = biometricConfigInfo.status;
					if (biometricConfigInfo.dialogShowTime != 0) {
						biometricInfo.dialogShowTime = biometricConfigInfo.dialogShowTime;
					}
					break;
				}
			}
		}
		if (biometricInfo == null) {
			// For an unknown phone, a full list drops its tail before the new entry is added at
			// the head. For example, [A,B,C] plus D becomes [D,A,B].
			if (list.size() == 3) {
				list.removeLast();
			}
			list.addFirst(biometricConfigInfo);
		}
		// The entire list is rewritten in both the update case and the insert case.
		putString("biometricConfig", new Gson().toJson(list));
	}

	public static LinkedList<BiometricConfigInfo> getBiometricConfig() {
		try {
			// A missing key gives "" and falls through to an empty list. Malformed JSON is logged
			// and also yields an empty list.
			String json = getString("biometricConfig", "");
			if (StringUtils.isNotEmpty(json)) {
				return new Gson().fromJson(json, new TypeToken<LinkedList<BiometricConfigInfo>>() {}.getType());
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		return new LinkedList<>();
	}

	public static BiometricConfigInfo getMatchBiometricConfig(String phone) {
		// An empty phone falls back to the value stored under "phone".
		if (StringUtils.isEmpty(phone)) {
			phone = getString("phone", "");
		}
		LinkedList<BiometricConfigInfo> list = getBiometricConfig();
		if (ArraysUtils.isNotEmpty(list)) {
			// Scans from the head, newest insert first, and returns the first entry whose phone
			// matches after replaceBlank, or null.
			for (BiometricConfigInfo info : list) {
				if (StringUtils.isEquals(StringUtils.replaceBlank(phone), StringUtils.replaceBlank(info.phone))) {
					return info;
				}
			}
		}
		return null;
	}

	/**
	 * Static and in memory only, so it resets to false whenever the process restarts.
	 */
	public static boolean isResumeHideHintClose = false;
	public static final String RUN_MODEL = "set_run_model";
}
