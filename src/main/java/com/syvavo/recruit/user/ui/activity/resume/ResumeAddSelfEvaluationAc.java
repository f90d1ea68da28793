/*
 * A resume screen for editing a free-text self-evaluation of at most 200 characters. Text passed
 * in through the intent is prefilled, and a watcher keeps the "n/200" counter and the save button
 * style in step with the field. Tapping save sends non-empty text to the view model. When the view
 * model reports success, the screen returns RESULT_OK and closes.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeAddSelfEvaluationBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;

public class ResumeAddSelfEvaluationAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeAddSelfEvaluationBinding> implements View.OnClickListener {

    /**
     * Package-private so that the router injector can assign it. It may be null.
     */
    String selfEvaluation;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Sends only after checkSubmitData accepts the text.
        if (id == R.id.tvSave && checkSubmitData()) {
            mViewModel.requestResumeSelfEvaluation(mViewDataBinding.etSelfEvaluation.getText().toString());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_add_self_evaluation;
    }

    @Override
    protected void initEvents() {
        ARouter.getInstance().inject(this);
        mViewDataBinding.tvSave.setOnClickListener(this);
    }

    /**
     * Relies on initEvents having already injected selfEvaluation, since initSelfEvaluation reads
     * it for the prefill.
     */
    @Override
    protected void initData() {
        setTitle("自我评价");
        initSelfEvaluation();
        mViewModel.isRefreshSelfEvaluation.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    /**
     * 初始化自我评价
     */
    private void initSelfEvaluation() {
        // Moves the cursor to the end of the prefilled text.
        if (StringUtils.isNotEmpty(selfEvaluation)) {
            mViewDataBinding.etSelfEvaluation.setText(selfEvaluation);
            mViewDataBinding.etSelfEvaluation.setSelection(mViewDataBinding.etSelfEvaluation.length());
        }

        mViewDataBinding.etSelfEvaluation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, pasting up to 205 characters cuts the text back to the first 200.
                // That setText runs this watcher again with a length of 200, and the second pass
                // writes "200/200".
                if (s.length() <= 200)
                    mViewDataBinding.tvCount.setText(s.length() + "/200");
                else {
                    mViewDataBinding.etSelfEvaluation.setText(s.subSequence(0, 200));
                    mViewDataBinding.etSelfEvaluation.setSelection(200);
                }
                // Runs on both passes when text is truncated, which is harmless because the style
                // depends only on the current text.
                updateSaveBtnState();
            }
        });
        // The prefilled text was set before the watcher: count it and set the button here.
        mViewDataBinding.tvCount.setText(mViewDataBinding.etSelfEvaluation.length() + "/200");
        updateSaveBtnState();
    }

    /**
     * 校验数据的合法性
     */
    private boolean checkSubmitData() {
        boolean ifReady = true;
        // Rejects empty text with a toast, so no request is made.
        if (!StringUtils.isNotEmpty(mViewDataBinding.etSelfEvaluation.getText().toString())) {
            ifReady = false;
            ToastUtil.showCustomViewToast(mContext, "");
        }
        return ifReady;
    }

    /**
     * 更新保存按钮状态
     */
    private void updateSaveBtnState() {
        // Mirrors checkSubmitData: a dark background when there is text, a light one when the
        // field is empty. The button stays clickable either way.
        if (StringUtils.isNotEmpty(mViewDataBinding.etSelfEvaluation.getText().toString())) {
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_6dp));
        } else {
            mViewDataBinding.tvSave.setBackground(mContext.getResources().getDrawable(R.drawable.bg_color_orange_gradient_light_6dp));
        }
    }

    private void saveSelfEvaluation() {

    }
}
