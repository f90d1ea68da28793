/*
 * Feeds the expected-job screen through two LiveData fields filled by two network calls, both
 * passed to addDisposable. requestExpectJobClassify sends the chosen city together with the
 * located city and posts the returned classification tree to classifyData. requestSaveExpectJob
 * sends the comma-joined job names and codes with the city, and posts to resultData only when the
 * server returns TRUE, also setting the user's expect-job flag.
 */
package com.syvavo.recruit.controller.job;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.api.BaseRecruitViewModel;
import com.syvavo.recruit.common.store.UserConfig;
import com.syvavo.recruit.component.network.base.BaseObserver;
import com.syvavo.recruit.component.network.base.BaseResponse;
import com.syvavo.recruit.model.ExpectJobInfo;
import com.syvavo.recruit.thirdpart.location.TencentLocationUtil;

import java.util.TreeMap;

public class ExpectJobViewModel extends BaseRecruitViewModel {

    public MutableLiveData<ExpectJobInfo> classifyData = new MutableLiveData<>();
    public MutableLiveData<Boolean> resultData = new MutableLiveData<>();


    public ExpectJobViewModel(Application application) {
        super(application);
    }

    public void requestExpectJobClassify(String city, String cityCode) {
        // TreeMap keeps the parameters sorted by key.
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("city", city);
        params.put("cityCode", cityCode);
        // The located city is sent alongside the chosen one, and the two can differ.
        params.put("locCity", TencentLocationUtil.getLocCity());//当前城市名称
        params.put("locCityCode", TencentLocationUtil.getLocCityCode());//当前城市Code
        addDisposable(apiServer.requestExpectJobClassify(params), new BaseObserver<ExpectJobInfo>() {
            @Override
            public void onSuccess(BaseResponse<ExpectJobInfo> t) {
                ExpectJobInfo info = t.getResult();
                // postValue delivers to the observer on the main thread, whichever thread
                // onSuccess runs on.
                classifyData.postValue(info);
            }
        });
    }

    public void requestSaveExpectJob(String postClassify, String postClassifyCode, String city, String cityCode) {
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("postClassify", postClassify);
        params.put("postClassifyCode", postClassifyCode);
        params.put("city", city);
        params.put("cityCode", cityCode);
        addDisposable(apiServer.requestSaveExpectJob(params), new BaseObserver<Boolean>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> t) {
                Boolean isOk = t.getResult();
                // A false or null result posts nothing, so the screen stays open.
                if (Boolean.TRUE.equals(isOk)) {
                    resultData.postValue(t.getResult());
                    //保存完期望工作后,设置期望工作标记
                    UserConfig.setUserExpectJobTag();
                }
            }
        });
    }
}
