/*
 * Runs a developer screen. Three buttons write a new GlobalEnvironment into the shared
 * GlobalSingletonDataEngine and rebuild the API factory. Another button relaunches the app, and
 * the rest open a typed ARouter path, share the current environment's download link to WeChat, or
 * throw to crash the app. initData shows the JPush registration id and the stored token once, then
 * showEnvironment disables the button of the active environment. switchEnvironment,
 * showEnvironment and the share click all read the same singleton, so a switch shows up in both
 * the buttons and the next share.
 */
package com.syvavo.recruit;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.bussiness.bussiness.net.BaseApiFactoryHolder;
import com.syvavo.recruit.databinding.AcDevelopBinding;
import com.syvavo.recruit.support.base.GlobalEnvironment;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.common.helper.share.WechatShareHelper;
import com.syvavo.recruit.support.common.model.share.CommonShareInfo;
import com.syvavo.recruit.support.common.store.UserConfig;
import com.syvavo.recruit.viewModel.DevelopViewModel;

import cn.jpush.android.api.JPushInterface;

/**
 * 开发者页面：切换环境、路由跳转、分享测试、崩溃测试，显示推送注册id和token
 */
public class DevelopAc extends BaseBindingActivity<DevelopViewModel, AcDevelopBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_develop;
    }

    @Override
    protected void initEvents() {
        // Each of the three buttons passes its own constant. showEnvironment disables the active
        // one, so a click always picks an environment other than the current one.
        mViewDataBinding.btnPro.setOnClickListener(v -> switchEnvironment(GlobalEnvironment.PRO));
        mViewDataBinding.btnUat.setOnClickListener(v -> switchEnvironment(GlobalEnvironment.UAT));
        mViewDataBinding.btnDev.setOnClickListener(v -> switchEnvironment(GlobalEnvironment.DEV));
        //从开屏页重新进入，各页面按新环境加载
        mViewDataBinding.btnSwitch.setOnClickListener(v -> relanuchApp());
        // The text is read and trimmed at click time, and a path that cannot be built or routed is
        // reported by the toast in navigate.
        mViewDataBinding.tvRouter.setOnClickListener(v -> navigate(mViewDataBinding.etRouter.getText().toString().trim()));
        // The download URL is looked up when clicked, so after a switch the shared link points at
        // the newly chosen environment.
        mViewDataBinding.tvShare.setOnClickListener(v -> WechatShareHelper.shareWeChat(new CommonShareInfo(getString(R.string.develop_share), "",
                getString(R.string.app_name), GlobalSingletonDataEngine.getInstance().getCurrentEnvironment().getDownloadApkUrl()), "Wechat"));
        mViewDataBinding.tvCrash.setOnClickListener(v -> {
            // Thrown on the main thread from a click listener and not caught here, so the app
            // process crashes.
            throw new RuntimeException("崩溃测试");
        });
    }

    @Override
    protected void initData() {
        // Read once when the page loads; a registration id or token that changes later is not
        // shown until the page is created again.
        mViewDataBinding.tvRegistrationId.setText("RegistrationId：" + JPushInterface.getRegistrationID(getApplicationContext()));
        mViewDataBinding.tvToken.setText("Token：" + UserConfig.getToken());
        // Sets the first enabled state of the environment buttons.
        showEnvironment();
    }

    /**
     * 切换环境并重建接口，之后的请求发往新环境
     */
    private void switchEnvironment(GlobalEnvironment environment) {
        // The new environment is stored before the factory rebuild and the button refresh, so both
        // run after the switch.
        GlobalSingletonDataEngine.getInstance().setCurrentEnvironment(environment);
        BaseApiFactoryHolder.getInstance().rebuildApiFactory();
        showEnvironment();
        // Shows the enum name, a full-width colon and that environment's base URL, for example UAT
        // followed by its base address.
        showToast(environment.name() + "：" + environment.getBaseUrl());
    }

    /**
     * 当前环境的按钮置灰
     */
    private void showEnvironment() {
        // Read once, so all three checks compare against the same value. The matching button is
        // disabled and the others enabled; if the current value is none of these three constants,
        // all three stay enabled.
        GlobalEnvironment current = GlobalSingletonDataEngine.getInstance().getCurrentEnvironment();
        mViewDataBinding.btnPro.setEnabled(current != GlobalEnvironment.PRO);
        mViewDataBinding.btnUat.setEnabled(current != GlobalEnvironment.UAT);
        mViewDataBinding.btnDev.setEnabled(current != GlobalEnvironment.DEV);
    }

    /**
     * 按输入的路由路径跳转
     */
    private void navigate(String path) {
        try {
            // The callback reports an unmatched path through onLost, which shows the toast;
            // onArrival needs no action.
            ARouter.getInstance().build(path).navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                    showToast("找不到对应页面：" + path);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the route get the same toast as a lost
            // path.
            showToast("找不到对应页面：" + path);
        }
    }
}
