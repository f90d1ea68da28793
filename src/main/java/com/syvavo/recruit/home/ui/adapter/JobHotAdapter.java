/*
 * Renders JobHotItem rows in home_recycle_item_job_hot and reports taps to an
 * OnJobHotClickListener. Each bind fills the name, salary, urgent badge, company and location
 * text. It then gives the nested rv_welfare list its own horizontal layout manager and a
 * JobWelfareHotAdapter over the item's welfare tags. The listener may be null, in which case taps
 * do nothing.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.JobHotItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.List;

/**
 * 职位详情-热门岗位
 */
public class JobHotAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobHotItem> list;
    private final OnJobHotClickListener listener;

    public JobHotAdapter(Context context, List<JobHotItem> list, OnJobHotClickListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_hot);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobHotItem item = list.get(position);
        holder.setText(R.id.tv_job_name, item.getJobName());
        // Plain concatenation: a range such as 3000-5000 becomes 3000-5000元/月, and a null range
        // would show as null元/月.
        holder.setText(R.id.tv_salary, item.getSalaryRange() + "元/月");
        //急
        holder.setVisible(R.id.tv_urgent, "0".equals(item.getIsUrgent()));
        holder.setText(R.id.tv_company, item.getShortName());
        // 距离·区域，没有距离只显示区域
        holder.setText(R.id.tv_location, StringUtils.isEmpty(item.getDistance())
                ? item.getAreaName() : item.getDistance() + "·" + item.getAreaName());

        RecyclerView rvWelfare = holder.getView(R.id.rv_welfare);
        // A fresh layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous item's tags.
        rvWelfare.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvWelfare.setAdapter(new JobWelfareHotAdapter(mContext, item.getWelfareTags()));
        // Hidden when the tag list is null or empty; the null check comes first, so size() is
        // never called on null.
        holder.setVisible(R.id.rv_welfare, item.getWelfareTags() != null && item.getWelfareTags().size() > 0);

        // The lambda captures this bind's item, and rebinding replaces the listener, so a tap
        // reports the item currently shown.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJobHotClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnJobHotClickListener {
        void onJobHotClick(JobHotItem jobHotItem);
    }
}
