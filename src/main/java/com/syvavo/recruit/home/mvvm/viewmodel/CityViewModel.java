/*
 * Loads city groups with their counts from the intention city endpoint and publishes them through
 * cityData for the screen to observe.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;

import java.util.List;

public class CityViewModel extends RecruitBaseViewModel {
    public MutableLiveData<List<CityGroupBean>> cityData = new MutableLiveData<>();

    public CityViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestCity() {
        addDisposable(HomeApiFactory.getInstance().getApiService().requestCity(), new BaseObserver<List<CityGroupBean>>(iView) {
            @Override
            public void onSuccess(BaseResponse<List<CityGroupBean>> response) {
                // postValue may be called from any thread and delivers the latest value on the
                // main thread; each call to requestCity sends a new request and replaces the
                // previous list.
                cityData.postValue(response.getResult());
            }
        });
    }
}
