/*
 * Renders the child categories of one group as tiles whose background and text colour show whether
 * each item is in the shared checkList. Unchecked tiles get a separate look when the parent group
 * is the hot one. A tap anywhere on a tile goes to the JobSelectListener, and checkList is never
 * edited here.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.JobSelectListener;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class JobCategorySubAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobCategory> list;
    private final List<JobCategory> checkList;
    /**
     * Set once by the constructor and read only when choosing the unchecked background.
     */
    private boolean isHot;

    private JobSelectListener jobSelectListener;

    public void setJobSelectListener(JobSelectListener jobSelectListener) {
        this.jobSelectListener = jobSelectListener;
    }

    public JobCategorySubAdapter(Context mContext, List<JobCategory> list, List<JobCategory> checkList, boolean isHot) {
        this.mContext = mContext;
        this.list = list;
        this.checkList = checkList;
        this.isHot = isHot;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_job_category_sub);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tvCategoryName = holder.getView(R.id.tv_category_sub_name);
        tvCategoryName.setText(list.get(position).postTypeName);
        FrameLayout frameLayout = holder.getView(R.id.fl_category_sub);
        // Checked items get the checked shape and accent colour whatever isHot is. Unchecked items
        // get the hot or plain unchecked shape with dark text. Each branch sets both background
        // and colour, so recycled tiles do not keep a previous state.
        if (checkList.contains(list.get(position))) {
            //选中
            frameLayout.setBackground(mContext.getResources().getDrawable(R.drawable.user_resume_tv_job_category_sub_checked_shape));
            tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.color_ff692c));
        } else {
            if (isHot) {
                frameLayout.setBackground(mContext.getResources().getDrawable(R.drawable.user_resume_tv_job_category_sub_unchecked_hot_shape));
            } else {
                frameLayout.setBackground(mContext.getResources().getDrawable(R.drawable.user_resume_tv_job_category_sub_unchecked_shape));
            }
            tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        // The listener sits on itemView, so a tap anywhere on the tile counts, not only on its
        // text.
        holder.itemView.setOnClickListener(v -> {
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
