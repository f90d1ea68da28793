/*
 * Shows a side index of job categories in which the entry matching checkName by name is drawn as
 * selected. The selection starts at the first entry, moves when an entry is tapped, or is set from
 * outside with setCheckName. Each change refreshes the whole list so the old highlight is cleared.
 */
package com.syvavo.recruit.user.ui.adapter.job;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.callback.PositionListener;
import com.syvavo.recruit.bussiness.bussiness.model.JobCategory;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;
import com.syvavo.recruit.user.R;

import java.util.List;

public class JobIndexAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private final List<JobCategory> list;
    private String checkName;

    private PositionListener positionListener;

    public void setCheckName(String checkName) {
        this.checkName = checkName;
        notifyDataSetChanged();
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public JobIndexAdapter(Context mContext, List<JobCategory> list) {
        this.mContext = mContext;
        this.list = list;
        // An empty list leaves checkName null, so no entry is highlighted until one is chosen.
        if (list.size() > 0) {
            checkName = list.get(0).postTypeName;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return ViewHolder.createViewHolder(mContext, parent, R.layout.user_recycle_item_job_done_category);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setText(list.get(position).postTypeName);
        // postTypeName must be non-null for this comparison, and entries sharing a name are
        // highlighted together.
        if (list.get(position).postTypeName.equals(checkName)) {
            holder.setBackgroundColor(R.id.item_root, mContext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.color_ff692c));
        } else {
            holder.setBackgroundColor(R.id.item_root, mContext.getResources().getColor(R.color.color_f4f5f7));
            holder.setTextColor(R.id.tv_item, mContext.getResources().getColor(R.color.black_65));
        }
        holder.itemView.setOnClickListener(v -> {
            // The name is stored before the listener is given the position. notifyDataSetChanged
            // then redraws both the previously and newly highlighted rows.
            checkName = list.get(position).postTypeName;
            if (positionListener != null) {
                positionListener.onPositionSelect(position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
