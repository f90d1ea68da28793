/*
 * Lets the user add or edit one work-experience entry of a resume: company name, position type,
 * start and end month, and a description of up to 200 characters. An optional WorkExperience from
 * the intent prefills the string fields and the views. The pickers and the name dialog write their
 * choices into the views, and updateSaveBtnState copies the company name and dates back into the
 * fields, enabling save only when every required value is present. Saving checks that the start
 * month is not after the end month and hands the fields to ResumeViewModel; when
 * isRefreshWorkExperience reports true, the screen returns RESULT_OK and closes.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.RegularUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeAddWorkExperienceBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;
import com.syvavo.recruit.user.ui.dialog.JobPositionTypeDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Desc : 工作经历
 */
public class ResumeAddWorkExperienceAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeAddWorkExperienceBinding> implements View.OnClickListener {
    /**
     * Package-visible so the injector can assign it from the intent; null means a new entry is
     * being added.
     */
    WorkExperience workExperience;
    /**
     * Kept as a field because its confirm listener reads the dialog's own EditText.
     */
    InputDialog inputDialog;
    /**
     * Shared by both month pickers; the finish and cancel handlers act on whichever picker was
     * created last.
     */
    TimePickerView pvTime;
    /**
     * Stays empty for a new entry and is sent as is to the view model.
     */
    private String workExperienceId = "";
    private String companyName = "";
    private String description = "";
    private String positionType = "";
    private String positionTypeName = "";
    /**
     * Month strings in yyyy-MM form, refreshed from the date TextViews by checkSubmitData, not by
     * the picker callbacks.
     */
    private String beginDate = "";
    private String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_add_work_experience;
    }

    @Override
    protected void initEvents() {
        // Populates workExperience from the intent extra; initWorkExperience reads that field.
        ARouter.getInstance().inject(this);
        mViewDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 200 characters. Pasting to 230 characters truncates the
                // text to 200, and that setText fires this method again with length 200, which
                // updates the counter to 200/200.
                if (s.length() <= 200) {
                    mViewDataBinding.tvCount.setText(s.length() + "/" + 200);
                } else {
                    mViewDataBinding.etContent.setText(s.subSequence(0, 200));
                    // 设置新的光标所在位置
                    mViewDataBinding.etContent.setSelection(200);
                }
            }
        });
        mViewDataBinding.tvOnJobTimeBegin.setOnClickListener(this);
        mViewDataBinding.tvOnJobTimeEnd.setOnClickListener(this);
        mViewDataBinding.llCompanyName.setOnClickListener(this);
        mViewDataBinding.llJobPositionType.setOnClickListener(this);
        mViewDataBinding.tvSave.setOnClickListener(this);
        // Fires after a successful save request and reports RESULT_OK to the screen that started
        // this one.
        mViewModel.isRefreshWorkExperience.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if (isRefresh) {
                    ToastUtil.showCustomViewToast(mContext, "保存成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

    }

    @Override
    protected void initData() {
        setTitle("工作经历");
        initWorkExperience();
        // Runs after prefilling so the save button's state matches the prefilled values from the
        // start.
        updateSaveBtnState();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvOnJobTimeBegin) {
            showOnJobBeginTimePickerView();
        } else if (id == R.id.tvOnJobTimeEnd) {
            showOnJobEndTimePickerView();
        } else if (id == R.id.llCompanyName) {
            showCompanyNameDialog();
        } else if (id == R.id.llJobPositionType) {
            showJobPositionTypeDialog();
        } else if (id == R.id.tvSave) {
            updateWorkExperience();
        }
    }


    /**
     * Without a passed workExperience, every field keeps its empty default, including
     * workExperienceId. The record is then saved as a new one.
     */
    private void initWorkExperience() {
        if (null != workExperience) {
            workExperienceId = workExperience.getId();
            companyName = workExperience.getCompanyName();
            description = workExperience.getDescription();
            positionType = workExperience.getPositionType();
            positionTypeName = workExperience.getPositionTypeName();
            beginDate = workExperience.getStartDate();
            endDate = workExperience.getEndDate();
            mViewDataBinding.tvOnJobTimeBegin.setText(workExperience.getStartDate());
            mViewDataBinding.tvOnJobTimeEnd.setText(workExperience.getEndDate());
            mViewDataBinding.tvCompanyName.setText(workExperience.getCompanyName());
            mViewDataBinding.tvJobPositionType.setText(workExperience.getPositionTypeName());
            // Setting the editor text also fires the TextWatcher, so the counter reflects the
            // prefilled description.
            mViewDataBinding.etContent.setText(workExperience.getDescription());
        }

    }

    /**
     * 在职时间-起始
     */
    private void showOnJobBeginTimePickerView() {

        // 设置可以选择的时间范围
        Calendar minDate = Calendar.getInstance();
        // Earliest selectable month is January 2000; day and time of day keep the current values.
        minDate.set(Calendar.YEAR, 2000);
        minDate.set(Calendar.MONTH, 0);
        Calendar maxDate = Calendar.getInstance();
        // The latest month is the current one, or one month before a parseable end date: endDate
        // 2020-05 allows at most 2020-04, keeping the start strictly before the end.
        if (StringUtils.isNotEmpty(endDate)) {
            Date maxDate1 = DateUtil.parse(endDate, "yyyy-MM");
            if (maxDate1 != null) {
                maxDate.setTime(maxDate1);
                maxDate.add(Calendar.MONTH, -1);
            }
        }

        // 最小时间晚于最大时间，就改为2000年1月
        if (minDate.getTime().getTime() > maxDate.getTime().getTime()) {
            minDate.set(Calendar.YEAR, 2000);
            minDate.set(Calendar.MONTH, 0);
        }

        // 设置默认显示时间
        Calendar selectedDate = Calendar.getInstance();
        // Opens on the saved start month, or on the current month when beginDate does not parse.
        Date date1 = DateUtil.parse(beginDate, "yyyy-MM");
        if (date1 != null) {
            selectedDate.setTime(date1);
        }

        // The selection callback only writes the yyyy-MM text into the view; beginDate catches up
        // when updateSaveBtnState runs.
        pvTime = PickerViewUtil.getTimePickerView(mContext, new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            SimpleDateFormat simpleFomat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            String format = simpleFomat.format(date.getTime());
            mViewDataBinding.tvOnJobTimeBegin.setText(format);
        })
                .setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    TextView tv_finish = v.findViewById(R.id.tv_finish);
                    tvTitle.setText("在职时间-起始");
                    tv_finish.setOnClickListener(v1 -> {
                        // returnData triggers the selection callback, which must run before
                        // updateSaveBtnState so checkSubmitData reads the new text into beginDate
                        // and endDate.
                        pvTime.returnData();
                        pvTime.dismiss();
                        updateSaveBtnState();

                        // endDate was just refreshed from its view, so choosing a start with no
                        // end yet leads straight into the end picker.
                        if (StringUtils.isEmpty(endDate)) {
                            showOnJobEndTimePickerView();
                        }
                    });

                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvTime.dismiss();
                        }
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate));
        pvTime.show();

    }

    /**
     * 在职时间-结束
     */
    private void showOnJobEndTimePickerView() {

        // 设置可以选择的时间范围
        Calendar minDate = Calendar.getInstance();
        // Earliest end month is one month after a parseable start: beginDate 2019-12 gives
        // 2020-01. Without a start, January 2000 is used.
        if (StringUtils.isNotEmpty(beginDate)) {
            Date minDate1 = DateUtil.parse(beginDate, "yyyy-MM");
            if (minDate1 != null) {
                minDate.setTime(minDate1);
                minDate.add(Calendar.MONTH, +1);
            }
        } else {
            minDate.set(Calendar.YEAR, 2000);
            minDate.set(Calendar.MONTH, 0);
        }

        Calendar maxDate = Calendar.getInstance();

        // 时间大于当前时间，就改为2000年1月
        if (minDate.getTime().getTime() > maxDate.getTime().getTime()) {
            // With a start in the current month, the minimum becomes next month, later than now,
            // so the range falls back to January 2000.
            minDate.set(Calendar.YEAR, 2000);
            minDate.set(Calendar.MONTH, 0);
        }

        // 设置默认显示时间
        Calendar selectedDate = Calendar.getInstance();
        // Opens on the saved end month, or on the current month when endDate does not parse.
        Date date1 = DateUtil.parse(endDate, "yyyy-MM");
        if (date1 != null) {
            selectedDate.setTime(date1);
        }

        pvTime = PickerViewUtil.getTimePickerView(mContext, new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            SimpleDateFormat simpleFomat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            String format = simpleFomat.format(date.getTime());
            mViewDataBinding.tvOnJobTimeEnd.setText(format);
        })
                .setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    TextView tv_finish = v.findViewById(R.id.tv_finish);
                    tvTitle.setText("在职时间-结束");
                    tv_finish.setOnClickListener(v1 -> {
                        // Same order as the start picker: the callback fills tvOnJobTimeEnd before
                        // updateSaveBtnState copies it into endDate. No follow-up picker is
                        // opened.
                        pvTime.returnData();
                        pvTime.dismiss();
                        updateSaveBtnState();
                    });

                    iv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvTime.dismiss();
                        }
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate));
        pvTime.show();

    }

    private void showCompanyNameDialog() {
        // Prefills with the name currently shown; dismiss is called only after all checks pass, so
        // invalid input keeps the dialog open.
        inputDialog = new InputDialog(mContext, "公司名称", mViewDataBinding.tvCompanyName.getText().toString(), "请填写您的公司名称", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This local shadows the field; the field is updated from tvCompanyName by
                // updateSaveBtnState.
                String companyName = inputDialog.getmEtName().getText().toString();
                // Accepts 2 to 15 characters: a one-character name or a 16-character name is
                // rejected with a toast.
                if (companyName.length() < 2) {
                    ToastUtil.showCustomViewToast(mContext, "最少2个字，增添一下吧~");
                    return;
                }
                if (companyName.length() > 15) {
                    ToastUtil.showCustomViewToast(mContext, "最多15个字，精简一下吧~");
                    return;
                }
                // The character check is delegated to RegularUtil; the toast says only letters and
                // Chinese characters are accepted.
                if (!RegularUtil.isAlphabetAndChinese(companyName)) {
                    ToastUtil.showCustomViewToast(mContext, "仅支持字母和汉字哦~");
                    return;
                }
                mViewDataBinding.tvCompanyName.setText(companyName);
                inputDialog.dismiss();
                updateSaveBtnState();
            }
        });
        inputDialog.show();
    }

    private void showJobPositionTypeDialog() {

        JobPositionTypeDialog jobPositionTypeDialog = new JobPositionTypeDialog(mContext);
        // Preselects the current type code, or nothing when none is chosen yet.
        jobPositionTypeDialog.setCheckedCodeArray(StringUtils.isEmpty(positionType) ? null : new String[]{positionType});
        jobPositionTypeDialog.setOnJobListCheckListener(list -> {
            // Only the first checked item is used; an empty list keeps the previous choice. Both
            // fields are set here because checkSubmitData does not read them from views.
            if (list.size() > 0) {
                positionType = list.get(0).postType;
                positionTypeName = list.get(0).postTypeName;
                mViewDataBinding.tvJobPositionType.setText(positionTypeName);
                updateSaveBtnState();
            }
        }).show();

    }

    private void updateWorkExperience() {
        // Uses the fields as last synced by updateSaveBtnState; save is enabled only when both
        // dates are non-empty. A start of 2021-03 with an end of 2020-11 shows a toast and sends
        // nothing.
        if (!checkOnJobTime()) {
            return;
        }
        // The description is optional and is read from the editor only here, just before sending.
        description = mViewDataBinding.etContent.getText().toString();
        // An empty workExperienceId marks a new entry; the outcome arrives through
        // isRefreshWorkExperience.
        mViewModel.requestResumeWorkExperience(workExperienceId, companyName, description, positionType, positionTypeName, beginDate, endDate);
    }

    private boolean checkSubmitData() {
        // Besides validating, this syncs companyName, beginDate and endDate from their views,
        // which the pickers and the name dialog update directly.
        companyName = mViewDataBinding.tvCompanyName.getText().toString();
        beginDate = mViewDataBinding.tvOnJobTimeBegin.getText().toString();
        endDate = mViewDataBinding.tvOnJobTimeEnd.getText().toString();
        // The description is not required; the other five values must all be non-empty for a true
        // result.
        if (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate) || StringUtils.isEmpty(companyName) || StringUtils.isEmpty(positionType) || StringUtils.isEmpty(positionTypeName)) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkOnJobTime() {
        boolean validated = true;
        Date begin = DateUtil.parse(beginDate, "yyyy-MM");
        Date end = DateUtil.parse(endDate, "yyyy-MM");
        // Equal months are accepted; only a start strictly after the end fails.
        if (begin.getTime() > end.getTime()) {
            validated = false;
            ToastUtil.showCustomViewToast(mContext, "开始时间不能大于结束时间");
        }


        return validated;
    }

    private void updateSaveBtnState() {
        // Called after every change to a required value, so the save button tracks
        // checkSubmitData.
        if (checkSubmitData()) {
            mViewDataBinding.tvSave.setEnabled(true);
        } else {
            mViewDataBinding.tvSave.setEnabled(false);
        }
    }
}
