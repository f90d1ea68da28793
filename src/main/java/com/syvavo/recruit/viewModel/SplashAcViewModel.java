/*
 * View model for the splash screen, with two requests. firstInternal calls a startup endpoint and
 * ignores success. On failure it waits one second and calls itself again, up to five attempts in
 * all. requestResumeAndIntention loads resume info without a progress indicator, publishes it and
 * stores it in shared preferences under "ResumeInfo". On failure it publishes the stored copy
 * instead.
 */
package com.syvavo.recruit.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.model.mine.ResumeInfo;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.support.utils.android.Store.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashAcViewModel extends BaseRecruitViewModel {


    /**
     * Counts attempts across retries and is never reset. After five attempts, a later call still
     * makes one attempt but schedules no retry.
     */
    private int retryCount = 0;
    /**
     * Receives fresh resume info on success or the cached copy on failure.
     */
    public MutableLiveData<ResumeInfo> resumeInfo = new MutableLiveData<>();

    public SplashAcViewModel(Application application) {
        super(application);

    }

    public void firstInternal() {
        retryCount++;
        // Success needs no handling; only an error leads to a delayed retry.
        addDisposable(
                apiServer.firstInternal()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {

                        }, throwable -> {
                            // The one-second timer is also tracked, so destroying the view model
                            // cancels a pending retry.
                            addDisposable(
                                    Observable.timer(1L, TimeUnit.SECONDS)
                                            .subscribe(aLong -> {
                                                // The counter rises before each attempt: failures at
                                                // counts 1 to 4 schedule another call, and the fifth
                                                // failure stops.
                                                if (retryCount < 5) {
                                                    //最大5次
                                                    firstInternal();
                                                }
                                            })
                            );
                        })
        );

    }

    /**
     * 请求简历和意向
     */
    public void requestResumeAndIntention() {
        // false keeps the splash screen free of the progress indicator.
        addDisposable(
                apiServer.requestResumeAndIntention(), new BaseObserver<ResumeInfo>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<ResumeInfo> response) {
                        resumeInfo.postValue(response.getResult());

                        // Stored after each success so a later failed request has a copy to fall
                        // back on.
                        SPUtils.setObject(getApplication(), "ResumeInfo", response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Publishes whatever SPUtils returns for the key "ResumeInfo" after a
                        // failed request.
                        ResumeInfo cachedResumeInfo = SPUtils.getObject(getApplication(), "ResumeInfo", ResumeInfo.class);
                        resumeInfo.postValue(cachedResumeInfo);
                    }
                }, false);
    }

}
