/*
 * "More conditions" dropdown: a full-width popup listing groups of post tags, each group a
 * FilterMoreInfo holding PostTag entries with a checked flag. setData supplies the view model,
 * city code and groups, and has to run before reset or confirm. Confirm flattens every group's
 * tags marked "1" into one list and saves it with requestSaveMoreTags; reset first clears the
 * marks and then confirms. Showing through either show method, and every dismiss, are reported to
 * an optional OnShowChangeListener.
 */
package com.syvavo.recruit.home.ui.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.home.databinding.HomeFilterMoreBinding;
import com.syvavo.recruit.home.mvvm.viewmodel.HomeMainViewModel;
import com.syvavo.recruit.home.ui.adapter.FilterMoreGridAdapter;
import com.syvavo.recruit.home.ui.adapter.FilterWageGridAdapter;
import com.syvavo.recruit.support.utils.android.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Package:com.syvavo.recruit.home.ui.popwindow
 * Description:更多条件弹框
 */
public class MoreFilterWindow extends PopupWindow {
    private Context context;
    private HomeFilterMoreBinding binding;
    private HomeMainViewModel viewModel;
    private String mcityCode;
    /**
     * Shared with the adapter; the checked flags on its PostTag entries are the selection state
     * that the buttons read and clear.
     */
    private List<FilterMoreInfo> mfilterInfo;//更多条件列表数据
    private FilterMoreGridAdapter welfareGridAdapter;//福利待遇适配器
    private FilterWageGridAdapter wageGridAdapter;//薪资待遇适配器

    public MoreFilterWindow(Context context) {
        // Full width and height with no content yet; focusable so the popup takes key input.
        super(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.home_filter_more, null, false);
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
                if (mfilterInfo != null) {
                    for (FilterMoreInfo moreInfo : mfilterInfo) {
                        // Tags are walked group by group; each group's postTags list is iterated
                        // directly, so it must not be null.
                        for (FilterMoreInfo.PostTag postTag : moreInfo.postTags) {
                            if ("1".equals(postTag.checked)) {
                                postTag.checked = "0";
                            }
                        }
                    }
                    // Rebinds the same groups so the list redraws with no tags marked.
                    setData(viewModel, mcityCode, mfilterInfo);
                }
                // Reset ends by committing, so the cleared selection is saved as an empty tag list
                // and the popup closes.
                binding.btnConfirm.performClick();
            }
        });
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mfilterInfo != null) {
                    List<String> postTags = new ArrayList<>();
                    for (FilterMoreInfo moreInfo : mfilterInfo) {
                        for (FilterMoreInfo.PostTag postTag : moreInfo.postTags) {
                            if ("1".equals(postTag.checked)) {
                                // Tags from all groups go into one flat list in group order, e.g.
                                // one tag marked in the first group and two in the second give a
                                // three-item list.
                                postTags.add(postTag.postTag);
                            }
                        }
                    }
                    viewModel.requestSaveMoreTags(mcityCode, postTags);
                }
                dismiss();
            }
        });

        //福利待遇适配器
        binding.rvWelfare.setLayoutManager(new LinearLayoutManager(context));
        // Groups sit in a vertical linear list, one row per FilterMoreInfo, rather than the
        // fixed-column grids of the area and wage windows.
        welfareGridAdapter = new FilterMoreGridAdapter(context);
        binding.rvWelfare.setAdapter(welfareGridAdapter);
    }

    public void setData(HomeMainViewModel viewModel, String mcityCode, List<FilterMoreInfo> filterInfo) {
        this.viewModel = viewModel;
        this.mcityCode = mcityCode;
        this.mfilterInfo = filterInfo;
        welfareGridAdapter.setData(filterInfo);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Fills the space below the anchor: content height minus the anchor's on-screen bottom
        // edge.
        setHeight(ScreenUtils.getDecorViewContentHeight(context) - rect.bottom);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(true);
        }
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
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Showing at a fixed position also notifies, so the listener hears true whichever show
        // path is used.
        super.showAtLocation(parent, gravity, x, y);
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(true);
        }
    }

    @Override
    public void dismiss() {
        // Notifies after the window is gone, so listeners see the closed state.
        super.dismiss();
        if (onShowChangeListener != null) {
            onShowChangeListener.onShowChange(false);
        }
    }

}
