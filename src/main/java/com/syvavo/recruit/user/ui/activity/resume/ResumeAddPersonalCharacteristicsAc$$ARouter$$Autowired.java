/*
 * Copies launch extras into a ResumeAddPersonalCharacteristicsAc: inject casts the target to that
 * activity and reads the serializable "characteristicsNameList" extra into its field, after
 * fetching the router's serialization service.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ResumeAddPersonalCharacteristicsAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumeAddPersonalCharacteristicsAc substitute = (ResumeAddPersonalCharacteristicsAc)target;
    // The cast is unchecked, and the field becomes null when the intent has no such extra.
    substitute.characteristicsNameList = (ArrayList<String>)substitute.getIntent().getSerializableExtra("characteristicsNameList");
  }
}
