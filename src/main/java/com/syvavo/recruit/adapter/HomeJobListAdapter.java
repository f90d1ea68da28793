/*
 * Renders a list of job records, one home_job_list_item row per record, from the adapter's own
 * list, which setData replaces in full before redrawing every row. Each bind loads the logo with
 * Glide and fills the name, company, wage and location text. It sets the urgent, seen and
 * apply-enabled states from string flags and builds two new horizontal child lists for the
 * record's tags and welfare tags. A row tap, wired once per holder, opens the record's detailUrl
 * through SchemeRouter. A tv_apply tap, rewired on every bind, passes the bound record to the
 * OnApplyClickedListener if one is set.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.bank.baseframe.helper.font.FontCacheHelper;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.bank.baseframe.utils.java.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syvavo.recruit.R;
import com.syvavo.recruit.component.scheme.SchemeRouter;
import com.syvavo.recruit.model.JobListInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeJobListAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * The adapter's own list: setData clears and refills it with the caller's elements rather than
     * keeping the caller's list object.
     */
    private List<JobListInfo.RecordInfo> mListData = new ArrayList<>();
    private Context mContext;
    /**
     * Stays null until setOnApplyClickedListener is called; until then apply taps do nothing.
     */
    private OnApplyClickedListener onApplyClickedListener;

    public HomeJobListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty argument leaves the list empty, so getItemCount returns 0; every change
     * redraws the whole list instead of only the changed rows.
     */
    public void setData(List<JobListInfo.RecordInfo> listData) {
        mListData.clear();
        if (ArraysUtils.isNotEmpty(listData)) {
            mListData.addAll(listData);
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row click listener is attached once per holder here rather than on every bind,
        // because it looks up the record by position only when tapped.
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_job_list_item);
        setItemClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide shows icon_job_def in iv_icon when the logo fails to load.
        JobListInfo.RecordInfo bean = mListData.get(position);
        ((RequestBuilder) Glide.with(mContext)
                .load(bean.logo)
                .error(R.mipmap.icon_job_def))
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, bean.jobName);
        holder.setText(R.id.tv_company, bean.shortName);
        // The unit is appended to salaryRange as given, so a range of 5000-8000 reads
        // 5000-8000元/月.
        holder.setText(R.id.tv_wage, bean.salaryRange + "元/月");
        //DIN-Bold
        Typeface bold = FontCacheHelper.getTypeface("DIN-Bold.otf", mContext);
        TextView tvWage = (TextView) holder.getView(R.id.tv_wage);
        tvWage.setTypeface(bold, Typeface.BOLD);


        // With a distance of 2km and an area name of Area the text reads 2km·Area; with an empty
        // or null distance only the area name is shown.
        if (TextUtils.isEmpty(bean.distance)) {
            holder.setText(R.id.tv_location, bean.areaName);
        } else {
            holder.setText(R.id.tv_location, bean.distance + "·" + bean.areaName);
        }
        // Each flag is compared with the constant first, so a null flag takes the else branch:
        // iv_ji shows only when isUrgent is "0", and iv_looked only when seenFlag is "1".
        if ("0".equals(bean.isUrgent)) {
            holder.setVisible(R.id.iv_ji, true);
        } else {
            holder.setVisible(R.id.iv_ji, false);
        }
        if ("1".equals(bean.seenFlag)) {
            holder.setVisible(R.id.iv_looked, true);
        } else {
            holder.setVisible(R.id.iv_looked, false);
        }
        // A sendFlag of "1" disables tv_apply, and any other value enables it again; every branch
        // sets the state, so a recycled row does not keep the previous record's state.
        if ("1".equals(bean.sendFlag)) {
            holder.getView(R.id.tv_apply).setEnabled(false);
        } else {
            holder.getView(R.id.tv_apply).setEnabled(true);
        }

        // A new child adapter and layout manager are created on every bind, so the tag list never
        // keeps items from the record this recycled holder showed before.
        JobTagListAdapter jobTagListAdapter = new JobTagListAdapter(mContext);
        RecyclerView rv_tags = (RecyclerView) holder.getView(R.id.rv_tags);
        rv_tags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_tags.setAdapter(jobTagListAdapter);
        jobTagListAdapter.setData(bean.tags);

        JobWelfareTagListAdapter jobWelfareTagListAdapter = new JobWelfareTagListAdapter(mContext);
        RecyclerView rv_welfare_tags = (RecyclerView) holder.getView(R.id.rv_welfare_tags);
        rv_welfare_tags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_welfare_tags.setAdapter(jobWelfareTagListAdapter);
        jobWelfareTagListAdapter.setData(bean.welfareTags);
        // The welfare list is hidden when welfareTags is null or empty; in that case the child
        // adapter has already been given an empty list.
        if (bean.welfareTags == null || bean.welfareTags.size() == 0) {
            rv_welfare_tags.setVisibility(View.GONE);
        } else {
            rv_welfare_tags.setVisibility(View.VISIBLE);
        }

        // Rebound on every bind so the listener captures this row's record; the listener field is
        // read only at tap time, so it can be set after binding.
        holder.setOnClickListener(R.id.tv_apply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onApplyClickedListener != null) {
                    onApplyClickedListener.onClicked(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            // The position is read at tap time and checked against the list, because the holder
            // may no longer be attached or the data may have been replaced; an empty detailUrl
            // makes the tap do nothing.
            int position = holder.getAdapterPosition();
            if (position < 0 || position >= mListData.size()) {
                return;
            }

            JobListInfo.RecordInfo bean = mListData.get(position);
            if (StringUtils.isNotEmpty(bean.detailUrl)) {
                SchemeRouter.start(mContext, bean.detailUrl);
            }
        });
    }

    public void setOnApplyClickedListener(OnApplyClickedListener onApplyClickedListener) {
        this.onApplyClickedListener = onApplyClickedListener;
    }

    /**
     * Callback for tv_apply taps that receives the record bound to the tapped row.
     */
    public interface OnApplyClickedListener {
        void onClicked(JobListInfo.RecordInfo item);
    }
}
