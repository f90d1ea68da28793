/*
 * Shows the chosen job categories, each of which can be removed. Tapping either the row or its
 * close icon removes that item, redraws all rows and passes the removed item to
 * OnItemDeleteListener. setData keeps the caller's list object rather than a copy, so removals
 * here change that same list.
 */
package com.syvavo.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bank.baseframe.helper.adapter.ViewHolder;
import com.syvavo.recruit.R;
import com.syvavo.recruit.model.ExpectJobInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpectJobAdapterChecked extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<ExpectJobInfo.ItemInfo> mListData = new ArrayList<>();
    private OnItemDeleteListener onItemDeleteListener;

    public ExpectJobAdapterChecked(Context context) {
        mContext = context;
    }

    public void setData(List<ExpectJobInfo.ItemInfo> datas) {
        // No copy is made. A null argument would make getItemCount throw, because size() is called
        // on this field.
        mListData = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent,
                R.layout.expect_job_item_checked);
        setItemClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExpectJobInfo.ItemInfo itemInfo = mListData.get(position);
        holder.setText(R.id.tv_item, mListData.get(position).postTypeName);
        // The handler captures the item bound at this moment and removes it with remove(Object).
        // That drops the first element equal to the item, not whatever now sits at this position.
        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListData.remove(itemInfo);
                notifyDataSetChanged();
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onDelete(itemInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    private void setItemClickListener(ViewHolder holder) {
        holder.getConvertView().setOnClickListener(v -> {
            // Positions outside the list, including -1 for a holder with no adapter position, end
            // the click without changes.
            int pos = holder.getAdapterPosition();
            if (pos < 0 || pos >= mListData.size()) {
                return;
            }

            final ExpectJobInfo.ItemInfo itemInfo = mListData.get(pos);
            mListData.remove(itemInfo);

            // Every row is redrawn because all later rows move up by one.
            notifyDataSetChanged();
            if (onItemDeleteListener != null) {
                onItemDeleteListener.onDelete(itemInfo);
            }
        });
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        onItemDeleteListener = listener;
    }

    public interface OnItemDeleteListener {
        void onDelete(ExpectJobInfo.ItemInfo itemInfo);
    }
}
