/*
 * Handles one-key login with a JVerification token, either alone or together with a phone number.
 * Both calls post the returned user to userInfoJLive. Saving the user is done separately through
 * doLoginSuccess, which stores the user and the blank-stripped mobile under "phone".
 */
package com.syvavo.recruit.login.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.login.mvvm.LoginApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.store.AppConfig;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.Store.UserStoreHelper;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.TreeMap;

public class LoginViewModel extends RecruitBaseViewModel {

    /**
     * Both login requests publish here with postValue, so an observer sees the latest user from
     * either path.
     */
    public MutableLiveData<UserInfo> userInfoJLive = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    public void requestLoginByJverification(String loginToken) {

        TreeMap<String, String> map = new TreeMap<>();
        // This endpoint reads the key "loginToken", whereas the phone-verified one below uses
        // "token".
        map.put("loginToken", loginToken);
        map.put("jpushRegId", JPushInterface.getRegistrationID(getApplication()));

        addDisposable(LoginApiFactory.getInstance().getApiService().requestLoginByJverification(map), new BaseObserver<UserInfo>(iView, true) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                UserInfo userInfo = response.getResult();
                // A null result returns without posting, so observers get no signal for it.
                if (userInfo == null) {
                    return;
                }
                userInfoJLive.postValue(userInfo);
            }
        });
    }

    public void requestLoginByJverificationVerfyPhoneNumber(String phone, String loginToken) {

        TreeMap<String, String> map = new TreeMap<>();
        // Sends the phone exactly as given; no validation or blank stripping happens here.
        map.put("phone", phone);
        map.put("token", loginToken);
        map.put("jpushRegId", JPushInterface.getRegistrationID(getApplication()));

        addDisposable(LoginApiFactory.getInstance().getApiService().requestLoginByJverificationVerfyPhoneNumber(map), new BaseObserver<UserInfo>(iView, true) {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                UserInfo userInfo = response.getResult();
                if (userInfo == null) {
                    return;
                }
                userInfoJLive.postValue(userInfo);
            }
        });
    }

    public void doLoginSuccess(UserInfo userInfo) {
        // Persisting is skipped unless memberId is non-empty; the phone stored is userInfo.mobile
        // with blanks removed.
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.memberId)) {
            UserConfig.saveUser(userInfo);
            AppConfig.putString("phone", StringUtils.replaceBlank(userInfo.mobile));
            UserStoreHelper.setValue("phone", StringUtils.replaceBlank(userInfo.mobile));
        }
    }

}
