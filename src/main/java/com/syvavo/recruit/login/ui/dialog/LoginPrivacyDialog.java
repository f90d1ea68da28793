/*
 * A centered, cancelable dialog that shows caller-supplied styled text with tappable links and a
 * confirm button. Construction inflates the layout and sizes the window, so the text must be set
 * through one of the show(content) overloads before it appears. Tapping confirm reports the
 * "agree_button" analytics event, closes the dialog and then calls the OnConfirmListener if one is
 * set. Cancelling by back press or an outside tap closes it without calling the listener.
 */
package com.syvavo.recruit.login.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.login.R;
import com.syvavo.recruit.login.databinding.LoginDialogPrivacyConfirmBinding;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

/**
 * 登录隐私确认弹窗
 */
public class LoginPrivacyDialog extends Dialog {

    private LoginDialogPrivacyConfirmBinding binding;
    
    private Context mContext;
    /**
     * May stay null; confirm then only logs the event and dismisses.
     */
    private OnConfirmListener listener;

    public LoginPrivacyDialog(Context context) {
        super(context, R.style.common_dialog);
        this.mContext = context;
        init();
    }

    public LoginPrivacyDialog(Context context,OnConfirmListener listener) {
        super(context, R.style.common_dialog);
        this.mContext = context;
        this.listener=listener;
        init();
    }

    /**
     * initView must run before initWindow and before any show(content) call, since both overloads
     * write into the binding it creates.
     */
    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initView() {
        binding = (LoginDialogPrivacyConfirmBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.login_dialog_privacy_confirm, null, false);
        setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext,"agree_button");
                // Dismissing first means the dialog is already closed when onConfirm runs.
                dismiss();
                if (listener!=null){
                    listener.onConfirm();
                }
            }
        });
    }

    private void initData() {

    }
    
    private void initWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        if (window == null){
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is fixed at 345 converted by ScreenUtils.dip2px, independent of the content;
        // height follows the content.
        layoutParams.width = ScreenUtils.dip2px(345);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void show(SpannableStringBuilder content) {
        binding.tvHint.setText(content);
        // LinkMovementMethod is what makes ClickableSpans inside the text respond to taps.
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        show();
    }

    public void show(SpannableStringBuilder content,OnConfirmListener listener) {
        // A null listener keeps the one given to the constructor rather than clearing it.
        if (listener!=null){
            this.listener=listener;
        }
        binding.tvHint.setText(content);
        binding.tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        show();
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
