/*
 * Copies the "companyId" string extra from a CompanyDetailAc's launching intent into its companyId
 * field when ARouter injects it, after looking up the serialization service.
 */
package com.syvavo.recruit.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyDetailAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyDetailAc substitute = (CompanyDetailAc)target;
    // When the intent carries no such extra, companyId ends up null.
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");
  }
}
