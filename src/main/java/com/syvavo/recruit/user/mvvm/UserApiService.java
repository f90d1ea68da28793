/*
 * Declares every user-module HTTP endpoint as a Retrofit interface. The endpoints cover first
 * install, version checks, banners, cities, job categories and lists, intention jobs, filters,
 * applying, avatar and file uploads, each resume section, feedback and resume visibility. All
 * methods but downloadApk return an Observable of BaseResponse wrapping the payload. Parameters go
 * through @QueryMap for GETs, @Body maps for most POSTs, @Path for the area filter and multipart
 * parts for uploads. requestResumeFillIn and requestResumeFillInJobDone post to the same fillin
 * path with the same types.
 */
package com.syvavo.recruit.user.mvvm;

import com.syvavo.recruit.bussiness.bussiness.model.AccountInfo;
import com.syvavo.recruit.bussiness.bussiness.model.Address;
import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.bussiness.bussiness.model.ExpectJobInfo;
import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.JobGroupInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.bussiness.bussiness.model.ResumeBasic;
import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeDetailInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.bussiness.bussiness.model.user.PersonalCharacteristics;
import com.syvavo.recruit.bussiness.bussiness.model.user.Welfare;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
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
 * UserApiFactory turns this interface into a working proxy through ApiRetrofit.getRetrofitService.
 * Each call returns a cold Observable, so no request is sent until it is subscribed. Each new
 * subscription sends the request again. Paths that start with "/" are resolved against the host of
 * the base URL, not appended to any path the base URL has.
 */
public interface UserApiService {
    /** 首次安装接口 */
    @POST("/recruit-app-api/device-internal/first")
    Observable<BaseResponse<Map<String, String>>> firstInternal();

    /** 版本更新检测*/
    @GET("/recruit-app-api/vm/newest-version-info")
    Observable<BaseResponse<VersionBean>> versionCheck( @QueryMap Map<String, String> params);

    /** 首页banner */
    @POST("/recruit-app-api/banner/list")
    Observable<BaseResponse<List<BannerInfo>>> requestBanner(@Body Map<String, String> params);

    /** 获取城市 */
    @POST("/recruit-app-api/intention/query-cityAndCount")
    Observable<BaseResponse<List<CityGroupBean>>> requestCity();

    /** 岗位分类接口 */
    @GET("/recruit-app-api/position/allType")
    Observable<BaseResponse<List<JobCategory>>> requestJobClassify();

    /** 获取地区 */
    @GET("/recruit-app-api/position/allRegion")
    Observable<BaseResponse<List<Address>>> requestAddress();

    /**
     * 职位列表
     */
    @POST("/recruit-app-api/position/position-list")
    Observable<BaseResponse<JobListInfo>> requestJobList(@Body Map<String, String> params);

/////////////////////////////////////////我的/////////////////////////////////////////

    /** 查询 我的基本信息 */
    @POST("/recruit-app-api/member/resume/resume/info")
    Observable<BaseResponse<AccountInfo>> requestAccountInfo(@Body Map<String, String> params);

    /** 我的简历信息查询 */
    @POST("/recruit-app-api/member/resume/getResumeAndIntention")
    Observable<BaseResponse<ResumeInfo>> requestResumeAndIntention();

/////////////////////////////////////////意向岗位/////////////////////////////////////////
    /** 我的意向岗位 */
    @POST("/recruit-app-api/intention/intention-info")
    Observable<BaseResponse<JobGroupInfo>> requestJobGroup(@Body Map<String, String> params);

    /** 求职分类接口 */
    @POST("/recruit-app-api/intention/position-type-app")
    Observable<BaseResponse<ExpectJobInfo>> requestExpectJobClassify(@Body Map<String, String> params);

    /** 保存意向岗位 */
    @POST("/recruit-app-api/intention/save-intention")
    Observable<BaseResponse<Boolean>> requestSaveExpectJob(@Body Map<String, String> params);
/////////////////////////////////////////求职筛选/////////////////////////////////////////

