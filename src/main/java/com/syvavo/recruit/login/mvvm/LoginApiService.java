/*
 * Retrofit interface for the login endpoints. Each method posts a string map as the request body
 * and returns an RxJava Observable wrapping a BaseResponse. Four methods yield UserInfo and the
 * SMS call yields a string map. With Retrofit's RxJava adapter, a request is only sent when the
 * Observable is subscribed.
 */
package com.syvavo.recruit.login.mvvm;

import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.login.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApiService {

    @POST("/recruit-app-api/member/onekeyLogin")
    Observable<BaseResponse<UserInfo>> requestLoginByJverification(@Body Map<String, String> body);

    @POST("/recruit-app-api/member/phoneTokenLogin")
    Observable<BaseResponse<UserInfo>> requestLoginByJverificationVerfyPhoneNumber(@Body Map<String, String> body);

    @POST("/recruit-app-api/member/wx_login")
    Observable<BaseResponse<UserInfo>> requestLoginByWechat(@Body Map<String, String> body);

    @POST("/recruit-app-api/member/login")
    Observable<BaseResponse<UserInfo>> requestLoginOrRegister(@Body Map<String, String> body);

    /**
     * The result is a string map, not UserInfo.
     */
    @POST("/recruit-app-api/sms/send")
    Observable<BaseResponse<Map<String, String>>> requestSendSms(@Body Map<String, String> body);
}
