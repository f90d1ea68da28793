/*
 * A screen for adding or editing one education entry on a resume, with start and end month
 * pickers, dialogs for school and major names, a description of up to 200 characters and a save
 * button. The pickers and dialogs only write into the shown TextViews. updateSaveBtnState then
 * copies those texts back into the string fields through checkSubmitData, so the fields trail the
 * screen until it runs. On save, the fields and the description go to ResumeViewModel. When its
 * refresh flag turns true, the screen returns RESULT_OK and closes.
 */
package com.syvavo.recruit.user.ui.activity.resume;

import android.app.Activity;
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
import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.DateUtil;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.utils.java.RegularUtil;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.support.widgets.dialog.InputDialog;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcResumeAddEducationalExperienceBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ResumeViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ResumeAddEducationalExperienceAc extends BaseBindingActivity<ResumeViewModel, UserAcResumeAddEducationalExperienceBinding> implements View.OnClickListener {

    // injected from the intent extra "educationalExperience"
    EducationalExperience educationalExperience;

    /**
     * Holds the dialog being shown so its click callback can read the typed text and dismiss it;
     * each open replaces it with a new instance.
     */
    InputDialog inputDialog;
    /**
     * An empty string means the value has not been chosen yet. educationalExperienceId stays empty
     * when no existing entry was passed in.
     */
    private String educationalExperienceId = "", beginDate = "", endDate = "", schoolName = "", majorName = "", description = "";

    /**
     * Holds the most recently built picker. The layout's finish and cancel buttons act on whatever
     * this points to when they are tapped, not on the picker that was current when they were set
     * up.
     */
    TimePickerView pvTime;

    @Override
    public void onClick(View v) {
        // Only the five views registered in initEvents send clicks here, and each id leads to
        // exactly one action.
        int id = v.getId();
        if (id == R.id.tvAtSchoolTimeBegin) {
            showAtSchoolBeginTimePickerView();


        } else if (id == R.id.tvAtSchoolTimeEnd) {
            showAtSchoolEndTimePickerView();


        } else if (id == R.id.llSchoolName) {
            showSchoolNameDialog();


        } else if (id == R.id.llMajor) {
            showMajorDialog();


        } else if (id == R.id.tvSave) {
            updateEducationalExperience();


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_resume_add_educational_experience;
    }

    @Override
    protected void initEvents() {
        // Fills educationalExperience from the intent; initEducationalExperience reads it, so the
        // injection has to happen first.
        ARouter.getInstance().inject(this);

        mViewDataBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 200 characters. A paste that brings it to 230 is cut to
                // the first 200 with the cursor at the end. That setText runs this watcher again
                // with length 200, which sets the counter to "200/200".
                if (s.length() <= 200) {
                    mViewDataBinding.tvCount.setText(s.length() + "/200");
                } else {
                    mViewDataBinding.etContent.setText(s.subSequence(0, 200));
                    mViewDataBinding.etContent.setSelection(200);
                }
            }
        });

        mViewDataBinding.tvAtSchoolTimeBegin.setOnClickListener(this);
        mViewDataBinding.tvAtSchoolTimeEnd.setOnClickListener(this);
        mViewDataBinding.llSchoolName.setOnClickListener(this);
        mViewDataBinding.llMajor.setOnClickListener(this);
        mViewDataBinding.tvSave.setOnClickListener(this);


        // On a true value the screen shows a success toast, sends RESULT_OK back to its caller and
        // finishes; a false value leaves the screen as it is.
        mViewModel.isRefreshEducationalExperience.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtil.showCustomViewToast(mContext, "保存成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("教育经历");

        initEducationalExperience();
        // Runs after loading, so an edited entry with all four values filled starts with save
        // enabled, while a new entry starts with it disabled.
        updateSaveBtnState();
    }

    /**
     * 初始化教育经历（编辑）
     */
    private void initEducationalExperience() {
        // Only in edit mode; for a new entry every field keeps its empty-string default.
        if (educationalExperience != null) {
            educationalExperienceId = educationalExperience.getId();
            beginDate = educationalExperience.getStartDate();
            endDate = educationalExperience.getEndDate();
            schoolName = educationalExperience.getSchoolName();
            majorName = educationalExperience.getMajor();
            description = educationalExperience.getDescription();

            mViewDataBinding.tvAtSchoolTimeBegin.setText(educationalExperience.getStartDate());
            mViewDataBinding.tvAtSchoolTimeEnd.setText(educationalExperience.getEndDate());
            mViewDataBinding.tvSchoolName.setText(educationalExperience.getSchoolName());
            mViewDataBinding.tvMajor.setText(educationalExperience.getMajor());
            mViewDataBinding.etContent.setText(educationalExperience.getDescription());

        }
    }

    /**
     * 在校时间开始选择器
     */
    private void showAtSchoolBeginTimePickerView() {
        //筛选可选时间范围--最小
        Calendar minCalendar = Calendar.getInstance();
        // Only year and month are set, so the lower bound is January 2000 with today's day and
        // time of day.
        minCalendar.set(Calendar.YEAR, 2000);
        minCalendar.set(Calendar.MONTH, Calendar.JANUARY);

        //筛选可选时间范围--最大
        Calendar maxCalendar = Calendar.getInstance();
        // The upper bound is one month before the chosen end month, which keeps the start strictly
        // earlier, e.g. an end of 2015-07 allows 2015-06 at most. With no end month it is the
        // current month.
        if (StringUtils.isNotEmpty(endDate)) {
            Date endDateTmp = DateUtil.parse(endDate, "yyyy-MM");
            if (endDateTmp != null) {
                maxCalendar.setTime(endDateTmp);
                maxCalendar.add(Calendar.MONTH, -1);
            }
        }

        // If the end month is before February 2000, the max would fall below the min, so the min
        // is lowered to the max. E.g. an end of 1999-05 makes both bounds 1999-04.
        if (minCalendar.getTime().getTime()>maxCalendar.getTime().getTime()){
            minCalendar.setTime(maxCalendar.getTime());
        }
        //默认选中时间
        Calendar selectedDate = Calendar.getInstance();
        // beginDate holds the text last copied by updateSaveBtnState; if parsing yields null, the
        // picker opens on the current month.
        Date startDate = DateUtil.parse(beginDate, "yyyy-MM");
        if (startDate != null) {
            selectedDate.setTime(startDate);
        }

        // The select callback only writes the formatted month into the TextView; beginDate catches
        // up when updateSaveBtnState re-reads the views.
        TimePickerBuilder builder = new TimePickerBuilder(mContext, (date, v) -> {
            String time = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date.getTime());
            mViewDataBinding.tvAtSchoolTimeBegin.setText(time);
        })
                .setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    TextView tv_finish = v.findViewById(R.id.tv_finish);
                    tvTitle.setText("在校时间-起始");

                    tv_finish.setOnClickListener(view -> {
                        // returnData fires the select callback above before the dismiss, so the
                        // updateSaveBtnState that follows already sees the new start text.
                        pvTime.returnData();
                        pvTime.dismiss();
                        updateSaveBtnState();
                        //自动跳转到下一步结束时间(前提：起始时间选择完毕后，结束时间未选择)
                        if(StringUtils.isEmpty(endDate)){
                            // endDate was just refreshed by updateSaveBtnState, so this opens only
                            // while no end month is shown. The new picker replaces pvTime.
                            showAtSchoolEndTimePickerView();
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
                .setRangDate(minCalendar, maxCalendar);
        // The builder shows only the year and month columns. pvTime is assigned before show, so
        // the layout buttons find this picker when tapped.
        pvTime = PickerViewUtil.getTimePickerView(mContext, builder);
        pvTime.show();
    }

    /**
     * 在校时间结束选择器
     */
    private void showAtSchoolEndTimePickerView() {
        //筛选可选时间范围--最小
        Calendar minCalendar = Calendar.getInstance();
        // The lower bound is one month after the start, which keeps the end strictly later, e.g. a
        // start of 2015-09 allows 2015-10 at the earliest. With no start it is January 2000.
        if (StringUtils.isNotEmpty(beginDate)) {
            Date beginDateTmp = DateUtil.parse(beginDate, "yyyy-MM");
            if (beginDateTmp != null) {
                minCalendar.setTime(beginDateTmp);
                minCalendar.add(Calendar.MONTH, 1);
            }
        }else {
            minCalendar.set(Calendar.YEAR, 2000);
            minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        }

        //筛选可选时间范围--最大
        Calendar maxCalendar = Calendar.getInstance();
        // A start in the current month pushes the min past now, the max. The min then drops back
        // to January 2000, so in that case the range no longer keeps the end after the start.
        if (minCalendar.getTime().getTime()>maxCalendar.getTime().getTime()){
            minCalendar.set(Calendar.YEAR, 2000);
            minCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        }

        //默认选中时间
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the shown end month, or on the current month when endDate parses to
        // null.
        Date endDateTmp = DateUtil.parse(endDate, "yyyy-MM");
        if (endDateTmp != null) {
            selectedDate.setTime(endDateTmp);
        }

        // Writes only the TextView, as the start picker does; endDate is synced by the
        // updateSaveBtnState in the finish handler.
        TimePickerBuilder builder = new TimePickerBuilder(mContext, (date, v) -> {
            String time = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date.getTime());
            mViewDataBinding.tvAtSchoolTimeEnd.setText(time);
        })
                .setLayoutRes(R.layout.support_dialog_time_picker_view, v -> {
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                    TextView tv_finish = v.findViewById(R.id.tv_finish);
                    tvTitle.setText("在校时间-结束");
                    tv_finish.setOnClickListener(view -> {
                        // Same order as the start picker (write the text, dismiss, refresh the
                        // fields), but there is no follow-on picker after the end month.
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
                .setRangDate(minCalendar, maxCalendar);
        pvTime = PickerViewUtil.getTimePickerView(mContext, builder);
        pvTime.show();
    }

    private void showSchoolNameDialog() {
        // The dialog is pre-filled with the shown school name, so editing starts from the current
        // value.
        inputDialog = new InputDialog(mContext, "学校名称", mViewDataBinding.tvSchoolName.getText().toString(), "请填写您的学校名称", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This local hides the field; the schoolName field is updated only when
                // checkSubmitData re-reads tvSchoolName.
                String schoolName = inputDialog.getmEtName().getText().toString();
                // The checks run in order (under 4, over 15, not Chinese) and the first failure
                // shows its toast and returns without dismissing; e.g. a two-character name gets
                // the minimum-4 message.
                if (schoolName.length() < 4) {
                    ToastUtil.showCustomViewToast(mContext, "最少4个字，增添一下吧~");
                    return;
                }

                if (schoolName.length() > 15) {
                    ToastUtil.showCustomViewToast(mContext, "最多15个字，精简一下吧~");
                    return;
                }

                if (!RegularUtil.isChinese(schoolName)) {
                    ToastUtil.showCustomViewToast(mContext, "仅支持汉字哦~");
                    return;
                }

                mViewDataBinding.tvSchoolName.setText(schoolName);
                inputDialog.dismiss();
                updateSaveBtnState();
            }
        });
        inputDialog.show();
    }

    private void showMajorDialog() {
        // The same flow as the school dialog, but a major needs 2 to 15 characters that pass
        // RegularUtil.isChinese.
        inputDialog = new InputDialog(mContext, "专业名称", mViewDataBinding.tvMajor.getText().toString(), "请填写您的专业名称", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String majorName = inputDialog.getmEtName().getText().toString();
                if (majorName.length() < 2) {
                    ToastUtil.showCustomViewToast(mContext, "最少2个字，增添一下吧~");
                    return;
                }

                if (majorName.length() > 15) {
                    ToastUtil.showCustomViewToast(mContext, "最多15个字，精简一下吧~");
                    return;
                }

                // The Chinese-only check runs only after the length checks pass, so a 20-character
                // Latin name gets the maximum-15 message instead.
                if (!RegularUtil.isChinese(majorName)) {
                    ToastUtil.showCustomViewToast(mContext, "仅支持汉字哦~");
                    return;
                }

                mViewDataBinding.tvMajor.setText(majorName);
                inputDialog.dismiss();
                updateSaveBtnState();
            }
        });
        inputDialog.show();
    }

    private void updateEducationalExperience() {

        // A disabled save button sends no clicks, so both dates are non-empty here. The
        // description is read only now because the watcher keeps it only in the EditText, and
        // educationalExperienceId decides between a new entry and an update.
        if (checkAtSchoolTime()) {
            description = mViewDataBinding.etContent.getText().toString();
            mViewModel.requestResumeEducationalExperience(educationalExperienceId, schoolName, description, majorName, beginDate, endDate);
        }
    }

    /**
     * 检验录入学历时间合理性
     */
    private boolean checkAtSchoolTime() {
        Date beginDateTmp = DateUtil.parse(beginDate, "yyyy-MM");
        Date endDateTmp = DateUtil.parse(endDate, "yyyy-MM");

        // Only a start strictly after the end is rejected, so equal months such as 2016-09 to
        // 2016-09 pass and are sent.
        if (beginDateTmp.getTime() > endDateTmp.getTime()) {
            ToastUtil.showCustomViewToast(mContext, "开始时间不能大于结束时间");
            return false;
        }

        return true;
    }

    /**
     * 检验数据合理性
     */
    private boolean checkSubmitData() {
        // After the initial load this is the only place the four fields are refreshed from the
        // TextViews, so every picker and dialog path relies on updateSaveBtnState calling it.
        schoolName = mViewDataBinding.tvSchoolName.getText().toString();
        majorName = mViewDataBinding.tvMajor.getText().toString();
        beginDate = mViewDataBinding.tvAtSchoolTimeBegin.getText().toString();
        endDate = mViewDataBinding.tvAtSchoolTimeEnd.getText().toString();


        // An empty value in any of the four disables save; the description is optional and is not
        // checked.
        if (StringUtils.isEmpty(beginDate) || StringUtils.isEmpty(endDate) || StringUtils.isEmpty(schoolName) || StringUtils.isEmpty(majorName)) {
            return false;
        }

        return true;
    }

    private void updateSaveBtnState() {
        // The check enables save and also syncs the fields from the views, which is why each
        // picker and dialog confirmation calls this method.
        if (checkSubmitData()) {
            mViewDataBinding.tvSave.setEnabled(true);
        } else {
            mViewDataBinding.tvSave.setEnabled(false);
        }
    }
}
