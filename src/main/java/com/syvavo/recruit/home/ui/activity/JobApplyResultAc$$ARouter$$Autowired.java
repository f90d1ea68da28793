/*
 * Fills a JobApplyResultAc's jobId and signup fields from string extras of the intent that
 * launched it, when inject is called on that activity.
 */
package com.syvavo.recruit.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobApplyResultAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a JobApplyResultAc, or this cast throws ClassCastException.
    JobApplyResultAc substitute = (JobApplyResultAc)target;
    // The "id" extra is stored in jobId. Missing extras leave either field null.
    substitute.jobId = substitute.getIntent().getStringExtra("id");
    substitute.signup = substitute.getIntent().getStringExtra("signup");
  }
}
