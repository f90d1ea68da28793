/*
 * Shows groups of job categories, each with a title and a two-column grid of its children rendered
 * by a new JobAdapter per bind. The shared checkList and the listener are passed down, so every
 * nested grid marks and reports selections against the same list.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.JobSelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class JobGroupAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobCategory> list;
    private final List<JobCategory> checkList;

    private JobSelectListener jobSelectListener;

    public void setJobSelectListener(JobSelectListener jobSelectListener) {
        this.jobSelectListener = jobSelectListener;
    }

    public JobGroupAdapter(Context mContext, List<JobCategory> list, List<JobCategory> checkList) {
        this.mContext = mContext;
        this.list = list;
        this.checkList = checkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_job_done_category_sub);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setText(R.id.tv_category_name, list.get(position).getPostTypeName());
        // child goes straight to JobAdapter, whose getItemCount calls size on it, so a group needs
        // a non-null child list.
        List<JobCategory> list1 = list.get(position).child;
        RecyclerView recyclerView = holder.getView(R.id.rv_category_sub);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        JobAdapter jobCategorySubAdapter = new JobAdapter(mContext, list1, checkList);
        recyclerView.setAdapter(jobCategorySubAdapter);
        // Taps read the listener field when they happen, so setting it after setAdapter still
        // reaches every tile.
        jobCategorySubAdapter.setJobSelectListener(jobSelectListener);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
