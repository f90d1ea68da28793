/*
 * Copies five string extras (lat, lng, companyName, distance, addressName) from a
 * JobLocationMapAc's launching intent into its same-named fields when ARouter injection runs on
 * it. The target must be a JobLocationMapAc or the cast fails. A missing extra leaves its field
 * null.
 */
package com.syvavo.recruit.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JobLocationMapAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JobLocationMapAc substitute = (JobLocationMapAc)target;
    substitute.lat = substitute.getIntent().getStringExtra("lat");
    substitute.lng = substitute.getIntent().getStringExtra("lng");
    substitute.companyName = substitute.getIntent().getStringExtra("companyName");
    substitute.distance = substitute.getIntent().getStringExtra("distance");
    substitute.addressName = substitute.getIntent().getStringExtra("addressName");
  }
}
