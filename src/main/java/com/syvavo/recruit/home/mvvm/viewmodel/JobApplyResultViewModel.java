/*
 * Serves the screen shown after a job application. It loads a job's contact details, loads jobs
 * similar to a given one near the device's current position, and submits applications for a list
 * of job ids. Each request is independent and posts its result to its own LiveData field, so
 * observers react in whatever order the responses arrive.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.JobContactsInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobSimilarItem;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;

import java.util.List;
import java.util.TreeMap;

public class JobApplyResultViewModel extends RecruitBaseViewModel {
    public JobApplyResultViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the contact details from the last successful contacts request, with the server result
     * posted as it is.
     */
    public MutableLiveData<JobContactsInfo> jobContactsInfoLive=new MutableLiveData<>();
    public MutableLiveData<List<JobSimilarItem>> jobSimilarListLive=new MutableLiveData<>();
    public MutableLiveData<String> applyResultLive=new MutableLiveData<>();

    /**
     * 请求联系人信息
     * @param jobId
     */
    public void requestJobContactsInfo(String jobId){
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobContactsInfo(jobId), new BaseObserver<JobContactsInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<JobContactsInfo> response) {
                // postValue can be called from a background thread; if two responses arrive before
                // the main thread runs, observers see only the later one.
                jobContactsInfoLive.postValue(response.getResult());
            }
        });
    }

    /**
     * 请求相似职位列表
     * @param jobId
     */
    public void requestJobSimilarList(String jobId){
        // TreeMap orders keys alphabetically, so the parameters go out as id, lat, lng.
        TreeMap<String,String> params=new TreeMap<>();
        params.put("id",jobId);
        // Coordinates are read from the location utility when the call is made, so they reflect
        // the last position it holds at that moment.
        params.put("lat", TencentLocationUtil.getLatitude());
        params.put("lng",TencentLocationUtil.getLongitude());
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobSimilarList(params),new BaseObserver<List<JobSimilarItem>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<JobSimilarItem>> response) {
                jobSimilarListLive.postValue(response.getResult());
            }
        },false);
    }

    /**
     * 请求职位申请
     * @param ids
     */
    public void requestApplyJobs(List<String> ids){
        // Values are Object because ids is a list: for example ["12", "15"] is sent under ids next
        // to the two coordinate strings.
        TreeMap<String,Object> params=new TreeMap<>();
        params.put("ids",ids);
        params.put("lat", TencentLocationUtil.getLatitude());
        params.put("lng",TencentLocationUtil.getLongitude());
        addDisposable(HomeApiFactory.getInstance().getApiService().requestApplyJob(params),new BaseObserver<String>(iView) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String result=response.getResult();
                ALog.i("result "+result);
                applyResultLive.postValue(result);
            }
        },false);
    }
}
