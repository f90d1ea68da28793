/*
 * Requests the job-category tree for expected jobs, passing both the city the user chose and the
 * city the device is located in, and publishes the result through classifyData.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.ExpectJobInfo;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;

import java.util.TreeMap;

public class ExpectJobViewModel extends RecruitBaseViewModel {
    public MutableLiveData<ExpectJobInfo> classifyData = new MutableLiveData<>();

    public ExpectJobViewModel(@NonNull Application application) {
        super(application);
    }

    //获取求职意向分类
    public void requestExpectJobClassify(String city, String cityCode) {
        // city and cityCode come from the caller, while locCity and locCityCode are read from
        // TencentLocationUtil when the request is built, so the server receives the selected and
        // the located city side by side even when they differ.
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("city", city);
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("locCity", TencentLocationUtil.getLocCity());
        paramsMap.put("locCityCode", TencentLocationUtil.getLocCityCode());
        addDisposable(HomeApiFactory.getInstance().getApiService().requestExpectJobClassify(paramsMap), new BaseObserver<ExpectJobInfo>(iView) {
            @Override
            public void onSuccess(BaseResponse<ExpectJobInfo> response) {
                ExpectJobInfo classifyInfo = response.getResult();
                classifyData.postValue(classifyInfo);
            }
        });

    }

}
