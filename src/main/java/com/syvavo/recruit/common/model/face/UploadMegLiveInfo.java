/*
 * Network response model holding the best image and the liveness detection result as strings.
 */
package com.syvavo.recruit.common.model.face;

import com.syvavo.recruit.component.network.base.BaseModel;

/**
 * @Description: UploadMegLiveActivity check_result
 */

public class UploadMegLiveInfo extends BaseModel {
    public String image_best;
    public String liveDetectResult;
}
