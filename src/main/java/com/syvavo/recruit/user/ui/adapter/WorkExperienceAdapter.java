/*
 * Binds work experience entries to RecyclerView rows. Each row shows a start-end date range
 * followed by the position type, plus an optional description. Tapping a row passes that row's
 * entry to the listener given at construction so the caller can edit it. The list is kept by
 * reference, so the caller must change it and notify the adapter, and a null list shows no rows.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.user.WorkExperience;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.R;

import java.util.List;

/**
 * 工作经历
 */
public class WorkExperienceAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private List<WorkExperience> dataList;
    private OnWorkExperienceClickListenner listenner;

    public WorkExperienceAdapter(Context context, List<WorkExperience> list, OnWorkExperienceClickListenner listenner) {
        this.mContext = context;
        this.dataList = list;
        this.listenner = listenner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext,parent,R.layout.user_recycle_item_resume_work_experience);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // This reads dataList without a null check, which works because getItemCount returns zero
        // for a null list.
        final WorkExperience workExperience = dataList.get(position);

        //在职时间
        final String startDate = workExperience.getStartDate();
        final String endDate = workExperience.getEndDate();
        final String positionType = workExperience.getPositionTypeName();
        // The dates are joined with a hyphen and then five spaces and the position type are added.
        // For example, "2018.07", "2021.03" and "Engineer" give "2018.07-2021.03     Engineer",
        // and a null part shows as "null".
        final String datePosition = startDate + "-" + endDate + "     " + positionType;
        holder.setText(R.id.tv_date_position, datePosition);
        //描述
        holder.setVisible(R.id.tv_des,StringUtils.isNotEmpty(workExperience.getDescription()));
        // The text is set even when the view is hidden, so a recycled row never keeps an earlier
        // description.
        holder.setText(R.id.tv_des, workExperience.getDescription());

        // The listener is set again on each bind so the captured entry matches the row bound now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listenner != null) {
                    listenner.onWorkExperienceEdit(workExperience);
                }

            }
        });

        // The divider is hidden only on the last row, so a single entry shows none.
        holder.setVisible(R.id.v_split,position != dataList.size() -1);

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnWorkExperienceClickListenner {
        void onWorkExperienceEdit(WorkExperience workExperience);
    }
}
