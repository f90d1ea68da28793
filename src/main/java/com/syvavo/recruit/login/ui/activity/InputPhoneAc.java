/*
 * Runs the phone-number login screen: the user types a number that PhoneFormatTextWatcher formats.
 * Once the number passes validation, the submit button opens the SMS code page, provided the
 * agreement box is ticked or the user confirms the privacy dialog. WeChat login is the other path:
 * wechatLogin sends an auth request with a random state, and onEventMainThread accepts only the
 * reply carrying that state before asking the view model to log in. The userInfoLive observer then
 * either completes the login or keeps the returned WeChat info for the SMS page. The agreement
 * choice is held in the ivAgree view's tag, and both login paths read it before going on.
 */
package com.syvavo.recruit.login.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.bussiness.bussiness.event.WechatLoginEvent;
import com.syvavo.recruit.bussiness.bussiness.web.SchemeRouter;
import com.syvavo.recruit.login.R;
import com.syvavo.recruit.login.databinding.LoginAcPhoneBinding;
import com.syvavo.recruit.login.mvvm.viewmodel.InputPhoneViewModel;
import com.syvavo.recruit.login.ui.activity.base.BaseLoginAc;
import com.syvavo.recruit.login.ui.dialog.LoginPrivacyDialog;
import com.syvavo.recruit.login.widgets.LoadingTextView;
import com.syvavo.recruit.share.WechatShareManager;
import com.syvavo.recruit.support.common.model.login.UserInfo;
import com.syvavo.recruit.support.common.model.login.WechatInfo;
import com.syvavo.recruit.support.helper.input.PhoneFormatTextWatcher;
import com.syvavo.recruit.support.utils.android.AppUtils;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.RegularUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.security.SecureRandom;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputPhoneAc extends BaseLoginAc<InputPhoneViewModel, LoginAcPhoneBinding> implements View.OnClickListener {

        /**
         * Filled by the userInfoLive observer when a WeChat login returns no memberId; until then
         * it is null, and goSmsCodePage forwards it either way.
         */
        private WechatInfo wechatInfo;

        /**
         * Agreement text for the privacy dialog, built in initProtocal from the same link spans
         * shown under the form.
         */
        private SpannableStringBuilder hintSSB;

        /**
         * Created on first use in showloginPrivacyDialog and reused for every later prompt.
         */
        private LoginPrivacyDialog loginPrivacyDialog;

        /**
         * State of the WeChat auth request this screen sent; only a reply carrying it logs in.
         */
        private String wechatAuthState;

        @Override
        protected int getLayoutId() {
                return R.layout.login_ac_phone;
        }

        @Override
        protected void initEvents() {

                MobclickAgent.onEvent(this, "login_page");

                // Stays disabled until the watcher below counts at least 11 characters once blanks
                // are removed.
                mViewDataBinding.tvLoading.setEnabled(false);

                mViewDataBinding.ivClearInput.setOnClickListener(view -> mViewDataBinding.etPhone.setText(""));


                // Example: a formatted entry such as "138 0013 8000" is 13 characters long but 11
                // after replaceBlank, so the button is enabled; 10 digits leave it disabled.
                mViewDataBinding.etPhone.addTextChangedListener(new PhoneFormatTextWatcher(mViewDataBinding.etPhone, textLength -> {

                        mViewDataBinding.ivClearInput.setVisibility(textLength == 0 ? View.GONE : View.VISIBLE);

                        // An empty field skips the length check and hides the clear icon.
                        if (textLength == 0) {
                                mViewDataBinding.tvLoading.setEnabled(false);
                        } else {
                                mViewDataBinding.tvLoading.setEnabled(StringUtils
                                        .replaceBlank(mViewDataBinding.etPhone.getText().toString()).length() >= 11);
                        }

                }));


                mViewDataBinding.tvLoading.setOnLodingClickLisener(view -> {

                        // Blanks are stripped first so that formatting spaces don't fail the empty
                        // and phone-pattern checks.
                        final String s = StringUtils.replaceBlank(mViewDataBinding.etPhone.getText().toString());

                        if (StringUtils.isEmpty(s)) {
                                showToast("请输入手机号");
                                return;
                        }

                        if (!RegularUtil.isPhone(s)) {
                                showToast("请输入正确手机号");
                                return;
                        }

                        MobclickAgent.onEvent(InputPhoneAc.this, "login_button");

                        // The validated number s is final, so confirming the dialog later still
                        // sends the number as it was at tap time.
                        if (!checkProtocalCheckedState()) {
                                showloginPrivacyDialog(new LoginPrivacyDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                                goSmsCodePage(s);
                                        }
                                });
                        } else {
                                goSmsCodePage(s);
                        }
                });

                mViewDataBinding.ivAgree.setOnClickListener(this);

                // Hidden developer entry: 8 quick taps within 3 seconds (debug builds only)
                if (AppUtils.isCurrentAppInDebug(mContext)) {
                        mViewDataBinding.tvDevelop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                        if (onContinueClick(8, 3000)) {
                                                ARouter.getInstance().build("/develop/develop").navigation();
                                        }
                                }
                        });
                }

                mViewDataBinding.ivLoginMethodWechat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                                // Same gate as the phone button: with the box ticked WeChat auth
                                // starts at once, otherwise only after the dialog is confirmed.
                                if (checkProtocalCheckedState()) {
                                        wechatLogin();
                                        return;
                                }

                                showloginPrivacyDialog(new LoginPrivacyDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                                wechatLogin();
                                        }
                                });

                        }
                });

                // Receives the result of requestLoginByWechat; a null value is ignored.
                mViewModel.userInfoLive.observe(this, new Observer<UserInfo>() {
                        @Override
                        public void onChanged(UserInfo userInfo) {

                                if (userInfo != null) {

                                        // A memberId means an existing account: save the login,
                                        // restart the app flow and close this screen.
                                        if (StringUtils.isNotEmpty(userInfo.memberId)) {
                                                mViewModel.doLoginSuccess(userInfo);
                                                showToast("微信登录成功");
                                                relanuchApp();
                                                finish();
                                        } else {
                                                // No memberId: keep the WeChat info so the next
                                                // phone login carries it to the SMS page.
                                                wechatInfo = userInfo.wxInfo;
                                        }

                                }
                        }
                });

        }

        @Override
        protected void initData() {
                ARouter.getInstance().inject(this);

                showTitle();

                initProtocal();
        }

        @Override
        protected void onResume() {
                super.onResume();
                // Runs on every return to this screen, for example back from the SMS page, so the
                // number field gets focus again.
                mViewDataBinding.etPhone.requestFocus();
        }

        @Override
        public LoadingTextView getNextButton() {
                return mViewDataBinding.tvLoading;
        }

        @Override
        protected void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                // Replaces the stored intent so later getIntent calls see the newest launch rather
                // than the first one.
                setIntent(intent);
        }

        final void goSmsCodePage(String s) {

                // wechatInfo rides along as a serializable extra and may be null when no WeChat
                // login preceded this.
                ARouter.getInstance().build("/login/sms")
                        .withString("mobile", s)
                        .withSerializable("wechatInfo", wechatInfo)
                        .navigation();


        }

        private void showloginPrivacyDialog(LoginPrivacyDialog.OnConfirmListener onConfirmListener) {

                // Lazy creation needs mContext, so the dialog is built on the first prompt rather
                // than at construction.
                if (loginPrivacyDialog == null) {
                        loginPrivacyDialog = new LoginPrivacyDialog(mContext);
                }

                loginPrivacyDialog.show(hintSSB, onConfirmListener);

        }

        private boolean checkProtocalCheckedState() {
                // A null tag counts as unchecked; otherwise the tag is the Boolean written by
                // updateProtocalCheckedState.
                return mViewDataBinding.ivAgree.getTag() != null && (boolean) mViewDataBinding.ivAgree.getTag();
        }

        private void initProtocal() {

                // Built in parallel with ssb: ssb is the inline agreement line, while hintSSB
                // wraps the same two links in the dialog's explanatory sentences.
                hintSSB = new SpannableStringBuilder();

                hintSSB.append("亲爱的用户，请您认真阅读");


                SpannableStringBuilder ssb = new SpannableStringBuilder();

                ssb.append(mContext.getResources().getString(R.string.protocal_head));

                SpannableStringBuilder p1 = getSingleProtocal(mContext.getResources().getString(R.string.protocal_register),
                        "https://h5.example/#/pages/agreement/userDoc");

                ssb.append(p1);
                // The same span-bearing builder is appended to both texts, so a link opens the
                // same page from the form and from the dialog.
                hintSSB.append(p1);

                hintSSB.append("和");

                SpannableStringBuilder p2 = getSingleProtocal(mContext.getResources().getString(R.string.protocal_privacy),
                        "https://h5.example/#/pages/agreement/privacy");

                ssb.append(p2);
                hintSSB.append(p2);

                hintSSB.append("，同意后即可进入下一步哦");

                mViewDataBinding.tvAgreements.setText(ssb);
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                mViewDataBinding.tvAgreements.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight stops a coloured box from flashing over a link when it
                // is pressed.
                mViewDataBinding.tvAgreements.setHighlightColor(mContext.getResources().getColor(R.color.transparent));

        }

        private SpannableStringBuilder getSingleProtocal(String text, final String protocalUrl) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                // The span covers the whole label, and EXCLUSIVE_EXCLUSIVE keeps text appended
                // later by initProtocal from becoming part of the link.
                ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                                SchemeRouter.start(mContext, protocalUrl);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                                ds.setColor(mContext.getResources().getColor(R.color.color_1DA1FF));
                                ds.setUnderlineText(false);
                        }
                }, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return ssb;
        }

        /**
         * Ring of the most recent tap times, oldest at index 0; null means no tap sequence is in
         * progress.
         */
        private long[] mClicks = null;

        /**
         * Returns true when count taps fall within time ms. The count argument only sizes the
         * array when it is null, so a different count passed mid-sequence is ignored. Example with
         * 8 and 3000: if the eighth tap lands at t and the tap seven before it was at t-2500, then
         * mClicks[0]+3000 >= t and the result is true.
         */
        public boolean onContinueClick(int count, long time) {

                if (mClicks == null) {
                        mClicks = new long[count];
                }
                // Shifts every timestamp one slot left, dropping the oldest so the newest tap can
                // go in the last slot.
                System.arraycopy(mClicks, 1, mClicks, 0, mClicks.length - 1);

                mClicks[mClicks.length - 1] = SystemClock.uptimeMillis();

                if (mClicks[0] + time >= SystemClock.uptimeMillis()) {
                        // Resetting after a hit makes the next trigger need a fresh run of count
                        // taps.
                        mClicks = null;
                        return true;
                }

                return false;
        }

        private void wechatLogin() {

                MobclickAgent.onEvent(mContext, "wechatlogin_button");

                IWXAPI api = WechatShareManager.createWXAPI(mContext);

                // Without WeChat installed no request is sent and wechatAuthState is left as it
                // was.
                if (api.isWXAppInstalled()) {
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        // A random suffix gives each auth request a different state value. WeChat
                        // echoes it back in its response, where it is compared.
                        req.state = "wechat_sdk_demo_test" + new SecureRandom().nextInt();
                        // A second tap overwrites this value, so only the reply to the latest
                        // request is accepted.
                        wechatAuthState = req.state;
                        api.sendReq(req);
                } else {
                        ToastUtil.showCustomViewToast(mContext, "您还没有安装微信哦~");
                }

        }

        @Override
        public void onClick(View view) {
                if (view.getId() == R.id.ivAgree) {
                        updateProtocalCheckedState();
                }
        }

        /**
         * 更新 用户协议的选中状态
         */
        private void updateProtocalCheckedState() {

                // A missing tag is treated like false, so the first tap always checks the box.
                if (mViewDataBinding.ivAgree.getTag() == null || !((boolean) mViewDataBinding.ivAgree.getTag())) {
                        mViewDataBinding.ivAgree.setTag(true);
                        mViewDataBinding.ivAgree.setImageResource(R.drawable.login_login_protocal_checked);
                } else {
                        mViewDataBinding.ivAgree.setTag(false);
                        mViewDataBinding.ivAgree.setImageResource(R.drawable.login_login_protocal_unchecked);
                }

        }

        /**
         * Delivered on the main thread because it updates views. The result of the login request
         * arrives through userInfoLive. A reply without the state of this screen's request is
         * ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEventMainThread(WechatLoginEvent wechatLoginEvent) {
                if (wechatAuthState == null || !wechatAuthState.equals(wechatLoginEvent.getState())) {
                        return;
                }
                // Cleared before the request so a repeated event with the same state cannot start
                // a second login.
                wechatAuthState = null;
                mViewDataBinding.tvDevelop.setText("微信授权成功，请登录");
                // The auth code from the event goes to the view model, whose answer comes back
                // through the userInfoLive observer.
                mViewModel.requestLoginByWechat(wechatLoginEvent.getCode());
        }

}
