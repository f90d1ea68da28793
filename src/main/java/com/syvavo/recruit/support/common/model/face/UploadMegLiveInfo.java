/*
 * Adds a best-image string and a liveDetectResult string to BaseModel.
 */
package com.syvavo.recruit.support.common.model.face;

import com.syvavo.recruit.support.common.model.BaseModel;

public class UploadMegLiveInfo extends BaseModel {

    public String image_best;

    public String liveDetectResult;
}
