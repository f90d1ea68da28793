/*
 * Area filter dropdown: a full-width popup with a four-column grid of districts whose checked
 * flags the user toggles. setData hands in the view model, city code and list, and must run before
 * the buttons are used, since confirm calls the view model. Confirm gathers the region codes
 * marked "1" and saves them through requestSaveAreas; reset unchecks every area and then confirms.
 * Showing and dismissing are reported to an optional OnShowChangeListener.
 */
package com.syvavo.recruit.home.ui.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeFilterAreaBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.HomeMainViewModel;
import com.syvavo.recruit.home.ui.adapter.FilterAreaGridAdapter;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Package:com.syvavo.recruit.home.ui.popwindow
 * Description:地区弹框
 */
public class AreaFilterWindow extends PopupWindow {
    private Context context;
    private HomeFilterAreaBinding binding;
    private HomeMainViewModel viewModel;
    private String mcityCode;
    /**
     * Starts as an empty list so the button loops can run before setData; setData swaps in the
     * caller's list, whose checked flags reset and confirm then read and write directly.
     */
    private List<AreaInfo> areaList = new ArrayList<>();
    private FilterAreaGridAdapter gridAdapter;

    public AreaFilterWindow(Context context) {
        // No content view yet, full width and height, and focusable so the popup takes key input;
        // showAsDropDown recomputes the height on each show.
        super(null,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_filter_area, null, false);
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
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (areaList != null) {
                    for (AreaInfo areaInfo : areaList) {
                        areaInfo.checked = "0";
                    }
                    // Passes the same list back in so the grid is rebound and shows the cleared
                    // state.
                    setData(viewModel, mcityCode, areaList);
                }
                // Reset also commits: the confirm handler then saves an empty code list and closes
                // the popup.
                binding.btnConfirm.performClick();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(areaList != null) {
                    List<String> regionCodes = new ArrayList<>();
                    for (AreaInfo areaInfo : areaList) {
                        // Only the exact string "1" counts as selected; "0", null or anything else
                        // is skipped.
                        if ("1".equals(areaInfo.checked)) {
                            regionCodes.add(areaInfo.regionCode);
                        }
                    }
                    viewModel.requestSaveAreas(mcityCode, regionCodes);
                }
                dismiss();
            }
        });
        binding.rvAreas.setLayoutManager(new GridLayoutManager(context, 4));
        gridAdapter = new FilterAreaGridAdapter(context);
        binding.rvAreas.setAdapter(gridAdapter);
    }

    public void setData(HomeMainViewModel viewModel, String mcityCode, List<AreaInfo> areaList) {
        this.viewModel = viewModel;
        this.mcityCode = mcityCode;
        this.areaList = areaList;
        gridAdapter.setData(areaList);
    }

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
        // Sizes the popup to fill the space below the anchor, e.g. a content height of 1920 with
        // the anchor's bottom at 300 gives a height of 1620.
        setHeight(ScreenUtils.getDecorViewContentHeight(context) - rect.bottom);
        super.showAsDropDown(anchor);
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(true);
        }
    }

    @Override
    public void dismiss() {
        // The listener hears false only after the window has closed, mirroring the true sent after
        // showing.
        super.dismiss();
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(false);
        }
    }
}
