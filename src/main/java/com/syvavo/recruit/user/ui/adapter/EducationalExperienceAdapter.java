/*
 * Binds education entries to RecyclerView rows showing school name, a start-end date range, major
 * and an optional description. Tapping a row passes that row's entry to the listener given at
 * construction so the caller can edit it. The list is kept by reference, so the caller must change
 * it and notify the adapter, and a null list shows no rows.
 */
package com.syvavo.recruit.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.user.EducationalExperience;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.StringUtils;
import com.syvavo.recruit.user.R;

import java.util.List;

/**
 * 教育经历
 */
public class EducationalExperienceAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private List<EducationalExperience> dataList;
    private OnEducationalExperienceClickListenner listenner;

    public EducationalExperienceAdapter(Context context, List<EducationalExperience> list, OnEducationalExperienceClickListenner listenner) {
        this.mContext = context;
        this.dataList = list;
        this.listenner = listenner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_resume_educational_experience);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // This reads dataList without a null check, which works because getItemCount returns zero
        // for a null list and so no row is ever bound.
        EducationalExperience educationalExperience = dataList.get(position);
        holder.setText(R.id.tv_school_name, educationalExperience.getSchoolName());

        //在校时间
        final String startDate = educationalExperience.getStartDate();
        final String endDate = educationalExperience.getEndDate();
        // The two dates are joined as given with a hyphen. For example, "2015.09" and "2019.06"
        // give "2015.09-2019.06", and a null date shows as the text "null".
        final String times = startDate + "-" + endDate;
        holder.setText(R.id.tv_at_school_time, times);

        holder.setText(R.id.tv_major, educationalExperience.getMajor());

        //描述
        holder.setVisible(R.id.tv_des, StringUtils.isNotEmpty(educationalExperience.getDescription()));
        holder.setText(R.id.tv_des, educationalExperience.getDescription());

        // The click listener is set again on each bind because holders are recycled, and the
        // captured entry is always the one bound most recently.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenner != null) {
                    listenner.onEducationalExperienceEdit(educationalExperience);
                }
            }
        });

        // The divider is hidden only on the last row. With three entries, positions 0 and 1 show
        // it and position 2 does not.
        holder.setVisible(R.id.v_split, position != dataList.size() - 1);

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public interface OnEducationalExperienceClickListenner {
        void onEducationalExperienceEdit(EducationalExperience educationalExperience);
    }

}
