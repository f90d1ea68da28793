/*
 * Shows welfare tags in a RecyclerView, one row per string. The adapter keeps its own list, which
 * setData replaces as a whole. Each row writes one string into the tag layout's text view.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.support.utils.java.ArraysUtils;

import java.util.ArrayList;
import java.util.List;

public class JobWelfareTagListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list and it is never null, so getItemCount needs no null check.
     * setData copies into it rather than keeping the caller's list.
     */
    private List<String> mListData = new ArrayList<>();

    public JobWelfareTagListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clearing first means a null or empty input leaves no rows instead of stale tags. The full
     * notify is used because the whole content may have changed.
     */
    public void setData(List<String> list) {
        this.mListData.clear();
        if (ArraysUtils.isNotEmpty(list)) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_welfare_tag);
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the default type, so every row shares one view type and the single layout
        // created in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String data = mListData.get(position);
        holder.setText(R.id.tv_text, data);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

}
