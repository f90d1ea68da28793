/*
 * Requests the welfare list from the user API service and publishes the returned list through
 * LiveData. The request goes to addDisposable with a BaseObserver built on iView, and only its
 * success callback updates the field.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.model.user.Welfare;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.util.List;

/**
 * 福利
 */
public class WelfareViewModel extends RecruitBaseViewModel {

    /**
     * Has no value until the first successful response posts one.
     */
    public MutableLiveData<List<Welfare>> welfareList = new MutableLiveData<>();

    public WelfareViewModel(Application application) {
        super(application);
    }

    public void requestWelfareList(){
        addDisposable(UserApiFactory.getInstance().getApiService().requestWelfareList(),new BaseObserver<List<Welfare>>(iView){
            @Override
            public void onSuccess(BaseResponse<List<Welfare>> baseResponse) {
                // postValue allows delivery from a non-main thread and publishes getResult
                // unchanged, null included.
                welfareList.postValue(baseResponse.getResult());
            }
        });
    }
}
