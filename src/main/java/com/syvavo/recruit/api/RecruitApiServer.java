/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method returns a cold RxJava Observable, so a request is sent only when
 * subscribed, and again on each new subscription. Almost every endpoint wraps its payload in
 * BaseResponse for BaseObserver to unpack. Paths begin with "/", so Retrofit resolves them against
 * the host and drops any path in the base URL. GET filters travel as query maps, POST data as
 * @Body maps, and uploads as multipart parts. The head-picture part name contains quotes, so its
 * Content-Disposition header carries the filename "img.jpg". requestResumeFillIn and
 * requestResumeFillInJobDone post to the same path.
 */
package com.syvavo.recruit.api;

import com.syvavo.recruit.bussiness.bussiness.model.AccountInfo;
import com.syvavo.recruit.bussiness.bussiness.model.Address;
import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.bussiness.bussiness.model.ExpectJobInfo;
import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.JobGroupInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeDetailInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.BannerInfo;
import com.syvavo.recruit.support.common.model.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * <p>
 * 类描述：网络请求服务类
 */
public interface RecruitApiServer {

    /**
     * 通用版本检查接口
     */
    @GET("/recruit-app-api/vm/newest-version-info")
    Observable<BaseResponse<VersionBean>> versionCheck(
            @QueryMap Map<String, String> map);


    /**
     * 文件上传
     */
    @Multipart
    @POST("/recruit-app-api/member/resume/upload/headpic")
    Observable<BaseResponse<Map<String, String>>> requestResumeHeadPicUpload(
            @Part("image\"; filename=\"img.jpg") RequestBody file);

    /**
     * 意见反馈
     */
    @Multipart
    @POST("/recruit-app-api/feedback/submit")
    Observable<BaseResponse<String>> requestFeedback(
            @Part List<MultipartBody.Part> parts);


    /**
     * Takes no arguments, so Retrofit sends this POST with an empty request body. The reply's
     * result arrives as a string-to-string map inside BaseResponse.
     */
    @POST("/recruit-app-api/device-internal/first")
    Observable<BaseResponse<Map<String, String>>> firstInternal();

    /**
     * The annotation has no path, so the full address comes from the url argument: an absolute URL
     * replaces the base URL, and a relative one is resolved against it. The result is the raw
     * ResponseBody, not a BaseResponse, so BaseObserver cannot subscribe to it. The caller reads
     * the bytes itself and must close the body when done.
     */
    @GET
    Observable<ResponseBody> downloadApk(@Url String url);

    /**
     * 推荐的热门职业,用于求职意向页
     */
    @POST("/recruit-app-api/intention/position-type-app")
    Observable<BaseResponse<ExpectJobInfo>> requestExpectJobClassify(@Body Map<String, String> map);

    /**
     * 保存求职意向
     */
    @POST("/recruit-app-api/intention/save-intention")
    Observable<BaseResponse<Boolean>> requestSaveExpectJob(@Body Map<String, String> map);


    /**
     * 所有职业分类
     */
    @GET("/recruit-app-api/position/allType")
    Observable<BaseResponse<List<JobCategory>>> requestJobClassify();

    /**
     * 职位筛选的下拉框内容
     */
    @GET("/recruit-app-api/position/area/{cityCode}")
    Observable<BaseResponse<List<AreaInfo>>> requestFilterArea(@Path("cityCode") String cityCode);

    /**
     * 所有区域，城市筛选
     */
    @GET("/recruit-app-api/position/allRegion")
    Observable<BaseResponse<List<Address>>> requestAddress();

    /**
     * 职位筛选的下拉框内容
     */
    @GET("/recruit-app-api/position/salaryCond")
    Observable<BaseResponse<WageInfo>> requestFilterWage(@QueryMap Map<String, String> map);

    /**
     * 职位筛选的下拉框内容
     */
    @GET("/recruit-app-api/position/tagCond")
    Observable<BaseResponse<List<FilterMoreInfo>>> requestFilterMore(@QueryMap Map<String, String> map);

    /**
     * 保存职位筛选条件
     */
    @POST("/recruit-app-api/position-screen/save")
    Observable<BaseResponse<Boolean>> requestSaveFilter(@Body Map<String, Object> map);

    /**
     * 职业群数据
     */
    @POST("/recruit-app-api/position/position-list")
    Observable<BaseResponse<JobListInfo>> requestJobList(@Body Map<String, String> map);

    /**
     * 职业群-首页进入
     */
    @POST("/recruit-app-api/intention/intention-info")
    Observable<BaseResponse<JobGroupInfo>> requestJobGroup(@Body Map<String, String> map);

    /* ***************************************************************
     * 个人简历
     * ***************************************************************
     */

    /**
     * 个人简历信息
     */
    @POST("/recruit-app-api/member/resume/getResumeAndIntention")
    Observable<BaseResponse<ResumeInfo>> requestResumeAndIntention();

    /**
     * 个人简历
     */
    @POST("/recruit-app-api/member/resume/resume/info")
    Observable<BaseResponse<AccountInfo>> requestAccountInfo(@Body Map<String, String> map);

    /**
     * 简历补充
     */
    @POST("/recruit-app-api/member/resume/fillin")
    Observable<BaseResponse<Map<String, String>>> requestResumeFillIn(@Body Map<String, Object> map);

    /**
     * 简历补充 工作经验
     */
    @POST("/recruit-app-api/member/resume/fillin")
    Observable<BaseResponse<Map<String, String>>> requestResumeFillInJobDone(@Body Map<String, Object> map);


    /**
     * 简历开关
     */
    @POST("/recruit-app-api/member/resume/openStatus")
    Observable<BaseResponse<Object>> requestResumeOpenStatus(@Body Map<String, String> map);

    /**
     * 简历提交招聘方
     */
    @POST("/recruit-app-api/member/resume/wantStatus")
    Observable<BaseResponse<Object>> requestResumeWantStatus();

    /**
     * 城市筛选
     */
    @POST("/recruit-app-api/intention/query-cityAndCount")
    Observable<BaseResponse<List<CityGroupBean>>> requestCity();


    /**
     * 简历详情列表
     */
    @POST("/recruit-app-api/member/resume/resumeDetail")
    Observable<BaseResponse<ResumeDetailInfo>> requestResumeDetail(@Body Map<String, String> map);

    /**
     * 简历联系时间
     */
    @POST("/recruit-app-api/member/resume/callMe")
    Observable<BaseResponse<Object>> requestResumeContactTime(@Body Map<String, Object> map);

    /* ***************************************************************
     * 岗位
     * ***************************************************************
     */

    /**
     * 岗位申请，投递
     */
    @POST("/recruit-app-api/position/batch-deliver")
    Observable<BaseResponse<String>> requestApplyJob(@Body Map<String, Object> map);

    /* ***************************************************************
     * 主页
     * ***************************************************************
     */

    /**
     * 主页轮播图
     */
    @POST("/recruit-app-api/banner/list")
    Observable<BaseResponse<List<BannerInfo>>> requestBanner(@Body Map<String, String> map);

}
