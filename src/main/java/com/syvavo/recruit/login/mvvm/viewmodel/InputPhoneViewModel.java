/*
 * Drives the phone login screen. It validates the number, asks for an SMS code, then submits phone
 * and code, plus WeChat profile fields when present, to the login-or-register endpoint. It can
 * also exchange a WeChat code for user info. Results reach the UI through three LiveData fields:
 * smsSendData, loginData and userInfoLive. Each request is passed to addDisposable with a
 * BaseObserver built on iView. The SMS-login path persists the user and posts a LoggingStatusEvent
 * itself, while the WeChat path only publishes the user; its public doLoginSuccess saves the user
 * without any event.
 */
package com.syvavo.recruit.login.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.event.LoggingStatusEvent;
import com.syvavo.recruit.login.mvvm.LoginApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.model.login.WechatInfo;
import com.syvavo.recruit.support.common.store.AppConfig;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.Store.UserStoreHelper;
import com.syvavo.recruit.support.utils.java.RegularUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class InputPhoneViewModel extends RecruitBaseViewModel {

    /**
     * Gets "0" after each successful SMS send; postValue allows delivery from any thread.
     */
    public MutableLiveData<String> smsSendData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> loginData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfoLive = new MutableLiveData<>();

    public InputPhoneViewModel(Application application) {
        super(application);
    }

    public void sendSmsCode(String phone) {

        // An invalid number ends the call after checkPhone has shown its toast, so no request is
        // made.
        if (!checkPhone(phone))return;

        // TreeMap keeps the body keys in sorted order, so the fields are sent as biz, mobile.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("biz", "login");
        map.put("mobile", phone);
        addDisposable(LoginApiFactory.getInstance().getApiService().requestSendSms(map), new BaseObserver<Map<String, String>>(iView) {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                Map<String, String> data = response.getResult();
                smsSendData.postValue("0");
            }
        });
    }

    public void requestLogin(String mobile, String code, WechatInfo wechatInfo) {

        // Here an empty code stops the request only while a view is attached to show the toast.
        if (StringUtils.isEmpty(code) && iView != null) {
            iView.showToast("请输入验证码");
            return;
        }
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("biz", "login");
        // Sends this install's JPush registration id along with the login.
        map.put("jpushRegId", JPushInterface.getRegistrationID(getApplication()));
        // Adds the WeChat fields only when a WeChat profile with a non-empty unionid is given.
        addWechatInfoParams(map, wechatInfo);
        addDisposable(LoginApiFactory.getInstance().getApiService().requestLoginOrRegister(map), new BaseObserver<UserInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                UserInfo userInfo = response.getResult();
                // The user is stored before loginData changes, so observers can already read it.
                // setValue is only allowed on the main thread.
                doLoginSuccess(userInfo, mobile);
                loginData.setValue(userInfo);
            }
        });
    }

    private void addWechatInfoParams(TreeMap<String, String> map, WechatInfo wechatInfo) {

        // All eight WeChat fields are copied once unionid is present; a TreeMap accepts the null
        // values that may come back from the getters.
        if (map != null && wechatInfo != null && StringUtils.isNotEmpty(wechatInfo.getWechatUnionid())) {
            map.put("wechatCity", wechatInfo.getWechatCity());
            map.put("wechatCountry", wechatInfo.getWechatCountry());
            map.put("wechatGender", wechatInfo.getWechatGender());
            map.put("wechatHeadImgUrl", wechatInfo.getWechatHeadImgUrl());
            map.put("wechatNickName", wechatInfo.getWechatNickName());
            map.put("wechatOpenid", wechatInfo.getWechatOpenid());
            map.put("wechatProvince", wechatInfo.getWechatProvince());
            map.put("wechatUnionid", wechatInfo.getWechatUnionid());
        }
    }

    /**
     * Empty input gets a toast saying the number cannot be empty. Otherwise the number, with
     * blanks removed by StringUtils.replaceBlank, must pass RegularUtil.isPhone. Only the check
     * uses the stripped form; sendSmsCode still sends the raw phone.
     */
    private boolean checkPhone(String phone) {

        if (StringUtils.isEmpty(phone)) {
            if (iView != null) {
                iView.showToast("手机号不能为空");
            }
            return false;
        } else {
            if (!RegularUtil.isPhone(StringUtils.replaceBlank(phone))) {
                if (iView != null) {
                    iView.showToast("请输入正确的手机号");
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Skips everything unless memberId is non-empty. It then saves the user, stores the
     * blank-stripped phone under "phone" in both AppConfig and UserStoreHelper, and broadcasts
     * LoggingStatusEvent(1) on the default EventBus.
     */
    private void doLoginSuccess(UserInfo userInfo, String phone) {
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.memberId)) {
            UserConfig.saveUser(userInfo);
            AppConfig.putString("phone", StringUtils.replaceBlank(phone));
            UserStoreHelper.setValue("phone", StringUtils.replaceBlank(phone));
            EventBus.getDefault().post(new LoggingStatusEvent(1));
        }
    }

    public void requestLoginByWechat(String code) {

        TreeMap<String, String> map = new TreeMap<>();
        map.put("code", code);
        map.put("unionid", "11");
        map.put("openid", "22");
        map.put("jpushRegId", JPushInterface.getRegistrationID(getApplication()));
        addDisposable(LoginApiFactory.getInstance().getApiService().requestLoginByWechat(map), new BaseObserver<UserInfo>(iView, true) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                UserInfo userInfo = response.getResult();
                // A null result ends silently, and userInfoLive is not updated.
                if (userInfo == null) {
                    return;
                }
                userInfoLive.postValue(userInfo);
            }
        });
    }

    /**
     * Unlike the private overload, this takes the phone from userInfo.mobile and posts no
     * LoggingStatusEvent.
     */
    public void doLoginSuccess(UserInfo userInfo) {
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.memberId)) {
            UserConfig.saveUser(userInfo);
            AppConfig.putString("phone", StringUtils.replaceBlank(userInfo.mobile));
            UserStoreHelper.setValue("phone", StringUtils.replaceBlank(userInfo.mobile));
        }
    }

}
