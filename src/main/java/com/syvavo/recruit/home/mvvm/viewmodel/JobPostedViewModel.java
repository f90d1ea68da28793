/*
 * Loads the posted job list with a request that takes no parameters and publishes it through a
 * single LiveData field for observers.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.model.JobPostedItem;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;

import java.util.List;

/**
 * 已发布职位列表
 */
public class JobPostedViewModel extends RecruitBaseViewModel {
    public JobPostedViewModel(Application application) {
        super(application);
    }

    /**
     * Set only by requestJobPosted; each call replaces the previous list rather than adding to it.
     */
    public MutableLiveData<List<JobPostedItem>> jobPostedListLive=new MutableLiveData<>();

    /**
     * 请求已发布列表
     */
    public void requestJobPosted(){
        addDisposable(HomeApiFactory.getInstance().getApiService().requestJobPosted(), new BaseObserver<List<JobPostedItem>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<JobPostedItem>> response) {
                // postValue lets this callback run off the main thread; the list is passed on
                // unchanged, null included.
                jobPostedListLive.postValue(response.getResult());
            }
        });
    }
}
