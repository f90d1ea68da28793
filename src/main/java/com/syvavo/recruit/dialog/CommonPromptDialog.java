/*
 * Builds a centered confirmation dialog from a data-bound layout with a title, content and up to
 * two buttons. The constructor inflates the binding, sets it as the content and sizes the window;
 * callers fill in the text and buttons through the setters before showing it. Both buttons dismiss
 * by default. setNegative, setPositive and setSingleBtn replace that listener, so a caller's
 * listener must dismiss the dialog itself if it should close.
 */
package com.syvavo.recruit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bank.baseframe.utils.android.ViewUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.syvavo.recruit.common.R;
import com.syvavo.recruit.common.databinding.CommonPromptDialogBinding;

public class CommonPromptDialog extends Dialog {
    private CommonPromptDialogBinding dataBinding;
    private Context mContext;

    public CommonPromptDialog(Context context) {
        super(context, R.style.common_dialog);

        init(context);
    }

    private void init(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the binding root becomes the dialog's content view directly.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.common_prompt_dialog, null, false);
        setContentView(dataBinding.getRoot());

        initWindow();

        dataBinding.tvNegative.setOnClickListener(v -> dismiss());
        dataBinding.tvPositive.setOnClickListener(v -> dismiss());
    }

    private void initWindow() {
        //窗口外点击取消
        setCanceledOnTouchOutside(true);
        //点击返回键取消
        setCancelable(true);

        Window dialogWindow = getWindow();
        if (dialogWindow == null) {
            return;
        }

        //设置dialog显示位置
        dialogWindow.setGravity(Gravity.CENTER);

        //设置dialog大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Three quarters of the screen width: a 1080 px wide screen gives (int)(1080 * 0.75) = 810
        // px.
        lp.width = (int) (ViewUtils.getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    public void setTitle(String title) {
        // An empty title leaves the title view's text and visibility as they were.
        if (StringUtils.isNotEmpty(title)) {
            dataBinding.tvTitle.setText(title);
            dataBinding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String content) {
        if (StringUtils.isNotEmpty(content)) {
            dataBinding.tvContent.setText(content);
            dataBinding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String content, int gravity) {
        // The gravity is applied even when the content is empty, unlike the text and visibility.
        dataBinding.tvContent.setGravity(gravity);

        if (StringUtils.isNotEmpty(content)) {
            dataBinding.tvContent.setText(content);
            dataBinding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    public void setNegative(String btnText, View.OnClickListener listener) {
        if (StringUtils.isNotEmpty(btnText)) {
            dataBinding.tvNegative.setText(btnText);
        }

        // Replaces the default dismiss listener; passing null leaves the button with no click
        // action.
        dataBinding.tvNegative.setOnClickListener(listener);
    }

    public void setPositive(String btnText, View.OnClickListener listener) {
        // Empty text keeps the button's current label, which is how the one-argument overload
        // keeps the label from the layout.
        if (StringUtils.isNotEmpty(btnText)) {
            dataBinding.tvPositive.setText(btnText);
        }

        dataBinding.tvPositive.setOnClickListener(listener);
    }

    public void setPositive(View.OnClickListener listener) {
        setPositive("", listener);
    }

    public void setSingleBtn(String btnText, View.OnClickListener listener) {
        setPositive(btnText, listener);

        // Hides the negative button and its separator line, so only the positive button remains.
        dataBinding.tvNegative.setVisibility(View.GONE);
        dataBinding.viewOptionLine.setVisibility(View.GONE);
    }
}
