/*
 * Binds JobPostedItem entries to home_recycle_item_job_posted rows: job name, salary with the
 * per-month suffix, company short name and a deliver-time line. Row taps go to
 * OnJobPostedClickListener when one was supplied.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.JobPostedItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.List;

/**
 * 投递记录列表
 */
public class JobPostedAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobPostedItem> list;
    private final OnJobPostedClickListener listener;

    public JobPostedAdapter(Context context, List<JobPostedItem> list, OnJobPostedClickListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_posted);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobPostedItem item = list.get(position);
        holder.setText(R.id.tv_job_name, item.getJobName());
        holder.setText(R.id.tv_salary, item.getSalaryRange() + "元/月");
        holder.setText(R.id.tv_company, item.getShortName());
        // Prefixes the ready-made time string from the item; no date formatting happens here, so
        // the item's text is shown as is.
        holder.setText(R.id.tv_deliver_time, "投递于 " + item.getDeliverTimeStr());
        // The captured item is the one bound at this position; a rebind replaces the listener.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJobPostedClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so binding never reads from it.
        return list == null ? 0 : list.size();
    }

    /**
     * Callers get the tapped item, not its position.
     */
    public interface OnJobPostedClickListener {
        void onJobPostedClick(JobPostedItem item);
    }
}
