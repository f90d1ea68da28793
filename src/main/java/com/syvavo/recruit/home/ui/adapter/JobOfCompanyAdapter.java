/*
 * Lists JobOfCompanyItem entries in home_recycle_item_job_of_company rows, showing the job name,
 * monthly salary text and location. A tap on a row goes to OnJobOfCompanyClickListener. The list
 * passed in is used directly, so changes to it need a notify call from its owner.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.JobOfCompanyItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.List;

/**
 * 企业详情-在招岗位
 */
public class JobOfCompanyAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobOfCompanyItem> list;
    private final OnJobOfCompanyClickListener listener;

    public JobOfCompanyAdapter(Context context, List<JobOfCompanyItem> list, OnJobOfCompanyClickListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_of_company);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobOfCompanyItem item = list.get(position);
        holder.setText(R.id.tv_job_name, item.getJobName());
        // The range is concatenated with the per-month suffix, e.g. 4000-6000 becomes
        // 4000-6000元/月.
        holder.setText(R.id.tv_salary, item.getSalaryRange() + "元/月");
        // Shows distance·area, or only the area when StringUtils.isEmpty reports the distance
        // empty.
        holder.setText(R.id.tv_location, StringUtils.isEmpty(item.getDistance())
                ? item.getAreaName() : item.getDistance() + "·" + item.getAreaName());
        // Each bind sets a new listener tied to this item, replacing the one from the row's
        // previous use.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJobOfCompanyClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as no rows.
        return list == null ? 0 : list.size();
    }

    public interface OnJobOfCompanyClickListener {
        void onJobOfCompanyClick(JobOfCompanyItem item);
    }
}
