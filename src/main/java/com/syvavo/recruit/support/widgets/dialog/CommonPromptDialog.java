/*
 * Builds a centered prompt dialog from a data-binding layout holding a title, a content text and
 * negative and positive buttons. The constructor applies the common_dialog style and runs init,
 * which inflates the binding, sets it as content, sizes the window and makes both buttons dismiss
 * by default. Callers then fill in text through the setters. setNegative, setPositive and
 * setSingleBtn replace the default dismiss listener, so a listener passed there must close the
 * dialog itself if that is wanted.
 */
package com.syvavo.recruit.support.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.syvavo.recruit.support.R;
import com.syvavo.recruit.support.databinding.CommonPromptDialogBinding;
import com.syvavo.recruit.support.utils.android.ViewUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

/**
 * 通用提示弹窗
 */

public class CommonPromptDialog extends Dialog {

    private Context mContext;
    private CommonPromptDialogBinding dataBinding;

    public CommonPromptDialog(Context context) {
        super(context, R.style.common_dialog);
        init(context);
    }

    private void init(Context context){
        mContext = context;
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // size comes from initWindow instead.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.common_prompt_dialog,null,false);
        setContentView(dataBinding.getRoot());
        initWindow();

        // These default listeners only last until setNegative or setPositive installs another one.
        dataBinding.tvNegative.setOnClickListener(view -> dismiss());
        dataBinding.tvPositive.setOnClickListener(view -> dismiss());
    }

    private void initWindow(){
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        // With no window, gravity and size stay as the style defines them.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 75% of the screen width, truncated by the cast: a 1080 px screen gives 810
        // px.
        params.width = (int) (ViewUtils.getScreenWidth() * 0.75f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * A null or empty title leaves the title view as the layout defines it; visibility is only
     * forced on when there is text.
     */
    public void setTitle(String title){
        if (StringUtils.isNotEmpty(title)) {
            dataBinding.tvTitle.setText(title);
            dataBinding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(String content){
        if (StringUtils.isNotEmpty(content)) {
            dataBinding.tvContent.setText(content);
            dataBinding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The gravity is applied even when the content is empty and the text is left unchanged.
     */
    public void setContent(String content,int gravity){
        dataBinding.tvContent.setGravity(gravity);
        if (StringUtils.isNotEmpty(content)) {
            dataBinding.tvContent.setText(content);
            dataBinding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is replaced only when non-empty, but the listener is always replaced, so passing
     * null leaves the button with no click action.
     */
    public void setNegative(String text, View.OnClickListener listener){
        if (StringUtils.isNotEmpty(text)) {
            dataBinding.tvNegative.setText(text);
        }
        dataBinding.tvNegative.setOnClickListener(listener);
    }

    public void setPositive(String text, View.OnClickListener listener){
        if (StringUtils.isNotEmpty(text)) {
            dataBinding.tvPositive.setText(text);
        }
        dataBinding.tvPositive.setOnClickListener(listener);
    }

    /**
     * Passes an empty string so the button keeps its current text.
     */
    public void setPositive(View.OnClickListener listener){
        setPositive("",listener);
    }

    /**
     * Hides the negative button and its divider line, leaving the positive button alone.
     */
    public void setSingleBtn(String text,View.OnClickListener listener){
        setPositive(text,listener);
        dataBinding.tvNegative.setVisibility(View.GONE);
        dataBinding.viewOptionLine.setVisibility(View.GONE);
    }


}
