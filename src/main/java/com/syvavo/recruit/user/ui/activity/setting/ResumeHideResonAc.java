/*
 * Shows the reasons passed in the launch Bundle as tappable tags, lets the user mark one, and
 * sends it with the resume id to ResumeHideResonViewModel.requestResumeOpenStatus. Each tag stores
 * its checked state as a Boolean view tag. mTvLast tracks the last tapped tag so that tapping
 * another one clears it. When the view model's isRefreshOpenState reports true, the screen
 * finishes with RESULT_OK.
 */
package com.syvavo.recruit.user.ui.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeHideResonBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeHideResonViewModel;

import java.util.Random;

public class ResumeHideResonAc extends BaseBindingActivity<ResumeHideResonViewModel, UserAcResumeHideResonBinding> {
    /**
     * Last tag tapped. It is unchecked when a different tag is tapped, which keeps at most one tag
     * checked.
     */
    private TextView mTvLast;
    private String id;

    /**
     * Reason texts from the "hiddenReason" extra; each one becomes a tag in flHideReson.
     */
    private String[] hiddenReason;

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_hide_reson;
    }

    @Override
    protected void initEvents() {
        mViewDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when some tag is checked, sending the id and the first checked
                // tag's text; otherwise a toast asks for a reason.
                if (checkSubmitData()) {
                    mViewModel.requestResumeOpenStatus(id, getHideResonSingle());
                } else {
                    ToastUtil.showCustomViewToast(mContext, "请选择隐藏简历的原因吧");
                }
            }
        });


        mViewModel.isRefreshOpenState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean statusModifiy) {
                // A false value leaves the screen open; only true sets the result and finishes.
                if (statusModifiy) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, id and hiddenReason stay null and no tags are added.
        if (bundle != null) {
            id = bundle.getString("id");
            hiddenReason = bundle.getStringArray("hiddenReason");
        }

        if (hiddenReason != null) {
            mViewDataBinding.flHideReson.removeAllViews();
            for (String s : hiddenReason) {
                addItem(s);
            }
        }

        setTitle("简历不公开");
    }

    public void addItem(String text) {
        // An empty or null reason gets a placeholder label with a random number from 0 to 99.
        if (TextUtils.isEmpty(text)) {
            text = "标签" + new Random().nextInt(100);
        }

        final TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setBackground(getResources().getDrawable(R.drawable.user_bg_resume_hide_reson_unchecked));
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        textView.setTextSize(12);
        // Every tag starts unchecked. The click handler, checkSubmitData and getHideResonSingle
        // all cast this tag to boolean, so every child of flHideReson has to carry a Boolean tag.
        textView.setTag(false);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping tag B after tag A resets A to the unchecked look and false, then toggles
                // B. Tapping the same tag again toggles it back off, leaving none checked.
                if (mTvLast != null && mTvLast != textView) {
                    mTvLast.setBackground(getResources().getDrawable(R.drawable.user_bg_resume_hide_reson_unchecked));
                    mTvLast.setTextColor(getResources().getColor(R.color.color_333333));
                    mTvLast.setTag(false);
                }
                mTvLast = textView;

                boolean isChecked = (boolean) textView.getTag();
                if ((boolean) textView.getTag()) {
                    textView.setBackground(getResources().getDrawable(R.drawable.user_bg_resume_hide_reson_unchecked));
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.user_bg_resume_hide_reson_checked));
                    textView.setTextColor(getResources().getColor(R.color.color_ff692c));
                }
                textView.setTag(!isChecked);
            }
        });
        mViewDataBinding.flHideReson.addView(textView);
    }


    /**
     * Returns true as soon as one child's tag is true, and false when there are no children.
     */
    private boolean checkSubmitData(){
        boolean hasSelected = false;
        for (int i = 0; i < mViewDataBinding.flHideReson.getChildCount(); i++) {
            View child = mViewDataBinding.flHideReson.getChildAt(i);
            if ((boolean) child.getTag()) {
                hasSelected = true;
                break;
            }
        }
        return hasSelected;
    }

    /**
     * Returns the text of the first checked tag only. With single selection there is at most one,
     * and the result is empty if none is checked.
     */
    private String getHideResonSingle() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mViewDataBinding.flHideReson.getChildCount(); i++) {
            TextView textView = (TextView) mViewDataBinding.flHideReson.getChildAt(i);
            if ((boolean) textView.getTag()) {
                sb.append(textView.getText().toString());
                break;
            }
        }

        return sb.toString();
    }


    /**
     * Joins every checked tag's text with commas and drops the trailing comma, so checked tags A
     * and B give A,B. The result is empty when none is checked.
     */
    private String getHideReson() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mViewDataBinding.flHideReson.getChildCount(); i++) {
            TextView textView = (TextView) mViewDataBinding.flHideReson.getChildAt(i);
            if ((boolean) textView.getTag()) {
                sb.append(textView.getText().toString());
                sb.append(",");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }
}
