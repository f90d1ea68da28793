/*
 * Shows area names in a grid where each cell toggles on its own. The selection is kept only in
 * each AreaInfo's checked field, with "1" meaning checked and anything else unchecked. setData
 * keeps the caller's list object and the adapter offers no listener, so the caller reads the
 * selection from its own items after taps.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.AreaInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterAreaGridAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<AreaInfo> mListData = new ArrayList<>();

    public FilterAreaGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AreaInfo> datas) {
        // No copy is made. A null list would throw on the first getItemCount call.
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
        final AreaInfo itemInfo = mListData.get(position);
        holder.setText(R.id.tv_item, itemInfo.regionName);
        // Both branches set the background and the text color, because recycled cells keep the
        // look of their last item.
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

            final AreaInfo itemInfo = mListData.get(pos);
            // A null or unknown checked value counts as unchecked, so the tap sets it to "1".
            if ("1".equals(itemInfo.checked)) {
                itemInfo.checked = "0";
            } else {
                itemInfo.checked = "1";
            }

            notifyDataSetChanged();
        });
    }
}
