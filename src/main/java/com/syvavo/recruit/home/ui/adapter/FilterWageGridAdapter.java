/*
 * Shows salary ranges as a grid in which at most one range can be checked. A tap on an unchecked
 * range clears every range's flag, checks the tapped one and notifies an optional listener. A tap
 * on the range that is already checked only unchecks it, with no callback. The flags are written
 * into the SalaryRange objects of the list given to setData, which is kept by reference.
 */
package com.syvavo.recruit.home.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvavo.recruit.bussiness.bussiness.model.WageInfo;
import com.syvavo.recruit.home.R;
import com.syvavo.recruit.support.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选-薪资grid adapter
 */
public class FilterWageGridAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Optional; while it is null, checks happen without any notification.
     */
    private OnItemCheckedListener onItemCheckedListener;
    private List<WageInfo.SalaryRange> mListData = new ArrayList<>();
    private Context mContext;

    public FilterWageGridAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WageInfo.SalaryRange> list) {
        mListData = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, R.layout.home_recycle_item_filter_area);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WageInfo.SalaryRange salaryRange = mListData.get(position);
        holder.setText(R.id.tv_item, salaryRange.salaryRangeDesc);
        if ("1".equals(salaryRange.checked)) {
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
            // The position is -1 while a holder is detached or changing; the upper bound covers a
            // list that setData swapped before the tap arrived.
            int position = holder.getAdapterPosition();
            if (position < 0 || mListData.size() <= position) {
                return;
            }
            WageInfo.SalaryRange item = mListData.get(position);
            if ("1".equals(item.checked)) {
                item.checked = "0";
            } else {
                // Clearing every flag first keeps the single-choice rule: if range A is checked
                // and B is tapped, A becomes "0" and then B becomes "1".
                for (WageInfo.SalaryRange range : mListData) {
                    range.checked = "0";
                }
                item.checked = "1";
                // Fired only for a new check and only after the flags are set, so the list already
                // holds the final state; unchecking gives no callback.
                if (onItemCheckedListener != null) {
                    onItemCheckedListener.onChecked();
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Passes no data, so the receiver finds the checked range by scanning the list for the flag
     * "1".
     */
    public interface OnItemCheckedListener {
        void onChecked();
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.onItemCheckedListener = onItemCheckedListener;
    }
}
