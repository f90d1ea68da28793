/*
 * Shows area choices as a grid in which each tap flips the tapped item's checked flag between "1"
 * and "0", so any number of areas can be checked at once. The flags are stored in the AreaInfo
 * objects themselves. The caller therefore reads the selection back from the same list it passed
 * to setData. Binding only turns that flag into a background and a text colour.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.AreaInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选-地区grid adapter
 */
public class FilterAreaGridAdapter extends RecyclerView.Adapter<ViewHolder> {
    private List<AreaInfo> mListData = new ArrayList<>();
    private Context mContext;

    public FilterAreaGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list by reference, so the toggles below write into the caller's objects.
     */
    public void setData(List<AreaInfo> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_filter_area);
        // The click listener is attached once for each created holder, not on every bind, and it
        // looks up the holder's current position when tapped.
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AreaInfo areaInfo = mListData.get(position);
        holder.setText(R.id.tv_item, areaInfo.regionName);
        // Only the exact string "1" counts as checked; null or any other value shows the default
        // look.
        if ("1".equals(areaInfo.checked)) {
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
            // getAdapterPosition returns -1 while a holder is being removed or laid out again.
            // Such taps are ignored, as are positions past the end of a list that setData has
            // replaced.
            if (position < 0 || mListData.size() <= position) {
                return;
            }
            AreaInfo areaInfo = mListData.get(position);
            if ("1".equals(areaInfo.checked)) {
                areaInfo.checked = "0";
            } else {
                areaInfo.checked = "1";
            }
            // A full refresh redraws the tapped cell with its new flag.
            notifyDataSetChanged();
        });
    }
}
