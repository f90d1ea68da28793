package com.syvavo.recruit.net;

import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.CommonConfigInfo;
import com.syvavo.recruit.support.common.model.SplashInfo;
import com.syvavo.recruit.support.common.model.TabCInfo;
import com.syvavo.recruit.support.common.model.VersionBean;
import com.syvavo.recruit.support.common.model.activity.TagWindowActivityInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Api接口
 */
public interface ApiServer {

    /*APP设置*/
    /*设备激活*/
    @POST("/ter-fin-wealth/app/promote/app-activation")
    Observable<BaseResponse<Map<String, String>>> requestActivation(@Body Map<String, String> headerUrl);

    /*公共配置信息*/
    @GET("/ter-fin-wealth/app/common/info")
    Observable<BaseResponse<CommonConfigInfo>> requestCommonConfig(@QueryMap Map<String, String> headerUrl);

    /*版本更新*/
    @GET("/ter-fin-wealth/app/portal/version/check")
    Observable<BaseResponse<VersionBean>> versionCheck(@QueryMap Map<String, String> headerUrl);

    /*获取标签提示弹窗配置*/
    @GET("/ter-fin-wealth/app/portal/alert/list")
    Observable<BaseResponse<List<TagWindowActivityInfo>>> requestTagWidowActivityConfig(@QueryMap Map<String, String> headerUrl);

    /*保存已显示过的标签窗*/
    @POST("/ter-fin-wealth/app/portal/alert/open/save")
    Observable<BaseResponse<Map<String, String>>> requestSaveTagWidowActivityRecord(@Body Map<String, String> headerUrl);

    /*用户协议*/
    /*注册发送短信公用请求*/
    @GET("/ter-fin-wealth/app/portal/agreement/signContract")
    Observable<BaseResponse<Map<String, String>>> requestRegisterSendSms(@QueryMap Map<String, String> headerUrl);

    /*隐私协议签署接口*/
    @GET("/ter-fin-wealth/app/portal/agreement/signContract")
    Observable<BaseResponse<Map<String, String>>> requestNewPrivacyAgreementConfirm(@QueryMap Map<String, String> headerUrl);

    /*获取启动屏图片*/
    @GET("/ter-fin-wealth/app/portal/screen/load")
    Observable<BaseResponse<SplashInfo>> requestSplashImg(@QueryMap Map<String, String> headerUrl);

    /*获取TabC数据*/
    @GET("/ter-fin-wealth/app/portal/operation/appCTab")
    Observable<BaseResponse<TabCInfo>> requestTabCInfo(@QueryMap Map<String, String> headerUrl);

    /*校验号码合法性*/
    @POST("/ter-fin-wealth/app/account/checkMobile")
    Observable<BaseResponse<Map<String, String>>> requestLoginCheckPhone(@Body Map<String, String> headerUrl);

    /**下载文件*/
    @GET
    Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Url String userProtocolUrl);
}
