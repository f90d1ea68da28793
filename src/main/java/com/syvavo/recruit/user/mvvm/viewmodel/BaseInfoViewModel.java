/*
 * Holds no state or requests of its own; everything comes from RecruitBaseViewModel built with the
 * Application.
 */
package com.syvavo.recruit.user.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syvavo.recruit.bussiness.bussiness.base.RecruitBaseViewModel;

public class BaseInfoViewModel extends RecruitBaseViewModel {
    public BaseInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