    /** 职位筛选器 */
    @GET("/recruit-app-api/position/area/{cityCode}")
    Observable<BaseResponse<List<AreaInfo>>> requestFilterArea(@Path("cityCode") String code);
    /**
     * Salary filter options. Each map entry becomes one query parameter, so an empty map sends the
     * bare path. The payload is a single WageInfo, not a list.
     */
    @GET("/recruit-app-api/position/salaryCond")
    Observable<BaseResponse<WageInfo>> requestFilterWage(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters and returns the full welfare list used by the filters, wrapped like the
     * other calls.
     */
    @GET("/recruit-app-api/position/welfare")
    Observable<BaseResponse<List<Welfare>>> requestWelfareList();

    /**
     * The "more" filter tags. As with the salary call, the caller's map entries are appended as
     * query parameters, and the result is a list of FilterMoreInfo groups.
     */
    @GET("/recruit-app-api/position/tagCond")
    Observable<BaseResponse<List<FilterMoreInfo>>> requestFilterMore(@QueryMap Map<String, String> params);

    /** 保存求职条件*/
    @POST("/recruit-app-api/position-screen/save")
    Observable<BaseResponse<Boolean>> requestSaveFilter(@Body Map<String, Object> params);
//////////////////////////////////////////////投递岗位/////////////////////////////////////////

    /**
     * 岗位投递
     */
    @POST("/recruit-app-api/position/batch-deliver")
    Observable<BaseResponse<String>> requestApplyJob(@Body Map<String, Object> params);

/////////////////////////////////////////上传头像/////////////////////////////////////////
    /** 上传图片 */
    @Multipart
    @POST("/recruit-app-api/member/resume/upload/headpic")
    Observable<BaseResponse<Map<String, String>>> requestResumeHeadPicUpload(@Part("image\"; filename=\"img.jpg") RequestBody part);

    /**
     * Generic upload: each MultipartBody.Part in the list is sent as given, with its own name and
     * file name, and the server answers with a list of strings. The avatar upload above instead
     * passes one RequestBody whose part name embeds a filename, so Retrofit writes a
     * Content-Disposition with filename img.jpg.
     */
    @Multipart
    @POST("/recruit-app-api/oss/upload")
    Observable<BaseResponse<List<String>>> requestCommonFileUpload(@Part List<MultipartBody.Part> body);



/////////////////////////////////////////新建简历/////////////////////////////////////////
    /** 我的简历基本信息 */
    @GET("/recruit-app-api/member/resume/myBasic")
    Observable<BaseResponse<ResumeBasic>> requestResumeBasic();


    /** 我的简历基本信息保存 */
    @POST("/recruit-app-api/member/resume/myBasic/save")
    Observable<BaseResponse<Object>> requestResumeBasicSave(@Body Map<String, Object> params);
/////////////////////////////////////////简历填充/////////////////////////////////////////
    @GET("/recruit-app-api/resume/work/query")
    Observable<BaseResponse<List<WorkExperience>>> requestResumeWorkExperienceList();

    /** 我的简历-工作经历录入 */
    @POST("/recruit-app-api/resume/work/add")
    Observable<BaseResponse<Object>> requestResumeWorkExperience(@Body Map<String, Object> params);

    /**
     * Reads the saved education entries for the resume with no parameters. The add call below
     * posts a single entry as a map.
     */
    @GET("/recruit-app-api/resume/education/query")
    Observable<BaseResponse<List<EducationalExperience>>> requestResumeEducationalExperienceList();

    /** 我的简历-教育经历录入 */
    @POST("/recruit-app-api/resume/education/add")
    Observable<BaseResponse<Object>> requestResumeEducationalExperience(@Body Map<String, Object> params);

    /** 我的简历填充字段简写 */
    @POST("/recruit-app-api/member/resume/fillin")
    Observable<BaseResponse<Map<String, String>>> requestResumeFillIn(@Body Map<String, Object> params);

    /** 个人能力保存 */
    @POST("/recruit-app-api/member/resume/myBasic/save/skills")
    Observable<BaseResponse<Object>> requestResumeSkillsCertificate(@Body Map<String, Object> params);
    /** 投递求职意向简写 */
    @POST("/recruit-app-api/member/resume/fillin")
    Observable<BaseResponse<Map<String, String>>> requestResumeFillInJobDone(@Body Map<String, Object> params);
   /** 个人特色保存 */
    @POST("/recruit-app-api/member/resume/myBasic/save/traits")
    Observable<BaseResponse<Object>> requestResumePersonalCharacteristics(@Body Map<String, Object> params);

    /** 个人特色描述词条 */
    @GET("/recruit-app-api/member/resume/myBasic/traits")
    Observable<BaseResponse<List<PersonalCharacteristics>>> requestResumePersonalCharacteristicsList();
    /** 自我评价保存 */
    @POST("/recruit-app-api/member/resume/myBasic/save/intro")
    Observable<BaseResponse<Object>> requestResumeSelfEvaluation(@Body Map<String, Object> params);

    /** 简历可联系时段保存 */
    @POST("/recruit-app-api/member/resume/callMe")
    Observable<BaseResponse<Object>> requestResumeContactTime(@Body Map<String, Object> params);

    /** 更新求职状态 */
    @POST("/recruit-app-api/member/resume/wantStatus")
    Observable<BaseResponse<Object>> requestResumeWantStatus();

/////////////////////////////////////////简历详情/////////////////////////////////////////

    /** 简历详情 */
    @POST("/recruit-app-api/member/resume/resumeDetail")
    Observable<BaseResponse<ResumeDetailInfo>> requestResumeDetail(@Body Map<String, String> params);

/////////////////////////////////////////反馈/////////////////////////////////////////

    @Multipart
    @POST("/recruit-app-api/feedback/submit")
    Observable<BaseResponse<String>> requestFeedback(@Part List<MultipartBody.Part> body);
/////////////////////////////////////////隐藏简历控制/////////////////////////////////////////


    /** 简历状态保存 */
    @POST("/recruit-app-api/member/resume/openStatus")
    Observable<BaseResponse<Object>> requestResumeOpenStatus(@Body Map<String, String> params);

    @GET
    Observable<ResponseBody> downloadApk(@Url String url);
}
