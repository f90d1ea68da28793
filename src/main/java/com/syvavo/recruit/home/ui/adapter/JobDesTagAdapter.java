/*
 * Shows each string of the given list as text in tv_tag_name, one home_recycle_item_job_des_tag
 * row per entry.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.List;

/**
 * 职位描述标签（年龄、经验等要求）
 */
public class JobDesTagAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<String> list;

    public JobDesTagAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_des_tag);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text comes straight from the list, so the caller controls order and duplicates.
        holder.setText(R.id.tv_tag_name, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps onBindViewHolder from dereferencing it.
        return list == null ? 0 : list.size();
    }
}
