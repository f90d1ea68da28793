/*
 * Copies the serializable extra keyed "educationalExperience" from the target activity's intent
 * into that activity's educationalExperience field. The activity triggers this through ARouter's
 * inject before it reads the field.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;

public class ResumeAddEducationalExperienceAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumeAddEducationalExperienceAc substitute = (ResumeAddEducationalExperienceAc)target;
    // If the extra is missing, getSerializableExtra returns null and the field stays null, which
    // the activity treats as adding a new entry.
    substitute.educationalExperience = (EducationalExperience) substitute.getIntent().getSerializableExtra("educationalExperience");
  }
}
