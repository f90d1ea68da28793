/*
 * Shows job categories as a single-choice list whose selection lives in each item's checked field,
 * where "1" means checked. A tap first sets every item's flag to "0" and then sets the tapped
 * item, so after any tap the tapped item is the only one checked. The adapter then redraws all
 * rows and passes that item to OnGroupChangedListener. setData copies the item references into the
 * adapter's list, so flag changes are seen by the caller's items too.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.bank.baseframe.utils.java.ArraysUtils;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.ExpectJobInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpectJobAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<ExpectJobInfo.ItemInfo> mListData = new ArrayList<>();
    private OnGroupChangedListener onGroupChangedListener;
    private String selectItem = "";

    public ExpectJobAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ExpectJobInfo.ItemInfo> datas) {
        mListData.clear();
        if (ArraysUtils.isNotEmpty(datas)) {
            mListData.addAll(datas);
        }

        notifyDataSetChanged();
    }

    public void setOnGroupChangedListener(OnGroupChangedListener listener) {
        onGroupChangedListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                R.layout.expect_job_item);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExpectJobInfo.ItemInfo itemInfo = mListData.get(position);
        holder.setText(R.id.tv_item, mListData.get(position).postTypeName);
        // Comparing with the literal "1" treats null or any other value as unchecked, so those
        // rows get the default colors.
        if ("1".equals(itemInfo.checked)) {
            holder.setBackgroundColor(R.id.tv_item, Color.parseColor("#F7F7F7"));
            holder.setTextColor(R.id.tv_item, Color.parseColor("#FF692C"));
        } else {
            holder.setBackgroundColor(R.id.tv_item, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.tv_item, Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            // Positions outside the list, including -1 for a holder with no position, end the
            // click without changes.
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= mListData.size()) {
                return;
            }

            for (ExpectJobInfo.ItemInfo item : mListData) {
                if ("1".equals(item.checked)) {
                    item.checked = "0";
                }
            }
            final ExpectJobInfo.ItemInfo itemInfo = mListData.get(pos);
            if ("1".equals(itemInfo.checked)) {
                itemInfo.checked = "0";
            } else {
                itemInfo.checked = "1";
            }

            // A full redraw is needed because the row that was checked before, wherever it is, has
            // lost its highlight.
            notifyDataSetChanged();
            if (onGroupChangedListener != null) {
                // The listener receives the tapped item, which is checked at this point.
                onGroupChangedListener.onChange(itemInfo);
            }
        });
    }

    public interface OnGroupChangedListener {
        void onChange(ExpectJobInfo.ItemInfo itemInfo);
    }
}
