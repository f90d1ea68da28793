/*
 * Contract shared by BaseAc and BaseFm so callers can check liveness, show toasts and loading
 * dialogs, start activities and finish the screen.
 */
package com.syvavo.recruit.support.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * basic method for all the ui for the application
 */
public interface IView {
  
  boolean isRunning();

  Context getViewContext();

  void showToast(String message);

  void showLoading();

  void hideLoading();

  boolean isShowLoading();

  void startAc(Class targetClass, Bundle bundle);

  void startAc(Class targetClass);

  void startAc(Intent intent);

  void finish();
}
