/*
 * Fetches the account summary for the profile screen, sending the latitude and longitude from the
 * location helper, and publishes the result through accountInfoData.
 */
package com.syvavo.recruit.controller.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.syvavo.recruit.api.BaseRecruitViewModel;
import com.syvavo.recruit.component.network.base.BaseObserver;
import com.syvavo.recruit.component.network.base.BaseResponse;
import com.syvavo.recruit.model.AccountInfo;
import com.syvavo.recruit.thirdpart.location.TencentLocationUtil;

import java.util.TreeMap;

public class MineMainViewModel extends BaseRecruitViewModel {
    public MutableLiveData<AccountInfo> accountInfoData = new MutableLiveData<>();
    public MineMainViewModel(Application application) {
        super(application);
    }

    public void requestAccountInfo(){
        TreeMap<String, String> params = new TreeMap<>();
        params.put("lat", TencentLocationUtil.getLatitude());
        params.put("lng", TencentLocationUtil.getLongitude());
        addDisposable(apiServer.requestAccountInfo(params), new BaseObserver<AccountInfo>() {
            @Override
            public void onSuccess(BaseResponse<AccountInfo> baseResponse) {
                AccountInfo result = baseResponse.getResult();
                // postValue delivers the result to observers on the main thread whatever thread
                // this callback runs on. The result is passed on as it comes, without a null
                // check.
                accountInfoData.postValue(result);
            }
        });
    }
}
