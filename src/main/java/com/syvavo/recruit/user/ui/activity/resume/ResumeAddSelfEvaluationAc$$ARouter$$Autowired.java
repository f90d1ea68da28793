/*
 * Copies the "selfEvaluation" string extra from the launching intent into the target
 * ResumeAddSelfEvaluationAc, after fetching the router's serialization service.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumeAddSelfEvaluationAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumeAddSelfEvaluationAc substitute = (ResumeAddSelfEvaluationAc)target;
    // Becomes null when the intent carries no such extra.
    substitute.selfEvaluation = substitute.getIntent().getStringExtra("selfEvaluation");
  }
}
