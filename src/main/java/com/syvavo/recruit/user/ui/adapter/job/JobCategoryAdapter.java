/*
 * Shows top-level job categories, each with a title and a nested three-column grid of its children
 * rendered by a new JobCategorySubAdapter per bind. The category titled with the hot literal gets
 * an icon beside its name and passes isHot to its children, which changes their unchecked
 * background. The shared checkList and the listener are handed down, so every nested grid marks
 * and reports selections against the same list.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.JobSelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.android.ScreenUtils;
import com.syvavo.recruit.support.utils.android.TextDrawableUtils;
import com.syvavo.recruit.support.widgets.recyclerview.GridItemDecoration;
import com.syvavo.recruit.user.R;

import java.util.List;

public class JobCategoryAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobCategory> list;
    private final List<JobCategory> checkList;

    private JobSelectListener jobSelectListener;

    public void setJobSelectListener(JobSelectListener jobSelectListener) {
        this.jobSelectListener = jobSelectListener;
    }

    public JobCategoryAdapter(Context mContext, List<JobCategory> list, List<JobCategory> checkList) {
        this.mContext = mContext;
        this.list = list;
        this.checkList = checkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_job_category);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The null and size check makes a bind with an out-of-range position leave the row
        // untouched instead of throwing.
        if (list != null && list.size() > position) {
            TextView tvCategoryName = holder.getView(R.id.tv_category_name);
            if ("正在热招".equals(list.get(position).postTypeName)) {
                TextDrawableUtils.setDrawable(mContext, tvCategoryName, R.drawable.user_job_hot, 1);
            } else {
                // Views are recycled, so a row that once showed the hot category would keep its
                // icon without this clearing.
                tvCategoryName.setCompoundDrawables(null, null, null, null);
            }
            holder.setText(R.id.tv_category_name, list.get(position).getPostTypeName());

            RecyclerView recyclerView = holder.getView(R.id.rv_category_sub);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<JobCategory> list1 = list.get(position).child;
            // Item decorations accumulate on a RecyclerView. Adding one only when none exists
            // keeps a recycled row from stacking extra spacing on each bind.
            if (recyclerView.getItemDecorationCount() == 0) {
                GridItemDecoration itemDecoration = new GridItemDecoration(new GridItemDecoration.Builder(mContext)
                        .verSize(ScreenUtils.dip2px(15)).showLastDivider(false)
                        .horSize(ScreenUtils.dip2px(6)));
                recyclerView.addItemDecoration(itemDecoration);
            }

            JobCategorySubAdapter jobCategorySubAdapter = new JobCategorySubAdapter(mContext, list1, checkList, "正在热招".equals(list.get(position).postTypeName));
            recyclerView.setAdapter(jobCategorySubAdapter);
            // Setting the listener after setAdapter still works, because child taps read the field
            // at the moment they happen.
            jobCategorySubAdapter.setJobSelectListener(jobSelectListener);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
