/*
 * Shows a privacy-consent dialog whose text links to three agreement pages, and gates the app on
 * the answer. Confirm records consent through AppConfig, dismisses, then calls the optional
 * listener set with setOnConfirmClickListener; cancel dismisses and exits the whole app through
 * AppManager. Outside taps and the back key are ignored, so one of the two buttons is the only way
 * out. show sizes and places the window each time before displaying it.
 */
package com.syvavo.recruit.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bank.baseframe.base.AppManager;
import com.bank.baseframe.utils.android.ScreenUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.common.store.AppConfig;
import com.syvavo.recruit.common.web.WebViewAc;

public class PrivacyConfirmDialog extends Dialog {

    private Context mContext;

    private View mView;
    private TextView mTvContentAgreement;
    private TextView mTvConfirm;
    private TextView mTvCancel;

    public PrivacyConfirmDialog(Context context) {
        this(context, 0);
    }

    /**
     * 不定义自己的Theme，直接使用common_dialog
     *
     * @param context
     * @param themeResId
     */
    public PrivacyConfirmDialog(Context context, int themeResId) {
        super(context, R.style.common_dialog);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setCanceledOnTouchOutside(false);//外部点击不消失
        setCancelable(false);//点击返回键不消失
        mView = getLayoutInflater().inflate(R.layout.dialog_pricacy_confirm, null);
        setContentView(mView);
        initViews();
        initWidgetsData();
        initWidgetsEvent();
    }

    private void initViews() {
        mTvContentAgreement = mView.findViewById(R.id.tv_content_agreement);
        mTvConfirm = mView.findViewById(R.id.tv_confirm);
        mTvCancel = mView.findViewById(R.id.tv_cancel);
    }

    private void initWidgetsData() {
        try {
            // Each of the three spans opens its page in WebViewAc and draws in the same fixed
            // colour without underline, so links differ from plain text only by colour.
            ClickableSpan userAgreement = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewAc.startActivity(mContext, "https://docs.example/#/pages/agreement/userDoc");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#1DA1FF"));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan privacyPolicy = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewAc.startActivity(mContext, "https://docs.example/#/pages/agreement/privacy");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#1DA1FF"));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan personalInformation = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewAc.startActivity(mContext, "https://docs.example/#/pages/agreement/personAuth");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#1DA1FF"));
                    ds.setUnderlineText(false);
                }
            };
            SpannableString ss = new SpannableString("你可以阅读完整版《注册协议》《隐私政策》和《个人信息授权协议》");
            // Offsets are hard-coded character indices into the string above and include the title
            // brackets: 8 to 14 covers 《注册协议》, 14 to 20 covers 《隐私政策》, and 21 to 31 covers
            // 《个人信息授权协议》, skipping the 和 at index 20; editing the text means recounting them.
            ss.setSpan(userAgreement, 8, 14, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(privacyPolicy, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(personalInformation, 21, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mTvContentAgreement.setText(ss, TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod the spans would render but taps on them would not reach
            // onClick.
            mTvContentAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWidgetsEvent() {
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            AppManager.getAppManager().appExit();
        });
        mTvConfirm.setOnClickListener(v -> {
            // Consent is stored before dismissing, so the listener runs after AppConfig already
            // reflects agreement.
            AppConfig.setPrivacyAgree();
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onClick(v);
            }
        });
    }

    private View.OnClickListener confirmClickListener;

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.confirmClickListener = listener;
    }

    @Override
    public void show() {
        // Width is 90 percent of the screen and the window sits at the bottom, raised by 20 dp
        // converted to pixels; a 1080 px wide screen gives a 972 px wide dialog.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.y = ScreenUtils.dip2px(20);
        getWindow().setAttributes(layoutParams);
        super.show();
    }

}
