/*
 * Lists chosen job categories, each shown by name with a close icon. Only a tap on the close icon
 * is reported, through the JobSelectListener with that item. The list is not changed here, so any
 * removal and refresh must come from outside.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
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

public class JobCheckAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobCategory> list;
    private JobSelectListener jobSelectListener;

    public void setJobSelectListener(JobSelectListener jobSelectListener) {
        this.jobSelectListener = jobSelectListener;
    }

    public JobCheckAdapter(Context mContext, List<JobCategory> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_job_check);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextView tvItem = holder.getView(R.id.tv_item);
        ImageView ivClose = holder.getView(R.id.iv_close);
        // Only the name is bound. The close listener is replaced on each bind, so a recycled row
        // reports the item it now shows.
        tvItem.setText(list.get(position).postTypeName);
        ivClose.setOnClickListener(v -> {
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
