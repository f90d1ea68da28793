/*
 * Holds the two requests of the phone login flow: sending an SMS code, and sending number plus
 * code to a combined login-or-register call. Both build key-sorted parameter maps with biz set to
 * login and the blank-stripped mobile, and report success through LiveData. A login result with a
 * non-empty member id is saved along with the phone before a logged-in event is posted and
 * loginData changes.
 */
package com.syvavo.recruit.controller.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.bank.baseframe.utils.android.Store.UserStoreHelper;
import com.bank.baseframe.utils.android.ToastUtils;
import com.bank.baseframe.utils.java.RegularUtil;
import com.bank.baseframe.utils.java.StringUtils;
import com.syvavo.recruit.api.BaseRecruitViewModel;
import com.syvavo.recruit.common.model.login.UserInfo;
import com.syvavo.recruit.common.store.AppConfig;
import com.syvavo.recruit.common.store.UserConfig;
import com.syvavo.recruit.component.network.base.BaseObserver;
import com.syvavo.recruit.component.network.base.BaseResponse;
import com.syvavo.recruit.event.LoggingStatusEvent;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class InputPhoneViewModel extends BaseRecruitViewModel {

    //短信发送回调
    public MutableLiveData<String> smsSendData = new MutableLiveData<>();
    public MutableLiveData<UserInfo> loginData = new MutableLiveData<>();
    public InputPhoneViewModel(Application application) {
        super(application);
    }

    public void sendSmsCode(String mobile) {
        // An invalid number stops here after checkPhone has shown its own toast, so no request is
        // sent.
        if (!checkPhone(mobile)){
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("biz", "login");
        params.put("mobile", StringUtils.replaceBlank(mobile));
        addDisposable(apiServer.requestSendSms(params), new BaseObserver<Map<String, String>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> baseResponse) {
                Map<String, String> result = baseResponse.getResult();
                // Observers receive only the fixed marker "0" and not the response body.
                smsSendData.postValue("0");
            }
        });
    }

    /**
     * Only the code is checked here; the mobile is sent blank-stripped.
     */
    public void requestLogin(String mobile, String code) {
        if (StringUtils.isEmpty(code)) {
            ToastUtils.getInstance().show("请输入验证码");
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobile", StringUtils.replaceBlank(mobile));
        params.put("code", code);
        params.put("biz", "login");
        //注册登录
        addDisposable(apiServer.requestLoginOrRegister( params), new BaseObserver<UserInfo>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> baseResponse) {
                UserInfo result = baseResponse.getResult();
                // The user is stored before loginData changes, so observers can read the saved
                // session. loginData is still set when the result is null or has an empty memberId
                // and nothing was saved.
                doLoginSuccess(result, mobile);
                loginData.setValue(result);
            }
        });
    }

    /**
     * The emptiness check runs on the raw text, while the format check runs on the blank-stripped
     * text.
     */
    private boolean checkPhone(String mobile) {
        if (StringUtils.isEmpty(mobile)){
            ToastUtils.getInstance().show("手机号不能为空");
            return false;
        }
        if (!RegularUtil.isPhone(StringUtils.replaceBlank(mobile))) {
            ToastUtils.getInstance().show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void doLoginSuccess(UserInfo userInfo, String phoneNumber) {
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.memberId)) {
            UserConfig.saveUser(userInfo);
            // The phone is written to two stores under the key phone. Event code 1 is posted only
            // after both writes.
            AppConfig.putString("phone", StringUtils.replaceBlank(phoneNumber));
            UserStoreHelper.setValue("phone", StringUtils.replaceBlank(phoneNumber));
            EventBus.getDefault().post(new LoggingStatusEvent(1));
        }
    }
}
