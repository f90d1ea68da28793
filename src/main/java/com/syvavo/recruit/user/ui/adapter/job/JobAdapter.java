/*
 * Lists job categories as rows with a check mark, marking those contained in the shared checkList
 * and passing taps to a JobSelectListener. The checkList is held by reference, so changes the
 * caller makes to it show at the next bind.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.JobSelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class JobAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobCategory> list;
    private final List<JobCategory> checkList;

    private JobSelectListener jobSelectListener;

    public void setJobSelectListener(JobSelectListener jobSelectListener) {
        this.jobSelectListener = jobSelectListener;
    }

    public JobAdapter(Context mContext, List<JobCategory> list, List<JobCategory> checkList) {
        this.mContext = mContext;
        this.list = list;
        this.checkList = checkList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_job_done_category_sub_sub);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tvItem = holder.getView(R.id.tv_item);
        ImageView ivChecked = holder.getView(R.id.iv_checked);
        tvItem.setText(list.get(position).postTypeName);
        // Membership uses the list's contains, so it depends on how JobCategory defines equality.
        // A checked row gets the mark and accent colour and others get neither, which also resets
        // recycled rows.
        if (checkList.contains(list.get(position))) {
            ivChecked.setVisibility(View.VISIBLE);
            tvItem.setTextColor(mContext.getResources().getColor(R.color.color_ff692c));
        } else {
            ivChecked.setVisibility(View.GONE);
            tvItem.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // A tap only reports the item. This adapter never edits checkList or refreshes itself, so
        // both have to come from outside.
        tvItem.setOnClickListener(v -> {
            if (jobSelectListener != null) {
                jobSelectListener.onJobSelect(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
