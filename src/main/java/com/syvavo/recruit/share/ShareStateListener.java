package com.syvavo.recruit.share;

public interface ShareStateListener {

    /**
     * 分享成功回调
     *
     * @param shareType
     */
    void onSuccess(@ShareType String shareType);

    /**
     * 分享失败回调
     *
     * @param shareType
     */
    void onError(@ShareType String shareType, String errMsg);

    /**
     * 取消分享回调
     *
     * @param shareType
     */
    void onCancel(@ShareType String shareType);

}
