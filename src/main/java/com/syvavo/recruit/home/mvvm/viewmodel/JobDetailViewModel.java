/*
 * Backs a job detail screen. It loads the job's details and a list of hot jobs, both keyed by the
 * job id plus the device's current latitude and longitude, fetches the contact details, and
 * applies to this one job. Results are published through four independent LiveData fields.
 * Applying uses the same requestApplyJob endpoint as JobApplyResultViewModel.requestApplyJobs,
 * with the single id wrapped in a list.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.JobContactsInfo;
import com.syvavo.recruit.bussiness.bussiness.model.JobDetail;
import com.syvavo.recruit.bussiness.bussiness.model.JobHotItem;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class JobDetailViewModel extends RecruitBaseViewModel {

    public JobDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Latest job detail posted by requestJobDetail; it stays unset until the first successful
     * response.
     */
    public MutableLiveData<JobDetail> jobDetail=new MutableLiveData<>();
    public MutableLiveData<List<JobHotItem>> jobHotListLive=new MutableLiveData<>();
    public MutableLiveData<JobContactsInfo> jobContactsInfoLive=new MutableLiveData<>();
    public MutableLiveData<String> applyResultData=new MutableLiveData<>();

    /**
     * 请求职位详情
     * @param jobId
     */
    public void requestJobDetail(String jobId){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("id",jobId);
        params.put("lat",TencentLocationUtil.getLatitude());
        params.put("lng",TencentLocationUtil.getLongitude());
        // This is the only request here that passes true as the last argument of addDisposable;
        // the hot list and apply calls pass false, and the contacts call uses the two-argument
        // form.
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobDetail(params),new BaseObserver<JobDetail>(iView) {
            @Override
            public void onSuccess(BaseResponse<JobDetail> response) {
                jobDetail.postValue(response.getResult());
            }
        },true);
    }

    /**
     * 请求热门职位列表
     * @param jobId
     */
    public void requestJobHotList(String jobId){
        TreeMap<String,String> params=new TreeMap<>();
        params.put("id",jobId);
        params.put("lat",TencentLocationUtil.getLatitude());
        params.put("lng",TencentLocationUtil.getLongitude());
        // Sends the same id, lat and lng parameters as requestJobDetail, but to the hot list
        // endpoint.
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobHotList(params),new BaseObserver<List<JobHotItem>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<JobHotItem>> response) {
                jobHotListLive.postValue(response.getResult());
            }
        },false);
    }

    /**
     * 请求联系方式
     * @param jobId
     */
    public void requestJobContactsInfo(String jobId){
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobContactsInfo(jobId), new BaseObserver<JobContactsInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<JobContactsInfo> response) {
                jobContactsInfoLive.postValue(response.getResult());
            }
        });
    }

    /**
     * 请求投递
     * @param ids
     */
    public void requestApplyJob(String ids){
        // The endpoint takes a list, so the one id is wrapped: requestApplyJob("42") sends ids
        // ["42"].
        List<String> idList=new ArrayList<>();
        idList.add(ids);
        // Object values let the list sit in the same map as the string coordinates.
        TreeMap<String,Object> params=new TreeMap<>();
        params.put("ids",idList);
        params.put("lat", TencentLocationUtil.getLatitude());
        params.put("lng",TencentLocationUtil.getLongitude());
        addDisposable(HomeApiFactory.getInstance().getApiService().requestApplyJob(params),new BaseObserver<String>(iView) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                String result=response.getResult();
                ALog.i("result "+result);
                applyResultData.postValue(result);
            }
        },false);
    }
}
