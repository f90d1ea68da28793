/*
 * Fetches the grouped city list from the user API and publishes it through a LiveData the view
 * observes.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.model.mine.CityGroupBean;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.util.List;

public class CityViewModel extends RecruitBaseViewModel {
    /**
     * Holds nothing until the first successful response arrives. A null result is posted as null.
     */
    public MutableLiveData<List<CityGroupBean>> cityData = new MutableLiveData<>();

    public CityViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestCity() {
        addDisposable(
                UserApiFactory.getInstance().getApiService().requestCity(),
                new BaseObserver<List<CityGroupBean>>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<List<CityGroupBean>> t) {
                        // postValue may be called from any thread and delivers on the main thread.
                        // If several values arrive before delivery, observers see only the last.
                        cityData.postValue(t.getResult());
                    }
                });
    }

}
