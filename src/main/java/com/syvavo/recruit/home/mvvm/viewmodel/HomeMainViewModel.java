/*
 * Backs the home screen: each request method builds a parameter map, calls the shared
 * HomeApiService from HomeApiFactory, and posts the outcome to a LiveData field that the screen
 * observes. The job list pages through results with pageNo, pages and recordsAll, which
 * requestJobListFirstPage resets and each successful response advances; a generation counter drops
 * replies from a load that a newer first-page request superseded. Saving the expected job or city
 * first updates the ResumeInfo cached in SPUtils, then sends it and, on success, reloads the job
 * group. Resume details are cached on success and read back from that cache when the request
 * fails.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.bussiness.bussiness.model.JobGroupInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.common.model.BannerInfo;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.support.utils.android.Store.SPUtils;
import com.syvavo.recruit.support.utils.java.ArraysUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Every public LiveData here is written only through postValue inside request callbacks, so
 * screens observe them and never receive values synchronously from the request methods.
 */
public class HomeMainViewModel extends RecruitBaseViewModel {
    public MutableLiveData<List<AreaInfo>> filterAreaData = new MutableLiveData<>();
    public MutableLiveData<List<BannerInfo>> bannerData = new MutableLiveData<>();
    public MutableLiveData<WageInfo> filterWageData = new MutableLiveData<>();
    public MutableLiveData<List<FilterMoreInfo>> filterMoreData = new MutableLiveData<>();
    public MutableLiveData<Boolean> filterSavedData = new MutableLiveData<>();
    public MutableLiveData<JobGroupInfo> jobGroupData = new MutableLiveData<>();
    /**
     * jobListData always receives the whole accumulated list rather than just the newest page,
     * while recommendations go separately to jobListRecommendData.
     */
    public MutableLiveData<List<JobListInfo.RecordInfo>> jobListData = new MutableLiveData<>();
    public MutableLiveData<List<JobListInfo.RecordInfo>> jobListRecommendData = new MutableLiveData<>();
    public MutableLiveData<String> applyResultData = new MutableLiveData<>();
    public MutableLiveData<ResumeInfo> resumeInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshOpenState = new MutableLiveData<>();


    /**
     * Next page to request, starting at 1; pages holds the total page count from the latest
     * non-empty response and also starts at 1, so the first request passes the pageNo > pages
     * check.
     */
    private int pageNo = 1;
    private int pages = 1;
    /**
     * Pages already received, appended in arrival order; the same list instance is posted to
     * jobListData after every successful response.
     */
    private List<JobListInfo.RecordInfo> recordsAll = new ArrayList<>();
    /**
     * Set when a page request is sent and cleared in onSuccess or onError.
     */
    public boolean isNextPageLoading;
    /**
     * Incremented each time the first page is reloaded. Responses sent under an older value are
     * ignored.
     */
    private int jobListGeneration;

    public HomeMainViewModel(@NonNull Application application) {
        super(application);
    }


