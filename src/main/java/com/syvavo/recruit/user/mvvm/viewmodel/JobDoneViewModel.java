/*
 * Loads the full job category tree with no parameters and publishes it through classifyData for
 * the view.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.util.List;

public class JobDoneViewModel extends RecruitBaseViewModel {
    /**
     * Stays unset until the first successful response. A null result is posted as null.
     */
    public MutableLiveData<List<JobCategory>> classifyData = new MutableLiveData<>();
    public JobDoneViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestJobClassify() {
        addDisposable(
                UserApiFactory.getInstance().getApiService().requestJobClassify(),
                new BaseObserver<List<JobCategory>>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<List<JobCategory>> response) {
                        // postValue hands delivery to the main thread, so this is valid whichever
                        // thread the observer runs on.
                        classifyData.postValue(response.getResult());
                    }
                });
    }
}
