/*
 * Lets the user choose when they may be contacted and hands the choice back to the caller as an
 * activity result. initData injects callMeType and the hour range from the Intent, then fills the
 * picker lists; initEvents wires the two preset rows and the custom-time row. callMeType 0 and 1
 * are the presets, and 2 to 4 are custom ranges set from the three-column picker. initCheckState
 * redraws the checkmarks and summary text from those fields. Leaving by the title bar or the back
 * key returns RESULT_OK with the current three values.
 */
package com.syvavo.recruit.user.ui.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.syvavo.recruit.support.base.mvvm.BaseBindingActivity;
import com.syvavo.recruit.support.utils.android.ToastUtil;
import com.syvavo.recruit.support.widgets.dialog.PickerViewUtil;
import com.syvavo.recruit.user.R;
import com.syvavo.recruit.user.databinding.UserAcContactTimeBinding;
import com.syvavo.recruit.user.mvvm.viewmodel.ContactTimeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactTimeAc extends BaseBindingActivity<ContactTimeViewModel, UserAcContactTimeBinding> {

    /**
     * Appended to hour numbers for display and stripped again before parsing in the picker
     * callback, so both uses depend on the same text.
     */
    public static final String TIME_SUFFIX = ": 00";

    /**
     * 联系类型，任意时间、工作日、周末、自定义
     */
    int callMeType;

    /**
     * Start and end hours of a custom range, used as indices 0 to 24 into the hour lists. They are
     * only shown when callMeType is 2 to 4, but saveValueBack returns them every time.
     */
    int callMeHourStart;

    int callMeHourEnd;

    /**
     * Picker columns. options1Items comes from the user_contact_time_head array, and its selected
     * index plus 2 becomes callMeType; the other two lists hold the hour labels 0: 00 to 24: 00.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<String> options2Items = new ArrayList<>();
    private List<String> options3Items = new ArrayList<>();

    /**
     * Rebuilt on every tap of the custom row. The select callback and the dialog buttons reach it
     * through this field, so they act on the most recent picker.
     */
    OptionsPickerView<String> pvOptions;


    @Override
    protected int getLayoutId() {
        return R.layout.user_ac_contact_time;
    }

    @Override
    protected void initEvents() {
        setTitle("允许联系时间");

        // Tapping the preset that is already selected does nothing. Otherwise the preset replaces
        // any custom type, but callMeHourStart and callMeHourEnd keep their old values and are
        // still returned.
        mViewDataBinding.ivAnyTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callMeType ==0) {
                    return;
                }
                callMeType = 0;
                initCheckState();
            }
        });

        mViewDataBinding.ivWorkingDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callMeType ==1) {
                    return;
                }
                callMeType = 1;
                initCheckState();
            }
        });

        mViewDataBinding.rlCustomTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showContactTimePickerView();
            }
        });
    }

    @Override
    protected void initData() {
        // Injection must run before initCheckState so the first drawing reflects the values passed
        // in; absent extras leave the fields at 0, which is drawn as any time.
        ARouter.getInstance().inject(this);
        initCheckState();

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // Arrays.asList gives a fixed-size list, which works here because options1Items is only
        // read after this; the clear above runs on the previous list before it is replaced.
        options1Items = Arrays.asList(mContext.getResources().getStringArray(R.array.user_contact_time_head));
        // Builds 25 entries, 0 to 24, so a list index equals its hour. For example, picking
        // indices 9 and 18 shows 9: 00 and 18: 00 and stores 9 and 18.
        for (int i = 0; i < 25; i++) {
            options2Items.add(i + TIME_SUFFIX);
            options3Items.add(i + TIME_SUFFIX);
        }
    }

    @Override
    public void titleBack() {
        saveValueBack();
    }

    /**
     * Does not call super, so back always goes through saveValueBack, which sets the result and
     * then finishes the activity itself.
     */
    @Override
    public void onBackPressed() {
        saveValueBack();
    }

    private void saveValueBack() {
        Intent intent = new Intent();
        intent.putExtra("callMeType", callMeType);
        intent.putExtra("callMeHourStart", callMeHourStart);
        intent.putExtra("callMeHourEnd", callMeHourEnd);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * A callMeType outside 0 to 4 matches no branch and leaves the views unchanged.
     */
    private void initCheckState() {
        if (callMeType == 0) {
            mViewDataBinding.ivAnyTime.setImageResource(R.mipmap.icon_cb_checked);
            mViewDataBinding.ivWorkingDay.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.tvCustomTime.setText("");
        } else if (callMeType == 1) {
            mViewDataBinding.ivAnyTime.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.ivWorkingDay.setImageResource(R.mipmap.icon_cb_checked);
            mViewDataBinding.tvCustomTime.setText("");
        } else if (callMeType == 2) {
            mViewDataBinding.ivAnyTime.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.ivWorkingDay.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.tvCustomTime.setText("每天" + callMeHourStart + TIME_SUFFIX + "-" + callMeHourEnd + TIME_SUFFIX);
        } else if (callMeType == 3) {
            mViewDataBinding.ivAnyTime.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.ivWorkingDay.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.tvCustomTime.setText("工作日" + callMeHourStart + TIME_SUFFIX + "-" + callMeHourEnd + TIME_SUFFIX);
        } else if (callMeType == 4) {
            mViewDataBinding.ivAnyTime.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.ivWorkingDay.setImageResource(R.mipmap.icon_cb_unchecked);
            mViewDataBinding.tvCustomTime.setText("周末" + callMeHourStart + TIME_SUFFIX + "-" + callMeHourEnd + TIME_SUFFIX);
        }
    }


    private void showContactTimePickerView() {
        pvOptions = PickerViewUtil.getOptionsPickerView(mContext, new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                                            @Override
                                                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                                                String str1 = "";
                                                                String str2 = "";
                                                                String str3 = "";
                                                                if (options1Items.size() > 0) {
                                                                    str1 = options1Items.get(options1);
                                                                }

                                                                if (options2Items.size() > 0) {
                                                                    str2 = options2Items.get(options2);
                                                                }

                                                                if (options3Items.size() > 0) {
                                                                    str3 = options3Items.get(options3);
                                                                }

                                                                // Start must be strictly earlier than end. With 9
                                                                // and 18 the range is accepted and callMeType
                                                                // becomes options1 + 2, so the first head entry
                                                                // gives 2. Pairs like 18 and 9, or 12 and 12, only
                                                                // show a toast and the picker stays open.
                                                                if (Integer.parseInt(str2.replace(TIME_SUFFIX, "")) < Integer.parseInt(str3.replace(TIME_SUFFIX, ""))) {
                                                                    callMeType = options1 + 2;
                                                                    callMeHourStart = options2;
                                                                    callMeHourEnd = options3;
                                                                    initCheckState();
                                                                    pvOptions.dismiss();
                                                                } else {
                                                                    ToastUtil.showCustomViewToast(mContext, "开始时间必须小于结束时间~");
                                                                }
                                                            }
                                                        })
                        .setLayoutRes(R.layout.user_dialog_contact_time_option, view -> {
                            TextView tvSubmit = view.findViewById(R.id.tv_finish);
                            TextView tvTitle = view.findViewById(R.id.tvTitle);
                            ImageView ivCancel = view.findViewById(R.id.iv_cancel);

                            tvTitle.setText("自定义时间");
                            tvSubmit.setOnClickListener(view1 -> pvOptions.returnData());
                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvOptions.dismiss();
                                }
                            });
                        })
        );

        // setNPicker sets non-linked columns, so any start hour can pair with any end hour; only
        // the check in the select callback enforces their order.
        pvOptions.setNPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


}
