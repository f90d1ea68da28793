/*
 * Screen contract implemented by BaseAc and BaseFm: toasts, loading dialog, navigation, context
 * and finishing, so view models can drive either.
 */
package com.bank.baseframe.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface IView {
    boolean isRunning();

    void showToast(String msg);

    void showLoading();

    void hideLoading();

    boolean isShowLoading();

    void startAc(Class cls, Bundle bundle);

    void startAc(Class cls);

    void startAc(Intent intent);

    Context getViewContext();

    void finish();
}
