/*
 * Shows a centered promotional prompt with styled hint text, a close icon and an action button.
 * The content is inflated through data binding in the constructor. The listener can be attached
 * afterwards with the chained setListener, because clicks read the field only at tap time. Every
 * call to show() first stores the current day under the "recommendedActivities" preference key, so
 * that key holds the last day the prompt was shown.
 */
package com.syvavo.recruit.home.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeDialogRecommendedActivitiesHintBinding;
import com.syvavo.recruit.support.preference.HomeSharedPreferencesUtil;
import com.syvavo.recruit.support.utils.android.DateUtil;

import java.util.Date;

/**
 * 描述：推荐活动提示框
 */
public class RecommendedActivitiesHintDialog extends Dialog {

    private Context mContext;
    private HomeDialogRecommendedActivitiesHintBinding binding;

    private OnRecommendedActivitiesClickListener listener;

    /**
     * Returns this so the call can be chained after the constructor, for example new
     * RecommendedActivitiesHintDialog(ctx).setListener(l).show().
     */
    public RecommendedActivitiesHintDialog setListener(OnRecommendedActivitiesClickListener listener) {
        this.listener = listener;
        return this;
    }

    public RecommendedActivitiesHintDialog(Context context) {
        super(context, R.style.common_dialog);
        mContext = context;
        init();
    }

    private void init() {
        initData();
        initView();
        initWindow();
    }

    private void initData() {

    }

    private void initView() {

        // The view is inflated with a null parent, and its root is then handed to setContentView
        // so the dialog window hosts the bound layout.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_dialog_recommended_activities_hint, null, false);
        setContentView(binding.getRoot());

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("推荐");
        // Only this middle segment gets the white ForegroundColorSpan, covering its full length.
        // The text appended before and after keeps the TextView's own color.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at its edges.
        SpannableString phoneOrCredit = new SpannableString("1个");
        phoneOrCredit.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)), 0, phoneOrCredit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(phoneOrCredit);
        spannableStringBuilder.append("新用户入职，立赚");

        binding.tvHint.setText(spannableStringBuilder);

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only dismisses and never calls the listener.
                dismiss();
            }
        });

        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is sent on every tap, whether or not a listener is set. This
                // button does not dismiss the dialog, so the listener must close it if needed.
                MobclickAgent.onEvent(mContext, "popupinvite_button");
                if (null != listener) {
                    listener.onActivities();
                }

            }
        });
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (null == window) {
            return;
        }
        // Centered rather than bottom-anchored, and no window animation is set here, so the
        // style's default animation applies.
        window.setGravity(Gravity.CENTER);


        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        // The date is saved as a yyyyMMdd string before the dialog becomes visible. Showing it
        // again on the same day rewrites the same value.
        HomeSharedPreferencesUtil.getInstance(mContext).saveString("recommendedActivities", DateUtil.format(new Date(), "yyyyMMdd"));
        super.show();
    }

    /**
     * 点击框监听器
     */
    public interface OnRecommendedActivitiesClickListener {

        /**
         * 活动
         */
        void onActivities();
    }
}
