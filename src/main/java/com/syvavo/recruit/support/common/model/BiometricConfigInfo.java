/*
 * Per-phone biometric prompt setting whose dialog time expires after 30 days (2,592,000,000 ms); a
 * time of 0 never expires.
 */
package com.syvavo.recruit.support.common.model;

public class BiometricConfigInfo {
    private final long timeOutTime = 30L * 24 * 60 * 60 * 1000;
    public long dialogShowTime;// 指纹弹窗显示保存的时间
    public String phone;
    public boolean status;

    /**
     * @Description:是否超时
     */
    public boolean isTimeOut() {
        return dialogShowTime > 0 && System.currentTimeMillis() - dialogShowTime > timeOutTime;
    }
}
