/*
 * Shows a consent dialog that cannot be cancelled. Its text holds two tappable links that open
 * agreement pages through ARouter, and its buttons either record consent or close the host
 * Activity. The constructor inflates the layout, then finds the views, fills the text and wires
 * the clicks, in that order because each step uses views found before it. The Context passed in
 * must be an Activity, since show and the cancel handler cast it.
 */
package com.syvavo.recruit.dialog;

import android.app.Activity;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.R;
import com.syvavo.recruit.support.common.store.AppConfig;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

public class PrivacyConfirmDialog extends Dialog {

    private Context mContext;
    private View mView;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private TextView mTvContentAgreement;
    /**
     * Optional callback run after consent is recorded and the dialog is dismissed; when null,
     * confirming does nothing more.
     */
    private View.OnClickListener confirmClickListener;

    public PrivacyConfirmDialog(Context context){
        this(context, R.style.common_dialog);
    }

    public PrivacyConfirmDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Neither an outside tap nor the back key closes the dialog, so the user has to press one
        // of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mView = getLayoutInflater().inflate(R.layout.dialog_pricacy_confirm, null);
        setContentView(mView);

        initViews();

        initWidgetsData();

        initWidgetsEvent();
    }

    private void initViews(){
        mTvContentAgreement = mView.findViewById(R.id.tv_content_agreement);
        mTvConfirm = mView.findViewById(R.id.tv_confirm);
        mTvCancel = mView.findViewById(R.id.tv_cancel);
    }

    private void initWidgetsData(){
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/protocal").withString("url", "https://agreement.example/#/pages/agreement/userDoc").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link colour and underline with a fixed blue and no
                // underline.
                ds.setColor(Color.parseColor("#1DA1FF"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/web/protocal").withString("url", "https://agreement.example/#/pages/agreement/privacy").navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1DA1FF"));
                ds.setUnderlineText(false);
            }
        };

        SpannableString string = new SpannableString("欢迎您使用牛人找活APP！在您使用我们的产品和我们提供的服务之前，请您认真阅读用户《注册协议》和《隐私政策》，从而更好地了解我们提供的服务以及您享有的权利义务。当您开始使用牛人找活时，即代表您已经确认并接受了协议中的各项条款。为了提供更优质的服务，我们可能会收集您的设备信息和位置信息等。点击“同意”，立即开启服务吧。");
        // The offsets are fixed indexes into the text above, with the end excluded, so any change
        // to the wording must move them. The flag only decides whether text typed at the span's
        // edges joins the span.
        string.setSpan(clickableSpan, 41, 47, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//第二个参数是开始位置 第三个是结束位置
        string.setSpan(clickableSpanPrivacy, 48, 54, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//第二个参数是开始位置 第三个是结束位置
        mTvContentAgreement.setText(string, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the spans are drawn, but taps never reach their onClick.
        mTvContentAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped link from flashing a background colour.
        mTvContentAgreement.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
    }

    private void initWidgetsEvent(){
        mTvCancel.setOnClickListener(v -> {
            // Refusing logs an analytics event, then closes both the dialog and the host Activity.
            MobclickAgent.onEvent(mContext, "exit_button");
            this.dismiss();
            ((Activity)mContext).finish();
        });
        mTvConfirm.setOnClickListener(v -> {
            // Consent is recorded before the callback runs, so the callback can rely on it.
            AppConfig.setPrivacyAgree();
            this.dismiss();
            if (confirmClickListener != null){
                confirmClickListener.onClick(v);
            }
            MobclickAgent.onEvent(mContext, "continue_button");
        });
    }

    public void setOnConfirmClickListener(View.OnClickListener confirmClickListener){
        this.confirmClickListener = confirmClickListener;
    }


    @Override
    public void show() {
        // A finishing Activity gets no dialog; the call returns without showing anything.
        if (((Activity) mContext).isFinishing()) return;
        Window window = getWindow();
        if(window!=null){
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 90% of the screen width, so a 1080 px screen gives 972 px. The window
            // sits at the bottom, raised by ScreenUtils.dip2px(20).
            attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.90);
            attributes.gravity = Gravity.BOTTOM;
            attributes.y = ScreenUtils.dip2px(20);
            window.setAttributes(attributes);
        }
        super.show();
    }

}