    //请求轮播广告
    public void requestBanner(String cityCode, String lat, String lng) {
        // Sent as the request body in key order cityCode, lat, lng; here the coordinates are
        // passed in by the caller, unlike the methods that read TencentLocationUtil themselves.
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        addDisposable(HomeApiFactory.getInstance().getApiService().requestBanner(paramsMap), new BaseObserver<List<BannerInfo>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<BannerInfo>> response) {
                List<BannerInfo> result = response.getResult();
                bannerData.postValue(result);
            }
        }, false);
    }


    //============请求筛选条件开始===============
    public void requestFilterArea(String cityCode) {
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("cityCode", cityCode);

        // cityCode travels only as the path segment of the area endpoint URL.
        addDisposable(HomeApiFactory.getInstance().getApiService().requestFilterArea(cityCode), new BaseObserver<List<AreaInfo>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<AreaInfo>> response) {
                List<AreaInfo> result = response.getResult();
                filterAreaData.postValue(result);
            }
        }, false);
    }


    public void requestFilterWage() {
        // An empty map adds no query parameters, so the wage conditions are requested without any
        // filter.
        TreeMap<String, String> paramsMap = new TreeMap<>();

        addDisposable(HomeApiFactory.getInstance().getApiService().requestFilterWage(paramsMap), new BaseObserver<WageInfo>(iView) {

            @Override
            public void onSuccess(BaseResponse<WageInfo> response) {
                WageInfo result = response.getResult();
                filterWageData.postValue(result);
            }
        }, false);
    }

    public void requestFilterMore() {
        TreeMap<String, String> paramsMap = new TreeMap<>();
        addDisposable(HomeApiFactory.getInstance().getApiService().requestFilterMore(paramsMap), new BaseObserver<List<FilterMoreInfo>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<FilterMoreInfo>> response) {
                List<FilterMoreInfo> result = response.getResult();
                filterMoreData.postValue(result);
            }
        }, false);
    }


    /**
     * Save type 1 carries only the area codes; the wage fields are empty strings and the tag list
     * is null.
     */
    public void requestSaveAreas(String cityCode, List<String> areaCodes) {
        requestSaveFilter("1", cityCode, areaCodes, "", "", "", null);
    }

    /**
     * Save type 2 carries the salary range and its custom bounds, with no area codes or tags.
     */
    public void requestSaveWage(String cityCode, String salaryRange, String customSalaryMin, String customSalaryMax) {
        requestSaveFilter("2", cityCode, null, salaryRange, customSalaryMin, customSalaryMax, null);

    }

    /**
     * Save type 3 carries only the selected post tags.
     */
    public void requestSaveMoreTags(String cityCode, List<String> postTags) {
        requestSaveFilter("3", cityCode, null, "", "", "", postTags);
    }

    //保存筛选条件
    public void requestSaveFilter(String saveType, String cityCode
            , List<String> areaCodes, String salaryRange, String customSalaryMin, String customSalaryMax, List<String> postTags) {
        // All seven keys are present whatever the save type, so fields the type does not use are
        // sent as empty strings or nulls, however the converter writes them.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("saveType", saveType);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("areaCodes", areaCodes);
        paramsMap.put("salaryRange", salaryRange);
        paramsMap.put("customSalaryMin", customSalaryMin);
        paramsMap.put("customSalaryMax", customSalaryMax);
        paramsMap.put("postTags", postTags);

        addDisposable(HomeApiFactory.getInstance().getApiService().requestSaveFilter(paramsMap), new BaseObserver<Boolean>(iView) {

            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                Boolean result = response.getResult();

                // Only a true result posts; a false result leaves filterSavedData unchanged, so
                // observers receive no signal that the save was refused.
                if (result) {
                    filterSavedData.postValue(true);
                }
            }
        });
    }


    //============请求筛选条件结束===============

    //============意向开始===============

    //请求意向最佳推荐
    public void requestJobGroup(String city, String cityCode) {
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("city", city);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("locCity", TencentLocationUtil.getLocCity());
        paramsMap.put("locCityCode", TencentLocationUtil.getLocCityCode());
        // An empty or null cityCode sends first=1; any non-empty code sends first=0.
        if (TextUtils.isEmpty(cityCode)) {
            paramsMap.put("first", "1");
        } else {
            paramsMap.put("first", "0");
        }
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobGroup(paramsMap), new BaseObserver<JobGroupInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<JobGroupInfo> response) {
                JobGroupInfo result = response.getResult();
                jobGroupData.postValue(result);
            }
        });
    }

    //============意向结束===============

    //============职位开始===============
    //请求职位列表
    public void requestJobListFirstPage(String postTypeCode, String cityCode, String lat, String lng) {
        // Bumping the generation before resetting means any page response still in flight from an
        // earlier load sees a mismatched generation and is dropped. For example, page 2 of load 3
        // is pending when the user refreshes; the counter becomes 4, the late reply carries 3, and
        // onSuccess returns at once.
        jobListGeneration++;
        pageNo = 1;
        pages = 1;
        // Clearing in place keeps the same list instance that jobListData already holds; observers
        // see the emptied contents only when the new first page is posted.
        recordsAll.clear();
        requestJobList(postTypeCode, cityCode, lat, lng);
    }

    //请求职位列表
    public void requestJobListNextPage(String postTypeCode, String cityCode, String lat, String lng) {
        // Relies on the pageNo and pages left by the last successful response; it does not consult
        // isNextPageLoading, which the caller can read to see whether a page is still in flight.
        requestJobList(postTypeCode, cityCode, lat, lng);

    }

    private void requestJobList(String postTypeCode, String cityCode, String lat, String lng) {
        ALog.i("jobListInfo  pageNo" + pageNo + "  pages" + pages);
        // Past the last page nothing is sent and nothing is posted: after page 3 of 3, pageNo is 4
        // and pages is 3, so the call returns and isNextPageLoading keeps its previous value.
        if (pageNo > pages) {
            return;
        }
        isNextPageLoading = true;
        // Captured so the callback can tell whether a first-page reload happened after this
        // request was sent.
        final int generation = jobListGeneration;
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("postType", postTypeCode);
        paramsMap.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 20 records.
        paramsMap.put("pageSize", "20");
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("lat", lat);
        paramsMap.put("lng", lng);
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobList(paramsMap), new BaseObserver<JobListInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<JobListInfo> response) {
                if (generation != jobListGeneration) {
                    return;
                }
                JobListInfo jobListInfo = response.getResult();

                List<JobListInfo.RecordInfo> records = jobListInfo.positionPage.records;
                // An empty page leaves pageNo and pages untouched, so the next call asks for the
                // same page again.
                if (ArraysUtils.isNotEmpty(records)) {
                    recordsAll.addAll(records);
                    // The next page number comes from the server's current page rather than a
                    // local increment: current 2 with pages 5 gives pageNo 3 and pages 5.
                    pageNo = Integer.parseInt(jobListInfo.positionPage.current) + 1;
                    pages = Integer.parseInt(jobListInfo.positionPage.pages);
                    ALog.i("jobListInfo " + jobListInfo.positionPage.current + " " + pages + " " + records.size() + " " + jobListInfo.positionPage.total);
                }

                // Posted even when the page was empty, so observers hear back from every
                // successful, non-stale request.
                jobListData.postValue(recordsAll);

                isNextPageLoading = false;

                //拿推荐数据
                if (recordsAll.size() < 10) {
                    // Recommendations are posted only while fewer than 10 records have accumulated
                    // in total, for example after a first page of 6; they come from the latest
                    // response only.
                    List<JobListInfo.RecordInfo> recommendList = jobListInfo.recommendList;
                    jobListRecommendData.postValue(recommendList);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag is reset before the base handler runs; no generation check is made
                // here, so the error of a superseded request also clears it.
                isNextPageLoading = false;
                super.onError(e);
            }
        }, false);
    }

    //一键投递
    public void requestApplyJob(String positionCode) {
        // The endpoint takes a list of ids, so the single position code is wrapped in a
        // one-element list; the coordinates come from TencentLocationUtil.
        List<String> ids = new ArrayList<>();
        ids.add(positionCode);
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("ids", ids);
        paramsMap.put("lat", TencentLocationUtil.getLatitude());
        paramsMap.put("lng", TencentLocationUtil.getLongitude());

        addDisposable(HomeApiFactory.getInstance().getApiService().requestApplyJob(paramsMap), new BaseObserver<String>(iView) {

            @Override
            public void onSuccess(BaseResponse<String> response) {
                String result = response.getResult();
                ALog.i("result " + result);
                applyResultData.postValue(result);
            }
        }, false);
    }

    //============职位结束===============

    //============简历开始===============
    public void requestSaveExpectJob(List<JobCategory> listCategory) {
        // Names and codes are joined with commas in list order: categories named Sales and Design
        // with types 11 and 12 give "Sales,Design" and "11,12". An empty list leaves both strings
        // empty.
        String postClassify = "";
        String postClassifyCode = "";
        for (JobCategory itemInfo : listCategory) {
            ALog.i("itemInfo:" + itemInfo.postTypeName);
            postClassify = TextUtils.isEmpty(postClassify) ? itemInfo.postTypeName : (postClassify + "," + itemInfo.postTypeName);
            postClassifyCode = TextUtils.isEmpty(postClassifyCode) ? itemInfo.postType : (postClassifyCode + "," + itemInfo.postType);
        }

        // Nothing is saved or sent when no ResumeInfo is cached, so this depends on
        // requestResumeAndIntention or an earlier save having stored one.
        ResumeInfo resumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
        //期望职业有变化时保存
        if (resumeInfo != null && !postClassify.equals(resumeInfo.getPostClassify())) {
            // Only the joined names are compared, so a change that keeps the names but alters the
            // codes is not saved.
            resumeInfo.setPostClassify(postClassify);
            resumeInfo.setPostClassifyCode(postClassifyCode);
            // The local cache is updated before the request, so it holds the new value even if the
            // server call fails.
            SPUtils.setObject(getApplication(), "ResumeInfo", resumeInfo);

            requestSaveExpectJob(postClassify, postClassifyCode
                    , resumeInfo.getCity(), resumeInfo.getCityCode(), resumeInfo.getSalaryMin(), resumeInfo.getSalaryMax());
        }
    }


    public void requestSaveExpectJob(String city, String cityCode) {
        ResumeInfo resumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);

        //期望城市有变化时保存
        if (resumeInfo != null && city != null && !city.equals(resumeInfo.getCity())) {
            // A null city, or one equal to the cached city, saves nothing; only the city is
            // compared, not its code.
            resumeInfo.setCity(city);
            resumeInfo.setCityCode(cityCode);
            SPUtils.setObject(getApplication(), "ResumeInfo", resumeInfo);

            // Post classification and salary bounds are carried over from the cache so the server
            // receives the full intention.
            requestSaveExpectJob(resumeInfo.getPostClassify(), resumeInfo.getPostClassifyCode(), city, cityCode, resumeInfo.getSalaryMin(), resumeInfo.getSalaryMax());
        }
    }


    private void requestSaveExpectJob(String postClassify, String postClassifyCode
            , String city, String cityCode, int salaryMin, int salaryMax) {
        // The salary bounds are ints and are sent as their decimal strings.
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("postClassify", postClassify);
        paramsMap.put("postClassifyCode", postClassifyCode);
        paramsMap.put("city", city);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("salaryMin", String.valueOf(salaryMin));
        paramsMap.put("salaryMax", String.valueOf(salaryMax));

        addDisposable(HomeApiFactory.getInstance().getApiService().requestSaveExpectJob(paramsMap), new BaseObserver<Boolean>(iView) {
            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                // The job group is reloaded for the saved city as soon as the request succeeds,
                // before and regardless of the Boolean result.
                requestJobGroup(city, cityCode);

                Boolean result = response.getResult();
                if (result) {
                    // The expect-job tag is set only on a true result.
                    UserConfig.setUserExpectJobTag();
                }
            }

        }, false);
    }

    public void requestResumeAndIntention() {
        addDisposable(HomeApiFactory.getInstance().getApiService().requestResumeAndIntention(), new BaseObserver<ResumeInfo>(iView) {

            @Override
            public void onSuccess(BaseResponse<ResumeInfo> response) {
                resumeInfo.postValue(response.getResult());
                // Storing the response under the ResumeInfo key gives onError and the expected job
                // saves a copy to fall back on.
                SPUtils.setObject(getApplication(), "ResumeInfo", response.getResult());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                //如果出现异常，从本地拿取
                ResumeInfo resumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
                // The qualified name is needed because the local variable shadows the resumeInfo
                // field.
                HomeMainViewModel.this.resumeInfo.postValue(resumeInfo);
            }
        }, false);
    }

    public void requestResumeOpenStatus(String mrId, String hiddenReason) {
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("mrId", mrId);
        paramsMap.put("hiddenReason", hiddenReason);
        addDisposable(HomeApiFactory.getInstance().getApiService().requestResumeOpenStatus(paramsMap), new BaseObserver<Object>(iView) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // Success and failure both post, true or false, so an observer always learns how
                // the status change ended.
                isRefreshOpenState.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                isRefreshOpenState.postValue(false);
            }
        }, true);
    }


    //============简历结束===============


}
