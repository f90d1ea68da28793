/*
 * Shows a job record's tags as text chips, each showing its tagName and styled by its tagType.
 * setData replaces the whole list and redraws it. onBindViewHolder picks the text colour and
 * background for each chip from its type.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.JobListInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.ArraysUtils;

import java.util.ArrayList;
import java.util.List;

public class JobTagListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<JobListInfo.TagInfo> mListData = new ArrayList<>();
    private Context mContext;

    public JobTagListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null or empty argument leaves zero chips; otherwise the given tags are copied into the
     * adapter's own list.
     */
    public void setData(List<JobListInfo.TagInfo> listData) {
        mListData.clear();
        if (ArraysUtils.isNotEmpty(listData)) {
            mListData.addAll(listData);
        }

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_tag);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JobListInfo.TagInfo bean = mListData.get(position);
        holder.setText(R.id.tv_text, bean.tagName);
        // Type "0" gets #F29600 text on the orange background, "1" #FF5E03 on yellow, "2" #1DA1FF
        // on blue and "3" #37C284 on green. Any other value matches no case, so the chip keeps the
        // colour and background it already had, from the layout or from the tag it showed before.
        switch (bean.tagType) {
            case "0":
                holder.setTextColor(R.id.tv_text, Color.parseColor("#F29600"));
                holder.setBackgroundRes(R.id.tv_text, R.drawable.bg_color_orange_tag);
                break;
            case "1":
                holder.setTextColor(R.id.tv_text, Color.parseColor("#FF5E03"));
                holder.setBackgroundRes(R.id.tv_text, R.drawable.bg_color_yellow_tag);
                break;
            case "2":
                holder.setTextColor(R.id.tv_text, Color.parseColor("#1DA1FF"));
                holder.setBackgroundRes(R.id.tv_text, R.drawable.bg_color_blue_tag);
                break;
            case "3":
                holder.setTextColor(R.id.tv_text, Color.parseColor("#37C284"));
                holder.setBackgroundRes(R.id.tv_text, R.drawable.bg_color_green_tag);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}
