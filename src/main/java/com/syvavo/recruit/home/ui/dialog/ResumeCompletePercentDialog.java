/*
 * Shows a bottom sheet that asks the user to complete a resume, with an avatar, a greeting and a
 * highlighted completion percentage. The constructor only inflates the layout and wires the
 * buttons. Callers must use show(image, realName, genger, infoComplete) so the texts are filled
 * before the dialog appears. The close icon and the action button both save the current day under
 * the "resumePercent" preference key before dismissing, but closing by back or outside touch does
 * not write it. The action button also logs an analytics event and routes to "/user/myResume"
 * through ARouter.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeDialogResumeCompletePercentBinding;
import com.syvavo.recruit.support.helper.glide.GlideHelper;
import com.syvavo.recruit.support.preference.HomeSharedPreferencesUtil;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.Date;

/**
 * 描述：简历完善度提升框
 */
public class ResumeCompletePercentDialog extends Dialog {

    private Context mContext;

    private HomeDialogResumeCompletePercentBinding binding;

    public ResumeCompletePercentDialog(Context context) {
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
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_dialog_resume_complete_percent, null, false);
        setContentView(binding.getRoot());

        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is stored as yyyyMMdd, so repeated closes on one calendar day write
                // the same string.
                HomeSharedPreferencesUtil.getInstance(mContext).saveString("resumePercent", DateUtil.format(new Date(), "yyyyMMdd"));
                dismiss();
            }
        });

        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged first, then the date is saved, then the route is opened, and
                // only then is the dialog dismissed.
                MobclickAgent.onEvent(mContext, "refineresume_button");
                HomeSharedPreferencesUtil.getInstance(mContext).saveString("resumePercent", DateUtil.format(new Date(), "yyyyMMdd"));
                ARouter.getInstance().build("/user/myResume").navigation();
                dismiss();
            }
        });
    }

    private void initWindow() {
        setCanceledOnTouchOutside(true);
        // Back and outside taps still close the sheet, but they skip the preference write done by
        // the two buttons.
        setCancelable(true);

        Window window = getWindow();
        if (null == window) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.common_dialog_animation_push_bottom);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void show(String image, String realName, String genger, int infoComplete) {

        // With an empty image URL the avatar keeps whatever the layout shows. Otherwise it is
        // loaded as a circle, with the default head drawable passed for both fallback slots.
        if (StringUtils.isNotEmpty(image)) {
            GlideHelper.loadCircleImage(mContext, binding.ivHead, image, mContext.getResources().getDrawable(R.mipmap.ic_default_head), mContext.getResources().getDrawable(R.mipmap.ic_default_head));
        }

        StringBuilder hi = new StringBuilder();
        hi.append("Hi， ");
        if (!StringUtils.isEmpty(realName)) {

            // The emptiness check means the name has at least one character here. Example:
            // realName "AB" with genger equal to the support_gender_man string gives "Hi， A"
            // followed by the support_man text. With a genger that matches neither string, the
            // rest of the name is appended, giving "Hi， AB".
            hi.append(realName.substring(0, 1));
            if (mContext.getResources().getString(R.string.support_gender_man).equals(genger)) {
                hi.append(mContext.getResources().getString(R.string.support_man));
            } else if (mContext.getResources().getString(R.string.support_gender_woman).equals(genger)) {
                hi.append(mContext.getResources().getString(R.string.support_woman));
            } else {
                hi.append(realName.substring(1));
            }
        }

        // A null or empty realName leaves only the "Hi， " prefix.
        binding.tvName.setText(hi);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("您的简历完善度低于");
        // infoComplete is shown as given, with a percent sign and no range check. For example, 60
        // becomes "60%" colored with color_ff692c, while the text around it keeps the default
        // color.
        SpannableString phoneOrCredit = new SpannableString(infoComplete + "%");
        phoneOrCredit.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff692c)), 0, phoneOrCredit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(phoneOrCredit);
        spannableStringBuilder.append("的竞争者" + "\n");
        spannableStringBuilder.append("可能会影响到您找工作哦~");

        binding.tvHint.setText(spannableStringBuilder);

        // Calls the plain Dialog.show() only after the avatar, name and hint views hold the new
        // values.
        show();
    }
}
