// Stand-in for the Tencent search SDK (com.tencent.lbssearch, shipped with the Android-only map SDK): only the members this app calls.
// Route planning is a remote service, not rebuilt here: every request fails.
package com.tencent.lbssearch;

import android.content.Context;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;

public class TencentSearch {
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "route planning service not available";

    public TencentSearch(Context context) {
    }

    public void getRoutePlan(DrivingParam param, HttpResponseListener<DrivingResultObject> listener) {
        listener.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
    }

    public void getRoutePlan(WalkingParam param, HttpResponseListener<WalkingResultObject> listener) {
        listener.onFailure(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null);
    }
}
