/*
 * Sets InputVerifyCodeAc's wechatInfo from the "wechatInfo" serializable extra and its mobile from
 * the "mobile" string extra of the activity's intent.
 */
package com.syvavo.recruit.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.support.common.model.login.WechatInfo;

// ARouter looks this injector up by class name when inject() is called.
public class InputVerifyCodeAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputVerifyCodeAc substitute = (InputVerifyCodeAc)target;
    // When the extra is absent, the cast of null succeeds and wechatInfo is left null.
    substitute.wechatInfo = (WechatInfo) substitute.getIntent().getSerializableExtra("wechatInfo");
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
  }
}
