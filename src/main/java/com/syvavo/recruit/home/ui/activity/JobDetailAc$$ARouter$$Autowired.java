package com.syvavo.recruit.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies intent extras into the activity's fields when ARouter inject is called.
 */
public class JobDetailAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobDetailAc substitute = (JobDetailAc)target;
    // "id" goes into jobId and "url" into url. A missing extra leaves the field null.
    substitute.jobId = substitute.getIntent().getStringExtra("id");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
