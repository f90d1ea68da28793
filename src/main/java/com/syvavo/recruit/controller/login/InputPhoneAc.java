/*
 * Runs the phone-number step of login. It has a phone field with a clear button, a next button, an
 * agreement checkbox, and a line of three tappable agreement links. The next button turns on once
 * the text has 11 or more characters after blanks are removed. Tapping it checks the number and
 * the checkbox again, then opens the verification-code screen and passes the blank-stripped number
 * under the key "mobile". Pressing back twice within two seconds closes the app.
 */
package com.syvavo.recruit.controller.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bank.baseframe.base.AppManager;
import com.bank.baseframe.helper.input.InputLengthListener;
import com.bank.baseframe.helper.input.PhoneFormatTextWatcher;
import com.bank.baseframe.utils.java.RegularUtil;
import com.bank.baseframe.utils.java.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.R;
import com.syvavo.recruit.component.scheme.SchemeRouter;
import com.syvavo.recruit.controller.login.base.BaseLoginAc;
import com.syvavo.recruit.databinding.LoginInputPhoneAcBinding;
import com.syvavo.recruit.widgets.LoadingTextView;

public class InputPhoneAc extends BaseLoginAc<InputPhoneViewModel, LoginInputPhoneAcBinding> {

    @Override
    protected void initEvents() {
        // The next button starts disabled because the field is empty until the watcher reports a
        // length.
        mViewDataBinding.tvLoading.setEnabled(false);
        mViewDataBinding.ivClearInput.setOnClickListener((View v) -> mViewDataBinding.etPhone.setText(""));
        //输入框监听
        mViewDataBinding.etPhone.addTextChangedListener(new PhoneFormatTextWatcher(mViewDataBinding.etPhone, new InputLengthListener() {
            @Override
            public void inputLength(int length) {
                // The clear button only shows while the field holds text.
                mViewDataBinding.ivClearInput.setVisibility(length == 0 ? View.GONE : View.VISIBLE);
                if (length == 0) {
                    mViewDataBinding.tvLoading.setEnabled(false);
                } else {
                    // Length is counted with blanks removed, so a 13-character text holding 11
                    // digits and 2 blanks counts as 11 and enables the button.
                    int inputLength = StringUtils.replaceBlank(mViewDataBinding.etPhone.getText().toString()).length();
                    if (inputLength < 11) {
                        mViewDataBinding.tvLoading.setEnabled(false);
                    } else {
                        mViewDataBinding.tvLoading.setEnabled(true);
                    }
                }
            }
        }));
        // An enabled button only proves length, so the handler checks again in order: empty, then
        // phone format, then the agreement box. It stops at the first failure and shows a toast.
        mViewDataBinding.tvLoading.setOnLodingClickLisener(v -> {
            String phone = StringUtils.replaceBlank(mViewDataBinding.etPhone.getText().toString());
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (!RegularUtil.isPhone(phone)) {
                showToast("请输入正确手机号");
                return;
            }
            if (!mViewDataBinding.cbAgree.isChecked()) {
                showToast("请阅读并勾选服务协议");
                return;
            }
            // The number passed on is already blank-stripped, so the next screen receives it
            // without the formatter's blanks.
            Bundle bundle = new Bundle();
            bundle.putString("mobile", phone);
            startAc(InputVerifyCodeAc.class,bundle);
            // The button event is sent only after every check passes. The page event below is sent
            // on each initEvents call.
            MobclickAgent.onEvent(this,"login_button");
        });
        MobclickAgent.onEvent(this,"login_page");
    }

    @Override
    protected void initData() {
        try {
            // Each of the three spans opens its own page through SchemeRouter and draws in the
            // link colour without an underline. They differ only in the page they open.
            ClickableSpan userAgreement = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SchemeRouter.start(InputPhoneAc.this, "https://recruit-h5.example/#/pages/agreement/userDoc");
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF692C"));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan privacy = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SchemeRouter.start(InputPhoneAc.this, "https://recruit-h5.example/#/pages/agreement/privacy");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF692C"));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan personAuth = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SchemeRouter.start(InputPhoneAc.this, "https://recruit-h5.example/#/pages/agreement/personAuth");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#FF692C"));
                    ds.setUnderlineText(false);
                }
            };
            // Span ends are exclusive and each span includes its brackets. 《注册协议》 covers 5 to 11,
            // 《隐私政策》 covers 11 to 17, and 《个人信息授权协议》 covers 17 to the text length 27, so the three
            // links touch with no gap.
            SpannableString ss = new SpannableString("阅读并同意《注册协议》《隐私政策》《个人信息授权协议》");
            ss.setSpan(userAgreement, 5, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(privacy, 11, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(personAuth, 17, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mViewDataBinding.tvAgreements.setText(ss, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the spans would still show their colour, but taps would
            // not reach onClick.
            mViewDataBinding.tvAgreements.setMovementMethod(LinkMovementMethod.getInstance());
        }catch (Exception e){
            // A failure while building the spans is only printed, and the agreement line keeps
            // whatever text the layout gave it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the phone field each time the screen comes back to the foreground.
        mViewDataBinding.etPhone.requestFocus();
    }

    @Override
    public LoadingTextView getNextButton() {
        return mViewDataBinding.tvLoading;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.login_input_phone_ac;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that created
        // the activity.
        setIntent(intent);
    }

    /**
     * This is the window, in milliseconds, within which a second back press exits. touchTime holds
     * the last press that showed the hint and starts at 0, so the first press always shows it.
     */
    private long waitTime = 2000;
    private long touchTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // For example, a press at 10000 ms shows the hint and records 10000. A press at 11500
            // is 1500 apart, under 2000, so the activity finishes and the app exits. A press at
            // 12500 would show the hint again. Back is always consumed here, and other keys get
            // the default handling.
            if ((currentTime - touchTime) >= waitTime) {
                showToast("再按一次退出");
                touchTime = currentTime;
            } else {
                this.finish();
                AppManager.getAppManager().appExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
