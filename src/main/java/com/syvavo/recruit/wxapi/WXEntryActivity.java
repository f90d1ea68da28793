/*
 * WeChat's callback intents are started into this activity. handleIntent decodes them and calls
 * onReq or onResp on this handler. Each handled callback and each unhandled intent ends in finish,
 * so the activity lives only for one callback.
 */
package com.syvavo.recruit.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.syvavo.recruit.bussiness.bussiness.event.WechatLoginEvent;
import com.syvavo.recruit.share.WechatShareManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调入口：授权登录的结果以 WechatLoginEvent 发出（InputPhoneAc 接收），分享结果交给
 * WechatShareManager.parseShareResp。处理完即关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which therefore relies on onCreate having
     * run.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WechatShareManager.createWXAPI(this);
        // An intent that is not from WeChat is not handled: nothing will call back, so close now.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // 微信授权登录：只有授权成功才带 code 登录；取消或拒绝时留在登录页
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A plain post on the default bus reaches only subscribers registered at this
                // moment.
                EventBus.getDefault().post(new WechatLoginEvent(((SendAuth.Resp) resp).code, ((SendAuth.Resp) resp).state));
            }
        } else {
            // 分享、小程序等其它回调
            WechatShareManager.parseShareResp(resp);
        }
        finish();
    }
}
