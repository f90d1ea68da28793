/*
 * Fetches one company's details, sending the current location alongside the company id, and
 * publishes the result through companyDetailLive.
 */
package com.syvavo.recruit.home.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.bussiness.bussiness.base.BaseObserver;
import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;
import com.syvavo.recruit.bussiness.bussiness.location.TencentLocationUtil;
import com.syvavo.recruit.bussiness.bussiness.model.CompanyDetail;
import com.syvavo.recruit.home.mvvm.HomeApiFactory;
import com.syvavo.recruit.net.base.BaseResponse;

import java.util.TreeMap;

public class CompanyDetailViewModel extends RecruitBaseViewModel {

    public MutableLiveData<CompanyDetail> companyDetailLive = new MutableLiveData<>();

    public CompanyDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestCompanyDetail(String corpId) {
        // The coordinates are read from TencentLocationUtil at the moment of the call rather than
        // passed in, and the TreeMap sends the keys in sorted order: corpId, lat, lng.
        TreeMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("corpId", corpId);
        paramsMap.put("lat", TencentLocationUtil.getLatitude());
        paramsMap.put("lng", TencentLocationUtil.getLongitude());

        addDisposable(HomeApiFactory.getInstance().getApiService().requestCompanyDetail(paramsMap), new BaseObserver<CompanyDetail>(iView) {

            @Override
            public void onSuccess(BaseResponse<CompanyDetail> response) {
                // Each successful response replaces the previously posted detail.
                companyDetailLive.postValue(response.getResult());
            }
        });
    }
}
