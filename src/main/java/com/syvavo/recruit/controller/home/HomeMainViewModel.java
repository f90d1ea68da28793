/*
 * Loads home-screen filter options, saves filter choices, fetches job groups and a paged job list,
 * and submits job applications, posting each server result to its own MutableLiveData for the view
 * to observe. Paging state (pageNo, pages, recordsAll) is shared by requestJobListFirstPage and
 * requestJobListNextPage, so the first-page call must run first to reset it. isNextPageLoading is
 * public so the view can hold off new page requests while one is in flight.
 */
package com.syvavo.recruit.controller.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.bank.baseframe.utils.java.ArraysUtils;
import com.blankj.ALog;
import com.syvavo.recruit.api.BaseRecruitViewModel;
import com.syvavo.recruit.component.network.base.BaseObserver;
import com.syvavo.recruit.component.network.base.BaseResponse;
import com.syvavo.recruit.model.AreaInfo;
import com.syvavo.recruit.model.FilterMoreInfo;
import com.syvavo.recruit.model.JobGroupInfo;
import com.syvavo.recruit.model.JobListInfo;
import com.syvavo.recruit.model.WageInfo;
import com.syvavo.recruit.thirdpart.location.TencentLocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class HomeMainViewModel extends BaseRecruitViewModel {
    public MutableLiveData<List<AreaInfo>> filterAreaData = new MutableLiveData<>();
    public MutableLiveData<WageInfo> filterWageData = new MutableLiveData<>();
    public MutableLiveData<List<FilterMoreInfo>> filterMoreData = new MutableLiveData<>();
    public MutableLiveData<Boolean> filterSavedData = new MutableLiveData<>();
    public MutableLiveData<JobGroupInfo> jobGroupData = new MutableLiveData<>();
    /**
     * Each post hands over the same recordsAll instance, which grows as pages arrive, so observers
     * always receive every page loaded so far.
     */
    public MutableLiveData<List<JobListInfo.RecordInfo>> jobListData = new MutableLiveData<>();
    public MutableLiveData<List<JobListInfo.RecordInfo>> jobListRecommendData = new MutableLiveData<>();
    public MutableLiveData<String> applyResultData = new MutableLiveData<>();

    /**
     * Set true just before a page request is sent and false on success or error; it is left
     * unchanged when the request is skipped because the last page was already loaded.
     */
    public boolean isNextPageLoading;
    /**
     * pageNo is the next page to ask for (server's current + 1) and pages is the server's page
     * count; both start at 1 so the first request passes the pageNo > pages check.
     */
    private int pageNo = 1;
    private int pages = 1;
    /**
     * Holds the records of every loaded page; only requestJobListFirstPage clears it.
     */
    private List<JobListInfo.RecordInfo> recordsAll = new ArrayList<>();

    public HomeMainViewModel(Application application) {
        super(application);
    }

    public void requestFilterArea(String cityCode) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("cityCode", cityCode);
        addDisposable(apiServer.requestFilterArea(cityCode), new BaseObserver<List<AreaInfo>>() {
            @Override
            public void onSuccess(BaseResponse<List<AreaInfo>> baseResponse) {
                List<AreaInfo> result = baseResponse.getResult();
                filterAreaData.postValue(result);
            }
        }, false);
    }

    public void requestFilterWage() {
        TreeMap<String, String> map = new TreeMap<>();
        // Sends an empty parameter map and posts the result as returned; requestFilterMore works
        // the same way.
        addDisposable(apiServer.requestFilterWage(map), new BaseObserver<WageInfo>() {
            @Override
            public void onSuccess(BaseResponse<WageInfo> baseResponse) {
                WageInfo result = baseResponse.getResult();
                filterWageData.postValue(result);
            }
        }, false);
    }

    public void requestFilterMore() {
        TreeMap<String, String> map = new TreeMap<>();
        addDisposable(apiServer.requestFilterMore(map), new BaseObserver<List<FilterMoreInfo>>() {
            @Override
            public void onSuccess(BaseResponse<List<FilterMoreInfo>> baseResponse) {
                List<FilterMoreInfo> result = baseResponse.getResult();
                filterMoreData.postValue(result);
            }
        }, false);
    }

    /**
     * These three wrappers fix saveType and pass "" for unused strings and null for unused lists,
     * so each call saves only one filter group.
     */
    public void requestSaveAreas(String cityCode, List<String> areaCodes) {
        requestSaveFilter("1", cityCode, areaCodes, "", "", "",null);
    }

    public void requestSaveWage(String cityCode,String salaryRange, String customSalaryMin, String customSalaryMax) {
        requestSaveFilter("2", cityCode,null, salaryRange, customSalaryMin, customSalaryMax,null);
    }

    public void requestSaveMoreTags(String cityCode,List<String> postTags) {
        requestSaveFilter("3", cityCode, null, "", "", "", postTags);
    }

    public void requestSaveFilter(String saveType, String cityCode, List<String> areaCodes, String salaryRange, String customSalaryMin, String customSalaryMax, List<String> postTags) {
        //saveType 1：区域 2：薪资 3：更多
        TreeMap<String, Object> map = new TreeMap<>();
        // All seven keys are always put, including null lists and empty strings, so the server
        // gets the same key set for every saveType.
        map.put("saveType", saveType);
        map.put("cityCode", cityCode);
        map.put("areaCodes", areaCodes);
        map.put("salaryRange", salaryRange);
        map.put("customSalaryMin", customSalaryMin);
        map.put("customSalaryMax", customSalaryMax);
        map.put("postTags", postTags);
        addDisposable(apiServer.requestSaveFilter(map), new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                Boolean result = baseResponse.getResult();
                // Only true is ever posted; a false result posts nothing, so observers see no
                // change.
                if (result) {
                    filterSavedData.postValue(true);
                }
            }
        });
    }

    public void requestJobGroup(String city, String cityCode) {
        TreeMap<String, String> map = new TreeMap<>();
        map.put("city", city);
        map.put("cityCode", cityCode);
        // The located city is sent alongside the chosen one; TextUtils.isEmpty treats both null
        // and "" cityCode as "first".
        map.put("locCity", TencentLocationUtil.getLocCity());
        map.put("locCityCode", TencentLocationUtil.getLocCityCode());
        if(TextUtils.isEmpty(cityCode)){//为空未切换城市
            map.put("first", "1");
        }else {
            map.put("first", "0");
        }

        addDisposable(apiServer.requestJobGroup(map), new BaseObserver<JobGroupInfo>() {
            @Override
            public void onSuccess(BaseResponse<JobGroupInfo> baseResponse) {
                JobGroupInfo result = baseResponse.getResult();
                jobGroupData.postValue(result);
            }
        });
    }

    public void requestJobListFirstPage(String postType, String cityCode, String lat, String lng) {
        // Without this reset a refresh would append to old records, and a pageNo left past pages
        // would block the request entirely.
        pageNo = 1;
        pages = 1;
        recordsAll.clear();
        requestJobList(postType, cityCode, lat, lng);
    }

    public void requestJobListNextPage(String postType, String cityCode, String lat, String lng) {
        requestJobList(postType, cityCode, lat, lng);
    }

    private void requestJobList(String postType, String cityCode, String lat, String lng) {//岗位列表
        ALog.i("jobListInfo  pageNo" + pageNo +"  pages" + pages);
        // Example: after page 3 of 3 loads, pageNo becomes 4, so 4 > 3 returns here without a
        // request and without touching isNextPageLoading.
        if(pageNo > pages){//最后一页
            return;
        }
        isNextPageLoading = true;

        TreeMap<String, String> map = new TreeMap<>();
        map.put("postType", postType);
        map.put("pageNo", String.valueOf(pageNo));
        // Page size is fixed at 20 per request.
        map.put("pageSize", "20");
        map.put("cityCode", cityCode);
        map.put("lat", lat);
        map.put("lng", lng);
        addDisposable(apiServer.requestJobList(map), new BaseObserver<JobListInfo>() {
            @Override
            public void onSuccess(BaseResponse<JobListInfo> baseResponse) {
                JobListInfo result = baseResponse.getResult();
                List<JobListInfo.RecordInfo> records = result.positionPage.records;
                // An empty page leaves pageNo and pages as they were, so the next call asks for
                // the same page again.
                if (ArraysUtils.isNotEmpty(records)) {
                    recordsAll.addAll(records);
                    // Example: current "2" and pages "3" give pageNo 3 and pages 3; the values
                    // arrive as strings and are parsed here.
                    pageNo= Integer.parseInt(result.positionPage.current)+1;
                    pages = Integer.parseInt(result.positionPage.pages);
                    ALog.i("jobListInfo "+result.positionPage.current+" "+pages+" "+records.size()+" "+result.positionPage.total);
                }
                // Posted even when the page was empty, so the view still refreshes and can show
                // its empty state.
                jobListData.postValue(recordsAll);

                isNextPageLoading = false;
                // Recommendations are posted only while fewer than 10 records are loaded in total;
                // e.g. a first page of 7 posts them, but once 20 are loaded nothing is posted and
                // the last value stays.
                if(recordsAll.size()<10) {
                    List<JobListInfo.RecordInfo> recommendList = result.recommendList;
                    jobListRecommendData.postValue(recommendList);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag lets the next scroll retry; pageNo is unchanged, so the same
                // page is requested again.
                isNextPageLoading = false;
                super.onError(e);
            }
        }, false);
    }

    public void requestApplyJob(String jobId) {
        // The single id is wrapped in a list under "ids", and the device's current location is
        // sent rather than the list's coordinates; the returned string is posted for the view to
        // route.
        List<String> ids = new ArrayList<>();
        ids.add(jobId);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("ids", ids);
        map.put("lat", TencentLocationUtil.getLatitude());//纬度
        map.put("lng", TencentLocationUtil.getLongitude());//经度
        addDisposable(apiServer.requestApplyJob(map), new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> baseResponse) {
                String result = baseResponse.getResult();
                ALog.i("result "+result);
                applyResultData.postValue(result);
            }
        }, false);
    }

}
