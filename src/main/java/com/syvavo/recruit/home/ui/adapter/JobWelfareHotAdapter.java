/*
 * Shows welfare strings in a RecyclerView with the hot welfare layout, one row per string, hiding
 * the split view on the first row so separators appear only between entries. The caller's list
 * reference is kept as given, and a null list yields no rows.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.List;

public class JobWelfareHotAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<String> list;

    public JobWelfareHotAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_detail_welfare_hot);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The divider shows only from the second row on: for three names, rows 1 and 2 show it and
        // row 0 does not.
        holder.setVisible(R.id.v_split, position != 0);
        TextView text = (TextView) holder.getView(R.id.tv_welfare_name);
        text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
