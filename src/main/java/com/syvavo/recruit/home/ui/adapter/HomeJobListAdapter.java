/*
 * Shows the home job feed. Each card loads a logo, fills in job, company, wage and location text,
 * and shows or hides the urgent and view-count badges. It also sets the apply button from the
 * sign-up state and fills two horizontal tag strips through nested adapters. setData copies the
 * given records into the adapter's own list. Tapping the card opens the job page through ARouter
 * when a detail URL exists. Tapping apply calls an optional listener with the record. Touches on
 * the tag strips are also forwarded to the card view.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.helper.font.FontCacheHelper;
import com.syvavo.recruit.support.utils.java.ArraysUtils;
import com.syvavo.recruit.support.utils.java.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-工作列表
 */
public class HomeJobListAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Owned by the adapter; setData clears and refills this list instead of replacing the
     * reference.
     */
    private List<JobListInfo.RecordInfo> mListData = new ArrayList<>();
    private Context mContext;

    public HomeJobListAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty input empties the feed. Because the records are copied, later changes to the
     * caller's list do not appear until setData is called again.
     */
    public void setData(List<JobListInfo.RecordInfo> list) {
        mListData.clear();
        if (ArraysUtils.isNotEmpty(list)) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Always returns the default view type, so every row uses the same job card layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JobListInfo.RecordInfo bean = mListData.get(position);
        // If the logo fails to load, the default job image is shown instead.
        Glide.with(mContext)
                .load(bean.logo)
                .error(R.drawable.home_main_job_def)
                .into((ImageView) holder.getView(R.id.iv_icon));
        holder.setText(R.id.tv_name, bean.jobName);
        holder.setText(R.id.tv_company, bean.shortName);
        // The wage string is shown exactly as given, with a per-month suffix and no numeric
        // formatting.
        holder.setText(R.id.tv_wage, bean.salaryRange + "元/月");
        //薪资字体
        Typeface boldFont = FontCacheHelper.getTypeface("DIN-Bold.otf", mContext);
        ((TextView) holder.getView(R.id.tv_wage)).setTypeface(boldFont, Typeface.BOLD);

        // A null or empty distance drops the separator and shows only the area name; otherwise a
        // distance "3km" with area "Downtown" shows "3km·Downtown".
        if (TextUtils.isEmpty(bean.distance)) {
            holder.setText(R.id.tv_location, bean.areaName);
        } else {
            holder.setText(R.id.tv_location, bean.distance + "·" + bean.areaName);
        }

        // The urgent icon is shown when isUrgent is "0"; every other value, including null, hides
        // it.
        if ("0".equals(bean.isUrgent)) {
            //急
            holder.setVisible(R.id.iv_ji, true);
        } else {
            holder.setVisible(R.id.iv_ji, false);
        }
        // The view count appears only from 50 upward. A null count or any value below 50 clears
        // and hides the label, so a recycled card does not keep an old number.
        if (bean.browseNum != null && bean.browseNum >= 50) {
            holder.setText(R.id.tv_looked, bean.browseNum + "");
            holder.setVisible(R.id.tv_looked, true);
        } else {
            holder.setText(R.id.tv_looked, "");
            holder.setVisible(R.id.tv_looked, false);
        }
        // When sendFlag is "1" the button shows the signed-up text, turns grey and is disabled, so
        // it takes no clicks. Both branches reset the enabled state because holders are recycled.
        if ("1".equals(bean.sendFlag)) {//已报名
            holder.setText(R.id.tv_apply, "已报名");
            holder.setTextColorRes(R.id.tv_apply, R.color.color_999999);
            holder.getView(R.id.tv_apply).setEnabled(false);
        } else {
            holder.setText(R.id.tv_apply, "报名");
            holder.setTextColorRes(R.id.tv_apply, R.color.color_ff692c);
            holder.getView(R.id.tv_apply).setEnabled(true);
        }
        // New tag adapters are built on every bind, replacing whatever a recycled card held.
        JobTagListAdapter tagListAdapter = new JobTagListAdapter(mContext);
        RecyclerView rvTags = holder.getView(R.id.rv_tags);
        rvTags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvTags.setAdapter(tagListAdapter);
        tagListAdapter.setData(bean.tags);
        rvTags.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The event is passed to the card, and returning false lets the strip go on
                // handling the same touch itself.
                holder.itemView.onTouchEvent(motionEvent);
                return false;
            }
        });

        JobWelfareTagListAdapter welfareTagListAdapter = new JobWelfareTagListAdapter(mContext);
        RecyclerView rvWelfareTags = holder.getView(R.id.rv_welfare_tags);
        rvWelfareTags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvWelfareTags.setAdapter(welfareTagListAdapter);
        welfareTagListAdapter.setData(bean.welfareTags);
        // A null or empty welfare list hides the whole strip; otherwise the strip is shown again,
        // since a recycled card may have hidden it.
        if (bean.welfareTags == null || bean.welfareTags.size() == 0) {
            rvWelfareTags.setVisibility(View.GONE);
        } else {
            rvWelfareTags.setVisibility(View.VISIBLE);
        }
        rvWelfareTags.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                holder.itemView.onTouchEvent(motionEvent);
                return false;
            }
        });
        //点击报名
        holder.setOnClickListener(R.id.tv_apply, v -> {
            // Captures the record bound at this time, so the listener receives the object shown on
            // this card.
            if (onApplyClickedListener != null) {
                onApplyClickedListener.onClicked(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        // Set once per holder when it is created; the record is looked up by the holder's current
        // position when tapped.
        holder.getConvertView().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position < 0 || mListData.size() <= position) {
                return;
            }
            JobListInfo.RecordInfo bean = mListData.get(position);
            // Records with no detail URL ignore card taps; otherwise the route receives both the
            // id and the url as string extras.
            if (StringUtils.isNotEmpty(bean.detailUrl)) {
                ARouter.getInstance()
                        .build("/home/job")
                        .withString("id", bean.id)
                        .withString("url", bean.detailUrl)
                        .navigation();
            }
        });
    }

    private OnApplyClickedListener onApplyClickedListener;

    public void setOnApplyClickedListener(OnApplyClickedListener onApplyClickedListener) {
        this.onApplyClickedListener = onApplyClickedListener;
    }

    public interface OnApplyClickedListener {
        void onClicked(JobListInfo.RecordInfo recordInfo);
    }
}
