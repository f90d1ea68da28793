/*
 * Lists welfare categories, each row showing the category name above a nested three-column grid of
 * its tags served by a new WelfareAdapter. Every inner adapter gets the same checkList and
 * listener, so selection is shared across categories and any grid tap reaches one callback. The
 * listener is copied into the inner adapters when rows bind, so set it before binding or rebind
 * afterwards.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.WelfareSelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.user.Welfare;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.widgets.recyclerview.GridItemDecoration;
import com.syvavo.recruit.user.R;

import java.util.List;

/**
 * 福利列表
 */
public class WelfareCategoryAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;

    private final List<Welfare> list;

    private final List<String> checkList;

    private WelfareSelectListener welfareSelectListener;

    public void setWelfareSelectListener(WelfareSelectListener welfareSelectListener) {
        this.welfareSelectListener = welfareSelectListener;
    }

    public WelfareCategoryAdapter(Context context, List<Welfare> list, List<String> checkList) {
        this.mContext = context;
        this.list = list;
        this.checkList = checkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_welfare_category);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This skips binding when the list is null or the position is out of range, leaving the
        // row with whatever it showed before.
        if (list != null && list.size() > position) {
            holder.setText(R.id.tv_category_name, list.get(position).getCategory());

            RecyclerView rvCategorySub = (RecyclerView) holder.getView(R.id.rv_category_sub);
            // The grid has three columns. For example, seven tags fill rows of 3, 3 and 1.
            rvCategorySub.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<String> tags = list.get(position).getTags();
            
            // The decoration is added only when none exists, because a recycled inner RecyclerView
            // keeps its decorations and repeated adds would stack the spacing. The spacing is 15dp
            // vertical and 6dp horizontal.
            if (rvCategorySub.getItemDecorationCount() == 0) {
                rvCategorySub.addItemDecoration(new GridItemDecoration(
                        new GridItemDecoration.Builder(mContext)
                                .verSize(ScreenUtils.dip2px(15.0F))
                                .showLastDivider(false)
                                .horSize(ScreenUtils.dip2px(6.0F))
                ));
            }

            // A fresh inner adapter is made on each bind. Notifying this outer adapter after
            // checkList changes rebuilds the inner adapters, which then read the new selection.
            WelfareAdapter adapter = new WelfareAdapter(mContext, tags, checkList);
            rvCategorySub.setAdapter(adapter);

            adapter.setWelfareSelectListener(welfareSelectListener);

        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

}
