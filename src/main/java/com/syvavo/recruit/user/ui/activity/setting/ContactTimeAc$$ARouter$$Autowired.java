/*
 * Copies the three contact-time integers from the launching Intent into a ContactTimeAc instance
 * when ARouter injects it. If an extra is absent, the field's current value is kept as the
 * default.
 */
package com.syvavo.recruit.user.ui.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactTimeAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactTimeAc substitute = (ContactTimeAc)target;
    substitute.callMeType = substitute.getIntent().getIntExtra("callMeType", substitute.callMeType);
    substitute.callMeHourStart = substitute.getIntent().getIntExtra("callMeHourStart", substitute.callMeHourStart);
    substitute.callMeHourEnd = substitute.getIntent().getIntExtra("callMeHourEnd", substitute.callMeHourEnd);
  }
}
