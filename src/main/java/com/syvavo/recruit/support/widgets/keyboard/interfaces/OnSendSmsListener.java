/*
 * Callback asked to send the SMS code again.
 */
package com.syvavo.recruit.support.widgets.keyboard.interfaces;

public interface OnSendSmsListener {
    void onResendSms();
}
