/*
 * Lists job categories, each as a title over a three-column grid of its sub-categories served by
 * JobCategorySubAdapter. The list of checked categories and the select listener are handed
 * unchanged to every nested adapter. Selections from all sections therefore land in one shared
 * list and reach one callback. A category whose name is the hot-recruiting title gets a hot icon
 * beside its name and is flagged to its sub adapter as the hot group.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.JobSelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.TextDrawableUtils;
import com.syvavo.recruit.support.widgets.recyclerview.GridItemDecoration;
import com.syvavo.recruit.user.ui.adapter.job.JobCategorySubAdapter;

import java.util.List;

public class JobCategoryAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<JobCategory> list;
    private final Context mContext;
    private JobSelectListener jobSelectListener;
    /**
     * Held by reference and shared with every nested adapter; this class itself never reads or
     * edits it.
     */
    private final List<JobCategory> checkList;

    /**
     * Nested adapters receive the listener that is current at bind time, so a listener set later
     * reaches only rows bound after that.
     */
    public void setJobSelectListener(JobSelectListener jobSelectListener) {
        this.jobSelectListener = jobSelectListener;
    }

    public JobCategoryAdapter(Context mContext, List<JobCategory> list, List<JobCategory> checkList) {
        this.mContext = mContext;
        this.list= list;
        this.checkList= checkList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_category);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null list or an out-of-range position leaves the holder untouched; getItemCount
        // already returns 0 for a null list.
        if (list != null && list.size() > position) {
            TextView textView = ((TextView) holder.getView(R.id.tv_category_name));
            // The hot check compares the raw postTypeName field, while the title text comes from
            // getPostTypeName().
            if ("正在热招".equals(list.get(position).postTypeName)){
                TextDrawableUtils.setDrawable(mContext,textView,
                        R.drawable.home_main_job_hot, 1);
            }else {
                // Clearing the drawables is needed because a recycled holder may still carry the
                // hot icon from an earlier row.
                textView.setCompoundDrawables(null,null,null,null);
            }

            holder.setText(R.id.tv_category_name, list.get(position).getPostTypeName());

            RecyclerView subRecyclerView = (RecyclerView) holder.getView(R.id.rv_category_sub);

            subRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<JobCategory> subList = list.get(position).child;

            // Item decorations stay on the RecyclerView across rebinds. Adding the 15dp vertical
            // and 6dp horizontal spacing only when none exists stops it from building up each time
            // the holder is reused.
            if (subRecyclerView.getItemDecorationCount() == 0){
                //添加分割线
                GridItemDecoration.Builder builder = new GridItemDecoration
                        .Builder(mContext)
                        .verSize(ScreenUtils.dip2px(15))
                        .showLastDivider(false)
                        .horSize(ScreenUtils.dip2px(6));

                GridItemDecoration decoration = new GridItemDecoration(builder);
                subRecyclerView.addItemDecoration(decoration);
            }

            //设置adapter
            JobCategorySubAdapter categoryAdapter = new JobCategorySubAdapter(mContext,
                    subList, checkList, "正在热招".equals(list.get(position).postTypeName));
            // A new sub adapter is created on each bind, and the listener is set right after
            // setAdapter, before any sub item can be tapped.
            subRecyclerView.setAdapter(categoryAdapter);
            categoryAdapter.setJobSelectListener(jobSelectListener);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0: list.size();
    }

}
