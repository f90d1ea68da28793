/*
 * Shows JobSimilarItem rows with a check icon driven by each item's isCheck flag, plus job,
 * salary, company and location text. A tap on iv_check goes to onJobSimilarCheck with the row's
 * current adapter position; a tap elsewhere on the row goes to onJobSimilarClick. The adapter only
 * reads isCheck, so the icon changes only after the listener updates the item and the row is
 * rebound, for instance through notifyItemChanged with the given position.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.JobSimilarItem;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.List;

/**
 * 报名结果-相似岗位：勾选框切换选中，点击其余部分打开职位详情
 */
public class JobSimilarAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobSimilarItem> list;
    private final OnJobSimilarClickListener listener;

    public JobSimilarAdapter(Context context, List<JobSimilarItem> list, OnJobSimilarClickListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_similar);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobSimilarItem item = list.get(position);
        ImageView check = holder.getView(R.id.iv_check);
        // The icon is chosen from isCheck on every bind, so a recycled row always reflects the
        // current item.
        check.setImageResource(item.isCheck() ? R.drawable.support_check_checked : R.drawable.support_check_unchecked);
        holder.setText(R.id.tv_job_name, item.getJobName());
        holder.setText(R.id.tv_salary, item.getSalaryRange() + "元/月");
        holder.setText(R.id.tv_company, item.getShortName());
        holder.setText(R.id.tv_location, StringUtils.isEmpty(item.getDistance())
                ? item.getAreaName() : item.getDistance() + "·" + item.getAreaName());
        // Because iv_check has its own click listener it consumes the tap, so the row listener
        // below does not also fire for it.
        holder.setOnClickListener(R.id.iv_check, v -> {
            if (listener != null) {
                // getAdapterPosition is read at tap time, so it follows later inserts or removals;
                // it is RecyclerView.NO_POSITION (-1) if the row has left the adapter, and the
                // listener must check for that before using it.
                listener.onJobSimilarCheck(holder.getAdapterPosition(), item);
            }
        });
        // Taps anywhere outside iv_check reach this listener.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onJobSimilarClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return list == null ? 0 : list.size();
    }

    public interface OnJobSimilarClickListener {
        void onJobSimilarCheck(int position, JobSimilarItem item);

        void onJobSimilarClick(JobSimilarItem item);
    }
}
