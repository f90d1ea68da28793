/*
 * Loads the job classification for a chosen city and posts it to classifyData. The request carries
 * both the city the caller passes and the city TencentLocationUtil reports for the device's
 * location.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.ExpectJobInfo;
import com.syvavo.recruit.net.base.BaseResponse;
import com.syvavo.recruit.user.mvvm.UserApiFactory;

import java.util.TreeMap;

public class ExpectJobViewModel extends RecruitBaseViewModel {
    public MutableLiveData<ExpectJobInfo> classifyData = new MutableLiveData<>();
    public ExpectJobViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestExpectJobClassify(String city, String cityCode) {
        // A TreeMap keeps the keys in sorted order: city, cityCode, locCity, locCityCode. It
        // accepts null values, so a missing city or location is still put into the body.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("city", city);
        params.put("cityCode", cityCode);
        // The location values are read when this method runs, so a call made before a location is
        // known sends whatever the utility returns at that moment.
        params.put("locCity", TencentLocationUtil.getLocCity());
        params.put("locCityCode", TencentLocationUtil.getLocCityCode());
        addDisposable(
                UserApiFactory.getInstance().getApiService().requestExpectJobClassify(params),
                new BaseObserver<ExpectJobInfo>(iView) {
                    @Override
                    public void onSuccess(BaseResponse<ExpectJobInfo> response) {
                        ExpectJobInfo result = response.getResult();
                        // Observers get the result exactly as received, including null.
                        classifyData.postValue(result);
                    }
                });
    }
}
