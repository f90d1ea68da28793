/*
 * Shows a list of welfare strings in a RecyclerView, one row per string, using the welfare item
 * layout through the shared ViewHolder helper. The constructor keeps the caller's list reference,
 * so rows match later edits to that list only after the caller notifies the adapter.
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

public class JobWelfareAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<String> list;

    public JobWelfareAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_job_detail_welfare);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView text = (TextView) holder.getView(R.id.tv_welfare_name);
        text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested and onBindViewHolder never indexes
        // into it.
        return list == null ? 0 : list.size();
    }
}
