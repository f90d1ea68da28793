/*
 * Shows salary ranges as a grid with at most one range checked, where a second tap on the checked
 * range clears it. Checking a range first resets every range to "0" and then calls
 * OnItemCheckedListener. That listener takes no argument, so it has to read the choice from the
 * shared items. Unchecking a range does not call it. setData keeps the caller's list object.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.WageInfo;

import java.util.ArrayList;
import java.util.List;

public class FilterWageGridAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<WageInfo.SalaryRange> mListData = new ArrayList<>();
    private OnItemCheckedListener onItemCheckedListener;

    public FilterWageGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WageInfo.SalaryRange> datas) {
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
        final WageInfo.SalaryRange itemInfo = mListData.get(position);
        holder.setText(R.id.tv_item, itemInfo.salaryRangeDesc);
        // Both branches restyle the cell, because recycled cells keep the look of the previous
        // range.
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
            // A -1 or out-of-range position leaves every flag unchanged and fires no listener.
            if (pos < 0 || pos >= mListData.size()) {
                return;
            }

            final WageInfo.SalaryRange itemInfo = mListData.get(pos);
            // Take ranges a, b and c with a checked. Tapping c sets all three to "0", then sets c
            // to "1" and fires the listener. Tapping c again only sets it back to "0".
            if ("1".equals(itemInfo.checked)) {
                itemInfo.checked = "0";
            } else {
                for (WageInfo.SalaryRange str : mListData) {
                    str.checked = "0";
                }

                itemInfo.checked = "1";
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.onChecked();
                }
            }

            // The full redraw also covers the range that the reset loop unchecked.
            notifyDataSetChanged();
        });
    }

    public void setOnItemCheckedListener(OnItemCheckedListener listener) {
        onItemCheckedListener = listener;
    }

    public interface OnItemCheckedListener {
        void onChecked();
    }
}
