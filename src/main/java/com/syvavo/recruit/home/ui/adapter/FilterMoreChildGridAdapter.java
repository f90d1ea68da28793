/*
 * Presents one group's post tags as a grid of multi-select cells: a tap toggles the tag's checked
 * flag between "1" and "0" and then redraws. Each FilterMoreGridAdapter row creates its own
 * instance over that row's tag list. The flags are therefore written straight into the
 * FilterMoreInfo data that the outer adapter was given.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.FilterMoreInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterMoreChildGridAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<FilterMoreInfo.PostTag> mListData = new ArrayList<>();
    private Context mContext;

    public FilterMoreChildGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the list itself without copying it, so toggles change the caller's tag objects.
     */
    public void setData(List<FilterMoreInfo.PostTag> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the area cell layout, so the same tv_item view carries both the text and the
        // checked look.
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_filter_area);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FilterMoreInfo.PostTag item = mListData.get(position);
        holder.setText(R.id.tv_item, item.postTag);
        // Any value other than "1", including null, shows the default style.
        if ("1".equals(item.checked)) {
            //选中
            holder.setBackgroundRes(R.id.tv_item, R.drawable.home_bg_filter_grid_checked);
            holder.setTextColor(R.id.tv_item, Color.parseColor("#FF692C"));
        } else {
            holder.setBackgroundRes(R.id.tv_item, R.drawable.home_bg_filter_grid_default);
            holder.setTextColor(R.id.tv_item, Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Ignores the -1 position of a holder that is in transit, and any index past the end
            // of a list that has shrunk.
            if (position < 0 || mListData.size() <= position) {
                return;
            }
            FilterMoreInfo.PostTag item = mListData.get(position);
            // Other tags are left unchanged, so several tags in one group can be checked at the
            // same time.
            if ("1".equals(item.checked)) {
                item.checked = "0";
            } else {
                item.checked = "1";
            }
            notifyDataSetChanged();
        });
    }
}
