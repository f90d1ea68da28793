/*
 * Salary filter dropdown: a three-column grid of preset salary ranges plus minimum and maximum
 * amount fields. The two inputs exclude each other: choosing a range empties the fields, and
 * typing an amount unchecks every range. setData supplies the view model, city code and WageInfo
 * before use. Confirm sends the first checked range, or "-2" when none is checked, together with
 * both field texts through requestSaveWage; reset clears ranges and fields and then confirms.
 */
package com.syvavo.recruit.home.ui.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeFilterWageBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.HomeMainViewModel;
import com.syvavo.recruit.home.ui.adapter.FilterWageGridAdapter;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Package:com.syvavo.recruit.home.ui.popwindow
 * Description:薪资弹框
 */
public class WageFilterWindow extends PopupWindow {
    private Context context;
    private HomeFilterWageBinding binding;
    /**
     * Its salaryRanges carry the checked flags the grid, the watcher and the buttons all share.
     */
    private WageInfo wageInfo;//薪资列表数据
    private HomeMainViewModel viewModel;
    private FilterWageGridAdapter wageGridAdapter;
    private String mcityCode;


    public WageFilterWindow(Context context) {
        super(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_filter_wage, null, false);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Both fields share one watcher, so typing in either one clears the chosen ranges.
        binding.tvAmountMin.addTextChangedListener(mTextWatcher);
        binding.tvAmountMax.addTextChangedListener(mTextWatcher);
        // Reset unchecks the ranges, empties both fields and then confirms, so the cleared state
        // is saved and the popup closes.
        binding.btnReset.setOnClickListener(view -> {
            if (wageInfo != null) {
                for (WageInfo.SalaryRange salaryRange : wageInfo.salaryRanges) {
                    salaryRange.checked = "0";
                }
                setData(viewModel, mcityCode, wageInfo);
            }
            // Setting the fields to empty does not trigger the watcher's clearing, since it only
            // acts on non-empty text.
            binding.tvAmountMin.setText("");
            binding.tvAmountMax.setText("");
            binding.btnConfirm.performClick();
        });
        binding.btnConfirm.setOnClickListener(view -> {
            if (wageInfo != null) {
                List<String> regionCodes = new ArrayList<>();
                String wageRange = "";
                // Only the first checked range is sent; the loop stops there.
                for (WageInfo.SalaryRange salaryRange : wageInfo.salaryRanges) {
                    if ("1".equals(salaryRange.checked)) {
                        wageRange = salaryRange.salaryRange;
                        break;
                    }
                }
                // With no range checked, "-2" is sent as the range value, alongside the two field
                // texts, which may be empty.
                if (TextUtils.isEmpty(wageRange)) {
                    wageRange = "-2";
                }
                viewModel.requestSaveWage(mcityCode, wageRange, binding.tvAmountMin.getText().toString(), binding.tvAmountMax.getText().toString());
            }
            dismiss();
        });
        binding.rvWage.setLayoutManager(new GridLayoutManager(context, 3));
        wageGridAdapter = new FilterWageGridAdapter(context);
        binding.rvWage.setAdapter(wageGridAdapter);
        // Picking a range empties both amount fields; because the watcher ignores empty text, this
        // does not uncheck the range just picked.
        wageGridAdapter.setOnItemCheckedListener(() -> {
            binding.tvAmountMin.setText("");
            binding.tvAmountMax.setText("");
        });
    }

    /**
     * wageInfo must not be null here, because its salaryRanges are read at once to fill the grid.
     */
    public void setData(HomeMainViewModel viewModel, String mcityCode, WageInfo wageInfo) {
        this.viewModel = viewModel;
        this.mcityCode = mcityCode;
        this.wageInfo = wageInfo;
        wageGridAdapter.setData(wageInfo.salaryRanges);
    }

    //-------------------------------------  显示/隐藏-监听
    private OnShowChangeListener onShowChangeListener;
    public void setOnShowChangeListener(OnShowChangeListener onShowChangeListener) {
        this.onShowChangeListener = onShowChangeListener;
    }
    public interface OnShowChangeListener {
        void onShowChange(boolean isShow);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Fits the popup to the space below the anchor, e.g. content height 1800 minus an anchor
        // bottom of 400 gives 1400.
        setHeight(ScreenUtils.getDecorViewContentHeight(context) - rect.bottom);
        // Lets the keyboard show for the amount fields and resizes the popup rather than drawing
        // over them.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        super.showAsDropDown(anchor);
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(true);
        }
    }

    @Override
    public void dismiss() {
        // Listeners are told false only after the window has closed.
        super.dismiss();
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(false);
        }
    }

    //输入金额时清除已选薪资区间
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Non-empty input means a typed amount, so every preset range is unchecked and the
            // grid rebound; empty text, as set by reset or by picking a range, leaves the ranges
            // as they are.
            if (editable != null && editable.length() > 0) {
                if (wageInfo != null) {
                    for (WageInfo.SalaryRange range : wageInfo.salaryRanges) {
                        range.checked = "0";
                    }
                    setData(viewModel, mcityCode, wageInfo);
                }
            }
        }
    };

}
