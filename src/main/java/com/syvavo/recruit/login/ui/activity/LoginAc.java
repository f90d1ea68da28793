/*
 * Drives a one-tap phone-number login screen built on the JVerification SDK, with a route to a
 * manual phone-entry screen as the alternative. Carrier type, masked number and carrier agreement
 * link are kept in GlobalSingletonDataEngine and read back from there whenever the view is
 * refreshed. initData either runs the SDK login flow at once, when no carrier type is stored, or
 * renders the stored number, carrier label and agreement links straight away. A
 * JverificationLoginEvent refreshes that data and the view. Tapping the login button needs the
 * agreement checkbox or a confirmation in the privacy dialog before loginAuth runs; a token from
 * it goes to the view model, whose userInfoJLive result completes the login and closes this
 * screen.
 */
package com.syvavo.recruit.login.ui.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.JverificationLoginEvent;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;
import com.syvavo.recruit.login.R;
import com.syvavo.recruit.login.databinding.LoginAcLoginBinding;
import com.syvavo.recruit.login.mvvm.viewmodel.LoginViewModel;
import com.syvavo.recruit.login.ui.dialog.LoginPrivacyDialog;
import com.syvavo.recruit.support.base.AppManager;
import com.syvavo.recruit.support.base.GlobalSingletonDataEngine;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAc extends BaseBindingActivity<LoginViewModel, LoginAcLoginBinding> implements View.OnClickListener {

    /**
     * Window in milliseconds within which a second back press exits the app instead of showing the
     * quit hint again.
     */
    private final long WAIT_TIME = 2000;
    /**
     * Time of the last back press that showed the quit hint; starting at 0 makes the first press
     * always differ by far more than WAIT_TIME, so it shows the hint.
     */
    private long touchTime = 0;

    /**
     * Full agreement sentence built by initProtocal for the privacy dialog; it stays null until
     * initProtocal has run.
     */
    private SpannableStringBuilder hintSSB;


    @Override
    protected int getLayoutId() {
        return R.layout.login_ac_login;
    }

    @Override
    protected void initEvents() {
        // Records an analytics event each time the screen sets up its events.
        MobclickAgent.onEvent(mContext, "loginway_page");
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            // 注册广播
            EventBus.getDefault().register(this);
        }
        mViewDataBinding.tvLoginDirect.setOnClickListener(this);
        mViewDataBinding.ivAgree.setOnClickListener(this);
        mViewDataBinding.tvOtherAccountLogin.setOnClickListener(this);
        // Only a non-null UserInfo counts as a result: the view model's success handling runs
        // first, then the real mobile number is stored globally before the toast, the relaunch and
        // finishing this screen.
        mViewModel.userInfoJLive.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                if (userInfo != null) {
                    mViewModel.doLoginSuccess(userInfo);
                    GlobalSingletonDataEngine.getInstance().setRealPhoneNumber(userInfo.mobile);
                    showToast("一键登录成功");
                    relanuchApp();
                    finish();
                }
            }
        });
    }


    @Override
    protected void initData() {

        // An empty operator type means no carrier data has arrived yet, so the SDK flow starts
        // here; otherwise the cached values are shown without contacting the SDK.
        if (StringUtils.isEmpty(GlobalSingletonDataEngine.getInstance().getOperatorType())) {
            initJverification();
        } else {
            updateJverificationInfo();
        }
    }

    /**
     * Builds two texts from the same clickable items: protocalSSB for the inline agreement line
     * and hintSSB, a full sentence with separators, for the privacy dialog.
     */
    private void initProtocal() {
        hintSSB = new SpannableStringBuilder();
        hintSSB.append("亲爱的用户，请您认真阅读");
        SpannableStringBuilder protocalSSB = new SpannableStringBuilder();
        protocalSSB.append(mContext.getResources().getString(R.string.protocal_head));
        //用户协议
        SpannableStringBuilder protocalSSBItem = getSingleProtocal(mContext.getResources().getString(R.string.protocal_register),
                "https://h5.recruit.example/#/pages/agreement/userDoc");
        protocalSSB.append(protocalSSBItem);
        hintSSB.append(protocalSSBItem);
        hintSSB.append("、");
        //隐私政策
        protocalSSBItem = getSingleProtocal(mContext.getResources().getString(R.string.protocal_privacy),
                "https://h5.recruit.example/#/pages/agreement/privacy");
        protocalSSB.append(protocalSSBItem);
        hintSSB.append(protocalSSBItem);
        //运营商协议
        if (StringUtils.isNotEmpty(GlobalSingletonDataEngine.getInstance().getOperatorType())) {
            protocalSSBItem = getSingleProtocal(mContext.getResources().getString(R.string.protocal_operator), GlobalSingletonDataEngine.getInstance().getOperatorProtocal());
            protocalSSB.append(protocalSSBItem);
            // With a carrier the hint reads user agreement、privacy policy和carrier agreement;
            // without one the sentence goes straight from the privacy policy to its ending.
            hintSSB.append("和");
            hintSSB.append(protocalSSBItem);
        }
        hintSSB.append("，同意后即可进入下一步哦");

        mViewDataBinding.llAgreements.setVisibility(View.VISIBLE);
        mViewDataBinding.tvAgreements.setText(protocalSSB);
        // LinkMovementMethod is what lets taps reach the ClickableSpan handlers; the transparent
        // highlight hides the colour otherwise drawn over a tapped link.
        mViewDataBinding.tvAgreements.setMovementMethod(LinkMovementMethod.getInstance());
        mViewDataBinding.tvAgreements.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
    }

    /**
     * Wraps one agreement title in a ClickableSpan covering its whole text, which opens the given
     * URL through SchemeRouter and draws the title in blue with no underline.
     */
    private SpannableStringBuilder getSingleProtocal(String item, String protocalUrl) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                SchemeRouter.start(mContext, protocalUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_1DA1FF));
                ds.setUnderlineText(false);
            }
        }, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back press. Presses at t=10000 and t=11500 differ by 1500 < 2000, so the
        // second one exits the app; at t=10000 and t=12500 the difference is 2500, so the hint
        // shows again and the window restarts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - touchTime) >= WAIT_TIME) {
                ToastUtil.showCustomViewToast(mContext, mContext.getResources().getString(R.string.support_hint_quit_app));
                touchTime = currentTime;
            } else {
                // 点击两次时退出程序
                AppManager.getAppManager().appExit();
            }
            return true;
        }
        // Any other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        // Views are told apart by id, since this activity is the single click listener for all
        // three.
        if (vid == R.id.tvOtherAccountLogin) {
            MobclickAgent.onEvent(mContext, "otherlogin_button");
            ARouter.getInstance().build("/login/InputPhoneAc").navigation();
        } else if (vid == R.id.tvLoginDirect) {
            loginByJverification();
        } else if (vid == R.id.ivAgree) {
            updateProtocalCheckedState();
        }
    }

    /******************************************************************极光验证******************************************************************/

    private void updateProtocalCheckedState() {
        // The checked flag is kept as a Boolean in the view tag; a missing tag counts as
        // unchecked, so the first tap checks it, and the image is swapped to match the new state.
        if (mViewDataBinding.ivAgree.getTag() != null && (boolean) mViewDataBinding.ivAgree.getTag()) {
            mViewDataBinding.ivAgree.setTag(false);
            mViewDataBinding.ivAgree.setImageResource(R.drawable.login_login_protocal_unchecked);
        } else {
            mViewDataBinding.ivAgree.setTag(true);
            mViewDataBinding.ivAgree.setImageResource(R.drawable.login_login_protocal_checked);
        }
    }

    /**
     * 初始化极光sdk
     */
    private void initJverification() {
        // When the SDK reports verification unavailable, this returns without any loading
        // indicator or toast.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return;
        }
        showLoading();
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setDialogTheme(0, 0, 0, 0, false)
                .setPrivacyState(true)
                .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        LoginSettings settings = new LoginSettings();
        // 5 * 1000 gives a 5000 ms limit for the authorisation.
        settings.setTimeout(5 * 1000);          //设置超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                ALog.d("JVerificationInterface [onEvent]. [" + cmd + "]message=" + msg);
            }
        });
        settings.setAutoFinish(true);   //设置登录完成后是否自动关闭授权页
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                ALog.d("JVerificationInterface [onEvent]. [" + cmd + "]message=" + msg);
            }
        });
        // The result is posted to the main thread with runOnUiThread before touching views. Here
        // the loading indicator is hidden for every code and only 6000 passes the returned content
        // to the view model as a login token; any other code ends with no message.
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                ALog.d("JVerificationInterface [" + code + "]message=" + content + ", operator=" + operator);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (code == 6000) {
                            mViewModel.requestLoginByJverification(content);
                        }
                    }
                });
            }
        });
    }

    /**
     * 极光一键登录
     */
    private void loginByJverification() {
        // Without a stored operator type one-tap login can't be offered, so only the failure toast
        // is shown.
        if (StringUtils.isEmpty(GlobalSingletonDataEngine.getInstance().getOperatorType())) {
            loginByJverificationFailure();
            return;
        }
        // An unchecked agreement sends the user to the privacy dialog, whose confirm leads back to
        // loginByJverificationDirect.
        if (checkProtocalCheckedState()) {
            loginByJverificationDirect();
        } else {
            showloginPrivacyDialog();
        }
    }

    /**
     * 用户协议已勾选后一键登录
     */
    private void loginByJverificationDirect() {
        // Counts the one-tap login attempt for analytics before the SDK call.
        MobclickAgent.onEvent(mContext, "loginkey_button");
        loginByJverificationVerfyLoginToken();
    }


    /**
     * 極光授權調用一鍵登陸
     */
    private void loginByJverificationVerfyLoginToken() {
        // Unlike initJverification, an unavailable SDK here ends with the failure toast.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            loginByJverificationFailure();
            return;
        }
        showLoading();
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setDialogTheme(0, 0, 0, 0, false)
                .setPrivacyState(true)
                .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        LoginSettings settings = new LoginSettings();
        settings.setTimeout(5 * 1000);          //设置超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                ALog.d("initJVerification [onEvent]. [" + cmd + "]message=" + msg);
            }
        });
        settings.setAutoFinish(true);   //设置登录完成后是否自动关闭授权页
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                ALog.d("initJVerification [onEvent]. [" + cmd + "]message=" + msg);
            }
        });
        // Builds the same UI config and settings as initJverification; only the handling of the
        // result codes differs.
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                ALog.d("initJVerification [" + code + "]message=" + content + ", operator=" + operator);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On 6000 the loading indicator stays up while the view model request
                        // runs, and the userInfoJLive observer then closes the screen; 6002 only
                        // hides loading, and every other code hides it and shows the failure
                        // toast.
                        if (code == 6000) {
                            mViewModel.requestLoginByJverification(content);
                        } else if (code == 6002) {
                            hideLoading();
                            //用户取消，不处理
                        } else {
                            hideLoading();
                            loginByJverificationFailure();
                        }
                    }
                });
            }
        });

    }

    /**
     * 极光授权获取手机号码
     */
    private void loginByJverificationVerfyPhoneNumber() {
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            loginByJverificationFailure();
            return;
        }
        // Asks for a token with a 5000 ms limit; code 2000 sends the stored real phone number
        // together with the token to the view model, while any other code hides loading and shows
        // the failure toast.
        JVerificationInterface.getToken(this, 5000, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 2000) {
                            mViewModel.requestLoginByJverificationVerfyPhoneNumber(GlobalSingletonDataEngine.getInstance().getRealPhoneNumber(), content);
                        } else {
                            hideLoading();
                            loginByJverificationFailure();
                        }
                    }
                });
            }
        });

    }

    /**
     * One shared message for every failed authorisation path in this screen.
     */
    private void loginByJverificationFailure() {
        ToastUtil.showCustomViewToast(mContext, "授权失败，请开启移动流量或用其他方式登录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initEvents so that no events reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            // 解除注册广播
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 用户协议选中状态
     */
    private boolean checkProtocalCheckedState() {
        // Same tag rule as updateProtocalCheckedState: missing or false means the agreement is not
        // accepted.
        return mViewDataBinding.ivAgree.getTag() != null && (boolean) mViewDataBinding.ivAgree.getTag();
    }

    /**
     * Created on the first unchecked login tap and then reused for later ones.
     */
    private LoginPrivacyDialog loginPrivacyDialog;

    private void showloginPrivacyDialog() {
        // Confirming in the dialog logs in without changing the checkbox, so an unchecked box
        // brings the dialog back on the next tap.
        if (loginPrivacyDialog == null) {
            loginPrivacyDialog = new LoginPrivacyDialog(mContext, new LoginPrivacyDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    loginByJverificationDirect();
                }
            });
        }
        loginPrivacyDialog.show(hintSSB);
    }

    /**
     * Runs on the main thread, so it can update views directly; the event's values are stored
     * first because updateJverificationInfo reads them back from GlobalSingletonDataEngine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JverificationLoginEvent jverificationLoginEvent) {
        GlobalSingletonDataEngine.getInstance().setPhoneNumber(jverificationLoginEvent.getPhoneNumber());
        GlobalSingletonDataEngine.getInstance().setOperatorType(jverificationLoginEvent.getOperatorType());
        updateJverificationInfo();
    }


    /**
     * Order matters: updateOperatorType stores the carrier agreement link that initProtocal then
     * reads.
     */
    private void updateJverificationInfo() {
        updatePhoneNumber();
        updateOperatorType();
        initProtocal();
    }

    private void updatePhoneNumber() {
        // Shows the stored phone number exactly as it was kept.
        mViewDataBinding.tvTeleNumber.setText(GlobalSingletonDataEngine.getInstance().getPhoneNumber());
    }

    private void updateOperatorType() {
        String operatorType = GlobalSingletonDataEngine.getInstance().getOperatorType();
        // Each carrier accepts a letter code or a digit code: "CM" or "1" picks the first label
        // and its link, "CT" or "3" the second. Any other non-empty value, such as "2", falls into
        // the last branch, while an empty value matches none and leaves the previous label and
        // link unchanged.
        if ("CM".equals(operatorType) || "1".equals(operatorType)) {
            mViewDataBinding.tvTeleOperators.setText("中国移动认证");
            GlobalSingletonDataEngine.getInstance().setOperatorProtocal(mContext.getResources().getString(R.string.support_protocal_operator_cm));
        } else if ("CT".equals(operatorType) || "3".equals(operatorType)) {
            mViewDataBinding.tvTeleOperators.setText("中国电信认证");
            GlobalSingletonDataEngine.getInstance().setOperatorProtocal(mContext.getResources().getString(R.string.support_protocal_operator_ct));
        } else if ("CU".equals(operatorType) || StringUtils.isNotEmpty(operatorType)) {
            mViewDataBinding.tvTeleOperators.setText("中国联通认证");
            GlobalSingletonDataEngine.getInstance().setOperatorProtocal(mContext.getResources().getString(R.string.support_protocal_operator_cu));
        }
    }

}
