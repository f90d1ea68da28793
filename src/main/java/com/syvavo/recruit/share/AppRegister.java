/*
 * Registers the app id from WechatShareManager with the WeChat API whenever this receiver gets a
 * broadcast.
 */
package com.syvavo.recruit.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 收到广播后将应用注册到微信
 */
public class AppRegister extends BroadcastReceiver {

	/**
	 * The intent is ignored, so any broadcast triggers registration.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// 注册APP
		IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
		// 将应用的appId注册到微信
		api.registerApp(WechatShareManager.getWechatAppId(context));
	}
}
