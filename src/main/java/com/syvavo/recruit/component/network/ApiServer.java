/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, whose implementation is
 * generated at runtime. Each method returns a cold RxJava Observable, so no request is sent until
 * something subscribes. GET endpoints take their arguments as a query map and POST endpoints as a
 * body map. When ParamsInterceptor is on the client, it adds default parameters and a signature to
 * both kinds, so callers pass only endpoint-specific values. JSON replies are wrapped in
 * BaseResponse with each endpoint's payload type, while the download method returns the raw body.
 */
package com.syvavo.recruit.component.network;

import com.syvavo.recruit.common.model.CommonConfigInfo;
import com.syvavo.recruit.common.model.SplashInfo;
import com.syvavo.recruit.common.model.TabCInfo;
import com.syvavo.recruit.common.model.VersionBean;
import com.syvavo.recruit.common.model.activity.TagWindowActivityInfo;
import com.syvavo.recruit.common.model.agreement.PrivacyAgreementInfo;
import com.syvavo.recruit.component.network.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServer {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @GET("/ter-fin-wealth/app/common/info")
    Observable<BaseResponse<CommonConfigInfo>> requestCommonConfig(@QueryMap Map<String, String> params);

    @GET("/ter-fin-wealth/app/portal/operation/appCTab")
    Observable<BaseResponse<TabCInfo>> requestTabCInfo(@QueryMap Map<String, String> params);

    @POST("/ter-fin-wealth/app/account/checkMobile")
    Observable<BaseResponse<Map<String, String>>> requestLoginCheckPhone(@Body Map<String, String> params);

    @GET("/ter-fin-wealth/app/portal/screen/load")
    Observable<BaseResponse<SplashInfo>> requestSplashImg(@QueryMap Map<String, String> params);

    @GET("/ter-fin-wealth/app/portal/agreement/remindAgree")
    Observable<BaseResponse<PrivacyAgreementInfo>> requestNewPrivacyAgreementConfig(@QueryMap Map<String, String> params);

    @GET("/ter-fin-wealth/app/portal/agreement/signContract")
    Observable<BaseResponse<Map<String, String>>> requestNewPrivacyAgreementConfirm(@QueryMap Map<String, String> params);

    @GET("/ter-fin-wealth/app/portal/agreement/signContract")
    Observable<BaseResponse<Map<String, String>>> requestRegisterSendSms(@QueryMap Map<String, String> params);

    /**
     * The payload is a list, so BaseResponse carries a List here rather than a single object.
     */
    @GET("/ter-fin-wealth/app/portal/alert/list")
    Observable<BaseResponse<List<TagWindowActivityInfo>>> requestTagWidowActivityConfig(@QueryMap Map<String, String> params);

    @POST("/ter-fin-wealth/app/portal/alert/open/save")
    Observable<BaseResponse<Map<String, String>>> requestSaveTagWidowActivityRecord(@Body Map<String, String> params);

    @GET("/ter-fin-wealth/app/portal/version/check")
    Observable<BaseResponse<VersionBean>> versionCheck(@QueryMap Map<String, String> params);

    @POST("/ter-fin-wealth/app/promote/app-activation")
    Observable<BaseResponse<Map<String, String>>> requestActivation(@Body Map<String, String> params);

    @GET
    Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
