/*
 * Adds no behavior; only passes the Application to the base.
 */
package com.syvavo.recruit.viewModel;

import android.app.Application;

public class DevelopViewModel extends BaseRecruitViewModel {

    public DevelopViewModel(Application application) {
        super(application);
    }

}
