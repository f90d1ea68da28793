/*
 * Copies the serializable "workExperience" extra from the launching intent into the
 * ResumeAddWorkExperienceAc passed to inject, so the screen can open with an existing record.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;

public class ResumeAddWorkExperienceAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumeAddWorkExperienceAc substitute = (ResumeAddWorkExperienceAc)target;
    // Leaves the field null when the extra is absent, which the activity treats as adding a new
    // record.
    substitute.workExperience = (WorkExperience) substitute.getIntent().getSerializableExtra("workExperience");
  }
}
