/*
 * Shows post tags in a grid of independent toggles, reusing the area grid's cell layout. Each tap
 * flips the tag's checked field between "1" and "0" and redraws the grid. The adapter keeps the
 * caller's list object and has no listener, so the selection is read back from the PostTag items
 * themselves. This is also why FilterMoreGridAdapter can rebuild this adapter on every bind
 * without losing the selection.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.FilterMoreInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterMoreChildGridAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<FilterMoreInfo.PostTag> mListData = new ArrayList<>();

    public FilterMoreChildGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FilterMoreInfo.PostTag> datas) {
        // No copy is made, and a null list would throw on the first getItemCount call.
        mListData = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                R.layout.filter_area_grid_item);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FilterMoreInfo.PostTag itemInfo = mListData.get(position);
        holder.setText(R.id.tv_item, itemInfo.postTag);
        // Both looks are set in either branch, because recycled cells keep the styling of their
        // previous tag.
        if ("1".equals(itemInfo.checked)) {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.filter_grid_item_bg_checked);
            holder.setTextColor(R.id.tv_item, Color.parseColor("#FF692C"));
        } else {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.filter_grid_item_bg_default);
            holder.setTextColor(R.id.tv_item, Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // A -1 or out-of-range position leaves every flag as it was.
            if (pos < 0 || pos >= mListData.size()) {
                return;
            }

            final FilterMoreInfo.PostTag itemInfo = mListData.get(pos);
            // Any value other than "1", null included, is treated as unchecked and becomes "1".
            if ("1".equals(itemInfo.checked)) {
                itemInfo.checked = "0";
            } else {
                itemInfo.checked = "1";
            }

            notifyDataSetChanged();
        });
    }
}
