/*
 * Saves a resume's visibility status with the resume id and the reason for hiding it. The result
 * is reported through isRefreshOpenState: true after success and false after an error, so the view
 * can react in either case.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.util.TreeMap;

public class ResumeHideResonViewModel extends RecruitBaseViewModel {

    /**
     * Stays unset until a save finishes. After that it holds the outcome of the latest request.
     */
    public MutableLiveData<Boolean> isRefreshOpenState = new MutableLiveData<>();

    public ResumeHideResonViewModel(@NonNull Application application) {
        super(application);
    }

    /** 简历状态保存 */
    public void requestResumeOpenStatus(String mrId, String hiddenReason) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mrId", mrId);
        params.put("hiddenReason", hiddenReason);
        addDisposable(
                UserApiFactory.getInstance().getApiService().requestResumeOpenStatus(params),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        isRefreshOpenState.postValue(true);
                    }

                    @Override
                    public void onError(Throwable tx) {
                        // super.onError runs first, so the base error handling still happens
                        // before the false result is posted.
                        super.onError(tx);
                        tx.printStackTrace();
                        isRefreshOpenState.postValue(false);
                    }
                },true);
    }

}
