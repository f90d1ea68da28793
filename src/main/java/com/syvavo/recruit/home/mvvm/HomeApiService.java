/*
 * Declares the home module's Retrofit endpoints, each returning an RxJava Observable whose request
 * starts only when something subscribes, as the view models do through addDisposable. Almost every
 * call wraps its payload in BaseResponse; downloadApk alone returns the raw ResponseBody and takes
 * a full URL through @Url. Because the paths begin with a slash, Retrofit resolves them from the
 * root of the base URL's host and ignores any path the base URL carries. Callers obtain the
 * implementation from HomeApiFactory.getApiService.
 */
package com.syvavo.recruit.home.mvvm;

import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.bussiness.bussiness.model.CompanyDetail;
import com.syvavo.recruit.bussiness.bussiness.model.ExpectJobInfo;
import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobContactsInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobDetail;
import com.syvavo.recruit.bussiness.bussiness.model.JobGroupInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobHotItem;
import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobPostedItem;
import com.syvavo.recruit.bussiness.bussiness.model.JobSimilarItem;
import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.BannerInfo;
import com.syvavo.recruit.support.common.model.VersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HomeApiService {
    //版本检测
    @GET("/recruit-app-api/vm/newest-version-info")
    Observable<BaseResponse<VersionBean>> versionCheck(@QueryMap Map<String, String> map);

    //下载安装包
    @GET
    Observable<ResponseBody> downloadApk(@Url String url);

    //请求轮播广告
    @POST("/recruit-app-api/banner/list")
    Observable<BaseResponse<List<BannerInfo>>> requestBanner(@Body Map<String, String> params);

    //========================= 筛选================================
    //请求区域
    @GET("/recruit-app-api/position/area/{cityCode}")
    Observable<BaseResponse<List<AreaInfo>>> requestFilterArea(@Path("cityCode") String cityCode);

    //请求薪资
    @GET("/recruit-app-api/position/salaryCond")
    Observable<BaseResponse<WageInfo>> requestFilterWage(@QueryMap Map<String, String> params);

    //请求更多
    @GET("/recruit-app-api/position/tagCond")
    Observable<BaseResponse<List<FilterMoreInfo>>> requestFilterMore(@QueryMap Map<String, String> params);

    //保存筛选条件（首页与意向）
    @POST("/recruit-app-api/position-screen/save")
    Observable<BaseResponse<Boolean>> requestSaveFilter(@Body Map<String, Object> params);

    //=======================意向=========================
    //获取意向条件
    @POST("/recruit-app-api/intention/intention-info")
    Observable<BaseResponse<JobGroupInfo>> requestJobGroup(@Body Map<String, String> params);

    //获取求职意向分类
    @POST("/recruit-app-api/intention/position-type-app")
    Observable<BaseResponse<ExpectJobInfo>> requestExpectJobClassify(@Body Map<String, String> params);

    //保存求职意向
    @POST("/recruit-app-api/intention/save-intention")
    Observable<BaseResponse<Boolean>> requestSaveExpectJob(@Body Map<String, String> params);

    //获取城市及数量
    @POST("/recruit-app-api/intention/query-cityAndCount")
    Observable<BaseResponse<List<CityGroupBean>>> requestCity();

    //查询公司详情
    @POST("/recruit-app-api/intention/query-corpInfo")
    Observable<BaseResponse<CompanyDetail>> requestCompanyDetail(@Body Map<String, String> params);

    //=======================职位=========================
    //一键投递
    @POST("/recruit-app-api/position/batch-deliver")
    Observable<BaseResponse<String>> requestApplyJob(@Body Map<String, Object> params);

    //查询职位列表
    @POST("/recruit-app-api/position/position-list")
    Observable<BaseResponse<JobListInfo>> requestJobList(@Body Map<String, String> params);

    //热门职位
    @POST("/recruit-app-api/position/hot-position")
    Observable<BaseResponse<List<JobHotItem>>> requestJobHotList(@Body Map<String, String> params);

    //相似职位
    @POST("/recruit-app-api/position/similar-position")
    Observable<BaseResponse<List<JobSimilarItem>>> requestJobSimilarList(@Body Map<String, String> params);

    //========================职位详情================================
    //职位详情
    @POST("/recruit-app-api/position/detail")
    Observable<BaseResponse<JobDetail>> requestJobDetail(@Body Map<String, String> params);

    //获取联系人
    @GET("/recruit-app-api/position/contacts/{id}")
    Observable<BaseResponse<JobContactsInfo>> requestJobContactsInfo(@Path("id") String id);

    //发布过的简历查询
    @POST("/recruit-app-api/member/resume/list")
    Observable<BaseResponse<List<JobPostedItem>>> requestJobPosted();


    //============================简历========================
    //简历&意向二合查询
    @POST("/recruit-app-api/member/resume/getResumeAndIntention")
    Observable<BaseResponse<ResumeInfo>> requestResumeAndIntention();

    //简历刷新公开
    @POST("/recruit-app-api/member/resume/wantStatus")
    Observable<BaseResponse<Object>> requestResumeWantStatus();

    //简历隐藏
    @POST("/recruit-app-api/member/resume/openStatus")
    Observable<BaseResponse<Object>> requestResumeOpenStatus(@Body Map<String, String> params);
}
