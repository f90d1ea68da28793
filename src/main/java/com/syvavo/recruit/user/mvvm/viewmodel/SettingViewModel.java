/*
 * Sends two resume settings for the resume whose id is passed as mrId: the visibility switch with
 * its hidden reason, and the preferred contact type and hour range. Each request posts true to its
 * own LiveData on success and false on error, after the base error handling has run.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.util.TreeMap;

public class SettingViewModel extends RecruitBaseViewModel {
    public MutableLiveData<Boolean> isRefreshOpenState = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshContactTime = new MutableLiveData<>();

    public SettingViewModel(Application application) {
        super(application);
    }

    /**
     * 设置简历开关
     **/
    public void requestResumeOpenStatus(String mrId, String hiddenReason) {
        // Both values are sent as strings in a key-sorted map, and hiddenReason is passed through
        // unchanged.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("mrId", mrId);//简历id
        map.put("hiddenReason", hiddenReason);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeOpenStatus(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshOpenState.postValue(true);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshOpenState.postValue(false);
                    }
                }, true);
    }

    public void requestResumeContactTime(String mrId, int callMeType, int callMeHourStart, int callMeHourEnd) {
        // The integers are kept as boxed values in an Object map rather than converted to strings,
        // unlike the string map in requestResumeOpenStatus. The start and end hours are sent as
        // given, with no range or order check here.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("mrId", mrId);//简历id
        map.put("callMeType", callMeType);
        map.put("callMeHourStart", callMeHourStart);
        map.put("callMeHourEnd", callMeHourEnd);
        addDisposable(UserApiFactory.getInstance().getApiService().requestResumeContactTime(map),
                new BaseObserver<Object>(iView) {
                    @Override
                    public void onSuccess(final BaseResponse<Object> result) {
                        isRefreshContactTime.postValue(true);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        ex.printStackTrace();
                        isRefreshContactTime.postValue(false);
                    }
                }, true);
    }
}
